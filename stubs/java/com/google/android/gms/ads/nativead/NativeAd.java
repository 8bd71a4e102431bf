// Stand-in for the ads SDK's NativeAd: loads for a non-empty ad unit id, a placeholder whose headline is "Ad".
package com.google.android.gms.ads.nativead;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;


public final class NativeAd {
    private final String headline;

    public NativeAd(String headline) {
        this.headline = headline;
    }

    /**
     * The SDK has no such load; native ads come from an AdLoader.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback<NativeAd> callback) {
        callback.load(adUnitId, () -> new NativeAd("Ad"));
    }

    public String getHeadline() {
        return headline;
    }
}
