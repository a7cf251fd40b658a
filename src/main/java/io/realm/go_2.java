/*
 * Get and set accessors for ten fields: Strings, a Boolean mandatory flag, an Integer order and a
 * RealmList of MailSpecification.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.MailSpecification;

public interface go_2 {
    String realmGet$hinttext();

    String realmGet$identifier();

    String realmGet$label();

    Boolean realmGet$mandatory();

    /**
     * order is an Integer wrapper, so it may be null, and sorting on it needs a null check.
     */
    Integer realmGet$order();

    String realmGet$parentMailTypeId();

    String realmGet$primaryKey();

    String realmGet$projectId();

    /**
     * The specifications setter takes the whole list at once.
     */
    RealmList<MailSpecification> realmGet$specifications();

    String realmGet$type();

    void realmSet$hinttext(String str);

    void realmSet$identifier(String str);

    void realmSet$label(String str);

    void realmSet$mandatory(Boolean bool);

    void realmSet$order(Integer num);

    void realmSet$parentMailTypeId(String str);

    void realmSet$primaryKey(String str);

    void realmSet$projectId(String str);

    void realmSet$specifications(RealmList<MailSpecification> realmList);

    void realmSet$type(String str);
}
