// Stand-in for AndroidX ProcessLifecycleOwner: ON_START when the app's first activity starts, ON_STOP when its last one stops.
package androidx.lifecycle;

public final class ProcessLifecycleOwner {

    private static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();

    /** The process lifecycle. */
    private final LifecycleRegistry registry = new LifecycleRegistry();

    private int started;

    public static ProcessLifecycleOwner get() {
        return instance;
    }

    public Lifecycle getLifecycle() {
        return registry;
    }

    public void activityStarted() {
        if (++started == 1) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    public void activityStopped() {
        // AndroidX sends this ON_STOP after a short delay, not at once.
        if (started > 0 && --started == 0) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}
