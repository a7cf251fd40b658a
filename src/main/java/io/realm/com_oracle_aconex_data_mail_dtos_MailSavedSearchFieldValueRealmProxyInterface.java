/*
 * Declares the accessor pairs a Realm proxy implements for one field value of a saved mail search;
 * every field, the primary key and both dates included, is a String.
 */
package io.realm;

public interface com_oracle_aconex_data_mail_dtos_MailSavedSearchFieldValueRealmProxyInterface {

    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String primaryKey);

    public String realmGet$qualifier();
    public void realmSet$qualifier(String qualifier);

    public String realmGet$sectionId();
    public void realmSet$sectionId(String sectionId);

    public String realmGet$parentId();
    public void realmSet$parentId(String parentId);

    public String realmGet$fieldParentId();
    public void realmSet$fieldParentId(String fieldParentId);

    public String realmGet$searchId();
    public void realmSet$searchId(String searchId);

    public String realmGet$savedSearchParentId();
    public void realmSet$savedSearchParentId(String savedSearchParentId);

    public String realmGet$projectId();
    public void realmSet$projectId(String projectId);

    /**
     * date1 and date2 are plain strings, so their format and any ordering between them are left to
     * the code that writes them.
     */
    public String realmGet$date1();
    public void realmSet$date1(String date1);

    public String realmGet$date2();
    public void realmSet$date2(String date2);
}
