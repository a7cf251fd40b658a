/*
 * Search parameters for the global directory (first name, last name, organization name and project
 * id), whose ImailParams URL is always the global-directory endpoint.
 */
package com.oracle.aconex.domain.mail.dtos;

import com.oracle.aconex.data.utils.UrlProvider;

public final class GlobalDirectoryParams implements ImailParams {
   private String firstName;
   private String lastName;
   private String orgName;
   private String projectId;

   public final String getFirstName() {
      return this.firstName;
   }

   public final String getLastName() {
      return this.lastName;
   }

   public final String getOrgName() {
      return this.orgName;
   }

   public final String getProjectId() {
      return this.projectId;
   }

   @Override
   public String getUrl(UrlProvider urlProvider, boolean flag) {
      String url = urlProvider.getURL("global_directory_end_point");
      return url;
   }

   public final void setFirstName(String firstName) {
      this.firstName = firstName;
   }

   public final void setLastName(String lastName) {
      this.lastName = lastName;
   }

   public final void setOrgName(String orgName) {
      this.orgName = orgName;
   }

   public final void setProjectId(String projectId) {
      this.projectId = projectId;
   }
}
