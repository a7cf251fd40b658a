package io.realm;

/**
 * Creation and update times, held as Strings rather than Dates.
 */
public interface s6_2 {

    String realmGet$createdAt();

    String realmGet$updatedAt();

    void realmSet$createdAt(String createdAt);

    void realmSet$updatedAt(String updatedAt);
}
