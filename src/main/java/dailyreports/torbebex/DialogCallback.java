/*
 * Routes the two options of AttachPerSectionOptionsDialogFragment to the material detail fragment.
 * Adding attachments opens the attachment tab with the stored read-only flag, and creating an
 * entry opens the create screen.
 */
package dailyreports.torbebex;

import app.dailyreports.ui.AttachPerSectionOptionsDialogFragment;

public final class DialogCallback implements AttachPerSectionOptionsDialogFragment.OptionsListener {
    public final DailyReportsMaterialDetailFragment parent;
    public final boolean readOnly;

    public DialogCallback(DailyReportsMaterialDetailFragment dailyReportsMaterialDetailFragment, boolean bl) {
        this.parent = dailyReportsMaterialDetailFragment;
        this.readOnly = bl;
    }

    @Override
    public final void onAddAttachmentsSelected() {
        this.parent.launchAttachmentTab(this.readOnly);
    }

    @Override
    public final void onCreateEntrySelected() {
        this.parent.openCreateScreen();
    }
}
