// Stand-in for the ads SDK's AdError: an ad failure with its message in b.
package k3;

public class a_2 {
    public final String b;

    public a_2(String message) {
        this.b = message;
    }
}
