/*
 * Launches SplashA through the package's launcher intent and checks what a cold start does. The
 * stored consent status decides whether the ads SDK starts and whether the remote template is
 * fetched into PrefsStore. The launch also logs the token and opens MainActivity after a delay of
 * 2000 or 11000 ms from launch. Setup clears the ads init flags so that each test acts as a new
 * process. Tests poll with waitFor, which keeps running the main looper, and then use
 * assertOpensHomeAfter to step the looper clock to the exact due time.
 */
package com.lanvatix.auto.silent.prayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;

import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import adsclient.MobileAdsManager;
import app.consent.AdsInitializer;
import app.consent.PrefsStore;
import consentcore.ConsentInformationImpl;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private Application app;
    private long launchedAt;

    @Before
    public void freshProcess() {
        app = RuntimeEnvironment.getApplication();
        // The ads SDK starts once a process; each test here is a new launch of the app.
        AdsInitializer.initialized.set(false);
        MobileAdsManager.getInstance().initialized = false;
        MobileAdsManager.getInstance().initializing = false;
    }

    @Test
    public void firstLaunchOpensHomeAfterTwoSecondsAndTheSettledConsentStartsTheAds() {
        SplashA splash = launch();
        waitFor(() -> MobileAdsManager.getInstance().initialized);
        // With no status stored beforehand, the settled status written back is NOT_REQUIRED.
        assertEquals(ConsentInformationImpl.NOT_REQUIRED, consent().getInt(ConsentInformationImpl.KEY_STATUS, -1));
        assertOpensHomeAfter(splash, 2000);
    }

    @Test
    public void allowedAdsFetchTheTemplateIntoPreferencesAndOpenHomeAfterElevenSeconds() throws Exception {
        // An OBTAINED status stored before launch turns on the fetch of the template that publish
        // writes.
        consent().edit().putInt(ConsentInformationImpl.KEY_STATUS, ConsentInformationImpl.OBTAINED).commit();
        publish("{\"BannerMainScreen\": \"unit-banner\", \"NativeExit\": \"unit-exit\"}");
        SplashA splash = launch();
        waitFor(() -> PrefsStore.instance.getPreference("NativeExit").equals("unit-exit"));
        assertEquals("unit-banner", PrefsStore.instance.getPreference("BannerMainScreen"));
        assertOpensHomeAfter(splash, 11000);
    }

    @Test
    public void withNoTemplateTheFetchFailsAndStoredValuesStay() {
        consent().edit().putInt(ConsentInformationImpl.KEY_STATUS, ConsentInformationImpl.OBTAINED).commit();
        PrefsStore.instance.setPreference("BannerMainScreen", "kept");
        launch();
        // No template file was published, so the fetch fails and shows a toast.
        waitFor(() -> "Fetch failed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("kept", PrefsStore.instance.getPreference("BannerMainScreen"));
    }

    @Test
    public void aFetchWithinTheIntervalIsServedFromTheLastOneAndAfterItTheTemplateIsReadAgain() throws Exception {
        consent().edit().putInt(ConsentInformationImpl.KEY_STATUS, ConsentInformationImpl.OBTAINED).commit();
        publish("{\"NativeExit\": \"first\"}");
        launch();
        waitFor(() -> PrefsStore.instance.getPreference("NativeExit").equals("first"));

        // Deleting the template and clearing the value show that the second launch, still inside
        // the fetch interval, restores "first" from the last fetch without a toast.
        new File(app.getFilesDir(), "remote_config.json").delete();
        PrefsStore.instance.setPreference("NativeExit", "");
        launch();
        waitFor(() -> PrefsStore.instance.getPreference("NativeExit").equals("first"));
        assertNull(ShadowToast.getTextOfLatestToast());

        SharedPreferences metadata = app.getSharedPreferences(ConfigMetadataClient.PREFS, Context.MODE_PRIVATE);
        long lastFetch = metadata.getLong(ConfigMetadataClient.LAST_FETCH_TIME, 0);
        // Moving the last fetch time back an hour, 3,600,000 ms, puts it outside the interval. The
        // next launch therefore reads the deleted template and fails.
        metadata.edit().putLong(ConfigMetadataClient.LAST_FETCH_TIME, lastFetch - 3600 * 1000).commit();
        launch();
        waitFor(() -> "Fetch failed".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theLoggedTokenStaysTheSameAcrossLaunches() {
        launch();
        shadowOf(Looper.getMainLooper()).idle();
        launch();
        shadowOf(Looper.getMainLooper()).idle();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FCMToken");
        assertEquals(2, logs.size());
        // Exactly four spaces separate the prefix from a non-empty token.
        assertTrue(logs.get(0).msg.matches("Get FCM {4}\\S+"));
        assertEquals(logs.get(0).msg, logs.get(1).msg);
    }

    @Test
    public void requiredConsentTakesThePlainPathAndTheFormErrorIsLogged() {
        consent().edit().putInt(ConsentInformationImpl.KEY_STATUS, ConsentInformationImpl.REQUIRED).commit();
        SplashA splash = launch();
        waitFor(() -> !ShadowLog.getLogsForTag("CheckGDPR").isEmpty());
        // With REQUIRED and no form available, the error is logged and the ads SDK stays off.
        assertEquals("1: No consent form available", ShadowLog.getLogsForTag("CheckGDPR").get(0).msg);
        assertFalse(MobileAdsManager.getInstance().initialized);
        assertOpensHomeAfter(splash, 2000);
    }

    @Test
    public void aPauseDuringTheDelayCancelsTheLaunchThatTheNextResumeStartsAgain() {
        consent().edit().putInt(ConsentInformationImpl.KEY_STATUS, ConsentInformationImpl.REQUIRED).commit();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<SplashA> splash = Robolectric.buildActivity(SplashA.class, launcher).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Pausing at 1000 ms cancels the first delay. resume starts a new 2000 ms delay, due 2000
        // ms after the resume.
        splash.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertEquals(0, homeScreensOpened());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, homeScreensOpened());
        // A further 12000 ms passes the cancelled first delay, and nothing left over opens a
        // second home screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(12000));
        assertEquals(0, homeScreensOpened());

        // Backing out during the delay leaves nothing to open.
        ActivityController<SplashA> left = Robolectric.buildActivity(SplashA.class, launcher).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Destroying the activity during the delay must cancel the pending launch.
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(12000));
        assertEquals(0, homeScreensOpened());
    }

    private int homeScreensOpened() {
        int opened = 0;
        // Drains every started intent, so each call counts only the launches since the previous
        // call.
        for (Intent started = shadowOf(app).getNextStartedActivity(); started != null; started = shadowOf(app).getNextStartedActivity()) {
            if (started.getComponent() != null && MainActivity.class.getName().equals(started.getComponent().getClassName())) {
                opened++;
            }
        }
        return opened;
    }

    private SplashA launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest's launcher must resolve to SplashA.
        assertEquals(SplashA.class.getName(), launcher.getComponent().getClassName());
        // Recorded on the uptime clock that the main looper's idleFor advances.
        launchedAt = SystemClock.uptimeMillis();
        return Robolectric.buildActivity(SplashA.class, launcher).setup().get();
    }

    private SharedPreferences consent() {
        return app.getSharedPreferences(ConsentInformationImpl.PREFS, Context.MODE_PRIVATE);
    }

    private void publish(String template) throws Exception {
        Files.write(new File(app.getFilesDir(), "remote_config.json").toPath(), template.getBytes("UTF-8"));
    }

    /** Runs the main looper's due work until the condition holds; the SDK stand-ins work on their own threads. */
    private static void waitFor(BooleanSupplier condition) {
        // At most 500 rounds, each parked 10 ms, about five seconds of real time. Each round runs
        // the main looper's due work so that posted callbacks land.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(10_000_000L);
        }
        assertTrue(condition.getAsBoolean());
    }

    private void assertOpensHomeAfter(SplashA splash, long millis) {
        // The main looper's clock may have moved since the launch; the delay counts from the launch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(launchedAt + millis - 1 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The splash finishes itself once home is started.
        assertTrue(splash.isFinishing());
    }
}
