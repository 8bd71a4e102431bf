// Stand-in for the ads SDK's app-open load listener: passes a load's result to the app's callback.
package com.google.android.gms.internal.ads;

import k3.j_2;

public final class qg {
    public final m3.a_2.a_3 a;
    public final String b;

    public qg(m3.a_2.a_3 callback, String adUnitId) {
        this.a = callback;
        this.b = adUnitId;
    }

    public void c(m3.a_2 ad) {
        a.p(ad);
    }

    public void d(j_2 error) {
        a.l(error);
    }
}
