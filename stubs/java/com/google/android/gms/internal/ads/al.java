// Stand-in for the ads SDK's flag registry: the flags the code reads, with nothing to load.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class al {
    public static final pk w9 = new pk(false);
    public static final pk x9 = new pk(false);

    // The real registry reads the flags for this context; here every flag keeps its default.
    public static void a(Context context) {
    }
}
