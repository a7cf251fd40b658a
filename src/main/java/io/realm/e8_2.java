/*
 * Declares Realm accessor pairs that link a String project id to a RealmList of
 * ProjectFieldSchemaDtoResponse entries.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.ProjectFieldSchemaDtoResponse;

public interface e8_2 {
    public String realmGet$projectId();
    public void realmSet$projectId(String str);
    public RealmList<ProjectFieldSchemaDtoResponse> realmGet$documentProjectFieldSchemaList();
    public void realmSet$documentProjectFieldSchemaList(RealmList<ProjectFieldSchemaDtoResponse> realmList);
}
