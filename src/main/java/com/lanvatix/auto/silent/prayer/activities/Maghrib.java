/*
 * Lets the user choose a silent start time, an end time and an optional alarm time for the maghrib
 * entry, then schedules broadcasts for them and saves them. onCreate uses loadTimes to read every
 * row of the time table in the Silent database into parallel arrays, and showTimes writes row
 * index 3 into the hour and minute views. The time pickers overwrite those views, and the OK
 * handler parses them back into integers. It then schedules alarms through AlarmManager, calls
 * scheduleAlarms to set the interruption filter, updates the maghrib row and returns to
 * PrayersActivity. The text views are the state shared by the pickers, the scheduling code and the
 * save.
 */
package com.lanvatix.auto.silent.prayer.activities;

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
import com.lanvatix.auto.silent.prayer.R;
import com.lanvatix.auto.silent.prayer.AdsTemplate.TemplateView;
import com.lanvatix.auto.silent.prayer.servicies.AlarmBroadcast;
import com.lanvatix.auto.silent.prayer.servicies.SilentBroadcast;
import com.lanvatix.auto.silent.prayer.servicies.UnSilentBroadcast;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import app.listeners.MaghribDialog997Listener;
import app.listeners.MaghribDialog998Listener;
import app.listeners.MaghribDialog999Listener;

import app.consent.AdManager;
import app.consent.PrefsStore;

import base.BaseActivity;

/**
 * Every screen exit goes through a PrayersActivity start followed by finish, so this activity does
 * not stay on the back stack.
 */
public class Maghrib extends BaseActivity {
	/**
	 * These hold the PendingIntents from the most recent OK press, with request code 5 for silent
	 * and 4 for unsilent.
	 */
	public PendingIntent silentIntent;
	public PendingIntent unSilentIntent;
	public TextView startTimeView;
	public TextView endTimeView;
	public TextView alarmTimeView;
	public ImageButton okButton;
	public ImageButton backButton;
	public TextView startHoursView;
	public TextView startMinutesView;
	public TextView endHoursView;
	public TextView endMinutesView;
	public TextView alarmHoursView;
	public TextView alarmMinutesView;
	public String[] names;
	/**
	 * These are parallel arrays, so index i in each one describes the same row of the time table,
	 * in cursor order.
	 */
	public Integer[] startHours;
	public Integer[] startMinutes;
	public Integer[] endHours;
	public Integer[] endMinutes;
	public Integer[] alarmHours;
	public Integer[] alarmMinutes;

	public CheckBox checkBox;
	public TextView textView_;
	public AlarmManager alarmManager;
	public PendingIntent alarmIntent;
	/**
	 * The picker callbacks store their last choices here as 0-23 hours and 0-59 minutes, but the
	 * OK handler reads the text views instead.
	 */
	public int mHours;
	public int mMinutes;
	public int mEndHours;
	public int mEndMinutes;
	public int mAlarmHours;
	public int mAlarmMinutes;
	/**
	 * The database is opened and closed inside each method that uses it, so this field points to a
	 * closed database between calls.
	 */
	public SQLiteDatabase databaseobj;
	public Cursor mCursor;

	@Override
	public final Dialog onCreateDialog(int aIds) {
		final Calendar c = Calendar.getInstance();

		return switch (aIds) {
			case 997 ->  // AlarmTime
					new TimePickerDialog(
							this,
							mTimeSetListener997, // Set Time
							c.get(Calendar.HOUR_OF_DAY), // Set Hours
							c.get(Calendar.MINUTE), // Set Minutes
							false
					);
			case 998 ->  // EndTime
					new TimePickerDialog(
							this,
							mTimeSetListener998, // Set Time
							c.get(Calendar.HOUR_OF_DAY), // Set Hours
							c.get(Calendar.MINUTE), // Set Minutes
							false
					);
			case 999 ->  // StartTime
					new TimePickerDialog(
							this,
							mTimeSetListener999, // Set Time
							c.get(Calendar.HOUR_OF_DAY), // Set Hours
							c.get(Calendar.MINUTE), // Set Minutes
							false
					);
			default -> null;
		};
	}

	/**
	 * Start time picker for id 999. It stores the chosen time and writes it zero-padded into the
	 * start views, where the OK handler and the save read it.
	 */
	public final TimePickerDialog.OnTimeSetListener mTimeSetListener999 = new TimePickerDialog.OnTimeSetListener() {
		@Override
		public void onTimeSet(final TimePicker aView, final int aHours, final int aMinutes) {
			mHours = aHours;
			mMinutes = aMinutes;
			startHoursView.setText(
					new StringBuilder().append(padTwoDigits(mHours))
			);
			startMinutesView.setText(
					new StringBuilder().append(padTwoDigits(mMinutes))
			);
		}
	};
	/**
	 * End time picker for id 998. It works like the start listener but fills the end fields and
	 * views.
	 */
	public final TimePickerDialog.OnTimeSetListener mTimeSetListener998 = new TimePickerDialog.OnTimeSetListener() {
		@Override
		public void onTimeSet(final TimePicker aView, final int aHours, final int aMinutes) {
			mEndHours = aHours;
			mEndMinutes = aMinutes;
			endHoursView.setText(
					new StringBuilder().append(padTwoDigits(mEndHours))
			);
			endMinutesView.setText(
					new StringBuilder().append(padTwoDigits(mEndMinutes))
			);
		}
	};
	/**
	 * Alarm time picker for id 997. It fills the views that the checkbox branch of the OK handler
	 * parses.
	 */
	public final TimePickerDialog.OnTimeSetListener mTimeSetListener997 = new TimePickerDialog.OnTimeSetListener() {
		@Override
		public void onTimeSet(final TimePicker aView, final int aHours, final int aMinutes) {
			mAlarmHours = aHours;
			mAlarmMinutes = aMinutes;
			alarmHoursView.setText(
					new StringBuilder().append(padTwoDigits(mAlarmHours))
			);
			alarmMinutesView.setText(
					new StringBuilder().append(padTwoDigits(mAlarmMinutes))
			);
		}
	};


	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setalarmmaghrib);
		// This must run before showTimes further down, because showTimes indexes the arrays filled
		// here.
		loadTimes();


		// The label is looked up before the checkbox listener is attached, because that listener
		// writes to it.
		textView_ = findViewById(R.id.checkTxtChange);
		alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

		// banner
		String bannerId = PrefsStore.instance.getPreference("BannerSilentTimeDetail");
		final FrameLayout ad_view2_container = findViewById(R.id.ad_view_container);
		final ShimmerFrameLayout loadbn = findViewById(R.id.load_banner);
		final RelativeLayout layshowbh = findViewById(R.id.layoutone);
		// An empty or missing banner id hides the banner container and ads. Otherwise the
		// container is shown and the banner loads into it.
		if(TextUtils.isEmpty(bannerId)){
			layshowbh.setVisibility(View.GONE);
			AdManager.getInstance().hideAds(Maghrib.this);
		} else {
			layshowbh.setVisibility(View.VISIBLE);
			AdManager.getInstance().initAds(Maghrib.this);
			AdManager.getInstance().loadBanner(this, bannerId, ad_view2_container, loadbn, layshowbh);
		}

		// native ad
		String nativeMedium = PrefsStore.instance.getPreference("NativeSilentListDetail");
		final TemplateView Admobtemplateview = findViewById(R.id.my_template);
		final ShimmerFrameLayout loadnative222 = findViewById(R.id.load_native);
		final RelativeLayout lay_se = findViewById(R.id.Laynative);
		// The native ad uses its own preference key. An empty value only hides that container.
		if(TextUtils.isEmpty(nativeMedium)){
			lay_se.setVisibility(View.GONE);
		} else {
			lay_se.setVisibility(View.VISIBLE);
			AdManager.getInstance().loadNative(Maghrib.this, nativeMedium, Admobtemplateview,
					loadnative222,
					lay_se);
		}

		startTimeView = findViewById(R.id.maghrib_btn_start_time);
		endTimeView = findViewById(R.id.maghrib_btn_end_time);
		alarmTimeView = findViewById(R.id.maghrib_btn_alarm_time);
		okButton = findViewById(R.id.maghrib_btn_ok);
		backButton = findViewById(R.id.maghrib_btn_back);
		startHoursView = findViewById(R.id.maghrib_tv_start_hours);
		startMinutesView = findViewById(R.id.maghrib_tv_start_mins);
		endHoursView = findViewById(R.id.maghrib_tv_end_hours);
		endMinutesView = findViewById(R.id.maghrib_tv_end_mins);
		alarmHoursView = findViewById(R.id.maghrib_tv_alarm_hours);
		alarmMinutesView = findViewById(R.id.maghrib_tv_alarm_mins);
		checkBox = findViewById(R.id.checkBox);
		// The listener changes only the label text. The checkbox is not set from stored data here,
		// so each visit starts from whatever state the layout gives it.
		checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(CompoundButton com, boolean isChecked) {
				if(isChecked){
					textView_.setText(("Alarm on"));
				}
				else{
					textView_.setText(("Alarm off"));
				}
			}
		});
		// This runs only after every view is bound, because it writes to all six hour and minute
		// views.
		showTimes();
		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Whichever branch is taken, everything after this if/else still runs, so the
				// broadcasts are scheduled and the row is saved even while permission is pending.
				if (ContextCompat.checkSelfPermission(Maghrib.this, Manifest.permission.ACCESS_NOTIFICATION_POLICY) == PackageManager.PERMISSION_GRANTED) {
					// Permission already granted, proceed with scheduling alarms.
					scheduleAlarms(
							Maghrib.this,
							Integer.parseInt(startHoursView.getText().toString()),
							Integer.parseInt(startMinutesView.getText().toString()),
							Integer.parseInt(endHoursView.getText().toString()),
							Integer.parseInt(endMinutesView.getText().toString())
					);
				} else {
					// Request permission to access notifications.
					ActivityCompat.requestPermissions(
							Maghrib.this,
							new String[]{Manifest.permission.ACCESS_NOTIFICATION_POLICY},
							1001 // Request code for notification permission
					);
				}
                // When checked, an exact alarm broadcast is set for the alarm time. When
                // unchecked, any alarm with request code 3 is cancelled.
                if (checkBox.isChecked()) {
                        Intent intent_ = new Intent(Maghrib.this, AlarmBroadcast.class);
                        alarmIntent = PendingIntent.getBroadcast(Maghrib.this, 3, intent_, PendingIntent.FLAG_IMMUTABLE);
						/**
						 * Calendar.HOUR_OF_DAY Indicates hour in 24 hour format,
						 * i.e. 23 hours after midnight and 11 AM would be at 11.
						 * Calendar.HOUR Indicates time in 12 hour format,
						 * i.e. 11 hours after midnight and 11 AM are both at 11.
						 * You need AM or PM to differentiate.
						 */
						Calendar calendar = Calendar.getInstance();
						calendar.setTimeInMillis(System.currentTimeMillis());
						// The views hold zero-padded 0-23 text, and parseInt turns "07" into 7. If
						// that time has already passed today, the alarm rings tomorrow.
						calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(alarmHoursView.getText().toString()));
						calendar.set(Calendar.MINUTE, Integer.parseInt(alarmMinutesView.getText().toString()));
						calendar.set(Calendar.SECOND, 0);
						// Worked example: with "07" and "05" in the views and the current time
						// 08:00, today's 07:05 has passed, so the alarm is set for tomorrow at
						// 07:05.
						if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
							calendar.add(Calendar.DAY_OF_MONTH, 1);
						}
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
							alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC, calendar.getTimeInMillis(), alarmIntent);
						} else {
							alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent);
						}
				} else {
					// Cancelling matches the same component and request code 3 as the scheduling
					// branch, so it removes that alarm.
					alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
					Intent intent_ = new Intent(Maghrib.this, AlarmBroadcast.class);
					alarmIntent = PendingIntent.getBroadcast(Maghrib.this, 3, intent_, PendingIntent.FLAG_IMMUTABLE);
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
						if (alarmManager != null) {
							alarmManager.cancel(alarmIntent);
						}
					} else {
						if (alarmManager != null) {
							alarmManager.cancel(alarmIntent);
						}

					}
				}
				/**
				 * Calendar.HOUR_OF_DAY Indicates hour in 24 hour format,
				 * i.e. 23 hours after midnight and 11 AM would be at 11.
				 * Calendar.HOUR Indicates time in 12 hour format,
				 * i.e. 11 hours after midnight and 11 AM are both at 11.
				 * You need AM or PM to differentiate.
				 */
				final AlarmManager alarmManstart = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
				// Builds today's start time with seconds and milliseconds cleared, so the trigger
				// falls exactly on the minute. A start or end already past today is due tomorrow.
				final Calendar calendar = Calendar.getInstance();
				calendar.setTimeInMillis(System.currentTimeMillis());
				calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(startHoursView.getText().toString()));
				calendar.set(Calendar.MINUTE, Integer.parseInt(startMinutesView.getText().toString()));
				calendar.set(Calendar.SECOND, 0);
				calendar.set(Calendar.MILLISECOND, 0);
				if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
					calendar.add(Calendar.DAY_OF_MONTH, 1);
				}
				// The one-shot alarm set with this PendingIntent is replaced right away by the
				// daily repeating alarm registered with the same PendingIntent. The repeating
				// alarm starts at the same moment.
				final Intent intent = new Intent(Maghrib.this, SilentBroadcast.class);
				silentIntent = PendingIntent.getBroadcast(Maghrib.this, 5, intent, PendingIntent.FLAG_IMMUTABLE);
				alarmManstart.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), silentIntent);
				// 1440 minutes is one day, 86,400,000 ms, so the silent broadcast repeats daily at
				// the chosen start time.
				alarmManstart.setRepeating(
						AlarmManager.RTC_WAKEUP,
						calendar.getTimeInMillis(),
						TimeUnit.MINUTES.toMillis(1440),
						silentIntent
				);
				final Calendar calendarEndTime = Calendar.getInstance();
				calendarEndTime.setTimeInMillis(System.currentTimeMillis());
				calendarEndTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(endHoursView.getText().toString()));
				calendarEndTime.set(Calendar.MINUTE, Integer.parseInt(endMinutesView.getText().toString()));
				calendarEndTime.set(Calendar.SECOND, 0);
				calendarEndTime.set(Calendar.MILLISECOND, 0);
				// Worked example: a start of 18:30 and an end of 19:00, both checked at 18:45,
				// give a start tomorrow at 18:30 and an end today at 19:00. Each time is rolled
				// forward on its own.
				if (calendarEndTime.getTimeInMillis() < System.currentTimeMillis()) {
					calendarEndTime.add(Calendar.DAY_OF_MONTH, 1);
				}
				final Intent intent2 = new Intent(Maghrib.this, UnSilentBroadcast.class);
				// Request code 4 keeps this PendingIntent apart from the silent one (5) above.
				unSilentIntent = PendingIntent.getBroadcast(Maghrib.this, 4, intent2, PendingIntent.FLAG_IMMUTABLE);
				final AlarmManager alarmManend = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
				// Both managers come from the same system service, so the unsilent alarm is set
				// the same way as the silent one. It is a one-shot alarm, then replaced by a daily
				// repeating alarm.
				alarmManstart.set(AlarmManager.RTC_WAKEUP, calendarEndTime.getTimeInMillis(), unSilentIntent);
				alarmManend.setRepeating(
						AlarmManager.RTC_WAKEUP,
						calendarEndTime.getTimeInMillis(),
						TimeUnit.MINUTES.toMillis(1440),
						unSilentIntent
				);
				Toast.makeText(Maghrib.this, "Record Saved.", Toast.LENGTH_SHORT).show();
				databaseobj = openOrCreateDatabase("Silent", Context.MODE_PRIVATE, null);
				// The values are integers parsed from the views and then re-padded, so only digits
				// go into the statement. The WHERE clause limits the update to the row named
				// maghrib.
				String query = "UPDATE time SET starthours="
						+ padTwoDigits(Integer.parseInt(startHoursView.getText().toString()))
						+ " ,startminutes="
						+ padTwoDigits(Integer.parseInt(startMinutesView.getText().toString()))
						+ ",endhours="
						+ padTwoDigits(Integer.parseInt(endHoursView.getText().toString()))
						+ " ,endminutes="
						+ padTwoDigits(Integer.parseInt(endMinutesView.getText().toString()))
						+ ",alarmhours="
						+ padTwoDigits(Integer.parseInt(alarmHoursView.getText().toString()))
						+ ",alarmminutes="
						+ padTwoDigits(Integer.parseInt(alarmMinutesView.getText().toString()))
						+ " WHERE name='maghrib' ";
				databaseobj.execSQL(query);
				databaseobj.close();
				// The arrays and views are refreshed from the saved row just before the activity
				// finishes.
				loadTimes();
				showTimes();
				startActivity(new Intent(Maghrib.this, PrayersActivity.class));
				finish();
			}
		});
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Maghrib.this, PrayersActivity.class));
				finish();
			}
		});
		startTimeView.setOnClickListener(new MaghribDialog999Listener(this));
		endTimeView.setOnClickListener(new MaghribDialog998Listener(this));
		alarmTimeView.setOnClickListener(new MaghribDialog997Listener(this));
	}

	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		if (requestCode == 1001) { // Request code for notification permission
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				// Permission granted, proceed with scheduling alarms.
				scheduleAlarms(
						Maghrib.this,
						Integer.parseInt(startHoursView.getText().toString()),
						Integer.parseInt(startMinutesView.getText().toString()),
						Integer.parseInt(endHoursView.getText().toString()),
						Integer.parseInt(endMinutesView.getText().toString()));
			}
		}
	}

	/**
	 * Each array is sized to the row count before the loop, so i never goes past the end. An empty
	 * table leaves all arrays at length 0, and showTimes would then fail at index 3.
	 */
	public final void loadTimes() {
		int i = 0;
		databaseobj = openOrCreateDatabase("Silent", Context.MODE_PRIVATE, null);
		mCursor = databaseobj.rawQuery("select * from time", null);
		names = new String[mCursor.getCount()];
		startHours = new Integer[mCursor.getCount()];
		startMinutes = new Integer[mCursor.getCount()];
		endHours = new Integer[mCursor.getCount()];
		endMinutes = new Integer[mCursor.getCount()];
		alarmHours = new Integer[mCursor.getCount()];
		alarmMinutes = new Integer[mCursor.getCount()];
		if (mCursor.moveToFirst()) {

			do {
				// The name column is read directly, while the six time columns go through the
				// CursorUtils helper by column name.
				names[i] = mCursor.getString(mCursor.getColumnIndex("name"));
				startHours[i] = CursorUtils.getInt(mCursor, "starthours");
				startMinutes[i] = CursorUtils.getInt(mCursor, "startminutes");
				endHours[i] = CursorUtils.getInt(mCursor, "endhours");
				endMinutes[i] = CursorUtils.getInt(mCursor, "endminutes");
				alarmHours[i] = CursorUtils.getInt(mCursor, "alarmhours");
				alarmMinutes[i] = CursorUtils.getInt(mCursor, "alarmminutes");
				i++;
			} while (mCursor.moveToNext());
		}
		// Both the cursor and the database are closed before returning, so callers get only the
		// arrays.
		mCursor.close();
		databaseobj.close();
	}

	/**
	 * Values below 10 get a leading zero: 7 becomes "07", while 15 stays "15". The views rely on
	 * this for their two-digit hours and minutes.
	 */
	public static String padTwoDigits(int aValue) {
		return (aValue >= 10 ? String.valueOf(aValue) : "0"+String.valueOf(aValue));
	}

	@Override
	public final void onBackPressed() {
		startActivity(new Intent(Maghrib.this, PrayersActivity.class));
		finish();
	}

	/**
	 * Works out today's start and end times from the given fields, or the next window's once
	 * today's has ended, and schedules the silent and unsilent broadcasts. The NotificationManager
	 * calls below run only once notification policy access has been granted; before that, the
	 * settings screen is opened instead.
	 */
	public final void scheduleAlarms(Context context, int startHours, int startMinutes, int endHours, int endMinutes) {
		// The broadcasts are told apart by component class, not by request code. Because their
		// request codes (0) differ from the 4 and 5 used in the OK handler, they are registered as
		// separate alarms.
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		Intent silentIntent = new Intent(context, SilentBroadcast.class);
		PendingIntent silentPendingIntent = PendingIntent.getBroadcast(context, 0, silentIntent, PendingIntent.FLAG_IMMUTABLE);
		PendingIntent unSilentPendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, UnSilentBroadcast.class), PendingIntent.FLAG_IMMUTABLE);

		// Calculate start and end times in milliseconds
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		calendar.set(Calendar.HOUR_OF_DAY, startHours);
		calendar.set(Calendar.MINUTE, startMinutes);
		calendar.set(Calendar.SECOND, 0);
		long startTime = calendar.getTimeInMillis();

		// The same Calendar is reused, so the end time falls on today's date before any
		// adjustment.
		calendar.set(Calendar.HOUR_OF_DAY, endHours);
		calendar.set(Calendar.MINUTE, endMinutes);
		calendar.set(Calendar.SECOND, 0);
		long endTime = calendar.getTimeInMillis();
		// If end time is before start time, add 24 hours to end time
		if (endTime < startTime) {
			endTime += AlarmManager.INTERVAL_DAY;
		}
		// A window that began yesterday and has not ended is the current one; a window that has
		// already ended today is next due tomorrow.
		if (endTime - AlarmManager.INTERVAL_DAY > System.currentTimeMillis()) {
			startTime -= AlarmManager.INTERVAL_DAY;
			endTime -= AlarmManager.INTERVAL_DAY;
		} else if (endTime <= System.currentTimeMillis()) {
			startTime += AlarmManager.INTERVAL_DAY;
			endTime += AlarmManager.INTERVAL_DAY;
		}
		if (alarmManager != null) {
			// On M and later both broadcasts are exact one-shot alarms. Below M they repeat every
			// day from the computed times.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, startTime, silentPendingIntent);
				alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, endTime, unSilentPendingIntent); // Set end time alarm
			} else {
				alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, startTime, AlarmManager.INTERVAL_DAY, silentPendingIntent);
				alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, endTime, AlarmManager.INTERVAL_DAY, unSilentPendingIntent);
			}
		}

		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

		// Check and request notification access permission if needed
		if (notificationManager != null) {
			// The filter is changed only when policy access is already granted. Otherwise the
			// system settings screen opens, and the filter stays as it is until the next call.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				if (!notificationManager.isNotificationPolicyAccessGranted()) {
					// Open notification access settings if permission is not granted
					Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
					startActivity(intent);
				} else {
					// Check if current time is between start and end time
					Calendar currentTimeCalendar = Calendar.getInstance();
					currentTimeCalendar.setTimeInMillis(System.currentTimeMillis());
					long currentTime = currentTimeCalendar.getTimeInMillis();
					// The window is half-open: the device goes silent from the start up to but not
					// including the end. It is set to allow everything at any other moment.
					if (currentTime >= startTime && currentTime < endTime) {
						// Inside the start/end window
						notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_NONE);
					} else {
						// Outside the start/end window
						notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL);
					}
				}
			} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL);
			}
		}
	}

	/**
	 * Index 3 means the fourth row that loadTimes returned, so the table must hold at least four
	 * rows. Each stored integer is shown zero-padded.
	 */
	public final void showTimes() {
		startHoursView.setText(padTwoDigits(Integer.parseInt(startHours[3].toString())));
		startMinutesView.setText(padTwoDigits(Integer.parseInt(startMinutes[3].toString())));
		endHoursView.setText(padTwoDigits(Integer.parseInt(endHours[3].toString())));
		endMinutesView.setText(padTwoDigits(Integer.parseInt(endMinutes[3].toString())));
		alarmHoursView.setText(padTwoDigits(Integer.parseInt(alarmHours[3].toString())));
		alarmMinutesView.setText(padTwoDigits(Integer.parseInt(alarmMinutes[3].toString())));
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();

	}

	/*adsfunc*/
	@Override
	public final void onResume() {
		// With no network, ads are hidden. When a network is present, nothing happens beyond a log
		// line.
		super.onResume();
		if (!BaseActivity.isNetworkAvailable(Maghrib.this)) {
			AdManager.getInstance().hideAds(Maghrib.this);
		} else {
			Log.d("CheckNet", "onResume: ");
		}
	}

}
