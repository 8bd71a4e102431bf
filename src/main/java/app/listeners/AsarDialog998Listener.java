/*
 * On any click, calls showDialog(998) on the Asar activity passed in, so that activity's managed
 * dialog with id 998 appears.
 */
package app.listeners;

import android.view.View;

import com.lanvatix.auto.silent.prayer.activities.Asar;

public final class AsarDialog998Listener implements View.OnClickListener {

    public final Asar activity;

    public AsarDialog998Listener(Asar activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showDialog(998);
    }

}
