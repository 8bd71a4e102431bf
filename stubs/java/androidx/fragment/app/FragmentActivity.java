// Stand-in for AndroidX FragmentActivity: an Activity with a lifecycle, a result registry and the fragments of its <fragment> tags.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultRegistry;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.concurrent.atomic.AtomicInteger;

public class FragmentActivity extends Activity {

    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    /** Numbers the keys of result registrations. */
    public static final AtomicInteger nextLocalRequestCode = new AtomicInteger();

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry();

    private final ActivityResultRegistry activityResultRegistry = new ActivityResultRegistry();

    private final FragmentManager fragmentManager = new FragmentManager();

    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public ActivityResultRegistry getActivityResultRegistry() {
        return activityResultRegistry;
    }

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        ProcessLifecycleOwner.get().activityStarted();
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        ProcessLifecycleOwner.get().activityStopped();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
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
            // Only onCreateView is called on the fragment, with no saved state; AndroidX also
            // attaches the fragment and runs its lifecycle along with the activity's.
            fragment = (Fragment) Class.forName(className).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't create fragment " + className, e);
        }
        View view = fragment.onCreateView(LayoutInflater.from(context), (ViewGroup) parent, null);
        // A null view from onCreateView fails here with a NullPointerException, where AndroidX
        // throws IllegalStateException.
        view.setId(id);
        fragmentManager.fragments.put(id, fragment);
        return view;
    }
}
