/*
 * Requests a consent update for an activity and, once the stored consent information allows ad
 * requests, starts the mobile ads client at most once per process. initialize has two guards: the
 * static AtomicBoolean, then the manager's initializing and initialized flags under stateLock. It
 * then sets up the setting manager under settingManagerLock and picks one of three ways to run the
 * rest. requestConsentUpdate stores the consent information in a static field that
 * ConsentUpdateListener reads later, so it has to run before that listener fires.
 */
package app.consent;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.al;
import com.google.android.gms.internal.ads.iu;
import com.google.android.gms.internal.ads.j30;
import com.google.android.gms.internal.ads.jm;
import com.google.android.gms.internal.ads.q30;
import com.google.android.ump.ConsentRequestParameters;

import java.util.concurrent.atomic.AtomicBoolean;

import adsclient.BackgroundInitializer;
import adsclient.ClientConfig;
import adsclient.ExecutorInitializer;
import adsclient.InitializationListener;
import adsclient.MobileAdsManager;

import consentcallbacks.ConsentUpdateSuccessListener;

import consentcore.ConsentComponents;
import consentcore.ConsentInformationImpl;
import consentcore.ConsentManager;
import consentcore.ConsentUpdateTask;

import consentlisteners.ConsentUpdateFailureListener;

public final class AdsInitializer {

    /**
     * Becomes true on the first initialize call and never goes back, so every later call returns
     * at once.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Null until requestConsentUpdate runs, and replaced on each call to it.
     */
    public static ConsentInformationImpl consentInformation;

    public static void initialize(Activity activity) {
        // getAndSet reads the old value and writes true in one atomic step, so of two racing
        // callers only one continues.
        if (initialized.getAndSet(true)) {
            return;
        }
        MobileAdsManager manager = MobileAdsManager.getInstance();
        // The manager's flags are checked and initializing is set under one lock, so no other path
        // through the manager can start a second initialization in between.
        synchronized (manager.stateLock) {
            // Already initializing or initialized
            if (manager.initializing || manager.initialized) {
                return;
            }
            manager.initializing = true;
        }
        if (activity == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        synchronized (manager.settingManagerLock) {
            try {
                manager.ensureSettingManager(activity);
                manager.settingManager.registerInitializationListener(new InitializationListener(manager));
                manager.settingManager.setAdapterCreator(new iu());
            } catch (RemoteException e) {
                q30.h("MobileAdsSettingManager initialization failed", e);
            }
            al.a(activity);
            // The first branch runs on j30.a when jm.a.d() and the ClientConfig flag keyed by
            // al.w9 are both true. The second runs on j30.b when jm.a.d() is false but jm.b.d()
            // and that flag are true. Otherwise the work runs here, synchronously, while
            // settingManagerLock is still held.
            if ((Boolean) jm.a.d() && (Boolean) ClientConfig.instance.flags.get(al.w9)) {
                q30.b("Initializing on bg thread");
                j30.a.execute(new BackgroundInitializer(manager, activity));
            } else if ((Boolean) jm.b.d() && (Boolean) ClientConfig.instance.flags.get(al.w9)) {
                j30.b.execute(new ExecutorInitializer(manager, activity));
            } else {
                q30.b("Initializing on calling thread");
                manager.initializeOnCallingThread(activity);
            }
        }
    }

    public static void requestConsentUpdate(Activity activity) {
        ConsentRequestParameters.Builder debugSettings = new ConsentRequestParameters.Builder();
        // The request is marked as not under the age of consent.
        debugSettings.setTagForUnderAgeOfConsent(false);
        ConsentRequestParameters debugParams = new ConsentRequestParameters(debugSettings);
        consentInformation = ConsentComponents.get(activity).getConsentInformation();
        ConsentUpdateSuccessListener successListener = new ConsentUpdateSuccessListener(activity);
        ConsentUpdateFailureListener failureListener = new ConsentUpdateFailureListener();
        // updateRequested is set under the consent information's own lock before the update task
        // is queued.
        synchronized (consentInformation.lock) {
            consentInformation.updateRequested = true;
        }
        ConsentManager consentManager = consentInformation.consentManager;
        // The update runs on the consent manager's executor, so its outcome arrives later through
        // the success and failure listeners.
        consentManager.executor.execute(new ConsentUpdateTask(consentManager, activity, debugParams,
                successListener, failureListener));

        // This check uses the consent state already stored, not the pending update's result;
        // repeated initialize calls are harmless because of the guard flag.
        if (consentInformation.canRequestAds()) {
            initialize(activity);
        }
    }
}
