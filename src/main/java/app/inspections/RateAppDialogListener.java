/*
 * Two-button dialog handler for the inspection list. The negative button only dismisses, while the
 * positive one dismisses and then asks the hosting activity to open a store page, which happens
 * only when that activity is a BaseActivity.
 */
package app.inspections;

import app.base.BaseActivity;
import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;

import com.oracle.aconex.dashboard.inspections.InspectionListFragment;

public final class RateAppDialogListener implements TwoActionListener {
  public final InspectionListFragment owner;
  
  public RateAppDialogListener(InspectionListFragment paramInspectionListFragment) {
    this.owner = paramInspectionListFragment;
  }
  
  @Override
  public final void onNegative(AlertDialogFragment paramAlertDialogFragment) {
    paramAlertDialogFragment.dismiss();
  }
  
  @Override
  public final void onPositive(AlertDialogFragment paramAlertDialogFragment) {
    paramAlertDialogFragment.dismiss();
    if (this.owner.getActivity() instanceof BaseActivity)
      ((BaseActivity)this.owner.getActivity()).openUrl("https://play.google.com/store/apps/developer?id=ExampleDeveloper"); 
  }
}
