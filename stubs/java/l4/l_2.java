// Stand-in for Play services' Preconditions: null checks (i, h) and the main-thread check (d).
package l4;

import android.os.Looper;

public final class l_2 {
    public static void i(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }

    public static void h(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
