/*
 * Implements MyApplication's dismiss listener for the splash screen. It holds the splash activity
 * and, when notified, uses it both as the context of the MainActivity intent and as the screen it
 * finishes.
 */
package app.callbacks;

import android.content.Intent;

import com.lanvatix.auto.silent.prayer.AdsTemplate.MyApplication;
import com.lanvatix.auto.silent.prayer.activities.MainActivity;
import com.lanvatix.auto.silent.prayer.activities.SplashA;

/**
 * Once the splash's app-open ad is gone (or none was shown), opens the home screen and closes
 * the splash.
 */
public final class AdCallback implements MyApplication.OnDismissListener {

    /**
     * Set once in the constructor; every dismissal works on this same activity.
     */
    public final SplashA splash;

    public AdCallback(SplashA splash) {
        this.splash = splash;
    }

    @Override
    public final void onDismissed() {
        splash.startActivity(new Intent(splash, MainActivity.class));
        splash.finish();
    }
}
