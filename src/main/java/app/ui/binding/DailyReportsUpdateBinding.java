/*
 * Inflates the daily reports module update layout and checks that its required views exist. It
 * keeps the progress bar, a nested binding for the recycler section and the edit-mode view.
 * Lookups run in a fixed order and stop at the first missing view, which is reported by resource
 * name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.oracle.aconex.R;

import app.callbacks.ViewFinder;

public final class DailyReportsUpdateBinding implements androidx.viewbinding.ViewBinding {
    public final DailyReportModuleBinding recyclerBinding;
    public final RelativeLayout rootLayout;
    public final ProgressBar progressBar;
    public final View editModeView;
    public DailyReportsUpdateBinding(final RelativeLayout rootLayout, final ProgressBar progressBar, final DailyReportModuleBinding recyclerBinding, final View editModeView) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.recyclerBinding = recyclerBinding;
        this.editModeView = editModeView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * The inflated view is not attached to parent, which only supplies layout parameters, so the
     * caller has to add getRoot() to the hierarchy.
     */
    public static DailyReportsUpdateBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
        final View inflate = inflater.inflate(R.layout.daily_reports_module_update_layout, parent, false);
        int id = R.id.daily_reports_module_detail_container;
        // The detail container is only checked for presence and is not stored.
        if ((LinearLayout) ViewFinder.findView(inflate, id) != null) {
            id = R.id.daily_reports_module_detail_progress_bar;
            final ProgressBar progressBar = (ProgressBar) ViewFinder.findView(inflate, id);
            if (progressBar != null) {
                id = R.id.daily_reports_module_detail_recycler_view;
                final View recyclerView = ViewFinder.findView(inflate, id);
                if (recyclerView != null) {
                    // Any exception thrown by DailyReportModuleBinding.bind propagates out of
                    // inflate.
                    final DailyReportModuleBinding recyclerBinding = DailyReportModuleBinding.bind(recyclerView);
                    id = R.id.daily_reports_module_detail_toolbar;
                    final View toolbar = ViewFinder.findView(inflate, id);
                    if (toolbar != null) {
                        // The toolbar is bound to validate its children; the binding itself is not kept.
                        ToolbarBinding2.bind(toolbar);
                        id = R.id.enable_edit_mode_view;
                        final View editModeView = ViewFinder.findView(inflate, id);
                        if (editModeView != null) {
                            // The inflated root is cast to RelativeLayout, so the layout's outer
                            // element has to be one.
                            return new DailyReportsUpdateBinding((RelativeLayout)inflate, progressBar, recyclerBinding, editModeView);
                        }
                    }
                }
            }
        }
        // id holds the last ID searched, for example R.id.enable_edit_mode_view when only that
        // view is absent.
        final String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
