/*
 * Declares Realm accessor pairs for a nullable Long id and for String value and dateQualifier
 * fields.
 */
package io.realm;

public interface e9_2 {
    Long realmGet$id();

    void realmSet$id(Long id);

    String realmGet$value();

    void realmSet$value(String body);

    String realmGet$dateQualifier();

    void realmSet$dateQualifier(String date);
}
