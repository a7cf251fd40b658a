package io.realm;

/**
 * Accessors that EvsariaMoveAPIDestination implements for its stored fields.
 */
public interface com_oracle_aconex_data_dalvefen_model_EvsariaMoveAPIDestinationRealmProxyInterface {
    RealmList realmGet$addedIssues();
    String realmGet$id();
    void realmSet$addedIssues(RealmList addedIssues);
    void realmSet$id(String id);
}
