// Stand-in for a shrunk coroutines waiting state that takes the first value ResultAccumulator is offered.
package v9;

public class g_2 {
}
