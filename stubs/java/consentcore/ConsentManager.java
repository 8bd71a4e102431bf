// Stand-in for the consent SDK's manager: the consent preferences and the background executor updates run on.
package consentcore;

import android.content.SharedPreferences;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ConsentManager {

    public final SharedPreferences preferences;
    // One daemon thread, so a pending update never keeps the process alive.
    public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "consent");
        thread.setDaemon(true);
        return thread;
    });

    ConsentManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
