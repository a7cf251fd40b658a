/*
 * Holds three String fields about a project, its id, name and short name, with each getter
 * directly followed by the matching setter.
 */
package io.realm;

/**
 * Accessors that ChecklistTemplateProject implements for its stored fields.
 */
public interface com_oracle_aconex_data_inspection_model_ChecklistTemplateProjectRealmProxyInterface {
    String realmGet$projectId();
    void realmSet$projectId(String str);
    String realmGet$projectName();
    void realmSet$projectName(String str);
    String realmGet$projectShortName();
    void realmSet$projectShortName(String str);
}
