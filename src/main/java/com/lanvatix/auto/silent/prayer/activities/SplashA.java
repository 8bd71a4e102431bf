/*
 * Shows a fullscreen splash, then leaves it by one of two timed paths chosen on each resume. When
 * AdManager allows ads, it sets up Firebase Remote Config with a one-hour minimum fetch interval,
 * registers a SplashConfigLoader for live config updates and starts a fetch. After 11 seconds it
 * hands over to the application's app-open ad manager. Otherwise it opens MainActivity after 2
 * seconds. onPause cancels the pending task and removes the config listener, so each resume starts
 * one fresh countdown, and onCreate also requests a consent update and asks for the FCM token,
 * which TokenListener logs.
 */
package com.lanvatix.auto.silent.prayer.activities;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.AdCallback;
import app.consent.AdManager;
import app.consent.AdsInitializer;
import app.listeners.SplashConfigLoader;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.lanvatix.auto.silent.prayer.AdsTemplate.MyApplication;
import com.lanvatix.auto.silent.prayer.R;

public class SplashA extends AppCompatActivity {

    /**
     * Assigned only on the ad path in onResume; it stays null when ads are not allowed.
     */
    public FirebaseRemoteConfig remoteConfig;

    /**
     * Hidden in onPause and never shown again by this class.
     */
    ProgressBar progressBar;

    // The pending launch task and the config update listener belong to one resume; onPause drops
    // both.
    final Handler handler = new Handler();
    /**
     * Holds the registration from the latest ad-path resume so onPause can remove it; it is null
     * until the first such resume.
     */
    ConfigUpdateListenerRegistration configUpdates;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar before the layout is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        AdsInitializer.requestConsentUpdate(this);

        progressBar = findViewById(R.id.progressbar);

        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new TokenListener());

    }


    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume and posts the delayed task again; onPause cancels the last one.
        // The ad path waits 11000 ms and the plain path waits 2000 ms.
        long delayMillis;

        if (AdManager.canLoadAds(this)) {
            delayMillis = 11000;

            remoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings build = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(3600L)
                    .build();
            remoteConfig.setConfigSettingsAsync(build);

            //To listen to update config
            SplashConfigLoader splashConfigLoader = new SplashConfigLoader(this);
            configUpdates = remoteConfig.addOnConfigUpdateListener(splashConfigLoader);
            splashConfigLoader.fetch();


            //To Load and Show ads
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Application application = getApplication();
                    // If the Application is not MyApplication there is no app-open ad manager to
                    // call, so the splash goes straight to MainActivity.
                    if (!(application instanceof MyApplication)) {
                        openMainActivity(SplashA.this);
                        return;
                    }

                    MyApplication myApplication = (MyApplication) application;

                    myApplication.appOpenAdManager.showAdIfAvailable(SplashA.this, new AdCallback(SplashA.this));
                }
            }, delayMillis);
        } else {
            delayMillis = 2000;

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    openMainActivity(SplashA.this);
                }
            }, delayMillis);
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        progressBar.setVisibility(View.GONE);
        // A null token removes every pending callback and message on this handler, which here is
        // the one launch task posted by onResume.
        handler.removeCallbacksAndMessages(null);
        if (configUpdates != null) {
            configUpdates.remove();
        }

    }

    /**
     * Finishing after starting MainActivity drops the splash from the back stack, so Back does not
     * return to it.
     */
    private static void openMainActivity(SplashA splashA) {
        splashA.startActivity(new Intent(splashA, MainActivity.class));
        splashA.finish();
    }


}
