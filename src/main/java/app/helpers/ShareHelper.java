/*
 * Holds one final context, given at construction, for the share action to start from.
 */
package app.helpers;

import android.content.Context;

/**
 * Keeps the context that the share button starts its chooser from.
 */
public final class ShareHelper {

    public final Context context;

    public ShareHelper(Context context) {
        this.context = context;
    }
}
