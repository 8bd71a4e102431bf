// Stand-in for the ads SDK's app-open load listener: passes a load's result to the app's callback.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class qg {
    public final AppOpenAd.AppOpenAdLoadCallback a;
    public final String b;

    public qg(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.a = callback;
        this.b = adUnitId;
    }

    public void c(AppOpenAd ad) {
        a.onAdLoaded(ad);
    }

    public void d(LoadAdError error) {
        a.onAdFailedToLoad(error);
    }
}
