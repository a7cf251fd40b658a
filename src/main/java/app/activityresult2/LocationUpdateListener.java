/*
 * Passes location updates from Android's LocationListener to an InspectionFileListFragment through
 * setLocation. The provider-enabled, provider-disabled and status callbacks only read the fragment
 * reference and change no state. Every new fix therefore reaches the fragment, and nothing else is
 * acted on.
 */
package app.activityresult2;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

public final class LocationUpdateListener implements LocationListener {
    public final InspectionFileListFragment fragment;

    public LocationUpdateListener(final InspectionFileListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationChanged(Location loc) {
        fragment.setLocation(loc);
    }

    @Override
    public void onProviderDisabled(String provider) {
        InspectionFileListFragment frag = fragment;
        frag.getClass();
    }

    @Override
    public void onProviderEnabled(String provider) {
        InspectionFileListFragment frag = fragment;
        frag.getClass();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        InspectionFileListFragment frag = fragment;
        frag.getClass();
    }
}
