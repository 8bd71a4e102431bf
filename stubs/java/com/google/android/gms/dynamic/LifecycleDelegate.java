// Stand-in for Play services' LifecycleDelegate: the base type of the map fragment's delegate.
package com.google.android.gms.dynamic;

public class LifecycleDelegate {
}
