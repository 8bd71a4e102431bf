// Stand-in for Play services maps IGoogleMapDelegate and its view: a coloured placeholder that records and shows the markers' titles, the camera target and my-location.
package e5;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.internal.ads.ea_2;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class b_2 extends TextView {

    public final List<a5.b_2> markers = new ArrayList<a5.b_2>();
    public LatLng camera;
    public boolean myLocation;

    public b_2(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(200, 230, 201));
        setGravity(Gravity.CENTER);
        show();
    }

    /** getMapAsync: hands this map to the callback by a post to the main thread. */
    public void h1(final d5.d_2 ready) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> ready.a.e(new ea_2(this)));
    }

    /** Adds a marker. */
    public a5.b_2 D2(f5.b_2 options) throws RemoteException {
        a5.b_2 marker = new a5.b_2(options);
        markers.add(marker);
        show();
        return marker;
    }

    /** Moves the camera. */
    public void z2(s4.b_2 update) throws RemoteException {
        camera = update.a;
        show();
    }

    /** Called after the camera move; nothing on the placeholder depends on it. */
    public void t2() throws RemoteException {
    }

    /** Turns on the my-location layer. */
    public void z1() throws RemoteException {
        myLocation = true;
        show();
    }

    public void show() {
        StringBuilder text = new StringBuilder("Map");
        for (a5.b_2 marker : markers) {
            text.append("\nMarker: ").append(marker.options.q);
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
