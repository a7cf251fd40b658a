/*
 * Holds a constraint-layout root and the button inside it, exactly as the caller passes them;
 * getRoot hands back that root unchanged, and nothing here looks up or checks either view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonContainerBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final Button actionButton;

  public ButtonContainerBinding(final ConstraintLayout rootView,
      final Button actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
