package io.realm;

public interface ef_2 {
    String realmGet$path();

    /**
     * The parameter is named fileType but this is the setter for path.
     */
    void realmSet$path(String fileType);

    String realmGet$id();

    void realmSet$id(String id);
}
