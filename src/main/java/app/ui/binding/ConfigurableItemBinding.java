/*
 * Holds seven child views of an item layout that comes in three shapes, and each constructor
 * records its shape in variant. One field name can mean a different widget type per shape:
 * progressView is a ProgressBar in shape 0, a LinearLayout in shape 1 and a RelativeLayout in
 * shape 2. Callers pass the views in, and nothing here inflates or looks them up.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ConfigurableItemBinding implements ViewBinding {
  // Selects which of the layouts below is the root view.
  public final int variant;

  public final ViewGroup contentFrame;

  public final TextView titleText;

  public final TextView subtitleText;

  public final RelativeLayout headerLayout;

  /**
   * Typed as plain View because shapes 0 and 1 pass an ImageView here, while shape 2 passes a
   * LinearLayout that is also its root.
   */
  public final View iconView;

  public final View progressView;

  public final View footerView;

  /**
   * Shape 0, where the root is headerLayout.
   */
  public ConfigurableItemBinding(RelativeLayout headerLayout, ImageView iconView,
      ProgressBar progressView, TextView titleText,
      RelativeLayout contentFrame, TextView subtitleText,
      TextView footerView) {
    this.variant = 0;
    this.headerLayout = headerLayout;
    this.iconView = iconView;
    this.progressView = progressView;
    this.titleText = titleText;
    this.contentFrame = contentFrame;
    this.subtitleText = subtitleText;
    this.footerView = footerView;
  }

  /**
   * Shape 1, where the root is contentFrame; footerView is a FrameLayout here rather than a
   * TextView.
   */
  public ConfigurableItemBinding(FrameLayout contentFrame,
      TextView titleText, TextView subtitleText,
      RelativeLayout headerLayout, ImageView iconView,
      LinearLayout progressView, FrameLayout footerView) {
    this.variant = 1;
    this.contentFrame = contentFrame;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.headerLayout = headerLayout;
    this.iconView = iconView;
    this.progressView = progressView;
    this.footerView = footerView;
  }

  /**
   * Shape 2, where the root is iconView.
   */
  public ConfigurableItemBinding(LinearLayout iconView,
      RelativeLayout headerLayout, TextView titleText,
      RelativeLayout contentFrame, TextView subtitleText,
      RelativeLayout progressView, TextView footerView) {
    this.variant = 2;
    this.iconView = iconView;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.contentFrame = contentFrame;
    this.subtitleText = subtitleText;
    this.progressView = progressView;
    this.footerView = footerView;
  }

  /**
   * Shape 2 is served by the default branch. The casts only narrow the static type, and for
   * objects built by these constructors they cannot fail: shape 1 always stores a FrameLayout in
   * contentFrame and shape 2 a LinearLayout in iconView.
   */
  @Override
  public View getRoot() {
    switch (variant) {
      case 0:
        return headerLayout;
      case 1:
        return (FrameLayout) contentFrame;
      default:
        return (LinearLayout) iconView;
    }
  }
}
