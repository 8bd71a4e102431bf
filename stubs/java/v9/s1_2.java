// Stand-in for a shrunk coroutines interface: the methods ResultAccumulator overrides.
package v9;

import ads.support.z;

public interface s1_2 {

    void a(z<?> selectInstance, int index);

    boolean e(Object value, Object selectInstance);

    void g(Throwable throwable);

    Object i(Object throwable);
}
