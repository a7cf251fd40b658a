/*
 * Answers the discard-changes dialog for a DailyReportsModuleUpdateFragment, where the negative
 * button only closes the dialog. The positive button restores the report's row values from the
 * saved snapshot in the fragment's change tracker and pushes them back into both the tracker entry
 * and the equipment adapter. It then takes the screen out of edit mode: the adapter becomes
 * read-only, the done item is hidden, and the edit-mode view and back navigation are shown. The
 * dialog is dismissed last.
 */
package app.dailyreports3;

import android.view.MenuItem;
import android.view.View;

import app.dailyreports.util.ReportCache;
import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;

import java.util.HashMap;

public final class DailyReportsSaveListener implements TwoActionListener {
    public final DailyReportsModuleUpdateFragment fragment;

    public DailyReportsSaveListener(DailyReportsModuleUpdateFragment dailyReportsModuleUpdateFragment) {
        this.fragment = dailyReportsModuleUpdateFragment;
    }

    @Override
    public final void onNegative(AlertDialogFragment alertDialogFragment) {
        alertDialogFragment.dismiss();
    }

    @Override
    public final void onPositive(AlertDialogFragment alertDialogFragment) {
        DailyReportsModuleUpdateFragment.Companion companion = DailyReportsModuleUpdateFragment.Companion;
        DailyReportsModuleUpdateFragment dailyReportsModuleUpdateFragment = this.fragment;
        HashMap<String, ReportCache.CacheEntry> entries =
                dailyReportsModuleUpdateFragment.getRowValuesChangesTracker().entries;
        // Row values are restored only when the tracker holds entries. With a null or empty map,
        // the steps below still take the screen out of edit mode.
        if (entries != null && !entries.isEmpty()) {
            // Discard edits: restore the saved row values
            ReportCache.CacheEntry cacheEntry = entries.get(dailyReportsModuleUpdateFragment.getDailyReportsId());
            HashMap hashMap = (HashMap) (cacheEntry != null ? cacheEntry.saved : null);
            // A clone is installed, so later edits to the row values leave the saved snapshot
            // intact. If there is no entry or snapshot for this report id, the row values become
            // null.
            dailyReportsModuleUpdateFragment.setRowValues((HashMap) (hashMap != null ? hashMap.clone() : null));
            ReportCache.CacheEntry cacheEntry2 = entries.get(dailyReportsModuleUpdateFragment.getDailyReportsId());
            if (cacheEntry2 != null) {
                // Points the tracker's current value at the same restored map, so the tracker and
                // the fragment hold one object.
                cacheEntry2.value = dailyReportsModuleUpdateFragment.getRowValues();
            }
            HashMap<String, String> rowValues = dailyReportsModuleUpdateFragment.getRowValues();
            if (rowValues != null) {
                EquipmentUpdateAdapter equipmentUpdateAdapter = dailyReportsModuleUpdateFragment.getEquipmentChoosingAdapter();
                if (equipmentUpdateAdapter != null) {
                    equipmentUpdateAdapter.setData(rowValues, null);
                }
            }
        }
        EquipmentUpdateAdapter dailyReportsUpdateUiAdapter = dailyReportsModuleUpdateFragment.getEquipmentChoosingAdapter();
        if (dailyReportsUpdateUiAdapter != null) {
            dailyReportsUpdateUiAdapter.setEditable(false);
            dailyReportsUpdateUiAdapter.notifyDataSetChanged();
        }
        MenuItem menuItem = dailyReportsModuleUpdateFragment.getDoneMenuItem();
        if (menuItem != null) {
            menuItem.setVisible(false);
        }
        dailyReportsModuleUpdateFragment.getDailyReportsModuleUpdateLayoutBinding().editModeView.setVisibility(View.VISIBLE);
        dailyReportsModuleUpdateFragment.showBackNavigation();
        dailyReportsModuleUpdateFragment.updateDoneMenuState(false);
        alertDialogFragment.dismiss();
    }
}
