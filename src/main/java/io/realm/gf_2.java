package io.realm;

import account.model.Organization;

public interface gf_2 {
    String realmGet$id();

    String realmGet$name();

    /**
     * organization links to another Realm object instead of storing an id.
     */
    Organization realmGet$organization();

    void realmSet$id(String str);

    void realmSet$name(String str);

    void realmSet$organization(Organization organization);
}
