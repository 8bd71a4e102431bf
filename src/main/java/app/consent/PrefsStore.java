/*
 * Reads and writes string values in a private SharedPreferences file named "myPref", and keeps the
 * most recently constructed store in a static field.
 */
package app.consent;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.List;

public final class PrefsStore {

    public static PrefsStore instance;

    public static final List<String> emptyList = Collections.emptyList();

    public final SharedPreferences preferences;

    public PrefsStore(Context applicationContext) {
        // Each new store replaces the shared instance.
        instance = this;
        this.preferences = applicationContext.getSharedPreferences("myPref", Context.MODE_PRIVATE);
    }

    public final String getPreference(String key) {
        // A missing key reads back as an empty string, not null.
        return this.preferences.getString(key, "");
    }

    public final void setPreference(String key, String value) {
        this.preferences.edit().putString(key, value).apply();
    }
}
