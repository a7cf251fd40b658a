/*
 * Wraps an existing ConstraintLayout so it can be passed wherever a ViewBinding is expected;
 * getRoot returns exactly the view given to the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintRootBinding2 implements ViewBinding {
  public final ConstraintLayout rootView;

  public ConstraintRootBinding2(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
