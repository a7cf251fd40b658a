/*
 * Keeps the splash layout's views in typed fields. The constructor stores them unchecked, and
 * getRoot returns rootLayout for the host to display.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_splash: the root RelativeLayout and its logo.
 */
public final class SplashActivityBinding implements ViewBinding {
  /**
   * kind is stored as given; nothing here reads it.
   */
  public final int kind;
  @NonNull
  public final ImageView logoSplash;
  @NonNull
  public final RelativeLayout rootLayout;

  public SplashActivityBinding(int kind, @NonNull ImageView logoSplash, @NonNull RelativeLayout rootLayout) {
    this.kind = kind;
    this.logoSplash = logoSplash;
    this.rootLayout = rootLayout;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }
}
