/*
 * On any click, calls showDialog(999) on the Jumma activity passed in, so that activity's managed
 * dialog with id 999 appears.
 */
package app.listeners;

import android.view.View;

import com.lanvatix.auto.silent.prayer.activities.Jumma;

public final class JummaDialog999Listener implements View.OnClickListener {

    public final Jumma activity;

    public JummaDialog999Listener(Jumma activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showDialog(999);
    }

}
