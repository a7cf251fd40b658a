package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

/**
 * Built only through its constructor, so neither toolbar is checked for null.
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
}
