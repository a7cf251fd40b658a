/*
 * Opens the detail screen for an inspection picked from an error list, acting as the list's
 * ItemFragmentHost. attachItem first dispatches a Loaded event carrying the inspection to the
 * fragment, then starts InspectionDetailActivity. getHostActivity returns the fragment's activity,
 * which is null when the fragment is not attached.
 */
package app.inspections;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.dto.ChecklistDto;

import com.oracle.aconex.dashboard.inspections.InspectionDetailActivity;

public final class InspectionNavigator implements ItemFragmentHost {
    public final InspectionErrorListFragment fragment;

    public InspectionNavigator(InspectionErrorListFragment inspectionErrorListFragment) {
        this.fragment = inspectionErrorListFragment;
    }

    @Override // app.inspections.ItemFragmentHost
    public final FragmentActivity getHostActivity() {
        return this.fragment.getActivity();
    }

    @Override // app.inspections.ItemFragmentHost
    public final void attachItem(ChecklistDto inspection) {
        InspectionErrorListFragment inspectionErrorListFragment = this.fragment;
        inspectionErrorListFragment.getClass();
        inspectionErrorListFragment.dispatchEvent(new InspectionLoadResult.Loaded(inspection));
        String str = inspection.getId();
        boolean hasFormData = inspection.hasFormData();
        Intent intent = new Intent(inspectionErrorListFragment.getContext(), InspectionDetailActivity.class);
        // The extras pass the inspection id and set both the detail and finish-after-save flags to
        // true. The PDF flag is true when the inspection has form data.
        intent.putExtra("inspection_id", str);
        intent.putExtra("inspection_details", true);
        intent.putExtra("finish_after_save", true);
        intent.putExtra("is_pdf_inspection", hasFormData);
        inspectionErrorListFragment.startActivity(intent);
    }
}
