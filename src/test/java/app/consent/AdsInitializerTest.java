/*
 * Builds one activity and calls AdsInitializer.initialize on it twice. The first call must mark
 * MobileAdsManager's singleton as initialized. After the flag is cleared by hand, a second call
 * must leave it cleared, showing that the SDK is not started again.
 */
package app.consent;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lanvatix.auto.silent.prayer.activities.Why_use;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adsclient.MobileAdsManager;

@RunWith(RobolectricTestRunner.class)
public class AdsInitializerTest {

    @Test
    public void theAdsSdkStartsOnceOnly() {
        Activity screen = Robolectric.buildActivity(Why_use.class).setup().get();
        MobileAdsManager manager = MobileAdsManager.getInstance();
        AdsInitializer.initialize(screen);
        assertTrue(manager.initialized);

        manager.initialized = false;
        AdsInitializer.initialize(screen);
        assertFalse(manager.initialized);
    }
}
