/*
 * Adds permission fields to ProjectPermissionsResponse, creating that class first when it is
 * absent, and adds nullable flags to Checklist, Issue and Pin. It also rebuilds primary keys
 * around per-object transforms for Issue, Pin, IssueRequest and PinRequest, and runs a transform
 * over PhotoRequest. Each ProjectPermissionsResponse, Checklist, Issue and Pin step checks
 * hasField before addField, so it skips a field that is already there. The IssueRequest,
 * PhotoRequest and PinRequest steps run whenever their class exists. Steps run in source order, so
 * each transform sees the fields added above it.
 */
package app.db.migration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import app.dispatch.CallbackHandler;
import app.dispatch.RealmMigrationHelper;
import app.realm.migration.RealmMigrationHandler;

import java.text.ParseException;

public final class PermissionFieldsMigration implements MigrationStep {
  @Override
  public final void migrate(io.realm.DynamicRealm realm) throws ParseException {
    RealmSchema schema = realm.getSchema();

    // Creates the class only when the schema is present and does not yet contain it; a newly
    // created class starts with no fields, and the checks below fill them in.
    if (!(schema != null && schema.contains("ProjectPermissionsResponse")) && (schema != null)) schema.create("ProjectPermissionsResponse");

    RealmObjectSchema tableSchema;
    // exists is true only when the schema, the class and the field are all present; any missing
    // link makes it false and leads to addField. The same three-part test repeats for each field
    // below.
    boolean exists = schema != null && (tableSchema = schema.get("ProjectPermissionsResponse")) != null && tableSchema.hasField("projectId");
    if (!exists && (schema != null)) {
      RealmObjectSchema t = schema.get("ProjectPermissionsResponse");
      // projectId is the one String field here; Realm adds String fields as nullable, while the
      // boolean.class fields below are added as required.
      if (t != null) t.addField("projectId", String.class);
    }

    exists = schema != null && (tableSchema = schema.get("ProjectPermissionsResponse")) != null && tableSchema.hasField("grantedViewChecklist");
    if (!exists && (schema != null)) {
      RealmObjectSchema t = schema.get("ProjectPermissionsResponse");
      if (t != null) t.addField("grantedViewChecklist", boolean.class);
    }

    exists = schema != null && (tableSchema = schema.get("ProjectPermissionsResponse")) != null && tableSchema.hasField("grantedEditChecklists");
    if (!exists && (schema != null)) {
      RealmObjectSchema t = schema.get("ProjectPermissionsResponse");
      if (t != null) t.addField("grantedEditChecklists", boolean.class);
    }

    exists = schema != null && (tableSchema = schema.get("ProjectPermissionsResponse")) != null && tableSchema.hasField("grantedCreateIssue");
    if (!exists && (schema != null)) {
      RealmObjectSchema t = schema.get("ProjectPermissionsResponse");
      if (t != null) t.addField("grantedCreateIssue", boolean.class);
    }

    exists = schema != null && (tableSchema = schema.get("ProjectPermissionsResponse")) != null && tableSchema.hasField("viewDrawing");
    if (!exists && (schema != null)) {
      RealmObjectSchema t = schema.get("ProjectPermissionsResponse");
      if (t != null) t.addField("viewDrawing", boolean.class);
    }

    exists = schema != null && (tableSchema = schema.get("ProjectPermissionsResponse")) != null && tableSchema.hasField("viewIssues");
    if (!exists && (schema != null)) {
      RealmObjectSchema t = schema.get("ProjectPermissionsResponse");
      if (t != null) t.addField("viewIssues", boolean.class);
    }

    exists = schema != null && (tableSchema = schema.get("ProjectPermissionsResponse")) != null && tableSchema.hasField("viewDailyReports");
    if (!exists && (schema != null)) {
      RealmObjectSchema t = schema.get("ProjectPermissionsResponse");
      if (t != null) t.addField("viewDailyReports", boolean.class);
    }

    exists = schema != null && (tableSchema = schema.get("ProjectPermissionsResponse")) != null && tableSchema.hasField("enabledForBim");
    if (!exists && (schema != null)) {
      RealmObjectSchema t = schema.get("ProjectPermissionsResponse");
      if (t != null) t.addField("enabledForBim", boolean.class);
    }

    exists = schema != null && (tableSchema = schema.get("ProjectPermissionsResponse")) != null && tableSchema.hasField("viewDalvefen");
    // viewDalvefen and createDalvefen, unlike the booleans above, each get a second call with
    // true.
    if (!exists && (schema != null)) {
      RealmObjectSchema t = schema.get("ProjectPermissionsResponse");
      if (t != null) {
        t.addField("viewDalvefen", boolean.class);
        t.setNullable("viewDalvefen", true);
      }
    }

    exists = schema != null && (tableSchema = schema.get("ProjectPermissionsResponse")) != null && tableSchema.hasField("createDalvefen");
    if (!exists && (schema != null)) {
      RealmObjectSchema t = schema.get("ProjectPermissionsResponse");
      if (t != null) {
        t.addField("createDalvefen", boolean.class);
        t.setNullable("createDalvefen", true);
      }
    }

    exists = (tableSchema = schema.get("Checklist")) != null && tableSchema.hasField("itemHasDocumentAttachments");
    if (!exists) {
      RealmObjectSchema t = schema.get("Checklist");
      if (t != null) {
        // Added as a nullable boolean, like the two fields above, and only when Checklist lacks
        // it.
        t.addField("itemHasDocumentAttachments", boolean.class);
        t.setNullable("itemHasDocumentAttachments", true);
      }
    }

    exists = (tableSchema = schema.get("Issue")) != null && tableSchema.hasField("isNewIssue");
    if (!exists) {
      RealmObjectSchema t = schema.get("Issue");
      if (t != null) {
        t.addField("isNewIssue", boolean.class);
        t.setNullable("isNewIssue", true);
        // The primary key is dropped before the transform and put back on issueId after it, so the
        // transform runs with no key on the class; addPrimaryKey then needs issueId to be unique
        // across all rows. This rebuild runs only on the pass that first adds isNewIssue.
        t.removePrimaryKey();
        t.transform(new RealmMigrationHandler(15));
        t.addPrimaryKey("issueId");
      }
    }

    exists = (tableSchema = schema.get("Pin")) != null && tableSchema.hasField("isNewPin");
    if (!exists) {
      RealmObjectSchema t = schema.get("Pin");
      if (t != null) {
        t.addField("isNewPin", boolean.class);
        t.setNullable("isNewPin", true);
        // Same remove, transform, re-add sequence as for Issue, keyed on pinId and run only when
        // isNewPin is first added.
        t.removePrimaryKey();
        t.transform(new CallbackHandler(15));
        t.addPrimaryKey("pinId");
      }
    }

    RealmObjectSchema issueRequestSchema = schema.get("IssueRequest");
    // No field check guards this block: whenever IssueRequest exists, its key is dropped, the
    // transform runs and issueId becomes the key again.
    if (issueRequestSchema != null) {
      issueRequestSchema.removePrimaryKey();
      issueRequestSchema.transform(new RealmMigrationHelper(14));
      issueRequestSchema.addPrimaryKey("issueId");
    }

    RealmObjectSchema photoRequestSchema = schema.get("PhotoRequest");
    if (photoRequestSchema != null) {
      // PhotoRequest keeps its primary key; only the transform runs over its rows.
      photoRequestSchema.transform(new RealmMigrationHandler(16));
    }

    RealmObjectSchema pinRequestSchema = schema.get("PinRequest");
    if (pinRequestSchema != null) {
      // Same pattern as IssueRequest, ending with pinId as the key.
      pinRequestSchema.removePrimaryKey();
      pinRequestSchema.transform(new RealmMigrationHelper(13));
      pinRequestSchema.addPrimaryKey("pinId");
    }
  }
}
