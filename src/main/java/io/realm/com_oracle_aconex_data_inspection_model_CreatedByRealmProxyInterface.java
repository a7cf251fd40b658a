/*
 * Keeps a full name field next to separate first and last names, and links to an Organization.
 * Nothing in these accessors keeps name consistent with the two parts.
 */
package io.realm;

import account.model.Organization;

/**
 * Accessors that CreatedBy implements for its stored fields.
 */
public interface com_oracle_aconex_data_inspection_model_CreatedByRealmProxyInterface {
    String realmGet$firstName();
    void realmSet$firstName(String str);
    String realmGet$id();
    void realmSet$id(String str);
    String realmGet$lastName();
    void realmSet$lastName(String str);
    String realmGet$name();
    void realmSet$name(String str);
    Organization realmGet$organization();
    void realmSet$organization(Organization organization2);
}
