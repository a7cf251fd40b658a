/*
 * Get and set pairs for a project's descriptive record stored against a mail: name, logoPath,
 * three address lines, city, state and country, plus the projectId, mailId and primaryKey keys.
 */
package io.realm;

/**
 * Accessors that MailProject implements for its stored fields.
 */
public interface com_oracle_aconex_data_mail_models_MailProjectRealmProxyInterface {
    void realmSet$address1(String address1);
    void realmSet$address2(String address2);
    void realmSet$address3(String address3);
    void realmSet$city(String city);
    void realmSet$country(String country);
    void realmSet$logoPath(String logoPath);
    void realmSet$name(String name);
    void realmSet$primaryKey(String primaryKey);
    void realmSet$projectId(String projectId);
    void realmSet$state(String state);
    void realmSet$mailId(String mailId);
    /**
     * The getters are declared in a different order from the setters, but each of the eleven
     * String fields has one getter and one setter.
     */
    String realmGet$address1();
    String realmGet$mailId();
    String realmGet$state();
    String realmGet$address2();
    String realmGet$address3();
    String realmGet$city();
    String realmGet$country();
    String realmGet$logoPath();
    String realmGet$name();
    String realmGet$primaryKey();
    String realmGet$projectId();
}
