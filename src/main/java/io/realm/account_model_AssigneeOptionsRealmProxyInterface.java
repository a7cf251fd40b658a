/*
 * Get and set accessors for two RealmList fields, organizations and users, each setter taking a
 * whole list.
 */
package io.realm;

import account.model.Organization;
import account.model.User2;

public interface account_model_AssigneeOptionsRealmProxyInterface {
    RealmList<Organization> realmGet$organizations();

    RealmList<User2> realmGet$users();

    void realmSet$organizations(RealmList<Organization> realmList);

    void realmSet$users(RealmList<User2> realmList);
}
