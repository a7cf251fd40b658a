/*
 * Declares Realm accessors for a minimal record holding a string id and a title.
 */
package io.realm;

public interface od_2 {
    public String realmGet$id();
    public void realmSet$id(String id);
    public String realmGet$title();
    public void realmSet$title(String title);
}
