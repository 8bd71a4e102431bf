/*
 * Starts the home screen under Robolectric and checks its permission request, share intent,
 * navigation buttons and exit sheet. Results are read from the activity's shadow, which records
 * permission requests and started activities instead of acting on them. The exit test also
 * installs a SecurityManager, so the process-ending call can be observed without stopping the test
 * JVM.
 */
package com.lanvatix.auto.silent.prayer.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.lanvatix.auto.silent.prayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void firstStartAsksForThePermissionsNotYetGranted() {
        // Coarse location is granted in advance, so the request should list only fine location and
        // network state, the two still missing, in that order.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE},
                shadowOf(home).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void shareSendsTheAppsNameAndLinkAsPlainText() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.share_app).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("Prayer Time Silent Mode\n\nhttps://example.com/prayer-time-silent-mode",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void helpAndQiblaOpenTheirScreens() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btn_help).performClick();
        assertEquals(Help.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.btn_qibla).performClick();
        assertEquals(Qibla.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exitAndBackShowTheSheetWhoseCardEndsTheApp() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.onBackPressed();
        // Back and the exit button must both show the same sheet, mExitDialog, without finishing
        // the activity.
        assertTrue(home.mExitDialog.isShowing());
        home.mExitDialog.dismiss();
        home.findViewById(R.id.exit_app).performClick();
        assertTrue(home.mExitDialog.isShowing());
        assertFalse(home.isFinishing());

        int[] exitStatus = {-1};
        // checkPermission is left empty so this manager blocks nothing else. checkExit records the
        // status and throws, which turns System.exit into an exception the test can catch.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException("exit");
            }
        });
        try {
            home.mExitDialog.findViewById(R.id.exitCard).performClick();
            // Reached only if the card returns without calling exit.
            throw new AssertionError("the process did not end");
        } catch (SecurityException expected) {
            assertEquals(0, exitStatus[0]);
        } finally {
            // The manager is removed in finally, so later tests run without it even if an
            // assertion failed.
            System.setSecurityManager(null);
        }
        // Because exit threw, this passes only if finish was called before exit.
        assertTrue(home.isFinishing());
    }
}
