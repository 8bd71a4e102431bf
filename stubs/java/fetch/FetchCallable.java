// Stand-in for Remote Config's fetch: reads the published template from remote_config.json in the app's files folder.
package fetch;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import android.content.SharedPreferences;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.json.JSONObject;

/**
 * The file (a JSON object of key -> string) takes the server's place. A last fetch younger than
 * the interval is served again without reading the file; no file fails the fetch, as offline.
 * The headers would go to the server and are not needed for the file.
 */
public final class FetchCallable implements Continuation<String, Task<JSONObject>> {

    private final ConfigFetchHandler handler;
    private final long minimumFetchInterval;

    public FetchCallable(ConfigFetchHandler handler, long minimumFetchInterval, Map<String, String> headers) {
        this.handler = handler;
        this.minimumFetchInterval = minimumFetchInterval;
    }

    @Override
    public Task<JSONObject> then(Task<String> installationId) throws Exception {
        SharedPreferences metadata = handler.metadataClient.preferences;
        long now = System.currentTimeMillis();
        if (metadata.contains(ConfigMetadataClient.LAST_FETCH_TIME)
                && now - metadata.getLong(ConfigMetadataClient.LAST_FETCH_TIME, 0) < minimumFetchInterval * 1000) {
            return Tasks.forResult(new JSONObject(metadata.getString(ConfigMetadataClient.LAST_FETCHED_CONFIG, "{}")));
        }
        // Throws NoSuchFileException when there is no file, which fails the task.
        File file = new File(FirebaseApp.getInstance().getApplicationContext().getFilesDir(), "remote_config.json");
        JSONObject values = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        metadata.edit()
                .putLong(ConfigMetadataClient.LAST_FETCH_TIME, now)
                .putString(ConfigMetadataClient.LAST_FETCHED_CONFIG, values.toString())
                .apply();
        return Tasks.forResult(values);
    }
}
