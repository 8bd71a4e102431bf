/*
 * Map screen that marks one place passed in the launching Intent. onCreate asks for missing
 * location permissions and starts the map request; onResume calls the request again, but it is
 * skipped once a map is stored or a request has been made. When the map arrives, either during the
 * request or later through onMapReady, moveCameraToLocation adds a titled marker, centers the
 * camera on it and turns on the my-location layer if a location permission is granted. The
 * mapRequested flag keeps that camera move from running twice when the map arrives during the
 * request.
 */
package com.lanvatix.auto.silent.prayer.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.internal.IMarkerDelegate;
import com.lanvatix.auto.silent.prayer.R;

import d5.d_2;
import d5.e_2;
import d5.f_2;

import java.util.ArrayList;
import java.util.List;

public class MapsActivity extends FragmentActivity implements OnMapReadyCallback {

    /**
     * Null until onMapReady stores it; moveCameraToLocation needs it to be set.
     */
    public GoogleMap map;
    /**
     * Becomes true once getMapAsync has been called or this activity has been queued; onMapReady
     * reads it to tell a callback that runs during the request from a later one.
     */
    public boolean mapRequested;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);

        int fine_location_permission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int coarse_location_permission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);


        List<String> permissions = new ArrayList<String>();

        if (fine_location_permission != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (coarse_location_permission != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        // The request goes out only when at least one of the two location permissions is missing,
        // using the same code 10001 as the main screen.
        if (permissions.isEmpty()) {
        } else {
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), 10001);
        }

        initMapFragment();
    }


    /**
     * Reads the LATITUDE and LONGITUDE doubles and NAME from the Intent. Missing coordinates
     * default to 0, so an Intent without them places the marker at (0.0, 0.0). The position is
     * read twice, once for the marker and once for the camera, both from the same extras.
     */
    public final void moveCameraToLocation() {
        MarkerOptions markerOptions = new MarkerOptions();
        LatLng latLng = new LatLng(getIntent().getDoubleExtra("LATITUDE", 0), getIntent().getDoubleExtra("LONGITUDE", 0));
        markerOptions.position = latLng;
        markerOptions.title = getIntent().getStringExtra("NAME");
        Marker marker;
        // Each remote map call can throw the checked RemoteException. It is rethrown wrapped in
        // RuntimeRemoteException, which is unchecked, so a failure ends the method instead of being
        // ignored.
        try {
            IMarkerDelegate markerDelegate = map.delegate.addMarker(markerOptions);
            if (markerDelegate != null) {
                marker = new Marker(markerDelegate);
            } else {
                marker = null;
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        try {
            // Opening the info window shows the NAME title without a tap.
            marker.delegate.showInfoWindow();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        LatLng myPlace = new LatLng(getIntent().getDoubleExtra("LATITUDE", 0), getIntent().getDoubleExtra("LONGITUDE", 0));

        CameraUpdate center;
        try {
            ICameraUpdateFactoryDelegate factoryDelegate = CameraUpdateFactory.delegate;
            // Throws NullPointerException with this message if the camera update factory is not
            // set up yet.
            Preconditions.checkNotNull(factoryDelegate, "CameraUpdateFactory is not initialized");
            center = factoryDelegate.newLatLng(myPlace);
            Preconditions.checkNotNull(center);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        try {
            map.delegate.moveCamera(center);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        try {
            map.delegate.t2();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }


        // Either permission is enough. With both denied, the marker and camera move still happen,
        // only without the my-location layer.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            try {
                map.delegate.setMyLocationEnabled(true);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }

        }


    }

    /**
     * Must run on the main thread, since checkMainThread throws otherwise. It finds the map
     * fragment in the layout and asks it for the map.
     */
    public final void initMapFragment() {
        // Once a map is stored or asked for, later calls, including each onResume, do nothing.
        if (map == null && !mapRequested) {

            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            // Request the map; the callback runs now if the fragment is ready, otherwise it is queued
            Preconditions.checkMainThread("getMapAsync must be called on the main thread.");
            f_2 fragmentDelegate = mapFragment.g0;
            LifecycleDelegate lifecycleDelegate = fragmentDelegate.a;
            if (lifecycleDelegate != null) {
                e_2 mapDelegate = (e_2) lifecycleDelegate;
                try {
                    mapDelegate.b.getMapAsync(new d_2(this));
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            } else {
                fragmentDelegate.h.add(this);
            }
            // Set only after the request, so an onMapReady that runs inside the request still sees
            // false and leaves the camera move to the check below.
            mapRequested = true;

            // A callback that ran during the request stored the map and left the camera to this.
            if (map != null) {
                moveCameraToLocation();
            }
        }

    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        map= googleMap;
        // False only while the request in initMapFragment is still running; in that case
        // initMapFragment moves the camera once the request returns.
        if (mapRequested) {
            moveCameraToLocation();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        initMapFragment();
    }
}
