/*
 * Declares the Realm accessor contract for three strings: commandCreated, client and version.
 */
package io.realm;

public interface qb_2 {
    public String realmGet$commandCreated();
    public void realmSet$commandCreated(String value);
    public String realmGet$client();
    public void realmSet$client(String value);
    public String realmGet$version();
    public void realmSet$version(String value);
}
