// Stand-in for Remote Config's activate step: makes the last fetched values active; true when they changed.
package continuations;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import org.json.JSONObject;

public final class ConfigUpdateContinuation implements SuccessContinuation<Void, Boolean> {

    private final FirebaseRemoteConfig remoteConfig;

    public ConfigUpdateContinuation(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task<Boolean> then(Void unused) throws Exception {
        String fetched = remoteConfig.fetchHandler.metadataClient.preferences
                .getString(ConfigMetadataClient.LAST_FETCHED_CONFIG, "{}");
        // Unlike Firebase, which activates whenever the fetched values are newer by fetch time,
        // this compares JSON text.
        boolean changed = !fetched.equals(remoteConfig.activated.toString());
        remoteConfig.activated = new JSONObject(fetched);
        return Tasks.forResult(changed);
    }
}
