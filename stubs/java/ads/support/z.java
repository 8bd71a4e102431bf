// Stand-in for a shrunk coroutines select instance, passed to ResultAccumulator.a.
package ads.support;

public class z<T> {
}
