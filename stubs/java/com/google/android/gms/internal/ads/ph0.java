// Stand-in for an ads SDK internal interface: provides the request config.
package com.google.android.gms.internal.ads;

public interface ph0 extends od2 {
    pf1 a();
}
