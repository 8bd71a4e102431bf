/*
 * Rotates a compass image to follow the device's heading from the orientation sensor, and shows
 * banner and native ads whose ids come from PrefsStore. onCreate sets up the ads, looks up the
 * SensorManager and shows a toast when no magnetic field sensor exists. onResume registers this
 * activity for orientation updates and onPause unregisters it, so events arrive only while the
 * screen is in the foreground. Each event animates the compass from the last stored angle to the
 * negated new azimuth, and currentAzimuth carries that angle from one event to the next.
 */
package com.lanvatix.auto.silent.prayer.activities;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanvatix.auto.silent.prayer.AdsTemplate.TemplateView;
import com.lanvatix.auto.silent.prayer.R;

import app.consent.AdManager;
import app.consent.PrefsStore;
import base.BaseActivity;

public class Qibla extends BaseActivity implements SensorEventListener {
    public SensorManager sensorManager;
    public ImageView compass;
    /**
     * The last rotation applied to the compass, in degrees and already negated. It becomes the
     * start angle of the next animation.
     */
    public float currentAzimuth = 0f;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qibla);

        String Banner = PrefsStore.instance.getPreference("BannerQiblaDirection");
        FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        ShimmerFrameLayout loadBanner = findViewById(R.id.load_banner);
        RelativeLayout layout = findViewById(R.id.layoutone);
        if (TextUtils.isEmpty(Banner)) {
            layout.setVisibility(View.GONE);
            AdManager.getInstance().hideAds(this);
        } else {

            layout.setVisibility(View.VISIBLE);
            AdManager.getInstance().initAds(this);
            AdManager.getInstance().loadBanner(this, Banner, adContainerView, loadBanner, layout);

        }
        String nativeQibla = PrefsStore.instance.getPreference("NativeQiblaDirection");
        TemplateView template = findViewById(R.id.my_template);
        ShimmerFrameLayout nativeLoad = findViewById(R.id.load_native);
        RelativeLayout nativeBottom = findViewById(R.id.Laynative);
        if (TextUtils.isEmpty(nativeQibla)) {
            nativeBottom.setVisibility(View.GONE);

        } else {
            nativeBottom.setVisibility(View.VISIBLE);
            AdManager.getInstance().loadNative(this, nativeQibla, template, nativeLoad, nativeBottom);
        }
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // The toast is only a warning: setup continues, and onResume still registers for the
        // orientation sensor.
        if (sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) == null) {
            Toast.makeText(this, "This Device does not have Compass Sensor", Toast.LENGTH_SHORT).show();
        }
        compass = findViewById(R.id.compass);
        // Fetches the same system service again into the same field.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        ImageButton backBtn = findViewById(R.id.backbtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public final void onResume() {
        super.onResume();

        // Registering here and unregistering in onPause keeps sensor updates off while the screen
        // is not in the foreground. SENSOR_DELAY_GAME gives a fast update rate suited to a smooth
        // animation.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_GAME);
        // With a network the screen goes immersive full-screen, hiding the status and navigation
        // bars. Without one, the flags are reset to visible.
        if (isNetworkAvailable(this)) {
           getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        // values[0] of the orientation sensor is the azimuth in degrees, rounded here to a whole
        // degree. Example: 123.6 becomes 124.0.
        float azimuth = Math.round(sensorEvent.values[0]);
        // The target angle is negated so the image turns against the heading, and it pivots about
        // its own center (0.5, 0.5). Example: if the previous value is -120 and the new azimuth is
        // 124, the image animates from -120 to -124.
        RotateAnimation ra = new RotateAnimation(currentAzimuth, -azimuth,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // A 210 ms animation with fill-after keeps the image at its final angle instead of
        // springing back to its unrotated position.
        ra.setDuration(210);
        ra.setFillAfter(true);
        compass.startAnimation(ra);

        // Stores the angle the image now rests at, so the next animation starts from it and does
        // not jump.
        currentAzimuth = -azimuth;

    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {

    }
}
