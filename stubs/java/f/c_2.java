// Stand-in for AndroidX's RequestMultiplePermissions contract: names the kind of request a result registration is for.
package f;

public final class c_2 {
}
