// Stand-in for AndroidX FragmentManager: finds the activity's fragments by id.
package androidx.fragment.app;

import android.util.SparseArray;

public final class FragmentManager {

    public final SparseArray<Fragment> fragments = new SparseArray<>();

    /** The fragment created with this id, or null. */
    public Fragment findFragmentById(int id) {
        return fragments.get(id);
    }
}
