/*
 * Walks the app's screens one launch after another: each started activity is built and shown, and
 * its visible texts are printed. After simulated waiting, the next started activity is followed,
 * until a screen starts none.
 */
package start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the launcher would, under Robolectric, and prints each screen that opens
 * with its visible texts. The README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, post-create, resume and visible, so the views are
            // attached and shown before printing.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println("== " + screen.getSimpleName());
            print(activity.getWindow().getDecorView());
            // Advances the paused main looper's clock by 12 seconds, running what is posted to be
            // due by then; an activity started later than that is not seen and ends the walk.
            ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
            intent = shadowOf(app).getNextStartedActivity();
            // Intents with no component cannot be built as an activity, so they are named by their
            // action and skipped.
            while (intent != null && intent.getComponent() == null) {
                System.out.println("-- system screen: " + intent.getAction());
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
    }

    private static void print(View view) {
        // isShown is false when this view or any ancestor is not VISIBLE, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
