/*
 * Focus listener whose kind picks the target adapter and the reaction: kind 0 reveals the edit and
 * undo buttons carried in the focused view's tag, any other kind turns on the item adapter's
 * save-and-undo flag and asks it to redraw its number items.
 */
package app.dailyreports.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Triple;

public final class ButtonFocusListener extends Object implements View.OnFocusChangeListener
{
   public final int kind;
   public final RecyclerView.Adapter target;


   /**
    * kind decides both the branch taken and how target is cast, so they must match: 0 needs a
    * ScheduleDelayAdapter, any other value a DailyReportItemAdapter.
    */
   public ButtonFocusListener(int kind, RecyclerView.Adapter target)
   {
      this.kind = kind;
      this.target = target;
   }

   @Override public void onFocusChange(View v, boolean hasFocus)
   {
      switch (kind)
      {
         case 0:
            ScheduleDelayAdapter adapter = (ScheduleDelayAdapter) target;
            Object tag = v.getTag();
            // Acts only when the tag is a Triple whose first two slots are image buttons; once the
            // adapter flag is set, even a focus loss makes them visible again, and nothing here
            // hides them.
            if (tag instanceof Triple && ((Triple) tag).getFirst() instanceof AppCompatImageButton && ((Triple) tag).getSecond() instanceof AppCompatImageButton)
            {
               //make the edit/undo buttons visible
               if (hasFocus || adapter.getShowButtons())
               {
                  adapter.setShowButtons(true);
                  AppCompatImageButton first = (AppCompatImageButton) ((Triple) tag).getFirst();
                  AppCompatImageButton second = (AppCompatImageButton) ((Triple) tag).getSecond();
                  first.setVisibility(View.VISIBLE);
                  second.setVisibility(View.VISIBLE);
               }
            }
            break;

         default:
            //if an item is focused, show the update/undo buttons
            DailyReportItemAdapter dria = (DailyReportItemAdapter) target;
            // The flag guard makes the refresh run only on the first focus gain.
            if (hasFocus && !dria.showSaveAndUndoButtons)
            {
               dria.showSaveAndUndoButtons = true;
               //let the adapter adjust the view
               dria.refreshNumberItems();
            }
            break;
      }
   }
}
