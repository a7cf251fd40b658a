/*
 * Stores each location update in the fragment, so the latest fix is there when the fragment needs
 * it.
 */
package obralor;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

public final class PhotoLocationListener implements LocationListener {
    /**
     * Held for the listener's lifetime; every callback reads from or writes to this fragment.
     */
    public final ObraLorFragment fragment;

    public PhotoLocationListener(ObraLorFragment obraLorFragment) {
        this.fragment = obraLorFragment;
    }

    @Override // android.location.LocationListener
    public final void onLocationChanged(Location loc) {
        // Each update overwrites the previous location, whatever its accuracy or age.
        this.fragment.setLastLocation(loc);
    }

    @Override // android.location.LocationListener
    public final void onProviderDisabled(String provider) {
        String tag = this.fragment.getTrackingName();
    }

    @Override // android.location.LocationListener
    public final void onProviderEnabled(String provider) {
        String tag = this.fragment.getTrackingName();
    }

    @Override // android.location.LocationListener
    public final void onStatusChanged(String provider, int status, Bundle extras) {
        String tag = this.fragment.getTrackingName();
    }
}
