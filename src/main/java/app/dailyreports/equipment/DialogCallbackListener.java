/*
 * Answers the two buttons of a confirmation dialog for DailyReportsModuleUpdateFragment. The
 * negative button only dismisses. The positive button restores the report's saved row values and
 * then leaves edit mode. Leaving edit mode turns off editing on the adapter, hides the done item,
 * shows the empty view, restores back navigation and disables the done button before dismissing.
 */
package app.dailyreports.equipment;

import android.view.MenuItem;
import android.view.View;

import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;
import app.dailyreports.util.ReportCache;

import java.util.HashMap;

public final class DialogCallbackListener implements TwoActionListener {
    public final DailyReportsModuleUpdateFragment owner;

    public DialogCallbackListener(DailyReportsModuleUpdateFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onNegative(AlertDialogFragment dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onPositive(AlertDialogFragment dialog) {
        EquipmentUpdateAdapter adapter;
        DailyReportsModuleUpdateFragment dailyReportsModuleUpdateFragment = this.owner;
        HashMap<String, ReportCache.CacheEntry> rowItemValuesChangesTracker = dailyReportsModuleUpdateFragment.getRowItemValuesChangesTracker().entries;
        // With no tracked entries the row values stay as they are, but the view still leaves edit
        // mode below.
        if (!(rowItemValuesChangesTracker == null || rowItemValuesChangesTracker.isEmpty())) {
            // Restores a copy of the saved row values.
            ReportCache.CacheEntry entry = rowItemValuesChangesTracker.get(dailyReportsModuleUpdateFragment.getDailyReportsId());
            HashMap values = (HashMap) (entry == null ? null : entry.saved);
            // Cloning leaves the saved map untouched when the restored values are edited later. A
            // missing entry or snapshot sets the row values to null.
            dailyReportsModuleUpdateFragment.setRowValues((HashMap) (values == null ? null : values.clone()));
            ReportCache.CacheEntry entry3 = rowItemValuesChangesTracker.get(dailyReportsModuleUpdateFragment.getDailyReportsId());
            if (entry3 != null) {
                // The tracker's current value now points at the same map the fragment holds, so
                // both see later edits.
                entry3.value = dailyReportsModuleUpdateFragment.getRowValues();
            }
            HashMap<String, String> rowValues = dailyReportsModuleUpdateFragment.getRowValues();
            if (rowValues != null && (adapter = dailyReportsModuleUpdateFragment.getAdapter()) != null) {
                adapter.updateItems(rowValues, null);
            }
        }
        EquipmentUpdateAdapter equipmentUpdateAdapter = dailyReportsModuleUpdateFragment.getAdapter();
        if (equipmentUpdateAdapter != null) {
            // Editing is switched off and the whole list rebinds, undoing what
            // ToolbarClickListener's edit case turns on.
            equipmentUpdateAdapter.setEditable(false);
            equipmentUpdateAdapter.notifyDataSetChanged();
        }
        MenuItem menuItem = dailyReportsModuleUpdateFragment.getDoneMenuItem();
        if (menuItem != null) {
            menuItem.setVisible(false);
        }
        dailyReportsModuleUpdateFragment.getDailyReportsModuleUpdateLayoutBinding().recyclerBinding.emptyView.setVisibility(View.VISIBLE);
        dailyReportsModuleUpdateFragment.showBackNavigation();
        dailyReportsModuleUpdateFragment.updateDoneButton(false);
        dialog.dismiss();
    }
}
