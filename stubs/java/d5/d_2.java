// Stand-in for Play services maps' callback wrapper: carries a map-ready callback a to the map delegate.
package d5;

import com.google.android.gms.maps.OnMapReadyCallback;

public final class d_2 {

    public final OnMapReadyCallback a;

    public d_2(OnMapReadyCallback a) {
        this.a = a;
    }
}
