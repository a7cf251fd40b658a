/*
 * Mutable mail compose state. The attachment type starts as "file_attachment", the three
 * attachment lists start empty, and the select value and metadata start null.
 */
package app.mail2;

import com.oracle.aconex.domain.mail.dtos.DeviceFilesDto;
import com.oracle.aconex.domain.mail.dtos.MailAttachmentDto;
import com.oracle.aconex.domain.mail.dtos.MailMetaDataDto;
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;
import com.oracle.aconex.domain.mail.dtos.RegisteredDocumentAttachmentDto;

import java.util.ArrayList;

public final class MailComposeState {

    public String attachmentType = "file_attachment";

    /**
     * This list is final, so it is filled or emptied in place, while the other two lists can be
     * replaced.
     */
    public final ArrayList<DeviceFilesDto> deviceFiles = new ArrayList<>();

    public MailSelectValueDto selectValue;

    public MailMetaDataDto metaData;

    public ArrayList<MailAttachmentDto> mailAttachments = new ArrayList<>();

    public ArrayList<RegisteredDocumentAttachmentDto> registeredDocuments = new ArrayList<>();
}
