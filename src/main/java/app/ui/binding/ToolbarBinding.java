package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

/**
 * The layout's root is the toolbar itself, so both fields hold the same Toolbar.
 */
public final class ToolbarBinding implements ViewBinding {
  public final Toolbar rootView;

  public final Toolbar secondaryToolbar;

  public ToolbarBinding(Toolbar rootView, Toolbar secondaryToolbar) {
    this.rootView = rootView;
    this.secondaryToolbar = secondaryToolbar;
  }

  @Override
  public View getRoot() {
    // Returns the outer toolbar, never secondaryToolbar.
    return rootView;
  }

  public static ToolbarBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    Toolbar secondaryToolbar = (Toolbar) rootView;
    return new ToolbarBinding((Toolbar) rootView, secondaryToolbar);
  }
}
