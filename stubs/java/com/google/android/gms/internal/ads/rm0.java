// Stand-in for an ads SDK internal type: a component's listener module.
package com.google.android.gms.internal.ads;

public final class rm0 {
    public rm0(fa0 listener, Object executor) {
    }
}
