// Stand-in for an ads SDK internal interface: builds an ad component from its modules.
package com.google.android.gms.internal.ads;

public interface od0 {
    y90 a(gt config, rm0 listener, nd0 extra);
}
