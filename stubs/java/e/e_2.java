// Stand-in for AndroidX ActivityResultRegistry: request codes and callbacks registered by key.
package e;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.HashMap;

public final class e_2 {

    private int nextRequestCode = 0x10000;

    /** Key -> request code. */
    public final HashMap<String, Integer> a = new HashMap<>();

    /** Key -> the callback registered while its owner is started. */
    public final HashMap<String, g3.q> b = new HashMap<>();

    /** Key -> the lifecycle container of its observers. */
    public final HashMap c = new HashMap();

    /** Registers the key with a request code of its own, once. */
    public final void d(String key) {
        if (!a.containsKey(key)) {
            a.put(key, nextRequestCode++);
        }
    }

    public static final class b_2 {

        public final Lifecycle a;

        public final ArrayList b = new ArrayList();

        public b_2(Lifecycle lifecycle) {
            this.a = lifecycle;
        }
    }
}
