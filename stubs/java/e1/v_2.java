// Stand-in for AndroidX FragmentController: holds the fragment host.
package e1;

public final class v_2 {

    public final u_2 a;

    public v_2(u_2 host) {
        this.a = host;
    }
}
