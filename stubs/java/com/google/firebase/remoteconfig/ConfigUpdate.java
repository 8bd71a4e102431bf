// Stand-in for Remote Config's ConfigUpdate: a live config update, which never arrives here.
package com.google.firebase.remoteconfig;

public final class ConfigUpdate {
}
