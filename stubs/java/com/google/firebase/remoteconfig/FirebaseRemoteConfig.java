// Stand-in for FirebaseRemoteConfig: the app's remote config, its fetch handler, executor, active values, settings and update listeners.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig current;

    private final Context app;
    public final ConfigFetchHandler fetchHandler;
    // One daemon thread for fetching and activating, so pending work never keeps the process alive.
    public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    // Set by ConfigUpdateContinuation; empty until the first activation.
    public volatile JSONObject activated = new JSONObject();
    // Kept only: no live config updates arrive here.
    public final List<ConfigUpdateListener> listeners = new ArrayList<>();

    private FirebaseRemoteConfig(Context app) {
        this.app = app;
        this.fetchHandler = new ConfigFetchHandler(new ConfigMetadataClient(app), executor);
    }

    // One per application (FirebaseApp's context); a new application gets a new one.
    public static FirebaseRemoteConfig getInstance() {
        Context app = FirebaseApp.getInstance().getApplicationContext();
        if (current == null || current.app != app) {
            current = new FirebaseRemoteConfig(app);
        }
        return current;
    }

    public String getString(String key) {
        return activated.optString(key, "");
    }

    // Stored at once, so a fetch started right after this call uses the new interval.
    public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // Only the fetch interval is stored, and nothing is returned, while Firebase's version
        // returns a Task<Void>.
        fetchHandler.metadataClient.preferences.edit()
                .putLong(ConfigMetadataClient.MINIMUM_FETCH_INTERVAL, settings.minimumFetchIntervalInSeconds)
                .apply();
    }

    public ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        listeners.add(listener);
        return () -> listeners.remove(listener);
    }
}
