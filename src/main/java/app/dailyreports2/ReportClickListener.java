/*
 * Click handler for the weather update screen, chosen by kind. Kind 0 navigates back through the
 * activity, or does nothing if the fragment is detached. Any other kind puts the screen into edit
 * mode, which SaveDialogListener later leaves.
 */
package app.dailyreports2;

import android.view.MenuItem;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.heapanalytics.android.internal.HeapInternal;

public final class ReportClickListener implements View.OnClickListener {
    public final int kind;
    public final WeatherUpdateFragment fragment;

    public ReportClickListener(WeatherUpdateFragment weatherUpdateFragment, int kind) {
        this.kind = kind;
        this.fragment = weatherUpdateFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                WeatherUpdateFragment weatherFragment = fragment;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                ComponentActivity activity = weatherFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            default:
                WeatherUpdateFragment editFragment = fragment;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                DailyReportsAdapter2 dailyReportsAdapter2 = editFragment.getAdapter();
                if (dailyReportsAdapter2 != null) {
                    // Makes the adapter's rows editable; notifyDataSetChanged rebinds every row so
                    // the change shows at once.
                    dailyReportsAdapter2.editable = true;
                    dailyReportsAdapter2.notifyDataSetChanged();
                }
                // The done item is reset with updateDoneMenuItem(false) and also hidden; hiding is
                // skipped when getDoneMenuItem returns null.
                editFragment.updateDoneMenuItem(false);
                MenuItem menuItem = editFragment.getDoneMenuItem();
                if (menuItem != null) {
                    menuItem.setVisible(false);
                }
                // The clicked edit button stays hidden until SaveDialogListener's
                // discard path makes it visible again.
                view.setVisibility(View.GONE);
        }
    }
}
