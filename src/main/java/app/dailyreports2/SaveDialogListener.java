/*
 * Handles the two buttons of the discard-changes dialog on the weather update screen. Cancel only
 * dismisses the dialog, leaving the edits and edit mode as they are. Discard restores the saved
 * values for the current report when the change tracker has any. It then leaves edit mode by
 * resetting the adapter, menu, edit button, back navigation and editor before dismissing.
 */
package app.dailyreports2;

import android.view.MenuItem;
import android.view.View;

import java.util.HashMap;

import app.dailyreports.util.ReportCache;
import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;

public final class SaveDialogListener implements TwoActionListener {
    public final WeatherUpdateFragment fragment;

    public SaveDialogListener(WeatherUpdateFragment weatherUpdateFragment) {
        this.fragment = weatherUpdateFragment;
    }

    @Override
    public final void onNegative(AlertDialogFragment alertDialogFragment) {
        alertDialogFragment.dismiss();
    }

    @Override
    public final void onPositive(AlertDialogFragment alertDialogFragment) {
        WeatherUpdateFragment weatherFragment = this.fragment;
        HashMap<String, ReportCache.CacheEntry> entries = weatherFragment.getValuesChangesTracker().entries;
        // Discard edits: restore the values from the cached snapshot
        if (entries != null && !entries.isEmpty()) {
            // The tracker is keyed by the report id, and saved holds the snapshot. With no entry
            // for this id the values become null, and the later setData call is skipped.
            ReportCache.CacheEntry cacheEntry = entries.get(weatherFragment.getDailyReportsId());
            HashMap map = (HashMap) (cacheEntry != null ? cacheEntry.saved : null);
            // Cloning gives the fragment a map object separate from the saved snapshot, so putting
            // or removing entries in the fragment's map later leaves the snapshot unchanged.
            weatherFragment.setValues((HashMap) (map != null ? map.clone() : null));
            ReportCache.CacheEntry currentEntry = entries.get(weatherFragment.getDailyReportsId());
            if (currentEntry != null) {
                // The entry's current value now points at the restored map.
                currentEntry.value = weatherFragment.getValues();
            }
            DailyReportsAdapter2 dailyReportsAdapter22 = weatherFragment.getAdapter();
            if (dailyReportsAdapter22 != null) {
                // Weather visibility is recomputed from the restored values before the rows are
                // rebound.
                dailyReportsAdapter22.setWeatherVisible(weatherFragment.hasPendingWeatherTime());
                dailyReportsAdapter22.notifyDataSetChanged();
            }
            HashMap<String, String> values = weatherFragment.getValues();
            if (values != null) {
                DailyReportsAdapter2 dailyReportsAdapter2 = weatherFragment.getAdapter();
                if (dailyReportsAdapter2 != null) {
                    dailyReportsAdapter2.setData(values, null);
                }
            }
        }
        DailyReportsAdapter2 dailyReportsAdapter23 = weatherFragment.getAdapter();
        if (dailyReportsAdapter23 != null) {
            dailyReportsAdapter23.editable = false;
            dailyReportsAdapter23.notifyDataSetChanged();
        }
        MenuItem menuItem = weatherFragment.getDoneMenuItem();
        if (menuItem != null) {
            menuItem.setVisible(false);
        }
        // Undoes the hide done when edit mode began.
        weatherFragment.getDailyReportsModuleUpdateLayoutBinding().editModeView.setVisibility(View.VISIBLE);
        weatherFragment.setBackNavigation();
        weatherFragment.updateDoneMenuItem(false);
        weatherFragment.closeEditor();
        alertDialogFragment.dismiss();
    }
}
