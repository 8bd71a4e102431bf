// Stand-in for the home screen's permission result callback, registered with the result registry.
package com.lanvatix.auto.silent.prayer.activities;

public final class PermissionsResultCallback {
}
