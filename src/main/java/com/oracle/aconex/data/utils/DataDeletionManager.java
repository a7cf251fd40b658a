/*
 * Deletes the locally stored data of every project in the first stored user's temporary project
 * list. removeUnwantedData opens the default Realm and runs a write transaction through a
 * RealmWriteTask built with this manager. runRemoveUnwantedData then walks that user's temporary
 * projects and passes each one to deleteData. deleteData starts an asynchronous removal of the
 * project's cache folder, then deletes queued requests, drawings, issues, pins, inspections,
 * checklist templates, issue configuration and related Realm rows. Graph-walking deletions remove
 * nested linked objects before the lists and parents holding them, because a deleted parent no
 * longer leads to its children.
 */
package com.oracle.aconex.data.utils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.oracle.aconex.data.appconfig.model.extension.RealmExtensionsKt;
import com.oracle.aconex.data.auth.model.User;
import com.oracle.aconex.data.dailyReports.repository.RealmWriteTask;
import com.oracle.aconex.data.documents.model.DocumentResponse;
import com.oracle.aconex.data.inspection.model.CheckListTemplateDetails;
import com.oracle.aconex.data.inspection.model.CheckListTemplateResponse;
import com.oracle.aconex.data.inspection.model.Checklist;
import com.oracle.aconex.data.inspection.model.ChecklistDetail;
import com.oracle.aconex.data.inspection.model.ChecklistTemplate;
import com.oracle.aconex.data.inspection.model.ChecklistTemplateCategory;
import com.oracle.aconex.data.inspection.model.ChecklistTemplateProject;
import com.oracle.aconex.data.inspection.model.CreatedBy;
import com.oracle.aconex.data.inspection.model.Group;
import com.oracle.aconex.data.inspection.model.InspectionsFilter;
import com.oracle.aconex.data.inspection.model.Item;
import com.oracle.aconex.data.inspection.model.attachment.TemplateAttachment;
import com.oracle.aconex.data.issues.issuesmodel.BffIssuePinThumbnail;
import com.oracle.aconex.data.issues.issuesmodel.Issue;
import com.oracle.aconex.data.issues.issuesmodel.IssueType;
import com.oracle.aconex.data.pins.repository.dto.Pin;
import com.oracle.aconex.data.projects.model.Discipline;
import com.oracle.aconex.data.projects.model.Disciplines;
import com.oracle.aconex.data.projects.model.InspectionProject;
import com.oracle.aconex.data.projects.model.Project;
import com.oracle.aconex.data.utils.interfaces.IDataDeletionManager;
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest;
import com.oracle.aconex.data.utils.queue.DocumentQueueRequest;
import com.oracle.aconex.data.utils.queue.IssueRequest;
import com.oracle.aconex.data.utils.queue.PinRequest;

import account.model.Area;
import account.model.CustomField;
import account.model.FieldType;
import account.model.IssueConfig;


import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import document.model.DocumentRecord;

import app.currentcontext.ContextualizedLocalFileProvider;
import app.currentcontext.DeleteProjectCacheFolderAction;

/**
 * Every private delete method calls Realm delete operations, so it must run on the Realm's thread
 * inside an open write transaction. Realm rejects deletes made outside a transaction.
 */
public final class DataDeletionManager implements IDataDeletionManager {
    /**
     * Used only to build the cache folder deletion action for each project.
     */
    private ContextualizedLocalFileProvider fileProvider;

    /**
     * Runs one project's whole purge against a Realm already in a write transaction. The folder
     * deletion is only launched here and is not awaited, so it can finish after the Realm
     * deletions and their commit. ChecklistTemplate rows are deleted before the category cleanup,
     * so categories whose templates were all removed already show empty item lists when that
     * cleanup scans them.
     */
    private final void deleteData(Project project, Realm realm) {
        deleteProjectIdFolder(project);
        deleteQueueDrawingDownlaodRequest(realm, project);
        deleteQueuePinRequest(realm, project);
        deleteQueueIssueRequest(realm, project);
        deleteQueueInspectionRequest(realm, project);
        deleteUnwantedDisciplines(realm, project);
        deleteUnwantedProject(realm,project);
        deleteUnwantedDrawings(realm,project);
        deleteUnwantedIssues(realm,project);
        deleteUnwantedInspections(realm,project);
        deleteUnwantedPins(realm,project);
        deleteUnwantedFieldMetadata(realm,project);
        deleteUnwantedChecklistDetail(realm,project);
        deleteUnwantedChecklistTemplate(realm,project);
        deleteUnwantedChecklistTemplateDetail(realm,project);
        deleteUnwantedChecklistTemplateCategory(realm,project);
        deleteUnwantedChecklistTemplate(realm,project);
        deleteUnwantedChecklistTemplateResponse(realm,project);
        deleteUnwantedOfflineDrawing(realm,project);
        deleteUnwantedBffIssuePinThumbnail(realm,project);
        deleteUnwantedInspectionsFilter(realm,project);
        deleteUnwantedProject(realm,project);
        deleteUnwantedInspectionsProject(realm,project);
        deleteUnwantedChecklistTemplateProject(realm,project);
    }

    /**
     * A null project id skips the folder deletion, but the Realm deletions in deleteData still run
     * with that null id.
     */
    private final void deleteProjectIdFolder(Project project) {
        String str = project.getProjectId();
        if (str != null) {
            // Launches the folder deletion in a coroutine
            BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteProjectCacheFolderAction(fileProvider, str, null));
        }
    }

    /**
     * Queued drawing downloads carry no project id of their own, so they are matched through their
     * linked document's projectId field.
     */
    private final void deleteQueueDrawingDownlaodRequest(Realm realm, Project project) {
        RealmQuery resList = realm.where(DocumentQueueRequest.class);
        resList.equalTo("document.projectId",project.getProjectId(),Case.SENSITIVE);
        resList.findAll().deleteAllFromRealm();
    }
    /**
     * Deletes queued checklist requests whose own projectId equals the project's id exactly, with
     * case kept.
     */
    private final void deleteQueueInspectionRequest(Realm realm, Project project) {
        RealmQuery resList = realm.where(ChecklistQueueRequest.class);
        resList.equalTo("projectId",project.getProjectId(),Case.SENSITIVE);
        resList.findAll().deleteAllFromRealm();
    }
    /**
     * Deletes queued issue requests for the project. The match is exact and case-sensitive, like
     * the other projectId queries in this class.
     */
    private final void deleteQueueIssueRequest(Realm realm, Project project) {
        RealmQuery resList = realm.where(IssueRequest.class);
        resList.equalTo("projectId",project.getProjectId(),Case.SENSITIVE);
        resList.findAll().deleteAllFromRealm();
    }
    /**
     * Deletes queued pin requests for the project. Like the other queue deletes, it only removes
     * the request rows themselves.
     */
    private final void deleteQueuePinRequest(Realm realm, Project project) {
        RealmQuery resList = realm.where(PinRequest.class);
        resList.equalTo("projectId",project.getProjectId(),Case.SENSITIVE);
        resList.findAll().deleteAllFromRealm();
    }
    /**
     * Deletes cached issue pin thumbnails stored with the project's id.
     */
    private final void deleteUnwantedBffIssuePinThumbnail(Realm realm, Project project) {
        RealmQuery resList = realm.where(BffIssuePinThumbnail.class);
        resList.equalTo("projectId",project.getProjectId(),Case.SENSITIVE);
        resList.findAll().deleteAllFromRealm();
    }
    /**
     * Matches checklist details through their linked project's projectId, then strips each
     * detail's nested objects before the details themselves are deleted at the end. The details
     * stay alive during the loop, so the results stay valid while their children are removed.
     */
    private final void deleteUnwantedChecklistDetail(Realm realm, Project project) {
        RealmQuery query = realm.where(ChecklistDetail.class);
        query.equalTo("project.projectId",project.getProjectId(),Case.SENSITIVE);
        RealmResults checkListDetails = query.findAll();
        Iterator iterator = checkListDetails.iterator();
        while (iterator.hasNext()) {
            ChecklistDetail next = (ChecklistDetail) iterator.next();
            // Each nested object is deleted before the list holding it. Once a list is cleared,
            // its elements can no longer be reached to remove their own linked responders and
            // responses.
            if (next != null) {
                RealmObject createdBy = next.createdBy;
                if (createdBy != null) {
                    createdBy.deleteFromRealm();
                }
            }
            if (next != null) {
                RealmList<Group> groups = next.groups;
                if (groups != null) {
                    // For every group, each item's respondedBy and response are deleted first,
                    // then that group's items list. The groups list itself is cleared only after
                    // all its groups are emptied.
                    for (Group group : groups) {
                        RealmList<Item> items = group.getItems();
                        if (items != null) {
                            for (Item item : items) {
                                RealmObject respondedBy = item.getRespondedBy();
                                if (respondedBy != null) {
                                    respondedBy.deleteFromRealm();
                                }
                                RealmObject response = item.getResponse();
                                if (response != null) {
                                    response.deleteFromRealm();
                                }
                            }
                        }
                        if(group.getItems() != null){
                            group.getItems().deleteAllFromRealm();
                        }
                    }
                }
            }
            if(next != null){
                if(next.groups != null){
                    next.groups.deleteAllFromRealm();
                }
            }
            // updatedBy is a single link, so deleting it needs no iteration. It is removed while
            // the detail still points to it.
            if (next != null) {
                RealmObject updatedBy = next.updatedBy;
                if (updatedBy != null) {
                    updatedBy.deleteFromRealm();
                }
            }
            // Items attached directly to the detail, outside any group, get the same child-first
            // handling as grouped items.
            if (next != null) {
                RealmList<Item> items = next.items;
                if (items != null) {
                    for (Item item : items) {
                        RealmObject respondedBy = item.getRespondedBy();
                        if (respondedBy != null) {
                            respondedBy.deleteFromRealm();
                        }
                        RealmObject response = item.getResponse();
                        if (response != null) {
                            response.deleteFromRealm();
                        }
                    }
                }
            }
            if(next != null){
                if(next.items != null){
                    next.items.deleteAllFromRealm();
                }
            }
        }
        // Deleting the details only after every nested object has been removed keeps each detail
        // readable for the whole loop.
        checkListDetails.deleteAllFromRealm();
    }

    /**
     * The results are copied into an ArrayList before the loop. Every template is then deleted one
     * by one through that copy, after all its linked objects are gone.
     */
    private final void deleteUnwantedChecklistTemplate(Realm realm, Project project) {
        RealmQuery query = realm.where(ChecklistTemplate.class);
        query.equalTo("project.projectId",project.getProjectId(),Case.SENSITIVE);
        List checkListDetails = new ArrayList(query.findAll());
        Iterator iterator = checkListDetails.iterator();
        while (iterator.hasNext()) {
            ChecklistTemplate next = (ChecklistTemplate) iterator.next();
            if (next != null) {
                // Grouped items are removed the same way as for checklist details: responders and
                // responses first, then each group's items list, then the groups list.
                RealmList<Group> groups = next.getGroups();
                if (groups != null) {
                    for (Group group : groups) {
                        RealmList<Item> items = group.getItems();
                        if (items != null) {
                            for (Item item : items) {
                                RealmObject respondedBy = item.getRespondedBy();
                                if (respondedBy != null) {
                                    respondedBy.deleteFromRealm();
                                }
                                RealmObject response = item.getResponse();
                                if (response != null) {
                                    response.deleteFromRealm();
                                }
                            }
                        }
                        if(group.getItems() != null){
                            group.getItems().deleteAllFromRealm();
                        }
                    }
                }
            }
            if(next != null){
                if(next.getGroups() != null){
                    next.getGroups().deleteAllFromRealm();
                }
            }
            // Ungrouped template items are handled after the groups, with their respondedBy and
            // response deleted before the items list is cleared.
            if (next != null) {
                RealmList<Item> items = next.getItems();
                if (items != null) {
                    for (Item item : items) {
                        RealmObject respondedBy = item.getRespondedBy();
                        if (respondedBy != null) {
                            respondedBy.deleteFromRealm();
                        }
                        RealmObject response = item.getResponse();
                        if (response != null) {
                            response.deleteFromRealm();
                        }
                    }
                }
            }
            if(next != null){
                if(next.getItems() != null){
                    next.getItems().deleteAllFromRealm();
                }
            }
            // Each single-link child is deleted outright. These are the source and base template
            // files, project, organization, category, metadata, area and client metadata. Deleting
            // them also removes them from any other objects that link to them.
            RealmObject sourceTemplateFile = next.getSourceTemplateFile();
            if (sourceTemplateFile != null) {
                sourceTemplateFile.deleteFromRealm();
            }
            RealmObject baseTemplateFile = next.getBaseTemplateFile();
            if (baseTemplateFile != null) {
                baseTemplateFile.deleteFromRealm();
            }
            RealmObject project1 = next.getProject();
            if (project1 != null) {
                project1.deleteFromRealm();
            }
            RealmObject organization = next.getOrganization();
            if (organization != null) {
                organization.deleteFromRealm();
            }
            RealmObject category = next.getCategory();
            if (category != null) {
                category.deleteFromRealm();
            }

            RealmObject metadata = next.getMetadata();
            if (metadata != null) {
                metadata.deleteFromRealm();
            }

            RealmObject area = next.getArea();
            if (area != null) {
                area.deleteFromRealm();
            }

            RealmObject clientMetadata = next.getClientMetadata();
            if (clientMetadata != null) {
                clientMetadata.deleteFromRealm();
            }

            // The creator's organization is deleted before the creator. After the creator is
            // deleted, its organization link can no longer be read.
            CreatedBy createdBy = next.getCreatedBy();
            if (createdBy != null) {
                RealmObject organization1 = createdBy.getOrganization();
                if (organization1 != null) {
                    organization1.deleteFromRealm();
                }
            }

            RealmObject createdBy1 = next.getCreatedBy();
            if (createdBy1 != null) {
                createdBy1.deleteFromRealm();
            }

            // Template attachments are cleared as one list. Their own links are not walked.
            RealmList<TemplateAttachment> templateAttachments = next.getTemplateAttachments();
            if (templateAttachments != null) {
                templateAttachments.deleteAllFromRealm();
            }
        }
        // The copy still holds references to the managed templates, so each one is deleted here
        // after its graph has been emptied.
        for (Object template : checkListDetails) {
            ((RealmObject) template).deleteFromRealm();
        }
    }

    /**
     * Scans every category regardless of project and collects the ids of those whose item list
     * exists and is empty. Example: categories with item lists of size 0, 2 and null give only the
     * first id, because a null list fails the check.
     */
    private final void deleteUnwantedChecklistTemplateCategory(Realm realm, Project project) {
        List<Integer> categoryList = new ArrayList<>();
        RealmResults realmResults = realm.where(ChecklistTemplateCategory.class).findAll();
        Iterator iterator = realmResults.iterator();
        while (iterator.hasNext()) {
            ChecklistTemplateCategory next = (ChecklistTemplateCategory) iterator.next();
            RealmList<ChecklistTemplate> items = next.getItems();
            // Realm drops deleted objects from the lists that held them. This makes a category
            // empty once all its templates were deleted earlier in deleteData.
            boolean flag =  (items != null && items.size() == 0);
            if(flag){
                Number id = next.getId();
                if (id != null) {
                    // The id is narrowed through intValue, so ids outside the int range would not
                    // match the stored value in the query below.
                    categoryList.add(Integer.valueOf(id.intValue()));
                }
            }
            if(next != null && flag){
               if(next.getItems() != null){
                   next.getItems().deleteAllFromRealm();
               }
            }
        }
        // The collected ids are turned into an array for the in query, which then deletes those
        // categories in one call.
        Integer arr[] = categoryList.toArray(new Integer[0]);
        RealmQuery query = realm.where(ChecklistTemplateCategory.class);
        query.in("id",arr);
        RealmResults res = query.findAll();
        res.deleteAllFromRealm();
    }

    /**
     * Mirrors the checklist template purge for template detail rows. It matches them by linked
     * project id, snapshots them into a list, strips groups, items and single-link children, then
     * deletes each detail.
     */
    private final void deleteUnwantedChecklistTemplateDetail(Realm realm, Project project) {
        RealmQuery query = realm.where(CheckListTemplateDetails.class);
        query.equalTo("project.projectId",project.getProjectId(),Case.SENSITIVE);
        List checkListTemplateDetails = new ArrayList(query.findAll());
        Iterator iterator = checkListTemplateDetails.iterator();
        while (iterator.hasNext()) {
            CheckListTemplateDetails next = (CheckListTemplateDetails) iterator.next();
            // Inside each group, item responders and responses are deleted first. Then the group's
            // items list goes, and finally the groups list.
            if (next != null) {
                RealmList<Group> groups = next.getGroups();
                if (groups != null) {
                    for (Group group : groups) {
                        RealmList<Item> items = group.getItems();
                        if (items != null) {
                            for (Item item : items) {
                                RealmObject respondedBy = item.getRespondedBy();
                                if (respondedBy != null) {
                                    respondedBy.deleteFromRealm();
                                }
                                RealmObject response = item.getResponse();
                                if (response != null) {
                                    response.deleteFromRealm();
                                }
                            }
                        }
                        if(group.getItems() != null){
                            group.getItems().deleteAllFromRealm();
                        }
                    }
                }
            }
            if(next != null){
                if(next.getGroups() != null){
                    next.getGroups().deleteAllFromRealm();
                }
            }
            // Ungrouped detail items are cleared the same child-first way: respondedBy and
            // response first, then the items list.
            if (next != null) {
                RealmList<Item> items = next.getItems();
                if (items != null) {
                    for (Item item : items) {
                        RealmObject respondedBy = item.getRespondedBy();
                        if (respondedBy != null) {
                            respondedBy.deleteFromRealm();
                        }
                        RealmObject response = item.getResponse();
                        if (response != null) {
                            response.deleteFromRealm();
                        }
                    }
                }
            }
            if(next != null){
                if(next.getItems() != null){
                    next.getItems().deleteAllFromRealm();
                }
            }
            // Unlike the template purge, only the source and base files, project, organization,
            // category and metadata are deleted here. No area, client metadata, creator or
            // attachments are deleted.
            RealmObject sourceTemplateFile = next.getSourceTemplateFile();
            if (sourceTemplateFile != null) {
                sourceTemplateFile.deleteFromRealm();
            }
            RealmObject baseTemplateFile = next.getBaseTemplateFile();
            if (baseTemplateFile != null) {
                baseTemplateFile.deleteFromRealm();
            }
            RealmObject project1 = next.getProject();
            if (project1 != null) {
                project1.deleteFromRealm();
            }
            RealmObject organization = next.getOrganization();
            if (organization != null) {
                organization.deleteFromRealm();
            }
            RealmObject category = next.getCategory();
            if (category != null) {
                category.deleteFromRealm();
            }
            RealmObject metadata = next.getMetadata();
            if (metadata != null) {
                metadata.deleteFromRealm();
            }
        }
        // Each detail is deleted through the snapshot list once its linked objects are gone.
        for (Object templateDetail : checkListTemplateDetails) {
            ((RealmObject) templateDetail).deleteFromRealm();
        }
    }
    /**
     * Deletes template-to-project rows stored with the project's id.
     */
    private final void deleteUnwantedChecklistTemplateProject(Realm realm, Project project) {
        RealmQuery query = realm.where(ChecklistTemplateProject.class);
        query.equalTo("projectId", project.getProjectId(), Case.SENSITIVE);
        query.findAll().deleteAllFromRealm();
    }

    /**
     * Deletes cached checklist template responses stored with the project's id.
     */
    private final void deleteUnwantedChecklistTemplateResponse(Realm realm, Project project) {
        RealmQuery query = realm.where(CheckListTemplateResponse.class);
        query.equalTo("projectId", project.getProjectId(), Case.SENSITIVE);
        query.findAll().deleteAllFromRealm();
    }
    /**
     * Each Disciplines container's value list is deleted before the containers. Deleting the
     * containers first would leave those Discipline rows unreachable.
     */
    private final void deleteUnwantedDisciplines(Realm realm, Project project) {
        RealmQuery query = realm.where(Disciplines.class);
        query.equalTo("projectId",project.getProjectId(),Case.SENSITIVE);
        RealmResults disciplines = query.findAll();
        Iterator iterator = disciplines.iterator();
        while (iterator.hasNext()) {
            RealmList<Discipline> value = ((Disciplines) iterator.next()).getValue();
            if (value != null) {
                value.deleteAllFromRealm();
            }
        }
        disciplines.deleteAllFromRealm();
    }
    /**
     * Deletes cached drawing document responses for the project.
     */
    private final void deleteUnwantedDrawings(Realm realm, Project project) {
        RealmQuery drawingsResponse = realm.where(DocumentResponse.class);
        drawingsResponse.equalTo("projectId",project.getProjectId(), Case.SENSITIVE);
        drawingsResponse.findAll().deleteAllFromRealm();
    }
    /**
     * Purges issue configuration for the project. This covers custom field type specifications,
     * the types and the field lists, then the issue types with their own custom fields, then every
     * area in each config's area tree. The configs themselves go last.
     */
    private final void deleteUnwantedFieldMetadata(Realm realm, Project project) {
        RealmQuery resources = realm.where(IssueConfig.class);
        resources.equalTo("projectId",project.getProjectId(),Case.SENSITIVE);
        RealmResults fieldMetaData = resources.findAll();
        Iterator iterator = fieldMetaData.iterator();
        while (iterator.hasNext()) {
            IssueConfig issueConfig = (IssueConfig) iterator.next();
            RealmList<CustomField> customFields = issueConfig.realmGet$customFields();
            if (customFields != null) {
                for (CustomField customField : customFields) {
                    // The type specification is read through the type, so it is deleted before the
                    // type. The type is deleted before the custom fields list is cleared.
                    FieldType options = customField.realmGet$customType();
                    if (options != null) {
                        RealmObject specification = options.realmGet$customTypeSpecification();
                        if (specification != null) {
                            specification.deleteFromRealm();
                        }
                    }
                    RealmObject options2 = customField.realmGet$customType();
                    if (options2 != null) {
                        options2.deleteFromRealm();
                    }
                }
            }
            if(issueConfig.realmGet$customFields() != null){
                issueConfig.realmGet$customFields().deleteAllFromRealm();
            }

            // Custom fields under each issue type get the same specification-then-type order
            // before that type's field list is cleared. The issue types list is deleted after all
            // of them.
            RealmList<IssueType> issueTypes = issueConfig.realmGet$issueTypes();
            if (issueTypes != null) {
                for (IssueType issueType : issueTypes) {
                    RealmList<CustomField> customFields1 = issueType.getCustomFields();
                    if (customFields1 != null) {
                        for (CustomField customField1 : customFields1) {
                            FieldType options3 = customField1.realmGet$customType();
                            if (options3 != null) {
                                RealmObject specification2 = options3.realmGet$customTypeSpecification();
                                if (specification2 != null) {
                                    specification2.deleteFromRealm();
                                }
                            }
                            RealmObject options4 = customField1.realmGet$customType();
                            if (options4 != null) {
                                options4.deleteFromRealm();
                            }
                        }
                    }
                    if(issueType.getCustomFields() != null){
                        issueType.getCustomFields().deleteAllFromRealm();
                    }
                }
            }

            RealmList<IssueType> issueTypes1 = issueConfig.realmGet$issueTypes();
            if(issueTypes1 != null){
                issueTypes1.deleteAllFromRealm();
            }


            // Every top-level area and its descendants are collected. A null or empty list gives
            // an empty id array.
            RealmList<Area> areas = issueConfig.realmGet$areas();
            List<String> areaIdList = new ArrayList<>();
            if (areas != null) {
                for (Area area : areas) {
                    areaIdList.addAll(Arrays.asList(getChildAreaIds(area)));
                }
            }
            // The collected ids feed one case-sensitive in query, and all matching Area rows are
            // deleted in a single call.
            String []areaIds = areaIdList.toArray(new String[0]);
            RealmQuery query = realm.where(Area.class);
            query.in("id",areaIds,Case.SENSITIVE);
            RealmResults areaList =  query.findAll();
            areaList.deleteAllFromRealm();
        }
        // The configs are deleted only after all their nested data has been removed during the
        // loop.
        fieldMetaData.deleteAllFromRealm();
    }
    /**
     * Deletes inspections (Checklist rows) matched through their linked project's projectId. It
     * follows the same child-first order as checklist details: creator, grouped items with their
     * responders and responses, groups, updater, ungrouped items, then the checklists.
     */
    private final void deleteUnwantedInspections(Realm realm, Project project) {
        RealmQuery realmObjectQuery = realm.where(Checklist.class);
        realmObjectQuery.equalTo("project.projectId",project.getProjectId(),Case.SENSITIVE);
        RealmResults inspectionList = realmObjectQuery.findAll();
        Iterator iterator = inspectionList.iterator();
        while (iterator.hasNext()) {
            Checklist next = (Checklist) iterator.next();
            RealmObject createdBy = next.getCreatedBy();
            if (createdBy != null) {
                createdBy.deleteFromRealm();
            }
            RealmList<Group> groups = next.getGroups();
            if (groups != null) {
                // For each group, every item's respondedBy and response are deleted before that
                // group's items list. The groups list is cleared after the loop.
                for (Group group : groups) {
                    RealmList<Item> items = group.getItems();
                    if (items != null) {
                        for (Item item : items) {
                            RealmObject respondedBy = item.getRespondedBy();
                            if (respondedBy != null) {
                                respondedBy.deleteFromRealm();
                            }
                            RealmObject response = item.getResponse();
                            if (response != null) {
                                response.deleteFromRealm();
                            }
                        }
                    }
                    if (group.getItems() != null) {
                        group.getItems().deleteAllFromRealm();
                    }
                }
            }
            if (next.getGroups() != null) {
                next.getGroups().deleteAllFromRealm();
            }
            RealmObject updatedBy = next.getUpdatedBy();
            if (updatedBy != null) {
                updatedBy.deleteFromRealm();
            }
            // Ungrouped items follow the same pattern: their responder and response links are
            // deleted first, then the list.
            RealmList<Item> items = next.getItems();
            if (items != null) {
                for (Item item : items) {
                    RealmObject respondedBy = item.getRespondedBy();
                    if (respondedBy != null) {
                        respondedBy.deleteFromRealm();
                    }
                    RealmObject response = item.getResponse();
                    if (response != null) {
                        response.deleteFromRealm();
                    }
                }
            }
            if (next.getItems() != null) {
                next.getItems().deleteAllFromRealm();
            }
        }
        // The checklists are deleted once every one has had its nested objects removed.
        inspectionList.deleteAllFromRealm();
    }

    /**
     * Inspection filters are matched by the project's short name, not its id. A filter whose
     * projName differs in case or text from getProjectShortName is kept.
     */
    private final void deleteUnwantedInspectionsFilter(Realm realm, Project project) {
        RealmQuery inspectionsFilter = realm.where(InspectionsFilter.class);
        inspectionsFilter.equalTo("projName",project.getProjectShortName(), Case.SENSITIVE);
        inspectionsFilter.findAll().deleteAllFromRealm();
    }

    /**
     * Deletes inspection project rows stored with the project's id.
     */
    private final void deleteUnwantedInspectionsProject(Realm realm, Project project) {
        RealmQuery inspectProject = realm.where(InspectionProject.class);
        inspectProject.equalTo("projectId",project.getProjectId(), Case.SENSITIVE);
        inspectProject.findAll().deleteAllFromRealm();
    }
    /**
     * For each issue, photos, custom fields and metadata are deleted first. The comment
     * container's participants and conversations go next, and the container last. The issues are
     * deleted after the loop.
     */
    private final void deleteUnwantedIssues(Realm realm, Project project) {
        RealmQuery query = realm.where(Issue.class);
        query.equalTo("projectId",project.getProjectId(),Case.SENSITIVE);
        RealmResults issueList = query.findAll();
        Iterator iterator = issueList.iterator();
        while (iterator.hasNext()) {
            Issue issue = (Issue) iterator.next();

            if(issue.getPhotos() != null){
                issue.getPhotos().deleteAllFromRealm();
            }
            if(issue.getCustomFields() != null){
                issue.getCustomFields().deleteAllFromRealm();
            }
            RealmObject metaData = issue.getMetaData();
            if (metaData != null) {
                metaData.deleteFromRealm();
            }
            issue.getAssignedOrganization();
            // Participants and conversations are read through the comments object, so they must be
            // deleted before that object is.
            if(issue.getComments() != null){
                if(issue.getComments().getParticipants() != null){
                    issue.getComments().getParticipants().deleteAllFromRealm();
                }
                if(issue.getComments().getConversations() != null){
                    issue.getComments().getConversations().deleteAllFromRealm();
                }
            }
            RealmObject conversationComment =  issue.getComments();
            if (conversationComment != null) {
                conversationComment.deleteFromRealm();
            }
        }
        issueList.deleteAllFromRealm();
    }
    /**
     * Deletes downloaded drawing records stored with the project's id.
     */
    private final void deleteUnwantedOfflineDrawing(Realm realm, Project project) {
        RealmQuery resources = realm.where(DocumentRecord.class);
        resources.equalTo("projectId",project.getProjectId(),Case.SENSITIVE);
        resources.findAll().deleteAllFromRealm();
    };
    /**
     * Deletes the project's pins. Their linked objects are not walked.
     */
    private final void deleteUnwantedPins(Realm realm, Project project) {
        RealmQuery resources = realm.where(Pin.class);
        resources.equalTo("projectId",project.getProjectId(),Case.SENSITIVE);
        RealmResults issueList = resources.findAll();
        issueList.deleteAllFromRealm();
    };
    /**
     * Deletes Project rows with the project's id. The detached copy passed in stays readable after
     * the managed row is deleted.
     */
    private final void deleteUnwantedProject(Realm realm, Project project) {
        RealmQuery resources = realm.where(Project.class);
        resources.equalTo("projectId",project.getProjectId(),Case.SENSITIVE);
        RealmResults projectList =  resources.findAll();
        projectList.deleteAllFromRealm();
    }

    /**
     * Returns the area's id followed by the ids of all its descendants, depth first. For example,
     * A with children B (which has child C) and D gives A, B, C, D. A null area gives an empty
     * array. A null id adds an empty string in its place, and the children are still visited.
     */
    private final String[] getChildAreaIds(Area area) {
        List<String> arr = new ArrayList<>();
        if(area != null) {
            if (area.realmGet$id() != null){
                arr.add(area.realmGet$id());
            }else {
                arr.add("");
            }
            // An empty or null children list ends this branch of the recursion.
            if (area.realmGet$children() != null && !area.realmGet$children().isEmpty()){
                for (Area subArea : area.realmGet$children()) {
                    String[] areaId = getChildAreaIds(subArea);
                    arr.addAll(Arrays.asList(areaId));
                }
            }
        }
        String[] res = new String[arr.size()];
        return arr.toArray(res);
    }
    /**
     * The provider is only kept for building each project's folder deletion action.
     */
    public DataDeletionManager(ContextualizedLocalFileProvider fileProvider){
        this.fileProvider = fileProvider;
    }

    // Entry point used by the write task to run the removal inside the transaction
    public static void runRemoveUnwantedData(DataDeletionManager manager, Realm realm) {
        removeUnwantedDataInTransaction(manager, realm);
    }


    /**
     * Opens the default Realm and runs the deletion as one write transaction. If the transaction
     * fails, Realm cancels it and the exception still reaches the caller. It does not suspend and
     * returns Unit directly.
     */
    @Override
    public Object removeUnwantedData(Continuation<? super Unit> continuation) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new RealmWriteTask(this, 15));
        } finally {
            // The Realm is refreshed and closed in finally, so it is released even when the
            // transaction throws.
            RealmExtensionsKt.refreshAndClose(realm);
        }
        return Unit.INSTANCE;
    }
    /**
     * Only the first stored User is read. With no user or no temporary project list, nothing is
     * deleted.
     */
    private static final void removeUnwantedDataInTransaction(DataDeletionManager manager, Realm realm) {
        RealmQuery<User> query = realm.where(User.class);
        User user1 = query.findFirst();
        if(user1 != null){
            // The user is copied out of the Realm before the loop. Deleting the managed Project
            // rows would otherwise invalidate the elements of the list being walked.
            User user = realm.copyFromRealm(user1);
            if(user != null){
                RealmList<Project> projects = user.getTempProjects();
                if(projects != null){
                    // Each temporary project is purged in turn within the same transaction. A
                    // failure on any project cancels the deletions of every project.
                    for (Project item: projects ) {
                        manager.deleteData(item, realm);
                    }
                }
            }
        }
    }
}
