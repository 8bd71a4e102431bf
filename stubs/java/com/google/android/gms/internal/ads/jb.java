// Stand-in for an R8 helper: the number a TextView shows.
package com.google.android.gms.internal.ads;

import android.widget.TextView;

public final class jb {

    public static int b(TextView textView) {
        return Integer.parseInt(textView.getText().toString());
    }
}
