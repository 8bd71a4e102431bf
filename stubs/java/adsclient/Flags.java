// Stand-in for the ads SDK's flag reader: each flag answers its default value (get, and a as the shrunk code calls it).
package adsclient;

import com.google.android.gms.internal.ads.pk;

public final class Flags {
    public Object get(pk flag) {
        return flag.d();
    }

    public Object a(pk flag) {
        return get(flag);
    }
}
