// Stand-in for the ads SDK's NativeAd: loads for a non-empty ad unit id, a placeholder whose headline is "Ad".
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdLoadCallback;

import k3.j_2;

public final class NativeAd {
    public final String a;

    public NativeAd(String headline) {
        this.a = headline;
    }

    public static void load(Context context, String adUnitId, l3.a_2 request, AdLoadCallback<NativeAd> callback) {
        if (TextUtils.isEmpty(adUnitId)) {
            callback.l(new j_2("No ad unit id."));
        } else {
            callback.p(new NativeAd("Ad"));
        }
    }

    public String getHeadline() {
        return a;
    }
}
