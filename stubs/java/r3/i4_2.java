// Stand-in for the ads SDK's app-open orientation parcel.
package r3;

public final class i4_2 {
    public final int a;

    public i4_2(int orientation) {
        this.a = orientation;
    }
}
