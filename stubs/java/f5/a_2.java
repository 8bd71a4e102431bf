// Stand-in for Play services maps Marker: wraps the marker's delegate a.
package f5;

public final class a_2 {

    public final a5.b_2 a;

    public a_2(a5.b_2 a) {
        this.a = a;
    }
}
