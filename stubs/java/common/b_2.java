// Stand-in for shrunk coroutines state symbols: three distinct markers.
package common;

import s3.i_2;

public final class b_2 {

    public static final i_2 q = new i_2("q");

    public static final i_2 r = new i_2("r");

    public static final i_2 s = new i_2("s");
}
