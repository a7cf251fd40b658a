/*
 * Click handler for the update fragment's navigation: every click is first recorded through
 * HeapInternal, then kind 0 goes back through the host activity and any other kind reloads the
 * data.
 */
package app.dailyreports.dialog;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.heapanalytics.android.internal.HeapInternal;

public final class NavClickListener implements View.OnClickListener
{
   public final int kind;
   public final DailyReportsUpdateFragment owner;

   public NavClickListener(DailyReportsUpdateFragment owner, int kind)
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
            // getActivity is null when the fragment is not attached, and the back press is then
            // skipped.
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
