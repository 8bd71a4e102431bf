// Stand-in for Play services maps CameraUpdateFactory: holds the camera-update factory delegate, set when a map is created.
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;

public final class CameraUpdateFactory {

    public static ICameraUpdateFactoryDelegate delegate;
}
