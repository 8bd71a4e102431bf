// Stand-in for an ads SDK internal interface: an ad-format renderer that builds and loads an ad.
package com.google.android.gms.internal.ads;

public interface b11 {
    Object a(lf1 requestInfo, cf1 adConfig, x01 adapterWrapper);

    void b(lf1 requestInfo, cf1 adConfig, x01 adapterWrapper) throws qf1;
}
