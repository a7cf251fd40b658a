package app.db.migration;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmList;
import io.realm.RealmObjectSchema;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.RealmSchema;
import io.realm.Sort;
import io.realm.internal.OsResults;
import io.realm.z0_2;

/**
 * Realm schema migration step; {@link #version} selects which set of schema changes is applied.
 */
public final class VersionMigration implements MigrationStep {
    /**
     * The helper methods switch on this value again. So one value picks both the case in migrate
     * and the branch taken in each helper it calls.
     */
    public final int version;

    public VersionMigration(int version2) {
        this.version = version2;
    }

    // The second argument is ignored.
    public VersionMigration(int version2, int unused) {
        this.version = version2;
    }

    @Override
    public final void migrate(DynamicRealm realm) {
        z0_2 dynamicRealmSchema = realm.n;
        // Each version value runs exactly one case and then returns. A single instance applies
        // only its own version's changes, and the cases before it are not run.
        switch (this.version) {
            case 0: {
                // These calls come before every per-class block below. Those blocks look classes
                // up by name, and several pass a looked-up class as a link target, such as
                // MailTypeLinkBody for linkDto.
                com.soldebex.pdf.tools.a_2.h(dynamicRealmSchema, "Directory", "MailCreationSchema", "MailFormFieldSchemaRequestBody", "MailFormRestrictedFields");
                com.soldebex.pdf.tools.a_2.h(dynamicRealmSchema, "MailMandatoryRule", "MailMetaData", "MailMultiValueField", "MailOption");
                com.soldebex.pdf.tools.a_2.h(dynamicRealmSchema, "MailRestrictedFormField", "MailSearchSchema", "MailSelectValue", "MailSelectValueLink");
                com.soldebex.pdf.tools.a_2.h(dynamicRealmSchema, "MailSingleValueField", "MailSpecification", "MailType", "MailTypeFormField");
                dynamicRealmSchema.j("MailTypeLinkBody");
                dynamicRealmSchema.j("ProjectDirectory");
                // Every block in this case follows one pattern: look the class up by name and skip
                // the block when the lookup gives null. A class that is not found leaves the rest
                // of the step running.
                RealmObjectSchema directory = dynamicRealmSchema.c("Directory");
                if (directory != null) {
                    directory.a("primaryKey", String.class, new FieldAttribute[]{FieldAttribute.INDEXED, FieldAttribute.PRIMARY_KEY});
                    directory.a("projectId", String.class);
                    directory.a("mobile", String.class);
                    directory.a("organizationId", String.class);
                    directory.a("organizationName", String.class);
                    directory.a("jobTitle", String.class);
                    directory.a("projectAddress", String.class);
                    directory.a("projectFax", String.class);
                    directory.a("projectPhone", String.class);
                    directory.a("searchResultType", String.class);
                    directory.a("tradingName", String.class);
                    directory.a("userId", String.class);
                    directory.a("userName", String.class);
                    directory.a("groupId", String.class);
                    directory.a("groupName", String.class);
                    directory.a("lastAccessedTime", Long.TYPE);
                    directory.s("lastAccessedTime", true);
                }
                RealmObjectSchema creationSchema = dynamicRealmSchema.c("MailCreationSchema");
                if (creationSchema != null) {
                    creationSchema.e("multiValueFields", androidx.emoji2.text.h_2.d(dynamicRealmSchema, "MailSingleValueField", creationSchema, "singleValueFields", "MailMultiValueField"));
                    creationSchema.e("mailTypes", dynamicRealmSchema.c("MailType"));
                    creationSchema.a("projectId", String.class, new FieldAttribute[]{FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED});
                }
                RealmObjectSchema requestBody = dynamicRealmSchema.c("MailFormFieldSchemaRequestBody");
                if (requestBody != null) {
                    requestBody.a("mailTypeId", Long.TYPE);
                    requestBody.s("mailTypeId", true);
                    requestBody.a("mailTypeName", String.class);
                    requestBody.f("linkDto", dynamicRealmSchema.c("MailTypeLinkBody"));
                }
                RealmObjectSchema restrictedFields = dynamicRealmSchema.c("MailFormRestrictedFields");
                if (restrictedFields != null) {
                    restrictedFields.e("restrictedFormFields", androidx.emoji2.text.h_2.d(dynamicRealmSchema, "MailTypeFormField", restrictedFields, "mailFormFields", "MailRestrictedFormField"));
                    restrictedFields.a("projectId", String.class);
                    restrictedFields.a("parentMailTypeId", String.class);
                    restrictedFields.a("primaryKey", String.class, new FieldAttribute[]{FieldAttribute.INDEXED, FieldAttribute.PRIMARY_KEY});
                }
                // With version 0 each helper called in this case takes its first branch. The same
                // helpers serve case 2, where they take the default branch instead.
                addMailMandatoryRuleFields(dynamicRealmSchema);
                RealmObjectSchema metaData = dynamicRealmSchema.c("MailMetaData");
                if (metaData != null) {
                    metaData.f("creationSchema", androidx.fragment.app.n_2.c(dynamicRealmSchema, "MailSearchSchema", metaData, "searchSchema", "MailCreationSchema"));
                    metaData.a("projectId", String.class, new FieldAttribute[]{FieldAttribute.INDEXED, FieldAttribute.PRIMARY_KEY});
                }
                addMailMultiValueFields(dynamicRealmSchema);
                RealmObjectSchema mailOption = dynamicRealmSchema.c("MailOption");
                if (mailOption != null) {
                    mailOption.a("id", String.class);
                    mailOption.a("option", String.class);
                    mailOption.a("primaryKey", String.class, new FieldAttribute[]{FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED});
                    mailOption.a("projectId", String.class);
                    mailOption.a("parentMailTypeId", String.class);
                    mailOption.a("mailOptionOfType", String.class);
                }
                RealmObjectSchema restrictedFormField = dynamicRealmSchema.c("MailRestrictedFormField");
                if (restrictedFormField != null) {
                    restrictedFormField.a("type", String.class);
                    restrictedFormField.a("mandatory", Boolean.TYPE);
                    restrictedFormField.s("mandatory", true);
                    restrictedFormField.a("hinttext", String.class);
                    restrictedFormField.a("label", String.class);
                    restrictedFormField.a("identifier", String.class);
                    restrictedFormField.e("specifications", dynamicRealmSchema.c("MailSpecification"));
                    restrictedFormField.a("projectId", String.class);
                    restrictedFormField.a("primaryKey", String.class, new FieldAttribute[]{FieldAttribute.INDEXED, FieldAttribute.PRIMARY_KEY});
                    restrictedFormField.a("parentMailTypeId", String.class);
                }
                RealmObjectSchema searchSchema = dynamicRealmSchema.c("MailSearchSchema");
                if (searchSchema != null) {
                    searchSchema.e("multiValueFields", androidx.emoji2.text.h_2.d(dynamicRealmSchema, "MailSingleValueField", searchSchema, "singleValueFields", "MailMultiValueField"));
                    searchSchema.a("projectId", String.class, new FieldAttribute[]{FieldAttribute.INDEXED, FieldAttribute.PRIMARY_KEY});
                }
                addMailSelectValueFields(dynamicRealmSchema);
                RealmObjectSchema selectValueLink = dynamicRealmSchema.c("MailSelectValueLink");
                if (selectValueLink != null) {
                    selectValueLink.a("restrictedFieldsSchema", String.class);
                    selectValueLink.a("mailFormFieldsSchema", String.class);
                    selectValueLink.a("projectId", String.class);
                    selectValueLink.a("primaryKey", String.class, new FieldAttribute[]{FieldAttribute.INDEXED, FieldAttribute.PRIMARY_KEY});
                    selectValueLink.a("parentIdentifier", String.class);
                    selectValueLink.a("type", String.class);
                }
                addMailSingleValueFields(dynamicRealmSchema);
                RealmObjectSchema specification = dynamicRealmSchema.c("MailSpecification");
                if (specification != null) {
                    specification.a("name", String.class);
                    specification.e("options", dynamicRealmSchema.c("MailOption"));
                    specification.a("value", String.class);
                    specification.a("projectId", String.class);
                    specification.a("primaryKey", String.class, new FieldAttribute[]{FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED});
                    specification.a("parentMailTypeId", String.class);
                    specification.a("typeOfSpecification", String.class);
                    specification.a("parentType", String.class);
                }
                addMailTypeFields(dynamicRealmSchema);
                RealmObjectSchema typeFormField = dynamicRealmSchema.c("MailTypeFormField");
                if (typeFormField != null) {
                    typeFormField.a("type", String.class);
                    typeFormField.a("mandatory", Boolean.TYPE);
                    typeFormField.s("mandatory", true);
                    typeFormField.a("hinttext", String.class);
                    typeFormField.a("label", String.class);
                    typeFormField.a("identifier", String.class);
                    typeFormField.e("specifications", dynamicRealmSchema.c("MailSpecification"));
                    typeFormField.a("projectId", String.class);
                    typeFormField.a("primaryKey", String.class, new FieldAttribute[]{FieldAttribute.INDEXED, FieldAttribute.PRIMARY_KEY});
                    typeFormField.a("parentMailTypeId", String.class);
                }
                RealmObjectSchema linkBody = dynamicRealmSchema.c("MailTypeLinkBody");
                if (linkBody != null) {
                    linkBody.a("mailFormFieldsSchema", String.class);
                    linkBody.a("restrictedFieldsSchema", String.class);
                }
                RealmObjectSchema projectDirectory = dynamicRealmSchema.c("ProjectDirectory");
                if (projectDirectory != null) {
                    projectDirectory.e("directories", dynamicRealmSchema.c("Directory"));
                    projectDirectory.a("projectId", String.class, new FieldAttribute[]{FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED});
                }
                RealmObjectSchema c2 = dynamicRealmSchema.c("PhotoItemToDisplay");
                if (c2 != null) {
                    c2.a("originalUri", String.class);
                }
                return;
            }
            case 1: {
                RealmObjectSchema c3 = dynamicRealmSchema.c("CustomTypeSpecification");
                if (c3 != null) {
                    c3.a("minLength", Integer.TYPE);
                    c3.s("minLength", true);
                    c3.a("maxLength", Integer.TYPE);
                    c3.s("maxLength", true);
                }
                RealmObjectSchema c4 = dynamicRealmSchema.c("CustomField");
                if (c4 != null) {
                    c4.a("hintText", String.class);
                }
                // These three classes are set up before the helper call below. With version 1,
                // that helper uses CreateMailRequestFormFields as the target of mailFormFields and
                // restrictedFields.
                dynamicRealmSchema.j("CreateMailRequest");
                dynamicRealmSchema.j("CreateMailRequestFormFields");
                dynamicRealmSchema.j("CreateMailResponse");
                // With version 1 this takes the helper's first branch, which fills in the full
                // CreateMailRequest field set.
                addCreateMailRequestFields(dynamicRealmSchema);
                RealmObjectSchema formFields = dynamicRealmSchema.c("CreateMailRequestFormFields");
                if (formFields != null) {
                    formFields.a("identifier", String.class);
                    formFields.d(String.class, "value");
                }
                RealmObjectSchema createMailResponse = dynamicRealmSchema.c("CreateMailResponse");
                if (createMailResponse != null) {
                    createMailResponse.a("mailId", String.class);
                    createMailResponse.a("sendStatus", String.class);
                }
                // With version 1 this adds "senderOrgName" to Mail.
                addMailFields(dynamicRealmSchema);
                RealmObjectSchema c5 = dynamicRealmSchema.c("Project");
                if (c5 != null) {
                    c5.a("isRFIEnabled", Boolean.TYPE);
                }
                // With version 1 this adds "emailIdForSSOLogin" to User.
                addUserFields(dynamicRealmSchema);
                return;
            }
            case 2: {
                RealmObjectSchema c6 = dynamicRealmSchema.c("DocumentProperties");
                if (c6 != null) {
                    c6.a("identifier", String.class);
                    c6.a("createIdentifier", String.class);
                }
                // With version 2 the helper falls to its default branch and adds only
                // "attachmentIds" to CreateMailRequest.
                addCreateMailRequestFields(dynamicRealmSchema);
                RealmObjectSchema forwardSchema = dynamicRealmSchema.c("MailForwardSchema");
                if (forwardSchema != null) {
                    forwardSchema.q();
                    forwardSchema.a("primaryKey", String.class, new FieldAttribute[]{FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED});
                    forwardSchema.a("mailId", String.class);
                }
                // With version 2 this helper, and the four like it below, take their default
                // branch and add "mailId" to their class.
                addMailMandatoryRuleFields(dynamicRealmSchema);
                addMailMultiValueFields(dynamicRealmSchema);
                RealmObjectSchema replyForwardMetaData = dynamicRealmSchema.c("MailReplyForwardMetaData");
                if (replyForwardMetaData != null) {
                    replyForwardMetaData.q();
                    replyForwardMetaData.a("primaryKey", String.class, new FieldAttribute[]{FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED});
                    replyForwardMetaData.a("mailId", String.class);
                }
                RealmObjectSchema replySchema = dynamicRealmSchema.c("MailReplySchema");
                if (replySchema != null) {
                    replySchema.q();
                    replySchema.a("primaryKey", String.class, new FieldAttribute[]{FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED});
                    replySchema.a("mailId", String.class);
                }
                addMailSelectValueFields(dynamicRealmSchema);
                addMailSingleValueFields(dynamicRealmSchema);
                addMailTypeFields(dynamicRealmSchema);
                RealmObjectSchema selectCreateValues = dynamicRealmSchema.c("selectCreateValuesResponse");
                if (selectCreateValues != null) {
                    selectCreateValues.a("id", Long.TYPE);
                    selectCreateValues.s("id", true);
                }
                // With version 2 the helper falls to its default branch and adds "hasAttachments"
                // to Mail.
                addMailFields(dynamicRealmSchema);
                return;
            }
            case 3: {
                if (dynamicRealmSchema != null) {
                    // SessionExpiryInfo is set up here first. Its fields are added further down,
                    // and addUserFields links User to it at the end of this case.
                    dynamicRealmSchema.j("SessionExpiryInfo");
                }
                if (dynamicRealmSchema != null) {
                    RealmObjectSchema checklist = dynamicRealmSchema.c("Checklist");
                    if (checklist != null) {
                        checklist.a("checklistNewStatusEnabled", Boolean.TYPE);
                        checklist.s("checklistNewStatusEnabled", true);
                        checklist.a("totalHpCount", Integer.TYPE);
                        checklist.s("totalHpCount", true);
                    }
                }
                if (dynamicRealmSchema != null) {
                    RealmObjectSchema checklistQueueRequest = dynamicRealmSchema.c("ChecklistQueueRequest");
                    if (checklistQueueRequest != null) {
                        checklistQueueRequest.a("tagValue", String.class);
                        checklistQueueRequest.a("wmRequestId", String.class);
                    }
                }
                if (dynamicRealmSchema != null) {
                    RealmObjectSchema checklistTemplate = dynamicRealmSchema.c("ChecklistTemplate");
                    if (checklistTemplate != null) {
                        checklistTemplate.a("totalHpCount", Integer.TYPE);
                        checklistTemplate.s("totalHpCount", true);
                    }
                }
                if (dynamicRealmSchema != null) {
                    RealmObjectSchema item = dynamicRealmSchema.c("Item");
                    if (item != null) {
                        item.a("totalHpCount", Integer.TYPE);
                        item.s("totalHpCount", true);
                        item.a("holdPoint", Boolean.TYPE);
                        item.a("holdPointLevel", Integer.TYPE);
                        item.s("holdPointLevel", true);
                        item.a("locked", Boolean.TYPE);
                        item.s("locked", true);
                        item.a("hpChangeComment", String.class);
                    }
                }
                if (dynamicRealmSchema != null) {
                    RealmObjectSchema startChecklistItem = dynamicRealmSchema.c("ItemForStartChecklistRequest");
                    if (startChecklistItem != null) {
                        startChecklistItem.a("locked", Boolean.TYPE);
                        startChecklistItem.s("locked", true);
                    }
                }
                RealmObjectSchema templateResponse;
                // This runs only when the class is found and l returns true for
                // "hasInspectionsWithHoldPoints". The class is then looked up a second time before
                // the field step.
                if (!(dynamicRealmSchema == null || (templateResponse = dynamicRealmSchema.c("CheckListTemplateResponse")) == null || !templateResponse.l("hasInspectionsWithHoldPoints"))) {
                    RealmObjectSchema schema44 = dynamicRealmSchema.c("CheckListTemplateResponse");
                    if (schema44 != null) {
                        schema44.o("hasInspectionsWithHoldPoints");
                    }
                }
                RealmObjectSchema checklists;
                // This follows the same condition as the CheckListTemplateResponse block above,
                // applied to Checklists.
                if (!(dynamicRealmSchema == null || (checklists = dynamicRealmSchema.c("Checklists")) == null || !checklists.l("hasInspectionsWithHoldPoints"))) {
                    RealmObjectSchema schema45 = dynamicRealmSchema.c("Checklists");
                    if (schema45 != null) {
                        schema45.o("hasInspectionsWithHoldPoints");
                    }
                }
                // With version 3 the helper takes its first branch and adds "templateId" to
                // DailyReport.
                addDailyReportFields(dynamicRealmSchema);
                if (dynamicRealmSchema != null) {
                    RealmObjectSchema sessionExpiryInfo = dynamicRealmSchema.c("SessionExpiryInfo");
                    if (sessionExpiryInfo != null) {
                        // new String().getClass() is String.class, so these are plain String
                        // fields. userName also carries PRIMARY_KEY.
                        sessionExpiryInfo.a("userName", new String().getClass(), FieldAttribute.PRIMARY_KEY);
                        sessionExpiryInfo.a("errorCode", new String().getClass());
                        sessionExpiryInfo.a("errorKey", new String().getClass());
                        sessionExpiryInfo.a("errorType", new String().getClass());
                        sessionExpiryInfo.a("errorMessage", new String().getClass());
                        sessionExpiryInfo.a("errorRequestId", new String().getClass());
                    }
                }
                // Keep this after the SessionExpiryInfo block. With version 3 the helper takes its
                // default branch, which links User.sessionExpiryInfo to that class.
                addUserFields(dynamicRealmSchema);
                return;
            }
            case 4: {
                if (dynamicRealmSchema != null) {
                    RealmObjectSchema inspectionsFilter = dynamicRealmSchema.c("InspectionsFilter");
                    if (inspectionsFilter != null) {
                        inspectionsFilter.o("beforeDate");
                        inspectionsFilter.o("afterDate");
                        inspectionsFilter.o("onDate");
                        inspectionsFilter.a("modifiedOnFromDate", Long.TYPE);
                        inspectionsFilter.a("modifiedOnToDate", Long.TYPE);
                        inspectionsFilter.a("createdOnFromDate", Long.TYPE);
                        inspectionsFilter.a("createdOnToDate", Long.TYPE);
                    }
                }
                // With version 4 the helper takes its default branch and adds "uploadSyncStatus"
                // to DailyReport.
                addDailyReportFields(dynamicRealmSchema);
                return;
            }
            case 5: {
                // The same two REQUIRED String fields go to five classes. Each class is handled on
                // its own and skipped when not found.
                RealmObjectSchema c7 = dynamicRealmSchema.c("MailSelectedClosedOutDate");
                if (c7 != null) {
                    c7.a("selectedDateType", String.class, FieldAttribute.REQUIRED);
                    c7.a("selectedDateHeader", String.class, FieldAttribute.REQUIRED);
                }
                RealmObjectSchema c8 = dynamicRealmSchema.c("MailSelectedCustomSingleValueField");
                if (c8 != null) {
                    c8.a("selectedDateType", String.class, FieldAttribute.REQUIRED);
                    c8.a("selectedDateHeader", String.class, FieldAttribute.REQUIRED);
                }
                RealmObjectSchema c9 = dynamicRealmSchema.c("MailSelectedDueDate");
                if (c9 != null) {
                    c9.a("selectedDateType", String.class, FieldAttribute.REQUIRED);
                    c9.a("selectedDateHeader", String.class, FieldAttribute.REQUIRED);
                }
                RealmObjectSchema c10 = dynamicRealmSchema.c("MailSelectedRestrictedSingleValueField");
                if (c10 != null) {
                    c10.a("selectedDateType", String.class, FieldAttribute.REQUIRED);
                    c10.a("selectedDateHeader", String.class, FieldAttribute.REQUIRED);
                }
                RealmObjectSchema c11 = dynamicRealmSchema.c("MailSelectedSentDate");
                if (c11 != null) {
                    c11.a("selectedDateType", String.class, FieldAttribute.REQUIRED);
                    c11.a("selectedDateHeader", String.class, FieldAttribute.REQUIRED);
                }
                return;
            }
            case 6: {
                // The class is set up first because LorleTia.uploadStatus, further
                // down, uses it as its link target.
                dynamicRealmSchema.j("DRAttachmentUploadResult");
                RealmObjectSchema c12 = dynamicRealmSchema.c("DRAttachmentUploadResult");
                if (c12 != null) {
                    c12.a("attachmentId", String.class, FieldAttribute.PRIMARY_KEY);
                    c12.a("isFirstApiFailed", Boolean.TYPE);
                    c12.a("isSecondApiFailed", Boolean.TYPE);
                    c12.a("isThirdApiFailed", Boolean.TYPE);
                    c12.a("resultCode", Integer.TYPE);
                }
                RealmObjectSchema c13 = dynamicRealmSchema.c("IssueType");
                if (c13 != null) {
                    c13.a("enabled", Boolean.TYPE);
                    c13.s("enabled", true);
                }
                RealmObjectSchema c14 = dynamicRealmSchema.c("LorleTia");
                if (c14 != null) {
                    c14.a("apiAttachmentId", String.class, FieldAttribute.REQUIRED);
                    c14.a("apiRequestId", String.class, FieldAttribute.REQUIRED);
                    c14.f("uploadStatus", dynamicRealmSchema.c("DRAttachmentUploadResult"));
                }
                return;
            }
            case 7: {
                // The three Itp classes are set up before the blocks below, which chain them.
                // ItpActivity.addedRecords links to ItpAddedRecords, whose summary links to
                // ItpActivitySummary, whose checklistStatus links to ItpChecklistRecordsStatus.
                dynamicRealmSchema.j("ItpChecklistRecordsStatus");
                dynamicRealmSchema.j("ItpActivitySummary");
                dynamicRealmSchema.j("ItpAddedRecords");
                RealmObjectSchema schema48 = dynamicRealmSchema.j("DocumentDownloadWorkerData");
                schema48.a("dID", String.class, FieldAttribute.REQUIRED, FieldAttribute.INDEXED, FieldAttribute.PRIMARY_KEY);
                schema48.a("documentId", String.class, FieldAttribute.REQUIRED);
                schema48.a("uniqueWorkName", String.class, FieldAttribute.REQUIRED);
                schema48.a("uuid", String.class, FieldAttribute.REQUIRED);
                schema48.a("tagName", String.class, FieldAttribute.REQUIRED);
                RealmObjectSchema schema54 = dynamicRealmSchema.j("UpdateDocumentDownloadOnRefreshWorkerData");
                schema54.a("updateWorkId", String.class, FieldAttribute.REQUIRED, FieldAttribute.INDEXED, FieldAttribute.PRIMARY_KEY);
                schema54.a("uniqueWorkName", String.class, FieldAttribute.REQUIRED);
                schema54.a("updateTimeStamp", Long.TYPE, FieldAttribute.REQUIRED);
                schema54.a("uuid", String.class, FieldAttribute.REQUIRED);
                schema54.a("tagName", String.class, FieldAttribute.REQUIRED);
                RealmObjectSchema schema49 = dynamicRealmSchema.c("ItpActivity");
                if (schema49 != null) {
                    schema49.a("recordsToBeAdded", String.class);
                    schema49.f("addedRecords", dynamicRealmSchema.c("ItpAddedRecords"));
                }
                RealmObjectSchema addedRecords = dynamicRealmSchema.c("ItpAddedRecords");
                if (addedRecords != null) {
                    addedRecords.f("summary", dynamicRealmSchema.c("ItpActivitySummary"));
                }
                RealmObjectSchema activitySummary = dynamicRealmSchema.c("ItpActivitySummary");
                if (activitySummary != null) {
                    activitySummary.f("checklistStatus", dynamicRealmSchema.c("ItpChecklistRecordsStatus"));
                }
                RealmObjectSchema schema52 = dynamicRealmSchema.c("ItpChecklistRecordsStatus");
                if (schema52 != null) {
                    schema52.a("count", Integer.TYPE);
                    schema52.s("count", true);
                    schema52.a("notStarted", Integer.TYPE);
                    schema52.s("notStarted", true);
                    schema52.a("inProgress", Integer.TYPE);
                    schema52.s("inProgress", true);
                    schema52.a("closed", Integer.TYPE);
                    schema52.s("closed", true);
                }
                RealmObjectSchema schema51 = dynamicRealmSchema.c("ItpDetails");
                if (schema51 != null) {
                    schema51.a("name", String.class);
                    schema51.a("tradingName", String.class);
                }
                RealmObjectSchema schema50 = dynamicRealmSchema.c("ItpActivityDetails");
                if (schema50 != null) {
                    schema50.q();
                }
                return;
            }
            case 8: {
                if (dynamicRealmSchema != null) {
                    // commentEdit is set up before the loop below, which writes it on each record.
                    RealmObjectSchema editedData = dynamicRealmSchema.c("DailyReportsEditedData");
                    if (editedData != null) {
                        editedData.f("commentEdit", dynamicRealmSchema.c("DRCommentEdit"));
                    }
                }
                // Point each record's new "commentEdit" link at the last entry of its "commentEditList".
                RealmResults<DynamicRealmObject> results = realm.x("DailyReportsEditedData").o();
                // Each record is handled on its own. A record whose commentEditList is empty gets
                // no commentEdit link from this loop.
                OsResults.a_2 iterator = results.new g_2();
                while (iterator.hasNext()) {
                    DynamicRealmObject record = (DynamicRealmObject) iterator.next();
                    RealmList<DynamicRealmObject> commentEditList = record.d0("commentEditList");
                    Sort sort = Sort.ASCENDING;
                    // A list that fails this check ends the whole step with an exception at that
                    // record. No later record is visited.
                    if (!commentEditList.c()) {
                        throw new UnsupportedOperationException("This method is only available in managed mode.");
                    }
                    RealmQuery<DynamicRealmObject> query = commentEditList.l();
                    query.H("timeStamp", sort);
                    query.o();
                    // This guards last(), which needs at least one element. With three entries in
                    // the list, the third one becomes commentEdit.
                    if (commentEditList.size() > 0) {
                        record.k0((DynamicRealmObject) commentEditList.last(), "commentEdit");
                    }
                }
                // Keep this after the loop, which still reads commentEditList from every record.
                if (dynamicRealmSchema != null) {
                    RealmObjectSchema editedData = dynamicRealmSchema.c("DailyReportsEditedData");
                    if (editedData != null) {
                        editedData.o("commentEditList");
                    }
                }
                return;
            }
            // Every version not matched above lands here, including negative values and anything
            // above 8.
            default: {
                // FieldItemAVScanStatus is set up before it is looked up on the next line.
                dynamicRealmSchema.j("FieldItemAVScanStatus");
                RealmObjectSchema schema58 = dynamicRealmSchema.c("FieldItemAVScanStatus");
                if (schema58 != null) {
                    schema58.a("attachmentId", String.class, FieldAttribute.PRIMARY_KEY);
                    schema58.a("avScanStatus", Integer.TYPE);
                    schema58.t("avScanStatus", false);
                    schema58.a("parentItemId", String.class);
                }
                // DRAttachments is handled independently of FieldItemAVScanStatus and is skipped
                // when not found.
                RealmObjectSchema schema57 = dynamicRealmSchema.c("DRAttachments");
                if (schema57 != null) {
                    schema57.a("avScanStatusCode", Integer.TYPE);
                }
                return;
            }
        }
    }

    /**
     * This is called from case 1 and case 2 of migrate. Version 1 takes the first branch. Version
     * 2, like any other value, takes the default branch and adds only "attachmentIds".
     */
    public final void addCreateMailRequestFields(RealmSchema schema) {
        switch (this.version) {
            case 1:
                RealmObjectSchema schema2 = schema.c("CreateMailRequest");
                if (schema2 != null) {
                    schema2.d(String.class, "attribute1");
                    schema2.d(String.class, "attribute2");
                    schema2.d(String.class, "attribute3");
                    schema2.d(String.class, "attribute4");
                    schema2.d(String.class, "ccUserId");
                    schema2.d(String.class, "bccUserId");
                    schema2.d(String.class, "toUserId");
                    schema2.a("confidential", Boolean.TYPE);
                    schema2.s("confidential", true);
                    schema2.a("mailBody", String.class);
                    schema2.a("mailSubject", String.class);
                    schema2.a("mailTypeId", String.class);
                    schema2.a("responseRequired", Integer.TYPE);
                    schema2.s("responseRequired", true);
                    schema2.a("reasonForIssue", Integer.TYPE);
                    schema2.s("reasonForIssue", true);
                    schema2.a("responseRequiredDate", String.class);
                    schema2.a("richMailText", Boolean.TYPE);
                    schema2.s("richMailText", true);
                    schema2.a("totalAttachmentCount", Integer.TYPE);
                    schema2.s("totalAttachmentCount", true);
                    schema2.e("mailFormFields", schema.c("CreateMailRequestFormFields"));
                    schema2.e("restrictedFields", schema.c("CreateMailRequestFormFields"));
                    schema2.d(String.class, "toGroupId");
                    schema2.d(String.class, "ccGroupId");
                    schema2.d(String.class, "bccGroupId");
                    return;
                }
                return;
            default:
                RealmObjectSchema schema3 = schema.c("CreateMailRequest");
                if (schema3 != null) {
                    schema3.d(String.class, "attachmentIds");
                    return;
                }
                return;
        }
    }

    /**
     * This is called from case 3, which adds "templateId", and from case 4, which takes the
     * default branch and adds "uploadSyncStatus". A null schema makes either branch do nothing.
     */
    public final void addDailyReportFields(RealmSchema schema) {
        switch (this.version) {
            case 3:
                if (schema != null) {
                    RealmObjectSchema schema2 = schema.c("DailyReport");
                    if (schema2 != null) {
                        schema2.a("templateId", new String().getClass());
                        return;
                    }
                    return;
                }
                return;
            default:
                if (schema != null) {
                    RealmObjectSchema schema3 = schema.c("DailyReport");
                    if (schema3 != null) {
                        schema3.a("uploadSyncStatus", Integer.TYPE);
                        schema3.s("uploadSyncStatus", true);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * This is called from case 0, which takes the first branch, and from case 2, which takes the
     * default branch and adds only "mailId".
     */
    public final void addMailMandatoryRuleFields(z0_2 schema) {
        switch (this.version) {
            case 0:
                RealmObjectSchema schema2 = schema.c("MailMandatoryRule");
                if (schema2 != null) {
                    schema2.a("identifier", String.class);
                    schema2.d(String.class, "values");
                    schema2.a("projectId", String.class);
                    schema2.a("parentIdentifier", String.class);
                    schema2.a("primaryKey", String.class, new FieldAttribute[]{FieldAttribute.INDEXED, FieldAttribute.PRIMARY_KEY});
                    return;
                }
                return;
            default:
                RealmObjectSchema schema3 = schema.c("MailMandatoryRule");
                if (schema3 != null) {
                    schema3.a("mailId", String.class);
                    return;
                }
                return;
        }
    }

    /**
     * This is called from case 0, which takes the first branch, and from case 2, which takes the
     * default branch and adds only "mailId".
     */
    public final void addMailMultiValueFields(z0_2 schema) {
        switch (this.version) {
            case 0:
                RealmObjectSchema schema2 = schema.c("MailMultiValueField");
                if (schema2 != null) {
                    schema2.a("fieldName", String.class);
                    schema2.a("identifier", String.class);
                    schema2.a("dataType", String.class);
                    schema2.a("sortable", String.class);
                    schema2.a("searchable", Boolean.TYPE);
                    schema2.s("searchable", true);
                    // This call sits between other field additions, so the order of fields in the
                    // first branch is kept as written.
                    schema2.e("mandatoryRules", androidx.emoji2.text.h_2.d(schema, "MailSelectValue", schema2, "selectValues", "MailMandatoryRule"));
                    schema2.a("mandatoryStatus", String.class);
                    schema2.a("projectId", String.class);
                    schema2.a("primaryKey", String.class, new FieldAttribute[]{FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED});
                    schema2.a("type", String.class);
                    return;
                }
                return;
            default:
                RealmObjectSchema schema3 = schema.c("MailMultiValueField");
                if (schema3 != null) {
                    schema3.a("mailId", String.class);
                    return;
                }
                return;
        }
    }

    /**
     * This is called from case 0, which takes the first branch, and from case 2, which takes the
     * default branch and adds only "mailId".
     */
    public final void addMailSelectValueFields(z0_2 schema) {
        switch (this.version) {
            case 0:
                RealmObjectSchema schema2 = schema.c("MailSelectValue");
                if (schema2 != null) {
                    schema2.a("id", String.class);
                    schema2.a("value", String.class);
                    // MailSelectValueLink is looked up here as the target of "links". In case 0
                    // its class name is among those handled at the top of the case.
                    schema2.f("links", schema.c("MailSelectValueLink"));
                    schema2.a("defaultResponseDueDate", String.class);
                    schema2.a("primaryKey", String.class, new FieldAttribute[]{FieldAttribute.INDEXED, FieldAttribute.PRIMARY_KEY});
                    schema2.a("type", String.class);
                    schema2.a("parentIdentifier", String.class);
                    schema2.a("projectId", String.class);
                    return;
                }
                return;
            default:
                RealmObjectSchema schema3 = schema.c("MailSelectValue");
                if (schema3 != null) {
                    schema3.a("mailId", String.class);
                    return;
                }
                return;
        }
    }

    /**
     * This is called from case 0, which takes the first branch, and from case 2, which takes the
     * default branch and adds only "mailId".
     */
    public final void addMailSingleValueFields(z0_2 schema) {
        switch (this.version) {
            case 0:
                RealmObjectSchema schema2 = schema.c("MailSingleValueField");
                if (schema2 != null) {
                    schema2.a("fieldName", String.class);
                    schema2.a("identifier", String.class);
                    schema2.a("dataType", String.class);
                    schema2.a("sortable", String.class);
                    schema2.a("searchable", Boolean.TYPE);
                    schema2.s("searchable", true);
                    schema2.a("mandatoryStatus", String.class);
                    // The target of mandatoryRules is MailMandatoryRule. In case 0 that class gets
                    // its own fields from the helper called earlier in the same case.
                    schema2.e("mandatoryRules", schema.c("MailMandatoryRule"));
                    schema2.a("projectId", String.class);
                    schema2.a("primaryKey", String.class, new FieldAttribute[]{FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED});
                    schema2.a("type", String.class);
                    return;
                }
                return;
            default:
                RealmObjectSchema schema3 = schema.c("MailSingleValueField");
                if (schema3 != null) {
                    schema3.a("mailId", String.class);
                    return;
                }
                return;
        }
    }

    /**
     * This is called from case 1, which adds "senderOrgName", and from case 2, which takes the
     * default branch and adds "hasAttachments".
     */
    public final void addMailFields(RealmSchema schema) {
        switch (this.version) {
            case 1:
                RealmObjectSchema schema2 = schema.c("Mail");
                if (schema2 != null) {
                    schema2.a("senderOrgName", String.class);
                    return;
                }
                return;
            default:
                RealmObjectSchema schema3 = schema.c("Mail");
                if (schema3 != null) {
                    schema3.a("hasAttachments", Boolean.TYPE);
                    return;
                }
                return;
        }
    }

    /**
     * This is called from case 0, which takes the first branch, and from case 2, which takes the
     * default branch and adds only "mailId".
     */
    public final void addMailTypeFields(RealmSchema schema) {
        switch (this.version) {
            case 0:
                RealmObjectSchema schema2 = schema.c("MailType");
                if (schema2 != null) {
                    schema2.a("id", String.class);
                    schema2.a("enableMailAutoDistribution", Boolean.TYPE);
                    schema2.s("enableMailAutoDistribution", true);
                    schema2.a("projectId", String.class);
                    schema2.a("primaryKey", String.class, new FieldAttribute[]{FieldAttribute.INDEXED, FieldAttribute.PRIMARY_KEY});
                    schema2.a("type", String.class);
                    return;
                }
                return;
            default:
                RealmObjectSchema schema3 = schema.c("MailType");
                if (schema3 != null) {
                    schema3.a("mailId", String.class);
                    return;
                }
                return;
        }
    }

    /**
     * This is called from case 1, which adds "emailIdForSSOLogin", and from case 3, which takes
     * the default branch. That branch links User to SessionExpiryInfo, which case 3 sets up first.
     */
    public final void addUserFields(RealmSchema schema) {
        switch (this.version) {
            case 1:
                RealmObjectSchema schema2 = schema.c("User");
                if (schema2 != null) {
                    schema2.a("emailIdForSSOLogin", String.class);
                    return;
                }
                return;
            default:
                if (schema != null) {
                    RealmObjectSchema c2 = schema.c("User");
                    if (c2 != null) {
                        c2.f("sessionExpiryInfo", schema.c("SessionExpiryInfo"));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
