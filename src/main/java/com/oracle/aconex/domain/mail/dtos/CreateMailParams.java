/*
 * Parameters for creating a mail (a draft flag and a project id), whose ImailParams URL is always
 * the create-mail endpoint from UrlProvider.
 */
package com.oracle.aconex.domain.mail.dtos;

import com.oracle.aconex.data.utils.UrlProvider;

public final class CreateMailParams implements ImailParams {
   private boolean isDraft;
   private String projectId;

   public final String getProjectId() {
      return this.projectId;
   }

   @Override
   public String getUrl(UrlProvider urlProvider, boolean flag) {
      String url = urlProvider.getURL("create_mail_end_point");
      return url;
   }

   public final boolean isDraft() {
      return this.isDraft;
   }

   public final void setDraft(boolean isDraft) {
      this.isDraft = isDraft;
   }

   public final void setProjectId(String projectId) {
      this.projectId = projectId;
   }
}
