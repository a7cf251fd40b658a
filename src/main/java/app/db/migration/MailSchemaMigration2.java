package app.db.migration;

import app.dispatch.CallbackHandler;
import app.realm.migration.RealmMigrationHandler;
import app.util3.CallbackAdapter;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.z0_2;
import io.realm.DynamicRealm;

import java.text.ParseException;

/*
 * Schema migration step for mailbox selection, mail details and inspection attachments.
 */
public final class MailSchemaMigration2 implements MigrationStep {

    /**
     * Order within Mail and MailDetail matters. Each handler is passed after the fields added just
     * before it, and later fields are added only after it.
     */
    @Override
    public final void migrate(DynamicRealm realm) throws ParseException {
        z0_2 schema = realm.n;

        // MailBoxDefaultSelection is created before the lookup below, so that block runs once the
        // class exists.
        schema.j("MailBoxDefaultSelection");

        RealmObjectSchema mailBoxDefaultSelection = schema.c("MailBoxDefaultSelection");
        if (mailBoxDefaultSelection != null) {
            // lastSelectedMailBox is REQUIRED, so it holds no null. projectId is the key, so there
            // is one row per project.
            mailBoxDefaultSelection.a("lastSelectedMailBox", String.class, FieldAttribute.REQUIRED);
            mailBoxDefaultSelection.a("projectId", String.class, FieldAttribute.PRIMARY_KEY);
            mailBoxDefaultSelection.a("inboxIsMe", boolean.class);
            mailBoxDefaultSelection.a("sentIsMe", boolean.class);
            mailBoxDefaultSelection.a("draftIsMe", boolean.class);
            mailBoxDefaultSelection.a("rfiIsMe", boolean.class);
        }

        RealmObjectSchema createMailDbRequestSchema = schema.c("CreateMailDbRequest");
        if (createMailDbRequestSchema != null) {
            createMailDbRequestSchema.a("originalMailMessage", String.class);
            createMailDbRequestSchema.a("mailData", String.class);
            createMailDbRequestSchema.a("threadId", String.class);
        }
        RealmObjectSchema mailDetailSchema = schema.c("MailDetail");
        if (mailDetailSchema != null) {
            mailDetailSchema.a("mailBody", String.class);
            mailDetailSchema.a("originalMessage", String.class);
            mailDetailSchema.a("isCompleteDetailFetched", boolean.class);
            mailDetailSchema.a("hasAttachments", boolean.class);
            mailDetailSchema.a("mailBoxType", String.class);
            mailDetailSchema.a("isInRunningState", boolean.class);
        }
        // MailDetail is looked up again so that the CallbackAdapter, which gets this step and
        // realm, comes after mailBody through isInRunningState are added.
        RealmObjectSchema mailDetailMigration = schema.c("MailDetail");
        if (mailDetailMigration != null) {
            mailDetailMigration.u(new CallbackAdapter(4,this,realm));
        }

        RealmObjectSchema createMailDbRequestFormFieldsSchema = schema.c("CreateMailDbRequestFormFields");
        if (createMailDbRequestFormFieldsSchema != null) {
            createMailDbRequestFormFieldsSchema.d(String.class, "displayValue");
        }

        RealmObjectSchema mailSchema = schema.c("Mail");
        if (mailSchema != null) {
            mailSchema.a("isInRunningState", boolean.class);
        }
        // Mail is handled in this sequence: isInRunningState, RealmMigrationHandler(13),
        // isFromAttachmentSource, then CallbackHandler(13). Keep it, since each handler comes only
        // after the fields added before it.
        RealmObjectSchema mailSchemaMigration = schema.c("Mail");
        if (mailSchemaMigration != null) {
            mailSchemaMigration.u(new RealmMigrationHandler(13));
        }

        RealmObjectSchema mailSchemaFileAttachment = schema.c("Mail");
        if (mailSchemaFileAttachment != null) {
            mailSchemaFileAttachment.a("isFromAttachmentSource", boolean.class);
        }


        RealmObjectSchema mailSchemaFileAttachmentMigration = schema.c("Mail");
        if (mailSchemaFileAttachmentMigration != null) {
            mailSchemaFileAttachmentMigration.u(new CallbackHandler(13));
        }

        RealmObjectSchema lorleTiaSchema = schema.c("LorleTia");
        if (lorleTiaSchema != null) {
            lorleTiaSchema.a("syncStatus", int.class);
            lorleTiaSchema.a("filePath", String.class);
            lorleTiaSchema.a("photoSyncStatus", int.class);
            lorleTiaSchema.a("isSaved", boolean.class);
        }

        RealmObjectSchema inspectionPhotoRequestSchema = schema.c("InspectionPhotoRequest");
        if (inspectionPhotoRequestSchema != null) {
            inspectionPhotoRequestSchema.a("attachmentId", String.class);
        }

        // Item's attachments list and PhotoItemToDisplay's photoAttachment both point at
        // LorleTia, which gains syncStatus, filePath, photoSyncStatus and isSaved
        // above.
        RealmObjectSchema itemTable = schema.c("Item");
        if (itemTable != null) {
            RealmObjectSchema attachment = schema.c("LorleTia");
            itemTable.e("attachments", attachment);
        }

        RealmObjectSchema checklistTable = schema.c("Checklist");
        if(checklistTable != null){
            // DRVisitorCreateViewModel gets realm and 1, the same arguments AppComponent gets for
            // ChecklistDetail in InspectionSchemaMigration.
            checklistTable.u(new DRVisitorCreateViewModel(realm,1));
        }
        RealmObjectSchema photoTable = schema.c("PhotoItemToDisplay");
        if(photoTable != null) {
            RealmObjectSchema attachmentTable = schema.c("LorleTia");
            photoTable.f("photoAttachment", attachmentTable);
        }
    }
}
