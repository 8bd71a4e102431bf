// Stand-in for an R8 helper: sets an exact RTC alarm that also fires while the device idles.
package androidx.appcompat.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;

public final class v_2 {

    public static void h(AlarmManager alarmManager, long triggerAtMillis, PendingIntent operation) {
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC, triggerAtMillis, operation);
    }
}
