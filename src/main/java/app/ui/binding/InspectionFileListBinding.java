/*
 * Inflates a file list screen and keeps its empty-state layout and RecyclerView in final fields
 * for callers. inflate requires three ids in a fixed order and throws, naming the first one
 * missing. The RelativeLayout root is what getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oracle.aconex.R;

public final class InspectionFileListBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final LinearLayout emptyViewFileFragment;

  public final RecyclerView inspectionFileRecyclerView;

  /**
   * Stores both views as given; nothing here sets an adapter or layout manager on the
   * RecyclerView, so the caller must.
   */
  public InspectionFileListBinding(RelativeLayout rootView,
      LinearLayout emptyViewFileFragment,
      RecyclerView inspectionFileRecyclerView) {
    this.rootView = rootView;
    this.emptyViewFileFragment = emptyViewFileFragment;
    this.inspectionFileRecyclerView = inspectionFileRecyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static InspectionFileListBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Inflated without attaching to parent; the caller must add getRoot() to the hierarchy.
    View rootView = inflater.inflate(R.layout.activity_inspection_file_list, parent, false);
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Three ids are required. The button lookup comes first, so a layout without it fails before
    // the list views are checked.
    missingId: {
      id = R.id.add_photo_inspection_list;
      Button addPhotoInspectionList = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoInspectionList == null) {
        break missingId;
      }

      id = R.id.empty_view_file_fragment;
      LinearLayout emptyViewFileFragment = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewFileFragment == null) {
        break missingId;
      }

      id = R.id.inspection_file_recycler_view;
      RecyclerView inspectionFileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (inspectionFileRecyclerView == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; otherwise ClassCastException follows the successful
      // lookups.
      return new InspectionFileListBinding((RelativeLayout) rootView, emptyViewFileFragment,
          inspectionFileRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
