// Stand-in for the ads SDK's LoadAdError: why an ad did not load.
package k3;

public final class j_2 extends a_2 {
    public j_2(String message) {
        super(message);
    }
}
