/*
 * Get and set accessors for String id and name and four Boolean wrapper flags, each of which may
 * be null, so reading one as a boolean needs a check.
 */
package io.realm;

public interface gk_2 {
    Boolean realmGet$deleted();

    Boolean realmGet$hidden();

    String realmGet$id();

    String realmGet$name();

    Boolean realmGet$systemDefault();

    Boolean realmGet$used();

    void realmSet$deleted(Boolean bool);

    void realmSet$hidden(Boolean bool);

    void realmSet$id(String str);

    void realmSet$name(String str);

    void realmSet$systemDefault(Boolean bool);

    void realmSet$used(Boolean bool);
}
