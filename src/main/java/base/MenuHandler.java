/*
 * The constructor looks up backbtn in the given activity and makes a click on it finish that
 * activity. The layout must already be set, or the lookup returns null and setting the listener
 * throws.
 */
package base;

import android.app.Activity;
import android.view.View;

import com.lanvatix.auto.silent.prayer.R;

/**
 * Wires a screen's back control (backbtn) to close that screen.
 */
public final class MenuHandler {

    public final Activity activity;

    public MenuHandler(Activity activity) {
        this.activity = activity;
        activity.findViewById(R.id.backbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MenuHandler.this.activity.finish();
            }
        });
    }
}
