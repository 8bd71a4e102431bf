// Stand-in for AndroidX Lifecycle: the states and events of a lifecycle and the adding of observers.
package androidx.lifecycle;

public abstract class Lifecycle {

    public enum State { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

    /**
     * AndroidX also has ON_ANY, which this stub lacks.
     */
    public enum Event { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY }

    /** Adds an observer that hears every later event. */
    public abstract void addObserver(LifecycleObserver observer);

    /** The current state. */
    public abstract State getCurrentState();
}
