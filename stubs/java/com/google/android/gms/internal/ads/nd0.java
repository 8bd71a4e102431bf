// Stand-in for an ads SDK internal type: a component's extra module.
package com.google.android.gms.internal.ads;

public final class nd0 {
    public nd0(String extra) {
    }
}
