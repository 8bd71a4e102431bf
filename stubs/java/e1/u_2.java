// Stand-in for AndroidX FragmentHostCallback: holds the fragment manager.
package e1;

public final class u_2 {

    public final k0_2 s;

    public u_2(k0_2 manager) {
        this.s = manager;
    }
}
