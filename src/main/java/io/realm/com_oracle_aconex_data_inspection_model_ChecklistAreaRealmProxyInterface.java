package io.realm;

/**
 * Accessors that ChecklistArea implements for its stored fields.
 */
public interface com_oracle_aconex_data_inspection_model_ChecklistAreaRealmProxyInterface {
    String realmGet$id();
    String realmGet$name();
    void realmSet$id(String str);
    void realmSet$name(String str);
}
