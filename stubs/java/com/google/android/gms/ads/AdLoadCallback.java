// Stand-in for the ads SDK's AdLoadCallback: l() the load failed, p() the ad loaded.
package com.google.android.gms.ads;

import k3.j_2;

public abstract class AdLoadCallback<T> {
    public abstract void l(j_2 loadAdError);

    public abstract void p(T ad);
}
