/*
 * Receives the outcome of the remote config task chain that SplashConfigLoader builds. On success
 * it writes the AppId value into the app's manifest meta-data Bundle. It then copies 22 remote
 * config strings into PrefsStore under their own key names. On failure it only shows a short
 * toast, so no preference is touched.
 */
package app.listeners;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.consent.PrefsStore;

public final class RemoteConfigFetchListener implements OnCompleteListener<Boolean> {

    /**
     * Loader whose splash activity supplies the PackageManager, the remote config values and the
     * context for the failure toast.
     */
    public final SplashConfigLoader owner;

    public RemoteConfigFetchListener(SplashConfigLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {
            // The result is only logged; it does not decide whether the preferences below get
            // written.
            boolean updated = task.getResult().booleanValue();
            Log.d("check", "Config params updated: " + updated);
            try {
                PackageManager manager = owner.splash.getPackageManager();
                ApplicationInfo info = manager.getApplicationInfo(owner.splash.getPackageName(), PackageManager.GET_META_DATA);
                // metaData is null when the manifest declares no meta-data, so the putString below
                // then throws a NullPointerException, which the catch absorbs.
                Bundle bundle = info.metaData;

                bundle.putString("com.google.android.gms.ads.APPLICATION_ID", owner.splash.remoteConfig.getString("AppId"));
            } catch (PackageManager.NameNotFoundException | NullPointerException e) {
                e.printStackTrace();
            }

            // Each write stores a value under the same name it has in the remote config, so
            // PrefsStore mirrors those 22 keys one to one; a key the config lacks gets whatever
            // getString returns for it.
            PrefsStore.instance.setPreference("AppId", owner.splash.remoteConfig.getString("AppId"));
            PrefsStore.instance.setPreference("AppOpen", owner.splash.remoteConfig.getString("AppOpen"));
            PrefsStore.instance.setPreference("BannerMainScreen", owner.splash.remoteConfig.getString("BannerMainScreen"));
            PrefsStore.instance.setPreference("BannerSilentTime", owner.splash.remoteConfig.getString("BannerSilentTime"));
            PrefsStore.instance.setPreference("BannerSilentTimeDetail", owner.splash.remoteConfig.getString("BannerSilentTimeDetail"));
            PrefsStore.instance.setPreference("BannerQiblaDirection", owner.splash.remoteConfig.getString("BannerQiblaDirection"));
            PrefsStore.instance.setPreference("BannerNearMasjid", owner.splash.remoteConfig.getString("BannerNearMasjid"));
            PrefsStore.instance.setPreference("BannerHelpList", owner.splash.remoteConfig.getString("BannerHelpList"));
            PrefsStore.instance.setPreference("BannerHelpListDetail", owner.splash.remoteConfig.getString("BannerHelpListDetail"));
            PrefsStore.instance.setPreference("InterstitialSilentTime", owner.splash.remoteConfig.getString("InterstitialSilentTime"));
            PrefsStore.instance.setPreference("InterstitialSilentTimeList", owner.splash.remoteConfig.getString("InterstitialSilentTimeList"));
            PrefsStore.instance.setPreference("InterstitialNearMasjid", owner.splash.remoteConfig.getString("InterstitialNearMasjid"));
            PrefsStore.instance.setPreference("InterstitialQiblaDirection", owner.splash.remoteConfig.getString("InterstitialQiblaDirection"));
            PrefsStore.instance.setPreference("InterstitialHelpList", owner.splash.remoteConfig.getString("InterstitialHelpList"));
            PrefsStore.instance.setPreference("NativeMain", owner.splash.remoteConfig.getString("NativeMain"));
            PrefsStore.instance.setPreference("NativeSilentList", owner.splash.remoteConfig.getString("NativeSilentList"));
            PrefsStore.instance.setPreference("NativeSilentListDetail", owner.splash.remoteConfig.getString("NativeSilentListDetail"));
            PrefsStore.instance.setPreference("NativeNearMasjid", owner.splash.remoteConfig.getString("NativeNearMasjid"));
            PrefsStore.instance.setPreference("NativeQiblaDirection", owner.splash.remoteConfig.getString("NativeQiblaDirection"));
            PrefsStore.instance.setPreference("NativeHelpList", owner.splash.remoteConfig.getString("NativeHelpList"));
            PrefsStore.instance.setPreference("NativeHelpListDetail", owner.splash.remoteConfig.getString("NativeHelpListDetail"));
            PrefsStore.instance.setPreference("NativeExit", owner.splash.remoteConfig.getString("NativeExit"));
        } else {
            // This path writes no preferences, so values saved by an earlier successful fetch stay
            // in PrefsStore.
            Toast.makeText(owner.splash, "Fetch failed",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
