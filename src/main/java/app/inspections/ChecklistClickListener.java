/*
 * Turns clicks on the inspection form into one of two actions, chosen by an integer code fixed at
 * construction. Code 0 may start an assignee change, and any other code closes the host activity.
 * Each branch records the click for analytics before it acts.
 */
package app.inspections;

import android.app.Activity;
import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment;

public final class ChecklistClickListener implements View.OnClickListener {
  public final InspectionFormBaseFragment owner;
  public final int action;

  public ChecklistClickListener(InspectionFormBaseFragment owner, int action)  {
    super();
    this.action = action;
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    InspectionFormBaseFragment formFragment = this.owner;
    switch (action) {
      case 0: {
        InspectionFormBaseFragment.Companion companion = InspectionFormBaseFragment.COMPANION;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        // The assignee change only runs when the inspection may be reassigned, but the click is captured
        // either way.
        if (formFragment.getInspection().canAssignChecklist()) {
          formFragment.handleAssigneeChange();
        }

        break;
      }
      // Every code other than 0 ends here. getActivity can return null, so finish is only called
      // when an activity exists.
      default: {
        InspectionFormBaseFragment.Companion companion = InspectionFormBaseFragment.COMPANION;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        Activity activity = formFragment.getActivity();
        if (activity != null) {
          activity.finish();
        }
      }
    }
  }
}
