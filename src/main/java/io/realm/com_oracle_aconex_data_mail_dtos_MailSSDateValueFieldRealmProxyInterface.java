/*
 * Carries the same name, type and id fields as the single-value and multi-value field accessors.
 * Its value, however, links to a MailSavedSearchFieldValue object instead of holding a String or a
 * list.
 */
package io.realm;

import com.oracle.aconex.data.mail.dtos.MailSavedSearchFieldValue;

/**
 * Accessors that MailSSDateValueField implements for its stored fields.
 */
public interface com_oracle_aconex_data_mail_dtos_MailSSDateValueFieldRealmProxyInterface {
    String realmGet$name();
    String realmGet$parentId();
    String realmGet$primaryKey();
    String realmGet$projectId();
    String realmGet$savedSearchParentId();
    String realmGet$searchId();
    String realmGet$sectionId();
    String realmGet$type();
    /**
     * The linked object holds its dates as the Strings date1 and date2, so reading a date means
     * following this link and then parsing the text.
     */
    MailSavedSearchFieldValue realmGet$value();
    void realmSet$name(String value);
    void realmSet$parentId(String value);
    void realmSet$primaryKey(String value);
    void realmSet$projectId(String value);
    void realmSet$savedSearchParentId(String value);
    void realmSet$searchId(String value);
    void realmSet$sectionId(String value);
    void realmSet$type(String value);
    void realmSet$value(MailSavedSearchFieldValue value);
}
