/*
 * On each b() call, reads a Context and a pf1 config from its two providers and returns a new r10
 * built from the context and config.f.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class oo0 implements fd2 {

    public final od2 a;

    public final od2 b;

    public oo0(x80 contextProvider, ph0 configProvider) {
        this.a = contextProvider;
        this.b = configProvider;
    }

    @Override
    public final Object b() {
        Context context = ((x80) this.a).a();
        pf1 config = ((ph0) this.b).a();
        return new r10(context, config.f);
    }
}
