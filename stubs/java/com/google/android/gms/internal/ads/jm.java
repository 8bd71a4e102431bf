// Stand-in for the ads SDK's start-up and load flags: all off, so work stays on the calling thread.
package com.google.android.gms.internal.ads;

public final class jm {
    public static final pk a = new pk(false);
    public static final pk b = new pk(false);
    public static final pk d = new pk(false);
}
