// Stand-in for an ads SDK internal interface: a callback type.
package com.google.android.gms.internal.ads;

public interface i00 {
}
