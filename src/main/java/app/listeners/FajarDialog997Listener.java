/*
 * On any click, calls showDialog(997) on the Fajar activity passed in, so that activity's managed
 * dialog with id 997 appears.
 */
package app.listeners;

import android.view.View;

import com.lanvatix.auto.silent.prayer.activities.Fajar;

public final class FajarDialog997Listener implements View.OnClickListener {

    public final Fajar activity;

    public FajarDialog997Listener(Fajar activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showDialog(997);
    }

}
