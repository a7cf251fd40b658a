/*
 * Declares paired getters and setters for eleven String properties: primaryKey, mailId, projectId,
 * a name, three address lines, city, state, country and a logoPath, with each getter placed next
 * to its setter.
 */
package io.realm;

public interface kn_2 {
    void realmSet$primaryKey(String str);

    String realmGet$primaryKey();

    String realmGet$mailId();

    void realmSet$mailId(String str);

    String realmGet$name();

    void realmSet$name(String str);

    String realmGet$address1();

    void realmSet$address1(String str);

    String realmGet$address2();

    void realmSet$address2(String str);

    String realmGet$address3();

    void realmSet$address3(String str);

    String realmGet$city();

    void realmSet$city(String str);

    String realmGet$state();

    void realmSet$state(String str);

    String realmGet$country();

    void realmSet$country(String str);

    String realmGet$projectId();

    void realmSet$projectId(String str);

    String realmGet$logoPath();

    void realmSet$logoPath(String str);
}
