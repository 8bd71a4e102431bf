/*
 * Handles a consent form being dismissed: it logs any form error under the "CheckGDPR" tag, then
 * starts ads initialization for the held activity if the consent information stored by
 * AdsInitializer now allows ad requests.
 */
package app.consent;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentUpdateListener implements ConsentForm.OnConsentFormDismissedListener {

    public final Activity activity;

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        if (formError != null) {
            Log.w("CheckGDPR", String.format("%s: %s",
                    formError.getErrorCode(),
                    formError.getMessage()));
        }

        // This runs even after an error; it needs AdsInitializer.consentInformation to be set
        // already.
        if (AdsInitializer.consentInformation.canRequestAds()) {
            AdsInitializer.initialize(activity);
        }
    }

    public ConsentUpdateListener(Activity activity) {
        this.activity = activity;
    }
}
