// Stand-in for the ads SDK's NativeAd: loads for a non-empty ad unit id, a placeholder whose headline is "Ad".
package com.google.android.gms.ads.nativead;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;


public final class NativeAd {
    public final String a;

    public NativeAd(String headline) {
        this.a = headline;
    }

    public static void load(Context context, String adUnitId, l3.a_2 request, AdLoadCallback<NativeAd> callback) {
        callback.load(adUnitId, () -> new NativeAd("Ad"));
    }

    public String getHeadline() {
        return a;
    }
}
