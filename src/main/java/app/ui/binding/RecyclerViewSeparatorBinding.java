/*
 * Inflates the recycler_view_seperator layout, whose root must be an ImageView, and wraps that
 * single view as a binding with no child views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.oracle.aconex.R;

import androidx.viewbinding.ViewBinding;

public final class RecyclerViewSeparatorBinding implements ViewBinding {
  public final ImageView rootView;

  public RecyclerViewSeparatorBinding(ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RecyclerViewSeparatorBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View root = inflater.inflate(R.layout.recycler_view_seperator, parent, false);
    // Guards against a null inflate result. The cast below throws ClassCastException if the root
    // is not an ImageView.
    if (root == null) {
      throw new NullPointerException("rootView");
    }
    return new RecyclerViewSeparatorBinding((ImageView) root);
  }
}
