// Stand-in for the ads SDK's AdLoadCallback: l() the load failed, p() the ad loaded.
package com.google.android.gms.ads;

import android.text.TextUtils;

import java.util.function.Supplier;

import k3.j_2;

public abstract class AdLoadCallback<T> {
    public abstract void l(j_2 loadAdError);

    public abstract void p(T ad);

    /** The placeholder load: an empty ad unit id fails, any other loads the ad made by ad. */
    public final void load(String adUnitId, Supplier<T> ad) {
        if (TextUtils.isEmpty(adUnitId)) {
            l(new j_2("No ad unit id."));
        } else {
            p(ad.get());
        }
    }
}
