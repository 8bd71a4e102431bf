// Stand-in for an ads SDK internal type: an ad event listener, given its component's part in s.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdFormat;

public final class fa0 {
    public Object s;

    public fa0(cf1 adConfig, fw adapter, AdFormat format) {
    }
}
