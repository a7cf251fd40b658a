/*
 * Realm accessor pairs for a project-scoped value with a nullable Long document type id.
 */
package io.realm;

public interface s8_2 {
    Long realmGet$docTypeid();

    String realmGet$id();

    String realmGet$projectId();

    String realmGet$value();

    void realmSet$docTypeid(Long docTypeid);

    void realmSet$id(String id);

    void realmSet$projectId(String projectId);

    void realmSet$value(String value);
}
