package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import f4.a_2;

/**
 * Wraps an already inflated RelativeLayout and looks up no child views.
 */
public final class RelativeLayoutBinding implements a_2 {
  public final RelativeLayout rootView;

  public RelativeLayoutBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
