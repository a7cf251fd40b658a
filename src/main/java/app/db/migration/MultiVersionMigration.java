/*
 * Applies one of several Realm schema upgrades, chosen by the version given to the constructor.
 * Versions 0 to 4 each have a branch in migrate, and any other value, negative ones included, runs
 * the default branch. The helper methods switch on the same field, so a helper called from migrate
 * takes the matching branch; with version 1, for instance, updateDrawingsFilter adds projectId and
 * sortType, while the default makes it add sortIdentifier and sortDirection. Classes are created
 * before others link to them, and each change to an existing class is skipped when its name lookup
 * returns null.
 */
package app.db.migration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.DynamicRealm;

import static io.realm.FieldAttribute.INDEXED;
import static io.realm.FieldAttribute.PRIMARY_KEY;
import static io.realm.FieldAttribute.REQUIRED;

public final class MultiVersionMigration implements MigrationStep {

    /**
     * Set once in the constructor and never reassigned, so migrate and every helper it calls
     * during one run all follow the same branch.
     */
    public final int version;

    public MultiVersionMigration(int version) {
        this.version = version;
    }

    @Override
    public final void migrate(DynamicRealm realm) {
        RealmSchema schema = realm.getSchema();

        // Cases 0 to 4 match exact values; anything else, such as 5 or -1, falls into default.
        switch (version) {
            case 0:
                //SchemaChanges

                schema.create("SolvaTroError");
                schema.create("SolvaTroErrorField");

                // Both names go through j above before this lookup. The errorFields call also
                // passes the SolvaTroErrorField lookup, so keep those j calls first. A null
                // lookup skips every field of the class, and the same guard repeats for each class
                // below.
                RealmObjectSchema solvaTroErrorClass = schema.get("SolvaTroError");
                if (solvaTroErrorClass != null) {
                    solvaTroErrorClass.addField("requestId", String.class);
                    solvaTroErrorClass.addField("errorCode", String.class);
                    solvaTroErrorClass.addField("errorKey", String.class);
                    solvaTroErrorClass.addField("errorType", String.class);
                    solvaTroErrorClass.addField("errorMessage", String.class);
                    solvaTroErrorClass.addField("projectId", String.class);
                    solvaTroErrorClass.addField("mailId", String.class);
                    solvaTroErrorClass.addField("primaryKey", String.class, PRIMARY_KEY);
                    solvaTroErrorClass.addRealmListField("errorFields", schema.get("SolvaTroErrorField"));
                }

                RealmObjectSchema solvaTroErrorFieldClass = schema.get("SolvaTroErrorField");
                if (solvaTroErrorFieldClass != null) {
                    solvaTroErrorFieldClass.addField("code", String.class);
                    solvaTroErrorFieldClass.addField("name", String.class);
                    solvaTroErrorFieldClass.addField("message", String.class);
                    solvaTroErrorFieldClass.addField("fieldType", String.class);
                    solvaTroErrorFieldClass.addField("projectId", String.class);
                    solvaTroErrorFieldClass.addField("mailId", String.class);
                    solvaTroErrorFieldClass.addField("primaryKey", String.class, PRIMARY_KEY);
                }

                // SolvaTroError is set up before MailDetail's error call receives its lookup.
                RealmObjectSchema mailDetail = schema.get("MailDetail");
                if (mailDetail != null) {
                    mailDetail.addRealmObjectField("error", schema.get("SolvaTroError"));
                }

                // With version 0 this reaches case 0 of addModelWorkerFields, which builds
                // ModelWorkerData through create rather than a lookup.
                addModelWorkerFields(schema);

                break;
            case 1:
                //SchemaChanges
                schema.create("DrawingsFilter");
                schema.create("SelectedCurrentSetFilters");
                schema.create("FilterTemplateItem");

                // Version 1 selects case 1 of updateDrawingsFilter, which gives the DrawingsFilter
                // class created just above a projectId key, a list of DocumentFilterValuesResponse
                // and a nullable sortType.
                updateDrawingsFilter(schema);
                RealmObjectSchema selectedCurrentSetFilters = schema.get("SelectedCurrentSetFilters");
                if (selectedCurrentSetFilters != null) {
                    // docType is the primary key, so there is one row of selected values per
                    // document type.
                    selectedCurrentSetFilters.addField("docType", String.class, PRIMARY_KEY);
                    selectedCurrentSetFilters.addRealmListField("values", String.class);
                }

                RealmObjectSchema currentSet = schema.get("CurrentSet");
                if (currentSet != null) {
                    // CurrentSet can link here only because SelectedCurrentSetFilters was created
                    // at the start of this case.
                    currentSet.addRealmListField("selectedCurrentSetFilters", schema.get("SelectedCurrentSetFilters"));
                }

                RealmObjectSchema filterTemplateItem = schema.get("FilterTemplateItem");
                if (filterTemplateItem != null) {
                    filterTemplateItem.addField("id", String.class);
                    filterTemplateItem.addField("title", String.class);
                }

                RealmObjectSchema inspectionsFilter = schema.get("InspectionsFilter");
                if (inspectionsFilter != null) {
                    inspectionsFilter.addRealmListField("selectedTemplates", schema.get("FilterTemplateItem"));
                }

                // Version 1 selects case 1 of updateCheckListTemplate, which links
                // CheckListTemplateResponse.filterTemplates to FilterTemplateItem, so this call
                // must stay after that class is created.
                updateCheckListTemplate(schema);
                // ModelWorkerData is built only when the stored schema lacks it, because
                // addModelWorkerFields uses create; with version 1 that method takes its default
                // branch.
                if (!schema.contains("ModelWorkerData")){
                    addModelWorkerFields(schema);
                }

                RealmObjectSchema project = schema.get("Project");
                if(project != null) {
                    project.addField("enabledForBim", boolean.class);
                }
                break;

            case 2:
                // Both classes are created first, so the lookups later in this case and the
                // assignments link made by updateChecklist find them.
                if (schema != null) schema.create("MailDeleteDraftRequest");
                if (schema != null) schema.create("ChecklistAssignee");



                if (schema != null) {
                    RealmObjectSchema mailDeleteDraftRequest = schema.get("MailDeleteDraftRequest");

                    if (mailDeleteDraftRequest != null) {
                        mailDeleteDraftRequest.addField("workRequestId", String.class);
                        mailDeleteDraftRequest.addField("tagValue", String.class);
                        mailDeleteDraftRequest.addField("projectIdVal", String.class);
                        mailDeleteDraftRequest.addField("requestType", String.class);
                        mailDeleteDraftRequest.addField("uniqueId", String.class);
                        mailDeleteDraftRequest.addField("mailIdToDelete", String.class);
                        mailDeleteDraftRequest.addField("threadId", String.class);
                        mailDeleteDraftRequest.addField("primaryKeyVal", String.class, PRIMARY_KEY);
                    }
                }
                if (schema != null) {
                    RealmObjectSchema user = schema.get("User");

                    if (user != null) {
                        user.addRealmObjectField("organization", schema.get("Organization"));
                    }
                }
                // Version 2 selects case 2 of updateItem, which adds a permissions string list to
                // Item.
                updateItem(schema);
                if (schema != null) {
                    RealmObjectSchema checklistAssignee = schema.get("ChecklistAssignee");
                    if (checklistAssignee != null) {
                        // id is primary key, indexed and required, so every assignee must carry a
                        // unique, non-null id.
                        checklistAssignee.addField("id", String.class, PRIMARY_KEY,
                                        INDEXED, REQUIRED);
                        checklistAssignee.addField("note", String.class, REQUIRED);
                        // The helper runs as an argument, so whatever it does to checklistAssignee
                        // happens before organization is added, and the class it returns becomes
                        // organization's link target; createdBy below is set up the same way.
                        checklistAssignee.addRealmObjectField("organization",
                                androidx.fragment.app.LayoutAndSchemaHelper.addObjectFieldThenGet(schema, "InspectionProject", checklistAssignee, "project",
                                        "Organization"));
                        checklistAssignee.addRealmObjectField("createdBy",
                                androidx.fragment.app.LayoutAndSchemaHelper.addObjectFieldThenGet(schema, "User", checklistAssignee, "user", "User"));
                        checklistAssignee.addField("createdOn", String.class, REQUIRED);
                        checklistAssignee.addRealmObjectField("assignedBy", schema.get("CreatedBy"));
                        checklistAssignee.addField("displayIndex", int.class);
                        // displayIndex is turned into a nullable integer, unlike the required
                        // String fields around it.
                        checklistAssignee.setNullable("displayIndex", true);
                        checklistAssignee.addRealmObjectField("lastModifiedBy", schema.get("User"));
                        checklistAssignee.addField("lastModifiedOn", String.class, REQUIRED);
                    }
                }
                // Version 2 selects case 2 of updateChecklist, which links Checklist.assignments
                // to ChecklistAssignee and adds canAssign, canUnassign and permissions.
                updateChecklist(schema);
                break;
            case 3:
                if (schema != null) {
                    RealmObjectSchema mailType = schema.get("MailType");
                    if (mailType != null) {
                        mailType.addField("restrictMailAutoDistribution", boolean.class);
                    }
                }
                break;
            case 4:
                // Version 4 selects case 4 of updateCheckListTemplate, adding a nullable
                // checklistHasDatePassFailNaItems flag.
                updateCheckListTemplate(schema);
                break;
            default:
                //SchemaChanges
                schema.create("ProjectFieldOptions");
                RealmObjectSchema projectFieldOptions = schema.get("ProjectFieldOptions");
                if (projectFieldOptions != null) {
                    projectFieldOptions.addField("value", String.class);
                }

                RealmObjectSchema projectFieldOptions1 = schema.get("ProjectFieldOptions");
                if (projectFieldOptions1 != null) {
                    projectFieldOptions1.addField("id", String.class);
                }

                RealmObjectSchema projectFieldOptions2 = schema.get("ProjectFieldOptions");
                if (projectFieldOptions2 != null) {
                    projectFieldOptions2.addField("projectId", String.class);
                }

                RealmObjectSchema projectFieldOptions3 = schema.get("ProjectFieldOptions");
                if (projectFieldOptions3 != null) {
                    projectFieldOptions3.addField("displayText", String.class);
                }

                // Both classes exist before either gets fields, so documentProjectFieldSchemaList
                // further down has a link target.
                schema.create("DocumentProjectFieldSearchSchema");
                schema.create("ProjectFieldSchemaDtoResponse");

                RealmObjectSchema projectFieldSchemaDtoResponse = schema.get("ProjectFieldSchemaDtoResponse");
                if (projectFieldSchemaDtoResponse != null) {
                    projectFieldSchemaDtoResponse.addField("projectId", String.class);
                }

                RealmObjectSchema projectFieldSchemaDtoResponse1 = schema.get("ProjectFieldSchemaDtoResponse");
                if (projectFieldSchemaDtoResponse1 != null) {
                    projectFieldSchemaDtoResponse1.addField("identifier", String.class);
                }

                RealmObjectSchema projectFieldSchemaDtoResponse2 = schema.get("ProjectFieldSchemaDtoResponse");
                if (projectFieldSchemaDtoResponse2 != null) {
                    projectFieldSchemaDtoResponse2.addField("label", String.class);
                }

                RealmObjectSchema projectFieldSchemaDtoResponse3 = schema.get("ProjectFieldSchemaDtoResponse");
                if (projectFieldSchemaDtoResponse3 != null) {
                    projectFieldSchemaDtoResponse3.addField("type", String.class);
                }

                RealmObjectSchema projectFieldSchemaDtoResponse4 = schema.get("ProjectFieldSchemaDtoResponse");
                if (projectFieldSchemaDtoResponse4 != null) {
                    projectFieldSchemaDtoResponse4.addField("sortable", boolean.class);
                }

                RealmObjectSchema projectFieldSchemaDtoResponse5 = schema.get("ProjectFieldSchemaDtoResponse");
                if (projectFieldSchemaDtoResponse5 != null) {
                    projectFieldSchemaDtoResponse5.addField("searchable", boolean.class);
                }

                RealmObjectSchema projectFieldSchemaDtoResponse6 = schema.get("ProjectFieldSchemaDtoResponse");
                if (projectFieldSchemaDtoResponse6 != null) {
                    // options links to ProjectFieldOptions, which this branch has already created
                    // and filled.
                    projectFieldSchemaDtoResponse6.addRealmListField("options", schema.get("ProjectFieldOptions"));
                }

                RealmObjectSchema documentProjectFieldSearchSchema = schema.get("DocumentProjectFieldSearchSchema");
                if (documentProjectFieldSearchSchema != null) {
                    documentProjectFieldSearchSchema.addField("projectId", String.class, PRIMARY_KEY);
                    documentProjectFieldSearchSchema.addRealmListField("documentProjectFieldSchemaList", schema.get("ProjectFieldSchemaDtoResponse"));
                }

                // This branch does not create DocumentFilterResponseList; the sort fields are
                // added only when the stored schema already has it, as DocumentFilterMigration
                // creates it.
                RealmObjectSchema documentFilterResponseList = schema.get("DocumentFilterResponseList");
                if (documentFilterResponseList != null) {
                    documentFilterResponseList.addField("sortIdentifier", String.class);
                    documentFilterResponseList.addField("sortDirection", int.class);
                    documentFilterResponseList.setNullable("sortDirection", true);
                }

                RealmObjectSchema documentFilterValuesResponse = schema.get("DocumentFilterValuesResponse");
                if (documentFilterValuesResponse != null) {
                    documentFilterValuesResponse.addField("hasProjectFields", boolean.class);
                }

                // The default branch of updateDrawingsFilter adds sortIdentifier and a nullable
                // sortDirection to DrawingsFilter, the same pair given to
                // DocumentFilterResponseList above and MailAttachmentFilter below.
                updateDrawingsFilter(schema);

                RealmObjectSchema mailAttachmentFilter = schema.get("MailAttachmentFilter");
                if (mailAttachmentFilter != null) {
                    mailAttachmentFilter.addField("sortIdentifier", String.class);
                    mailAttachmentFilter.addField("sortDirection", int.class);
                    mailAttachmentFilter.setNullable("sortDirection", true);
                }

                schema.create("IssueAttachmentSyncStatus");
                RealmObjectSchema issueAttachmentSyncStatus = schema.get("IssueAttachmentSyncStatus");
                if (issueAttachmentSyncStatus != null) {
                    issueAttachmentSyncStatus.addRealmListField("syncIds", String.class);
                    issueAttachmentSyncStatus.addRealmListField("unSyncedIds", String.class);
                }

                schema.create("AttachmentSyncStatus");
                RealmObjectSchema attachmentSyncStatus = schema.get("AttachmentSyncStatus");
                if (attachmentSyncStatus != null) {
                    attachmentSyncStatus.addRealmListField("issueAttachmentSyncStatus", schema.get("IssueAttachmentSyncStatus"));
                }

                // LineItemIssues must exist before updateItem runs: its default branch links
                // Item.lineItemIssues to this class, and a lookup made before this create would
                // return null.
                schema.create("LineItemIssues");
                RealmObjectSchema lineItemIssues = schema.get("LineItemIssues");
                if (lineItemIssues != null) {
                    lineItemIssues.addField("issuesUrl", String.class);
                    lineItemIssues.addField("totalResult", int.class);
                    lineItemIssues.addRealmListField("issues", schema.get("Issue"));
                }

                updateItem(schema);

                // ItemIssueChildMap is created here so that
                // ParentChildMap.listOfItemIssueChildMap, added after updateChecklist, has its
                // element class.
                schema.create("ItemIssueChildMap");
                RealmObjectSchema itemIssueChildMap = schema.get("ItemIssueChildMap");
                if (itemIssueChildMap != null) {
                    itemIssueChildMap.addField("checklistId", String.class);
                    itemIssueChildMap.addField("groupId", String.class);
                    itemIssueChildMap.addField("itemId", String.class);
                    itemIssueChildMap.addRealmListField("childIssueIdList", String.class);
                }

                RealmObjectSchema issueListingSource = schema.get("IssueListingSource");
                if (issueListingSource != null) {
                    issueListingSource.addField("recordItemId", String.class);
                }

                // The default branch of updateChecklist removes itemHasMultipleIssues from
                // Checklist when that field is present.
                updateChecklist(schema);
                RealmObjectSchema parentChildMap =  schema.get("ParentChildMap");
                if (parentChildMap != null) {
                    parentChildMap.addRealmListField("listOfItemIssueChildMap", schema.get("ItemIssueChildMap"));
                }

                RealmObjectSchema fieldMetaData = schema.get("FieldMetaData");
                if (fieldMetaData != null) {
                    fieldMetaData.addField("hasMultiSelectCustomFields", boolean.class);
                    fieldMetaData.setNullable("hasMultiSelectCustomFields", true);
                }

                // The default branch of updateCheckListTemplate removes
                // checklistHasDatePassFailNaItems, the flag that version 4 adds, when it is
                // present.
                updateCheckListTemplate(schema);

                RealmObjectSchema mail = schema.get("Mail");
                if (mail != null) {
                    // Turns syncStatus on Mail into a required field.
                    mail.setNullable("syncStatus", false);
                }
                break;
        }
    }

    /**
     * Builds ModelWorkerData through create, not a lookup. Both branches add the same six required
     * fields, with pid as an indexed String primary key and modelID as a required int. The version
     * 1 branch of migrate checks contains before calling it, so it creates the class only when
     * absent.
     */
    public final void addModelWorkerFields(RealmSchema schema) {
        switch (version) {
            case 0:
                RealmObjectSchema data = schema.create("ModelWorkerData");

                data.addField("pid", String.class, REQUIRED, INDEXED, PRIMARY_KEY);
                data.addField("modelID", int.class, REQUIRED);
                data.addField("uniqueWorkName", String.class, REQUIRED);
                data.addField("uuid", String.class, REQUIRED);
                data.addField("isAutoModelRevisionUpdate", boolean.class, REQUIRED);
                data.addField("tagName", String.class, REQUIRED);
                break;
            default:
                RealmObjectSchema modelWorkerData = schema.create("ModelWorkerData");

                modelWorkerData.addField("pid", String.class, REQUIRED, INDEXED, PRIMARY_KEY);
                modelWorkerData.addField("modelID", int.class, REQUIRED);
                modelWorkerData.addField("uniqueWorkName", String.class, REQUIRED);
                modelWorkerData.addField("uuid", String.class, REQUIRED);
                modelWorkerData.addField("isAutoModelRevisionUpdate", boolean.class, REQUIRED);
                modelWorkerData.addField("tagName", String.class, REQUIRED);
                break;
        }
    }

    /**
     * Changes CheckListTemplateResponse by version: 1 adds the filterTemplates link to
     * FilterTemplateItem, 4 adds a nullable checklistHasDatePassFailNaItems flag, and any other
     * value removes that flag when present. migrate calls it from case 1, case 4 and the default
     * branch.
     */
    public final void updateCheckListTemplate(RealmSchema schema) {
        switch (version) {
            case 1 :
                RealmObjectSchema checkListTemplateResponse = schema.get("CheckListTemplateResponse");
                if (checkListTemplateResponse != null) {
                    checkListTemplateResponse.addRealmListField("filterTemplates", schema.get("FilterTemplateItem"));
                }
                break;
            case 4:
                RealmObjectSchema checkListTemplate = schema.get("CheckListTemplateResponse");
                if (checkListTemplate != null) {
                    checkListTemplate.addField("checklistHasDatePassFailNaItems", boolean.class);
                    checkListTemplate.setNullable("checklistHasDatePassFailNaItems", true);
                }
                break;
            default:
                RealmObjectSchema existingTemplate = schema.get("CheckListTemplateResponse");
                // The hasField check leaves a schema that never got the flag unchanged.
                if (existingTemplate != null && existingTemplate.hasField("checklistHasDatePassFailNaItems")) {
                    RealmObjectSchema templateToUpdate = schema.get("CheckListTemplateResponse");
                    if (templateToUpdate != null) {
                        templateToUpdate.removeField("checklistHasDatePassFailNaItems");
                    }
                }
                break;
        }
    }

    /**
     * Version 2 adds assignment and permission fields to Checklist, linking assignments to
     * ChecklistAssignee, so that class must already exist; every other value removes
     * itemHasMultipleIssues when the field is present. migrate calls it from case 2 and the
     * default branch.
     */
    public final void updateChecklist(RealmSchema schema) {
        switch (version) {
            case 2:
                if (schema != null) {
                    RealmObjectSchema checklist = schema.get("Checklist");
                    if (checklist != null) {
                        checklist.addRealmListField("assignments", schema.get("ChecklistAssignee"));
                        checklist.addField("canAssign", boolean.class);
                        checklist.setNullable("canAssign", true);
                        checklist.addField("canUnassign", boolean.class);
                        checklist.setNullable("canUnassign", true);
                        checklist.addRealmListField("permissions", String.class);
                    }
                }
                break;
            default:
                RealmObjectSchema existingChecklist = schema.get("Checklist");
                if (existingChecklist != null && existingChecklist.hasField("itemHasMultipleIssues")) {
                    RealmObjectSchema checklistToUpdate = schema.get("Checklist");
                    if (checklistToUpdate != null) {
                        checklistToUpdate.removeField("itemHasMultipleIssues");
                    }
                }
                break;
        }
    }

    /**
     * Version 1 sets up the base DrawingsFilter fields; any other value adds the sortIdentifier
     * and sortDirection pair. migrate calls it from case 1 and the default branch.
     */
    public final void updateDrawingsFilter(RealmSchema schema) {
        switch(version) {
            case 1 :
                RealmObjectSchema drawingsFilter = schema.get("DrawingsFilter");
                if (drawingsFilter != null) {
                    drawingsFilter.addField("projectId", String.class, PRIMARY_KEY);
                    drawingsFilter.addRealmListField("documentFilterValuesResponse", schema.get("DocumentFilterValuesResponse"));
                    drawingsFilter.addField("sortType", int.class);
                    drawingsFilter.setNullable("sortType", true);
                }
                break;
            default:
                RealmObjectSchema drawingsFilterTable = schema.get("DrawingsFilter");
                if (drawingsFilterTable != null) {
                    drawingsFilterTable.addField("sortIdentifier", String.class);
                    drawingsFilterTable.addField("sortDirection", int.class);
                    drawingsFilterTable.setNullable("sortDirection", true);
                }
                break;
        }
    }

    /**
     * Version 2 adds a permissions string list to Item; any other value links Item.lineItemIssues
     * to LineItemIssues, which must be created first, as the default branch of migrate does before
     * calling this.
     */
    public final void updateItem(RealmSchema schema) {
        switch (version) {
            case 2:
                if (schema != null) {
                    RealmObjectSchema item = schema.get("Item");
                    if (item != null) {
                        item.addRealmListField("permissions", String.class);
                    }
                }
                break;
            default:
                if (schema != null) {
                    RealmObjectSchema item = schema.get("Item");
                    if (item != null) {
                        item.addRealmObjectField("lineItemIssues", schema.get("LineItemIssues"));
                    }
                }
                break;
        }
    }

}
