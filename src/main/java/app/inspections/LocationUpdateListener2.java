/*
 * Passes each location fix to the photo attachments fragment through setLocation; provider enable,
 * disable and status events change nothing in the fragment.
 */
package app.inspections;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

public final class LocationUpdateListener2 implements LocationListener {
    public final PhotoAttachmentsFragment tracker;

    public LocationUpdateListener2(PhotoAttachmentsFragment tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // Each update calls setLocation again, so the fragment holds the most recent fix
        // delivered.
        tracker.setLocation(location);
    }

    @Override
    public final void onProviderDisabled(String provider) {
        this.tracker.getClass();
    }

    @Override
    public final void onProviderEnabled(String provider) {
        this.tracker.getClass();
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
        this.tracker.getClass();
    }
}
