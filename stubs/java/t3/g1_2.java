// Stand-in for the ads SDK's client logger: writes to android.util.Log.
package t3;

import android.util.Log;

public final class g1_2 {
    public static void l(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
