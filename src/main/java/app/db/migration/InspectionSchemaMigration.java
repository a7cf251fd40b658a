package app.db.migration;

import app.dispatch.CallbackHandler;
import app.dispatch.RealmMigrationHelper;
import app.realm.migration.RealmMigrationHandler;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.z0_2;
import io.realm.DynamicRealm;

import java.text.ParseException;
import java.util.Date;

/*
 * Schema migration step for models, inspection attachments and the mail queue.
 * List fields that change type are added under a "_temp" name, filled by a
 * transform, and then renamed over the removed original field.
 */
public final class InspectionSchemaMigration implements MigrationStep {

    /**
     * Adds or reshapes fields on many classes in one pass. The attachment classes are filled in
     * link order: AttachmentCreatorOrganization, then AttachmentCreator, then
     * LorleTia, then LorleTiaList. Each one is ready before the class that
     * points at it.
     */
    @Override
    public final void migrate(DynamicRealm realm) throws ParseException {
        // realm.n is used here without a null check, so every lookup below assumes it is non-null.
        // DocumentSchemaMigration guards the same value before each use.
        z0_2 schema = realm.n;
        {
            // Each schema.c result is checked for null before use, so a block only runs when its
            // lookup returns a schema.
            RealmObjectSchema documentPropertiesSchema = schema.c("DocumentProperties");
            if (documentPropertiesSchema != null) {
                documentPropertiesSchema.a("id", String.class);
                documentPropertiesSchema.a("computeValue", String.class);
                documentPropertiesSchema.b("computeValue");
            }
            RealmObjectSchema documentResponseSchema = schema.c("DocumentResponse");
            if (documentResponseSchema != null) {
                documentResponseSchema.b("projectId");
            }
            // The eight class names passed here are looked up again by the same spelling further
            // down. A rename has to change both places.
            com.soldebex.pdf.tools.a_2.h(schema, "CurrentSet", "DocumentPropertiesResponse", "ModelLinkedDocumentsResponse", "ModelsMetaData");
            com.soldebex.pdf.tools.a_2.h(schema, "ModelsDocumentMetadata", "AttachmentCreatorOrganization", "AttachmentCreator", "LorleTia");
            schema.j("LorleTiaList");
            // The result of schema.j is used directly, with none of the null checks the c lookups
            // get. Its id and name fields are added before ChecklistDetail links to
            // ChecklistDetailArea below.
            RealmObjectSchema checklistDetailArea = schema.j("ChecklistDetailArea");
            checklistDetailArea.a("id", String.class);
            checklistDetailArea.a("name", String.class);

            com.soldebex.pdf.tools.a_2.h(schema, "BaseMailQueueRequest", "CreateMailDbRequest", "CreateMailDbRequestForDocumentAttachments", "CreateMailDbRequestForFileAttachments");
            schema.j("CreateMailDbRequestFormFields");
            schema.j("FilterSelectedMailSelectedValue");
            schema.j("SelectedRecipients");

            RealmObjectSchema currentSetSchema = schema.c("CurrentSet");
            if (currentSetSchema != null) {
                // PRIMARY_KEY: at most one CurrentSet per projectId.
                currentSetSchema.a("projectId", String.class, FieldAttribute.PRIMARY_KEY);
                currentSetSchema.a("currentSetDefinition", String.class);
                currentSetSchema.a("id", String.class);
                currentSetSchema.a("creationDate", String.class);
            }

            RealmObjectSchema modelsMetaDataSchema = schema.c("ModelsMetaData");
            if (modelsMetaDataSchema != null) {
                modelsMetaDataSchema.a("displayName", String.class);
            }

            RealmObjectSchema modelsDocumentMetadataSchema = schema.c("ModelsDocumentMetadata");
            if (modelsDocumentMetadataSchema != null) {
                modelsDocumentMetadataSchema.a("documentField", String.class);
                modelsDocumentMetadataSchema.a("type", String.class);
                modelsDocumentMetadataSchema.d(String.class, "value");
            }

            RealmObjectSchema modelResponseSchema = schema.c("ModelResponse");
            if (modelResponseSchema != null) {
                modelResponseSchema.a("type", String.class);
                modelResponseSchema.a("currentRevisionFilename", String.class);
                modelResponseSchema.a("createdDate", String.class);
                modelResponseSchema.a("processingStatus", String.class);
                modelResponseSchema.a("watching", String.class);
                modelResponseSchema.a("accessLevel", String.class);
                // The list target comes from the n_2.c helper, called with ModelsMetaData,
                // modelsMetaData and ModelsDocumentMetadata. Both of those classes get their
                // fields in the two blocks above, so this block stays after them.
                modelResponseSchema.e("documentMetaDataList", androidx.fragment.app.n_2.c(schema, "ModelsMetaData", modelResponseSchema, "modelsMetaData", "ModelsDocumentMetadata"));
            }

            RealmObjectSchema documentPropertiesResponseSchema = schema.c("DocumentPropertiesResponse");
            if (documentPropertiesResponseSchema != null) {
                // These field names are all lower case, unlike versionNumber on DocumentResponse
                // in DocumentSchemaMigration. A name with other casing would be a different field.
                documentPropertiesResponseSchema.a("versionnumber", String.class);
                documentPropertiesResponseSchema.a("trackingid", String.class);
                documentPropertiesResponseSchema.a("datemodified", String.class);
                documentPropertiesResponseSchema.a("filename", String.class);
                documentPropertiesResponseSchema.a("documentstatus", String.class);
                documentPropertiesResponseSchema.a("documenttype", String.class);
                documentPropertiesResponseSchema.a("revision", String.class);
                documentPropertiesResponseSchema.a("title", String.class);
                documentPropertiesResponseSchema.a("documentnumber", String.class);
                documentPropertiesResponseSchema.a("id", String.class);
            }

            RealmObjectSchema modelLinkedDocumentsResponseSchema = schema.c("ModelLinkedDocumentsResponse");
            if (modelLinkedDocumentsResponseSchema != null) {
                modelLinkedDocumentsResponseSchema.a("permalink", String.class);
                // linkedDocument points at DocumentPropertiesResponse, which gets its fields in
                // the block above.
                RealmObjectSchema documentPropertiesResponseForLinkedDocument = schema.c("DocumentPropertiesResponse");
                modelLinkedDocumentsResponseSchema.f("linkedDocument", documentPropertiesResponseForLinkedDocument);
                modelLinkedDocumentsResponseSchema.a("projectId", String.class);
                // PRIMARY_KEY: linkedDocumentGuId must be unique across
                // ModelLinkedDocumentsResponse objects. projectId is a plain field, so one project
                // may hold many linked documents.
                modelLinkedDocumentsResponseSchema.a("linkedDocumentGuId", String.class, FieldAttribute.PRIMARY_KEY);
            }

            RealmObjectSchema modelAttachmentCreatorOrganizationSchema = schema.c("AttachmentCreatorOrganization");
            if (modelAttachmentCreatorOrganizationSchema != null) {
                modelAttachmentCreatorOrganizationSchema.a("id", String.class);
                modelAttachmentCreatorOrganizationSchema.a("name", String.class);
                modelAttachmentCreatorOrganizationSchema.a("tradingName", String.class);
            }

            RealmObjectSchema modelAttachmentCreatorSchema = schema.c("AttachmentCreator");
            if (modelAttachmentCreatorSchema != null) {
                modelAttachmentCreatorSchema.a("id", String.class);
                modelAttachmentCreatorSchema.a("name", String.class);
                // AttachmentCreatorOrganization is filled in the block above, before this link to
                // it.
                RealmObjectSchema attachmentCreatorOrganization = schema.c("AttachmentCreatorOrganization");
                modelAttachmentCreatorSchema.f("organization", attachmentCreatorOrganization);
            }

            RealmObjectSchema modelLorleTiaSchema = schema.c("LorleTia");
            if (modelLorleTiaSchema != null) {
                modelLorleTiaSchema.a("checklistId", String.class);
                // attachmentId carries both INDEXED and PRIMARY_KEY, so no two
                // LorleTia objects may share one.
                modelLorleTiaSchema.a("attachmentId", String.class, FieldAttribute.INDEXED, FieldAttribute.PRIMARY_KEY);
                modelLorleTiaSchema.a("category", String.class);
                modelLorleTiaSchema.a("createdAt", Date.class);
                modelLorleTiaSchema.a("fileLink", String.class);
                modelLorleTiaSchema.a("comments", String.class);
                modelLorleTiaSchema.a("filename", String.class);
                modelLorleTiaSchema.a("previewLink", String.class);
                modelLorleTiaSchema.a("selfLink", String.class);
                modelLorleTiaSchema.a("size", String.class);
                // This block stays after the AttachmentCreator block it links to and before the
                // LorleTiaList block that links here.
                RealmObjectSchema attachmentCreator = schema.c("AttachmentCreator");
                modelLorleTiaSchema.f("createdBy", attachmentCreator);
            }

            RealmObjectSchema modelLorleTiaListSchema = schema.c("LorleTiaList");
            if (modelLorleTiaListSchema != null) {
                // osprey holds the LorleTia schema filled in the block just above.
                RealmObjectSchema osprey = schema.c("LorleTia");
                modelLorleTiaListSchema.e("attachments", osprey);
            }

            RealmObjectSchema checklistSchema = schema.c("Checklist");
            if (checklistSchema != null) {
                // Checklist and ChecklistDetail both gain attachmentCount as a primitive int, set
                // up the same way.
                checklistSchema.a("attachmentCount", int.class);
                checklistSchema.s("attachmentCount", true);
            }

            RealmObjectSchema checklistDetailSchema = schema.c("ChecklistDetail");
            if (checklistDetailSchema != null) {
                checklistDetailSchema.a("attachmentCount", int.class);
                checklistDetailSchema.s("attachmentCount", true);
                // ChecklistDetailArea was created at the top of this method with id and name,
                // before it is linked here as temp_area.
                RealmObjectSchema areaSchema = schema.c("ChecklistDetailArea");
                checklistDetailSchema.f("temp_area", areaSchema);
                // These steps follow the _temp pattern in the class comment. Keep the four calls
                // in this order: AppComponent is built with realm and passed in between adding
                // temp_area and the calls on area.
                checklistDetailSchema.u(new AppComponent(realm,1));
                checklistDetailSchema.o("area");
                checklistDetailSchema.r("temp_area","area");
            }

            RealmObjectSchema baseMailQueueRequestSchema = schema.c("BaseMailQueueRequest");
            if (baseMailQueueRequestSchema != null) {
                // REQUIRED: these five fields may not hold null on BaseMailQueueRequest.
                baseMailQueueRequestSchema.a("workRequestId", String.class, FieldAttribute.REQUIRED);
                baseMailQueueRequestSchema.a("tagValue", String.class, FieldAttribute.REQUIRED);
                baseMailQueueRequestSchema.a("primaryKeyVal", String.class, FieldAttribute.REQUIRED);
                baseMailQueueRequestSchema.a("projectIdVal", String.class, FieldAttribute.REQUIRED);
                baseMailQueueRequestSchema.a("requestType", String.class, FieldAttribute.REQUIRED);
            }

            // Several links in this block point at classes whose fields are added further down,
            // such as CreateMailDbRequestForDocumentAttachments, CreateMailDbRequestFormFields and
            // SelectedRecipients.
            RealmObjectSchema createMailDbRequestSchema = schema.c("CreateMailDbRequest");
            if (createMailDbRequestSchema != null) {
                createMailDbRequestSchema.a("mailId", String.class);
                createMailDbRequestSchema.a("userId", String.class);
                createMailDbRequestSchema.a("userOrgId", String.class);
                createMailDbRequestSchema.d(String.class, "attributeOneValues");
                createMailDbRequestSchema.d(String.class, "attributeTwoValues");
                createMailDbRequestSchema.d(String.class, "attributeThreeValues");
                createMailDbRequestSchema.d(String.class, "attributeFourValues");
                createMailDbRequestSchema.d(String.class, "ccUserIds");
                createMailDbRequestSchema.d(String.class, "bccUserIds");
                createMailDbRequestSchema.d(String.class, "toUserIds");
                createMailDbRequestSchema.a("confidential", boolean.class);
                createMailDbRequestSchema.s("confidential", true);
                createMailDbRequestSchema.a("mailBody", String.class);
                createMailDbRequestSchema.a("mailSubject", String.class);
                createMailDbRequestSchema.a("mailTypeId", String.class);
                createMailDbRequestSchema.a("responseRequired", String.class);
                createMailDbRequestSchema.a("reasonForIssue", String.class);
                createMailDbRequestSchema.a("responseRequiredDate", String.class);
                createMailDbRequestSchema.a("richMailText", boolean.class);
                createMailDbRequestSchema.s("richMailText", true);
                createMailDbRequestSchema.a("totalAttachmentCount", int.class);
                createMailDbRequestSchema.s("totalAttachmentCount", true);
                createMailDbRequestSchema.e("mailRestrictedFields", androidx.emoji2.text.h_2.d(schema, "CreateMailDbRequestFormFields", createMailDbRequestSchema, "mailFormFields", "CreateMailDbRequestFormFields"));
                createMailDbRequestSchema.d(String.class, "toGroupIds");
                createMailDbRequestSchema.d(String.class, "ccGroupIds");
                createMailDbRequestSchema.d(String.class, "bccGroupIds");
                createMailDbRequestSchema.e("mailAttachments", androidx.emoji2.text.h_2.d(schema, "CreateMailDbRequestForFileAttachments", createMailDbRequestSchema, "fileAttachments", "MailAttachment"));
                createMailDbRequestSchema.e("documentAttachments", schema.c("CreateMailDbRequestForDocumentAttachments"));
                createMailDbRequestSchema.d(String.class, "attachmentIds");
                createMailDbRequestSchema.a("sentDate", Date.class);
                createMailDbRequestSchema.a("mailReferenceNumber", String.class);
                createMailDbRequestSchema.a("correspondenceType", String.class);
                createMailDbRequestSchema.a("myMailsOnly", boolean.class);
                createMailDbRequestSchema.s("myMailsOnly", true);
                RealmObjectSchema selectedRecipients = schema.c("SelectedRecipients");
                createMailDbRequestSchema.f("selectedRecipients", selectedRecipients);
                createMailDbRequestSchema.a("responseDate", Date.class);
                // SenderDetails is not otherwise touched in this step.
                RealmObjectSchema senderDetails = schema.c("SenderDetails");
                createMailDbRequestSchema.f("senderDetails", senderDetails);
                createMailDbRequestSchema.a("lastUpdatedTime", long.class);
                // These are the same five names as on BaseMailQueueRequest, but without REQUIRED,
                // so on CreateMailDbRequest they accept null. Of the five, only primaryKeyVal also
                // becomes the primary key.
                createMailDbRequestSchema.a("workRequestId", String.class);
                createMailDbRequestSchema.a("tagValue", String.class);
                createMailDbRequestSchema.a("mailIdForReplyAndForward", String.class);
                // PRIMARY_KEY: every CreateMailDbRequest needs a distinct primaryKeyVal.
                createMailDbRequestSchema.a("primaryKeyVal", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED);
                createMailDbRequestSchema.a("projectIdVal", String.class);
                createMailDbRequestSchema.a("requestType", String.class);
                createMailDbRequestSchema.a("uniqueId", String.class);
            }

            RealmObjectSchema createMailDbRequestForDocumentAttachmentsSchema = schema.c("CreateMailDbRequestForDocumentAttachments");
            if (createMailDbRequestForDocumentAttachmentsSchema != null) {
                // The document-attachment, file-attachment and form-field classes each key on a
                // field named primaryKey, with PRIMARY_KEY and INDEXED.
                createMailDbRequestForDocumentAttachmentsSchema.a("primaryKey", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED);
                createMailDbRequestForDocumentAttachmentsSchema.a("documentNo", String.class);
                createMailDbRequestForDocumentAttachmentsSchema.a("documentId", String.class);
                createMailDbRequestForDocumentAttachmentsSchema.a("downloadUrl", String.class);
                createMailDbRequestForDocumentAttachmentsSchema.a("attachmentId", String.class);
                createMailDbRequestForDocumentAttachmentsSchema.a("fileName", String.class);
                createMailDbRequestForDocumentAttachmentsSchema.a("fileSize", long.class);
                createMailDbRequestForDocumentAttachmentsSchema.s("fileSize", true);
                createMailDbRequestForDocumentAttachmentsSchema.a("revision", String.class);
                createMailDbRequestForDocumentAttachmentsSchema.a("localFilePath", String.class);
                createMailDbRequestForDocumentAttachmentsSchema.a("revisionDate", String.class);
                createMailDbRequestForDocumentAttachmentsSchema.a("title", String.class);
                createMailDbRequestForDocumentAttachmentsSchema.a("projectId", String.class);
                createMailDbRequestForDocumentAttachmentsSchema.a("mailId", String.class);
            }

            RealmObjectSchema createMailDbRequestForFileAttachmentsSchema = schema.c("CreateMailDbRequestForFileAttachments");
            if (createMailDbRequestForFileAttachmentsSchema != null) {
                createMailDbRequestForFileAttachmentsSchema.a("primaryKey", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED);
                createMailDbRequestForFileAttachmentsSchema.a("fileName", String.class);
                createMailDbRequestForFileAttachmentsSchema.a("fileSize", long.class);
                createMailDbRequestForFileAttachmentsSchema.s("fileSize", true);
                createMailDbRequestForFileAttachmentsSchema.a("fileString", String.class);
                createMailDbRequestForFileAttachmentsSchema.a("projectId", String.class);
                createMailDbRequestForFileAttachmentsSchema.a("storedFileName", String.class);
                createMailDbRequestForFileAttachmentsSchema.a("localFilePath", String.class);
            }

            RealmObjectSchema createMailDbRequestFormFieldsSchema = schema.c("CreateMailDbRequestFormFields");
            if (createMailDbRequestFormFieldsSchema != null) {
                createMailDbRequestFormFieldsSchema.a("primaryKey", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED);
                createMailDbRequestFormFieldsSchema.a("identifier", String.class);
                createMailDbRequestFormFieldsSchema.a("dataType", String.class);
                createMailDbRequestFormFieldsSchema.a("label", String.class);
                createMailDbRequestFormFieldsSchema.a("unitQuantity", String.class);
                createMailDbRequestFormFieldsSchema.a("unitName", String.class);
                createMailDbRequestFormFieldsSchema.a("projectId", String.class);
                createMailDbRequestFormFieldsSchema.d(String.class, "value");
            }

            RealmObjectSchema filterSelectedMailSelectedValue = schema.c("FilterSelectedMailSelectedValue");
            if (filterSelectedMailSelectedValue != null) {
                filterSelectedMailSelectedValue.a("id", String.class);
                filterSelectedMailSelectedValue.a("value", String.class);
                // primaryKey is the key here. id and value are plain fields, so the same id may
                // repeat across objects.
                filterSelectedMailSelectedValue.a("primaryKey", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED);
                filterSelectedMailSelectedValue.a("type", String.class);
                filterSelectedMailSelectedValue.a("parentIdentifier", String.class);
                filterSelectedMailSelectedValue.a("projectId", String.class);
                filterSelectedMailSelectedValue.a("mailId", String.class);
                filterSelectedMailSelectedValue.a("mailBox", String.class);
            }

            // SelectedRecipients is looked up by name again, although CreateMailDbRequest already
            // linked to it above. Both refer to the same class.
            RealmObjectSchema selectedRecipients = schema.c("SelectedRecipients");
            if (selectedRecipients != null) {
                selectedRecipients.a("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                // The ccRecipients target comes from the h_2.d helper, called with Directory and
                // toRecipients. bccRecipients on the next line points at Directory directly.
                selectedRecipients.e("ccRecipients", androidx.emoji2.text.h_2.d(schema, "Directory", selectedRecipients, "toRecipients", "Directory"));
                selectedRecipients.e("bccRecipients", schema.c("Directory"));
            }


            RealmObjectSchema mailSchema = schema.c("Mail");
            if (mailSchema != null) {
                mailSchema.a("isFromServer", boolean.class);
                mailSchema.a("syncStatus", String.class);
                mailSchema.a("errorMessage", String.class);
                mailSchema.a("oldMailId", String.class);
                mailSchema.a("createdMailType", String.class);
                mailSchema.a("workRequestId", String.class);
                mailSchema.a("mailIdForReplyForward", String.class);
                mailSchema.a("errorCode", String.class);
            }

            RealmObjectSchema mailDetailSchema = schema.c("MailDetail");
            if (mailDetailSchema != null) {
                mailDetailSchema.a("syncStatus", String.class);
                mailDetailSchema.a("errorMessage", String.class);
                mailDetailSchema.a("oldMailId", String.class);
                mailDetailSchema.a("createdMailType", String.class);
                mailDetailSchema.a("workRequestId", String.class);
                mailDetailSchema.a("mailIdForReplyForward", String.class);
                mailDetailSchema.a("errorCode", String.class);
            }
            RealmObjectSchema soltaLioParams = schema.c("SoltaLioParams");
            if (soltaLioParams != null) {
                // SoltaLioParams.q() runs before primaryKey is added as PRIMARY_KEY; keep that
                // order.
                soltaLioParams.q();
                soltaLioParams.a("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                soltaLioParams.a("mailBox", String.class);
            }
            // The filter classes from here to MailSelectedSingleValueSubject each gain only
            // mailBox.
            RealmObjectSchema mailSelectedClosedOutDate = schema.c("MailSelectedClosedOutDate");
            if (mailSelectedClosedOutDate != null) {
                mailSelectedClosedOutDate.a("mailBox", String.class);
            }
            RealmObjectSchema mailSelectedDueDate = schema.c("MailSelectedDueDate");
            if (mailSelectedDueDate != null) {
                mailSelectedDueDate.a("mailBox", String.class);
            }
            RealmObjectSchema mailSelectedMailType = schema.c("MailSelectedMailType");
            if (mailSelectedMailType != null) {
                mailSelectedMailType.a("mailBox", String.class);
            }
            RealmObjectSchema mailSelectedSentDate = schema.c("MailSelectedSentDate");
            if (mailSelectedSentDate != null) {
                mailSelectedSentDate.a("mailBox", String.class);
            }
            RealmObjectSchema mailSelectedSingleValueBody = schema.c("MailSelectedSingleValueBody");
            if (mailSelectedSingleValueBody != null) {
                mailSelectedSingleValueBody.a("mailBox", String.class);
            }
            RealmObjectSchema mailSelectedSingleValueMailNumber = schema.c("MailSelectedSingleValueMailNumber");
            if (mailSelectedSingleValueMailNumber != null) {
                mailSelectedSingleValueMailNumber.a("mailBox", String.class);
            }
            RealmObjectSchema mailSelectedSingleValueMailReferenceNo = schema.c("MailSelectedSingleValueMailReferenceNo");
            if (mailSelectedSingleValueMailReferenceNo != null) {
                mailSelectedSingleValueMailReferenceNo.a("mailBox", String.class);
            }
            RealmObjectSchema mailSelectedSingleValueSubject = schema.c("MailSelectedSingleValueSubject");
            if (mailSelectedSingleValueSubject != null) {
                mailSelectedSingleValueSubject.a("mailBox", String.class);
            }
            RealmObjectSchema mailSelectedAttributes = schema.c("MailSelectedAttributes");
            if (mailSelectedAttributes != null) {
                mailSelectedAttributes.a("mailBox", String.class);
                // The four _temp lists below all point at FilterSelectedMailSelectedValue, which
                // was created at the top of this method and given its fields above. Those steps
                // must come first.
                mailSelectedAttributes.e("selectedAttributeList_temp", schema.c("FilterSelectedMailSelectedValue"));
                // Each of the four lists gets its own handler object: CallbackHandler(11),
                // RealmMigrationHandler(12), RealmMigrationHelper(10) and CallbackHandler(12).
                mailSelectedAttributes.u(new CallbackHandler(11));
                mailSelectedAttributes.o("selectedAttributeList");
                mailSelectedAttributes.r("selectedAttributeList_temp", "selectedAttributeList");
            }
            // MailSelectedMailType is looked up a second time. Its mailBox field was added in the
            // block further up, so this block only handles mailTypes.
            RealmObjectSchema mailSelectedMailType2 = schema.c("MailSelectedMailType");
            if (mailSelectedMailType2 != null) {
                mailSelectedMailType2.e("mailTypes_temp", schema.c("FilterSelectedMailSelectedValue"));
                mailSelectedMailType2.u(new RealmMigrationHandler(12));
                mailSelectedMailType2.o("mailTypes");
                mailSelectedMailType2.r("mailTypes_temp", "mailTypes");
            }
            RealmObjectSchema mailSelectedReasonForIssue = schema.c("MailSelectedReasonForIssue");
            if (mailSelectedReasonForIssue != null) {
                mailSelectedReasonForIssue.a("mailBox", String.class);
                mailSelectedReasonForIssue.e("selectedReasonForIssueList_temp", schema.c("FilterSelectedMailSelectedValue"));
                mailSelectedReasonForIssue.u(new RealmMigrationHelper(10));
                mailSelectedReasonForIssue.o("selectedReasonForIssueList");
                mailSelectedReasonForIssue.r("selectedReasonForIssueList_temp", "selectedReasonForIssueList");
            }
            RealmObjectSchema mailSelectedStatus = schema.c("MailSelectedStatus");
            if (mailSelectedStatus != null) {
                mailSelectedStatus.a("mailBox", String.class);
                mailSelectedStatus.e("selectedStatusList_temp", schema.c("FilterSelectedMailSelectedValue"));
                mailSelectedStatus.u(new CallbackHandler(12));
                mailSelectedStatus.o("selectedStatusList");
                mailSelectedStatus.r("selectedStatusList_temp", "selectedStatusList");
            }
        }
    }


}
