package io.realm;

/**
 * Accessors that SelectedCurrentSetFilters implements for its stored fields.
 */
public interface com_oracle_aconex_data_documents_model_SelectedCurrentSetFiltersRealmProxyInterface {
    String realmGet$docType();
    RealmList<String> realmGet$values();
    void realmSet$docType(String docType);
    void realmSet$values(RealmList<String> values);
}
