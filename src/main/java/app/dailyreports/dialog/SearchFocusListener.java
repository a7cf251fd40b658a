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
 * Show the autocomplete dialog fragment if the user gains allowed focus on this view
 */
public final class SearchFocusListener extends Object implements View.OnFocusChangeListener
{
   /**
    * DailyReportItemAdapter holds the dialog in actionHandler.
    */
   public final DailyReportItemAdapter owner;


   public final String query;
   public final List items;
   public final DailyReportsRangeDto range;


   public SearchFocusListener(DailyReportItemAdapter owner, String query, List items, DailyReportsRangeDto range)
   {
      this.owner = owner;
      this.query = query;
      this.items = items;
      this.range = range;
   }

   @Override public void onFocusChange(View v, boolean hasFocus)
   {
      if (hasFocus && !owner.showSaveAndUndoButtons)
      {
         //notify the item that the show buttons should now be 'true'
         owner.showSaveAndUndoButtons = true;
         //notify the adapter that this item needs its buttons to show
         owner.refreshNumberItems();
      }
      // Only opens when showAdditionalInfo is set and the focused view is an EditText.
      if (hasFocus && owner.getShowAdditionalInfo() && v instanceof EditText)
      {
         Fragment dialog = owner.getActionHandler();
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
            for (String item : (List<String>) items)
            {
               // An item with "###" contributes element 1 of its split. Items whose split yields
               // fewer than two parts are dropped.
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
         // Duplicates are removed before the values are offered as suggestions.
         Collection<String> uniqueSortedComments = CollectionsKt.distinct(displayValues);
         ArrayList<String> sortedComments = new ArrayList<>();
         sortedComments.addAll(uniqueSortedComments);
         uniqueSortedComments.toArray(new String[0]);
         //determine the limit
         int limit = 400;
         // The limit is 400 unless the range gives a max.
         if (range != null && range.getMax() != null)
            limit = range.getMax().intValue();
         // Unlike the schedule delay listener, a new dialog replaces actionHandler on every focus
         // gain when none is currently added.
         owner.setActionHandler(AutocompleteDialogFragment.Companion.newInstance(query, limit, data,
                  sortedComments, true, true, null, null,
                  null, new ArrayList<>()));
         owner.getActionHandler().setDimEnabled(true);
         owner.getActionHandler().setOnTextChanged(new DescriptionDialogCallback(owner, editText));
         if (owner.getActionHandler() != null)
            owner.getActionHandler().setOnDone(new ClearFocusAction(editText));
         //show the dialog
         if (owner.getActionHandler() != null)
            owner.getActionHandler().show(owner.getFragmentManager(), owner.getDialogTag());
      }
   }
}
