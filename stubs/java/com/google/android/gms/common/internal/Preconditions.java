// Stand-in for Play services' Preconditions: null checks and the main-thread check.
package com.google.android.gms.common.internal;

import android.os.Looper;

public final class Preconditions {
    /**
     * Returns nothing here; Play services' checkNotNull returns the checked reference.
     */
    public static void checkNotNull(Object reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
    }

    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static void checkMainThread(String errorMessage) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(errorMessage);
        }
    }
}
