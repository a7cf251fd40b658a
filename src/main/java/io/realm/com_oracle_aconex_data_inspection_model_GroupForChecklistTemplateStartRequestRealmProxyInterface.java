/*
 * Holds a group's String id and description plus a raw RealmList of items, each accessor pair
 * written as getter then setter.
 */
package io.realm;

/**
 * Accessors that GroupForChecklistTemplateStartRequest implements for its stored fields.
 */
public interface com_oracle_aconex_data_inspection_model_GroupForChecklistTemplateStartRequestRealmProxyInterface {
    String realmGet$description();
    void realmSet$description(String str);
    String realmGet$id();
    void realmSet$id(String str);
    RealmList realmGet$items();
    void realmSet$items(RealmList realmList);
}
