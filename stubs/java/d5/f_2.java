// Stand-in for Play services' fragment delegate helper: the delegate a (once the view exists) and the callbacks h waiting for it.
package d5;

import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.maps.OnMapReadyCallback;

import java.util.ArrayList;
import java.util.List;

public final class f_2 {

    public LifecycleDelegate a;
    public final List<OnMapReadyCallback> h = new ArrayList<OnMapReadyCallback>();
}
