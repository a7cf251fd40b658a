/*
 * A dialog action for the inspection property screen. It refreshes the form's status badge from
 * the edited inspection and then closes the dialog. The badge text is set to the status label
 * first, then the background to the status background resource. The binding is fetched again for
 * each of the two steps.
 */
package app.inspections;

import android.view.View;
import android.widget.TextView;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.dashboard.inspections.InspectionPropertyFragment;

import com.oracle.aconex.databinding.FragmentInspectionFormBinding;
import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;
import app.dto.ChecklistDto;
import app.dto.Status;

public final class StatusUpdateAction implements DialogActionListener {
  public final InspectionPropertyFragment fragment;

  public StatusUpdateAction(InspectionPropertyFragment fragment)  {
    super();
    
    this.fragment = fragment;
  }

  @Override
  public final void onAction(AlertDialogFragment dialogFragment) {
    InspectionPropertyFragment propertyFragment = this.fragment;
    FragmentInspectionFormBinding binding = propertyFragment.getFragmentInspectionFormBinding();
    TextView statusView;
    // A missing binding skips the text step, but the background step and the dismissal still run.
    if(binding != null) {
      statusView = binding.inspectionFormStatus;
    } else {
      statusView = null;
    }

    if(statusView != null) {
      ChecklistDto fragment = propertyFragment.getEditedInspection();
      String dateField;
      if(fragment != null && fragment.getChecklistStatus() != null) {
        dateField = propertyFragment.statusText(fragment.getChecklistStatus());
      } else {
        dateField = null;
      }

      // When there is no edited inspection or no status, dateField is null and is passed on as the
      // new text.
      HeapInternal.suppress_android_widget_TextView_setText(statusView, dateField);
    }

    // The background is only changed when a status exists, while the text step above runs even
    // with null.
    ChecklistDto inspection = propertyFragment.getEditedInspection();
    if(inspection != null) {
      Status status = inspection.getChecklistStatus();
      if(status != null) {
        int background = propertyFragment.statusBackground(status);
        FragmentInspectionFormBinding currentBinding = propertyFragment.getFragmentInspectionFormBinding();
        if(currentBinding != null) {
          View statusBadge = currentBinding.inspectionFormStatus;
          if(statusBadge != null) {
            statusBadge.setBackgroundResource(background);
          }
        }
      }
    }

    // Dismissal comes last and runs on every path, even when the binding or the status is missing.
    dialogFragment.dismiss();
  }
}
