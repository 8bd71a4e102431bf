/*
 * Native ad view that builds one centered white TextView spanning its width. When given an ad, it
 * writes the ad's headline into that view on a dark gray background. The one-argument constructor
 * delegates to the two-argument one, so the headline view exists whichever constructor creates the
 * view.
 */
package com.lanvatix.auto.silent.prayer.AdsTemplate;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/** The native ad slot: shows the loaded ad's headline. */
public class TemplateView extends FrameLayout {

    public final TextView headline;

    public TemplateView(Context context) {
        this(context, null);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headline = new TextView(context);
        headline.setGravity(Gravity.CENTER);
        headline.setTextColor(Color.WHITE);
        addView(headline, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setNativeAd(NativeAd ad) {
        headline.setText(ad.getHeadline());
        headline.setBackgroundColor(Color.DKGRAY);
    }
}
