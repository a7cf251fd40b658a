/*
 * Routes clicks on the detail screen by the variant fixed at construction. Each branch first
 * records the click with the Heap analytics library, then acts on the held fragment.
 */
package app.dailyreports.ui;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.dailyReports.ui.DailyReportDetailFragment;
import com.oracle.aconex.databinding.DailyReportsDetailBinding;

/**
 * One listener class serves two buttons on the detail screen. Variant 0 hides the banner and opens
 * the reopen dialog. Any other value calls restoreToolbar(true).
 */
public final class DetailBannerClickListener implements View.OnClickListener {
    public final int variant;
    public final DailyReportDetailFragment fragment;

    public DetailBannerClickListener(DailyReportDetailFragment dailyReportDetailFragment, int variant) {
        this.variant = variant;
        this.fragment = dailyReportDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        // Any value other than 0, including negative values, falls to the default branch.
        int variant = this.variant;
        DailyReportDetailFragment fragment = this.fragment;
        switch (variant) {
            case 0: {
                DailyReportDetailFragment.Companion companion = DailyReportDetailFragment.Companion;
                // Capture runs before the action, so the click is recorded even if the action then
                // throws.
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                DailyReportsDetailBinding binding = fragment.getDailyReportsDetailBinding();
                // The binding can be null, so the banner lookup is null-checked instead of
                // failing.
                View view2 = binding != null ? binding.reopenDailyReport : null;
                if (view2 != null) {
                    // The hidden banner takes no layout space.
                    view2.setVisibility(View.GONE);
                }
                // The reopen dialog opens whether or not the banner could be hidden.
                fragment.showReopenDialog();
                return;
            }
            default: {
                DailyReportDetailFragment.Companion companion = DailyReportDetailFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                fragment.restoreToolbar(true);
                return;
            }
        }
    }
}
