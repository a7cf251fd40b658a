/*
 * Declares Realm accessor pairs for String type of specification, name, value, primary key,
 * project id, parent type and parent mail type id fields, plus a RealmList of MailOption entries.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.MailOption;

public interface eo_2 {
    String realmGet$typeOfSpecification();

    void realmSet$typeOfSpecification(String typeOfSpecification);

    String realmGet$name();

    void realmSet$name(String name);

    String realmGet$value();

    void realmSet$value(String value);

    /**
     * options is a RealmList, so it makes a to-many link to MailOption objects.
     */
    RealmList<MailOption> realmGet$options();

    void realmSet$options(RealmList<MailOption> options);

    String realmGet$primaryKey();

    void realmSet$primaryKey(String primaryKey);

    String realmGet$projectId();

    void realmSet$projectId(String projectId);

    /**
     * parentType and parentMailTypeId are two separate String fields.
     */
    String realmGet$parentType();

    void realmSet$parentType(String parentType);

    String realmGet$parentMailTypeId();

    void realmSet$parentMailTypeId(String parentMailTypeId);


}
