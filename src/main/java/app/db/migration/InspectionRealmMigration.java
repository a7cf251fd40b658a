/*
 * Extends an existing schema for inspection document attachments, then adds or removes fields on
 * several existing classes. Two new classes are created first and linked together. The attachment
 * data class then becomes the element type of a list on AttachmentDataForStartInspection, so the
 * creation order matters. Each step that touches an existing class first checks that the class
 * exists. The Checklist removal and the two hasInspectionsWithHoldPoints additions also check the
 * field, so those parts do nothing on a schema that already has the change, and a null schema
 * skips everything.
 */
package app.db.migration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.DynamicRealm;

import java.text.ParseException;

public final class InspectionRealmMigration implements MigrationStep {
    @SuppressWarnings({"unused", "UnnecessaryLocalVariable"})
    @Override
    public void migrate(final DynamicRealm realm) throws ParseException {
        final RealmSchema schema = realm.getSchema();

        // Create InspectionDocAttachmentMetadata class
        if (schema != null) {
            RealmObjectSchema docAttachmentMetadata = schema.create("InspectionDocAttachmentMetadata");
            docAttachmentMetadata.addField("documentId", String.class);
            docAttachmentMetadata.addField("comments", String.class);
        }

        // Create InspectionDocAttachmentData class
        if (schema != null) {
            // The document link takes its target class from the schema, so
            // InspectionDocAttachmentMetadata has to be created in the block above first.
            RealmObjectSchema docAttachmentData = schema.create("InspectionDocAttachmentData");
            docAttachmentData.addRealmObjectField("document",
                    schema.get("InspectionDocAttachmentMetadata"));
            docAttachmentData.addField("id", String.class);
            docAttachmentData.addField("itemId", String.class);
        }

        //create new fields in LorleTia class
        final RealmObjectSchema attachments = schema != null ? schema.get("LorleTia") : null;

        // No hasField guard here, and Realm's addField rejects a field name the class already has,
        // so LorleTia must lack all four fields when this runs.
        if (attachments != null) {
            attachments.addField("documentId", String.class);
            attachments.addField("userProvidedFileName", String.class);
            attachments.addField("documentAttachmentComments", String.class);
            attachments.addField("documentAttachmentUIID", String.class);
        }

        //update AttachmentDataForStartInspection
        final RealmObjectSchema attachmentDataInitInspection =
                schema != null ? schema.get("AttachmentDataForStartInspection") : null;

        if (attachmentDataInitInspection != null) {
            // The list's element class is InspectionDocAttachmentData, created at the top of this
            // method.
            attachmentDataInitInspection.addRealmListField("documents",
                    schema.get("InspectionDocAttachmentData"));
        }

        //remove itemHasDocumentAttachments from checklist if it is still there
        final RealmObjectSchema checklist = schema != null ? schema.get("Checklist") : null;
        boolean isUpdateChecklist = false;

        // The flag is set only while the field is still present, so a second run does not try to
        // remove a field that is already gone.
        if (checklist != null && checklist.hasField("itemHasDocumentAttachments")) {
            isUpdateChecklist = true;
        }

        if (isUpdateChecklist) {
            // isUpdateChecklist= true => there is a need to remove the field
            // isUpdateChecklist= false => already removed

            //remove field
            final RealmObjectSchema checklistOld = schema.get("Checklist");

            if (checklistOld != null) {
                checklistOld.removeField("itemHasDocumentAttachments");
            }
        }

        final RealmObjectSchema checklists = schema != null ? schema.get("Checklists") : null;

        boolean isUpdateChecklists = false;

        if (checklists != null && checklists.hasField("hasInspectionsWithHoldPoints")) {
            isUpdateChecklists = true;
        }

        if (!isUpdateChecklists) {
            // isUpdateChecklists= true => already added (no need to update again)
            // isUpdateChecklists= false => need to update

            if (checklists != null) {
                // Boolean.TYPE gives a required boolean column; setNullable(true) then makes it
                // nullable, so the field can hold true, false or null.
                checklists.addField("hasInspectionsWithHoldPoints", Boolean.TYPE);
                checklists.setNullable("hasInspectionsWithHoldPoints", true);
            }
        }

        final RealmObjectSchema templateResponse =
                schema != null ? schema.get("CheckListTemplateResponse") : null;

        boolean ischecklistTemplateProcessed = false;
        // Same add-if-missing rule as for Checklists: a missing class leaves the flag false, and
        // the inner null check then skips the add.
        if (templateResponse != null) {
            ischecklistTemplateProcessed =
                    templateResponse.hasField("hasInspectionsWithHoldPoints");
        }

        if (!ischecklistTemplateProcessed) {
            if (templateResponse != null) {
                templateResponse.addField("hasInspectionsWithHoldPoints", Boolean.TYPE);
                templateResponse.setNullable("hasInspectionsWithHoldPoints", true);
            }
        }

        final RealmObjectSchema mailFormField = schema != null ? schema.get("MailFormField") : null;
        if (mailFormField != null) {
            // A list of strings. MailFormField and RestrictedMailField are classes that
            // MailRealmMigration creates; any of these three classes that is absent here gets
            // nothing.
            mailFormField.addRealmListField("values", String.class);
        }

        final RealmObjectSchema restrictedMailField = schema != null ? schema.get("RestrictedMailField") : null;
        if (restrictedMailField != null) {
            restrictedMailField.addRealmListField("values", String.class);
        }

        final RealmObjectSchema createMailDbRequest = schema != null ? schema.get("CreateMailDbRequestFormFields") : null;
        if (createMailDbRequest != null) {
            createMailDbRequest.addRealmListField("values", String.class);
        }

        final RealmObjectSchema documentList = schema != null ? schema.get("DocumentFilterResponseList") : null;
        if (documentList != null) {
            // Added as a required boolean. The transform then writes false into each existing row,
            // so every row starts with an explicit value.
            documentList.addField("searchFileContent", Boolean.TYPE);
            documentList.transform(dynamicObject -> dynamicObject.set("searchFileContent", false));
        }

        final RealmObjectSchema drawingsFilter = schema != null ? schema.get("DrawingsFilter") : null;
        if (drawingsFilter != null) {
            // Same field and the same false starting value as for DocumentFilterResponseList.
            drawingsFilter.addField("searchFileContent", Boolean.TYPE);
            drawingsFilter.transform(
                    dynamicObject -> dynamicObject.set("searchFileContent", false));
        }
    }
}
