/*
 * Turns a simple action callback into a MailFormEvent.Query carrying the fixed key "typeBcc" and
 * dispatches it through the owning SolvaTroFragment.
 */
package app.mail.create;

import app.mail.form.MailFormEvent;
import app.mail.ui2.SimpleActionListener;

public final class BccTypeListener implements SimpleActionListener {

    public final SolvaTroFragment owner;

    public BccTypeListener(final SolvaTroFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onAction() {
        MailFormEvent.Query query = new MailFormEvent.Query("typeBcc");
        this.owner.dispatchAction(query);
    }
}
