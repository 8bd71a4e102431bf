// Stand-in for an ads SDK internal checked exception: an adapter failed.
package com.google.android.gms.internal.ads;

public final class qf1 extends Exception {
    public qf1(Throwable cause) {
        super(cause);
    }
}
