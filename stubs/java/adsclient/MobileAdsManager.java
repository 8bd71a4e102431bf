// Stand-in for the Mobile Ads SDK's start-up manager: starts the SDK once and records when it is done.
package adsclient;

import android.content.Context;

public final class MobileAdsManager {
    private static final MobileAdsManager instance = new MobileAdsManager();

    public final Object stateLock = new Object();
    public final Object settingManagerLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public SettingManager settingManager;

    public static MobileAdsManager getInstance() {
        return instance;
    }

    public void ensureSettingManager(Context context) {
        if (settingManager == null) {
            settingManager = new SettingManager();
        }
    }

    public void initializeOnCallingThread(Context context) {
        settingManager.initialize();
    }
}
