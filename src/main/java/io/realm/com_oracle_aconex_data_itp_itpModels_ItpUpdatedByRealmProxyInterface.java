/*
 * Records an updater by id, first name and last name, all Strings, and links to an
 * account.model.Organization object rather than storing an organization id.
 */
package io.realm;

import account.model.Organization;

/**
 * Accessors that ItpUpdatedBy implements for its stored fields.
 */
public interface com_oracle_aconex_data_itp_itpModels_ItpUpdatedByRealmProxyInterface {
    String realmGet$firstName();
    String realmGet$id();
    String realmGet$lastName();
    Organization realmGet$organization();
    void realmSet$firstName(String str);
    void realmSet$id(String str);
    void realmSet$lastName(String str);
    void realmSet$organization(Organization organization2);
}
