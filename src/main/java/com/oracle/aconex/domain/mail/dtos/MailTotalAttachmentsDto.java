/*
 * Groups a mail's attachments by kind in four separate lists: registered documents, mail
 * attachments, local files and a list of TotalFileAttachment items. All four start null, and each
 * setter stores the given list by reference. Nothing here derives totalFileAttachments from the
 * other three or keeps the lists in step, so a caller that changes one list must update the others
 * itself.
 */
package com.oracle.aconex.domain.mail.dtos;

import java.util.ArrayList;

public class MailTotalAttachmentsDto {
    /**
     * Null until set, so callers must check for null before iterating any of these lists.
     */
    private ArrayList<RegisteredDocumentAttachmentDto> registeredDocAttachments;
    private ArrayList<MailAttachmentDto> mailAttachments;
    private ArrayList<LocalFileAttachmentDto> localAttachments;
    private ArrayList<TotalFileAttachment> totalFileAttachments;


    public final ArrayList<RegisteredDocumentAttachmentDto> getRegisteredDocAttachments() {
        return this.registeredDocAttachments;
    }

    public final void setRegisteredDocAttachments(ArrayList<RegisteredDocumentAttachmentDto> registeredDocAttachments) {
        this.registeredDocAttachments = registeredDocAttachments;
    }

    public final ArrayList<MailAttachmentDto> getMailAttachments() {
        return this.mailAttachments;
    }

    public final void setMailAttachments(ArrayList<MailAttachmentDto> mailAttachments) {
        this.mailAttachments = mailAttachments;
    }

    public final ArrayList<LocalFileAttachmentDto> getLocalAttachments() {
        return this.localAttachments;
    }

    public final void setLocalAttachments(ArrayList<LocalFileAttachmentDto> localAttachments) {
        this.localAttachments = localAttachments;
    }


    public final ArrayList<TotalFileAttachment> getTotalFileAttachments() {
        return this.totalFileAttachments;
    }

    public final void setTotalFileAttachments(ArrayList<TotalFileAttachment> totalFileAttachments) {
        this.totalFileAttachments = totalFileAttachments;
    }


}
