// Stand-in for the ads SDK's client config: the one instance and its flags.
package adsclient;

public final class ClientConfig {
    public static final ClientConfig instance = new ClientConfig();
    public final Flags flags = new Flags();
}
