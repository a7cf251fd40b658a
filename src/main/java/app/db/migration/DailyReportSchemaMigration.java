package app.db.migration;

import androidx.emoji2.text.h_2;

import app.dispatch.RealmMigrationHelper;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.text.ParseException;

/**
 * Schema changes for one version step. Each block is skipped when its class lookup yields null, so
 * a class that is absent is left as it is.
 */
public final class DailyReportSchemaMigration implements MigrationStep {
    @Override
    public final void migrate(DynamicRealm realm) throws ParseException {
        // When this is null, every block below is skipped and the step changes nothing.
        RealmSchema schema = realm.n;
        if (schema != null) {
            // DailyReportOwner and DailyReportUpdateRequest are both looked up further down, so
            // these two calls must stay ahead of those blocks.
            schema.j("DailyReportOwner");
        }
        if (schema != null) {
            schema.j("DailyReportUpdateRequest");
        }
        if (schema != null) {
            // This block comes before the blocks that pass DailyReportOwner to DailyReport,
            // DailyReportsTemplate and DailyReportsTemplateResponse.
            RealmObjectSchema schemaReportOwner = schema.c("DailyReportOwner");
            if (schemaReportOwner != null) {
                schemaReportOwner.a("id", String.class, new FieldAttribute[]{FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED, FieldAttribute.REQUIRED});
                schemaReportOwner.a("username", String.class);
                schemaReportOwner.a("name", String.class);
                schemaReportOwner.f("organization", schema.c("Organization"));
            }
        }

        if (schema != null) {
            RealmObjectSchema schemaDailyReport = schema.c("DailyReport");
            if (schemaDailyReport != null) {
                schemaDailyReport.a("multipleDailyReportPrimaryKey", String.class);
                schemaDailyReport.f("reportOwner", schema.c("DailyReportOwner"));


                // multipleDailyReportPrimaryKey is added just above. It must exist before the
                // calls below that name it, so keep these four lines in this order.
                schemaDailyReport.u(new RealmMigrationHelper(12));
                schemaDailyReport.q();
                schemaDailyReport.c("multipleDailyReportPrimaryKey");
                schemaDailyReport.o("dailyReportPrimarykey");
            }
        }

        if (schema != null) {
            RealmObjectSchema schemaDailyReportCreateRequest = schema.c("DailyReportCreateRequest");
            if (schemaDailyReportCreateRequest != null) {
                schemaDailyReportCreateRequest.a("reportOwner", String.class);
            }
        }

        if (schema != null) {
            RealmObjectSchema schemaDailyReportFilter = schema.c("DailyReportsFilters");
            if (schemaDailyReportFilter != null) {
                schemaDailyReportFilter.a("onlyMe", boolean.class);
                // The three String fields added here are required. onlyMe is a primitive boolean.
                schemaDailyReportFilter.a("onlyMeId", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
                schemaDailyReportFilter.a("selectedReportOwnersIds", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
                schemaDailyReportFilter.a("selectedReportOwnersNames", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
            }
        }

        if (schema != null) {
            RealmObjectSchema schemaDailyReportTemplate = schema.c("DailyReportsTemplate");
            if (schemaDailyReportTemplate != null) {
                schemaDailyReportTemplate.e("reportOwners", schema.c("DailyReportOwner"));
            }
        }

        if (schema != null) {
            RealmObjectSchema objectSchema = schema.c("IssueRequest");
            if (objectSchema != null) {
                objectSchema.a("evsariaId", String.class);
                objectSchema.a("wmRequestId", String.class);
                objectSchema.a("tagValue", String.class);
            }
        }

        if (schema != null) {
            RealmObjectSchema objectSchema = schema.c("PhotoRequest");
            if (objectSchema != null) {
                objectSchema.a("wmRequestId", String.class);
            }
        }

        if (schema != null) {
            RealmObjectSchema schemaDailyReportsTemplateResponse = schema.c("DailyReportsTemplateResponse");
            if (schemaDailyReportsTemplateResponse != null) {
                schemaDailyReportsTemplateResponse.a("dailyReportType", String.class);
                schemaDailyReportsTemplateResponse.e("reportOwners", schema.c("DailyReportOwner"));
            }
        }

        if (schema != null) {
            // DailyReportsTemplate is also handled above. Both blocks run when the class exists.
            RealmObjectSchema schemaDailyReportsTemplate = schema.c("DailyReportsTemplate");
            if (schemaDailyReportsTemplate != null) {
                schemaDailyReportsTemplate.a("dailyReportType", String.class);
            }
        }

        if (schema != null) {
            RealmObjectSchema schemaDailyReportUpdateRequest = schema.c("DailyReportUpdateRequest");
            if (schemaDailyReportUpdateRequest != null) {
                schemaDailyReportUpdateRequest.a("id", String.class);
                schemaDailyReportUpdateRequest.a("type", String.class);
                schemaDailyReportUpdateRequest.a("reportOwner", String.class);
                // The attachments target is derived from Group and LorleTia. The id,
                // type and reportOwner fields are added first.
                schemaDailyReportUpdateRequest.e("attachments", h_2.d(schema, "Group", schemaDailyReportUpdateRequest, "groups", "LorleTia"));
            }
        }

        if (schema != null) {
            RealmObjectSchema schemaSoltaLioParams = schema.c("SoltaLioParams");
            if (schemaSoltaLioParams != null) {
                schemaSoltaLioParams.o("filterSelectedAttributes");
            }
        }

        if (schema != null) {
            RealmObjectSchema schemaDailyReportRow = schema.c("DailyReportRow");
            if (schemaDailyReportRow != null) {
                schemaDailyReportRow.a("rowSyncStatus", int.class);
            }
        }
    }
}
