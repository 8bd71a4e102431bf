// Stand-in for an ads SDK internal interface: an adapter listener.
package com.google.android.gms.internal.ads;

public interface ru {
}
