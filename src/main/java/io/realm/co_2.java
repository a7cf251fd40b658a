/*
 * Declares Realm accessor pairs for a persisted field description with a string primary key,
 * string identifiers and types, two boxed flags, a RealmList of linked rule models and an int
 * code.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.MailMandatoryRule;

public interface co_2 {
    String realmGet$primaryKey();
    void realmSet$primaryKey(String value);

    String realmGet$mailId();
    void realmSet$mailId(String value);

    String realmGet$projectId();
    void realmSet$projectId(String value);

    String realmGet$fieldName();
    void realmSet$fieldName(String value);

    String realmGet$identifier();
    void realmSet$identifier(String value);

    String realmGet$modifiedFieldName();
    void realmSet$modifiedFieldName(String value);

    String realmGet$type();
    void realmSet$type(String value);

    String realmGet$dataType();
    void realmSet$dataType(String value);

    /**
     * searchable and sortable are boxed Booleans and may be null; callers unboxing them must check
     * first.
     */
    Boolean realmGet$searchable();
    void realmSet$searchable(Boolean value);

    Boolean realmGet$sortable();
    void realmSet$sortable(Boolean value);

    RealmList<MailMandatoryRule> realmGet$mandatoryRules();
    void realmSet$mandatoryRules(RealmList<MailMandatoryRule> value);

    String realmGet$mandatoryStatus();
    void realmSet$mandatoryStatus(String value);

    /**
     * typeIdentifier is a primitive int, so it always has a value, 0 when never set.
     */
    int realmGet$typeIdentifier();
    void realmSet$typeIdentifier(int value);
}
