/*
 * Declares paired Realm accessors for three String fields and two lists. One list holds plain
 * Strings and the other holds linked IssueCustomFieldsUserValue objects.
 */
package io.realm;

import com.oracle.aconex.data.issues.issuesmodel.IssueCustomFieldsUserValue;

public interface ig_2 {
    String realmGet$familyId();

    /**
     * Declared as its own String next to familyId, so nothing in this interface derives one from
     * the other.
     */
    String realmGet$familyIdValuePair();

    String realmGet$id();

    RealmList<IssueCustomFieldsUserValue> realmGet$userValues();

    RealmList<String> realmGet$values();

    void realmSet$familyId(String value);

    void realmSet$familyIdValuePair(String value);

    void realmSet$id(String value);

    void realmSet$userValues(RealmList<IssueCustomFieldsUserValue> value);

    void realmSet$values(RealmList<String> value);
}
