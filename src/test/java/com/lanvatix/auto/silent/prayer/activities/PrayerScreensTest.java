/*
 * Exercises the six prayer screens and their list under Robolectric, against the time table in the
 * Silent database, the shadow AlarmManager and the notification policy. Each test picks start, end
 * and alarm times through a screen's TimePickerDialog and saves with that screen's ok button. It
 * then reads the stored row, finds the scheduled alarm by receiver and minute, or fires the alarm
 * to watch Do Not Disturb turn on and off and the alarm tone play. Views are found by resource
 * name, built from the screen's lower-case name, so one loop can drive several screens. Setup
 * grants policy access and opens the list once, which seeds the table.
 */
package com.lanvatix.auto.silent.prayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;
import android.widget.TextView;

import com.lanvatix.auto.silent.prayer.R;
import com.lanvatix.auto.silent.prayer.servicies.AlarmBroadcast;
import com.lanvatix.auto.silent.prayer.servicies.SilentBroadcast;
import com.lanvatix.auto.silent.prayer.servicies.UnSilentBroadcast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class PrayerScreensTest {

    private Application app;
    private NotificationManager notifications;
    private ShadowAlarmManager alarms;

    @Before
    public void openTheList() {
        app = RuntimeEnvironment.getApplication();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NOTIFICATION_POLICY);
        shadowOf(notifications).setNotificationPolicyAccessGranted(true);
        Robolectric.buildActivity(PrayersActivity.class).setup();
    }

    @Test
    public void theListSeedsSixRowsOnceAndEachButtonOpensItsScreen() {
        // This is the second opening of the list after setup, so exactly six rows means the seed
        // is not repeated.
        PrayersActivity list = Robolectric.buildActivity(PrayersActivity.class).setup().get();
        Cursor rows = list.Database.rawQuery("select name from time", null);
        List<String> names = new ArrayList<>();
        while (rows.moveToNext()) {
            names.add(rows.getString(0));
        }
        assertEquals(List.of("fajar", "zuhur", "asar", "maghrib", "isha", "jumma"), names);

        int[] buttons = {R.id.btn_fajar, R.id.btn_zuhur, R.id.btn_asar, R.id.btn_maghrib, R.id.btn_isha, R.id.btn_jumma};
        Class<?>[] screens = {Fajar.class, Zuhur.class, Asar.class, Maghrib.class, Isha.class, Jumma.class};
        // Each button click is matched against the activity started next, in the order the two
        // arrays share.
        for (int i = 0; i < buttons.length; i++) {
            list.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void pickedTimesAreSavedToTheirRowShownAgainAndScheduled() {
        for (Class<? extends Activity> screen : List.of(Zuhur.class, Asar.class)) {
            Activity activity = open(screen);
            // Each screen's row and id prefix is its name in lower case.
            String row = screen.getSimpleName().toLowerCase(Locale.ROOT);
            // pick sets the dialog to the given hour and minute and confirms it, which updates the
            // screen's labels.
            pick(activity, row + "_btn_start_time", 5, 7);
            pick(activity, row + "_btn_end_time", 6, 30);
            pick(activity, row + "_btn_alarm_time", 4, 45);
            // Single-digit hours and minutes are shown padded to two digits, so 5 and 7 become
            // 05:07.
            assertEquals("05:07", text(activity, row + "_tv_start_hours") + ":" + text(activity, row + "_tv_start_mins"));
            activity.findViewById(R.id.checkBox).performClick();
            assertEquals("Alarm on", ((TextView) activity.findViewById(R.id.checkTxtChange)).getText().toString());

            click(activity, row + "_btn_ok");
            assertEquals("Record Saved.", ShadowToast.getTextOfLatestToast());
            assertEquals(PrayersActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());

            // Reads the row straight from the database, not through the screen, to show that all
            // six values were written.
            Cursor saved = activity.openOrCreateDatabase("Silent", Context.MODE_PRIVATE, null).rawQuery(
                    "select starthours, startminutes, endhours, endminutes, alarmhours, alarmminutes from time where name = ?",
                    new String[] {row});
            saved.moveToFirst();
            assertEquals("5 7 6 30 4 45", saved.getInt(0) + " " + saved.getInt(1) + " " + saved.getInt(2) + " "
                    + saved.getInt(3) + " " + saved.getInt(4) + " " + saved.getInt(5));

            // Times at or after now fall today and earlier ones tomorrow, just as next() computes
            // them. The match is by minute, so seconds in the trigger time do not matter.
            assertNotNull(alarmAt(SilentBroadcast.class, next(5, 7)));
            assertNotNull(alarmAt(UnSilentBroadcast.class, next(6, 30)));
            assertNotNull(alarmAt(AlarmBroadcast.class, next(4, 45)));

            // A new instance must load the saved row back into its labels.
            Activity reopened = open(screen);
            assertEquals("06:30", text(reopened, row + "_tv_end_hours") + ":" + text(reopened, row + "_tv_end_mins"));
            assertEquals("04:45", text(reopened, row + "_tv_alarm_hours") + ":" + text(reopened, row + "_tv_alarm_mins"));
            click(reopened, row + "_btn_back");
            assertEquals(PrayersActivity.class.getName(), shadowOf(reopened).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void savingAnotherScreenKeepsFajarsAlarms() {
        Activity fajar = open(Fajar.class);
        pick(fajar, "fajar_btn_start_time", 4, 35);
        pick(fajar, "fajar_btn_end_time", 5, 5);
        pick(fajar, "fajar_btn_alarm_time", 4, 20);
        fajar.findViewById(R.id.checkBox).performClick();
        click(fajar, "fajar_btn_ok");

        Activity zuhur = open(Zuhur.class);
        pick(zuhur, "zuhur_btn_start_time", 13, 10);
        pick(zuhur, "zuhur_btn_end_time", 13, 50);
        click(zuhur, "zuhur_btn_ok");

        // Zuhur's save must leave Fajar's three alarms in place, so scheduling for one screen
        // cannot replace another's.
        assertNotNull(alarmAt(SilentBroadcast.class, next(4, 35)));
        assertNotNull(alarmAt(UnSilentBroadcast.class, next(5, 5)));
        assertNotNull(alarmAt(AlarmBroadcast.class, next(4, 20)));
    }

    @Test
    public void timesAlreadyPastAreScheduledForTheirNextTurnAndTheEndRestoresSound() {
        // A week that starts on Friday, as in the Maldives, puts this week's Friday at or before today.
        Locale locale = Locale.getDefault();
        Locale.setDefault(new Locale("dv", "MV"));
        // Start is three minutes ago, end two and the ring one, so all three have passed today. At
        // 10:00 they are 09:57, 09:58 and 09:59, and next() puts each one on tomorrow.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.MINUTE, -3);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.MINUTE, 1);
        Calendar ring = (Calendar) end.clone();
        ring.add(Calendar.MINUTE, 1);
        long startAt = next(start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE));
        long endAt = next(end.get(Calendar.HOUR_OF_DAY), end.get(Calendar.MINUTE));
        long ringAt = next(ring.get(Calendar.HOUR_OF_DAY), ring.get(Calendar.MINUTE));
        try {
            for (Class<? extends Activity> screen : List.of(Fajar.class, Zuhur.class, Asar.class, Maghrib.class, Isha.class, Jumma.class)) {
                Activity activity = open(screen);
                String row = screen.getSimpleName().toLowerCase(Locale.ROOT);
                pick(activity, row + "_btn_start_time", start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE));
                pick(activity, row + "_btn_end_time", end.get(Calendar.HOUR_OF_DAY), end.get(Calendar.MINUTE));
                pick(activity, row + "_btn_alarm_time", ring.get(Calendar.HOUR_OF_DAY), ring.get(Calendar.MINUTE));
                activity.findViewById(R.id.checkBox).performClick();
                click(activity, row + "_btn_ok");

                long now = System.currentTimeMillis();
                // Every alarm scheduled so far, by this screen and the earlier ones, must lie in
                // the future.
                for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
                    assertTrue(screen.getSimpleName() + " set an alarm in the past", alarm.triggerAtTime > now);
                }
                assertNotNull(alarmAt(SilentBroadcast.class, startAt));
                assertNotNull(alarmAt(UnSilentBroadcast.class, endAt));
                // The end time must schedule only the restoring receiver, never another silence.
                assertNull(screen.getSimpleName(), alarmAt(SilentBroadcast.class, endAt));
                assertNotNull(alarmAt(AlarmBroadcast.class, ringAt));
            }
        } finally {
            // Restores the default locale so later tests do not run with a week that starts on
            // Friday.
            Locale.setDefault(locale);
        }
    }

    @Test
    public void theFiredBroadcastsSilenceRestoreAndRing() {
        Uri tone = Uri.parse("content://media/internal/audio/media/7");
        // Gives the alarm tone a URI and the ring stream a volume of 5 before the broadcasts run.
        RingtoneManager.setActualDefaultRingtoneUri(app, RingtoneManager.TYPE_ALARM, tone);
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        // Every media source reports a 1000 ms duration, so a player made for it can be prepared
        // and started. Each created player is collected for the last check.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        Activity fajar = open(Fajar.class);
        // No alarm time is picked, so the alarm is looked for at 00:00 below.
        pick(fajar, "fajar_btn_start_time", 1, 0);
        pick(fajar, "fajar_btn_end_time", 2, 0);
        fajar.findViewById(R.id.checkBox).performClick();
        click(fajar, "fajar_btn_ok");

        // Firing an alarm runs its receiver, and idle delivers the broadcast on the main looper
        // before the filter is read.
        alarms.fireAlarm(alarmAt(SilentBroadcast.class, next(1, 0)));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(NotificationManager.INTERRUPTION_FILTER_NONE, notifications.getCurrentInterruptionFilter());
        alarms.fireAlarm(alarmAt(UnSilentBroadcast.class, next(2, 0)));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALL, notifications.getCurrentInterruptionFilter());
        alarms.fireAlarm(alarmAt(AlarmBroadcast.class, next(0, 0)));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The player created last, by the ring step, must be playing.
        assertTrue(players.get(players.size() - 1).isPlaying());
    }

    @Test
    public void anEndBeforeTheStartMovesToTheNextDay() {
        Calendar now = Calendar.getInstance();
        Activity fajar = open(Fajar.class);
        // Start is the current minute and end the minute before it. Because end is earlier than
        // start it moves to the next day, the window covers now, and the save silences at once.
        pick(fajar, "fajar_btn_start_time", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
        now.add(Calendar.MINUTE, -1);
        pick(fajar, "fajar_btn_end_time", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
        click(fajar, "fajar_btn_ok");
        assertEquals(NotificationManager.INTERRUPTION_FILTER_NONE, notifications.getCurrentInterruptionFilter());
    }

    @Test
    public void anUncheckedAlarmBoxCancelsTheAlarm() {
        Activity isha = open(Isha.class);
        // One click turns the alarm on; with no times picked it is set for 00:00.
        isha.findViewById(R.id.checkBox).performClick();
        click(isha, "isha_btn_ok");
        assertNotNull(alarmAt(AlarmBroadcast.class, next(0, 0)));

        Activity again = open(Isha.class);
        // Two clicks bring the box back to where the reopened screen started, and the label shows
        // that state as off.
        again.findViewById(R.id.checkBox).performClick();
        again.findViewById(R.id.checkBox).performClick();
        assertEquals("Alarm off", ((TextView) again.findViewById(R.id.checkTxtChange)).getText().toString());
        click(again, "isha_btn_ok");
        // Saving with the box off removes the 00:00 alarm that the first save set.
        assertNull(alarmAt(AlarmBroadcast.class, next(0, 0)));
    }

    @Test
    public void missingDoNotDisturbAccessIsAskedFor() {
        // Policy access is withdrawn while the permission stays granted.
        shadowOf(notifications).setNotificationPolicyAccessGranted(false);
        Activity jumma = open(Jumma.class);
        click(jumma, "jumma_btn_ok");
        // The first activity started on save is skipped, because the settings request comes after
        // it.
        shadowOf(jumma).getNextStartedActivity();
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, shadowOf(jumma).getNextStartedActivity().getAction());
        // Without access, the filter is left at ALL.
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALL, notifications.getCurrentInterruptionFilter());

        // With the permission denied as well, saving asks for it at run time instead.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_NOTIFICATION_POLICY);
        Activity maghrib = open(Maghrib.class);
        click(maghrib, "maghrib_btn_ok");
        assertEquals(Manifest.permission.ACCESS_NOTIFICATION_POLICY,
                shadowOf(maghrib).getLastRequestedPermission().requestedPermissions[0]);

        // Called directly with an empty intent, the receiver must also leave the filter unchanged
        // while access is off.
        new SilentBroadcast().onReceive(app, new Intent());
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALL, notifications.getCurrentInterruptionFilter());
    }

    private static Activity open(Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static int id(Activity activity, String name) {
        // Resolves a view id from its resource name at run time, because the names here are built
        // from strings.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    private static String text(Activity activity, String name) {
        return ((TextView) activity.findViewById(id(activity, name))).getText().toString();
    }

    private static void click(Activity activity, String name) {
        activity.findViewById(id(activity, name)).performClick();
    }

    private static void pick(Activity activity, String name, int hour, int minute) {
        click(activity, name);
        // The click opens a TimePickerDialog, which is the latest dialog; its positive button
        // hands the chosen time to the screen.
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** That time today, or tomorrow once it has passed. */
    private static long next(int hour, int minute) {
        // Seconds and milliseconds are zeroed, and a time strictly before now moves one day. At
        // 10:00:30, next(10, 0) gives 10:00 tomorrow and next(11, 0) gives 11:00 today.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return calendar.getTimeInMillis();
    }

    /** The scheduled alarm for that receiver at that minute, or null. */
    private ShadowAlarmManager.ScheduledAlarm alarmAt(Class<?> receiver, long minute) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            // The saved intent names the receiver. Comparing whole minutes as triggerAtTime /
            // 60000 lets 120000 and 179999 both match the minute that starts at 120000.
            if (intent.getComponent().getClassName().equals(receiver.getName()) && alarm.triggerAtTime / 60000 == minute / 60000) {
                return alarm;
            }
        }
        return null;
    }
}
