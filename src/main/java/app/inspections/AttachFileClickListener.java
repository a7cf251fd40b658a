/*
 * Dialog button handler for the inspection file list: the positive button asks the held fragment
 * to attach a file and then closes the dialog, and the negative button only closes it.
 */
package app.inspections;

import com.oracle.aconex.dashboard.inspections.InspectionFileListFragment;
import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;

public final class AttachFileClickListener implements TwoActionListener {
    public final InspectionFileListFragment fragment;

    public AttachFileClickListener(InspectionFileListFragment inspectionFileListFragment) {
        this.fragment = inspectionFileListFragment;
    }

    @Override
    public final void onNegative(AlertDialogFragment fragment) {
        fragment.dismiss();
    }

    @Override
    public final void onPositive(AlertDialogFragment fragment) {
        kotlin.reflect.KProperty<Object>[] kPropertyArr = InspectionFileListFragment.delegatedProperties;
        // The attach step runs while the dialog is still showing, and the dialog is dismissed
        // afterwards.
        this.fragment.attachFile();
        fragment.dismiss();
    }
}
