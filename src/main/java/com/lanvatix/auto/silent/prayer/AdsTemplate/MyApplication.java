/*
 * Shows an app-open ad each time the app process comes back to the foreground. The Application
 * listens to activity callbacks to remember the last started activity, and to process lifecycle
 * events; on ON_START it asks AppOpenAdManager to show an ad on that activity. The manager holds
 * at most one loaded ad and its load time, treats it as usable for four hours, and after every
 * dismissal or show failure drops it and starts a new load. onCreate creates a PrefsStore before
 * any load, and loadAd reads the ad unit id from PrefsStore.instance under the key AppOpen.
 */
package com.lanvatix.auto.silent.prayer.AdsTemplate;

import android.app.Activity;
import android.app.Application;
import android.app.Application.ActivityLifecycleCallbacks;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.al;
import com.google.android.gms.internal.ads.iu;
import com.google.android.gms.internal.ads.j30;
import com.google.android.gms.internal.ads.jm;
import com.google.android.gms.internal.ads.pk;
import com.google.android.gms.internal.ads.q30;
import com.google.android.gms.internal.ads.qg;
import com.google.firebase.FirebaseApp;

import java.util.Date;

import m3.c_2;

import r3.b4_2;
import r3.c4_2;
import r3.g_2;
import r3.i4_2;
import r3.k0_2;
import r3.k2_2;
import r3.n_2;
import r3.p_2;
import r3.r_2;

import app.consent.PrefsStore;

public class MyApplication extends Application implements ActivityLifecycleCallbacks, LifecycleObserver {
	/**
	 * Assigned in onCreate, which runs before any activity callback or ON_START event reaches this
	 * class.
	 */
	public MyApplication.AppOpenAdManager appOpenAdManager;
	public Activity currentActivity;

	public final class AppOpenAdManager {
		public AppOpenAd appOpenAd = null;
		/**
		 * Set before the load request is sent and cleared by either load callback, a null loader
		 * or a RemoteException, so a second loadAd call during a pending load does nothing.
		 */
		public boolean isLoading = false;
		/**
		 * True from just before show() until dismissal or show failure; while it is true
		 * onActivityStarted leaves currentActivity unchanged and showAdIfAvailable does nothing.
		 */
		public boolean isShowingAd = false;
		/**
		 * Wall-clock milliseconds at which the held ad loaded; 0 until the first successful load.
		 */
		public long loadTime = 0L;

		// A loaded ad counts as available for four hours.
		public final boolean isAdAvailable() {
			// For example, an ad loaded at time t and checked at t + 14,400,001 ms counts as
			// unavailable, so the next loadAd fetches a new one.
			return this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000L;
		}

		public final void loadAd(Context context) {
			// Nothing happens when a load is pending or a usable ad is already held.
			if (!this.isLoading && !this.isAdAvailable()) {
				this.isLoading = true;
				AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
				AdRequest adRequest = new AdRequest(adRequestBuilder);
				String adUnitId = PrefsStore.instance.getPreference("AppOpen");
				// Both callbacks clear isLoading; only a successful load stores the ad and stamps
				// loadTime.
				AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
					@Override
					public final void onAdFailedToLoad(LoadAdError loadAdError) {
						isLoading = false;
						Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.getMessage());
					}

					@Override
					public final void onAdLoaded(AppOpenAd ad) {
						appOpenAd = ad;
						isLoading = false;
						loadTime = new Date().getTime();
						Log.d("AppOpenAdManager", "onAdLoaded.");
					}
				};
				// A null context throws here; checkNotNull and checkMainThread throw for a null ad
				// unit id or a call off the main thread.
				if (context == null) {
					throw new NullPointerException("Context cannot be null.");
				}
				Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
				Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
				al.a(context);
				// When jm.d.d() and the value looked up for al.x9 are both true, the load is
				// handed to j30.b as a c_2 task and this method returns; otherwise it continues
				// inline.
				if ((Boolean) jm.d.d()) {
					pk flag = al.x9;
					if ((Boolean) r_2.d.c.a(flag)) {
						j30.b.execute(new c_2(context, adUnitId, adRequest, loadCallback));
						return;
					}
				}
				k2_2 adRequestParams = adRequest.params;
				iu adapterFactory = new iu();
				try {
					c4_2 sizeConfig = c4_2.h();
					n_2 clientFactory = p_2.f.b;
					// The d(context, false) result may be null, which is handled below.
					k0_2 adLoader = (k0_2) new g_2(clientFactory, context, sizeConfig, adUnitId, adapterFactory).d(context, false);
					if (adLoader != null) {
						// The request goes last, after i4_2(1) and the qg wrapper around
						// loadCallback have been given to the loader.
						adLoader.E3(new i4_2(1));
						adLoader.r4(new qg(loadCallback, adUnitId));
						adLoader.F3(b4_2.a(context, adRequestParams));
					} else {
						// No loader means no callback, so the next foreground may try again.
						isLoading = false;
					}
				} catch (RemoteException e) {
					// Clearing the flag lets a later foreground retry; the message and exception
					// go to q30.i.
					isLoading = false;
					q30.i("#007 Could not call remote method.", e);
				}
			}
		}

		/**
		 * If no usable ad is held, the listener is called at once and a load starts, so a later
		 * foreground may find an ad. If an ad is already showing, nothing happens and the listener
		 * is not called.
		 */
		public final void showAdIfAvailable(final Activity activity, final MyApplication.OnDismissListener onDismissListener) {
			if (this.isShowingAd) {
				Log.d("AppOpenAdManager", "The app open ad is already showing.");
			} else if (!this.isAdAvailable()) {
				Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
				onDismissListener.onDismissed();
				this.loadAd(activity);
			} else {
				Log.d("AppOpenAdManager", "Will show ad.");
				// The callback is registered before show(activity) so dismissal and show failure are
				// caught. Both clear appOpenAd so the same ad is not shown twice, then start a
				// fresh load.
				this.appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override
					public final void onAdDismissedFullScreenContent() {
						appOpenAd = null;
						isShowingAd = false;
						Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
						onDismissListener.onDismissed();
						loadAd(activity);
					}

					@Override
					public final void onAdFailedToShowFullScreenContent(AdError adError) {
						appOpenAd = null;
						isShowingAd = false;
						Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
						onDismissListener.onDismissed();
						loadAd(activity);
					}

					@Override
					public final void onAdShowedFullScreenContent() {
						Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
					}
				});
				// Set before show() so activities started while the ad is up do not replace
				// currentActivity, and a second ON_START does not show it again.
				isShowingAd = true;
				this.appOpenAd.show(activity);
			}
		}
	}

	public interface OnDismissListener {
		void onDismissed();
	}

	@Override
	public final void onCreate() {
		super.onCreate();
		// Keeps currentActivity current through onActivityStarted.
		this.registerActivityLifecycleCallbacks(this);
		FirebaseApp.initializeApp(this);
		new PrefsStore(this);
		ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
		this.appOpenAdManager = new AppOpenAdManager();
	}

	@Override
	public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
	}

	@Override
	public final void onActivityDestroyed(Activity activity) {
	}

	@Override
	public final void onActivityPaused(Activity activity) {
	}

	@Override
	public final void onActivityResumed(Activity activity) {
	}

	@Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public final void onActivityStarted(Activity activity) {
		// The next ad is shown on the last activity started while no ad was showing.
		if (!this.appOpenAdManager.isShowingAd) {
			this.currentActivity = activity;
		}
	}

	@Override
	public final void onActivityStopped(Activity activity) {
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	public void onMoveToForeground() {
		// currentActivity is the last activity recorded by onActivityStarted, and each foreground
		// event gets a new NoOpAdsCallback.
		this.appOpenAdManager.showAdIfAvailable(this.currentActivity, new NoOpAdsCallback());
	}
}
