// Stand-in for the ads SDK's app-open loader creator: d(..) makes the loader for its ad unit.
package r3;

import android.content.Context;

import com.google.android.gms.internal.ads.iu;

public final class g_2 {
    public final String a;

    public g_2(n_2 clientFactory, Context context, c4_2 size, String adUnitId, iu adapterCreator) {
        this.a = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new k0_2(a);
    }
}
