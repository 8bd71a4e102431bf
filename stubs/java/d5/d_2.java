// Stand-in for Play services maps' callback wrapper: carries a map-ready callback a to the map delegate.
package d5;

public final class d_2 {

    public final b_2 a;

    public d_2(b_2 a) {
        this.a = a;
    }
}
