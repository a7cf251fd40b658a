/*
 * Turns restricted form field callbacks from the compose screen into MailFormEvent actions on the
 * SolvaTroFragment: a selection dispatches Rename, a submission dispatches UpdateField and returns
 * the screen to idle, and a removal does nothing.
 */
package app.mail.create;

import app.mail.form.MailFormEvent;
import app.mail.ui2.RestrictedFormListener;

public final class MailComposeListener implements RestrictedFormListener {
    public final SolvaTroFragment composeFragment;

    public MailComposeListener(SolvaTroFragment composeFragment) {
        this.composeFragment = composeFragment;
    }

    @Override
    public void onSelect(String fieldName) {
        MailFormEvent event = new MailFormEvent.Rename(fieldName);
        composeFragment.dispatchAction(event);
    }

    @Override
    public void onSubmit(String value, String fieldName, String text, boolean isRequired) {
        SolvaTroFragment.Companion companion = SolvaTroFragment.Companion;
        // The arguments are reordered for the event: value, isRequired, fieldName, then text.
        composeFragment.dispatchAction(new MailFormEvent.UpdateField(value, isRequired, fieldName, text));
        composeFragment.showIdleState();
    }

    @Override
    public void onRemove(String fieldName) {
    }
}
