/*
 * Declares getter and setter pairs for a person record: an id, a separate primaryKey string, a
 * linked organization, and first and last names.
 */
package io.realm;

import com.oracle.aconex.data.dalvefen.model.EvsariaOrganization;

public interface et {
    public String realmGet$id();
    public void realmSet$id(String data);
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String data);
    public EvsariaOrganization realmGet$organization();
    public void realmSet$organization(EvsariaOrganization data);
    public String realmGet$firstName();
    public void realmSet$firstName(String data);
    public String realmGet$lastName();
    public void realmSet$lastName(String data);
}
