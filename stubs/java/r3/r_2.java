// Stand-in for the ads SDK's client config: d is the one instance, c its flag reader.
package r3;

import adsclient.ClientConfig;

import adsclient.Flags;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = ClientConfig.instance.flags;
}
