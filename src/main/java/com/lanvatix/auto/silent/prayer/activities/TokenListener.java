/*
 * Completion callback for the Firebase Messaging token request that SplashA starts. A failed task
 * is logged as a warning with its exception and the method returns; otherwise the token is written
 * to the debug log under the FCMToken tag.
 */
package com.lanvatix.auto.silent.prayer.activities;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TokenListener implements OnCompleteListener<String> {

    @Override
    public void onComplete(@NonNull Task<String> task) {
        if (!task.isSuccessful()) {
            Log.w("FCMToken", "Fetching FCM registration token failed",
                    task.getException());
            return;
        }
        //Get new FCM device token
        String token = task.getResult();
        String msg = String.format("Get FCM    %s", token);
        Log.d("FCMToken", msg);
    }
}
