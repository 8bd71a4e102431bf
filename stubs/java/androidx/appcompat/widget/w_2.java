// Stand-in for an R8 helper: sets an exact RTC_WAKEUP alarm that also fires while the device idles.
package androidx.appcompat.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;

public final class w_2 {

    public static void e(AlarmManager alarmManager, long triggerAtMillis, PendingIntent operation) {
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, operation);
    }
}
