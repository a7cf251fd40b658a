/*
 * LocationListener that stores each new location on the issues list fragment through
 * setCurrentLocation. The provider enable, disable and status callbacks change no state.
 */
package app.issues.ui;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

public final class LocationUpdateListener implements LocationListener {
    public final IssuesListFragment fragment;

    public LocationUpdateListener(IssuesListFragment issuesListFragment) {
        this.fragment = issuesListFragment;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // Each update replaces the fragment's current location, with no filtering by accuracy or
        // time here.
        this.fragment.setCurrentLocation(location);
    }

    @Override
    public final void onProviderDisabled(String str) {
        String trackingName = this.fragment.getTrackingName();
    }

    @Override
    public final void onProviderEnabled(String str) {
        String trackingName = this.fragment.getTrackingName();
    }

    @Override
    public final void onStatusChanged(String str, int i, Bundle bundle) {
        String trackingName = this.fragment.getTrackingName();
    }
}
