// Stand-in for AndroidX ActivityCompat: hands a permission request to the platform.
package androidx.core.app;

import android.app.Activity;

public final class ActivityCompat {

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Below API 23, AndroidX answers the request itself; this stub always calls the platform.
        activity.requestPermissions(permissions, requestCode);
    }
}
