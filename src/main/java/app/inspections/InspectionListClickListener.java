/*
 * Handles clicks on the inspection list screen through an integer code. Code 0 reloads the
 * inspection list through the presenter, and any other value exports inspections. Both paths
 * record the click for analytics first.
 */
package app.inspections;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.dashboard.inspections.InspectionListFragment;

public final class InspectionListClickListener implements View.OnClickListener {
  public final InspectionListFragment owner;
  public final int action;

  public InspectionListClickListener(InspectionListFragment owner, int action)  {
    super();
    
    this.action = action;
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    InspectionListFragment fragment;
    switch(this.action) {
      case 0:
        InspectionListFragment.Companion companion = InspectionListFragment.Companion;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        fragment = this.owner;
        // The reload passes false for the first and third flags and the fragment's current
        // fromUnsavedTasks value for the second.
        fragment.getInspectionListPresenter().getInspectionsList(false, fragment.fromUnsavedTasks,
            false);
        break;
      default:
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        fragment = this.owner;
        fragment.exportInspections();
    }
  }
}
