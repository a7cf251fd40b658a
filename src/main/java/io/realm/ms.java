/*
 * Declares a single accessor pair, for the String id field.
 */
package io.realm;

public interface ms {

    public String realmGet$id();
    public void realmSet$id(String id);

}
