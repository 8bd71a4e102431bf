// Stand-in for an ads SDK internal interface: a mediation adapter that loads an app-open ad; its remote calls may throw RemoteException.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public interface fw {
    void O3(String config) throws RemoteException;

    void u2(String adJson, String configJson, String requestConfig, ObjectWrapper context, k11 callback, ru listener) throws RemoteException;
}
