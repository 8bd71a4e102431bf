// Stand-in for the ads SDK's AdRequest and its Builder: a plain request.
package com.google.android.gms.ads;

import r3.k2_2;

public final class AdRequest {
    public final k2_2 params = new k2_2();

    /**
     * The builder is ignored, so every request is the same.
     */
    public AdRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
