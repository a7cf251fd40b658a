/*
 * Declares Realm accessors for one distribution entry of a mail, all stored as strings under a
 * primaryKey. It covers the mail and project ids, first and last names, user and organization ids
 * and names, a status and its id, and a distribution type.
 */
package io.realm;

public interface oo_2 {

    String realmGet$primaryKey();
    void realmSet$primaryKey(String primaryKey);

    String realmGet$mailId();
    void realmSet$mailId(String mailId);

    String realmGet$projectId();
    void realmSet$projectId(String projectId);

    String realmGet$firstName();

    void realmSet$firstName(String firstName);

    String realmGet$lastName();

    void realmSet$lastName(String lastName);

    String realmGet$userId();

    void realmSet$userId(String userId);

    String realmGet$organizationId();

    void realmSet$organizationId(String organizationId);

    String realmGet$name();

    void realmSet$name(String name);

    String realmGet$organizationName();

    void realmSet$organizationName(String organizationName);

    String realmGet$status();

    void realmSet$status(String status);

    /**
     * status and statusId are independent strings. Setting one does not update the other, so both
     * must be written to keep them consistent.
     */
    String realmGet$statusId();

    void realmSet$statusId(String statusId);

    String realmGet$distributionType();

    void realmSet$distributionType(String distributionType);
}
