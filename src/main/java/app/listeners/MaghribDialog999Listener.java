/*
 * On any click, calls showDialog(999) on the Maghrib activity passed in, so that activity's
 * managed dialog with id 999 appears.
 */
package app.listeners;

import android.view.View;

import com.lanvatix.auto.silent.prayer.activities.Maghrib;

public final class MaghribDialog999Listener implements View.OnClickListener {

    public final Maghrib activity;

    public MaghribDialog999Listener(Maghrib activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showDialog(999);
    }

}
