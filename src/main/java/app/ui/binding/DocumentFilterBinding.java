/*
 * Holds one of several layouts in a single binding class, and variant selects how the shared,
 * loosely typed fields are read. inflate builds variant 0 from the document filter activity
 * layout. It binds the toolbar through FilterTabsBinding, requires the app bar, and binds the view
 * pager include through ImageDetailBinding. getRoot and getRootLayout switch on variant to cast
 * rootView or containerView to that layout's root type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.oracle.aconex.R;
import com.oracle.aconex.search.AconexSearchView;

import androidx.viewbinding.ViewBinding;
import app.callbacks.ViewFinder;

public final class DocumentFilterBinding implements ViewBinding {
  // Tells which layout this binding holds; the meaning of the other fields depends on it.
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  public final View containerView;

  public final Object toolbarBinding;

  public final View accessoryView;

  public final Object detailContent;

  /**
   * Stores whatever variant the caller passes without checking the views against it, so the casts
   * in getRoot and getRootLayout depend on the caller pairing them correctly.
   */
  public DocumentFilterBinding(ViewGroup rootView, View containerView, View toolbarBinding,
      View accessoryView, View detailContent, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.containerView = containerView;
    this.toolbarBinding = toolbarBinding;
    this.accessoryView = accessoryView;
    this.detailContent = detailContent;
  }

  /**
   * Fixes variant at 0. inflate passes the same FrameLayout as both rootView and containerView.
   */
  public DocumentFilterBinding(@NonNull FrameLayout rootView,
      @NonNull FilterTabsBinding activityDocumentFilterToolbar, @NonNull AppBarLayout appBarIssues,
      @NonNull FrameLayout containerView, @NonNull ImageDetailBinding viewPager) {
    this.variant = 0;
    this.rootView = rootView;
    this.toolbarBinding = activityDocumentFilterToolbar;
    this.accessoryView = appBarIssues;
    this.containerView = containerView;
    this.detailContent = viewPager;
  }

  /**
   * Fixes variant at 1, for which getRootLayout returns containerView, the RelativeLayout, and not
   * rootView.
   */
  public DocumentFilterBinding(@NonNull RelativeLayout containerView, @NonNull FrameLayout rootView,
      @NonNull ToolbarBinding2 toolbarBinding, @NonNull FloatingActionButton actionButton,
      @NonNull AconexSearchView searchView) {
    this.variant = 1;
    this.containerView = containerView;
    this.rootView = rootView;
    this.toolbarBinding = toolbarBinding;
    this.accessoryView = actionButton;
    this.detailContent = searchView;
  }

  @NonNull
  public static DocumentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and no parent layout parameters are applied to the
    // root.
    View root = inflater.inflate(R.layout.activity_document_filter, null, false);
    int id;
    missingId: {
      id = R.id.activity_document_filter_toolbar;
      View activityDocumentFilterToolbar = ViewFinder.findChildViewById(root, id);
      if (activityDocumentFilterToolbar == null) {
        break missingId;
      }
      FilterTabsBinding binding__activityDocumentFilterToolbar = FilterTabsBinding.bind(activityDocumentFilterToolbar);

      id = R.id.app_bar_issues;
      AppBarLayout appBarIssues = (AppBarLayout) ViewFinder.findChildViewById(root, id);
      if (appBarIssues == null) {
        break missingId;
      }

      FrameLayout rootView = (FrameLayout) root;

      id = R.id.view_pager;
      View viewPager = ViewFinder.findChildViewById(root, id);
      if (viewPager == null) {
        break missingId;
      }
      // The pager is searched inside the view_pager include, not the root. This check throws on
      // its own because id would still name view_pager and not the missing inner pager.
      ViewPager filterViewpager = (ViewPager) ViewFinder.findChildViewById(viewPager, R.id.filter_viewpager);
      if (filterViewpager == null) {
        String missingId = viewPager.getResources().getResourceName(R.id.filter_viewpager);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      // ImageDetailBinding receives the inner pager and the include's root, cast to
      // RelativeLayout.
      ImageDetailBinding binding__viewPager = new ImageDetailBinding(8, filterViewpager, (RelativeLayout) viewPager);

      return new DocumentFilterBinding(rootView, binding__activityDocumentFilterToolbar, appBarIssues, rootView,
        binding__viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

  @NonNull
  public final RelativeLayout getRootLayout() {
    // Variant 1 reads containerView, and every other value falls through to rootView.
    switch (variant) {
      case 1:
        return (RelativeLayout) containerView;
      default:
        return (RelativeLayout) rootView;
    }
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Variants 1 and 4 go through getRootLayout, 0 casts to FrameLayout, 3 to LinearLayout, and 2
    // or any other value to Toolbar. Each cast throws a ClassCastException if the stored view has
    // another type.
    switch (variant) {
      case 0:
        return (FrameLayout) rootView;
      case 1:
        return getRootLayout();
      case 2:
        return (Toolbar) rootView;
      case 3:
        return (LinearLayout) rootView;
      case 4:
        return getRootLayout();
      default:
        return (Toolbar) rootView;
    }
  }
}
