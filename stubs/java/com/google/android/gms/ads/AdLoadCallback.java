// Stand-in for the ads SDK's AdLoadCallback: onAdFailedToLoad() the load failed, onAdLoaded() the ad loaded.
package com.google.android.gms.ads;

import android.text.TextUtils;

import java.util.function.Supplier;

public abstract class AdLoadCallback<T> {
    /**
     * Both are abstract here; in the SDK they are empty defaults.
     */
    public abstract void onAdFailedToLoad(LoadAdError loadAdError);

    public abstract void onAdLoaded(T ad);

    /** The placeholder load: an empty ad unit id fails, any other loads the ad made by ad. */
    public final void load(String adUnitId, Supplier<T> ad) {
        if (TextUtils.isEmpty(adUnitId)) {
            onAdFailedToLoad(new LoadAdError("No ad unit id."));
        } else {
            onAdLoaded(ad.get());
        }
    }
}
