/*
 * Declares Realm accessor pairs for a String id, first name and last name, and a link to an
 * Organization object.
 */
package io.realm;

import account.model.Organization;

public interface ec_2 {
    public String realmGet$id();
    public void realmSet$id(String str);

    public String realmGet$firstName();
    public void realmSet$firstName(String str);

    public String realmGet$lastName();
    public void realmSet$lastName(String str);

    /**
     * Holds a link to an Organization object rather than just an organization id.
     */
    public Organization realmGet$organization();
    public void realmSet$organization(Organization organization);


}
