/*
 * Declares a getter and a setter for each of four string project properties: id, short name, name
 * and field role.
 */
package io.realm;

public interface o5_2 {
    public String realmGet$projectId();
    public void realmSet$projectId(String value);
    public String realmGet$projectShortName();
    public void realmSet$projectShortName(String value);
    public String realmGet$projectName();
    public void realmSet$projectName(String value);
    public String realmGet$fieldRole();
    public void realmSet$fieldRole(String value);
}
