// Stand-in for the consent SDK's OnConsentInfoUpdateFailureListener: told when an update fails.
package consentsdk;

public interface ConsentInfoUpdateFailureListener {

    void onConsentInfoUpdateFailure(FormError formError);
}
