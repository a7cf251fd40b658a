/*
 * Pairs a LinearLayout root with a separator typed as plain View, so any view kind fits. The
 * constructor stores both unchecked, and getRoot returns the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearViewBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final View separatorView;

  public LinearViewBinding(LinearLayout rootView, View separatorView) {
    this.rootView = rootView;
    this.separatorView = separatorView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
