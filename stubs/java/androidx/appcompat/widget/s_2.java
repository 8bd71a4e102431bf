// Stand-in for an R8 helper: turns Do Not Disturb off, letting every interruption through.
package androidx.appcompat.widget;

import android.app.NotificationManager;

public final class s_2 {

    public static void f(NotificationManager notificationManager) {
        notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL);
    }
}
