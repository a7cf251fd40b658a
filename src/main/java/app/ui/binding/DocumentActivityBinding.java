/*
 * Binds the views of three related layouts through one class. Each constructor stores a different
 * set of view types in the same twelve fields and records which one it used in variant. Only the
 * document list layout has an inflate method: it looks up the views, fails on a missing required
 * view and calls the variant-0 constructor. getRoot picks the root by variant, so callers must
 * check variant before casting the loosely typed fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.oracle.aconex.R;
import com.oracle.aconex.search.AconexSearchView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding shared by three layouts. {@link #variant} tells which constructor filled the
 * fields; the field names follow the document list layout built by {@link #inflate(LayoutInflater)}.
 */
public final class DocumentActivityBinding implements ViewBinding {
  /**
   * Value 0 comes from the ToolbarBinding2/ItemViewBinding constructor that inflate uses, and 1
   * from the ToolbarBinding constructor. Value 2 comes from the all-TextView constructor, whose
   * root is tabFragmentContainer.
   */
  public final int variant;

  public final View rootView;

  public final View searchView;

  /**
   * Toolbar binding in the document list layouts
   */
  public final Object dashboardToolbar;

  public final ViewGroup detailView;

  /**
   * Typed Object because it holds an ItemViewBinding in variant 0, a View in variant 1 and a
   * TextView in variant 2. dashboardToolbar is typed Object for the same reason.
   */
  public final Object erredBanner;

  public final RelativeLayout leftPane;

  public final View filterSortContainer;

  public final ViewGroup markupView;

  public final View toolBarContainer;

  public final View tabFragmentContainer;

  public final View tabs;

  public final ViewGroup viewPager;

  /**
   * Parameter order differs between constructors. Here toolBarContainer comes before
   * tabFragmentContainer and tabs, while the variant-0 constructor takes it after them, so check
   * each call against its own signature.
   */
  public DocumentActivityBinding(View rootView, AconexSearchView searchView, ToolbarBinding dashboardToolbar,
      FrameLayout detailView, View erredBanner, RelativeLayout leftPane, FrameLayout filterSortContainer,
      FrameLayout markupView, FrameLayout toolBarContainer, Guideline tabFragmentContainer,
      ConstraintLayout tabs, FrameLayout viewPager) {
    variant = 1;
    this.rootView = rootView;
    this.searchView = searchView;
    this.dashboardToolbar = dashboardToolbar;
    this.detailView = detailView;
    this.erredBanner = erredBanner;
    this.leftPane = leftPane;
    this.filterSortContainer = filterSortContainer;
    this.markupView = markupView;
    this.toolBarContainer = toolBarContainer;
    this.tabFragmentContainer = tabFragmentContainer;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  public DocumentActivityBinding(View rootView, AconexSearchView searchView, ToolbarBinding2 dashboardToolbar,
      FrameLayout detailView, ItemViewBinding erredBanner, RelativeLayout leftPane,
      FrameLayout filterSortContainer, FrameLayout markupView, LinearLayout tabFragmentContainer,
      TabLayout tabs, FrameLayout toolBarContainer, ViewPager2 viewPager) {
    variant = 0;
    this.rootView = rootView;
    this.searchView = searchView;
    this.dashboardToolbar = dashboardToolbar;
    this.detailView = detailView;
    this.erredBanner = erredBanner;
    this.leftPane = leftPane;
    this.filterSortContainer = filterSortContainer;
    this.markupView = markupView;
    this.tabFragmentContainer = tabFragmentContainer;
    this.tabs = tabs;
    this.toolBarContainer = toolBarContainer;
    this.viewPager = viewPager;
  }

  /**
   * Here rootView is an ImageView, and the first argument, a LinearLayout, is the view that
   * getRoot returns for this variant.
   */
  public DocumentActivityBinding(LinearLayout tabFragmentContainer, ImageView rootView, RelativeLayout leftPane,
      TextView searchView, TextView dashboardToolbar, RelativeLayout detailView, TextView filterSortContainer,
      LinearLayout markupView, TextView toolBarContainer, TextView erredBanner, TextView tabs,
      LinearLayout viewPager) {
    variant = 2;
    this.tabFragmentContainer = tabFragmentContainer;
    this.rootView = rootView;
    this.leftPane = leftPane;
    this.searchView = searchView;
    this.dashboardToolbar = dashboardToolbar;
    this.detailView = detailView;
    this.filterSortContainer = filterSortContainer;
    this.markupView = markupView;
    this.toolBarContainer = toolBarContainer;
    this.erredBanner = erredBanner;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (variant) {
      case 0:
      case 1:
        return rootView;
      default:
        // Reached only for variant 2; the cast succeeds because that constructor takes
        // tabFragmentContainer as a LinearLayout.
        return (LinearLayout) tabFragmentContainer;
    }
  }

  @NonNull
  public static DocumentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot false, so the returned root is not attached to any
    // view.
    View root = inflater.inflate(R.layout.document_activity_list, null, false);
    int id;
    missingId: {
      // Lookups that are not checked for null are optional and may be stored as null. These are
      // the search view, the banner, the left pane and the containers.
      AconexSearchView searchView = (AconexSearchView) app.callbacks.ViewFinder.findChildViewById(root, R.id.dashboard_search_view);

      // id is set before each required lookup. When that lookup fails, control leaves the
      // missingId block with id naming the missing view.
      id = R.id.dashboard_toolbar;
      View toolbar = app.callbacks.ViewFinder.findChildViewById(root, R.id.dashboard_toolbar);
      if (toolbar != null) {
        ToolbarBinding2 dashboardToolbar = ToolbarBinding2.bind(toolbar);
        id = R.id.detail_view;
        FrameLayout detailView = (FrameLayout) app.callbacks.ViewFinder.findChildViewById(root, R.id.detail_view);
        if (detailView != null) {
          ItemViewBinding erredBanner = null;
          View erredBannerView = app.callbacks.ViewFinder.findChildViewById(root, R.id.erredDocumentBannerLayout);
          if (erredBannerView != null) {
            erredBanner = ItemViewBinding.bindErredDocument(erredBannerView);
          }
          RelativeLayout leftPane = (RelativeLayout) app.callbacks.ViewFinder.findChildViewById(root, R.id.left_pane);
          FrameLayout filterSortContainer = (FrameLayout) app.callbacks.ViewFinder.findChildViewById(root, R.id.mail_filter_Sort_container);
          FrameLayout markupView = (FrameLayout) app.callbacks.ViewFinder.findChildViewById(root, R.id.markup_view);
          LinearLayout tabFragmentContainer = (LinearLayout) app.callbacks.ViewFinder.findChildViewById(root, R.id.tab_fragment_container);
          id = R.id.tabs;
          TabLayout tabs = (TabLayout) app.callbacks.ViewFinder.findChildViewById(root, R.id.tabs);
          if (tabs != null) {
            FrameLayout toolbarContainer = (FrameLayout) app.callbacks.ViewFinder.findChildViewById(root, R.id.toolbar_container);
            id = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2) app.callbacks.ViewFinder.findChildViewById(root, R.id.view_pager);
            if (viewPager != null) {
              // Arguments follow the variant-0 signature, which takes tabFragmentContainer and
              // tabs before toolbarContainer.
              return new DocumentActivityBinding(root, searchView, dashboardToolbar, detailView, erredBanner, leftPane,
                  filterSortContainer, markupView, tabFragmentContainer, tabs, toolbarContainer, viewPager);
            }
          }
        }
      }
    }
    // Example: if tabs is missing, id still holds R.id.tabs, and the message ends with that ID's
    // resource name as returned by getResourceName.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
