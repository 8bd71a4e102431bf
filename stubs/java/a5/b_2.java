// Stand-in for Play services maps IMarkerDelegate: a marker on the placeholder map; records whether its info window shows.
package a5;

import android.os.RemoteException;

public final class b_2 {

    public final f5.b_2 options;
    public boolean infoWindowShown;

    public b_2(f5.b_2 options) {
        this.options = options;
    }

    /** Shows the info window. */
    public void E() throws RemoteException {
        infoWindowShown = true;
    }
}
