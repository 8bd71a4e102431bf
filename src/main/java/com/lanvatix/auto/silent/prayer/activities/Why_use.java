/*
 * Help screen with an optional banner and native ad, each driven by an ad unit string read from
 * PrefsStore. An empty banner key hides its container and tells AdManager to hide ads. A non-empty
 * key shows the container, initialises AdManager and loads the banner into it. The native ad
 * follows the same pattern without the init or hide calls, each resume hides ads again when there
 * is no network, and Back returns to Help.
 */
package com.lanvatix.auto.silent.prayer.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import base.BaseActivity;
import app.consent.AdManager;
import app.consent.PrefsStore;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanvatix.auto.silent.prayer.AdsTemplate.TemplateView;
import com.lanvatix.auto.silent.prayer.R;

public class Why_use extends BaseActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_why_use);

//////Banner with Shimmer Effect////////////
        String Banner = PrefsStore.instance.getPreference("BannerHelpListDetail");
        FrameLayout adContainer = findViewById(R.id.ad_view_container);
        ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.load_banner);
        RelativeLayout relativeLayout = findViewById(R.id.layoutone);

        // TextUtils.isEmpty treats both null and an empty string as empty, so a missing preference
        // also hides the banner.
        if (TextUtils.isEmpty(Banner)){
            relativeLayout.setVisibility(View.GONE);
            AdManager adManager = AdManager.getInstance();
            adManager.hideAds(this);
        }else {
            relativeLayout.setVisibility(View.VISIBLE);
            AdManager adManager = AdManager.getInstance();
            adManager.initAds(this);
            AdManager.getInstance().loadBanner(Why_use.this,Banner,adContainer,shimmerFrameLayout,relativeLayout);
        }

        String Native = PrefsStore.instance.getPreference("NativeHelpListDetail");
        TemplateView templateView = findViewById(R.id.my_template);
        ShimmerFrameLayout shimmerFrameLayoutNative = findViewById(R.id.load_native);
        RelativeLayout layoutwithNative = findViewById(R.id.Laynative);

        // Unlike the banner branch, an empty native key only hides its layout and does not call
        // hideAds.
        if (TextUtils.isEmpty(Native)){
            layoutwithNative.setVisibility(View.GONE);
        }else {
            layoutwithNative.setVisibility(View.VISIBLE);
            AdManager adManager = AdManager.getInstance();
            adManager.loadNative(Why_use.this,Native,templateView,shimmerFrameLayoutNative,layoutwithNative);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // With a connection nothing changes beyond the log line; without one AdManager hides the
        // ads on every resume.
        if(!isNetworkAvailable(this)){
            AdManager adManager = AdManager.getInstance();
            adManager.hideAds(this);
        }else {
            Log.d("CheckNet", "onResume: ");
        }
    }

    //////////backbtn/////////////
    @Override
    public void onBackPressed() {
        // Back opens Help explicitly and finishes this screen instead of the default pop.
        startActivity(new Intent(Why_use.this, Help.class));
        finish();
    }
}
