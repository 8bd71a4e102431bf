// Stand-in for Play services SupportMapFragment: its view is the placeholder map; callbacks queued in g0.h before it exists get the map once it does.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import d5.d_2;
import d5.e_2;
import d5.f_2;

public class SupportMapFragment extends Fragment {

    public final f_2 g0 = new f_2();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike the real fragment, which loads its map view from Play services, the map here is a
        // placeholder TextView built on the spot.
        IGoogleMapDelegate map = new IGoogleMapDelegate(inflater.getContext());
        CameraUpdateFactory.delegate = new ICameraUpdateFactoryDelegate();
        g0.a = new e_2(map);
        for (OnMapReadyCallback callback : g0.h) {
            try {
                map.getMapAsync(new d_2(callback));
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
        g0.h.clear();
        return map;
    }
}
