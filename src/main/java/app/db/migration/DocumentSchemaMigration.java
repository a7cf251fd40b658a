package app.db.migration;

import app.dispatch.RealmMigrationHelper;
import io.realm.RealmObjectSchema;
import io.realm.z0_2;
import io.realm.DynamicRealm;

import java.text.ParseException;
import java.util.Date;

/*
 * Schema migration step for app config, document responses and linked documents.
 */
public final class DocumentSchemaMigration implements MigrationStep {

    /**
     * Each part checks schema for null on its own, so a null realm.n makes the whole step do
     * nothing.
     */
    @Override
    public final void migrate(DynamicRealm realm) throws ParseException {
        z0_2 schema = realm.n;

        if (schema != null) {
            RealmObjectSchema appConfigSchema = schema.c("AppConfigResponse");
            if (appConfigSchema != null) {
                appConfigSchema.a("appConfigFetchedTime", Date.class);
                appConfigSchema.a("isAppConfigFetchSuccessful", boolean.class);
                appConfigSchema.s("isAppConfigFetchSuccessful", true);
            }
        }

        if (schema != null) {
            RealmObjectSchema documentResponseSchema = schema.c("DocumentResponse");
            if (documentResponseSchema != null) {
                // versionNumber and confidential are primitive fields here.
                // InspectionSchemaMigration gives DocumentPropertiesResponse a lower-case
                // versionnumber string, which is a different field.
                documentResponseSchema.a("versionNumber", int.class);
                documentResponseSchema.t("versionNumber", false);
                documentResponseSchema.a("confidential", boolean.class);
                documentResponseSchema.t("confidential", false);
                documentResponseSchema.a("fileType", String.class);
                documentResponseSchema.a("fileCategory", String.class);
                documentResponseSchema.a("previewUrl", String.class);
                documentResponseSchema.a("thumbnailUrl", String.class);
                documentResponseSchema.a("documentLinkId", String.class);
                documentResponseSchema.a("documentLinkStatus", String.class);
                documentResponseSchema.a("linkedOn", String.class);
                RealmObjectSchema createdBy = schema.c("CreatedBy");
                documentResponseSchema.f("linkedBy", createdBy);

            }
        }


        if (schema != null) {
            // Despite the variable name, this is the ItpActivity schema. Its linkedDocuments list
            // points at DocumentResponse, which is extended in the block above.
            RealmObjectSchema mailDetailSchema = schema.c("ItpActivity");
            if (mailDetailSchema != null) {
                RealmObjectSchema linkedDocuments = schema.c("DocumentResponse");
                mailDetailSchema.e("linkedDocuments", linkedDocuments);
            }
        }


        if (schema != null) {
            RealmObjectSchema issueRequestSchema = schema.c("IssueRequest");
            if (issueRequestSchema != null) {
                // IssueRequest gets no new fields in this step, only RealmMigrationHelper(16).
                issueRequestSchema.u(new RealmMigrationHelper(16));
            }
        }
    }


}
