/*
 * Handles the two buttons of an AlertDialogFragment for MailListFragment. Negative resets the list
 * and reapplies the mailbox key before closing, while positive only closes the dialog.
 */
package app.mail.create;

import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;
import app.mail3.MailListViewModel2;

public final class DialogCallback implements TwoActionListener {

    public final MailListFragment host;

    public DialogCallback(final MailListFragment list) {
        this.host = list;
    }

    @Override
    public final void onNegative(final AlertDialogFragment alertDialog) {
        MailListViewModel2.MailListAction.ResetList resetList = new MailListViewModel2.MailListAction.ResetList(true);
        MailListFragment host = this.host;
        // ResetList(true) is dispatched before applyMailBoxKey runs, so the host sees the reset
        // ahead of the key being reapplied.
        host.dispatchAction(resetList);
        host.applyMailBoxKey();
        alertDialog.dismiss();
    }

    @Override
    public final void onPositive(final AlertDialogFragment alertDialog) {
        alertDialog.dismiss();
    }
}
