/*
 * Handles a click on a location control of the inspection list. It reports the click to Heap
 * analytics, then asks the fragment to launch locations for the area given at construction.
 */
package app.inspections;

import android.view.View;

import account.model.Area;
import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.dashboard.inspections.InspectionListFragment;

public final class LocationClickListener implements View.OnClickListener {
    public final int variant;
    public final InspectionListFragment fragment;
    public final Area area;

    public LocationClickListener(InspectionListFragment fragment, Area area, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.area = area;
    }

    @Override
    public final void onClick(View view) {
        // Both variant branches run the same steps, so the variant value does not change the
        // result of a click.
        switch (this.variant) {
            case 0:
                InspectionListFragment.Companion companion = InspectionListFragment.Companion;
                // The click is recorded before the launch, so it is captured even if launching
                // throws.
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                this.fragment.launchLocations(this.area);
                break;
            default:
                InspectionListFragment.Companion companion2 = InspectionListFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                this.fragment.launchLocations(this.area);
                break;
        }
    }
}
