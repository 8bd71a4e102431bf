// Stand-in for AndroidX Fragment: a part of a screen that a layout's <fragment> tag creates, with its own view.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {

    /**
     * Called once by the hosting activity when the <fragment> tag is inflated; the view returned
     * takes the tag's place and id.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }
}
