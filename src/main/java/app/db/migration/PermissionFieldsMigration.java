package app.db.migration;

import io.realm.RealmObjectSchema;
import io.realm.z0_2;

import app.dispatch.CallbackHandler;
import app.dispatch.RealmMigrationHelper;
import app.realm.migration.RealmMigrationHandler;

import java.text.ParseException;

/**
 * Each table and field below is checked before it is added, so a schema that already has it is not
 * changed for that field.
 */
public final class PermissionFieldsMigration implements MigrationStep {
  @Override
  public final void migrate(io.realm.DynamicRealm realm) throws ParseException {
    z0_2 schema = realm.n;

    // ProjectPermissionsResponse is created only when absent and schema is non-null.
    if (!(schema != null && schema.b("ProjectPermissionsResponse")) && (schema != null)) schema.j("ProjectPermissionsResponse");

    RealmObjectSchema tableSchema;
    boolean exists = schema != null && (tableSchema = schema.c("ProjectPermissionsResponse")) != null && tableSchema.l("projectId");
    if (!exists && (schema != null)) {
      RealmObjectSchema t = schema.c("ProjectPermissionsResponse");
      if (t != null) t.a("projectId", String.class);
    }

    exists = schema != null && (tableSchema = schema.c("ProjectPermissionsResponse")) != null && tableSchema.l("grantedViewChecklist");
    if (!exists && (schema != null)) {
      RealmObjectSchema t = schema.c("ProjectPermissionsResponse");
      if (t != null) t.a("grantedViewChecklist", boolean.class);
    }

    exists = schema != null && (tableSchema = schema.c("ProjectPermissionsResponse")) != null && tableSchema.l("grantedEditChecklists");
    if (!exists && (schema != null)) {
      RealmObjectSchema t = schema.c("ProjectPermissionsResponse");
      if (t != null) t.a("grantedEditChecklists", boolean.class);
    }

    exists = schema != null && (tableSchema = schema.c("ProjectPermissionsResponse")) != null && tableSchema.l("grantedCreateIssue");
    if (!exists && (schema != null)) {
      RealmObjectSchema t = schema.c("ProjectPermissionsResponse");
      if (t != null) t.a("grantedCreateIssue", boolean.class);
    }

    exists = schema != null && (tableSchema = schema.c("ProjectPermissionsResponse")) != null && tableSchema.l("viewDrawing");
    if (!exists && (schema != null)) {
      RealmObjectSchema t = schema.c("ProjectPermissionsResponse");
      if (t != null) t.a("viewDrawing", boolean.class);
    }

    exists = schema != null && (tableSchema = schema.c("ProjectPermissionsResponse")) != null && tableSchema.l("viewIssues");
    if (!exists && (schema != null)) {
      RealmObjectSchema t = schema.c("ProjectPermissionsResponse");
      if (t != null) t.a("viewIssues", boolean.class);
    }

    exists = schema != null && (tableSchema = schema.c("ProjectPermissionsResponse")) != null && tableSchema.l("viewDailyReports");
    if (!exists && (schema != null)) {
      RealmObjectSchema t = schema.c("ProjectPermissionsResponse");
      if (t != null) t.a("viewDailyReports", boolean.class);
    }

    exists = schema != null && (tableSchema = schema.c("ProjectPermissionsResponse")) != null && tableSchema.l("enabledForBim");
    if (!exists && (schema != null)) {
      RealmObjectSchema t = schema.c("ProjectPermissionsResponse");
      if (t != null) t.a("enabledForBim", boolean.class);
    }

    exists = schema != null && (tableSchema = schema.c("ProjectPermissionsResponse")) != null && tableSchema.l("viewDalvefen");
    // viewDalvefen and createDalvefen, unlike the booleans above, each get a second call with
    // true.
    if (!exists && (schema != null)) {
      RealmObjectSchema t = schema.c("ProjectPermissionsResponse");
      if (t != null) {
        t.a("viewDalvefen", boolean.class);
        t.s("viewDalvefen", true);
      }
    }

    exists = schema != null && (tableSchema = schema.c("ProjectPermissionsResponse")) != null && tableSchema.l("createDalvefen");
    if (!exists && (schema != null)) {
      RealmObjectSchema t = schema.c("ProjectPermissionsResponse");
      if (t != null) {
        t.a("createDalvefen", boolean.class);
        t.s("createDalvefen", true);
      }
    }

    // From here schema is used without a null check, so a null schema throws NullPointerException.
    exists = (tableSchema = schema.c("Checklist")) != null && tableSchema.l("itemHasDocumentAttachments");
    if (!exists) {
      RealmObjectSchema t = schema.c("Checklist");
      if (t != null) {
        t.a("itemHasDocumentAttachments", boolean.class);
        t.s("itemHasDocumentAttachments", true);
      }
    }

    exists = (tableSchema = schema.c("Issue")) != null && tableSchema.l("isNewIssue");
    // The handler with 15 and the issueId call run only when isNewIssue was missing, so they apply
    // at most once per schema.
    if (!exists) {
      RealmObjectSchema t = schema.c("Issue");
      if (t != null) {
        t.a("isNewIssue", boolean.class);
        t.s("isNewIssue", true);
        t.q();
        t.u(new RealmMigrationHandler(15));
        t.c("issueId");
      }
    }

    exists = (tableSchema = schema.c("Pin")) != null && tableSchema.l("isNewPin");
    // Same guard as Issue: the handler and pinId call run only when isNewPin is added here.
    if (!exists) {
      RealmObjectSchema t = schema.c("Pin");
      if (t != null) {
        t.a("isNewPin", boolean.class);
        t.s("isNewPin", true);
        t.q();
        t.u(new CallbackHandler(15));
        t.c("pinId");
      }
    }

    // IssueRequest and PinRequest are processed whenever the table exists, with no field-presence
    // guard. PhotoRequest gets only the handler call.
    RealmObjectSchema issueRequestSchema = schema.c("IssueRequest");
    if (issueRequestSchema != null) {
      issueRequestSchema.q();
      issueRequestSchema.u(new RealmMigrationHelper(14));
      issueRequestSchema.c("issueId");
    }

    RealmObjectSchema photoRequestSchema = schema.c("PhotoRequest");
    if (photoRequestSchema != null) {
      photoRequestSchema.u(new RealmMigrationHandler(16));
    }

    RealmObjectSchema pinRequestSchema = schema.c("PinRequest");
    if (pinRequestSchema != null) {
      pinRequestSchema.q();
      pinRequestSchema.u(new RealmMigrationHelper(13));
      pinRequestSchema.c("pinId");
    }
  }
}
