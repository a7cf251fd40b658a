/*
 * Describes an area node by id, name and parentId, and holds a raw checklistPath list. hasChildren
 * is a boxed Boolean, so it can be null as well as true or false.
 */
package io.realm;

/**
 * Accessors that StartChecklistArea implements for its stored fields.
 */
public interface com_oracle_aconex_data_inspection_model_StartChecklistAreaRealmProxyInterface {
    RealmList realmGet$checklistPath();
    Boolean realmGet$hasChildren();
    String realmGet$id();
    String realmGet$name();
    String realmGet$parentId();
    void realmSet$checklistPath(RealmList checklistPath);
    void realmSet$hasChildren(Boolean hasChildren);
    void realmSet$id(String id);
    void realmSet$name(String name);
    void realmSet$parentId(String parentId);
}
