/*
 * Forwards the two choices of the attach-per-section options dialog to the visitor detail
 * fragment. Adding attachments opens them with the flag given at construction, and creating an
 * entry refreshes the fragment's parent count.
 */
package app.dailyreports3;

import app.dailyreports.ui.AttachPerSectionOptionsDialogFragment;

public final class DialogResultCallback implements AttachPerSectionOptionsDialogFragment.OptionsListener {
    public final DailyReportVisitorDetailFragment fragment;
    /**
     * Passed unchanged to openAttachments.
     */
    public final boolean enabled;

    public DialogResultCallback(DailyReportVisitorDetailFragment fragment, boolean enabled) {
        this.fragment = fragment;
        this.enabled = enabled;
    }

    @Override
    public final void onAddAttachmentsSelected() {
        DailyReportVisitorDetailFragment.Companion companion = DailyReportVisitorDetailFragment.Companion;
        fragment.openAttachments(enabled);
    }

    @Override
    public final void onCreateEntrySelected() {
        DailyReportVisitorDetailFragment.Companion companion = DailyReportVisitorDetailFragment.Companion;
        fragment.updateParentCount();
    }
}
