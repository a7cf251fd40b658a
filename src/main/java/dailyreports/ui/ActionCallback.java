package dailyreports.ui;

import app.dailyreports.ui.AttachPerSectionOptionsDialogFragment;

/**
 * Options-dialog callback. Creating an entry asks the activity for the new entry form. Adding
 * attachments opens the attachment tab with the flag fixed when this was built.
 */
public final class ActionCallback implements AttachPerSectionOptionsDialogFragment.OptionsListener {
    public final WorkforceDetailFragment owner;
    public final boolean enabled;

    public ActionCallback(WorkforceDetailFragment workforceDetailFragment, boolean enabled) {
        this.owner = workforceDetailFragment;
        this.enabled = enabled;
    }
    @Override
    public final void onAddAttachmentsSelected() {
        WorkforceDetailFragment.Companion companion = WorkforceDetailFragment.Companion;
        WorkforceDetailFragment fragment = owner;
        boolean bool = enabled;
        fragment.launchAttachmentTab(bool);
    }

    @Override
    public final void onCreateEntrySelected() {
        WorkforceDetailFragment.Companion companion = WorkforceDetailFragment.Companion;
        owner.openAddEntry();
    }
}
