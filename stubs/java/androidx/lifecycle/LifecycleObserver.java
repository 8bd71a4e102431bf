// Stand-in for AndroidX LifecycleObserver: marks a class that observes a lifecycle.
package androidx.lifecycle;

public interface LifecycleObserver {
}
