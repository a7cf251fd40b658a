/*
 * Adds the mail feature's classes and moves drawing data into the document classes. Every mail
 * class is first created empty, so later link and list fields can take any of them from the schema
 * no matter which class gets its fields first. Most classes are then filled in a null-guarded
 * block. Drawing and DrawingProperties rows are copied into DocumentResponse and
 * DocumentProperties and then deleted, and DrawingMetadata and DrawingQueueRequest rows are
 * deleted as well. Finally, several checklist classes get nullable id and name fields, and the
 * "area" link of ChecklistDetail and Checklist is rebuilt to point at ChecklistArea.
 */
package app.db.migration;

import io.realm.RealmQuery;
import io.realm.DynamicRealmObject;
import io.realm.RealmResults;
import io.realm.RealmObjectSchema;
import io.realm.Case;
import io.realm.RealmSchema;
import io.realm.DynamicRealm;

import java.text.ParseException;
import java.util.Date;

import static io.realm.FieldAttribute.INDEXED;
import static io.realm.FieldAttribute.PRIMARY_KEY;
import static io.realm.FieldAttribute.REQUIRED;

/**
 * Works on a DynamicRealm, so every class and field is addressed by its name string rather than
 * through model types.
 */
public final class MailRealmMigration implements MigrationStep {
    @SuppressWarnings({"unused", "UnnecessaryLocalVariable"})
    @Override
    public void migrate(DynamicRealm realm) throws ParseException {
        final RealmSchema schema = realm.getSchema();

        // Create Attribute class
        schema.create("Attribute");

        // Create ClosedOutDetails class
        schema.create("ClosedOutDetails");

        // Create LocalFileAttachment class
        schema.create("LocalFileAttachment");

        // Create Mail class
        schema.create("Mail");

        // Create MailAttachment class
        schema.create("MailAttachment");

        // Create MailDetail class
        schema.create("MailDetail");

        // Create SoltaLio class
        schema.create("SoltaLio");

        // Create MailFormField class
        schema.create("MailFormField");

        // Create MailMeAllFilter class
        schema.create("MailMeAllFilter");

        // Create MailProject class
        schema.create("MailProject");

        // Create MailRegistrationDetails class
        schema.create("MailRegistrationDetails");

        // Create Recipient class
        schema.create("Recipient");

        // Create Recipients class
        schema.create("Recipients");

        // Create RegisteredDocumentAttachment class
        schema.create("RegisteredDocumentAttachment");

        // Create ResponseRequired class
        schema.create("ResponseRequired");

        // Create RestrictedMailField class
        schema.create("RestrictedMailField");

        // Create SenderDetails class
        schema.create("SenderDetails");

        //create document properties class
        schema.create("DocumentProperties");

        //create checklist area class
        final RealmObjectSchema checklistArea = schema.create("ChecklistArea");

        // ChecklistArea gets its id and name right away; the checklist blocks at the end link
        // temp_area to this class, so these fields exist before those transforms run.
        checklistArea.addField("id", String.class);
        checklistArea.addField("name", String.class);

        // Project is looked up with c, not passed to j. When it is absent, no soltaLio field is
        // added. SoltaLio was passed to j above, so this lookup comes after it.
        RealmObjectSchema projectClass = schema.get("Project");
        if (projectClass != null) {
            // SoltaLio is still an empty class at this point. A link can target it now, and its
            // isMeFilter and projectId fields are added further down.
            projectClass.addRealmObjectField("soltaLio", schema.get("SoltaLio"));
        }

        // Attribute Class
        final RealmObjectSchema attribute = schema.get("Attribute");
        if (attribute != null) {
            // An Integer.TYPE field is required by default; the setNullable call after it makes it
            // a nullable int. This method uses the same pattern for numbers and flags that may be
            // missing.
            attribute.addField("index", Integer.TYPE);
            attribute.setNullable("index", true);
            attribute.addField("type", String.class);
            attribute.addField("label", String.class);
            attribute.addRealmListField("values", String.class);
            attribute.addField("projectId", String.class);
            // PRIMARY_KEY makes primaryKey unique within Attribute, so no two attributes can share
            // a key value. Most mail classes below use the same String primaryKey pattern.
            attribute.addField("primaryKey", String.class, PRIMARY_KEY);
            attribute.addField("mailId", String.class);
            attribute.addField("processedValues", String.class);
        }

        // ClosedOutDetails Class
        final RealmObjectSchema closedOutDetails = schema.get("ClosedOutDetails");
        if (closedOutDetails != null) {
            closedOutDetails.addField("primaryKey", String.class, PRIMARY_KEY);
            closedOutDetails.addField("mailId", String.class);
            // REQUIRED makes projectId non-nullable. It is the only String field in this method
            // with that attribute, so every ClosedOutDetails row needs a project id.
            closedOutDetails.addField("projectId", String.class, REQUIRED);
            closedOutDetails.addField("closedOutByOrganizationId", String.class);
            closedOutDetails.addField("closedOutByOrganizationName", String.class);
            closedOutDetails.addField("closedOutByUserId", String.class);
            closedOutDetails.addField("closedOutByUserName", String.class);
            closedOutDetails.addField("closedOutDate", String.class);
        }

        // LocalFileAttachment Class
        final RealmObjectSchema localFileAttachment = schema.get("LocalFileAttachment");
        if (localFileAttachment != null) {
            localFileAttachment.addField("attachmentId", String.class);
            localFileAttachment.addField("fileName", String.class);
            localFileAttachment.addField("fileSize", Integer.TYPE);
            localFileAttachment.setNullable("fileSize", true);
            localFileAttachment.addField("downloadUrl", String.class);
            localFileAttachment.addField("projectId", String.class);
            localFileAttachment.addField("mailId", String.class);
            localFileAttachment.addField("primaryKey", String.class, INDEXED, PRIMARY_KEY);
            localFileAttachment.addField("storedFileName", String.class);
            localFileAttachment.addField("localFilePath", String.class);
            // lastAccessedTime is a nullable long, so it can stay null.
            localFileAttachment.addField("lastAccessedTime", Long.TYPE);
            localFileAttachment.setNullable("lastAccessedTime", true);
            // isDownloadedOnce has no setNullable call, so it stays a required boolean that can't
            // hold null.
            localFileAttachment.addField("isDownloadedOnce", Boolean.TYPE);
        }

        // Mail Class
        final RealmObjectSchema mail = schema.get("Mail");
        if (mail != null) {
            mail.addField("primaryKey", String.class, PRIMARY_KEY);
            mail.addField("mailId", String.class);
            mail.addField("projectId", String.class);
            mail.addField("attachedDocumentCount", Integer.TYPE);
            mail.setNullable("attachedDocumentCount", true);
            mail.addField("attachmentFileSize", Integer.TYPE);
            mail.setNullable("attachmentFileSize", true);
            // Attribute, ClosedOutDetails, Recipients, ResponseRequired and SenderDetails were all
            // created at the top, so these schema.get calls find their link targets.
            mail.addRealmListField("attributes", schema.get("Attribute"));
            mail.addRealmObjectField("closedOutDetails", schema.get("ClosedOutDetails"));
            mail.addField("confidential", Boolean.TYPE);
            mail.setNullable("confidential", true);
            mail.addField("correspondenceType", String.class);
            mail.addField("mailNo", String.class);
            mail.addField("mailBoxType", String.class);
            mail.addField("myMailsOnly", Boolean.TYPE);
            mail.setNullable("myMailsOnly", true);
            mail.addField("reasonForIssue", String.class);
            mail.addRealmObjectField("recipients", schema.get("Recipients"));
            mail.addField("referenceNumber", String.class);
            mail.addRealmObjectField("responseRequired", schema.get("ResponseRequired"));
            mail.addRealmObjectField("senderDetails", schema.get("SenderDetails"));
            // sentDate is a Date here, while MailAttachment and MailDetail store sentDate as a
            // String; processedSentDate below is also a String.
            mail.addField("sentDate", Date.class);
            mail.addField("corrTypeId", String.class);
            mail.addField("status", String.class);
            mail.addField("toStatusId", Integer.TYPE);
            mail.setNullable("toStatusId", true);
            mail.addField("subject", String.class);
            mail.addField("processedSentDate", String.class);
        }

        // MailAttachment Class
        final RealmObjectSchema mailAttachment = schema.get("MailAttachment");
        if (mailAttachment != null) {
            mailAttachment.addField("fromName", String.class);
            mailAttachment.addField("fromOrg", String.class);
            mailAttachment.addField("mailNo", String.class);
            mailAttachment.addField("projectId", String.class);
            mailAttachment.addField("mailId", String.class);
            mailAttachment.addField("primaryKey", String.class, PRIMARY_KEY);
            mailAttachment.addField("sentDate", String.class);
            mailAttachment.addField("subject", String.class);
        }

        // MailDetail Class
        final RealmObjectSchema mailDetail = schema.get("MailDetail");
        if (mailDetail != null) {
            // MailDetail is filled before several of its link targets, such as MailFormField and
            // Recipients, get their own fields. Linking needs only the class, and every class
            // exists from the top.
            mailDetail.addField("primaryKey", String.class, INDEXED, PRIMARY_KEY);
            mailDetail.addField("mailId", String.class);
            mailDetail.addField("approvalStatus", String.class);
            // This list is named attribute, while Mail's list of the same class is named
            // attributes.
            mailDetail.addRealmListField("attribute", schema.get("Attribute"));
            mailDetail.addField("mailData", String.class);
            mailDetail.addField("confidentialFlag", Boolean.TYPE);
            mailDetail.setNullable("confidentialFlag", true);
            mailDetail.addRealmObjectField("projectDetails", schema.get("MailProject"));
            mailDetail.addField("correspondenceType", String.class);
            mailDetail.addField("mailNo", String.class);
            mailDetail.addRealmObjectField("senderDetails", schema.get("SenderDetails"));
            mailDetail.addRealmObjectField("recipients", schema.get("Recipients"));
            mailDetail.addField("projectId", String.class);
            mailDetail.addRealmObjectField("responseRequired", schema.get("ResponseRequired"));
            mailDetail.addField("richMailText", Boolean.TYPE);
            mailDetail.setNullable("richMailText", true);
            mailDetail.addField("sentDate", String.class);
            mailDetail.addField("subject", String.class);
            mailDetail.addField("status", String.class);
            mailDetail.addRealmListField("mailFormFields", schema.get("MailFormField"));
            mailDetail.addField("myMailsOnly", Boolean.TYPE);
            mailDetail.setNullable("myMailsOnly", true);
            // Attachments are split into three lists by kind, each with its own class: mail
            // attachments, local files and registered documents.
            mailDetail.addRealmListField("mailAttachment", schema.get("MailAttachment"));
            mailDetail.addRealmListField("localFileAttachment",
                    schema.get("LocalFileAttachment"));
            mailDetail.addRealmListField("registeredDocumentAttachment", schema.get("RegisteredDocumentAttachment"));
            mailDetail.addRealmListField("restrictedMailFields",
                    schema.get("RestrictedMailField"));
            mailDetail.addField("fax", String.class);
            mailDetail.addField("footer", String.class);
            mailDetail.addField("inRefToMailId", String.class);
            mailDetail.addField("reasonForIssue", String.class);
            mailDetail.addRealmObjectField("mailRegistrationDetails", schema.get("MailRegistrationDetails"));
            mailDetail.addField("threadId", String.class);
            mailDetail.addField("faxLog", Boolean.TYPE);
            mailDetail.setNullable("faxLog", true);
        }

        // SoltaLio Class
        final RealmObjectSchema soltaLio = schema.get("SoltaLio");
        if (soltaLio != null) {
            // Each SoltaLio row points to one MailMeAllFilter row, which holds the four nullable
            // isMe flags.
            soltaLio.addRealmObjectField("isMeFilter", schema.get("MailMeAllFilter"));
            // projectId is the primary key, so a project has at most one SoltaLio row.
            soltaLio.addField("projectId", String.class, PRIMARY_KEY);
        }

        // MailFormField Class
        final RealmObjectSchema mailFormField = schema.get("MailFormField");
        if (mailFormField != null) {
            mailFormField.addField("primaryKey", String.class, PRIMARY_KEY);
            mailFormField.addField("dataType", String.class);
            mailFormField.addField("identifier", String.class);
            mailFormField.addField("label", String.class);
            mailFormField.addField("unitQuantity", String.class);
            mailFormField.addField("unitName", String.class);
            mailFormField.addField("value", String.class);
            mailFormField.addField("projectId", String.class);
            mailFormField.addField("mailId", String.class);
        }

        // MailMeAllFilter Class
        final RealmObjectSchema soltaLioIs = schema.get("MailMeAllFilter");
        if (soltaLioIs != null) {
            // Keyed by projectId as well, so there is at most one row per project, matching
            // SoltaLio.
            soltaLioIs.addField("projectId", String.class, PRIMARY_KEY);
            // Four nullable booleans, so each flag can be unset as well as true or false.
            soltaLioIs.addField("rfiIsMe", Boolean.TYPE);
            soltaLioIs.setNullable("rfiIsMe", true);
            soltaLioIs.addField("inboxIsMe", Boolean.TYPE);
            soltaLioIs.setNullable("inboxIsMe", true);
            soltaLioIs.addField("sentIsMe", Boolean.TYPE);
            soltaLioIs.setNullable("sentIsMe", true);
            soltaLioIs.addField("draftIsMe", Boolean.TYPE);
            soltaLioIs.setNullable("draftIsMe", true);
        }

        // MailProject Class
        final RealmObjectSchema mailProject = schema.get("MailProject");
        if (mailProject != null) {
            mailProject.addField("primaryKey", String.class, PRIMARY_KEY);
            mailProject.addField("address1", String.class);
            mailProject.addField("address2", String.class);
            mailProject.addField("address3", String.class);
            mailProject.addField("city", String.class);
            mailProject.addField("country", String.class);
            mailProject.addField("logoPath", String.class);
            mailProject.addField("name", String.class);
            mailProject.addField("state", String.class);
            mailProject.addField("projectId", String.class);
            mailProject.addField("mailId", String.class);
        }

        // MailRegistrationDetails Class
        final RealmObjectSchema mailRegistrationDetails = schema.get("MailRegistrationDetails");
        if (mailRegistrationDetails != null) {
            mailRegistrationDetails.addField("registered", Boolean.TYPE);
            mailRegistrationDetails.setNullable("registered", true);
            mailRegistrationDetails.addField("projectId", String.class);
            mailRegistrationDetails.addField("mailId", String.class);
            mailRegistrationDetails.addField("primaryKey", String.class, PRIMARY_KEY);
        }

        // Recipient Class
        final RealmObjectSchema recipient = schema.get("Recipient");
        if (recipient != null) {
            recipient.addField("mailId", String.class);
            recipient.addField("projectId", String.class);
            recipient.addField("distributionType", String.class);
            recipient.addField("firstName", String.class);
            recipient.addField("lastName", String.class);
            recipient.addField("name", String.class);
            recipient.addField("organizationId", String.class);
            recipient.addField("organizationName", String.class);
            recipient.addField("status", String.class);
            recipient.addField("userId", String.class);
            recipient.addField("primaryKey", String.class, PRIMARY_KEY);
        }

        // Recipients Class
        final RealmObjectSchema recipients = schema.get("Recipients");
        if (recipients != null) {
            recipients.addField("projectId", String.class);
            recipients.addField("primaryKey", String.class, PRIMARY_KEY);
            // to, cc and bcc are three lists of the same Recipient class; a Recipient row also
            // carries its own distributionType string.
            recipients.addRealmListField("to", schema.get("Recipient"));
            recipients.addRealmListField("cc", schema.get("Recipient"));
            recipients.addRealmListField("bcc", schema.get("Recipient"));
            recipients.addField("mailId", String.class);
        }

        // RegisteredDocumentAttachment Class
        final RealmObjectSchema registeredDocumentAttachment = schema.get("RegisteredDocumentAttachment");
        if (registeredDocumentAttachment != null) {
            // Repeats LocalFileAttachment's storage fields (attachmentId, storedFileName,
            // localFilePath, lastAccessedTime, isDownloadedOnce) alongside document data such as
            // revision and status.
            registeredDocumentAttachment.addField("confidential", Boolean.TYPE);
            registeredDocumentAttachment.setNullable("confidential", true);
            registeredDocumentAttachment.addField("documentNo", String.class);
            registeredDocumentAttachment.addField("downloadUrl", String.class);
            registeredDocumentAttachment.addField("fileName", String.class);
            registeredDocumentAttachment.addField("fileSize", Integer.TYPE);
            registeredDocumentAttachment.setNullable("fileSize", true);
            registeredDocumentAttachment.addField("revision", String.class);
            registeredDocumentAttachment.addField("revisionDate", String.class);
            registeredDocumentAttachment.addField("status", String.class);
            registeredDocumentAttachment.addField("title", String.class);
            registeredDocumentAttachment.addField("primaryKey", String.class, PRIMARY_KEY, INDEXED);
            registeredDocumentAttachment.addField("projectId", String.class);
            registeredDocumentAttachment.addField("mailId", String.class);
            registeredDocumentAttachment.addField("attachmentId", String.class);
            registeredDocumentAttachment.addField("storedFileName", String.class);
            registeredDocumentAttachment.addField("localFilePath", String.class);
            registeredDocumentAttachment.addField("lastAccessedTime", Long.TYPE);
            registeredDocumentAttachment.setNullable("lastAccessedTime", true);
            registeredDocumentAttachment.addField("isDownloadedOnce", Boolean.TYPE);
        }

        // ResponseRequired Class
        final RealmObjectSchema responseRequired = schema.get("ResponseRequired");
        if (responseRequired != null) {
            responseRequired.addField("mailId", String.class);
            responseRequired.addField("projectId", String.class);
            responseRequired.addField("responseRequiredDate", String.class);
            responseRequired.addField("responseRequiredMessage", String.class);
            responseRequired.addField("primaryKey", String.class, PRIMARY_KEY);
        }

        // RestrictedMailField Class
        final RealmObjectSchema restrictedMailField = schema.get("RestrictedMailField");
        if (restrictedMailField != null) {
            // Same fields as MailFormField, but a separate class, held in MailDetail's
            // restrictedMailFields list.
            restrictedMailField.addField("primaryKey", String.class, PRIMARY_KEY);
            restrictedMailField.addField("dataType", String.class);
            restrictedMailField.addField("identifier", String.class);
            restrictedMailField.addField("label", String.class);
            restrictedMailField.addField("unitQuantity", String.class);
            restrictedMailField.addField("unitName", String.class);
            restrictedMailField.addField("value", String.class);
            restrictedMailField.addField("projectId", String.class);
            restrictedMailField.addField("mailId", String.class);
        }

        // SenderDetails Class
        final RealmObjectSchema senderDetails = schema.get("SenderDetails");
        if (senderDetails != null) {
            // Holds the same person fields as Recipient, without distributionType and status; Mail
            // and MailDetail each link to one SenderDetails row.
            senderDetails.addField("projectId", String.class);
            senderDetails.addField("firstName", String.class);
            senderDetails.addField("lastName", String.class);
            senderDetails.addField("name", String.class);
            senderDetails.addField("organizationId", String.class);
            senderDetails.addField("organizationName", String.class);
            senderDetails.addField("userId", String.class);
            senderDetails.addField("mailId", String.class);
            senderDetails.addField("primaryKey", String.class, PRIMARY_KEY);
        }

        //adding new fields in document response
        RealmObjectSchema documentResponse = schema.get("DocumentResponse");

        if (documentResponse != null) {
            // Both flags are required booleans, so rows already in DocumentResponse get false for
            // each when the fields are added. Only rows reached by the drawing copy below get
            // isDrawing set to true.
            documentResponse.addField("isDrawing", Boolean.TYPE);
            documentResponse.addField("isDocument", Boolean.TYPE);

            // The properties list links to DocumentProperties, which exists from the top of this
            // method but has no fields yet.
            documentResponse.addRealmListField("properties", schema.get("DocumentProperties"));
        }

        //migrating drawing to documents
        schema.get("Drawing");

        // All Drawing rows are read here and used as the source for DocumentResponse rows.
        final RealmResults<DynamicRealmObject> drawings = realm.where("Drawing").findAll();

        // With no Drawing rows nothing is copied, and the delete below still runs on the empty
        // class.
        if (drawings.size() > 0) {
            for (final DynamicRealmObject drawingDO : drawings) {
                // documentId is both the key matched against DocumentResponse.documentId and, when
                // no match exists, the primary key value handed to createObject.
                final String documentId = drawingDO.get("documentId");

                final RealmQuery<DynamicRealmObject> documentResponseQuery = realm.where("DocumentResponse");
                // Case.SENSITIVE requires an exact match. A drawing with documentId "D1" finds a
                // response with "D1" but not one with "d1"; in that case a new row is created.
                documentResponseQuery.equalTo("documentId", documentId, Case.SENSITIVE);
                DynamicRealmObject documentResponseDO = documentResponseQuery.findFirst();

                // When a response already exists for the drawing, the copies below overwrite its
                // fields. Otherwise a fresh row is made, keyed by the drawing's documentId.
                if (documentResponseDO == null) {
                    documentResponseDO = realm.createObject("DocumentResponse", drawingDO.get("documentId"));
                }

                documentResponseDO.set("trackingId", drawingDO.get("trackingId"));
                documentResponseDO.set("documentNumber", drawingDO.get("documentNumber"));
                documentResponseDO.set("title", drawingDO.get("title"));
                documentResponseDO.set("projectId", drawingDO.get("projectId"));
                documentResponseDO.set("discipline", drawingDO.get("discipline"));
                documentResponseDO.set("fileSize", drawingDO.get("fileSize"));
                //noinspection SpellCheckingInspection
                documentResponseDO.set("fileName", drawingDO.get("filename"));
                documentResponseDO.set("drawing", drawingDO.get("drawing"));
                documentResponseDO.set("dateModified", drawingDO.get("dateModified"));
                documentResponseDO.set("revision", drawingDO.get("revision"));
                documentResponseDO.set("status", drawingDO.get("status"));
                documentResponseDO.set("lastAccessedTime", drawingDO.get("lastAccessedTime"));
                // Every row the loop reaches ends with isDrawing true and isDocument false,
                // including a row that existed before as a document.
                documentResponseDO.set("isDrawing", true);
                documentResponseDO.set("isDocument", false);
            }
        }

        // delete removes all Drawing rows but keeps the class. It runs after the loop because the
        // loop reads from those rows.
        realm.delete("Drawing");

        // These fields are added before the DrawingProperties copy below, which sets title, value,
        // order and dataType on each new row.
        final RealmObjectSchema documentProperties = schema.get("DocumentProperties");
        if (documentProperties != null) {
            documentProperties.addField("title", String.class);
            documentProperties.addField("label", String.class);
            documentProperties.addField("value", String.class);
            documentProperties.addField("dataType", String.class);
            // order is a required long, unlike the nullable longs above; the copy below sets it
            // from each DrawingProperties row.
            documentProperties.addField("order", Long.TYPE);
        }

        schema.get("DrawingProperties");

        final RealmResults<DynamicRealmObject> drawingPropertiesResult = realm.where("DrawingProperties").findAll();

        if (drawingPropertiesResult.size() > 0) {
            for (final DynamicRealmObject drawingPropertiesDO : drawingPropertiesResult) {
                // DocumentProperties has no primary key field here, so createObject takes only the
                // class name. label is not set on the new rows, and this loop adds them to no
                // properties list.
                final DynamicRealmObject docPropertiesDO = realm.createObject("DocumentProperties");

                docPropertiesDO.set("title", drawingPropertiesDO.get("title"));
                docPropertiesDO.set("value", drawingPropertiesDO.get("value"));
                docPropertiesDO.set("order", drawingPropertiesDO.get("order"));
                docPropertiesDO.set("dataType", drawingPropertiesDO.get("dataType"));
            }
        }

        // Runs after the copy, for the same reason as the Drawing delete.
        realm.delete("DrawingProperties");

        final RealmObjectSchema queueRequestData = schema.get("QueueRequestData");
        if (queueRequestData != null) {
            // The drawingQueueRequestList field is dropped from the schema itself.
            queueRequestData.removeField("drawingQueueRequestList");
        }

        // Only rows are deleted; the DrawingMetadata and DrawingQueueRequest classes stay in the
        // schema.
        realm.delete("DrawingMetadata");
        realm.delete("DrawingQueueRequest");

        //Copy the area of ChecklistDetail and Checklist to a temp column
        //AND THEN remove and rename the column w/ same name
        final RealmObjectSchema areas = schema.get("Area");
        if (areas != null) {
            // setRequired(false) makes Area's id and name nullable.
            areas.setRequired("id", false);
            areas.setRequired("name", false);
        }

        final RealmObjectSchema checklistDetails = schema.get("ChecklistDetail");

        // The four steps must run in this order. temp_area is added beside area so the transform
        // can read one and write the other. Then area is removed, and only after that can
        // temp_area take the name area, since a class can't hold two fields with one name. The new
        // link targets ChecklistArea, whose id and name were added near the top.
        if (checklistDetails != null) {
            //FIRST CREATE NEW COLUMN WITH DIFFERENT NAME
            checklistDetails.addRealmObjectField("temp_area", schema.get("ChecklistArea"));

            //COPY DATA FROM OLD SOURCE COLUMN ("area") TO NEW TARGET COLUMN ("temp_area")
            checklistDetails.transform(new ChecklistTransform(realm, 0));

            //THEN REMOVE OLD COLUMN
            checklistDetails.removeField("area");

            //RENAME NEW COLUMN TO OLD COLUMN
            checklistDetails.renameField("temp_area", "area");
        }

        final RealmObjectSchema checklistPaths = schema.get("ChecklistPath");

        if (checklistPaths != null) {
            // ChecklistPath's id and name become nullable, like Area's.
            checklistPaths.setRequired("id", false);
            checklistPaths.setRequired("name", false);
        }

        final RealmObjectSchema checklistInitAreas = schema.get("StartChecklistArea");

        if (checklistInitAreas != null) {
            // StartChecklistArea also has parentId made nullable, alongside id and name.
            checklistInitAreas.setRequired("id", false);
            checklistInitAreas.setRequired("name", false);
            checklistInitAreas.setRequired("parentId", false);
        }

        final RealmObjectSchema checklist = schema.get("Checklist");

        // Same add, transform, remove and rename sequence as for ChecklistDetail, with a new
        // ChecklistTransform built from the same realm and 0.
        if (checklist != null) {
            //FIRST CREATE NEW COLUMN WITH DIFFERENT NAME
            checklist.addRealmObjectField("temp_area", schema.get("ChecklistArea"));

            //COPY DATA FROM OLD SOURCE COLUMN ("area") TO NEW TARGET COLUMN ("temp_area")
            checklist.transform(new ChecklistTransform(realm, 0));

            //THEN REMOVE OLD COLUMN
            checklist.removeField("area");

            //RENAME NEW COLUMN TO OLD COLUMN
            checklist.renameField("temp_area", "area");
        }
    }
}
