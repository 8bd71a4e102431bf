/*
 * Shows the usage instructions screen with a banner ad and a native ad, each loaded only when its
 * stored ad unit preference is non-empty. Pressing back reopens Help and closes this screen.
 */
package com.lanvatix.auto.silent.prayer.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanvatix.auto.silent.prayer.AdsTemplate.TemplateView;
import com.lanvatix.auto.silent.prayer.R;

import app.consent.AdManager;
import app.consent.PrefsStore;
import base.BaseActivity;

public class How_to_use extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_use);

        // A null or empty banner unit hides the area and calls hideAds; otherwise ads are
        // initialised and the banner loads, with the shimmer view shown as a placeholder.
        String Banner=PrefsStore.instance.getPreference("BannerHelpListDetail");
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



        // The native ad uses its own preference key; when the key is empty, only its layout is
        // hidden.
        String Native=PrefsStore.instance.getPreference("NativeHelpListDetail");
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
    }

	@Override
		public final void onBackPressed() {
			// Back starts Help explicitly and finishes this activity, so this screen leaves the
			// back stack.
			startActivity(new Intent(How_to_use.this,Help.class));
			finish();
		}
	@Override
	public final void onDestroy() {
		super.onDestroy();

	}
}
