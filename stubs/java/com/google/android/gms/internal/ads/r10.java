// Stand-in for an ads SDK internal type: holds a context and a config value.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class r10 {
    public final Context a;
    public final String b;

    public r10(Context context, String value) {
        this.a = context;
        this.b = value;
    }
}
