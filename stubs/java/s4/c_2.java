// Stand-in for Play services' LifecycleDelegate: the base type of the map fragment's delegate.
package s4;

public class c_2 {
}
