/*
 * Request parameters naming a project, whose endpoint is the URL UrlProvider returns for the fixed
 * restricted-form-fields key.
 */
package com.oracle.aconex.domain.mail.dtos;

import com.oracle.aconex.data.utils.UrlProvider;

public final class MailFieldParams implements ImailParams {
   private String projectId;

   public final String getProjectId() {
      return this.projectId;
   }

   @Override
   public String getUrl(UrlProvider urlProvider, boolean requireToken) {
      return urlProvider.getURL("mail_form_restricted_fields_data_end_point");
   }

   public final void setProjectId(String projectId) {
      this.projectId = projectId;
   }
}
