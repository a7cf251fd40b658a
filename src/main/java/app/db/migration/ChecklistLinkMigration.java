package app.db.migration;

import app.dispatch.CallbackHandler;
import app.dispatch.RealmMigrationHelper;
import app.realm.migration.RealmMigrationHandler;
import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.z0_2;

import java.text.ParseException;

public final class ChecklistLinkMigration implements MigrationStep {

    @Override
    public void migrate(DynamicRealm realm) throws ParseException {
        z0_2 schema = realm.n;

        // Each of these eight names has its own block below that looks it up by the same string,
        // so the spellings must match.
        com.soldebex.pdf.tools.a_2.h(schema, "AttachmentDataForStartInspection", "ChecklistChildMap", "PinChildMap",
                "IssueDataForStart");
        com.soldebex.pdf.tools.a_2.h(schema, "IssueForInspectionStart", "NoteForStartChecklist", "ParentChildMap",
                "TemplateDataForStartInspection");

        RealmObjectSchema customFieldTableSchema = schema.c("CustomField");
        if (customFieldTableSchema != null) {
            customFieldTableSchema.q();
        }

        RealmObjectSchema customTypeTableSchema = schema.c("CustomType");
        if (customTypeTableSchema != null) {
            customTypeTableSchema.q();
        }

        RealmObjectSchema itemsTableSchema = schema.c("ItemForStartChecklistRequest");
        if (itemsTableSchema != null) {

            // NoteForStartChecklist is used here, and again on Item, before its own block near the
            // end adds comment, createdAt and the rest.
            RealmObjectSchema noteForStartTableSchema = schema.c("NoteForStartChecklist");
            itemsTableSchema.f("noteForStartChecklist", noteForStartTableSchema);

            itemsTableSchema.a("photoSyncStatus", int.class);
        }

        RealmObjectSchema checklistTableSchema = schema.c("ChecklistTemplateRequestForStart");
        if (checklistTableSchema != null) {

            // This follows the same order as the other temp_ pairs. temp_attachments is added
            // while "attachments" is still present, the handler goes to u, then o("attachments")
            // runs, then r pairs the names. The ChecklistQueueRequest block repeats this with a
            // different handler.
            checklistTableSchema.f("temp_attachments",
                    androidx.fragment.app.n_2.c(schema, "TemplateDataForStartInspection", checklistTableSchema,
                            "template", "AttachmentDataForStartInspection"));
            checklistTableSchema.u(new CallbackHandler(7));
            checklistTableSchema.o("attachments");
            checklistTableSchema.r("temp_attachments", "attachments");
        }

        RealmObjectSchema checklistDdbTableSchema = schema.c("ChecklistQueueRequest");
        if (checklistDdbTableSchema != null) {

            checklistDdbTableSchema.f("temp_attachments", schema.c("AttachmentDataForStartInspection"));
            checklistDdbTableSchema.u(new RealmMigrationHelper(7));
            checklistDdbTableSchema.o("attachments");
            checklistDdbTableSchema.r("temp_attachments", "attachments");
        }

        RealmObjectSchema userTableSchema = schema.c("Issue");
        if (userTableSchema != null) {
            userTableSchema.a("oldIssueId", String.class);
        }

        RealmObjectSchema projectIdObjects = schema.c("Project");
        if (projectIdObjects != null) {
            // Here u comes after o("disciplines"), the reverse of the temp_ blocks. The handler is
            // called once that name has already been passed to o.
            projectIdObjects.o("disciplines");
            projectIdObjects.u(new RealmMigrationHandler(9));
        }

        RealmObjectSchema noteTableSchema = schema.c("Item");
        //Adding note to Item
        if (noteTableSchema != null) {
            noteTableSchema.f("note", schema.c("NoteForStartChecklist"));
        }

        RealmObjectSchema attachDataSchema = schema.c("AttachmentDataForStartInspection");
        if (attachDataSchema != null) {
            attachDataSchema.e("issuesNew",
                    androidx.emoji2.text.h_2.d(schema, "ChecklistUpdate", attachDataSchema, "issues", "IssueDataForStart"));
        }

        RealmObjectSchema checklistDetailsTableSchema = schema.c("ChecklistChildMap");
        if (checklistDetailsTableSchema != null) {
            checklistDetailsTableSchema.a("checklistId", String.class);
            // d takes the type first and the name second, the reverse of the a calls around it.
            checklistDetailsTableSchema.d(String.class, "childIssueIdList");
        }

        RealmObjectSchema checklistTableSchema2 = schema.c("PinChildMap");
        if (null != checklistTableSchema2) {
            checklistTableSchema2.a("pinId", String.class);
            checklistTableSchema2.a("childId", String.class);
        }

        RealmObjectSchema issueForStartTableSchema = schema.c("IssueDataForStart");
        if (null != issueForStartTableSchema) {
            issueForStartTableSchema.a("id", String.class);
            // This is the same Issue table that gets oldIssueId above.
            RealmObjectSchema issueTableSchema = schema.c("Issue");
            issueForStartTableSchema.f("issue", issueTableSchema);
            issueForStartTableSchema.a("isNewIssue", boolean.class);
            issueForStartTableSchema.s("isNewIssue", true);
        }

        RealmObjectSchema issueForInspectionStartTableSchema = schema.c("IssueForInspectionStart");
        if (null != issueForInspectionStartTableSchema) {
            issueForInspectionStartTableSchema.a("description", String.class);
            issueForInspectionStartTableSchema.a("id", String.class);
            issueForInspectionStartTableSchema.a("issueTypeId", String.class);
            issueForInspectionStartTableSchema.a("areaId", String.class);
            issueForInspectionStartTableSchema.a("projectId", String.class);
        }

        RealmObjectSchema noteForStartTableSchema = schema.c("NoteForStartChecklist");
        if (null != noteForStartTableSchema) {
            noteForStartTableSchema.a("comment", String.class);
            noteForStartTableSchema.a("createdAt", String.class);
            // createdBy is given the CreatedBy table, but updatedBy gets RespondedBy. The two
            // fields do not point at same-named tables.
            noteForStartTableSchema.f("createdBy", schema.c("CreatedBy"));

            noteForStartTableSchema.a("updatedAt", String.class);
            noteForStartTableSchema.f("updatedBy", schema.c("RespondedBy"));
        }

        RealmObjectSchema parentChildMapTable = schema.c("ParentChildMap");
        if (null != parentChildMapTable) {
            // primaryKey is both the primary key and REQUIRED, so every ParentChildMap row has a
            // unique non-null key.
            parentChildMapTable.a("primaryKey", String.class, FieldAttribute.INDEXED,
                    FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY);
            parentChildMapTable.a("projectId", String.class);

            parentChildMapTable.e("listOfPinChildMap",
                    androidx.emoji2.text.h_2.d(schema, "ChecklistChildMap", parentChildMapTable,
                            "listOfChecklistChildMap", "PinChildMap"));
        }

        RealmObjectSchema templateDataForStartTableSchema = schema.c("TemplateDataForStartInspection");
        if (null != templateDataForStartTableSchema) {
            // There is one row per templateId, which is non-null. templateTitle is also REQUIRED,
            // so a row without a title cannot be stored.
            templateDataForStartTableSchema.a("templateId", String.class, FieldAttribute.PRIMARY_KEY,
                    FieldAttribute.REQUIRED, FieldAttribute.INDEXED);
            templateDataForStartTableSchema.a("templateTitle", String.class, FieldAttribute.REQUIRED);
        }

        RealmObjectSchema checklistTableSchema3 = schema.c("Checklist");
        if (null != checklistTableSchema3) {
            checklistTableSchema3.a("startChecklistId", String.class);
            checklistTableSchema3.o("originalChecklist");
        }
    }
}
