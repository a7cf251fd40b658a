/*
 * Inflates the daily reports detail layout and gathers its required views into one object of final
 * fields. Five of them are stored as nested bindings rather than raw views. inflate looks up each
 * id in a fixed order inside a labeled block. A null result breaks out to a throw that names the
 * missing id, so a binding is returned only when every lookup succeeds. For the attachments,
 * header, recycler and both toolbar ids, the found view is passed at once to another binding's
 * factory, and only that result is kept. getRoot returns the RelativeLayout root cast from the
 * inflated view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.oracle.aconex.R;

public final class DailyReportsHeaderBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final FloatingActionButton addFabButton;

  public final TextView createNewEntry;

  public final SectionItemBinding dailyReportsAttachmentsView;

  public final LinearLayout dailyReportsModuleDetailContainer;

  public final DetailViewsBinding dailyReportsModuleDetailHeaderView;

  public final ProgressBar dailyReportsModuleDetailProgressBar;

  public final DailyReportModuleBinding dailyReportsModuleDetailRecyclerView;

  public final ToolbarBinding2 dailyReportsModuleDetailToolbar;

  public final ToolbarBinding2 dailyReportsModuleEmptyDetailToolbar;

  public final ImageView emptyModuleIcon;

  public final LinearLayout emptyView;

  public final TextView noItemsDetailsText;

  public final TextView noItemsText;

  /**
   * Assigns each argument as given, with no null checks. The two ToolbarBinding2 parameters are
   * adjacent and share a type, so swapping them at a call site compiles and silently exchanges the
   * two toolbar fields.
   */
  public DailyReportsHeaderBinding(RelativeLayout rootView,
      FloatingActionButton addFabButton,
      TextView createNewEntry, SectionItemBinding dailyReportsAttachmentsView,
      LinearLayout dailyReportsModuleDetailContainer,
      DetailViewsBinding dailyReportsModuleDetailHeaderView,
      ProgressBar dailyReportsModuleDetailProgressBar,
      DailyReportModuleBinding dailyReportsModuleDetailRecyclerView,
      ToolbarBinding2 dailyReportsModuleDetailToolbar,
      ToolbarBinding2 dailyReportsModuleEmptyDetailToolbar,
      ImageView emptyModuleIcon, LinearLayout emptyView,
      TextView noItemsDetailsText, TextView noItemsText) {
    this.rootView = rootView;
    this.addFabButton = addFabButton;
    this.createNewEntry = createNewEntry;
    this.dailyReportsAttachmentsView = dailyReportsAttachmentsView;
    this.dailyReportsModuleDetailContainer = dailyReportsModuleDetailContainer;
    this.dailyReportsModuleDetailHeaderView = dailyReportsModuleDetailHeaderView;
    this.dailyReportsModuleDetailProgressBar = dailyReportsModuleDetailProgressBar;
    this.dailyReportsModuleDetailRecyclerView = dailyReportsModuleDetailRecyclerView;
    this.dailyReportsModuleDetailToolbar = dailyReportsModuleDetailToolbar;
    this.dailyReportsModuleEmptyDetailToolbar = dailyReportsModuleEmptyDetailToolbar;
    this.emptyModuleIcon = emptyModuleIcon;
    this.emptyView = emptyView;
    this.noItemsDetailsText = noItemsDetailsText;
    this.noItemsText = noItemsText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DailyReportsHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // attachToRoot is false, so the inflated tree is not added to parent; parent only shapes the
    // root's layout parameters, and the caller attaches getRoot().
    View rootView = inflater.inflate(R.layout.daily_reports_detail_header_recyclerview_layout, parent, false);
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run top to bottom, and the first null jumps past the return to the throw. A layout
    // missing several ids reports only the earliest one in this order, for example add_fab_button
    // before no_items_text.
    missingId: {
      id = R.id.add_fab_button;
      FloatingActionButton addFabButton = ViewBindings.findChildViewById(rootView, id);
      if (addFabButton == null) {
        break missingId;
      }

      id = R.id.create_new_entry;
      TextView createNewEntry = ViewBindings.findChildViewById(rootView, id);
      if (createNewEntry == null) {
        break missingId;
      }

      id = R.id.daily_reports_attachments_view;
      View dailyReportsAttachmentsView = ViewBindings.findChildViewById(rootView, id);
      if (dailyReportsAttachmentsView == null) {
        break missingId;
      }
      // The attachments field holds only the binding returned here; the raw View local is not
      // stored. Because this call runs before the remaining lookups, any failure it raises appears
      // before later ids are checked.
      SectionItemBinding binding_dailyReportsAttachmentsView = SectionItemBinding.bindDailyReportAttachment(dailyReportsAttachmentsView);

      id = R.id.daily_reports_module_detail_container;
      LinearLayout dailyReportsModuleDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (dailyReportsModuleDetailContainer == null) {
        break missingId;
      }

      id = R.id.daily_reports_module_detail_header_view;
      View dailyReportsModuleDetailHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (dailyReportsModuleDetailHeaderView == null) {
        break missingId;
      }
      // As with the attachments view, only the result of DetailViewsBinding.bind is kept for the
      // header.
      DetailViewsBinding binding_dailyReportsModuleDetailHeaderView = DetailViewsBinding.bind(dailyReportsModuleDetailHeaderView);

      id = R.id.daily_reports_module_detail_progress_bar;
      ProgressBar dailyReportsModuleDetailProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dailyReportsModuleDetailProgressBar == null) {
        break missingId;
      }

      id = R.id.daily_reports_module_detail_recycler_view;
      View dailyReportsModuleDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dailyReportsModuleDetailRecyclerView == null) {
        break missingId;
      }
      // The recycler id is stored only as the binding returned by DailyReportModuleBinding.bind,
      // not as a RecyclerView.
      DailyReportModuleBinding binding_dailyReportsModuleDetailRecyclerView = DailyReportModuleBinding.bind(dailyReportsModuleDetailRecyclerView);

      id = R.id.daily_reports_module_detail_toolbar;
      View dailyReportsModuleDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dailyReportsModuleDetailToolbar == null) {
        break missingId;
      }
      // Two distinct ids are each bound through ToolbarBinding2.bind, giving two independent
      // toolbar bindings. Each found view must itself be a Toolbar that holds all of that class's
      // required child ids, or bind throws.
      ToolbarBinding2 binding_dailyReportsModuleDetailToolbar = ToolbarBinding2.bind(dailyReportsModuleDetailToolbar);

      id = R.id.daily_reports_module_empty_detail_toolbar;
      View dailyReportsModuleEmptyDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dailyReportsModuleEmptyDetailToolbar == null) {
        break missingId;
      }
      // This second toolbar binding is checked only after the first succeeds. If both toolbars
      // lack a child, the error names the first toolbar's missing id.
      ToolbarBinding2 binding_dailyReportsModuleEmptyDetailToolbar = ToolbarBinding2.bind(dailyReportsModuleEmptyDetailToolbar);

      id = R.id.empty_module_icon;
      ImageView emptyModuleIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyModuleIcon == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.no_items_details_text;
      TextView noItemsDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (noItemsDetailsText == null) {
        break missingId;
      }

      id = R.id.no_items_text;
      TextView noItemsText = ViewBindings.findChildViewById(rootView, id);
      if (noItemsText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise it throws
      // ClassCastException after every lookup and nested bind has passed.
      return new DailyReportsHeaderBinding((RelativeLayout) rootView, addFabButton,
          createNewEntry, binding_dailyReportsAttachmentsView,
          dailyReportsModuleDetailContainer, binding_dailyReportsModuleDetailHeaderView,
          dailyReportsModuleDetailProgressBar, binding_dailyReportsModuleDetailRecyclerView,
          binding_dailyReportsModuleDetailToolbar, binding_dailyReportsModuleEmptyDetailToolbar,
          emptyModuleIcon, emptyView, noItemsDetailsText, noItemsText);
    }
    // The message carries the full resource name of the id that failed, for example one ending in
    // id/empty_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
