/*
 * On any click, calls showDialog(997) on the Asar activity passed in, so that activity's managed
 * dialog with id 997 appears.
 */
package app.listeners;

import android.view.View;

import com.lanvatix.auto.silent.prayer.activities.Asar;

public final class AsarDialog997Listener implements View.OnClickListener {

    public final Asar activity;

    public AsarDialog997Listener(Asar activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showDialog(997);
    }

}
