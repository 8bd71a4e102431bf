// Stand-in for Play services maps GoogleMap: the map handed to a map-ready callback, wrapping its delegate q.
package com.google.android.gms.internal.ads;

public final class ea_2 {

    public final e5.b_2 q;

    public ea_2(e5.b_2 q) {
        this.q = q;
    }
}
