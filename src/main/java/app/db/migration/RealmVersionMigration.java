/*
 * Applies one numbered step of a Realm schema migration to a DynamicRealm. The version passed at
 * construction picks a case in migrate, and that case creates classes, adds, removes or relinks
 * fields and, in a few places, rewrites or deletes stored objects. Versions 0 to 6 have their own
 * case, and every other value runs migrateIssueSchema. The public migrate helpers switch on the
 * same version field, so one helper does different work for each step that calls it:
 * migrateIssueFields adds comment links under step 0 but only issueHasFileAttachment under step 3.
 * Within a step a class must exist before another class links to it, and blocks that edit a
 * looked-up class do nothing when schema.get returns null for an absent class.
 */
package app.db.migration;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;

/**
 * One migration step whose only state is the final version field, so an instance never changes
 * after construction and keeps no reference to the realm between calls to migrate.
 */
public final class RealmVersionMigration implements MigrationStep {

    /**
     * Step selector read by migrate and by every public helper. Values 0 through 6 match a case in
     * migrate, and anything else, for example 7 or -1, reaches the default branch and runs
     * migrateIssueSchema. The helpers list fewer cases, so a version they do not list runs their
     * default branch.
     */
    public final int version;

    /**
     * Stores the version with no range check, so an out-of-range value is not rejected here and
     * selects the default branches.
     */
    public RealmVersionMigration(final int version) {
        this.version = version;
    }

    // The second argument is ignored.
    public RealmVersionMigration(final int version, final int ignored) {
        // Behaves exactly like the one-argument constructor: two instances built with the same
        // version run the same step whatever the second value was.
        this.version = version;
    }

    /**
     * Runs the step chosen by version against the realm's schema. Realm's create and addField
     * throw when the class or field already exists, so each case expects the schema exactly as the
     * previous step left it. Running a case twice on the same file would fail at its first create
     * or addField.
     */
    @Override
    public final void migrate(final DynamicRealm realm) {
        // Fetched once and shared by the case and every helper it calls, so a class created
        // earlier in a case can be fetched with schema.get further down the same case.
        final RealmSchema schema = realm.getSchema();
        // Every case ends in return, so each call runs exactly one case. For example, version 5
        // only touches CustomField and Checklist, while version 9 falls to default and runs
        // migrateIssueSchema.
        switch (version) {
            case 0: {
                // Created at the start of step 0 because PhotoRequest.details, added near the end
                // of this case, links to this class by looking it up with get, so the link target
                // has to exist by then.
                final RealmObjectSchema attachmentUpdateRequestDto =
                        schema.create("AttachmentUpdateRequestDto");
                attachmentUpdateRequestDto.addField("projectId", String.class);
                attachmentUpdateRequestDto.addField("areaId", String.class);
                attachmentUpdateRequestDto.addField("issueId", String.class);
                attachmentUpdateRequestDto.addField("attachmentId", String.class);
                final RealmObjectSchema bffIssuePinThumbnail =
                        schema.create("BffIssuePinThumbnail");
                // pinId becomes the primary key while the class is new and empty, so there are no
                // stored values that could clash.
                bffIssuePinThumbnail.addField("pinId", String.class, FieldAttribute.PRIMARY_KEY);
                // Realm stores int, float and boolean fields as non-null by default.
                // setNullable(true) lets id, x and y hold null, so a missing coordinate is stored
                // as null rather than as 0.
                bffIssuePinThumbnail.addField("id", int.class).setNullable("id", true);
                bffIssuePinThumbnail.addField("x", float.class).setNullable("x", true);
                bffIssuePinThumbnail.addField("y", float.class).setNullable("y", true);
                bffIssuePinThumbnail.addField("documentId", String.class);
                bffIssuePinThumbnail.addField("trackingId", String.class);
                bffIssuePinThumbnail.addField("documentNumber", String.class);
                bffIssuePinThumbnail.addField("previewLink", String.class);
                // cookies is a list of plain strings held inside each object, not a link to
                // another class.
                bffIssuePinThumbnail.addRealmListField("cookies", String.class);
                bffIssuePinThumbnail.addField("title", String.class);
                bffIssuePinThumbnail.addField("revision", String.class);
                bffIssuePinThumbnail.addField("discipline", String.class);
                bffIssuePinThumbnail.addField("documentLink", String.class);
                bffIssuePinThumbnail.addField("issueId", String.class);
                bffIssuePinThumbnail.addField("projectId", String.class);
                final RealmObjectSchema checklistDetail =
                        schema.create("ChecklistDetail");
                // id is the primary key of a new, empty class, so uniqueness holds from the start.
                // It is declared indexed as well.
                checklistDetail.addField("id", String.class, FieldAttribute.INDEXED, FieldAttribute.PRIMARY_KEY);
                checklistDetail.addField("checklistNumber", String.class);
                checklistDetail.addField("checklistTitle", String.class);
                checklistDetail.addField("checklistStatus", String.class);
                // This flag is a nullable boolean, while isChecklistReadOnly just below is stored
                // as a String, so readers cannot handle the two fields the same way.
                checklistDetail.addField("isChecklistShared", boolean.class).setNullable("isChecklistShared", true);
                checklistDetail.addField("isChecklistReadOnly", String.class);
                checklistDetail.addField("checklistDescription", String.class);
                checklistDetail.addField("checklistPercentageCompleted", String.class);
                checklistDetail.addField("templatedUrl", String.class);
                checklistDetail.addField("createdAt", Date.class);
                checklistDetail.addField("updatedAt", Date.class);
                // REQUIRED makes these three strings non-nullable, so any ChecklistDetail written
                // later has to supply a value for templateTitle, templateId and formData.
                checklistDetail.addField("templateTitle", String.class, FieldAttribute.REQUIRED);
                checklistDetail.addField("templateId", String.class, FieldAttribute.REQUIRED);
                checklistDetail.addField("formData", String.class, FieldAttribute.REQUIRED);
                checklistDetail.addField("areaId", String.class);
                checklistDetail.addField("createdById", String.class);

                // Conversation and Comment start with their scalar fields only. Their links to
                // other classes are added after Comments exists, further down this case.
                final RealmObjectSchema conversation = schema.create("Conversation");
                conversation.addField("active", boolean.class).setNullable("active", true);
                conversation.addField("canAddComments", boolean.class).setNullable("canAddComments", true);
                conversation.addField("count", int.class).setNullable("count", true);
                final RealmObjectSchema event = schema.create("Event");
                event.addField("createdAt", Date.class);
                event.addField("eventType", String.class);
                event.addField("fromStatus", String.class);
                event.addField("toStatus", String.class);
                final RealmObjectSchema comment = schema.create("Comment");
                comment.addField("clientCommentId", String.class);
                comment.addField("capturedAt", Date.class);
                comment.addField("clientCapturedAt", Date.class);
                comment.addField("content", String.class);
                // status and syncStatus are nullable ints, so a comment can exist without either
                // value.
                comment.addField("status", int.class).setNullable("status", true);
                comment.addField("participantId", String.class);
                comment.addField("syncStatus", int.class).setNullable("syncStatus", true);
                // Comments is created and then fetched again with get. The null check on the
                // fetched schema guards every change made to it below.
                schema.create("Comments");
                final RealmObjectSchema comments = schema.get("Comments");
                if (comments != null) {
                    // The helper call is evaluated before addRealmListField runs. For Comments the
                    // order of changes is therefore: first the helper, called with this class and
                    // the names Conversation, conversations and Organization; then the
                    // participants list, whose element class is the schema the helper returns;
                    // then issueId.
                    comments.addRealmListField("participants",
                            androidx.emoji2.text.TextAndSchemaHelper.addListFieldThenGet(schema, "Conversation", comments, "conversations", "Organization"));
                    // issueId is the primary key of Comments. The class was created just above and
                    // holds no objects, so no duplicate can exist yet.
                    comments.addField("issueId", String.class, FieldAttribute.PRIMARY_KEY);
                }
                // Under version 0 this helper only adds sharedIssues to IssuesFilter. The list
                // fields in its default branch belong to the later issue step.
                migrateIssuesFilterFields(schema);
                // As with Comments, the helper runs first and participant then links to the schema
                // it returns. Conversation was created earlier in this case, so the lookup finds
                // it.
                final RealmObjectSchema conversationSchema = schema.get("Conversation");
                if (conversationSchema != null) {
                    conversationSchema.addRealmObjectField("participant",
                            androidx.emoji2.text.TextAndSchemaHelper.addListFieldThenGet(schema, "Comment", conversationSchema, "comments", "Organization"));
                }
                // events is a list on Comment whose element class is the schema returned by the
                // helper. That helper runs first, with commentSchema and the names
                // FiledMetaDataUser, author and Event.
                final RealmObjectSchema commentSchema = schema.get("Comment");
                if (commentSchema != null) {
                    commentSchema.addRealmListField("events",
                            androidx.fragment.app.LayoutAndSchemaHelper.addObjectFieldThenGet(schema, "FiledMetaDataUser", commentSchema, "author", "Event"));
                }
                // Must follow the creation of Comment and Comments, because under version 0
                // migrateIssueFields links Issue.comments and Issue.statusComment to those two
                // classes by looking them up with get.
                migrateIssueFields(schema);
                // Each link below takes its target from a helper call that is evaluated first. The
                // helper receives checklistDetailSchema and runs before each link is added.
                final RealmObjectSchema checklistDetailSchema = schema.get("ChecklistDetail");
                if (checklistDetailSchema != null) {
                    checklistDetailSchema.addRealmObjectField("updatedBy",
                            androidx.fragment.app.LayoutAndSchemaHelper.addObjectFieldThenGet(schema, "CreatedBy", checklistDetailSchema, "createdBy", "UpdatedBy"));
                    checklistDetailSchema.addRealmObjectField("project",
                            androidx.fragment.app.LayoutAndSchemaHelper.addObjectFieldThenGet(schema, "Organization", checklistDetailSchema, "organization",
                                    "InspectionProject"));
                    checklistDetailSchema.addRealmListField("groups",
                            androidx.fragment.app.LayoutAndSchemaHelper.addObjectFieldThenGet(schema, "Area", checklistDetailSchema, "area", "Group"));
                    checklistDetailSchema.addRealmObjectField("sourceTemplateFile",
                            androidx.emoji2.text.TextAndSchemaHelper.addListFieldThenGet(schema, "Item", checklistDetailSchema, "items", "TemplateFile"));
                    // TemplateFile is looked up without a null check, so that class has to exist
                    // by this point for baseTemplateFile to have a target.
                    checklistDetailSchema.addRealmObjectField("baseTemplateFile", schema.get("TemplateFile"));
                }

                // photoRequestType (a long) and isRemoved (a boolean) are non-null fields, so
                // stored PhotoRequest objects start with 0 and false. details links to the
                // AttachmentUpdateRequestDto class created at the top of this case.
                final RealmObjectSchema mobilePhotoRequest = schema.get("PhotoRequest");
                if (mobilePhotoRequest != null) {
                    mobilePhotoRequest.addField("photoRequestType", long.class);
                    mobilePhotoRequest.addRealmObjectField("details", schema.get("AttachmentUpdateRequestDto"));
                    mobilePhotoRequest.addField("isRemoved", boolean.class);
                }

                // PhotosItem gains attachmentId, a nullable syncStatus and updatedAt. All three
                // start as null on stored items.
                final RealmObjectSchema photoItem = schema.get("PhotosItem");
                if (photoItem != null) {
                    photoItem.addField("attachmentId", String.class);
                    photoItem.addField("syncStatus", int.class).setNullable("syncStatus", true);
                    photoItem.addField("updatedAt", Date.class);
                }
                final RealmObjectSchema pinRequest = schema.get("PinRequest");
                if (pinRequest != null) {
                    pinRequest.addField("oldIssueId", String.class);
                }

                // firstName and lastName are nullable strings, so users already stored start with
                // null in both.
                final RealmObjectSchema user = schema.get("User");
                if (user != null) {
                    user.addField("firstName", String.class);
                    user.addField("lastName", String.class);
                }

                final RealmObjectSchema organization = schema.get("Organization");
                if (organization != null) {
                    // isLocallyAdded is nullable, so organizations already stored start with null
                    // rather than false.
                    organization.addField("isLocallyAdded", boolean.class).setNullable("isLocallyAdded", true);
                }
                return;
            }
            // Step 1 gives the mail filter classes a string primaryKey and their value fields,
            // then rebuilds SoltaLio and SoltaLioParams. The filter classes must be complete
            // before migrateSoltaLioFields links SoltaLioParams to them.
            case 1: {
                // The three calls pass twelve class names, in groups of four, along with the
                // schema. Each of those names is looked up with get further down this case.
                com.soldebex.pdf.tools.a_2.h(schema, "MailReplyMetaData", "MailForwardMetaData",
                        "MailSelectedAttributes", "MailSelectedClosedOutDate");
                com.soldebex.pdf.tools.a_2.h(schema, "MailSelectedDueDate", "MailSelectedSentDate",
                        "MailSelectedMailType", "MailSelectedReasonForIssue");
                com.soldebex.pdf.tools.a_2.h(schema, "MailSelectedSingleValueBody", "MailSelectedSingleValueMailNumber",
                        "MailSelectedSingleValueMailReferenceNo", "MailSelectedSingleValueSubject");
                // MailSelectedStatus is the only class this case creates itself with create.
                schema.create("MailSelectedStatus");

                // MailForwardMetaData and MailReplyMetaData get the same shape: a link to a schema
                // class, projectId, mailId, and a string primaryKey that becomes the class's
                // primary key. MailForwardSchema and MailReplySchema are looked up without null
                // checks.
                final RealmObjectSchema mailForwardMetadataObjectSchema = schema.get("MailForwardMetaData");
                if (mailForwardMetadataObjectSchema != null) {
                    mailForwardMetadataObjectSchema.addRealmObjectField("forwardSchema", schema.get("MailForwardSchema"));
                    mailForwardMetadataObjectSchema.addField("projectId", String.class);
                    mailForwardMetadataObjectSchema.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                    mailForwardMetadataObjectSchema.addField("mailId", String.class);
                }

                final RealmObjectSchema mailReplyMetadataObjectSchema = schema.get("MailReplyMetaData");
                if (mailReplyMetadataObjectSchema != null) {
                    mailReplyMetadataObjectSchema.addRealmObjectField("replySchema", schema.get("MailReplySchema"));
                    mailReplyMetadataObjectSchema.addField("projectId", String.class);
                    mailReplyMetadataObjectSchema.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                    mailReplyMetadataObjectSchema.addField("mailId", String.class);
                }
                //------------------ Mail primary key modifications - Start ---------------------
                final RealmObjectSchema mailSelectedAttribute = schema.get("MailSelectedAttributes");
                // Each MailSelected class below follows one pattern. It gets a primaryKey string
                // as its primary key and an identifier string. It then gets one of three things: a
                // list of MailSelectValue links, a start and end date, or one REQUIRED string
                // value.
                if (mailSelectedAttribute != null) {
                    mailSelectedAttribute.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                    mailSelectedAttribute.addField("mailMetaDataTypeAttributeIdentifier", String.class);
                    mailSelectedAttribute.addField("attributeType", String.class);
                    mailSelectedAttribute.addRealmListField("selectedAttributeList", schema.get("MailSelectValue"));
                }

                final RealmObjectSchema mailSelectedClosedOutDate = schema.get("MailSelectedClosedOutDate");
                if (mailSelectedClosedOutDate != null) {
                    mailSelectedClosedOutDate.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                    mailSelectedClosedOutDate.addField("mailMetaDataTypeClosedOutDateIdentifier", String.class);
                    // Both ends of the range are nullable Date fields, so a filter with only a
                    // start date keeps selectedEndDate null.
                    mailSelectedClosedOutDate.addField("selectedStartDate", Date.class);
                    mailSelectedClosedOutDate.addField("selectedEndDate", Date.class);
                }

                final RealmObjectSchema mailSelectedDueDate = schema.get("MailSelectedDueDate");
                if (mailSelectedDueDate != null) {
                    mailSelectedDueDate.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                    mailSelectedDueDate.addField("mailMetaDataTypeDueDateIdentifier", String.class);
                    mailSelectedDueDate.addField("selectedStartDate", Date.class);
                    mailSelectedDueDate.addField("selectedEndDate", Date.class);
                }

                final RealmObjectSchema mailSelectedSentDate = schema.get("MailSelectedSentDate");
                if (mailSelectedSentDate != null) {
                    mailSelectedSentDate.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                    mailSelectedSentDate.addField("mailMetaDataTypeSentDateIdentifier", String.class);
                    mailSelectedSentDate.addField("selectedStartDate", Date.class);
                    mailSelectedSentDate.addField("selectedEndDate", Date.class);
                }

                final RealmObjectSchema mailSelectedMailType = schema.get("MailSelectedMailType");
                if (mailSelectedMailType != null) {
                    mailSelectedMailType.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                    mailSelectedMailType.addField("mailMetaDataMailTypeIdentifier", String.class);
                    mailSelectedMailType.addRealmListField("mailTypes", schema.get("MailSelectValue"));
                }

                final RealmObjectSchema mailSelectedReasonForIssue = schema.get("MailSelectedReasonForIssue");
                if (mailSelectedReasonForIssue != null) {
                    mailSelectedReasonForIssue.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                    mailSelectedReasonForIssue.addField("mailMetaDataTypeReasonForIssueIdentifier", String.class);
                    mailSelectedReasonForIssue.addRealmListField("selectedReasonForIssueList", schema.get("MailSelectValue"));
                }

                final RealmObjectSchema mailSelectedBody = schema.get("MailSelectedSingleValueBody");
                if (mailSelectedBody != null) {
                    mailSelectedBody.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                    mailSelectedBody.addField("mailMetaDataTypeBodyIdentifier", String.class);
                    // REQUIRED makes the filter text non-nullable, unlike the identifier string
                    // above it.
                    mailSelectedBody.addField("filterSelectedMailBodyValue", String.class, FieldAttribute.REQUIRED);
                }

                final RealmObjectSchema mailSelectedNumber = schema.get("MailSelectedSingleValueMailNumber");
                if (mailSelectedNumber != null) {
                    mailSelectedNumber.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                    mailSelectedNumber.addField("mailMetaDataTypeMailNumberIdentifier", String.class);
                    mailSelectedNumber.addField("filterSelectedMailNumberValue", String.class, FieldAttribute.REQUIRED);
                }

                final RealmObjectSchema mailSelectedReferenceNumber = schema.get("MailSelectedSingleValueMailReferenceNo");
                if (mailSelectedReferenceNumber != null) {
                    mailSelectedReferenceNumber.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                    mailSelectedReferenceNumber.addField("mailMetaDataTypeMailReferenceNumberIdentifier", String.class);
                    mailSelectedReferenceNumber.addField("filterSelectedMailReferenceNumberValue", String.class, FieldAttribute.REQUIRED);
                }

                final RealmObjectSchema mailSelectedSubject = schema.get("MailSelectedSingleValueSubject");
                if (mailSelectedSubject != null) {
                    mailSelectedSubject.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                    mailSelectedSubject.addField("mailMetaDataTypeSubjectIdentifier", String.class);
                    mailSelectedSubject.addField("filterSelectedMailSubjectValue", String.class, FieldAttribute.REQUIRED);
                }

                // MailSelectedStatus was created earlier in this case, so this lookup finds it
                // whenever that create succeeded.
                final RealmObjectSchema mailSelectedStatus = schema.get("MailSelectedStatus");
                if (mailSelectedStatus != null) {
                    mailSelectedStatus.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                    mailSelectedStatus.addField("mailMetaDataTypeStatusIdentifier", String.class);
                    mailSelectedStatus.addRealmListField("selectedStatusList", schema.get("MailSelectValue"));
                }
                //------------------ Mail primary key modifications - Done ---------------------
                final RealmObjectSchema mail = schema.get("Mail");
                // These six Mail fields start with defaults on stored mails: isReadByMe is false,
                // lastUpdatedTime is 0, and the four LowerCase strings are null. Nothing in this
                // step fills them from the other fields.
                if (mail != null) {
                    mail.addField("isReadByMe", boolean.class);
                    mail.addField("lastUpdatedTime", long.class);
                    mail.addField("correspondenceTypeLowerCase", String.class);
                    mail.addField("mailNoLowerCase", String.class);
                    mail.addField("reasonForIssueLowerCase", String.class);
                    mail.addField("referenceNumberLowerCase", String.class);
                }
                final RealmObjectSchema closedOutDetails = schema.get("ClosedOutDetails");
                if (closedOutDetails != null) {
                    closedOutDetails.addField("closedDate", Date.class);
                }
                final RealmObjectSchema mailDetail = schema.get("MailDetail");
                if (mailDetail != null) {
                    mailDetail.addField("isReadByMe", boolean.class);
                    // isMyMail is nullable, unlike isReadByMe, so stored MailDetail objects start
                    // with null for it and false for isReadByMe.
                    mailDetail.addField("isMyMail", boolean.class).setNullable("isMyMail", true);
                }
                final RealmObjectSchema soltaLio = schema.get("SoltaLio");
                if (soltaLio != null) {
                    // The index on projectId is dropped before the primary key moves to
                    // primaryKey. projectId remains as an ordinary field and is read again by the
                    // transform below.
                    soltaLio.removeIndex("projectId");
                    // A class can have only one primary key, so the existing one is removed before
                    // primaryKey is made the primary key. As a primary key, its values must be
                    // unique across the stored SoltaLio objects, so each stored object first takes
                    // its old key, projectId.
                    soltaLio.removePrimaryKey();
                    soltaLio.addField("primaryKey", String.class);
                    // Example: stored objects with projectId values p1 and p2 end with primaryKey
                    // p1 and p2, so addPrimaryKey finds no duplicate. The copy has to happen
                    // before addPrimaryKey, because the new string field otherwise holds null on
                    // every stored object.
                    soltaLio.transform(obj -> obj.setString("primaryKey", obj.getString("projectId")));
                    soltaLio.addPrimaryKey("primaryKey");
                    // selectedBox is added after the key change and starts as null on every stored
                    // SoltaLio object.
                    soltaLio.addField("selectedBox", String.class);
                }
                // Stored SoltaLioParams objects have no projectId value, which becomes the primary
                // key below, and hold no value once step 1 removes their ten fields, so they are
                // deleted first.
                if (schema.contains("SoltaLioParams")) {
                    realm.delete("SoltaLioParams");
                }
                // Runs after every MailSelected class above has its fields, because with version 1
                // SoltaLioParams is linked to them.
                migrateSoltaLioFields(schema);
                final RealmObjectSchema responseRequired = schema.get("ResponseRequired");
                // ResponseRequired gains a nullable responseDate, which is null on stored objects.
                if (responseRequired != null) {
                    responseRequired.addField("responseDate", Date.class);
                }
                return;
            }
            // Step 2 first creates four filter classes, then gives them fields, and only then
            // calls migrateSoltaLioFields, whose default branch links SoltaLioParams to all four.
            // Running that call before the creates would leave get returning null for the link
            // targets.
            case 2: {
                if (schema != null) {
                    schema.create("MailSelectedProjectFields");
                }
                if (schema != null) {
                    schema.create("MailSelectedCustomSingleValueField");
                }
                if (schema != null) {
                    schema.create("MailSelectedCustomFields");
                }

                if (schema != null) {
                    schema.create("MailSelectedRestrictedSingleValueField");
                }
                if (schema != null) {
                    final RealmObjectSchema soltaLioProjectSchema = schema.get("MailSelectedProjectFields");
                    if (soltaLioProjectSchema != null) {
                        // Here primaryKey is a plain string, not the class's primary key, unlike
                        // in MailSelectedCustomSingleValueField below. The same holds for
                        // MailSelectedCustomFields.
                        soltaLioProjectSchema.addField("primaryKey", String.class);
                        soltaLioProjectSchema.addField("mailMetaDataTypeIdentifier", String.class);
                        // selectedList links to FilterSelectedMailSelectedValue, which this case
                        // does not create. It is looked up with get at this point.
                        soltaLioProjectSchema.addRealmListField("selectedList", schema.get("FilterSelectedMailSelectedValue"));
                        soltaLioProjectSchema.addField("mailBox", String.class);
                        soltaLioProjectSchema.addField("dataType", String.class);
                    }
                }
                if (schema != null) {
                    final RealmObjectSchema soltaLioCustomSingleSchema = schema.get("MailSelectedCustomSingleValueField");
                    if (soltaLioCustomSingleSchema != null) {
                        soltaLioCustomSingleSchema.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                        soltaLioCustomSingleSchema.addField("mailMetaDataTypeCustomFieldIdentifier", String.class);
                        soltaLioCustomSingleSchema.addField("filterSelectedCustomSingleValue", String.class, FieldAttribute.REQUIRED);
                        // The start and end dates of these value filters are kept as REQUIRED
                        // strings, not Date fields, so they can never be null.
                        soltaLioCustomSingleSchema.addField("filterSelectedStartDate", String.class, FieldAttribute.REQUIRED);
                        soltaLioCustomSingleSchema.addField("filterSelectedEndDate", String.class, FieldAttribute.REQUIRED);
                        soltaLioCustomSingleSchema.addField("mailBox", String.class);
                        soltaLioCustomSingleSchema.addField("dataType", String.class);
                    }
                }
                if (schema != null) {
                    final RealmObjectSchema soltaLioCustomFieldsSchema = schema.get("MailSelectedCustomFields");
                    if (soltaLioCustomFieldsSchema != null) {
                        soltaLioCustomFieldsSchema.addField("primaryKey", String.class);
                        soltaLioCustomFieldsSchema.addField("mailMetaDataTypeIdentifier", String.class);
                        soltaLioCustomFieldsSchema.addRealmListField("selectedList", schema.get("FilterSelectedMailSelectedValue"));
                        soltaLioCustomFieldsSchema.addField("mailBox", String.class);
                        soltaLioCustomFieldsSchema.addField("dataType", String.class);
                    }
                }
                if (schema != null) {
                    final RealmObjectSchema soltaLioRestrictedSingleSchema = schema.get("MailSelectedRestrictedSingleValueField");
                    if (soltaLioRestrictedSingleSchema != null) {
                        soltaLioRestrictedSingleSchema.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                        soltaLioRestrictedSingleSchema.addField("mailMetaDataTypeRestrictedFieldIdentifier", String.class);
                        soltaLioRestrictedSingleSchema.addField("filterSelectedRestrictedSingleValue", String.class, FieldAttribute.REQUIRED);
                        soltaLioRestrictedSingleSchema.addField("filterSelectedStartDate", String.class, FieldAttribute.REQUIRED);
                        soltaLioRestrictedSingleSchema.addField("filterSelectedEndDate", String.class, FieldAttribute.REQUIRED);
                        soltaLioRestrictedSingleSchema.addField("mailBox", String.class);
                        soltaLioRestrictedSingleSchema.addField("dataType", String.class);
                    }
                }
                // Under version 2 this runs the default branch of migrateSoltaLioFields, which
                // adds four lists to SoltaLioParams. For example, filterRestrictedFields holds
                // MailSelectedProjectFields objects.
                migrateSoltaLioFields(schema);
                // With version 2 these three helpers take their case 2 branch. They add a
                // typeIdentifier int to MailMultiValueField and MailSingleValueField, and dataType
                // plus typeIdentifier to MailSortParams. Step 3 reaches the same helpers' default
                // branches instead.
                migrateMailMultiValueFields(schema);
                migrateMailSingleValueFields(schema);
                migrateMailSortFields(schema);
                if (schema != null) {
                    final RealmObjectSchema inspectionsFilter = schema.get("InspectionsFilter");
                    if (inspectionsFilter != null) {
                        // Removing open discards its stored values. The two new booleans start as
                        // false on every stored InspectionsFilter, so no old filter state carries
                        // over.
                        inspectionsFilter.removeField("open");
                        inspectionsFilter.addField("in_progress", boolean.class);
                        inspectionsFilter.addField("not_started", boolean.class);
                    }
                }
                return;
            }
            // Step 3 adds the saved-search classes and the image metadata classes, links them to
            // each other, and runs the default branches of the issue and mail helpers.
            case 3: {
                // These calls pass twelve class names along with the schema. Each is looked up
                // with get below, and ImageMetadataDBObject is the only class this case creates
                // itself.
                com.soldebex.pdf.tools.a_2.h(schema, "IssueThumbnailMetadataDBObject", "MailOrgWideSearches",
                        "MailProjectFields", "MailProjectWideSearches");
                com.soldebex.pdf.tools.a_2.h(schema, "MailSSDateValueField", "MailSSMultiValueField",
                        "MailSSSingleValueField", "MailSavedSearch");
                com.soldebex.pdf.tools.a_2.h(schema, "MailSavedSearchFieldValue", "MailStandardSearches",
                        "MailUserSearches", "PrunableDataObject");

                // Created before PrunableDataObject so that imageMetadataList has a target. Its
                // own fields are added only at the end of the case, since a link needs the class
                // to exist, not its fields.
                schema.create("ImageMetadataDBObject");
                // Under version 3 migrateIssueFields takes its default branch and adds only a
                // nullable issueHasFileAttachment to Issue.
                migrateIssueFields(schema);

                final RealmObjectSchema issueThumbnailMetadata = schema.get("IssueThumbnailMetadataDBObject");
                if (issueThumbnailMetadata != null) {
                    issueThumbnailMetadata.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
                    issueThumbnailMetadata.addField("filePath", String.class);
                    issueThumbnailMetadata.addField("imageType", String.class);
                    issueThumbnailMetadata.addField("metadataId", String.class);
                    // expiryTime is a nullable long, so an object without an expiry holds null
                    // rather than 0.
                    issueThumbnailMetadata.addField("expiryTime", long.class).setNullable("expiryTime", true);
                }
                final RealmObjectSchema mailOrgWideSearches = schema.get("MailOrgWideSearches");
                if (mailOrgWideSearches != null) {
                    // id is a plain string here, and primaryKey, added below, is the class's
                    // primary key. MailProjectWideSearches, MailStandardSearches and
                    // MailUserSearches use the same layout.
                    mailOrgWideSearches.addField("id", String.class);

                    mailOrgWideSearches.addField("projectId", String.class);
                    mailOrgWideSearches.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                    mailOrgWideSearches.addField("label", String.class);
                    mailOrgWideSearches.addRealmListField("searches", schema.get("MailSavedSearch"));
                    mailOrgWideSearches.addField("type", int.class).setNullable("type", true);
                }
                final RealmObjectSchema mailProjectFields = schema.get("MailProjectFields");
                if (mailProjectFields != null) {
                    mailProjectFields.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                    // The helper runs first, with this class and the names MailSSDateValueField,
                    // dateValueFields and MailSSMultiValueField. multiValueFields then links to
                    // the schema the helper returns.
                    mailProjectFields.addRealmListField("multiValueFields",
                            androidx.emoji2.text.TextAndSchemaHelper.addListFieldThenGet(schema, "MailSSDateValueField", mailProjectFields, "dateValueFields",
                                    "MailSSMultiValueField"));
                    mailProjectFields.addRealmListField("singleValueFields", schema.get("MailSSSingleValueField"));
                    mailProjectFields.addField("projectId", String.class);
                    mailProjectFields.addField("sectionId", String.class);
                    mailProjectFields.addField("searchId", String.class);
                    mailProjectFields.addField("savedSearchParentId", String.class);
                }
                final RealmObjectSchema mailProjectWideSearches = schema.get("MailProjectWideSearches");
                if (mailProjectWideSearches != null) {
                    mailProjectWideSearches.addField("id", String.class);
                    mailProjectWideSearches.addField("label", String.class);
                    mailProjectWideSearches.addField("projectId", String.class);
                    mailProjectWideSearches.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                    mailProjectWideSearches.addField("type", int.class).setNullable("type", true);
                    mailProjectWideSearches.addRealmListField("searches", schema.get("MailSavedSearch"));
                }
                final RealmObjectSchema mailSsDateValueField = schema.get("MailSSDateValueField");
                if (mailSsDateValueField != null) {
                    mailSsDateValueField.addField("name", String.class);
                    mailSsDateValueField.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                    mailSsDateValueField.addField("type", String.class);
                    // value is a single link to MailSavedSearchFieldValue. The multi-value class
                    // below holds a list of strings, and the single-value class holds a plain
                    // string.
                    mailSsDateValueField.addRealmObjectField("value", schema.get("MailSavedSearchFieldValue"));
                    mailSsDateValueField.addField("projectId", String.class);
                    mailSsDateValueField.addField("parentId", String.class);
                    mailSsDateValueField.addField("sectionId", String.class);
                    mailSsDateValueField.addField("searchId", String.class);
                    mailSsDateValueField.addField("savedSearchParentId", String.class);
                }
                final RealmObjectSchema mailSsMultiValueField = schema.get("MailSSMultiValueField");
                if (mailSsMultiValueField != null) {
                    mailSsMultiValueField.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                    mailSsMultiValueField.addField("name", String.class);
                    mailSsMultiValueField.addField("type", String.class);
                    mailSsMultiValueField.addRealmListField("value", String.class);
                    mailSsMultiValueField.addField("projectId", String.class);
                    mailSsMultiValueField.addField("parentId", String.class);
                    mailSsMultiValueField.addField("sectionId", String.class);
                    mailSsMultiValueField.addField("searchId", String.class);
                    mailSsMultiValueField.addField("savedSearchParentId", String.class);
                }
                final RealmObjectSchema mailSsSingleValueField = schema.get("MailSSSingleValueField");
                if (mailSsSingleValueField != null) {
                    mailSsSingleValueField.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                    mailSsSingleValueField.addField("name", String.class);
                    mailSsSingleValueField.addField("type", String.class);

                    mailSsSingleValueField.addField("value", String.class);
                    mailSsSingleValueField.addField("projectId", String.class);
                    mailSsSingleValueField.addField("parentId", String.class);
                    mailSsSingleValueField.addField("sectionId", String.class);
                    mailSsSingleValueField.addField("searchId", String.class);
                    mailSsSingleValueField.addField("savedSearchParentId", String.class);
                }

                final RealmObjectSchema mailSavedSearch = schema.get("MailSavedSearch");
                if (mailSavedSearch != null) {
                    // MailSavedSearch links three date filters (closedOutDate,
                    // responseRequiredDate and sentDate) to MailSSDateValueField, and
                    // projectFields to MailProjectFields. Both target classes were given their
                    // fields earlier in this case.
                    mailSavedSearch.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                    mailSavedSearch.addField("projectId", String.class);
                    mailSavedSearch.addField("sectionId", String.class);
                    mailSavedSearch.addRealmListField("attribute1", String.class);
                    mailSavedSearch.addRealmListField("attribute2", String.class);
                    mailSavedSearch.addRealmListField("attribute3", String.class);
                    mailSavedSearch.addRealmListField("attribute4", String.class);
                    mailSavedSearch.addRealmObjectField("closedOutDate", schema.get("MailSSDateValueField"));
                    mailSavedSearch.addField("comments", String.class);
                    mailSavedSearch.addField("confidential", String.class);
                    // correspondenceType, reasonForIssue and toStatusId are lists of ints, and
                    // setNullable is called on each list field right after it is added.
                    mailSavedSearch.addRealmListField("correspondenceType", int.class);
                    mailSavedSearch.setNullable("correspondenceType", true);
                    mailSavedSearch.addField("mailBox", String.class);
                    mailSavedSearch.addField("mailNo", String.class);
                    mailSavedSearch.addField("pageNo", int.class)
                            .setNullable("pageNo", true);
                    mailSavedSearch.addField("pageSize", int.class)
                            .setNullable("pageSize", true);
                    mailSavedSearch.addRealmObjectField("projectFields", schema.get("MailProjectFields"));
                    mailSavedSearch.addRealmListField("reasonForIssue", int.class);
                    mailSavedSearch.setNullable("reasonForIssue", true);
                    mailSavedSearch.addField("recipient", String.class);
                    mailSavedSearch.addField("referenceNumber", String.class);
                    mailSavedSearch.addRealmObjectField("responseRequiredDate", schema.get("MailSSDateValueField"));
                    mailSavedSearch.addField("searchId", String.class);
                    mailSavedSearch.addField("searchName", String.class);
                    mailSavedSearch.addField("searchQuery", String.class);
                    mailSavedSearch.addRealmObjectField("sentDate", schema.get("MailSSDateValueField"));
                    mailSavedSearch.addField("sortBy", String.class);
                    mailSavedSearch.addField("sortDirection", String.class);
                    mailSavedSearch.addRealmListField("statusList", String.class);
                    mailSavedSearch.addField("subject", String.class);
                    mailSavedSearch.addRealmListField("toStatusId", int.class);
                    mailSavedSearch.setNullable("toStatusId", true);
                }

                final RealmObjectSchema mailSavedSearchFieldValue = schema.get("MailSavedSearchFieldValue");
                if (mailSavedSearchFieldValue != null) {
                    mailSavedSearchFieldValue.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                    // The date bounds date1 and date2 are stored as strings, not Date fields.
                    mailSavedSearchFieldValue.addField("date1", String.class);
                    mailSavedSearchFieldValue.addField("date2", String.class);
                    mailSavedSearchFieldValue.addField("qualifier", String.class);

                    mailSavedSearchFieldValue.addField("projectId", String.class);
                    mailSavedSearchFieldValue.addField("parentId", String.class);
                    mailSavedSearchFieldValue.addField("sectionId", String.class);
                    mailSavedSearchFieldValue.addField("searchId", String.class);
                    mailSavedSearchFieldValue.addField("savedSearchParentId", String.class);
                    mailSavedSearchFieldValue.addField("fieldParentId", String.class);
                }
                final RealmObjectSchema mailStandardSearches = schema.get("MailStandardSearches");
                if (mailStandardSearches != null) {
                    mailStandardSearches.addField("id", String.class);

                    mailStandardSearches.addField("projectId", String.class);
                    mailStandardSearches.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                    mailStandardSearches.addField("label", String.class);
                    mailStandardSearches.addRealmListField("searches", schema.get("MailSavedSearch"));
                    mailStandardSearches.addField("type", int.class).setNullable("type", true);
                }
                final RealmObjectSchema mailUserSearches = schema.get("MailUserSearches");
                if (mailUserSearches != null) {
                    mailUserSearches.addField("id", String.class);

                    mailUserSearches.addField("projectId", String.class);
                    mailUserSearches.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                    mailUserSearches.addField("label", String.class);
                    mailUserSearches.addRealmListField("searches", schema.get("MailSavedSearch"));
                    mailUserSearches.addField("type", int.class).setNullable("type", true);
                }
                final RealmObjectSchema prunableDataObject = schema.get("PrunableDataObject");
                if (prunableDataObject != null) {
                    // prunableDataId is the primary key. imageType is REQUIRED and so never null,
                    // while type stays nullable.
                    prunableDataObject.addField("prunableDataId", String.class, FieldAttribute.PRIMARY_KEY);
                    prunableDataObject.addField("type", String.class);
                    prunableDataObject.addField("imageType", String.class, FieldAttribute.REQUIRED);
                    prunableDataObject.addRealmListField("imageMetadataList", schema.get("ImageMetadataDBObject"));
                }

                // With version 3 these helpers take their default branches. They add
                // modifiedFieldName to the mail value and sort classes, and also sortParamForLocal
                // to MailSortParams.
                migrateMailMultiValueFields(schema);
                migrateMailSingleValueFields(schema);
                migrateMailSortFields(schema);

                final RealmObjectSchema evsaria = schema.get("Evsaria");
                if (evsaria != null) {
                    // lastAccessedViaSearch is a non-null long, so stored Evsaria objects start at
                    // 0.
                    evsaria.addField("lastAccessedViaSearch", long.class);
                }

                final RealmObjectSchema imageMetadataDbObject = schema.get("ImageMetadataDBObject");
                if (imageMetadataDbObject != null) {
                    // ImageMetadataDBObject gets the same five fields as
                    // IssueThumbnailMetadataDBObject above, with id as its primary key. The class
                    // has held no objects since it was created in this case, so no key can clash.
                    imageMetadataDbObject.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
                    imageMetadataDbObject.addField("filePath", String.class);
                    imageMetadataDbObject.addField("imageType", String.class);
                    imageMetadataDbObject.addField("metadataId", String.class);
                    imageMetadataDbObject.addField("expiryTime", long.class).setNullable("expiryTime", true);
                }
                return;
            }
            // Step 4 builds the Itp classes. The filter and list helpers run their case 4
            // branches, and Itp is given its fields before ItpListResponse links a list to it.
            case 4: {
                com.soldebex.pdf.tools.a_2.h(schema, "ItpDetails", "ItpSection", "ItpFilter", "Itp");
                com.soldebex.pdf.tools.a_2.h(schema, "ItpManager", "ItpType", "ItpListResponse", "ItpUpdatedBy");
                // Under version 4 this adds the ItpFilter fields, including projectId as primary
                // key and REQUIRED sortBy and sortOrder ints.
                migrateItpFilterFields(schema);
                RealmObjectSchema itpSection = schema.get("ItpSection");
                if (itpSection != null) {
                    itpSection.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
                    itpSection.addField("name", String.class);
                    itpSection.addField("number", String.class);
                }

                final RealmObjectSchema itpDetail = schema.get("ItpDetails");
                if (itpDetail != null) {
                    // ItpDetails and ItpUpdatedBy both link to Organization, which is looked up
                    // without a null check, so that class has to exist already.
                    itpDetail.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
                    itpDetail.addRealmObjectField("organization", schema.get("Organization"));
                    itpDetail.addField("firstName", String.class);
                    itpDetail.addField("lastName", String.class);
                }

                RealmObjectSchema itpManager = schema.get("ItpManager");
                if (itpManager != null) {
                    itpManager.addField("assigneeId", String.class);
                    itpManager.addField("type", String.class);
                    // details links to ItpDetails, which was filled in just above.
                    itpManager.addRealmObjectField("details", schema.get("ItpDetails"));
                    itpManager.addField("managernameWithOrg", String.class);
                }

                final RealmObjectSchema itpObjectSchema = schema.get("Itp");
                if (itpObjectSchema != null) {
                    itpObjectSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
                    itpObjectSchema.addField("name", String.class);
                    itpObjectSchema.addField("number", String.class);
                    itpObjectSchema.addField("areaId", String.class);
                    itpObjectSchema.addField("status", String.class);
                    itpObjectSchema.addField("progress", String.class);
                    itpObjectSchema.addField("createdOn", Date.class);
                    itpObjectSchema.addField("updatedOn", Date.class);
                    itpObjectSchema.addField("projectId", String.class);
                    // manager, updatedBy and approver each link to the schema returned by a helper
                    // that is evaluated first. The helper receives itpObjectSchema and runs before
                    // the link is added.
                    itpObjectSchema.addRealmObjectField("manager",
                            androidx.fragment.app.LayoutAndSchemaHelper.addObjectFieldThenGet(schema, "ItpType", itpObjectSchema, "type", "ItpManager"));
                    itpObjectSchema.addRealmObjectField("updatedBy",
                            androidx.fragment.app.LayoutAndSchemaHelper.addObjectFieldThenGet(schema, "CreatedBy", itpObjectSchema, "createdBy", "ItpUpdatedBy"));
                    itpObjectSchema.addRealmListField("permissions", String.class);
                    itpObjectSchema.addRealmObjectField("approver",
                            androidx.emoji2.text.TextAndSchemaHelper.addListFieldThenGet(schema, "ItpSection", itpObjectSchema, "sections", "ItpManager"));
                }

                final RealmObjectSchema itpType = schema.get("ItpType");
                if (itpType != null) {
                    itpType.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
                    itpType.addField("name", String.class);
                }

                final RealmObjectSchema itpListObjectSchema = schema.get("ItpUpdatedBy");
                if (itpListObjectSchema != null) {
                    itpListObjectSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
                    itpListObjectSchema.addField("firstName", String.class);
                    itpListObjectSchema.addField("lastName", String.class);
                    itpListObjectSchema.addRealmObjectField("organization", schema.get("Organization"));
                }
                // Runs after the Itp block above, because under version 4 it adds
                // ItpListResponse.itps, a list whose element class is Itp looked up with get.
                migrateItpListFields(schema);
                RealmObjectSchema checklistTemplate = schema.get("ChecklistTemplate");
                if (checklistTemplate != null) {
                    // Removing attachments discards whatever stored templates held there. type is
                    // added as a nullable string and is null on stored templates.
                    checklistTemplate.removeField("attachments");
                    checklistTemplate.addField("type", String.class);
                }
                final RealmObjectSchema manualReAuthData = schema.get("ManualReAuthData");
                if (manualReAuthData != null) {
                    // startedShowingAlert is a non-null boolean, so stored objects start with
                    // false.
                    manualReAuthData.addField("startedShowingAlert", boolean.class);
                }

                final RealmObjectSchema project = schema.get("Project");
                if (project != null) {
                    // viewInspectionTestPlan is nullable in both Project and
                    // ProjectPermissionsResponse, so stored objects of both classes start with
                    // null.
                    project.addField("viewInspectionTestPlan", boolean.class)
                            .setNullable("viewInspectionTestPlan", true);
                }

                final RealmObjectSchema projectPermissions = schema.get("ProjectPermissionsResponse");
                if (projectPermissions != null) {
                    projectPermissions.addField("viewInspectionTestPlan", boolean.class)
                            .setNullable("viewInspectionTestPlan", true);
                }

                final RealmObjectSchema checklistAssignee = schema.get("ChecklistAssignee");
                if (checklistAssignee != null) {
                    checklistAssignee.addField("nextId", String.class);
                }
                return;
            }
            case 5: {
                // inUse and enabled are nullable, so custom fields already stored start with null
                // for both rather than false.
                final RealmObjectSchema customField = schema.get("CustomField");
                if (customField != null) {
                    customField.addField("inUse", boolean.class)
                            .setNullable("inUse", true);
                    customField.addField("enabled", boolean.class)
                            .setNullable("enabled", true);
                }

                final RealmObjectSchema checklist = schema.get("Checklist");
                if (checklist != null) {
                    // activityId starts as null, and hasDetails, a non-null boolean, starts as
                    // false on stored checklists.
                    checklist.addField("activityId", String.class);
                    checklist.addField("hasDetails", boolean.class);
                }
                return;
            }
            // Step 6 hands off to migrateItpSchema, which also deletes every stored Itp object.
            case 6:
                migrateItpSchema(realm);
                return;
            // Any version outside 0 to 6 lands here, for example 7, and runs the attachment and
            // issue listing changes in migrateIssueSchema.
            default:
                migrateIssueSchema(realm);
                return;
        }
    }

    /**
     * Makes the Issue changes for two steps. Version 0 adds the shared flag and the comment links
     * and drops clipboard. Any other version, reached from step 3, adds issueHasFileAttachment.
     * Under version 0, Comments and Comment must exist before this call.
     */
    public final void migrateIssueFields(final RealmSchema schema) {
        switch (version) {
            case 0: {
                final RealmObjectSchema issue = schema.get("Issue");
                if (issue != null) {
                    // shared is added as a boolean and then made nullable, so after the two calls
                    // it is a nullable boolean.
                    issue.addField("shared", boolean.class);
                    issue.setNullable("shared", true);
                    // Removing clipboard discards its stored value on every issue.
                    issue.removeField("clipboard");
                    // comments is a single link to a Comments object, not a list, and
                    // statusComment is a single link to a Comment.
                    issue.addRealmObjectField("comments", schema.get("Comments"));
                    issue.addRealmObjectField("statusComment", schema.get("Comment"));
                }
                break;
            }
            default: {
                // Uses the same add-then-setNullable pattern as shared, giving Issue a nullable
                // issueHasFileAttachment.
                final RealmObjectSchema issueTable = schema.get("Issue");
                if (issueTable != null) {
                    issueTable.addField("issueHasFileAttachment", boolean.class);
                    issueTable.setNullable("issueHasFileAttachment", true);
                }
                break;
            }
        }
    }

    /**
     * Adds filter fields to IssuesFilter. Version 0 adds a non-null sharedIssues boolean. Other
     * versions check contains and hasField before each addition, so sourceList and listedInList
     * are each added only when missing, and a second call leaves the class as it is.
     */
    public final void migrateIssuesFilterFields(final RealmSchema schema) {
        switch (version) {
            case 0: {
                final RealmObjectSchema issuesFilter = schema.get("IssuesFilter");
                if (issuesFilter != null) {
                    issuesFilter.addField("sharedIssues", boolean.class);
                }
                break;
            }
            default:
                // Skips everything when IssuesFilter is absent, so a database without that class
                // is not changed here.
                if (schema != null && schema.contains("IssuesFilter")) {
                    final RealmObjectSchema issuesFilterSchema = schema != null ? schema.get("IssuesFilter") : null;
                    if (!(issuesFilterSchema != null && issuesFilterSchema.hasField("sourceList"))) {
                        if (schema != null) {
                            final RealmObjectSchema issuesFilterSource
                                    = schema.get("IssuesFilter");
                            if (issuesFilterSource != null) {
                                // sourceList links to IssueListingSource, and listedInList below
                                // links to IssueListings. When called from migrateIssueSchema, any
                                // missing title, number and count fields of those two classes have
                                // already been added.
                                issuesFilterSource.addRealmListField("sourceList", schema.get("IssueListingSource"));
                            }
                        }
                    }
                    final RealmObjectSchema issuesFilterList = schema != null ? schema.get("IssuesFilter") : null;
                    if (!(issuesFilterList != null && issuesFilterList.hasField("listedInList"))) {
                        if (schema != null) {
                            final RealmObjectSchema issuesFilterListing
                                    = schema.get("IssuesFilter");
                            if (issuesFilterListing != null) {
                                issuesFilterListing.addRealmListField("listedInList", schema.get("IssueListings"));
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Version 4 gives ItpFilter its filter fields. Any other version, reached from step 6 through
     * migrateItpSchema, adds the managerIdWithUserType list of strings.
     */
    public final void migrateItpFilterFields(final RealmSchema schema) {
        switch (version) {
            case 4:
                if (schema != null) {
                    final RealmObjectSchema itpfiltersSchema = schema.get("ItpFilter");
                    if (itpfiltersSchema != null) {
                        itpfiltersSchema.addField("source", String.class);
                        itpfiltersSchema.addField("managedByMe", boolean.class);
                        // sortBy and sortOrder are ints marked REQUIRED, so they hold 0 rather
                        // than null when unset.
                        itpfiltersSchema.addField("sortBy", int.class, FieldAttribute.REQUIRED);
                        itpfiltersSchema.addField("sortOrder", int.class, FieldAttribute.REQUIRED);
                        itpfiltersSchema.addRealmListField("managerIds", String.class);
                        itpfiltersSchema.addRealmListField("typeIds", String.class);
                        itpfiltersSchema.addRealmListField("status", String.class);
                        // projectId becomes the ItpFilter primary key, so at most one filter
                        // exists per project id.
                        itpfiltersSchema.addField("projectId", String.class, FieldAttribute.PRIMARY_KEY);
                    }

                }
                break;
            default:
                if (schema != null) {
                    final RealmObjectSchema itpfiltersSchema = schema.get("ItpFilter");
                    if (itpfiltersSchema != null) {
                        itpfiltersSchema.addRealmListField("managerIdWithUserType", String.class);
                    }
                }
                break;
        }

    }

    /**
     * Version 4 links ItpListResponse to Itp through an itps list and adds projectId. Other
     * versions, reached from step 6, add four nullable paging counts.
     */
    public final void migrateItpListFields(final RealmSchema schema) {
        switch (version) {
            case 4:
                if (schema != null) {
                    final RealmObjectSchema listSchema = schema.get("ItpListResponse");
                    if (listSchema != null) {
                        listSchema.addRealmListField("itps", schema.get("Itp"));
                        listSchema.addField("projectId", String.class);
                    }
                }
                break;

            default:
                if (schema != null) {
                    final RealmObjectSchema listSchema = schema.get("ItpListResponse");
                    if (listSchema != null) {
                        // The paging counts are nullable ints, so a response stored before step 6
                        // holds null in all four until it is rewritten.
                        listSchema.addField("resultsOnPage", int.class).setNullable("resultsOnPage", true);
                        listSchema.addField("pageNumber", int.class).setNullable("pageNumber", true);
                        listSchema.addField("totalResults", int.class).setNullable("totalResults", true);
                        listSchema.addField("totalPages", int.class).setNullable("totalPages", true);
                    }
                }

                break;
        }

    }

    /**
     * Step 1 replaces ten stored SoltaLioParams fields with links to the MailSelected classes.
     * Step 2 and any other version add four lists linking to the classes created in step 2. Either
     * way the linked classes must exist before this runs.
     */
    public final void migrateSoltaLioFields(final RealmSchema schema) {
        // Only version 1 takes the first branch. Step 2 and every other version run the default
        // branch.
        switch (version) {
            case 1: {
                final RealmObjectSchema soltaLioParamsTable = schema.get("SoltaLioParams");
                if (soltaLioParamsTable != null) {
                    // The ten fields are removed before the links are added, and removing a field
                    // discards its stored values.
                    soltaLioParamsTable.removeField("closedOutDate");
                    soltaLioParamsTable.removeField("responseDate");
                    soltaLioParamsTable.removeField("sentDate");
                    soltaLioParamsTable.removeField("status");
                    soltaLioParamsTable.removeField("reasonForIssue");
                    soltaLioParamsTable.removeField("attribute4");
                    soltaLioParamsTable.removeField("attribute3");
                    soltaLioParamsTable.removeField("attribute2");
                    soltaLioParamsTable.removeField("attribute1");
                    soltaLioParamsTable.removeField("mailTypes");

                    // Fifteen links are added, and five of them point to MailSelectedAttributes:
                    // filterSelectedAttributes plus filterSelectedAttribute1 to
                    // filterSelectedAttribute4.
                    soltaLioParamsTable.addRealmObjectField("filterSelectedAttributes", schema.get("MailSelectedAttributes"));
                    soltaLioParamsTable.addRealmObjectField("filterSelectedResonForIssue", schema.get("MailSelectedReasonForIssue"));
                    soltaLioParamsTable.addRealmObjectField("filterSelectedStatus", schema.get("MailSelectedStatus"));
                    soltaLioParamsTable.addRealmObjectField("filterSelectedSentDate", schema.get("MailSelectedSentDate"));
                    soltaLioParamsTable.addRealmObjectField("filterSeletedDueDate", schema.get("MailSelectedDueDate"));
                    soltaLioParamsTable.addRealmObjectField("filterSelectedClosedOutDate", schema.get("MailSelectedClosedOutDate"));
                    soltaLioParamsTable.addRealmObjectField("filterSelectedMailNumber", schema.get("MailSelectedSingleValueMailNumber"));
                    soltaLioParamsTable.addRealmObjectField("filterSelectedMailReferenceNumber", schema.get("MailSelectedSingleValueMailReferenceNo"));
                    soltaLioParamsTable.addRealmObjectField("filterSelectedSubject", schema.get("MailSelectedSingleValueSubject"));
                    soltaLioParamsTable.addRealmObjectField("filterSelectedBody", schema.get("MailSelectedSingleValueBody"));
                    soltaLioParamsTable.addRealmObjectField("filterMailType", schema.get("MailSelectedMailType"));
                    soltaLioParamsTable.addRealmObjectField("filterSelectedAttribute1", schema.get("MailSelectedAttributes"));
                    soltaLioParamsTable.addRealmObjectField("filterSelectedAttribute2", schema.get("MailSelectedAttributes"));
                    soltaLioParamsTable.addRealmObjectField("filterSelectedAttribute3", schema.get("MailSelectedAttributes"));
                    soltaLioParamsTable.addRealmObjectField("filterSelectedAttribute4", schema.get("MailSelectedAttributes"));

                    // projectId becomes the primary key of SoltaLioParams, so stored objects
                    // must hold distinct projectId values.
                    soltaLioParamsTable.addField("projectId", String.class, FieldAttribute.PRIMARY_KEY);
                }
                break;
            }
            default:
                if (schema != null) {
                    final RealmObjectSchema soltaLioParamsTable = schema.get("SoltaLioParams");
                    if (soltaLioParamsTable != null) {
                        // Four lists are added, one per class created in step 2.
                        // filterRestrictedFields takes MailSelectedProjectFields elements.
                        soltaLioParamsTable.addRealmListField("filterSelectedCustomSingleValueField", schema.get("MailSelectedCustomSingleValueField"));
                        soltaLioParamsTable.addRealmListField("filterSelectedRestrictedSingleValueField", schema.get("MailSelectedRestrictedSingleValueField"));
                        soltaLioParamsTable.addRealmListField("filterCustomFields", schema.get("MailSelectedCustomFields"));
                        soltaLioParamsTable.addRealmListField("filterRestrictedFields", schema.get("MailSelectedProjectFields"));
                    }
                }
                break;
        }
    }

    /**
     * Version 2 adds an int typeIdentifier to MailMultiValueField. Other versions, reached from
     * step 3, add a nullable modifiedFieldName string. The class is skipped when absent.
     */
    public final void migrateMailMultiValueFields(final RealmSchema schema) {
        switch (version) {
            case 2:
                if (schema != null) {
                    final RealmObjectSchema mailMultiValueSchema = schema.get("MailMultiValueField");
                    if (mailMultiValueSchema != null) {
                        // typeIdentifier is a non-null int, so stored objects start at 0.
                        mailMultiValueSchema.addField("typeIdentifier", int.class);
                    }
                }
                break;
            default: {
                final RealmObjectSchema mailMultiValueSchema = schema.get("MailMultiValueField");
                if (mailMultiValueSchema != null) {
                    mailMultiValueSchema.addField("modifiedFieldName", String.class);
                }
                break;
            }
        }
    }

    /**
     * Uses the same split as migrateMailMultiValueFields, applied to MailSingleValueField.
     */
    public final void migrateMailSingleValueFields(final RealmSchema schema) {
        switch (version) {
            case 2:
                if (schema != null) {
                    final RealmObjectSchema mailSingleValueSchema = schema.get("MailSingleValueField");
                    if (mailSingleValueSchema != null) {
                        mailSingleValueSchema.addField("typeIdentifier", int.class);
                    }
                }
                break;
            default: {
                final RealmObjectSchema mailSingleValueSchema = schema.get("MailSingleValueField");
                if (mailSingleValueSchema != null) {
                    mailSingleValueSchema.addField("modifiedFieldName", String.class);
                }
                break;
            }
        }
    }

    /**
     * Version 2 adds dataType and typeIdentifier to MailSortParams. Other versions, reached from
     * step 3, add modifiedFieldName and sortParamForLocal.
     */
    public final void migrateMailSortFields(final RealmSchema schema) {
        switch (version) {
            case 2:
                if (schema != null) {
                    final RealmObjectSchema mailSortParamsSchema = schema.get("MailSortParams");
                    if (mailSortParamsSchema != null) {
                        mailSortParamsSchema.addField("dataType", String.class);
                        mailSortParamsSchema.addField("typeIdentifier", int.class);
                    }
                }
                break;
            default: {
                final RealmObjectSchema mailSortParamsSchema = schema.get("MailSortParams");
                if (mailSortParamsSchema != null) {
                    mailSortParamsSchema.addField("modifiedFieldName", String.class);
                    // modifiedFieldName is added as a nullable string and then made non-nullable,
                    // so after this call it can no longer hold null. sortParamForLocal stays
                    // nullable.
                    mailSortParamsSchema.setNullable("modifiedFieldName", false);
                    mailSortParamsSchema.addField("sortParamForLocal", String.class);
                }
                break;
            }
        }
    }

    /**
     * Step 6 creates five metadata classes and fills in their fields and links. It then runs the
     * default branches of migrateItpListFields and migrateItpFilterFields, and finally deletes
     * every stored Itp object. The creates come first so that the links added later have targets.
     */
    private void migrateItpSchema(final DynamicRealm realm) {
        final RealmSchema schema = realm.getSchema();

        if (schema != null) {
            // create throws if the class already exists, so this step expects none of these five
            // classes to be present.
            schema.create("ItpMetaDataOrganization");
        }
        if (schema != null) {
            schema.create("ItpMetaDataResponse");
        }
        if (schema != null) {
            schema.create("ItpMetaDataSummary");
        }
        if (schema != null) {
            schema.create("ItpMetaDataUser");
        }
        if (schema != null) {
            schema.create("ItpPotentialManagers");
        }

        if (schema != null) {
            final RealmObjectSchema itpMetaDataOrganizationSchema =
                    schema.get("ItpMetaDataOrganization");
            if (itpMetaDataOrganizationSchema != null) {
                itpMetaDataOrganizationSchema.addField("id", String.class);
                itpMetaDataOrganizationSchema.addField("tradingName", String.class);
                itpMetaDataOrganizationSchema.addField("name", String.class);
            }
        }

        if (schema != null) {
            final RealmObjectSchema itpMetaDataResponseSchema =
                    schema.get("ItpMetaDataResponse");
            if (itpMetaDataResponseSchema != null) {
                // projectId is both the primary key and REQUIRED, so each response is keyed by a
                // non-null project id.
                itpMetaDataResponseSchema.addField("projectId", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);
                // potentialManagers links to the schema returned by the helper, which is evaluated
                // first with this class and the names ItpType, itpTypes and ItpPotentialManagers.
                itpMetaDataResponseSchema.addRealmObjectField("potentialManagers",
                        androidx.emoji2.text.TextAndSchemaHelper.addListFieldThenGet(schema, "ItpType", itpMetaDataResponseSchema, "itpTypes", "ItpPotentialManagers"));
                // statusSummary is a list of ItpMetaDataSummary objects. That class gets its count
                // and status fields next, both as strings.
                itpMetaDataResponseSchema.addRealmListField("statusSummary", schema.get("ItpMetaDataSummary"));
            }
        }

        if (schema != null) {
            final RealmObjectSchema itpMetaDataSummarySchema =
                    schema.get("ItpMetaDataSummary");
            if (itpMetaDataSummarySchema != null) {
                itpMetaDataSummarySchema.addField("count", String.class);
                itpMetaDataSummarySchema.addField("status", String.class);
            }
        }

        if (schema != null) {
            final RealmObjectSchema itpMetaDataUserSchema = schema.get("ItpMetaDataUser");
            if (itpMetaDataUserSchema != null) {
                itpMetaDataUserSchema.addField("id", String.class);
                itpMetaDataUserSchema.addField("tradingName", String.class);
                itpMetaDataUserSchema.addField("name", String.class);
                itpMetaDataUserSchema.addField("type", String.class);
            }
        }

        if (schema != null) {
            final RealmObjectSchema itpPotentialManagersSchema =
                    schema.get("ItpPotentialManagers");
            if (itpPotentialManagersSchema != null) {
                // organizations takes its element class from the helper, which is called first
                // with this class and the names ItpMetaDataUser, users and
                // ItpMetaDataOrganization.
                itpPotentialManagersSchema.addRealmListField("organizations", androidx.emoji2.text.TextAndSchemaHelper.addListFieldThenGet(
                        schema, "ItpMetaDataUser", itpPotentialManagersSchema, "users", "ItpMetaDataOrganization"));
            }
        }

        // Under version 6 these two helpers take their default branches: ItpListResponse gains
        // paging counts and ItpFilter gains managerIdWithUserType.
        migrateItpListFields(schema);
        migrateItpFilterFields(schema);
        // Deletes all stored Itp objects while keeping the class in the schema. Objects deleted
        // this way are also removed from every list that held them, such as ItpListResponse.itps.
        realm.delete("Itp");
    }

    /**
     * Runs for every version outside 0 to 6. Apart from the three avScanStatus additions, each
     * change checks contains or hasField first, so a field that is already present is left alone.
     */
    private void migrateIssueSchema(final DynamicRealm realm) {

        final RealmSchema schema = realm.getSchema();

        if (schema != null) {
            final RealmObjectSchema localFileAttachmentTable =
                    schema.get("LocalFileAttachment");
            if (localFileAttachmentTable != null) {
                // avScanStatus ends as a nullable int here and in RegisteredDocumentAttachment
                // below.
                localFileAttachmentTable.addField("avScanStatus", int.class);
                localFileAttachmentTable.setNullable("avScanStatus", true);
            }
        }

        if (schema != null) {
            final RealmObjectSchema registeredDocumentTable =
                    schema.get("RegisteredDocumentAttachment");
            if (registeredDocumentTable != null) {
                registeredDocumentTable.addField("avScanStatus", int.class);
                registeredDocumentTable.setNullable("avScanStatus", true);
            }
        }

        // Add the fields of IssueListingSource that are still missing
        final boolean hasIssueListingSource = schema != null && schema.contains("IssueListingSource");
        // Each field is added only when hasField reports it missing, and recordItemId is removed
        // only when present. Example: a class that already has title but lacks number and count
        // gains just number and a nullable count.
        if (hasIssueListingSource) {
            final RealmObjectSchema recordItemSource = schema != null ? schema.get("IssueListingSource") : null;
            final boolean hasRecordItem = recordItemSource != null && recordItemSource.hasField("recordItemId");
            if (hasRecordItem && schema != null) {
                final RealmObjectSchema issueListingSource = schema.get("IssueListingSource");
                if (issueListingSource != null) {
                    issueListingSource.removeField("recordItemId");
                }
            }
            final RealmObjectSchema titleSource = schema != null ? schema.get("IssueListingSource") : null;
            final boolean hasTitle = titleSource != null && titleSource.hasField("title");
            if (!hasTitle && schema != null) {
                final RealmObjectSchema listSchema = schema.get("IssueListingSource");
                if (listSchema != null) {
                    listSchema.addField("title", String.class);
                }
            }
            final RealmObjectSchema numberSource = schema != null ? schema.get("IssueListingSource") : null;
            final boolean hasNumber = numberSource != null && numberSource.hasField("number");
            if (!hasNumber && schema != null) {
                final RealmObjectSchema listSchema = schema.get("IssueListingSource");
                if (listSchema != null) {
                    listSchema.addField("number", String.class);
                }
            }
            final RealmObjectSchema countSource = schema != null ? schema.get("IssueListingSource") : null;
            final boolean hasCount = countSource != null && countSource.hasField("count");
            if (!hasCount && schema != null) {
                final RealmObjectSchema listSchema = schema.get("IssueListingSource");
                if (listSchema != null) {
                    // count is a nullable int, so listings stored without a count hold null.
                    listSchema.addField("count", int.class).setNullable("count", true);
                }
            }
        }
        final boolean hasIssueListings = schema != null && schema.contains("IssueListings");
        // IssueListings gets the same title, number and count checks as IssueListingSource,
        // without the recordItemId removal.
        if (hasIssueListings) {
            final RealmObjectSchema titleListings = schema != null ? schema.get("IssueListings") : null;
            final boolean hasTitle = titleListings != null && titleListings.hasField("title");
            if (!hasTitle && schema != null) {
                final RealmObjectSchema listSchema = schema.get("IssueListings");
                if (listSchema != null) {
                    listSchema.addField("title", String.class);
                }
            }
            final RealmObjectSchema numberListings = schema != null ? schema.get("IssueListings") : null;
            final boolean hasNumber = numberListings != null && numberListings.hasField("number");
            if (!hasNumber && schema != null) {
                final RealmObjectSchema listSchema = schema.get("IssueListings");
                if (listSchema != null) {
                    listSchema.addField("number", String.class);
                }
            }
            final RealmObjectSchema countListings = schema != null ? schema.get("IssueListings") : null;
            final boolean hasCount = countListings != null && countListings.hasField("count");
            if (!hasCount && schema != null) {
                final RealmObjectSchema listSchema = schema.get("IssueListings");
                if (listSchema != null) {
                    listSchema.addField("count", int.class).setNullable("count", true);
                }
            }
        }
        // Placed after both listing classes are completed, because the default branch of this
        // helper adds IssuesFilter lists that link to them.
        migrateIssuesFilterFields(schema);
        boolean hasContain = schema != null && schema.contains("IssueSummaryResponse");
        if (hasContain) {
            final RealmObjectSchema sourceSummary = schema != null ? schema.get("IssueSummaryResponse") : null;
            final boolean hasFieldOfSource = sourceSummary != null && sourceSummary.hasField("source");
            if (!hasFieldOfSource && schema != null) {
                final RealmObjectSchema listSchema = schema.get("IssueSummaryResponse");
                if (listSchema != null) {
                    // source is a list of IssueListingSource objects, and listedIn below is a list
                    // of IssueListings. Each is added only when missing.
                    listSchema.addRealmListField("source", schema.get("IssueListingSource"));
                }
            }
            final RealmObjectSchema listedInSummary = schema != null ? schema.get("IssueSummaryResponse") : null;
            final boolean hasListedInSchema = listedInSummary != null && listedInSummary.hasField("listedIn");
            if (!hasListedInSchema && schema != null) {
                final RealmObjectSchema listSchema = schema.get("IssueSummaryResponse");
                if (listSchema != null) {
                    listSchema.addRealmListField("listedIn", schema.get("IssueListings"));
                }
            }
        }
        if (schema != null) {
            final RealmObjectSchema registeredDocumentAttachment =
                    schema.get("DocumentResponse");
            if (registeredDocumentAttachment != null) {
                // In DocumentResponse avScanStatus is a String, while the two attachment classes
                // above store it as an int. It is added without a hasField check.
                registeredDocumentAttachment.addField("avScanStatus", String.class);
            }
        }
    }
}
