// Stand-in for Play services maps OnMapReadyCallback: receives the map once it exists.
package d5;

import com.google.android.gms.internal.ads.ea_2;

public interface b_2 {

    void e(ea_2 map);
}
