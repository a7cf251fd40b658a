/*
 * Action for the cc recipient field: it dispatches a Query event with the key "typeCc" to the
 * compose fragment and does nothing else.
 */
package app.mail.create;

import app.mail.form.MailFormEvent;
import app.mail.ui2.SimpleActionListener;

public final class TypeCcListener implements SimpleActionListener {
    public final SolvaTroFragment composeFragment;

    public TypeCcListener(SolvaTroFragment composeFragment) {
        this.composeFragment = composeFragment;
    }

    @Override
    public void onAction() {
        MailFormEvent event = new MailFormEvent.Query("typeCc");
        composeFragment.dispatchAction(event);
    }
}
