/*
 * Applies one step of a Realm schema migration, chosen by the integer held in version, to the
 * schema of a DynamicRealm. migrate reads the schema once, and the switch then runs exactly one
 * case: cases 0 to 6 each add, remove or retype fields on named classes or create new ones, and
 * any other value falls to the default case. Most changes are guarded by a null check on the
 * looked-up class, so an absent class is skipped and the rest of the step still runs. Within a
 * case, classes are created before they are looked up and used as link targets, which is the order
 * these calls need.
 */
package app.db.migration;

import io.realm.FieldAttribute;
import io.realm.RealmFieldType;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;

/**
 * Holds only the step number, so each step needs its own instance. migrate changes the schema in
 * place, so it has to run where Realm allows schema changes, such as inside a migration.
 */
public final class VersionMigration2 implements MigrationStep {
    /**
     * Selects the case in migrate. The values 0 to 6 pick the matching step, and every other
     * value, negative ones included, runs the default case.
     */
    public final int version;

    /**
     * The step number is the only thing captured.
     */
    public VersionMigration2(int i) {
        this.version = i;
    }

    /**
     * The second argument is discarded, so this constructor behaves exactly like the one-argument
     * constructor.
     */
    public VersionMigration2(int i, int ignored) {
        this.version = i;
    }

    @Override
    public final void migrate(io.realm.DynamicRealm realm) {
        // Fetched once and shared by all cases. Every later lookup and create goes through this
        // object.
        RealmSchema schema = realm.getSchema();
        switch (this.version) {
            // Loosens several classes and adds fields to others. Each class is changed only if get
            // returns it, so a schema lacking Organization, for example, still gets every other
            // change.
            case 0:
                RealmObjectSchema itemRequest = schema.get("ItemForStartChecklistRequest");
                if (itemRequest != null) {
                    // The index on id is dropped before the primary key is removed. This leaves id
                    // as an ordinary field, so rows may later share an id value.
                    itemRequest.removeIndex("id");
                    itemRequest.removePrimaryKey();
                    // A primitive boolean is added as a required field, and setNullable then lets
                    // it hold null, as a boxed Boolean would.
                    itemRequest.addField("isNewIssue", Boolean.TYPE);
                    itemRequest.setNullable("isNewIssue", true);
                }
                RealmObjectSchema insideUpdate = schema.get("ChecklistInsideUpdate");
                if (insideUpdate != null) {
                    insideUpdate.removeIndex("id");
                    insideUpdate.removePrimaryKey();
                }
                RealmObjectSchema queueRequest = schema.get("ChecklistQueueRequest");
                if (queueRequest != null) {
                    // Links a list of PhotoRequest objects. The target class is looked up inline,
                    // at the moment of the call.
                    queueRequest.addRealmListField("photoList", schema.get("PhotoRequest"));
                }
                RealmObjectSchema drawing = schema.get("Drawing");
                if (drawing != null) {
                    // Added as a primitive long with no setNullable, so the field stays required.
                    drawing.addField("lastAccessedTime", Long.TYPE);
                }
                RealmObjectSchema checklist = schema.get("Checklist");
                if (checklist != null) {
                    checklist.addField("originalChecklistAsJson", String.class);
                }
                RealmObjectSchema organization = schema.get("Organization");
                if (organization != null) {
                    organization.removeIndex("id");
                    organization.removePrimaryKey();
                }
                RealmObjectSchema metaDataUser = schema.get("FiledMetaDataUser");
                if (metaDataUser != null) {
                    metaDataUser.removeIndex("id");
                    metaDataUser.removePrimaryKey();
                }
                RealmObjectSchema instance = schema.get("Instance");
                if (instance != null) {
                    instance.addField("index", Integer.TYPE);
                    instance.setNullable("index", true);
                    // The return inside the block and the one after it both end the method, so
                    // nothing more runs for case 0 either way.
                    return;
                }
                return;
            // Creates three classes first. Each later block then finds its class through get, so
            // the field additions depend on these creates running before them.
            case 1:
                if (schema != null) {
                    schema.create("DailyReportUserAddedOrg");
                }
                if (schema != null) {
                    schema.create("DailyReportUserAddedOrgList");
                }
                if (schema != null) {
                    schema.create("RemoveIssuesFromEvsariaQueueRequest");
                }
                if (schema != null) {
                    RealmObjectSchema userAddedOrg = schema.get("DailyReportUserAddedOrg");
                    if (userAddedOrg != null) {
                        // No REQUIRED attribute is given here, unlike projectId in the list class
                        // below, so this String primary key may hold null.
                        userAddedOrg.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                        userAddedOrg.addField("projectId", String.class);
                        userAddedOrg.addField("orgName", String.class);
                        userAddedOrg.addField("orgAddedDate", Date.class);
                    }
                }
                if (schema != null) {
                    RealmObjectSchema userAddedOrgList = schema.get("DailyReportUserAddedOrgList");
                    if (userAddedOrgList != null) {
                        // projectId is both the primary key and REQUIRED, so every list row needs
                        // a unique, non-null project id.
                        userAddedOrgList.addField("projectId", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);
                        // orgList links to the DailyReportUserAddedOrg class created at the top of
                        // this case.
                        userAddedOrgList.addRealmListField("orgList", schema.get("DailyReportUserAddedOrg"));
                    }
                }
                if (schema != null) {
                    RealmObjectSchema evsaRiaDetail = schema.get("EvsaRiaDetail");
                    if (evsaRiaDetail != null) {
                        // This is a list of primitive strings rather than a link to another class.
                        // sharedOrgs on Evsaria below takes the same form.
                        evsaRiaDetail.addRealmListField("sharedOrgs", String.class);
                    }
                }
                if (schema != null) {
                    RealmObjectSchema removeIssuesRequest = schema.get("RemoveIssuesFromEvsariaQueueRequest");
                    if (removeIssuesRequest != null) {
                        removeIssuesRequest.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                        removeIssuesRequest.addField("projectId", String.class);
                        removeIssuesRequest.addField("tagVal", String.class);
                        removeIssuesRequest.addField("evsaRiaId", String.class);
                        removeIssuesRequest.addField("workId", String.class);
                        removeIssuesRequest.addField("typeVal", String.class);
                        removeIssuesRequest.addRealmListField("issueIds", String.class);
                    }
                }
                if (schema != null) {
                    RealmObjectSchema titleDueDateRequest = schema.get("EvsaRiaTitleDueDateUpdateQueueRequest");
                    if (titleDueDateRequest != null) {
                        titleDueDateRequest.addField("status", String.class);
                        // toOrgs and removeOrgs are also plain string lists, added to a class that
                        // this step does not create.
                        titleDueDateRequest.addRealmListField("toOrgs", String.class);
                        titleDueDateRequest.addRealmListField("removeOrgs", String.class);
                    }
                }
                if (schema != null) {
                    RealmObjectSchema evsaria = schema.get("Evsaria");
                    if (evsaria != null) {
                        evsaria.addRealmListField("sharedOrgs", String.class);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                if (schema != null) {
                    // The name goes through j before the LorleTia block and before the
                    // lookup that fills it below.
                    schema.create("SessionExpiryForSso2svConfiguredUser");
                }
                if (schema != null) {
                    RealmObjectSchema lorleTia = schema.get("LorleTia");
                    if (lorleTia != null) {
                        // Primitive ints added without setNullable stay required, unlike the
                        // nullable int fields set up in other steps.
                        lorleTia.addField("attachmentDownLoadStatus", Integer.TYPE);
                        lorleTia.addField("attachmentDownloadProgress", Integer.TYPE);
                        lorleTia.addField("previewImageFilePath", String.class);
                        lorleTia.addField("downloadedTime", Date.class);
                    }
                }
                RealmObjectSchema sessionExpiry = schema.get("SessionExpiryForSso2svConfiguredUser");
                if (sessionExpiry != null) {
                    // userName is both the primary key and indexed. The five error fields that
                    // follow are nullable strings.
                    sessionExpiry.addField("userName", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED);
                    sessionExpiry.addField("errorCode", String.class);
                    sessionExpiry.addField("errorKey", String.class);
                    sessionExpiry.addField("errorType", String.class);
                    sessionExpiry.addField("errorMessage", String.class);
                    sessionExpiry.addField("errorRequestId", String.class);
                }
                RealmObjectSchema user = schema.get("User");
                if (user != null) {
                    // The single-object link is added last, after the target class has its fields,
                    // and the target is looked up again by name here.
                    user.addRealmObjectField("sessionExpirySso2svUserConfiguration", schema.get("SessionExpiryForSso2svConfiguredUser"));
                    return;
                }
                return;
            // Drops one field from Issue and extends the attachment and photo classes. removeField
            // deletes the column together with its stored values.
            case 3:
                RealmObjectSchema issue = schema.get("Issue");
                if (issue != null) {
                    issue.removeField("issueHasFileAttachment");
                }
                RealmObjectSchema imageUploadResponse = schema.get("IssueImageUploadResponse");
                if (imageUploadResponse != null) {
                    imageUploadResponse.addField("contentType", String.class);
                    imageUploadResponse.addField("attachmentSize", String.class);
                    imageUploadResponse.addField("attachmentComment", String.class);
                }
                RealmObjectSchema photosItem = schema.get("PhotosItem");
                if (photosItem != null) {
                    photosItem.addField("name", String.class);
                    photosItem.addField("comment", String.class);
                    photosItem.addField("type", String.class);
                    photosItem.addField("size", Long.TYPE);
                    // size is added as a primitive long and then made optional. setRequired with
                    // false has the same effect as the setNullable calls with true used elsewhere.
                    photosItem.setRequired("size", false);
                    // Links each PhotosItem to a FiledMetaDataUser, the class whose primary key
                    // was dropped in case 0.
                    photosItem.addRealmObjectField("updatedBy", schema.get("FiledMetaDataUser"));
                }
                RealmObjectSchema photoRequest = schema.get("PhotoRequest");
                if (photoRequest != null) {
                    photoRequest.addField("comment", String.class);
                    photoRequest.addField("displayedFileName", String.class);
                    return;
                }
                return;
            case 4:
                // Both helper calls run before anything else, each with the schema and four class
                // names. After them, the step creates ItpOrganization and TemplateAttachment
                // directly.
                com.soldebex.pdf.tools.a_2.h(schema, "ItpAssignee", "ItpActivity", "ItpReview", "SectionActivitiesResponse");
                com.soldebex.pdf.tools.a_2.h(schema, "ItpReviewer", "ItpReviewerAction", "ItpTaskFilter", "ItpActivityDetails");
                schema.create("ItpOrganization");
                schema.create("TemplateAttachment");
                RealmObjectSchema updatedBy = schema.get("UpdatedBy");
                // TemplateAttachment gets its fields only when both UpdatedBy and
                // AttachmentCreator exist, because its createdBy and updatedBy links need them as
                // targets. Otherwise the class is still created, but left without these fields.
                if (updatedBy != null) {
                    RealmObjectSchema attachmentCreator = schema.get("AttachmentCreator");
                    if (attachmentCreator != null) {
                        RealmObjectSchema templateAttachment = schema.get("TemplateAttachment");
                        if (templateAttachment != null) {
                            templateAttachment.addField("attachmentId", String.class, FieldAttribute.PRIMARY_KEY);
                            templateAttachment.addField("filename", String.class);
                            templateAttachment.addField("category", String.class);
                            templateAttachment.addField("size", String.class);
                            templateAttachment.addField("createdAt", Date.class);
                            templateAttachment.addField("updatedAt", Date.class);
                            templateAttachment.addRealmObjectField("createdBy", attachmentCreator);
                            templateAttachment.addRealmObjectField("updatedBy", updatedBy);
                            templateAttachment.addField("fileLink", String.class);
                            templateAttachment.addField("selfLink", String.class);
                            templateAttachment.addField("previewLink", String.class);
                            templateAttachment.addField("attachmentType", String.class);
                        }
                    }
                }
                // Checklist and ChecklistTemplate link to TemplateAttachment whether or not its
                // fields were added above, since the class itself was created without any
                // condition.
                RealmObjectSchema templateChecklist = schema.get("Checklist");
                if (templateChecklist != null) {
                    templateChecklist.addField("checklistTemplateAttachmentCount", Integer.TYPE);
                    templateChecklist.addRealmListField("templateAttachments", schema.get("TemplateAttachment"));
                }
                RealmObjectSchema checklistTemplate = schema.get("ChecklistTemplate");
                if (checklistTemplate != null) {
                    checklistTemplate.addField("attachmentCount", Integer.TYPE);
                    // Only attachmentCount is made nullable here. checklistTemplateAttachmentCount
                    // on Checklist stays a required int.
                    checklistTemplate.setNullable("attachmentCount", true);
                    checklistTemplate.addRealmListField("templateAttachments", schema.get("TemplateAttachment"));
                }
                RealmObjectSchema lorleTiaSchema = schema.get("LorleTia");
                if (lorleTiaSchema != null) {
                    lorleTiaSchema.addField("isTemplateAttachment", Boolean.TYPE);
                    lorleTiaSchema.addField("attachmentType", String.class);
                }
                // ItpAssignee is one of the names passed to the first helper call. Like the other
                // Itp classes below, its block is skipped if get finds no such class.
                RealmObjectSchema itpAssignee = schema.get("ItpAssignee");
                if (itpAssignee != null) {
                    itpAssignee.addField("assigneeId", String.class, FieldAttribute.PRIMARY_KEY);
                    itpAssignee.addRealmObjectField("details", schema.get("ItpActivityDetails"));
                    itpAssignee.addField("type", String.class);
                    itpAssignee.addField("assigneenameWithOrg", String.class);
                }
                RealmObjectSchema itpReview = schema.get("ItpReview");
                if (itpReview != null) {
                    itpReview.addField("action", String.class);
                    itpReview.addField("status", String.class);
                    // The link target is whatever the helper returns for these arguments. They
                    // include the ItpReview schema itself and the names ItpReviewer, reviewer and
                    // ItpReviewerAction.
                    itpReview.addRealmObjectField("reviewerAction", androidx.fragment.app.LayoutAndSchemaHelper.addObjectFieldThenGet(schema, "ItpReviewer", itpReview, "reviewer", "ItpReviewerAction"));
                }
                RealmObjectSchema itpActivity = schema.get("ItpActivity");
                if (itpActivity != null) {
                    itpActivity.addField("activityId", String.class, FieldAttribute.PRIMARY_KEY);
                    itpActivity.addField("sectionId", String.class);
                    itpActivity.addField("number", String.class);
                    itpActivity.addField("description", String.class);
                    itpActivity.addField("status", String.class);
                    itpActivity.addField("method", String.class);
                    itpActivity.addField("acceptanceCriteria", String.class);
                    itpActivity.addField("frequency", String.class);
                    itpActivity.addField("reference", String.class);
                    itpActivity.addField("itpId", String.class);
                    // As with reviewerAction, the assignee target is a helper's return value. Its
                    // arguments are this schema plus the names ChecklistTemplate,
                    // inspectionTemplates and ItpAssignee.
                    itpActivity.addRealmObjectField("assignee", androidx.emoji2.text.TextAndSchemaHelper.addListFieldThenGet(schema, "ChecklistTemplate", itpActivity, "inspectionTemplates", "ItpAssignee"));
                    itpActivity.addRealmListField("permissions", String.class);
                    // reviews links to ItpReview, which was filled above. ItpActivity is in turn
                    // the list target for SectionActivitiesResponse and ItpSection below.
                    itpActivity.addRealmListField("reviews", schema.get("ItpReview"));
                }
                RealmObjectSchema sectionActivities = schema.get("SectionActivitiesResponse");
                if (sectionActivities != null) {
                    sectionActivities.addRealmListField("activities", schema.get("ItpActivity"));
                    // Each paging counter is added as an int and made nullable right after, so a
                    // response may leave any of the four unset.
                    sectionActivities.addField("resultsOnPage", Integer.TYPE);
                    sectionActivities.setNullable("resultsOnPage", true);
                    sectionActivities.addField("pageNumber", Integer.TYPE);
                    sectionActivities.setNullable("pageNumber", true);
                    sectionActivities.addField("totalResults", Integer.TYPE);
                    sectionActivities.setNullable("totalResults", true);
                    sectionActivities.addField("totalPages", Integer.TYPE);
                    sectionActivities.setNullable("totalPages", true);
                }
                RealmObjectSchema itpReviewer = schema.get("ItpReviewer");
                if (itpReviewer != null) {
                    itpReviewer.addField("assigneeId", String.class, FieldAttribute.PRIMARY_KEY);
                    itpReviewer.addField("type", String.class);
                    itpReviewer.addField("reviewerNameWithOrg", String.class);
                    itpReviewer.addRealmObjectField("details", schema.get("ItpDetails"));
                }
                RealmObjectSchema itpReviewerAction = schema.get("ItpReviewerAction");
                if (itpReviewerAction != null) {
                    itpReviewerAction.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
                    itpReviewerAction.addField("name", String.class);
                    itpReviewerAction.addField("deleted", Boolean.TYPE);
                    // Each boolean flag is made nullable right after it is added, so every
                    // addField and setNullable pair has to keep the same field name.
                    itpReviewerAction.setNullable("deleted", true);
                    itpReviewerAction.addField("used", Boolean.TYPE);
                    itpReviewerAction.setNullable("used", true);
                    itpReviewerAction.addField("hidden", Boolean.TYPE);
                    itpReviewerAction.setNullable("hidden", true);
                    itpReviewerAction.addField("systemDefault", Boolean.TYPE);
                    itpReviewerAction.setNullable("systemDefault", true);
                }
                RealmObjectSchema itpSection = schema.get("ItpSection");
                if (itpSection != null) {
                    itpSection.addRealmListField("activities", schema.get("ItpActivity"));
                }
                RealmObjectSchema itpTaskFilter = schema.get("ItpTaskFilter");
                if (itpTaskFilter != null) {
                    itpTaskFilter.addField("source", String.class);
                    itpTaskFilter.addField("managedByMe", Boolean.TYPE);
                    itpTaskFilter.addField("reviewByMe", Boolean.TYPE);
                    // The same int class serves sortBy and sortOrder, and both are REQUIRED, so
                    // they never hold null. managedByMe and reviewByMe also stay required
                    // primitives.
                    Class intType = Integer.TYPE;
                    itpTaskFilter.addField("sortBy", intType, FieldAttribute.REQUIRED);
                    itpTaskFilter.addField("sortOrder", intType, FieldAttribute.REQUIRED);
                    itpTaskFilter.addRealmListField("managerIds", String.class);
                    itpTaskFilter.addRealmListField("status", String.class);
                    itpTaskFilter.addRealmListField("reviewers", String.class);
                    itpTaskFilter.addRealmListField("reviewerActions", String.class);
                    // projectId is added last and becomes the primary key, so each project keeps
                    // at most one filter row.
                    itpTaskFilter.addField("projectId", String.class, FieldAttribute.PRIMARY_KEY);
                }
                RealmObjectSchema itpActivityDetails = schema.get("ItpActivityDetails");
                if (itpActivityDetails != null) {
                    itpActivityDetails.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
                    itpActivityDetails.addField("firstName", String.class);
                    itpActivityDetails.addField("lastName", String.class);
                    // This link resolves because ItpOrganization was created earlier in this step,
                    // even though its fields are added only in the next block.
                    itpActivityDetails.addRealmObjectField("organization", schema.get("ItpOrganization"));
                }
                RealmObjectSchema itpOrganization = schema.get("ItpOrganization");
                if (itpOrganization != null) {
                    // Here id is a plain field, not a primary key, unlike id on ItpActivityDetails
                    // and ItpReviewerAction.
                    itpOrganization.addField("id", String.class);
                    itpOrganization.addField("tradingName", String.class);
                    itpOrganization.addField("organizationName", String.class);
                    itpOrganization.addField("guestOrganization", Boolean.TYPE);
                    itpOrganization.setNullable("guestOrganization", true);
                    itpOrganization.addField("organizationCode", String.class);
                    itpOrganization.addField("isLocallyAdded", Boolean.TYPE);
                    itpOrganization.setNullable("isLocallyAdded", true);
                }
                RealmObjectSchema itpInstance = schema.get("Instance");
                if (itpInstance != null) {
                    itpInstance.addField("uid", String.class);
                    return;
                }
                return;
            // Creates InspectionIssueComment and then lists it on ChecklistQueueRequest, the same
            // class that gained photoList in case 0.
            case 5:
                if (schema != null) {
                    schema.create("InspectionIssueComment");
                }
                if (schema != null) {
                    RealmObjectSchema issueComment = schema.get("InspectionIssueComment");
                    if (issueComment != null) {
                        // Rows are keyed by issueId, and syncStatus is a nullable int.
                        issueComment.addField("issueId", String.class, FieldAttribute.PRIMARY_KEY);
                        issueComment.addField("syncStatus", Integer.TYPE);
                        issueComment.setNullable("syncStatus", true);
                    }
                }
                if (schema != null) {
                    RealmObjectSchema commentQueueRequest = schema.get("ChecklistQueueRequest");
                    if (commentQueueRequest != null) {
                        commentQueueRequest.addRealmListField("issueWithComments", schema.get("InspectionIssueComment"));
                        return;
                    }
                    return;
                }
                return;
            // Turns the Search fields packageNumber and contractNumber into string lists. The step
            // ends early if Search is absent.
            case 6:
                if (schema != null) {
                    RealmObjectSchema search = schema.get("Search");
                    if (search == null) {
                        return;
                    }
                    // If packageNumber exists and its field type is RealmFieldType.STRING, o and then
                    // d redo it under the same name. If it exists with any other type, it is left
                    // as is and the step moves on. If it does not exist, d adds it.
                    if (search.hasField("packageNumber")) {
                        if (search.getFieldType("packageNumber") == RealmFieldType.STRING) {
                            search.removeField("packageNumber");
                            search.addRealmListField("packageNumber", String.class);
                        }
                    } else {
                        search.addRealmListField("packageNumber", String.class);
                    }
                    // contractNumber is handled differently from packageNumber. If the field
                    // exists with a non-STRING type, the method returns at once, which skips the
                    // add below that would otherwise add a name already present.
                    if (search.hasField("contractNumber")) {
                        if (search.getFieldType("contractNumber") != RealmFieldType.STRING) {
                            return;
                        }
                        // A STRING column is dropped first so its name is free for the add below.
                        // For example, contractNumber stored as STRING becomes a list of strings
                        // and loses its old values; if it is absent, it is simply added.
                        search.removeField("contractNumber");
                    }
                    search.addRealmListField("contractNumber", String.class);
                    return;
                }
                return;
            // Runs for every version other than 0 to 6. It creates the ITP attachment classes and
            // links them to each other and to existing classes.
            default:
                com.soldebex.pdf.tools.a_2.h(schema, "ITPAttachmentStats", "ITPLink", "ItpActivityAttachment", "ItpActivityAttachmentResponse");
                schema.create("ItpDocAttachmentUploadRequest");
                schema.create("ItpFileAttachmentUploadRequest");
                schema.create("ItpRequestsTable");
                RealmObjectSchema attachmentStats = schema.get("ITPAttachmentStats");
                if (attachmentStats != null) {
                    attachmentStats.addField("count", Integer.TYPE);
                    attachmentStats.setNullable("count", true);
                    attachmentStats.addField("file", Integer.TYPE);
                    attachmentStats.setNullable("file", true);
                    attachmentStats.addField("media", Integer.TYPE);
                    attachmentStats.setNullable("media", true);
                }
                RealmObjectSchema itpLink = schema.get("ITPLink");
                if (itpLink != null) {
                    itpLink.addField("href", String.class);
                    itpLink.addField("method", String.class);
                    itpLink.addField("rel", String.class);
                }
                RealmObjectSchema activityAttachment = schema.get("ItpActivityAttachment");
                if (activityAttachment != null) {
                    activityAttachment.addField("activityId", String.class);
                    activityAttachment.addField("attachmentId", String.class);
                    // addPrimaryKey promotes a field that already exists, which is why
                    // attachmentId is added on the line before it.
                    activityAttachment.addPrimaryKey("attachmentId");
                    activityAttachment.addField("attachmentStatus", String.class);
                    activityAttachment.addField("attachmentType", String.class);
                    activityAttachment.addField("avScanStatus", String.class);
                    activityAttachment.addField("category", String.class);
                    activityAttachment.addField("contentType", String.class);
                    activityAttachment.addField("createdAt", Date.class);
                    activityAttachment.addRealmObjectField("createdBy", schema.get("CreatedBy"));
                    activityAttachment.addField("fileName", String.class);
                    activityAttachment.addField("thumbnailLink", String.class);
                    activityAttachment.addField("fileLink", String.class);
                    activityAttachment.addField("pfsFileId", Integer.TYPE);
                    activityAttachment.setNullable("pfsFileId", true);
                    activityAttachment.addField("projectId", String.class);
                    activityAttachment.addField("size", Long.TYPE);
                    activityAttachment.setNullable("size", true);
                    activityAttachment.addField("comments", String.class);
                    activityAttachment.addField("documentId", String.class);
                    // status stays a required int. By contrast, requestType, timeStamp and
                    // syncStatus in the request classes below are made nullable.
                    activityAttachment.addField("status", Integer.TYPE);
                    // links points at ITPLink, whose fields were added in the block above.
                    activityAttachment.addRealmListField("links", schema.get("ITPLink"));
                }
                RealmObjectSchema attachmentResponse = schema.get("ItpActivityAttachmentResponse");
                if (attachmentResponse != null) {
                    attachmentResponse.addRealmListField("attachments", schema.get("ItpActivityAttachment"));
                    attachmentResponse.addField("projectId", String.class);
                    attachmentResponse.addField("resultsOnPage", Integer.TYPE);
                    attachmentResponse.setNullable("resultsOnPage", true);
                    attachmentResponse.addField("pageNumber", Integer.TYPE);
                    attachmentResponse.setNullable("pageNumber", true);
                    attachmentResponse.addField("totalResults", Integer.TYPE);
                    attachmentResponse.setNullable("totalResults", true);
                    attachmentResponse.addField("totalPages", Integer.TYPE);
                    attachmentResponse.setNullable("totalPages", true);
                }
                RealmObjectSchema docUploadRequest = schema.get("ItpDocAttachmentUploadRequest");
                if (docUploadRequest != null) {
                    docUploadRequest.addField("fileName", String.class);
                    docUploadRequest.addField("fileSize", String.class);
                    docUploadRequest.addField("documentId", String.class);
                    docUploadRequest.addField("comment", String.class);
                    docUploadRequest.addField("activityId", String.class);
                    docUploadRequest.addField("attachmentId", String.class);
                    docUploadRequest.addField("requestIdentifier", String.class);
                    docUploadRequest.addField("requestType", Integer.TYPE);
                    docUploadRequest.setNullable("requestType", true);
                    docUploadRequest.addField("timeStamp", Long.TYPE);
                    docUploadRequest.setNullable("timeStamp", true);
                    docUploadRequest.addField("itpId", String.class);
                    docUploadRequest.addField("projectId", String.class);
                    docUploadRequest.addField("syncStatus", Integer.TYPE);
                    docUploadRequest.setNullable("syncStatus", true);
                    docUploadRequest.addField("primaryKey", String.class);
                    // primaryKey is added as a field and then promoted, the same two-step pattern
                    // used for attachmentId. In the file upload class below, the promotion sits
                    // mid-list, which makes no difference to the result.
                    docUploadRequest.addPrimaryKey("primaryKey");
                }
                RealmObjectSchema fileUploadRequest = schema.get("ItpFileAttachmentUploadRequest");
                if (fileUploadRequest != null) {
                    fileUploadRequest.addField("filePath", String.class);
                    fileUploadRequest.addField("fileName", String.class);
                    fileUploadRequest.addField("attachmentId", String.class);
                    fileUploadRequest.addField("comment", String.class);
                    fileUploadRequest.addField("activityId", String.class);
                    fileUploadRequest.addField("fileSize", String.class);
                    fileUploadRequest.addField("attachmentType", String.class);
                    fileUploadRequest.addField("requestIdentifier", String.class);
                    fileUploadRequest.addField("requestType", Integer.TYPE);
                    fileUploadRequest.setNullable("requestType", true);
                    fileUploadRequest.addField("timeStamp", Long.TYPE);
                    fileUploadRequest.setNullable("timeStamp", true);
                    fileUploadRequest.addField("primaryKey", String.class);
                    fileUploadRequest.addPrimaryKey("primaryKey");
                    fileUploadRequest.addField("itpId", String.class);
                    fileUploadRequest.addField("syncStatus", Integer.TYPE);
                    fileUploadRequest.setNullable("syncStatus", true);
                    fileUploadRequest.addField("projectId", String.class);
                }
                RealmObjectSchema requestsTable = schema.get("ItpRequestsTable");
                if (requestsTable != null) {
                    requestsTable.addField("itpId", String.class);
                    requestsTable.addField("primaryKey", String.class);
                    requestsTable.addPrimaryKey("primaryKey");
                    // The requests table links both upload request classes as lists. Both classes
                    // were created at the start of this step.
                    requestsTable.addRealmListField("fileAttachmentRequests", schema.get("ItpFileAttachmentUploadRequest"));
                    requestsTable.addRealmListField("docAttachmentRequests", schema.get("ItpDocAttachmentUploadRequest"));
                }
                RealmObjectSchema activitySummary = schema.get("ItpActivitySummary");
                if (activitySummary != null) {
                    // ItpActivitySummary is an existing class that gains a single link to the
                    // stats object. Both return paths end the default case.
                    activitySummary.addRealmObjectField("attachmentStats", schema.get("ITPAttachmentStats"));
                    return;
                }
                return;
        }
    }
}
