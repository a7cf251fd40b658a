/*
 * Click listener tied to the detail fragment and a variant. Both the 0 branch and the default
 * branch record the click with the Heap analytics library and then call
 * setToolbarIconsVisible(false, true), so every variant behaves the same.
 */
package app.dailyreports.ui;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.dailyReports.ui.DailyReportDetailFragment;

public final class DetailRefreshClickListener implements View.OnClickListener {
    public final int variant;
    public final DailyReportDetailFragment fragment;

    public DetailRefreshClickListener(DailyReportDetailFragment dailyReportDetailFragment, int variant) {
        this.variant = variant;
        this.fragment = dailyReportDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        DailyReportDetailFragment fragment = this.fragment;
        // The variant only picks a branch; editing one branch alone makes the variants act
        // differently.
        switch (variant) {
            case 0: {
                DailyReportDetailFragment.Companion companion = DailyReportDetailFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                fragment.setToolbarIconsVisible(false, true);
                return;
            }
            default: {
                DailyReportDetailFragment.Companion companion = DailyReportDetailFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                fragment.setToolbarIconsVisible(false, true);
                return;
            }
        }
    }
}
