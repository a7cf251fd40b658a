/*
 * Inflates the workforce detail screen layout and gathers its required views into one immutable
 * holder, failing fast if any of them is absent. inflate looks up each ID in a fixed order and
 * records the ID it is about to look up. It leaves the labeled block on the first null, so the
 * final throw names exactly that view. Included sub-layouts are wrapped by their own binding
 * classes. The root is cast to RelativeLayout, so a layout with a different root fails with
 * ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.callbacks.ViewFinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.oracle.aconex.R;

/**
 * Holds direct references to the views of one inflated instance; every field is final and set only
 * by the constructor.
 */
public final class DailyReportWorkforceDetailBinding implements ViewBinding {
  public final RelativeLayout root;

  public final FloatingActionButton addWorkforceButton;

  public final TextView createWorkforceEntry;

  public final ProgressBar progressBar;

  public final SectionItemBinding attachmentsBinding;

  public final LinearLayout emptyWorkforceView;

  public final DailyReportModuleBinding recyclerBinding;

  public final LinearLayout workforceDetailView;

  public final DetailViewsBinding headerBinding;

  /**
   * Parameter order differs from field order, so callers must pass views by position as listed
   * here; for example, inflate passes emptyWorkforceView first and the root fourth.
   */
  public DailyReportWorkforceDetailBinding(LinearLayout emptyWorkforceView,
      LinearLayout workforceDetailView, ProgressBar progressBar, RelativeLayout root,
      TextView createWorkforceEntry, FloatingActionButton addWorkforceButton,
      DailyReportModuleBinding recyclerBinding, SectionItemBinding attachmentsBinding,
      DetailViewsBinding headerBinding) {
    this.root = root;
    this.addWorkforceButton = addWorkforceButton;
    this.createWorkforceEntry = createWorkforceEntry;
    this.progressBar = progressBar;
    this.attachmentsBinding = attachmentsBinding;
    this.emptyWorkforceView = emptyWorkforceView;
    this.recyclerBinding = recyclerBinding;
    this.workforceDetailView = workforceDetailView;
    this.headerBinding = headerBinding;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates without attaching to parent: parent, when non-null, only supplies layout parameters,
   * and the caller must add getRoot() to the hierarchy itself.
   */
  public static DailyReportWorkforceDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_daily_report_work_force_detail, parent, false);
    // Holds the ID of the lookup in progress; each step assigns it before searching, so a break
    // leaves it pointing at the view that was missing.
    int id;
    missingId: {
      id = R.id.add_workforce;
      FloatingActionButton addWorkforceButton = (FloatingActionButton) ViewFinder.findChildViewById(rootView, R.id.add_workforce);
      if (addWorkforceButton == null) {
        break missingId;
      }

      id = R.id.create_workforce_entry;
      TextView createWorkforceEntry = (TextView) ViewFinder.findChildViewById(rootView, R.id.create_workforce_entry);
      if (createWorkforceEntry == null) {
        break missingId;
      }

      id = R.id.daily_reports_module_detail_progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(rootView, R.id.daily_reports_module_detail_progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.daily_reports_workforce_attachments_view;
      View attachmentsView = ViewFinder.findChildViewById(rootView, R.id.daily_reports_workforce_attachments_view);
      if (attachmentsView == null) {
        break missingId;
      }
      // Bound only after the null check, so the nested binding always receives a real view;
      // anything it throws is not caught here.
      SectionItemBinding attachmentsBinding = SectionItemBinding.bindDailyReportAttachment(attachmentsView);

      id = R.id.daily_reports_workforce_detail_toolbar;
      View toolbarFragment = ViewFinder.findChildViewById(rootView, R.id.daily_reports_workforce_detail_toolbar);
      if (toolbarFragment == null) {
        break missingId;
      }
      // The toolbar is only bound to check its views, the binding is not kept
      ToolbarBinding2.bind(toolbarFragment);

      id = R.id.empty_workforce_view;
      LinearLayout emptyWorkforceView = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.empty_workforce_view);
      if (emptyWorkforceView == null) {
        break missingId;
      }

      id = R.id.workforce_detail_recycler_View;
      View recyclerView = ViewFinder.findChildViewById(rootView, R.id.workforce_detail_recycler_View);
      if (recyclerView == null) {
        break missingId;
      }
      DailyReportModuleBinding recyclerBinding = DailyReportModuleBinding.bind(recyclerView);

      id = R.id.workforce_detail_view;
      LinearLayout workforceDetailView = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.workforce_detail_view);
      if (workforceDetailView == null) {
        break missingId;
      }

      id = R.id.workforce_header;
      View headerView = ViewFinder.findChildViewById(rootView, R.id.workforce_header);
      if (headerView == null) {
        break missingId;
      }
      DetailViewsBinding headerBinding = DetailViewsBinding.bind(headerView);

      // Reached only when every lookup succeeded; the toolbar is checked but not passed, so the
      // binding ends up with nine references.
      return new DailyReportWorkforceDetailBinding(emptyWorkforceView, workforceDetailView,
          progressBar, (RelativeLayout) rootView, createWorkforceEntry, addWorkforceButton, recyclerBinding,
          attachmentsBinding, headerBinding);
    }
    // Turns the recorded numeric ID into its resource name for the message; a missing add button,
    // for example, is reported by its full name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
