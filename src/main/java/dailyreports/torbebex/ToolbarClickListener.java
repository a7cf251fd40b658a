/*
 * Handles two toolbar clicks on DailyReportUpdateFragment, chosen by classId. Id 0 turns on
 * editing. It marks the adapter editable and rebinds every row, reveals the delete menu item and
 * hides the clicked view. Any other id presses back on the fragment's activity.
 */
package dailyreports.torbebex;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int classId;
    public final DailyReportUpdateFragment fragment;

    public ToolbarClickListener(DailyReportUpdateFragment dailyReportUpdateFragment, int n) {
        this.classId = n;
        this.fragment = dailyReportUpdateFragment;
    }

    @Override
    public final void onClick(View view) {
        DailyReportUpdateFragment fragment = this.fragment;
        switch (this.classId) {
            case 0: {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // presenterState can be null; then no rows change, but the delete item and the
                // clicked view are still updated.
                DailyReportsAdapter3 dailyReportsAdapter3 = fragment.presenterState;
                if (dailyReportsAdapter3 != null) {
                    dailyReportsAdapter3.setEditable(true);
                    // Rebinds every item so each row picks up the editable state.
                    dailyReportsAdapter3.notifyDataSetChanged();
                }
                Toolbar toolbar = fragment.getToolbar();
                Menu menu;
                MenuItem item;
                // Without a toolbar or menu, item stays null and the delete action remains as it
                // was.
                if (toolbar != null && (menu = toolbar.getMenu()) != null) {
                    item = menu.findItem(R.id.action_delete);
                } else {
                    item = null;
                }
                if (item != null) {
                    item.setVisible(true);
                }
                // The button disappears and leaves no gap.
                view.setVisibility(View.GONE);
                return;
            }
            default: {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // getActivity() returns null when the fragment is detached, and then the click
                // does nothing beyond being recorded.
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
        }
    }
}
