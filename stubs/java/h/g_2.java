// Stand-in for AndroidX AppCompatActivity: the activity base of the app's screens.
package h;

public class g_2 extends e1.r_2 {
}
