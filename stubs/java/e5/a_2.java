// Stand-in for Play services maps ICameraUpdateFactoryDelegate: makes camera updates.
package e5;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public final class a_2 {

    /** A camera update that centres the camera on latLng. */
    public s4.b_2 R1(LatLng latLng) throws RemoteException {
        return new s4.b_2(latLng);
    }
}
