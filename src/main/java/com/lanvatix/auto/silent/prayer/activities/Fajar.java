/*
 * Lets the user set a daily silent window and an optional alarm time for the fajar entry, saves
 * them, and schedules the matching broadcasts. onCreate loads every row of the "time" table into
 * parallel arrays through loadTimes, shows the first row through showTimes, sets up the ads, and
 * wires the pickers and buttons. The three time pickers write two-digit text into the hour and
 * minute views. The OK handler reads those views back as its only source of times, schedules the
 * silent, unsilent and alarm broadcasts, updates the row named fajar, and returns to
 * PrayersActivity. scheduleSilentTimes also sets the interruption filter right away for the
 * current moment.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanvatix.auto.silent.prayer.AdsTemplate.TemplateView;
import com.lanvatix.auto.silent.prayer.R;
import com.lanvatix.auto.silent.prayer.servicies.AlarmBroadcast;
import com.lanvatix.auto.silent.prayer.servicies.SilentBroadcast;
import com.lanvatix.auto.silent.prayer.servicies.UnSilentBroadcast;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import app.listeners.FajarDialog997Listener;
import app.listeners.FajarDialog998Listener;
import app.listeners.FajarDialog999Listener;

import app.consent.AdManager;
import app.consent.PrefsStore;
import base.BaseActivity;

public class Fajar extends BaseActivity
{	
	/**
	 * Parallel arrays filled by loadTimes, one slot per row of the time table in query order;
	 * showTimes reads only index 0.
	 */
	public String[] recordNames;
	public Integer[] startHours, startMinutes, endHours, endMinutes, alarmHours, alarmMinutes;
	/**
	 * Last hour and minute chosen in each picker, set by the matching OnTimeSetListener at the
	 * same time as the text views.
	 */
	public int pickedStartHour, pickedStartMinute;
	public int pickedEndHour, pickedEndMinute;
	public int pickedAlarmHour, pickedAlarmMinute;
	
	/**
	 * The start, end and alarm views open the pickers; the hour and minute TextViews hold the text
	 * that the OK handler parses with Integer.parseInt, so they must contain digits only.
	 */
	public TextView startTimeView, endTimeView, alarmTimeView;
	public ImageButton okButton,backButton;
	public TextView startHoursView,startMinutesView,endHoursView,endMinutesView,alarmHoursView,alarmMinutesView;
	/**
	 * Its state at OK time decides whether the alarm broadcast is scheduled or cancelled.
	 */
	public CheckBox alarmCheckBox;
	
	/**
	 * Both are opened and closed inside loadTimes and the OK handler, and neither stays open
	 * between calls.
	 */
	public Cursor cursor;
	public SQLiteDatabase database;
	
	/**
	 * Ids handled by onCreateDialog, each selecting the listener for start, end or alarm time.
	 */
	private static final int START_TIME_DIALOG_ID = 999, END_TIME_DIALOG_ID = 998, ALARM_TIME_DIALOG_ID=997;


	public TextView statusText;
	/**
	 * Set on each OK press: the silent one uses SilentBroadcast with request code 11, the unsilent
	 * one UnSilentBroadcast with code 1, and the alarm one AlarmBroadcast with code 0.
	 */
	public PendingIntent silentPendingIntent,unsilentPendingIntent,alarmPendingIntent;
	public AlarmManager alarmManager;
	
	    @Override
	    public final void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.setalarmfajar);
	        // loadTimes must run before showTimes, which reads index 0 of the arrays it fills.
	        loadTimes();
	        
	        statusText= findViewById(R.id.checkTxtChange);

			// A null or empty banner unit hides the banner area and calls hideAds; otherwise ads
			// are initialised first and the banner loads into the container, with the shimmer view
			// shown while it loads.
			String Banner=PrefsStore.instance.getPreference("BannerSilentTimeDetail");
		FrameLayout adContainerView=findViewById(R.id.ad_view_container);
		ShimmerFrameLayout load_banner=findViewById(R.id.load_banner);
			RelativeLayout Lay=findViewById(R.id.layoutone);

		if(TextUtils.isEmpty(Banner))
		{
			Lay.setVisibility(View.GONE);
			AdManager.getInstance().hideAds(this);

		}else {
			Lay.setVisibility(View.VISIBLE);
			AdManager.getInstance().initAds(this);
			AdManager.getInstance().loadBanner(this,Banner,adContainerView,load_banner,Lay);
		}




			// The native ad follows the same rule with its own preference key, except that an
			// empty key only hides its layout.
			String Native=PrefsStore.instance.getPreference("NativeSilentListDetail");
			TemplateView my_template=findViewById(R.id.my_template);
			ShimmerFrameLayout load_native=findViewById(R.id.load_native);
			RelativeLayout LaNative=findViewById(R.id.Laynative);

			if(TextUtils.isEmpty(Native))
			{
				LaNative.setVisibility(View.GONE);
			}else {
				LaNative.setVisibility(View.VISIBLE);
				AdManager.getInstance().loadNative(this,Native,my_template,load_native,LaNative);
			}

	        startTimeView = findViewById(R.id.fajar_btn_start_time);
	        endTimeView = findViewById(R.id.fajar_btn_end_time);
	        alarmTimeView= findViewById(R.id.fajar_btn_alarm_time);
			okButton= findViewById(R.id.fajar_btn_ok);
			backButton= findViewById(R.id.fajar_btn_back);
	        startHoursView= findViewById(R.id.fajar_tv_start_hours);
	        startMinutesView= findViewById(R.id.fajar_tv_start_mins);
	        endHoursView= findViewById(R.id.fajar_tv_end_hours);
	        endMinutesView= findViewById(R.id.fajar_tv_end_mins);
	        alarmHoursView= findViewById(R.id.fajar_tv_alarm_hours);
	        alarmMinutesView= findViewById(R.id.fajar_tv_alarm_mins);
	        alarmCheckBox=findViewById(R.id.checkBox);
			// Kept in a field for the alarm branch of the OK handler; the silent scheduling
			// further down fetches its own local AlarmManager.
			alarmManager=(AlarmManager) getSystemService(ALARM_SERVICE);

			alarmCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

					// To access checked status using isChecked
					if (isChecked)
					{
						// Setting the same checked state again raises no new change callback, so
						// this does not loop; the status text reports the new state.
						alarmCheckBox.setChecked(true);
						statusText.setText("Alarm on");

					}
					else
					{
						alarmCheckBox.setChecked(false);
						statusText.setText("Alarm off");
					}
				}
			});

	        // Runs only after every view has been found, since it writes into the hour and minute
	        // views.
	        showTimes();
	    	
			
	        okButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {

// Check if the necessary permissions are granted
					if (ContextCompat.checkSelfPermission(Fajar.this, Manifest.permission.ACCESS_NOTIFICATION_POLICY)
							== PackageManager.PERMISSION_GRANTED) {
						// All permissions are granted, proceed with scheduling silent times
						scheduleSilentTimes(Fajar.this, Integer.parseInt(startHoursView.getText().toString()), Integer.parseInt(startMinutesView.getText().toString()), Integer.parseInt(endHoursView.getText().toString()), Integer.parseInt(endMinutesView.getText().toString()));
					} else {
						// Permissions are not granted, request them
						ActivityCompat.requestPermissions(Fajar.this,
								new String[]{
										Manifest.permission.ACCESS_NOTIFICATION_POLICY
								},
								REQUEST_PERMISSION_CODE);
					}

					// A checked box schedules AlarmBroadcast at the picked time; an unchecked one
					// cancels any alarm pending for the same receiver and request code 0.
					if (alarmCheckBox.isChecked())
					{
						alarmPendingIntent = PendingIntent.getBroadcast(Fajar.this, 0, new Intent(Fajar.this, AlarmBroadcast.class), PendingIntent.FLAG_IMMUTABLE);

						// Example: an alarm picked for 05:00 while it is 06:10 first lands on
						// today at 05:00, which is earlier than now, so it moves to tomorrow at
						// 05:00.
						Calendar calendar = Calendar.getInstance();
						calendar.setTimeInMillis(System.currentTimeMillis());
						// Uses today's date. A time that has already passed today rings tomorrow.
						calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(alarmHoursView.getText().toString()));
						calendar.set(Calendar.MINUTE, Integer.parseInt(alarmMinutesView.getText().toString()));
						calendar.set(Calendar.SECOND, 0);
						if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
							calendar.add(Calendar.DAY_OF_MONTH, 1);
						}


						// On API 23 and up, setExactAndAllowWhileIdle lets the alarm fire during
						// Doze; this call sets a single alarm, not a repeating one.
						if (Build.VERSION.SDK_INT >= 23)
						{
							alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC, calendar.getTimeInMillis(), alarmPendingIntent);
						}
						else
						{
							// RTC_WAKEUP wakes the device, so the alarm rings on time.
							alarmManager.setExact(AlarmManager.RTC_WAKEUP,calendar.getTimeInMillis(),alarmPendingIntent);
						}
					}
					else
					{
						// Building a PendingIntent equal to the one set earlier (same receiver
						// class and request code 0) is what lets cancel find that alarm.
						alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
						Intent alarmIntent = new Intent(Fajar.this, AlarmBroadcast.class);

						int apiLevel = android.os.Build.VERSION.SDK_INT;
						alarmPendingIntent = PendingIntent.getBroadcast(Fajar.this, 0, alarmIntent, PendingIntent.FLAG_IMMUTABLE);
						if (apiLevel >= 31) {
							if (alarmManager != null) {
								alarmManager.cancel(alarmPendingIntent);
							}
						} else {
							if (alarmManager != null) {
								alarmManager.cancel(alarmPendingIntent);
							}
						}

					}
					///////////// silent code here///////
					AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
					// The start time comes from the views with seconds and milliseconds zeroed;
					// for example, a 04:30 start saved at 05:00 becomes tomorrow at 04:30.
					Calendar calendar = Calendar.getInstance();
					calendar.setTimeInMillis(System.currentTimeMillis());
					calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(startHoursView.getText().toString()));
					calendar.set(Calendar.MINUTE, Integer.parseInt(startMinutesView.getText().toString()));
					calendar.set(Calendar.SECOND, 0);
					calendar.set(Calendar.MILLISECOND, 0);
					// A start or end that has already passed today is first due tomorrow.
					if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
						calendar.add(Calendar.DAY_OF_MONTH, 1);
					}

					// Silent uses request code 11 and unsilent uses 1, apart from the helper's code 0.
					// The alarm uses 0 but a different receiver class, so the three stay distinct.
					silentPendingIntent = PendingIntent.getBroadcast(
							Fajar.this,
							11,
							new Intent(Fajar.this, SilentBroadcast.class),
							PendingIntent.FLAG_IMMUTABLE
					);

					// Both calls use the same PendingIntent, and AlarmManager replaces an earlier
					// alarm for the same PendingIntent, so only the daily repeat from the first
					// start time remains.
					alarmManager.set(
							AlarmManager.RTC_WAKEUP,
							calendar.getTimeInMillis(),
							silentPendingIntent
					);

					// The interval of 24 * 60 minutes is 86,400,000 ms, which is one day.
					alarmManager.setRepeating(
							AlarmManager.RTC_WAKEUP,
							calendar.getTimeInMillis(),
							TimeUnit.MINUTES.toMillis(24 * 60),
							silentPendingIntent
					);

					// The end time is computed apart from the start: with start 23:00 and end
					// 01:00 saved at 12:00, the start is today at 23:00 and the end is tomorrow at
					// 01:00.
					Calendar cal2 = Calendar.getInstance();
					cal2.setTimeInMillis(System.currentTimeMillis());
					cal2.set(Calendar.HOUR_OF_DAY, Integer.parseInt(endHoursView.getText().toString()));
					cal2.set(Calendar.MINUTE, Integer.parseInt(endMinutesView.getText().toString()));
					cal2.set(Calendar.SECOND, 0);
					cal2.set(Calendar.MILLISECOND, 0);
					if (cal2.getTimeInMillis() < System.currentTimeMillis()) {
						cal2.add(Calendar.DAY_OF_MONTH, 1);
					}

					unsilentPendingIntent = PendingIntent.getBroadcast(
							Fajar.this,
							1,
							new Intent(Fajar.this, UnSilentBroadcast.class),
							PendingIntent.FLAG_IMMUTABLE
					);

					// Both references come from the same system service; the unsilent set and
					// setRepeating also share one PendingIntent, so again only the daily repeat
					// stays.
					AlarmManager alarmManager2 = (AlarmManager) getSystemService(ALARM_SERVICE);
					alarmManager.set(
							AlarmManager.RTC_WAKEUP,
							cal2.getTimeInMillis(),
							unsilentPendingIntent
					);

					alarmManager2.setRepeating(
							AlarmManager.RTC_WAKEUP,
							cal2.getTimeInMillis(),
							TimeUnit.MINUTES.toMillis(24 * 60),
							unsilentPendingIntent
					);

					Toast.makeText(Fajar.this, "Record Saved.", Toast.LENGTH_SHORT).show();
						
	        		// Only the row named fajar is updated; every value passes through
	        		// Integer.parseInt and then twoDigits, so the SQL string receives digits only.
	        		database=Fajar.this.openOrCreateDatabase("Silent", MODE_PRIVATE, null);
					String sql="UPDATE time SET starthours="+twoDigits(Integer.parseInt(startHoursView.getText().toString()))+" ,"+"startminutes="+twoDigits(Integer.parseInt(startMinutesView.getText().toString()))+","+"endhours="+twoDigits(Integer.parseInt(endHoursView.getText().toString()))+" ,"+"endminutes="+twoDigits(Integer.parseInt(endMinutesView.getText().toString()))+","+	"alarmhours="+twoDigits(Integer.parseInt(alarmHoursView.getText().toString()))+","+"alarmminutes="+twoDigits(Integer.parseInt(alarmMinutesView.getText().toString()))+
							" WHERE name='fajar' ";
					database.execSQL(sql);
					database.close();
					loadTimes();
					showTimes();
					// Like the back button and onBackPressed, this opens PrayersActivity and
					// finishes the current screen.
					startActivity(new Intent(Fajar.this,PrayersActivity.class));
					finish();
				}       	
	        });
	        
			backButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					startActivity(new Intent(Fajar.this,PrayersActivity.class));
					finish();
				}
			});

	        // Each picker view gets its own listener object, built with this activity.
	        startTimeView.setOnClickListener(new FajarDialog999Listener(this));

	        endTimeView.setOnClickListener(new FajarDialog998Listener(this));
	        
	        alarmTimeView.setOnClickListener(new FajarDialog997Listener(this));
		}

	/**
	 * Used both when requesting notification policy access in the OK handler and when matching the
	 * reply in onRequestPermissionsResult.
	 */
	private static final int REQUEST_PERMISSION_CODE = 1001;

	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// Handle permission result for NOTIFICATION_POLICY
		if (requestCode == REQUEST_PERMISSION_CODE) {
			// Only the first result is checked because one permission was requested; a denial or
			// an empty result array schedules nothing. The times are read from the views as they
			// are at this moment.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

				// Notification policy permission granted, proceed with scheduling silent times
				scheduleSilentTimes(Fajar.this,
						Integer.parseInt(startHoursView.getText().toString()), Integer.parseInt(startMinutesView.getText().toString()), Integer.parseInt(endHoursView.getText().toString()), Integer.parseInt(endMinutesView.getText().toString()));

			}
		}

	}


	public final void loadTimes()
    {
      // Write index into the arrays, advancing once for each cursor row.
      int i=0;
      
      database=Fajar.this.openOrCreateDatabase("Silent", MODE_PRIVATE, null);
      // Every row is read, not only fajar, and the arrays are sized to the row count; showTimes
      // needs at least one row.
      cursor=database.rawQuery("select * from time",null);
      recordNames=new String[cursor.getCount()];
      startHours=new Integer[cursor.getCount()];
      startMinutes=new Integer[cursor.getCount()];
      endHours=new Integer[cursor.getCount()];
      endMinutes=new Integer[cursor.getCount()];
      alarmHours=new Integer[cursor.getCount()];
      alarmMinutes=new Integer[cursor.getCount()];
      
         if(cursor.moveToFirst())
             {
               do
                 {
                	 recordNames[i]=cursor.getString(cursor.getColumnIndex("name"));					
                	 startHours[i]=cursor.getInt(cursor.getColumnIndex("starthours"));					
                	 startMinutes[i]=cursor.getInt(cursor.getColumnIndex("startminutes"));					
                	 endHours[i]=cursor.getInt(cursor.getColumnIndex("endhours"));					
                	 endMinutes[i]=cursor.getInt(cursor.getColumnIndex("endminutes"));					
                	 alarmHours[i]=cursor.getInt(cursor.getColumnIndex("alarmhours"));					
                	 alarmMinutes[i]=cursor.getInt(cursor.getColumnIndex("alarmminutes"));					
                    i++;

                 }while (cursor.moveToNext());
                    
             }
         // The cursor and the database are both closed before returning, so every call opens a
         // fresh connection.
         cursor.close();
         database.close();
    }
	
	@Override
	public final void onBackPressed() {
		// Back always starts PrayersActivity and finishes this screen rather than popping the back
		// stack.
		startActivity(new Intent(Fajar.this,PrayersActivity.class));
		finish();
	}
	
    @Override
    public final Dialog onCreateDialog(int id) {
    	// Each picker opens at the current time rather than the stored one, in 12-hour mode (last
    	// argument false); an unknown id returns null.
    	Calendar c= Calendar.getInstance();
        switch (id) {
        case START_TIME_DIALOG_ID:
                return new TimePickerDialog(this, startTimeListener, c.get(Calendar.HOUR_OF_DAY),c.get(Calendar.MINUTE), false);
        case END_TIME_DIALOG_ID:
            return new TimePickerDialog(this, endTimeListener, c.get(Calendar.HOUR_OF_DAY),c.get(Calendar.MINUTE), false);
        case ALARM_TIME_DIALOG_ID:
            return new TimePickerDialog(this, alarmTimeListener, c.get(Calendar.HOUR_OF_DAY) ,c.get(Calendar.MINUTE), false);
        }
        return null;
    }
    
    /**
     * Stores the pick and shows it padded in the start views; nothing is saved to the database
     * until OK is pressed.
     */
    public final TimePickerDialog.OnTimeSetListener startTimeListener = new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int selectedHour,
                        int selectedMinute) {
                	pickedStartHour = selectedHour;
            		pickedStartMinute = selectedMinute;
            		startHoursView.setText(new StringBuilder().append(twoDigits(pickedStartHour)));
            		startMinutesView.setText(new StringBuilder().append(twoDigits(pickedStartMinute)));
                }
            };
            
	/**
	 * Same as the start listener, but for the end hour and minute views.
	 */
	public final TimePickerDialog.OnTimeSetListener endTimeListener = new TimePickerDialog.OnTimeSetListener() {
	     @Override
	     public void onTimeSet(TimePicker view, int selectedHour,
	                         int selectedMinute) {
	     	pickedEndHour = selectedHour;
	     	pickedEndMinute = selectedMinute;

	     	endHoursView.setText(new StringBuilder().append(twoDigits(pickedEndHour)));
	     	endMinutesView.setText(new StringBuilder().append(twoDigits(pickedEndMinute)));
	}
	};
	
	/**
	 * Same as the start listener, for the alarm views; the checkbox still decides whether the
	 * alarm is set.
	 */
	public final TimePickerDialog.OnTimeSetListener alarmTimeListener = new TimePickerDialog.OnTimeSetListener() {
	 @Override
	 public void onTimeSet(TimePicker view, int selectedHour,
	                     int selectedMinute) {
     	pickedAlarmHour = selectedHour;
 		pickedAlarmMinute = selectedMinute;
     	alarmHoursView.setText(new StringBuilder().append(twoDigits(pickedAlarmHour)));
     	alarmMinutesView.setText(new StringBuilder().append(twoDigits(pickedAlarmMinute)));
	}
	};
	
	public final void showTimes()
	{
		// Each stored Integer goes to a String, back to an int, and then through twoDigits, so 5
		// shows as "05"; only the first loaded row is shown.
		startHoursView.setText(twoDigits(Integer.parseInt(startHours[0].toString())));
		startMinutesView.setText(twoDigits(Integer.parseInt(startMinutes[0].toString())));
		endHoursView.setText(twoDigits(Integer.parseInt(endHours[0].toString())));
		endMinutesView.setText(twoDigits(Integer.parseInt(endMinutes[0].toString())));
		alarmHoursView.setText(twoDigits(Integer.parseInt(alarmHours[0].toString())));
		alarmMinutesView.setText(twoDigits(Integer.parseInt(alarmMinutes[0].toString())));

	}
	
	
	
	/**
	 * Pads values up to 9 with a leading zero: 0 gives "00", 9 gives "09", and 10 stays "10".
	 */
	public static String twoDigits(int n) 
	{
        return (n<=9) ? ("0"+n) : String.valueOf(n); 
	} 
	
	@Override
	public final void onDestroy() {
		super.onDestroy();

	}
	
	  @Override
	  public final void onResume()
	    {
		  super.onResume();
			// Offline, the ads are hidden; online, only a log line is written and the ads set up
			// in onCreate stay as they are.
			if (BaseActivity.isNetworkAvailable(this))
			{
				Log.d("CheckNet", "onResume: ");
			}
			else
			{
				AdManager.getInstance().hideAds(this);
			}
		  
		
	    }










	/**
	 * Computes today's start and end, moves the end to the next day when it is earlier than the
	 * start, and schedules the silent broadcast at the start and the unsilent one at the end. A
	 * window that has already ended moves to tomorrow. It then sets the ringer mode right away,
	 * based on whether the current time falls in [start, end).
	 */
	@SuppressLint("ScheduleExactAlarm")
	public final void scheduleSilentTimes(Context context, int fajrStartHour, int fajrStartMinute, int fajrEndHour, int fajrEndMinute) {
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// Both use request code 0 with different receiver classes, so they are two separate
		// alarms, and also separate from the code 11 and code 1 alarms set in the OK handler.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, SilentBroadcast.class), PendingIntent.FLAG_IMMUTABLE);
		PendingIntent endPendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, UnSilentBroadcast.class), PendingIntent.FLAG_IMMUTABLE);

		// Calculate start and end times
		long startMillis = 0;
		long endMillis = 0;
		// One Calendar serves both times: the start is read first, then the same date gets the end
		// time. Seconds are zeroed, while milliseconds keep their current value.
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		calendar.set(Calendar.HOUR_OF_DAY, fajrStartHour);
		calendar.set(Calendar.MINUTE, fajrStartMinute);
		calendar.set(Calendar.SECOND, 0);
		startMillis = calendar.getTimeInMillis();

		calendar.set(Calendar.HOUR_OF_DAY, fajrEndHour);
		calendar.set(Calendar.MINUTE, fajrEndMinute);
		calendar.set(Calendar.SECOND, 0);
		endMillis = calendar.getTimeInMillis();

		// Ensure the end time is later than the start time
		if (endMillis < startMillis) {
			// Example: start 23:00 and end 01:00 put the end before the start, so the end moves to
			// tomorrow at 01:00.
			endMillis += 24 * 60 * 60 * 1000; // Add 24 hours to the end time
		}
		// A window that began yesterday and has not ended is the current one; a window that has
		// already ended today is next due tomorrow.
		if (endMillis - 24 * 60 * 60 * 1000 > System.currentTimeMillis()) {
			// Example: with the window above and the current time at 00:30, the end minus a day is
			// today at 01:00, which is still ahead, so the window shifts back to yesterday 23:00
			// through today 01:00 and contains now.
			startMillis -= 24 * 60 * 60 * 1000;
			endMillis -= 24 * 60 * 60 * 1000;
		} else if (endMillis <= System.currentTimeMillis()) {
			startMillis += 24 * 60 * 60 * 1000;
			endMillis += 24 * 60 * 60 * 1000;
		}

// Schedule alarms at the start and end times
		if (alarmManager != null) {
			// On API 23 and up each alarm is a single exact alarm that may fire in Doze; below
			// that, both repeat with INTERVAL_DAY. A start already in the past, as in the current
			// window, fires right away.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, startMillis, pendingIntent);
				alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, endMillis, endPendingIntent);
			} else {
				alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, startMillis, AlarmManager.INTERVAL_DAY, pendingIntent);
				alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, endMillis, AlarmManager.INTERVAL_DAY, endPendingIntent);
			}
		}

// Check if we have permission for notification policy and set it accordingly
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		if (notificationManager != null) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				// Without policy access, the settings screen opens and the interruption filter is
				// left unchanged.
				if (!notificationManager.isNotificationPolicyAccessGranted()) {
					// Redirect user to the settings screen to grant permission
					Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
					startActivity(intent);
				} else {
					// We have permission, check if we're in the silent time range
					Calendar current = Calendar.getInstance();
					current.setTimeInMillis(System.currentTimeMillis());
					long currentMillis = current.getTimeInMillis();

					// The window is half-open: with 04:30 to 05:30 and now at 05:00, the filter is
					// NONE, but at exactly 05:30 the window has already moved to tomorrow, so it
					// becomes ALL.
					if (currentMillis >= startMillis && currentMillis < endMillis) {
						// We're in the silent time range
						notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_NONE);
					} else {
						// We're not in the silent time range
						notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL);
					}
				}
			} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL);
			}
		}
	}


}
