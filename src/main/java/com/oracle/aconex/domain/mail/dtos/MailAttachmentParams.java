/*
 * Pairs a mail id with a project id; both start null and are set only through setters. Unlike the
 * ImailParams classes, it builds no URL.
 */
package com.oracle.aconex.domain.mail.dtos;

public final class MailAttachmentParams {
   private String mailId;
   private String projectId;

   public final String getMailId() {
      return this.mailId;
   }

   public final String getProjectId() {
      return this.projectId;
   }

   public final void setMailId(String mailId) {
      this.mailId = mailId;
   }

   public final void setProjectId(String projectId) {
      this.projectId = projectId;
   }
}
