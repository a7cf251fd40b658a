/*
 * Carries three String fields, client, commandCreated and version; version is a String here,
 * unlike the Integer version on ChecklistUpdateRequestBody.
 */
package io.realm;

/**
 * Accessors that CheckListTemplateClientMetaData implements for its stored fields.
 */
public interface com_oracle_aconex_data_inspection_model_CheckListTemplateClientMetaDataRealmProxyInterface {
    String realmGet$client();
    String realmGet$commandCreated();
    String realmGet$version();
    void realmSet$client(String str);
    void realmSet$commandCreated(String str);
    void realmSet$version(String str);
}
