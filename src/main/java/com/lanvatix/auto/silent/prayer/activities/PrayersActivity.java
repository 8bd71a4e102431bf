/*
 * Shows six buttons that each hand off to a per-prayer screen, and makes sure a local SQLite table
 * "time" exists with one row per prayer. onCreate opens the database, creates the table if needed
 * and seeds it with zeroed rows only when it is empty. It then sets up a banner ad and a native ad
 * whose ids come from PrefsStore, hiding each area when its id is empty. The database handle is
 * kept in a field for the activity's life and closed in onDestroy. Back navigation starts
 * MainActivity and finishes this screen, and onResume hides ads whenever no network is available.
 */
package com.lanvatix.auto.silent.prayer.activities;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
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

import app.consent.AdManager;
import app.consent.PrefsStore;
import base.BaseActivity;

public class PrayersActivity extends BaseActivity {

    public ImageButton fajarButton, zuhurButton, asarButton, maghribButton, ishaButton, jummaButton;
    /**
     * Opened in onCreate and closed in onDestroy, so it is usable only between those two
     * callbacks.
     */
    public SQLiteDatabase Database;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prayers);

        fajarButton = findViewById(R.id.btn_fajar);
        zuhurButton = findViewById(R.id.btn_zuhur);
        asarButton = findViewById(R.id.btn_asar);
        maghribButton = findViewById(R.id.btn_maghrib);
        ishaButton = findViewById(R.id.btn_isha);
        jummaButton = findViewById(R.id.btn_jumma);

        // Opens the private "Silent" database, creating the file on first run.
        Database = openOrCreateDatabase("Silent", MODE_PRIVATE, null);
        Database.execSQL("create table if not exists time (name varchar, starthours int, startminutes int, " +
                "endhours int, endminutes int, alarmhours int, alarmminutes int)");

        // Now try to fetch rows from table, and if row is not already inserted, insert default values.
        Cursor resultSet = Database.rawQuery("select * from time", null);
        // Seeding depends only on the total row count: if the table has any row at all, nothing is
        // inserted, so a table holding some rows is not topped up. Example: with zero rows, six
        // rows are added, one per prayer, with 0 in every hour and minute column. SQLite's integer
        // affinity for the "int" columns stores the quoted '0' values as the integer 0.
        if (resultSet.getCount() == 0) {

            // Row is not inserted. Insert default values.
            Database.execSQL("insert into time values('fajar','0','0', '0','0','0','0');");
            Database.execSQL("insert into time values('zuhur','0','0', '0','0','0','0');");
            Database.execSQL("insert into time values('asar','0','0', '0','0','0','0');");
            Database.execSQL("insert into time values('maghrib','0','0', '0','0','0','0');");
            Database.execSQL("insert into time values('isha','0','0', '0','0','0','0');");
            Database.execSQL("insert into time values('jumma','0','0', '0','0','0','0');");
        }
        // Only the row count was needed, so the cursor is released before the ad setup.
        resultSet.close();
        // TextUtils.isEmpty treats both null and "" as missing. In that case the banner area is
        // hidden and hideAds is called instead of loading a banner.
        String Banner = PrefsStore.instance.getPreference("BannerSilentTime");
        FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        ShimmerFrameLayout loadBanner = findViewById(R.id.load_banner);
        RelativeLayout layout = findViewById(R.id.layoutone);
        if (TextUtils.isEmpty(Banner)) {
            layout.setVisibility(View.GONE);
            AdManager.getInstance().hideAds(this);
        } else {

            layout.setVisibility(View.VISIBLE);
            // initAds runs before loadBanner, and the layout is made visible first so the
            // shimmer placeholder shows while loading.
            AdManager.getInstance().initAds(this);
            AdManager.getInstance().loadBanner(this, Banner, adContainerView, loadBanner, layout);

        }
        // The native ad follows the same rule as the banner, but an empty id only hides its
        // container and makes no hideAds call.
        String nativeSilent = PrefsStore.instance.getPreference("NativeSilentList");
        TemplateView template = findViewById(R.id.my_template);
        ShimmerFrameLayout nativeLoad = findViewById(R.id.load_native);
        RelativeLayout nativeBottom = findViewById(R.id.Laynative);
        if (TextUtils.isEmpty(nativeSilent)) {
            nativeBottom.setVisibility(View.GONE);

        } else {
            nativeBottom.setVisibility(View.VISIBLE);
            AdManager.getInstance().loadNative(this, nativeSilent, template, nativeLoad, nativeBottom);
        }

        // Each button listener reads the same "InterstitialSilentTimeList" preference and passes
        // it to showInterstitialAndOpen. It also passes the target activity's canonical class name
        // and a short label. Then it sets the right_in/left_out slide transition.
        fajarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance().showInterstitialAndOpen(PrayersActivity.this,Fajar.class.getCanonicalName(), PrefsStore.instance.getPreference("InterstitialSilentTimeList"),"fajar");
                PrayersActivity.this.overridePendingTransition(R.anim.right_in, R.anim.left_out);

            }
        });
        zuhurButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdManager.getInstance().showInterstitialAndOpen(PrayersActivity.this,Zuhur.class.getCanonicalName(), PrefsStore.instance.getPreference("InterstitialSilentTimeList"),"zuhur");
                PrayersActivity.this.overridePendingTransition(R.anim.right_in, R.anim.left_out);

            }
        });
        asarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This listener sets the transition before calling showInterstitialAndOpen, and
                // the label it passes is "aser".
                PrayersActivity.this.overridePendingTransition(R.anim.right_in, R.anim.left_out);
                AdManager.getInstance().showInterstitialAndOpen(PrayersActivity.this,Asar.class.getCanonicalName(), PrefsStore.instance.getPreference("InterstitialSilentTimeList"),"aser");

            }
        });
        maghribButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance().showInterstitialAndOpen(PrayersActivity.this,Maghrib.class.getCanonicalName(), PrefsStore.instance.getPreference("InterstitialSilentTimeList"),"maghrab");
                PrayersActivity.this.overridePendingTransition(R.anim.right_in, R.anim.left_out);

            }
        });
        ishaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance().showInterstitialAndOpen(PrayersActivity.this,Isha.class.getCanonicalName(), PrefsStore.instance.getPreference("InterstitialSilentTimeList"),"isha");
                PrayersActivity.this.overridePendingTransition(R.anim.right_in, R.anim.left_out);

            }
        });
        jummaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance().showInterstitialAndOpen(PrayersActivity.this,Jumma.class.getCanonicalName(), PrefsStore.instance.getPreference("InterstitialSilentTimeList"),"jumma");
                PrayersActivity.this.overridePendingTransition(R.anim.right_in, R.anim.left_out);
            }
        });
    }

    @Override
    public final void onBackPressed() {
        // After the superclass handling, MainActivity is started explicitly and this screen is
        // finished. Back therefore lands on the main screen rather than on whatever the back stack
        // holds.
        super.onBackPressed();
        Intent t2 = new Intent(this, MainActivity.class);
        startActivity(t2);
        finish();

    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // isNetworkAvailable comes from BaseActivity and is checked on every resume. With no
        // network, ads are hidden. With a network, only a debug line is logged and nothing is
        // reloaded here.
        if (!isNetworkAvailable(this)) {

            AdManager.getInstance().hideAds(this);


        } else {
            Log.d("CheckNet", "onResume: ");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the connection opened in onCreate, after the superclass teardown.
        Database.close();
    }
}
