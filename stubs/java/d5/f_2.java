// Stand-in for Play services' fragment delegate helper: the delegate a (once the view exists) and the callbacks h waiting for it.
package d5;

import java.util.ArrayList;
import java.util.List;

public final class f_2 {

    public s4.c_2 a;
    public final List<b_2> h = new ArrayList<b_2>();
}
