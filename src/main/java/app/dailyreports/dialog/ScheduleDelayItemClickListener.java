/*
 * Click handler for a selection list over a schedule delay row: the picked string is shown in the
 * text field, saved as the adapter's text value and in the tag's ScheduleDelayTagData, passed to
 * the adapter's listener when callbacks are enabled, and the selection dialog is closed.
 */
package app.dailyreports.dialog;

import android.widget.TextView;

import app.assignee.AssigneeSelectionDialog;
import listeners.ItemClickListener;
import kotlin.Triple;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.dailyReports.ui.DailyReportDetailAdapter;

public final class ScheduleDelayItemClickListener extends Object implements ItemClickListener
{
   public final TextView textView;
   public final ScheduleDelayAdapter owner;
   public final AssigneeSelectionDialog callback;

   public ScheduleDelayItemClickListener(TextView textView, ScheduleDelayAdapter owner, AssigneeSelectionDialog callback)
   {
      this.textView = textView;
      this.owner = owner;
      this.callback = callback;
   }

   @Override public void onItemClick(Object item, int index)
   {
      String assignee = (String) item;
      //update the text view with the selected value
      HeapInternal.suppress_android_widget_TextView_setText(textView, assignee);
      //set the latest value of the item
      owner.setTextValue(assignee);

      //also update the tagged text view item
      Object tag = textView.getTag();
      // Tag data is only updated when the tag is a Triple carrying ScheduleDelayTagData in its
      // third slot; other tags are left untouched.
      if (tag instanceof Triple && ((Triple) tag).getThird() instanceof ScheduleDelayAdapter.ScheduleDelayTagData)
         ((ScheduleDelayAdapter.ScheduleDelayTagData) ((Triple) tag).getThird()).setCurrentData(assignee);

      DailyReportDetailAdapter.DetailActionListener listener = null;
      if (owner.getCallbacksEnabled())
         listener = owner.getListener();
      if (listener != null)
      {
         listener.onTextEdited(textView);
      }
      // Runs last and unconditionally, so the dialog closes even without a listener.
      callback.dismiss();
   }
}
