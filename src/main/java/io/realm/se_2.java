/*
 * Realm accessor pairs for a named entity with a String id and a reference to its Organization.
 */
package io.realm;

import account.model.Organization;

public interface se_2 {

    String realmGet$id();
    void realmSet$id(String location);

    String realmGet$name();
    void realmSet$name(String location);

    Organization realmGet$organization();
    void realmSet$organization(Organization location);

}
