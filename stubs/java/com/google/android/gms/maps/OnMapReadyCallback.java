// Stand-in for Play services maps OnMapReadyCallback: receives the map once it exists.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap map);
}
