package io.realm;

/**
 * Accessors that ChecklistTemplateInnerCategory implements for its stored fields.
 */
public interface com_oracle_aconex_data_inspection_model_ChecklistTemplateInnerCategoryRealmProxyInterface {
    Integer realmGet$id();
    void realmSet$id(Integer num);
    String realmGet$name();
    void realmSet$name(String str);
}
