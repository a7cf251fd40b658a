/*
 * Gathers a mail's attachments in three separate lists (device files, existing mail attachments
 * and registered documents), together with the source they came from and a flag marking a removal
 * call. getTotalCount sums the three lists, so callers get one count without merging them.
 */
package com.oracle.aconex.domain.mail.dtos;

import java.util.ArrayList;

public final class AttachmentsDto {
   private AttachmentSource attachmentSource;
   private boolean isFromAttachmentRemoveCall;
   /**
    * The lists start empty, but the setters accept null, which is why getTotalCount guards each
    * one.
    */
   private ArrayList<DeviceFilesDto> listDeviceFileDto = new ArrayList<>();
   private ArrayList<MailAttachmentDto> listMailAttachmentDto = new ArrayList<>();
   private ArrayList<RegisteredDocumentAttachmentDto> listRegisteredDocumentAttachment = new ArrayList<>();

   public final AttachmentSource getAttachmentSource() {
      return this.attachmentSource;
   }

   public final ArrayList<DeviceFilesDto> getListDeviceFileDto() {
      return this.listDeviceFileDto;
   }

   public final ArrayList<MailAttachmentDto> getListMailAttachmentDto() {
      return this.listMailAttachmentDto;
   }

   public final ArrayList<RegisteredDocumentAttachmentDto> getListRegisteredDocumentAttachment() {
      return this.listRegisteredDocumentAttachment;
   }

   /**
    * Adds the sizes of whichever lists are non-null. For example, 2 device files, a null mail list
    * and 3 registered documents give 2 + 0 + 3 = 5.
    */
   public final int getTotalCount() {
      int total = 0;
      // One wildcard-typed variable is reused for each list because only size() is needed.
      ArrayList<?> list = this.listDeviceFileDto;
      if (list != null) {
         total = 0 + list.size();
      }

      list = this.listMailAttachmentDto;
      if (list != null) {
         total = total + list.size();
      }

      list = this.listRegisteredDocumentAttachment;
      if (list != null) {
         total = total + list.size();
      }

      return total;
   }

   public final boolean isFromAttachmentRemoveCall() {
      return this.isFromAttachmentRemoveCall;
   }

   public final void setAttachmentSource(AttachmentSource attachmentSource) {
      this.attachmentSource = attachmentSource;
   }

   public final void setFromAttachmentRemoveCall(boolean isFromAttachmentRemoveCall) {
      this.isFromAttachmentRemoveCall = isFromAttachmentRemoveCall;
   }

   public final void setListDeviceFileDto(ArrayList<DeviceFilesDto> listDeviceFileDto) {
      this.listDeviceFileDto = listDeviceFileDto;
   }

   public final void setListMailAttachmentDto(ArrayList<MailAttachmentDto> listMailAttachmentDto) {
      this.listMailAttachmentDto = listMailAttachmentDto;
   }

   public final void setListRegisteredDocumentAttachment(ArrayList<RegisteredDocumentAttachmentDto> listRegisteredDocumentAttachment) {
      this.listRegisteredDocumentAttachment = listRegisteredDocumentAttachment;
   }
}
