// Stand-in for an R8 helper: turns Do Not Disturb on, letting no interruption through.
package androidx.appcompat.widget;

import android.app.NotificationManager;

public final class y_2 {

    public static void g(NotificationManager notificationManager) {
        notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_NONE);
    }
}
