/*
 * Remote IInterface taking an i00 callback, an int, a status and four argument-free calls.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface o00 extends IInterface {
    void I1(i00 callback);

    void W(int value);

    void c3(r3.n2_2 status);

    void d();

    void e();

    void i();

    void j();
}
