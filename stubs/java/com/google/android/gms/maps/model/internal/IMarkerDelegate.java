// Stand-in for Play services maps IMarkerDelegate: a marker on the placeholder map; records whether its info window shows.
package com.google.android.gms.maps.model.internal;

import android.os.RemoteException;

import com.google.android.gms.maps.model.MarkerOptions;

public final class IMarkerDelegate {

    public final MarkerOptions options;
    public boolean infoWindowShown;

    public IMarkerDelegate(MarkerOptions options) {
        this.options = options;
    }

    /** Shows the info window. */
    public void showInfoWindow() throws RemoteException {
        // Only a flag; the placeholder map never draws an info window.
        infoWindowShown = true;
    }
}
