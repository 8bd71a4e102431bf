// Stand-in for an ads SDK internal type: an adapter wrapper (a name, b adapter, c listener).
package com.google.android.gms.internal.ads;

public final class x01 {
    public String a;
    public Object b;
    public Object c;
}
