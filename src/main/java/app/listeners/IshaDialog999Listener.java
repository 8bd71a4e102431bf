/*
 * On any click, calls showDialog(999) on the Isha activity passed in, so that activity's managed
 * dialog with id 999 appears.
 */
package app.listeners;

import android.view.View;

import com.lanvatix.auto.silent.prayer.activities.Isha;

public final class IshaDialog999Listener implements View.OnClickListener {

    public final Isha activity;

    public IshaDialog999Listener(Isha activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showDialog(999);
    }

}
