/*
 * Applies one Realm schema migration step: the version set at construction picks one case of
 * migrate, and that case adds, removes or re-keys fields through the dynamic schema. Each
 * add...Fields helper switches on the same version again, so one helper called from two different
 * cases adds different fields in each. Within a case, classes are created before any block that
 * links to them. Most blocks fetch a class by name and skip their edits when the lookup gives
 * null. Version 8 also copies stored data from one field to another before dropping the old field.
 */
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
import java.util.Iterator;

/**
 * Realm schema migration step; {@link #version} selects which set of schema changes is applied.
 */
public final class VersionMigration implements MigrationStep {
    /**
     * Selects both the case that migrate runs and the branch taken by each add...Fields helper. A
     * helper's output depends on this value, not on which case called it: addMailFields adds
     * senderOrgName when the version is 1 and hasAttachments when it is 2.
     */
    public final int version;

    /**
     * Any int is accepted without a check. Values outside 0 to 8 reach the default branch of
     * migrate and of every helper.
     */
    public VersionMigration(int version2) {
        this.version = version2;
    }

    // The second argument is ignored.
    public VersionMigration(int version2, int unused) {
        // Leaves the object in the same state as the one-argument constructor, so both
        // constructors behave alike in migrate.
        this.version = version2;
    }

    /**
     * Each case ends in return, so one block of changes runs per call. Class and field names are
     * plain strings checked only when the step runs. A class missing from the schema makes get
     * return null, and most blocks then skip their edits instead of failing.
     */
    @Override
    public final void migrate(DynamicRealm realm) {
        // All edits go through this dynamic schema, taken from the realm handed in. Case 8 also
        // queries that same realm for records.
        RealmSchema dynamicRealmSchema = realm.getSchema();
        switch (this.version) {
            case 0: {
                com.soldebex.pdf.tools.a_2.h(dynamicRealmSchema, "Directory", "MailCreationSchema", "MailFormFieldSchemaRequestBody", "MailFormRestrictedFields");
                com.soldebex.pdf.tools.a_2.h(dynamicRealmSchema, "MailMandatoryRule", "MailMetaData", "MailMultiValueField", "MailOption");
                com.soldebex.pdf.tools.a_2.h(dynamicRealmSchema, "MailRestrictedFormField", "MailSearchSchema", "MailSelectValue", "MailSelectValueLink");
                com.soldebex.pdf.tools.a_2.h(dynamicRealmSchema, "MailSingleValueField", "MailSpecification", "MailType", "MailTypeFormField");
                // MailTypeLinkBody is created here because the MailFormFieldSchemaRequestBody
                // block, further on, links linkDto to it. It stays empty until its two String
                // fields are added near the end of this case.
                dynamicRealmSchema.create("MailTypeLinkBody");
                // ProjectDirectory is created now and filled last in this case, with a list of
                // Directory links and its projectId key.
                dynamicRealmSchema.create("ProjectDirectory");
                RealmObjectSchema directory = dynamicRealmSchema.get("Directory");
                if (directory != null) {
                    // INDEXED plus PRIMARY_KEY makes primaryKey the unique key of Directory, so
                    // two rows cannot share a value.
                    directory.addField("primaryKey", String.class, new FieldAttribute[]{FieldAttribute.INDEXED, FieldAttribute.PRIMARY_KEY});
                    directory.addField("projectId", String.class);
                    directory.addField("mobile", String.class);
                    directory.addField("organizationId", String.class);
                    directory.addField("organizationName", String.class);
                    directory.addField("jobTitle", String.class);
                    directory.addField("projectAddress", String.class);
                    directory.addField("projectFax", String.class);
                    directory.addField("projectPhone", String.class);
                    directory.addField("searchResultType", String.class);
                    directory.addField("tradingName", String.class);
                    directory.addField("userId", String.class);
                    directory.addField("userName", String.class);
                    directory.addField("groupId", String.class);
                    directory.addField("groupName", String.class);
                    // Long.TYPE gives a primitive long, which Realm stores as a required field.
                    // The setNullable call that follows relaxes it, so a Directory row may hold no
                    // lastAccessedTime.
                    directory.addField("lastAccessedTime", Long.TYPE);
                    directory.setNullable("lastAccessedTime", true);
                }
                RealmObjectSchema creationSchema = dynamicRealmSchema.get("MailCreationSchema");
                if (creationSchema != null) {
                    // Java evaluates the nested helper call before addRealmListField, and its
                    // return value becomes the target class of the multiValueFields list.
                    creationSchema.addRealmListField("multiValueFields", androidx.emoji2.text.TextAndSchemaHelper.addListFieldThenGet(dynamicRealmSchema, "MailSingleValueField", creationSchema, "singleValueFields", "MailMultiValueField"));
                    // The link takes whatever get returns for MailType. MailType's own fields are
                    // only added later in this case, by addMailTypeFields.
                    creationSchema.addRealmListField("mailTypes", dynamicRealmSchema.get("MailType"));
                    // With projectId as the primary key, at most one MailCreationSchema row exists
                    // per project id.
                    creationSchema.addField("projectId", String.class, new FieldAttribute[]{FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED});
                }
                RealmObjectSchema requestBody = dynamicRealmSchema.get("MailFormFieldSchemaRequestBody");
                if (requestBody != null) {
                    // mailTypeId becomes a nullable long. linkDto, added below, is a single-object
                    // link to the class created at the top of this case.
                    requestBody.addField("mailTypeId", Long.TYPE);
                    requestBody.setNullable("mailTypeId", true);
                    requestBody.addField("mailTypeName", String.class);
                    requestBody.addRealmObjectField("linkDto", dynamicRealmSchema.get("MailTypeLinkBody"));
                }
                RealmObjectSchema restrictedFields = dynamicRealmSchema.get("MailFormRestrictedFields");
                if (restrictedFields != null) {
                    // As with multiValueFields above, the nested call runs first and its result is
                    // the class that restrictedFormFields lists.
                    restrictedFields.addRealmListField("restrictedFormFields", androidx.emoji2.text.TextAndSchemaHelper.addListFieldThenGet(dynamicRealmSchema, "MailTypeFormField", restrictedFields, "mailFormFields", "MailRestrictedFormField"));
                    restrictedFields.addField("projectId", String.class);
                    restrictedFields.addField("parentMailTypeId", String.class);
                    // primaryKey is the key here, while projectId and parentMailTypeId stay plain
                    // nullable strings.
                    restrictedFields.addField("primaryKey", String.class, new FieldAttribute[]{FieldAttribute.INDEXED, FieldAttribute.PRIMARY_KEY});
                }
                // Because the version is 0, this helper takes its case 0 branch. It gives
                // MailMandatoryRule its identifier, values string list, projectId,
                // parentIdentifier and primaryKey key.
                addMailMandatoryRuleFields(dynamicRealmSchema);
                RealmObjectSchema metaData = dynamicRealmSchema.get("MailMetaData");
                if (metaData != null) {
                    // The nested helper call runs first, and its return value is the class that
                    // the creationSchema single link points to.
                    metaData.addRealmObjectField("creationSchema", androidx.fragment.app.LayoutAndSchemaHelper.addObjectFieldThenGet(dynamicRealmSchema, "MailSearchSchema", metaData, "searchSchema", "MailCreationSchema"));
                    metaData.addField("projectId", String.class, new FieldAttribute[]{FieldAttribute.INDEXED, FieldAttribute.PRIMARY_KEY});
                }
                // Under version 0 this fills MailMultiValueField, including a mandatoryRules list
                // whose target comes from another nested helper call.
                addMailMultiValueFields(dynamicRealmSchema);
                RealmObjectSchema mailOption = dynamicRealmSchema.get("MailOption");
                if (mailOption != null) {
                    mailOption.addField("id", String.class);
                    mailOption.addField("option", String.class);
                    // MailOption is keyed by primaryKey, not by id, which is a plain unindexed
                    // string that may repeat.
                    mailOption.addField("primaryKey", String.class, new FieldAttribute[]{FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED});
                    mailOption.addField("projectId", String.class);
                    mailOption.addField("parentMailTypeId", String.class);
                    mailOption.addField("mailOptionOfType", String.class);
                }
                RealmObjectSchema restrictedFormField = dynamicRealmSchema.get("MailRestrictedFormField");
                if (restrictedFormField != null) {
                    restrictedFormField.addField("type", String.class);
                    // A primitive boolean made nullable can be true, false or unset. The same
                    // pattern is used for mandatory on MailTypeFormField.
                    restrictedFormField.addField("mandatory", Boolean.TYPE);
                    restrictedFormField.setNullable("mandatory", true);
                    restrictedFormField.addField("hinttext", String.class);
                    restrictedFormField.addField("label", String.class);
                    restrictedFormField.addField("identifier", String.class);
                    // specifications is a list of MailSpecification links. MailTypeFormField gets
                    // an identical list further down.
                    restrictedFormField.addRealmListField("specifications", dynamicRealmSchema.get("MailSpecification"));
                    restrictedFormField.addField("projectId", String.class);
                    restrictedFormField.addField("primaryKey", String.class, new FieldAttribute[]{FieldAttribute.INDEXED, FieldAttribute.PRIMARY_KEY});
                    restrictedFormField.addField("parentMailTypeId", String.class);
                }
                RealmObjectSchema searchSchema = dynamicRealmSchema.get("MailSearchSchema");
                if (searchSchema != null) {
                    searchSchema.addRealmListField("multiValueFields", androidx.emoji2.text.TextAndSchemaHelper.addListFieldThenGet(dynamicRealmSchema, "MailSingleValueField", searchSchema, "singleValueFields", "MailMultiValueField"));
                    searchSchema.addField("projectId", String.class, new FieldAttribute[]{FieldAttribute.INDEXED, FieldAttribute.PRIMARY_KEY});
                }
                // Under version 0 this gives MailSelectValue a single links object pointing at
                // MailSelectValueLink, plus its own string fields and primaryKey key.
                addMailSelectValueFields(dynamicRealmSchema);
                RealmObjectSchema selectValueLink = dynamicRealmSchema.get("MailSelectValueLink");
                if (selectValueLink != null) {
                    selectValueLink.addField("restrictedFieldsSchema", String.class);
                    selectValueLink.addField("mailFormFieldsSchema", String.class);
                    selectValueLink.addField("projectId", String.class);
                    selectValueLink.addField("primaryKey", String.class, new FieldAttribute[]{FieldAttribute.INDEXED, FieldAttribute.PRIMARY_KEY});
                    selectValueLink.addField("parentIdentifier", String.class);
                    selectValueLink.addField("type", String.class);
                }
                // Under version 0 this fills MailSingleValueField. Its mandatoryRules list targets
                // MailMandatoryRule, which already received its fields earlier in this case.
                addMailSingleValueFields(dynamicRealmSchema);
                RealmObjectSchema specification = dynamicRealmSchema.get("MailSpecification");
                if (specification != null) {
                    specification.addField("name", String.class);
                    // options is a list of MailOption links. MailOption's fields were added
                    // earlier in this case.
                    specification.addRealmListField("options", dynamicRealmSchema.get("MailOption"));
                    specification.addField("value", String.class);
                    specification.addField("projectId", String.class);
                    specification.addField("primaryKey", String.class, new FieldAttribute[]{FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED});
                    specification.addField("parentMailTypeId", String.class);
                    specification.addField("typeOfSpecification", String.class);
                    specification.addField("parentType", String.class);
                }
                // Under version 0 this adds id, a nullable enableMailAutoDistribution boolean,
                // projectId, type and the primaryKey key to MailType.
                addMailTypeFields(dynamicRealmSchema);
                RealmObjectSchema typeFormField = dynamicRealmSchema.get("MailTypeFormField");
                if (typeFormField != null) {
                    typeFormField.addField("type", String.class);
                    typeFormField.addField("mandatory", Boolean.TYPE);
                    typeFormField.setNullable("mandatory", true);
                    typeFormField.addField("hinttext", String.class);
                    typeFormField.addField("label", String.class);
                    typeFormField.addField("identifier", String.class);
                    typeFormField.addRealmListField("specifications", dynamicRealmSchema.get("MailSpecification"));
                    typeFormField.addField("projectId", String.class);
                    typeFormField.addField("primaryKey", String.class, new FieldAttribute[]{FieldAttribute.INDEXED, FieldAttribute.PRIMARY_KEY});
                    typeFormField.addField("parentMailTypeId", String.class);
                }
                RealmObjectSchema linkBody = dynamicRealmSchema.get("MailTypeLinkBody");
                if (linkBody != null) {
                    linkBody.addField("mailFormFieldsSchema", String.class);
                    linkBody.addField("restrictedFieldsSchema", String.class);
                }
                RealmObjectSchema projectDirectory = dynamicRealmSchema.get("ProjectDirectory");
                if (projectDirectory != null) {
                    // Each ProjectDirectory holds a list of Directory links, keyed by projectId.
                    projectDirectory.addRealmListField("directories", dynamicRealmSchema.get("Directory"));
                    projectDirectory.addField("projectId", String.class, new FieldAttribute[]{FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED});
                }
                // PhotoItemToDisplay only gains originalUri. Like any String field added without
                // attributes, it is nullable.
                RealmObjectSchema c2 = dynamicRealmSchema.get("PhotoItemToDisplay");
                if (c2 != null) {
                    c2.addField("originalUri", String.class);
                }
                return;
            }
            case 1: {
                RealmObjectSchema c3 = dynamicRealmSchema.get("CustomTypeSpecification");
                if (c3 != null) {
                    // minLength and maxLength are primitive ints made nullable, so a specification
                    // can leave either bound unset.
                    c3.addField("minLength", Integer.TYPE);
                    c3.setNullable("minLength", true);
                    c3.addField("maxLength", Integer.TYPE);
                    c3.setNullable("maxLength", true);
                }
                RealmObjectSchema c4 = dynamicRealmSchema.get("CustomField");
                if (c4 != null) {
                    c4.addField("hintText", String.class);
                }
                // The three classes are created before any of them gets fields. CreateMailRequest,
                // filled by the helper call that follows, links to CreateMailRequestFormFields
                // through two lists.
                dynamicRealmSchema.create("CreateMailRequest");
                dynamicRealmSchema.create("CreateMailRequestFormFields");
                dynamicRealmSchema.create("CreateMailResponse");
                // With version 1 the helper takes its case 1 branch and builds the full
                // CreateMailRequest field set.
                addCreateMailRequestFields(dynamicRealmSchema);
                RealmObjectSchema formFields = dynamicRealmSchema.get("CreateMailRequestFormFields");
                if (formFields != null) {
                    formFields.addField("identifier", String.class);
                    // value is a list of strings rather than a single string, so one form field
                    // can carry several values.
                    formFields.addRealmListField("value", String.class);
                }
                RealmObjectSchema createMailResponse = dynamicRealmSchema.get("CreateMailResponse");
                if (createMailResponse != null) {
                    createMailResponse.addField("mailId", String.class);
                    createMailResponse.addField("sendStatus", String.class);
                }
                // With version 1 this adds senderOrgName to Mail.
                addMailFields(dynamicRealmSchema);
                RealmObjectSchema c5 = dynamicRealmSchema.get("Project");
                if (c5 != null) {
                    // isRFIEnabled is a primitive boolean without setNullable, so it is a required
                    // field.
                    c5.addField("isRFIEnabled", Boolean.TYPE);
                }
                // With version 1 this adds emailIdForSSOLogin to User. The
                // User-to-SessionExpiryInfo link comes from this helper only under other versions.
                addUserFields(dynamicRealmSchema);
                return;
            }
            case 2: {
                RealmObjectSchema c6 = dynamicRealmSchema.get("DocumentProperties");
                if (c6 != null) {
                    // Both new DocumentProperties fields are plain nullable strings.
                    c6.addField("identifier", String.class);
                    c6.addField("createIdentifier", String.class);
                }
                // With version 2 the helper falls to its default branch and adds only the
                // attachmentIds string list.
                addCreateMailRequestFields(dynamicRealmSchema);
                RealmObjectSchema forwardSchema = dynamicRealmSchema.get("MailForwardSchema");
                if (forwardSchema != null) {
                    // Realm allows one primary key per class, so the current key is dropped before
                    // the new primaryKey field takes that role, with mailId added beside it.
                    // MailReplyForwardMetaData and MailReplySchema go through the same two steps
                    // below.
                    forwardSchema.removePrimaryKey();
                    forwardSchema.addField("primaryKey", String.class, new FieldAttribute[]{FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED});
                    forwardSchema.addField("mailId", String.class);
                }
                // Under version 2 these helpers take their default branches, so each only adds a
                // mailId string to its class. The select value, single value and mail type calls
                // further down do the same for their classes.
                addMailMandatoryRuleFields(dynamicRealmSchema);
                addMailMultiValueFields(dynamicRealmSchema);
                RealmObjectSchema replyForwardMetaData = dynamicRealmSchema.get("MailReplyForwardMetaData");
                if (replyForwardMetaData != null) {
                    replyForwardMetaData.removePrimaryKey();
                    replyForwardMetaData.addField("primaryKey", String.class, new FieldAttribute[]{FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED});
                    replyForwardMetaData.addField("mailId", String.class);
                }
                RealmObjectSchema replySchema = dynamicRealmSchema.get("MailReplySchema");
                if (replySchema != null) {
                    replySchema.removePrimaryKey();
                    replySchema.addField("primaryKey", String.class, new FieldAttribute[]{FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED});
                    replySchema.addField("mailId", String.class);
                }
                addMailSelectValueFields(dynamicRealmSchema);
                addMailSingleValueFields(dynamicRealmSchema);
                addMailTypeFields(dynamicRealmSchema);
                // The class name is looked up exactly as spelt here, with a lower-case first
                // letter. Its new id is a nullable long.
                RealmObjectSchema selectCreateValues = dynamicRealmSchema.get("selectCreateValuesResponse");
                if (selectCreateValues != null) {
                    selectCreateValues.addField("id", Long.TYPE);
                    selectCreateValues.setNullable("id", true);
                }
                // With version 2 this adds hasAttachments to Mail, as a required primitive
                // boolean.
                addMailFields(dynamicRealmSchema);
                return;
            }
            case 3: {
                // Each block in this case checks the schema for null first, so with a null schema
                // its steps are skipped.
                if (dynamicRealmSchema != null) {
                    // SessionExpiryInfo is created before anything else in this case because
                    // addUserFields, at the end of the case, links User to it. Its own fields are
                    // added further down.
                    dynamicRealmSchema.create("SessionExpiryInfo");
                }
                if (dynamicRealmSchema != null) {
                    RealmObjectSchema checklist = dynamicRealmSchema.get("Checklist");
                    if (checklist != null) {
                        // Both new Checklist fields are nullable primitives. totalHpCount is also
                        // added, nullable, to ChecklistTemplate and Item below.
                        checklist.addField("checklistNewStatusEnabled", Boolean.TYPE);
                        checklist.setNullable("checklistNewStatusEnabled", true);
                        checklist.addField("totalHpCount", Integer.TYPE);
                        checklist.setNullable("totalHpCount", true);
                    }
                }
                if (dynamicRealmSchema != null) {
                    RealmObjectSchema checklistQueueRequest = dynamicRealmSchema.get("ChecklistQueueRequest");
                    if (checklistQueueRequest != null) {
                        // tagValue and wmRequestId are plain nullable strings on the queue
                        // request.
                        checklistQueueRequest.addField("tagValue", String.class);
                        checklistQueueRequest.addField("wmRequestId", String.class);
                    }
                }
                if (dynamicRealmSchema != null) {
                    RealmObjectSchema checklistTemplate = dynamicRealmSchema.get("ChecklistTemplate");
                    if (checklistTemplate != null) {
                        checklistTemplate.addField("totalHpCount", Integer.TYPE);
                        checklistTemplate.setNullable("totalHpCount", true);
                    }
                }
                if (dynamicRealmSchema != null) {
                    RealmObjectSchema item = dynamicRealmSchema.get("Item");
                    if (item != null) {
                        item.addField("totalHpCount", Integer.TYPE);
                        item.setNullable("totalHpCount", true);
                        // holdPoint is a primitive boolean without setNullable, so it is required.
                        // holdPointLevel and locked are made nullable.
                        item.addField("holdPoint", Boolean.TYPE);
                        item.addField("holdPointLevel", Integer.TYPE);
                        item.setNullable("holdPointLevel", true);
                        item.addField("locked", Boolean.TYPE);
                        item.setNullable("locked", true);
                        item.addField("hpChangeComment", String.class);
                    }
                }
                if (dynamicRealmSchema != null) {
                    RealmObjectSchema startChecklistItem = dynamicRealmSchema.get("ItemForStartChecklistRequest");
                    if (startChecklistItem != null) {
                        startChecklistItem.addField("locked", Boolean.TYPE);
                        startChecklistItem.setNullable("locked", true);
                    }
                }
                RealmObjectSchema templateResponse;
                // The negated condition is true only when the schema exists,
                // CheckListTemplateResponse exists and it still has hasInspectionsWithHoldPoints.
                // So removeField runs only on a field that is present, after the class is fetched
                // again.
                if (!(dynamicRealmSchema == null || (templateResponse = dynamicRealmSchema.get("CheckListTemplateResponse")) == null || !templateResponse.hasField("hasInspectionsWithHoldPoints"))) {
                    RealmObjectSchema schema44 = dynamicRealmSchema.get("CheckListTemplateResponse");
                    if (schema44 != null) {
                        schema44.removeField("hasInspectionsWithHoldPoints");
                    }
                }
                RealmObjectSchema checklists;
                // Same guarded removal as above, applied to Checklists.
                if (!(dynamicRealmSchema == null || (checklists = dynamicRealmSchema.get("Checklists")) == null || !checklists.hasField("hasInspectionsWithHoldPoints"))) {
                    RealmObjectSchema schema45 = dynamicRealmSchema.get("Checklists");
                    if (schema45 != null) {
                        schema45.removeField("hasInspectionsWithHoldPoints");
                    }
                }
                // With version 3 this helper takes its case 3 branch and adds a templateId string
                // to DailyReport.
                addDailyReportFields(dynamicRealmSchema);
                if (dynamicRealmSchema != null) {
                    RealmObjectSchema sessionExpiryInfo = dynamicRealmSchema.get("SessionExpiryInfo");
                    if (sessionExpiryInfo != null) {
                        // new String().getClass() yields String.class. userName is the primary
                        // key, so there is one SessionExpiryInfo row per user name, and the five
                        // error fields are nullable strings.
                        sessionExpiryInfo.addField("userName", new String().getClass(), FieldAttribute.PRIMARY_KEY);
                        sessionExpiryInfo.addField("errorCode", new String().getClass());
                        sessionExpiryInfo.addField("errorKey", new String().getClass());
                        sessionExpiryInfo.addField("errorType", new String().getClass());
                        sessionExpiryInfo.addField("errorMessage", new String().getClass());
                        sessionExpiryInfo.addField("errorRequestId", new String().getClass());
                    }
                }
                // With version 3 this falls to the helper's default branch. That branch links
                // User.sessionExpiryInfo to the class created at the start of this case.
                addUserFields(dynamicRealmSchema);
                return;
            }
            case 4: {
                if (dynamicRealmSchema != null) {
                    RealmObjectSchema inspectionsFilter = dynamicRealmSchema.get("InspectionsFilter");
                    if (inspectionsFilter != null) {
                        // The three single-date fields are dropped, and four from/to bounds for
                        // modified and created dates are added in their place.
                        inspectionsFilter.removeField("beforeDate");
                        inspectionsFilter.removeField("afterDate");
                        inspectionsFilter.removeField("onDate");
                        // Long.TYPE without setNullable makes each of the four bounds a required
                        // long.
                        inspectionsFilter.addField("modifiedOnFromDate", Long.TYPE);
                        inspectionsFilter.addField("modifiedOnToDate", Long.TYPE);
                        inspectionsFilter.addField("createdOnFromDate", Long.TYPE);
                        inspectionsFilter.addField("createdOnToDate", Long.TYPE);
                    }
                }
                // With version 4 the helper falls to its default branch and adds uploadSyncStatus,
                // a nullable int, to DailyReport.
                addDailyReportFields(dynamicRealmSchema);
                return;
            }
            case 5: {
                RealmObjectSchema c7 = dynamicRealmSchema.get("MailSelectedClosedOutDate");
                if (c7 != null) {
                    // REQUIRED makes these two String fields non-nullable. The same pair is added
                    // to each of the five Mail...Date and single-value-field classes in this case.
                    c7.addField("selectedDateType", String.class, FieldAttribute.REQUIRED);
                    c7.addField("selectedDateHeader", String.class, FieldAttribute.REQUIRED);
                }
                RealmObjectSchema c8 = dynamicRealmSchema.get("MailSelectedCustomSingleValueField");
                if (c8 != null) {
                    c8.addField("selectedDateType", String.class, FieldAttribute.REQUIRED);
                    c8.addField("selectedDateHeader", String.class, FieldAttribute.REQUIRED);
                }
                RealmObjectSchema c9 = dynamicRealmSchema.get("MailSelectedDueDate");
                if (c9 != null) {
                    c9.addField("selectedDateType", String.class, FieldAttribute.REQUIRED);
                    c9.addField("selectedDateHeader", String.class, FieldAttribute.REQUIRED);
                }
                RealmObjectSchema c10 = dynamicRealmSchema.get("MailSelectedRestrictedSingleValueField");
                if (c10 != null) {
                    c10.addField("selectedDateType", String.class, FieldAttribute.REQUIRED);
                    c10.addField("selectedDateHeader", String.class, FieldAttribute.REQUIRED);
                }
                RealmObjectSchema c11 = dynamicRealmSchema.get("MailSelectedSentDate");
                if (c11 != null) {
                    c11.addField("selectedDateType", String.class, FieldAttribute.REQUIRED);
                    c11.addField("selectedDateHeader", String.class, FieldAttribute.REQUIRED);
                }
                return;
            }
            case 6: {
                // The class is set up first because LorleTia.uploadStatus, further
                // down, uses it as its link target.
                dynamicRealmSchema.create("DRAttachmentUploadResult");
                RealmObjectSchema c12 = dynamicRealmSchema.get("DRAttachmentUploadResult");
                if (c12 != null) {
                    // attachmentId is the primary key. The three boolean flags and resultCode are
                    // primitives without setNullable, so each is required.
                    c12.addField("attachmentId", String.class, FieldAttribute.PRIMARY_KEY);
                    c12.addField("isFirstApiFailed", Boolean.TYPE);
                    c12.addField("isSecondApiFailed", Boolean.TYPE);
                    c12.addField("isThirdApiFailed", Boolean.TYPE);
                    c12.addField("resultCode", Integer.TYPE);
                }
                RealmObjectSchema c13 = dynamicRealmSchema.get("IssueType");
                if (c13 != null) {
                    // enabled is a nullable boolean, so an IssueType can be true, false or unset.
                    c13.addField("enabled", Boolean.TYPE);
                    c13.setNullable("enabled", true);
                }
                RealmObjectSchema c14 = dynamicRealmSchema.get("LorleTia");
                if (c14 != null) {
                    // Both id strings are REQUIRED, so neither can be null. uploadStatus is a
                    // single link to a DRAttachmentUploadResult row.
                    c14.addField("apiAttachmentId", String.class, FieldAttribute.REQUIRED);
                    c14.addField("apiRequestId", String.class, FieldAttribute.REQUIRED);
                    c14.addRealmObjectField("uploadStatus", dynamicRealmSchema.get("DRAttachmentUploadResult"));
                }
                return;
            }
            case 7: {
                // The three Itp classes are created empty first. The blocks below link ItpActivity
                // to ItpAddedRecords, that to ItpActivitySummary, and that to
                // ItpChecklistRecordsStatus, so each link target must already exist.
                dynamicRealmSchema.create("ItpChecklistRecordsStatus");
                dynamicRealmSchema.create("ItpActivitySummary");
                dynamicRealmSchema.create("ItpAddedRecords");
                // create returns the new class schema, so its fields are added directly, without
                // the get and null check used for existing classes.
                RealmObjectSchema schema48 = dynamicRealmSchema.create("DocumentDownloadWorkerData");
                // dID is required, indexed and the primary key together. The other four strings
                // are also REQUIRED, so no field of this class can hold null.
                schema48.addField("dID", String.class, FieldAttribute.REQUIRED, FieldAttribute.INDEXED, FieldAttribute.PRIMARY_KEY);
                schema48.addField("documentId", String.class, FieldAttribute.REQUIRED);
                schema48.addField("uniqueWorkName", String.class, FieldAttribute.REQUIRED);
                schema48.addField("uuid", String.class, FieldAttribute.REQUIRED);
                schema48.addField("tagName", String.class, FieldAttribute.REQUIRED);
                RealmObjectSchema schema54 = dynamicRealmSchema.create("UpdateDocumentDownloadOnRefreshWorkerData");
                // updateWorkId plays the same key role as dID above. updateTimeStamp is a required
                // long.
                schema54.addField("updateWorkId", String.class, FieldAttribute.REQUIRED, FieldAttribute.INDEXED, FieldAttribute.PRIMARY_KEY);
                schema54.addField("uniqueWorkName", String.class, FieldAttribute.REQUIRED);
                schema54.addField("updateTimeStamp", Long.TYPE, FieldAttribute.REQUIRED);
                schema54.addField("uuid", String.class, FieldAttribute.REQUIRED);
                schema54.addField("tagName", String.class, FieldAttribute.REQUIRED);
                RealmObjectSchema schema49 = dynamicRealmSchema.get("ItpActivity");
                if (schema49 != null) {
                    schema49.addField("recordsToBeAdded", String.class);
                    // recordsToBeAdded is a nullable string, while addedRecords is a single link
                    // into the chain of new Itp classes.
                    schema49.addRealmObjectField("addedRecords", dynamicRealmSchema.get("ItpAddedRecords"));
                }
                RealmObjectSchema addedRecords = dynamicRealmSchema.get("ItpAddedRecords");
                if (addedRecords != null) {
                    addedRecords.addRealmObjectField("summary", dynamicRealmSchema.get("ItpActivitySummary"));
                }
                RealmObjectSchema activitySummary = dynamicRealmSchema.get("ItpActivitySummary");
                if (activitySummary != null) {
                    activitySummary.addRealmObjectField("checklistStatus", dynamicRealmSchema.get("ItpChecklistRecordsStatus"));
                }
                RealmObjectSchema schema52 = dynamicRealmSchema.get("ItpChecklistRecordsStatus");
                if (schema52 != null) {
                    // All four counters are primitive ints made nullable, so a status row can
                    // leave any count unset.
                    schema52.addField("count", Integer.TYPE);
                    schema52.setNullable("count", true);
                    schema52.addField("notStarted", Integer.TYPE);
                    schema52.setNullable("notStarted", true);
                    schema52.addField("inProgress", Integer.TYPE);
                    schema52.setNullable("inProgress", true);
                    schema52.addField("closed", Integer.TYPE);
                    schema52.setNullable("closed", true);
                }
                RealmObjectSchema schema51 = dynamicRealmSchema.get("ItpDetails");
                if (schema51 != null) {
                    schema51.addField("name", String.class);
                    schema51.addField("tradingName", String.class);
                }
                RealmObjectSchema schema50 = dynamicRealmSchema.get("ItpActivityDetails");
                if (schema50 != null) {
                    // ItpActivityDetails loses its primary key here, and no replacement key is
                    // added in this step.
                    schema50.removePrimaryKey();
                }
                return;
            }
            case 8: {
                if (dynamicRealmSchema != null) {
                    // The commentEdit link has to exist before the loop below sets it, and
                    // commentEditList has to stay until the loop has read it. That fixes the
                    // order: add the link, copy the data, then remove the list.
                    RealmObjectSchema editedData = dynamicRealmSchema.get("DailyReportsEditedData");
                    if (editedData != null) {
                        editedData.addRealmObjectField("commentEdit", dynamicRealmSchema.get("DRCommentEdit"));
                    }
                }
                // Point each record's new "commentEdit" link at the latest entry, by timeStamp, of its "commentEditList".
                RealmResults<DynamicRealmObject> results = realm.where("DailyReportsEditedData").findAll();
                // The loop walks every DailyReportsEditedData row found by the query on the realm
                // given to migrate.
                Iterator<DynamicRealmObject> iterator = results.iterator();
                while (iterator.hasNext()) {
                    DynamicRealmObject record = iterator.next();
                    RealmList<DynamicRealmObject> commentEditList = record.getList("commentEditList");
                    Sort sort = Sort.ASCENDING;
                    // Calling where() on a RealmList needs a managed list. If the list is
                    // unmanaged, this throws UnsupportedOperationException, which ends the
                    // migration.
                    if (!commentEditList.isManaged()) {
                        throw new UnsupportedOperationException("This method is only available in managed mode.");
                    }
                    RealmQuery<DynamicRealmObject> query = commentEditList.where();
                    // Worked example: timeStamp values 30, 10 and 20 sort ascending to 10, 20, 30,
                    // and last() then returns the entry whose timeStamp is 30.
                    query.sort("timeStamp", sort);
                    RealmResults<DynamicRealmObject> sortedEdits = query.findAll();
                    // This guards last(), which needs at least one element. The entry with the
                    // latest timeStamp becomes commentEdit.
                    if (sortedEdits.size() > 0) {
                        // A record whose list is empty skips this set, so its commentEdit link
                        // stays unset.
                        record.set("commentEdit", sortedEdits.last());
                    }
                }
                if (dynamicRealmSchema != null) {
                    RealmObjectSchema editedData = dynamicRealmSchema.get("DailyReportsEditedData");
                    if (editedData != null) {
                        // Once every record has its latest entry copied into commentEdit, the
                        // whole list field is dropped. The other entries are not kept on the
                        // record.
                        editedData.removeField("commentEditList");
                    }
                }
                return;
            }
            default: {
                // Runs for every version that is not 0 to 8, including negative values. The new
                // class is created and then fetched again by name.
                dynamicRealmSchema.create("FieldItemAVScanStatus");
                RealmObjectSchema schema58 = dynamicRealmSchema.get("FieldItemAVScanStatus");
                if (schema58 != null) {
                    schema58.addField("attachmentId", String.class, FieldAttribute.PRIMARY_KEY);
                    schema58.addField("avScanStatus", Integer.TYPE);
                    // setRequired with false makes avScanStatus nullable, the same effect
                    // setNullable with true has elsewhere in this class.
                    schema58.setRequired("avScanStatus", false);
                    schema58.addField("parentItemId", String.class);
                }
                RealmObjectSchema schema57 = dynamicRealmSchema.get("DRAttachments");
                if (schema57 != null) {
                    // avScanStatusCode is a primitive int left unchanged after adding, so it is a
                    // required field.
                    schema57.addField("avScanStatusCode", Integer.TYPE);
                }
                return;
            }
        }
    }

    /**
     * Within migrate this is called from cases 1 and 2. Version 1 builds the full request shape,
     * and any other version only adds attachmentIds. Both branches do nothing when
     * CreateMailRequest is absent.
     */
    public final void addCreateMailRequestFields(RealmSchema schema) {
        switch (this.version) {
            case 1:
                RealmObjectSchema schema2 = schema.get("CreateMailRequest");
                if (schema2 != null) {
                    // The four attribute lists and the to, cc and bcc user and group id lists are
                    // lists of strings, so each can hold any number of ids.
                    schema2.addRealmListField("attribute1", String.class);
                    schema2.addRealmListField("attribute2", String.class);
                    schema2.addRealmListField("attribute3", String.class);
                    schema2.addRealmListField("attribute4", String.class);
                    schema2.addRealmListField("ccUserId", String.class);
                    schema2.addRealmListField("bccUserId", String.class);
                    schema2.addRealmListField("toUserId", String.class);
                    // confidential, responseRequired, reasonForIssue, richMailText and
                    // totalAttachmentCount are primitives each made nullable right after being
                    // added.
                    schema2.addField("confidential", Boolean.TYPE);
                    schema2.setNullable("confidential", true);
                    schema2.addField("mailBody", String.class);
                    schema2.addField("mailSubject", String.class);
                    schema2.addField("mailTypeId", String.class);
                    schema2.addField("responseRequired", Integer.TYPE);
                    schema2.setNullable("responseRequired", true);
                    schema2.addField("reasonForIssue", Integer.TYPE);
                    schema2.setNullable("reasonForIssue", true);
                    schema2.addField("responseRequiredDate", String.class);
                    schema2.addField("richMailText", Boolean.TYPE);
                    schema2.setNullable("richMailText", true);
                    schema2.addField("totalAttachmentCount", Integer.TYPE);
                    schema2.setNullable("totalAttachmentCount", true);
                    // Both lists target CreateMailRequestFormFields, which case 1 creates before
                    // calling this helper, so one request holds two separate lists of the same
                    // field class.
                    schema2.addRealmListField("mailFormFields", schema.get("CreateMailRequestFormFields"));
                    schema2.addRealmListField("restrictedFields", schema.get("CreateMailRequestFormFields"));
                    schema2.addRealmListField("toGroupId", String.class);
                    schema2.addRealmListField("ccGroupId", String.class);
                    schema2.addRealmListField("bccGroupId", String.class);
                    return;
                }
                return;
            default:
                RealmObjectSchema schema3 = schema.get("CreateMailRequest");
                if (schema3 != null) {
                    schema3.addRealmListField("attachmentIds", String.class);
                    return;
                }
                return;
        }
    }

    /**
     * Within migrate this is called from cases 3 and 4. Version 3 adds templateId, and any other
     * version adds a nullable uploadSyncStatus int. A null schema or a missing DailyReport class
     * skips the change.
     */
    public final void addDailyReportFields(RealmSchema schema) {
        switch (this.version) {
            case 3:
                if (schema != null) {
                    RealmObjectSchema schema2 = schema.get("DailyReport");
                    if (schema2 != null) {
                        schema2.addField("templateId", new String().getClass());
                        return;
                    }
                    return;
                }
                return;
            default:
                if (schema != null) {
                    RealmObjectSchema schema3 = schema.get("DailyReport");
                    if (schema3 != null) {
                        schema3.addField("uploadSyncStatus", Integer.TYPE);
                        schema3.setNullable("uploadSyncStatus", true);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Within migrate this is called from cases 0 and 2. Version 0 builds MailMandatoryRule's
     * fields with primaryKey as its key, and any other version only adds a mailId string.
     */
    public final void addMailMandatoryRuleFields(RealmSchema schema) {
        switch (this.version) {
            case 0:
                RealmObjectSchema schema2 = schema.get("MailMandatoryRule");
                if (schema2 != null) {
                    schema2.addField("identifier", String.class);
                    schema2.addRealmListField("values", String.class);
                    schema2.addField("projectId", String.class);
                    schema2.addField("parentIdentifier", String.class);
                    schema2.addField("primaryKey", String.class, new FieldAttribute[]{FieldAttribute.INDEXED, FieldAttribute.PRIMARY_KEY});
                    return;
                }
                return;
            default:
                RealmObjectSchema schema3 = schema.get("MailMandatoryRule");
                if (schema3 != null) {
                    schema3.addField("mailId", String.class);
                    return;
                }
                return;
        }
    }

    /**
     * Within migrate this is called from cases 0 and 2. Version 0 builds MailMultiValueField's
     * fields, and any other version only adds mailId.
     */
    public final void addMailMultiValueFields(RealmSchema schema) {
        switch (this.version) {
            case 0:
                RealmObjectSchema schema2 = schema.get("MailMultiValueField");
                if (schema2 != null) {
                    schema2.addField("fieldName", String.class);
                    schema2.addField("identifier", String.class);
                    schema2.addField("dataType", String.class);
                    schema2.addField("sortable", String.class);
                    schema2.addField("searchable", Boolean.TYPE);
                    schema2.setNullable("searchable", true);
                    // The nested helper call runs before addRealmListField, and its return value
                    // is the class that mandatoryRules lists.
                    schema2.addRealmListField("mandatoryRules", androidx.emoji2.text.TextAndSchemaHelper.addListFieldThenGet(schema, "MailSelectValue", schema2, "selectValues", "MailMandatoryRule"));
                    schema2.addField("mandatoryStatus", String.class);
                    schema2.addField("projectId", String.class);
                    schema2.addField("primaryKey", String.class, new FieldAttribute[]{FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED});
                    schema2.addField("type", String.class);
                    return;
                }
                return;
            default:
                RealmObjectSchema schema3 = schema.get("MailMultiValueField");
                if (schema3 != null) {
                    schema3.addField("mailId", String.class);
                    return;
                }
                return;
        }
    }

    /**
     * Within migrate this is called from cases 0 and 2. Version 0 builds MailSelectValue's fields,
     * and any other version only adds mailId.
     */
    public final void addMailSelectValueFields(RealmSchema schema) {
        switch (this.version) {
            case 0:
                RealmObjectSchema schema2 = schema.get("MailSelectValue");
                if (schema2 != null) {
                    schema2.addField("id", String.class);
                    schema2.addField("value", String.class);
                    // links is a single object link, not a list, so a select value points at no
                    // more than one MailSelectValueLink.
                    schema2.addRealmObjectField("links", schema.get("MailSelectValueLink"));
                    schema2.addField("defaultResponseDueDate", String.class);
                    schema2.addField("primaryKey", String.class, new FieldAttribute[]{FieldAttribute.INDEXED, FieldAttribute.PRIMARY_KEY});
                    schema2.addField("type", String.class);
                    schema2.addField("parentIdentifier", String.class);
                    schema2.addField("projectId", String.class);
                    return;
                }
                return;
            default:
                RealmObjectSchema schema3 = schema.get("MailSelectValue");
                if (schema3 != null) {
                    schema3.addField("mailId", String.class);
                    return;
                }
                return;
        }
    }

    /**
     * Within migrate this is called from cases 0 and 2. Version 0 builds MailSingleValueField's
     * fields, and any other version only adds mailId.
     */
    public final void addMailSingleValueFields(RealmSchema schema) {
        switch (this.version) {
            case 0:
                RealmObjectSchema schema2 = schema.get("MailSingleValueField");
                if (schema2 != null) {
                    schema2.addField("fieldName", String.class);
                    schema2.addField("identifier", String.class);
                    schema2.addField("dataType", String.class);
                    schema2.addField("sortable", String.class);
                    schema2.addField("searchable", Boolean.TYPE);
                    schema2.setNullable("searchable", true);
                    schema2.addField("mandatoryStatus", String.class);
                    // mandatoryRules is a list of MailMandatoryRule links. In case 0 that class
                    // has already received its fields by the time this helper runs.
                    schema2.addRealmListField("mandatoryRules", schema.get("MailMandatoryRule"));
                    schema2.addField("projectId", String.class);
                    schema2.addField("primaryKey", String.class, new FieldAttribute[]{FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED});
                    schema2.addField("type", String.class);
                    return;
                }
                return;
            default:
                RealmObjectSchema schema3 = schema.get("MailSingleValueField");
                if (schema3 != null) {
                    schema3.addField("mailId", String.class);
                    return;
                }
                return;
        }
    }

    /**
     * Within migrate this is called from cases 1 and 2. Version 1 adds senderOrgName, and any
     * other version adds hasAttachments as a required primitive boolean.
     */
    public final void addMailFields(RealmSchema schema) {
        switch (this.version) {
            case 1:
                RealmObjectSchema schema2 = schema.get("Mail");
                if (schema2 != null) {
                    schema2.addField("senderOrgName", String.class);
                    return;
                }
                return;
            default:
                RealmObjectSchema schema3 = schema.get("Mail");
                if (schema3 != null) {
                    schema3.addField("hasAttachments", Boolean.TYPE);
                    return;
                }
                return;
        }
    }

    /**
     * Within migrate this is called from cases 0 and 2. Version 0 builds MailType's fields with
     * primaryKey as its key, and any other version only adds mailId.
     */
    public final void addMailTypeFields(RealmSchema schema) {
        switch (this.version) {
            case 0:
                RealmObjectSchema schema2 = schema.get("MailType");
                if (schema2 != null) {
                    schema2.addField("id", String.class);
                    schema2.addField("enableMailAutoDistribution", Boolean.TYPE);
                    schema2.setNullable("enableMailAutoDistribution", true);
                    schema2.addField("projectId", String.class);
                    schema2.addField("primaryKey", String.class, new FieldAttribute[]{FieldAttribute.INDEXED, FieldAttribute.PRIMARY_KEY});
                    schema2.addField("type", String.class);
                    return;
                }
                return;
            default:
                RealmObjectSchema schema3 = schema.get("MailType");
                if (schema3 != null) {
                    schema3.addField("mailId", String.class);
                    return;
                }
                return;
        }
    }

    /**
     * Within migrate this is called from cases 1 and 3. Version 1 adds emailIdForSSOLogin, and any
     * other version links User to SessionExpiryInfo. Only the default branch checks the schema for
     * null.
     */
    public final void addUserFields(RealmSchema schema) {
        switch (this.version) {
            case 1:
                RealmObjectSchema schema2 = schema.get("User");
                if (schema2 != null) {
                    schema2.addField("emailIdForSSOLogin", String.class);
                    return;
                }
                return;
            default:
                if (schema != null) {
                    RealmObjectSchema c2 = schema.get("User");
                    if (c2 != null) {
                        // This single link targets the class that case 3 creates at its start.
                        // Called under that version, the lookup therefore finds SessionExpiryInfo
                        // already present.
                        c2.addRealmObjectField("sessionExpiryInfo", schema.get("SessionExpiryInfo"));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
