// Stand-in for an ads SDK internal type: a status parcel.
package r3;

public final class n2_2 {
}
