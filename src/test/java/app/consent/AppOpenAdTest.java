/*
 * Follows MyApplication's appOpenAdManager through a foreground cycle. Setting up a screen with an
 * app-open unit id must load an ad. Leaving and re-entering the foreground must use that ad up and
 * load another. showAdIfAvailable must call its completion callback whether or not an ad can be
 * shown.
 */
package app.consent;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanvatix.auto.silent.prayer.AdsTemplate.MyApplication;
import com.lanvatix.auto.silent.prayer.activities.Why_use;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    @Test
    public void theForegroundLoadsAnAppOpenAdAndTheNextOneShowsIt() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        PrefsStore.instance.setPreference("AppOpen", "unit-app-open");
        ActivityController<Why_use> screen = Robolectric.buildActivity(Why_use.class).setup();
        Object loaded = app.appOpenAdManager.appOpenAd;
        assertNotNull(loaded);

        // pause and stop, then start, take the screen to the background and back, which is the
        // foreground return the manager reacts to.
        screen.pause().stop();
        screen.start();
        // Shown, then dismissed: the ad is used up and the next one loads.
        assertNotSame(loaded, app.appOpenAdManager.appOpenAd);
        assertNotNull(app.appOpenAdManager.appOpenAd);

        boolean[] dismissed = {false};
        // The callback runs when showing is done, so the flag shows that completion was reported.
        app.appOpenAdManager.showAdIfAvailable(screen.get(), () -> dismissed[0] = true);
        assertTrue(dismissed[0]);

        // With the unit id cleared, showing still reports completion, and afterwards no ad is held
        // because none can be loaded again.
        PrefsStore.instance.setPreference("AppOpen", "");
        dismissed[0] = false;
        app.appOpenAdManager.showAdIfAvailable(screen.get(), () -> dismissed[0] = true);
        assertTrue(dismissed[0]);
        assertNull(app.appOpenAdManager.appOpenAd);
    }
}
