// Stand-in for the ads SDK's app-open load task: loads the ad on the thread that runs it.
package m3;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.qg;

import r3.b4_2;
import r3.k0_2;

public final class c_2 implements Runnable {
    public final Context a;
    public final String b;
    public final AdRequest c;
    public final AppOpenAd.AppOpenAdLoadCallback d;

    public c_2(Context context, String adUnitId, AdRequest request, AppOpenAd.AppOpenAdLoadCallback callback) {
        this.a = context;
        this.b = adUnitId;
        this.c = request;
        this.d = callback;
    }

    @Override
    public void run() {
        k0_2 loader = new k0_2(b);
        loader.r4(new qg(d, b));
        loader.F3(b4_2.a(a, c.params));
    }
}
