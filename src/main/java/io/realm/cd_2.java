/*
 * Getter and setter pairs for three strings: projectId, projectName and projectShortName.
 */
package io.realm;

public interface cd_2 {
    public String realmGet$projectId();
    public String realmGet$projectName();
    public String realmGet$projectShortName();
    public void realmSet$projectId(String value);
    public void realmSet$projectName(String value);
    public void realmSet$projectShortName(String value);
}
