// Stand-in for the ads SDK's InterstitialAd: loads for a non-empty ad unit id; showing reports shown, then dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import androidx.datastore.preferences.protobuf.n_2;

import com.google.android.gms.ads.AdLoadCallback;


public final class InterstitialAd {
    public n_2 a;

    public static void load(Context context, String adUnitId, l3.a_2 request, AdLoadCallback<InterstitialAd> callback) {
        callback.load(adUnitId, InterstitialAd::new);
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
