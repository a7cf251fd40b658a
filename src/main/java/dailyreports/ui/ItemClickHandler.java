/*
 * Handles a value picked in the assignee selection dialog for one column of the creation form. The
 * clicked item is read as a String and announced for accessibility as the column label followed by
 * the value. It is then wrapped with the column's code and label in a ColumnState, which goes to
 * the host fragment's dispatchEvent, and after that the dialog is dismissed.
 */
package dailyreports.ui;

import android.content.Context;

import app.assignee.AssigneeSelectionDialog;
import app.common.AccessibilityHelper;
import listeners.ItemClickListener;
import dailyreports.viewmodel.ColumnDisplayState;
import dailyreports.viewmodel.DailyReportsViewState;

public final class ItemClickHandler implements ItemClickListener {
    public final AssigneeSelectionDialog refresher;
    public final ColumnDisplayState.ColumnValues config;
    public final DailyReportsCreationFragment host;
    public ItemClickHandler(DailyReportsCreationFragment dailyReportsCreationFragment, ColumnDisplayState.ColumnValues columnValues, AssigneeSelectionDialog assigneeSelectionDialog) {
        this.host = dailyReportsCreationFragment;
        this.config = columnValues;
        this.refresher = assigneeSelectionDialog;
    }

    @Override
    public final void onItemClick(Object field, int itemId) {
        // The cast throws ClassCastException for any clicked item that is not a String.
        String selectedValue = (String) field ;
        int defaultValue = AccessibilityHelper.DEFAULT_VALUE;
        Context context = host.getContext();
        AccessibilityHelper.ContentDescriptionHelper.announceEvent(context, config.label + " " + selectedValue);

        DailyReportsViewState.ColumnState columnState = new DailyReportsViewState.ColumnState(
                config.code,
                selectedValue,
                config.label);
        DailyReportsCreationFragment.Companion companion = DailyReportsCreationFragment.Companion;
        host.dispatchEvent(columnState);
        refresher.dismiss();
    }
}
