/*
 * Handles the two buttons of a discard-changes alert shown over a MetaDataInfoFragment. The
 * negative button just closes the alert; the positive one notifies the fragment's listener of the
 * discard and then closes both.
 */
package app.inspections;

import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;
import com.oracle.aconex.dashboard.inspections.InspectionChangeListener;
import com.oracle.aconex.dashboard.inspections.MetaDataInfoFragment;

public final class DiscardDialogCallback implements TwoActionListener {
    public final MetaDataInfoFragment owner;

    public DiscardDialogCallback(MetaDataInfoFragment metaDataInfoFragment) {
        this.owner = metaDataInfoFragment;
    }

    @Override // app.dialog.TwoActionListener
    public final void onNegative(AlertDialogFragment fragment) {
        fragment.dismiss();
    }

    @Override // app.dialog.TwoActionListener
    public final void onPositive(AlertDialogFragment fragment) {
        MetaDataInfoFragment owner = this.owner;

        InspectionChangeListener inspectionChangeListener = owner.getListener();
        if (inspectionChangeListener != null) {
            inspectionChangeListener.onDiscardChange();
        }

        // Both close even when no listener is set; the listener is told first, while the fragment
        // is still shown.
        fragment.dismiss();
        owner.dismiss();
    }
}
