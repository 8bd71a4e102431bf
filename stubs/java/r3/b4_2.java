// Stand-in for the ads SDK's request-parcel factory: the request's parameters go to the loader as they are.
package r3;

import android.content.Context;

public final class b4_2 {
    public static k2_2 a(Context context, k2_2 params) {
        return params;
    }
}
