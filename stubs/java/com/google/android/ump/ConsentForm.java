// Stand-in for the consent SDK's ConsentForm: its OnConsentFormDismissedListener is told when the consent form step ends.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {

        // formError is null when no form was needed or the form closed normally.
        void onConsentFormDismissed(FormError formError);
    }
}
