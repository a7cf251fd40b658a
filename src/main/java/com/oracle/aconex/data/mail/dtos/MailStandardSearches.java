/*
 * Groups standard saved mail searches under one id and label as a Realm object, with the searches
 * held in a RealmList. Gson fills id, label, type and searches from JSON. updatePrimaryKey then
 * records the project id, builds this group's key from the project id and the group id, and walks
 * the searches so that each saved search is keyed under this group. Accessors route through
 * realmGet$/realmSet$ so that a Realm proxy can take over storage.
 */
package com.oracle.aconex.data.mail.dtos;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_oracle_aconex_data_mail_dtos_MailStandardSearchesRealmProxyInterface;

import com.google.gson.annotations.SerializedName;

public class MailStandardSearches extends RealmObject implements com_oracle_aconex_data_mail_dtos_MailStandardSearchesRealmProxyInterface
{
  @SerializedName("id")
  private String id;

  @SerializedName("label")
  private String label;

  /**
   * Boxed Integer, so a missing JSON value leaves type null.
   */
  @SerializedName("type")
  private Integer type;

  /**
   * Unlike the fields above, primaryKey and projectId carry no SerializedName annotation. Both are filled
   * only by updatePrimaryKey.
   */
  @PrimaryKey
  private String primaryKey;

  private String projectId;

  @SerializedName("searches")
  private RealmList<MailSavedSearch> searches;

  public MailStandardSearches(){
    super();
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public final String getId()
  {
    return realmGet$id();
  }

  public final void setId(String id)
  {
    realmSet$id(id);
  }

  public final String getLabel()
  {
    return realmGet$label();
  }

  public final void setLabel(String label)
  {
    realmSet$label(label);
  }

  public final Integer getType()
  {
    return realmGet$type();
  }

  public final void setType(Integer type)
  {
    realmSet$type(type);
  }

  public final String getPrimaryKey()
  {
    return realmGet$primaryKey();
  }

  public final void setPrimaryKey(String primaryKey)
  {
    realmSet$primaryKey(primaryKey);
  }

  public final String getProjectId() {
    return realmGet$projectId();
  }

  public final void setProjectId(String projectId)
  {
    realmSet$projectId(projectId);
  }

  public final RealmList<MailSavedSearch> getSearches()
  {
    return realmGet$searches();
  }

  public final void setSearches(RealmList<MailSavedSearch> searches)
  {
    realmSet$searches(searches);
  }

  @Override
  public void realmSet$id(String value) {
    this.id = value;
  }
  @Override
  public String realmGet$id() {
    return  this.id;
  }

  @Override
  public void realmSet$label(String value)
  {
    this.label = value;
  }
  @Override
  public String realmGet$label()
  {
    return  this.label;
  }

  @Override
  public void realmSet$type(Integer value)
  {
    this.type = value;
  }
  @Override
  public Integer realmGet$type() {
    return this.type;
  }

  @Override
  public void  realmSet$primaryKey(String value)
  {
    this.primaryKey = value;
  }
  @Override
  public String  realmGet$primaryKey()
  {
    return this.primaryKey;
  }

  @Override
  public void  realmSet$projectId(String value) {
    this.projectId = value;
  }

  @Override
  public String  realmGet$projectId()
  {
    return this.projectId;
  }

  @Override
  public void  realmSet$searches(RealmList value) {
    this.searches = value;
  }

  @Override
  public RealmList realmGet$searches()
  {
    return this.searches;
  }

  public final void updatePrimaryKey(String projectId)
  {
   // projectId is stored before the key is built. The key joins the parameter with the id from
   // JSON: "P1" and "A" give "P1----A", and a missing id gives "P1----null".
   realmSet$projectId(projectId);
   realmSet$primaryKey(projectId + "----" + realmGet$id());
   // A null list, such as when the JSON had no searches, skips the loop. An empty list runs it
   // zero times.
   RealmList<MailSavedSearch> savedSearches = realmGet$searches();
   if(savedSearches!=null)
   {
    for(MailSavedSearch searches : savedSearches)
    {
     String searchId = searches.getSearchId();
     // Each child's sectionId slot receives this group's primary key rather than a section id, and
     // the child's own searchId is passed back unchanged. With key "P1----A" and searchId "7", the
     // child key becomes "P1----P1----A----7".
     searches.updatePrimaryKey(projectId,realmGet$primaryKey(),searchId);
    }
   }
  }

}
