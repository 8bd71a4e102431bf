/*
 * Loads and builds app-open ads through an adapter wrapper. b hands adConfig.Z and a load request
 * to the adapter in the wrapper, wrapping a RemoteException in qf1. a wraps the same adapter in an
 * fa0 tagged APP_OPEN_AD, builds a component from three modules through the factory in field b,
 * and returns the component's x() value.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class l11 implements b11 {
    public final Context a;
    public final od0 b;

    public l11(Context context, od0 factory) {
        this.a = context;
        this.b = factory;
    }

    @Override // com.google.android.gms.internal.ads.b11
    public final Object a(lf1 requestInfo, cf1 adConfig, x01 adapterWrapper) {
        fa0 eventListener = new fa0(adConfig, (fw) adapterWrapper.b, AdFormat.APP_OPEN_AD);
        gt configModule = new gt(requestInfo, adConfig, adapterWrapper.a);
        rm0 listenerModule = new rm0(eventListener, null);
        nd0 extraModule = new nd0(adConfig.a0);
        y90 component = this.b.a(configModule, listenerModule, extraModule);
        // The component is built from a module that holds eventListener, so the listener can only
        // be given the component's v() value after the component exists.
        eventListener.s = component.v();
        ((e21) adapterWrapper.c).G4(component.B());
        return component.x();
    }

    @Override // com.google.android.gms.internal.ads.b11
    public final void b(lf1 requestInfo, cf1 adConfig, x01 adapterWrapper) throws qf1 {
        Context context = this.a;
        try {
            ((fw) adapterWrapper.b).O3(adConfig.Z);
            ((fw) adapterWrapper.b).u2(adConfig.U, adConfig.v.toString(), ((pf1) requestInfo.a.q).d, new ObjectWrapper(context), new k11(adapterWrapper), (ru) adapterWrapper.c);
        } catch (RemoteException e) {
            // The failure is logged and then rethrown as the checked qf1 that callers of b must
            // handle.
            t3.g1_2.l("Remote exception loading an app open RTB ad", e);
            throw new qf1(e);
        }
    }
}
