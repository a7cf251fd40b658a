package io.realm;

import account.model.Organization;

/**
 * Accessors that RespondedBy implements for its stored fields.
 */
public interface com_oracle_aconex_data_inspection_model_RespondedByRealmProxyInterface {
    String realmGet$id();
    String realmGet$name();
    Organization realmGet$organization();
    void realmSet$id(String id);
    void realmSet$name(String name);
    void realmSet$organization(Organization organization);
}
