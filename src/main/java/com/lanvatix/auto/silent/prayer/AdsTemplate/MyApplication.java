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

import com.google.android.gms.internal.ads.al;
import com.google.android.gms.internal.ads.iu;
import com.google.android.gms.internal.ads.j30;
import com.google.android.gms.internal.ads.jm;
import com.google.android.gms.internal.ads.pk;
import com.google.android.gms.internal.ads.q30;
import com.google.android.gms.internal.ads.qg;

import java.util.Date;

import k3.j_2;

import l4.l_2;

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

import common.DefaultApp;

import app.consent.PrefsStore;

public class MyApplication extends Application implements ActivityLifecycleCallbacks, LifecycleObserver {
	public MyApplication.AppOpenAdManager appOpenAdManager;
	public Activity currentActivity;

	public final class AppOpenAdManager {
		public m3.a_2 appOpenAd = null;
		public boolean isLoading = false;
		public boolean isShowingAd = false;
		public long loadTime = 0L;

		// A loaded ad counts as available for four hours.
		public final boolean isAdAvailable() {
			// 14400000 ms = 4 × 3600 × 1000. An ad loaded at time t stays usable until t +
			// 14400000.
			return this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000L;
		}

		public final void loadAd(Context context) {
			// Skips loading while a request is in flight or an unexpired ad is held. This prevents
			// duplicate requests.
			if (!this.isLoading && !this.isAdAvailable()) {
				this.isLoading = true;
				l3.a_2.a_3 adRequestBuilder = new l3.a_2.a_3();
				l3.a_2 adRequest = new l3.a_2(adRequestBuilder);
				String adUnitId = PrefsStore.instance.getPreference("AppOpen");
				m3.a_2.a_3 loadCallback = new m3.a_2.a_3() {
					@Override
					public final void l(j_2 loadAdError) {
						isLoading = false;
						Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.b);
					}

					@Override
					public final void p(Object ad) {
						appOpenAd = (m3.a_2) ad;
						isLoading = false;
						// The four-hour window starts when loading succeeds, not when it was
						// requested.
						loadTime = new Date().getTime();
						Log.d("AppOpenAdManager", "onAdLoaded.");
					}
				};
				if (context == null) {
					throw new NullPointerException("Context cannot be null.");
				}
				l_2.i(adUnitId, "adUnitId cannot be null.");
				l_2.d("#008 Must be called on the main UI thread.");
				al.a(context);
				// When both flags are on, the load moves to the j30.b executor and this call
				// returns. Otherwise the load runs on the calling thread below.
				if ((Boolean) jm.d.d()) {
					pk flag = al.x9;
					if ((Boolean) r_2.d.c.a(flag)) {
						j30.b.execute(new c_2(context, adUnitId, adRequest, loadCallback));
						return;
					}
				}
				k2_2 adRequestParams = adRequest.a;
				iu adapterFactory = new iu();
				try {
					if (false) {
						throw (RemoteException) null;
					}
					c4_2 sizeConfig = c4_2.h();
					n_2 clientFactory = p_2.f.b;
					k0_2 adLoader = (k0_2) new g_2(clientFactory, context, sizeConfig, adUnitId, adapterFactory).d(context, false);
					if (adLoader != null) {
						adLoader.E3(new i4_2(1));
						adLoader.r4(new qg(loadCallback, adUnitId));
						adLoader.F3(b4_2.a(context, adRequestParams));
					} else {
						// No loader means no callback, so the next foreground may try again.
						isLoading = false;
					}
				} catch (RemoteException e) {
					isLoading = false;
					q30.i("#007 Could not call remote method.", e);
				}
			}
		}

		public final void showAdIfAvailable(final Activity activity, final MyApplication.OnDismissListener onDismissListener) {
			// When an ad is already showing, the listener is not called and no load starts.
			if (this.isShowingAd) {
				Log.d("AppOpenAdManager", "The app open ad is already showing.");
			} else if (!this.isAdAvailable()) {
				Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
				// The listener fires at once so the caller can carry on, and a load then starts
				// for the next foreground.
				onDismissListener.onDismissed();
				this.loadAd(activity);
			} else {
				Log.d("AppOpenAdManager", "Will show ad.");
				// The callback is registered before d(activity) so dismissal and show failure are
				// caught. Both clear appOpenAd so the same ad is not shown twice, then start a
				// fresh load.
				this.appOpenAd.c(new androidx.datastore.preferences.protobuf.n_2() {
					@Override
					public final void i() {
						appOpenAd = null;
						isShowingAd = false;
						Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
						onDismissListener.onDismissed();
						loadAd(activity);
					}

					@Override
					public final void n(k3.a_2 adError) {
						appOpenAd = null;
						isShowingAd = false;
						Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.b);
						onDismissListener.onDismissed();
						loadAd(activity);
					}

					@Override
					public final void q() {
						Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
					}
				});
				// Set before showing. Activities started while the ad is up are then not recorded
				// as currentActivity.
				isShowingAd = true;
				this.appOpenAd.d(activity);
			}
		}
	}

	public interface OnDismissListener {
		void onDismissed();
	}

	@Override
	public final void onCreate() {
		super.onCreate();
		// Registered first so onActivityStarted tracks activities from the first one onward.
		this.registerActivityLifecycleCallbacks(this);
		DefaultApp.initialize(this);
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
		if (!this.appOpenAdManager.isShowingAd) {
			this.currentActivity = activity;
		}
	}

	@Override
	public final void onActivityStopped(Activity activity) {
	}

	/**
	 * Runs on ON_START. If no activity has started yet, currentActivity is null. With no ad ready,
	 * loadAd then throws NullPointerException.
	 */
	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	public void onMoveToForeground() {
		this.appOpenAdManager.showAdIfAvailable(this.currentActivity, new NoOpAdsCallback());
	}
}
