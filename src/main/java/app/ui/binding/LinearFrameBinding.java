/*
 * Holds a linear layout and a frame layout from the caller. getRoot returns the linear layout for
 * every value of kind, because its switch has only a default branch, so frameLayout is reached
 * only through its field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * A binding that wraps two layout hierarchies, but only exposes one as the root.
 */
public final class LinearFrameBinding implements androidx.viewbinding.ViewBinding {
  public final int kind;

  public final LinearLayout linearLayout;
  public final FrameLayout frameLayout;

  public LinearFrameBinding(
      LinearLayout linearLayout,
      FrameLayout frameLayout,
      int kind) {
    this.kind = kind;
    this.linearLayout = linearLayout;
    this.frameLayout = frameLayout;
  }

  @NonNull
  @Override
  public View getRoot() {
    switch (kind) {
      default:
        return linearLayout;
    }
  }
}
