/*
 * Back-key handler for the inspection property dialog: key code 4 dismisses the fragment and
 * consumes the event, and any other key returns false so normal handling continues.
 */
package app.inspections;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.oracle.aconex.dashboard.inspections.InspectionPropertyFragment;

public final class InspectionDialogKeyListener implements DialogInterface.OnKeyListener {

    public final InspectionPropertyFragment fragment;

    public InspectionDialogKeyListener(InspectionPropertyFragment inspectionPropertyFragment) {
        this.fragment = inspectionPropertyFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        if (i != 4) {
            return false;
        }
        // Dismisses the held fragment, not the DialogInterface passed in.
        this.fragment.dismiss();
        return true;
    }
}
