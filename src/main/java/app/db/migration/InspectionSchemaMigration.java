/*
 * Reshapes a large part of the schema in one pass: it creates new classes, adds fields and indexes
 * to model, document, checklist and mail classes, links them together, and swaps several fields
 * for new types. Later blocks link to classes that earlier blocks create or fill, so the order of
 * the blocks matters, while each class block still runs only when schema.get finds that class.
 * Existing data is carried over by transform calls: AreaTempMapper for ChecklistDetail, a UUID
 * lambda for SoltaLioParams, and numbered CallbackHandler, RealmMigrationHandler and
 * RealmMigrationHelper objects for the mail filter lists.
 */
package app.db.migration;

import app.dispatch.CallbackHandler;
import app.dispatch.RealmMigrationHelper;
import app.realm.migration.RealmMigrationHandler;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;

import java.text.ParseException;
import java.util.Date;
import java.util.UUID;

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
        // realm.getSchema() is used here without a null check, so every lookup below assumes it is non-null.
        // DocumentSchemaMigration guards the same value before each use.
        RealmSchema schema = realm.getSchema();
        {
            // DocumentProperties gets id and computeValue; the index on computeValue is added
            // right after the field, since addIndex needs the field to exist.
            RealmObjectSchema documentPropertiesSchema = schema.get("DocumentProperties");
            if (documentPropertiesSchema != null) {
                documentPropertiesSchema.addField("id", String.class);
                documentPropertiesSchema.addField("computeValue", String.class);
                documentPropertiesSchema.addIndex("computeValue");
            }
            RealmObjectSchema documentResponseSchema = schema.get("DocumentResponse");
            if (documentResponseSchema != null) {
                // This block adds only an index and no projectId field of its own, and addIndex
                // needs the field to exist, so DocumentResponse must already have projectId.
                documentResponseSchema.addIndex("projectId");
            }
            // The four names passed with schema are the classes that the CurrentSet,
            // DocumentPropertiesResponse, ModelLinkedDocumentsResponse and ModelsMetaData blocks
            // further down look up and fill.
            com.soldebex.pdf.tools.a_2.h(schema, "CurrentSet", "DocumentPropertiesResponse", "ModelLinkedDocumentsResponse", "ModelsMetaData");
            // The same call shape names ModelsDocumentMetadata and three of the attachment
            // classes; LorleTiaList, the fourth, is created on the next line instead.
            com.soldebex.pdf.tools.a_2.h(schema, "ModelsDocumentMetadata", "AttachmentCreatorOrganization", "AttachmentCreator", "LorleTia");
            // The returned schema is not kept: LorleTiaList is fetched again by name further down,
            // after LorleTia is ready, and gets its attachments list there.
            schema.create("LorleTiaList");
            // ChecklistDetailArea is created and given id and name here, well before the
            // ChecklistDetail block links temp_area to it, so the link target already has its
            // fields.
            RealmObjectSchema checklistDetailArea = schema.create("ChecklistDetailArea");
            checklistDetailArea.addField("id", String.class);
            checklistDetailArea.addField("name", String.class);

            // The mail queue classes follow the same call shape with four names; the three classes
            // created just below are further targets that CreateMailDbRequest and the filter lists
            // link to.
            com.soldebex.pdf.tools.a_2.h(schema, "BaseMailQueueRequest", "CreateMailDbRequest", "CreateMailDbRequestForDocumentAttachments", "CreateMailDbRequestForFileAttachments");
            // These three are created empty; their fields come from their own blocks near the end,
            // which run after CreateMailDbRequest has already linked to SelectedRecipients.
            schema.create("CreateMailDbRequestFormFields");
            schema.create("FilterSelectedMailSelectedValue");
            schema.create("SelectedRecipients");

            RealmObjectSchema currentSetSchema = schema.get("CurrentSet");
            if (currentSetSchema != null) {
                // projectId is the primary key, so no two CurrentSet objects can share a
                // projectId; the other three fields are plain nullable strings.
                currentSetSchema.addField("projectId", String.class, FieldAttribute.PRIMARY_KEY);
                currentSetSchema.addField("currentSetDefinition", String.class);
                currentSetSchema.addField("id", String.class);
                currentSetSchema.addField("creationDate", String.class);
            }

            RealmObjectSchema modelsMetaDataSchema = schema.get("ModelsMetaData");
            if (modelsMetaDataSchema != null) {
                modelsMetaDataSchema.addField("displayName", String.class);
            }

            RealmObjectSchema modelsDocumentMetadataSchema = schema.get("ModelsDocumentMetadata");
            if (modelsDocumentMetadataSchema != null) {
                modelsDocumentMetadataSchema.addField("documentField", String.class);
                modelsDocumentMetadataSchema.addField("type", String.class);
                // value is a list of strings, not one string, so one metadata entry can hold
                // several values; documentField and type stay single strings.
                modelsDocumentMetadataSchema.addRealmListField("value", String.class);
            }

            RealmObjectSchema modelResponseSchema = schema.get("ModelResponse");
            if (modelResponseSchema != null) {
                // All six fields are strings, nullable by default, so existing ModelResponse
                // objects read null for them until written; createdDate too is kept as text rather
                // than a Date.
                modelResponseSchema.addField("type", String.class);
                modelResponseSchema.addField("currentRevisionFilename", String.class);
                modelResponseSchema.addField("createdDate", String.class);
                modelResponseSchema.addField("processingStatus", String.class);
                modelResponseSchema.addField("watching", String.class);
                modelResponseSchema.addField("accessLevel", String.class);
                // The list target comes from the LayoutAndSchemaHelper.addObjectFieldThenGet helper, called with
                // ModelsMetaData, modelsMetaData and ModelsDocumentMetadata. Both of those classes get their
                // fields in the two blocks above, so this block stays after them.
                modelResponseSchema.addRealmListField("documentMetaDataList", androidx.fragment.app.LayoutAndSchemaHelper.addObjectFieldThenGet(schema, "ModelsMetaData", modelResponseSchema, "modelsMetaData", "ModelsDocumentMetadata"));
            }

            RealmObjectSchema documentPropertiesResponseSchema = schema.get("DocumentPropertiesResponse");
            if (documentPropertiesResponseSchema != null) {
                // Every DocumentPropertiesResponse field is a String, versionnumber and
                // datemodified included, so no number or date parsing happens in this step; the
                // lower-case names are used exactly as written.
                documentPropertiesResponseSchema.addField("versionnumber", String.class);
                documentPropertiesResponseSchema.addField("trackingid", String.class);
                documentPropertiesResponseSchema.addField("datemodified", String.class);
                documentPropertiesResponseSchema.addField("filename", String.class);
                documentPropertiesResponseSchema.addField("documentstatus", String.class);
                documentPropertiesResponseSchema.addField("documenttype", String.class);
                documentPropertiesResponseSchema.addField("revision", String.class);
                documentPropertiesResponseSchema.addField("title", String.class);
                documentPropertiesResponseSchema.addField("documentnumber", String.class);
                documentPropertiesResponseSchema.addField("id", String.class);
            }

            RealmObjectSchema modelLinkedDocumentsResponseSchema = schema.get("ModelLinkedDocumentsResponse");
            if (modelLinkedDocumentsResponseSchema != null) {
                modelLinkedDocumentsResponseSchema.addField("permalink", String.class);
                RealmObjectSchema documentPropertiesResponseForLinkedDocument = schema.get("DocumentPropertiesResponse");
                // linkedDocument is one link to a DocumentPropertiesResponse object, whose fields
                // were added in the block above.
                modelLinkedDocumentsResponseSchema.addRealmObjectField("linkedDocument", documentPropertiesResponseForLinkedDocument);
                modelLinkedDocumentsResponseSchema.addField("projectId", String.class);
                // linkedDocumentGuId is the primary key, so each GUID appears on at most one
                // ModelLinkedDocumentsResponse object, while many objects may share a projectId.
                modelLinkedDocumentsResponseSchema.addField("linkedDocumentGuId", String.class, FieldAttribute.PRIMARY_KEY);
            }

            // AttachmentCreatorOrganization has no links of its own, so it can be filled first in
            // the attachment chain.
            RealmObjectSchema modelAttachmentCreatorOrganizationSchema = schema.get("AttachmentCreatorOrganization");
            if (modelAttachmentCreatorOrganizationSchema != null) {
                modelAttachmentCreatorOrganizationSchema.addField("id", String.class);
                modelAttachmentCreatorOrganizationSchema.addField("name", String.class);
                modelAttachmentCreatorOrganizationSchema.addField("tradingName", String.class);
            }

            RealmObjectSchema modelAttachmentCreatorSchema = schema.get("AttachmentCreator");
            if (modelAttachmentCreatorSchema != null) {
                modelAttachmentCreatorSchema.addField("id", String.class);
                modelAttachmentCreatorSchema.addField("name", String.class);
                RealmObjectSchema attachmentCreatorOrganization = schema.get("AttachmentCreatorOrganization");
                // organization is a single link, so each AttachmentCreator points at no more than
                // one organization object.
                modelAttachmentCreatorSchema.addRealmObjectField("organization", attachmentCreatorOrganization);
            }

            RealmObjectSchema modelLorleTiaSchema = schema.get("LorleTia");
            if (modelLorleTiaSchema != null) {
                modelLorleTiaSchema.addField("checklistId", String.class);
                // attachmentId carries both INDEXED and PRIMARY_KEY, so no two
                // LorleTia objects may share one.
                modelLorleTiaSchema.addField("attachmentId", String.class, FieldAttribute.INDEXED, FieldAttribute.PRIMARY_KEY);
                // Apart from createdAt, which is a Date, the remaining attachment fields are
                // strings, size included, so a size such as 2048 is stored as the text "2048".
                modelLorleTiaSchema.addField("category", String.class);
                modelLorleTiaSchema.addField("createdAt", Date.class);
                modelLorleTiaSchema.addField("fileLink", String.class);
                modelLorleTiaSchema.addField("comments", String.class);
                modelLorleTiaSchema.addField("filename", String.class);
                modelLorleTiaSchema.addField("previewLink", String.class);
                modelLorleTiaSchema.addField("selfLink", String.class);
                modelLorleTiaSchema.addField("size", String.class);
                // This block stays after the AttachmentCreator block it links to and before the
                // LorleTiaList block that links here.
                RealmObjectSchema attachmentCreator = schema.get("AttachmentCreator");
                modelLorleTiaSchema.addRealmObjectField("createdBy", attachmentCreator);
            }

            RealmObjectSchema modelLorleTiaListSchema = schema.get("LorleTiaList");
            if (modelLorleTiaListSchema != null) {
                // osprey holds the LorleTia schema filled in the block just above.
                RealmObjectSchema osprey = schema.get("LorleTia");
                // attachments is a list, so one LorleTiaList object can hold any number of
                // LorleTia links, each keyed by its own attachmentId.
                modelLorleTiaListSchema.addRealmListField("attachments", osprey);
            }

            RealmObjectSchema checklistSchema = schema.get("Checklist");
            if (checklistSchema != null) {
                checklistSchema.addField("attachmentCount", int.class);
                // attachmentCount starts as a required int; setNullable(true) lets it hold null as
                // well as a count. ChecklistDetail repeats this just below.
                checklistSchema.setNullable("attachmentCount", true);
            }

            RealmObjectSchema checklistDetailSchema = schema.get("ChecklistDetail");
            if (checklistDetailSchema != null) {
                checklistDetailSchema.addField("attachmentCount", int.class);
                checklistDetailSchema.setNullable("attachmentCount", true);
                RealmObjectSchema areaSchema = schema.get("ChecklistDetailArea");
                // temp_area is a single link to ChecklistDetailArea added beside the existing area
                // field, so both fields exist while the transform runs.
                checklistDetailSchema.addRealmObjectField("temp_area", areaSchema);
                // These steps follow the _temp pattern in the class comment. Keep the four calls
                // in this order: AreaTempMapper is built with realm and passed in between adding
                // temp_area and the calls on area.
                checklistDetailSchema.transform(new AreaTempMapper(realm,1));
                // area is removed only after the transform has run over the ChecklistDetail
                // objects, and must be gone before the rename, because a class cannot hold two
                // fields with the same name.
                checklistDetailSchema.removeField("area");
                // After the rename, area refers to the ChecklistDetailArea link and the temporary
                // name no longer exists.
                checklistDetailSchema.renameField("temp_area","area");
            }

            RealmObjectSchema baseMailQueueRequestSchema = schema.get("BaseMailQueueRequest");
            if (baseMailQueueRequestSchema != null) {
                // FieldAttribute.REQUIRED makes these strings non-nullable, so every
                // BaseMailQueueRequest carries all five values. CreateMailDbRequest adds the same
                // five names further down without REQUIRED, with primaryKeyVal as its primary key.
                baseMailQueueRequestSchema.addField("workRequestId", String.class, FieldAttribute.REQUIRED);
                baseMailQueueRequestSchema.addField("tagValue", String.class, FieldAttribute.REQUIRED);
                baseMailQueueRequestSchema.addField("primaryKeyVal", String.class, FieldAttribute.REQUIRED);
                baseMailQueueRequestSchema.addField("projectIdVal", String.class, FieldAttribute.REQUIRED);
                baseMailQueueRequestSchema.addField("requestType", String.class, FieldAttribute.REQUIRED);
            }

            RealmObjectSchema createMailDbRequestSchema = schema.get("CreateMailDbRequest");
            if (createMailDbRequestSchema != null) {
                createMailDbRequestSchema.addField("mailId", String.class);
                createMailDbRequestSchema.addField("userId", String.class);
                createMailDbRequestSchema.addField("userOrgId", String.class);
                // The seven id and attribute fields are lists of strings, so a mail can carry
                // several recipients or values in each of them.
                createMailDbRequestSchema.addRealmListField("attributeOneValues", String.class);
                createMailDbRequestSchema.addRealmListField("attributeTwoValues", String.class);
                createMailDbRequestSchema.addRealmListField("attributeThreeValues", String.class);
                createMailDbRequestSchema.addRealmListField("attributeFourValues", String.class);
                createMailDbRequestSchema.addRealmListField("ccUserIds", String.class);
                createMailDbRequestSchema.addRealmListField("bccUserIds", String.class);
                createMailDbRequestSchema.addRealmListField("toUserIds", String.class);
                createMailDbRequestSchema.addField("confidential", boolean.class);
                // confidential, richMailText, totalAttachmentCount and myMailsOnly are all added
                // as primitives and then made nullable, so each can also hold null.
                createMailDbRequestSchema.setNullable("confidential", true);
                createMailDbRequestSchema.addField("mailBody", String.class);
                createMailDbRequestSchema.addField("mailSubject", String.class);
                createMailDbRequestSchema.addField("mailTypeId", String.class);
                createMailDbRequestSchema.addField("responseRequired", String.class);
                createMailDbRequestSchema.addField("reasonForIssue", String.class);
                createMailDbRequestSchema.addField("responseRequiredDate", String.class);
                createMailDbRequestSchema.addField("richMailText", boolean.class);
                createMailDbRequestSchema.setNullable("richMailText", true);
                createMailDbRequestSchema.addField("totalAttachmentCount", int.class);
                createMailDbRequestSchema.setNullable("totalAttachmentCount", true);
                // The list target for mailRestrictedFields is whatever the
                // TextAndSchemaHelper.addListFieldThenGet helper returns for
                // CreateMailDbRequestFormFields, this schema, mailFormFields and
                // CreateMailDbRequestFormFields.
                createMailDbRequestSchema.addRealmListField("mailRestrictedFields", androidx.emoji2.text.TextAndSchemaHelper.addListFieldThenGet(schema, "CreateMailDbRequestFormFields", createMailDbRequestSchema, "mailFormFields", "CreateMailDbRequestFormFields"));
                createMailDbRequestSchema.addRealmListField("toGroupIds", String.class);
                createMailDbRequestSchema.addRealmListField("ccGroupIds", String.class);
                createMailDbRequestSchema.addRealmListField("bccGroupIds", String.class);
                // Same helper, here with CreateMailDbRequestForFileAttachments, fileAttachments
                // and MailAttachment; its result becomes the target of mailAttachments.
                createMailDbRequestSchema.addRealmListField("mailAttachments", androidx.emoji2.text.TextAndSchemaHelper.addListFieldThenGet(schema, "CreateMailDbRequestForFileAttachments", createMailDbRequestSchema, "fileAttachments", "MailAttachment"));
                // documentAttachments links straight to CreateMailDbRequestForDocumentAttachments,
                // whose fields are added by the block right after this one.
                createMailDbRequestSchema.addRealmListField("documentAttachments", schema.get("CreateMailDbRequestForDocumentAttachments"));
                createMailDbRequestSchema.addRealmListField("attachmentIds", String.class);
                createMailDbRequestSchema.addField("sentDate", Date.class);
                createMailDbRequestSchema.addField("mailReferenceNumber", String.class);
                createMailDbRequestSchema.addField("correspondenceType", String.class);
                createMailDbRequestSchema.addField("myMailsOnly", boolean.class);
                createMailDbRequestSchema.setNullable("myMailsOnly", true);
                RealmObjectSchema selectedRecipients = schema.get("SelectedRecipients");
                // selectedRecipients is one link to SelectedRecipients, created empty near the
                // top; its primaryKey and recipient lists are added later in this method.
                createMailDbRequestSchema.addRealmObjectField("selectedRecipients", selectedRecipients);
                createMailDbRequestSchema.addField("responseDate", Date.class);
                RealmObjectSchema senderDetails = schema.get("SenderDetails");
                // SenderDetails is only looked up here; this step neither creates it nor adds
                // fields to it.
                createMailDbRequestSchema.addRealmObjectField("senderDetails", senderDetails);
                // lastUpdatedTime is a primitive long that is left required, so unlike the
                // nullable flags above it always holds a number.
                createMailDbRequestSchema.addField("lastUpdatedTime", long.class);
                createMailDbRequestSchema.addField("workRequestId", String.class);
                createMailDbRequestSchema.addField("tagValue", String.class);
                createMailDbRequestSchema.addField("mailIdForReplyAndForward", String.class);
                // primaryKeyVal is both primary key and indexed, so no two CreateMailDbRequest
                // objects can share one; uniqueId, added after it, carries no such rule.
                createMailDbRequestSchema.addField("primaryKeyVal", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED);
                createMailDbRequestSchema.addField("projectIdVal", String.class);
                createMailDbRequestSchema.addField("requestType", String.class);
                createMailDbRequestSchema.addField("uniqueId", String.class);
            }

            RealmObjectSchema createMailDbRequestForDocumentAttachmentsSchema = schema.get("CreateMailDbRequestForDocumentAttachments");
            if (createMailDbRequestForDocumentAttachmentsSchema != null) {
                // Each attachment class keys on a String primaryKey with PRIMARY_KEY and INDEXED,
                // the same pairing CreateMailDbRequestFormFields and
                // FilterSelectedMailSelectedValue use below.
                createMailDbRequestForDocumentAttachmentsSchema.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED);
                createMailDbRequestForDocumentAttachmentsSchema.addField("documentNo", String.class);
                createMailDbRequestForDocumentAttachmentsSchema.addField("documentId", String.class);
                createMailDbRequestForDocumentAttachmentsSchema.addField("downloadUrl", String.class);
                createMailDbRequestForDocumentAttachmentsSchema.addField("attachmentId", String.class);
                createMailDbRequestForDocumentAttachmentsSchema.addField("fileName", String.class);
                createMailDbRequestForDocumentAttachmentsSchema.addField("fileSize", long.class);
                // fileSize is a primitive long made nullable, so an attachment with no known size
                // can hold null instead of a number; the file attachment class repeats this.
                createMailDbRequestForDocumentAttachmentsSchema.setNullable("fileSize", true);
                createMailDbRequestForDocumentAttachmentsSchema.addField("revision", String.class);
                createMailDbRequestForDocumentAttachmentsSchema.addField("localFilePath", String.class);
                createMailDbRequestForDocumentAttachmentsSchema.addField("revisionDate", String.class);
                createMailDbRequestForDocumentAttachmentsSchema.addField("title", String.class);
                createMailDbRequestForDocumentAttachmentsSchema.addField("projectId", String.class);
                createMailDbRequestForDocumentAttachmentsSchema.addField("mailId", String.class);
            }

            RealmObjectSchema createMailDbRequestForFileAttachmentsSchema = schema.get("CreateMailDbRequestForFileAttachments");
            if (createMailDbRequestForFileAttachmentsSchema != null) {
                createMailDbRequestForFileAttachmentsSchema.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED);
                createMailDbRequestForFileAttachmentsSchema.addField("fileName", String.class);
                createMailDbRequestForFileAttachmentsSchema.addField("fileSize", long.class);
                createMailDbRequestForFileAttachmentsSchema.setNullable("fileSize", true);
                createMailDbRequestForFileAttachmentsSchema.addField("fileString", String.class);
                createMailDbRequestForFileAttachmentsSchema.addField("projectId", String.class);
                createMailDbRequestForFileAttachmentsSchema.addField("storedFileName", String.class);
                createMailDbRequestForFileAttachmentsSchema.addField("localFilePath", String.class);
            }

            RealmObjectSchema createMailDbRequestFormFieldsSchema = schema.get("CreateMailDbRequestFormFields");
            if (createMailDbRequestFormFieldsSchema != null) {
                createMailDbRequestFormFieldsSchema.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED);
                createMailDbRequestFormFieldsSchema.addField("identifier", String.class);
                createMailDbRequestFormFieldsSchema.addField("dataType", String.class);
                createMailDbRequestFormFieldsSchema.addField("label", String.class);
                createMailDbRequestFormFieldsSchema.addField("unitQuantity", String.class);
                createMailDbRequestFormFieldsSchema.addField("unitName", String.class);
                createMailDbRequestFormFieldsSchema.addField("projectId", String.class);
                // value is a list of strings, so a form field can hold several entries; the other
                // fields hold one string each.
                createMailDbRequestFormFieldsSchema.addRealmListField("value", String.class);
            }

            RealmObjectSchema filterSelectedMailSelectedValue = schema.get("FilterSelectedMailSelectedValue");
            if (filterSelectedMailSelectedValue != null) {
                filterSelectedMailSelectedValue.addField("id", String.class);
                filterSelectedMailSelectedValue.addField("value", String.class);
                // FilterSelectedMailSelectedValue gets its fields here, before the _temp lists
                // near the end of the method are made to point at it and before their transforms
                // run.
                filterSelectedMailSelectedValue.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED);
                filterSelectedMailSelectedValue.addField("type", String.class);
                filterSelectedMailSelectedValue.addField("parentIdentifier", String.class);
                filterSelectedMailSelectedValue.addField("projectId", String.class);
                filterSelectedMailSelectedValue.addField("mailId", String.class);
                filterSelectedMailSelectedValue.addField("mailBox", String.class);
            }

            RealmObjectSchema selectedRecipients = schema.get("SelectedRecipients");
            if (selectedRecipients != null) {
                // primaryKey is the primary key without INDEXED here, unlike the mail attachment
                // and form field classes.
                selectedRecipients.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                // The ccRecipients target comes from the TextAndSchemaHelper.addListFieldThenGet helper, called with
                // Directory and toRecipients. bccRecipients on the next line points at Directory directly.
                selectedRecipients.addRealmListField("ccRecipients", androidx.emoji2.text.TextAndSchemaHelper.addListFieldThenGet(schema, "Directory", selectedRecipients, "toRecipients", "Directory"));
                // bccRecipients is a list of Directory links; Directory itself is only looked up,
                // not created or changed here.
                selectedRecipients.addRealmListField("bccRecipients", schema.get("Directory"));
            }


            RealmObjectSchema mailSchema = schema.get("Mail");
            if (mailSchema != null) {
                // Mail and MailDetail gain the same sync fields; only Mail gets isFromServer, a
                // required boolean, while all the others are nullable strings.
                mailSchema.addField("isFromServer", boolean.class);
                mailSchema.addField("syncStatus", String.class);
                mailSchema.addField("errorMessage", String.class);
                mailSchema.addField("oldMailId", String.class);
                mailSchema.addField("createdMailType", String.class);
                mailSchema.addField("workRequestId", String.class);
                mailSchema.addField("mailIdForReplyForward", String.class);
                mailSchema.addField("errorCode", String.class);
            }

            RealmObjectSchema mailDetailSchema = schema.get("MailDetail");
            if (mailDetailSchema != null) {
                mailDetailSchema.addField("syncStatus", String.class);
                mailDetailSchema.addField("errorMessage", String.class);
                mailDetailSchema.addField("oldMailId", String.class);
                mailDetailSchema.addField("createdMailType", String.class);
                mailDetailSchema.addField("workRequestId", String.class);
                mailDetailSchema.addField("mailIdForReplyForward", String.class);
                mailDetailSchema.addField("errorCode", String.class);
            }
            RealmObjectSchema soltaLioParams = schema.get("SoltaLioParams");
            if (soltaLioParams != null) {
                // SoltaLioParams.q() runs before primaryKey is added as PRIMARY_KEY; keep that
                // order.
                soltaLioParams.removePrimaryKey();
                // The new primaryKey field starts out null on every existing object, so it cannot
                // serve as the primary key yet.
                soltaLioParams.addField("primaryKey", String.class);
                // transform runs the lambda once per existing SoltaLioParams object and gives each
                // a fresh random UUID string, so three stored objects end up with three different
                // keys.
                soltaLioParams.transform((DynamicRealmObject obj) -> obj.setString("primaryKey", UUID.randomUUID().toString()));
                // addPrimaryKey needs every existing value to be unique, which the transform above
                // provides; removePrimaryKey earlier clears the old key, as a class holds at most
                // one primary key.
                soltaLioParams.addPrimaryKey("primaryKey");
                soltaLioParams.addField("mailBox", String.class);
            }
            // The mailBox string is added to each filter selection class in turn;
            // MailSelectedAttributes, MailSelectedReasonForIssue and MailSelectedStatus get theirs
            // in their own blocks below.
            RealmObjectSchema mailSelectedClosedOutDate = schema.get("MailSelectedClosedOutDate");
            if (mailSelectedClosedOutDate != null) {
                mailSelectedClosedOutDate.addField("mailBox", String.class);
            }
            RealmObjectSchema mailSelectedDueDate = schema.get("MailSelectedDueDate");
            if (mailSelectedDueDate != null) {
                mailSelectedDueDate.addField("mailBox", String.class);
            }
            RealmObjectSchema mailSelectedMailType = schema.get("MailSelectedMailType");
            if (mailSelectedMailType != null) {
                mailSelectedMailType.addField("mailBox", String.class);
            }
            RealmObjectSchema mailSelectedSentDate = schema.get("MailSelectedSentDate");
            if (mailSelectedSentDate != null) {
                mailSelectedSentDate.addField("mailBox", String.class);
            }
            RealmObjectSchema mailSelectedSingleValueBody = schema.get("MailSelectedSingleValueBody");
            if (mailSelectedSingleValueBody != null) {
                mailSelectedSingleValueBody.addField("mailBox", String.class);
            }
            RealmObjectSchema mailSelectedSingleValueMailNumber = schema.get("MailSelectedSingleValueMailNumber");
            if (mailSelectedSingleValueMailNumber != null) {
                mailSelectedSingleValueMailNumber.addField("mailBox", String.class);
            }
            RealmObjectSchema mailSelectedSingleValueMailReferenceNo = schema.get("MailSelectedSingleValueMailReferenceNo");
            if (mailSelectedSingleValueMailReferenceNo != null) {
                mailSelectedSingleValueMailReferenceNo.addField("mailBox", String.class);
            }
            RealmObjectSchema mailSelectedSingleValueSubject = schema.get("MailSelectedSingleValueSubject");
            if (mailSelectedSingleValueSubject != null) {
                mailSelectedSingleValueSubject.addField("mailBox", String.class);
            }
            RealmObjectSchema mailSelectedAttributes = schema.get("MailSelectedAttributes");
            if (mailSelectedAttributes != null) {
                mailSelectedAttributes.addField("mailBox", String.class);
                // selectedAttributeList_temp is a list of FilterSelectedMailSelectedValue links;
                // CallbackHandler(11) runs over each MailSelectedAttributes object while both
                // lists exist.
                mailSelectedAttributes.addRealmListField("selectedAttributeList_temp", schema.get("FilterSelectedMailSelectedValue"));
                mailSelectedAttributes.transform(new CallbackHandler(11));
                // The old list goes only after the transform, and before the rename that takes its
                // name.
                mailSelectedAttributes.removeField("selectedAttributeList");
                mailSelectedAttributes.renameField("selectedAttributeList_temp", "selectedAttributeList");
            }
            // MailSelectedMailType is fetched a second time; it already received mailBox above, so
            // this block only swaps mailTypes for the new list type, with
            // RealmMigrationHandler(12) between the add and the remove.
            RealmObjectSchema mailSelectedMailType2 = schema.get("MailSelectedMailType");
            if (mailSelectedMailType2 != null) {
                mailSelectedMailType2.addRealmListField("mailTypes_temp", schema.get("FilterSelectedMailSelectedValue"));
                mailSelectedMailType2.transform(new RealmMigrationHandler(12));
                mailSelectedMailType2.removeField("mailTypes");
                mailSelectedMailType2.renameField("mailTypes_temp", "mailTypes");
            }
            RealmObjectSchema mailSelectedReasonForIssue = schema.get("MailSelectedReasonForIssue");
            if (mailSelectedReasonForIssue != null) {
                mailSelectedReasonForIssue.addField("mailBox", String.class);
                mailSelectedReasonForIssue.addRealmListField("selectedReasonForIssueList_temp", schema.get("FilterSelectedMailSelectedValue"));
                // RealmMigrationHelper(10) runs over each object before selectedReasonForIssueList
                // is removed and its name reused.
                mailSelectedReasonForIssue.transform(new RealmMigrationHelper(10));
                mailSelectedReasonForIssue.removeField("selectedReasonForIssueList");
                mailSelectedReasonForIssue.renameField("selectedReasonForIssueList_temp", "selectedReasonForIssueList");
            }
            RealmObjectSchema mailSelectedStatus = schema.get("MailSelectedStatus");
            if (mailSelectedStatus != null) {
                mailSelectedStatus.addField("mailBox", String.class);
                mailSelectedStatus.addRealmListField("selectedStatusList_temp", schema.get("FilterSelectedMailSelectedValue"));
                // Same four steps for MailSelectedStatus, here with CallbackHandler(12) as the
                // transform.
                mailSelectedStatus.transform(new CallbackHandler(12));
                mailSelectedStatus.removeField("selectedStatusList");
                mailSelectedStatus.renameField("selectedStatusList_temp", "selectedStatusList");
            }
        }
    }


}
