/*
 * Two-button callback for a mail detail dialog on the threads fragment. Negative just clears the
 * navigator. Positive first sends an Updated event for the stored index and detail, then clears
 * the navigator. Both buttons end by dismissing.
 */
package app.mail.create;

import com.oracle.aconex.domain.mail.dtos.MailDetailDto;
import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;
import mail.ui.state.MailDetailUpdate;

public final class MailDetailLoadCallback implements TwoActionListener {

    public final int index;
    public final MailDetailDto detail;
    public final MailThreadsFragment owner;

    public MailDetailLoadCallback(int index, MailDetailDto mailDetailDto, MailThreadsFragment mailThreadsFragment) {
        this.index = index;
        this.detail = mailDetailDto;
        this.owner = mailThreadsFragment;
    }

    @Override
    public final void onNegative(AlertDialogFragment alertDialogFragment) {
        this.owner.navigator = null;
        alertDialogFragment.dismiss();
    }

    @Override
    public final void onPositive(AlertDialogFragment alertDialogFragment) {
        MailDetailDto mailDetailDto = this.detail;
        // A null detail is replaced by a new, empty MailDetailDto, so Updated never receives null
        // from here.
        if (mailDetailDto == null) {
            mailDetailDto = new MailDetailDto();
        }
        this.owner.handleEvent(new MailDetailUpdate.Updated(this.index, mailDetailDto));
        this.owner.navigator = null;
        alertDialogFragment.dismiss();
    }
}
