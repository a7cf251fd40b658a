package app.db.migration;

import io.realm.RealmObjectSchema;
import io.realm.z0_2;
import io.realm.DynamicRealm;

import java.text.ParseException;

/**
 * Each step checks schema and its class lookup first. The Checklist, Checklists and
 * CheckListTemplateResponse steps also check l before changing the field, so a second run leaves
 * those three unchanged.
 */
public final class InspectionRealmMigration implements MigrationStep {
    @SuppressWarnings({"unused", "UnnecessaryLocalVariable"})
    @Override
    public void migrate(final DynamicRealm realm) throws ParseException {
        final z0_2 schema = realm.n;

        // Create InspectionDocAttachmentMetadata class
        if (schema != null) {
            // The result of j is used without a null check, unlike the c lookups below.
            RealmObjectSchema docAttachmentMetadata = schema.j("InspectionDocAttachmentMetadata");
            docAttachmentMetadata.a("documentId", String.class);
            docAttachmentMetadata.a("comments", String.class);
        }

        // Create InspectionDocAttachmentData class
        if (schema != null) {
            RealmObjectSchema docAttachmentData = schema.j("InspectionDocAttachmentData");
            // InspectionDocAttachmentMetadata is passed to j just above, so this lookup runs after
            // it.
            docAttachmentData.f("document",
                    schema.c("InspectionDocAttachmentMetadata"));
            docAttachmentData.a("id", String.class);
            docAttachmentData.a("itemId", String.class);
        }

        //create new fields in LorleTia class
        final RealmObjectSchema attachments = schema != null ? schema.c("LorleTia") : null;

        if (attachments != null) {
            attachments.a("documentId", String.class);
            attachments.a("userProvidedFileName", String.class);
            attachments.a("documentAttachmentComments", String.class);
            attachments.a("documentAttachmentUIID", String.class);
        }

        //update AttachmentDataForStartInspection
        final RealmObjectSchema attachmentDataInitInspection =
                schema != null ? schema.c("AttachmentDataForStartInspection") : null;

        if (attachmentDataInitInspection != null) {
            // This is reached only when attachmentDataInitInspection is non-null, which also means
            // schema is non-null.
            attachmentDataInitInspection.e("documents",
                    schema.c("InspectionDocAttachmentData"));
        }

        //remove itemHasDocumentAttachments from checklist if it is still there
        final RealmObjectSchema checklist = schema != null ? schema.c("Checklist") : null;
        boolean isUpdateChecklist = false;

        if (checklist != null && checklist.l("itemHasDocumentAttachments")) {
            isUpdateChecklist = true;
        }

        if (isUpdateChecklist) {
            // isUpdateChecklist= true => there is a need to remove the field
            // isUpdateChecklist= false => already removed

            //remove field
            final RealmObjectSchema checklistOld = schema.c("Checklist");

            if (checklistOld != null) {
                checklistOld.o("itemHasDocumentAttachments");
            }
        }

        final RealmObjectSchema checklists = schema != null ? schema.c("Checklists") : null;

        boolean isUpdateChecklists = false;

        if (checklists != null && checklists.l("hasInspectionsWithHoldPoints")) {
            isUpdateChecklists = true;
        }

        if (!isUpdateChecklists) {
            // isUpdateChecklists= true => already added (no need to update again)
            // isUpdateChecklists= false => need to update

            if (checklists != null) {
                // The field is added only when l returned false, so a rerun does not add it twice.
                checklists.a("hasInspectionsWithHoldPoints", Boolean.TYPE);
                checklists.s("hasInspectionsWithHoldPoints", true);
            }
        }

        final RealmObjectSchema templateResponse =
                schema != null ? schema.c("CheckListTemplateResponse") : null;

        boolean ischecklistTemplateProcessed = false;
        if (templateResponse != null) {
            ischecklistTemplateProcessed =
                    templateResponse.l("hasInspectionsWithHoldPoints");
        }

        if (!ischecklistTemplateProcessed) {
            if (templateResponse != null) {
                templateResponse.a("hasInspectionsWithHoldPoints", Boolean.TYPE);
                templateResponse.s("hasInspectionsWithHoldPoints", true);
            }
        }

        final RealmObjectSchema mailFormField = schema != null ? schema.c("MailFormField") : null;
        if (mailFormField != null) {
            mailFormField.d(String.class, "values");
        }

        final RealmObjectSchema restrictedMailField = schema != null ? schema.c("RestrictedMailField") : null;
        if (restrictedMailField != null) {
            restrictedMailField.d(String.class, "values");
        }

        final RealmObjectSchema createMailDbRequest = schema != null ? schema.c("CreateMailDbRequestFormFields") : null;
        if (createMailDbRequest != null) {
            createMailDbRequest.d(String.class, "values");
        }

        final RealmObjectSchema documentList = schema != null ? schema.c("DocumentFilterResponseList") : null;
        if (documentList != null) {
            documentList.a("searchFileContent", Boolean.TYPE);
            // Every existing row gets searchFileContent set to false right after the field is
            // added; DrawingsFilter below does the same.
            documentList.u(dynamicObject -> dynamicObject.k0(false, "searchFileContent"));
        }

        final RealmObjectSchema drawingsFilter = schema != null ? schema.c("DrawingsFilter") : null;
        if (drawingsFilter != null) {
            drawingsFilter.a("searchFileContent", Boolean.TYPE);
            drawingsFilter.u(
                    dynamicObject -> dynamicObject.k0(false, "searchFileContent"));
        }
    }
}
