package app.db.migration;

import io.realm.FieldAttribute;
import io.realm.RealmFieldType;
import io.realm.RealmObjectSchema;
import io.realm.internal.Table;
import io.realm.z0_2;

import java.util.Date;

/**
 * One schema step per version value. migrate picks a single branch, and every branch ends by
 * returning, so no step runs into the next.
 */
public final class VersionMigration2 implements MigrationStep {
    public final int version;

    /**
     * Only i decides which branch migrate runs.
     */
    public VersionMigration2(int i) {
        this.version = i;
    }

    /**
     * The second argument is not stored, so this builds the same step as the one-argument
     * constructor.
     */
    public VersionMigration2(int i, int ignored) {
        this.version = i;
    }

    /**
     * Values 0 to 6 each select their own branch. Any other value, including negative ones, runs
     * the default branch. Inside a branch each class is looked up by name, and its block is
     * skipped when schema.c returns null, so one absent class never stops the later blocks.
     */
    @Override
    public final void migrate(io.realm.DynamicRealm realm) {
        z0_2 schema = realm.n;
        switch (this.version) {
            case 0:
                RealmObjectSchema itemRequest = schema.c("ItemForStartChecklistRequest");
                if (itemRequest != null) {
                    // Here "id" goes through p and then q. ChecklistInsideUpdate, Organization and
                    // FiledMetaDataUser follow the same pair in the same order.
                    itemRequest.p("id");
                    itemRequest.q();
                    itemRequest.a("isNewIssue", Boolean.TYPE);
                    // Throughout this class, s comes right after the a call for the same field
                    // name. Keep each pair in that order.
                    itemRequest.s("isNewIssue", true);
                }
                RealmObjectSchema insideUpdate = schema.c("ChecklistInsideUpdate");
                if (insideUpdate != null) {
                    insideUpdate.p("id");
                    insideUpdate.q();
                }
                RealmObjectSchema queueRequest = schema.c("ChecklistQueueRequest");
                if (queueRequest != null) {
                    // PhotoRequest gets no fields in this case. It is looked up only as the target
                    // passed to e.
                    queueRequest.e("photoList", schema.c("PhotoRequest"));
                }
                RealmObjectSchema drawing = schema.c("Drawing");
                if (drawing != null) {
                    drawing.a("lastAccessedTime", Long.TYPE);
                }
                RealmObjectSchema checklist = schema.c("Checklist");
                if (checklist != null) {
                    checklist.a("originalChecklistAsJson", String.class);
                }
                RealmObjectSchema organization = schema.c("Organization");
                if (organization != null) {
                    organization.p("id");
                    organization.q();
                }
                RealmObjectSchema metaDataUser = schema.c("FiledMetaDataUser");
                if (metaDataUser != null) {
                    metaDataUser.p("id");
                    metaDataUser.q();
                }
                // Instance is the last block, so its inner return and the one after it both end
                // the case with nothing left to do.
                RealmObjectSchema instance = schema.c("Instance");
                if (instance != null) {
                    instance.a("index", Integer.TYPE);
                    instance.s("index", true);
                    return;
                }
                return;
            case 1:
                // If schema is null, every block in this case is skipped and the step does
                // nothing.
                if (schema != null) {
                    // All three new class names go through j before any of them is looked up with
                    // c below. Each lookup therefore runs after j for its name.
                    schema.j("DailyReportUserAddedOrg");
                }
                if (schema != null) {
                    schema.j("DailyReportUserAddedOrgList");
                }
                if (schema != null) {
                    schema.j("RemoveIssuesFromEvsariaQueueRequest");
                }
                if (schema != null) {
                    RealmObjectSchema userAddedOrg = schema.c("DailyReportUserAddedOrg");
                    if (userAddedOrg != null) {
                        userAddedOrg.a("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                        userAddedOrg.a("projectId", String.class);
                        userAddedOrg.a("orgName", String.class);
                        userAddedOrg.a("orgAddedDate", Date.class);
                    }
                }
                if (schema != null) {
                    RealmObjectSchema userAddedOrgList = schema.c("DailyReportUserAddedOrgList");
                    if (userAddedOrgList != null) {
                        // projectId carries both PRIMARY_KEY and REQUIRED. DailyReportUserAddedOrg
                        // above uses a String primaryKey field instead.
                        userAddedOrgList.a("projectId", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);
                        // The target is DailyReportUserAddedOrg, whose block runs first. Moving
                        // this block up would look it up before its fields are added.
                        userAddedOrgList.e("orgList", schema.c("DailyReportUserAddedOrg"));
                    }
                }
                if (schema != null) {
                    RealmObjectSchema evsaRiaDetail = schema.c("EvsaRiaDetail");
                    if (evsaRiaDetail != null) {
                        // d takes the element type first and the field name second, the reverse of
                        // a.
                        evsaRiaDetail.d(String.class, "sharedOrgs");
                    }
                }
                if (schema != null) {
                    RealmObjectSchema removeIssuesRequest = schema.c("RemoveIssuesFromEvsariaQueueRequest");
                    if (removeIssuesRequest != null) {
                        removeIssuesRequest.a("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                        removeIssuesRequest.a("projectId", String.class);
                        removeIssuesRequest.a("tagVal", String.class);
                        removeIssuesRequest.a("evsaRiaId", String.class);
                        removeIssuesRequest.a("workId", String.class);
                        removeIssuesRequest.a("typeVal", String.class);
                        removeIssuesRequest.d(String.class, "issueIds");
                    }
                }
                if (schema != null) {
                    RealmObjectSchema titleDueDateRequest = schema.c("EvsaRiaTitleDueDateUpdateQueueRequest");
                    if (titleDueDateRequest != null) {
                        titleDueDateRequest.a("status", String.class);
                        titleDueDateRequest.d(String.class, "toOrgs");
                        titleDueDateRequest.d(String.class, "removeOrgs");
                    }
                }
                if (schema != null) {
                    RealmObjectSchema evsaria = schema.c("Evsaria");
                    if (evsaria != null) {
                        evsaria.d(String.class, "sharedOrgs");
                        return;
                    }
                    return;
                }
                return;
            case 2:
                if (schema != null) {
                    // The name goes through j before the LorleTia block and before the
                    // lookup that fills it below.
                    schema.j("SessionExpiryForSso2svConfiguredUser");
                }
                if (schema != null) {
                    RealmObjectSchema lorleTia = schema.c("LorleTia");
                    if (lorleTia != null) {
                        lorleTia.a("attachmentDownLoadStatus", Integer.TYPE);
                        lorleTia.a("attachmentDownloadProgress", Integer.TYPE);
                        lorleTia.a("previewImageFilePath", String.class);
                        lorleTia.a("downloadedTime", Date.class);
                    }
                }
                RealmObjectSchema sessionExpiry = schema.c("SessionExpiryForSso2svConfiguredUser");
                if (sessionExpiry != null) {
                    // userName carries both PRIMARY_KEY and INDEXED.
                    sessionExpiry.a("userName", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED);
                    sessionExpiry.a("errorCode", String.class);
                    sessionExpiry.a("errorKey", String.class);
                    sessionExpiry.a("errorType", String.class);
                    sessionExpiry.a("errorMessage", String.class);
                    sessionExpiry.a("errorRequestId", String.class);
                }
                RealmObjectSchema user = schema.c("User");
                if (user != null) {
                    // This runs after the SessionExpiryForSso2svConfiguredUser block, so the class
                    // linked from User has already gone through that block.
                    user.f("sessionExpirySso2svUserConfiguration", schema.c("SessionExpiryForSso2svConfiguredUser"));
                    return;
                }
                return;
            case 3:
                RealmObjectSchema issue = schema.c("Issue");
                if (issue != null) {
                    // o takes only a field name. Nothing is added in its place on Issue in this
                    // case.
                    issue.o("issueHasFileAttachment");
                }
                RealmObjectSchema imageUploadResponse = schema.c("IssueImageUploadResponse");
                if (imageUploadResponse != null) {
                    imageUploadResponse.a("contentType", String.class);
                    imageUploadResponse.a("attachmentSize", String.class);
                    imageUploadResponse.a("attachmentComment", String.class);
                }
                RealmObjectSchema photosItem = schema.c("PhotosItem");
                if (photosItem != null) {
                    photosItem.a("name", String.class);
                    photosItem.a("comment", String.class);
                    photosItem.a("type", String.class);
                    photosItem.a("size", Long.TYPE);
                    // size is the only field in this class passed to t, and it gets false.
                    // Elsewhere, primitive fields get s with true.
                    photosItem.t("size", false);
                    // FiledMetaDataUser is changed in case 0. This case only uses it as a link
                    // target.
                    photosItem.f("updatedBy", schema.c("FiledMetaDataUser"));
                }
                RealmObjectSchema photoRequest = schema.c("PhotoRequest");
                if (photoRequest != null) {
                    photoRequest.a("comment", String.class);
                    photoRequest.a("displayedFileName", String.class);
                    return;
                }
                return;
            case 4:
                // Each helper call takes schema and four class names. The names here are the ones
                // filled in the blocks below, together with the two names passed to j next.
                com.soldebex.pdf.tools.a_2.h(schema, "ItpAssignee", "ItpActivity", "ItpReview", "SectionActivitiesResponse");
                com.soldebex.pdf.tools.a_2.h(schema, "ItpReviewer", "ItpReviewerAction", "ItpTaskFilter", "ItpActivityDetails");
                schema.j("ItpOrganization");
                schema.j("TemplateAttachment");
                // TemplateAttachment gets its fields only when both UpdatedBy and
                // AttachmentCreator are found. If either is missing, that block is skipped, but
                // Checklist and ChecklistTemplate below still link to TemplateAttachment by name.
                RealmObjectSchema updatedBy = schema.c("UpdatedBy");
                if (updatedBy != null) {
                    RealmObjectSchema attachmentCreator = schema.c("AttachmentCreator");
                    if (attachmentCreator != null) {
                        RealmObjectSchema templateAttachment = schema.c("TemplateAttachment");
                        if (templateAttachment != null) {
                            templateAttachment.a("attachmentId", String.class, FieldAttribute.PRIMARY_KEY);
                            templateAttachment.a("filename", String.class);
                            templateAttachment.a("category", String.class);
                            templateAttachment.a("size", String.class);
                            templateAttachment.a("createdAt", Date.class);
                            templateAttachment.a("updatedAt", Date.class);
                            // createdBy and updatedBy link to the two classes already checked
                            // above rather than looking them up again.
                            templateAttachment.f("createdBy", attachmentCreator);
                            templateAttachment.f("updatedBy", updatedBy);
                            templateAttachment.a("fileLink", String.class);
                            templateAttachment.a("selfLink", String.class);
                            templateAttachment.a("previewLink", String.class);
                            templateAttachment.a("attachmentType", String.class);
                        }
                    }
                }
                // This is the Checklist class, which case 0 also extends.
                RealmObjectSchema templateChecklist = schema.c("Checklist");
                if (templateChecklist != null) {
                    templateChecklist.a("checklistTemplateAttachmentCount", Integer.TYPE);
                    templateChecklist.e("templateAttachments", schema.c("TemplateAttachment"));
                }
                RealmObjectSchema checklistTemplate = schema.c("ChecklistTemplate");
                if (checklistTemplate != null) {
                    checklistTemplate.a("attachmentCount", Integer.TYPE);
                    checklistTemplate.s("attachmentCount", true);
                    checklistTemplate.e("templateAttachments", schema.c("TemplateAttachment"));
                }
                RealmObjectSchema lorleTiaSchema = schema.c("LorleTia");
                if (lorleTiaSchema != null) {
                    lorleTiaSchema.a("isTemplateAttachment", Boolean.TYPE);
                    lorleTiaSchema.a("attachmentType", String.class);
                }
                RealmObjectSchema itpAssignee = schema.c("ItpAssignee");
                if (itpAssignee != null) {
                    itpAssignee.a("assigneeId", String.class, FieldAttribute.PRIMARY_KEY);
                    // ItpActivityDetails gets its own fields later in this case, so this link is
                    // made before that block runs.
                    itpAssignee.f("details", schema.c("ItpActivityDetails"));
                    itpAssignee.a("type", String.class);
                    itpAssignee.a("assigneenameWithOrg", String.class);
                }
                RealmObjectSchema itpReview = schema.c("ItpReview");
                if (itpReview != null) {
                    itpReview.a("action", String.class);
                    itpReview.a("status", String.class);
                    itpReview.f("reviewerAction", androidx.fragment.app.n_2.c(schema, "ItpReviewer", itpReview, "reviewer", "ItpReviewerAction"));
                }
                RealmObjectSchema itpActivity = schema.c("ItpActivity");
                if (itpActivity != null) {
                    itpActivity.a("activityId", String.class, FieldAttribute.PRIMARY_KEY);
                    itpActivity.a("sectionId", String.class);
                    itpActivity.a("number", String.class);
                    itpActivity.a("description", String.class);
                    itpActivity.a("status", String.class);
                    itpActivity.a("method", String.class);
                    itpActivity.a("acceptanceCriteria", String.class);
                    itpActivity.a("frequency", String.class);
                    itpActivity.a("reference", String.class);
                    itpActivity.a("itpId", String.class);
                    itpActivity.f("assignee", androidx.emoji2.text.h_2.d(schema, "ChecklistTemplate", itpActivity, "inspectionTemplates", "ItpAssignee"));
                    itpActivity.d(String.class, "permissions");
                    itpActivity.e("reviews", schema.c("ItpReview"));
                }
                // resultsOnPage, pageNumber, totalResults and totalPages each get an s call with
                // true, like the other int and boolean fields in this case.
                RealmObjectSchema sectionActivities = schema.c("SectionActivitiesResponse");
                if (sectionActivities != null) {
                    sectionActivities.e("activities", schema.c("ItpActivity"));
                    sectionActivities.a("resultsOnPage", Integer.TYPE);
                    sectionActivities.s("resultsOnPage", true);
                    sectionActivities.a("pageNumber", Integer.TYPE);
                    sectionActivities.s("pageNumber", true);
                    sectionActivities.a("totalResults", Integer.TYPE);
                    sectionActivities.s("totalResults", true);
                    sectionActivities.a("totalPages", Integer.TYPE);
                    sectionActivities.s("totalPages", true);
                }
                RealmObjectSchema itpReviewer = schema.c("ItpReviewer");
                if (itpReviewer != null) {
                    itpReviewer.a("assigneeId", String.class, FieldAttribute.PRIMARY_KEY);
                    itpReviewer.a("type", String.class);
                    itpReviewer.a("reviewerNameWithOrg", String.class);
                    itpReviewer.f("details", schema.c("ItpDetails"));
                }
                RealmObjectSchema itpReviewerAction = schema.c("ItpReviewerAction");
                if (itpReviewerAction != null) {
                    itpReviewerAction.a("id", String.class, FieldAttribute.PRIMARY_KEY);
                    itpReviewerAction.a("name", String.class);
                    itpReviewerAction.a("deleted", Boolean.TYPE);
                    itpReviewerAction.s("deleted", true);
                    itpReviewerAction.a("used", Boolean.TYPE);
                    itpReviewerAction.s("used", true);
                    itpReviewerAction.a("hidden", Boolean.TYPE);
                    itpReviewerAction.s("hidden", true);
                    itpReviewerAction.a("systemDefault", Boolean.TYPE);
                    itpReviewerAction.s("systemDefault", true);
                }
                RealmObjectSchema itpSection = schema.c("ItpSection");
                if (itpSection != null) {
                    itpSection.e("activities", schema.c("ItpActivity"));
                }
                RealmObjectSchema itpTaskFilter = schema.c("ItpTaskFilter");
                if (itpTaskFilter != null) {
                    itpTaskFilter.a("source", String.class);
                    itpTaskFilter.a("managedByMe", Boolean.TYPE);
                    itpTaskFilter.a("reviewByMe", Boolean.TYPE);
                    // sortBy and sortOrder share Integer.TYPE and are the only REQUIRED fields of
                    // this class.
                    Class intType = Integer.TYPE;
                    itpTaskFilter.a("sortBy", intType, FieldAttribute.REQUIRED);
                    itpTaskFilter.a("sortOrder", intType, FieldAttribute.REQUIRED);
                    itpTaskFilter.d(String.class, "managerIds");
                    itpTaskFilter.d(String.class, "status");
                    itpTaskFilter.d(String.class, "reviewers");
                    itpTaskFilter.d(String.class, "reviewerActions");
                    // The PRIMARY_KEY field is added last, after the list fields.
                    itpTaskFilter.a("projectId", String.class, FieldAttribute.PRIMARY_KEY);
                }
                RealmObjectSchema itpActivityDetails = schema.c("ItpActivityDetails");
                if (itpActivityDetails != null) {
                    itpActivityDetails.a("id", String.class, FieldAttribute.PRIMARY_KEY);
                    itpActivityDetails.a("firstName", String.class);
                    itpActivityDetails.a("lastName", String.class);
                    // ItpOrganization gets its fields in the next block, so this link is made
                    // first.
                    itpActivityDetails.f("organization", schema.c("ItpOrganization"));
                }
                // Here id is a plain String without PRIMARY_KEY, unlike the id fields of
                // ItpActivityDetails and ItpReviewerAction.
                RealmObjectSchema itpOrganization = schema.c("ItpOrganization");
                if (itpOrganization != null) {
                    itpOrganization.a("id", String.class);
                    itpOrganization.a("tradingName", String.class);
                    itpOrganization.a("organizationName", String.class);
                    itpOrganization.a("guestOrganization", Boolean.TYPE);
                    itpOrganization.s("guestOrganization", true);
                    itpOrganization.a("organizationCode", String.class);
                    itpOrganization.a("isLocallyAdded", Boolean.TYPE);
                    itpOrganization.s("isLocallyAdded", true);
                }
                RealmObjectSchema itpInstance = schema.c("Instance");
                if (itpInstance != null) {
                    // Instance already gained index in case 0. This case adds uid.
                    itpInstance.a("uid", String.class);
                    return;
                }
                return;
            case 5:
                if (schema != null) {
                    // j runs for the name before the lookup below fills the class.
                    schema.j("InspectionIssueComment");
                }
                if (schema != null) {
                    RealmObjectSchema issueComment = schema.c("InspectionIssueComment");
                    if (issueComment != null) {
                        issueComment.a("issueId", String.class, FieldAttribute.PRIMARY_KEY);
                        issueComment.a("syncStatus", Integer.TYPE);
                        issueComment.s("syncStatus", true);
                    }
                }
                if (schema != null) {
                    RealmObjectSchema commentQueueRequest = schema.c("ChecklistQueueRequest");
                    if (commentQueueRequest != null) {
                        // This links to the class set up just above. ChecklistQueueRequest also
                        // got photoList in case 0.
                        commentQueueRequest.e("issueWithComments", schema.c("InspectionIssueComment"));
                        return;
                    }
                    return;
                }
                return;
            case 6:
                if (schema != null) {
                    // A missing Search class ends the case at once.
                    RealmObjectSchema search = schema.c("Search");
                    if (search == null) {
                        return;
                    }
                    // If packageNumber exists and table.p gives RealmFieldType.STRING, o and then
                    // d redo it under the same name. If it exists with any other type, it is left
                    // as is and the step moves on. If it does not exist, d adds it.
                    if (search.l("packageNumber")) {
                        Table table = search.b;
                        if (table.p(search.j("packageNumber")) == RealmFieldType.STRING) {
                            search.o("packageNumber");
                            search.d(String.class, "packageNumber");
                        }
                    } else {
                        search.d(String.class, "packageNumber");
                    }
                    // contractNumber follows the same rule, except that a non-STRING field returns
                    // at once. So the d call after this block runs only when the field was absent
                    // or was STRING.
                    if (search.l("contractNumber")) {
                        Table table = search.b;
                        if (table.p(search.j("contractNumber")) != RealmFieldType.STRING) {
                            return;
                        }
                        search.o("contractNumber");
                    }
                    search.d(String.class, "contractNumber");
                    return;
                }
                return;
            default:
                // This is the same helper as in case 4, here with the four ITP attachment class
                // names. The three upload and request classes go through j next.
                com.soldebex.pdf.tools.a_2.h(schema, "ITPAttachmentStats", "ITPLink", "ItpActivityAttachment", "ItpActivityAttachmentResponse");
                schema.j("ItpDocAttachmentUploadRequest");
                schema.j("ItpFileAttachmentUploadRequest");
                schema.j("ItpRequestsTable");
                RealmObjectSchema attachmentStats = schema.c("ITPAttachmentStats");
                if (attachmentStats != null) {
                    attachmentStats.a("count", Integer.TYPE);
                    attachmentStats.s("count", true);
                    attachmentStats.a("file", Integer.TYPE);
                    attachmentStats.s("file", true);
                    attachmentStats.a("media", Integer.TYPE);
                    attachmentStats.s("media", true);
                }
                RealmObjectSchema itpLink = schema.c("ITPLink");
                if (itpLink != null) {
                    itpLink.a("href", String.class);
                    itpLink.a("method", String.class);
                    itpLink.a("rel", String.class);
                }
                RealmObjectSchema activityAttachment = schema.c("ItpActivityAttachment");
                if (activityAttachment != null) {
                    activityAttachment.a("activityId", String.class);
                    activityAttachment.a("attachmentId", String.class);
                    // c follows the a call for the same name, here and in the request classes
                    // below. Keep it after that call.
                    activityAttachment.c("attachmentId");
                    activityAttachment.a("attachmentStatus", String.class);
                    activityAttachment.a("attachmentType", String.class);
                    activityAttachment.a("avScanStatus", String.class);
                    activityAttachment.a("category", String.class);
                    activityAttachment.a("contentType", String.class);
                    activityAttachment.a("createdAt", Date.class);
                    activityAttachment.f("createdBy", schema.c("CreatedBy"));
                    activityAttachment.a("fileName", String.class);
                    activityAttachment.a("thumbnailLink", String.class);
                    activityAttachment.a("fileLink", String.class);
                    activityAttachment.a("pfsFileId", Integer.TYPE);
                    activityAttachment.s("pfsFileId", true);
                    activityAttachment.a("projectId", String.class);
                    activityAttachment.a("size", Long.TYPE);
                    activityAttachment.s("size", true);
                    activityAttachment.a("comments", String.class);
                    activityAttachment.a("documentId", String.class);
                    activityAttachment.a("status", Integer.TYPE);
                    activityAttachment.e("links", schema.c("ITPLink"));
                }
                RealmObjectSchema attachmentResponse = schema.c("ItpActivityAttachmentResponse");
                if (attachmentResponse != null) {
                    attachmentResponse.e("attachments", schema.c("ItpActivityAttachment"));
                    attachmentResponse.a("projectId", String.class);
                    attachmentResponse.a("resultsOnPage", Integer.TYPE);
                    attachmentResponse.s("resultsOnPage", true);
                    attachmentResponse.a("pageNumber", Integer.TYPE);
                    attachmentResponse.s("pageNumber", true);
                    attachmentResponse.a("totalResults", Integer.TYPE);
                    attachmentResponse.s("totalResults", true);
                    attachmentResponse.a("totalPages", Integer.TYPE);
                    attachmentResponse.s("totalPages", true);
                }
                RealmObjectSchema docUploadRequest = schema.c("ItpDocAttachmentUploadRequest");
                if (docUploadRequest != null) {
                    docUploadRequest.a("fileName", String.class);
                    docUploadRequest.a("fileSize", String.class);
                    docUploadRequest.a("documentId", String.class);
                    docUploadRequest.a("comment", String.class);
                    docUploadRequest.a("activityId", String.class);
                    docUploadRequest.a("attachmentId", String.class);
                    docUploadRequest.a("requestIdentifier", String.class);
                    docUploadRequest.a("requestType", Integer.TYPE);
                    docUploadRequest.s("requestType", true);
                    docUploadRequest.a("timeStamp", Long.TYPE);
                    docUploadRequest.s("timeStamp", true);
                    docUploadRequest.a("itpId", String.class);
                    docUploadRequest.a("projectId", String.class);
                    docUploadRequest.a("syncStatus", Integer.TYPE);
                    docUploadRequest.s("syncStatus", true);
                    docUploadRequest.a("primaryKey", String.class);
                    docUploadRequest.c("primaryKey");
                }
                RealmObjectSchema fileUploadRequest = schema.c("ItpFileAttachmentUploadRequest");
                if (fileUploadRequest != null) {
                    fileUploadRequest.a("filePath", String.class);
                    fileUploadRequest.a("fileName", String.class);
                    fileUploadRequest.a("attachmentId", String.class);
                    fileUploadRequest.a("comment", String.class);
                    fileUploadRequest.a("activityId", String.class);
                    fileUploadRequest.a("fileSize", String.class);
                    fileUploadRequest.a("attachmentType", String.class);
                    fileUploadRequest.a("requestIdentifier", String.class);
                    fileUploadRequest.a("requestType", Integer.TYPE);
                    fileUploadRequest.s("requestType", true);
                    fileUploadRequest.a("timeStamp", Long.TYPE);
                    fileUploadRequest.s("timeStamp", true);
                    fileUploadRequest.a("primaryKey", String.class);
                    fileUploadRequest.c("primaryKey");
                    fileUploadRequest.a("itpId", String.class);
                    fileUploadRequest.a("syncStatus", Integer.TYPE);
                    fileUploadRequest.s("syncStatus", true);
                    fileUploadRequest.a("projectId", String.class);
                }
                RealmObjectSchema requestsTable = schema.c("ItpRequestsTable");
                if (requestsTable != null) {
                    requestsTable.a("itpId", String.class);
                    requestsTable.a("primaryKey", String.class);
                    requestsTable.c("primaryKey");
                    // Both list targets are filled in the blocks above, so this block must stay
                    // after them.
                    requestsTable.e("fileAttachmentRequests", schema.c("ItpFileAttachmentUploadRequest"));
                    requestsTable.e("docAttachmentRequests", schema.c("ItpDocAttachmentUploadRequest"));
                }
                // ItpActivitySummary is not passed to j or the helper in this branch. It is only
                // looked up, and skipped when absent.
                RealmObjectSchema activitySummary = schema.c("ItpActivitySummary");
                if (activitySummary != null) {
                    activitySummary.f("attachmentStats", schema.c("ITPAttachmentStats"));
                    return;
                }
                return;
        }
    }
}
