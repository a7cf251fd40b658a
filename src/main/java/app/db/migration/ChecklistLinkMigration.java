/*
 * Upgrades the Realm schema for start-inspection checklist data in one pass over a DynamicRealm,
 * mostly by adding, relinking and dropping fields on existing classes. Each class being changed is
 * looked up with get, and its block is skipped when that lookup returns null. Linked target
 * classes inside a block are fetched without that check. Where a field changes type, the code adds
 * a temporary field, runs a per-object function, removes the old field and renames the temporary
 * one. Keeping that order means the old field still exists while the function visits each row.
 */
package app.db.migration;

import app.dispatch.CallbackHandler;
import app.dispatch.RealmMigrationHelper;
import app.realm.migration.RealmMigrationHandler;
import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.text.ParseException;

/**
 * A single migration step with no fields, so each call to migrate works only on the realm it is
 * given.
 */
public final class ChecklistLinkMigration implements MigrationStep {

    @Override
    public void migrate(DynamicRealm realm) throws ParseException {
        RealmSchema schema = realm.getSchema();

        com.soldebex.pdf.tools.a_2.h(schema, "AttachmentDataForStartInspection", "ChecklistChildMap", "PinChildMap",
                "IssueDataForStart");
        com.soldebex.pdf.tools.a_2.h(schema, "IssueForInspectionStart", "NoteForStartChecklist", "ParentChildMap",
                "TemplateDataForStartInspection");

        // Removing the primary key lifts the uniqueness rule on CustomField's key field. The field
        // and its values stay.
        RealmObjectSchema customFieldTableSchema = schema.get("CustomField");
        if (customFieldTableSchema != null) {
            customFieldTableSchema.removePrimaryKey();
        }

        // CustomType gets the same change: only its primary-key status goes, not the field.
        RealmObjectSchema customTypeTableSchema = schema.get("CustomType");
        if (customTypeTableSchema != null) {
            customTypeTableSchema.removePrimaryKey();
        }

        RealmObjectSchema itemsTableSchema = schema.get("ItemForStartChecklistRequest");
        if (itemsTableSchema != null) {

            RealmObjectSchema noteForStartTableSchema = schema.get("NoteForStartChecklist");
            itemsTableSchema.addRealmObjectField("noteForStartChecklist", noteForStartTableSchema);

            // An int field added this way is required, not nullable, so existing request rows hold
            // zero for photoSyncStatus.
            itemsTableSchema.addField("photoSyncStatus", int.class);
        }

        RealmObjectSchema checklistTableSchema = schema.get("ChecklistTemplateRequestForStart");
        if (checklistTableSchema != null) {

            // temp_attachments is created beside the old attachments field, linked to the schema
            // the helper returns, so both fields exist while the transform runs.
            checklistTableSchema.addRealmObjectField("temp_attachments",
                    androidx.fragment.app.LayoutAndSchemaHelper.addObjectFieldThenGet(schema, "TemplateDataForStartInspection", checklistTableSchema,
                            "template", "AttachmentDataForStartInspection"));
            // The function runs once per ChecklistTemplateRequestForStart object while attachments
            // and temp_attachments are both present. Removing attachments before this call would
            // take the old field away before the function sees any row.
            checklistTableSchema.transform(new CallbackHandler(7));
            // Only after every object has been processed is the old field dropped and the
            // temporary one renamed. The field therefore ends up under the name attachments,
            // pointing at the new target.
            checklistTableSchema.removeField("attachments");
            checklistTableSchema.renameField("temp_attachments", "attachments");
        }

        RealmObjectSchema checklistDdbTableSchema = schema.get("ChecklistQueueRequest");
        if (checklistDdbTableSchema != null) {

            // Same four-step swap for ChecklistQueueRequest, but here the link goes straight to
            // AttachmentDataForStartInspection and a different per-object function is used.
            checklistDdbTableSchema.addRealmObjectField("temp_attachments", schema.get("AttachmentDataForStartInspection"));
            checklistDdbTableSchema.transform(new RealmMigrationHelper(7));
            checklistDdbTableSchema.removeField("attachments");
            checklistDdbTableSchema.renameField("temp_attachments", "attachments");
        }

        // Despite the variable name, this block changes the Issue class.
        RealmObjectSchema userTableSchema = schema.get("Issue");
        if (userTableSchema != null) {
            userTableSchema.addField("oldIssueId", String.class);
        }

        RealmObjectSchema projectIdObjects = schema.get("Project");
        if (projectIdObjects != null) {
            // disciplines is removed before the transform, so the function only sees Project rows
            // that no longer have that field.
            projectIdObjects.removeField("disciplines");
            projectIdObjects.transform(new RealmMigrationHandler(9));
        }

        RealmObjectSchema noteTableSchema = schema.get("Item");
        //Adding note to Item
        if (noteTableSchema != null) {
            // New object links start empty, so every existing Item has no note until one is set.
            noteTableSchema.addRealmObjectField("note", schema.get("NoteForStartChecklist"));
        }

        RealmObjectSchema attachDataSchema = schema.get("AttachmentDataForStartInspection");
        if (attachDataSchema != null) {
            // issuesNew is a list whose element type is the schema returned by the helper.
            attachDataSchema.addRealmListField("issuesNew",
                    androidx.emoji2.text.TextAndSchemaHelper.addListFieldThenGet(schema, "ChecklistUpdate", attachDataSchema, "issues", "IssueDataForStart"));
        }

        RealmObjectSchema checklistDetailsTableSchema = schema.get("ChecklistChildMap");
        if (checklistDetailsTableSchema != null) {
            checklistDetailsTableSchema.addField("checklistId", String.class);
            // childIssueIdList holds plain strings, not links to issue objects.
            checklistDetailsTableSchema.addRealmListField("childIssueIdList", String.class);
        }

        RealmObjectSchema checklistTableSchema2 = schema.get("PinChildMap");
        if (null != checklistTableSchema2) {
            checklistTableSchema2.addField("pinId", String.class);
            checklistTableSchema2.addField("childId", String.class);
        }

        RealmObjectSchema issueForStartTableSchema = schema.get("IssueDataForStart");
        if (null != issueForStartTableSchema) {
            issueForStartTableSchema.addField("id", String.class);
            RealmObjectSchema issueTableSchema = schema.get("Issue");
            issueForStartTableSchema.addRealmObjectField("issue", issueTableSchema);
            // Adding boolean.class gives a required field. Making it nullable straight after lets
            // isNewIssue hold null as a third state besides true and false.
            issueForStartTableSchema.addField("isNewIssue", boolean.class);
            issueForStartTableSchema.setNullable("isNewIssue", true);
        }

        RealmObjectSchema issueForInspectionStartTableSchema = schema.get("IssueForInspectionStart");
        if (null != issueForInspectionStartTableSchema) {
            issueForInspectionStartTableSchema.addField("description", String.class);
            issueForInspectionStartTableSchema.addField("id", String.class);
            issueForInspectionStartTableSchema.addField("issueTypeId", String.class);
            issueForInspectionStartTableSchema.addField("areaId", String.class);
            issueForInspectionStartTableSchema.addField("projectId", String.class);
        }

        RealmObjectSchema noteForStartTableSchema = schema.get("NoteForStartChecklist");
        if (null != noteForStartTableSchema) {
            noteForStartTableSchema.addField("comment", String.class);
            noteForStartTableSchema.addField("createdAt", String.class);
            noteForStartTableSchema.addRealmObjectField("createdBy", schema.get("CreatedBy"));

            noteForStartTableSchema.addField("updatedAt", String.class);
            noteForStartTableSchema.addRealmObjectField("updatedBy", schema.get("RespondedBy"));
        }

        RealmObjectSchema parentChildMapTable = schema.get("ParentChildMap");
        if (null != parentChildMapTable) {
            // One call makes primaryKey required, indexed and the primary key, so every
            // ParentChildMap row must carry a distinct non-null value.
            parentChildMapTable.addField("primaryKey", String.class, FieldAttribute.INDEXED,
                    FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY);
            parentChildMapTable.addField("projectId", String.class);

            parentChildMapTable.addRealmListField("listOfPinChildMap",
                    androidx.emoji2.text.TextAndSchemaHelper.addListFieldThenGet(schema, "ChecklistChildMap", parentChildMapTable,
                            "listOfChecklistChildMap", "PinChildMap"));
        }

        RealmObjectSchema templateDataForStartTableSchema = schema.get("TemplateDataForStartInspection");
        if (null != templateDataForStartTableSchema) {
            templateDataForStartTableSchema.addField("templateId", String.class, FieldAttribute.PRIMARY_KEY,
                    FieldAttribute.REQUIRED, FieldAttribute.INDEXED);
            // templateTitle is required but not a key, so titles may repeat but cannot be null.
            templateDataForStartTableSchema.addField("templateTitle", String.class, FieldAttribute.REQUIRED);
        }

        RealmObjectSchema checklistTableSchema3 = schema.get("Checklist");
        if (null != checklistTableSchema3) {
            checklistTableSchema3.addField("startChecklistId", String.class);
            // Removing originalChecklist drops its stored values with it. startChecklistId is a
            // new nullable string that starts out null.
            checklistTableSchema3.removeField("originalChecklist");
        }
    }
}
