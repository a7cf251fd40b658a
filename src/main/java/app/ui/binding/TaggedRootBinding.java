package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

/**
 * A binding over a single layout that is a LinearLayout for kind 0 and a RelativeLayout otherwise.
 */
public final class TaggedRootBinding implements androidx.viewbinding.ViewBinding {
  public final int kind;
  public final ViewGroup group;

  public TaggedRootBinding(ViewGroup group, int kind) {
    this.kind = kind;
    this.group = group;
  }

  @NonNull
  @Override
  public View getRoot() {
    // Any nonzero kind requires a RelativeLayout, so a LinearLayout passed with kind 1 throws
    // ClassCastException.
    switch (kind) {
      case 0:
        return (LinearLayout)group;
      default:
        return (RelativeLayout)group;
    }
  }
}
