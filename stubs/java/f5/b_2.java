// Stand-in for Play services maps MarkerOptions: position p and title q of a marker to add.
package f5;

import com.google.android.gms.maps.model.LatLng;

public final class b_2 {

    public LatLng p;
    public String q;
}
