package io.realm;

/**
 * All three fields are nullable Strings with independent setters.
 */
public interface ih_2 {
    String realmGet$id();

    String realmGet$name();

    String realmGet$projectId();

    void realmSet$id(String value);

    void realmSet$name(String value);

    void realmSet$projectId(String value);
}
