/*
 * Shows the help menu screen. It sets up a banner ad and a native ad from stored ad unit
 * preferences, hiding each area when its preference is empty. Two buttons open How_to_use or
 * Why_use through AdManager.showInterstitialAndOpen, and both use the same interstitial
 * preference. onResume hides ads when no network is available.
 */
package com.lanvatix.auto.silent.prayer.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanvatix.auto.silent.prayer.AdsTemplate.TemplateView;
import com.lanvatix.auto.silent.prayer.R;

import base.MenuHandler;

import app.consent.AdManager;
import app.consent.PrefsStore;
import base.BaseActivity;

public class Help extends BaseActivity
{
	public ImageButton how,why;
	
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        how=findViewById(R.id.how);
        why=findViewById(R.id.why);
        // A MenuHandler is built with this activity, and the instance is not kept in a field.
        new MenuHandler(Help.this);

		// A null or empty banner unit hides the area and calls hideAds; otherwise ads are
		// initialised before the banner loads.
		String Banner=PrefsStore.instance.getPreference("BannerHelpList");
		FrameLayout adContainerView=findViewById(R.id.ad_view_container);
		ShimmerFrameLayout load_banner=findViewById(R.id.load_banner);
		RelativeLayout Lay=findViewById(R.id.layoutone);

		if(TextUtils.isEmpty(Banner))
		{
			Lay.setVisibility(View.GONE);
			AdManager.getInstance().hideAds(this);

		}else {
			Lay.setVisibility(View.VISIBLE);
			AdManager.getInstance().initAds(this);
			AdManager.getInstance().loadBanner(this,Banner,adContainerView,load_banner,Lay);


		}




		// An empty native unit only hides the native layout and does not call hideAds.
		String Native=PrefsStore.instance.getPreference("NativeHelpList");
		TemplateView my_template=findViewById(R.id.my_template);
		ShimmerFrameLayout load_native=findViewById(R.id.load_native);
		RelativeLayout LaNative=findViewById(R.id.Laynative);

		if(TextUtils.isEmpty(Native))
		{
			LaNative.setVisibility(View.GONE);
		}else {
			LaNative.setVisibility(View.VISIBLE);
			AdManager.getInstance().loadNative(this,Native,my_template,load_native,LaNative);

		}




        how.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The target screen is passed as a canonical class name together with the
				// interstitial unit read at click time; the why button below uses the same key.
				AdManager.getInstance().showInterstitialAndOpen(Help.this, How_to_use.class.getCanonicalName(), PrefsStore.instance.getPreference("InterstitialHelpList"), null);

			}
		});

		why.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				AdManager.getInstance().showInterstitialAndOpen(Help.this, Why_use.class.getCanonicalName(), PrefsStore.instance.getPreference("InterstitialHelpList"), null);

			}
		});
  }
    
    @Override
    public final void onPause()
    {
        super.onPause();
    }
    
    @Override
    public final void onDestroy() {
		super.onDestroy();

	}
    
    @Override
    public final void onResume()
    {
    	super.onResume();
		// When offline, the ads are hidden; when online, only a log line is written.
		if (BaseActivity.isNetworkAvailable(this))
		{
			Log.d("CheckNet", "onResume: ");
		}
		else
		{
			AdManager.getInstance().hideAds(this);
		}

    }

    
}
