// Stand-in for Play services maps GoogleMap: the map handed to a map-ready callback, wrapping its delegate.
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.IGoogleMapDelegate;

public final class GoogleMap {

    public final IGoogleMapDelegate delegate;

    public GoogleMap(IGoogleMapDelegate delegate) {
        this.delegate = delegate;
    }
}
