// Stand-in for an ads SDK client flag: a named setting that answers its default value.
package com.google.android.gms.internal.ads;

public final class pk {
    public final Object a;

    public pk(Object defaultValue) {
        this.a = defaultValue;
    }

    public Object d() {
        return a;
    }
}
