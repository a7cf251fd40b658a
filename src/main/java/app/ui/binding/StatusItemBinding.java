/*
 * Holds the views of a status row under one RelativeLayout root, together with a variant number
 * supplied by the caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class StatusItemBinding implements ViewBinding {
  /**
   * Stored as given by the constructor, which does not check its range; getRoot returns the same
   * field whatever its value.
   */
  public final int variant;

  public final TextView titleText, subtitleText, detailText, valueText;

  public final ProgressBar progressBar;

  public final ImageView iconView;

  public final View dividerView;

  public final RelativeLayout rootView;

  /**
   * Arguments are stored without null checks; variant comes last, after the views.
   */
  public StatusItemBinding(RelativeLayout rootView, TextView titleText, TextView subtitleText, TextView detailText, TextView valueText, ProgressBar progressBar, ImageView iconView, View dividerView, int variant) {
    this.variant = variant;

    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.valueText = valueText;
    this.progressBar = progressBar;
    this.iconView = iconView;
    this.dividerView = dividerView;
  }

  @Override
  public View getRoot() {
    // Every variant shares the same root.
    switch (variant) {
      default:
        // Example: a variant of 7 falls to default and returns rootView.
        return rootView;
    }
  }
}
