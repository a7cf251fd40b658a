package com.oracle.aconex.mail.view.solvatro;

import mail.ui.MailBodyFormatter;

/**
 * Forwards every body change as a request to the SolvaTroMailBody listener. Does nothing while
 * that listener is null.
 */
public final class SolvaTroMailBodyListener implements MailBodyFormatter.MailChangeListener {
    public final SolvaTroMailBody mailBody;

    public SolvaTroMailBodyListener(final SolvaTroMailBody mailBody) {
        this.mailBody = mailBody;
    }

    @Override
    public final void onChanged() {
        final SolvaTroMailBody.MailBodyListener listener = this.mailBody.getListener();
        if (listener != null) {
            listener.onMailBodyRequested();
        }
    }
}
