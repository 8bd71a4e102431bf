// Stand-in for an ads SDK internal type: the request config (q: a nested config object; d, f: its fields).
package com.google.android.gms.internal.ads;

public final class pf1 {
    public Object q;
    public String d;
    public String f;
}
