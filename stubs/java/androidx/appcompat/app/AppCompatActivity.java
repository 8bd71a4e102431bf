// Stand-in for AndroidX AppCompatActivity: the activity base of the app's screens.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/**
 * Adds nothing to FragmentActivity here, unlike AndroidX.
 */
public class AppCompatActivity extends FragmentActivity {
}
