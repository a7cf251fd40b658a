/*
 * Click handler for the inspection property screen, where one class serves several buttons and the
 * action code given at construction picks the response. Each branch first records the click with
 * the HeapInternal capture call and then calls into the fragment: 0 opens the location picker, 1
 * dismisses it, 2 opens the due-date picker, and any other code applies a due-date shortcut.
 */
package app.inspections;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.dashboard.inspections.InspectionPropertyFragment;

public final class InspectionActionClickListener implements View.OnClickListener {

    /**
     * Values other than 0, 1 and 2 all fall to the shortcut branch.
     */
    public final int action;

    public final InspectionPropertyFragment fragment;

    public InspectionActionClickListener(InspectionPropertyFragment inspectionPropertyFragment, int i) {
        this.action = i;
        this.fragment = inspectionPropertyFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                InspectionPropertyFragment.Companion companion = InspectionPropertyFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                this.fragment.openLocationPicker();
                return;
            case 1:
                InspectionPropertyFragment.Companion companion2 = InspectionPropertyFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                this.fragment.dismiss();
                return;
            case 2:
                InspectionPropertyFragment.Companion companion3 = InspectionPropertyFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                InspectionPropertyFragment inspectionPropertyFragment = this.fragment;
                // The picker is seeded with the fragment's current due date.
                inspectionPropertyFragment.pickDueDate(inspectionPropertyFragment.getDueDate(), false);
                return;
            default:
                InspectionPropertyFragment.Companion companion4 = InspectionPropertyFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // The clicked view's id tells the fragment which shortcut was pressed, so one
                // listener instance can be attached to several shortcut views.
                this.fragment.onDueDateShortcut(view.getId(), this.fragment.getDueDate());
                return;
        }
    }
}
