/*
 * Declares getters and setters for two Strings, documentField and type, and a RealmList of String
 * values.
 */
package io.realm;

public interface kr {
    String realmGet$documentField();

    void realmSet$documentField(String str);

    String realmGet$type();

    void realmSet$type(String str);

    RealmList<String> realmGet$value();

    void realmSet$value(RealmList<String> realmList);
}
