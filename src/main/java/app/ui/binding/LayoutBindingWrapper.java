/*
 * Holds a LinearLayout and a TextView together with a classId tag; getRoot ignores the tag and
 * always returns the layout, so the tag matters only to callers that read it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LayoutBindingWrapper implements ViewBinding {
  // Tells which layout this shared binding class was built for
  public final int classId;

  public final LinearLayout layout;

  public final TextView textView;

  public LayoutBindingWrapper(LinearLayout layout, TextView textView, int classId) {
    this.classId = classId;
    this.layout = layout;
    this.textView = textView;
  }

  @Override
  public final View getRoot() {
    switch (classId) {
      default:
        return this.layout;
    }
  }
}
