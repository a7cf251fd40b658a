package io.realm;

/**
 * Accessors that ChecklistTemplateCategory implements for its stored fields.
 */
public interface com_oracle_aconex_data_inspection_model_ChecklistTemplateCategoryRealmProxyInterface {
    Integer realmGet$id();
    void realmSet$id(Integer num);
    RealmList realmGet$items();
    void realmSet$items(RealmList realmList);
    String realmGet$name();
    void realmSet$name(String str);
}
