/*
 * Extends the Realm schema for checklist templates, inspection photos and a document module, and
 * moves queued checklist requests into a shared upload list. After the opening helper calls, it
 * creates selectCreateValuesResponse and DocumentQueueRequest. It then changes each class in turn,
 * but only when schema.get finds that class. A link or list field only needs its target class to
 * exist, not that class's fields, so several blocks link to classes whose fields are added further
 * down. The one data pass, after the schema changes to QueueRequestData, adds every
 * ChecklistQueueRequest object to the first QueueRequestData object's upload list.
 */
package app.db.migration;

import app.dispatch.CallbackHandler;
import app.dispatch.RealmMigrationHelper;
import app.realm.migration.RealmMigrationHandler;
import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.text.ParseException;
import java.util.Date;

/**
 * Checklist schema migration.
 */
public final class ChecklistSchemaMigration implements MigrationStep {

    /**
     * Everything runs against the schema of the DynamicRealm passed in, in the order written.
     * Transforms see only the fields added before them.
     */
    @Override
    public void migrate(DynamicRealm realm) throws ParseException {

        RealmSchema schema = realm.getSchema();

        com.soldebex.pdf.tools.a_2.h(schema, "ChecklistTemplatePdfQueueRequest", "InspectionPhotoRequest",
                "PhotoItemToDisplay", "DocumentResponse");

        com.soldebex.pdf.tools.a_2.h(schema, "DocumentMetaDataResponse", "DocumentSearchSchemaDtoResponse",
                "SearchMultiValueFieldResponse", "SelectValuesResponse");

        com.soldebex.pdf.tools.a_2.h(schema, "SearchSingleValueFieldResponse", "DocumentCreateSchemaDtoResponse",
                "SingleValueFieldResponse", "MultiValueFieldResponse");

        // The later lookups of selectCreateValuesResponse use this exact lower-case name. Any
        // difference in spelling or case would make their get return null and skip those blocks.
        schema.create("selectCreateValuesResponse");

        // DocumentQueueRequest must exist before the QueueRequestData block hands its name to the
        // helper, and before its own block near the end adds its fields.
        schema.create("DocumentQueueRequest");

        RealmObjectSchema itemForStartChecklistRequestTable = schema.get("ItemForStartChecklistRequest");
        if (itemForStartChecklistRequestTable != null) {
            // String fields are nullable, so existing requests read null for fileName and
            // currentAreaId.
            itemForStartChecklistRequestTable.addField("fileName", String.class);
            itemForStartChecklistRequestTable.addField("currentAreaId", String.class);
        }

        RealmObjectSchema checklistTemplateRequestForStartTable = schema.get("ChecklistTemplateRequestForStart");
        if (checklistTemplateRequestForStartTable != null) {
            checklistTemplateRequestForStartTable.addField("formData", String.class);
        }

        RealmObjectSchema checkListTemplateDetailsTable = schema.get("CheckListTemplateDetails");
        if (checkListTemplateDetailsTable != null) {
            // baseTemplateFile is added and checklistBaseTemplateFile removed with nothing reading
            // the old field in between. Every existing row therefore starts with a null
            // baseTemplateFile.
            checkListTemplateDetailsTable.addField("formData", String.class);
            RealmObjectSchema templateFileTable = schema.get("TemplateFile");
            checkListTemplateDetailsTable.addRealmObjectField("baseTemplateFile", templateFileTable);
            checkListTemplateDetailsTable.removeField("checklistBaseTemplateFile");

            RealmObjectSchema innerCategoryTable = schema.get("ChecklistTemplateInnerCategory");
            // category is swapped in four steps. temp_category is added beside it, and the
            // function visits each object while both fields exist. Then the old field goes and the
            // temporary one takes its name. Removing category before the transform would take it
            // away before the function runs.
            checkListTemplateDetailsTable.addRealmObjectField("temp_category", innerCategoryTable);
            checkListTemplateDetailsTable.transform(new RealmMigrationHandler(8));
            checkListTemplateDetailsTable.removeField("category");
            checkListTemplateDetailsTable.renameField("temp_category", "category");

            RealmObjectSchema templateFileTable2 = schema.get("TemplateFile");
            // sourceTemplateFile goes through the same swap, with a different per-object function.
            // category has already been renamed back by this point.
            checkListTemplateDetailsTable.addRealmObjectField("temp_sourceTemplateFile", templateFileTable2);
            checkListTemplateDetailsTable.transform(new CallbackHandler(6));
            checkListTemplateDetailsTable.removeField("sourceTemplateFile");
            checkListTemplateDetailsTable.renameField("temp_sourceTemplateFile", "sourceTemplateFile");
        }

        RealmObjectSchema checklistInsideUpdateTable = schema.get("ChecklistInsideUpdate");
        if (checklistInsideUpdateTable != null) {
            checklistInsideUpdateTable.addField("formData", String.class);
        }

        RealmObjectSchema checklistQueueRequestTable = schema.get("ChecklistQueueRequest");
        if (checklistQueueRequestTable != null) {
            RealmObjectSchema inspectionPhotoRequestTable = schema.get("InspectionPhotoRequest");
            // The list of InspectionPhotoRequest is added before that class gets its own fields
            // further down, which works because linking only needs the class to exist.
            checklistQueueRequestTable.addRealmListField("inspectionPhotoItemList", inspectionPhotoRequestTable);
        }

        RealmObjectSchema checklistTemplateTable = schema.get("ChecklistTemplate");
        if (checklistTemplateTable != null) {
            // downloadStatus is a required int, so existing templates hold zero. oldVersion is
            // made nullable right after it is added, so it can hold null instead.
            checklistTemplateTable.addField("downloadStatus", int.class);
            checklistTemplateTable.addField("formData", String.class);
            checklistTemplateTable.addField("oldVersion", int.class);
            checklistTemplateTable.setNullable("oldVersion", true);
        }

        RealmObjectSchema checklistDetailTable = schema.get("ChecklistDetail");
        if (checklistDetailTable != null) {
            // REQUIRED makes diffData a non-null string on ChecklistDetail, unlike the nullable
            // diffData added to Checklist below.
            checklistDetailTable.addField("diffData", String.class, FieldAttribute.REQUIRED);
        }

        RealmObjectSchema projectTable = schema.get("Project");
        if (projectTable != null) {
            projectTable.addField("documentsListSelectedSortType", int.class);
            // The transform runs after documentsListSelectedSortType exists but before
            // documentSelectedFilter and enableDocumentModule are added. The function can
            // therefore see only the first of the three new fields.
            projectTable.transform(new RealmMigrationHelper(6));
            projectTable.addField("documentSelectedFilter", String.class);
            // enableDocumentModule is a required boolean, so existing projects hold false.
            projectTable.addField("enableDocumentModule", boolean.class);
        }

        RealmObjectSchema checklistTable = schema.get("Checklist");
        if (checklistTable != null) {
            checklistTable.addField("selectedIssueType", String.class);
            checklistTable.addField("diffData", String.class);
        }

        RealmObjectSchema itemTable = schema.get("Item");
        if (itemTable != null) {
            itemTable.addField("photoSyncStatus", int.class);
        }

        RealmObjectSchema queueRequestDataTable = schema.get("QueueRequestData");
        if (queueRequestDataTable != null) {
            // pdfTemplateQueueRequestList is a list whose element type is the schema the helper
            // returns. The helper also receives DocumentQueueRequest and the
            // documentQueueRequestList name.
            queueRequestDataTable.addRealmListField("pdfTemplateQueueRequestList",
                    androidx.emoji2.text.TextAndSchemaHelper.addListFieldThenGet(schema, "DocumentQueueRequest", queueRequestDataTable,
                            "documentQueueRequestList", "ChecklistTemplatePdfQueueRequest"));
        }

        // Move every queued checklist request into the upload list of the queue data object
        RealmResults<DynamicRealmObject> checklistQueueRequestResults = realm.where("ChecklistQueueRequest").findAll();
        // findFirst returns null when no QueueRequestData object exists. Only this first object
        // receives requests, even if there are more.
        DynamicRealmObject queueRequestDataObj = realm.where("QueueRequestData").findFirst();
        // Each ChecklistQueueRequest is appended at most once, because contains skips objects
        // already in the list. Running the pass again therefore adds nothing. Example: with three
        // queued requests, one already listed, two are appended. With no QueueRequestData,
        // realmList stays null and the loop changes nothing.
        for (DynamicRealmObject checklistQueueObj : checklistQueueRequestResults) {
            RealmList<DynamicRealmObject> realmList = null;
            if (queueRequestDataObj != null) {
                // The list is read again on every pass. The field name
                // checklistQueueUploadRequestlist, with its lower-case l, has to match the
                // existing field exactly.
                realmList = queueRequestDataObj.getList("checklistQueueUploadRequestlist");
            }
            boolean value = realmList != null && !realmList.contains(checklistQueueObj);
            if (value) {
                // Adding to a list of links stores a reference to the existing request, which
                // stays in its own ChecklistQueueRequest table.
                realmList.add(checklistQueueObj);
            }
        }

        RealmObjectSchema customFieldTable = schema.get("CustomField");
        if (customFieldTable != null) {
            // mandatory is a required boolean, so existing custom fields hold false.
            customFieldTable.addField("mandatory", boolean.class);
        }

        RealmObjectSchema photosItemTable = schema.get("PhotosItem");
        if (photosItemTable != null) {
            photosItemTable.addField("photoSource", int.class);
            // photoSource is made nullable straight after it is added, so existing photos read
            // null rather than zero.
            photosItemTable.setNullable("photoSource", true);
        }

        RealmObjectSchema checklistTemplatePdfQueueRequestTable = schema.get("ChecklistTemplatePdfQueueRequest");
        if (checklistTemplatePdfQueueRequestTable != null) {
            // checklistTemplateId is required, indexed and the primary key, so each queued PDF
            // request is identified by one distinct non-null template id.
            checklistTemplatePdfQueueRequestTable.addField("checklistTemplateId", String.class, FieldAttribute.REQUIRED, FieldAttribute.INDEXED, FieldAttribute.PRIMARY_KEY);
            RealmObjectSchema checklistTemplateTable2 = schema.get("ChecklistTemplate");
            // Links to ChecklistTemplate, which gained downloadStatus, formData and oldVersion
            // earlier in this same step.
            checklistTemplatePdfQueueRequestTable.addRealmObjectField("checklistTemplate", checklistTemplateTable2);
            checklistTemplatePdfQueueRequestTable.addField("templateFileId", String.class);
            checklistTemplatePdfQueueRequestTable.addField("timeStamp", long.class);
            checklistTemplatePdfQueueRequestTable.addField("downloadStatus", int.class);
            // timeStamp, downloadStatus and retryCount are required numbers, so none of them can
            // be null.
            checklistTemplatePdfQueueRequestTable.addField("retryCount", int.class);
        }

        RealmObjectSchema inspectionPhotoRequestTable2 = schema.get("InspectionPhotoRequest");
        if (inspectionPhotoRequestTable2 != null) {
            inspectionPhotoRequestTable2.addField("inspectionId", String.class);
            inspectionPhotoRequestTable2.addField("itemId", String.class);
            inspectionPhotoRequestTable2.addField("fileUri", String.class);
            inspectionPhotoRequestTable2.addField("status", int.class);
            // status is the only nullable number here. photoRequestType stays required and
            // isRemoved is a required boolean.
            inspectionPhotoRequestTable2.setNullable("status", true);
            inspectionPhotoRequestTable2.addField("photoRequestType", int.class);
            inspectionPhotoRequestTable2.addField("isRemoved", boolean.class);
            inspectionPhotoRequestTable2.addField("projectId", String.class);
            inspectionPhotoRequestTable2.addField("areaId", String.class);
        }

        RealmObjectSchema photoItemToDisplayTable = schema.get("PhotoItemToDisplay");
        if (photoItemToDisplayTable != null) {
            // id is the primary key and indexed but not REQUIRED, so it stays a nullable string
            // key, unlike the required keys on the PDF and document queues.
            photoItemToDisplayTable.addField("id", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED);
            photoItemToDisplayTable.addField("syncStatus", int.class);
            photoItemToDisplayTable.addField("secondaryId", String.class);
            photoItemToDisplayTable.addField("source", int.class);
            // source is made nullable, while syncStatus and photoSyncStatus stay required ints.
            photoItemToDisplayTable.setNullable("source", true);
            photoItemToDisplayTable.addField("photoUrl", String.class);
            photoItemToDisplayTable.addField("respondedAt", Date.class);
            photoItemToDisplayTable.addField("checklistReadOnlyMode", boolean.class);
            photoItemToDisplayTable.addField("status", String.class);
            photoItemToDisplayTable.addField("photoSyncStatus", int.class);
        }

        RealmObjectSchema documentResponseTable = schema.get("DocumentResponse");
        if (documentResponseTable != null) {
            documentResponseTable.addField("projectId", String.class);
            documentResponseTable.addField("trackingId", String.class);
            // documentId is the primary key without REQUIRED, so rows are unique by document id,
            // which DocumentQueueRequest later refers to.
            documentResponseTable.addField("documentId", String.class, FieldAttribute.PRIMARY_KEY);
            documentResponseTable.addField("documentNumber", String.class);
            documentResponseTable.addField("title", String.class);
            documentResponseTable.addField("revision", String.class);
            documentResponseTable.addField("discipline", String.class);
            documentResponseTable.addField("fileSize", String.class);
            documentResponseTable.addField("fileName", String.class);
            documentResponseTable.addField("drawing", String.class);
            documentResponseTable.addField("dateModified", Date.class);
            documentResponseTable.addField("documentType", String.class);
            documentResponseTable.addField("documentStatus", String.class);
            documentResponseTable.addField("status", int.class);
            // status is a required int and lastAccessedTime a required long, so neither can be
            // null.
            documentResponseTable.addField("lastAccessedTime", long.class);
        }

        RealmObjectSchema documentMetaDataResponseTable = schema.get("DocumentMetaDataResponse");
        if (documentMetaDataResponseTable != null) {
            // With projectId as primary key there is at most one metadata row per project id.
            documentMetaDataResponseTable.addField("projectId", String.class, FieldAttribute.PRIMARY_KEY);
            documentMetaDataResponseTable.addField("projectName", String.class);
            documentMetaDataResponseTable.addField("dataSourceType", int.class);

            // createSchema links to the schema the helper returns. The helper also receives
            // DocumentSearchSchemaDtoResponse, the searchSchema name and
            // DocumentCreateSchemaDtoResponse, and each of those classes gets its own fields
            // below.
            documentMetaDataResponseTable.addRealmObjectField("createSchema",
                    androidx.fragment.app.LayoutAndSchemaHelper.addObjectFieldThenGet(schema, "DocumentSearchSchemaDtoResponse", documentMetaDataResponseTable,
                            "searchSchema", "DocumentCreateSchemaDtoResponse"));
        }

        RealmObjectSchema documentSearchSchemaDtoResponseTable = schema.get("DocumentSearchSchemaDtoResponse");
        if (documentSearchSchemaDtoResponseTable != null) {
            // multiValueFields is a list whose element type comes from the helper. The helper is
            // also given SearchSingleValueFieldResponse and the singleValueFields name.
            documentSearchSchemaDtoResponseTable.addRealmListField("multiValueFields",
                    androidx.emoji2.text.TextAndSchemaHelper.addListFieldThenGet(schema, "SearchSingleValueFieldResponse", documentSearchSchemaDtoResponseTable,
                            "singleValueFields", "SearchMultiValueFieldResponse"));
        }

        RealmObjectSchema searchMultiValueFieldResponseTable = schema.get("SearchMultiValueFieldResponse");
        if (searchMultiValueFieldResponseTable != null) {
            searchMultiValueFieldResponseTable.addField("fieldName", String.class);
            searchMultiValueFieldResponseTable.addField("identifier", String.class);
            searchMultiValueFieldResponseTable.addField("dataType", String.class);
            searchMultiValueFieldResponseTable.addField("sortable", boolean.class);
            // sortable and searchable are added as required booleans and made nullable straight
            // away, so each can be true, false or unset.
            searchMultiValueFieldResponseTable.setNullable("sortable", true);
            searchMultiValueFieldResponseTable.addField("searchable", boolean.class);
            searchMultiValueFieldResponseTable.setNullable("searchable", true);
            searchMultiValueFieldResponseTable.addField("modifiedFieldName", String.class);
            RealmObjectSchema selectValuesResponseTable = schema.get("SelectValuesResponse");
            // Search-side options are SelectValuesResponse rows. The create-side
            // MultiValueFieldResponse below uses selectCreateValuesResponse, so the two kinds of
            // option lists live in separate classes.
            searchMultiValueFieldResponseTable.addRealmListField("selectValues", selectValuesResponseTable);
        }

        RealmObjectSchema selectValuesResponseTable = schema.get("SelectValuesResponse");
        if (selectValuesResponseTable != null) {
            // id is a plain required long, not a primary key, so option ids may repeat.
            selectValuesResponseTable.addField("id", long.class);
            selectValuesResponseTable.addField("value", String.class);
        }

        RealmObjectSchema searchSingleValueFieldResponseTable = schema.get("SearchSingleValueFieldResponse");
        if (searchSingleValueFieldResponseTable != null) {
            searchSingleValueFieldResponseTable.addField("fieldName", String.class);
            searchSingleValueFieldResponseTable.addField("identifier", String.class);
            searchSingleValueFieldResponseTable.addField("dataType", String.class);
            searchSingleValueFieldResponseTable.addField("sortable", boolean.class);
            searchSingleValueFieldResponseTable.setNullable("sortable", true);
            searchSingleValueFieldResponseTable.addField("searchable", boolean.class);
            searchSingleValueFieldResponseTable.setNullable("searchable", true);
        }

        RealmObjectSchema documentCreateSchemaDtoResponseTable = schema.get("DocumentCreateSchemaDtoResponse");
        if (documentCreateSchemaDtoResponseTable != null) {
            // Same pattern as the search schema. Here the helper gets SingleValueFieldResponse and
            // MultiValueFieldResponse, whose fields are filled in by the next two blocks.
            documentCreateSchemaDtoResponseTable.addRealmListField("multiValueFields",
                    androidx.emoji2.text.TextAndSchemaHelper.addListFieldThenGet(schema, "SingleValueFieldResponse", documentCreateSchemaDtoResponseTable,
                            "singleValueFields", "MultiValueFieldResponse"));
        }

        RealmObjectSchema singleValueFieldResponseTable = schema.get("SingleValueFieldResponse");
        if (singleValueFieldResponseTable != null) {
            singleValueFieldResponseTable.addField("fieldName", String.class);
            singleValueFieldResponseTable.addField("identifier", String.class);
            singleValueFieldResponseTable.addField("dataType", String.class);
            singleValueFieldResponseTable.addField("mandatory", boolean.class);
            // mandatory can be true, false or null once made nullable.
            singleValueFieldResponseTable.setNullable("mandatory", true);
        }

        RealmObjectSchema multiValueFieldResponseTable = schema.get("MultiValueFieldResponse");
        if (multiValueFieldResponseTable != null) {
            multiValueFieldResponseTable.addField("fieldName", String.class);
            multiValueFieldResponseTable.addField("identifier", String.class);
            multiValueFieldResponseTable.addField("dataType", String.class);
            multiValueFieldResponseTable.addField("mandatory", boolean.class);
            multiValueFieldResponseTable.setNullable("mandatory", true);
            multiValueFieldResponseTable.addField("modifiedFieldName", String.class);
            RealmObjectSchema selectCreateValuesResponseTable = schema.get("selectCreateValuesResponse");
            // The element class is the one created at the start of this step. It receives its
            // single value field only in the next block.
            multiValueFieldResponseTable.addRealmListField("selectValues", selectCreateValuesResponseTable);
        }

        RealmObjectSchema selectCreateValuesResponseTable = schema.get("selectCreateValuesResponse");
        if (selectCreateValuesResponseTable != null) {
            selectCreateValuesResponseTable.addField("value", String.class);
        }

        RealmObjectSchema documentQueueRequestTable = schema.get("DocumentQueueRequest");
        if (documentQueueRequestTable != null) {
            // trackingId is required, indexed and the primary key, so each queued document
            // download has one distinct non-null tracking id. documentId is also required but may
            // repeat.
            documentQueueRequestTable.addField("trackingId", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED);
            documentQueueRequestTable.addField("documentId", String.class, FieldAttribute.REQUIRED);
            documentQueueRequestTable.addField("timeStamp", long.class);
            documentQueueRequestTable.addField("downloadStatus", int.class);
            documentQueueRequestTable.addField("retryCount", int.class);
            RealmObjectSchema documentResponseTable2 = schema.get("DocumentResponse");
            // Links each queued download to its DocumentResponse row, whose key is documentId.
            documentQueueRequestTable.addRealmObjectField("document", documentResponseTable2);
        }
    }
}
