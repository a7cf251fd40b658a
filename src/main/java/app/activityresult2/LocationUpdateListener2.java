/*
 * Platform location listener that passes each new fix straight to DrPhotoListFragment; the
 * provider and status callbacks only query the fragment's tracking name.
 */
package app.activityresult2;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

public final class LocationUpdateListener2 implements LocationListener {
    public final DrPhotoListFragment fragment;

    public LocationUpdateListener2(DrPhotoListFragment drPhotoListFragment) {
        this.fragment = drPhotoListFragment;
    }

    public final void onLocationChanged(Location location) {
        // No filtering happens here, so every update, however frequent, replaces the fragment's
        // current location.
        this.fragment.setCurrentLocation(location);
    }

    public final void onProviderDisabled(String str) {
        String str2 = this.fragment.getTrackingName();
    }

    public final void onProviderEnabled(String str) {
        String str2 = this.fragment.getTrackingName();
    }

    public final void onStatusChanged(String str, int i, Bundle bundle) {
        String str2 = this.fragment.getTrackingName();
    }
}
