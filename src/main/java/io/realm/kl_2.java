/*
 * Declares a getter and a setter for each of nine String properties, including primaryKey,
 * projectId, parentId, sectionId and savedSearchParentId, so an implementing object exposes all
 * nine values only as plain Strings.
 */
package io.realm;

public interface kl_2 {
    void realmSet$type(String str);

    void realmSet$searchId(String str);

    void realmSet$savedSearchParentId(String str);

    void realmSet$primaryKey(String str);

    void realmSet$projectId(String str);

    void realmSet$parentId(String str);

    void realmSet$sectionId(String str);

    void realmSet$name(String str);

    void realmSet$value(String str);

    String realmGet$type();

    String realmGet$searchId();

    String realmGet$savedSearchParentId();

    String realmGet$primaryKey();

    String realmGet$projectId();

    String realmGet$parentId();

    String realmGet$sectionId();

    String realmGet$name();

    String realmGet$value();
}
