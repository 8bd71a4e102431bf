// Stand-in for Play services' ObjectWrapper: wraps an object to hand across the SDK boundary.
package s4;

public final class d_2 {
    public final Object a;

    public d_2(Object wrapped) {
        this.a = wrapped;
    }
}
