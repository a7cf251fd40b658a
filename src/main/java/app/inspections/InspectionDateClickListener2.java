package app.inspections;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import com.oracle.aconex.dashboard.inspections.InspectionDueDateFragment;

import java.util.Date;

/**
 * Mode 0 applies a due-date shortcut chosen by the clicked view's id. Any other mode opens the
 * date picker for the stored date.
 */
public final class InspectionDateClickListener2 implements View.OnClickListener {
  public final Date date;
  
  public final InspectionDueDateFragment fragment;
  
  public final int mode;
  
  public InspectionDateClickListener2(InspectionDueDateFragment paramInspectionDueDateFragment, Date paramDate, int paramInt) {
    this.mode = paramInt;
    this.fragment = paramInspectionDueDateFragment;
    this.date = paramDate;
  }
  
  @Override
  public final void onClick(View paramView) {
    int i = this.mode;
    if (i != 0) {
      InspectionDueDateFragment.Companion companion1 = InspectionDueDateFragment.COMPANION;
      // The click is reported to analytics before it is handled, in both modes.
      HeapInternal.capture_android_view_View_OnClickListener_onClick(paramView);
      this.fragment.showDueDatePicker(this.date, true);
      return;
    } 
    InspectionDueDateFragment.Companion companion = InspectionDueDateFragment.COMPANION;
    HeapInternal.capture_android_view_View_OnClickListener_onClick(paramView);
    this.fragment.onDueDateShortcutSelected(paramView.getId(), this.date);
  }
}
