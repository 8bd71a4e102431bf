// Stand-in for an ads SDK internal interface: a provider.
package com.google.android.gms.internal.ads;

public interface od2 {
}
