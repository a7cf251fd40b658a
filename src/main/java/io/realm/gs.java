/*
 * Get and set accessors for seven String fields, among them primaryKey, projectId and status; no
 * field is a number, date or list.
 */
package io.realm;

public interface gs {
    String realmGet$primaryKey();

    String realmGet$projectId();

    String realmGet$evsaRiaId();

    String realmGet$status();

    String realmGet$tagVal();

    String realmGet$typeVal();

    String realmGet$workId();

    void realmSet$primaryKey(String str);

    void realmSet$projectId(String str);

    void realmSet$evsaRiaId(String str);

    void realmSet$status(String str);

    void realmSet$tagVal(String str);

    void realmSet$typeVal(String str);

    void realmSet$workId(String str);
}
