// Stand-in for Remote Config's ConfigUpdateListenerRegistration: remove() drops the listener it was returned for.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {

    void remove();
}
