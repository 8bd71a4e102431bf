// Stand-in for Play services maps MarkerOptions: the position and title of a marker to add.
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    public LatLng position;
    public String title;
}
