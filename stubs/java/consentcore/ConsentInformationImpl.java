// Stand-in for the consent SDK's ConsentInformation: the app's consent status, kept in SharedPreferences.
package consentcore;

import android.content.Context;

/**
 * The status is an int in SharedPreferences "consent" (PREFS), key "consent_status" (KEY_STATUS):
 * 0 UNKNOWN, 1 NOT_REQUIRED, 2 REQUIRED, 3 OBTAINED. Only ConsentUpdateTask writes it here (an
 * unknown status becomes NOT_REQUIRED); any other status is written by a test.
 */
public final class ConsentInformationImpl {

    public static final String PREFS = "consent";
    public static final String KEY_STATUS = "consent_status";
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;

    public final Object lock = new Object();
    public boolean updateRequested;
    public final ConsentManager consentManager;

    ConsentInformationImpl(Context app) {
        this.consentManager = new ConsentManager(app.getSharedPreferences(PREFS, Context.MODE_PRIVATE));
    }

    public int getConsentStatus() {
        return consentManager.preferences.getInt(KEY_STATUS, UNKNOWN);
    }

    public boolean canRequestAds() {
        int status = getConsentStatus();
        return status == OBTAINED || status == NOT_REQUIRED;
    }
}
