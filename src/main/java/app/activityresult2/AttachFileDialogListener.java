/*
 * Two-button dialog listener for an InspectionFileListFragment. The positive button calls
 * attachFile() on that fragment and then dismisses the dialog. The negative button only dismisses
 * it. Both paths end with dismiss(), so the dialog closes whichever button is pressed.
 */
package app.activityresult2;

import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;

public final class AttachFileDialogListener implements TwoActionListener {
    public final InspectionFileListFragment fragment;

    public AttachFileDialogListener(final InspectionFileListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositive(AlertDialogFragment dialog) {
        kotlin.reflect.KProperty<Object>[] unused = InspectionFileListFragment.bindingProperties;
        InspectionFileListFragment frag = fragment;
        frag.attachFile();
        dialog.dismiss();
    }

    @Override
    public void onNegative(AlertDialogFragment dialog) {
        dialog.dismiss();
    }
}
