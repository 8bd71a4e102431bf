/*
 * Plays the default alarm ringtone each time this receiver gets a broadcast, using the context it
 * is given. It reads nothing from the intent, so when it rings is decided entirely by whoever
 * sends the broadcast.
 */
package com.lanvatix.auto.silent.prayer.servicies;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;

/**
 * Fired at a prayer's alarm time: rings the default alarm sound.
 */
public class AlarmBroadcast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Ringtone ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
        ringtone.play();
    }
}
