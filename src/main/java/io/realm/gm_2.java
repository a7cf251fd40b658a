/*
 * Get and set accessors for eight String fields; even mailNo and sentDate are held as text, not as
 * a number or Date.
 */
package io.realm;

public interface gm_2 {
    String realmGet$fromName();

    String realmGet$fromOrg();

    String realmGet$mailId();

    String realmGet$mailNo();

    String realmGet$primaryKey();

    String realmGet$projectId();

    String realmGet$sentDate();

    String realmGet$subject();

    void realmSet$fromName(String str);

    void realmSet$fromOrg(String str);

    void realmSet$mailId(String str);

    void realmSet$mailNo(String str);

    void realmSet$primaryKey(String str);

    void realmSet$projectId(String str);

    void realmSet$sentDate(String str);

    void realmSet$subject(String str);
}
