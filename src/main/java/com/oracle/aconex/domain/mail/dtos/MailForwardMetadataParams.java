/*
 * Request parameters naming a mail and its project, whose endpoint is the URL UrlProvider returns
 * for the fixed forward-metadata key.
 */
package com.oracle.aconex.domain.mail.dtos;

import com.oracle.aconex.data.utils.UrlProvider;

public final class MailForwardMetadataParams implements ImailParams {
   private String mailId;
   private String projectId;

   public final String getMailId() {
      return this.mailId;
   }

   public final String getProjectId() {
      return this.projectId;
   }

   /**
    * The key is constant, so the URL is the same for every mailId and projectId.
    */
   @Override
   public String getUrl(UrlProvider urlProvider, boolean requireToken) {
      return urlProvider.getURL("mail_forward_metadata_endpoint");
   }

   public final void setMailId(String mailId) {
      this.mailId = mailId;
   }

   public final void setProjectId(String projectId) {
      this.projectId = projectId;
   }
}
