/*
 * Passes the two choices of the attach-per-section options dialog to an EquipmentDetailFragment.
 * Creating an entry opens the fragment's entry form, and adding attachments opens its attachments
 * using the flag fixed at construction.
 */
package app.dailyreports.equipment;

import app.dailyreports.ui.AttachPerSectionOptionsDialogFragment;

public final class DialogCallback implements AttachPerSectionOptionsDialogFragment.OptionsListener {

    public final EquipmentDetailFragment fragment;
    /**
     * Captured when the dialog is built and handed unchanged to openAttachments.
     */
    public final boolean flag;

    public DialogCallback(EquipmentDetailFragment fragment, boolean flag) {
        this.fragment = fragment;
        this.flag = flag;
    }
    @Override
    public void onCreateEntrySelected() {
        EquipmentDetailFragment.Companion companion = EquipmentDetailFragment.Companion;
        fragment.openEntryForm();
    }

    @Override
    public void onAddAttachmentsSelected() {
        EquipmentDetailFragment.Companion companion = EquipmentDetailFragment.Companion;
        fragment.openAttachments(flag);
    }
}
