// Stand-in for the consent SDK's info update: with no consent server, settles the status and reports success.
package consentcore;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

/**
 * Runs on ConsentManager.executor. An unknown status becomes NOT_REQUIRED, a stored one stays; the
 * status is written on the main thread just before the success listener runs. With no server to
 * fail, the failure listener is never called.
 */
public final class ConsentUpdateTask implements Runnable {

    private final ConsentManager manager;
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener successListener;

    public ConsentUpdateTask(ConsentManager manager, Activity activity, ConsentRequestParameters parameters,
                             ConsentInformation.OnConsentInfoUpdateSuccessListener successListener,
                             ConsentInformation.OnConsentInfoUpdateFailureListener failureListener) {
        // The activity, the parameters and the failure listener are dropped, while the UMP SDK
        // sends the parameters with its server request.
        this.manager = manager;
        this.successListener = successListener;
    }

    @Override
    public void run() {
        int stored = manager.preferences.getInt(ConsentInformationImpl.KEY_STATUS, ConsentInformationImpl.UNKNOWN);
        int status = stored == ConsentInformationImpl.UNKNOWN ? ConsentInformationImpl.NOT_REQUIRED : stored;
        new Handler(Looper.getMainLooper()).post(() -> {
            manager.preferences.edit().putInt(ConsentInformationImpl.KEY_STATUS, status).apply();
            successListener.onConsentInfoUpdateSuccess();
        });
    }
}
