/*
 * Pairs a relative layout with one label text view from the caller; getRoot returns the layout,
 * and the label is reached only through its field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * A wrapper for a generic label.
 */
public final class LabelBinding implements androidx.viewbinding.ViewBinding {
  public final RelativeLayout rootLayout;
  public final TextView labelText;

  public LabelBinding(RelativeLayout root, TextView labelText) {
    this.rootLayout = root;
    this.labelText = labelText;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }
}
