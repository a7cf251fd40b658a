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
 * Moves the daily-report links onto the DR-prefixed classes. It first declares the fields of each
 * new class, then rewrites every link on the report classes to point at those classes. The static
 * populate helpers copy one source object, field by field, into a record of the new type.
 */
public final class DailyReportMigration implements MigrationStep {

    /**
     * Builds a DRAttachments record from one source attachment, using the source attachmentId. The
     * creator, the creator's organization and the upload status are rebuilt as their own DR
     * classes only when the source link is present. A missing link leaves that field unset on the
     * new record. populateItem collects the returned records into an item's attachments list.
     */
    public static DynamicRealmObject populateAttachment(final DynamicRealm realm, DynamicRealmObject obj) {
        final DynamicRealmObject attachment = realm.s(obj.b0("attachmentId"), "DRAttachments");
        attachment.q0("checklistId", obj.b0("checklistId"));
        attachment.q0("apiAttachmentId", obj.b0("apiAttachmentId"));
        attachment.q0("apiRequestId", obj.b0("apiRequestId"));
        attachment.q0("category", obj.b0("category"));
        // The cast to Date matches createdAt being declared as Date.class on DRAttachments.
        attachment.m0((Date) obj.b0("createdAt"), "createdAt");
        final DynamicRealmObject createdBy = obj.f0("createdBy");
        if(createdBy != null) {
            final DynamicRealmObject attachmentCreator = realm.t("DRAttachmentCreator");
            attachmentCreator.q0("id", createdBy.b0("id"));
            attachmentCreator.q0("name", createdBy.b0("name"));
            final DynamicRealmObject organization = createdBy.f0("organization");
            if(organization != null) {
                final DynamicRealmObject attachmentOrganization = realm.t("DRAttachmentCreatorOrganization");
                attachmentOrganization.q0("id", organization.b0("id"));
                attachmentOrganization.q0("name", organization.b0("name"));
                attachmentOrganization.q0("tradingName", organization.b0("tradingName"));
                attachmentCreator.k0(attachmentOrganization, "organization");
            }
            attachment.k0(attachmentCreator, "createdBy");
        }
        attachment.q0("fileLink", obj.b0("fileLink"));
        attachment.q0("comments", obj.b0("comments"));
        attachment.q0("filename", obj.b0("filename"));
        attachment.q0("previewLink", obj.b0("previewLink"));
        attachment.q0("selfLink", obj.b0("selfLink"));
        attachment.q0("size", obj.b0("size"));
        attachment.q0("filePath", obj.b0("filePath"));
        // Casting through Number accepts whichever boxed integer type the read returns. A null
        // syncStatus or photoSyncStatus in the source throws when intValue is called.
        attachment.n0(((Number) obj.b0("syncStatus")).intValue(), "syncStatus");
        attachment.n0(((Number) obj.b0("photoSyncStatus")).intValue(), "photoSyncStatus");
        attachment.l0("isSaved", (Boolean) obj.b0("isSaved"));
        attachment.q0("documentId", obj.b0("documentId"));
        attachment.q0("userProvidedFileName", obj.b0("userProvidedFileName"));
        final DynamicRealmObject uploadStatus = obj.f0("uploadStatus");
        if(uploadStatus != null) {
            final DynamicRealmObject attachmentUploadStatus = realm.t("DRAttachmentUploadResult");
            attachmentUploadStatus.q0("attachmentId", uploadStatus.b0("attachmentId"));
            attachmentUploadStatus.l0("isFirstApiFailed", (Boolean) uploadStatus.b0("isFirstApiFailed"));
            attachmentUploadStatus.l0("isSecondApiFailed", (Boolean) uploadStatus.b0("isSecondApiFailed"));
            attachmentUploadStatus.l0("isThirdApiFailed", (Boolean) uploadStatus.b0("isThirdApiFailed"));
            // The same unboxing rule applies to resultCode. A null value throws and stops the copy
            // of this attachment.
            attachmentUploadStatus.n0(((Number) uploadStatus.b0("resultCode")).intValue(), "resultCode");
            attachment.k0(attachmentUploadStatus, "uploadStatus");
        }
        attachment.q0("documentAttachmentComments", obj.b0("documentAttachmentComments"));
        attachment.q0("documentAttachmentUIID", obj.b0("documentAttachmentUIID"));
        attachment.n0(((Number) obj.b0("attachmentDownLoadStatus")).intValue(), "attachmentDownLoadStatus");
        return attachment;
    }

    /**
     * Builds a DROrganization from a source organization. DROrganization declares no primary key,
     * so id is an ordinary field here. Two sources with the same id are not merged by the schema.
     */
    public static DynamicRealmObject populateOrganization(final DynamicRealm realm, final DynamicRealmObject obj) {
        final DynamicRealmObject organization = realm.t("DROrganization");
        organization.q0("id", obj.b0("id"));
        organization.q0("tradingName", obj.b0("tradingName"));
        organization.q0("organizationName", obj.b0("organizationName"));
        // Only the two boolean flags are guarded by i0. The string fields are copied whatever
        // their value.
        if (!obj.i0("guestOrganization")) {
            organization.l0("guestOrganization", (Boolean) obj.b0("guestOrganization"));
        }
        organization.q0("organizationCode", obj.b0("organizationCode"));
        if (!obj.i0("isLocallyAdded")) {
            organization.l0("isLocallyAdded", (Boolean) obj.b0("isLocallyAdded"));
        }
        return organization;
    }

    /**
     * Builds a DRUpdatedBy record using the source id, which is that class's primary key. The
     * local name createdBy is only a variable name; the record type is DRUpdatedBy.
     */
    public static DynamicRealmObject populateUpdatedBy(final DynamicRealm realm, final DynamicRealmObject obj) {
        final DynamicRealmObject createdBy = realm.s(obj.b0("id"), "DRUpdatedBy");
        createdBy.q0("name", obj.b0("name"));
        final DynamicRealmObject organization = obj.f0("organization");
        if (organization != null) {
            // The organization is rebuilt through populateOrganization, not linked to the source
            // object.
            createdBy.p0("organization", populateOrganization(realm, organization));
        }
        return createdBy;
    }

    /**
     * Builds a DRGroup using the source id, the primary key of DRGroup. Each item is rebuilt
     * through populateItem.
     */
    public static DynamicRealmObject populateGroup(final DynamicRealm realm, final DynamicRealmObject obj) {
        final DynamicRealmObject group = realm.s(obj.b0("id"), "DRGroup");
        group.q0("description", obj.b0("description"));
        final RealmList<DynamicRealmObject> itemsLiSt = obj.d0("items");
        final RealmList<DynamicRealmObject> itemRealmList = new RealmList<>();
        // An empty source list leaves the items field untouched instead of assigning an empty
        // list.
        if(!itemsLiSt.isEmpty()) {
            for (final DynamicRealmObject item : itemsLiSt) {
                itemRealmList.add(populateItem(realm, item));
            }
            group.k0(itemRealmList, "items");
        }
        // Unlike items, tables is passed across whole and its elements are not rebuilt.
        group.o0(obj.d0("tables"), "tables");
        group.q0("groupCode", obj.b0("groupCode"));
        group.q0("groupNumber", obj.b0("groupNumber"));
        group.q0("idWithTemplate", obj.b0("idWithTemplate"));
        group.l0("isMandatory", (Boolean)obj.b0("isMandatory"));
        group.q0("reportOwner", obj.b0("reportOwner"));
        return group;
    }

    /**
     * Builds a DRItem using the source id, the primary key of DRItem. Nested users, responses,
     * attachments and the range are rebuilt only when the source link is present.
     */
    public static DynamicRealmObject populateItem(final DynamicRealm realm, final DynamicRealmObject obj) {
        final DynamicRealmObject item = realm.s(obj.b0("id"), "DRItem");
        item.q0("description", obj.b0("description"));
        item.q0("type", obj.b0("type"));
        item.q0("comment", obj.b0("comment"));
        // Here the item's own respondedBy becomes a DailyReportMetaDataUser. The respondedBy
        // inside response below becomes a DRRespondedBy. These two fields are separate classes in
        // the schema and must not be swapped.
        final DynamicRealmObject respondedBy = obj.f0("respondedBy");
        if(respondedBy != null) {
            final DynamicRealmObject metaRespondedBy = realm.t("DailyReportMetaDataUser");
            metaRespondedBy.l0("resultsOnPage", (Boolean) respondedBy.b0("resultsOnPage"));
            metaRespondedBy.q0("id", respondedBy.b0("id"));
            metaRespondedBy.q0("name", respondedBy.b0("name"));
            metaRespondedBy.q0("firstName", respondedBy.b0("firstName"));
            metaRespondedBy.q0("lastName", respondedBy.b0("lastName"));
            final DynamicRealmObject organization = respondedBy.f0("organization");
            if(organization != null) {
                metaRespondedBy.p0("organization", populateOrganization(realm, organization));
            }
            metaRespondedBy.q0("orgTradingName", respondedBy.b0("orgTradingName"));
            final RealmList<DynamicRealmObject> roleList = respondedBy.d0("userRoles");
            final RealmList<DynamicRealmObject> roles = new RealmList<>();
            // Each role becomes its own DailyReportImageResponseRole. An empty role list leaves
            // userRoles unset.
            if (!roleList.isEmpty()) {
                for (final DynamicRealmObject roleName : roleList) {
                    final DynamicRealmObject role = realm.t("DailyReportImageResponseRole");
                    role.q0("name", roleName.b0("name"));
                    role.l0("isEffecive", roleName.b0("isEffecive"));
                    roles.add(role);
                }
                metaRespondedBy.k0(roles, "userRoles");
            }
            // guest is copied only when the i0 check on the source passes. Otherwise the field
            // keeps whatever the new record already holds.
            if(!respondedBy.i0("guest")){
                metaRespondedBy.l0("guest", (Boolean) respondedBy.b0("guest"));
            }
            item.p0("respondedBy", metaRespondedBy);
        }
        item.q0("itemNumber", obj.b0("itemNumber"));
        // responseOptions and permissions are declared as String lists in the schema, so they are
        // passed across whole.
        item.o0(obj.e0("responseOptions"), "responseOptions");
        item.q0("responseValue", obj.b0("responseValue"));
        item.q0("photoUrl", obj.b0("photoUrl"));
        // On DRItem, respondedAt is a Date, so it is cast here. The respondedAt inside
        // DailyReportResponse is a String and is copied without a cast.
        item.m0((Date) obj.b0("respondedAt"), "respondedAt");
        item.l0("mandatory", (Boolean) obj.b0("mandatory"));
        final DynamicRealmObject response = obj.f0("response");
        if(response != null) {
            final DynamicRealmObject reportResponse = realm.t("DailyReportResponse");
            reportResponse.q0("respondedAt", response.b0("respondedAt"));
            final DynamicRealmObject rresponse = response.f0("respondedBy");
            if(rresponse != null) {
                final DynamicRealmObject respondedBy2 = realm.t("DRRespondedBy");
                respondedBy2.q0("id", rresponse.b0("id"));
                respondedBy2.q0("name", rresponse.b0("name"));
                final DynamicRealmObject organization = rresponse.f0("organization");
                if(organization != null) {
                    respondedBy2.p0("organization", populateOrganization(realm, organization));
                }
                reportResponse.k0(respondedBy2, "respondedBy");
            }
            reportResponse.q0("value", response.b0("value"));
            item.k0(reportResponse, "response");
        }
        // Every attachment goes through populateAttachment. Source attachments that share an
        // attachmentId map onto the one DRAttachments primary key.
        final RealmList<DynamicRealmObject> attachmentList = obj.d0("attachments");
        final RealmList<DynamicRealmObject> attachments = new RealmList<>();
        if(!attachmentList.isEmpty()) {
            for (final DynamicRealmObject attachment : attachmentList) {
                attachments.add(populateAttachment(realm, attachment));
            }
            item.k0(attachments, "attachments");
        }
        item.q0("groupId", obj.b0("groupId"));
        // photoSyncStatus is unboxed without a guard, so the source value must be non-null.
        item.n0(((Number) obj.b0("photoSyncStatus")).intValue(), "photoSyncStatus");
        item.q0("lastModifiedBy", obj.b0("lastModifiedBy"));
        item.q0("lastModifiedByOrg", obj.b0("lastModifiedByOrg"));
        item.l0("canEdit", (Boolean) obj.b0("canEdit"));
        item.q0("idWithTemplate", obj.b0("idWithTemplate"));
        // min and max are guarded separately. A range holding only min ends up with only min set.
        final DynamicRealmObject range = obj.f0("range");
        if(range != null) {
            final DynamicRealmObject rangeList = realm.t("DailyReportsRange");
            if(!range.i0("min")) {
                rangeList.n0(((Number) range.b0("min")).intValue(), "min");
            }
            if(!range.i0("max")) {
                rangeList.n0(((Number) range.b0("max")).intValue(), "max");
            }
            item.k0(rangeList, "range");
        }
        item.q0("itemCode", obj.b0("itemCode"));
        item.q0("dataType", obj.b0("dataType"));
        item.o0(obj.e0("permissions"), "permissions");
        // The i0 guard keeps the cast and unboxing from running unless the check passes.
        // holdPointLevel below follows the same rule.
        if(!obj.i0("totalHpCount")) {
            item.n0(((Number) obj.b0("totalHpCount")).intValue(), "totalHpCount");
        }
        item.l0("holdPoint", (Boolean) obj.b0("holdPoint"));
        if(!obj.i0("holdPointLevel")) {
            item.n0(((Number) obj.b0("holdPointLevel")).intValue(), "holdPointLevel");
        }
        item.l0("locked", (Boolean) obj.b0("locked"));
        item.q0("hpChangeComment", obj.b0("hpChangeComment"));
        return item;
    }

    /**
     * Order matters here. Fields on the DR classes are declared first. Then each link on the
     * report classes is moved to those classes, and the populate helpers write into the field
     * names declared here.
     */
    @Override
    public void migrate(final DynamicRealm realm) throws ParseException {

        // If schema is null, every step below is skipped and the migration changes nothing.
        final RealmSchema schema = realm.n;
        if (schema != null) schema.j("DRAttachmentCreator");
        if (schema != null) schema.j("DRAttachmentCreatorOrganization");
        if (schema != null) schema.j("DRAttachments");
        if (schema != null) schema.j("DRCreatedBy");
        if (schema != null) schema.j("DailyReportMetaDataUser");
        if (schema != null) schema.j("DailyReportResponse");
        if (schema != null) schema.j("DRGroup");
        if (schema != null) schema.j("DRItem");
        if (schema != null) schema.j("DROrganization");
        if (schema != null) schema.j("DRRespondedBy");
        if (schema != null) schema.j("DRUpdatedBy");
        if (schema != null) schema.j("DailyReportImageResponseRole");
        if (schema != null) schema.j("ManualReAuthData");

        // Each field name declared from here on must match the string the populate helpers write.
        // A rename on one side only makes the copy write to a field that does not exist.
        if (schema != null) {
            final RealmObjectSchema DRAttachmentCreatorTable = schema.c("DRAttachmentCreator");
            if (DRAttachmentCreatorTable != null){
                DRAttachmentCreatorTable.a("id", String.class);
                DRAttachmentCreatorTable.a("name", String.class);
                DRAttachmentCreatorTable.f("organization", schema.c("DRAttachmentCreatorOrganization"));
            }
        }

        if (schema != null) {
            final RealmObjectSchema DRAttachmentCreatorOrganizationTable = schema.c("DRAttachmentCreatorOrganization");
            if (DRAttachmentCreatorOrganizationTable != null){
                DRAttachmentCreatorOrganizationTable.a("id", String.class);
                DRAttachmentCreatorOrganizationTable.a("name", String.class);
                DRAttachmentCreatorOrganizationTable.a("tradingName", String.class);
            }
        }

        if (schema != null) {
            final RealmObjectSchema DRAttachmentsTable = schema.c("DRAttachments");
            if (DRAttachmentsTable != null){
                DRAttachmentsTable.a("checklistId", String.class);
                // attachmentId is the primary key. apiAttachmentId and apiRequestId are REQUIRED,
                // so a null for them in the source cannot be stored.
                DRAttachmentsTable.a("attachmentId", String.class, FieldAttribute.PRIMARY_KEY);
                DRAttachmentsTable.a("apiAttachmentId", String.class, FieldAttribute.REQUIRED);
                DRAttachmentsTable.a("apiRequestId", String.class, FieldAttribute.REQUIRED);
                DRAttachmentsTable.a("category", String.class);
                DRAttachmentsTable.a("createdAt", Date.class);
                DRAttachmentsTable.f("createdBy", schema.c("DRAttachmentCreator"));
                DRAttachmentsTable.a("fileLink", String.class);
                DRAttachmentsTable.a("comments", String.class);
                DRAttachmentsTable.a("filename", String.class);
                DRAttachmentsTable.a("previewLink", String.class);
                DRAttachmentsTable.a("selfLink", String.class);
                DRAttachmentsTable.a("size", String.class);
                DRAttachmentsTable.a("filePath", String.class);
                DRAttachmentsTable.a("syncStatus", int.class);
                // On DRAttachments, photoSyncStatus is REQUIRED, while syncStatus is declared
                // without that attribute.
                DRAttachmentsTable.a("photoSyncStatus", int.class, FieldAttribute.REQUIRED);
                DRAttachmentsTable.a("isSaved", boolean.class);
                DRAttachmentsTable.a("documentId", String.class);
                DRAttachmentsTable.a("userProvidedFileName", String.class);
                DRAttachmentsTable.f("uploadStatus", schema.c("DRAttachmentUploadResult"));
                DRAttachmentsTable.a("documentAttachmentComments", String.class);
                DRAttachmentsTable.a("documentAttachmentUIID", String.class);
                DRAttachmentsTable.a("attachmentDownLoadStatus", int.class);
                // attachmentDownloadProgress, previewImageFilePath and downloadedTime are
                // declared, but populateAttachment does not fill them.
                DRAttachmentsTable.a("attachmentDownloadProgress", int.class);
                DRAttachmentsTable.a("previewImageFilePath", String.class);
                DRAttachmentsTable.a("downloadedTime", Date.class);
            }
        }
        if (schema != null) {
            final RealmObjectSchema DRCreatedByTable = schema.c("DRCreatedBy");
            if (DRCreatedByTable != null){
                DRCreatedByTable.a("id", String.class);
                DRCreatedByTable.a("name", String.class);
                DRCreatedByTable.f("organization", schema.c("DROrganization"));
                DRCreatedByTable.a("firstName", String.class);
                DRCreatedByTable.a("lastName", String.class);
            }
        }
        if (schema != null) {
            final RealmObjectSchema DailyReportMetaDataUserTable = schema.c("DailyReportMetaDataUser");
            if (DailyReportMetaDataUserTable != null){
                DailyReportMetaDataUserTable.a("resultsOnPage", boolean.class);
                DailyReportMetaDataUserTable.a("id", String.class);
                DailyReportMetaDataUserTable.a("name", String.class);
                DailyReportMetaDataUserTable.a("firstName", String.class);
                DailyReportMetaDataUserTable.a("lastName", String.class);
                DailyReportMetaDataUserTable.f("organization", schema.c("DROrganization"));
                DailyReportMetaDataUserTable.a("orgTradingName", String.class);
                DailyReportMetaDataUserTable.e("userRoles", schema.c("DailyReportImageResponseRole"));
                DailyReportMetaDataUserTable.a("guest", boolean.class);
                // guest is the field whose copy populateItem guards with i0.
                DailyReportMetaDataUserTable.s( "guest", true);
            }
        }
        if (schema != null) {
            final RealmObjectSchema DailyReportResponseTable = schema.c("DailyReportResponse");
            if (DailyReportResponseTable != null){
                // On this class respondedAt is a String, unlike the Date field of the same name on
                // DRItem.
                DailyReportResponseTable.a("respondedAt", String.class);
                DailyReportResponseTable.f("respondedBy", schema.c("DRRespondedBy"));
                DailyReportResponseTable.a("value", String.class);
            }
        }
        if (schema != null) {
            final RealmObjectSchema DRGroupTable = schema.c("DRGroup");
            if (DRGroupTable != null){
                // id is the primary key that populateGroup reads from the source group.
                DRGroupTable.a("id", String.class, FieldAttribute.PRIMARY_KEY);
                DRGroupTable.a("description", String.class);
                DRGroupTable.e("tables", androidx.emoji2.text.h_2.d(schema, "DRItem", DRGroupTable, "items", "DailyReportTable"));
                DRGroupTable.a("groupCode", String.class);
                DRGroupTable.a("groupNumber", String.class);
                DRGroupTable.a("idWithTemplate", String.class);
                DRGroupTable.a("isMandatory", boolean.class);
                DRGroupTable.s( "isMandatory", true);
                DRGroupTable.a("reportOwner", String.class);
            }
        }
        if (schema != null) {
            final RealmObjectSchema DRItemTable = schema.c("DRItem");
            if (DRItemTable != null){
                // id is the primary key that populateItem reads from the source item.
                DRItemTable.a("id", String.class, FieldAttribute.PRIMARY_KEY);
                DRItemTable.a("description", String.class);
                DRItemTable.a("type", String.class);
                DRItemTable.a("comment", String.class);
                DRItemTable.f("respondedBy", schema.c("DailyReportMetaDataUser"));
                DRItemTable.a("itemNumber", String.class);
                // responseOptions is a list of String values, not a link to another class.
                DRItemTable.d(String.class, "responseOptions");
                DRItemTable.a("responseValue", String.class);
                DRItemTable.a("photoUrl", String.class);
                DRItemTable.a("respondedAt", Date.class);
                DRItemTable.a("mandatory", boolean.class);
                DRItemTable.s( "mandatory", true);
                DRItemTable.e("attachments", androidx.fragment.app.n_2.c(schema, "DailyReportResponse", DRItemTable, "response", "DRAttachments"));
                DRItemTable.a("groupId", String.class);
                DRItemTable.a("photoSyncStatus", int.class);
                DRItemTable.s( "photoSyncStatus", true);
                DRItemTable.a("lastModifiedBy", String.class);
                DRItemTable.a("lastModifiedByOrg", String.class);
                DRItemTable.a("canEdit", boolean.class);
                DRItemTable.s( "canEdit", true);
                DRItemTable.a("idWithTemplate", String.class);
                DRItemTable.f("range", schema.c("DailyReportsRange"));
                DRItemTable.a("itemCode", String.class);
                DRItemTable.a("dataType", String.class);
                DRItemTable.d(String.class, "permissions");
                DRItemTable.a("totalHpCount", int.class);
                DRItemTable.s( "totalHpCount", true);
                // holdPoint is REQUIRED, so a null holdPoint in the source item cannot be stored.
                DRItemTable.a("holdPoint", boolean.class, FieldAttribute.REQUIRED);
                DRItemTable.a("holdPointLevel", int.class);
                DRItemTable.s( "holdPointLevel", true);
                DRItemTable.a("locked", boolean.class);
                DRItemTable.s( "locked", true);
                DRItemTable.a("hpChangeComment", String.class);
            }
        }
        if (schema != null) {
            final RealmObjectSchema DROrganizationTable = schema.c("DROrganization");
            if (DROrganizationTable != null){
                DROrganizationTable.a("id", String.class);
                DROrganizationTable.a("tradingName", String.class);
                DROrganizationTable.a("organizationName", String.class);
                DROrganizationTable.a("guestOrganization", boolean.class);
                DROrganizationTable.s( "guestOrganization", true);
                DROrganizationTable.a("organizationCode", String.class);
                DROrganizationTable.a("isLocallyAdded", boolean.class);
                DROrganizationTable.s( "isLocallyAdded", true);
            }
        }
        if (schema != null) {
            final RealmObjectSchema DRRespondedByTable = schema.c("DRRespondedBy");
            if (DRRespondedByTable != null){
                // DRRespondedBy uses id as its primary key, so two responders with the same id map
                // onto one key.
                DRRespondedByTable.a("id", String.class, FieldAttribute.PRIMARY_KEY);
                DRRespondedByTable.a("name", String.class);
                DRRespondedByTable.f("organization", schema.c("DROrganization"));
            }
        }
        if (schema != null) {
            final RealmObjectSchema DRUpdatedByUseTable = schema.c("DRUpdatedBy");
            if (DRUpdatedByUseTable != null){
                // id is the primary key that populateUpdatedBy reads from the source user.
                DRUpdatedByUseTable.a("id", String.class, FieldAttribute.PRIMARY_KEY);
                DRUpdatedByUseTable.a("name", String.class);
                DRUpdatedByUseTable.f("organization", schema.c("DROrganization"));
            }
        }
        if (schema != null) {
            final RealmObjectSchema DailyReportImageResponseRoleTable = schema.c("DailyReportImageResponseRole");
            if (DailyReportImageResponseRoleTable != null){
                DailyReportImageResponseRoleTable.a("name", String.class);
                DailyReportImageResponseRoleTable.a("isEffecive", boolean.class);
                DailyReportImageResponseRoleTable.s( "isEffecive", true);
            }
        }
        if (schema != null) {
            final RealmObjectSchema ManualReAuthDataTable = schema.c("ManualReAuthData");
            if (ManualReAuthDataTable != null){
                // One ManualReAuthData row per userName, enforced by the primary key. The time
                // fields are plain long values.
                ManualReAuthDataTable.a("userName", String.class, FieldAttribute.PRIMARY_KEY);
                ManualReAuthDataTable.a("expiryTime", long.class);
                ManualReAuthDataTable.a("countDownValue", long.class);
                ManualReAuthDataTable.a("loginTime", long.class);
                ManualReAuthDataTable.a("dismissedFirstAlert", boolean.class);
                ManualReAuthDataTable.a("dismissedSecondAlert", boolean.class);
                ManualReAuthDataTable.a("hasSessionExpired", boolean.class);
            }
        }

        // Each relation is copied into a temp field, the old field is dropped and the temp field takes its name.
        if (schema != null) {
            // This runs only after the DR classes above are declared, because each temp field
            // links to one of them. Each swap on DailyReport finishes before the next starts, and
            // the class is looked up again every time.
            final RealmObjectSchema DailyReportTable = schema.c("DailyReport");
            if (DailyReportTable != null) {
                // createdBy, updatedBy and organization are single links. groups, items and
                // attachments further down are lists.
                DailyReportTable.f("temp_createdBy", schema.c("DRCreatedBy"));
                DailyReportTable.u(new CreatedByMigration(realm, this, 0));
                DailyReportTable.o("createdBy");
                DailyReportTable.r("temp_createdBy", "createdBy");
            }
        }

        if (schema != null) {
            final RealmObjectSchema DailyReportTable = schema.c("DailyReport");
            if (DailyReportTable != null) {
                DailyReportTable.f("temp_updatedBy", schema.c("DRUpdatedBy"));
                DailyReportTable.u(new TempFieldMigrationStep(realm, this));
                DailyReportTable.o("updatedBy");
                DailyReportTable.r("temp_updatedBy", "updatedBy");
            }
        }
        if (schema != null) {
            final RealmObjectSchema DailyReportTable = schema.c("DailyReport");
            if (DailyReportTable != null) {
                DailyReportTable.f("temp_organization", schema.c("DROrganization"));
                DailyReportTable.u(new GroupAttachmentMigration(this, realm, 1));
                DailyReportTable.o("organization");
                DailyReportTable.r("temp_organization", "organization");
            }
        }
        if (schema != null) {
            final RealmObjectSchema DailyReportTable = schema.c("DailyReport");
            if (DailyReportTable != null) {
                // groups is list-valued, so the temp field is declared as a list of DRGroup rather
                // than a single link.
                DailyReportTable.e("temp_group", schema.c("DRGroup"));
                DailyReportTable.u(new CreatedByMigration(this, realm, 1));
                DailyReportTable.o("groups");
                DailyReportTable.r("temp_group", "groups");
            }
        }
        if (schema != null) {
            final RealmObjectSchema DailyReportTable = schema.c("DailyReport");
            if (DailyReportTable != null) {
                DailyReportTable.e("temp_Item", schema.c("DRItem"));
                DailyReportTable.u(new TempFieldMigrationStep(this, realm, 1));
                DailyReportTable.o("items");
                DailyReportTable.r("temp_Item", "items");
            }
        }

        if (schema != null) {
            final RealmObjectSchema DailyReportTable = schema.c("DailyReport");
            if (DailyReportTable != null) {
                DailyReportTable.e("temp_Attachment", schema.c("DRAttachments"));
                DailyReportTable.u(new GroupAttachmentMigration(this, realm, 2));
                DailyReportTable.o("attachments");
                DailyReportTable.r("temp_Attachment", "attachments");
            }
        }

        if (schema != null) {
            final RealmObjectSchema DailyReportCreateRequestTable = schema.c("DailyReportCreateRequest");
            if (DailyReportCreateRequestTable != null) {
                // The name temp_organization is reused on several classes. Each use is renamed
                // away on its own class before any later step on that class could add it again.
                DailyReportCreateRequestTable.f("temp_organization", schema.c("DROrganization"));
                DailyReportCreateRequestTable.u(new CreatedByMigration(this, realm, 2));
                DailyReportCreateRequestTable.o("organization");
                DailyReportCreateRequestTable.r("temp_organization", "organization");
            }
        }
        if (schema != null) {
            final RealmObjectSchema DailyReportCreateRequestTable = schema.c("DailyReportCreateRequest");
            if (DailyReportCreateRequestTable != null) {
                DailyReportCreateRequestTable.e("temp_Item", schema.c("DRItem"));
                DailyReportCreateRequestTable.u(new TempFieldMigrationStep(this, realm, 2));
                DailyReportCreateRequestTable.o("items");
                DailyReportCreateRequestTable.r("temp_Item", "items");
            }
        }


        if (schema != null) {
            final RealmObjectSchema DailyReportCreateRequestTable = schema.c("DailyReportCreateRequest");
            if (DailyReportCreateRequestTable != null) {
                DailyReportCreateRequestTable.e("temp_group", schema.c("DRGroup"));
                DailyReportCreateRequestTable.u(new GroupAttachmentMigration(this, realm, 3));
                DailyReportCreateRequestTable.o("groups");
                DailyReportCreateRequestTable.r("temp_group", "groups");
            }
        }

        if (schema != null) {
            final RealmObjectSchema DailyReportOwnerTable = schema.c("DailyReportOwner");
            if (DailyReportOwnerTable != null) {
                DailyReportOwnerTable.f("temp_organization", schema.c("DROrganization"));
                DailyReportOwnerTable.u(new TempFieldMigrationStep(this, realm, 5));
                DailyReportOwnerTable.o("organization");
                DailyReportOwnerTable.r("temp_organization", "organization");
            }
        }

        if (schema != null) {
            final RealmObjectSchema DailyReportUpdateRequestTable = schema.c("DailyReportUpdateRequest");
            if (DailyReportUpdateRequestTable != null) {
                DailyReportUpdateRequestTable.e("temp_group", schema.c("DRGroup"));
                DailyReportUpdateRequestTable.u(new GroupAttachmentMigration(this, realm, 4));
                DailyReportUpdateRequestTable.o("groups");
                DailyReportUpdateRequestTable.r("temp_group", "groups");
            }
        }

        if (schema != null) {
            final RealmObjectSchema DailyReportUpdateRequestTable = schema.c("DailyReportUpdateRequest");
            if (DailyReportUpdateRequestTable != null) {
                DailyReportUpdateRequestTable.e("temp_Attachment", schema.c("DRAttachments"));
                DailyReportUpdateRequestTable.u(new CreatedByMigration(realm, this, 4));
                DailyReportUpdateRequestTable.o("attachments");
                DailyReportUpdateRequestTable.r("temp_Attachment", "attachments");
            }
        }


        if (schema != null) {
            final RealmObjectSchema DailyReportsTemplateTable = schema.c("DailyReportsTemplate");
            if (DailyReportsTemplateTable != null) {
                DailyReportsTemplateTable.f("temp_organization", schema.c("DROrganization"));
                DailyReportsTemplateTable.u(new TempFieldMigrationStep(this, realm, 4));
                DailyReportsTemplateTable.o("organization");
                DailyReportsTemplateTable.r("temp_organization", "organization");
            }
        }
        if (schema != null) {
            final RealmObjectSchema DailyReportsTemplateTable = schema.c("DailyReportsTemplate");
            if (DailyReportsTemplateTable != null) {
                DailyReportsTemplateTable.e("temp_group", schema.c("DRGroup"));
                DailyReportsTemplateTable.u(new GroupAttachmentMigration(this, realm, 5));
                DailyReportsTemplateTable.o("groups");
                DailyReportsTemplateTable.r("temp_group", "groups");
            }
        }

        if (schema != null) {
            final RealmObjectSchema DailyReportsTemplateTable = schema.c("DailyReportsTemplate");
            if (DailyReportsTemplateTable != null) {
                DailyReportsTemplateTable.e("temp_Item", schema.c("DRItem"));
                DailyReportsTemplateTable.u(new CreatedByMigration(this, realm, 5));
                DailyReportsTemplateTable.o("items");
                DailyReportsTemplateTable.r("temp_Item", "items");
            }
        }

        if (schema != null) {
            final RealmObjectSchema DailyReportsTemplateResponseTable = schema.c("DailyReportsTemplateResponse");
            if (DailyReportsTemplateResponseTable != null) {
                DailyReportsTemplateResponseTable.e("temp_group", schema.c("DRGroup"));
                DailyReportsTemplateResponseTable.u(new GroupAttachmentMigration(this, realm, 0));
                DailyReportsTemplateResponseTable.o("groups");
                DailyReportsTemplateResponseTable.r("temp_group", "groups");
            }
        }


        if (schema != null) {
            final RealmObjectSchema DailyReportEditTable = schema.c("DailyReportEdit");
            if(DailyReportEditTable != null){
                // On DailyReportEdit, attachmentData and groupData are single links. On the other
                // report classes, attachments and groups are lists.
                DailyReportEditTable.f("temp_Attachment", schema.c("DRAttachments"));
                DailyReportEditTable.u(new CreatedByMigration(realm, this, 3));
                DailyReportEditTable.o("attachmentData");
                DailyReportEditTable.r("temp_Attachment", "attachmentData");
            }

        }

        if (schema != null) {
            final RealmObjectSchema DailyReportEditTable = schema.c("DailyReportEdit");
            if(DailyReportEditTable != null){
                DailyReportEditTable.f("temp_group", schema.c("DRGroup"));
                DailyReportEditTable.u(new TempFieldMigrationStep(this, realm, 3));
                DailyReportEditTable.o("groupData");
                DailyReportEditTable.r("temp_group", "groupData");
            }
        }

        if (schema != null) {
            // sessionExpiry on Token is stored as a long, like the time fields on
            // ManualReAuthData.
            final RealmObjectSchema tokenTable = schema.c("Token");
            if(tokenTable != null){
                tokenTable.a("sessionExpiry", long.class);
                tokenTable.s("sessionExpiry", true);
            }
        }

    }

}
