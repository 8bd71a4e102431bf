// Stand-in for AndroidX ActivityResultRegistry: request codes and callbacks registered by key.
package androidx.activity.result;

import androidx.lifecycle.Lifecycle;

import com.lanvatix.auto.silent.prayer.activities.PermissionsResultCallback;

import java.util.ArrayList;
import java.util.HashMap;

public final class ActivityResultRegistry {

    private int nextRequestCode = 0x10000;

    /** Key -> request code. */
    public final HashMap<String, Integer> keyToRc = new HashMap<>();

    /** Key -> the callback registered while its owner is started. */
    public final HashMap<String, PermissionsResultCallback> keyToCallback = new HashMap<>();

    /** Key -> the lifecycle container of its observers. */
    public final HashMap keyToLifecycleContainers = new HashMap();

    /** Registers the key with a request code of its own, once. */
    public final void registerKey(String key) {
        if (!keyToRc.containsKey(key)) {
            // AndroidX picks a random unused code of at least 0x10000; this stub counts up from
            // it.
            keyToRc.put(key, nextRequestCode++);
        }
    }

    public static final class LifecycleContainer {

        public final Lifecycle lifecycle;

        public final ArrayList observers = new ArrayList();

        public LifecycleContainer(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
        }
    }
}
