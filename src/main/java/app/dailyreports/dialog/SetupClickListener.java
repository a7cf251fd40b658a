/*
 * Click handler for the schedule delays fragment's navigation, each click first recorded through
 * HeapInternal; kind 0 leaves the screen, any other kind reloads its data.
 */
package app.dailyreports.dialog;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.heapanalytics.android.internal.HeapInternal;

public final class SetupClickListener extends Object implements View.OnClickListener
{
   public final int kind;
   public final ScheduleDelaysFragment owner;

   public SetupClickListener(ScheduleDelaysFragment owner, int kind)
   {
      this.kind = kind;
      this.owner = owner;
   }

   @Override public void onClick(View view)
   {
      switch (kind)
      {
         case 0:
            HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
            // Pending state, pending edit and current group live on the companion rather than on
            // this fragment, so clearing them here leaves nothing of this edit for the next
            // instance.
            ScheduleDelaysFragment.Companion.setPendingState(null);
            ScheduleDelaysFragment.Companion.setPendingEdit(null);
            ScheduleDelaysFragment.Companion.setCurrentGroup(null);
            ComponentActivity activity = owner.getActivity();
            if (activity != null)
               activity.onBackPressed();
            break;

         default:
            HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
            owner.reloadData();
            break;
      }
   }
}
