/*
 * Logs a failed consent info update under the CheckGDPR tag as "code: message" and does nothing
 * else. Nothing in this listener moves the consent flow on.
 */
package consentlisteners;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * A failed consent update is only logged; ads then start only if stored consent already allows it.
 */
public final class ConsentUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        Log.w("CheckGDPR", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
    }
}
