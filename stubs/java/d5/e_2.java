// Stand-in for Play services' map fragment delegate: exists once the fragment's view does; b is the map.
package d5;

import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;

public final class e_2 extends LifecycleDelegate {

    public final IGoogleMapDelegate b;

    public e_2(IGoogleMapDelegate b) {
        this.b = b;
    }
}
