package consentcallbacks;

import android.app.Activity;

import app.consent.ConsentUpdateListener;

import consentsdk.ConsentInfoUpdateSuccessListener;
import consentsdk.UserMessagingPlatform;

/**
 * After a consent info update it asks for the consent form, which shows only when consent is
 * required; ConsentUpdateListener runs when that step ends either way.
 */
public final class ConsentUpdateSuccessListener implements ConsentInfoUpdateSuccessListener {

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
