/*
 * Adds a projectId string to CustomField, a string list customFieldsIdMap to IssuesFilter and a
 * familyIdValuePair string to IssueCustomFieldsItem, and swaps ChecklistDetail's area link for a
 * new one linked to Area. Each class is changed only when schema.get finds it.
 */
package app.db.migration;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.text.ParseException;

public final class ChecklistFieldMigration implements MigrationStep {
    @Override
    public final void migrate(DynamicRealm realm) throws ParseException {
        RealmSchema schema = realm.getSchema();
        RealmObjectSchema customField = schema.get("CustomField");
        if (customField != null) {
            customField.addField("projectId", String.class);
        }
        RealmObjectSchema issuesFilter = schema.get("IssuesFilter");
        if (issuesFilter != null) {
            issuesFilter.addRealmListField("customFieldsIdMap", String.class);
        }
        RealmObjectSchema checklistDetail = schema.get("ChecklistDetail");
        if (checklistDetail != null) {
            // "area" is rebuilt through a temporary field, then renamed back
            checklistDetail.addRealmObjectField("temp_area", schema.get("Area"));
            // transform runs ChecklistTransform on every ChecklistDetail row. It sits after
            // temp_area is added and before area is removed, so both columns exist while it runs.
            checklistDetail.transform(new ChecklistTransform(realm, 0));
            checklistDetail.removeField("area");
            checklistDetail.renameField("temp_area", "area");
        }
        RealmObjectSchema issueCustomFieldsItem = schema.get("IssueCustomFieldsItem");
        if (issueCustomFieldsItem != null) {
            issueCustomFieldsItem.addField("familyIdValuePair", String.class);
        }
    }
}
