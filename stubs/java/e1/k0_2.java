// Stand-in for AndroidX FragmentManager: finds the activity's fragments by id.
package e1;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;

public final class k0_2 {

    public final SparseArray<Fragment> fragments = new SparseArray<>();

    /** The fragment created with this id, or null. */
    public Fragment C(int id) {
        return fragments.get(id);
    }
}
