// Stand-in for Kotlin's Unit: the single unit value.
package d9;

public final class g_2 {

    public static final g_2 a = new g_2();
}
