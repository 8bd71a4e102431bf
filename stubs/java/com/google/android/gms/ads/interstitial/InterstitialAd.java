// Stand-in for the ads SDK's InterstitialAd: loads for a non-empty ad unit id; showing reports shown, then dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.datastore.preferences.protobuf.n_2;

import com.google.android.gms.ads.AdLoadCallback;

import k3.j_2;

public final class InterstitialAd {
    public n_2 a;

    public static void load(Context context, String adUnitId, l3.a_2 request, AdLoadCallback<InterstitialAd> callback) {
        if (TextUtils.isEmpty(adUnitId)) {
            callback.l(new j_2("No ad unit id."));
        } else {
            callback.p(new InterstitialAd());
        }
    }

    public void setFullScreenContentCallback(n_2 callback) {
        this.a = callback;
    }

    public void show(Activity activity) {
        if (a != null) {
            a.q();
            a.i();
        }
    }
}
