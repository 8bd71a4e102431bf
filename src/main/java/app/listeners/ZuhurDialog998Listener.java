/*
 * On any click, calls showDialog(998) on the Zuhur activity passed in, so that activity's managed
 * dialog with id 998 appears.
 */
package app.listeners;

import android.view.View;

import com.lanvatix.auto.silent.prayer.activities.Zuhur;

public final class ZuhurDialog998Listener implements View.OnClickListener {

    public final Zuhur activity;

    public ZuhurDialog998Listener(Zuhur activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showDialog(998);
    }

}
