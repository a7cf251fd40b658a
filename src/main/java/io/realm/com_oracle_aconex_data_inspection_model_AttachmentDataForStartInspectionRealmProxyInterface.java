/*
 * Holds three raw RealmLists, documents, issues and issuesNew. Each setter replaces its list as a
 * whole, and the interface does not fix the element types.
 */
package io.realm;

/**
 * Accessors that AttachmentDataForStartInspection implements for its stored fields.
 */
public interface com_oracle_aconex_data_inspection_model_AttachmentDataForStartInspectionRealmProxyInterface {
    RealmList realmGet$documents();
    RealmList realmGet$issues();
    RealmList realmGet$issuesNew();
    void realmSet$documents(RealmList realmList);
    void realmSet$issues(RealmList realmList);
    void realmSet$issuesNew(RealmList realmList);
}
