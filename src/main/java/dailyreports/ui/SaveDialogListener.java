/*
 * Answers the discard dialog of the update screen, where negative only dismisses. On positive, if
 * the tracker holds entries, the fragment's values are replaced by a clone of the saved values
 * cached under the current report id. That clone is stored as the entry's current value and passed
 * to the adapter. In every positive case the adapter then becomes read-only, the done item is
 * hidden, the edit-mode view is shown, back navigation and the menu are reset, and the dialog is
 * dismissed.
 */
package dailyreports.ui;

import android.view.MenuItem;
import android.view.View;

import app.dailyreports.util.ReportCache;
import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;

import java.util.HashMap;

public final class SaveDialogListener implements TwoActionListener {
    public final DailyReportsUpdateFragment owner;
    public SaveDialogListener(DailyReportsUpdateFragment dailyReportsUpdateFragment) {
        this.owner = dailyReportsUpdateFragment;
    }
    @Override
    public final void onNegative(AlertDialogFragment alertDialogFragment) {
        alertDialogFragment.dismiss();
    }
    @Override
    public final void onPositive(AlertDialogFragment alertDialogFragment) {
        DailyReportsUpdateFragment.Companion companion = DailyReportsUpdateFragment.Companion;
        DailyReportsUpdateFragment fragment = owner;
        HashMap<String, ReportCache.CacheEntry> rowItemChanges = fragment.getRowItemValuesChangesTracker().entries;
        boolean noChanges = rowItemChanges == null || rowItemChanges.isEmpty();
        if (!noChanges) {
            String reportId = fragment.getDailyReportsId();
            ReportCache.CacheEntry existingEntry = rowItemChanges.get(reportId);
            HashMap existingRowValues = (HashMap) (existingEntry != null ? existingEntry.saved : null);

            // HashMap.clone gives a new map holding the same keys and values, so writes to the
            // fragment's map leave the saved map itself unchanged.
            HashMap clonedRowValues = existingRowValues != null ? (HashMap) existingRowValues.clone() : null;
            fragment.setValues(clonedRowValues);

            ReportCache.CacheEntry cacheEntry = rowItemChanges.get(fragment.getDailyReportsId());
            if (cacheEntry != null) {
                cacheEntry.value = fragment.getValues();
            }

            // When there is no entry for the report id, the values were set to null above and the
            // adapter keeps its current data.
            HashMap<String, String> values = fragment.getValues();
            if (values != null) {
                DailyReportsAdapter2 adapter = fragment.getAdapter();
                if (adapter != null) {
                    adapter.updateData(values, null);
                }
            }
        }

        DailyReportsAdapter2 adapter = fragment.getAdapter();
        if (adapter != null) {
            adapter.editable = false;
            adapter.notifyDataSetChanged();
        }

        MenuItem menuItem = fragment.getDoneMenuItem();
        if (menuItem != null) {
            menuItem.setVisible(false);
        }

        fragment.getDailyReportsModuleUpdateLayoutBinding().editModeView.setVisibility(View.VISIBLE);
        fragment.setBackNavigation();
        fragment.updateMenuState(false);
        alertDialogFragment.dismiss();
    }

}
