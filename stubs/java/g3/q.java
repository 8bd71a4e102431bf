// Stand-in for the home screen's permission result callback, registered with the result registry.
package g3;

public final class q {
}
