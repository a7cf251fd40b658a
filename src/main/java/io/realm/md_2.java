/*
 * Declares accessor pairs for a record with an id, firstName, lastName, an Organization object,
 * and a name field declared apart from the two name parts.
 */
package io.realm;

import account.model.Organization;

public interface md_2 {
    public String realmGet$id();
    public void realmSet$id(String id);

    public String realmGet$firstName();
    public void realmSet$firstName(String firstName);

    public String realmGet$lastName();
    public void realmSet$lastName(String lastName);

    public Organization realmGet$organization();
    public void realmSet$organization(Organization organization);

    public String realmGet$name();
    public void realmSet$name(String name);
}
