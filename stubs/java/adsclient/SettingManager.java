// Stand-in for the Mobile Ads SDK's setting manager: initialize() completes start-up and tells the registered listener.
package adsclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.iu;

public final class SettingManager {
    public InitializationListener listener;
    public iu adapterCreator;

    public void registerInitializationListener(InitializationListener listener) throws RemoteException {
        this.listener = listener;
    }

    public void setAdapterCreator(iu adapterCreator) throws RemoteException {
        this.adapterCreator = adapterCreator;
    }

    public void initialize() {
        listener.onInitialized();
    }
}
