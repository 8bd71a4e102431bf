// Stand-in for the ads SDK's AdRequest and its Builder (a_3): a plain request.
package l3;

import r3.k2_2;

public final class a_2 {
    public final k2_2 a = new k2_2();

    public a_2(a_3 builder) {
    }

    public static final class a_3 {
    }
}
