/*
 * Click handler that captures the tap with Heap analytics, then calls handleClick on the view
 * model it holds. A variant of 0 and any other value run identical steps. The view model must be
 * non-null, since it is called unchecked.
 */
package app.mail.ui2;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

public final class ViewDismissClickListener implements View.OnClickListener {
    public final int variant;
    public final DailyReportMaterialDeliveryUpdateViewModel viewModel;

    public ViewDismissClickListener(DailyReportMaterialDeliveryUpdateViewModel dailyReportMaterialDeliveryUpdateViewModel, int i) {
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
