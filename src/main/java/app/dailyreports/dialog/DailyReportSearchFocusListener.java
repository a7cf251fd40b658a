/*
 * Focus listener for a schedule-delay text field. On the first focus it switches on the adapter's
 * button flag and refreshes its number items. When the focused view is an EditText and the adapter
 * has a submit pending, it turns the stored items into a de-duplicated suggestion list and shows
 * the adapter's autocomplete dialog. The dialog is created, with text-change and done callbacks
 * bound to the field, only when the adapter holds none.
 */
package app.dailyreports.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.oracle.aconex.domain.dailyReports.model.DailyReportsRangeDto;

import app.autocomplete.AutocompleteDialogFragment;
import app.text.StringUtils2;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Show autocomplete dialog to search
 */
public final class DailyReportSearchFocusListener extends Object implements View.OnFocusChangeListener
{
   public final ScheduleDelayAdapter owner;

   /**
    * query, items and range are fixed at construction and are only used when a new dialog has to
    * be built.
    */
   public final String query;
   public final List items;
   public final DailyReportsRangeDto range;

   public DailyReportSearchFocusListener(ScheduleDelayAdapter owner, String query, List items, DailyReportsRangeDto range)
   {
      this.owner = owner;
      this.query = query;
      this.items = items;
      this.range = range;
   }


   @Override public void onFocusChange(View v, boolean hasFocus)
   {
      if (hasFocus && !owner.getShowButtons())
      {
         //notify the item that the show buttons should now be 'true'
         owner.setShowButtons(true);
         //notify the adapter that this item needs its buttons to show
         owner.refreshNumberItems();
      }
      if (hasFocus && v instanceof EditText && owner.getSubmitPending())
      {
         Fragment dialog = owner.getDialog();
         // Returning here keeps a dialog that is already attached from being shown a second time.
         if (dialog != null && dialog.isAdded())
         {
            //dialog shown/trying to show
            return;
         }
         //user is entering text, we need autosearch
         EditText editText = (EditText) v;
         //check the current text in the edittext
         String data = editText.getText().toString();
         ArrayList<String> displayValues = new ArrayList<>();
         if (!items.isEmpty())
         {
            // Items are cast to String, so another element type throws ClassCastException. An item
            // containing "###" is replaced by its second split part, e.g. "12###Rain" becomes
            // "Rain"; one whose split yields a single part is dropped.
            for (String item : (List<String>) items)
            {
               if (StringUtils2.contains(item, "###", false))
               {
                  //found a split
                  List<String> split = StringUtils2.split(item, new String[] { "###" });
                  if (split.size() > 1)
                  {
                     //keep the part after the separator
                     item = split.get(1);
                  }
                  else
                  {
                     //otherwise skip the value
                     continue;
                  }
               }
               displayValues.add(item);
            }
         }
         // distinct keeps the first occurrence of each value in list order, so the suggestions are
         // de-duplicated but not sorted.
         Collection<String> uniqueSortedComments = CollectionsKt.distinct(displayValues);
         ArrayList<String> sortedComments = new ArrayList<>();
         sortedComments.addAll(uniqueSortedComments);
         uniqueSortedComments.toArray(new String[0]);
         //determine the limit
         int limit = 400;
         if (range != null && range.getMax() != null)
            limit = range.getMax().intValue();
         // An existing dialog is reused as is, so its text, suggestions and limit stay those from
         // when it was created.
         if (owner.getDialog() == null)
         {
            owner.setDialog(AutocompleteDialogFragment.Companion.newInstance(query, limit, data,
                  sortedComments, true, true, null, null,
                  null, new ArrayList<>()));
            owner.getDialog().setDimEnabled(true);
            owner.getDialog().setOnTextChanged(new ScheduleDelaySubmitAction(owner, editText));
            if (owner.getDialog() != null)
               owner.getDialog().setOnDone(new ScheduleDelayDismissAction(owner, editText));
         }
         //show the dialog
         if (owner.getDialog() != null)
            owner.getDialog().show(owner.getFragmentManager(), owner.getDialogTag());
      }
   }
}
