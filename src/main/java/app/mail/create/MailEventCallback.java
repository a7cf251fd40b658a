/*
 * Adapts a RestrictedFormListener to SolvaTroFragment. A submit becomes a
 * MailFormEvent.UpdateField followed by a return to the idle state, a remove becomes a
 * MailFormEvent.Delete, and a select produces nothing.
 */
package app.mail.create;

import app.mail.form.MailFormEvent;
import app.mail.ui2.RestrictedFormListener;

public final class MailEventCallback implements RestrictedFormListener {

    public final SolvaTroFragment owner;

    public MailEventCallback(final SolvaTroFragment form) {
        this.owner = form;
    }

    @Override
    public final void onSubmit(final String id, final String name, final String value, final boolean checked) {
        SolvaTroFragment.Companion.getClass();
        SolvaTroFragment from = this.owner;
        // UpdateField takes its arguments in a different order than onSubmit receives them: id,
        // checked, name, value.
        from.dispatchAction(new MailFormEvent.UpdateField(id, checked, name, value));
        from.showIdleState();
    }

    @Override
    public final void onRemove(final String value) {
        MailFormEvent.Delete delete = new MailFormEvent.Delete(value);
        this.owner.dispatchAction(delete);
    }

    @Override
    public final void onSelect(final String value) {
    }
}
