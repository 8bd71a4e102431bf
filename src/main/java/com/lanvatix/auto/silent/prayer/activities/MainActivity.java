/*
 * Main menu screen: on creation it asks for any of three missing runtime permissions, reads ad
 * unit ids from PrefsStore, shows and loads a banner or native ad for each id that is not empty,
 * and wires buttons that open other screens, share the app or show an exit sheet. The exit
 * BottomSheetDialog is built once in onCreate and reused by the exit button and the back key, so
 * both need onCreate to have run first. Ads are hidden when the banner id is empty, and again on
 * each resume without a network.
 */
package com.lanvatix.auto.silent.prayer.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.RegistrationObserver;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanvatix.auto.silent.prayer.AdsTemplate.TemplateView;
import com.lanvatix.auto.silent.prayer.R;

import base.BaseActivity;
import app.consent.AdManager;
import app.consent.AdsInitializer;
import app.consent.PrefsStore;
import app.helpers.ShareHelper;
import app.listeners.MainActivityExitListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends BaseActivity
{
    public static final int DEFAULT_INDEX = 0;
    /**
     * Built once in onCreate; its exitCard gets a fresh exit listener each time the sheet is
     * shown.
     */
    public BottomSheetDialog mExitDialog;
    public ImageButton helpButton, masjidButton, silentTimeButton, shareButton, exitButton;
    /**
     * Created in onCreate; the share button starts its chooser through this helper's context, not
     * through the activity directly.
     */
    public ShareHelper mShare;

    /**
     * Registers a multiple-permissions result callback by hand, following the same steps as
     * registerForActivityResult. It runs in the constructor because registration is refused once
     * the lifecycle has reached STARTED, and the check below throws IllegalStateException in that
     * case.
     */
    public MainActivity()
    {

        super();
        // Registers an activity result callback; this must happen before the activity is started
        ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();
        PermissionsResultCallback callback = new PermissionsResultCallback();
        ActivityResultRegistry registry = getActivityResultRegistry();
        // Each registration gets its own key from the shared counter: a counter at 0 gives
        // "activity_rq#0", and the next registration gets "activity_rq#1".
        String key = "activity_rq#" + nextLocalRequestCode.getAndIncrement();
        Lifecycle lifecycle = getLifecycle();
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0)
        {
            throw new IllegalStateException("LifecycleOwner " + this
                    + " is attempting to register while current state is " + lifecycle.getCurrentState()
                    + ". LifecycleOwners must call register before they are STARTED.");
        }
        registry.registerKey(key);
        HashMap containers = registry.keyToLifecycleContainers;
        ActivityResultRegistry.LifecycleContainer container = (ActivityResultRegistry.LifecycleContainer) containers.get(key);
        // An existing container for this key is reused; otherwise a new one wraps the current
        // lifecycle, and the put below stores it.
        if (container == null)
        {
            container = new ActivityResultRegistry.LifecycleContainer(lifecycle);
        }
        // The observer is added both to the lifecycle and to the container's list, so it receives
        // lifecycle events and stays tracked under this key.
        RegistrationObserver observer = new RegistrationObserver(registry, key, callback, contract);
        container.lifecycle.addObserver(observer);
        container.observers.add(observer);
        containers.put(key, container);
    }

    @Override public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        int fine_location_permission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int coarse_location_permission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        int network_access_permission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_NETWORK_STATE);


        // Only permissions not yet granted are collected: with fine location granted and the other
        // two denied, the request below carries two entries.
        List<String> permissions = new ArrayList<String>();

        if (fine_location_permission != PackageManager.PERMISSION_GRANTED)
        {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (coarse_location_permission != PackageManager.PERMISSION_GRANTED)
        {
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (network_access_permission != PackageManager.PERMISSION_GRANTED)
        {
            permissions.add(Manifest.permission.ACCESS_NETWORK_STATE);
        }

        // When all three permissions are already granted, nothing is requested.
        if (permissions.isEmpty())
        {
        }
        else
        {
            // Request code 10001 tags the result that comes back for this request.
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), 10001);
        }

        mShare = new ShareHelper(this);

        AdsInitializer.initialize(this);


        helpButton = findViewById(R.id.btn_help);
        masjidButton = findViewById(R.id.btn_masjid);
        silentTimeButton = findViewById(R.id.setsilenttime);
        shareButton = findViewById(R.id.share_app);
        exitButton = findViewById(R.id.exit_app);


        mExitDialog = new BottomSheetDialog(this);
        mExitDialog.setContentView(R.layout.bottom_sheet_dialog);

        CardView layout = mExitDialog.findViewById(R.id.exitCard);
        // A missing or empty "NativeExit" value hides the native ad area in the exit sheet;
        // TextUtils.isEmpty treats null and "" alike.
        final String NativeExit = PrefsStore.instance.getPreference("NativeExit");
        TemplateView template = mExitDialog.findViewById(R.id.my_template);
        ShimmerFrameLayout shimmerFrameLayout = mExitDialog.findViewById(R.id.load_native);
        RelativeLayout lay_nativ = mExitDialog.findViewById(R.id.Laynative);
        if (TextUtils.isEmpty(NativeExit))
        {
            lay_nativ.setVisibility(View.GONE);
        }
        else
        {
            lay_nativ.setVisibility(View.VISIBLE);
            AdManager.getInstance().loadNative(MainActivity.this, NativeExit, template, shimmerFrameLayout, lay_nativ);
        }


        final String Banner = PrefsStore.instance.getPreference("BannerMainScreen");


        FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        ShimmerFrameLayout bannerShimmer = findViewById(R.id.load_banner);
        RelativeLayout layoutone = findViewById(R.id.layoutone);
        if (TextUtils.isEmpty(Banner))
        {
            layoutone.setVisibility(View.GONE);
            // hideAds is also called from onResume when there is no network.
            AdManager.getInstance().hideAds(MainActivity.this);
        }
        else
        {
            layoutone.setVisibility(View.VISIBLE);
            // On this path initAds runs before loadBanner. Keep that order.
            AdManager.getInstance().initAds(MainActivity.this);
            AdManager.getInstance().loadBanner(MainActivity.this, Banner, adContainerView, bannerShimmer, layoutone);

        }


        final String Native = PrefsStore.instance.getPreference("NativeMain");

        // These ids match views inside the exit sheet, but findViewById here searches the
        // activity's own layout, so these are the main screen's native ad views.
        TemplateView mTemplateView = findViewById(R.id.my_template);
        ShimmerFrameLayout shimmerFrameLayout2 = findViewById(R.id.load_native);
        RelativeLayout mlayoutnative = findViewById(R.id.Laynative);


        if (TextUtils.isEmpty(Native))
        {
            mlayoutnative.setVisibility(View.GONE);
        }
        else
        {
            mlayoutnative.setVisibility(View.VISIBLE);
            AdManager.getInstance().loadNative(MainActivity.this, Native, mTemplateView, shimmerFrameLayout2, mlayoutnative);

        }


        masjidButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // The last argument is an extra string, "&type=mosque" here, while the silent-time
                // and qibla buttons pass null.
                AdManager.getInstance().showInterstitialAndOpen(MainActivity.this, MyActivity.class.getCanonicalName(), PrefsStore.instance.getPreference("InterstitialNearMasjid"), "&type=mosque");


            }
        });

        silentTimeButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {

                AdManager.getInstance().showInterstitialAndOpen(MainActivity.this, PrayersActivity.class.getCanonicalName(), PrefsStore.instance.getPreference("InterstitialSilentTime"), null);
            }
        });

        ImageButton qiblaButton = findViewById(R.id.btn_qibla);
        qiblaButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                AdManager.getInstance().showInterstitialAndOpen(MainActivity.this, Qibla.class.getCanonicalName(), PrefsStore.instance.getPreference("InterstitialQiblaDirection"), null);
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
            }
        });

        helpButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                startActivity(new Intent(MainActivity.this, Help.class));
                // The slide animation must be set right after startActivity so that it applies to
                // this transition.
                overridePendingTransition(R.anim.right_in, R.anim.left_out);

            }
        });

        shareButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                Context context = mShare.context;
                // The shared text is the app's label, a blank line, then the share_app_link
                // string, for example "Label\n\nlink".
                intent.putExtra(Intent.EXTRA_TEXT, context.getApplicationInfo().loadLabel(context.getPackageManager()) + "\n\n" + context.getResources().getString(R.string.share_app_link));
                intent.setType("text/plain");
                // The chooser lets the user pick the target app each time, under the title "Share
                // Link".
                context.startActivity(Intent.createChooser(intent, "Share Link"));
            }
        });

        exitButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Show the dialog
                CardView layout = mExitDialog.findViewById(R.id.exitCard);
                if (layout != null)
                {
                    // setOnClickListener replaces any earlier listener, so showing the sheet many
                    // times still leaves only one exit listener on the card.
                    layout.setOnClickListener(new MainActivityExitListener(MainActivity.this));
                }
                mExitDialog.show();
            }
        });
    }

    /**
     * Back does not call super, so it never closes this screen directly; instead it opens the same
     * exit sheet as the exit button.
     */
    @Override
    public final void onBackPressed()
    {
        CardView layout = mExitDialog.findViewById(R.id.exitCard);
        if (layout != null)
        {
            layout.setOnClickListener(new MainActivityExitListener(MainActivity.this));
        }
        mExitDialog.show();
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        // isNetworkAvailable comes from BaseActivity. When online, this only writes a debug line
        // and does not reload ads.
        if (isNetworkAvailable(this))
        {
            Log.d("CheckNet", "onResume: ");
        }
        else
        {
            AdManager.getInstance().hideAds(MainActivity.this);
        }
    }
}
