/*
 * Carries the recipients picked for a mail as one SelectedRecipientsDto, stored as given.
 */
package app.mail3;

import com.oracle.aconex.domain.mail.dtos.SelectedRecipientsDto;

public abstract class MailRecipientsState {

    public static final class MailRecipientsSelected extends MailRecipientsState {
        public final SelectedRecipientsDto recipients;

        public MailRecipientsSelected(final SelectedRecipientsDto recipients) {
            this.recipients = recipients;
        }
    }
}
