/*
 * Click handler that finishes every activity in the MainActivity's task and then terminates the
 * process with exit status 0.
 */
package app.listeners;

import android.view.View;

import com.lanvatix.auto.silent.prayer.activities.MainActivity;

public final class MainActivityExitListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainActivityExitListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finishAffinity();
        System.exit(0);
        this.activity.mExitDialog.dismiss();
    }

}
