/*
 * Routes a click on a due-date control to the metadata fragment, carrying the date fixed at
 * construction. Mode 0 hands the clicked view's id and that date to the shortcut handler, and any
 * other mode opens the due-date picker at that date. Either way the click is reported to Heap
 * analytics before the fragment is called.
 */
package app.inspections;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import com.oracle.aconex.dashboard.inspections.MetaDataInfoFragment;

import java.util.Date;

public final class InspectionDateClickListener2 implements View.OnClickListener {
  public final Date date;
  
  public final MetaDataInfoFragment fragment;
  
  public final int mode;
  
  public InspectionDateClickListener2(MetaDataInfoFragment paramMetaDataInfoFragment, Date paramDate, int paramInt) {
    this.mode = paramInt;
    this.fragment = paramMetaDataInfoFragment;
    this.date = paramDate;
  }
  
  @Override
  public final void onClick(View paramView) {
    int i = this.mode;
    if (i != 0) {
      MetaDataInfoFragment.Companion companion1 = MetaDataInfoFragment.Companion;
      HeapInternal.capture_android_view_View_OnClickListener_onClick(paramView);
      this.fragment.showDueDatePicker(this.date, true);
      return;
    } 
    MetaDataInfoFragment.Companion companion = MetaDataInfoFragment.Companion;
    HeapInternal.capture_android_view_View_OnClickListener_onClick(paramView);
    // The clicked view's id is passed on so the fragment receives which control was tapped.
    this.fragment.onDueDateShortcutSelected(paramView.getId(), this.date);
  }
}
