package app.inspections;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment;

/**
 * Mode 0 cancels. Any other mode starts an assignee change, but only when the checklist is
 * assignable; the click is still reported to analytics either way.
 */
public final class InspectionClickListener implements View.OnClickListener {
  public final InspectionFormBaseFragment fragment;
  
  public final int mode;
  
  public InspectionClickListener(InspectionFormBaseFragment paramInspectionBaseFragment, int paramInt) {
    this.mode = paramInt;
    this.fragment = paramInspectionBaseFragment;
  }
  
  @Override
  public final void onClick(View paramView) {
    int i = this.mode;
    if (i != 0) {
      InspectionFormBaseFragment.Companion itemsProvider = InspectionFormBaseFragment.COMPANION;
      HeapInternal.capture_android_view_View_OnClickListener_onClick(paramView);
      if (this.fragment.getInspection().canAssignChecklist())
        this.fragment.handleAssigneeChange(); 
      return;
    } 
    InspectionFormBaseFragment.Companion itemsProvider1 = InspectionFormBaseFragment.COMPANION;
    HeapInternal.capture_android_view_View_OnClickListener_onClick(paramView);
    this.fragment.onCancelClick();
  }
}
