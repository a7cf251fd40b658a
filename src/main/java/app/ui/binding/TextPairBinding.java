/*
 * Holds two text views from the caller and reports the title view as the binding root, so the
 * subtitle is reached only through its field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * A binding that pairs two simple UI widgets.
 */
public final class TextPairBinding implements androidx.viewbinding.ViewBinding {
  public final TextView titleText;
  public final TextView subtitleText;

  public TextPairBinding(
      TextView titleText,
      TextView subtitleText) {
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  @Override
  public View getRoot() {
    return titleText;
  }
}
