/*
 * Extends the stored schema for daily reports. It creates two classes, adds and removes fields on
 * existing report, filter, template, request and row classes, and moves the DailyReport primary
 * key onto a new column. Each block looks up its class by name and leaves it alone when the schema
 * or that class is missing. Order matters here: DailyReportOwner and DailyReportUpdateRequest are
 * created first, so later blocks can find them, link to them and give them fields.
 */
package app.db.migration;

import androidx.emoji2.text.TextAndSchemaHelper;

import app.dispatch.RealmMigrationHelper;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.text.ParseException;

public final class DailyReportSchemaMigration implements MigrationStep {
    @Override
    public final void migrate(DynamicRealm realm) throws ParseException {
        RealmSchema schema = realm.getSchema();
        if (schema != null) {
            // DailyReportOwner has to exist before any block that links to it. schema.get returns
            // a class only after it has been created, so moving this below the DailyReport or
            // template blocks would leave them with no link target.
            schema.create("DailyReportOwner");
        }
        if (schema != null) {
            // The class is created now, but its fields are added only in a later block, after most
            // of the other classes have been changed.
            schema.create("DailyReportUpdateRequest");
        }
        if (schema != null) {
            RealmObjectSchema schemaReportOwner = schema.get("DailyReportOwner");
            if (schemaReportOwner != null) {
                // The id is both the primary key and required, so every owner row must carry a
                // distinct, non-null id.
                schemaReportOwner.addField("id", String.class, new FieldAttribute[]{FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED, FieldAttribute.REQUIRED});
                schemaReportOwner.addField("username", String.class);
                schemaReportOwner.addField("name", String.class);
                // Each owner links to a single Organization object. The Organization class is
                // looked up here, not created.
                schemaReportOwner.addRealmObjectField("organization", schema.get("Organization"));
            }
        }

        if (schema != null) {
            RealmObjectSchema schemaDailyReport = schema.get("DailyReport");
            if (schemaDailyReport != null) {
                schemaDailyReport.addField("multipleDailyReportPrimaryKey", String.class);
                schemaDailyReport.addRealmObjectField("reportOwner", schema.get("DailyReportOwner"));


                // The transform runs over every existing DailyReport while both the old
                // dailyReportPrimarykey field and the new multipleDailyReportPrimaryKey column are
                // present, before the key is changed.
                schemaDailyReport.transform(new RealmMigrationHelper(12));
                // A class holds at most one primary key, so the current key is dropped before the
                // new column takes that role. The old dailyReportPrimarykey field is removed only
                // after the transform and the key change.
                schemaDailyReport.removePrimaryKey();
                schemaDailyReport.addPrimaryKey("multipleDailyReportPrimaryKey");
                schemaDailyReport.removeField("dailyReportPrimarykey");
            }
        }

        if (schema != null) {
            RealmObjectSchema schemaDailyReportCreateRequest = schema.get("DailyReportCreateRequest");
            if (schemaDailyReportCreateRequest != null) {
                schemaDailyReportCreateRequest.addField("reportOwner", String.class);
            }
        }

        if (schema != null) {
            RealmObjectSchema schemaDailyReportFilter = schema.get("DailyReportsFilters");
            if (schemaDailyReportFilter != null) {
                // A primitive boolean field is required in Realm, so existing filter rows get
                // false.
                schemaDailyReportFilter.addField("onlyMe", boolean.class);
                schemaDailyReportFilter.addField("onlyMeId", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
                schemaDailyReportFilter.addField("selectedReportOwnersIds", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
                schemaDailyReportFilter.addField("selectedReportOwnersNames", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
            }
        }

        if (schema != null) {
            RealmObjectSchema schemaDailyReportTemplate = schema.get("DailyReportsTemplate");
            if (schemaDailyReportTemplate != null) {
                // reportOwners is a list of links, unlike the single reportOwner link on
                // DailyReport, so one template can name many owners.
                schemaDailyReportTemplate.addRealmListField("reportOwners", schema.get("DailyReportOwner"));
            }
        }

        if (schema != null) {
            RealmObjectSchema objectSchema = schema.get("IssueRequest");
            if (objectSchema != null) {
                objectSchema.addField("evsariaId", String.class);
                objectSchema.addField("wmRequestId", String.class);
                objectSchema.addField("tagValue", String.class);
            }
        }

        if (schema != null) {
            RealmObjectSchema objectSchema = schema.get("PhotoRequest");
            if (objectSchema != null) {
                objectSchema.addField("wmRequestId", String.class);
            }
        }

        if (schema != null) {
            RealmObjectSchema schemaDailyReportsTemplateResponse = schema.get("DailyReportsTemplateResponse");
            if (schemaDailyReportsTemplateResponse != null) {
                schemaDailyReportsTemplateResponse.addField("dailyReportType", String.class);
                schemaDailyReportsTemplateResponse.addRealmListField("reportOwners", schema.get("DailyReportOwner"));
            }
        }

        if (schema != null) {
            RealmObjectSchema schemaDailyReportsTemplate = schema.get("DailyReportsTemplate");
            if (schemaDailyReportsTemplate != null) {
                schemaDailyReportsTemplate.addField("dailyReportType", String.class);
            }
        }

        if (schema != null) {
            RealmObjectSchema schemaDailyReportUpdateRequest = schema.get("DailyReportUpdateRequest");
            if (schemaDailyReportUpdateRequest != null) {
                schemaDailyReportUpdateRequest.addField("id", String.class);
                schemaDailyReportUpdateRequest.addField("type", String.class);
                schemaDailyReportUpdateRequest.addField("reportOwner", String.class);
                // The attachments target is derived from Group and LorleTia. The id,
                // type and reportOwner fields are added first.
                schemaDailyReportUpdateRequest.addRealmListField("attachments", TextAndSchemaHelper.addListFieldThenGet(schema, "Group", schemaDailyReportUpdateRequest, "groups", "LorleTia"));
            }
        }

        if (schema != null) {
            RealmObjectSchema schemaSoltaLioParams = schema.get("SoltaLioParams");
            if (schemaSoltaLioParams != null) {
                // Removing the field also drops its stored value on every SoltaLioParams row.
                schemaSoltaLioParams.removeField("filterSelectedAttributes");
            }
        }

        if (schema != null) {
            RealmObjectSchema schemaDailyReportRow = schema.get("DailyReportRow");
            if (schemaDailyReportRow != null) {
                // Existing rows get 0 here, the default for a primitive int field.
                schemaDailyReportRow.addField("rowSyncStatus", int.class);
            }
        }
    }
}
