// Stand-in for an ads SDK internal type: a component's config module.
package com.google.android.gms.internal.ads;

public final class gt {
    public gt(lf1 requestInfo, cf1 adConfig, String adapterName) {
    }
}
