/*
 * Wraps a single RelativeLayout together with a variant number supplied by the caller. The variant
 * is only stored and does not change what getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class RelativeContainerBinding implements ViewBinding {
  // Tells which layout this binding holds.
  public final int variant;

  @NonNull
  public final RelativeLayout rootView;

  public RelativeContainerBinding(@NonNull RelativeLayout rootView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
