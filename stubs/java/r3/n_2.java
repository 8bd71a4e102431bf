// Stand-in for the ads SDK's client factory, handed to the loader creator.
package r3;

public final class n_2 {
}
