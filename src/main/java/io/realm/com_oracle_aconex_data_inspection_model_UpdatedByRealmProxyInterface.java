/*
 * Get and set accessors for an updater's id and name as String, plus a link to one Organization.
 */
package io.realm;

import account.model.Organization;

public interface com_oracle_aconex_data_inspection_model_UpdatedByRealmProxyInterface {
    String realmGet$id();

    String realmGet$name();

    Organization realmGet$organization();

    void realmSet$id(String str);

    void realmSet$name(String str);

    void realmSet$organization(Organization organization);
}
