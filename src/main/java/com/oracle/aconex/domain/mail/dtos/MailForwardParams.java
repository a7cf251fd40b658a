/*
 * Request parameters for forwarding a mail: a mail id, a project id and a draft flag that starts
 * false, with the endpoint taken from UrlProvider under a fixed key.
 */
package com.oracle.aconex.domain.mail.dtos;

import com.oracle.aconex.data.utils.UrlProvider;

public final class MailForwardParams implements ImailParams {
   private boolean isDraft;
   private String mailId;
   private String projectId;

   public final String getMailId() {
      return this.mailId;
   }

   public final String getProjectId() {
      return this.projectId;
   }

   /**
    * Returns the same URL whether isDraft is true or false and regardless of requireToken.
    */
   @Override
   public String getUrl(UrlProvider urlProvider, boolean requireToken) {
      return urlProvider.getURL("mail_forward_endpoint");
   }

   public final boolean isDraft() {
      return this.isDraft;
   }

   public final void setDraft(boolean isDraft) {
      this.isDraft = isDraft;
   }

   public final void setMailId(String mailId) {
      this.mailId = mailId;
   }

   public final void setProjectId(String projectId) {
      this.projectId = projectId;
   }
}
