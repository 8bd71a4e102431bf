/*
 * Dialog button handler that, whichever button is pressed, starts the system location source
 * settings screen from the given MyActivity, where the user can switch location services on.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.lanvatix.auto.silent.prayer.activities.MyActivity;

public final class LocationSettingsDialogListener implements DialogInterface.OnClickListener {

    public final MyActivity activity;

    public LocationSettingsDialogListener(MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent settings =new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        this.activity.startActivity(settings);
    }

}
