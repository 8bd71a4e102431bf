// Stand-in for the Mobile Ads SDK's executor start-up task: the same start-up, posted to the other executor.
package adsclient;

import android.content.Context;

public final class ExecutorInitializer extends BackgroundInitializer {
    public ExecutorInitializer(MobileAdsManager manager, Context context) {
        super(manager, context);
    }
}
