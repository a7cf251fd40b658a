/*
 * Mutable holder for a mail attachment's state: flags for presence, enablement and uploading,
 * totals, file and source strings, a registered type, and a registered-document DTO.
 */
package app.mail.form;

import com.oracle.aconex.domain.mail.dtos.MailTotalAttachmentsDto;
import com.oracle.aconex.domain.mail.dtos.RegisteredDocumentAttachmentDto;
import com.oracle.aconex.domain.mail.dtos.TotalFileAttachment;

public final class MailAttachmentState {

   public String attachmentType = "file_attachment";

   public boolean hasFiles;

   public boolean isEnabled;

   public boolean isUploading;

   public MailTotalAttachmentsDto totals;

   /**
    * fileTotals and registeredDocument are created eagerly, so they start non-null, while totals
    * and the plain String fields start null.
    */
   public TotalFileAttachment fileTotals = new TotalFileAttachment();

   public String fileName;

   public String sourceName;

   public String sourceId;

   public String fileId;

   public String registeredType = "file_attachment";

   public RegisteredDocumentAttachmentDto  registeredDocument = new RegisteredDocumentAttachmentDto();

}
