// Stand-in for the ads SDK's app-open load task: loads the ad on the thread that runs it.
package m3;

import android.content.Context;

import com.google.android.gms.internal.ads.qg;

import r3.b4_2;
import r3.k0_2;

public final class c_2 implements Runnable {
    public final Context a;
    public final String b;
    public final l3.a_2 c;
    public final a_2.a_3 d;

    public c_2(Context context, String adUnitId, l3.a_2 request, a_2.a_3 callback) {
        this.a = context;
        this.b = adUnitId;
        this.c = request;
        this.d = callback;
    }

    @Override
    public void run() {
        k0_2 loader = new k0_2(b);
        loader.r4(new qg(d, b));
        loader.F3(b4_2.a(a, c.a));
    }
}
