/*
 * Each getter is followed by its setter. parentId is a String id rather than a link, and
 * hasChildren is a Boolean wrapper that may be null.
 */
package io.realm;

/**
 * Accessors that ChecklistPath implements for its stored fields.
 */
public interface com_oracle_aconex_data_inspection_model_ChecklistPathRealmProxyInterface {
    Boolean realmGet$hasChildren();
    void realmSet$hasChildren(Boolean bool);
    String realmGet$id();
    void realmSet$id(String str);
    String realmGet$name();
    void realmSet$name(String str);
    String realmGet$parentId();
    void realmSet$parentId(String str);
}
