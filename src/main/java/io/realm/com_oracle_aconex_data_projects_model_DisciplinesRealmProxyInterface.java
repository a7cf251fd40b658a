package io.realm;

/**
 * Accessors that Disciplines implements for its stored fields.
 */
public interface com_oracle_aconex_data_projects_model_DisciplinesRealmProxyInterface {
    String realmGet$name();
    String realmGet$projectId();
    RealmList realmGet$value();
    void realmSet$name(String name);
    void realmSet$projectId(String projectId);
    void realmSet$value(RealmList value);
}
