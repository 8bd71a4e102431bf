package callbacks;

import android.os.Handler;

/**
 * A callback that handles the messages of a MainLooperHandler.
 */
public interface MessageCallback extends Handler.Callback {
}
