// Stand-in for the ads SDK's ad loader, whose remote calls may throw RemoteException: F3 loads a placeholder app-open ad, or fails for an empty ad unit id.
package r3;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.qg;

public final class k0_2 {
    public final String a;
    public i4_2 b;
    public qg c;

    public k0_2(String adUnitId) {
        this.a = adUnitId;
    }

    public void E3(i4_2 orientation) throws RemoteException {
        this.b = orientation;
    }

    public void r4(qg listener) {
        this.c = listener;
    }

    public void F3(k2_2 request) {
        if (TextUtils.isEmpty(a)) {
            c.d(new LoadAdError("No ad unit id."));
        } else {
            c.c(new AppOpenAd());
        }
    }
}
