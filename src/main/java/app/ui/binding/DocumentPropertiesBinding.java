/*
 * Inflates the document properties fragment layout and wraps its list, loading layout, search view
 * and toolbar in a binding whose fields are all non-null. inflate checks each required child by ID
 * and throws a NullPointerException naming the first missing one, so a binding it returns has
 * every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oracle.aconex.R;

public final class DocumentPropertiesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView documentPropertiesList;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final SearchView propertiesSearchView;

  /**
   * Wraps the toolbar found under the propertyToolBar ID; built by ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding propertyToolbar;

  public DocumentPropertiesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView documentPropertiesList, @NonNull RelativeLayout loadingLayout,
      @NonNull SearchView propertiesSearchView, @NonNull ToolbarBinding propertyToolbar) {
    this.rootView = rootView;
    this.documentPropertiesList = documentPropertiesList;
    this.loadingLayout = loadingLayout;
    this.propertiesSearchView = propertiesSearchView;
    this.propertyToolbar = propertyToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent, which may be null, only supplies layout params; attachToRoot is false, so the caller
    // must add getRoot() to a container.
    View rootView = inflater.inflate(R.layout.fragment_document_properties, parent, false);
    // Each required view is checked in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The app bar must exist, though no field keeps it.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.document_properties_rv;
      RecyclerView documentPropertiesRv = ViewBindings.findChildViewById(rootView, id);
      if (documentPropertiesRv == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.propertiesSearch;
      SearchView propertiesSearch = ViewBindings.findChildViewById(rootView, id);
      if (propertiesSearch == null) {
        break missingId;
      }

      id = R.id.propertyToolBar;
      View propertyToolBar = ViewBindings.findChildViewById(rootView, id);
      if (propertyToolBar == null) {
        break missingId;
      }
      // Binding runs only after the null check, so bind never receives null.
      ToolbarBinding binding_propertyToolBar = ToolbarBinding.bind(propertyToolBar);

      // Assumes the layout root is a RelativeLayout; any other root makes this cast throw.
      return new DocumentPropertiesBinding((RelativeLayout) rootView, documentPropertiesRv,
          loadingLayout, propertiesSearch, binding_propertyToolBar);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
