// Stand-in for Play services maps CameraUpdate: a camera move to target a.
package s4;

import com.google.android.gms.maps.model.LatLng;

public final class b_2 {

    public final LatLng a;

    public b_2(LatLng a) {
        this.a = a;
    }
}
