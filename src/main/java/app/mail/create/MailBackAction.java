/*
 * Dialog action with two outcomes, chosen by flag. With flag set it posts a visible form event; on
 * tablets it then dismisses and shows the empty state, and on phones it dismisses, shows the list
 * activity's toolbar if the host is one, and goes back. Without flag it dismisses only while the
 * fragment is attached, and sends a Renamed update when query is non-null.
 */
package app.mail.create;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;
import com.oracle.aconex.mail.activities.MailListActivity;
import mail.ui.state.MailComposeEvent;
import mail.ui.state.MailDetailUpdate;
import app.ui4.FragmentUtils;

public final class MailBackAction implements DialogActionListener {

    public final boolean flag;
    public final MailThreadsFragment owner;
    public final String query;

    public MailBackAction(boolean flag, MailThreadsFragment mailThreadsFragment, String str) {
        this.flag = flag;
        this.owner = mailThreadsFragment;
        this.query = str;
    }

    @Override
    public final void onAction(AlertDialogFragment alertDialogFragment) {
        MailListActivity mailListActivity = null;
        if (this.flag) {
            this.owner.sendSharedEvent(new MailComposeEvent.FormEvent.Visible(true));
            // The tablet branch returns before any back navigation, so only phones reach
            // onBackPressed.
            if (FragmentUtils.isTablet(this.owner)) {
                alertDialogFragment.dismiss();
                this.owner.showEmptyState();
                return;
            }
            alertDialogFragment.dismiss();
            FragmentActivity activity = this.owner.getActivity();
            // The toolbar call needs a MailListActivity. Any other host activity skips it and
            // still goes back.
            if (activity instanceof MailListActivity) {
                mailListActivity = (MailListActivity) activity;
            }
            if (mailListActivity != null) {
                mailListActivity.showToolbar();
            }
            ComponentActivity activity2 = this.owner.getActivity();
            if (activity2 != null) {
                activity2.onBackPressed();
                return;
            }
            return;
        }
        // Without flag, a detached fragment or a missing activity leaves the dialog open and sends
        // nothing.
        if (this.owner.getActivity() != null && this.owner.isAdded()) {
            alertDialogFragment.dismiss();
            // A null query dismisses the dialog without any update event.
            if (this.query != null) {
                this.owner.handleEvent(new MailDetailUpdate.Renamed(this.query, null, false, false));
            }
        }
    }
}
