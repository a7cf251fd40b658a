package app.db.migration;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.text.ParseException;

/**
 * Adds fields to CustomField and IssueCustomFieldsItem and rebuilds ChecklistDetail.area. Each
 * change is skipped when its type is missing.
 */
public final class ChecklistFieldMigration implements MigrationStep {
    @Override
    public final void migrate(DynamicRealm realm) throws ParseException {
        RealmSchema schema = realm.n;
        RealmObjectSchema customField = schema.c("CustomField");
        if (customField != null) {
            customField.addField("projectId", String.class);
        }
        RealmObjectSchema issuesFilter = schema.c("IssuesFilter");
        if (issuesFilter != null) {
            issuesFilter.d(String.class, "customFieldsIdMap");
        }
        RealmObjectSchema checklistDetail = schema.c("ChecklistDetail");
        if (checklistDetail != null) {
            // "area" is rebuilt through a temporary field, then renamed back
            checklistDetail.f("temp_area", schema.c("Area"));
            // The transform runs while both fields exist. "area" must be dropped before the
            // rename, or the name would clash.
            checklistDetail.u(new MigrationTransform(realm, 0));
            checklistDetail.o("area");
            checklistDetail.renameField("temp_area", "area");
        }
        RealmObjectSchema issueCustomFieldsItem = schema.c("IssueCustomFieldsItem");
        if (issueCustomFieldsItem != null) {
            issueCustomFieldsItem.addField("familyIdValuePair", String.class);
        }
    }
}
