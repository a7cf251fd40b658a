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
import io.realm.z0_2;

import java.text.ParseException;
import java.util.Date;

/**
 * Checklist schema migration.
 */
public final class ChecklistSchemaMigration implements MigrationStep {

    /**
     * Every table block below sits behind a null check, so a lookup that yields null skips only
     * that block and the rest of the step still runs. Nothing reports the skip.
     */
    @Override
    public void migrate(DynamicRealm realm) throws ParseException {

        // The one schema object serves every lookup. Tables are fetched again by name in each
        // block rather than kept, so a name must be spelled the same everywhere it appears.
        z0_2 schema = realm.n;

        // Each of these twelve names has its own block further down that looks it up by the same
        // string, so the spellings here and there must match exactly.
        com.soldebex.pdf.tools.a_2.h(schema, "ChecklistTemplatePdfQueueRequest", "InspectionPhotoRequest",
                "PhotoItemToDisplay", "DocumentResponse");

        com.soldebex.pdf.tools.a_2.h(schema, "DocumentMetaDataResponse", "DocumentSearchSchemaDtoResponse",
                "SearchMultiValueFieldResponse", "SelectValuesResponse");

        com.soldebex.pdf.tools.a_2.h(schema, "SearchSingleValueFieldResponse", "DocumentCreateSchemaDtoResponse",
                "SingleValueFieldResponse", "MultiValueFieldResponse");

        // The lower-case first letter is part of the name. The MultiValueFieldResponse block and
        // the block after it use this same spelling, and this call must stay ahead of both.
        schema.j("selectCreateValuesResponse");

        // This call must stay ahead of the QueueRequestData and DocumentQueueRequest blocks, which
        // use this same name.
        schema.j("DocumentQueueRequest");

        RealmObjectSchema itemForStartChecklistRequestTable = schema.c("ItemForStartChecklistRequest");
        if (itemForStartChecklistRequestTable != null) {
            itemForStartChecklistRequestTable.a("fileName", String.class);
            itemForStartChecklistRequestTable.a("currentAreaId", String.class);
        }

        RealmObjectSchema checklistTemplateRequestForStartTable = schema.c("ChecklistTemplateRequestForStart");
        if (checklistTemplateRequestForStartTable != null) {
            checklistTemplateRequestForStartTable.a("formData", String.class);
        }

        RealmObjectSchema checkListTemplateDetailsTable = schema.c("CheckListTemplateDetails");
        if (checkListTemplateDetailsTable != null) {
            checkListTemplateDetailsTable.a("formData", String.class);
            RealmObjectSchema templateFileTable = schema.c("TemplateFile");
            checkListTemplateDetailsTable.f("baseTemplateFile", templateFileTable);
            checkListTemplateDetailsTable.o("checklistBaseTemplateFile");

            RealmObjectSchema innerCategoryTable = schema.c("ChecklistTemplateInnerCategory");
            // temp_category is added while "category" is still present. The handler goes to u
            // before o("category"), and r pairs the temp and old names last. The
            // sourceTemplateFile steps below repeat this order.
            checkListTemplateDetailsTable.f("temp_category", innerCategoryTable);
            checkListTemplateDetailsTable.u(new RealmMigrationHandler(8));
            checkListTemplateDetailsTable.o("category");
            checkListTemplateDetailsTable.r("temp_category", "category");

            RealmObjectSchema templateFileTable2 = schema.c("TemplateFile");
            checkListTemplateDetailsTable.f("temp_sourceTemplateFile", templateFileTable2);
            checkListTemplateDetailsTable.u(new CallbackHandler(6));
            checkListTemplateDetailsTable.o("sourceTemplateFile");
            checkListTemplateDetailsTable.r("temp_sourceTemplateFile", "sourceTemplateFile");
        }

        RealmObjectSchema checklistInsideUpdateTable = schema.c("ChecklistInsideUpdate");
        if (checklistInsideUpdateTable != null) {
            checklistInsideUpdateTable.a("formData", String.class);
        }

        RealmObjectSchema checklistQueueRequestTable = schema.c("ChecklistQueueRequest");
        if (checklistQueueRequestTable != null) {
            RealmObjectSchema inspectionPhotoRequestTable = schema.c("InspectionPhotoRequest");
            checklistQueueRequestTable.e("inspectionPhotoItemList", inspectionPhotoRequestTable);
        }

        RealmObjectSchema checklistTemplateTable = schema.c("ChecklistTemplate");
        if (checklistTemplateTable != null) {
            checklistTemplateTable.a("downloadStatus", int.class);
            checklistTemplateTable.a("formData", String.class);
            checklistTemplateTable.a("oldVersion", int.class);
            // In every block, a name passed to s has already been added by a on the line above, so
            // keep each s after its a.
            checklistTemplateTable.s("oldVersion", true);
        }

        RealmObjectSchema checklistDetailTable = schema.c("ChecklistDetail");
        if (checklistDetailTable != null) {
            // REQUIRED makes this diffData non-null. The diffData added to Checklist below has no
            // attributes.
            checklistDetailTable.a("diffData", String.class, FieldAttribute.REQUIRED);
        }

        RealmObjectSchema projectTable = schema.c("Project");
        if (projectTable != null) {
            projectTable.a("documentsListSelectedSortType", int.class);
            // The handler is passed after documentsListSelectedSortType is added and before
            // documentSelectedFilter and enableDocumentModule. Moving u changes which of the three
            // fields exist when it is called.
            projectTable.u(new RealmMigrationHelper(6));
            projectTable.a("documentSelectedFilter", String.class);
            projectTable.a("enableDocumentModule", boolean.class);
        }

        RealmObjectSchema checklistTable = schema.c("Checklist");
        if (checklistTable != null) {
            checklistTable.a("selectedIssueType", String.class);
            checklistTable.a("diffData", String.class);
        }

        RealmObjectSchema itemTable = schema.c("Item");
        if (itemTable != null) {
            itemTable.a("photoSyncStatus", int.class);
        }

        RealmObjectSchema queueRequestDataTable = schema.c("QueueRequestData");
        if (queueRequestDataTable != null) {
            queueRequestDataTable.e("pdfTemplateQueueRequestList",
                    androidx.emoji2.text.h_2.d(schema, "DocumentQueueRequest", queueRequestDataTable,
                            "documentQueueRequestList", "ChecklistTemplatePdfQueueRequest"));
        }

        // Move every queued checklist request into the upload list of the queue data object
        RealmResults<DynamicRealmObject> checklistQueueRequestResults = realm.where("ChecklistQueueRequest").findAll();
        // The loop allows this to be null. Every request is still visited, but none is added
        // anywhere.
        DynamicRealmObject queueRequestDataObj = realm.where("QueueRequestData").findFirst();
        for (DynamicRealmObject checklistQueueObj : checklistQueueRequestResults) {
            RealmList<DynamicRealmObject> realmList = null;
            if (queueRequestDataObj != null) {
                // The list is fetched again on each pass. Adds from earlier passes go into the
                // list of the same object.
                realmList = queueRequestDataObj.getList("checklistQueueUploadRequestlist");
            }
            // The contains check keeps each request in the list only once, so running this step
            // again over requests already listed adds nothing. For example, with three requests of
            // which one is already listed, two are added.
            boolean value = realmList != null && !realmList.contains(checklistQueueObj);
            if (value) {
                realmList.add(checklistQueueObj);
            }
        }

        RealmObjectSchema customFieldTable = schema.c("CustomField");
        if (customFieldTable != null) {
            customFieldTable.a("mandatory", boolean.class);
        }

        RealmObjectSchema photosItemTable = schema.c("PhotosItem");
        if (photosItemTable != null) {
            photosItemTable.a("photoSource", int.class);
            photosItemTable.s("photoSource", true);
        }

        RealmObjectSchema checklistTemplatePdfQueueRequestTable = schema.c("ChecklistTemplatePdfQueueRequest");
        if (checklistTemplatePdfQueueRequestTable != null) {
            // checklistTemplateId is the primary key, so there is at most one queued PDF row per
            // template id.
            checklistTemplatePdfQueueRequestTable.a("checklistTemplateId", String.class, FieldAttribute.REQUIRED, FieldAttribute.INDEXED, FieldAttribute.PRIMARY_KEY);
            RealmObjectSchema checklistTemplateTable2 = schema.c("ChecklistTemplate");
            checklistTemplatePdfQueueRequestTable.f("checklistTemplate", checklistTemplateTable2);
            checklistTemplatePdfQueueRequestTable.a("templateFileId", String.class);
            checklistTemplatePdfQueueRequestTable.a("timeStamp", long.class);
            checklistTemplatePdfQueueRequestTable.a("downloadStatus", int.class);
            checklistTemplatePdfQueueRequestTable.a("retryCount", int.class);
        }

        RealmObjectSchema inspectionPhotoRequestTable2 = schema.c("InspectionPhotoRequest");
        if (inspectionPhotoRequestTable2 != null) {
            inspectionPhotoRequestTable2.a("inspectionId", String.class);
            inspectionPhotoRequestTable2.a("itemId", String.class);
            inspectionPhotoRequestTable2.a("fileUri", String.class);
            inspectionPhotoRequestTable2.a("status", int.class);
            inspectionPhotoRequestTable2.s("status", true);
            inspectionPhotoRequestTable2.a("photoRequestType", int.class);
            inspectionPhotoRequestTable2.a("isRemoved", boolean.class);
            inspectionPhotoRequestTable2.a("projectId", String.class);
            inspectionPhotoRequestTable2.a("areaId", String.class);
        }

        RealmObjectSchema photoItemToDisplayTable = schema.c("PhotoItemToDisplay");
        if (photoItemToDisplayTable != null) {
            // id is the primary key, so no two PhotoItemToDisplay rows share an id.
            photoItemToDisplayTable.a("id", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED);
            photoItemToDisplayTable.a("syncStatus", int.class);
            photoItemToDisplayTable.a("secondaryId", String.class);
            photoItemToDisplayTable.a("source", int.class);
            photoItemToDisplayTable.s("source", true);
            photoItemToDisplayTable.a("photoUrl", String.class);
            photoItemToDisplayTable.a("respondedAt", Date.class);
            photoItemToDisplayTable.a("checklistReadOnlyMode", boolean.class);
            photoItemToDisplayTable.a("status", String.class);
            photoItemToDisplayTable.a("photoSyncStatus", int.class);
        }

        RealmObjectSchema documentResponseTable = schema.c("DocumentResponse");
        if (documentResponseTable != null) {
            documentResponseTable.a("projectId", String.class);
            documentResponseTable.a("trackingId", String.class);
            // documentId keys DocumentResponse, giving one row per document.
            documentResponseTable.a("documentId", String.class, FieldAttribute.PRIMARY_KEY);
            documentResponseTable.a("documentNumber", String.class);
            documentResponseTable.a("title", String.class);
            documentResponseTable.a("revision", String.class);
            documentResponseTable.a("discipline", String.class);
            documentResponseTable.a("fileSize", String.class);
            documentResponseTable.a("fileName", String.class);
            documentResponseTable.a("drawing", String.class);
            documentResponseTable.a("dateModified", Date.class);
            documentResponseTable.a("documentType", String.class);
            documentResponseTable.a("documentStatus", String.class);
            documentResponseTable.a("status", int.class);
            documentResponseTable.a("lastAccessedTime", long.class);
        }

        RealmObjectSchema documentMetaDataResponseTable = schema.c("DocumentMetaDataResponse");
        if (documentMetaDataResponseTable != null) {
            // projectId keys DocumentMetaDataResponse, giving one metadata row per project.
            documentMetaDataResponseTable.a("projectId", String.class, FieldAttribute.PRIMARY_KEY);
            documentMetaDataResponseTable.a("projectName", String.class);
            documentMetaDataResponseTable.a("dataSourceType", int.class);

            documentMetaDataResponseTable.f("createSchema",
                    androidx.fragment.app.n_2.c(schema, "DocumentSearchSchemaDtoResponse", documentMetaDataResponseTable,
                            "searchSchema", "DocumentCreateSchemaDtoResponse"));
        }

        RealmObjectSchema documentSearchSchemaDtoResponseTable = schema.c("DocumentSearchSchemaDtoResponse");
        if (documentSearchSchemaDtoResponseTable != null) {
            documentSearchSchemaDtoResponseTable.e("multiValueFields",
                    androidx.emoji2.text.h_2.d(schema, "SearchSingleValueFieldResponse", documentSearchSchemaDtoResponseTable,
                            "singleValueFields", "SearchMultiValueFieldResponse"));
        }

        RealmObjectSchema searchMultiValueFieldResponseTable = schema.c("SearchMultiValueFieldResponse");
        if (searchMultiValueFieldResponseTable != null) {
            searchMultiValueFieldResponseTable.a("fieldName", String.class);
            searchMultiValueFieldResponseTable.a("identifier", String.class);
            searchMultiValueFieldResponseTable.a("dataType", String.class);
            searchMultiValueFieldResponseTable.a("sortable", boolean.class);
            searchMultiValueFieldResponseTable.s("sortable", true);
            searchMultiValueFieldResponseTable.a("searchable", boolean.class);
            searchMultiValueFieldResponseTable.s("searchable", true);
            searchMultiValueFieldResponseTable.a("modifiedFieldName", String.class);
            // SelectValuesResponse is looked up here before its own block below adds id and value.
            RealmObjectSchema selectValuesResponseTable = schema.c("SelectValuesResponse");
            searchMultiValueFieldResponseTable.e("selectValues", selectValuesResponseTable);
        }

        RealmObjectSchema selectValuesResponseTable = schema.c("SelectValuesResponse");
        if (selectValuesResponseTable != null) {
            selectValuesResponseTable.a("id", long.class);
            selectValuesResponseTable.a("value", String.class);
        }

        RealmObjectSchema searchSingleValueFieldResponseTable = schema.c("SearchSingleValueFieldResponse");
        if (searchSingleValueFieldResponseTable != null) {
            searchSingleValueFieldResponseTable.a("fieldName", String.class);
            searchSingleValueFieldResponseTable.a("identifier", String.class);
            searchSingleValueFieldResponseTable.a("dataType", String.class);
            searchSingleValueFieldResponseTable.a("sortable", boolean.class);
            searchSingleValueFieldResponseTable.s("sortable", true);
            searchSingleValueFieldResponseTable.a("searchable", boolean.class);
            searchSingleValueFieldResponseTable.s("searchable", true);
        }

        RealmObjectSchema documentCreateSchemaDtoResponseTable = schema.c("DocumentCreateSchemaDtoResponse");
        if (documentCreateSchemaDtoResponseTable != null) {
            documentCreateSchemaDtoResponseTable.e("multiValueFields",
                    androidx.emoji2.text.h_2.d(schema, "SingleValueFieldResponse", documentCreateSchemaDtoResponseTable,
                            "singleValueFields", "MultiValueFieldResponse"));
        }

        RealmObjectSchema singleValueFieldResponseTable = schema.c("SingleValueFieldResponse");
        if (singleValueFieldResponseTable != null) {
            singleValueFieldResponseTable.a("fieldName", String.class);
            singleValueFieldResponseTable.a("identifier", String.class);
            singleValueFieldResponseTable.a("dataType", String.class);
            singleValueFieldResponseTable.a("mandatory", boolean.class);
            singleValueFieldResponseTable.s("mandatory", true);
        }

        RealmObjectSchema multiValueFieldResponseTable = schema.c("MultiValueFieldResponse");
        if (multiValueFieldResponseTable != null) {
            multiValueFieldResponseTable.a("fieldName", String.class);
            multiValueFieldResponseTable.a("identifier", String.class);
            multiValueFieldResponseTable.a("dataType", String.class);
            multiValueFieldResponseTable.a("mandatory", boolean.class);
            multiValueFieldResponseTable.s("mandatory", true);
            multiValueFieldResponseTable.a("modifiedFieldName", String.class);
            RealmObjectSchema selectCreateValuesResponseTable = schema.c("selectCreateValuesResponse");
            // This selectValues uses selectCreateValuesResponse, not the SelectValuesResponse used
            // on SearchMultiValueFieldResponse. Its rows get only value, with no id.
            multiValueFieldResponseTable.e("selectValues", selectCreateValuesResponseTable);
        }

        RealmObjectSchema selectCreateValuesResponseTable = schema.c("selectCreateValuesResponse");
        if (selectCreateValuesResponseTable != null) {
            selectCreateValuesResponseTable.a("value", String.class);
        }

        RealmObjectSchema documentQueueRequestTable = schema.c("DocumentQueueRequest");
        if (documentQueueRequestTable != null) {
            // trackingId is the primary key while documentId is only REQUIRED. Several queued
            // requests may therefore name the same document, each with its own trackingId.
            documentQueueRequestTable.a("trackingId", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED);
            documentQueueRequestTable.a("documentId", String.class, FieldAttribute.REQUIRED);
            documentQueueRequestTable.a("timeStamp", long.class);
            documentQueueRequestTable.a("downloadStatus", int.class);
            documentQueueRequestTable.a("retryCount", int.class);
            RealmObjectSchema documentResponseTable2 = schema.c("DocumentResponse");
            documentQueueRequestTable.f("document", documentResponseTable2);
        }
    }
}
