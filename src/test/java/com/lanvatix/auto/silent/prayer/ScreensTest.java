/*
 * Opens the app's screens under Robolectric and checks what each does on its own. Every manifest
 * activity must start, and the Qibla compass must react to sensor events or report a missing
 * sensor. Help must link to its pages, feedback must validate and build a mail intent, and the
 * loading screen must end on the home screen. Sensors are faked through ShadowSensorManager, and
 * toasts and started activities are read back from shadows that record them instead of acting on
 * them.
 */
package com.lanvatix.auto.silent.prayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.lanvatix.auto.silent.prayer.activities.Help;
import com.lanvatix.auto.silent.prayer.activities.How_to_use;
import com.lanvatix.auto.silent.prayer.activities.MainActivity;
import com.lanvatix.auto.silent.prayer.activities.Qibla;
import com.lanvatix.auto.silent.prayer.activities.Why_use;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void everyActivityInTheManifestOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The activity list is read from the package's manifest, so a newly declared activity is
        // covered without editing the test.
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : activities) {
            Class<? extends Activity> screen = Class.forName(info.name).asSubclass(Activity.class);
            // Each activity gets an explicit intent naming itself. Its class name is the assertion
            // message, so a failure names the screen that finished itself.
            Activity activity = Robolectric.buildActivity(screen, new Intent(app, screen)).setup().get();
            assertFalse(info.name, activity.isFinishing());
        }
    }

    @Test
    public void theCompassTurnsToMinusTheRoundedHeading() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        // Both sensors are registered before setup, so they already exist while the activity
        // starts.
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        sensors.addSensor(orientation);
        Qibla qibla = Robolectric.buildActivity(Qibla.class).setup().get();
        // No toast means the screen found its compass sensor.
        assertNull(ShadowToast.getLatestToast());

        // A heading of 123.4 degrees should end the rotation at -123, the heading rounded and
        // negated.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, new float[] {123.4f, 0, 0}).build());
        Animation turn = qibla.compass.getAnimation();
        assertTrue(turn instanceof RotateAnimation);
        // RotateAnimation has no public getter for its end angle, so its mToDegrees field is read
        // by reflection.
        assertEquals(-123f, (float) ReflectionHelpers.getField(turn, "mToDegrees"), 0f);

        qibla.findViewById(R.id.backbtn).performClick();
        assertTrue(qibla.isFinishing());
    }

    @Test
    public void withNoMagneticSensorTheQiblaScreenSaysSoAndStays() {
        // No sensors are registered in this test, so the screen finds no magnetic sensor and
        // should show a toast and stay open rather than finish.
        Qibla qibla = Robolectric.buildActivity(Qibla.class).setup().get();
        assertEquals("This Device does not have Compass Sensor", ShadowToast.getTextOfLatestToast());
        assertFalse(qibla.isFinishing());
    }

    @Test
    public void helpOpensItsTwoPagesWhoseBackReturnsToIt() {
        Help help = Robolectric.buildActivity(Help.class).setup().get();
        int[] buttons = {R.id.how, R.id.why};
        Class<?>[] pages = {How_to_use.class, Why_use.class};
        for (int i = 0; i < buttons.length; i++) {
            help.findViewById(buttons[i]).performClick();
            Intent opened = shadowOf(help).getNextStartedActivity();
            assertEquals(pages[i].getName(), opened.getComponent().getClassName());
            // Each page is built from the very intent Help sent. Back is then pressed, and the
            // page should start Help explicitly and finish itself.
            Activity page = Robolectric.buildActivity(pages[i].asSubclass(Activity.class), opened).setup().get();
            page.onBackPressed();
            assertEquals(Help.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
            assertTrue(page.isFinishing());
        }
        help.findViewById(R.id.backbtn).performClick();
        assertTrue(help.isFinishing());
    }

    @Test
    public void feedbackNeedsOneFieldAndThenMailsAllThree() {
        User_views feedback = Robolectric.buildActivity(User_views.class).setup().get();
        // With every field empty, the send is refused with a toast and no intent is started.
        feedback.send.performClick();
        assertEquals("please fill the fields", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(feedback).getNextStartedActivity());

        ((EditText) feedback.findViewById(R.id.user_views_comments)).setText("Works well");
        ((EditText) feedback.findViewById(R.id.user_views_email)).setText("me@mail.example");
        // Comments and email are enough to send. The empty phone field still appears in the body
        // as a blank Phone Number line between the message and the email.
        feedback.send.performClick();
        Intent chooser = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The mail goes through a chooser, so the send intent itself is the chooser's
        // EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Nimaz Timing Auto Silence App Review", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Message: Works well\n\nPhone Number: \nEmail: me@mail.example", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void loadingFillsTheBarThenOpensHome() throws Exception {
        Loading loading = Robolectric.buildActivity(Loading.class).setup().get();
        // The loading screen is waited on in real time, polling every 50 ms for at most 15 seconds
        // (15_000_000_000 nanoseconds); the assertions after the loop fail if it never finished.
        long deadline = System.nanoTime() + 15_000_000_000L;
        while (!loading.isFinishing() && System.nanoTime() < deadline) {
            Thread.sleep(50);
        }
        assertTrue(loading.isFinishing());
        // A finished load should leave the bar at 100 and have started MainActivity.
        assertEquals(100, ((ProgressBar) loading.findViewById(R.id.progressBar)).getProgress());
        assertEquals(MainActivity.class.getName(), shadowOf(loading).getNextStartedActivity().getComponent().getClassName());
    }
}
