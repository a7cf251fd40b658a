/*
 * Mutable holder for one mail attachment's identifiers, file details, download location and status
 * flags, filled and read field by field through setters and getters. Most strings start as "", but
 * docFileName and localFilePath start null, fileSize starts as a null boxed Long and both flags
 * start false, so readers must handle null on those three fields. No setter validates or
 * normalises its input.
 */
package com.oracle.aconex.domain.mail.dtos;

public final class MailFileAttachmentParamsDto {
   private String attachmentId = "";
   /**
    * Unlike the neighbouring strings, starts null rather than "".
    */
   private String docFileName;
   private String documentId = "";
   private String documentNo = "";
   private String downloadUrl = "";
   private String fileName = "";
   /**
    * Boxed Long left null until set, so unboxing getFileSize() before setFileSize is called throws
    * NullPointerException.
    */
   private Long fileSize;
   private String fileType = "";
   /**
    * Null until set; this class never derives it from downloadUrl or fileName.
    */
   private String localFilePath;
   private String mailId = "";
   private String projectId = "";
   private String sourcePrimaryKey = "";
   private String sourceType = "";
   /**
    * Free-form string that starts as ""; no fixed set of values is enforced here.
    */
   private String syncStatus = "";
   /**
    * Written by setDownloadedOnce and read by isDownloadedOnce; starts false.
    */
   private boolean isDownloadedOnce;
   /**
    * Written by setFileInfected and read by isFileInfected; starts false.
    */
   private boolean isFileInfected;

   public final String getAttachmentId() {
      return this.attachmentId;
   }

   public final String getDocFileName() {
      return this.docFileName;
   }

   public final String getDocumentId() {
      return this.documentId;
   }

   public final String getDocumentNo() {
      return this.documentNo;
   }

   public final String getDownloadUrl() {
      return this.downloadUrl;
   }

   public final String getFileName() {
      return this.fileName;
   }

   /**
    * Returns the boxed value, which may be null.
    */
   public final Long getFileSize() {
      return this.fileSize;
   }

   public final String getFileType() {
      return this.fileType;
   }

   public final String getLocalFilePath() {
      return this.localFilePath;
   }

   public final String getMailId() {
      return this.mailId;
   }

   public final String getProjectId() {
      return this.projectId;
   }

   public final String getSourcePrimaryKey() {
      return this.sourcePrimaryKey;
   }

   public final String getSourceType() {
      return this.sourceType;
   }

   public final String getSyncStatus() {
      return this.syncStatus;
   }

   public final boolean isDownloadedOnce() {
      return this.isDownloadedOnce;
   }

   public final boolean isFileInfected() {
      return this.isFileInfected;
   }

   public final void setAttachmentId(String attachmentId) {
      this.attachmentId = attachmentId;
   }

   public final void setDocFileName(String docFileName) {
      this.docFileName = docFileName;
   }

   public final void setDocumentId(String documentId) {
      this.documentId = documentId;
   }

   public final void setDocumentNo(String documentNo) {
      this.documentNo = documentNo;
   }

   public final void setDownloadUrl(String downloadUrl) {
      this.downloadUrl = downloadUrl;
   }

   /**
    * Setter name drops the is prefix of the field it writes.
    */
   public final void setDownloadedOnce(boolean isDownloadedOnce) {
      this.isDownloadedOnce = isDownloadedOnce;
   }

   public final void setFileInfected(boolean isFileInfected) {
      this.isFileInfected = isFileInfected;
   }

   public final void setFileName(String fileName) {
      this.fileName = fileName;
   }

   public final void setFileSize(Long fileSize) {
      this.fileSize = fileSize;
   }

   public final void setFileType(String fileType) {
      this.fileType = fileType;
   }

   public final void setLocalFilePath(String localFilePath) {
      this.localFilePath = localFilePath;
   }

   public final void setMailId(String mailId) {
      this.mailId = mailId;
   }

   public final void setProjectId(String projectId) {
      this.projectId = projectId;
   }

   public final void setSourcePrimaryKey(String sourcePrimaryKey) {
      this.sourcePrimaryKey = sourcePrimaryKey;
   }

   public final void setSourceType(String sourceType) {
      this.sourceType = sourceType;
   }

   public final void setSyncStatus(String syncStatus) {
      this.syncStatus = syncStatus;
   }
}
