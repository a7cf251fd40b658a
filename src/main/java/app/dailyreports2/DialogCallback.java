/*
 * Receives the choice made in the attach-per-section options dialog opened from the header
 * fragment and forwards it. Creating an entry opens entry creation, and adding attachments opens
 * the attachment tab with the flag captured when the dialog was made.
 */
package app.dailyreports2;

import app.dailyreports.ui.AttachPerSectionOptionsDialogFragment;

public final class DialogCallback implements AttachPerSectionOptionsDialogFragment.OptionsListener {
    public final DailyReportsHeaderFragment fragment;
    public final boolean flag;

    public DialogCallback(DailyReportsHeaderFragment dailyReportsHeaderFragment, boolean flag) {
        this.fragment = dailyReportsHeaderFragment;
        this.flag = flag;
    }

    @Override
    public final void onCreateEntrySelected() {
        DailyReportsHeaderFragment.Companion companion = DailyReportsHeaderFragment.Companion;
        this.fragment.openCreateEntry();
    }

    @Override
    public final void onAddAttachmentsSelected() {
        DailyReportsHeaderFragment.Companion companion = DailyReportsHeaderFragment.Companion;
        this.fragment.openAttachmentTab(this.flag);
    }
}
