// Stand-in for AndroidX's result-registry lifecycle observer: the callback is registered on ON_START and dropped on ON_STOP and ON_DESTROY.
package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.lanvatix.auto.silent.prayer.activities.PermissionsResultCallback;

public final class RegistrationObserver implements LifecycleEventObserver {

    public final ActivityResultRegistry registry;
    public final String key;
    public final PermissionsResultCallback callback;
    public final ActivityResultContracts.RequestMultiplePermissions contract;

    public RegistrationObserver(ActivityResultRegistry registry, String key, PermissionsResultCallback callback,
            ActivityResultContracts.RequestMultiplePermissions contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            // AndroidX also delivers results that came while stopped; this stub does not.
            registry.keyToCallback.put(key, callback);
        } else if (event == Lifecycle.Event.ON_STOP || event == Lifecycle.Event.ON_DESTROY) {
            // AndroidX unregisters the key itself on ON_DESTROY.
            registry.keyToCallback.remove(key);
        }
    }
}
