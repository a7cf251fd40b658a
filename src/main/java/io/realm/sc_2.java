/*
 * Realm accessor pairs for a named node linked to its parent by String id, with a nullable
 * hasChildren flag.
 */
package io.realm;

public interface sc_2 {
    String realmGet$id();
    String realmGet$parentId();
    Boolean realmGet$hasChildren();

    String realmGet$name();


    void realmSet$id(String location);

    void realmSet$name(String location);

    void realmSet$parentId(String id);

    void realmSet$hasChildren(Boolean hasChildren);

}
