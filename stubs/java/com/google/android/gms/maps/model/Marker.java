// Stand-in for Play services maps Marker: wraps the marker's delegate.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.model.internal.IMarkerDelegate;

public final class Marker {

    public final IMarkerDelegate delegate;

    public Marker(IMarkerDelegate delegate) {
        this.delegate = delegate;
    }
}
