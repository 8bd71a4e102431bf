// Stand-in for a shrunk coroutines interface that ResultAccumulator implements.
package app.results;

public interface b_2 {
}
