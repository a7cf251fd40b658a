/*
 * Connects the per-section options dialog to the detail fragment: the create-entry choice
 * dispatches a Submit event and the add-attachments choice dispatches a Cancel event.
 */
package app.issues.ui2;

import app.dailyreports.state2.ReportEvent;
import app.dailyreports.ui.AttachPerSectionOptionsDialogFragment;

public final class ActionListener implements AttachPerSectionOptionsDialogFragment.OptionsListener {

    public final DailyReportDetailFragment owner;

    public ActionListener(DailyReportDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCreateEntrySelected() {
        owner.dispatchAction(new ReportEvent.Submit());
    }

    @Override
    public void onAddAttachmentsSelected() {
        owner.dispatchAction(new ReportEvent.Cancel());
    }
}
