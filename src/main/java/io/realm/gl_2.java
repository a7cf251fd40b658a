/*
 * Get and set accessors for eight String fields, several of them ids such as parentId,
 * savedSearchParentId, searchId and sectionId, plus a value held as a MailSavedSearchFieldValue.
 */
package io.realm;

import com.oracle.aconex.data.mail.dtos.MailSavedSearchFieldValue;

public interface gl_2 {
    String realmGet$name();

    String realmGet$parentId();

    String realmGet$primaryKey();

    String realmGet$projectId();

    String realmGet$savedSearchParentId();

    String realmGet$searchId();

    String realmGet$sectionId();

    String realmGet$type();

    /**
     * value is a linked MailSavedSearchFieldValue object, not text, unlike every other field here.
     */
    MailSavedSearchFieldValue realmGet$value();

    void realmSet$name(String str);

    void realmSet$parentId(String str);

    void realmSet$primaryKey(String str);

    void realmSet$projectId(String str);

    void realmSet$savedSearchParentId(String str);

    void realmSet$searchId(String str);

    void realmSet$sectionId(String str);

    void realmSet$type(String str);

    void realmSet$value(MailSavedSearchFieldValue mailSavedSearchFieldValue);
}
