// Stand-in for Play services' map fragment delegate: exists once the fragment's view does; b is the map.
package d5;

public final class e_2 extends s4.c_2 {

    public final e5.b_2 b;

    public e_2(e5.b_2 b) {
        this.b = b;
    }
}
