/*
 * Forwards every location event to an inspection form fragment as the same getTrackingName call,
 * whatever the event is. The location, provider name, status code and extras are not passed on,
 * and the call's return value is not kept. Each of the four callbacks therefore only prompts the
 * fragment to run that method.
 */
package app.inspections;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment;
import com.oracle.aconex.dashboard.inspections.InspectionFormBasePresenter;

public final class LocationUpdateListener implements LocationListener {
    public final InspectionFormBaseFragment inspectionPresenter;

    public LocationUpdateListener(InspectionFormBaseFragment inspectionBaseFragment) {
        this.inspectionPresenter = inspectionBaseFragment;
    }

    @Override // android.location.LocationListener
    public final void onLocationChanged(Location location) {
        this.inspectionPresenter.getTrackingName();
    }

    @Override // android.location.LocationListener
    public final void onProviderDisabled(String provider) {
        this.inspectionPresenter.getTrackingName();
    }

    @Override // android.location.LocationListener
    public final void onProviderEnabled(String provider) {
        this.inspectionPresenter.getTrackingName();
    }

    @Override // android.location.LocationListener
    public final void onStatusChanged(String str, int i, Bundle bundle) {
        this.inspectionPresenter.getTrackingName();
    }
}
