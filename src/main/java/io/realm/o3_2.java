/*
 * Declares a getter and a setter for each of four string properties: appPath, version, title and
 * message.
 */
package io.realm;

public interface o3_2 {
    public String realmGet$appPath();
    public void realmSet$appPath(String value);
    public String realmGet$version();
    public void realmSet$version(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
}
