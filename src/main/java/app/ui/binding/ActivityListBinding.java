/*
 * Wraps views from two different layouts in one binding type: a document list row (variant 2) and
 * the activity list screen (variant 4), with a third constructor for variant 3. Each constructor
 * fixes variant and stores its views in shared, loosely typed fields, so what a field holds
 * depends on the variant, and callers must know the variant before casting. Each static inflate
 * method inflates its layout and looks up the needed children by ID. It throws a
 * NullPointerException naming the first required child that is missing, and otherwise calls the
 * matching constructor. getRoot uses variant to pick which field is the layout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oracle.aconex.R;
import com.oracle.aconex.models.util.JoystickView;
import com.oracle.aconex.mvviewer.MVToolbar;
import com.oracle.aconex.search.AconexSearchView;

/**
 * Holds one of several layouts of the same shape; {@link #variant} tells which one and picks
 * the root returned by {@link #getRoot()}.
 */
public final class ActivityListBinding implements ViewBinding {
  /**
   * Set once by whichever constructor runs, to 4, 2 or 3; getRoot reads it, and the runtime type
   * held by each shared field depends on it.
   */
  public final int variant;

  public final View rootView;

  public final View searchView;

  /**
   * Typed Object because variant 4 stores a ToolbarBinding here while variants 2 and 3 store a
   * TextView; cast only after checking variant.
   */
  public final Object toolbar;

  public final View detailView;

  public final View leftPane;

  public final View listContainer;

  /**
   * Object because variant 3 stores a DrawingToolbarBinding here, while variants 2 and 4 store
   * views.
   */
  public final Object sortContainer;

  /**
   * For variants 2 and 3 this is the layout root returned by getRoot; for variant 4 it holds the
   * tab fragment container, which inflate may pass as null.
   */
  public final LinearLayout contentContainer;

  public final View toolbarContainer;

  /**
   * Variant 4, built by inflate(LayoutInflater); searchView, leftPane, sortContainer,
   * contentContainer and toolbarContainer may arrive null from that factory, while the other views
   * are null-checked there.
   */
  public ActivityListBinding(View rootView,
    AconexSearchView searchView,
    ToolbarBinding toolbar,
    FrameLayout detailView,
    RelativeLayout leftPane,
    FrameLayout listContainer,
    FrameLayout sortContainer,
    LinearLayout contentContainer,
    FrameLayout toolbarContainer) {
    variant = 4;

    this.rootView = rootView;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.detailView = detailView;
    this.leftPane = leftPane;
    this.listContainer = listContainer;
    this.sortContainer = sortContainer;
    this.contentContainer = contentContainer;
    this.toolbarContainer = toolbarContainer;
  }

  /**
   * Variant 2, built by the three-argument inflate, which puts the row's checkbox into rootView,
   * the sync image into toolbarContainer, the discipline, modified-on, number, revision and title
   * texts into toolbar, detailView, leftPane, listContainer and sortContainer, and the progress
   * bar into searchView.
   */
  public ActivityListBinding(LinearLayout contentContainer, CheckBox rootView,
                             ImageView toolbarContainer, TextView toolbar,
                             TextView detailView, TextView leftPane,
                             TextView listContainer,
                             TextView sortContainer,
                             ContentLoadingProgressBar searchView) {
    variant = 2;

    this.contentContainer = contentContainer;
    this.rootView = rootView;
    this.toolbarContainer = toolbarContainer;
    this.toolbar = toolbar;
    this.detailView = detailView;
    this.leftPane = leftPane;
    this.listContainer = listContainer;
    this.sortContainer = sortContainer;
    this.searchView = searchView;
  }

  /**
   * Variant 3; the three constructors differ in parameter types, so overload resolution on the
   * argument types decides which variant is built.
   */
  public ActivityListBinding(LinearLayout contentContainer, AppBarLayout searchView,
                             FrameLayout detailView, JoystickView leftPane,
                             RelativeLayout listContainer, DrawingToolbarBinding sortContainer,
                             LinearLayout rootView, TextView toolbar,
                             MVToolbar toolbarContainer) {
    variant = 3;

    this.contentContainer = contentContainer;
    this.searchView = searchView;
    this.detailView = detailView;
    this.leftPane = leftPane;
    this.listContainer = listContainer;
    this.sortContainer = sortContainer;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  public View getRoot() {
    // Only the activity list layout (variant 4) is rooted at rootView.
    switch (variant) {
      case 0:
      case 1:
      case 2:
      case 3:
        // Example: a binding from the three-argument inflate has variant 2, reaches this case and
        // returns the LinearLayout cast from the inflated row.
        return contentContainer;
      default:
        // Reached by variant 4, the only value set by a constructor that is not listed above.
        return rootView;
    }
  }

  /** The progress bar of the document item (variant 2). */
  public ContentLoadingProgressBar getProgressBar() {
    // Only meaningful for variant 2, whose constructor stores the progress bar in searchView; the
    // other variants hold a different view, or null, in that field.
    return (ContentLoadingProgressBar) searchView;
  }

  /**
   * Builds variant 2 from the document item layout.
   */
  public static ActivityListBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
    // Passing parent with attachToRoot false lets the row take layout params from parent without
    // being added yet; attaching is done by hand below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_document, parent, false);
    if (attachToParent) {
      // The add happens before the lookups, so if a required child is missing the exception is
      // thrown with the row already in parent.
      parent.addView(root);
    }
    // Holds the ID of the lookup in progress, so on a break it names the missing view. Example: if
    // chk_document is found but the sync image is not, id is uploadAndSupersedeSyncStatusImg when
    // the break runs, and the message reports that ID.
    int id;
    missingId: {
      id = R.id.chk_document;
      CheckBox chkDocument = ViewBindings.findChildViewById(root, id);
      if (chkDocument == null) {
        break missingId;
      }
      id = R.id.uploadAndSupersedeSyncStatusImg;
      ImageView syncStatusImg = ViewBindings.findChildViewById(root, id);
      if (syncStatusImg == null) {
        break missingId;
      }
      id = R.id.document_list_item_textview_document_discipline;
      TextView discipline = ViewBindings.findChildViewById(root, id);
      if (discipline == null) {
        break missingId;
      }
      id = R.id.document_list_item_textview_document_modifiedon_date;
      TextView modifiedOn = ViewBindings.findChildViewById(root, id);
      if (modifiedOn == null) {
        break missingId;
      }
      id = R.id.document_list_item_textview_document_number;
      TextView documentNumber = ViewBindings.findChildViewById(root, id);
      if (documentNumber == null) {
        break missingId;
      }
      id = R.id.document_list_item_textview_document_revision;
      TextView revision = ViewBindings.findChildViewById(root, id);
      if (revision == null) {
        break missingId;
      }
      id = R.id.document_list_item_textview_document_title;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }
      // The cast assumes the row layout's root is a LinearLayout; any other root throws
      // ClassCastException here.
      return new ActivityListBinding((LinearLayout) root, chkDocument, syncStatusImg, discipline,
          modifiedOn, documentNumber, revision, title, progressBar);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityListBinding inflate(LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached; the
    // caller must add getRoot() itself.
    View rootView = inflater.inflate(R.layout.layout_activity_list, null, false);
    // The search view, the left pane and the containers after the list are optional.
    AconexSearchView searchView = ViewBindings.findChildViewById(rootView, R.id.dashboard_search_view);
    int id;
    missingId: {
      id = R.id.dashboard_toolbar;
      View dashboardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dashboardToolbar == null) {
        break missingId;
      }
      // The toolbar is required; its root is found as a plain View and handed to
      // ToolbarBinding.bind only after the null check, and the result goes into the Object-typed
      // toolbar field.
      ToolbarBinding binding_dashboardToolbar = ToolbarBinding.bind(dashboardToolbar);

      id = R.id.detail_view;
      FrameLayout detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      RelativeLayout leftPane = ViewBindings.findChildViewById(rootView, R.id.left_pane);

      id = R.id.list_fragment_container;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      FrameLayout sortContainer = ViewBindings.findChildViewById(rootView, R.id.mail_filter_Sort_container);
      FrameLayout markupView = ViewBindings.findChildViewById(rootView, R.id.markup_view);
      LinearLayout tabFragmentContainer = ViewBindings.findChildViewById(rootView, R.id.tab_fragment_container);
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, R.id.toolbar_container);

      // tabFragmentContainer becomes contentContainer; for variant 4 getRoot returns rootView
      // instead, so a null here does not affect the root.
      return new ActivityListBinding(rootView, searchView, binding_dashboardToolbar,
          detailView, leftPane, listContainer, sortContainer, tabFragmentContainer,
          toolbarContainer);
    }
    // Reached only by a break, when one of the three required lookups (toolbar, detail view or
    // list container) returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
