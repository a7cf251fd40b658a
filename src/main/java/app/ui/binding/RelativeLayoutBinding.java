/*
 * Wraps an existing RelativeLayout as a ViewBinding without looking up any children; getRoot
 * returns the view passed to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class RelativeLayoutBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public RelativeLayoutBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
