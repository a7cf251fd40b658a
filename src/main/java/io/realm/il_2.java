/*
 * Declares paired Realm getters and setters for eight String fields and one RealmList<String>. The
 * String fields include primaryKey, projectId and several id fields.
 */
package io.realm;

public interface il_2 {
    String realmGet$name();

    String realmGet$parentId();

    String realmGet$primaryKey();

    String realmGet$projectId();

    String realmGet$savedSearchParentId();

    String realmGet$searchId();

    String realmGet$sectionId();

    String realmGet$type();

    /**
     * The only list field, holding plain Strings, while every other field here is a single String.
     */
    RealmList<String> realmGet$value();

    void realmSet$name(String value);

    void realmSet$parentId(String value);

    void realmSet$primaryKey(String value);

    void realmSet$projectId(String value);

    void realmSet$savedSearchParentId(String value);

    void realmSet$searchId(String value);

    void realmSet$sectionId(String value);

    void realmSet$type(String value);

    void realmSet$value(RealmList<String> value);
}
