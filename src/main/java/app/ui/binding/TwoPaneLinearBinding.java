/*
 * Holds a LinearLayout root, a second LinearLayout, a title TextView and a variant supplied by the
 * caller. There is no inflate or bind method, so the caller finds every view and passes it in.
 * getRoot returns rootView whatever the variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class TwoPaneLinearBinding implements ViewBinding {
  // Tells which layout this binding holds.
  public final int variant;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextView titleView;

  public TwoPaneLinearBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstLayout, @NonNull TextView titleView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
