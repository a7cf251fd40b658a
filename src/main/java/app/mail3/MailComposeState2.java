/*
 * Mutable holder for a mail being composed: the mail, its id, its metadata, an int send state and
 * a final list of mails that starts empty.
 */
package app.mail3;

import com.oracle.aconex.domain.mail.dtos.MailDto;
import com.oracle.aconex.domain.mail.dtos.MailMetaDataDto;

import java.util.ArrayList;

public final class MailComposeState2 {
    public MailDto mailDetail;
    public String mailId;
    public MailMetaDataDto mailMetaDataDto;
    public int sendState;
    public final ArrayList<MailDto> mails = new ArrayList<>();
}
