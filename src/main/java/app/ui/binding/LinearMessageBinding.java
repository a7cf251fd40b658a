/*
 * Pairs a LinearLayout root with one TextView for code that builds the views itself. The
 * constructor stores both as given, and getRoot returns the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearMessageBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView linearMessageText;

  public LinearMessageBinding(LinearLayout rootView,
      TextView linearMessageText) {
    this.rootView = rootView;
    this.linearMessageText = linearMessageText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
