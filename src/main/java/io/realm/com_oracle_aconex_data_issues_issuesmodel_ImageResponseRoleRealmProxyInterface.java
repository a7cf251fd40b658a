/*
 * Declares Realm accessor pairs for a String name and a boxed Boolean isEffecive, which may also
 * be null.
 */
package io.realm;

public interface com_oracle_aconex_data_issues_issuesmodel_ImageResponseRoleRealmProxyInterface {
    String realmGet$name();

    void realmSet$name(String name);

    Boolean realmGet$isEffecive();

    void realmSet$isEffecive(Boolean isEffective);
}
