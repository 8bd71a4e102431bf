// Stand-in for a shrunk library holder: a one-element list maker.
package c;

import java.util.Collections;
import java.util.List;

public final class b0 {

    public static <T> List<T> t(T element) {
        return Collections.singletonList(element);
    }
}
