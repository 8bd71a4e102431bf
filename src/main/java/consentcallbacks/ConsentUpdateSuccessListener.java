/*
 * Links the consent info update to the form step. On success it asks the User Messaging Platform
 * to load the consent form in the stored activity and, when required, show it there. A
 * ConsentUpdateListener for that same activity gets the result.
 */
package consentcallbacks;

import android.app.Activity;

import app.consent.ConsentUpdateListener;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * After a consent info update it asks for the consent form, which shows only when consent is
 * required; ConsentUpdateListener runs when that step ends either way.
 */
public final class ConsentUpdateSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

    /**
     * Hosts the consent form and is passed on to ConsentUpdateListener.
     */
    public final Activity activity;

    public ConsentUpdateSuccessListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                new ConsentUpdateListener(activity));
    }
}
