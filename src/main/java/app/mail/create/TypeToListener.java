/*
 * Action for the to recipient field: it dispatches a Query event with the key "typeTo" to the
 * compose fragment, differing from TypeCcListener only in that key.
 */
package app.mail.create;

import app.mail.form.MailFormEvent;
import app.mail.ui2.SimpleActionListener;

public final class TypeToListener implements SimpleActionListener {
    public final SolvaTroFragment composeFragment;

    public TypeToListener(SolvaTroFragment composeFragment) {
        this.composeFragment = composeFragment;
    }

    @Override
    public void onAction() {
        MailFormEvent event = new MailFormEvent.Query("typeTo");
        composeFragment.dispatchAction(event);
    }
}
