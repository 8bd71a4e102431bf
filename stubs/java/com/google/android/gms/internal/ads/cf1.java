// Stand-in for an ads SDK internal type: an ad's server config fields.
package com.google.android.gms.internal.ads;

public final class cf1 {
    public String a0;
    public String Z;
    public String U;
    public Object v;
}
