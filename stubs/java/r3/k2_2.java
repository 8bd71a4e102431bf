// Stand-in for the ads SDK's request parameters that an AdRequest carries; the placeholder loads read none.
package r3;

public final class k2_2 {
}
