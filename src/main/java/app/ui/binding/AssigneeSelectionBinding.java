/*
 * Holds typed references to the views of the assignee selection dialog layout. The static inflate
 * method inflates that layout, looks up each required child through ViewFinder in a fixed sequence
 * inside a labeled block, and builds the binding from the views it found. If any lookup fails, it
 * throws a NullPointerException that names the missing view's resource. The nested toolbar is
 * wrapped in its own ToolbarBinding2 before construction. getRoot hands back the inflated
 * RelativeLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.ViewFinder;
import androidx.viewbinding.ViewBinding;
import com.oracle.aconex.R;

/**
 * Every field is final and set once by the constructor; the non-null markings hold for instances
 * built by inflate, which constructs only after each lookup returned non-null.
 */
public final class AssigneeSelectionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final ProgressBar loaderProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button clearSelectionButton;

  @NonNull
  public final RelativeLayout emptyStateContainer;

  @NonNull
  public final TextView headingMessage;

  @NonNull
  public final View headingSeparator;

  @NonNull
  public final SwipeRefreshLayout pageRefresh;

  @NonNull
  public final TextView searchQuery;

  @NonNull
  public final Toolbar searchToolbar;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView sharedOrgBannerHeading;

  @NonNull
  public final TextView sharedOrgBanner;

  /**
   * Wraps the included toolbar as a nested binding rather than a single view, so the toolbar's
   * children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding2 toolbarBinding;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView sharedOrgBannerDetail;

  @NonNull
  public final TextView emptyStateMessage;

  /**
   * Stores each argument unchanged in the field of the same name, with no lookups or null checks
   * of its own, so the non-null guarantee rests on the caller, as in inflate.
   */
  public AssigneeSelectionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageButton clearButton, @NonNull ProgressBar loaderProgress,
      @NonNull RecyclerView recyclerView, @NonNull Button clearSelectionButton,
      @NonNull RelativeLayout emptyStateContainer, @NonNull TextView headingMessage,
      @NonNull View headingSeparator, @NonNull SwipeRefreshLayout pageRefresh,
      @NonNull TextView searchQuery, @NonNull Toolbar searchToolbar, @NonNull EditText searchEditText,
      @NonNull TextView sharedOrgBannerHeading, @NonNull TextView sharedOrgBanner,
      @NonNull ToolbarBinding2 toolbarBinding, @NonNull ImageView searchIcon,
      @NonNull TextView sharedOrgBannerDetail, @NonNull TextView emptyStateMessage) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.loaderProgress = loaderProgress;
    this.recyclerView = recyclerView;
    this.clearSelectionButton = clearSelectionButton;
    this.emptyStateContainer = emptyStateContainer;
    this.headingMessage = headingMessage;
    this.headingSeparator = headingSeparator;
    this.pageRefresh = pageRefresh;
    this.searchQuery = searchQuery;
    this.searchToolbar = searchToolbar;
    this.searchEditText = searchEditText;
    this.sharedOrgBannerHeading = sharedOrgBannerHeading;
    this.sharedOrgBanner = sharedOrgBanner;
    this.toolbarBinding = toolbarBinding;
    this.searchIcon = searchIcon;
    this.sharedOrgBannerDetail = sharedOrgBannerDetail;
    this.emptyStateMessage = emptyStateMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the outermost view of the layout; the caller must add this view to a parent for any
    // of the bound children to be shown.
    return rootView;
  }

  /**
   * Builds a fresh view hierarchy on every call, so two calls give two independent bindings that
   * share no views.
   */
  @NonNull
  public static AssigneeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With attachToRoot false, the parent, when given, only supplies layout parameters for the
    // root, and the caller attaches the returned root itself; a null parent is allowed.
    View rootView = inflater.inflate(R.layout.layout_dialog_assignee_selection, parent, false);
    // Required views are looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each successful lookup falls through to the next one. A null result breaks out of this
    // labeled block with id still holding the failing resource ID, so the code after the block
    // knows which view was missing. Only the return at the end of the block avoids the exception.
    missingId: {
      id = R.id.acion_items;
      // The cast assumes the layout declares this ID on a view of this type; a view of another
      // type would raise ClassCastException here instead of the missing-view error.
      LinearLayout acionItems = ((LinearLayout) ViewFinder.findChildView(rootView, id));
      if (acionItems == null) {
        break missingId;
      }

      id = R.id.action_back;
      ImageView backButton = ((ImageView) ViewFinder.findChildView(rootView, id));
      if (backButton == null) {
        break missingId;
      }

      id = R.id.action_clear;
      ImageButton clearButton = ((ImageButton) ViewFinder.findChildView(rootView, id));
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.assignee_list_loader;
      ProgressBar loaderProgress = ((ProgressBar) ViewFinder.findChildView(rootView, id));
      if (loaderProgress == null) {
        break missingId;
      }

      id = R.id.assignee_selection_recycler_view;
      RecyclerView recyclerView = ((RecyclerView) ViewFinder.findChildView(rootView, id));
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.clear_selection;
      Button clearSelectionButton = ((Button) ViewFinder.findChildView(rootView, id));
      if (clearSelectionButton == null) {
        break missingId;
      }

      id = R.id.empty_state;
      RelativeLayout emptyStateContainer = ((RelativeLayout) ViewFinder.findChildView(rootView, id));
      if (emptyStateContainer == null) {
        break missingId;
      }

      id = R.id.heading_message;
      TextView headingMessage = ((TextView) ViewFinder.findChildView(rootView, id));
      if (headingMessage == null) {
        break missingId;
      }

      id = R.id.heading_seperator_line;
      // No cast is applied, so any view type carrying this ID is accepted.
      View headingSeparator = ViewFinder.findChildView(rootView, id);
      if (headingSeparator == null) {
        break missingId;
      }

      id = R.id.page_refresh;
      SwipeRefreshLayout pageRefresh = ((SwipeRefreshLayout) ViewFinder.findChildView(rootView, id));
      if (pageRefresh == null) {
        break missingId;
      }

      id = R.id.search_query;
      TextView searchQuery = ((TextView) ViewFinder.findChildView(rootView, id));
      if (searchQuery == null) {
        break missingId;
      }

      id = R.id.search_toolbar;
      Toolbar searchToolbar = ((Toolbar) ViewFinder.findChildView(rootView, id));
      if (searchToolbar == null) {
        break missingId;
      }

      id = R.id.searchbar_edittext;
      EditText searchEditText = ((EditText) ViewFinder.findChildView(rootView, id));
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.shared_org_banner_heading_evsaria;
      TextView sharedOrgBannerHeading = ((TextView) ViewFinder.findChildView(rootView, id));
      if (sharedOrgBannerHeading == null) {
        break missingId;
      }

      id = R.id.shared_org_banner_evsaria;
      TextView sharedOrgBanner = ((TextView) ViewFinder.findChildView(rootView, id));
      if (sharedOrgBanner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View and checked for null first, so ToolbarBinding2.bind
      // is only called with a view that exists.
      View toolbar = ViewFinder.findChildView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding2 toolbarBinding = ToolbarBinding2.bind(toolbar);

      id = R.id.search_icon;
      ImageView searchIcon = ((ImageView) ViewFinder.findChildView(rootView, id));
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.shared_org_banner_detail;
      TextView sharedOrgBannerDetail = ((TextView) ViewFinder.findChildView(rootView, id));
      if (sharedOrgBannerDetail == null) {
        break missingId;
      }

      id = R.id.empty_state_message;
      TextView emptyStateMessage = ((TextView) ViewFinder.findChildView(rootView, id));
      if (emptyStateMessage == null) {
        break missingId;
      }

      // Casting the root requires the layout's outermost element to be a RelativeLayout. The other
      // eighteen arguments come from the lookups above, in the constructor's parameter order.
      return new AssigneeSelectionBinding((RelativeLayout) rootView, backButton, clearButton,
          loaderProgress, recyclerView, clearSelectionButton, emptyStateContainer, headingMessage,
          headingSeparator, pageRefresh, searchQuery, searchToolbar, searchEditText,
          sharedOrgBannerHeading, sharedOrgBanner, toolbarBinding, searchIcon, sharedOrgBannerDetail,
          emptyStateMessage);
    }
    // Converts the numeric ID left in id into its full resource name, in package:id/entry form;
    // for example, a missing search icon yields a message ending in id/search_icon.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match ends in an exception rather than a null return, so callers
    // never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
