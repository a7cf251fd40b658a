package app.db.migration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.z0_2;
import io.realm.DynamicRealm;

import static io.realm.FieldAttribute.INDEXED;
import static io.realm.FieldAttribute.PRIMARY_KEY;
import static io.realm.FieldAttribute.REQUIRED;

/**
 * Applies one schema step chosen by version. The helper methods below switch on the same field, so
 * a call from a branch of migrate lands in the matching helper branch. Version 1 reaches case 1 of
 * updateDrawingsFilter and updateCheckListTemplate. Any version other than 0 to 4 reaches each
 * helper's default.
 */
public final class MultiVersionMigration implements MigrationStep {

    /**
     * Set once in the constructor and read by every switch in this class, so one instance always
     * runs one consistent set of branches.
     */
    public final int version;

    public MultiVersionMigration(int version) {
        this.version = version;
    }

    @Override
    public final void migrate(DynamicRealm realm) {
        z0_2 schema = realm.n;

        // Cases 0 to 4 are explicit. Every other value, including negatives and anything above 4,
        // runs the default branch.
        switch (version) {
            case 0:
                //SchemaChanges

                schema.j("SolvaTroError");
                schema.j("SolvaTroErrorField");

                // Both names go through j above before this lookup. The errorFields call also
                // passes the SolvaTroErrorField lookup, so keep those j calls first. A null
                // lookup skips every field of the class, and the same guard repeats for each class
                // below.
                RealmObjectSchema solvaTroErrorClass = schema.c("SolvaTroError");
                if (solvaTroErrorClass != null) {
                    solvaTroErrorClass.addField("requestId", String.class);
                    solvaTroErrorClass.addField("errorCode", String.class);
                    solvaTroErrorClass.addField("errorKey", String.class);
                    solvaTroErrorClass.addField("errorType", String.class);
                    solvaTroErrorClass.addField("errorMessage", String.class);
                    solvaTroErrorClass.addField("projectId", String.class);
                    solvaTroErrorClass.addField("mailId", String.class);
                    // primaryKey is the primary key, so each stored error needs a distinct value.
                    solvaTroErrorClass.addField("primaryKey", String.class, PRIMARY_KEY);
                    solvaTroErrorClass.e("errorFields", schema.c("SolvaTroErrorField"));
                }

                RealmObjectSchema solvaTroErrorFieldClass = schema.c("SolvaTroErrorField");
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
                RealmObjectSchema mailDetail = schema.c("MailDetail");
                if (mailDetail != null) {
                    mailDetail.f("error", schema.c("SolvaTroError"));
                }

                // With version 0 this runs case 0 of addModelWorkerFields.
                addModelWorkerFields(schema);

                break;
            case 1:
                //SchemaChanges
                schema.j("DrawingsFilter");
                schema.j("SelectedCurrentSetFilters");
                schema.j("FilterTemplateItem");

                // The three j calls must stay ahead of this call and of the lookups below that
                // name the same classes. updateCheckListTemplate later looks up FilterTemplateItem
                // as well.
                updateDrawingsFilter(schema);
                RealmObjectSchema selectedCurrentSetFilters = schema.c("SelectedCurrentSetFilters");
                if (selectedCurrentSetFilters != null) {
                    // docType is the primary key, so there is at most one row per docType.
                    selectedCurrentSetFilters.addField("docType", String.class, PRIMARY_KEY);
                    selectedCurrentSetFilters.d(String.class, "values");
                }

                RealmObjectSchema currentSet = schema.c("CurrentSet");
                if (currentSet != null) {
                    currentSet.e("selectedCurrentSetFilters", schema.c("SelectedCurrentSetFilters"));
                }

                RealmObjectSchema filterTemplateItem = schema.c("FilterTemplateItem");
                if (filterTemplateItem != null) {
                    filterTemplateItem.addField("id", String.class);
                    filterTemplateItem.addField("title", String.class);
                }

                RealmObjectSchema inspectionsFilter = schema.c("InspectionsFilter");
                if (inspectionsFilter != null) {
                    inspectionsFilter.e("selectedTemplates", schema.c("FilterTemplateItem"));
                }

                // With version 1 this takes case 1 of updateCheckListTemplate, which passes the
                // FilterTemplateItem lookup. FilterTemplateItem therefore has to be set up above.
                updateCheckListTemplate(schema);
                // ModelWorkerData is added here only when schema.b returns false for it. Version 1
                // then reaches the default branch of addModelWorkerFields.
                if (!schema.b("ModelWorkerData")){
                    addModelWorkerFields(schema);
                }

                RealmObjectSchema project = schema.c("Project");
                if(project != null) {
                    project.addField("enabledForBim", boolean.class);
                }
                break;

            case 2:
                // Both classes go through j before their lookups below.
                if (schema != null) schema.j("MailDeleteDraftRequest");
                if (schema != null) schema.j("ChecklistAssignee");



                if (schema != null) {
                    RealmObjectSchema mailDeleteDraftRequest = schema.c("MailDeleteDraftRequest");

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
                    RealmObjectSchema user = schema.c("User");

                    if (user != null) {
                        user.f("organization", schema.c("Organization"));
                    }
                }
                // With version 2 this takes case 2 of updateItem.
                updateItem(schema);
                if (schema != null) {
                    RealmObjectSchema checklistAssignee = schema.c("ChecklistAssignee");
                    if (checklistAssignee != null) {
                        // The primary key is also indexed and required, so every assignee row
                        // needs a distinct, non-null id.
                        checklistAssignee.addField("id", String.class, PRIMARY_KEY,
                                        INDEXED, REQUIRED);
                        checklistAssignee.addField("note", String.class, REQUIRED);
                        checklistAssignee.f("organization",
                                androidx.fragment.app.n_2.c(schema, "InspectionProject", checklistAssignee, "project",
                                        "Organization"));
                        checklistAssignee.f("createdBy",
                                androidx.fragment.app.n_2.c(schema, "User", checklistAssignee, "user", "User"));
                        checklistAssignee.addField("createdOn", String.class, REQUIRED);
                        checklistAssignee.f("assignedBy", schema.c("CreatedBy"));
                        checklistAssignee.addField("displayIndex", int.class);
                        checklistAssignee.s("displayIndex", true);
                        checklistAssignee.f("lastModifiedBy", schema.c("User"));
                        checklistAssignee.addField("lastModifiedOn", String.class, REQUIRED);
                    }
                }
                // Must stay after the ChecklistAssignee block. Case 2 of updateChecklist passes
                // the ChecklistAssignee lookup to Checklist's assignments.
                updateChecklist(schema);
                break;
            case 3:
                if (schema != null) {
                    RealmObjectSchema mailType = schema.c("MailType");
                    if (mailType != null) {
                        mailType.addField("restrictMailAutoDistribution", boolean.class);
                    }
                }
                break;
            case 4:
                // The whole version 4 step is case 4 of updateCheckListTemplate.
                updateCheckListTemplate(schema);
                break;
            default:
                //SchemaChanges
                schema.j("ProjectFieldOptions");
                // Each field below repeats its own lookup and null check. When ProjectFieldOptions
                // is absent, none of its four fields is added.
                RealmObjectSchema projectFieldOptions = schema.c("ProjectFieldOptions");
                if (projectFieldOptions != null) {
                    projectFieldOptions.addField("value", String.class);
                }

                RealmObjectSchema projectFieldOptions1 = schema.c("ProjectFieldOptions");
                if (projectFieldOptions1 != null) {
                    projectFieldOptions1.addField("id", String.class);
                }

                RealmObjectSchema projectFieldOptions2 = schema.c("ProjectFieldOptions");
                if (projectFieldOptions2 != null) {
                    projectFieldOptions2.addField("projectId", String.class);
                }

                RealmObjectSchema projectFieldOptions3 = schema.c("ProjectFieldOptions");
                if (projectFieldOptions3 != null) {
                    projectFieldOptions3.addField("displayText", String.class);
                }

                schema.j("DocumentProjectFieldSearchSchema");
                schema.j("ProjectFieldSchemaDtoResponse");

                // ProjectFieldOptions is set up first because the options call below passes its
                // lookup.
                RealmObjectSchema projectFieldSchemaDtoResponse = schema.c("ProjectFieldSchemaDtoResponse");
                if (projectFieldSchemaDtoResponse != null) {
                    projectFieldSchemaDtoResponse.addField("projectId", String.class);
                }

                RealmObjectSchema projectFieldSchemaDtoResponse1 = schema.c("ProjectFieldSchemaDtoResponse");
                if (projectFieldSchemaDtoResponse1 != null) {
                    projectFieldSchemaDtoResponse1.addField("identifier", String.class);
                }

                RealmObjectSchema projectFieldSchemaDtoResponse2 = schema.c("ProjectFieldSchemaDtoResponse");
                if (projectFieldSchemaDtoResponse2 != null) {
                    projectFieldSchemaDtoResponse2.addField("label", String.class);
                }

                RealmObjectSchema projectFieldSchemaDtoResponse3 = schema.c("ProjectFieldSchemaDtoResponse");
                if (projectFieldSchemaDtoResponse3 != null) {
                    projectFieldSchemaDtoResponse3.addField("type", String.class);
                }

                RealmObjectSchema projectFieldSchemaDtoResponse4 = schema.c("ProjectFieldSchemaDtoResponse");
                if (projectFieldSchemaDtoResponse4 != null) {
                    projectFieldSchemaDtoResponse4.addField("sortable", boolean.class);
                }

                RealmObjectSchema projectFieldSchemaDtoResponse5 = schema.c("ProjectFieldSchemaDtoResponse");
                if (projectFieldSchemaDtoResponse5 != null) {
                    projectFieldSchemaDtoResponse5.addField("searchable", boolean.class);
                }

                RealmObjectSchema projectFieldSchemaDtoResponse6 = schema.c("ProjectFieldSchemaDtoResponse");
                if (projectFieldSchemaDtoResponse6 != null) {
                    projectFieldSchemaDtoResponse6.e("options", schema.c("ProjectFieldOptions"));
                }

                // Comes after ProjectFieldSchemaDtoResponse, whose lookup the list call receives.
                // projectId as primary key gives one row per project.
                RealmObjectSchema documentProjectFieldSearchSchema = schema.c("DocumentProjectFieldSearchSchema");
                if (documentProjectFieldSearchSchema != null) {
                    documentProjectFieldSearchSchema.addField("projectId", String.class, PRIMARY_KEY);
                    documentProjectFieldSearchSchema.e("documentProjectFieldSchemaList", schema.c("ProjectFieldSchemaDtoResponse"));
                }

                RealmObjectSchema documentFilterResponseList = schema.c("DocumentFilterResponseList");
                if (documentFilterResponseList != null) {
                    documentFilterResponseList.addField("sortIdentifier", String.class);
                    documentFilterResponseList.addField("sortDirection", int.class);
                    documentFilterResponseList.s("sortDirection", true);
                }

                RealmObjectSchema documentFilterValuesResponse = schema.c("DocumentFilterValuesResponse");
                if (documentFilterValuesResponse != null) {
                    documentFilterValuesResponse.addField("hasProjectFields", boolean.class);
                }

                // Takes the default branch of updateDrawingsFilter, which adds the same
                // sortIdentifier and sortDirection pair used on DocumentFilterResponseList and
                // MailAttachmentFilter here.
                updateDrawingsFilter(schema);

                RealmObjectSchema mailAttachmentFilter = schema.c("MailAttachmentFilter");
                if (mailAttachmentFilter != null) {
                    mailAttachmentFilter.addField("sortIdentifier", String.class);
                    mailAttachmentFilter.addField("sortDirection", int.class);
                    mailAttachmentFilter.s("sortDirection", true);
                }

                schema.j("IssueAttachmentSyncStatus");
                RealmObjectSchema issueAttachmentSyncStatus = schema.c("IssueAttachmentSyncStatus");
                if (issueAttachmentSyncStatus != null) {
                    issueAttachmentSyncStatus.d(String.class, "syncIds");
                    issueAttachmentSyncStatus.d(String.class, "unSyncedIds");
                }

                schema.j("AttachmentSyncStatus");
                RealmObjectSchema attachmentSyncStatus = schema.c("AttachmentSyncStatus");
                if (attachmentSyncStatus != null) {
                    attachmentSyncStatus.e("issueAttachmentSyncStatus", schema.c("IssueAttachmentSyncStatus"));
                }

                schema.j("LineItemIssues");
                RealmObjectSchema lineItemIssues = schema.c("LineItemIssues");
                if (lineItemIssues != null) {
                    lineItemIssues.addField("issuesUrl", String.class);
                    lineItemIssues.addField("totalResult", int.class);
                    lineItemIssues.e("issues", schema.c("Issue"));
                }

                // LineItemIssues must be set up first. The default branch of updateItem passes its
                // lookup to Item's lineItemIssues.
                updateItem(schema);

                schema.j("ItemIssueChildMap");
                RealmObjectSchema itemIssueChildMap = schema.c("ItemIssueChildMap");
                if (itemIssueChildMap != null) {
                    itemIssueChildMap.addField("checklistId", String.class);
                    itemIssueChildMap.addField("groupId", String.class);
                    itemIssueChildMap.addField("itemId", String.class);
                    itemIssueChildMap.d(String.class, "childIssueIdList");
                }

                RealmObjectSchema issueListingSource = schema.c("IssueListingSource");
                if (issueListingSource != null) {
                    issueListingSource.addField("recordItemId", String.class);
                }

                // Default branch: acts on itemHasMultipleIssues only when l returns true for it.
                updateChecklist(schema);
                // ItemIssueChildMap is set up above, before this lookup passes it to
                // listOfItemIssueChildMap.
                RealmObjectSchema parentChildMap =  schema.c("ParentChildMap");
                if (parentChildMap != null) {
                    parentChildMap.e("listOfItemIssueChildMap", schema.c("ItemIssueChildMap"));
                }

                RealmObjectSchema fieldMetaData = schema.c("FieldMetaData");
                if (fieldMetaData != null) {
                    fieldMetaData.addField("hasMultiSelectCustomFields", boolean.class);
                    fieldMetaData.s("hasMultiSelectCustomFields", true);
                }

                // Default branch: acts on the field that case 4 adds, and only when l returns true
                // for it.
                updateCheckListTemplate(schema);

                RealmObjectSchema mail = schema.c("Mail");
                if (mail != null) {
                    mail.s("syncStatus", false);
                }
                break;
        }
    }

    /**
     * Called only from migrate with version 0 or 1, so version 1 is what reaches default. Both
     * branches add the same six fields. pid is required, indexed and the primary key, so there is
     * one non-null row per pid.
     */
    public final void addModelWorkerFields(z0_2 schema) {
        switch (version) {
            case 0:
                RealmObjectSchema data = schema.j("ModelWorkerData");

                data.addField("pid", String.class, REQUIRED, INDEXED, PRIMARY_KEY);
                data.addField("modelID", int.class, REQUIRED);
                data.addField("uniqueWorkName", String.class, REQUIRED);
                data.addField("uuid", String.class, REQUIRED);
                data.addField("isAutoModelRevisionUpdate", boolean.class, REQUIRED);
                data.addField("tagName", String.class, REQUIRED);
                break;
            default:
                RealmObjectSchema modelWorkerData = schema.j("ModelWorkerData");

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
     * Called for version 1, version 4 and the default. Case 1 needs FilterTemplateItem set up
     * beforehand. Case 4 adds checklistHasDatePassFailNaItems.
     */
    public final void updateCheckListTemplate(RealmSchema schema) {
        switch (version) {
            case 1 :
                RealmObjectSchema checkListTemplateResponse = schema.c("CheckListTemplateResponse");
                if (checkListTemplateResponse != null) {
                    checkListTemplateResponse.e("filterTemplates", schema.c("FilterTemplateItem"));
                }
                break;
            case 4:
                RealmObjectSchema checkListTemplate = schema.c("CheckListTemplateResponse");
                if (checkListTemplate != null) {
                    checkListTemplate.addField("checklistHasDatePassFailNaItems", boolean.class);
                    checkListTemplate.s("checklistHasDatePassFailNaItems", true);
                }
                break;
            default:
                RealmObjectSchema existingTemplate = schema.c("CheckListTemplateResponse");
                // The class is looked up a second time before o. o runs only when both lookups are
                // non-null and l returns true.
                if (existingTemplate != null && existingTemplate.l("checklistHasDatePassFailNaItems")) {
                    RealmObjectSchema templateToUpdate = schema.c("CheckListTemplateResponse");
                    if (templateToUpdate != null) {
                        templateToUpdate.o("checklistHasDatePassFailNaItems");
                    }
                }
                break;
        }
    }

    /**
     * Called for version 2 and the default. Case 2 needs ChecklistAssignee set up first, because
     * its lookup goes to assignments.
     */
    public final void updateChecklist(RealmSchema schema) {
        switch (version) {
            case 2:
                if (schema != null) {
                    RealmObjectSchema checklist = schema.c("Checklist");
                    if (checklist != null) {
                        checklist.e("assignments", schema.c("ChecklistAssignee"));
                        checklist.addField("canAssign", boolean.class);
                        checklist.s("canAssign", true);
                        checklist.addField("canUnassign", boolean.class);
                        checklist.s("canUnassign", true);
                        checklist.d(String.class, "permissions");
                    }
                }
                break;
            default:
                RealmObjectSchema existingChecklist = schema.c("Checklist");
                if (existingChecklist != null && existingChecklist.l("itemHasMultipleIssues")) {
                    RealmObjectSchema checklistToUpdate = schema.c("Checklist");
                    if (checklistToUpdate != null) {
                        checklistToUpdate.o("itemHasMultipleIssues");
                    }
                }
                break;
        }
    }

    /**
     * Called for version 1 and the default. Either branch does nothing when the DrawingsFilter
     * lookup is null.
     */
    public final void updateDrawingsFilter(z0_2 schema) {
        switch(version) {
            case 1 :
                RealmObjectSchema drawingsFilter = schema.c("DrawingsFilter");
                if (drawingsFilter != null) {
                    drawingsFilter.addField("projectId", String.class, PRIMARY_KEY);
                    drawingsFilter.e("documentFilterValuesResponse", schema.c("DocumentFilterValuesResponse"));
                    drawingsFilter.addField("sortType", int.class);
                    drawingsFilter.s("sortType", true);
                }
                break;
            default:
                RealmObjectSchema drawingsFilterTable = schema.c("DrawingsFilter");
                if (drawingsFilterTable != null) {
                    drawingsFilterTable.addField("sortIdentifier", String.class);
                    drawingsFilterTable.addField("sortDirection", int.class);
                    drawingsFilterTable.s("sortDirection", true);
                }
                break;
        }
    }

    /**
     * Called for version 2 and the default. Both branches check schema and the Item lookup for
     * null before acting.
     */
    public final void updateItem(RealmSchema schema) {
        switch (version) {
            case 2:
                if (schema != null) {
                    RealmObjectSchema item = schema.c("Item");
                    if (item != null) {
                        item.d(String.class, "permissions");
                    }
                }
                break;
            default:
                if (schema != null) {
                    RealmObjectSchema item = schema.c("Item");
                    if (item != null) {
                        item.f("lineItemIssues", schema.c("LineItemIssues"));
                    }
                }
                break;
        }
    }

}
