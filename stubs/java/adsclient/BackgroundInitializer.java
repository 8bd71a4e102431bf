// Stand-in for the Mobile Ads SDK's start-up task: runs the start-up on the thread that runs it.
package adsclient;

import android.content.Context;

public class BackgroundInitializer implements Runnable {
    public final MobileAdsManager manager;
    public final Context context;

    public BackgroundInitializer(MobileAdsManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.initializeOnCallingThread(context);
    }
}
