// Stand-in for AndroidX LifecycleRegistry: keeps the current state and tells observers of each event.
package androidx.lifecycle;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry extends Lifecycle {

    /** The current state. */
    public State c = State.INITIALIZED;

    private final List<LifecycleObserver> observers = new ArrayList<>();

    @Override
    public void a(LifecycleObserver observer) {
        observers.add(observer);
    }

    /** Moves to the state that follows the event, then runs each observer's handling of it. */
    public void handleLifecycleEvent(Event event) {
        switch (event) {
            case ON_CREATE: case ON_STOP: c = State.CREATED; break;
            case ON_START: case ON_PAUSE: c = State.STARTED; break;
            case ON_RESUME: c = State.RESUMED; break;
            default: c = State.DESTROYED;
        }
        for (LifecycleObserver observer : new ArrayList<>(observers)) {
            if (observer instanceof LifecycleEventObserver) {
                ((LifecycleEventObserver) observer).onStateChanged(event);
            }
            for (Method method : observer.getClass().getMethods()) {
                OnLifecycleEvent on = method.getAnnotation(OnLifecycleEvent.class);
                if (on != null && on.value() == event) {
                    try {
                        method.invoke(observer);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
                    }
                }
            }
        }
    }
}
