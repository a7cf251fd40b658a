/*
 * Get and set accessors for six String fields and an issueIds RealmList of String, whose setter
 * takes the whole list; unlike gs there is no status field.
 */
package io.realm;

public interface gt {
    RealmList<String> realmGet$issueIds();

    String realmGet$primaryKey();

    String realmGet$projectId();

    String realmGet$evsaRiaId();

    String realmGet$tagVal();

    String realmGet$typeVal();

    String realmGet$workId();

    void realmSet$issueIds(RealmList<String> realmList);

    void realmSet$primaryKey(String str);

    void realmSet$projectId(String str);

    void realmSet$evsaRiaId(String str);

    void realmSet$tagVal(String str);

    void realmSet$typeVal(String str);

    void realmSet$workId(String str);
}
