// Stand-in for the Mobile Ads SDK's start-up listener: marks the manager initialized.
package adsclient;

public final class InitializationListener {
    public final MobileAdsManager manager;

    public InitializationListener(MobileAdsManager manager) {
        this.manager = manager;
    }

    public void onInitialized() {
        synchronized (manager.stateLock) {
            manager.initializing = false;
            manager.initialized = true;
        }
    }
}
