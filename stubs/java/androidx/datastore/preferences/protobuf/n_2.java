// Stand-in for the ads SDK's FullScreenContentCallback (shrunk into this package): i() dismissed, n() failed to show, q() shown.
package androidx.datastore.preferences.protobuf;

import k3.a_2;

public abstract class n_2 {
    public void i() {
    }

    public void n(a_2 adError) {
    }

    public void q() {
    }
}
