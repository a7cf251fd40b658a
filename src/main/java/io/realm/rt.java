/*
 * Accessor pairs for a string projectId and three int counts: total, open and closed.
 */
package io.realm;

public interface rt {

    public String realmGet$projectId();
    public void realmSet$projectId(String value);

    public int realmGet$total();
    public void realmSet$total(int value);

    public int realmGet$open();
    public void realmSet$open(int value);

    public int realmGet$closed();
    public void realmSet$closed(int value);
}
