/*
 * Stores one value of a saved-search field as a Realm object: two date strings and a qualifier,
 * plus six identifiers that together make its primary key. Public accessors delegate to
 * realmGet$/realmSet$ methods. On a plain instance those methods read or write the fields, and a
 * Realm proxy subclass can override them. updatePrimaryKey sets all six identifiers and then joins
 * them in a fixed order into primaryKey, so the key stays null until that method or setPrimaryKey
 * is called.
 */
package com.oracle.aconex.data.mail.dtos;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_oracle_aconex_data_mail_dtos_MailSavedSearchFieldValueRealmProxyInterface;

public class MailSavedSearchFieldValue extends RealmObject implements com_oracle_aconex_data_mail_dtos_MailSavedSearchFieldValueRealmProxyInterface
{
    public MailSavedSearchFieldValue()
    {
        super();
        // Only a Realm proxy subclass instance passes this test and gets its object context
        // injected. An instance made with new stays unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
 
    /**
     * date1 and date2 are plain strings: nothing here parses or checks them, and qualifier is
     * stored beside them exactly as given.
     */
    private String date1;
    private String date2;
    private String qualifier;
    private String projectId;
    private String sectionId;
    /**
     * Primary key. Changing one of the six identifiers through its own setter leaves this key
     * unchanged; only updatePrimaryKey rebuilds it.
     */
    @PrimaryKey
    private String primaryKey;
    private String searchId;
    private String savedSearchParentId;
    private String fieldParentId;
    private String parentId;
    public final String getProjectId()
    {
        return realmGet$projectId();
    }
    public final void setProjectId (String projectId)
    {
        realmSet$projectId(projectId);
    }
 
    public final String getSectionId()
    {
        return realmGet$sectionId();
    }
    public final void setSectionId (String sectionId)
    {
        realmSet$sectionId(sectionId);
    }
 
    public final String getSavedSearchParentId()
    {
        return realmGet$savedSearchParentId();
    }
    public final void setSavedSearchParentId (String savedSearchParentId)
    {
        realmSet$savedSearchParentId(savedSearchParentId);
    }
 
    public final String getFieldParentId()
    {
        return realmGet$fieldParentId();
    }
    public final void setFieldParentId (String fieldParentId)
    {
        realmSet$fieldParentId(fieldParentId);
    }
 
    public final String getParentId()
    {
        return realmGet$parentId();
    }
    public final void setParentId (String parentId)
    {
        realmSet$parentId(parentId);
    }
 
    public final String getPrimaryKey()
    {
        return realmGet$primaryKey();
    }
    public final void setPrimaryKey (String primaryKey)
    {
        realmSet$primaryKey(primaryKey);
    }
 
    public final String getSearchId()
    {
        return realmGet$searchId();
    }
    public final void setSearchId (String searchId)
    {
        realmSet$searchId(searchId);
    }
 
    public final String getDate1()
    {
        return realmGet$date1();
    }
    public final void setDate1 (String date1)
    {
        realmSet$date1(date1);
    }
 
    public final String getQualifier()
    {
        return realmGet$qualifier();
    }
    public final void setQualifier (String qualifier)
    {
        realmSet$qualifier(qualifier);
    }
 
    public final String getDate2()
    {
        return realmGet$date2();
    }
    public final void setDate2 (String date2)
    {
        realmSet$date2(date2);
    }
 
    public final void updatePrimaryKey(String projectId, String sectionId,
                                 String searchId,String savedSearchParentId, String fieldParentId, String parentId)
    {
        // All six identifiers are set before the key is built, because the concatenation reads
        // five of them back through realmGet$. The order among these six setters does not matter,
        // since none reads another.
        realmSet$sectionId(sectionId);
        realmSet$projectId(projectId);
        realmSet$searchId(searchId);
        realmSet$savedSearchParentId(savedSearchParentId);
        realmSet$fieldParentId(fieldParentId);
        realmSet$parentId(parentId);
        // Example: "P1", "S", "7", "K", "F" and "2" give "P1----S----7----K----F----2". A null
        // part appears in the key as the text "null".
        realmSet$primaryKey(projectId + "----" + realmGet$sectionId() + "----" + realmGet$searchId() +
                    "----" +  realmGet$savedSearchParentId() + "----" + realmGet$fieldParentId() + "----" + realmGet$parentId() );
    }
 
    @Override
    public void realmSet$projectId(String value)
    {
        this.projectId = value;
    }
 
    @Override
    public String realmGet$projectId()
    {
        return this.projectId;
    }
 
    @Override
    public void realmSet$sectionId(String value)
    {
        this.sectionId = value;
    }
 
    @Override
    public String realmGet$sectionId()
    {
        return this.sectionId;
    }
 
    @Override
    public void realmSet$primaryKey(String value)
    {
        this.primaryKey = value;
    }
 
    @Override
    public String realmGet$primaryKey()
    {
        return this.primaryKey;
    }
 
    @Override
    public void realmSet$searchId(String value)
    {
        this.searchId = value;
    }
 
    @Override
    public String realmGet$searchId()
    {
        return this.searchId;
    }
 
    @Override
    public void realmSet$savedSearchParentId(String value)
    {
        this.savedSearchParentId = value;
    }
 
    @Override
    public String realmGet$savedSearchParentId()
    {
        return this.savedSearchParentId;
    }
 
    @Override
    public void realmSet$fieldParentId(String value)
    {
        this.fieldParentId = value;
    }
 
    @Override
    public String realmGet$fieldParentId()
    {
        return this.fieldParentId;
    }
 
    @Override
    public void realmSet$parentId(String value)
    {
        this.parentId = value;
    }
 
    @Override
    public String realmGet$parentId()
    {
        return this.parentId;
    }
 
    @Override
    public void realmSet$date1(String value) {
        this.date1 = value;
    }
    @Override
    public String realmGet$date1() {
        return this.date1;
    }
 
    @Override
    public void realmSet$qualifier(String value) {
        this.qualifier = value;
    }
    @Override
    public String realmGet$qualifier() {
        return this.qualifier;
    }
 
    @Override
    public void realmSet$date2(String value) {
        this.date2 = value;
    }
    @Override
    public String realmGet$date2() {
        return this.date2;
    }
}
