/*
 * Declares getter and setter pairs in Realm's realmGet$/realmSet$ form for five String fields: an
 * id, a project id, an area id, an issue type id and a description.
 */
package io.realm;

public interface com_oracle_aconex_data_inspection_model_IssueForInspectionStartRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String str);

    public String realmGet$projectId();
    public void realmSet$projectId(String str);

    public String realmGet$areaId();
    public void realmSet$areaId(String str);

    public String realmGet$issueTypeId();
    public void realmSet$issueTypeId(String str);

    public String realmGet$description();
    public void realmSet$description(String str);



}
