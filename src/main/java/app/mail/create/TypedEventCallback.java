/*
 * Implements ToggleListener for SolvaTroFragment by dispatching a MailFormEvent.OpenUrl with the
 * given url and then returning the form to its idle state.
 */
package app.mail.create;

import app.mail.form.MailFormEvent;
import app.mail.ui2.ToggleListener;

public final class TypedEventCallback implements ToggleListener {

    public final SolvaTroFragment owner;

    public TypedEventCallback(final SolvaTroFragment form) {
        this.owner = form;
    }

    @Override
    public final void onToggle(final String url, final boolean enabled) {
        SolvaTroFragment.Companion.getClass();
        SolvaTroFragment from = this.owner;
        from.dispatchAction(new MailFormEvent.OpenUrl(url));
        from.showIdleState();
    }
}
