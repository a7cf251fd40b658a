/*
 * Gives access to a CurrentSet's four String fields and its list of selected filters. The list is
 * typed as RealmList<SelectedCurrentSetFilters>, and creationDate is kept as a String, not a Date.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.SelectedCurrentSetFilters;

/**
 * Accessors that CurrentSet implements for its stored fields.
 */
public interface com_oracle_aconex_data_documents_model_CurrentSetRealmProxyInterface {
    String realmGet$id();
    String realmGet$projectId();
    String realmGet$currentSetDefinition();
    String realmGet$creationDate();
    RealmList<SelectedCurrentSetFilters> realmGet$selectedCurrentSetFilters();
    void realmSet$id(String id);
    void realmSet$projectId(String projectId);
    void realmSet$currentSetDefinition(String currentSetDefinition);
    void realmSet$creationDate(String creationDate);
    void realmSet$selectedCurrentSetFilters(RealmList<SelectedCurrentSetFilters> selectedCurrentSetFilters);
}
