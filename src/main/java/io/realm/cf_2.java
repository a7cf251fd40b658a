/*
 * Getter and setter pairs for two strings, templateId and templateTitle.
 */
package io.realm;

public interface cf_2 {
    public String realmGet$templateId();
    public String realmGet$templateTitle();
    public void realmSet$templateId(String value);
    public void realmSet$templateTitle(String value);
}
