/*
 * Holds only the root LinearLayout given to its constructor and returns it from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SingleLinearBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SingleLinearBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
