// Stand-in for AndroidX's result-registry lifecycle observer: the callback is registered on ON_START and dropped on ON_STOP and ON_DESTROY.
package e;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class c_2 implements LifecycleEventObserver {

    public final e_2 registry;
    public final String key;
    public final g3.q callback;
    public final f.c_2 contract;

    public c_2(e_2 registry, String key, g3.q callback, f.c_2 contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            registry.b.put(key, callback);
        } else if (event == Lifecycle.Event.ON_STOP || event == Lifecycle.Event.ON_DESTROY) {
            registry.b.remove(key);
        }
    }
}
