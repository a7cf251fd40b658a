/*
 * Adds fields to AppConfigResponse and DocumentResponse, gives ItpActivity a list of
 * DocumentResponse objects, and runs a RealmMigrationHelper transform over IssueRequest objects,
 * all on the DynamicRealm passed to migrate. The blocks run top to bottom, so DocumentResponse has
 * its new fields before ItpActivity's linkedDocuments list is made to point at it. A block touches
 * a class only when schema.get finds that class, so a missing class skips just its own block.
 */
package app.db.migration;

import app.dispatch.RealmMigrationHelper;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.DynamicRealm;

import java.text.ParseException;
import java.util.Date;

/*
 * Schema migration step for app config, document responses and linked documents.
 */
public final class DocumentSchemaMigration implements MigrationStep {

    /**
     * Each part checks schema for null on its own, so a null realm.getSchema() makes the whole step do
     * nothing.
     */
    @Override
    public final void migrate(DynamicRealm realm) throws ParseException {
        RealmSchema schema = realm.getSchema();

        if (schema != null) {
            RealmObjectSchema appConfigSchema = schema.get("AppConfigResponse");
            if (appConfigSchema != null) {
                appConfigSchema.addField("appConfigFetchedTime", Date.class);
                appConfigSchema.addField("isAppConfigFetchSuccessful", boolean.class);
                // addField with boolean.class makes a required field; setNullable(true) lets the
                // flag also hold null, while appConfigFetchedTime, a Date, is nullable without
                // this step.
                appConfigSchema.setNullable("isAppConfigFetchSuccessful", true);
            }
        }

        if (schema != null) {
            RealmObjectSchema documentResponseSchema = schema.get("DocumentResponse");
            if (documentResponseSchema != null) {
                documentResponseSchema.addField("versionNumber", int.class);
                // setRequired(false) has the same effect as setNullable(true): versionNumber and
                // confidential start as required primitives and end up nullable.
                documentResponseSchema.setRequired("versionNumber", false);
                documentResponseSchema.addField("confidential", boolean.class);
                documentResponseSchema.setRequired("confidential", false);
                documentResponseSchema.addField("fileType", String.class);
                documentResponseSchema.addField("fileCategory", String.class);
                documentResponseSchema.addField("previewUrl", String.class);
                documentResponseSchema.addField("thumbnailUrl", String.class);
                documentResponseSchema.addField("documentLinkId", String.class);
                documentResponseSchema.addField("documentLinkStatus", String.class);
                documentResponseSchema.addField("linkedOn", String.class);
                RealmObjectSchema createdBy = schema.get("CreatedBy");
                // linkedBy is a single link to the CreatedBy class; CreatedBy is only looked up
                // here, not created or changed.
                documentResponseSchema.addRealmObjectField("linkedBy", createdBy);

            }
        }


        if (schema != null) {
            RealmObjectSchema mailDetailSchema = schema.get("ItpActivity");
            if (mailDetailSchema != null) {
                RealmObjectSchema linkedDocuments = schema.get("DocumentResponse");
                mailDetailSchema.addRealmListField("linkedDocuments", linkedDocuments);
            }
        }


        if (schema != null) {
            RealmObjectSchema issueRequestSchema = schema.get("IssueRequest");
            if (issueRequestSchema != null) {
                issueRequestSchema.transform(new RealmMigrationHelper(16));
            }
        }
    }


}
