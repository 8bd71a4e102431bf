// Stand-in for an ads SDK internal type: the load callback for an adapter wrapper.
package com.google.android.gms.internal.ads;

public final class k11 {
    public final x01 a;

    public k11(x01 adapterWrapper) {
        this.a = adapterWrapper;
    }
}
