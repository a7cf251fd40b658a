/*
 * Inflates the inspection list screen and binds its views, checking many more views than it keeps.
 * inflate walks a fixed list of IDs, remembering the current one in id and leaving the outer
 * labeled block on the first null. The search tab area and the location selector each get their
 * own nested binding. The toolbar is checked in an inner labeled block with its own toolbarId, and
 * a failure there is named through the toolbar's resources. Only a complete walk returns a
 * binding; every other path throws NullPointerException naming the missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.callbacks.ViewFinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.oracle.aconex.R;

/**
 * Thirteen final references; several views that inflate verifies, such as the error image layout
 * and the toolbar contents, are not among them.
 */
public final class InspectionListBinding implements ViewBinding {
  public final RelativeLayout root;

  public final FloatingActionButton addChecklistButton;

  public final LinearLayout errorLayout;

  public final LinearLayout contentLayout;

  public final RelativeLayout errorBanner;

  public final View errorBannerDivider;

  public final TextView errorMessage;

  public final Button resolveButton;

  public final TabHolderBinding searchTabBinding;

  public final RecyclerView inspectionsRecycler;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final LocationBinding locationSelectorBinding;

  public final TextView recentLabel;

  /**
   * Arguments are stored in the order given; inflate passes the root, cast to RelativeLayout,
   * first.
   */
  public InspectionListBinding(RelativeLayout root, FloatingActionButton addChecklistButton,
      LinearLayout errorLayout, LinearLayout contentLayout, RelativeLayout errorBanner,
      View errorBannerDivider, TextView errorMessage, Button resolveButton,
      TabHolderBinding searchTabBinding, RecyclerView inspectionsRecycler,
      SwipeRefreshLayout swipeRefreshLayout, LocationBinding locationSelectorBinding,
      TextView recentLabel) {
    this.root = root;
    this.addChecklistButton = addChecklistButton;
    this.errorLayout = errorLayout;
    this.contentLayout = contentLayout;
    this.errorBanner = errorBanner;
    this.errorBannerDivider = errorBannerDivider;
    this.errorMessage = errorMessage;
    this.resolveButton = resolveButton;
    this.searchTabBinding = searchTabBinding;
    this.inspectionsRecycler = inspectionsRecycler;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.locationSelectorBinding = locationSelectorBinding;
    this.recentLabel = recentLabel;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates without attaching to parent; parent only supplies layout parameters and the caller
   * adds getRoot() itself.
   */
  public static InspectionListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_inspection_list, parent, false);
    // ID of the screen-level lookup in progress, so the outer throw can name it.
    int id;
    missingId: {
      id = R.id.btn_add_checklist;
      FloatingActionButton addChecklistButton = (FloatingActionButton) ViewFinder.findChildViewById(rootView, R.id.btn_add_checklist);
      if (addChecklistButton == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.error_layout);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.inspection_content_layout;
      LinearLayout contentLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.inspection_content_layout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.inspection_error_banner;
      RelativeLayout errorBanner = (RelativeLayout) ViewFinder.findChildViewById(rootView, R.id.inspection_error_banner);
      if (errorBanner == null) {
        break missingId;
      }

      id = R.id.inspection_error_banner_divider;
      View errorBannerDivider = ViewFinder.findChildViewById(rootView, R.id.inspection_error_banner_divider);
      if (errorBannerDivider == null) {
        break missingId;
      }

      // Looked up only to require it; the reference is dropped after the null check.
      id = R.id.inspection_error_image_layout;
      RelativeLayout errorImageLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, R.id.inspection_error_image_layout);
      if (errorImageLayout == null) {
        break missingId;
      }

      // A second required error layout, separate from error_layout above; it too is verified but
      // not kept.
      id = R.id.inspection_error_layout;
      LinearLayout errorLayout1 = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.inspection_error_layout);
      if (errorLayout1 == null) {
        break missingId;
      }

      id = R.id.inspection_error_message;
      TextView errorMessage = (TextView) ViewFinder.findChildViewById(rootView, R.id.inspection_error_message);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.inspection_resolve_button;
      Button resolveButton = (Button) ViewFinder.findChildViewById(rootView, R.id.inspection_resolve_button);
      if (resolveButton == null) {
        break missingId;
      }

      id = R.id.inspection_search_screen_tab_area;
      View searchTabView = ViewFinder.findChildViewById(rootView, R.id.inspection_search_screen_tab_area);
      if (searchTabView == null) {
        break missingId;
      }
      // Bound only after the view is known to be non-null.
      TabHolderBinding searchTabBinding = TabHolderBinding.bind(searchTabView);

      id = R.id.inspections_rv;
      RecyclerView inspectionsRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.inspections_rv);
      if (inspectionsRecycler == null) {
        break missingId;
      }

      id = R.id.inspections_swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(rootView, R.id.inspections_swipe_refresh_layout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.location_selector;
      View locationSelectorView = ViewFinder.findChildViewById(rootView, R.id.location_selector);
      if (locationSelectorView == null) {
        break missingId;
      }
      LocationBinding locationSelectorBinding = LocationBinding.bind(locationSelectorView);

      // Order matters from here on: the toolbar must be found before its children can be looked up
      // with it as the starting view.
      id = R.id.toolbar;
      View toolbarFragment = ViewFinder.findChildViewById(rootView, R.id.toolbar);
      if (toolbarFragment == null) {
        break missingId;
      }
      // Views missing inside the toolbar are reported through the toolbar's resources
      int toolbarId;
      // An inner block with its own toolbarId, so a missing toolbar child is reported separately
      // from a missing screen view.
      missingToolbarId: {
        // Each toolbar child is searched with toolbarFragment as the starting view rather than
        // rootView.
        toolbarId = R.id.content_layout;
        RelativeLayout contentLayout1 = (RelativeLayout) ViewFinder.findChildViewById(toolbarFragment, R.id.content_layout);
        if (contentLayout1 == null) {
          break missingToolbarId;
        }

        toolbarId = R.id.hamburger_menu;
        ImageView hamburgerMenu = (ImageView) ViewFinder.findChildViewById(toolbarFragment, R.id.hamburger_menu);
        if (hamburgerMenu == null) {
          break missingToolbarId;
        }

        toolbarId = R.id.inspection_filter;
        ImageView inspectionFilter = (ImageView) ViewFinder.findChildViewById(toolbarFragment, R.id.inspection_filter);
        if (inspectionFilter == null) {
          break missingToolbarId;
        }

        toolbarId = R.id.inspection_id;
        TextView inspectionId = (TextView) ViewFinder.findChildViewById(toolbarFragment, R.id.inspection_id);
        if (inspectionId == null) {
          break missingToolbarId;
        }
        // The toolbar root must be a RelativeLayout
        RelativeLayout toolbarLayout = (RelativeLayout) toolbarFragment;

        // This lookup sits inside the inner block, but it searches the screen root and breaks to
        // the outer label, so a missing recent label is reported through id, not toolbarId.
        id = R.id.tv_recent;
        TextView recentLabel = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv_recent);
        if (recentLabel == null) {
          break missingId;
        }

        // Reached only after every screen-level lookup and all four toolbar children were found.
        return new InspectionListBinding((RelativeLayout) rootView, addChecklistButton, errorLayout,
            contentLayout, errorBanner, errorBannerDivider, errorMessage, resolveButton, searchTabBinding,
            inspectionsRecycler, swipeRefreshLayout, locationSelectorBinding, recentLabel);
      }
      // Uses the toolbar view's resources and the toolbar child's ID; this throw ends the method,
      // so the outer message lines never run for this case.
      String missingToolbarViewId = toolbarFragment.getResources().getResourceName(toolbarId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingToolbarViewId));
    }
    // Only breaks from the outer label land here, with id holding the screen-level view that was
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
