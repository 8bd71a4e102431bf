// Stand-in for the consent SDK's component holder: gives the app's one ConsentInformationImpl.
package consentcore;

import android.content.Context;

public final class ConsentComponents {

    private static ConsentComponents current;

    private final Context app;
    private final ConsentInformationImpl consentInformation;

    private ConsentComponents(Context app) {
        this.app = app;
        this.consentInformation = new ConsentInformationImpl(app);
    }

    // One per application: a new application (as each Robolectric test has) gets a new one.
    public static ConsentComponents get(Context context) {
        Context app = context.getApplicationContext();
        if (current == null || current.app != app) {
            current = new ConsentComponents(app);
        }
        return current;
    }

    public ConsentInformationImpl getConsentInformation() {
        return consentInformation;
    }
}
