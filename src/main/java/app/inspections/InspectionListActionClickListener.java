/*
 * Click handler for the inspection list screen. The action code given at construction selects one
 * of three responses, each after recording the click with the HeapInternal capture call. Code 0
 * opens the error activity, code 1 opens the system Wi-Fi settings through the fragment held by
 * the presenter, and any other code opens the checklist templates screen and expects a result
 * back.
 */
package app.inspections;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.base.ValueHolder;
import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.dashboard.inspections.ChecklistTemplatesScreen;
import com.oracle.aconex.dashboard.inspections.InspectionListErrorActivity;
import com.oracle.aconex.dashboard.inspections.InspectionListFragment;

public final class InspectionListActionClickListener implements View.OnClickListener {

    public final int action;
    public final InspectionListFragment fragment;

    public InspectionListActionClickListener(InspectionListFragment inspectionListFragment, int i) {
        this.action = i;
        this.fragment = inspectionListFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                InspectionListFragment.Companion companion = InspectionListFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intent intent = new Intent(this.fragment.getActivity(), InspectionListErrorActivity.class);
                // The started activity receives a boolean extra that marks this list as the place
                // it was opened from.
                intent.putExtra("IS_FROM_INSPECTION_LIST", true);
                this.fragment.startActivity(intent);
                return;
            case 1:
                InspectionListFragment.Companion companion2 = InspectionListFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                InspectionListFragment inspectionListFragment = this.fragment;
                com.oracle.aconex.dashboard.inspections.InspectionListPresenter inspectionListPresenter = inspectionListFragment.getInspectionListPresenter();
                // The settings screen is started from the fragment held in the presenter's value,
                // not from this listener's fragment.
                Intent intent2 = new Intent("android.settings.WIFI_SETTINGS");
                Fragment inspectionListFragment2 = inspectionListPresenter.value;
                // If the presenter holds no fragment, nothing starts, and the click only does the
                // capture.
                if (inspectionListFragment2 != null) {
                    inspectionListFragment2.startActivity(intent2);
                    return;
                }
                return;
            default:
                InspectionListFragment.Companion companion3 = InspectionListFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                InspectionListFragment inspectionListFragment3 = this.fragment;
                // The result comes back to this fragment's onActivityResult with request code
                // 1002.
                inspectionListFragment3.startActivityForResult(new Intent(inspectionListFragment3.getContext(), ChecklistTemplatesScreen.class), 1002);
                return;
        }
    }
}
