/*
 * Get and set accessors for fourteen fields: nine Strings, two Boolean flags, one int and two
 * RealmLists, of MailMandatoryRule and MailSelectValue.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.MailMandatoryRule;
import com.oracle.aconex.data.mail.models.MailSelectValue;

public interface gn_2 {
    String realmGet$dataType();

    String realmGet$fieldName();

    String realmGet$identifier();

    String realmGet$mailId();

    /**
     * mandatoryRules and selectValues are RealmLists, and their setters take a whole list, not a
     * single element.
     */
    RealmList<MailMandatoryRule> realmGet$mandatoryRules();

    String realmGet$mandatoryStatus();

    String realmGet$modifiedFieldName();

    String realmGet$primaryKey();

    String realmGet$projectId();

    /**
     * searchable and sortable are Boolean wrappers that may hold null.
     */
    Boolean realmGet$searchable();

    RealmList<MailSelectValue> realmGet$selectValues();

    Boolean realmGet$sortable();

    String realmGet$type();

    /**
     * typeIdentifier is a primitive int, so it is never null, while identifier above is a String.
     */
    int realmGet$typeIdentifier();

    void realmSet$dataType(String str);

    void realmSet$fieldName(String str);

    void realmSet$identifier(String str);

    void realmSet$mailId(String str);

    void realmSet$mandatoryRules(RealmList<MailMandatoryRule> realmList);

    void realmSet$mandatoryStatus(String str);

    void realmSet$modifiedFieldName(String str);

    void realmSet$primaryKey(String str);

    void realmSet$projectId(String str);

    void realmSet$searchable(Boolean bool);

    void realmSet$selectValues(RealmList<MailSelectValue> realmList);

    void realmSet$sortable(Boolean bool);

    void realmSet$type(String str);

    void realmSet$typeIdentifier(int i);
}
