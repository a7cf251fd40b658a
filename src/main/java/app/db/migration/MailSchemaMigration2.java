/*
 * Creates MailBoxDefaultSelection and adds fields to mail, mail request, form field and attachment
 * classes, then runs transforms over MailDetail, Mail and Checklist objects. Each transform comes
 * after the fields added to its class above it, so existing objects already have those fields when
 * it runs. LorleTia gains its sync fields before Item and PhotoItemToDisplay are linked to it, and
 * the Checklist transform, built with realm, runs between those two links.
 */
package app.db.migration;

import app.dispatch.CallbackHandler;
import app.realm.migration.RealmMigrationHandler;
import app.util3.CallbackAdapter;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.DynamicRealm;

import java.text.ParseException;

/*
 * Schema migration step for mailbox selection, mail details and inspection attachments.
 */
public final class MailSchemaMigration2 implements MigrationStep {

    @Override
    public final void migrate(DynamicRealm realm) throws ParseException {
        RealmSchema schema = realm.getSchema();

        // create makes the new class and returns it; the result is discarded and the class is
        // fetched again by name below.
        schema.create("MailBoxDefaultSelection");

        RealmObjectSchema mailBoxDefaultSelection = schema.get("MailBoxDefaultSelection");
        if (mailBoxDefaultSelection != null) {
            mailBoxDefaultSelection.addField("lastSelectedMailBox", String.class, FieldAttribute.REQUIRED);
            // projectId is the primary key, so each project has at most one default selection;
            // lastSelectedMailBox is a non-nullable string and the four flags are required
            // booleans.
            mailBoxDefaultSelection.addField("projectId", String.class, FieldAttribute.PRIMARY_KEY);
            mailBoxDefaultSelection.addField("inboxIsMe", boolean.class);
            mailBoxDefaultSelection.addField("sentIsMe", boolean.class);
            mailBoxDefaultSelection.addField("draftIsMe", boolean.class);
            mailBoxDefaultSelection.addField("rfiIsMe", boolean.class);
        }

        RealmObjectSchema createMailDbRequestSchema = schema.get("CreateMailDbRequest");
        if (createMailDbRequestSchema != null) {
            createMailDbRequestSchema.addField("originalMailMessage", String.class);
            createMailDbRequestSchema.addField("mailData", String.class);
            createMailDbRequestSchema.addField("threadId", String.class);
        }
        RealmObjectSchema mailDetailSchema = schema.get("MailDetail");
        if (mailDetailSchema != null) {
            mailDetailSchema.addField("mailBody", String.class);
            mailDetailSchema.addField("originalMessage", String.class);
            mailDetailSchema.addField("isCompleteDetailFetched", boolean.class);
            mailDetailSchema.addField("hasAttachments", boolean.class);
            mailDetailSchema.addField("mailBoxType", String.class);
            mailDetailSchema.addField("isInRunningState", boolean.class);
        }
        RealmObjectSchema mailDetailMigration = schema.get("MailDetail");
        if (mailDetailMigration != null) {
            // CallbackAdapter gets 4, this migration step and realm; it runs over each MailDetail
            // object after the six new fields exist.
            mailDetailMigration.transform(new CallbackAdapter(4,this,realm));
        }

        RealmObjectSchema createMailDbRequestFormFieldsSchema = schema.get("CreateMailDbRequestFormFields");
        if (createMailDbRequestFormFieldsSchema != null) {
            createMailDbRequestFormFieldsSchema.addRealmListField("displayValue", String.class);
        }

        RealmObjectSchema mailSchema = schema.get("Mail");
        if (mailSchema != null) {
            mailSchema.addField("isInRunningState", boolean.class);
        }
        RealmObjectSchema mailSchemaMigration = schema.get("Mail");
        if (mailSchemaMigration != null) {
            // RealmMigrationHandler(13) runs after isInRunningState is added, so every Mail object
            // has that field when it is visited.
            mailSchemaMigration.transform(new RealmMigrationHandler(13));
        }

        RealmObjectSchema mailSchemaFileAttachment = schema.get("Mail");
        if (mailSchemaFileAttachment != null) {
            mailSchemaFileAttachment.addField("isFromAttachmentSource", boolean.class);
        }


        RealmObjectSchema mailSchemaFileAttachmentMigration = schema.get("Mail");
        if (mailSchemaFileAttachmentMigration != null) {
            // CallbackHandler(13) runs after isFromAttachmentSource is added in the block above.
            mailSchemaFileAttachmentMigration.transform(new CallbackHandler(13));
        }

        RealmObjectSchema lorleTiaSchema = schema.get("LorleTia");
        if (lorleTiaSchema != null) {
            // syncStatus and photoSyncStatus are required ints and isSaved a required boolean, so
            // each always holds a value; filePath is a nullable string.
            lorleTiaSchema.addField("syncStatus", int.class);
            lorleTiaSchema.addField("filePath", String.class);
            lorleTiaSchema.addField("photoSyncStatus", int.class);
            lorleTiaSchema.addField("isSaved", boolean.class);
        }

        RealmObjectSchema inspectionPhotoRequestSchema = schema.get("InspectionPhotoRequest");
        if (inspectionPhotoRequestSchema != null) {
            inspectionPhotoRequestSchema.addField("attachmentId", String.class);
        }

        // Item's attachments list and PhotoItemToDisplay's photoAttachment both point at
        // LorleTia, which gains syncStatus, filePath, photoSyncStatus and isSaved
        // above.
        RealmObjectSchema itemTable = schema.get("Item");
        if (itemTable != null) {
            RealmObjectSchema attachment = schema.get("LorleTia");
            itemTable.addRealmListField("attachments", attachment);
        }

        // The Checklist transform is placed after Item gets its attachments list, so that list
        // exists on every Item before the transform runs.
        RealmObjectSchema checklistTable = schema.get("Checklist");
        if(checklistTable != null){
            // ChecklistTransform gets realm and 1 (its item-photo step), the same arguments AreaTempMapper gets for
            // ChecklistDetail in InspectionSchemaMigration.
            checklistTable.transform(new ChecklistTransform(realm,1));
        }
        RealmObjectSchema photoTable = schema.get("PhotoItemToDisplay");
        if(photoTable != null) {
            RealmObjectSchema attachmentTable = schema.get("LorleTia");
            // photoAttachment is a single LorleTia link, where Item's attachments is a list of
            // them.
            photoTable.addRealmObjectField("photoAttachment", attachmentTable);
        }
    }
}
