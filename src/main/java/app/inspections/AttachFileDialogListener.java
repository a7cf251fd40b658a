/*
 * Two-button dialog handler for the inspection form screen: positive asks the held form fragment
 * to attach a file and then closes the dialog, negative only closes it.
 */
package app.inspections;

import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment;
import com.oracle.aconex.dashboard.inspections.InspectionFormBasePresenter;
import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;

public final class AttachFileDialogListener implements TwoActionListener {

    /**
     * Despite its name, this field holds the form fragment passed to the constructor.
     */
    public final InspectionFormBaseFragment presenter;

    public AttachFileDialogListener(InspectionFormBaseFragment inspectionBaseFragment) {
        this.presenter = inspectionBaseFragment;
    }

    @Override
    public final void onNegative(AlertDialogFragment fragment) {
        fragment.dismiss();
    }

    @Override
    public final void onPositive(AlertDialogFragment fragment) {
        this.presenter.attachFile();
        fragment.dismiss();
    }
}
