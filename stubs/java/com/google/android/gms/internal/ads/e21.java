// Stand-in for an ads SDK internal interface: an adapter listener that takes a component part.
package com.google.android.gms.internal.ads;

public interface e21 {
    void G4(Object part);
}
