// Stand-in for Play services SupportMapFragment: its view is the placeholder map; callbacks queued in g0.h before it exists get the map once it does.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.ads.co1;

import d5.b_2;
import d5.d_2;
import d5.e_2;
import d5.f_2;

public class SupportMapFragment extends Fragment {

    public final f_2 g0 = new f_2();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        e5.b_2 map = new e5.b_2(inflater.getContext());
        c.b0.p = new e5.a_2();
        g0.a = new e_2(map);
        for (b_2 callback : g0.h) {
            try {
                map.h1(new d_2(callback));
            } catch (RemoteException e) {
                throw new co1(e);
            }
        }
        g0.h.clear();
        return map;
    }
}
