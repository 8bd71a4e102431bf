// Stand-in for Play services maps IGoogleMapDelegate and its view: a coloured placeholder that records and shows the markers' titles, the camera target and my-location.
package com.google.android.gms.maps.internal;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.internal.IMarkerDelegate;

import java.util.ArrayList;
import java.util.List;

public final class IGoogleMapDelegate extends TextView {

    public final List<IMarkerDelegate> markers = new ArrayList<IMarkerDelegate>();
    public LatLng camera;
    public boolean myLocation;

    public IGoogleMapDelegate(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(200, 230, 201));
        setGravity(Gravity.CENTER);
        show();
    }

    /** Hands this map to the callback by a post to the main thread. */
    public void getMapAsync(final d5.d_2 ready) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> ready.a.onMapReady(new GoogleMap(this)));
    }

    /** Adds a marker. */
    public IMarkerDelegate addMarker(MarkerOptions options) throws RemoteException {
        IMarkerDelegate marker = new IMarkerDelegate(options);
        markers.add(marker);
        show();
        return marker;
    }

    /** Moves the camera. */
    public void moveCamera(CameraUpdate update) throws RemoteException {
        // Only the target is stored and written into the text; unlike Play services, no zoom,
        // bearing or view movement takes place.
        camera = update.target;
        show();
    }

    /** Called after the camera move; nothing on the placeholder depends on it. */
    public void t2() throws RemoteException {
    }

    /** Turns on the my-location layer. */
    public void setMyLocationEnabled(boolean enabled) throws RemoteException {
        // No location permission is checked, while Play services throws SecurityException when the
        // layer is enabled without it.
        myLocation = enabled;
        show();
    }

    public void show() {
        StringBuilder text = new StringBuilder("Map");
        for (IMarkerDelegate marker : markers) {
            text.append("\nMarker: ").append(marker.options.title);
        }
        if (camera != null) {
            text.append("\nCamera: ").append(camera.latitude).append(", ").append(camera.longitude);
        }
        if (myLocation) {
            text.append("\nMy location on");
        }
        setText(text);
    }
}
