/*
 * Realm accessor pairs for a person record with a String id, first and last names, and an
 * Organization reference.
 */
package io.realm;

import account.model.Organization;

public interface sk_2 {

    String realmGet$id();
    void realmSet$id(String id);

    String realmGet$firstName();
    void realmSet$firstName(String firstName);

    String realmGet$lastName();
    void realmSet$lastName(String lastName);

    Organization realmGet$organization();
    void realmSet$organization(Organization org);
}
