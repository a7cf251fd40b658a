/*
 * Get and set accessors for three String fields: href, method and rel.
 */
package io.realm;

public interface gi_2 {
    String realmGet$href();

    String realmGet$method();

    String realmGet$rel();

    void realmSet$href(String str);

    void realmSet$method(String str);

    void realmSet$rel(String str);
}
