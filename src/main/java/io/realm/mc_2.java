/*
 * Declares accessor pairs for four String fields, id, formData, status and title, so form data is
 * kept as one plain string.
 */
package io.realm;

public interface mc_2 {
    public String realmGet$id();
    public void realmSet$id(String id);

    public String realmGet$formData();
    public void realmSet$formData(String formData);

    public String realmGet$status();
    public void realmSet$status(String status);

    public String realmGet$title();
    public void realmSet$title(String title);
}
