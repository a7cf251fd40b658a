/*
 * Inflates the document upload single- or multi-select properties layout and binds its toolbar,
 * empty-state views, drop-down container and filter list. inflate looks up nine child ids in a
 * fixed order inside a labeled block, and the first one not found ends binding with a
 * NullPointerException carrying that id's resource name. Some looked-up views, such as the app
 * bar, the search view and the select-all button, only have to be present and are not kept in
 * fields. The toolbar is wrapped in a VariantRootHolder and not stored as a plain Toolbar.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.oracle.aconex.R;

import androidx.viewbinding.ViewBinding;
import app.callbacks.ViewFinder;

public final class DocUploadPropertiesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the Toolbar found under doc_single_or_multi_select_toolbar, wrapped in a
   * VariantRootHolder.
   */
  @NonNull
  public final VariantRootHolder docSingleOrMultiSelectToolbar;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final LinearLayout dropDownContainer;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView emptyHeaderView;

  /**
   * Parameter order differs from field order. emptyHeaderView comes before emptyTextView, and both
   * are TextViews, so swapping them at a call site still compiles.
   */
  public DocUploadPropertiesBinding(@NonNull LinearLayout rootView,
      @NonNull VariantRootHolder docSingleOrMultiSelectToolbar, @NonNull TextView emptyHeaderView,
      @NonNull TextView emptyTextView, @NonNull LinearLayout emptyView,
      @NonNull LinearLayout dropDownContainer, @NonNull RecyclerView filterRecyclerView) {
    this.rootView = rootView;
    this.docSingleOrMultiSelectToolbar = docSingleOrMultiSelectToolbar;
    this.emptyHeaderView = emptyHeaderView;
    this.emptyTextView = emptyTextView;
    this.emptyView = emptyView;
    this.dropDownContainer = dropDownContainer;
    this.filterRecyclerView = filterRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DocUploadPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Attach is false, so the parent only supplies layout parameters, and adding getRoot() to a
    // parent is left to the caller.
    View root = inflater.inflate(R.layout.fragment_doc_upload_single_or_multi_select_properties, parent, false);
    int id;
    missingId: {
      id = R.id.app_bar_issues;
      AppBarLayout appBarIssues = (AppBarLayout) ViewFinder.findChildViewById(root, id);
      if (appBarIssues == null) {
        break missingId;
      }

      id = R.id.doc_single_or_multi_select_toolbar;
      View docSingleOrMultiSelectToolbar = ViewFinder.findChildViewById(root, id);
      if (docSingleOrMultiSelectToolbar == null) {
        break missingId;
      }
      // The toolbar found by id is passed as both view arguments of the holder.
      Toolbar toolbar = (Toolbar) docSingleOrMultiSelectToolbar;
      VariantRootHolder bindingDocSingleOrMultiSelectToolbar = new VariantRootHolder(1, toolbar, toolbar);

      id = R.id.empty_filter_options_header_view;
      TextView emptyHeaderView = (TextView) ViewFinder.findChildViewById(root, id);
      if (emptyHeaderView == null) {
        break missingId;
      }

      id = R.id.empty_filter_options_text_view;
      TextView emptyTextView = (TextView) ViewFinder.findChildViewById(root, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.empty_filter_options_view;
      LinearLayout emptyView = (LinearLayout) ViewFinder.findChildViewById(root, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.filter_drop_down_container;
      LinearLayout dropDownContainer = (LinearLayout) ViewFinder.findChildViewById(root, id);
      if (dropDownContainer == null) {
        break missingId;
      }

      // The inflated root is cast here, before the remaining lookups, so a root that is not a
      // LinearLayout throws a ClassCastException even when every id is present.
      LinearLayout rootView = (LinearLayout) root;

      id = R.id.filter_recycler_view;
      RecyclerView filterRecyclerView = (RecyclerView) ViewFinder.findChildViewById(root, id);
      if (filterRecyclerView == null) {
        break missingId;
      }

      id = R.id.metaDataSearchView;
      SearchView metaDataSearchView = (SearchView) ViewFinder.findChildViewById(root, id);
      if (metaDataSearchView == null) {
        break missingId;
      }

      id = R.id.select_all_button;
      AppCompatButton selectAllButton = (AppCompatButton) ViewFinder.findChildViewById(root, id);
      if (selectAllButton == null) {
        break missingId;
      }

      return new DocUploadPropertiesBinding(rootView, bindingDocSingleOrMultiSelectToolbar, emptyHeaderView,
        emptyTextView, emptyView, dropDownContainer, filterRecyclerView);
    }
    // id still holds the last id assigned before the break, which is the one whose lookup returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
