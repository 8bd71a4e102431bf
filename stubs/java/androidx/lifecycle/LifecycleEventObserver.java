// Stand-in for AndroidX LifecycleEventObserver: an observer told of each lifecycle event.
package androidx.lifecycle;

public interface LifecycleEventObserver extends LifecycleObserver {
    /**
     * AndroidX also passes the LifecycleOwner as the first argument.
     */
    void onStateChanged(Lifecycle.Event event);
}
