/*
 * Sets the interruption filter back to all, the normal mode with Do Not Disturb off, on each
 * broadcast, which undoes SilentBroadcast's setting; the intent's contents are ignored.
 */
package com.lanvatix.auto.silent.prayer.servicies;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;


/**
 * Fired at a silent window's end: lets every interruption through again, when the app has Do
 * Not Disturb access.
 */
public class UnSilentBroadcast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without policy access the receiver returns without acting and leaves the phone's current
        // mode in place.
        if (notificationManager.isNotificationPolicyAccessGranted()) {
            notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL);
        }
    }
}
