package app.db.migration;

import io.realm.RealmQuery;
import io.realm.DynamicRealmObject;
import io.realm.h1_2;
import io.realm.RealmObjectSchema;
import io.realm.Case;
import io.realm.z0_2;
import io.realm.DynamicRealm;

import java.text.ParseException;
import java.util.Date;

import static io.realm.FieldAttribute.INDEXED;
import static io.realm.FieldAttribute.PRIMARY_KEY;
import static io.realm.FieldAttribute.REQUIRED;

/**
 * Steps run in source order, and later blocks look up classes that earlier blocks set up, so
 * moving a block can change what a lookup finds. Each per-class block runs only when c returns
 * non-null, so a class absent from the schema is skipped without error.
 */
public final class MailRealmMigration implements MigrationStep {
    @SuppressWarnings({"unused", "UnnecessaryLocalVariable"})
    @Override
    public void migrate(DynamicRealm realm) throws ParseException {
        // Every schema step below goes through this one object, while the Drawing and
        // DrawingProperties copy loops read and write through realm.
        final z0_2 schema = realm.n;

        // Create Attribute class
        schema.j("Attribute");

        // Create ClosedOutDetails class
        schema.j("ClosedOutDetails");

        // Create LocalFileAttachment class
        schema.j("LocalFileAttachment");

        // Create Mail class
        schema.j("Mail");

        // Create MailAttachment class
        schema.j("MailAttachment");

        // Create MailDetail class
        schema.j("MailDetail");

        // Create SoltaLio class
        schema.j("SoltaLio");

        // Create MailFormField class
        schema.j("MailFormField");

        // Create MailMeAllFilter class
        schema.j("MailMeAllFilter");

        // Create MailProject class
        schema.j("MailProject");

        // Create MailRegistrationDetails class
        schema.j("MailRegistrationDetails");

        // Create Recipient class
        schema.j("Recipient");

        // Create Recipients class
        schema.j("Recipients");

        // Create RegisteredDocumentAttachment class
        schema.j("RegisteredDocumentAttachment");

        // Create ResponseRequired class
        schema.j("ResponseRequired");

        // Create RestrictedMailField class
        schema.j("RestrictedMailField");

        // Create SenderDetails class
        schema.j("SenderDetails");

        //create document properties class
        schema.j("DocumentProperties");

        //create checklist area class
        final RealmObjectSchema checklistArea = schema.j("ChecklistArea");

        // ChecklistArea gets its fields right after j because the ChecklistDetail and Checklist
        // steps at the end add temp_area fields that target this class.
        checklistArea.a("id", String.class);
        checklistArea.a("name", String.class);

        // Project is looked up with c, not passed to j. When it is absent, no soltaLio field is
        // added. SoltaLio was passed to j above, so this lookup comes after it.
        RealmObjectSchema projectClass = schema.c("Project");
        if (projectClass != null) {
            projectClass.f("soltaLio", schema.c("SoltaLio"));
        }

        // Attribute Class
        final RealmObjectSchema attribute = schema.c("Attribute");
        if (attribute != null) {
            attribute.a("index", Integer.TYPE);
            attribute.s("index", true);
            attribute.a("type", String.class);
            attribute.a("label", String.class);
            attribute.d(String.class, "values");
            attribute.a("projectId", String.class);
            // Attribute is keyed by primaryKey; mailId and projectId are plain fields beside it.
            attribute.a("primaryKey", String.class, PRIMARY_KEY);
            attribute.a("mailId", String.class);
            attribute.a("processedValues", String.class);
        }

        // ClosedOutDetails Class
        final RealmObjectSchema closedOutDetails = schema.c("ClosedOutDetails");
        if (closedOutDetails != null) {
            closedOutDetails.a("primaryKey", String.class, PRIMARY_KEY);
            closedOutDetails.a("mailId", String.class);
            // This is the only field in this migration flagged REQUIRED.
            closedOutDetails.a("projectId", String.class, REQUIRED);
            closedOutDetails.a("closedOutByOrganizationId", String.class);
            closedOutDetails.a("closedOutByOrganizationName", String.class);
            closedOutDetails.a("closedOutByUserId", String.class);
            closedOutDetails.a("closedOutByUserName", String.class);
            closedOutDetails.a("closedOutDate", String.class);
        }

        // LocalFileAttachment Class
        final RealmObjectSchema localFileAttachment = schema.c("LocalFileAttachment");
        if (localFileAttachment != null) {
            localFileAttachment.a("attachmentId", String.class);
            localFileAttachment.a("fileName", String.class);
            localFileAttachment.a("fileSize", Integer.TYPE);
            localFileAttachment.s("fileSize", true);
            localFileAttachment.a("downloadUrl", String.class);
            localFileAttachment.a("projectId", String.class);
            localFileAttachment.a("mailId", String.class);
            // primaryKey carries both INDEXED and PRIMARY_KEY here, as in MailDetail and
            // RegisteredDocumentAttachment; the other classes pass PRIMARY_KEY alone.
            localFileAttachment.a("primaryKey", String.class, INDEXED, PRIMARY_KEY);
            localFileAttachment.a("storedFileName", String.class);
            localFileAttachment.a("localFilePath", String.class);
            localFileAttachment.a("lastAccessedTime", Long.TYPE);
            localFileAttachment.s("lastAccessedTime", true);
            localFileAttachment.a("isDownloadedOnce", Boolean.TYPE);
        }

        // Mail Class
        final RealmObjectSchema mail = schema.c("Mail");
        if (mail != null) {
            mail.a("primaryKey", String.class, PRIMARY_KEY);
            mail.a("mailId", String.class);
            mail.a("projectId", String.class);
            mail.a("attachedDocumentCount", Integer.TYPE);
            mail.s("attachedDocumentCount", true);
            mail.a("attachmentFileSize", Integer.TYPE);
            mail.s("attachmentFileSize", true);
            // attributes goes through e, while closedOutDetails and the other object fields go
            // through f. Both take a target class from c, and every target named in this block was
            // passed to j at the top.
            mail.e("attributes", schema.c("Attribute"));
            mail.f("closedOutDetails", schema.c("ClosedOutDetails"));
            mail.a("confidential", Boolean.TYPE);
            mail.s("confidential", true);
            mail.a("correspondenceType", String.class);
            mail.a("mailNo", String.class);
            mail.a("mailBoxType", String.class);
            mail.a("myMailsOnly", Boolean.TYPE);
            mail.s("myMailsOnly", true);
            mail.a("reasonForIssue", String.class);
            mail.f("recipients", schema.c("Recipients"));
            mail.a("referenceNumber", String.class);
            mail.f("responseRequired", schema.c("ResponseRequired"));
            mail.f("senderDetails", schema.c("SenderDetails"));
            // sentDate is a Date in Mail but a String in MailDetail and MailAttachment, so values
            // cannot be copied between them unchanged.
            mail.a("sentDate", Date.class);
            mail.a("corrTypeId", String.class);
            mail.a("status", String.class);
            mail.a("toStatusId", Integer.TYPE);
            mail.s("toStatusId", true);
            mail.a("subject", String.class);
            mail.a("processedSentDate", String.class);
        }

        // MailAttachment Class
        final RealmObjectSchema mailAttachment = schema.c("MailAttachment");
        if (mailAttachment != null) {
            mailAttachment.a("fromName", String.class);
            mailAttachment.a("fromOrg", String.class);
            mailAttachment.a("mailNo", String.class);
            mailAttachment.a("projectId", String.class);
            mailAttachment.a("mailId", String.class);
            mailAttachment.a("primaryKey", String.class, PRIMARY_KEY);
            mailAttachment.a("sentDate", String.class);
            mailAttachment.a("subject", String.class);
        }

        // MailDetail Class
        final RealmObjectSchema mailDetail = schema.c("MailDetail");
        if (mailDetail != null) {
            mailDetail.a("primaryKey", String.class, INDEXED, PRIMARY_KEY);
            mailDetail.a("mailId", String.class);
            mailDetail.a("approvalStatus", String.class);
            // MailDetail uses the singular name attribute for its Attribute field, while Mail uses
            // attributes; queries must use the right spelling for each class.
            mailDetail.e("attribute", schema.c("Attribute"));
            mailDetail.a("mailData", String.class);
            mailDetail.a("confidentialFlag", Boolean.TYPE);
            mailDetail.s("confidentialFlag", true);
            mailDetail.f("projectDetails", schema.c("MailProject"));
            mailDetail.a("correspondenceType", String.class);
            mailDetail.a("mailNo", String.class);
            mailDetail.f("senderDetails", schema.c("SenderDetails"));
            mailDetail.f("recipients", schema.c("Recipients"));
            mailDetail.a("projectId", String.class);
            mailDetail.f("responseRequired", schema.c("ResponseRequired"));
            mailDetail.a("richMailText", Boolean.TYPE);
            mailDetail.s("richMailText", true);
            mailDetail.a("sentDate", String.class);
            mailDetail.a("subject", String.class);
            mailDetail.a("status", String.class);
            mailDetail.e("mailFormFields", schema.c("MailFormField"));
            mailDetail.a("myMailsOnly", Boolean.TYPE);
            mailDetail.s("myMailsOnly", true);
            mailDetail.e("mailAttachment", schema.c("MailAttachment"));
            mailDetail.e("localFileAttachment",
                    schema.c("LocalFileAttachment"));
            mailDetail.e("registeredDocumentAttachment", schema.c("RegisteredDocumentAttachment"));
            mailDetail.e("restrictedMailFields",
                    schema.c("RestrictedMailField"));
            mailDetail.a("fax", String.class);
            mailDetail.a("footer", String.class);
            mailDetail.a("inRefToMailId", String.class);
            mailDetail.a("reasonForIssue", String.class);
            mailDetail.f("mailRegistrationDetails", schema.c("MailRegistrationDetails"));
            mailDetail.a("threadId", String.class);
            mailDetail.a("faxLog", Boolean.TYPE);
            mailDetail.s("faxLog", true);
        }

        // SoltaLio Class
        final RealmObjectSchema soltaLio = schema.c("SoltaLio");
        if (soltaLio != null) {
            // isMeFilter targets MailMeAllFilter, which gets its own fields further down; both
            // classes are keyed by projectId.
            soltaLio.f("isMeFilter", schema.c("MailMeAllFilter"));
            // projectId is the primary key, so a project has at most one SoltaLio row.
            soltaLio.a("projectId", String.class, PRIMARY_KEY);
        }

        // MailFormField Class
        final RealmObjectSchema mailFormField = schema.c("MailFormField");
        if (mailFormField != null) {
            mailFormField.a("primaryKey", String.class, PRIMARY_KEY);
            mailFormField.a("dataType", String.class);
            mailFormField.a("identifier", String.class);
            mailFormField.a("label", String.class);
            mailFormField.a("unitQuantity", String.class);
            mailFormField.a("unitName", String.class);
            mailFormField.a("value", String.class);
            mailFormField.a("projectId", String.class);
            mailFormField.a("mailId", String.class);
        }

        // MailMeAllFilter Class
        final RealmObjectSchema soltaLioIs = schema.c("MailMeAllFilter");
        if (soltaLioIs != null) {
            // Keyed by projectId as well, so there is at most one row per project, matching
            // SoltaLio.
            soltaLioIs.a("projectId", String.class, PRIMARY_KEY);
            soltaLioIs.a("rfiIsMe", Boolean.TYPE);
            soltaLioIs.s("rfiIsMe", true);
            soltaLioIs.a("inboxIsMe", Boolean.TYPE);
            soltaLioIs.s("inboxIsMe", true);
            soltaLioIs.a("sentIsMe", Boolean.TYPE);
            soltaLioIs.s("sentIsMe", true);
            soltaLioIs.a("draftIsMe", Boolean.TYPE);
            soltaLioIs.s("draftIsMe", true);
        }

        // MailProject Class
        final RealmObjectSchema mailProject = schema.c("MailProject");
        if (mailProject != null) {
            mailProject.a("primaryKey", String.class, PRIMARY_KEY);
            mailProject.a("address1", String.class);
            mailProject.a("address2", String.class);
            mailProject.a("address3", String.class);
            mailProject.a("city", String.class);
            mailProject.a("country", String.class);
            mailProject.a("logoPath", String.class);
            mailProject.a("name", String.class);
            mailProject.a("state", String.class);
            mailProject.a("projectId", String.class);
            mailProject.a("mailId", String.class);
        }

        // MailRegistrationDetails Class
        final RealmObjectSchema mailRegistrationDetails = schema.c("MailRegistrationDetails");
        if (mailRegistrationDetails != null) {
            mailRegistrationDetails.a("registered", Boolean.TYPE);
            mailRegistrationDetails.s("registered", true);
            mailRegistrationDetails.a("projectId", String.class);
            mailRegistrationDetails.a("mailId", String.class);
            mailRegistrationDetails.a("primaryKey", String.class, PRIMARY_KEY);
        }

        // Recipient Class
        final RealmObjectSchema recipient = schema.c("Recipient");
        if (recipient != null) {
            recipient.a("mailId", String.class);
            recipient.a("projectId", String.class);
            recipient.a("distributionType", String.class);
            recipient.a("firstName", String.class);
            recipient.a("lastName", String.class);
            recipient.a("name", String.class);
            recipient.a("organizationId", String.class);
            recipient.a("organizationName", String.class);
            recipient.a("status", String.class);
            recipient.a("userId", String.class);
            recipient.a("primaryKey", String.class, PRIMARY_KEY);
        }

        // Recipients Class
        final RealmObjectSchema recipients = schema.c("Recipients");
        if (recipients != null) {
            recipients.a("projectId", String.class);
            recipients.a("primaryKey", String.class, PRIMARY_KEY);
            // to, cc and bcc all target the same Recipient class; only the field name tells the
            // three apart.
            recipients.e("to", schema.c("Recipient"));
            recipients.e("cc", schema.c("Recipient"));
            recipients.e("bcc", schema.c("Recipient"));
            recipients.a("mailId", String.class);
        }

        // RegisteredDocumentAttachment Class
        final RealmObjectSchema registeredDocumentAttachment = schema.c("RegisteredDocumentAttachment");
        if (registeredDocumentAttachment != null) {
            registeredDocumentAttachment.a("confidential", Boolean.TYPE);
            registeredDocumentAttachment.s("confidential", true);
            registeredDocumentAttachment.a("documentNo", String.class);
            registeredDocumentAttachment.a("downloadUrl", String.class);
            registeredDocumentAttachment.a("fileName", String.class);
            registeredDocumentAttachment.a("fileSize", Integer.TYPE);
            registeredDocumentAttachment.s("fileSize", true);
            registeredDocumentAttachment.a("revision", String.class);
            registeredDocumentAttachment.a("revisionDate", String.class);
            registeredDocumentAttachment.a("status", String.class);
            registeredDocumentAttachment.a("title", String.class);
            registeredDocumentAttachment.a("primaryKey", String.class, PRIMARY_KEY, INDEXED);
            registeredDocumentAttachment.a("projectId", String.class);
            registeredDocumentAttachment.a("mailId", String.class);
            registeredDocumentAttachment.a("attachmentId", String.class);
            registeredDocumentAttachment.a("storedFileName", String.class);
            registeredDocumentAttachment.a("localFilePath", String.class);
            registeredDocumentAttachment.a("lastAccessedTime", Long.TYPE);
            registeredDocumentAttachment.s("lastAccessedTime", true);
            registeredDocumentAttachment.a("isDownloadedOnce", Boolean.TYPE);
        }

        // ResponseRequired Class
        final RealmObjectSchema responseRequired = schema.c("ResponseRequired");
        if (responseRequired != null) {
            responseRequired.a("mailId", String.class);
            responseRequired.a("projectId", String.class);
            responseRequired.a("responseRequiredDate", String.class);
            responseRequired.a("responseRequiredMessage", String.class);
            responseRequired.a("primaryKey", String.class, PRIMARY_KEY);
        }

        // RestrictedMailField Class
        final RealmObjectSchema restrictedMailField = schema.c("RestrictedMailField");
        if (restrictedMailField != null) {
            restrictedMailField.a("primaryKey", String.class, PRIMARY_KEY);
            restrictedMailField.a("dataType", String.class);
            restrictedMailField.a("identifier", String.class);
            restrictedMailField.a("label", String.class);
            restrictedMailField.a("unitQuantity", String.class);
            restrictedMailField.a("unitName", String.class);
            restrictedMailField.a("value", String.class);
            restrictedMailField.a("projectId", String.class);
            restrictedMailField.a("mailId", String.class);
        }

        // SenderDetails Class
        final RealmObjectSchema senderDetails = schema.c("SenderDetails");
        if (senderDetails != null) {
            senderDetails.a("projectId", String.class);
            senderDetails.a("firstName", String.class);
            senderDetails.a("lastName", String.class);
            senderDetails.a("name", String.class);
            senderDetails.a("organizationId", String.class);
            senderDetails.a("organizationName", String.class);
            senderDetails.a("userId", String.class);
            senderDetails.a("mailId", String.class);
            senderDetails.a("primaryKey", String.class, PRIMARY_KEY);
        }

        //adding new fields in document response
        RealmObjectSchema documentResponse = schema.c("DocumentResponse");

        // Only an existing DocumentResponse class gets the two flags and the properties field.
        // DocumentProperties was passed to j at the top, so the lookup below finds it.
        if (documentResponse != null) {
            documentResponse.a("isDrawing", Boolean.TYPE);
            documentResponse.a("isDocument", Boolean.TYPE);

            documentResponse.e("properties", schema.c("DocumentProperties"));
        }

        //migrating drawing to documents
        schema.c("Drawing");

        // All Drawing rows are read here, before the w("Drawing") call further down, so this loop
        // must stay ahead of that call.
        final h1_2<DynamicRealmObject> drawings = realm.x("Drawing").o();

        // An empty Drawing result skips the copy entirely.
        if (drawings.size() > 0) {
            for (final DynamicRealmObject drawingDO : drawings) {
                // documentId is the key that pairs a drawing with its DocumentResponse, both in
                // the query and when no match exists.
                final String documentId = drawingDO.b0("documentId");

                final RealmQuery<DynamicRealmObject> documentResponseQuery = realm.x("DocumentResponse");
                documentResponseQuery.equalTo("documentId", documentId, Case.SENSITIVE);
                DynamicRealmObject documentResponseDO = documentResponseQuery.q();

                // With no matching DocumentResponse, the fields below are written to the object
                // realm.s returns for the same documentId.
                if (documentResponseDO == null) {
                    documentResponseDO = realm.s(drawingDO.b0("documentId"),
                            "DocumentResponse");
                }

                // Each field keeps its name across the copy except filename, whose value lands in
                // fileName.
                documentResponseDO.k0(drawingDO.b0("trackingId"), "trackingId");
                documentResponseDO.k0(drawingDO.b0("documentNumber"), "documentNumber");
                documentResponseDO.k0(drawingDO.b0("title"), "title");
                documentResponseDO.k0(drawingDO.b0("projectId"), "projectId");
                documentResponseDO.k0(drawingDO.b0("discipline"), "discipline");
                documentResponseDO.k0(drawingDO.b0("fileSize"), "fileSize");
                //noinspection SpellCheckingInspection
                documentResponseDO.k0(drawingDO.b0("filename"), "fileName");
                documentResponseDO.k0(drawingDO.b0("drawing"), "drawing");
                documentResponseDO.k0(drawingDO.b0("dateModified"), "dateModified");
                documentResponseDO.k0(drawingDO.b0("revision"), "revision");
                documentResponseDO.k0(drawingDO.b0("status"), "status");
                documentResponseDO.k0(drawingDO.b0("lastAccessedTime"), "lastAccessedTime");
                // Every copied row is marked as a drawing and not as a document.
                documentResponseDO.k0(true, "isDrawing");
                documentResponseDO.k0(false, "isDocument");
            }
        }

        // This runs after the copy loop, which is the last reader of Drawing rows in this
        // migration.
        realm.w("Drawing");

        // DocumentProperties gets its fields before the loop below writes title, value, order and
        // dataType into new rows.
        final RealmObjectSchema documentProperties = schema.c("DocumentProperties");
        if (documentProperties != null) {
            documentProperties.a("title", String.class);
            documentProperties.a("label", String.class);
            documentProperties.a("value", String.class);
            documentProperties.a("dataType", String.class);
            documentProperties.a("order", Long.TYPE);
        }

        schema.c("DrawingProperties");

        final h1_2<DynamicRealmObject> drawingPropertiesResult = realm.x("DrawingProperties").o();

        if (drawingPropertiesResult.size() > 0) {
            for (final DynamicRealmObject drawingPropertiesDO : drawingPropertiesResult) {
                // Each DrawingProperties row becomes its own DocumentProperties row. label is not
                // copied, and this loop does not add the new row to any DocumentResponse
                // properties field.
                final DynamicRealmObject docPropertiesDO = realm.t("DocumentProperties");

                docPropertiesDO.k0(drawingPropertiesDO.b0("title"), "title");
                docPropertiesDO.k0(drawingPropertiesDO.b0("value"), "value");
                docPropertiesDO.k0(drawingPropertiesDO.b0("order"), "order");
                docPropertiesDO.k0(drawingPropertiesDO.b0("dataType"), "dataType");
            }
        }

        // This comes after the properties copy for the same reason the Drawing step follows its
        // loop.
        realm.w("DrawingProperties");

        final RealmObjectSchema queueRequestData = schema.c("QueueRequestData");
        if (queueRequestData != null) {
            // The o call on drawingQueueRequestList comes before the DrawingQueueRequest step
            // below; keep that order.
            queueRequestData.o("drawingQueueRequestList");
        }

        realm.w("DrawingMetadata");
        realm.w("DrawingQueueRequest");

        //Copy the area of ChecklistDetail and Checklist to a temp column
        //AND THEN remove and rename the column w/ same name
        final RealmObjectSchema areas = schema.c("Area");
        if (areas != null) {
            areas.t("id", false);
            areas.t("name", false);
        }

        final RealmObjectSchema checklistDetails = schema.c("ChecklistDetail");

        // ChecklistDetail and Checklist use the same four steps in this order. The copy must see
        // both area and temp_area, and the rename needs area gone first, since two fields cannot
        // share one name.
        if (checklistDetails != null) {
            //FIRST CREATE NEW COLUMN WITH DIFFERENT NAME
            checklistDetails.f("temp_area", schema.c("ChecklistArea"));

            //COPY DATA FROM OLD SOURCE COLUMN ("area") TO NEW TARGET COLUMN ("temp_area")
            checklistDetails.u(new ChecklistDetailAreaMapper(realm, 0));

            //THEN REMOVE OLD COLUMN
            checklistDetails.o("area");

            //RENAME NEW COLUMN TO OLD COLUMN
            checklistDetails.r("temp_area", "area");
        }

        final RealmObjectSchema checklistPaths = schema.c("ChecklistPath");

        if (checklistPaths != null) {
            checklistPaths.t("id", false);
            checklistPaths.t("name", false);
        }

        final RealmObjectSchema checklistInitAreas = schema.c("StartChecklistArea");

        if (checklistInitAreas != null) {
            checklistInitAreas.t("id", false);
            checklistInitAreas.t("name", false);
            checklistInitAreas.t("parentId", false);
        }

        final RealmObjectSchema checklist = schema.c("Checklist");

        // This is the same sequence as ChecklistDetail, with ChecklistTransform as the copier and
        // ChecklistArea again as the temp_area target.
        if (checklist != null) {
            //FIRST CREATE NEW COLUMN WITH DIFFERENT NAME
            checklist.f("temp_area", schema.c("ChecklistArea"));

            //COPY DATA FROM OLD SOURCE COLUMN ("area") TO NEW TARGET COLUMN ("temp_area")
            checklist.u(new ChecklistTransform(realm, 0));

            //THEN REMOVE OLD COLUMN
            checklist.o("area");

            //RENAME NEW COLUMN TO OLD COLUMN
            checklist.r("temp_area", "area");
        }
    }
}
