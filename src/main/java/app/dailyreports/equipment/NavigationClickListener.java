/*
 * Handles two navigation buttons on an EquipmentDetailFragment. Action 0 opens the entry form. Any
 * other action clears the companion's group and draft values and the fragment's pending group,
 * shows progress when the activity implements ProgressView, and then goes back through the
 * activity.
 */
package app.dailyreports.equipment;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.dailyreports.ProgressView;

import com.heapanalytics.android.internal.HeapInternal;

final public class NavigationClickListener implements View.OnClickListener {

    /**
     * Only 0 is tested. Every other value takes the clearing-and-back branch.
     */
    public final int action;
    public final EquipmentDetailFragment fragment;

    public NavigationClickListener(EquipmentDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                EquipmentDetailFragment.Companion companion = EquipmentDetailFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick( v );
                this.fragment.openEntryForm();
                break;
            default:
                EquipmentDetailFragment.Companion companion2 = EquipmentDetailFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick( v );
                // These values live on the companion rather than on this fragment instance, so
                // they are reset here before leaving the screen.
                EquipmentDetailFragment.Companion.setSavedGroup(null);
                EquipmentDetailFragment.Companion.setCurrentGroup(null);
                EquipmentDetailFragment.Companion.setDraftRowId(null);
                EquipmentDetailFragment.Companion.setDraftReportId(null);
                fragment.setPendingGroup(null);
                // Progress is shown before onBackPressed, so it is visible while the activity
                // handles the back step.
                if ( fragment.getActivity( ) instanceof ProgressView) {
                    ( ( ProgressView ) fragment.getActivity( ) ).showProgress( );
                }
                ComponentActivity activity = fragment.getActivity( );
                // A fragment with no activity, such as one already detached, gets its state
                // cleared but no back step.
                if (activity != null) {
                    activity.onBackPressed();
                    break;
                }
                break;
        }
    }
}
