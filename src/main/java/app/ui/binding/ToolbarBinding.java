package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

/**
 * Built by bind from an included toolbar, or through its constructor, which checks neither toolbar
 * for null.
 */
public final class ToolbarBinding implements ViewBinding {
  public final Toolbar rootView;

  public final Toolbar secondaryToolbar;

  public ToolbarBinding(Toolbar rootView, Toolbar secondaryToolbar) {
    this.rootView = rootView;
    this.secondaryToolbar = secondaryToolbar;
  }

  /** The included layout's root is the toolbar itself, so it fills both fields. */
  public static ToolbarBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    Toolbar secondaryToolbar = (Toolbar) rootView;
    return new ToolbarBinding(secondaryToolbar, secondaryToolbar);
  }

  @Override
  public View getRoot() {
    // Returns the outer toolbar, never secondaryToolbar.
    return rootView;
  }
}
