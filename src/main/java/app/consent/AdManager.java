/*
 * Turns ad unit ids into on-screen ads and into navigation that waits for an interstitial. Banner
 * and native loads each start a shimmer placeholder. On failure they stop it and hide the whole
 * block; on success they hide the placeholder and put the ad in its slot. The interstitial path
 * builds the target intent first, then loads the ad, and starts that intent on every outcome: a
 * failed load, a dismissal or a failed show. Callers decide beforehand whether a unit id is empty
 * and whether blocks should be hidden.
 */
package app.consent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.lanvatix.auto.silent.prayer.AdsTemplate.TemplateView;
import com.lanvatix.auto.silent.prayer.R;

import consentcore.ConsentComponents;

/**
 * Loads and shows the screens' ads. Every method is static; getInstance() is kept for the callers
 * that go through an instance.
 */
public final class AdManager {

    /**
     * A stateless holder, so instance-style calls such as getInstance().loadBanner(...) reach the
     * static methods.
     */
    public static final AdManager instance = new AdManager();

    public static AdManager getInstance() {
        return instance;
    }

    public static boolean canLoadAds(Context context) {
        // Reports the consent information's canRequestAds answer; the load methods here do not
        // check it themselves.
        return ConsentComponents.get(context).getConsentInformation().canRequestAds();
    }

    public static void initAds(Activity activity) {
        AdsInitializer.initialize(activity);
    }

    // Hides the screen's banner and native blocks; a screen may lack either.
    public static void hideAds(Activity activity) {
        for (int id : new int[] {R.id.layoutone, R.id.Laynative}) {
            View block = activity.findViewById(id);
            if (block != null) {
                block.setVisibility(View.GONE);
            }
        }
    }

    public static void loadBanner(Activity activity, String unitId, final FrameLayout container,
            final ShimmerFrameLayout shimmer, final RelativeLayout block) {
        // The shimmer runs until the load callback stops it, whichever way the load ends.
        shimmer.startShimmer();
        AdView adView = new AdView(activity);
        adView.setAdUnitId(unitId);
        adView.loadAd(new AdRequest(new AdRequest.Builder()), new AdLoadCallback<AdView>() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                shimmer.stopShimmer();
                // Hides the whole block, placeholder and container together, so a failed banner
                // leaves no empty space.
                block.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(AdView ad) {
                shimmer.stopShimmer();
                shimmer.setVisibility(View.GONE);
                // Clearing the container first means a repeated call leaves one banner in it
                // rather than several.
                container.removeAllViews();
                container.addView(ad);
            }
        });
    }

    public static void loadNative(Activity activity, String unitId, final TemplateView template,
            final ShimmerFrameLayout shimmer, final RelativeLayout block) {
        shimmer.startShimmer();
        NativeAd.load(activity, unitId, new AdRequest(new AdRequest.Builder()), new AdLoadCallback<NativeAd>() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                shimmer.stopShimmer();
                // Same failure rule as the banner: the whole block is hidden.
                block.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(NativeAd ad) {
                shimmer.stopShimmer();
                shimmer.setVisibility(View.GONE);
                template.setNativeAd(ad);
                // The template becomes visible only after its headline has been filled.
                template.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Shows an interstitial for unitId, then opens className. An empty id, a failed load and a
     * failed show all open the screen without an ad. A non-null extra goes in as the "extra"
     * string.
     */
    public static void showInterstitialAndOpen(final Activity activity, String className, String unitId, String extra) {
        final Intent intent;
        try {
            // The class is resolved by reflection before any ad request, so a wrong class name
            // throws IllegalArgumentException and no ad is loaded.
            intent = new Intent(activity, Class.forName(className));
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        if (extra != null) {
            intent.putExtra("extra", extra);
        }
        // Every outcome starts the same intent. The calling activity is never finished here, so it
        // stays below the screen that opens.
        InterstitialAd.load(activity, unitId, new AdRequest(new AdRequest.Builder()), new AdLoadCallback<InterstitialAd>() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                activity.startActivity(intent);
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        activity.startActivity(intent);
                    }
                });
                // The content callback is set before show runs, so both a dismissal and a failed
                // show are caught.
                ad.show(activity);
            }
        });
    }
}
