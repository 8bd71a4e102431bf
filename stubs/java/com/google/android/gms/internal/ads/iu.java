// Stand-in for the ads SDK's adapter creator: handed over at start-up and to loaders, unused here.
package com.google.android.gms.internal.ads;

public final class iu {
}
