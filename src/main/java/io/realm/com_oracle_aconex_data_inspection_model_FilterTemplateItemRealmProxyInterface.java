package io.realm;

/**
 * Accessors that FilterTemplateItem implements for its stored fields.
 */
public interface com_oracle_aconex_data_inspection_model_FilterTemplateItemRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String str);
    String realmGet$title();
    void realmSet$title(String str);
}
