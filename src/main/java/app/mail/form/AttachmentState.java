/*
 * Mutable holder grouping an int index, a boolean and three attachment lists: registered
 * documents, mail attachments and device files. It has no behaviour, and every list starts null.
 */
package app.mail.form;

import com.oracle.aconex.domain.mail.dtos.DeviceFilesDto;
import com.oracle.aconex.domain.mail.dtos.MailAttachmentDto;
import com.oracle.aconex.domain.mail.dtos.RegisteredDocumentAttachmentDto;

import java.util.ArrayList;

public final class AttachmentState {
    public int index;
    public boolean flag;
    public ArrayList<RegisteredDocumentAttachmentDto> registered;
    public ArrayList<MailAttachmentDto> mail;
    public ArrayList<DeviceFilesDto> device;
}
