// Stand-in for an ads SDK internal interface: provides a Context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface x80 extends od2 {
    Context a();
}
