// Stand-in for the ads SDK's AppOpenAd and its load callback (a_3): showing reports shown, then dismissed.
package m3;

import android.app.Activity;

import androidx.datastore.preferences.protobuf.n_2;

import com.google.android.gms.ads.AdLoadCallback;

public class a_2 {
    public n_2 a;

    public void c(n_2 callback) {
        this.a = callback;
    }

    public void d(Activity activity) {
        if (a != null) {
            a.q();
            a.i();
        }
    }

    public abstract static class a_3 extends AdLoadCallback<Object> {
    }
}
