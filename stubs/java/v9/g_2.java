// Stand-in for a shrunk coroutines marker state that ResultAccumulator waits out.
package v9;

public class g_2 {
}
