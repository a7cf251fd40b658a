/*
 * Resets the detail fragment after a discard is confirmed. It dispatches a Dismiss event, rebuilds
 * the toolbar with the creation menu and its done action hidden and disabled, then restores the
 * screen and rebinds click listeners. The negative button only dismisses the dialog.
 */
package app.issues.ui2;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.dailyreports.state2.ReportEvent;
import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;

import com.oracle.aconex.R;

public final class ToolbarResetListener implements TwoActionListener {

    public final DailyReportDetailFragment owner;
    public ToolbarResetListener(DailyReportDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive(AlertDialogFragment dialog) {
        ReportEvent.Dismiss action = new ReportEvent.Dismiss();
        DailyReportDetailFragment.Companion companion = DailyReportDetailFragment.Companion;
        owner.dispatchAction(action);
        owner.showBackNavigation();

        // Each toolbar step re-reads owner.getToolbar() and skips when it is null.
        Toolbar toolbar = owner.getToolbar();
        if (toolbar != null) {
             Menu menu = toolbar.getMenu();
             if (menu != null) {
                 // Clearing first keeps the inflate below from adding the creation menu items on
                 // top of the old ones.
                 menu.clear();
             }
        }

        Toolbar toolbarRef = owner.getToolbar();
        if (toolbarRef != null) {
            toolbarRef.inflateMenu(R.menu.daily_reports_module_creation_toolbar);
        }

        MenuItem it = null;
        Toolbar toolbarRef2 = owner.getToolbar();
        if (toolbarRef2 != null) {
            Menu menu = toolbarRef2.getMenu();
            if (menu != null) {
                // If the inflated menu has no action_done item, findItem returns null and both
                // updates below are skipped.
                it = menu.findItem(R.id.action_done);
            }
        }
        if (it != null) it.setVisible(false);
        if (it != null) it.setEnabled(false);

        // The screen steps run after the toolbar rebuild and end with bindClickListeners, just
        // before the dialog closes.
        owner.closeParentScreen();
        owner.hideActivityBar();
        owner.setupOrganizationsList();
        owner.showDetailContent();
        owner.bindClickListeners();
        dialog.dismiss();
    }

    @Override
    public void onNegative(AlertDialogFragment dialog) {
        dialog.dismiss();
    }

}
