// Stand-in for the ads SDK's client singletons: f is the one instance, b its client factory.
package r3;

public final class p_2 {
    public static final p_2 f = new p_2();
    public final n_2 b = new n_2();
}
