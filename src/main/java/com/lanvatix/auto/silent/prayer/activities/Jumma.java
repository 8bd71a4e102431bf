/*
 * Lets the user pick a start, end and optional alarm time for a weekly Friday silent period, shows
 * the stored values and saves them back. On creation, loadTimes reads every row of the time table
 * in the Silent database into parallel arrays, and updateDisplay copies the entry at index 5 into
 * six two-digit text views. The time pickers from onCreateDialog then overwrite those views
 * through the three listeners. The OK handler parses the text views, not the int fields. It
 * schedules the silent window, the optional alarm and weekly Friday broadcasts, updates the row
 * named jumma, and returns to PrayersActivity. loadTimes must run before updateDisplay, which
 * reads the arrays it fills.
 */
package com.lanvatix.auto.silent.prayer.activities;

import app.consent.AdManager;
import app.consent.PrefsStore;
import base.BaseActivity;
import app.listeners.JummaDialog997Listener;
import app.listeners.JummaDialog998Listener;
import app.listeners.JummaDialog999Listener;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import ads.support.CursorUtils;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanvatix.auto.silent.prayer.AdsTemplate.TemplateView;
import com.lanvatix.auto.silent.prayer.R;
import com.lanvatix.auto.silent.prayer.servicies.AlarmBroadcast;
import com.lanvatix.auto.silent.prayer.servicies.SilentBroadcast;
import com.lanvatix.auto.silent.prayer.servicies.UnSilentBroadcast;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Screen state lives in public fields. The text views are the source the OK handler and the
 * permission callback parse, so each must hold a base-10 integer string or Integer.parseInt throws
 * NumberFormatException.
 */
public class Jumma extends BaseActivity {

    /**
     * Reassigned by loadTimes and by the OK handler, and closed again right after each use, so no
     * connection is held between calls.
     */
    public SQLiteDatabase database;
    public TextView endHoursText;
    public TextView endMinutesText;

    /**
     * Parallel arrays: index i in every one of them comes from the i-th row the cursor returned in
     * loadTimes, and all are sized by that row count.
     */
    public Integer[] endHours;
    public Integer[] endMinutes;

    public TextView endTimeButton;

    public TextView startHoursText;
    public TextView startMinutesText;

    public Integer[] startHours;
    public Integer[] startMinutes;

    public TextView startTimeButton;

    public TextView alarmHoursText;
    public TextView alarmMinutesText;

    public Integer[] alarmHours;
    public Integer[] alarmMinutes;

    public TextView alarmTimeButton;

    public android.database.Cursor cursor;

    public String[] names;

    /**
     * Set only by startTimeListener. Scheduling reads the hour back from the text views instead,
     * so these ints matter only as the last picked value.
     */
    public int startHour;
    public int startMinute;

    public int endHour;
    public int endMinute;

    public int alarmHour;
    public int alarmMinute;

    public ImageButton okButton;
    public ImageButton backButton;

    /**
     * Request codes 9 and 10 differ from the 0 used in scheduleSilentPeriod, so these weekly
     * alarms and the ones set there are separate PendingIntents and do not replace each other.
     */
    public PendingIntent silentPendingIntent;
    public PendingIntent unSilentPendingIntent;



    // for Alarm Manager
    public AlarmManager alarmManager;
    /**
     * Built with request code 5 both when scheduling and when cancelling the alarm.
     */
    public PendingIntent alarmPendingIntent;
    public TextView alarmStatusText;
    public CheckBox alarmCheckBox;

    /**
     * Stores the picked time and shows it zero-padded; picking 9:05 sets startHour 9 and
     * startMinute 5 and displays "09" and "05".
     */
    public final TimePickerDialog.OnTimeSetListener startTimeListener = (view, hourOfDay, minute) -> {
        startHour = hourOfDay;
        startMinute = minute;
        startHoursText.setText(new StringBuilder().append(twoDigits(startHour)));
        startMinutesText.setText(new StringBuilder().append(twoDigits(startMinute)));
    };

    public final TimePickerDialog.OnTimeSetListener endTimeListener = (view, hourOfDay, minute) -> {
        endHour = hourOfDay;
        endMinute = minute;
        endHoursText.setText(new StringBuilder().append(twoDigits(endHour)));
        endMinutesText.setText(new StringBuilder().append(twoDigits(endMinute)));
    };

    public final TimePickerDialog.OnTimeSetListener alarmTimeListener = (view, hourOfDay, minute) -> {
        alarmHour = hourOfDay;
        alarmMinute = minute;
        alarmHoursText.setText(new StringBuilder().append(twoDigits(alarmHour)));
        alarmMinutesText.setText(new StringBuilder().append(twoDigits(alarmMinute)));
    };

    /**
     * Loads the stored rows, sets up the banner and native ad areas from stored preference keys,
     * binds the views, fills them from the database and wires the buttons. loadTimes runs first
     * because updateDisplay reads its arrays.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setalarmjummah);

        loadTimes();

        alarmStatusText = findViewById(R.id.checkTxtChange);
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

        // TextUtils.isEmpty is true for both null and "", so a missing or empty key hides the
        // banner layout and ads. Otherwise ads are initialised before the banner is loaded into
        // the container.
        String BannerSilentTimeDetail = PrefsStore.instance.getPreference("BannerSilentTimeDetail");
        FrameLayout ad_view_container = findViewById(R.id.ad_view_container);
        ShimmerFrameLayout loadBanner = findViewById(R.id.load_banner);
        RelativeLayout layoutone = findViewById(R.id.layoutone);
        if (TextUtils.isEmpty(BannerSilentTimeDetail)) {
            layoutone.setVisibility(View.GONE);
            AdManager.getInstance().hideAds(this);
        } else {
            layoutone.setVisibility(View.VISIBLE);
            AdManager.getInstance().initAds(this);
            AdManager.getInstance().loadBanner(this, BannerSilentTimeDetail, ad_view_container, loadBanner, layoutone);
        }


        // The native area is shown only when this preference is non-empty. Unlike the banner
        // branch, the empty case only hides the layout and does not call hideAds.
        String NativeSilentTimeDetail = PrefsStore.instance.getPreference("NativeSilentListDetail");
        TemplateView template = findViewById(R.id.my_template);
        ShimmerFrameLayout loadNative = findViewById(R.id.load_native);
        RelativeLayout Laynative = findViewById(R.id.Laynative);

        if (TextUtils.isEmpty(NativeSilentTimeDetail)) {
            Laynative.setVisibility(View.GONE);
        } else {
            Laynative.setVisibility(View.VISIBLE);
            AdManager.getInstance().loadNative(this, NativeSilentTimeDetail, template, loadNative, Laynative);
        }


        // getViews
        alarmStatusText = findViewById(R.id.checkTxtChange);

        startTimeButton = findViewById(R.id.jumma_btn_start_time);
        endTimeButton = findViewById(R.id.jumma_btn_end_time);
        alarmTimeButton = findViewById(R.id.jumma_btn_alarm_time);

        okButton = findViewById(R.id.jumma_btn_ok);
        backButton = findViewById(R.id.jumma_btn_back);

        startHoursText = findViewById(R.id.jumma_tv_start_hours);
        startMinutesText = findViewById(R.id.jumma_tv_start_mins);

        endHoursText = findViewById(R.id.jumma_tv_end_hours);
        endMinutesText = findViewById(R.id.jumma_tv_end_mins);

        alarmHoursText = findViewById(R.id.jumma_tv_alarm_hours);
        alarmMinutesText = findViewById(R.id.jumma_tv_alarm_mins);

        alarmCheckBox = findViewById(R.id.checkBox);
        // The checkbox only changes the label here; its checked state is read again when OK is
        // pressed to decide between scheduling and cancelling the alarm.
        alarmCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            String statusText = isChecked ? "Alarm on" : "Alarm off";
            alarmStatusText.setText(statusText);
        });

        // Initialize UI with database values
        updateDisplay();

        // Add listener on ok button
        okButton.setOnClickListener(v -> {
            // Update silent mode based on time
            if (ContextCompat.checkSelfPermission(Jumma.this, Manifest.permission.ACCESS_NOTIFICATION_POLICY) == PackageManager.PERMISSION_GRANTED) {
                // The views hold padded strings such as "07", which parseInt turns into 7. The
                // permission check gates only this call; the alarm, weekly broadcasts and database
                // update below run either way.
                scheduleSilentPeriod(Jumma.this,
                        Integer.parseInt(startHoursText.getText().toString()),
                        Integer.parseInt(startMinutesText.getText().toString()),
                        Integer.parseInt(endHoursText.getText().toString()),
                        Integer.parseInt(endMinutesText.getText().toString()));
            } else {
                // Request code 1001 is matched in onRequestPermissionsResult, which repeats the
                // scheduleSilentPeriod call when the permission is granted.
                ActivityCompat.requestPermissions(Jumma.this, new String[]{Manifest.permission.ACCESS_NOTIFICATION_POLICY}, 1001);
            }


            if (alarmCheckBox.isChecked()) {
                // Schedule the alarm broadcast at the chosen alarm time
                Intent intent = new Intent(Jumma.this, AlarmBroadcast.class);
                alarmPendingIntent = PendingIntent.getBroadcast(Jumma.this, 5, intent, PendingIntent.FLAG_IMMUTABLE);

                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                // The alarm is placed on today's date at the chosen time. A time that has already
                // passed rings tomorrow.
                calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(alarmHoursText.getText().toString()));
                calendar.set(Calendar.MINUTE, Integer.parseInt(alarmMinutesText.getText().toString()));
                calendar.set(Calendar.SECOND, 0);
                if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                }

                // From API 23 the exact alarm may fire while the device is idle; older versions
                // use setExact.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC, calendar.getTimeInMillis(), alarmPendingIntent);
                } else {
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmPendingIntent);
                }
            } else {
                alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
                Intent intent = new Intent(Jumma.this, AlarmBroadcast.class);
                // Cancelling works only because this intent matches the one scheduled above: same
                // class, same request code 5 and same flags. That match yields the same
                // PendingIntent.
                alarmPendingIntent = PendingIntent.getBroadcast(Jumma.this, 5, intent, PendingIntent.FLAG_IMMUTABLE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (alarmManager != null) {
                        alarmManager.cancel(alarmPendingIntent);
                    }
                } else {
                    if (alarmManager != null) {
                        alarmManager.cancel(alarmPendingIntent);
                    }
                }
            }


            // This local shadows the alarmManager field for the rest of the handler.
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTimeInMillis(System.currentTimeMillis());

            // we are enableling the Friday to repeat Weekly
            calendar1.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
            // Setting DAY_OF_WEEK moves within the current calendar week, so the result can lie in
            // the past. On a Saturday at 10:00 with start 13:00, under a Sunday-first week, it
            // gives yesterday's Friday 13:00, and the check below moves it to next Friday.
            calendar1.set(Calendar.HOUR_OF_DAY, Integer.parseInt(startHoursText.getText().toString()));
            calendar1.set(Calendar.MINUTE, Integer.parseInt(startMinutesText.getText().toString()));
            calendar1.set(Calendar.SECOND, 0);
            calendar1.set(Calendar.MILLISECOND, 0);
            // This week's Friday, once its time has passed, gives way to next week's.
            if (calendar1.getTimeInMillis() < System.currentTimeMillis()) {
                calendar1.add(Calendar.DAY_OF_MONTH, 7);
            }
            Intent intent1 = new Intent(Jumma.this, SilentBroadcast.class);
            silentPendingIntent =
                    PendingIntent.getBroadcast(Jumma.this, 9, intent1, PendingIntent.FLAG_IMMUTABLE);

            // Both calls use the same PendingIntent, so setRepeating replaces the one-shot alarm.
            // What remains repeats every 10080 minutes (7 × 24 × 60, one week).
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar1.getTimeInMillis(), silentPendingIntent);
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar1.getTimeInMillis(),
                    TimeUnit.MINUTES.toMillis(10080), silentPendingIntent);


            //Set UN Silent Mode Code ===============================================
            Calendar airplaneOffCal = Calendar.getInstance();
            airplaneOffCal.setTimeInMillis(System.currentTimeMillis());

            // Same Friday placement as the start, using the end time; an end on Friday that has
            // already passed moves a week ahead.
            airplaneOffCal.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
            airplaneOffCal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(endHoursText.getText().toString()));
            airplaneOffCal.set(Calendar.MINUTE, Integer.parseInt(endMinutesText.getText().toString()));
            airplaneOffCal.set(Calendar.SECOND, 0);
            airplaneOffCal.set(Calendar.MILLISECOND, 0);
            if (airplaneOffCal.getTimeInMillis() < System.currentTimeMillis()) {
                airplaneOffCal.add(Calendar.DAY_OF_MONTH, 7);
            }
            Intent intentOff = new Intent(Jumma.this, UnSilentBroadcast.class);
            unSilentPendingIntent =
                    PendingIntent.getBroadcast(Jumma.this, 10, intentOff, PendingIntent.FLAG_IMMUTABLE);
            // airplaneOff and alarmManager are the same system service. As with the start, the
            // repeating call replaces the one-shot alarm for the same PendingIntent.
            AlarmManager airplaneOff = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            alarmManager.set(AlarmManager.RTC_WAKEUP, airplaneOffCal.getTimeInMillis(), unSilentPendingIntent);
            airplaneOff.setRepeating(AlarmManager.RTC_WAKEUP, airplaneOffCal.getTimeInMillis(),
                    TimeUnit.MINUTES.toMillis(10080), unSilentPendingIntent);

            // The toast is shown before the database write below runs.
            Toast.makeText(Jumma.this, "Record Saved.", Toast.LENGTH_SHORT).show();

            // OK - update the database fields and go back home
            database = openOrCreateDatabase("Silent", MODE_PRIVATE, null);
            // Each value goes through parseInt and twoDigits, so 7 is written as the unquoted
            // literal 07. Only the row whose name is 'jumma' changes; if there is none, nothing is
            // updated.
            database.execSQL("UPDATE time SET starthours=" + twoDigits(Integer.parseInt(startHoursText.getText().toString())) +
                    " ,startminutes=" + twoDigits(Integer.parseInt(startMinutesText.getText().toString())) +
                    ",endhours=" + twoDigits(Integer.parseInt(endHoursText.getText().toString())) +
                    " ,endminutes=" + twoDigits(Integer.parseInt(endMinutesText.getText().toString())) +

                    ",alarmhours=" + twoDigits(Integer.parseInt(alarmHoursText.getText().toString())) +
                    ",alarmminutes=" + twoDigits(Integer.parseInt(alarmMinutesText.getText().toString())) +
                    " WHERE name='jumma' ");
            database.close();
            // refresh the values we display
            loadTimes();
            updateDisplay();
            // Starting PrayersActivity and finishing keeps this screen off the back stack; the
            // back button and onBackPressed do the same.
            Intent in = new Intent(Jumma.this, PrayersActivity.class);
            startActivity(in);
            finish();

        });

        // Add listener on close button
        backButton.setOnClickListener(v -> {
            Intent in = new Intent(Jumma.this, PrayersActivity.class);
            startActivity(in);
            finish();
        });

        // Add listener on start time button
        startTimeButton.setOnClickListener(new JummaDialog999Listener(this));

        // Add listener on end time button
        endTimeButton.setOnClickListener(new JummaDialog998Listener(this));

        // Add listener on alarm time button
        alarmTimeButton.setOnClickListener(new JummaDialog997Listener(this));
    }

    /**
     * Acts only on request 1001 with a first result of granted. A denial or an empty result array,
     * as when the request is interrupted, leaves the schedule untouched.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1001) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                scheduleSilentPeriod(this,
                        Integer.parseInt(this.startHoursText.getText().toString()),
                        Integer.parseInt(this.startMinutesText.getText().toString()),
                        Integer.parseInt(this.endHoursText.getText().toString()),
                        Integer.parseInt(this.endMinutesText.getText().toString()));
            }
        }
    }


    /**
     * Method loads the times from the database
     */
    public final void loadTimes() {
        // open the db connection and grab every row
        database = openOrCreateDatabase("Silent", MODE_PRIVATE, null);
        // There is no ORDER BY, so each row's array index follows the order SQLite returns.
        // updateDisplay depends on that index.
        cursor = database.rawQuery("select * from time", null);
        // db returns a array
        names = new String[cursor.getCount()];
        startHours = new Integer[cursor.getCount()];
        startMinutes = new Integer[cursor.getCount()];

        endHours = new Integer[cursor.getCount()];
        endMinutes = new Integer[cursor.getCount()];

        alarmHours = new Integer[cursor.getCount()];
        alarmMinutes = new Integer[cursor.getCount()];

        int i = 0;
        // For an empty table moveToFirst is false and every array has length 0. updateDisplay then
        // has no index 5, so the table needs at least six rows.
        if (cursor.moveToFirst()) {
            do {
                names[i] = cursor.getString(cursor.getColumnIndex("name"));
                startHours[i] = CursorUtils.getInt(cursor, "starthours");
                startMinutes[i] = CursorUtils.getInt(cursor, "startminutes");
                endHours[i] = CursorUtils.getInt(cursor, "endhours");
                endMinutes[i] = CursorUtils.getInt(cursor, "endminutes");
                alarmHours[i] = CursorUtils.getInt(cursor, "alarmhours");
                alarmMinutes[i] = CursorUtils.getInt(cursor, "alarmminutes");
                i++;
            } while (cursor.moveToNext());
        }
        // The cursor and database are closed here. The arrays keep the values for updateDisplay.
        cursor.close();
        database.close();
    }

    /**
     * Pads one-digit values with a leading zero: 5 gives "05", 0 gives "00", 12 stays "12". A
     * negative such as -3 gives "0-3", since only n >= 10 skips the prefix.
     */
    public static String twoDigits(int n) {
        return (n >= 10) ? String.valueOf(n) : "0" + n;
    }

    /**
     * Opens PrayersActivity and finishes instead of simply popping the stack, matching the back
     * button.
     */
    @Override
    public final void onBackPressed() {
        Intent in = new Intent(Jumma.this, PrayersActivity.class);
        startActivity(in);
        finish();
    }

    /**
     * Ids 999, 998 and 997 each open a time picker at the current hour and minute in 12-hour mode
     * (the false argument) and report through the start, end and alarm listener. Any other id
     * returns null.
     */
    @Override
    public final Dialog onCreateDialog(int id) {
        Calendar c = Calendar.getInstance();
        switch (id) {
            case 999:
                return new TimePickerDialog(this,
                        startTimeListener, c.get(Calendar.HOUR_OF_DAY),
                        c.get(Calendar.MINUTE), false);
            case 998:
                return new TimePickerDialog(this,
                        endTimeListener, c.get(Calendar.HOUR_OF_DAY),
                        c.get(Calendar.MINUTE), false);
            case 997:
                return new TimePickerDialog(this,
                        alarmTimeListener, c.get(Calendar.HOUR_OF_DAY),
                        c.get(Calendar.MINUTE), false);
        }
        return null;
    }

    /**
     * With no network, ads are hidden. Otherwise it only logs and leaves the ad areas as onCreate
     * set them.
     */
    @Override
    public final void onResume() {
        super.onResume();

        if (!BaseActivity.isNetworkAvailable(this)) {
            AdManager.getInstance().hideAds(this);
        } else {
            Log.d("CheckNet", "onResume: ");
        }

    }

    /**
     * Places the start and end on today's date and shifts them so that [start, end) is either the
     * current window or the next one. It then sets alarms and applies the interruption filter at
     * once. Example: start 22:00, end 02:00, now 01:00. End becomes tomorrow 02:00, and end minus
     * a day lies ahead of now, so both move back a day to yesterday 22:00 and today 02:00. Now
     * lies inside that window, so the filter becomes NONE.
     */
    public final void scheduleSilentPeriod(Context context, int startHour, int startMinute, int endHour, int endMinute) {
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(context, SilentBroadcast.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        // Both PendingIntents use request code 0 but target different receiver classes, so their
        // intents differ and neither replaces the other.
        PendingIntent endPendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, UnSilentBroadcast.class), PendingIntent.FLAG_IMMUTABLE);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, startHour);
        calendar.set(Calendar.MINUTE, startMinute);
        calendar.set(Calendar.SECOND, 0);
        long startTime = calendar.getTimeInMillis();

        calendar.set(Calendar.HOUR_OF_DAY, endHour);
        calendar.set(Calendar.MINUTE, endMinute);
        calendar.set(Calendar.SECOND, 0);
        long endTime = calendar.getTimeInMillis();

        // an end time before the start time belongs to the next day
        if (endTime < startTime) {
            // 24 * 60 * 60 * 1000 is 86,400,000 ms, one day, which fits in an int before widening
            // to long. Example: start 23:00, end 01:00 moves the end to 01:00 tomorrow.
            endTime += 24 * 60 * 60 * 1000;
        }
        // a window that began yesterday and has not ended is the current one; a window that has
        // already ended today is next due tomorrow
        if (endTime - 24 * 60 * 60 * 1000 > System.currentTimeMillis()) {
            startTime -= 24 * 60 * 60 * 1000;
            endTime -= 24 * 60 * 60 * 1000;
        } else if (endTime <= System.currentTimeMillis()) {
            startTime += 24 * 60 * 60 * 1000;
            endTime += 24 * 60 * 60 * 1000;
        }

        if (alarmMgr != null) {
            // From API 23 these are one-shot exact alarms; on older versions they repeat daily
            // from the computed times.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmMgr.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, startTime, pendingIntent);
                alarmMgr.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, endTime, endPendingIntent);
            } else {
                alarmMgr.setRepeating(AlarmManager.RTC_WAKEUP, startTime, (long) 24 * 60 * 60 * 1000, pendingIntent);
                alarmMgr.setRepeating(AlarmManager.RTC_WAKEUP, endTime, (long) 24 * 60 * 60 * 1000, endPendingIntent);
            }
        }


        // For new android 6.0 and Up to change the silent and RingToneMode.

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Without policy access, the settings screen is opened and the current filter is
                // left unchanged.
                if (!notificationManager.isNotificationPolicyAccessGranted()) {
                    Intent intent1 = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                    startActivity(intent1);
                } else {
                    //here for change Ring and Silent Mode .
                    Calendar c = Calendar.getInstance();
                    c.setTimeInMillis(System.currentTimeMillis());

                    // The window includes its start and excludes its end. For start 13:00, end
                    // 14:00 and now 15:00, both times were moved to tomorrow above, so now falls
                    // outside and the filter becomes ALL.
                    if (c.getTimeInMillis() >= startTime && c.getTimeInMillis() < endTime) {
                        notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_NONE);
                    } else {
                        notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL);
                    }
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL);
            }
        }

    }

    /**
     * Shows index 5 of each array, the sixth row loadTimes read, so it needs at least six rows.
     * Each value goes through toString and parseInt before twoDigits pads it, so 7 shows as "07".
     */
    public final void updateDisplay() {
        startHoursText.setText(twoDigits(Integer.parseInt(startHours[5].toString())));
        startMinutesText.setText(twoDigits(Integer.parseInt(startMinutes[5].toString())));
        endHoursText.setText(twoDigits(Integer.parseInt(endHours[5].toString())));
        endMinutesText.setText(twoDigits(Integer.parseInt(endMinutes[5].toString())));
        alarmHoursText.setText(twoDigits(Integer.parseInt(alarmHours[5].toString())));
        alarmMinutesText.setText(twoDigits(Integer.parseInt(alarmMinutes[5].toString())));
    }
}
