// Stand-in for AndroidX ProcessLifecycleOwner: ON_START when the app's first activity starts, ON_STOP when its last one stops.
package androidx.lifecycle;

public final class w_2 {

    public static final w_2 x = new w_2();

    /** The process lifecycle. */
    public final LifecycleRegistry u = new LifecycleRegistry();

    private int started;

    public void activityStarted() {
        if (++started == 1) {
            u.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    public void activityStopped() {
        if (started > 0 && --started == 0) {
            u.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}
