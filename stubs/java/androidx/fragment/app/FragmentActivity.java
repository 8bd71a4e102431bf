// Stand-in for AndroidX FragmentActivity: an Activity with a lifecycle, a result registry and the fragments of its <fragment> tags.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.w_2;

import java.util.concurrent.atomic.AtomicInteger;

public class FragmentActivity extends Activity {

    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    /** Numbers the keys of result registrations. */
    public static final AtomicInteger y = new AtomicInteger();

    public final LifecycleRegistry s = new LifecycleRegistry();

    public final e.e_2 z_2 = new e.e_2();

    private final FragmentManager fragmentManager = new FragmentManager();

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        s.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        s.handleLifecycleEvent(Lifecycle.Event.ON_START);
        w_2.x.activityStarted();
    }

    @Override
    protected void onResume() {
        super.onResume();
        s.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        s.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        s.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        w_2.x.activityStopped();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        s.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    /** A <fragment> tag creates the fragment its android:name names; its view takes the tag's id. */
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (!"fragment".equals(name)) {
            return super.onCreateView(parent, name, context, attrs);
        }
        String className = attrs.getAttributeValue(ANDROID, "name");
        int id = attrs.getAttributeResourceValue(ANDROID, "id", View.NO_ID);
        Fragment fragment;
        try {
            fragment = (Fragment) Class.forName(className).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't create fragment " + className, e);
        }
        View view = fragment.onCreateView(LayoutInflater.from(context), (ViewGroup) parent, null);
        view.setId(id);
        fragmentManager.fragments.put(id, fragment);
        return view;
    }
}
