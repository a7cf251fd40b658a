/*
 * Describes one file attached to a mail: its identifiers, name, extension, size, uri and download
 * URL, mail type, an optional linked registered document, and an error state. Every field is set
 * on its own through a setter, so nothing ties hasError to errorMessage or fileExtension to
 * fileName. A new instance has null references and hasError false.
 */
package com.oracle.aconex.domain.mail.dtos;

public final class DeviceFilesDto {
   private String attachmentId;
   /**
    * Optional link to a RegisteredDocumentAttachmentDto, which stays null unless set.
    */
   private RegisteredDocumentAttachmentDto docAttachmentDto;
   private String downloadUrl;
   private String errorMessage;
   private String fileExtension;
   private String fileId;
   private String fileName;
   /**
    * A boxed Long, so an unknown size is null rather than 0; unboxing it without a check throws
    * NullPointerException.
    */
   private Long fileSize;
   /**
    * A plain boolean defaulting to false; setting it does not fill errorMessage, which callers
    * must set separately.
    */
   private boolean hasError;
   private String mailType;
   /**
    * Stored as a plain string; nothing here parses or checks it as a URI.
    */
   private String uri;

   public final String getAttachmentId() {
      return this.attachmentId;
   }

   public final RegisteredDocumentAttachmentDto getDocAttachmentDto() {
      return this.docAttachmentDto;
   }

   public final String getDownloadUrl() {
      return this.downloadUrl;
   }

   public final String getErrorMessage() {
      return this.errorMessage;
   }

   public final String getFileExtension() {
      return this.fileExtension;
   }

   public final String getFileId() {
      return this.fileId;
   }

   public final String getFileName() {
      return this.fileName;
   }

   public final Long getFileSize() {
      return this.fileSize;
   }

   public final boolean getHasError() {
      return this.hasError;
   }

   public final String getMailType() {
      return this.mailType;
   }

   public final String getUri() {
      return this.uri;
   }

   public final void setAttachmentId(String attachmentId) {
      this.attachmentId = attachmentId;
   }

   public final void setDocAttachmentDto(RegisteredDocumentAttachmentDto docAttachmentDto) {
      this.docAttachmentDto = docAttachmentDto;
   }

   public final void setDownloadUrl(String downloadUrl) {
      this.downloadUrl = downloadUrl;
   }

   public final void setErrorMessage(String errorMessage) {
      this.errorMessage = errorMessage;
   }

   public final void setFileExtension(String fileExtension) {
      this.fileExtension = fileExtension;
   }

   public final void setFileId(String fileId) {
      this.fileId = fileId;
   }

   public final void setFileName(String fileName) {
      this.fileName = fileName;
   }

   public final void setFileSize(Long fileSize) {
      this.fileSize = fileSize;
   }

   public final void setHasError(boolean hasError) {
      this.hasError = hasError;
   }

   public final void setMailType(String mailType) {
      this.mailType = mailType;
   }

   public final void setUri(String uri) {
      this.uri = uri;
   }
}
