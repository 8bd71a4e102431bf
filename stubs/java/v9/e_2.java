// Stand-in for a shrunk coroutines base class of ResultAccumulator.
package v9;

public abstract class e_2 {
}
