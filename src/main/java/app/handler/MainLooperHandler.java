/*
 * A Handler bound to the caller's Looper, optionally given a MessageCallback that the framework
 * Handler uses as its message callback.
 */
package app.handler;

import android.os.Handler;
import android.os.Looper;

import callbacks.MessageCallback;

public class MainLooperHandler extends Handler{

    public MainLooperHandler(Looper looper) {
        super(looper);
    }

    public MainLooperHandler(Looper looper, MessageCallback mCallback) {
        super(looper, mCallback);
    }
}
