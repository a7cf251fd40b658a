/*
 * Maps the LorleTia model onto a Realm table: each realmGet$/realmSet$ pair reads or writes one
 * column of the row held in proxyState, using column keys from LorleTiaColumnInfo. Setters take
 * one path while the proxy is still being constructed and another for a live object, and two link
 * fields point at AttachmentCreator and DRAttachmentUploadResult rows. Static helpers describe the
 * expected schema, copy objects into and out of a Realm through the proxies of the linked types,
 * and insert or update rows keyed by attachmentId. BaseRealm.objectContext must hold the realm and
 * row before a proxy is constructed, so realm$injectObjectContext can bind the proxy to that row.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DRAttachmentsPerSection.DRAttachmentUploadResult;
import com.oracle.aconex.data.inspection.model.attachment.AttachmentCreator;
import com.oracle.aconex.data.inspection.model.attachment.LorleTia;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public final class LorleTiaRealmProxy extends LorleTia
    implements RealmObjectProxy {

    /**
     * Binds this proxy to a row at most once: if proxyState is already set the call returns at
     * once, otherwise it takes the realm, row, default-value flag and excluded field names from
     * BaseRealm.objectContext. Both construction paths in copyOrUpdate set that context just
     * before creating a LorleTiaRealmProxy and clear it straight after, so the proxy picks up the
     * row prepared for it and no other.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // columnInfo comes from the context rather than being looked up by class, so the column
        // keys match the Realm whose row is being wrapped; every getter and setter below reads its
        // key from this field.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LorleTiaColumnInfo)context.getColumnInfo();
        this.proxyState = new ProxyState<LorleTia>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter calls checkIfValid on the owning Realm before it touches the row, so use of a
     * closed Realm or access from the wrong thread fails there and not inside the row access.
     * String columns come straight from the row, including null for optional columns such as
     * checklistId.
     */
    @Override
    public String realmGet$checklistId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.checklistIdIndex);
    }

    /**
     * Setters branch on isUnderConstruction. Until the constructor reaches
     * setConstructionFinished, any write comes from LorleTia's field initializers and counts as a
     * default value. After that, each call is an ordinary write to the live row. checklistId is
     * optional in the schema, so null clears the column in both branches and never throws.
     */
    @Override
    public void realmSet$checklistId(String value) {
        if (proxyState.isUnderConstruction()) {
            // copyOrUpdate puts false in the context for this flag, so for proxies it creates, an
            // initializer value is dropped here and the values already written to the row are
            // kept.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction the write goes through the Table, using the row's object key
                // and a trailing true that marks it as a default value; the live path below writes
                // straight to the Row instead.
                row.getTable().setNull(columnInfo.checklistIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.checklistIdIndex, row.getObjectKey(), value, true);
            return;
        }
        // On a live object the validity check runs before the write, so a stale Realm is reported
        // before the row changes.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.checklistIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.checklistIdIndex, value);
    }

    /**
     * attachmentId is the primary-key column. copyOrUpdate and insertOrUpdate find rows by this
     * value, and a null key is searched with findFirstNull, so null works as a key like any
     * string.
     */
    @Override
    public String realmGet$attachmentId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.attachmentIdIndex);
    }

    /**
     * This setter never writes, because the key is fixed once a row exists. During construction
     * the value is silently dropped, and afterwards every call throws RealmException. The validity
     * check runs first, so a call on a closed Realm reports that failure rather than the
     * primary-key one. A new row gets its key from OsObjectBuilder or createRowWithPrimaryKey.
     */
    @Override
    public void realmSet$attachmentId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key field 'attachmentId' cannot be changed after object was created.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'attachmentId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$apiAttachmentId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.apiAttachmentIdIndex);
    }

    /**
     * apiAttachmentId is marked required in the schema, so null is rejected with
     * IllegalArgumentException in both branches. During construction that happens only when
     * defaults are accepted, because the flag check returns first. Example:
     * realmSet$apiAttachmentId(null) on a live object throws and leaves the stored string
     * unchanged.
     */
    @Override
    public void realmSet$apiAttachmentId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'apiAttachmentId' to null.");
            }
            row.getTable().setString(columnInfo.apiAttachmentIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'apiAttachmentId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.apiAttachmentIdIndex, value);
    }

    @Override
    public String realmGet$apiRequestId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.apiRequestIdIndex);
    }

    /**
     * Follows the same required-string rules as apiAttachmentId: any non-null string is stored,
     * and null throws before the row is touched, whether the object is live or under construction
     * with defaults accepted.
     */
    @Override
    public void realmSet$apiRequestId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'apiRequestId' to null.");
            }
            row.getTable().setString(columnInfo.apiRequestIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'apiRequestId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.apiRequestIdIndex, value);
    }

    @Override
    public String realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.categoryIndex);
    }

    /**
     * category is optional, so it has the same shape as the checklistId setter and only the column
     * key differs. A new optional string column can copy this shape, using its own key from
     * LorleTiaColumnInfo.
     */
    @Override
    public void realmSet$category(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.categoryIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.categoryIndex, value);
    }

    /**
     * DATE columns are tested with isNull first, so an empty createdAt returns null without a
     * getDate call.
     */
    @Override
    public Date realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createdAtIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.createdAtIndex);
    }

    /**
     * Null clears the DATE column and any other Date goes through setDate. insertOrUpdate fills
     * the same column from Date.getTime through nativeSetTimestamp.
     */
    @Override
    public void realmSet$createdAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.createdAtIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdAtIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.createdAtIndex, value);
    }

    /**
     * The link column stores the object key of a row in the AttachmentCreator table. isNullLink
     * yields null when nothing is linked. Otherwise realm.get wraps the linked row as a managed
     * AttachmentCreator, with defaults refused and no excluded fields.
     */
    @Override
    public AttachmentCreator realmGet$createdBy() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.createdByIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AttachmentCreator.class, proxyState.getRow$realm().getLink(columnInfo.createdByIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction, the link is left alone when defaults are refused or createdBy is listed
     * as excluded. On a live object nothing is copied: the value is cast to RealmObjectProxy to
     * read its row key, so it must already be a managed object, and checkValidObject runs before
     * that cast.
     */
    @Override
    public void realmSet$createdBy(AttachmentCreator value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The excluded names come from the object context. Both construction paths in
            // copyOrUpdate pass an empty list, so for those proxies this check never skips the
            // link.
            if (proxyState.getExcludeFields$realm().contains("createdBy")) {
                return;
            }
            // copyToRealm gives an unmanaged AttachmentCreator a row of its own, so it has an
            // object key to link to. The uploadStatus setter uses copyToRealmOrUpdate at this step
            // instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.createdByIndex);
                return;
            }
            // checkValidObject runs on value before its ProxyState is read, so the key handed to
            // setLink comes from an object the check has accepted.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.createdByIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        // On a live object, null removes the link with nullifyLink; the AttachmentCreator row it
        // pointed to stays in its own table.
        realm.checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.createdByIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.createdByIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public String realmGet$fileLink() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fileLinkIndex);
    }

    @Override
    public void realmSet$fileLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fileLinkIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fileLinkIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fileLinkIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fileLinkIndex, value);
    }

    /**
     * comments is optional text. Callers get null back when it was never set or was cleared by
     * passing null to the setter.
     */
    @Override
    public String realmGet$comments() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.commentsIndex);
    }

    @Override
    public void realmSet$comments(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentsIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.commentsIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.commentsIndex, value);
    }

    @Override
    public String realmGet$filename() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.filenameIndex);
    }

    @Override
    public void realmSet$filename(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.filenameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.filenameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.filenameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.filenameIndex, value);
    }

    @Override
    public String realmGet$previewLink() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.previewLinkIndex);
    }

    @Override
    public void realmSet$previewLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.previewLinkIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.previewLinkIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.previewLinkIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.previewLinkIndex, value);
    }

    @Override
    public String realmGet$selfLink() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.selfLinkIndex);
    }

    @Override
    public void realmSet$selfLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.selfLinkIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.selfLinkIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.selfLinkIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.selfLinkIndex, value);
    }

    /**
     * size is stored as a STRING column, as the schema declares, so it comes back as text and
     * nothing here parses it as a number.
     */
    @Override
    public String realmGet$size() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sizeIndex);
    }

    @Override
    public void realmSet$size(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sizeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sizeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sizeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sizeIndex, value);
    }

    @Override
    public String realmGet$filePath() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.filePathIndex);
    }

    @Override
    public void realmSet$filePath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.filePathIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.filePathIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.filePathIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.filePathIndex, value);
    }

    /**
     * INTEGER columns hold 64-bit values, and the getter narrows the result to int with a cast.
     * Everything written through the int setters and insertOrUpdate started as an int, so those
     * values round-trip exactly. syncStatus is required, so there is no null case.
     */
    @Override
    public int realmGet$syncStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.syncStatusIndex);
    }

    /**
     * Primitive setters have no null branch, and the int is widened to long for setLong. Example:
     * realmSet$syncStatus(2) stores 2L, and realmGet$syncStatus then returns (int) 2L, which is 2.
     */
    @Override
    public void realmSet$syncStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.syncStatusIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.syncStatusIndex, value);
    }

    @Override
    public int realmGet$photoSyncStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.photoSyncStatusIndex);
    }

    @Override
    public void realmSet$photoSyncStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.photoSyncStatusIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.photoSyncStatusIndex, value);
    }

    /**
     * isSaved is a required BOOLEAN column, so neither this getter nor its setter handles null.
     */
    @Override
    public boolean realmGet$isSaved() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isSavedIndex);
    }

    @Override
    public void realmSet$isSaved(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSavedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSavedIndex, value);
    }

    @Override
    public String realmGet$documentId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.documentIdIndex);
    }

    @Override
    public void realmSet$documentId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.documentIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.documentIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.documentIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.documentIdIndex, value);
    }

    @Override
    public String realmGet$userProvidedFileName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userProvidedFileNameIndex);
    }

    @Override
    public void realmSet$userProvidedFileName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userProvidedFileNameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userProvidedFileNameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userProvidedFileNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userProvidedFileNameIndex, value);
    }

    /**
     * Read the same way as createdBy, but against the DRAttachmentUploadResult table; an empty
     * link column returns null.
     */
    @Override
    public DRAttachmentUploadResult realmGet$uploadStatus() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.uploadStatusIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DRAttachmentUploadResult.class, proxyState.getRow$realm().getLink(columnInfo.uploadStatusIndex), false, Collections.<String>emptyList());
    }

    /**
     * Works like realmSet$createdBy, with uploadStatus as the excluded-field name and column key.
     * The one difference is how an unmanaged value is brought into the Realm.
     */
    @Override
    public void realmSet$uploadStatus(DRAttachmentUploadResult value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("uploadStatus")) {
                return;
            }
            // An unmanaged value goes through copyToRealmOrUpdate, so the linked row is created or
            // updated by its primary key. createdBy uses plain copyToRealm at the same step.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.uploadStatusIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.uploadStatusIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        realm.checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.uploadStatusIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.uploadStatusIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public String realmGet$documentAttachmentComments() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.documentAttachmentCommentsIndex);
    }

    @Override
    public void realmSet$documentAttachmentComments(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.documentAttachmentCommentsIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.documentAttachmentCommentsIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.documentAttachmentCommentsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.documentAttachmentCommentsIndex, value);
    }

    @Override
    public String realmGet$documentAttachmentUIID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.documentAttachmentUIIDIndex);
    }

    @Override
    public void realmSet$documentAttachmentUIID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.documentAttachmentUIIDIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.documentAttachmentUIIDIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.documentAttachmentUIIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.documentAttachmentUIIDIndex, value);
    }

    @Override
    public int realmGet$attachmentDownLoadStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.attachmentDownLoadStatusIndex);
    }

    @Override
    public void realmSet$attachmentDownLoadStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.attachmentDownLoadStatusIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.attachmentDownLoadStatusIndex, value);
    }

    @Override
    public boolean realmGet$isTemplateAttachment() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isTemplateAttachmentIndex);
    }

    @Override
    public void realmSet$isTemplateAttachment(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isTemplateAttachmentIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isTemplateAttachmentIndex, value);
    }

    @Override
    public String realmGet$attachmentType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.attachmentTypeIndex);
    }

    @Override
    public void realmSet$attachmentType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.attachmentTypeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.attachmentTypeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.attachmentTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.attachmentTypeIndex, value);
    }

    /**
     * Stored like syncStatus. Nothing here bounds the value, so any int the caller passes,
     * negative ones included, is written unchanged.
     */
    @Override
    public int realmGet$attachmentDownloadProgress() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.attachmentDownloadProgressIndex);
    }

    @Override
    public void realmSet$attachmentDownloadProgress(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.attachmentDownloadProgressIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.attachmentDownloadProgressIndex, value);
    }

    @Override
    public String realmGet$previewImageFilePath() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.previewImageFilePathIndex);
    }

    @Override
    public void realmSet$previewImageFilePath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.previewImageFilePathIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.previewImageFilePathIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.previewImageFilePathIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.previewImageFilePathIndex, value);
    }

    /**
     * downloadedTime is the second DATE column and is read like createdAt; an empty column returns
     * null.
     */
    @Override
    public Date realmGet$downloadedTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.downloadedTimeIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.downloadedTimeIndex);
    }

    @Override
    public void realmSet$downloadedTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.downloadedTimeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.downloadedTimeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.downloadedTimeIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.downloadedTimeIndex, value);
    }

    /**
     * Built once, during class initialization, from the builder below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Property names, types and flags here must agree with the names that
     * LorleTiaColumnInfo looks up. The three booleans after the type are primary key,
     * indexed and required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for 28 persisted properties and 0 computed ones. That count should
        // match the addPersisted calls below and the 28 passed to LorleTiaColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LorleTia", 28, 0);
        builder.addPersistedProperty("checklistId", RealmFieldType.STRING, false, false, false);
        // attachmentId is the only primary key. It is neither indexed nor required, so null is a
        // permitted key, and the lookups in copyOrUpdate and insertOrUpdate handle it with
        // findFirstNull.
        builder.addPersistedProperty("attachmentId", RealmFieldType.STRING, true, false, false);
        // The required strings, apiAttachmentId and apiRequestId, are exactly the two whose
        // setters throw on null; every other STRING property here is optional.
        builder.addPersistedProperty("apiAttachmentId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("apiRequestId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("category", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdAt", RealmFieldType.DATE, false, false, false);
        // Link properties carry a target class name instead of flags. createdBy and uploadStatus
        // are the only two, and the copy, detach and insert helpers follow both of them
        // recursively.
        builder.addPersistedLinkProperty("createdBy", RealmFieldType.OBJECT, "AttachmentCreator");
        builder.addPersistedProperty("fileLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("comments", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("filename", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("previewLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("selfLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("size", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("filePath", RealmFieldType.STRING, false, false, false);
        // Every INTEGER and BOOLEAN property is marked required, matching the Java int and boolean
        // fields that can't hold null.
        builder.addPersistedProperty("syncStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("photoSyncStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isSaved", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("documentId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userProvidedFileName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("uploadStatus", RealmFieldType.OBJECT, "DRAttachmentUploadResult");
        builder.addPersistedProperty("documentAttachmentComments", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("documentAttachmentUIID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("attachmentDownLoadStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isTemplateAttachment", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("attachmentType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("attachmentDownloadProgress", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("previewImageFilePath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("downloadedTime", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    /**
     * Column keys for this proxy's Realm. They are set only in realm$injectObjectContext and read
     * by every accessor.
     */
    public LorleTiaColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this object. It stays null until
     * realm$injectObjectContext runs, and the accessors use it without a null check.
     */
    public ProxyState<LorleTia> proxyState;

    /**
     * The body dereferences proxyState, so the object context must already have been injected when
     * it runs. Once setConstructionFinished is called, setters stop taking the default-value
     * branch and write to the live row. copyOrUpdate only constructs proxies while
     * BaseRealm.objectContext holds the target row.
     */
    public LorleTiaRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Resolves the column indices of LorleTia in the given schema.
     */
    public static LorleTiaColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LorleTiaColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged LorleTia that holds the current column values of a managed one,
     * following each link through its own proxy at one level deeper. cache maps each managed
     * source to CacheData, which holds the copy and the smallest depth the source was reached at.
     * A graph that reaches the same row twice therefore shares one copy, and cycles end. A null
     * source returns null.
     */
    public static LorleTia createDetachedCopy(LorleTia realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        LorleTia unmanagedObject;
        // A source not yet seen gets a new LorleTia, registered in cache before any field is
        // copied. A link cycle back to this source then finds that entry instead of recursing.
        if (cachedObject == null) {
            // Insert the object.
            unmanagedObject = new LorleTia();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Check if the update can be skipped.
            int minDepth = cachedObject.minDepth;
            RealmModel cachedUnmanagedObject = cachedObject.object;
            // A cached copy is returned as is when this visit is no shallower than the recorded
            // one; otherwise its fields are copied again at the smaller depth. Example: a source
            // first reached at depth 2 and later at depth 0 gets minDepth 0, and its links are
            // copied again at depth 1. A later visit at depth 3 returns the cached copy at once.
            if (currentDepth >= minDepth) {
                return (LorleTia) cachedUnmanagedObject;
            }
            unmanagedObject = (LorleTia) cachedUnmanagedObject;
            cachedObject.minDepth = currentDepth;
        }
        // The source must be a managed object.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        final LorleTia target = unmanagedObject;
        final LorleTia source = realmObject;
        // Values are read through the managed source's getters, each of which runs the validity
        // check, and stored on the unmanaged target.
        target.realmSet$checklistId(source.realmGet$checklistId());
        // The target is a plain LorleTia rather than a proxy, so the proxy's primary-key setter,
        // which throws on a live object, does not apply here.
        target.realmSet$attachmentId(source.realmGet$attachmentId());
        target.realmSet$apiAttachmentId(source.realmGet$apiAttachmentId());
        target.realmSet$apiRequestId(source.realmGet$apiRequestId());
        target.realmSet$category(source.realmGet$category());
        target.realmSet$createdAt(source.realmGet$createdAt());
        // Linked objects are copied by their own proxy class at currentDepth + 1 with the same
        // cache. An AttachmentCreator shared by several attachments therefore becomes a single
        // unmanaged copy.
        target.realmSet$createdBy(AttachmentCreatorRealmProxy.createDetachedCopy(source.realmGet$createdBy(), currentDepth + 1, cache));
        target.realmSet$fileLink(source.realmGet$fileLink());
        target.realmSet$comments(source.realmGet$comments());
        target.realmSet$filename(source.realmGet$filename());
        target.realmSet$previewLink(source.realmGet$previewLink());
        target.realmSet$selfLink(source.realmGet$selfLink());
        target.realmSet$size(source.realmGet$size());
        target.realmSet$filePath(source.realmGet$filePath());
        target.realmSet$syncStatus(source.realmGet$syncStatus());
        target.realmSet$photoSyncStatus(source.realmGet$photoSyncStatus());
        target.realmSet$isSaved(source.realmGet$isSaved());
        target.realmSet$documentId(source.realmGet$documentId());
        target.realmSet$userProvidedFileName(source.realmGet$userProvidedFileName());
        target.realmSet$uploadStatus(DRAttachmentUploadResultRealmProxy.createDetachedCopy(source.realmGet$uploadStatus(), currentDepth + 1, cache));
        target.realmSet$documentAttachmentComments(source.realmGet$documentAttachmentComments());
        target.realmSet$documentAttachmentUIID(source.realmGet$documentAttachmentUIID());
        target.realmSet$attachmentDownLoadStatus(source.realmGet$attachmentDownLoadStatus());
        target.realmSet$isTemplateAttachment(source.realmGet$isTemplateAttachment());
        target.realmSet$attachmentType(source.realmGet$attachmentType());
        target.realmSet$attachmentDownloadProgress(source.realmGet$attachmentDownloadProgress());
        target.realmSet$previewImageFilePath(source.realmGet$previewImageFilePath());
        target.realmSet$downloadedTime(source.realmGet$downloadedTime());
        return unmanagedObject;
    }

    /**
     * Returns a managed LorleTia in realm for object. With update true, a row with the
     * same attachmentId is overwritten column by column; otherwise a new row is created. cache
     * maps every source already handled in this call tree to its managed result, so an object
     * reachable twice becomes one row.
     */
    @SuppressWarnings("cast")
    public static LorleTia copyOrUpdate(Realm realm, LorleTiaColumnInfo columnInfo, LorleTia object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy that already belongs to a Realm at the same path is returned unchanged,
        // because copying it would only duplicate its row. A proxy from a Realm on another thread
        // is refused with IllegalArgumentException. Frozen objects skip these checks and are
        // copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache holds every source already handled in this call tree. An object reached again
        // through a link returns its managed result without another row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LorleTia) cachedRealmObject;
        }

        LorleTiaRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // With update requested, the existing row is looked up by attachmentId. Example: a
            // source keyed a1 with a row a1 present keeps canUpdate true and wraps that row. If no
            // row has that key, canUpdate becomes false and the method falls through to creating a
            // row.
            Table table = realm.getTable(LorleTia.class);
            long pkColumnIndex = columnInfo.attachmentIdIndex;
            long rowIndex;
            String value = object.realmGet$attachmentId();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The context is set only around the constructor, so realm$injectObjectContext
                    // binds the new proxy to the matched row. The finally block clears it even if
                    // construction throws, so no later construction can pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new LorleTiaRealmProxy();
                    // The proxy is cached before its columns are written. A link that leads back
                    // to object during the nested copyOrUpdate calls below then resolves to this
                    // row.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        LorleTia result;
        if (canUpdate) {
            // Overwrite every column of the existing row with the values of the given object.
            Table table = realm.getTable(LorleTia.class);
            // Every column, nulls and links included, is queued in the builder and then written
            // onto the matched row in one step. A value that is null on the source therefore
            // overwrites the stored one rather than keeping it.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.checklistIdIndex, object.realmGet$checklistId());
            builder.addString(columnInfo.attachmentIdIndex, object.realmGet$attachmentId());
            builder.addString(columnInfo.apiAttachmentIdIndex, object.realmGet$apiAttachmentId());
            builder.addString(columnInfo.apiRequestIdIndex, object.realmGet$apiRequestId());
            builder.addString(columnInfo.categoryIndex, object.realmGet$category());
            builder.addDate(columnInfo.createdAtIndex, object.realmGet$createdAt());

            AttachmentCreator createdByObj = object.realmGet$createdBy();
            if (createdByObj == null) {
                builder.addNull(columnInfo.createdByIndex);
            } else {
                // A linked creator already in cache is linked directly. Otherwise its own proxy's
                // copyOrUpdate handles it, and on this branch update is always passed as true.
                AttachmentCreator cachecreatedBy = (AttachmentCreator) cache.get(createdByObj);
                if (cachecreatedBy != null) {
                    builder.addObject(columnInfo.createdByIndex, cachecreatedBy);
                } else {
                    builder.addObject(columnInfo.createdByIndex, AttachmentCreatorRealmProxy.copyOrUpdate(realm, (AttachmentCreatorRealmProxy.AttachmentCreatorColumnInfo) realm.getSchema().getColumnInfo(AttachmentCreator.class), createdByObj, true, cache, flags));
                }
            }
            builder.addString(columnInfo.fileLinkIndex, object.realmGet$fileLink());
            builder.addString(columnInfo.commentsIndex, object.realmGet$comments());
            builder.addString(columnInfo.filenameIndex, object.realmGet$filename());
            builder.addString(columnInfo.previewLinkIndex, object.realmGet$previewLink());
            builder.addString(columnInfo.selfLinkIndex, object.realmGet$selfLink());
            builder.addString(columnInfo.sizeIndex, object.realmGet$size());
            builder.addString(columnInfo.filePathIndex, object.realmGet$filePath());
            builder.addInteger(columnInfo.syncStatusIndex, object.realmGet$syncStatus());
            builder.addInteger(columnInfo.photoSyncStatusIndex, object.realmGet$photoSyncStatus());
            builder.addBoolean(columnInfo.isSavedIndex, object.realmGet$isSaved());
            builder.addString(columnInfo.documentIdIndex, object.realmGet$documentId());
            builder.addString(columnInfo.userProvidedFileNameIndex, object.realmGet$userProvidedFileName());

            DRAttachmentUploadResult uploadStatusObj = object.realmGet$uploadStatus();
            if (uploadStatusObj == null) {
                builder.addNull(columnInfo.uploadStatusIndex);
            } else {
                DRAttachmentUploadResult cacheuploadStatus = (DRAttachmentUploadResult) cache.get(uploadStatusObj);
                if (cacheuploadStatus != null) {
                    builder.addObject(columnInfo.uploadStatusIndex, cacheuploadStatus);
                } else {
                    builder.addObject(columnInfo.uploadStatusIndex, DRAttachmentUploadResultRealmProxy.copyOrUpdate(realm, (DRAttachmentUploadResultRealmProxy.DRAttachmentUploadResultColumnInfo) realm.getSchema().getColumnInfo(DRAttachmentUploadResult.class), uploadStatusObj, true, cache, flags));
                }
            }
            builder.addString(columnInfo.documentAttachmentCommentsIndex, object.realmGet$documentAttachmentComments());
            builder.addString(columnInfo.documentAttachmentUIIDIndex, object.realmGet$documentAttachmentUIID());
            builder.addInteger(columnInfo.attachmentDownLoadStatusIndex, object.realmGet$attachmentDownLoadStatus());
            builder.addBoolean(columnInfo.isTemplateAttachmentIndex, object.realmGet$isTemplateAttachment());
            builder.addString(columnInfo.attachmentTypeIndex, object.realmGet$attachmentType());
            builder.addInteger(columnInfo.attachmentDownloadProgressIndex, object.realmGet$attachmentDownloadProgress());
            builder.addString(columnInfo.previewImageFilePathIndex, object.realmGet$previewImageFilePath());
            builder.addDate(columnInfo.downloadedTimeIndex, object.realmGet$downloadedTime());
            // updateExistingTopLevelObject applies the queued values to the row found earlier, and
            // the result is the proxy built for that row.
            builder.updateExistingTopLevelObject();
            result = realmObject;
        } else {
            // The cache is checked once more before a new row is built; a hit returns the managed
            // object already stored for this source.
            cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                result = (LorleTia) cachedRealmObject;
            } else {
                // Create the row with all plain values first; links are set on the new proxy afterwards.
                Table table = realm.getTable(LorleTia.class);
                // Only plain columns go into the builder here. createNewObject inserts the row
                // with the primary key included, and the two links are set afterwards through the
                // new proxy, once it is cached.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.checklistIdIndex, object.realmGet$checklistId());
                builder.addString(columnInfo.attachmentIdIndex, object.realmGet$attachmentId());
                builder.addString(columnInfo.apiAttachmentIdIndex, object.realmGet$apiAttachmentId());
                builder.addString(columnInfo.apiRequestIdIndex, object.realmGet$apiRequestId());
                builder.addString(columnInfo.categoryIndex, object.realmGet$category());
                builder.addDate(columnInfo.createdAtIndex, object.realmGet$createdAt());
                builder.addString(columnInfo.fileLinkIndex, object.realmGet$fileLink());
                builder.addString(columnInfo.commentsIndex, object.realmGet$comments());
                builder.addString(columnInfo.filenameIndex, object.realmGet$filename());
                builder.addString(columnInfo.previewLinkIndex, object.realmGet$previewLink());
                builder.addString(columnInfo.selfLinkIndex, object.realmGet$selfLink());
                builder.addString(columnInfo.sizeIndex, object.realmGet$size());
                builder.addString(columnInfo.filePathIndex, object.realmGet$filePath());
                builder.addInteger(columnInfo.syncStatusIndex, object.realmGet$syncStatus());
                builder.addInteger(columnInfo.photoSyncStatusIndex, object.realmGet$photoSyncStatus());
                builder.addBoolean(columnInfo.isSavedIndex, object.realmGet$isSaved());
                builder.addString(columnInfo.documentIdIndex, object.realmGet$documentId());
                builder.addString(columnInfo.userProvidedFileNameIndex, object.realmGet$userProvidedFileName());
                builder.addString(columnInfo.documentAttachmentCommentsIndex, object.realmGet$documentAttachmentComments());
                builder.addString(columnInfo.documentAttachmentUIIDIndex, object.realmGet$documentAttachmentUIID());
                builder.addInteger(columnInfo.attachmentDownLoadStatusIndex, object.realmGet$attachmentDownLoadStatus());
                builder.addBoolean(columnInfo.isTemplateAttachmentIndex, object.realmGet$isTemplateAttachment());
                builder.addString(columnInfo.attachmentTypeIndex, object.realmGet$attachmentType());
                builder.addInteger(columnInfo.attachmentDownloadProgressIndex, object.realmGet$attachmentDownloadProgress());
                builder.addString(columnInfo.previewImageFilePathIndex, object.realmGet$previewImageFilePath());
                builder.addDate(columnInfo.downloadedTimeIndex, object.realmGet$downloadedTime());
                // The row exists from this point on, so the proxy built next wraps a row that
                // already holds every plain value.
                UncheckedRow row = builder.createNewObject();

                final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
                // The context uses the schema's column info and the new row, with defaults
                // refused. LorleTia's field initializers, run during construction, therefore can't
                // overwrite the values just written.
                newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(LorleTia.class), false, Collections.<String>emptyList());
                LorleTiaRealmProxy realmObjectCopy = new LorleTiaRealmProxy();
                result = realmObjectCopy;
                newObjectContext.clear();
                // Caching before the links are resolved means a cycle from the creator or upload
                // result back to this attachment ends at this proxy rather than creating a second
                // row.
                cache.put(object, realmObjectCopy);

                AttachmentCreator createdByObj = object.realmGet$createdBy();
                if (createdByObj == null) {
                    realmObjectCopy.realmSet$createdBy(null);
                } else {
                    AttachmentCreator cachecreatedBy = (AttachmentCreator) cache.get(createdByObj);
                    // The link goes through the new proxy's live setter path, which validates the
                    // value. Here the nested copy gets the caller's update flag, whereas the
                    // update branch above always passes true.
                    realmObjectCopy.realmSet$createdBy(cachecreatedBy == null
                            ? AttachmentCreatorRealmProxy.copyOrUpdate(realm, (AttachmentCreatorRealmProxy.AttachmentCreatorColumnInfo) realm.getSchema().getColumnInfo(AttachmentCreator.class), createdByObj, update, cache, flags) : cachecreatedBy);
                }

                DRAttachmentUploadResult uploadStatusObj = object.realmGet$uploadStatus();
                if (uploadStatusObj == null) {
                    realmObjectCopy.realmSet$uploadStatus(null);
                } else {
                    DRAttachmentUploadResult cacheuploadStatus = (DRAttachmentUploadResult) cache.get(uploadStatusObj);
                    // uploadStatus is resolved the same way as createdBy: the cached managed
                    // object if there is one, otherwise a nested copy through the
                    // DRAttachmentUploadResult proxy with the same cache and flags.
                    realmObjectCopy.realmSet$uploadStatus(cacheuploadStatus == null
                            ? DRAttachmentUploadResultRealmProxy.copyOrUpdate(realm, (DRAttachmentUploadResultRealmProxy.DRAttachmentUploadResultColumnInfo) realm.getSchema().getColumnInfo(DRAttachmentUploadResult.class), uploadStatusObj, update, cache, flags) : cacheuploadStatus);
                }
            }
        }
        return result;
    }

    /**
     * Writes one LorleTia straight to the table through native calls and returns its object key,
     * without building a proxy. A live object already in a Realm at this path returns its own key
     * and nothing is written. Otherwise the row with the same attachmentId is reused or created,
     * and every other column is overwritten, nulls included.
     */
    public static long insertOrUpdate(Realm realm, LorleTia object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LorleTia.class);
        // The native table pointer and column info are fetched once, then reused for every column
        // write below.
        long tableNativePtr = table.getNativePtr();
        LorleTiaColumnInfo columnInfo = (LorleTiaColumnInfo) realm.getSchema().getColumnInfo(LorleTia.class);
        long pkColumnIndex = columnInfo.attachmentIdIndex;
        String primaryKeyValue = object.realmGet$attachmentId();
        long rowIndex;
        // A row found by its key is used as is, its match serving as the object key. Only on
        // NO_MATCH is a new row created, with the primary key already set, which is why
        // attachmentId gets no write of its own below.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        long objKey = rowIndex;
        if (rowIndex == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The key is cached before links are followed, so a link cycle back to this object reuses
        // objKey instead of recursing without end.
        cache.put(object, objKey);
        // Each string is either written or cleared, so a null on the source clears a value stored
        // earlier. The trailing false marks these as regular writes rather than defaults.
        String realmGet$checklistId = object.realmGet$checklistId();
        if (realmGet$checklistId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checklistIdIndex, objKey, realmGet$checklistId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.checklistIdIndex, objKey, false);
        }
        String realmGet$apiAttachmentId = object.realmGet$apiAttachmentId();
        if (realmGet$apiAttachmentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiAttachmentIdIndex, objKey, realmGet$apiAttachmentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.apiAttachmentIdIndex, objKey, false);
        }
        String realmGet$apiRequestId = object.realmGet$apiRequestId();
        if (realmGet$apiRequestId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiRequestIdIndex, objKey, realmGet$apiRequestId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.apiRequestIdIndex, objKey, false);
        }
        String realmGet$category = object.realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, objKey, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, objKey, false);
        }
        Date realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            // Dates are stored as a timestamp taken from Date.getTime, which is milliseconds since
            // the epoch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, objKey, realmGet$createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, objKey, false);
        }

        AttachmentCreator createdByObj = object.realmGet$createdBy();
        if (createdByObj != null) {
            // A linked AttachmentCreator already written in this call tree reuses its cached key.
            // Otherwise its proxy's insertOrUpdate writes it and returns the key to link. A null
            // link clears the column with nativeNullifyLink.
            Long cachecreatedBy = cache.get(createdByObj);
            if (cachecreatedBy == null) {
                cachecreatedBy = AttachmentCreatorRealmProxy.insertOrUpdate(realm, createdByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createdByIndex, objKey, cachecreatedBy, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByIndex, objKey);
        }
        String realmGet$fileLink = object.realmGet$fileLink();
        if (realmGet$fileLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileLinkIndex, objKey, realmGet$fileLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileLinkIndex, objKey, false);
        }
        String realmGet$comments = object.realmGet$comments();
        if (realmGet$comments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentsIndex, objKey, realmGet$comments, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentsIndex, objKey, false);
        }
        String realmGet$filename = object.realmGet$filename();
        if (realmGet$filename != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filenameIndex, objKey, realmGet$filename, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.filenameIndex, objKey, false);
        }
        String realmGet$previewLink = object.realmGet$previewLink();
        if (realmGet$previewLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.previewLinkIndex, objKey, realmGet$previewLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.previewLinkIndex, objKey, false);
        }
        String realmGet$selfLink = object.realmGet$selfLink();
        if (realmGet$selfLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selfLinkIndex, objKey, realmGet$selfLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.selfLinkIndex, objKey, false);
        }
        String realmGet$size = object.realmGet$size();
        if (realmGet$size != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sizeIndex, objKey, realmGet$size, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sizeIndex, objKey, false);
        }
        String realmGet$filePath = object.realmGet$filePath();
        if (realmGet$filePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filePathIndex, objKey, realmGet$filePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.filePathIndex, objKey, false);
        }
        // Primitive columns are written unconditionally, since the int and boolean getters can't
        // return null.
        Table.nativeSetLong(tableNativePtr, columnInfo.syncStatusIndex, objKey, object.realmGet$syncStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.photoSyncStatusIndex, objKey, object.realmGet$photoSyncStatus(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSavedIndex, objKey, object.realmGet$isSaved(), false);
        String realmGet$documentId = object.realmGet$documentId();
        if (realmGet$documentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.documentIdIndex, objKey, realmGet$documentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.documentIdIndex, objKey, false);
        }
        String realmGet$userProvidedFileName = object.realmGet$userProvidedFileName();
        if (realmGet$userProvidedFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userProvidedFileNameIndex, objKey, realmGet$userProvidedFileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userProvidedFileNameIndex, objKey, false);
        }

        // uploadStatus is handled like createdBy, through the DRAttachmentUploadResult proxy and
        // the same shared cache.
        DRAttachmentUploadResult uploadStatusObj = object.realmGet$uploadStatus();
        if (uploadStatusObj != null) {
            Long cacheuploadStatus = cache.get(uploadStatusObj);
            if (cacheuploadStatus == null) {
                cacheuploadStatus = DRAttachmentUploadResultRealmProxy.insertOrUpdate(realm, uploadStatusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.uploadStatusIndex, objKey, cacheuploadStatus, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.uploadStatusIndex, objKey);
        }
        String realmGet$documentAttachmentComments = object.realmGet$documentAttachmentComments();
        if (realmGet$documentAttachmentComments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.documentAttachmentCommentsIndex, objKey, realmGet$documentAttachmentComments, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.documentAttachmentCommentsIndex, objKey, false);
        }
        String realmGet$documentAttachmentUIID = object.realmGet$documentAttachmentUIID();
        if (realmGet$documentAttachmentUIID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.documentAttachmentUIIDIndex, objKey, realmGet$documentAttachmentUIID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.documentAttachmentUIIDIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.attachmentDownLoadStatusIndex, objKey, object.realmGet$attachmentDownLoadStatus(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTemplateAttachmentIndex, objKey, object.realmGet$isTemplateAttachment(), false);
        String realmGet$attachmentType = object.realmGet$attachmentType();
        if (realmGet$attachmentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachmentTypeIndex, objKey, realmGet$attachmentType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attachmentTypeIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.attachmentDownloadProgressIndex, objKey, object.realmGet$attachmentDownloadProgress(), false);
        String realmGet$previewImageFilePath = object.realmGet$previewImageFilePath();
        if (realmGet$previewImageFilePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.previewImageFilePathIndex, objKey, realmGet$previewImageFilePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.previewImageFilePathIndex, objKey, false);
        }
        Date realmGet$downloadedTime = object.realmGet$downloadedTime();
        if (realmGet$downloadedTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.downloadedTimeIndex, objKey, realmGet$downloadedTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.downloadedTimeIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of the single-object insertOrUpdate. The table, native pointer, column info and
     * key column are resolved once, then each object from the iterator is cast to LorleTia and
     * written the same way. Nothing is returned; the object keys stay in cache, which belongs to
     * the caller.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.getTable(LorleTia.class);
        long tableNativePtr = table.getNativePtr();
        LorleTiaColumnInfo columnInfo = (LorleTiaColumnInfo) realm.getSchema().getColumnInfo(LorleTia.class);
        long pkColumnIndex = columnInfo.attachmentIdIndex;
        while (objects.hasNext()) {
            LorleTia object = (LorleTia) objects.next();
            // An object already in cache, whether from an earlier element or as a link target, is
            // skipped, so a duplicate in the iterator is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A live object of this Realm only has its own key recorded; its columns are not
                // rewritten.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$attachmentId();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            long objKey = rowIndex;
            if (rowIndex == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // The key is cached here before the link columns, so a cycle ends at this object, as
            // in the single-object form.
            cache.put(object, objKey);
            String realmGet$checklistId = object.realmGet$checklistId();
            if (realmGet$checklistId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.checklistIdIndex, objKey, realmGet$checklistId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.checklistIdIndex, objKey, false);
            }
            String realmGet$apiAttachmentId = object.realmGet$apiAttachmentId();
            if (realmGet$apiAttachmentId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.apiAttachmentIdIndex, objKey, realmGet$apiAttachmentId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.apiAttachmentIdIndex, objKey, false);
            }
            String realmGet$apiRequestId = object.realmGet$apiRequestId();
            if (realmGet$apiRequestId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.apiRequestIdIndex, objKey, realmGet$apiRequestId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.apiRequestIdIndex, objKey, false);
            }
            String realmGet$category = object.realmGet$category();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, objKey, realmGet$category, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, objKey, false);
            }
            Date realmGet$createdAt = object.realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, objKey, realmGet$createdAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, objKey, false);
            }

            AttachmentCreator createdByObj = object.realmGet$createdBy();
            if (createdByObj != null) {
                Long cachecreatedBy = cache.get(createdByObj);
                if (cachecreatedBy == null) {
                    cachecreatedBy = AttachmentCreatorRealmProxy.insertOrUpdate(realm, createdByObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.createdByIndex, objKey, cachecreatedBy, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByIndex, objKey);
            }
            String realmGet$fileLink = object.realmGet$fileLink();
            if (realmGet$fileLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fileLinkIndex, objKey, realmGet$fileLink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fileLinkIndex, objKey, false);
            }
            String realmGet$comments = object.realmGet$comments();
            if (realmGet$comments != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentsIndex, objKey, realmGet$comments, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commentsIndex, objKey, false);
            }
            String realmGet$filename = object.realmGet$filename();
            if (realmGet$filename != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.filenameIndex, objKey, realmGet$filename, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.filenameIndex, objKey, false);
            }
            String realmGet$previewLink = object.realmGet$previewLink();
            if (realmGet$previewLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.previewLinkIndex, objKey, realmGet$previewLink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.previewLinkIndex, objKey, false);
            }
            String realmGet$selfLink = object.realmGet$selfLink();
            if (realmGet$selfLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.selfLinkIndex, objKey, realmGet$selfLink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.selfLinkIndex, objKey, false);
            }
            String realmGet$size = object.realmGet$size();
            if (realmGet$size != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sizeIndex, objKey, realmGet$size, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sizeIndex, objKey, false);
            }
            String realmGet$filePath = object.realmGet$filePath();
            if (realmGet$filePath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.filePathIndex, objKey, realmGet$filePath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.filePathIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.syncStatusIndex, objKey, object.realmGet$syncStatus(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.photoSyncStatusIndex, objKey, object.realmGet$photoSyncStatus(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSavedIndex, objKey, object.realmGet$isSaved(), false);
            String realmGet$documentId = object.realmGet$documentId();
            if (realmGet$documentId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.documentIdIndex, objKey, realmGet$documentId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.documentIdIndex, objKey, false);
            }
            String realmGet$userProvidedFileName = object.realmGet$userProvidedFileName();
            if (realmGet$userProvidedFileName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userProvidedFileNameIndex, objKey, realmGet$userProvidedFileName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userProvidedFileNameIndex, objKey, false);
            }

            DRAttachmentUploadResult uploadStatusObj = object.realmGet$uploadStatus();
            if (uploadStatusObj != null) {
                Long cacheuploadStatus = cache.get(uploadStatusObj);
                if (cacheuploadStatus == null) {
                    cacheuploadStatus = DRAttachmentUploadResultRealmProxy.insertOrUpdate(realm, uploadStatusObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.uploadStatusIndex, objKey, cacheuploadStatus, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.uploadStatusIndex, objKey);
            }
            String realmGet$documentAttachmentComments = object.realmGet$documentAttachmentComments();
            if (realmGet$documentAttachmentComments != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.documentAttachmentCommentsIndex, objKey, realmGet$documentAttachmentComments, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.documentAttachmentCommentsIndex, objKey, false);
            }
            String realmGet$documentAttachmentUIID = object.realmGet$documentAttachmentUIID();
            if (realmGet$documentAttachmentUIID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.documentAttachmentUIIDIndex, objKey, realmGet$documentAttachmentUIID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.documentAttachmentUIIDIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.attachmentDownLoadStatusIndex, objKey, object.realmGet$attachmentDownLoadStatus(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTemplateAttachmentIndex, objKey, object.realmGet$isTemplateAttachment(), false);
            String realmGet$attachmentType = object.realmGet$attachmentType();
            if (realmGet$attachmentType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.attachmentTypeIndex, objKey, realmGet$attachmentType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.attachmentTypeIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.attachmentDownloadProgressIndex, objKey, object.realmGet$attachmentDownloadProgress(), false);
            String realmGet$previewImageFilePath = object.realmGet$previewImageFilePath();
            if (realmGet$previewImageFilePath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.previewImageFilePathIndex, objKey, realmGet$previewImageFilePath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.previewImageFilePathIndex, objKey, false);
            }
            Date realmGet$downloadedTime = object.realmGet$downloadedTime();
            if (realmGet$downloadedTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.downloadedTimeIndex, objKey, realmGet$downloadedTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.downloadedTimeIndex, objKey, false);
            }
        }
    }

    /**
     * Builds a one-line dump of all 28 columns in schema order, e.g. LorleTia =
     * proxy[{checklistId:c1},{attachmentId:a1},...]. An object that fails RealmObject.isValid
     * returns Invalid object before any getter runs.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LorleTia = proxy[");
        stringBuilder.append("{checklistId:");
        stringBuilder.append(realmGet$checklistId() != null ? realmGet$checklistId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachmentId:");
        stringBuilder.append(realmGet$attachmentId() != null ? realmGet$attachmentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{apiAttachmentId:");
        // The required strings are appended without the null test. StringBuilder writes null for a
        // null String anyway, so the output shape is the same as for the other fields.
        stringBuilder.append(realmGet$apiAttachmentId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{apiRequestId:");
        stringBuilder.append(realmGet$apiRequestId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdBy:");
        // Links print only the target type name, not their contents. The dump therefore stays one
        // level deep, and a cycle through links can't make it recurse.
        stringBuilder.append(realmGet$createdBy() != null ? "AttachmentCreator" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileLink:");
        stringBuilder.append(realmGet$fileLink() != null ? realmGet$fileLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comments:");
        stringBuilder.append(realmGet$comments() != null ? realmGet$comments() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filename:");
        stringBuilder.append(realmGet$filename() != null ? realmGet$filename() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{previewLink:");
        stringBuilder.append(realmGet$previewLink() != null ? realmGet$previewLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selfLink:");
        stringBuilder.append(realmGet$selfLink() != null ? realmGet$selfLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{size:");
        stringBuilder.append(realmGet$size() != null ? realmGet$size() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filePath:");
        stringBuilder.append(realmGet$filePath() != null ? realmGet$filePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncStatus:");
        // Primitive values are appended directly; a syncStatus of 2 prints as {syncStatus:2}.
        stringBuilder.append(realmGet$syncStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoSyncStatus:");
        stringBuilder.append(realmGet$photoSyncStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSaved:");
        stringBuilder.append(realmGet$isSaved());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentId:");
        stringBuilder.append(realmGet$documentId() != null ? realmGet$documentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userProvidedFileName:");
        stringBuilder.append(realmGet$userProvidedFileName() != null ? realmGet$userProvidedFileName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uploadStatus:");
        stringBuilder.append(realmGet$uploadStatus() != null ? "DRAttachmentUploadResult" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentAttachmentComments:");
        stringBuilder.append(realmGet$documentAttachmentComments() != null ? realmGet$documentAttachmentComments() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentAttachmentUIID:");
        stringBuilder.append(realmGet$documentAttachmentUIID() != null ? realmGet$documentAttachmentUIID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachmentDownLoadStatus:");
        stringBuilder.append(realmGet$attachmentDownLoadStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isTemplateAttachment:");
        stringBuilder.append(realmGet$isTemplateAttachment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachmentType:");
        stringBuilder.append(realmGet$attachmentType() != null ? realmGet$attachmentType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachmentDownloadProgress:");
        stringBuilder.append(realmGet$attachmentDownloadProgress());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{previewImageFilePath:");
        stringBuilder.append(realmGet$previewImageFilePath() != null ? realmGet$previewImageFilePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downloadedTime:");
        stringBuilder.append(realmGet$downloadedTime() != null ? realmGet$downloadedTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns this object's ProxyState. Other proxies' link setters and the copy helpers read it
     * to get this row's object key and owning Realm.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Holds the column key of each LorleTia property, one field per property, in the same order as
     * the schema builder. Accessors read these keys through the proxy's columnInfo field.
     */
    public static final class LorleTiaColumnInfo extends ColumnInfo {
        public long checklistIdIndex;
        public long attachmentIdIndex;
        public long apiAttachmentIdIndex;
        public long apiRequestIdIndex;
        public long categoryIndex;
        public long createdAtIndex;
        public long createdByIndex;
        public long fileLinkIndex;
        public long commentsIndex;
        public long filenameIndex;
        public long previewLinkIndex;
        public long selfLinkIndex;
        public long sizeIndex;
        public long filePathIndex;
        public long syncStatusIndex;
        public long photoSyncStatusIndex;
        public long isSavedIndex;
        public long documentIdIndex;
        public long userProvidedFileNameIndex;
        public long uploadStatusIndex;
        public long documentAttachmentCommentsIndex;
        public long documentAttachmentUIIDIndex;
        public long attachmentDownLoadStatusIndex;
        public long isTemplateAttachmentIndex;
        public long attachmentTypeIndex;
        public long attachmentDownloadProgressIndex;
        public long previewImageFilePathIndex;
        public long downloadedTimeIndex;

        public LorleTiaColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the 28 columns registered below.
            super(28, true);
            // Looks up the LorleTia object schema by name. Each addColumnDetails call then records
            // a column under its Java field name and stored name, which are identical here, and
            // returns its key. Each name must match one passed to the schema builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LorleTia");
            this.checklistIdIndex = addColumnDetails("checklistId", "checklistId", objectSchemaInfo);
            this.attachmentIdIndex = addColumnDetails("attachmentId", "attachmentId", objectSchemaInfo);
            this.apiAttachmentIdIndex = addColumnDetails("apiAttachmentId", "apiAttachmentId", objectSchemaInfo);
            this.apiRequestIdIndex = addColumnDetails("apiRequestId", "apiRequestId", objectSchemaInfo);
            this.categoryIndex = addColumnDetails("category", "category", objectSchemaInfo);
            this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.fileLinkIndex = addColumnDetails("fileLink", "fileLink", objectSchemaInfo);
            this.commentsIndex = addColumnDetails("comments", "comments", objectSchemaInfo);
            this.filenameIndex = addColumnDetails("filename", "filename", objectSchemaInfo);
            this.previewLinkIndex = addColumnDetails("previewLink", "previewLink", objectSchemaInfo);
            this.selfLinkIndex = addColumnDetails("selfLink", "selfLink", objectSchemaInfo);
            this.sizeIndex = addColumnDetails("size", "size", objectSchemaInfo);
            this.filePathIndex = addColumnDetails("filePath", "filePath", objectSchemaInfo);
            this.syncStatusIndex = addColumnDetails("syncStatus", "syncStatus", objectSchemaInfo);
            this.photoSyncStatusIndex = addColumnDetails("photoSyncStatus", "photoSyncStatus", objectSchemaInfo);
            this.isSavedIndex = addColumnDetails("isSaved", "isSaved", objectSchemaInfo);
            this.documentIdIndex = addColumnDetails("documentId", "documentId", objectSchemaInfo);
            this.userProvidedFileNameIndex = addColumnDetails("userProvidedFileName", "userProvidedFileName", objectSchemaInfo);
            this.uploadStatusIndex = addColumnDetails("uploadStatus", "uploadStatus", objectSchemaInfo);
            this.documentAttachmentCommentsIndex = addColumnDetails("documentAttachmentComments", "documentAttachmentComments", objectSchemaInfo);
            this.documentAttachmentUIIDIndex = addColumnDetails("documentAttachmentUIID", "documentAttachmentUIID", objectSchemaInfo);
            this.attachmentDownLoadStatusIndex = addColumnDetails("attachmentDownLoadStatus", "attachmentDownLoadStatus", objectSchemaInfo);
            this.isTemplateAttachmentIndex = addColumnDetails("isTemplateAttachment", "isTemplateAttachment", objectSchemaInfo);
            this.attachmentTypeIndex = addColumnDetails("attachmentType", "attachmentType", objectSchemaInfo);
            this.attachmentDownloadProgressIndex = addColumnDetails("attachmentDownloadProgress", "attachmentDownloadProgress", objectSchemaInfo);
            this.previewImageFilePathIndex = addColumnDetails("previewImageFilePath", "previewImageFilePath", objectSchemaInfo);
            this.downloadedTimeIndex = addColumnDetails("downloadedTime", "downloadedTime", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the one from src; both are cast to LorleTiaColumnInfo
         * without a check. A new column needs a line here as well as in the constructor, the
         * schema builder and the accessors, or dst keeps a stale key.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final LorleTiaColumnInfo srcInfo = (LorleTiaColumnInfo) src;
            final LorleTiaColumnInfo dstInfo = (LorleTiaColumnInfo) dst;
            dstInfo.checklistIdIndex = srcInfo.checklistIdIndex;
            dstInfo.attachmentIdIndex = srcInfo.attachmentIdIndex;
            dstInfo.apiAttachmentIdIndex = srcInfo.apiAttachmentIdIndex;
            dstInfo.apiRequestIdIndex = srcInfo.apiRequestIdIndex;
            dstInfo.categoryIndex = srcInfo.categoryIndex;
            dstInfo.createdAtIndex = srcInfo.createdAtIndex;
            dstInfo.createdByIndex = srcInfo.createdByIndex;
            dstInfo.fileLinkIndex = srcInfo.fileLinkIndex;
            dstInfo.commentsIndex = srcInfo.commentsIndex;
            dstInfo.filenameIndex = srcInfo.filenameIndex;
            dstInfo.previewLinkIndex = srcInfo.previewLinkIndex;
            dstInfo.selfLinkIndex = srcInfo.selfLinkIndex;
            dstInfo.sizeIndex = srcInfo.sizeIndex;
            dstInfo.filePathIndex = srcInfo.filePathIndex;
            dstInfo.syncStatusIndex = srcInfo.syncStatusIndex;
            dstInfo.photoSyncStatusIndex = srcInfo.photoSyncStatusIndex;
            dstInfo.isSavedIndex = srcInfo.isSavedIndex;
            dstInfo.documentIdIndex = srcInfo.documentIdIndex;
            dstInfo.userProvidedFileNameIndex = srcInfo.userProvidedFileNameIndex;
            dstInfo.uploadStatusIndex = srcInfo.uploadStatusIndex;
            dstInfo.documentAttachmentCommentsIndex = srcInfo.documentAttachmentCommentsIndex;
            dstInfo.documentAttachmentUIIDIndex = srcInfo.documentAttachmentUIIDIndex;
            dstInfo.attachmentDownLoadStatusIndex = srcInfo.attachmentDownLoadStatusIndex;
            dstInfo.isTemplateAttachmentIndex = srcInfo.isTemplateAttachmentIndex;
            dstInfo.attachmentTypeIndex = srcInfo.attachmentTypeIndex;
            dstInfo.attachmentDownloadProgressIndex = srcInfo.attachmentDownloadProgressIndex;
            dstInfo.previewImageFilePathIndex = srcInfo.previewImageFilePathIndex;
            dstInfo.downloadedTimeIndex = srcInfo.downloadedTimeIndex;
        }
    }
}
