// Stand-in for Remote Config's ConfigUpdateListener: a listener for config updates.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {

    void onUpdate(ConfigUpdate update);
}
