// Stand-in for FirebaseApp: keeps the application context that the Firebase stand-ins use.
package common;

import android.content.Context;

public final class DefaultApp {

    public static Context context;

    public static void initialize(Context context) {
        DefaultApp.context = context.getApplicationContext();
    }
}
