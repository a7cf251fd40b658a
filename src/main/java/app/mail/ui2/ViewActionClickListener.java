/*
 * Click handler that records the tap with Heap analytics and then calls handleClick on the stored
 * view model. Both branches on variant do the same thing, so its value never changes the outcome.
 * The view model is used without a check and must not be null.
 */
package app.mail.ui2;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

public final class ViewActionClickListener implements View.OnClickListener {
    public final int variant;
    public final DailyReportMaterialDeliveryUpdateViewModel viewModel;

    public ViewActionClickListener(DailyReportMaterialDeliveryUpdateViewModel dailyReportMaterialDeliveryUpdateViewModel, int i) {
        this.variant = i;
        this.viewModel = dailyReportMaterialDeliveryUpdateViewModel;
    }

    @Override
    public final void onClick(View view) {
        if (this.variant != 0) {
            DailyReportMaterialDeliveryUpdateViewModel model = this.viewModel;
            HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
            model.handleClick();
            return;
        }
        DailyReportMaterialDeliveryUpdateViewModel model = this.viewModel;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        model.handleClick();
    }
}
