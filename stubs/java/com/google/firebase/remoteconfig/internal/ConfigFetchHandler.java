// Stand-in for Remote Config's fetch handler: what a fetch needs (metadata, headers, installation id, executor).
package com.google.firebase.remoteconfig.internal;

import com.google.firebase.installations.FirebaseInstallations;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ConfigFetchHandler {

    public static final long defaultMinimumFetchInterval = TimeUnit.HOURS.toSeconds(12);

    public final ConfigMetadataClient metadataClient;
    public final Map<String, String> customHeaders = new HashMap<>();
    public final FirebaseInstallations installations = new FirebaseInstallations();
    public final Executor executor;

    public ConfigFetchHandler(ConfigMetadataClient metadataClient, Executor executor) {
        this.metadataClient = metadataClient;
        this.executor = executor;
    }
}
