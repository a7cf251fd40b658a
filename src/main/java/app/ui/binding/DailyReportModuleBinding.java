/*
 * Binds the views of a daily report module screen in one of several arrangements, each recorded in
 * variant. The constructors fill four shared fields whose meaning depends on the arrangement, and
 * the two Object fields may hold either a child view or a nested toolbar binding. bind finds three
 * required children and builds arrangement 2. getRoot casts rootView according to variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ViewFinder;

import com.oracle.aconex.R;
import com.oracle.aconex.search.AconexSearchView;

import androidx.viewbinding.ViewBinding;

public final class DailyReportModuleBinding implements ViewBinding {
  // Selects which layout this binding wraps and how getRoot() casts the root.
  public final int variant;

  public final View rootView;

  public final View secondaryView;

  public final Object contentView;

  public final Object tertiaryView;

  /**
   * The caller chooses variant here, so rootView must suit getRoot: any View for 0, a
   * RelativeLayout for 3 and a LinearLayout for every other value.
   */
  public DailyReportModuleBinding(View rootView, View secondaryView,
      View thirdView, Object secondaryViewIsToolbar, int renderer) {
    this.variant = renderer;
    this.rootView = rootView;
    this.secondaryView = secondaryView;
    this.contentView = thirdView;
    this.tertiaryView = secondaryViewIsToolbar;
  }

  /**
   * Variant 4, where the toolbar binding goes to tertiaryView.
   */
  public DailyReportModuleBinding(LinearLayout rootView,
      ToolbarBinding secondaryView, FrameLayout loadingContainerLayout,
      FrameLayout frameLayout) {
    this.variant = 4;
    this.rootView = rootView;
    this.tertiaryView = secondaryView;
    this.secondaryView = loadingContainerLayout;
    this.contentView = frameLayout;
  }

  /**
   * Variant 1, where the toolbar binding goes to contentView instead and the search view to
   * tertiaryView.
   */
  public DailyReportModuleBinding(LinearLayout rootView, ToolbarBinding2 secondaryView,
      FrameLayout noDocErrorLayout, AconexSearchView searchView) {
    this.variant = 1;
    this.rootView = rootView;
    this.contentView = secondaryView;
    this.secondaryView = noDocErrorLayout;
    this.tertiaryView = searchView;
  }

  /**
   * id always names the lookup in progress, so the error reports the first lookup that yields
   * null. For example, if the header is found but the list is not, id is left at
   * dr_module_detail_item_list. A rootView that is not a LinearLayout throws ClassCastException
   * even when all three children exist.
   */
  public static DailyReportModuleBinding bind(View rootView) {
    int id = R.id.daily_report_entry_list_header;
    TextView secondaryView = (TextView) ViewFinder.findView(rootView, R.id.daily_report_entry_list_header);
    if (secondaryView != null) {
      id = R.id.dr_module_detail_item_list;
      RecyclerView thirdView = (RecyclerView) ViewFinder.findView(rootView, R.id.dr_module_detail_item_list);
      if (thirdView != null) {
        id = R.id.dr_module_detail_item_list_header;
        RelativeLayout secondaryViewIsToolbar = (RelativeLayout) ViewFinder.findView(rootView, R.id.dr_module_detail_item_list_header);
        if (secondaryViewIsToolbar != null) {
          return new DailyReportModuleBinding((LinearLayout) rootView, secondaryView, thirdView, secondaryViewIsToolbar, 2);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    switch (variant) {
      case 0:
        return rootView;
      case 1:
        return asLinearLayout();
      case 2:
        return asLinearLayout();
      case 3:
        return (RelativeLayout) rootView;
      case 4:
        return asLinearLayout();
      default:
        return asLinearLayout();
    }
  }

  public LinearLayout asLinearLayout() {
    switch (variant) {
      case 1:
        return (LinearLayout) rootView;
      case 2:
        return (LinearLayout) rootView;
      case 4:
        return (LinearLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }
}
