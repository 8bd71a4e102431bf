// Stand-in for the consent SDK's OnConsentInfoUpdateSuccessListener: told on the main thread when an update ends.
package consentsdk;

public interface ConsentInfoUpdateSuccessListener {

    void onConsentInfoUpdateSuccess();
}
