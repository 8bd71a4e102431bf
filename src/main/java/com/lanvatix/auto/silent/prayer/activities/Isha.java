/*
 * Lets the user view and edit one prayer's silent window and alarm time, and schedules the
 * matching broadcasts. loadRecords reads every row of the `time` table in the "Silent" database
 * into parallel arrays. showSavedTimes then copies the fifth row into six two-digit hour and
 * minute text views. Three time pickers (dialog ids 999, 998 and 997) overwrite those text views.
 * The OK handler reads the six text views back with Integer.parseInt, sets or cancels AlarmManager
 * broadcasts, writes the values into the row named 'isha' and returns to PrayersActivity. Banner
 * and native ad slots are shown or hidden depending on stored preference strings.
 */
package com.lanvatix.auto.silent.prayer.activities;

import app.consent.AdManager;
import app.consent.PrefsStore;
import base.BaseActivity;
import app.listeners.IshaDialog997Listener;
import app.listeners.IshaDialog998Listener;
import app.listeners.IshaDialog999Listener;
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
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanvatix.auto.silent.prayer.AdsTemplate.TemplateView;
import com.lanvatix.auto.silent.prayer.R;
import com.lanvatix.auto.silent.prayer.servicies.AlarmBroadcast;
import com.lanvatix.auto.silent.prayer.servicies.SilentBroadcast;
import com.lanvatix.auto.silent.prayer.servicies.UnSilentBroadcast;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class Isha extends BaseActivity {

    public ImageButton isha_btn_back, isha_btn_ok;
    public TextView toggleText;
    public CheckBox checkBox;

    /**
     * The cursor and database handle are reopened on every use. loadRecords opens and closes both,
     * and the OK handler opens the database for its UPDATE and closes it straight after.
     */
    public Cursor c;
    public SQLiteDatabase db;
    /**
     * Parallel arrays: index i of each holds row i of the `select * from time` result, in the
     * order the cursor returns rows. Every call to loadRecords replaces all seven arrays, sized to
     * the current row count.
     */
    public String[] name;
    public Integer[] startHours, startMinutes, endHours, endMinutes, alarmHours, alarmMinutes;
    /**
     * Set only by the OK handler, with request code 6 for SilentBroadcast and 7 for
     * UnSilentBroadcast.
     */
    public PendingIntent silentPendingIntent;
    public PendingIntent unsilentPendingIntent;


    /**
     * The three Time views are tap targets for the pickers. The six Hours and Minutes views hold
     * the values the OK handler saves and schedules, so they must always contain parseable digits.
     */
    public TextView textViewStartTime, textViewEndTime, textViewAlarmTime;
    public TextView textViewStartHours, textViewStartMinutes, textViewEndHours;
    public TextView textViewEndMinutes, textViewAlarmHours, textViewAlarmMinutes;
    /**
     * Written by the time-set listeners together with the matching text views.
     */
    public int pickedStartHour, pickedStartMinute, pickedEndHour, pickedEndMinute;
    public int pickedAlarmHour, pickedAlarmMinute;


    public AlarmManager alarmManager;
    /**
     * Request code 4 targeting AlarmBroadcast. It is rebuilt in both checkbox branches so set and
     * cancel refer to the same alarm.
     */
    public PendingIntent pendingIntent;

    /**
     * The order of steps matters. The arrays must be loaded and all text views found before
     * showSavedTimes runs, because it indexes the arrays and writes into those views.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.setalarmisha);
        // Runs before any view lookup so that the arrays are filled by the time showSavedTimes is
        // called further down.
        this.loadRecords();
        TemplateView my_template = findViewById(R.id.my_template);
        this.toggleText = this.findViewById(R.id.checkTxtChange);


        // TextUtils.isEmpty treats both null and "" as empty. In that case the banner layout is
        // hidden and AdManager.hideAds runs. Otherwise the layout is shown, ads are initialised
        // and the stored string is passed to loadBanner.
        String Banner = PrefsStore.instance.getPreference("BannerSilentTimeDetail");
        FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        ShimmerFrameLayout load_banner = findViewById(R.id.load_banner);
        RelativeLayout layoutone = findViewById(R.id.layoutone);
        if (TextUtils.isEmpty(Banner)) {
            layoutone.setVisibility(View.GONE);
            AdManager.getInstance().getClass();
            AdManager.hideAds(this);
        } else {

            layoutone.setVisibility(View.VISIBLE);
            AdManager.getInstance().getClass();
            AdManager.initAds(this);
            AdManager.getInstance().getClass();
            AdManager.loadBanner(this,Banner, adContainerView, load_banner, layoutone);
        }

        // Same pattern as the banner, but with a different preference key. When the string is
        // empty the native layout is only hidden; hideAds is not called.
        String NativeString = PrefsStore.instance.getPreference("NativeSilentListDetail");
        TemplateView template = findViewById(R.id.my_template);
        ShimmerFrameLayout load_native = findViewById(R.id.load_native);
        RelativeLayout layoutTwo = findViewById(R.id.Laynative);

        if (TextUtils.isEmpty(NativeString)) {
            layoutTwo.setVisibility(View.GONE);
        } else {
            layoutTwo.setVisibility(View.VISIBLE);
            AdManager.getInstance().getClass();
            AdManager.loadNative(this,NativeString, template, load_native, layoutTwo);
        }

        this.textViewStartTime = findViewById(R.id.isha_btn_start_time);
        this.textViewEndTime = findViewById(R.id.isha_btn_end_time);
        this.textViewAlarmTime = findViewById(R.id.isha_btn_alarm_time);
        this.isha_btn_ok = findViewById(R.id.isha_btn_ok);
        this.isha_btn_back = findViewById(R.id.isha_btn_back);
        this.textViewStartHours = findViewById(R.id.isha_tv_start_hours);
        this.textViewStartMinutes = findViewById(R.id.isha_tv_start_mins);
        this.textViewEndHours = findViewById(R.id.isha_tv_end_hours);
        this.textViewEndMinutes = findViewById(R.id.isha_tv_end_mins);
        this.textViewAlarmHours = findViewById(R.id.isha_tv_alarm_hours);
        this.textViewAlarmMinutes = findViewById(R.id.isha_tv_alarm_mins);
        this.checkBox = findViewById(R.id.checkBox);
        // Cached for the alarm branch of the OK handler. The unchecked branch fetches the service
        // again before cancelling.
        this.alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        // Only the label changes here. The checkbox state itself is read once, when OK is pressed.
        this.checkBox.setOnCheckedChangeListener((c, isChecked) -> {
            this.toggleText.setText(isChecked ? "Alarm on" : "Alarm off");
        });

        // Fills the six Hours and Minutes views from the fifth loaded row. These become the
        // defaults the OK handler will read if the user picks nothing.
        this.showSavedTimes();

        // The steps run in this order: apply the silent window (or ask for permission), set or
        // cancel the alarm, update the 'isha' row, reload and redisplay, schedule the daily silent
        // and unsilent broadcasts, then leave. Each parseInt works because the views are only ever
        // filled through padTwoDigits.
        this.isha_btn_ok.setOnClickListener(v -> {
            if (ContextCompat.checkSelfPermission(Isha.this, Manifest.permission.ACCESS_NOTIFICATION_POLICY) == PackageManager.PERMISSION_GRANTED) {
                scheduleSilentTimes(Isha.this,
                        Integer.parseInt(textViewStartHours.getText().toString()),
                        Integer.parseInt(textViewStartMinutes.getText().toString()),
                        Integer.parseInt(textViewEndHours.getText().toString()),
                        Integer.parseInt(textViewEndMinutes.getText().toString()));
            } else {
                // The result arrives in onRequestPermissionsResult under code 1001. This handler
                // does not return here, so the alarm, database and scheduling steps below still
                // run while the request is pending.
                ActivityCompat.requestPermissions(Isha.this, new String[]{Manifest.permission.ACCESS_NOTIFICATION_POLICY}, 1001);
            }

            if (this.checkBox.isChecked()) {
                Intent intent = new Intent(Isha.this, AlarmBroadcast.class);
                // Request code 4 and AlarmBroadcast must match the PendingIntent built in the
                // unchecked branch, so that cancel removes this alarm.
                this.pendingIntent = PendingIntent.getBroadcast(this, 4, intent, PendingIntent.FLAG_IMMUTABLE);

                // Example: at 21:10 with the alarm set to 20:30, the calendar first holds today
                // 20:30. That is earlier than now, so the check below moves it to tomorrow at
                // 20:30.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(this.textViewAlarmHours.getText().toString()));
                calendar.set(Calendar.MINUTE, Integer.parseInt(this.textViewAlarmMinutes.getText().toString()));
                calendar.set(Calendar.SECOND, 0);
                // A time already past today rings tomorrow.
                if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                }

                // On API 23 and above, setExactAndAllowWhileIdle lets the alarm fire even while
                // the device is idle in Doze. Older versions use setExact.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    this.alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC, calendar.getTimeInMillis(), this.pendingIntent);
                } else {
                    this.alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), this.pendingIntent);
                }
            } else {
                // Cancel matches the alarm by an equal PendingIntent, meaning the same request
                // code and target component. Building it again here with code 4 and AlarmBroadcast
                // is what finds the alarm set in the checked branch.
                this.alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                Intent intent = new Intent(Isha.this, AlarmBroadcast.class);
                pendingIntent = PendingIntent.getBroadcast(this, 4, intent, PendingIntent.FLAG_IMMUTABLE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (this.alarmManager != null) {
                        this.alarmManager.cancel(pendingIntent);
                    }
                } else {
                    if (this.alarmManager != null) {
                        this.alarmManager.cancel(pendingIntent);
                    }
                }
            }

            // The WHERE clause limits the update to the row whose name is 'isha'. If no such row
            // exists, the UPDATE changes nothing and raises no error.
            this.db = this.openOrCreateDatabase("Silent", MODE_PRIVATE, null);
            this.db.execSQL("UPDATE time SET " +
                    "starthours=" + padTwoDigits(Integer.parseInt(this.textViewStartHours.getText().toString())) +
                    " ," +
                    "startminutes=" + padTwoDigits(Integer.parseInt(this.textViewStartMinutes.getText().toString())) +
                    "," +
                    "endhours=" + padTwoDigits(Integer.parseInt(this.textViewEndHours.getText().toString())) +
                    " ," +
                    "endminutes=" + padTwoDigits(Integer.parseInt(this.textViewEndMinutes.getText().toString())) +
                    "," +
                    "alarmhours=" + padTwoDigits(Integer.parseInt(this.textViewAlarmHours.getText().toString())) +
                    "," +
                    "alarmminutes=" + padTwoDigits(Integer.parseInt(this.textViewAlarmMinutes.getText().toString())) +
                    " WHERE name='isha' ");
            this.db.close();

            // Reloading and redisplaying replaces the view contents with values read back from the
            // database, padded again to two digits.
            this.loadRecords();
            this.showSavedTimes();

            AlarmManager alarmManager1 = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

            // Example: at 19:00 a start of 20:15 stays today at 20:15. A start of 18:00 is already
            // past, so it becomes tomorrow at 18:00.
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTimeInMillis(System.currentTimeMillis());
            startCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(this.textViewStartHours.getText().toString()));
            startCalendar.set(Calendar.MINUTE, Integer.parseInt(this.textViewStartMinutes.getText().toString()));
            startCalendar.set(Calendar.SECOND, 0);
            startCalendar.set(Calendar.MILLISECOND, 0);
            // A start or end already past today is first due tomorrow.
            if (startCalendar.getTimeInMillis() < System.currentTimeMillis()) {
                startCalendar.add(Calendar.DAY_OF_MONTH, 1);
            }

            Intent intentSilent = new Intent(Isha.this, SilentBroadcast.class);
            // Request codes 6 and 7 keep the silent and unsilent PendingIntents apart. With the
            // same code they would still differ by target class, but the codes must stay distinct
            // from 0, which scheduleSilentTimes uses for both broadcasts.
            this.silentPendingIntent = PendingIntent.getBroadcast(Isha.this, 6, intentSilent, PendingIntent.FLAG_IMMUTABLE);
            alarmManager1.set(AlarmManager.RTC_WAKEUP, startCalendar.getTimeInMillis(), this.silentPendingIntent);
            // 1440 minutes converts to 86,400,000 ms, so the silent broadcast repeats once a day
            // from the first start time.
            alarmManager1.setRepeating(AlarmManager.RTC_WAKEUP, startCalendar.getTimeInMillis(), TimeUnit.MINUTES.toMillis(1440L), this.silentPendingIntent);

            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTimeInMillis(System.currentTimeMillis());
            endCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(this.textViewEndHours.getText().toString()));
            endCalendar.set(Calendar.MINUTE, Integer.parseInt(this.textViewEndMinutes.getText().toString()));
            endCalendar.set(Calendar.SECOND, 0);
            endCalendar.set(Calendar.MILLISECOND, 0);
            if (endCalendar.getTimeInMillis() < System.currentTimeMillis()) {
                endCalendar.add(Calendar.DAY_OF_MONTH, 1);
            }

            // Mirrors the silent block for the end of the window, using request code 7 and
            // UnSilentBroadcast.
            Intent intentUnsilent = new Intent(Isha.this, UnSilentBroadcast.class);
            this.unsilentPendingIntent = PendingIntent.getBroadcast(Isha.this, 7, intentUnsilent, PendingIntent.FLAG_IMMUTABLE);
            alarmManager1.set(AlarmManager.RTC_WAKEUP, endCalendar.getTimeInMillis(), this.unsilentPendingIntent);

            AlarmManager endAlarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            endAlarmManager.setRepeating(AlarmManager.RTC_WAKEUP, endCalendar.getTimeInMillis(), TimeUnit.MINUTES.toMillis(1440L), this.unsilentPendingIntent);

            Toast.makeText(Isha.this, "Record Saved.", Toast.LENGTH_SHORT).show();
            // finish() removes this screen, so going back from PrayersActivity does not return to
            // this edit screen.
            startActivity(new Intent(Isha.this, PrayersActivity.class));
            finish();
        });

        // Same navigation as onBackPressed: nothing is saved or scheduled.
        this.isha_btn_back.setOnClickListener(v -> {
            startActivity(new Intent(Isha.this, PrayersActivity.class));
            finish();
        });


        this.textViewStartTime.setOnClickListener(new IshaDialog999Listener(this));
        this.textViewEndTime.setOnClickListener(new IshaDialog998Listener(this));
        this.textViewAlarmTime.setOnClickListener(new IshaDialog997Listener(this));
    }

    //  Notification policy permission result handle
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults can be empty when the request is interrupted. The length check comes before
        // reading index 0.
        if (requestCode == 1001 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Uses the same four text values the OK handler would have used, read again at the
            // moment the grant arrives.
            scheduleSilentTimes(Isha.this,
                    Integer.parseInt(textViewStartHours.getText().toString()),
                    Integer.parseInt(textViewStartMinutes.getText().toString()),
                    Integer.parseInt(textViewEndHours.getText().toString()),
                    Integer.parseInt(textViewEndMinutes.getText().toString()));
        }
    }

    /**
     * Reads the whole `time` table, with no filter and no ordering, into the arrays. For an empty
     * table the arrays have length 0, moveToFirst returns false and the loop is skipped. Both the
     * cursor and the database are closed before returning.
     */
    public final void loadRecords() {
        int i;

        this.db = this.openOrCreateDatabase("Silent", MODE_PRIVATE, null);
        this.c = this.db.rawQuery("select * from time", null);

        this.name = new String[this.c.getCount()];
        this.startHours = new Integer[this.c.getCount()];
        this.startMinutes = new Integer[this.c.getCount()];
        this.endHours = new Integer[this.c.getCount()];
        this.endMinutes = new Integer[this.c.getCount()];
        this.alarmHours = new Integer[this.c.getCount()];
        this.alarmMinutes = new Integer[this.c.getCount()];

        i = 0;

        // The do/while relies on moveToFirst having succeeded. Each pass fills index i and then
        // advances the cursor, so i ends equal to the row count.
        if (this.c.moveToFirst()) {
            do {
                // getColumnIndex returns -1 when no column has the given name. The other six
                // columns are read through CursorUtils.getInt by column name.
                this.name[i] = this.c.getString(this.c.getColumnIndex("name"));
                this.startHours[i] = CursorUtils.getInt(this.c, "starthours");
                this.startMinutes[i] = CursorUtils.getInt(this.c, "startminutes");
                this.endHours[i] = CursorUtils.getInt(this.c, "endhours");
                this.endMinutes[i] = CursorUtils.getInt(this.c, "endminutes");
                this.alarmHours[i] = CursorUtils.getInt(this.c, "alarmhours");
                this.alarmMinutes[i] = CursorUtils.getInt(this.c, "alarmminutes");
                i++;
            } while (this.c.moveToNext());
        }
        this.c.close();
        this.db.close();
    }

    /**
     * Left-pads single digits: 7 gives "07", while 12 gives "12". For hours 0 to 23 and minutes 0
     * to 59 the result is always exactly two characters.
     */
    public static String padTwoDigits(int num) {
        return num < 10 ? "0" + String.valueOf(num) : String.valueOf(num);
    }

    /* TIME WATCHES BUTTONS */

    public final TimePickerDialog.OnTimeSetListener startTimeListener = new TimePickerDialog.OnTimeSetListener() {
        // TimePickerDialog delivers the hour in 24-hour form even though the picker shows a
        // 12-hour clock. For example, 9 PM arrives as 21 and is displayed as "21".
        public final void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
            Isha.this.pickedStartHour = selectedHour;
            Isha.this.pickedStartMinute = selectedMinute;
            Isha.this.textViewStartHours.setText(new StringBuilder().append(padTwoDigits(Isha.this.pickedStartHour)));
            Isha.this.textViewStartMinutes.setText(new StringBuilder().append(padTwoDigits(Isha.this.pickedStartMinute)));
        }
    };

    /**
     * Same as startTimeListener, but writes the end-time fields and views.
     */
    public final TimePickerDialog.OnTimeSetListener endTimeListener = new TimePickerDialog.OnTimeSetListener() {
        public final void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
            Isha.this.pickedEndHour = selectedHour;
            Isha.this.pickedEndMinute = selectedMinute;
            Isha.this.textViewEndHours.setText(new StringBuilder().append(padTwoDigits(Isha.this.pickedEndHour)));
            Isha.this.textViewEndMinutes.setText(new StringBuilder().append(padTwoDigits(Isha.this.pickedEndMinute)));
        }
    };

    /**
     * Same as startTimeListener, but writes the alarm-time fields and views.
     */
    public final TimePickerDialog.OnTimeSetListener alarmTimeListener = new TimePickerDialog.OnTimeSetListener() {
        public final void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
            Isha.this.pickedAlarmHour = selectedHour;
            Isha.this.pickedAlarmMinute = selectedMinute;
            Isha.this.textViewAlarmHours.setText(new StringBuilder().append(padTwoDigits(Isha.this.pickedAlarmHour)));
            Isha.this.textViewAlarmMinutes.setText(new StringBuilder().append(padTwoDigits(Isha.this.pickedAlarmMinute)));
        }
    };


    @Override
    public void onBackPressed() {
        // The system back action behaves like the back button: it opens PrayersActivity and closes
        // this screen without saving.
        Intent backIntent = new Intent(Isha.this, PrayersActivity.class);
        startActivity(backIntent);
        finish();
    }

    // TIME PICKER DIALOG LOAD FROM CALENDER

    public Dialog onCreateDialog(int id) {
        // Each picker opens at the current clock time, not at the saved value, and uses a 12-hour
        // display. Ids 999, 998 and 997 pick the start, end and alarm listener. Any other id
        // returns null.
        boolean is24HourFormat = false;
        final Calendar c = Calendar.getInstance();
        switch (id) {
            case 999:
                return new TimePickerDialog(this, startTimeListener, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), is24HourFormat);
            case 998:
                return new TimePickerDialog(this, endTimeListener, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), is24HourFormat);
            case 997:
                return new TimePickerDialog(this, alarmTimeListener, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), is24HourFormat);

            default:
                return null;
        }
    }

// SHOW SAVED RECORDS

    public final void showSavedTimes() {
        // Index 4 is the fifth row returned by loadRecords, so the table must hold at least five
        // rows for these reads to succeed. Each value goes from Integer to string and back to int
        // before padTwoDigits formats it.
        int i = 4;
        this.textViewStartHours.setText(padTwoDigits(Integer.parseInt(this.startHours[i].toString())));
        this.textViewStartMinutes.setText(padTwoDigits(Integer.parseInt(this.startMinutes[i].toString())));
        this.textViewEndHours.setText(padTwoDigits(Integer.parseInt(this.endHours[i].toString())));
        this.textViewEndMinutes.setText(padTwoDigits(Integer.parseInt(this.endMinutes[i].toString())));
        this.textViewAlarmHours.setText(padTwoDigits(Integer.parseInt(this.alarmHours[i].toString())));
        this.textViewAlarmMinutes.setText(padTwoDigits(Integer.parseInt(this.alarmMinutes[i].toString())));
    }

    // SCHEDULE NOTIFICATION_POLICY
    public void scheduleSilentTimes(Context context, int startHour, int startMinute, int endHour, int endMinute) {
        // The start alarm targets SilentBroadcast and the end alarm UnSilentBroadcast, both with
        // request code 0.
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // These PendingIntents use request code 0, so they are separate entries from the code 6
        // and code 7 ones set by the OK handler.
        Intent intent = new Intent(context, SilentBroadcast.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        PendingIntent endPendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, UnSilentBroadcast.class), PendingIntent.FLAG_IMMUTABLE);

        // Both calendars start from today's date with only the hour, minute and second replaced.
        // All later shifting happens on the resulting millisecond values.
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(System.currentTimeMillis());
        startCalendar.set(Calendar.HOUR_OF_DAY, startHour);
        startCalendar.set(Calendar.MINUTE, startMinute);
        startCalendar.set(Calendar.SECOND, 0);
        long startTimeMillis = startCalendar.getTimeInMillis();

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(System.currentTimeMillis());
        endCalendar.set(Calendar.HOUR_OF_DAY, endHour);
        endCalendar.set(Calendar.MINUTE, endMinute);
        endCalendar.set(Calendar.SECOND, 0);
        long endTimeMillis = endCalendar.getTimeInMillis();

        // An end earlier than the start means the window crosses midnight. Example: a start of
        // 22:30 and an end of 01:00 give an end of tomorrow at 01:00.
        if (endTimeMillis < startTimeMillis) {
            endTimeMillis += AlarmManager.INTERVAL_DAY;
        }
        // A window that began yesterday and has not ended is the current one, so 00:30 falls in
        // yesterday's 22:30 to 01:00; a window that has already ended today is next due tomorrow.
        if (endTimeMillis - AlarmManager.INTERVAL_DAY > System.currentTimeMillis()) {
            startTimeMillis -= AlarmManager.INTERVAL_DAY;
            endTimeMillis -= AlarmManager.INTERVAL_DAY;
        } else if (endTimeMillis <= System.currentTimeMillis()) {
            startTimeMillis += AlarmManager.INTERVAL_DAY;
            endTimeMillis += AlarmManager.INTERVAL_DAY;
        }

        // On API 23 and above both alarms are one-shot exact alarms that may fire in Doze. Below
        // API 23 they repeat every INTERVAL_DAY from the computed times.
        if (alarmManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, startTimeMillis, pendingIntent);
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, endTimeMillis, endPendingIntent);
            } else {
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, startTimeMillis, AlarmManager.INTERVAL_DAY, pendingIntent);
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, endTimeMillis, AlarmManager.INTERVAL_DAY, endPendingIntent);

            }
        }

//  permissions for Do Not Disturb mode (API 23+)
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without Do Not Disturb access, the user is sent to the system settings screen and the
        // filter is left unchanged. With access, the filter is set for the present moment: NONE
        // inside the window from start up to but not including end, ALL outside it.
        if (notificationManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!notificationManager.isNotificationPolicyAccessGranted()) {
                    startActivity(new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS));
                } else {
                    Calendar now = Calendar.getInstance();
                    now.setTimeInMillis(System.currentTimeMillis());
                    // Example: window 22:30 to 01:00 at 00:30. After the shifts above, start is
                    // yesterday at 22:30 and end is today at 01:00, so now falls inside and the
                    // filter becomes NONE.
                    if (now.getTimeInMillis() >= startTimeMillis && now.getTimeInMillis() < endTimeMillis) {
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

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With a network connection present, only a log line is written. Without one, ads are
        // hidden each time the screen resumes.
        if (BaseActivity.isNetworkAvailable(this)) {
            Log.d("CheckNet", "onResume: ");
        } else {
            AdManager.getInstance().getClass();
            AdManager.hideAds(this);
        }
    }
}
