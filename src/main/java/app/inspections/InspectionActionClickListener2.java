/*
 * Routes clicks on the inspection form to a method of the form fragment, chosen by an action code
 * fixed at construction. Every branch except the full-screen one records the click for analytics
 * first. toggleFullScreen is instead handed the view itself.
 */
package app.inspections;

import android.app.Activity;
import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment;

/**
 * Action 0 posts the status picker runnable, 1 toggles full screen, 2 cancels, and any other
 * value calls onLorleTiaClick.
 */
public final class InspectionActionClickListener2 implements View.OnClickListener {
  public final InspectionFormBaseFragment owner;
  public final int action;

  public InspectionActionClickListener2(InspectionFormBaseFragment owner, int action)  {
    super();
    this.action = action;
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    InspectionFormBaseFragment formFragment = this.owner;
    switch (action) {
      case 0: {
        InspectionFormBaseFragment.Companion companion = InspectionFormBaseFragment.COMPANION;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        Activity activity = formFragment.getActivity();
        if (activity != null) {
          // The runnable is built with code 3. runOnUiThread runs it at once when already on the
          // UI thread and posts it otherwise. Nothing happens when the fragment has no activity.
          activity.runOnUiThread((Runnable)(new InspectionUpdateRunnable(formFragment, 3)));
        }

        break;
      }
      case 1:
        InspectionFormBaseFragment.toggleFullScreen(formFragment, view);
        break;
      case 2: {
        InspectionFormBaseFragment.Companion companion = InspectionFormBaseFragment.COMPANION;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        formFragment.onCancelClick();
        break;
      }
      // Negative codes and all codes from 3 up fall into this branch.
      default: {
        InspectionFormBaseFragment.Companion companion = InspectionFormBaseFragment.COMPANION;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        formFragment.onLorleTiaClick();
      }
    }
  }
}
