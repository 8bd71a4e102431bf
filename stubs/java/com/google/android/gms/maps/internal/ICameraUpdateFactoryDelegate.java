// Stand-in for Play services maps ICameraUpdateFactoryDelegate: makes camera updates.
package com.google.android.gms.maps.internal;

import android.os.RemoteException;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.LatLng;

public final class ICameraUpdateFactoryDelegate {

    /** A camera update that centres the camera on latLng. */
    public CameraUpdate newLatLng(LatLng latLng) throws RemoteException {
        // No remote call is made, so RemoteException never arises here, unlike the Play services
        // binder delegate.
        return new CameraUpdate(latLng);
    }
}
