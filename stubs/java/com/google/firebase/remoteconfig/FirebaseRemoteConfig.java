// Stand-in for FirebaseRemoteConfig: the app's remote config, its settings and its update listeners.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import common.DefaultApp;

import java.util.ArrayList;
import java.util.List;

import remoteconfig.ConfigListener;
import remoteconfig.RemoteConfig;

public final class FirebaseRemoteConfig extends RemoteConfig {

    private static FirebaseRemoteConfig current;

    private final Context app;
    // Kept only: no live config updates arrive here.
    public final List<ConfigListener> listeners = new ArrayList<>();

    private FirebaseRemoteConfig(Context app) {
        super(app);
        this.app = app;
    }

    // One per application (DefaultApp's context); a new application gets a new one.
    public static FirebaseRemoteConfig getInstance() {
        if (current == null || current.app != DefaultApp.context) {
            current = new FirebaseRemoteConfig(DefaultApp.context);
        }
        return current;
    }

    // Stored at once, so a fetch started right after this call uses the new interval.
    public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        fetchHandler.metadataClient.preferences.edit()
                .putLong(ConfigMetadataClient.MINIMUM_FETCH_INTERVAL, settings.minimumFetchIntervalInSeconds)
                .apply();
    }

    public ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigListener listener) {
        listeners.add(listener);
        return () -> listeners.remove(listener);
    }
}
