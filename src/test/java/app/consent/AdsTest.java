/*
 * Drives real screens under Robolectric to check how stored ad unit ids shape their ad blocks and
 * navigation. Each test writes its unit id into PrefsStore's shared instance before building a
 * screen, since screens read their ids while being created. Screens with no id set are expected to
 * show the empty-id behaviour. Connectivity is faked through the shadow ConnectivityManager.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;
import com.lanvatix.auto.silent.prayer.R;
import com.lanvatix.auto.silent.prayer.AdsTemplate.TemplateView;
import com.lanvatix.auto.silent.prayer.activities.Help;
import com.lanvatix.auto.silent.prayer.activities.How_to_use;
import com.lanvatix.auto.silent.prayer.activities.PrayersActivity;
import com.lanvatix.auto.silent.prayer.activities.Zuhur;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void aBannerIdFillsItsSlotAnEmptyOneHidesItAndOfflineHidesTheBlocks() {
        PrefsStore.instance.setPreference("BannerHelpList", "unit-banner");
        ActivityController<Help> help = Robolectric.buildActivity(Help.class).setup();
        FrameLayout container = help.get().findViewById(R.id.ad_view_container);
        ShimmerFrameLayout shimmer = help.get().findViewById(R.id.load_banner);
        // A loaded banner is expected as the container's first child, with the shimmer placeholder
        // stopped and gone.
        assertTrue(container.getChildAt(0) instanceof AdView);
        assertFalse(shimmer.isShimmerStarted());
        assertEquals(View.GONE, shimmer.getVisibility());
        assertEquals(View.VISIBLE, help.get().findViewById(R.id.layoutone).getVisibility());

        Activity howTo = Robolectric.buildActivity(How_to_use.class).setup().get();
        // How_to_use has no banner id set here, so its block is expected to be hidden.
        assertEquals(View.GONE, howTo.findViewById(R.id.layoutone).getVisibility());

        // With no active network, a pause and resume reruns the check made on resume, which should
        // hide both the banner and the native block.
        shadowOf((ConnectivityManager) help.get().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        help.pause().resume();
        assertEquals(View.GONE, help.get().findViewById(R.id.layoutone).getVisibility());
        assertEquals(View.GONE, help.get().findViewById(R.id.Laynative).getVisibility());
    }

    @Test
    public void aNativeIdFillsTheTemplateAndAnEmptyOneHidesItsBlock() {
        PrefsStore.instance.setPreference("NativeHelpList", "unit-native");
        Activity help = Robolectric.buildActivity(Help.class).setup().get();
        TemplateView template = help.findViewById(R.id.my_template);
        assertEquals(View.VISIBLE, template.getVisibility());
        // "Ad" is the headline the test expects the filled template to show in this environment.
        assertEquals("Ad", template.headline.getText().toString());

        Activity howTo = Robolectric.buildActivity(How_to_use.class).setup().get();
        assertEquals(View.GONE, howTo.findViewById(R.id.Laynative).getVisibility());
    }

    @Test
    public void aButtonOpensItsScreenWithOrWithoutAnInterstitialAndHandsOnTheExtra() {
        // Runs the same click with an empty and a set interstitial id, so both paths, with and
        // without an interstitial, must open Zuhur and pass on the "zuhur" extra.
        for (String unitId : new String[] {"", "unit-interstitial"}) {
            PrefsStore.instance.setPreference("InterstitialSilentTimeList", unitId);
            Activity list = Robolectric.buildActivity(PrayersActivity.class).setup().get();
            list.findViewById(R.id.btn_zuhur).performClick();
            Intent opened = shadowOf(list).getNextStartedActivity();
            assertEquals(Zuhur.class.getName(), opened.getComponent().getClassName());
            assertEquals("zuhur", opened.getStringExtra("extra"));
        }
    }
}
