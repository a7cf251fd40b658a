/*
 * Handles back-style clicks on the detail screen: kind 0 only dispatches a Reload event, while
 * every other kind closes the parent screen, dispatches Retry and then performs the activity's
 * back press.
 */
package app.issues.ui2;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.dailyreports.state2.ReportEvent;

import com.heapanalytics.android.internal.HeapInternal;

public final class BackClickListener implements View.OnClickListener {

    /**
     * Selects the branch: 0 reloads, and any other value takes the back path.
     */
    public final int kind;
    public final DailyReportDetailFragment owner;

    public BackClickListener(DailyReportDetailFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            default: {
                DailyReportDetailFragment.Companion companion = DailyReportDetailFragment.Companion;
                com.heapanalytics.android.internal.HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                owner.closeParentScreen();
                owner.dispatchAction(new ReportEvent.Retry());
                // getActivity returns null when the fragment is not attached to an activity; the
                // back press is then skipped, but closing the parent screen and the Retry event
                // have already run.
                ComponentActivity activity = owner.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 0: {
                DailyReportDetailFragment.Companion companion = DailyReportDetailFragment.Companion;
                com.heapanalytics.android.internal.HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                owner.dispatchAction(new ReportEvent.Reload());
                break;
            }
        }
    }
}
