package io.realm;

/**
 * Accessors that ChecklistBaseTemplateFile implements for its stored fields.
 */
public interface com_oracle_aconex_data_inspection_model_ChecklistBaseTemplateFileRealmProxyInterface {
    String realmGet$id();
    String realmGet$path();
    void realmSet$id(String str);
    void realmSet$path(String str);
}
