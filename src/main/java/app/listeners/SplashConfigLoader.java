/*
 * Builds the remote config fetch chain by hand from the FirebaseRemoteConfig's internal fetch
 * handler. It gets the installation id, fetches with the stored minimum interval and an extra
 * header, and drops the fetch response. It then runs ConfigUpdateContinuation on the config's
 * executor and hands the outcome to RemoteConfigFetchListener. The config instance comes from the
 * SplashA activity.
 */
package app.listeners;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.concurrent.FirebaseExecutors;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import com.lanvatix.auto.silent.prayer.activities.SplashA;

import continuations.ConfigUpdateContinuation;
import fetch.FetchCallable;

import java.util.HashMap;
import java.util.Map;

public final class SplashConfigLoader implements ConfigUpdateListener {

    public final SplashA splash;

    public SplashConfigLoader(SplashA splash) {
        this.splash = splash;
    }

    // Fetches and activates the remote config, then hands the result to RemoteConfigFetchListener
    public final void fetch() {
        FirebaseRemoteConfig remoteConfig = splash.remoteConfig;
        ConfigFetchHandler configFetchHandler = remoteConfig.fetchHandler;
        long defaultInterval = ConfigFetchHandler.defaultMinimumFetchInterval;
        ConfigMetadataClient configMetadataClient = configFetchHandler.metadataClient;
        // Uses the interval saved in the fetch metadata preferences, falling back to the handler's
        // default when none is stored.
        long minimumFetchInterval = configMetadataClient.preferences.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
        // Copied into a new HashMap so that adding the fetch-type header leaves the handler's own
        // header map unchanged.
        Map<String, String> customHeaders = new HashMap<String, String>(configFetchHandler.customHeaders);
        customHeaders.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        Task fid = configFetchHandler.installations.getId();
        FetchCallable fetchCallable = new FetchCallable(configFetchHandler, minimumFetchInterval, customHeaders);
        Task fetch = fid.continueWithTask(configFetchHandler.executor, fetchCallable);
        // The fetch response is discarded; only success or failure passes to the next step.
        Task fetched = fetch.onSuccessTask(FirebaseExecutors.directExecutor(), unusedFetchResponse -> Tasks.forResult(null));
        ConfigUpdateContinuation configUpdateContinuation = new ConfigUpdateContinuation(remoteConfig);
        Task updateTask = fetched.onSuccessTask(remoteConfig.executor, configUpdateContinuation);
        // Because the listener is registered with the activity, it is removed when that activity
        // stops, so a late result does not reach a stopped splash screen.
        updateTask.addOnCompleteListener(splash, new RemoteConfigFetchListener(this));
    }

    @Override
    public final void onUpdate(ConfigUpdate update) {
    }

}
