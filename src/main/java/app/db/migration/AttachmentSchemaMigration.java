/*
 * Adds classes for mail attachments and model responses, and extends several existing mail, issue
 * and project classes, all in one migrate call. The new classes are created first. Each class is
 * then fetched with dynRealm.get, and its fields are added only when that lookup returns a class.
 * ModelResponse is created only if the schema lacks it, while the other two new classes are
 * created without a check. Mail's toStatusId is rebuilt as a String column through a temporary
 * field, and Issue and IssuesFilter each gain a field before a per-object transform runs over
 * them.
 */
package app.db.migration;

import static io.realm.FieldAttribute.PRIMARY_KEY;
import static io.realm.FieldAttribute.REQUIRED;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import app.dispatch.CallbackHandler;
import app.dispatch.RealmMigrationHelper;
import app.realm.migration.RealmMigrationHandler;

import java.text.ParseException;

public final class AttachmentSchemaMigration implements MigrationStep {

  @Override
  public void migrate(DynamicRealm realm) throws ParseException {
    final RealmSchema dynRealm = realm.getSchema();

    if(!dynRealm.contains("ModelResponse")) {
      dynRealm.create("ModelResponse");
    }

    // These two creates have no contains guard, so both classes must be absent when this step
    // runs.
    dynRealm.create("CreateMailRequestForFileAttachments");
    dynRealm.create("DocumentPropertiesForAttachment");
    RealmObjectSchema mailAttachmentSchema = dynRealm.get("CreateMailRequestForFileAttachments");
    if (mailAttachmentSchema != null) {
      mailAttachmentSchema
          .addField("fileName", String.class)
          .addField("fileString", String.class);
    }
    RealmObjectSchema fileAttachmentSchema = dynRealm.get("DocumentPropertiesForAttachment");
    if (fileAttachmentSchema != null) {
      // documentId is both indexed and the primary key, so each attachment entry needs a distinct
      // documentId. drawingProperties lists objects of the existing DocumentProperties class.
      fileAttachmentSchema
          .addField("documentId", String.class, FieldAttribute.INDEXED, FieldAttribute.PRIMARY_KEY)
          .addRealmListField("drawingProperties", dynRealm.get("DocumentProperties"));
    }
    RealmObjectSchema mailInsertSchema = dynRealm.get("CreateMailRequest");
    if (mailInsertSchema != null) {
      // fileAttachments holds objects of the class defined just above, while mailAttachments and
      // documentAttachments are lists of plain strings.
      mailInsertSchema
          .addRealmListField("fileAttachments", dynRealm.get("CreateMailRequestForFileAttachments"))
          .addRealmListField("mailAttachments", String.class)
          .addRealmListField("documentAttachments", String.class);
    }

    // Replace toStatusId with a String column, copying values through a temp field.
    RealmObjectSchema mailSchema = dynRealm.get("Mail");
    if (mailSchema != null) {
      mailSchema
          .addField("toStatusId_temp", String.class)
          .transform(new RealmMigrationHelper(8));
      // The old column is removed only after transform has run, so the function can still read
      // toStatusId while filling toStatusId_temp. The rename has to come after the removal, or the
      // two names would clash.
      mailSchema.removeField("toStatusId");
      mailSchema.renameField("toStatusId_temp", "toStatusId");
    }
    RealmObjectSchema mailDetailsSchema = dynRealm.get("MailDetail");
    if (mailDetailsSchema != null) {
      mailDetailsSchema.addField("toStatusId", String.class);
    }

    RealmObjectSchema documentAttachmentSchema = dynRealm.get("RegisteredDocumentAttachment");
    if (documentAttachmentSchema != null) {
      documentAttachmentSchema.addField("documentId", String.class);
    }

    RealmObjectSchema modelDistributionResponseSchema = dynRealm.get("ModelResponse");
    if (modelDistributionResponseSchema != null) {
      // lastUpdatedDate is added as a primitive long, which Realm treats as required, and is then
      // made nullable. Every other field here is REQUIRED and cannot hold null.
      modelDistributionResponseSchema
          .addField("id", String.class, PRIMARY_KEY, REQUIRED)
          .addField("lastUpdatedDate", long.class)
          .setNullable("lastUpdatedDate", true)
          .addField("displayName", String.class, REQUIRED)
          .addField("modelStackBaseUrl", String.class, REQUIRED)
          .addField("latestRevisionId", String.class, REQUIRED)
          .addField("projectId", String.class, REQUIRED)
          .addField("isSelected", boolean.class, REQUIRED)
          .addField("downloadState", String.class, REQUIRED)
          .addField("modelId", int.class, REQUIRED);
    }

    RealmObjectSchema projectSchema = dynRealm.get("Project");
    if (projectSchema != null) {
      projectSchema.addField("isEapProject", boolean.class);
    }

    RealmObjectSchema issueSchema = dynRealm.get("Issue");
    if (issueSchema != null) {
      issueSchema.addField("path", String.class);
      // The transform runs after path is added, so each Issue it visits already has that field.
      // IssuesFilter below follows the same order for sort_by.
      issueSchema.transform(new RealmMigrationHandler(10));
    }

    RealmObjectSchema issuesFilterSchema = dynRealm.get("IssuesFilter");
    if(issuesFilterSchema != null) {
      issuesFilterSchema.addField("sort_by", String.class, REQUIRED);
      issuesFilterSchema.transform(new CallbackHandler(8));
    }
  }
}
