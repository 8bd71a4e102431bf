// Stand-in for Remote Config's ConfigUpdateListener: a listener for config updates.
package remoteconfig;

public interface ConfigListener {

    void fetch();

    void onUpdate(ConfigUpdate update);
}
