// Stand-in for Kotlin's Intrinsics: equality and null checks.
package n9;

import java.util.Objects;

public final class h_2 {

    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static void e(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}
