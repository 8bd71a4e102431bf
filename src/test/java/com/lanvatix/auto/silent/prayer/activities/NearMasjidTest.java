/*
 * Drives the nearby-mosque flow under Robolectric. A local places server answers searches from a
 * stub file, and location is switched on or off through the shadow LocationManager. The tests
 * check the location-off dialog, the sorted result list, the empty and failed search messages, and
 * the single marker the map screen draws. Each test starts with location permissions granted and a
 * fresh server on port 8089, which the @After method stops. MyActivity searches on a background
 * thread, so its results are read only after searched() has joined that thread and idled the main
 * looper.
 */
package com.lanvatix.auto.silent.prayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.LatLng;
import com.lanvatix.auto.silent.prayer.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import places.PlacesServer;

@RunWith(RobolectricTestRunner.class)
public class NearMasjidTest {

    private Application app;
    private PlacesServer server;

    @Before
    public void placesServerOnLoopback() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Started before each test and stopped after it, so a test that stops it must start it
        // again before it returns.
        server = PlacesServer.start(8089, "stubs/places.json");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void withLocationOffTheDialogOpensTheSettingsOrCancels() {
        // With both providers off, MyActivity's setup shows the dialog whose two buttons are
        // checked here.
        locationAt(null);
        MyActivity screen = Robolectric.buildActivity(MyActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted to the main looper before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());

        // A second screen gives a fresh dialog, because the first one was already answered with
        // its positive button.
        Robolectric.buildActivity(MyActivity.class).setup();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        boolean[] cancelled = {false};
        // The test attaches this listener after the dialog exists, so the assertion shows that the
        // negative button cancels the dialog rather than only dismissing it.
        dialog.setOnCancelListener(d -> cancelled[0] = true);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled[0]);
    }

    @Test
    public void theHomeButtonListsNearbyMosquesNearestFirstAndOpensTheChosenOneOnTheMap() throws Exception {
        locationAt(new double[] {31.5204, 74.3587});
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home button starts MyActivity with its own intent, which is then opened and searched
        // under that same intent.
        home.findViewById(R.id.btn_masjid).performClick();
        Intent search = shadowOf(home).getNextStartedActivity();
        MyActivity screen = searched(search);
        assertEquals(List.of("Masjid Noor-ul-Huda", "Jamia Masjid Sabz Gumbad", "Masjid Darul Salam", "Masjid Bab-ul-Rehmat"), screen.names);

        // Item 1 is the second-nearest result. Its map extras keep the device's latitude, with a
        // longitude 0.0148 greater.
        shadowOf(screen.list).performItemClick(1);
        Intent map = shadowOf(screen).getNextStartedActivity();
        assertEquals(MapsActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(31.5204, map.getDoubleExtra("LATITUDE", 0), 1e-9);
        assertEquals(74.3735, map.getDoubleExtra("LONGITUDE", 0), 1e-9);
        assertEquals("Jamia Masjid Sabz Gumbad", map.getStringExtra("NAME"));
    }

    @Test
    public void aDownServerToastsAFailureAndAnEmptyAreaSaysSo() throws Exception {
        Intent mosques = new Intent(app, MyActivity.class).putExtra("extra", "&type=mosque");
        // At this position the search returns no places, as the assertions below require.
        locationAt(new double[] {30.0, 70.0});
        MyActivity empty = searched(mosques);
        assertTrue(empty.names.isEmpty());
        assertEquals("No masjid found nearby", ((TextView) empty.findViewById(R.id.message)).getText().toString());

        // With the server stopped, the same search fails and the screen shows a toast instead of a
        // list.
        server.stop();
        searched(mosques);
        assertEquals("Search for nearby masjids failed", ShadowToast.getTextOfLatestToast());
        // Restarted on the same port so that the @After stop acts on a running server.
        server = PlacesServer.start(8089, "stubs/places.json");
    }

    @Test
    public void theMapShowsOneMarkerForThePlaceWithTheCameraOnIt() {
        Intent place = new Intent(app, MapsActivity.class).putExtra("LATITUDE", 31.5236)
                .putExtra("LONGITUDE", 74.3587).putExtra("NAME", "Masjid Noor-ul-Huda");
        ActivityController<MapsActivity> controller = Robolectric.buildActivity(MapsActivity.class, place).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // A pause and resume must not add a second marker, which the size check below catches.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();

        IGoogleMapDelegate map = controller.get().map.delegate;
        assertEquals(1, map.markers.size());
        assertEquals("Masjid Noor-ul-Huda", map.markers.get(0).options.title);
        LatLng at = map.markers.get(0).options.position;
        // Joining the coordinates as text compares the exact doubles, with no tolerance.
        assertEquals("31.5236,74.3587", at.latitude + "," + at.longitude);
        assertEquals("31.5236,74.3587", map.camera.latitude + "," + map.camera.longitude);
        // The my-location layer is expected to be on, with the location permissions from setup
        // granted.
        assertTrue(map.myLocation);
    }

    /** Location on at that position, or off when null. */
    private void locationAt(double[] position) {
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Both providers follow the same switch, so null means neither GPS nor network is
        // available.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, position != null);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, position != null);
        if (position != null) {
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(position[0]);
            location.setLongitude(position[1]);
            // Only the GPS provider gets a last known fix; the network provider is enabled but has
            // none.
            shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        }
    }

    /** Opens the screen and lets its background search answer. */
    private static MyActivity searched(Intent intent) throws InterruptedException {
        MyActivity screen = Robolectric.buildActivity(MyActivity.class, intent).setup().get();
        // search is the screen's background thread. join waits for the server's reply, then idle
        // runs the main-looper work that fills names and the list.
        screen.search.join();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }
}
