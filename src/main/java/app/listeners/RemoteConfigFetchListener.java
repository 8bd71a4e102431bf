package app.listeners;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import prefs.PrefsStoreHolder;

/**
 * Handles the end of the splash config fetch: on success it copies each remote value into
 * preferences under the same key name.
 */
public final class RemoteConfigFetchListener implements OnCompleteListener<Boolean> {

    public final SplashConfigLoader owner;

    public RemoteConfigFetchListener(SplashConfigLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {
            // The updated flag is only logged; preferences are rewritten whether or not anything
            // changed.
            boolean updated = task.getResult().booleanValue();
            Log.d("check", "Config params updated: " + updated);
            try {
                // Puts the remote AppId into the application meta-data bundle returned here.
                // metaData is null when the manifest declares none, which is why
                // NullPointerException is caught.
                PackageManager manager = owner.splash.getPackageManager();
                ApplicationInfo info = manager.getApplicationInfo(owner.splash.getPackageName(), PackageManager.GET_META_DATA);
                Bundle bundle = info.metaData;

                bundle.putString("com.google.android.gms.ads.APPLICATION_ID", owner.splash.remoteConfig.getString("AppId"));

                String applicationId = bundle.getString("com.google.android.gms.ads.APPLICATION_ID");
            } catch (PackageManager.NameNotFoundException | NullPointerException e) {
                e.printStackTrace();
            }

            // Runs even if the meta-data step above threw, so stored ids never depend on it. Each
            // key is read from remote config and stored under an identical preference key; adding
            // an ad slot means adding a matching line.
            PrefsStoreHolder.instance.setPreference("AppId", owner.splash.remoteConfig.getString("AppId"));
            PrefsStoreHolder.instance.setPreference("AppOpen", owner.splash.remoteConfig.getString("AppOpen"));
            PrefsStoreHolder.instance.setPreference("BannerMainScreen", owner.splash.remoteConfig.getString("BannerMainScreen"));
            PrefsStoreHolder.instance.setPreference("BannerSilentTime", owner.splash.remoteConfig.getString("BannerSilentTime"));
            PrefsStoreHolder.instance.setPreference("BannerSilentTimeDetail", owner.splash.remoteConfig.getString("BannerSilentTimeDetail"));
            PrefsStoreHolder.instance.setPreference("BannerQiblaDirection", owner.splash.remoteConfig.getString("BannerQiblaDirection"));
            PrefsStoreHolder.instance.setPreference("BannerNearMasjid", owner.splash.remoteConfig.getString("BannerNearMasjid"));
            PrefsStoreHolder.instance.setPreference("BannerHelpList", owner.splash.remoteConfig.getString("BannerHelpList"));
            PrefsStoreHolder.instance.setPreference("BannerHelpListDetail", owner.splash.remoteConfig.getString("BannerHelpListDetail"));
            PrefsStoreHolder.instance.setPreference("InterstitialSilentTime", owner.splash.remoteConfig.getString("InterstitialSilentTime"));
            PrefsStoreHolder.instance.setPreference("InterstitialSilentTimeList", owner.splash.remoteConfig.getString("InterstitialSilentTimeList"));
            PrefsStoreHolder.instance.setPreference("InterstitialNearMasjid", owner.splash.remoteConfig.getString("InterstitialNearMasjid"));
            PrefsStoreHolder.instance.setPreference("InterstitialQiblaDirection", owner.splash.remoteConfig.getString("InterstitialQiblaDirection"));
            PrefsStoreHolder.instance.setPreference("InterstitialHelpList", owner.splash.remoteConfig.getString("InterstitialHelpList"));
            PrefsStoreHolder.instance.setPreference("NativeMain", owner.splash.remoteConfig.getString("NativeMain"));
            PrefsStoreHolder.instance.setPreference("NativeSilentList", owner.splash.remoteConfig.getString("NativeSilentList"));
            PrefsStoreHolder.instance.setPreference("NativeSilentListDetail", owner.splash.remoteConfig.getString("NativeSilentListDetail"));
            PrefsStoreHolder.instance.setPreference("NativeNearMasjid", owner.splash.remoteConfig.getString("NativeNearMasjid"));
            PrefsStoreHolder.instance.setPreference("NativeQiblaDirection", owner.splash.remoteConfig.getString("NativeQiblaDirection"));
            PrefsStoreHolder.instance.setPreference("NativeHelpList", owner.splash.remoteConfig.getString("NativeHelpList"));
            PrefsStoreHolder.instance.setPreference("NativeHelpListDetail", owner.splash.remoteConfig.getString("NativeHelpListDetail"));
            PrefsStoreHolder.instance.setPreference("NativeExit", owner.splash.remoteConfig.getString("NativeExit"));
        } else {
            // On failure only a toast is shown; previously stored preference values stay as they
            // were.
            Toast.makeText(owner.splash, "Fetch failed",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
