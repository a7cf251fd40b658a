/*
 * Declares accessor pairs for a record with an id, first and last names, and an ItpOrganization
 * object rather than the account Organization type.
 */
package io.realm;

import com.oracle.aconex.data.itp.itpModels.ItpOrganization;

public interface mi_2 {

    public String realmGet$id();
    public void realmSet$id(String id);

    public String realmGet$firstName();
    public void realmSet$firstName(String firstName);

    public String realmGet$lastName();
    public void realmSet$lastName(String lastName);

    public ItpOrganization realmGet$organization();
    public void realmSet$organization(ItpOrganization organization);
}
