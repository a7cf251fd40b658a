/*
 * Callback for a two-button dialog on the inspection property screen. The negative button only
 * closes the dialog, while the positive button closes the dialog and then the property fragment
 * itself.
 */
package app.inspections;

import com.oracle.aconex.dashboard.inspections.InspectionPropertyFragment;

import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;

public final class DialogCallback implements TwoActionListener {
  public final InspectionPropertyFragment fragment;

  public DialogCallback(InspectionPropertyFragment fragment)  {
    super();
    
    this.fragment = fragment;
  }

  @Override
  public final void onNegative(AlertDialogFragment dialogFragment)  {
    dialogFragment.dismiss();
  }

  @Override
  public final void onPositive(AlertDialogFragment dialogFragment) {
    // The dialog goes first, then the fragment that opened it.
    dialogFragment.dismiss();
    this.fragment.dismiss();
  }
}
