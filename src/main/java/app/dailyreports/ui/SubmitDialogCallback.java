/*
 * Callback for the status fragment's two-button dialog. Positive re-enables the Done menu item and
 * dismisses the dialog. Negative disables Done and dismisses. If the adapter is a
 * StatusTypeAdapter, it then selects the submitted status and opens the reopen dialog, and finally
 * refreshes whatever adapter exists.
 */
package app.dailyreports.ui;

import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;
import com.oracle.aconex.dailyReports.ui.DailyReportStatusFragment;
import com.oracle.aconex.dailyReports.ui.StatusTypeAdapter;

public final class SubmitDialogCallback implements TwoActionListener {
    public final DailyReportStatusFragment fragment;

    public SubmitDialogCallback(DailyReportStatusFragment dailyReportStatusFragment) {
        this.fragment = dailyReportStatusFragment;
    }

    @Override
    public final void onPositive(AlertDialogFragment alertDialog) {
        MenuItem menuItem = this.fragment.getDoneMenuItem();
        // The Done item may not exist yet, in which case it is skipped.
        if (menuItem != null) {
            menuItem.setEnabled(true);
        }
        alertDialog.dismiss();
    }

    @Override
    public final void onNegative(AlertDialogFragment alertDialog) {
        DailyReportStatusFragment dailyReportStatusFragment = this.fragment;
        MenuItem menuItem = dailyReportStatusFragment.getDoneMenuItem();
        if (menuItem != null) {
            menuItem.setEnabled(false);
        }
        alertDialog.dismiss();
        RecyclerView.Adapter adapter = dailyReportStatusFragment.getAdapter();
        // instanceof is false for null, so a missing or different adapter skips both the selection
        // and the reopen dialog.
        if (adapter instanceof StatusTypeAdapter) {
            ((StatusTypeAdapter) adapter).setSelectedStatus("submitted");
            dailyReportStatusFragment.showReopenDialog("submitted");
        }
        // The adapter is read again and refreshed for any type, so the list redraws the new
        // selection.
        RecyclerView.Adapter adapter2 = dailyReportStatusFragment.getAdapter();
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
        }
    }
}
