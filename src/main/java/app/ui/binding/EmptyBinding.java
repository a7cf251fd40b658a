package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding that has no root view.
 */
public final class EmptyBinding implements ViewBinding {
  /**
   * Always returns null, so callers must not attach or measure this root.
   */
  @Override
  public final View getRoot() {
    return null;
  }
}
