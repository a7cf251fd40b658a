/*
 * Holds six view references handed to its constructor and exposes the relative layout as the
 * binding root. There is no inflate method, so whoever builds it must already have found every
 * view. The constructor stores each one as given, without any null check.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A binding that composes a few UI widgets.
 */
public final class ButtonFabBinding implements androidx.viewbinding.ViewBinding {
  public final RelativeLayout rootLayout;
  public final Button actionButton;
  public final TextView titleText;
  public final TextView subtitleText;
  public final ImageView iconImg;
  public final FloatingActionButton fab;

  public ButtonFabBinding(
      RelativeLayout root,
      Button actionButton,
      TextView titleText,
      TextView subtitleText,
      ImageView iconImg,
      FloatingActionButton fab) {
    this.rootLayout = root;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImg = iconImg;
    this.fab = fab;
  }

  /**
   * Returns the same object as getRoot, but typed as RelativeLayout so callers need no cast.
   */
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }
}
