// Stand-in for the consent SDK's OnConsentFormDismissedListener: told when the consent form step ends.
package consentsdk;

public interface ConsentFormDismissedListener {

    // formError is null when no form was needed or the form closed normally.
    void onConsentFormDismissed(FormError formError);
}
