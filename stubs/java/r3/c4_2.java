// Stand-in for the ads SDK's ad-size parcel: h() gives the app-open size.
package r3;

public final class c4_2 {
    public static c4_2 h() {
        return new c4_2();
    }
}
