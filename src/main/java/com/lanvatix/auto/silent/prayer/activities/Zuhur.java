/*
 * Edits the Zuhur silent window and optional alarm and schedules them with AlarmManager. onCreate
 * loads every row of the time table in the Silent database into parallel arrays, binds the views
 * and fills them from the second row through showSavedTimes. For that fill to work, loadRecords
 * must run first and the views must be found before it. Three time pickers, built in
 * onCreateDialog, write two-digit text into the views. The OK handler parses that text back, sets
 * the Do Not Disturb state and daily silent and unsilent broadcasts, sets or cancels the alarm,
 * writes the times to the zuhur row and returns to PrayersActivity.
 */
package com.lanvatix.auto.silent.prayer.activities;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import base.BaseActivity;
import app.consent.AdManager;
import app.consent.PrefsStore;
import app.listeners.ZuhurDialog997Listener;
import app.listeners.ZuhurDialog998Listener;
import app.listeners.ZuhurDialog999Listener;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanvatix.auto.silent.prayer.AdsTemplate.TemplateView;
import com.lanvatix.auto.silent.prayer.R;
import com.lanvatix.auto.silent.prayer.servicies.AlarmBroadcast;
import com.lanvatix.auto.silent.prayer.servicies.SilentBroadcast;
import com.lanvatix.auto.silent.prayer.servicies.UnSilentBroadcast;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class Zuhur extends BaseActivity {

    private TextView startTimeButton;
    private TextView endTimeButton;
    private TextView alarmTimeButton;
    private ImageButton okButton;
    private ImageButton backButton;

    private TextView startHoursView;
    private TextView startMinutesView;
    private TextView endHoursView;
    private TextView endMinutesView;
    private TextView alarmHoursView;
    private TextView alarmMinutesView;
    /**
     * Written by the time-set listeners; the OK handler reads the text views instead, so these
     * only mirror the last picker choice.
     */
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;
    private int alarmHour;
    private int alarmMinute;

    /**
     * Opened and closed within loadRecords and the OK handler; it is not kept open between calls.
     */
    private SQLiteDatabase database;
    private Cursor cursor;

    /**
     * Parallel arrays filled by loadRecords, one slot per row of the time table in query order,
     * rebuilt on every load.
     */
    String[] names;
    Integer[] startHours;
    Integer[] startMinutes;
    Integer[] endHours;
    Integer[] endMinutes;
    Integer[] alarmHours;
    Integer[] alarmMinutes;
    /**
     * Request code 21 with UnSilentBroadcast, set on each OK click.
     */
    private PendingIntent unSilentIntent;

    /**
     * Request code 20 with SilentBroadcast, set on each OK click.
     */
    private PendingIntent silentIntent;

    CheckBox alarmCheckBox;

    AlarmManager alarmService;
    TextView alarmStatusText;
    /**
     * Request code 1 with AlarmBroadcast, built on both branches of the checkbox test so the same
     * PendingIntent is either set or cancelled.
     */
    PendingIntent alarmIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.setalarmzohar);
        // Runs before showSavedTimes, which reads the arrays this call fills.
        loadRecords();

        alarmStatusText = findViewById(R.id.checkTxtChange);


        /////Banner Ads////////////
        String Banner = PrefsStore.instance.getPreference("BannerSilentTimeDetail");
        FrameLayout adContainer = findViewById(R.id.ad_view_container);
        ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.load_banner);
        RelativeLayout relativeLayout = findViewById(R.id.layoutone);

        // A null or empty banner key hides the banner layout and tells AdManager to hide ads.
        if (TextUtils.isEmpty(Banner)){
            relativeLayout.setVisibility(View.GONE);
            AdManager adManager = AdManager.getInstance();
            adManager.hideAds(this);
        }else {
            relativeLayout.setVisibility(View.VISIBLE);
            AdManager adManager = AdManager.getInstance();
            adManager.initAds(this);
            AdManager.getInstance().loadBanner(Zuhur.this,Banner,adContainer,shimmerFrameLayout,relativeLayout);
        }

        String Native = PrefsStore.instance.getPreference("NativeSilentListDetail");
        TemplateView templateView = findViewById(R.id.my_template);
        ShimmerFrameLayout shimmerFrameLayoutNative = findViewById(R.id.load_native);
        RelativeLayout layoutwithNative = findViewById(R.id.Laynative);

        // An empty native key only hides its layout; AdManager is not told to hide ads here.
        if (TextUtils.isEmpty(Native)){
            layoutwithNative.setVisibility(View.GONE);
        }else {
            layoutwithNative.setVisibility(View.VISIBLE);
            AdManager adManager = AdManager.getInstance();
            adManager.loadNative(Zuhur.this,Native,templateView,shimmerFrameLayoutNative,layoutwithNative);
        }


        startTimeButton = findViewById(R.id.zuhur_btn_start_time);
        endTimeButton = findViewById(R.id.zuhur_btn_end_time);
        alarmTimeButton = findViewById(R.id.zuhur_btn_alarm_time);
        okButton = findViewById(R.id.zuhur_btn_ok);
        backButton = findViewById(R.id.zuhur_btn_back);

        startHoursView = findViewById(R.id.zuhur_tv_start_hours);
        startMinutesView = findViewById(R.id.zuhur_tv_start_mins);
        endHoursView = findViewById(R.id.zuhur_tv_end_hours);
        endMinutesView = findViewById(R.id.zuhur_tv_end_mins);
        alarmHoursView = findViewById(R.id.zuhur_tv_alarm_hours);
        alarmMinutesView = findViewById(R.id.zuhur_tv_alarm_mins);
        alarmCheckBox = findViewById(R.id.checkBox);
        // Cached here; the unchecked branch of the OK handler fetches it again before cancelling.
        alarmService = (AlarmManager) getSystemService(ALARM_SERVICE);

        // Only the label follows the checkbox; the alarm itself is set or cancelled on the OK
        // click.
        alarmCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                alarmStatusText.setText(b ? "Alarm on" : "Alarm off");
            }
        });

        showSavedTimes();  // at the beginning to show the default activity time.

        okButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onClick(View view) {

                // If permission is granted, the window is scheduled now; otherwise request code
                // 1001 asks for it and onRequestPermissionsResult schedules on grant. Either way
                // the click goes on to set the daily alarms, save and leave.
                if (ContextCompat.checkSelfPermission(Zuhur.this,  Manifest.permission.ACCESS_NOTIFICATION_POLICY) == PackageManager.PERMISSION_GRANTED) {
                    // Each view holds twoDigits text, so a value such as 07 parses back to 7.
                    scheduleAlarms(Zuhur.this, Integer.parseInt(String.valueOf(startHoursView.getText())), Integer.parseInt(String.valueOf(startMinutesView.getText())), Integer.parseInt(String.valueOf(endHoursView.getText())), Integer.parseInt(String.valueOf(endMinutesView.getText())));

                } else {
                    ActivityCompat.requestPermissions(Zuhur.this, new String[]{Manifest.permission.ACCESS_NOTIFICATION_POLICY}, 1001);
                }

                if (alarmCheckBox.isChecked()){

                    Intent myIntent = new Intent(Zuhur.this, AlarmBroadcast.class);
                    // Request code 1 plus AlarmBroadcast identifies this PendingIntent. The
                    // unchecked branch builds the same pair, so its cancel matches this alarm.
                    alarmIntent = PendingIntent.getBroadcast(Zuhur.this,1, myIntent, PendingIntent.FLAG_IMMUTABLE);

                    // Seconds are zeroed below, but milliseconds keep their current value.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    // A time already past today is moved to tomorrow.
                    calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(String.valueOf(alarmHoursView.getText())));
                    calendar.set(Calendar.MINUTE, Integer.parseInt(String.valueOf(alarmMinutesView.getText())));
                    calendar.set(Calendar.SECOND, 0);
                    // Example: at 14:30 an alarm of 09:15 lands on 09:15 tomorrow, while an alarm
                    // of 16:00 stays today.
                    if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
                        calendar.add(Calendar.DAY_OF_MONTH, 1);
                    }

                    // API 23 and newer use setExactAndAllowWhileIdle. Older releases use setExact with
                    // RTC_WAKEUP, which wakes the device.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                        alarmService.setExactAndAllowWhileIdle(AlarmManager.RTC, calendar.getTimeInMillis(), alarmIntent);

                    } else {
                        alarmService.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent);

                    }
                } else {
                    alarmService = (AlarmManager) getSystemService(ALARM_SERVICE);
                    Intent myIntent = new Intent(Zuhur.this, AlarmBroadcast.class);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                        alarmIntent = PendingIntent.getBroadcast(Zuhur.this,1, myIntent, PendingIntent.FLAG_IMMUTABLE);
                        if (alarmService != null) {
                            alarmService.cancel(alarmIntent);
                        }

                    }
                    else {

                        alarmIntent = PendingIntent.getBroadcast(Zuhur.this,1, myIntent, PendingIntent.FLAG_IMMUTABLE);
                        if (alarmService != null) {
                            alarmService.cancel(alarmIntent);
                        }
                    }
                }


                // The start and end scheduling below runs whether or not the alarm checkbox is
                // set.
                AlarmManager manager = (AlarmManager) getSystemService(ALARM_SERVICE);

                // Seconds and milliseconds are zeroed so the broadcast is due exactly on the
                // minute.
                Calendar startCalendar = Calendar.getInstance() ;
                startCalendar.setTimeInMillis(System.currentTimeMillis());
                startCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(String.valueOf(startHoursView.getText())));
                startCalendar.set(Calendar.MINUTE, Integer.parseInt(String.valueOf(startMinutesView.getText())));
                startCalendar.set(Calendar.SECOND, 0);
                startCalendar.set(Calendar.MILLISECOND, 0);
                // A start or end that has already passed today is first due tomorrow.
                if (startCalendar.getTimeInMillis() < System.currentTimeMillis()) {
                    startCalendar.add(Calendar.DAY_OF_MONTH, 1);
                }


                Intent silentBroadcastIntent = new Intent(Zuhur.this, SilentBroadcast.class);
                // Request codes 20 and 21 differ from the 0 used in scheduleAlarms, so these are
                // separate PendingIntents from the ones set there, and both sets stay scheduled.
                silentIntent = PendingIntent.getBroadcast(Zuhur.this,20,silentBroadcastIntent,PendingIntent.FLAG_IMMUTABLE);

                manager.set(AlarmManager.RTC_WAKEUP, startCalendar.getTimeInMillis(), silentIntent);
                // TimeUnit turns 24*60 minutes into 86,400,000 ms, one day between repeats.
                manager.setRepeating(AlarmManager.RTC_WAKEUP, startCalendar.getTimeInMillis(),
                        TimeUnit.MINUTES.toMillis(24*60),silentIntent);

                Calendar endCalendar = Calendar.getInstance() ;
                endCalendar.setTimeInMillis(System.currentTimeMillis());
                // An end earlier than the start but still ahead today falls before it.
                endCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(String.valueOf(endHoursView.getText())));
                endCalendar.set(Calendar.MINUTE, Integer.parseInt(String.valueOf(endMinutesView.getText())));
                endCalendar.set(Calendar.SECOND, 0);
                endCalendar.set(Calendar.MILLISECOND, 0);
                // Example: at 13:00 with start 12:30 and end 13:15, start is due tomorrow at 12:30
                // but end today at 13:15, so the unsilent broadcast comes first.
                if (endCalendar.getTimeInMillis() < System.currentTimeMillis()) {
                    endCalendar.add(Calendar.DAY_OF_MONTH, 1);
                }

                Intent unSilentBroadcastIntent = new Intent(Zuhur.this, UnSilentBroadcast.class);
                unSilentIntent = PendingIntent.getBroadcast(Zuhur.this,21,unSilentBroadcastIntent,PendingIntent.FLAG_IMMUTABLE);
                AlarmManager repeatManager = (AlarmManager) getSystemService(ALARM_SERVICE);
                manager.set(AlarmManager.RTC_WAKEUP, endCalendar.getTimeInMillis(), unSilentIntent);
                repeatManager.setRepeating(AlarmManager.RTC_WAKEUP, endCalendar.getTimeInMillis(),
                        TimeUnit.MINUTES.toMillis(24*60),unSilentIntent);

                Toast.makeText(Zuhur.this, "Record Saved.", Toast.LENGTH_SHORT).show();

                // Reopened here because loadRecords closed it.
                database = openOrCreateDatabase("Silent",MODE_PRIVATE,null);
                // The values go in unquoted, so SQLite stores 07 as the number 7, and loadRecords
                // reads them back with getInt. Only the row named zuhur is changed.
                String update="UPDATE time SET starthours="+twoDigits(Integer.parseInt(String.valueOf(startHoursView.getText())))+" ,startminutes="+twoDigits(Integer.parseInt(String.valueOf(startMinutesView.getText())))+",endhours="+twoDigits(Integer.parseInt(String.valueOf(endHoursView.getText())))+" ,endminutes="+twoDigits(Integer.parseInt(String.valueOf(endMinutesView.getText())))+",alarmhours="+twoDigits(Integer.parseInt(String.valueOf(alarmHoursView.getText())))+",alarmminutes="+twoDigits(Integer.parseInt(String.valueOf(alarmMinutesView.getText())))+" WHERE name='zuhur' ";
                database.execSQL(update);
                database.close();

                loadRecords();

                showSavedTimes();

                // Leaves for PrayersActivity and finishes, the same as the back button and Back.
                startActivity(new Intent(Zuhur.this, PrayersActivity.class));
                finish();
            }

        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Zuhur.this,PrayersActivity.class));
                finish();
            }
        });

        startTimeButton.setOnClickListener(new ZuhurDialog999Listener(this));

        endTimeButton.setOnClickListener(new ZuhurDialog998Listener(this));

        alarmTimeButton.setOnClickListener(new ZuhurDialog997Listener(this));

    }

    @Override
     public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1001 is the code used by the OK handler; the start and end views supply the times, as on
        // that path.
        if (requestCode == 1001) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                scheduleAlarms(Zuhur.this, Integer.parseInt(String.valueOf(startHoursView.getText())), Integer.parseInt(String.valueOf(startMinutesView.getText())), Integer.parseInt(String.valueOf(endHoursView.getText())), Integer.parseInt(String.valueOf(endMinutesView.getText())));
            }
        }
    }

    /**
     * Each listener stores the picked hour and minute and writes them as two-digit text, e.g. 9
     * and 5 become 09 and 05. The hour arrives as 0 to 23 even though the picker shows 12-hour
     * mode.
     */
    public TimePickerDialog.OnTimeSetListener startTimeListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker timePicker, int hour, int minute) {
            startHour = hour;
            startMinute = minute;

            startHoursView.setText(twoDigits(startHour) + "");
            startMinutesView.setText(twoDigits(startMinute) + "");

        }
    };

    public TimePickerDialog.OnTimeSetListener endTimeListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker timePicker, int hour, int minute) {
            endHour = hour;
            endMinute = minute;

            endHoursView.setText(twoDigits(endHour) + "");
            endMinutesView.setText(twoDigits(endMinute) + "");

        }
    };
    public TimePickerDialog.OnTimeSetListener alarmTimeListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker timePicker, int hour, int minute) {
            alarmHour = hour;
            alarmMinute = minute;

            alarmHoursView.setText(twoDigits(alarmHour) + "");
            alarmMinutesView.setText(twoDigits(alarmMinute) + "");

        }
    };

    /**
     * Pads 0 to 9 with a leading zero: 7 gives 07, 12 gives 12.
     */
    public static String twoDigits(int n) {
        return (n >= 10) ? String.valueOf(n): "0" + String.valueOf(n);
    }

    /**
     * Opens the Silent database, reads every row of time into the parallel arrays by column name,
     * and closes both cursor and database. With no rows the arrays are empty and moveToFirst
     * returns false, so the loop is skipped.
     */
    @SuppressLint("Range")
    public void loadRecords() {
        //Open the database
        database = openOrCreateDatabase("Silent",MODE_PRIVATE,null);
        //Execute a statement on the database

        cursor = database.rawQuery("select * from time", null);
        // Every array is sized to the row count before the loop, so index stays in range.
        names=new String[cursor.getCount()];

        startHours = new Integer[cursor.getCount()];
        startMinutes = new Integer[cursor.getCount()];

        endHours = new Integer[cursor.getCount()];
        endMinutes = new Integer[cursor.getCount()];

        alarmHours = new Integer[cursor.getCount()];
        alarmMinutes = new Integer[cursor.getCount()];

        int index=0;
        if (cursor.moveToFirst()) {
            do {
                names[index]=cursor.getString(cursor.getColumnIndex("name"));
                startHours[index]=cursor.getInt(cursor.getColumnIndex("starthours"));
                startMinutes[index]=cursor.getInt(cursor.getColumnIndex("startminutes"));
                endHours[index]=cursor.getInt(cursor.getColumnIndex("endhours"));
                endMinutes[index]=cursor.getInt(cursor.getColumnIndex("endminutes"));
                alarmHours[index]=cursor.getInt(cursor.getColumnIndex("alarmhours"));
                alarmMinutes[index]=cursor.getInt(cursor.getColumnIndex("alarmminutes"));
                index++;

            } while(cursor.moveToNext());
        }
        cursor.close();
        database.close();
    }

    /**
     * Maps dialog ids to time pickers for start (999), end (998) and alarm (997), each opening at
     * the current time in 12-hour mode; any other id yields null.
     */
    @Override
    public Dialog onCreateDialog(int id) {
        Calendar calendar = Calendar.getInstance();

        switch (id) {
            case 999:
                return new TimePickerDialog(Zuhur.this, startTimeListener, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);
            case 998:
                return new TimePickerDialog(Zuhur.this, endTimeListener, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);
            case 997:
                return new TimePickerDialog(Zuhur.this, alarmTimeListener, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);

        }
        return null;
    }


    /**
     * Shows index 1 of the arrays, the second row returned by loadRecords. The table must hold at
     * least two rows or this throws ArrayIndexOutOfBoundsException.
     */
    protected void showSavedTimes() {
        startHoursView.setText(twoDigits(Integer.parseInt(startHours[1].toString())));
        startMinutesView.setText(twoDigits(Integer.parseInt(startMinutes[1].toString())));
        endHoursView.setText(twoDigits(Integer.parseInt(endHours[1].toString())));
        endMinutesView.setText(twoDigits(Integer.parseInt(endMinutes[1].toString())));
        alarmHoursView.setText(twoDigits(Integer.parseInt(alarmHours[1].toString())));
        alarmMinutesView.setText(twoDigits(Integer.parseInt(alarmMinutes[1].toString())));
    }



    /**
     * The start is scheduled with SilentBroadcast and the end with UnSilentBroadcast, both with
     * code 0. A window that has already ended moves to tomorrow.
     */
    public void scheduleAlarms(Context context, int startHour, int startMinute, int endHour, int endMinute) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent silentIntent = new Intent(context, SilentBroadcast.class);
        PendingIntent silentPendingIntent = PendingIntent.getBroadcast(context, 0,silentIntent, PendingIntent.FLAG_IMMUTABLE);
        PendingIntent unSilentPendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, UnSilentBroadcast.class), PendingIntent.FLAG_IMMUTABLE);

        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(System.currentTimeMillis());
        startCal.set(Calendar.HOUR_OF_DAY, startHour);
        startCal.set(Calendar.MINUTE, startMinute);
        startCal.set(Calendar.SECOND, 0);
        long startTime = startCal.getTimeInMillis();

        Calendar endCal = Calendar.getInstance();
        endCal.setTimeInMillis(System.currentTimeMillis());
        endCal.set(Calendar.HOUR_OF_DAY, endHour);
        endCal.set(Calendar.MINUTE, endMinute);
        endCal.set(Calendar.SECOND, 0);
        long endTime = endCal.getTimeInMillis();

        // Example: with start 22:00 and end 02:00, end first lands on today at 02:00, earlier than
        // start, so it becomes tomorrow at 02:00.
        if (endTime < startTime) {
            endTime += 24 * 60 * 60 * 1000; // Adjust to next day
        }
        // A window that began yesterday and has not ended is the current one; a window that has
        // already ended today is next due tomorrow.
        if (endTime - 24 * 60 * 60 * 1000 > System.currentTimeMillis()) {
            // Continuing the example: at 01:00 the shifted end minus a day is today at 02:00,
            // still ahead, so the window becomes yesterday 22:00 to today 02:00 and now lies
            // inside it. At 23:00 neither test holds, and the window stays today 22:00 to tomorrow
            // 02:00.
            startTime -= 24 * 60 * 60 * 1000;
            endTime -= 24 * 60 * 60 * 1000;
        } else if (endTime <= System.currentTimeMillis()) {
            startTime += 24 * 60 * 60 * 1000;
            endTime += 24 * 60 * 60 * 1000;
        }

        // API 23 and newer use setExactAndAllowWhileIdle. Older releases set daily RTC_WAKEUP repeats.
        if (alarmManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // A start that has already passed, as when the window began yesterday, makes
                // AlarmManager deliver the broadcast at once.
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, startTime, silentPendingIntent);
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, endTime, unSilentPendingIntent);
            } else {

                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, startTime, AlarmManager.INTERVAL_DAY, silentPendingIntent);
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, endTime, AlarmManager.INTERVAL_DAY, unSilentPendingIntent);
            }
        }

        // Besides the alarms, the current Do Not Disturb state is set immediately from the
        // computed window.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!notificationManager.isNotificationPolicyAccessGranted()) {
                    // Request the user to grant DND permission
                    Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                    // Without policy access no filter is changed; the user is sent to the settings
                    // screen, and the alarms set above remain.
                    startActivity(intent);

                } else {
                    Calendar silentCal = Calendar.getInstance();
                    silentCal.setTimeInMillis(System.currentTimeMillis());
                    // The window is half-open: the start minute is inside it and the end minute is
                    // not.
                    if (silentCal.getTimeInMillis() >= startTime && silentCal.getTimeInMillis() < endTime) {
                        notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_NONE);
                    } else {
                        notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL);

                    }
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL);
                }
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

        // On resume without a network ads are hidden; with one only a log line is written.
        if(!isNetworkAvailable(this)){
            AdManager adManager = AdManager.getInstance();
            adManager.hideAds(this);
        }else {
            Log.d("CheckNet", "onResume: ");
        }
    }


    //////////backbtn/////////////
    @Override
    public void onBackPressed() {
        // Back goes to PrayersActivity rather than the previous screen.
        startActivity(new Intent(Zuhur.this, PrayersActivity.class));
        finish();
    }
}
