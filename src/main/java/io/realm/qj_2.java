/*
 * Declares the Realm accessor contract for a status and a count, both kept as Strings.
 */
package io.realm;

public interface qj_2 {
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$count();
    public void realmSet$count(String value);
}
