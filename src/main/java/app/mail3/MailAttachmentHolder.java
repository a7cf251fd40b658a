/*
 * A mutable holder that pairs an optional title with a growable list of mail attachments.
 */
package app.mail3;

import com.oracle.aconex.domain.mail.dtos.MailAttachmentDto;

import java.util.ArrayList;

public final class MailAttachmentHolder {
    public String title;
    public final ArrayList<MailAttachmentDto> attachments = new ArrayList();
}
