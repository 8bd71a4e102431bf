// Stand-in for an ads SDK internal type: the request info, whose a.q holds the request config.
package com.google.android.gms.internal.ads;

public final class lf1 {
    public pf1 a;
}
