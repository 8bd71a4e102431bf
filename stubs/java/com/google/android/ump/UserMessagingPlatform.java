// Stand-in for the consent SDK's UserMessagingPlatform: the consent form step, with no form to be had here.
package com.google.android.ump;

import android.app.Activity;

import consentcore.ConsentComponents;
import consentcore.ConsentInformationImpl;

public final class UserMessagingPlatform {

    /**
     * A REQUIRED status needs a form, and none can be loaded without a consent server, so the
     * listener gets a FormError; any other status needs no form and the listener gets null.
     */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        int status = ConsentComponents.get(activity).getConsentInformation().getConsentStatus();
        if (status == ConsentInformationImpl.REQUIRED) {
            listener.onConsentFormDismissed(new FormError(1, "No consent form available"));
        } else {
            listener.onConsentFormDismissed(null);
        }
    }
}
