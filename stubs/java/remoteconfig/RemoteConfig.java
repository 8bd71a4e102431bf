// Stand-in for Remote Config's core: the fetch handler, the background executor and the active values.
package remoteconfig;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class RemoteConfig {

    public final ConfigFetchHandler fetchHandler;
    // One daemon thread for fetching and activating, so pending work never keeps the process alive.
    public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    // Set by ConfigUpdateContinuation; empty until the first activation.
    public volatile JSONObject activated = new JSONObject();

    protected RemoteConfig(Context context) {
        this.fetchHandler = new ConfigFetchHandler(new ConfigMetadataClient(context), executor);
    }

    public String getString(String key) {
        return activated.optString(key, "");
    }
}
