// Stand-in for Remote Config's metadata store: settings and the last fetch, in SharedPreferences.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences "remote_config_metadata" (PREFS) holds "minimum_fetch_interval_in_seconds"
 * (long), "last_fetch_time_in_millis" (long, the last successful fetch) and "last_fetched_config"
 * (that fetch's values as a JSON object string).
 */
public final class ConfigMetadataClient {

    public static final String PREFS = "remote_config_metadata";
    public static final String MINIMUM_FETCH_INTERVAL = "minimum_fetch_interval_in_seconds";
    public static final String LAST_FETCH_TIME = "last_fetch_time_in_millis";
    public static final String LAST_FETCHED_CONFIG = "last_fetched_config";

    public final SharedPreferences preferences;

    public ConfigMetadataClient(Context context) {
        this.preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
