// Stand-in for Play services' RuntimeRemoteException: an unchecked wrapper of a RemoteException.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class co1 extends RuntimeException {

    public co1(RemoteException cause) {
        super(cause);
    }
}
