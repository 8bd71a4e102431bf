package consentlisteners;

import android.util.Log;

import consentsdk.ConsentInfoUpdateFailureListener;
import consentsdk.FormError;

/**
 * A failed consent update is only logged; ads then start only if stored consent already allows it.
 */
public final class ConsentUpdateFailureListener implements ConsentInfoUpdateFailureListener {

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        Log.w("CheckGDPR", String.format("%s: %s", formError.errorCode, formError.message));
    }
}
