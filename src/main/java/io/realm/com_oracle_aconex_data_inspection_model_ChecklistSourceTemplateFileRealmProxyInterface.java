package io.realm;

/**
 * Accessors that ChecklistSourceTemplateFile implements for its stored fields.
 */
public interface com_oracle_aconex_data_inspection_model_ChecklistSourceTemplateFileRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String str);
    String realmGet$title();
    void realmSet$title(String str);
}
