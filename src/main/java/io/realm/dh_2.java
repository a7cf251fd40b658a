/*
 * Maps PhotosItem objects onto rows of a Realm table. Each proxy reads and writes its fields
 * through a Row, using column indexes held in an a_2. A new dh_2 takes its Realm, row and column
 * info from the per-thread BaseRealm.objectContext, so callers must set that context, construct
 * the proxy, then clear it, as copyOrUpdate does. Setters take one path while the proxy is under
 * construction and another after it. The static methods describe the expected schema and copy
 * objects into a Realm, by OsObjectBuilder or by direct native writes keyed on attachmentId. They
 * also build detached unmanaged copies, sharing a cache map across linked objects.
 */
package io.realm;

import com.oracle.aconex.data.issues.issuesmodel.PhotosItem;

import errors.RealmErrors;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import account.model.User2;
import text.StringBuilders;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Subclass of PhotosItem whose getters and setters override the model's own and go through
 * proxyState and columnInfo instead of Java fields.
 */
public final class dh_2 extends PhotosItem
        implements RealmObjectProxy {

    /**
     * Holds the column index of each of the 15 PhotosItem properties, looked up by name from the
     * schema. Every accessor and static writer below finds its column through these fields, so
     * they must match the table that is actually open.
     */
    public static final class a_2 extends ColumnInfo {
        /**
         * One index field per property, in the same order as the addColumnDetails calls in the
         * constructor.
         */
        public long fullImageIndex;
        public long nameIndex;
        public long sizeIndex;
        public long commentIndex;
        public long typeIndex;
        public long thumbnailImageIndex;
        public long issueStatusIndex;
        public long capturedAtIndex;
        public long updatedAtIndex;
        public long userIndex;
        public long updatedByIndex;
        public long attachmentIdIndex;
        public long absolutePathIndex;
        public long syncStatusIndex;
        public long photoSourceIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 15 passed to the superclass equals the number of addColumnDetails calls that
            // follow, so adding a property means changing both.
            super(15, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PhotosItem");
            // Each call passes the same property name twice and stores the index that
            // addColumnDetails returns for it.
            this.fullImageIndex = addColumnDetails("fullImage", "fullImage", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.sizeIndex = addColumnDetails("size", "size", objectSchemaInfo);
            this.commentIndex = addColumnDetails("comment", "comment", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.thumbnailImageIndex = addColumnDetails("thumbnailImage", "thumbnailImage", objectSchemaInfo);
            this.issueStatusIndex = addColumnDetails("issueStatus", "issueStatus", objectSchemaInfo);
            this.capturedAtIndex = addColumnDetails("capturedAt", "capturedAt", objectSchemaInfo);
            this.updatedAtIndex = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.userIndex = addColumnDetails("user", "user", objectSchemaInfo);
            this.updatedByIndex = addColumnDetails("updatedBy", "updatedBy", objectSchemaInfo);
            this.attachmentIdIndex = addColumnDetails("attachmentId", "attachmentId", objectSchemaInfo);
            this.absolutePathIndex = addColumnDetails("absolutePath", "absolutePath", objectSchemaInfo);
            this.syncStatusIndex = addColumnDetails("syncStatus", "syncStatus", objectSchemaInfo);
            this.photoSourceIndex = addColumnDetails("photoSource", "photoSource", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo other, ColumnInfo dest) {
            final a_2 src = (a_2) other;
            final a_2 dst = (a_2) dest;
            dst.fullImageIndex = src.fullImageIndex;
            dst.nameIndex = src.nameIndex;
            dst.sizeIndex = src.sizeIndex;
            dst.commentIndex = src.commentIndex;
            dst.typeIndex = src.typeIndex;
            dst.thumbnailImageIndex = src.thumbnailImageIndex;
            dst.issueStatusIndex = src.issueStatusIndex;
            dst.capturedAtIndex = src.capturedAtIndex;
            dst.updatedAtIndex = src.updatedAtIndex;
            dst.userIndex = src.userIndex;
            dst.updatedByIndex = src.updatedByIndex;
            dst.attachmentIdIndex = src.attachmentIdIndex;
            dst.absolutePathIndex = src.absolutePathIndex;
            dst.syncStatusIndex = src.syncStatusIndex;
            dst.photoSourceIndex = src.photoSourceIndex;
        }
    }

    /**
     * Assigned only in realm$injectObjectContext and null until then, yet every accessor
     * dereferences it.
     */
    public a_2 columnInfo;
    /**
     * Ties this proxy to its Realm and row. It also carries the underConstruction,
     * acceptDefaultValue and excludeFields values that the setters check.
     */
    public ProxyState<PhotosItem> proxyState;
    /**
     * Built once at class initialisation from createExpectedObjectSchemaInfo, listing the 15
     * properties this proxy expects the PhotosItem table to have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public dh_2() {
        // proxyState must already have been filled by realm$injectObjectContext when this body
        // runs, or this call dereferences null. After it, setters stop taking their
        // underConstruction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Idempotent: once proxyState exists the method returns at once, so the thread context is
        // read only on the first call.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context the caller filled just before constructing this proxy.
        // copyOrUpdate calls set, builds a dh_2, then calls clear, so the values must be copied
        // out now.
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (a_2) realmThreadState.columnInfo;
        // The new ProxyState takes the realm, row, acceptDefaultValue flag and excluded field
        // names exactly as the context holds them at this moment.
        this.proxyState = new ProxyState<PhotosItem>(this);
        proxyState.realm = realmThreadState.realm;
        proxyState.row = realmThreadState.row;
        proxyState.acceptDefaultValue = realmThreadState.acceptDefaultValue;
        proxyState.excludeFields = realmThreadState.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash depends only on the Realm file path, the table name and the row's object key.
        // Two proxies for the same row therefore hash alike, and a null path or name adds 0.
        final ProxyState<PhotosItem> proxyObj = this.proxyState;
        String realmPath = proxyObj.realm.configuration.canonicalPath;
        String tableName = proxyObj.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();
        // Worked example: with null path and table name and object key 5, the high 32 bits are
        // zero, so the xor yields 5. The result is (527 * 31 + 0) * 31 + 5 = 506452. Shift binds
        // tighter than xor, so the high half is folded into the low half.
        return ((527 + (realmPath != null ? realmPath.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public String toString() {
        // Each getter below calls checkIfValid, so this check must come first for a deleted object
        // or closed Realm to print a fixed text instead of failing.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Link fields print the fixed class name FiledMetaDataUser rather than the linked user's
        // contents, so linked objects are never read here. Any null field prints the text null.
        // The last value and the closing text are handed separately to StringBuilders.finish.
        return StringBuilders.finish(new StringBuilder("PhotosItem = proxy[{fullImage:")
                .append(realmGet$fullImage() != null ? realmGet$fullImage() : "null").append("},{name:")
                .append(realmGet$name() != null ? realmGet$name() : "null").append("},{size:")
                .append(realmGet$size() != null ? (Object) realmGet$size() : "null").append("},{comment:")
                .append(realmGet$comment() != null ? realmGet$comment() : "null").append("},{type:")
                .append(realmGet$type() != null ? realmGet$type() : "null").append("},{thumbnailImage:")
                .append(realmGet$thumbnailImage() != null ? realmGet$thumbnailImage() : "null")
                .append("},{issueStatus:").append(realmGet$issueStatus() != null ? realmGet$issueStatus() : "null")
                .append("},{capturedAt:")
                .append(realmGet$capturedAt() != null ? (Object) realmGet$capturedAt() : "null").append("},{updatedAt:")
                .append(realmGet$updatedAt() != null ? (Object) realmGet$updatedAt() : "null").append("},{user:")
                .append(realmGet$user() != null ? "FiledMetaDataUser" : "null").append("},{updatedBy:")
                .append(realmGet$updatedBy() == null ? "null" : "FiledMetaDataUser").append("},{attachmentId:")
                .append(realmGet$attachmentId() != null ? realmGet$attachmentId() : "null").append("},{absolutePath:")
                .append(realmGet$absolutePath() != null ? realmGet$absolutePath() : "null").append("},{syncStatus:")
                .append(realmGet$syncStatus() != null ? (Object) realmGet$syncStatus() : "null")
                .append("},{photoSource:"), realmGet$photoSource() != null ? realmGet$photoSource() : "null", "}]");
    }

    @Override
    public String realmGet$fullImage() {
        // Every getter calls checkIfValid before reading the row, so reading a closed Realm or a
        // deleted object fails at this check rather than in the row read.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.fullImageIndex);
    }

    @Override
    public void realmSet$fullImage(String value) {
        // Each scalar setter has the same two paths: a construction path that writes through the
        // Table by this row's key, and a normal path that checks validity and writes through the
        // Row.
        final ProxyState<PhotosItem> proxyObj = this.proxyState;
        if (proxyObj.underConstruction) {
            // With acceptDefaultValue false, the value is dropped without error during
            // construction and the column keeps whatever is already stored.
            if (!proxyObj.acceptDefaultValue) {
                return;
            }
            final Row row = proxyObj.row;
            // A null value and a non-null one go to different Table calls, both given the column
            // index and this row's object key. The method returns without calling checkIfValid.
            if (value == null) {
                row.getTable().I(columnInfo.fullImageIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.fullImageIndex, row.getObjectKey(), value);
            }
            return;
        }
        // After construction the Realm must be valid before writing. A null value clears the
        // column and any other string is stored as given.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.fullImageIndex);
        } else {
            proxyState.row.setString(columnInfo.fullImageIndex, value);
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    /**
     * Same two-path scheme as realmSet$fullImage, applied to the name column.
     */
    @Override
    public void realmSet$name(String value) {
        final ProxyState<PhotosItem> proxyObj = this.proxyState;
        if (proxyObj.underConstruction) {
            if (!proxyObj.acceptDefaultValue) {
                return;
            }
            final Row row = proxyObj.row;
            if (value == null) {
                row.getTable().I(columnInfo.nameIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.nameIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.nameIndex);
        } else {
            proxyState.row.setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    public Long realmGet$size() {
        proxyState.realm.checkIfValid();
        // The column is nullable, so a null cell is reported as null before getLong is called,
        // since getLong returns a primitive.
        if (proxyState.row.isNull(columnInfo.sizeIndex)) {
            return null;
        }
        return proxyState.row.getLong(columnInfo.sizeIndex);
    }

    @Override
    public void realmSet$size(Long value) {
        // Same scheme as the string setters, but a non-null Long goes to a different Table call
        // during construction and to setLong afterwards.
        final ProxyState<PhotosItem> proxyObj = this.proxyState;
        if (proxyObj.underConstruction) {
            if (!proxyObj.acceptDefaultValue) {
                return;
            }
            final Row row = proxyObj.row;
            if (value == null) {
                row.getTable().I(columnInfo.sizeIndex, row.getObjectKey());
            } else {
                row.getTable().H(columnInfo.sizeIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.sizeIndex);
        } else {
            // The Long unboxes for setLong; a null never reaches this line because the branch
            // above handles it.
            proxyState.row.setLong(columnInfo.sizeIndex, value);
        }
    }

    @Override
    public String realmGet$comment() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.commentIndex);
    }

    /**
     * Two-path setter as for fullImage, writing the comment column.
     */
    @Override
    public void realmSet$comment(String value) {
        final ProxyState<PhotosItem> proxyObj = this.proxyState;
        if (proxyObj.underConstruction) {
            if (!proxyObj.acceptDefaultValue) {
                return;
            }
            final Row row = proxyObj.row;
            if (value == null) {
                row.getTable().I(columnInfo.commentIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.commentIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.commentIndex);
        } else {
            proxyState.row.setString(columnInfo.commentIndex, value);
        }
    }

    @Override
    public String realmGet$type() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.typeIndex);
    }

    /**
     * Two-path setter as for fullImage, writing the type column.
     */
    @Override
    public void realmSet$type(String value) {
        final ProxyState<PhotosItem> proxyObj = this.proxyState;
        if (proxyObj.underConstruction) {
            if (!proxyObj.acceptDefaultValue) {
                return;
            }
            final Row row = proxyObj.row;
            if (value == null) {
                row.getTable().I(columnInfo.typeIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.typeIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.typeIndex);
        } else {
            proxyState.row.setString(columnInfo.typeIndex, value);
        }
    }

    @Override
    public String realmGet$thumbnailImage() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.thumbnailImageIndex);
    }

    /**
     * Two-path setter as for fullImage, writing the thumbnailImage column.
     */
    @Override
    public void realmSet$thumbnailImage(String value) {
        final ProxyState<PhotosItem> proxyObj = this.proxyState;
        if (proxyObj.underConstruction) {
            if (!proxyObj.acceptDefaultValue) {
                return;
            }
            final Row row = proxyObj.row;
            if (value == null) {
                row.getTable().I(columnInfo.thumbnailImageIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.thumbnailImageIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.thumbnailImageIndex);
        } else {
            proxyState.row.setString(columnInfo.thumbnailImageIndex, value);
        }
    }

    @Override
    public String realmGet$issueStatus() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.issueStatusIndex);
    }

    /**
     * Two-path setter as for fullImage, writing the issueStatus column.
     */
    @Override
    public void realmSet$issueStatus(String value) {
        final ProxyState<PhotosItem> proxyObj = this.proxyState;
        if (proxyObj.underConstruction) {
            if (!proxyObj.acceptDefaultValue) {
                return;
            }
            final Row row = proxyObj.row;
            if (value == null) {
                row.getTable().I(columnInfo.issueStatusIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.issueStatusIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.issueStatusIndex);
        } else {
            proxyState.row.setString(columnInfo.issueStatusIndex, value);
        }
    }

    @Override
    public Date realmGet$capturedAt() {
        proxyState.realm.checkIfValid();
        // A null timestamp cell is turned into null here instead of being passed to getDate.
        if (proxyState.row.isNull(columnInfo.capturedAtIndex)) {
            return null;
        }
        return proxyState.row.getDate(columnInfo.capturedAtIndex);
    }

    /**
     * Date version of the two-path setter. During construction a non-null Date goes to its own
     * Table call; afterwards it goes to setDate.
     */
    @Override
    public void realmSet$capturedAt(Date value) {
        final ProxyState<PhotosItem> proxyObj = this.proxyState;
        if (proxyObj.underConstruction) {
            if (!proxyObj.acceptDefaultValue) {
                return;
            }
            final Row row = proxyObj.row;
            if (value == null) {
                row.getTable().I(columnInfo.capturedAtIndex, row.getObjectKey());
            } else {
                row.getTable().E(columnInfo.capturedAtIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.capturedAtIndex);
        } else {
            proxyState.row.setDate(columnInfo.capturedAtIndex, value);
        }
    }

    @Override
    public Date realmGet$updatedAt() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.updatedAtIndex)) {
            return null;
        }
        return proxyState.row.getDate(columnInfo.updatedAtIndex);
    }

    /**
     * Same as realmSet$capturedAt, for the updatedAt column.
     */
    @Override
    public void realmSet$updatedAt(Date value) {
        final ProxyState<PhotosItem> proxyObj = this.proxyState;
        if (proxyObj.underConstruction) {
            if (!proxyObj.acceptDefaultValue) {
                return;
            }
            final Row row = proxyObj.row;
            if (value == null) {
                row.getTable().I(columnInfo.updatedAtIndex, row.getObjectKey());
            } else {
                row.getTable().E(columnInfo.updatedAtIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.updatedAtIndex);
        } else {
            proxyState.row.setDate(columnInfo.updatedAtIndex, value);
        }
    }

    @Override
    public User2 realmGet$user() {
        this.proxyState.realm.checkIfValid();
        // A link column is tested with isNullLink. An empty link returns null without touching the
        // User2 table.
        if (this.proxyState.row.isNullLink(columnInfo.userIndex)) {
            return null;
        }
        ProxyState<PhotosItem> proxyObj = this.proxyState;
        // The linked row's key from getLink is passed, with User2.class and an empty list, to
        // realm.i, and the result is cast to User2.
        return (User2) proxyObj.realm.i(User2.class, proxyObj.row.getLink(columnInfo.userIndex), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$user(User2 value) {
        final ProxyState<PhotosItem> proxyObj = this.proxyState;
        // The cast to Realm runs before any branch, so this setter needs the proxy to belong to a
        // Realm instance; any other BaseRealm subclass fails here with ClassCastException.
        final Realm realm = (Realm) proxyObj.realm;
        if (proxyObj.underConstruction) {
            if (!proxyObj.acceptDefaultValue) {
                return;
            }
            // Field names listed in excludeFields are left untouched during construction. This
            // check runs only after acceptDefaultValue has passed.
            if (proxyObj.excludeFields.contains("user")) {
                return;
            }
            // A managed value is used as is. An unmanaged User2 is replaced by the result of
            // realm.y before being linked.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = realm.y(value);
            }
            final Row row = proxyObj.row;
            if (value == null) {
                row.nullifyLink(columnInfo.userIndex);
            } else {
                // checkValidObject runs before the cast below, which needs value to be a
                // RealmObjectProxy whose proxyState carries a row.
                proxyState.checkValidObject(value);
                // The link stores the linked user's object key, not the Java object.
                row.getTable().G(columnInfo.userIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            }
            return;
        }
        // Outside construction there is no conversion of unmanaged values. The value goes straight
        // to checkValidObject, and its row key is then written with setLink.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.userIndex);
            // Returning here keeps a null value away from checkValidObject and from the
            // RealmObjectProxy cast below.
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.userIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
    }

    @Override
    public User2 realmGet$updatedBy() {
        // Reads the updatedBy link exactly as realmGet$user reads the user link.
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(columnInfo.updatedByIndex)) {
            return null;
        }
        ProxyState<PhotosItem> proxyObj = this.proxyState;
        return (User2) proxyObj.realm.i(User2.class, proxyObj.row.getLink(columnInfo.updatedByIndex), Collections.<String>emptyList());
    }

    /**
     * Same steps as realmSet$user, with updatedBy as both the excluded-field name and the column.
     */
    @Override
    public void realmSet$updatedBy(User2 value) {
        final ProxyState<PhotosItem> proxyObj = this.proxyState;
        final Realm realm = (Realm) proxyObj.realm;
        if (proxyObj.underConstruction) {
            if (!proxyObj.acceptDefaultValue) {
                return;
            }
            if (proxyObj.excludeFields.contains("updatedBy")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                value = realm.y(value);
            }
            final Row row = proxyObj.row;
            if (value == null) {
                row.nullifyLink(columnInfo.updatedByIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().G(columnInfo.updatedByIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.updatedByIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.updatedByIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
    }

    @Override
    public String realmGet$attachmentId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.attachmentIdIndex);
    }

    @Override
    public void realmSet$attachmentId(String value) {
        final ProxyState<PhotosItem> proxyObj = this.proxyState;
        // Any call after construction throws, even with an unchanged value. During construction
        // the call does nothing, because the key is written when the row is created, through
        // createRowWithPrimaryKey or the OsObjectBuilder.
        if (!proxyObj.underConstruction) {
            throw RealmErrors.newException(proxyObj.realm, "Primary key field 'attachmentId' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$absolutePath() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.absolutePathIndex);
    }

    @Override
    public void realmSet$absolutePath(String value) {
        final ProxyState<PhotosItem> proxyObj = this.proxyState;
        if (proxyObj.underConstruction) {
            if (!proxyObj.acceptDefaultValue) {
                return;
            }
            final Row row = proxyObj.row;
            if (value == null) {
                row.getTable().I(columnInfo.absolutePathIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.absolutePathIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.absolutePathIndex);
        } else {
            proxyState.row.setString(columnInfo.absolutePathIndex, value);
        }
    }

    @Override
    public Integer realmGet$syncStatus() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.syncStatusIndex)) {
            return null;
        }
        // The stored long is narrowed with an int cast, which keeps only the low 32 bits. A stored
        // 3 reads as 3, while a stored 4294967297 would read as 1.
        return (int) proxyState.row.getLong(columnInfo.syncStatusIndex);
    }

    /**
     * Integer version of the two-path setter. A non-null value is widened to long both for the
     * construction-time Table call and for setLong.
     */
    @Override
    public void realmSet$syncStatus(Integer value) {
        final ProxyState<PhotosItem> proxyObj = this.proxyState;
        if (proxyObj.underConstruction) {
            if (!proxyObj.acceptDefaultValue) {
                return;
            }
            final Row row = proxyObj.row;
            if (value == null) {
                row.getTable().I(columnInfo.syncStatusIndex, row.getObjectKey());
            } else {
                row.getTable().H(columnInfo.syncStatusIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.syncStatusIndex);
        } else {
            proxyState.row.setLong(columnInfo.syncStatusIndex, value);
        }
    }

    @Override
    public Integer realmGet$photoSource() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.photoSourceIndex)) {
            return null;
        }
        // Same null check and int narrowing as realmGet$syncStatus.
        return (int) proxyState.row.getLong(columnInfo.photoSourceIndex);
    }

    /**
     * Same scheme as realmSet$syncStatus, for the photoSource column.
     */
    @Override
    public void realmSet$photoSource(Integer value) {
        final ProxyState<PhotosItem> proxyObj = this.proxyState;
        if (proxyObj.underConstruction) {
            if (!proxyObj.acceptDefaultValue) {
                return;
            }
            final Row row = proxyObj.row;
            if (value == null) {
                row.getTable().I(columnInfo.photoSourceIndex, row.getObjectKey());
            } else {
                row.getTable().H(columnInfo.photoSourceIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.photoSourceIndex);
        } else {
            proxyState.row.setLong(columnInfo.photoSourceIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 15 here must equal the number of properties added below and the count passed by a_2
        // to its superclass.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(15, "PhotosItem");
        // Every scalar property passes false for all three flags except attachmentId. That is the
        // only one with true first, and it is the column insertOrUpdate and copyOrUpdate search
        // on.
        builder.addPersistedProperty("fullImage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("size", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("comment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("thumbnailImage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("issueStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("capturedAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("updatedAt", RealmFieldType.DATE, false, false, false);
        // Both link properties target the class named FiledMetaDataUser, which is the text
        // toString prints for them; on the Java side they are typed User2.
        builder.addPersistedLinkProperty("user", RealmFieldType.OBJECT, "FiledMetaDataUser");
        builder.addPersistedLinkProperty("updatedBy", RealmFieldType.OBJECT, "FiledMetaDataUser");
        builder.addPersistedProperty("attachmentId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("absolutePath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("syncStatus", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("photoSource", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        // Returns a new a_2 each time, so the indexes are looked up again from the given schema on
        // every call.
        return new a_2(schemaInfo);
    }

    /**
     * Writes one object straight into the table by row key, without creating a proxy, and returns
     * that key. Every column is overwritten from the object's getters.
     */
    public static long insertOrUpdate(Realm realm, PhotosItem object, Map<RealmModel, Long> cache) {
        // A frozen object skips this shortcut even when it comes from the same file, so its fields
        // are written like those of an unmanaged object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy2 = (RealmObjectProxy) object;
            // A live proxy from the same Realm file already has a row. Its key is returned, and
            // nothing is written or added to cache.
            if (proxy2.realmGet$proxyState().realm != null && proxy2.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(PhotosItem.class);
        // table.a_5 is passed as the first argument to every static Table native call below.
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(PhotosItem.class);
        long primaryKeyColumnIndex = columnInfo.attachmentIdIndex;
        String value = object.realmGet$attachmentId();
        // Looks up the row whose attachmentId matches, using the null search when the key itself
        // is null; -1 means no row has that key.
        long primaryKeyValue = value == null ? Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex) : Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, value);
        if (primaryKeyValue == -1) {
            // On no match, a row is created with this key, so past this point primaryKeyValue
            // always names a row. Example: key absent, find returns -1, and the new row's key is
            // used for every write below.
            primaryKeyValue = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, value);
        }
        // The object is mapped to its row key before any link is followed, so the same cache
        // passed to za_2.c0 below already holds this entry.
        cache.put(object, primaryKeyValue);

        // Each column is written whether or not it changed. A null in the object stores null, so
        // an existing row is fully replaced rather than merged.
        String value$fullImage = object.realmGet$fullImage();
        long index$fullImage = columnInfo.fullImageIndex;
        if (value$fullImage != null) {
            Table.nativeSetString(tableNativePtr, index$fullImage, primaryKeyValue, value$fullImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, index$fullImage, primaryKeyValue, false);
        }

        String value$name = object.realmGet$name();
        long index$name = columnInfo.nameIndex;
        if (value$name != null) {
            Table.nativeSetString(tableNativePtr, index$name, primaryKeyValue, value$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, index$name, primaryKeyValue, false);
        }

        // size is read as a Number and written with longValue(), keeping the full Long range.
        Number n$size = object.realmGet$size();
        long index$size = columnInfo.sizeIndex;
        if (n$size != null) {
            Table.nativeSetLong(tableNativePtr, index$size, primaryKeyValue, n$size.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, index$size, primaryKeyValue, false);
        }

        String value$comment = object.realmGet$comment();
        long index$comment = columnInfo.commentIndex;
        if (value$comment != null) {
            Table.nativeSetString(tableNativePtr, index$comment, primaryKeyValue, value$comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, index$comment, primaryKeyValue, false);
        }

        String value$type = object.realmGet$type();
        long index$type = columnInfo.typeIndex;
        if (value$type != null) {
            Table.nativeSetString(tableNativePtr, index$type, primaryKeyValue, value$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, index$type, primaryKeyValue, false);
        }

        String value$thumbnailImage = object.realmGet$thumbnailImage();
        long index$thumbnailImage = columnInfo.thumbnailImageIndex;
        if (value$thumbnailImage != null) {
            Table.nativeSetString(tableNativePtr, index$thumbnailImage, primaryKeyValue, value$thumbnailImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, index$thumbnailImage, primaryKeyValue, false);
        }

        String value$issueStatus = object.realmGet$issueStatus();
        long index$issueStatus = columnInfo.issueStatusIndex;
        if (value$issueStatus != null) {
            Table.nativeSetString(tableNativePtr, index$issueStatus, primaryKeyValue, value$issueStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, index$issueStatus, primaryKeyValue, false);
        }

        Date value$capturedAt = object.realmGet$capturedAt();
        long index$capturedAt = columnInfo.capturedAtIndex;
        if (value$capturedAt != null) {
            // Dates are stored as getTime(), milliseconds since the epoch.
            Table.nativeSetTimestamp(tableNativePtr, index$capturedAt, primaryKeyValue, value$capturedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, index$capturedAt, primaryKeyValue, false);
        }

        Date value$updatedAt = object.realmGet$updatedAt();
        long index$updatedAt = columnInfo.updatedAtIndex;
        if (value$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, index$updatedAt, primaryKeyValue, value$updatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, index$updatedAt, primaryKeyValue, false);
        }

        // A user already in cache is linked by its cached key. Otherwise za_2.c0 is called with
        // the same realm and cache, and the long it returns becomes the link. A null user clears
        // the link instead.
        User2 user$user = object.realmGet$user();
        if (user$user != null) {
            Long cachedUserIndex = cache.get(user$user);
            if (cachedUserIndex != null) {
                Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, primaryKeyValue, cachedUserIndex, false);
            } else {
                cachedUserIndex = za_2.c0(realm, user$user, cache);
                Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, primaryKeyValue, cachedUserIndex, false);
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userIndex, primaryKeyValue);
        }

        // Same cache-then-za_2.c0 steps as for user, applied to the updatedBy link.
        User2 user$updatedBy = object.realmGet$updatedBy();
        if (user$updatedBy != null) {
            Long cachedUserIndex = cache.get(user$updatedBy);
            if (cachedUserIndex != null) {
                Table.nativeSetLink(tableNativePtr, columnInfo.updatedByIndex, primaryKeyValue, cachedUserIndex, false);
            } else {
                cachedUserIndex = za_2.c0(realm, user$updatedBy, cache);
                Table.nativeSetLink(tableNativePtr, columnInfo.updatedByIndex, primaryKeyValue, cachedUserIndex, false);
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.updatedByIndex, primaryKeyValue);
        }

        // attachmentId is not among these writes, because the row was found or created by that
        // value above.
        String value$absolutePath = object.realmGet$absolutePath();
        long index$absolutePath = columnInfo.absolutePathIndex;
        if (value$absolutePath != null) {
            Table.nativeSetString(tableNativePtr, index$absolutePath, primaryKeyValue, value$absolutePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, index$absolutePath, primaryKeyValue, false);
        }

        Integer value$syncStatus = object.realmGet$syncStatus();
        long index$syncStatus = columnInfo.syncStatusIndex;
        if (value$syncStatus != null) {
            Table.nativeSetLong(tableNativePtr, index$syncStatus, primaryKeyValue, value$syncStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, index$syncStatus, primaryKeyValue, false);
        }

        Integer value$photoSource = object.realmGet$photoSource();
        long index$photoSource = columnInfo.photoSourceIndex;
        if (value$photoSource != null) {
            Table.nativeSetLong(tableNativePtr, index$photoSource, primaryKeyValue, value$photoSource, false);
        } else {
            Table.nativeSetNull(tableNativePtr, index$photoSource, primaryKeyValue, false);
        }

        // The returned key is the same one stored in cache for object.
        return primaryKeyValue;
    }

    /**
     * Bulk form of insertOrUpdate. The table, native handle, column info and key index are fetched
     * once, then each object from the iterator gets the same find-or-create and full-overwrite
     * steps.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.getTable(PhotosItem.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(PhotosItem.class);
        long primaryKeyColumnIndex = columnInfo.attachmentIdIndex;
        PhotosItem object = null;
        while (objects.hasNext()) {
            object = (PhotosItem) objects.next();
            // Objects already in cache are skipped entirely. This covers objects written earlier
            // in this loop and users or items reached through links.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        // A live proxy from the same file is only recorded with its existing key,
                        // and none of its fields are written.
                        cache.put(object, realmObjectProxy.realmGet$proxyState().row.getObjectKey());
                        continue;
                    }
                }
                String value = object.realmGet$attachmentId();
                // Same key lookup as in insertOrUpdate: null search for a null key, and -1 when
                // nothing matches.
                long primaryKeyValue = value == null ? Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex) : Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, value);
                if (primaryKeyValue == -1) {
                    primaryKeyValue = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, value);
                }
                cache.put(object, primaryKeyValue);

                String value$fullImage = object.realmGet$fullImage();
                long index$fullImage = columnInfo.fullImageIndex;
                if (value$fullImage != null) {
                    Table.nativeSetString(tableNativePtr, index$fullImage, primaryKeyValue, value$fullImage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, index$fullImage, primaryKeyValue, false);
                }

                String value$name = object.realmGet$name();
                long index$name = columnInfo.nameIndex;
                if (value$name != null) {
                    Table.nativeSetString(tableNativePtr, index$name, primaryKeyValue, value$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, index$name, primaryKeyValue, false);
                }

                Number n$size = object.realmGet$size();
                long index$size = columnInfo.sizeIndex;
                if (n$size != null) {
                    Table.nativeSetLong(tableNativePtr, index$size, primaryKeyValue, n$size.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, index$size, primaryKeyValue, false);
                }

                String value$comment = object.realmGet$comment();
                long index$comment = columnInfo.commentIndex;
                if (value$comment != null) {
                    Table.nativeSetString(tableNativePtr, index$comment, primaryKeyValue, value$comment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, index$comment, primaryKeyValue, false);
                }

                String value$type = object.realmGet$type();
                long index$type = columnInfo.typeIndex;
                if (value$type != null) {
                    Table.nativeSetString(tableNativePtr, index$type, primaryKeyValue, value$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, index$type, primaryKeyValue, false);
                }

                String value$thumbnailImage = object.realmGet$thumbnailImage();
                long index$thumbnailImage = columnInfo.thumbnailImageIndex;
                if (value$thumbnailImage != null) {
                    Table.nativeSetString(tableNativePtr, index$thumbnailImage, primaryKeyValue, value$thumbnailImage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, index$thumbnailImage, primaryKeyValue, false);
                }

                String value$issueStatus = object.realmGet$issueStatus();
                long index$issueStatus = columnInfo.issueStatusIndex;
                if (value$issueStatus != null) {
                    Table.nativeSetString(tableNativePtr, index$issueStatus, primaryKeyValue, value$issueStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, index$issueStatus, primaryKeyValue, false);
                }

                Date value$capturedAt = object.realmGet$capturedAt();
                long index$capturedAt = columnInfo.capturedAtIndex;
                if (value$capturedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, index$capturedAt, primaryKeyValue, value$capturedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, index$capturedAt, primaryKeyValue, false);
                }

                Date value$updatedAt = object.realmGet$updatedAt();
                long index$updatedAt = columnInfo.updatedAtIndex;
                if (value$updatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, index$updatedAt, primaryKeyValue, value$updatedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, index$updatedAt, primaryKeyValue, false);
                }

                User2 user$user = object.realmGet$user();
                if (user$user != null) {
                    // The raw HashMap needs a cast to Long here. The same map is handed to
                    // za_2.c0, so a user written through one object is found by later ones.
                    Long cachedUserIndex = (Long) cache.get(user$user);
                    if (cachedUserIndex != null) {
                        Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, primaryKeyValue, cachedUserIndex, false);
                    } else {
                        cachedUserIndex = za_2.c0(realm, user$user, cache);
                        Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, primaryKeyValue, cachedUserIndex, false);
                    }
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.userIndex, primaryKeyValue);
                }

                User2 user$updatedBy = object.realmGet$updatedBy();
                if (user$updatedBy != null) {
                    Long cachedUserIndex = (Long) cache.get(user$updatedBy);
                    if (cachedUserIndex != null) {
                        Table.nativeSetLink(tableNativePtr, columnInfo.updatedByIndex, primaryKeyValue, cachedUserIndex, false);
                    } else {
                        cachedUserIndex = za_2.c0(realm, user$updatedBy, cache);
                        Table.nativeSetLink(tableNativePtr, columnInfo.updatedByIndex, primaryKeyValue, cachedUserIndex, false);
                    }
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.updatedByIndex, primaryKeyValue);
                }

                String value$absolutePath = object.realmGet$absolutePath();
                long index$absolutePath = columnInfo.absolutePathIndex;
                if (value$absolutePath != null) {
                    Table.nativeSetString(tableNativePtr, index$absolutePath, primaryKeyValue, value$absolutePath, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, index$absolutePath, primaryKeyValue, false);
                }

                Integer value$syncStatus = object.realmGet$syncStatus();
                long index$syncStatus = columnInfo.syncStatusIndex;
                if (value$syncStatus != null) {
                    Table.nativeSetLong(tableNativePtr, index$syncStatus, primaryKeyValue, value$syncStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, index$syncStatus, primaryKeyValue, false);
                }

                Integer value$photoSource = object.realmGet$photoSource();
                long index$photoSource = columnInfo.photoSourceIndex;
                if (value$photoSource != null) {
                    Table.nativeSetLong(tableNativePtr, index$photoSource, primaryKeyValue, value$photoSource, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, index$photoSource, primaryKeyValue, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged PhotosItem holding the values of a managed one, following links through
     * za_2.b0. The shared cache records the depth at which each source was copied.
     */
    public static PhotosItem createDetachedCopy(PhotosItem realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // The cache maps each source object to a CacheData holding its copy and the smallest depth
        // at which it has been reached.
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        PhotosItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PhotosItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A source reached again at an equal or greater depth returns its existing copy
            // unchanged. Example: first seen at depth 2 and now at depth 3, it is returned as is;
            // seen now at depth 1, it is refilled below and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (PhotosItem) cachedObject.object;
            }
            unmanagedObject = (PhotosItem) cachedObject.object;
            // A shallower visit reuses the same unmanaged instance, so references handed out
            // earlier see the refilled values.
            cachedObject.minDepth = currentDepth;
        }
        PhotosItem unmanagedCopy = unmanagedObject;
        PhotosItem managedProxyWithData = realmObject;
        PhotosItem managedCopy = managedProxyWithData;
        Realm managedRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // Scalar fields are copied through the managed object's getters, each of which checks
        // Realm validity first.
        unmanagedCopy.realmSet$fullImage(managedCopy.realmGet$fullImage());
        unmanagedCopy.realmSet$name(managedCopy.realmGet$name());
        unmanagedCopy.realmSet$size(managedCopy.realmGet$size());
        unmanagedCopy.realmSet$comment(managedCopy.realmGet$comment());
        unmanagedCopy.realmSet$type(managedCopy.realmGet$type());
        unmanagedCopy.realmSet$thumbnailImage(managedCopy.realmGet$thumbnailImage());
        unmanagedCopy.realmSet$issueStatus(managedCopy.realmGet$issueStatus());
        unmanagedCopy.realmSet$capturedAt(managedCopy.realmGet$capturedAt());
        unmanagedCopy.realmSet$updatedAt(managedCopy.realmGet$updatedAt());
        // Linked users go through za_2.b0 one level deeper with the same cache, so a user reached
        // from both links is looked up in one shared map.
        unmanagedCopy.realmSet$user(za_2.b0(managedCopy.realmGet$user(), currentDepth + 1, cache));
        unmanagedCopy.realmSet$updatedBy(za_2.b0(managedCopy.realmGet$updatedBy(), currentDepth + 1, cache));
        unmanagedCopy.realmSet$attachmentId(managedCopy.realmGet$attachmentId());
        unmanagedCopy.realmSet$absolutePath(managedCopy.realmGet$absolutePath());
        unmanagedCopy.realmSet$syncStatus(managedCopy.realmGet$syncStatus());
        unmanagedCopy.realmSet$photoSource(managedCopy.realmGet$photoSource());
        return unmanagedObject;
    }

    /**
     * Returns a managed PhotosItem for object in this realm. It either reuses a proxy, overwrites
     * the row found by attachmentId when update is true, or creates a new row. Linked users are
     * copied through za_2.Z with the same cache and flags.
     */
    public static PhotosItem copyOrUpdate(Realm realm, a_2 columnInfo, PhotosItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().realm;
                // Proxies from a Realm on another thread are refused with
                // IllegalArgumentException; this check comes before the same-path test.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A live proxy already in this Realm file is returned as is. Frozen ones fall
                // through and are copied like unmanaged objects.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final ThreadLocal objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) objectContext.get();
        // An object already copied during this pass returns the proxy made for it earlier.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PhotosItem) cachedRealmObject;
        }
        boolean canUpdate;
        dh_2 objectProxy;
        // A row is searched for by attachmentId only when update is true. Otherwise, or when no
        // row matches, a new object is built below.
        if (update) {
            Table table = realm.getTable(PhotosItem.class);
            long pkColumnIndex = columnInfo.attachmentIdIndex;
            String value = object.realmGet$attachmentId();
            long rowIndex = value == null ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, value);
            if (rowIndex != -1) {
                try {
                    // The thread context is filled so the dh_2 constructor binds to the found row,
                    // with acceptDefaultValue false and no excluded fields.
                    realmThreadState.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    objectProxy = new dh_2();
                    cache.put(object, objectProxy);
                } finally {
                    // Cleared in finally so that a failure while constructing the proxy does not
                    // leave this row in the thread's context for the next proxy.
                    realmThreadState.clear();
                }
                canUpdate = true;
            } else {
                canUpdate = false;
                objectProxy = null;
            }
        } else {
            canUpdate = false;
            objectProxy = null;
        }

        PhotosItem result;
        if (canUpdate) {
            // Existing row: write every field, copying linked users into this Realm as needed.
            Table table = realm.getTable(PhotosItem.class);
            // The builder collects every column, and updateExistingTopLevelObject later writes
            // them onto the found row in one call.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.fullImageIndex, object.realmGet$fullImage());
            builder.addString(columnInfo.nameIndex, object.realmGet$name());
            builder.addInteger(columnInfo.sizeIndex, object.realmGet$size());
            builder.addString(columnInfo.commentIndex, object.realmGet$comment());
            builder.addString(columnInfo.typeIndex, object.realmGet$type());
            builder.addString(columnInfo.thumbnailImageIndex, object.realmGet$thumbnailImage());
            builder.addString(columnInfo.issueStatusIndex, object.realmGet$issueStatus());
            builder.addDate(columnInfo.capturedAtIndex, object.realmGet$capturedAt());
            builder.addDate(columnInfo.updatedAtIndex, object.realmGet$updatedAt());

            User2 userObj = object.realmGet$user();
            RealmSchema schema = realm.schema;
            if (userObj == null) {
                builder.addNull(columnInfo.userIndex);
            } else {
                User2 cachePathuser = (User2) cache.get(userObj);
                if (cachePathuser != null) {
                    builder.addObject(columnInfo.userIndex, cachePathuser);
                } else {
                    // A user not yet in the cache is copied through za_2.Z with update forced to
                    // true, and the returned object is added as the link.
                    builder.addObject(columnInfo.userIndex, za_2.Z(realm, (za_2.a_2) schema.getColumnInfo(User2.class), userObj, true, cache, flags));
                }
            }
            User2 updatedByObj = object.realmGet$updatedBy();
            if (updatedByObj == null) {
                builder.addNull(columnInfo.updatedByIndex);
            } else {
                User2 cachePathupdatedBy = (User2) cache.get(updatedByObj);
                if (cachePathupdatedBy != null) {
                    builder.addObject(columnInfo.updatedByIndex, cachePathupdatedBy);
                } else {
                    builder.addObject(columnInfo.updatedByIndex, za_2.Z(realm, (za_2.a_2) schema.getColumnInfo(User2.class), updatedByObj, true, cache, flags));
                }
            }

            // attachmentId is included as well; the row already carries this value, since it was
            // found by it.
            builder.addString(columnInfo.attachmentIdIndex, object.realmGet$attachmentId());
            builder.addString(columnInfo.absolutePathIndex, object.realmGet$absolutePath());
            builder.addInteger(columnInfo.syncStatusIndex, object.realmGet$syncStatus());
            builder.addInteger(columnInfo.photoSourceIndex, object.realmGet$photoSource());
            // Applies the collected values. The result is the proxy created for the found row
            // above, already stored in cache.
            builder.updateExistingTopLevelObject();
            result = objectProxy;
        } else {
            RealmObjectProxy cachedProxy = cache.get(object);
            if (cachedProxy != null) {
                result = (PhotosItem) cachedProxy;
            } else {
                Table table = realm.getTable(PhotosItem.class);
                // New object: scalar and key columns go into the builder, while links are set only
                // after the row exists, through the new proxy's setters.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.fullImageIndex, object.realmGet$fullImage());
                builder.addString(columnInfo.nameIndex, object.realmGet$name());
                builder.addInteger(columnInfo.sizeIndex, object.realmGet$size());
                builder.addString(columnInfo.commentIndex, object.realmGet$comment());
                builder.addString(columnInfo.typeIndex, object.realmGet$type());
                builder.addString(columnInfo.thumbnailImageIndex, object.realmGet$thumbnailImage());
                builder.addString(columnInfo.issueStatusIndex, object.realmGet$issueStatus());
                builder.addDate(columnInfo.capturedAtIndex, object.realmGet$capturedAt());
                builder.addDate(columnInfo.updatedAtIndex, object.realmGet$updatedAt());
                builder.addString(columnInfo.attachmentIdIndex, object.realmGet$attachmentId());
                builder.addString(columnInfo.absolutePathIndex, object.realmGet$absolutePath());
                builder.addInteger(columnInfo.syncStatusIndex, object.realmGet$syncStatus());
                builder.addInteger(columnInfo.photoSourceIndex, object.realmGet$photoSource());
                // createNewObject makes the row carrying every value added above, including
                // attachmentId.
                UncheckedRow row = builder.createNewObject();

                BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                RealmSchema schema = realm.schema;
                // The context is set and cleared around construction so the new proxy binds to
                // row. Its column info is taken from the schema, not from the columnInfo argument.
                newContext.set(realm, row, schema.getColumnInfo(PhotosItem.class), false, Collections.<String>emptyList());
                dh_2 newProxy = new dh_2();
                result = newProxy;
                newContext.clear();
                // The source is mapped to the new proxy before any link is followed, so the cache
                // passed to za_2.Z already holds it.
                cache.put(object, newProxy);

                User2 userObj = object.realmGet$user();
                if (userObj == null) {
                    // Because construction has finished, these setters take their checked path:
                    // checkIfValid, then setLink or nullifyLink.
                    newProxy.realmSet$user(null);
                } else {
                    User2 cacheuser = (User2) cache.get(userObj);
                    // A cached user is reused. Otherwise za_2.Z is called with the caller's update
                    // flag, which can be true here when update was requested but no row matched.
                    newProxy.realmSet$user(cacheuser == null ? za_2.Z(realm, (za_2.a_2) schema.getColumnInfo(User2.class), userObj, update, cache, flags) : cacheuser);
                }
                User2 updatedByObj = object.realmGet$updatedBy();
                if (updatedByObj == null) {
                    newProxy.realmSet$updatedBy(null);
                } else {
                    User2 cacheupdatedBy = (User2) cache.get(updatedByObj);
                    newProxy.realmSet$updatedBy(cacheupdatedBy == null ? za_2.Z(realm, (za_2.a_2) schema.getColumnInfo(User2.class), updatedByObj, update, cache, flags)
                            : cacheupdatedBy);
                }
            }
        }
        // Holds the proxy for the updated row, a proxy taken from the cache, or the new proxy.
        return result;
    }
}
