// Stand-in for an ads SDK internal interface: a factory whose b() makes an object.
package com.google.android.gms.internal.ads;

public interface fd2 {
    Object b();
}
