// Stand-in for AndroidX ContextCompat: asks the platform whether this app holds a permission.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public final class ContextCompat {

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
