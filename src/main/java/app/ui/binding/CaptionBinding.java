/*
 * Pairs a relative layout with one caption text view supplied by the caller; getRoot returns the
 * layout, and the text view is reached only through its field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * A wrapper for a generic caption.
 */
public final class CaptionBinding implements androidx.viewbinding.ViewBinding {
  public final RelativeLayout rootLayout;
  public final TextView captionText;

  public CaptionBinding(RelativeLayout root, TextView captionText) {
    this.rootLayout = root;
    this.captionText = captionText;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }
}
