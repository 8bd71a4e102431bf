// Stand-in for a shrunk library holder: the map's camera-update factory and a one-element list maker.
package c;

import java.util.Collections;
import java.util.List;

public final class b0 {

    /** The camera-update factory, set when a map is created. */
    public static e5.a_2 p;

    public static <T> List<T> t(T element) {
        return Collections.singletonList(element);
    }
}
