/*
 * One click handler serves two actions of the locations screen. The kind fixed at construction
 * chooses which action runs on each click.
 */
package app.locations;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.dashboard.locations.LocationsActivity;

public final class LocationsClickListener implements View.OnClickListener {
    public final int kind;

    public final LocationsActivity activity;

    public LocationsClickListener(LocationsActivity locationsActivity, int i) {
        this.kind = i;
        this.activity = locationsActivity;
    }

    @Override //android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        LocationsActivity locationsActivity = this.activity;
        // kind 0 returns the selected area, any other kind reloads the locations
        switch (i) {
            case 0:
                int i2 = LocationsActivity.DEFAULT_FLAG;
                // Each path passes the clicked view to the capture hook before its action runs.
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // The area id comes from the "areaId" extra of the activity's launch intent; when
                // that extra is absent, the presenter receives null.
                locationsActivity.getLocationsActivityPresenter().returnSelectedAreaOnBackPressedCR(locationsActivity.getIntent().getStringExtra("areaId"));
                return;
            default:
                int i3 = LocationsActivity.DEFAULT_FLAG;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // Reloading is left entirely to the activity.
                locationsActivity.loadLocations();
                return;
        }
    }
}
