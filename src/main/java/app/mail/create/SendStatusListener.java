/*
 * Forwards a change of the enabled flag from the compose screen to the SolvaTroFragment as a
 * ToggleEnabled event, then returns the screen to its idle state.
 */
package app.mail.create;

import app.mail.form.MailFormEvent;
import app.mail.ui2.BooleanStateListener;

public final class SendStatusListener implements BooleanStateListener {
    public final SolvaTroFragment composeFragment;

    public SendStatusListener(SolvaTroFragment composeFragment) {
        this.composeFragment = composeFragment;
    }

    @Override
    public void onStateChanged(boolean enabled) {
        MailFormEvent event = new MailFormEvent.ToggleEnabled(enabled);
        composeFragment.dispatchAction(event);
        composeFragment.showIdleState();
    }
}
