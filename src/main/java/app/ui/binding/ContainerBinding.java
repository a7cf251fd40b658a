package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * A binding that wraps two layout hierarchies, but only exposes one as the root.
 */
public final class ContainerBinding implements androidx.viewbinding.ViewBinding {
  public final int kind;
  public final LinearLayout layout;
  public final FrameLayout frame;

  public ContainerBinding(LinearLayout layout, FrameLayout frame, int kind) {
    this.kind = kind;
    this.layout = layout;
    this.frame = frame;
  }

  @NonNull
  @Override
  public View getRoot() {
    // Every kind returns layout, so getRoot never returns frame.
    switch (kind) {
      default:
        return layout;
    }
  }
}
