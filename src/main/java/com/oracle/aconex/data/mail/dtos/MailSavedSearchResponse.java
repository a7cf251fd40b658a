/*
 * Holds the Gson-mapped reply that lists saved mail searches in four groups: org-wide,
 * project-wide, standard and user. Each group is bound by SerializedName to the JSON key of the
 * same name. Unlike the other classes here it is a plain class, not a Realm object, and its
 * getters and setters read and write fields directly.
 */
package com.oracle.aconex.data.mail.dtos;

import com.google.gson.annotations.SerializedName;

public final class MailSavedSearchResponse
{
  /**
   * Gson leaves a group null when its key is absent from the JSON, so each getter can return null.
   */
  @SerializedName("orgWideSearches")
  private MailOrgWideSearches orgWideSearches;

  @SerializedName("projectWideSearches")
  private MailProjectWideSearches projectWideSearches;

  @SerializedName("standardSearches")
  private MailStandardSearches standardSearches;

  @SerializedName("userSearches")
  private MailUserSearches userSearches;
 
  public final MailOrgWideSearches getOrgWideSearches()
  {
    return this.orgWideSearches;
  }

  public final void setOrgWideSearches(MailOrgWideSearches orgWideSearches)
  {
    this.orgWideSearches = orgWideSearches;
  }

  public final MailProjectWideSearches getProjectWideSearches()
  {
    return this.projectWideSearches;
  }

  public final void setProjectWideSearches(MailProjectWideSearches projectWideSearches)
  {
    this.projectWideSearches = projectWideSearches;
  }

  public final MailStandardSearches getStandardSearches()
  {
    return this.standardSearches;
  }

  public final void setStandardSearches(MailStandardSearches standardSearches)
  {
    this.standardSearches = standardSearches;
  }

  public final MailUserSearches getUserSearches()
  {
    return this.userSearches;
  }

  public final void setUserSearches(MailUserSearches userSearches)
  {
    this.userSearches = userSearches;
  }
}
