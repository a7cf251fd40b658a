/*
 * Upgrades a Realm database by creating a set of new DR and daily report classes and re-pointing
 * the existing daily report classes at them, then adding a session expiry field to Token. migrate
 * first creates every new class, then defines their fields, and only then walks DailyReport,
 * DailyReportCreateRequest, DailyReportOwner, DailyReportUpdateRequest, DailyReportsTemplate,
 * DailyReportsTemplateResponse and DailyReportEdit. In each of those classes it replaces an old
 * relation through a temporary field that a row transform fills. The public static populate
 * methods each build one new object from one old dynamic object, calling each other for nested
 * parts: groups hold items, items hold attachments and organizations.
 */
package app.db.migration;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmList;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.text.ParseException;
import java.util.Date;

/**
 * Implements MigrationStep through migrate; the populate methods keep no state and depend only on
 * the DynamicRealm and source object passed in.
 */
public final class DailyReportMigration implements MigrationStep {

    /**
     * Copies one old attachment into a new DRAttachments object field by field. It builds fresh
     * DRAttachmentCreator, DRAttachmentCreatorOrganization and DRAttachmentUploadResult children
     * only when the source has them. Children are created anew rather than reused, so each call
     * adds its own child objects to the realm. Returns the new object, which the caller still has
     * to link into a list or field.
     */
    public static DynamicRealmObject populateAttachment(final DynamicRealm realm, DynamicRealmObject obj) {
        // attachmentId is the primary key of DRAttachments, so it is passed to createObject
        // instead of being set later; Realm rejects a second object with a key already stored, so
        // each source attachment id may be converted only once.
        final DynamicRealmObject attachment = realm.createObject("DRAttachments", obj.get("attachmentId"));
        attachment.setString("checklistId", obj.get("checklistId"));
        attachment.setString("apiAttachmentId", obj.get("apiAttachmentId"));
        attachment.setString("apiRequestId", obj.get("apiRequestId"));
        attachment.setString("category", obj.get("category"));
        attachment.setDate("createdAt", (Date) obj.get("createdAt"));
        // A null createdBy leaves the new link unset. The creator and its organization have no
        // primary key, so they are plain new objects even when two attachments share the same
        // creator id.
        final DynamicRealmObject createdBy = obj.getObject("createdBy");
        if(createdBy != null) {
            final DynamicRealmObject attachmentCreator = realm.createObject("DRAttachmentCreator");
            attachmentCreator.setString("id", createdBy.get("id"));
            attachmentCreator.setString("name", createdBy.get("name"));
            final DynamicRealmObject organization = createdBy.getObject("organization");
            if(organization != null) {
                final DynamicRealmObject attachmentOrganization = realm.createObject("DRAttachmentCreatorOrganization");
                attachmentOrganization.setString("id", organization.get("id"));
                attachmentOrganization.setString("name", organization.get("name"));
                attachmentOrganization.setString("tradingName", organization.get("tradingName"));
                attachmentCreator.set("organization", attachmentOrganization);
            }
            attachment.set("createdBy", attachmentCreator);
        }
        attachment.setString("fileLink", obj.get("fileLink"));
        attachment.setString("comments", obj.get("comments"));
        attachment.setString("filename", obj.get("filename"));
        attachment.setString("previewLink", obj.get("previewLink"));
        attachment.setString("selfLink", obj.get("selfLink"));
        attachment.setString("size", obj.get("size"));
        attachment.setString("filePath", obj.get("filePath"));
        // Integer fields come back from a dynamic object as Long, so the value is read as a Number
        // and narrowed with intValue; a stored 3L becomes 3.
        attachment.setInt("syncStatus", ((Number) obj.get("syncStatus")).intValue());
        attachment.setInt("photoSyncStatus", ((Number) obj.get("photoSyncStatus")).intValue());
        attachment.setBoolean("isSaved", (Boolean) obj.get("isSaved"));
        attachment.setString("documentId", obj.get("documentId"));
        attachment.setString("userProvidedFileName", obj.get("userProvidedFileName"));
        // uploadStatus is copied only when present; migrate never creates
        // DRAttachmentUploadResult, so that class has to be in the schema already.
        final DynamicRealmObject uploadStatus = obj.getObject("uploadStatus");
        if(uploadStatus != null) {
            final DynamicRealmObject attachmentUploadStatus = realm.createObject("DRAttachmentUploadResult");
            attachmentUploadStatus.setString("attachmentId", uploadStatus.get("attachmentId"));
            attachmentUploadStatus.setBoolean("isFirstApiFailed", (Boolean) uploadStatus.get("isFirstApiFailed"));
            attachmentUploadStatus.setBoolean("isSecondApiFailed", (Boolean) uploadStatus.get("isSecondApiFailed"));
            attachmentUploadStatus.setBoolean("isThirdApiFailed", (Boolean) uploadStatus.get("isThirdApiFailed"));
            attachmentUploadStatus.setInt("resultCode", ((Number) uploadStatus.get("resultCode")).intValue());
            attachment.set("uploadStatus", attachmentUploadStatus);
        }
        attachment.setString("documentAttachmentComments", obj.get("documentAttachmentComments"));
        attachment.setString("documentAttachmentUIID", obj.get("documentAttachmentUIID"));
        // attachmentDownloadProgress, previewImageFilePath and downloadedTime exist on
        // DRAttachments but are not read from the source, so new attachments keep those fields at
        // their defaults.
        attachment.setInt("attachmentDownLoadStatus", ((Number) obj.get("attachmentDownLoadStatus")).intValue());
        return attachment;
    }

    /**
     * Builds a DROrganization from any object that has the organization fields; report owners,
     * responders and updaters all go through it. DROrganization has no primary key, so repeated
     * calls for the same id give separate objects rather than a key conflict.
     */
    public static DynamicRealmObject populateOrganization(final DynamicRealm realm, final DynamicRealmObject obj) {
        final DynamicRealmObject organization = realm.createObject("DROrganization");
        organization.setString("id", obj.get("id"));
        organization.setString("tradingName", obj.get("tradingName"));
        organization.setString("organizationName", obj.get("organizationName"));
        // guestOrganization and isLocallyAdded are nullable in the new class; the isNull checks
        // keep a null from being unboxed and leave the new field at its default instead.
        if (!obj.isNull("guestOrganization")) {
            organization.setBoolean("guestOrganization", (Boolean) obj.get("guestOrganization"));
        }
        organization.setString("organizationCode", obj.get("organizationCode"));
        if (!obj.isNull("isLocallyAdded")) {
            organization.setBoolean("isLocallyAdded", (Boolean) obj.get("isLocallyAdded"));
        }
        return organization;
    }

    /**
     * Converts an old updater record into a DRUpdatedBy keyed by id, with its organization rebuilt
     * through populateOrganization. The local named createdBy holds that DRUpdatedBy object.
     */
    public static DynamicRealmObject populateUpdatedBy(final DynamicRealm realm, final DynamicRealmObject obj) {
        // Because id is the primary key, two updaters with the same id cannot both be created in
        // one migration.
        final DynamicRealmObject createdBy = realm.createObject("DRUpdatedBy", obj.get("id"));
        createdBy.setString("name", obj.get("name"));
        final DynamicRealmObject organization = obj.getObject("organization");
        if (organization != null) {
            createdBy.setObject("organization", populateOrganization(realm, organization));
        }
        return createdBy;
    }

    /**
     * Rebuilds a group as a DRGroup keyed by id and converts each of its items through
     * populateItem, so every nested attachment and organization is recreated too. The tables list
     * is passed over as it is, not converted.
     */
    public static DynamicRealmObject populateGroup(final DynamicRealm realm, final DynamicRealmObject obj) {
        final DynamicRealmObject group = realm.createObject("DRGroup", obj.get("id"));
        group.setString("description", obj.get("description"));
        final RealmList<DynamicRealmObject> itemsLiSt = obj.getList("items");
        final RealmList<DynamicRealmObject> itemRealmList = new RealmList<>();
        // With no items the new list is never assigned and the group keeps an empty items list; a
        // group with items [A, B] gets two new DRItem objects in that same order.
        if(!itemsLiSt.isEmpty()) {
            for (final DynamicRealmObject item : itemsLiSt) {
                itemRealmList.add(populateItem(realm, item));
            }
            group.set("items", itemRealmList);
        }
        // setList takes the old table objects directly, so their class must match the element
        // class of the new tables field.
        group.setList("tables", obj.getList("tables"));
        group.setString("groupCode", obj.get("groupCode"));
        group.setString("groupNumber", obj.get("groupNumber"));
        group.setString("idWithTemplate", obj.get("idWithTemplate"));
        group.setBoolean("isMandatory", (Boolean)obj.get("isMandatory"));
        group.setString("reportOwner", obj.get("reportOwner"));
        return group;
    }

    /**
     * Converts one old item into a DRItem keyed by id. It recreates the responder with roles, the
     * response with its own responder, every attachment and the range, and copies the remaining
     * scalar and string-list fields. Fields that the new schema makes nullable are checked with
     * isNull before any unboxing.
     */
    public static DynamicRealmObject populateItem(final DynamicRealm realm, final DynamicRealmObject obj) {
        final DynamicRealmObject item = realm.createObject("DRItem", obj.get("id"));
        item.setString("description", obj.get("description"));
        item.setString("type", obj.get("type"));
        item.setString("comment", obj.get("comment"));
        final DynamicRealmObject respondedBy = obj.getObject("respondedBy");
        if(respondedBy != null) {
            // The item responder becomes a DailyReportMetaDataUser, which has no primary key, so
            // each item gets its own copy even when items share a user.
            final DynamicRealmObject metaRespondedBy = realm.createObject("DailyReportMetaDataUser");
            metaRespondedBy.setBoolean("resultsOnPage", (Boolean) respondedBy.get("resultsOnPage"));
            metaRespondedBy.setString("id", respondedBy.get("id"));
            metaRespondedBy.setString("name", respondedBy.get("name"));
            metaRespondedBy.setString("firstName", respondedBy.get("firstName"));
            metaRespondedBy.setString("lastName", respondedBy.get("lastName"));
            final DynamicRealmObject organization = respondedBy.getObject("organization");
            if(organization != null) {
                metaRespondedBy.setObject("organization", populateOrganization(realm, organization));
            }
            metaRespondedBy.setString("orgTradingName", respondedBy.get("orgTradingName"));
            // Each role becomes a new DailyReportImageResponseRole carrying name and isEffecive;
            // an empty role list leaves userRoles empty on the new user.
            final RealmList<DynamicRealmObject> roleList = respondedBy.getList("userRoles");
            final RealmList<DynamicRealmObject> roles = new RealmList<>();
            if (!roleList.isEmpty()) {
                for (final DynamicRealmObject roleName : roleList) {
                    final DynamicRealmObject role = realm.createObject("DailyReportImageResponseRole");
                    role.setString("name", roleName.get("name"));
                    role.setBoolean("isEffecive", roleName.get("isEffecive"));
                    roles.add(role);
                }
                metaRespondedBy.set("userRoles", roles);
            }
            // guest is made nullable in migrate, so a null stays unset here rather than being
            // unboxed.
            if(!respondedBy.isNull("guest")){
                metaRespondedBy.setBoolean("guest", (Boolean) respondedBy.get("guest"));
            }
            item.setObject("respondedBy", metaRespondedBy);
        }
        item.setString("itemNumber", obj.get("itemNumber"));
        // responseOptions, and permissions further down, are lists of strings, so setList can copy
        // them without building new objects.
        item.setList("responseOptions", obj.getList("responseOptions"));
        item.setString("responseValue", obj.get("responseValue"));
        item.setString("photoUrl", obj.get("photoUrl"));
        item.setDate("respondedAt", (Date) obj.get("respondedAt"));
        item.setBoolean("mandatory", (Boolean) obj.get("mandatory"));
        // The response keeps respondedAt as a String, while the item's own respondedAt is a Date;
        // each matches its class definition in migrate.
        final DynamicRealmObject response = obj.getObject("response");
        if(response != null) {
            final DynamicRealmObject reportResponse = realm.createObject("DailyReportResponse");
            reportResponse.setString("respondedAt", response.get("respondedAt"));
            final DynamicRealmObject rresponse = response.getObject("respondedBy");
            if(rresponse != null) {
                // The responder inside a response is a DRRespondedBy keyed by id, so the same id
                // may be created only once per migration, as with items.
                final DynamicRealmObject respondedBy2 = realm.createObject("DRRespondedBy", rresponse.get("id"));
                respondedBy2.setString("name", rresponse.get("name"));
                final DynamicRealmObject organization = rresponse.getObject("organization");
                if(organization != null) {
                    respondedBy2.setObject("organization", populateOrganization(realm, organization));
                }
                reportResponse.set("respondedBy", respondedBy2);
            }
            reportResponse.setString("value", response.get("value"));
            item.set("response", reportResponse);
        }
        // Every source attachment becomes a new DRAttachments through populateAttachment; an empty
        // source list leaves the new attachments list empty.
        final RealmList<DynamicRealmObject> attachmentList = obj.getList("attachments");
        final RealmList<DynamicRealmObject> attachments = new RealmList<>();
        if(!attachmentList.isEmpty()) {
            for (final DynamicRealmObject attachment : attachmentList) {
                attachments.add(populateAttachment(realm, attachment));
            }
            item.set("attachments", attachments);
        }
        item.setString("groupId", obj.get("groupId"));
        item.setInt("photoSyncStatus", ((Number) obj.get("photoSyncStatus")).intValue());
        item.setString("lastModifiedBy", obj.get("lastModifiedBy"));
        item.setString("lastModifiedByOrg", obj.get("lastModifiedByOrg"));
        item.setBoolean("canEdit", (Boolean) obj.get("canEdit"));
        item.setString("idWithTemplate", obj.get("idWithTemplate"));
        // The range becomes a DailyReportsRange, a class migrate looks up but never creates. min
        // and max are each copied only when not null, so a range with only max 10 gets max 10 and
        // leaves min at its default.
        final DynamicRealmObject range = obj.getObject("range");
        if(range != null) {
            final DynamicRealmObject rangeList = realm.createObject("DailyReportsRange");
            if(!range.isNull("min")) {
                rangeList.setInt("min", ((Number) range.get("min")).intValue());
            }
            if(!range.isNull("max")) {
                rangeList.setInt("max", ((Number) range.get("max")).intValue());
            }
            item.set("range", rangeList);
        }
        item.setString("itemCode", obj.get("itemCode"));
        item.setString("dataType", obj.get("dataType"));
        item.setList("permissions", obj.getList("permissions"));
        // totalHpCount and holdPointLevel are nullable in the new item, so they are copied only
        // when set; a stored 2L becomes 2.
        if(!obj.isNull("totalHpCount")) {
            item.setInt("totalHpCount", ((Number) obj.get("totalHpCount")).intValue());
        }
        item.setBoolean("holdPoint", (Boolean) obj.get("holdPoint"));
        if(!obj.isNull("holdPointLevel")) {
            item.setInt("holdPointLevel", ((Number) obj.get("holdPointLevel")).intValue());
        }
        item.setBoolean("locked", (Boolean) obj.get("locked"));
        item.setString("hpChangeComment", obj.get("hpChangeComment"));
        return item;
    }

    /**
     * Runs the upgrade in a fixed order: create all new classes, define their fields, convert the
     * relation fields of the existing report classes, then extend Token. A link field can only
     * point at a class that already exists, and the populate methods set fields by name, so every
     * field must be defined before any transform runs.
     */
    @Override
    public void migrate(final DynamicRealm realm) throws ParseException {

        // Every block below tests schema for null, so a null schema makes the method do nothing.
        final RealmSchema schema = realm.getSchema();
        // All classes are created before any field is added because the new classes link to each
        // other; DRAttachmentCreator, for one, links to DRAttachmentCreatorOrganization, and the
        // link needs the target schema in place.
        if (schema != null) schema.create("DRAttachmentCreator");
        if (schema != null) schema.create("DRAttachmentCreatorOrganization");
        if (schema != null) schema.create("DRAttachments");
        if (schema != null) schema.create("DRCreatedBy");
        if (schema != null) schema.create("DailyReportMetaDataUser");
        if (schema != null) schema.create("DailyReportResponse");
        if (schema != null) schema.create("DRGroup");
        if (schema != null) schema.create("DRItem");
        if (schema != null) schema.create("DROrganization");
        if (schema != null) schema.create("DRRespondedBy");
        if (schema != null) schema.create("DRUpdatedBy");
        if (schema != null) schema.create("DailyReportImageResponseRole");
        if (schema != null) schema.create("ManualReAuthData");

        // Each class block looks the class up again and skips its fields when the lookup returns
        // null.
        if (schema != null) {
            final RealmObjectSchema DRAttachmentCreatorTable = schema.get("DRAttachmentCreator");
            if (DRAttachmentCreatorTable != null){
                DRAttachmentCreatorTable.addField("id", String.class);
                DRAttachmentCreatorTable.addField("name", String.class);
                DRAttachmentCreatorTable.addRealmObjectField("organization", schema.get("DRAttachmentCreatorOrganization"));
            }
        }

        if (schema != null) {
            final RealmObjectSchema DRAttachmentCreatorOrganizationTable = schema.get("DRAttachmentCreatorOrganization");
            if (DRAttachmentCreatorOrganizationTable != null){
                DRAttachmentCreatorOrganizationTable.addField("id", String.class);
                DRAttachmentCreatorOrganizationTable.addField("name", String.class);
                DRAttachmentCreatorOrganizationTable.addField("tradingName", String.class);
            }
        }

        if (schema != null) {
            final RealmObjectSchema DRAttachmentsTable = schema.get("DRAttachments");
            if (DRAttachmentsTable != null){
                DRAttachmentsTable.addField("checklistId", String.class);
                // attachmentId is the key that populateAttachment passes to createObject.
                DRAttachmentsTable.addField("attachmentId", String.class, FieldAttribute.PRIMARY_KEY);
                // apiAttachmentId and apiRequestId are required, so every source attachment needs
                // non-null values for them when populateAttachment copies it.
                DRAttachmentsTable.addField("apiAttachmentId", String.class, FieldAttribute.REQUIRED);
                DRAttachmentsTable.addField("apiRequestId", String.class, FieldAttribute.REQUIRED);
                DRAttachmentsTable.addField("category", String.class);
                DRAttachmentsTable.addField("createdAt", Date.class);
                DRAttachmentsTable.addRealmObjectField("createdBy", schema.get("DRAttachmentCreator"));
                DRAttachmentsTable.addField("fileLink", String.class);
                DRAttachmentsTable.addField("comments", String.class);
                DRAttachmentsTable.addField("filename", String.class);
                DRAttachmentsTable.addField("previewLink", String.class);
                DRAttachmentsTable.addField("selfLink", String.class);
                DRAttachmentsTable.addField("size", String.class);
                DRAttachmentsTable.addField("filePath", String.class);
                // Primitive int and boolean fields are non-nullable by default in Realm;
                // photoSyncStatus is also marked REQUIRED, which states that rule explicitly.
                DRAttachmentsTable.addField("syncStatus", int.class);
                DRAttachmentsTable.addField("photoSyncStatus", int.class, FieldAttribute.REQUIRED);
                DRAttachmentsTable.addField("isSaved", boolean.class);
                DRAttachmentsTable.addField("documentId", String.class);
                DRAttachmentsTable.addField("userProvidedFileName", String.class);
                // DRAttachmentUploadResult is looked up here, not created, in this method.
                DRAttachmentsTable.addRealmObjectField("uploadStatus", schema.get("DRAttachmentUploadResult"));
                DRAttachmentsTable.addField("documentAttachmentComments", String.class);
                DRAttachmentsTable.addField("documentAttachmentUIID", String.class);
                DRAttachmentsTable.addField("attachmentDownLoadStatus", int.class);
                // These last three fields are new to attachments and are not filled by
                // populateAttachment.
                DRAttachmentsTable.addField("attachmentDownloadProgress", int.class);
                DRAttachmentsTable.addField("previewImageFilePath", String.class);
                DRAttachmentsTable.addField("downloadedTime", Date.class);
            }
        }
        if (schema != null) {
            final RealmObjectSchema DRCreatedByTable = schema.get("DRCreatedBy");
            if (DRCreatedByTable != null){
                DRCreatedByTable.addField("id", String.class);
                DRCreatedByTable.addField("name", String.class);
                DRCreatedByTable.addRealmObjectField("organization", schema.get("DROrganization"));
                DRCreatedByTable.addField("firstName", String.class);
                DRCreatedByTable.addField("lastName", String.class);
            }
        }
        if (schema != null) {
            final RealmObjectSchema DailyReportMetaDataUserTable = schema.get("DailyReportMetaDataUser");
            if (DailyReportMetaDataUserTable != null){
                DailyReportMetaDataUserTable.addField("resultsOnPage", boolean.class);
                DailyReportMetaDataUserTable.addField("id", String.class);
                DailyReportMetaDataUserTable.addField("name", String.class);
                DailyReportMetaDataUserTable.addField("firstName", String.class);
                DailyReportMetaDataUserTable.addField("lastName", String.class);
                DailyReportMetaDataUserTable.addRealmObjectField("organization", schema.get("DROrganization"));
                DailyReportMetaDataUserTable.addField("orgTradingName", String.class);
                DailyReportMetaDataUserTable.addRealmListField("userRoles", schema.get("DailyReportImageResponseRole"));
                DailyReportMetaDataUserTable.addField("guest", boolean.class);
                // Adding a boolean creates a required field; setNullable then allows null, so
                // populateItem can leave guest unset when the source has none. The same pair of
                // calls is used for the other optional primitives below.
                DailyReportMetaDataUserTable.setNullable( "guest", true);
            }
        }
        if (schema != null) {
            final RealmObjectSchema DailyReportResponseTable = schema.get("DailyReportResponse");
            if (DailyReportResponseTable != null){
                DailyReportResponseTable.addField("respondedAt", String.class);
                DailyReportResponseTable.addRealmObjectField("respondedBy", schema.get("DRRespondedBy"));
                DailyReportResponseTable.addField("value", String.class);
            }
        }
        if (schema != null) {
            final RealmObjectSchema DRGroupTable = schema.get("DRGroup");
            if (DRGroupTable != null){
                DRGroupTable.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
                DRGroupTable.addField("description", String.class);
                // The helper receives the schema, the DRItem class name, this table, the items
                // field name and the DailyReportTable class name; its return value is the element
                // class of the tables list, and populateGroup writes both items and tables.
                DRGroupTable.addRealmListField("tables", androidx.emoji2.text.TextAndSchemaHelper.addListFieldThenGet(schema, "DRItem", DRGroupTable, "items", "DailyReportTable"));
                DRGroupTable.addField("groupCode", String.class);
                DRGroupTable.addField("groupNumber", String.class);
                DRGroupTable.addField("idWithTemplate", String.class);
                DRGroupTable.addField("isMandatory", boolean.class);
                DRGroupTable.setNullable( "isMandatory", true);
                DRGroupTable.addField("reportOwner", String.class);
            }
        }
        if (schema != null) {
            final RealmObjectSchema DRItemTable = schema.get("DRItem");
            if (DRItemTable != null){
                DRItemTable.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
                DRItemTable.addField("description", String.class);
                DRItemTable.addField("type", String.class);
                DRItemTable.addField("comment", String.class);
                DRItemTable.addRealmObjectField("respondedBy", schema.get("DailyReportMetaDataUser"));
                DRItemTable.addField("itemNumber", String.class);
                // addRealmListField with String.class makes a list of strings, matching the plain
                // setList copies in populateItem.
                DRItemTable.addRealmListField("responseOptions", String.class);
                DRItemTable.addField("responseValue", String.class);
                DRItemTable.addField("photoUrl", String.class);
                DRItemTable.addField("respondedAt", Date.class);
                DRItemTable.addField("mandatory", boolean.class);
                DRItemTable.setNullable( "mandatory", true);
                // The helper receives the schema, DailyReportResponse, this table, the response
                // field name and DRAttachments; its return value is the element class of the
                // attachments list, and populateItem writes both response and attachments.
                DRItemTable.addRealmListField("attachments", androidx.fragment.app.LayoutAndSchemaHelper.addObjectFieldThenGet(schema, "DailyReportResponse", DRItemTable, "response", "DRAttachments"));
                DRItemTable.addField("groupId", String.class);
                DRItemTable.addField("photoSyncStatus", int.class);
                // photoSyncStatus is nullable here, unlike the field of the same name on
                // DRAttachments, which is required.
                DRItemTable.setNullable( "photoSyncStatus", true);
                DRItemTable.addField("lastModifiedBy", String.class);
                DRItemTable.addField("lastModifiedByOrg", String.class);
                DRItemTable.addField("canEdit", boolean.class);
                DRItemTable.setNullable( "canEdit", true);
                DRItemTable.addField("idWithTemplate", String.class);
                // DailyReportsRange is looked up here, not created.
                DRItemTable.addRealmObjectField("range", schema.get("DailyReportsRange"));
                DRItemTable.addField("itemCode", String.class);
                DRItemTable.addField("dataType", String.class);
                DRItemTable.addRealmListField("permissions", String.class);
                DRItemTable.addField("totalHpCount", int.class);
                DRItemTable.setNullable( "totalHpCount", true);
                // holdPoint is the only required boolean in DRItem; mandatory, canEdit and locked
                // are all made nullable.
                DRItemTable.addField("holdPoint", boolean.class, FieldAttribute.REQUIRED);
                DRItemTable.addField("holdPointLevel", int.class);
                DRItemTable.setNullable( "holdPointLevel", true);
                DRItemTable.addField("locked", boolean.class);
                DRItemTable.setNullable( "locked", true);
                DRItemTable.addField("hpChangeComment", String.class);
            }
        }
        if (schema != null) {
            final RealmObjectSchema DROrganizationTable = schema.get("DROrganization");
            if (DROrganizationTable != null){
                DROrganizationTable.addField("id", String.class);
                DROrganizationTable.addField("tradingName", String.class);
                DROrganizationTable.addField("organizationName", String.class);
                DROrganizationTable.addField("guestOrganization", boolean.class);
                DROrganizationTable.setNullable( "guestOrganization", true);
                DROrganizationTable.addField("organizationCode", String.class);
                DROrganizationTable.addField("isLocallyAdded", boolean.class);
                DROrganizationTable.setNullable( "isLocallyAdded", true);
            }
        }
        if (schema != null) {
            final RealmObjectSchema DRRespondedByTable = schema.get("DRRespondedBy");
            if (DRRespondedByTable != null){
                // DRRespondedBy and DRUpdatedBy both key on id, which is why populateItem and
                // populateUpdatedBy pass the id to createObject.
                DRRespondedByTable.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
                DRRespondedByTable.addField("name", String.class);
                DRRespondedByTable.addRealmObjectField("organization", schema.get("DROrganization"));
            }
        }
        if (schema != null) {
            final RealmObjectSchema DRUpdatedByUseTable = schema.get("DRUpdatedBy");
            if (DRUpdatedByUseTable != null){
                DRUpdatedByUseTable.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
                DRUpdatedByUseTable.addField("name", String.class);
                DRUpdatedByUseTable.addRealmObjectField("organization", schema.get("DROrganization"));
            }
        }
        if (schema != null) {
            final RealmObjectSchema DailyReportImageResponseRoleTable = schema.get("DailyReportImageResponseRole");
            if (DailyReportImageResponseRoleTable != null){
                DailyReportImageResponseRoleTable.addField("name", String.class);
                DailyReportImageResponseRoleTable.addField("isEffecive", boolean.class);
                DailyReportImageResponseRoleTable.setNullable( "isEffecive", true);
            }
        }
        if (schema != null) {
            final RealmObjectSchema ManualReAuthDataTable = schema.get("ManualReAuthData");
            if (ManualReAuthDataTable != null){
                // userName is the primary key, so there is at most one ManualReAuthData row per
                // user name.
                ManualReAuthDataTable.addField("userName", String.class, FieldAttribute.PRIMARY_KEY);
                ManualReAuthDataTable.addField("expiryTime", long.class);
                ManualReAuthDataTable.addField("countDownValue", long.class);
                ManualReAuthDataTable.addField("loginTime", long.class);
                ManualReAuthDataTable.addField("dismissedFirstAlert", boolean.class);
                ManualReAuthDataTable.addField("dismissedSecondAlert", boolean.class);
                ManualReAuthDataTable.addField("hasSessionExpired", boolean.class);
            }
        }

        // Each relation is copied into a temp field, the old field is dropped and the temp field takes its name.
        if (schema != null) {
            // Each DailyReport block looks the class up again and stops when it is absent.
            final RealmObjectSchema DailyReportTable = schema.get("DailyReport");
            if (DailyReportTable != null) {
                // The temporary field must exist before transform, so the row handler can write
                // the new DRCreatedBy link while the old createdBy is still readable.
                DailyReportTable.addRealmObjectField("temp_createdBy", schema.get("DRCreatedBy"));
                // transform visits every existing DailyReport row with a handler constructed from
                // the realm, this migration and an integer argument.
                DailyReportTable.transform(new CreatedByMigration(realm, this, 0));
                // The old field is removed only after transform, because removing it first would
                // leave nothing to copy; the rename that follows frees the temp_createdBy name.
                DailyReportTable.removeField("createdBy");
                DailyReportTable.renameField("temp_createdBy", "createdBy");
            }
        }

        if (schema != null) {
            final RealmObjectSchema DailyReportTable = schema.get("DailyReport");
            if (DailyReportTable != null) {
                // Same sequence for updatedBy, whose new target DRUpdatedBy is keyed by id.
                DailyReportTable.addRealmObjectField("temp_updatedBy", schema.get("DRUpdatedBy"));
                DailyReportTable.transform(new TempFieldMigrationStep(realm, this));
                DailyReportTable.removeField("updatedBy");
                DailyReportTable.renameField("temp_updatedBy", "updatedBy");
            }
        }
        if (schema != null) {
            final RealmObjectSchema DailyReportTable = schema.get("DailyReport");
            if (DailyReportTable != null) {
                // organization becomes a single link to DROrganization.
                DailyReportTable.addRealmObjectField("temp_organization", schema.get("DROrganization"));
                DailyReportTable.transform(new GroupAttachmentMigration(this, realm, 1));
                DailyReportTable.removeField("organization");
                DailyReportTable.renameField("temp_organization", "organization");
            }
        }
        if (schema != null) {
            final RealmObjectSchema DailyReportTable = schema.get("DailyReport");
            if (DailyReportTable != null) {
                // groups becomes a list of DRGroup, so the temporary field is added with
                // addRealmListField rather than as a single link.
                DailyReportTable.addRealmListField("temp_group", schema.get("DRGroup"));
                DailyReportTable.transform(new CreatedByMigration(this, realm, 1));
                DailyReportTable.removeField("groups");
                DailyReportTable.renameField("temp_group", "groups");
            }
        }
        if (schema != null) {
            final RealmObjectSchema DailyReportTable = schema.get("DailyReport");
            if (DailyReportTable != null) {
                // items becomes a list of DRItem, each element keyed by its id.
                DailyReportTable.addRealmListField("temp_Item", schema.get("DRItem"));
                DailyReportTable.transform(new TempFieldMigrationStep(this, realm, 1));
                DailyReportTable.removeField("items");
                DailyReportTable.renameField("temp_Item", "items");
            }
        }

        if (schema != null) {
            final RealmObjectSchema DailyReportTable = schema.get("DailyReport");
            if (DailyReportTable != null) {
                // attachments becomes a list of DRAttachments keyed by attachmentId.
                DailyReportTable.addRealmListField("temp_Attachment", schema.get("DRAttachments"));
                DailyReportTable.transform(new GroupAttachmentMigration(this, realm, 2));
                DailyReportTable.removeField("attachments");
                DailyReportTable.renameField("temp_Attachment", "attachments");
            }
        }

        if (schema != null) {
            final RealmObjectSchema DailyReportCreateRequestTable = schema.get("DailyReportCreateRequest");
            if (DailyReportCreateRequestTable != null) {
                // DailyReportCreateRequest gets the same organization, items and groups
                // conversions as DailyReport, each with its own temporary field, transform and
                // rename.
                DailyReportCreateRequestTable.addRealmObjectField("temp_organization", schema.get("DROrganization"));
                DailyReportCreateRequestTable.transform(new CreatedByMigration(this, realm, 2));
                DailyReportCreateRequestTable.removeField("organization");
                DailyReportCreateRequestTable.renameField("temp_organization", "organization");
            }
        }
        if (schema != null) {
            final RealmObjectSchema DailyReportCreateRequestTable = schema.get("DailyReportCreateRequest");
            if (DailyReportCreateRequestTable != null) {
                DailyReportCreateRequestTable.addRealmListField("temp_Item", schema.get("DRItem"));
                DailyReportCreateRequestTable.transform(new TempFieldMigrationStep(this, realm, 2));
                DailyReportCreateRequestTable.removeField("items");
                DailyReportCreateRequestTable.renameField("temp_Item", "items");
            }
        }


        if (schema != null) {
            final RealmObjectSchema DailyReportCreateRequestTable = schema.get("DailyReportCreateRequest");
            if (DailyReportCreateRequestTable != null) {
                DailyReportCreateRequestTable.addRealmListField("temp_group", schema.get("DRGroup"));
                DailyReportCreateRequestTable.transform(new GroupAttachmentMigration(this, realm, 3));
                DailyReportCreateRequestTable.removeField("groups");
                DailyReportCreateRequestTable.renameField("temp_group", "groups");
            }
        }

        if (schema != null) {
            final RealmObjectSchema DailyReportOwnerTable = schema.get("DailyReportOwner");
            if (DailyReportOwnerTable != null) {
                // In DailyReportOwner only the organization link is replaced.
                DailyReportOwnerTable.addRealmObjectField("temp_organization", schema.get("DROrganization"));
                DailyReportOwnerTable.transform(new TempFieldMigrationStep(this, realm, 5));
                DailyReportOwnerTable.removeField("organization");
                DailyReportOwnerTable.renameField("temp_organization", "organization");
            }
        }

        if (schema != null) {
            final RealmObjectSchema DailyReportUpdateRequestTable = schema.get("DailyReportUpdateRequest");
            if (DailyReportUpdateRequestTable != null) {
                // DailyReportUpdateRequest has its groups and attachments lists replaced, each in
                // its own pass.
                DailyReportUpdateRequestTable.addRealmListField("temp_group", schema.get("DRGroup"));
                DailyReportUpdateRequestTable.transform(new GroupAttachmentMigration(this, realm, 4));
                DailyReportUpdateRequestTable.removeField("groups");
                DailyReportUpdateRequestTable.renameField("temp_group", "groups");
            }
        }

        if (schema != null) {
            final RealmObjectSchema DailyReportUpdateRequestTable = schema.get("DailyReportUpdateRequest");
            if (DailyReportUpdateRequestTable != null) {
                DailyReportUpdateRequestTable.addRealmListField("temp_Attachment", schema.get("DRAttachments"));
                DailyReportUpdateRequestTable.transform(new CreatedByMigration(realm, this, 4));
                DailyReportUpdateRequestTable.removeField("attachments");
                DailyReportUpdateRequestTable.renameField("temp_Attachment", "attachments");
            }
        }


        if (schema != null) {
            final RealmObjectSchema DailyReportsTemplateTable = schema.get("DailyReportsTemplate");
            if (DailyReportsTemplateTable != null) {
                // DailyReportsTemplate goes through three passes: organization, groups, then
                // items. Each rename frees its temp_ name, so the same temporary names can be used
                // again for each class.
                DailyReportsTemplateTable.addRealmObjectField("temp_organization", schema.get("DROrganization"));
                DailyReportsTemplateTable.transform(new TempFieldMigrationStep(this, realm, 4));
                DailyReportsTemplateTable.removeField("organization");
                DailyReportsTemplateTable.renameField("temp_organization", "organization");
            }
        }
        if (schema != null) {
            final RealmObjectSchema DailyReportsTemplateTable = schema.get("DailyReportsTemplate");
            if (DailyReportsTemplateTable != null) {
                DailyReportsTemplateTable.addRealmListField("temp_group", schema.get("DRGroup"));
                DailyReportsTemplateTable.transform(new GroupAttachmentMigration(this, realm, 5));
                DailyReportsTemplateTable.removeField("groups");
                DailyReportsTemplateTable.renameField("temp_group", "groups");
            }
        }

        if (schema != null) {
            final RealmObjectSchema DailyReportsTemplateTable = schema.get("DailyReportsTemplate");
            if (DailyReportsTemplateTable != null) {
                DailyReportsTemplateTable.addRealmListField("temp_Item", schema.get("DRItem"));
                DailyReportsTemplateTable.transform(new CreatedByMigration(this, realm, 5));
                DailyReportsTemplateTable.removeField("items");
                DailyReportsTemplateTable.renameField("temp_Item", "items");
            }
        }

        if (schema != null) {
            final RealmObjectSchema DailyReportsTemplateResponseTable = schema.get("DailyReportsTemplateResponse");
            if (DailyReportsTemplateResponseTable != null) {
                // DailyReportsTemplateResponse only has its groups list replaced.
                DailyReportsTemplateResponseTable.addRealmListField("temp_group", schema.get("DRGroup"));
                DailyReportsTemplateResponseTable.transform(new GroupAttachmentMigration(this, realm, 0));
                DailyReportsTemplateResponseTable.removeField("groups");
                DailyReportsTemplateResponseTable.renameField("temp_group", "groups");
            }
        }


        if (schema != null) {
            final RealmObjectSchema DailyReportEditTable = schema.get("DailyReportEdit");
            if(DailyReportEditTable != null){
                // In DailyReportEdit, attachmentData is a single link, so its temporary field is
                // added with addRealmObjectField, unlike the attachment lists in the other
                // classes.
                DailyReportEditTable.addRealmObjectField("temp_Attachment", schema.get("DRAttachments"));
                DailyReportEditTable.transform(new CreatedByMigration(realm, this, 3));
                DailyReportEditTable.removeField("attachmentData");
                DailyReportEditTable.renameField("temp_Attachment", "attachmentData");
            }

        }

        if (schema != null) {
            final RealmObjectSchema DailyReportEditTable = schema.get("DailyReportEdit");
            if(DailyReportEditTable != null){
                // groupData likewise becomes one DRGroup link rather than a list.
                DailyReportEditTable.addRealmObjectField("temp_group", schema.get("DRGroup"));
                DailyReportEditTable.transform(new TempFieldMigrationStep(this, realm, 3));
                DailyReportEditTable.removeField("groupData");
                DailyReportEditTable.renameField("temp_group", "groupData");
            }
        }

        if (schema != null) {
            final RealmObjectSchema tokenTable = schema.get("Token");
            if(tokenTable != null){
                // sessionExpiry is added to Token as a long and then made nullable, so a token can
                // be stored without an expiry value.
                tokenTable.addField("sessionExpiry", long.class);
                tokenTable.setNullable("sessionExpiry", true);
            }
        }

    }

}
