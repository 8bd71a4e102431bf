// Stand-in for an ads SDK internal interface: an ad component and the parts it provides.
package com.google.android.gms.internal.ads;

public interface y90 {
    Object v();

    Object B();

    Object x();
}
