package dailyreports.ui;

import app.dailyreports.ui.AttachPerSectionOptionsDialogFragment;

/**
 * Options-dialog callback. Adding attachments only calls notifyActivityOfCount. Creating an entry
 * opens the attachment tab with the flag fixed when this was built.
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
        owner.openAddEntry();
    }

    @Override
    public final void onCreateEntrySelected() {
        WorkforceDetailFragment.Companion companion = WorkforceDetailFragment.Companion;
        WorkforceDetailFragment fragment = owner;
        boolean bool = enabled;
        fragment.launchAttachmentTab(bool);
    }
}
