package app.dailyreports.dialog;

import android.widget.TextView;

import app.assignee.AssigneeSelectionDialog;
import listeners.ItemClickListener;
import kotlin.Triple;

import com.heapanalytics.android.internal.HeapInternal;

/**
 * Takes the option picked in the selection dialog a schedule delay row opens. Written from its
 * one caller (the shared click listener's schedule delay branch), as the dropdown rows' listener does.
 */
public final class ScheduleDelayOptionClickListener implements ItemClickListener
{
   public final TextView currentTextView;
   public final ScheduleDelayAdapter myAdapter;
   public final AssigneeSelectionDialog selectionFragment;

   public ScheduleDelayOptionClickListener(TextView currentTextView, ScheduleDelayAdapter myAdapter, AssigneeSelectionDialog selectionFragment)
   {
      this.currentTextView = currentTextView;
      this.myAdapter = myAdapter;
      this.selectionFragment = selectionFragment;
   }

   /**
    * item must be a String.
    */
   @Override public void onItemClick(Object item, int index)
   {
      String value = (String) item;
      HeapInternal.suppress_android_widget_TextView_setText(currentTextView, value);
      // The picked value seeds the next dialog this row opens.
      myAdapter.setTextValue(value);
      Object tag = currentTextView.getTag();
      if (tag instanceof Triple && ((Triple) tag).getThird() instanceof ScheduleDelayAdapter.ScheduleDelayTagData)
         ((ScheduleDelayAdapter.ScheduleDelayTagData) ((Triple) tag).getThird()).setCurrentData(value);
      selectionFragment.dismiss();
   }
}
