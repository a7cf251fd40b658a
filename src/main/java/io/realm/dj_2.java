/*
 * Maps the ItpFileAttachmentUploadRequest model onto a table of fourteen columns, so that each
 * realmGet$/realmSet$ override reads or writes a column on the row held in proxyState instead of a
 * Java field. The nested ColumnInfo looks up each column's long key by property name, and the
 * accessors use those keys. The static helpers move data in both directions. copyOrUpdate, insert
 * and insertList write an outside object's values into the table, matching existing rows by the
 * primaryKey string, and createDetachedCopy copies a managed row back into a plain object. Each of
 * these paths lists the columns by hand, so a new column must be added to the ColumnInfo, the
 * expected schema, the accessors and every copy, insert and toString path.
 */
package io.realm;

import com.oracle.aconex.data.itp.itpModels.ItpFileAttachmentUploadRequest;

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
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import outline.Outline;

@SuppressWarnings("all")
public final class dj_2 extends ItpFileAttachmentUploadRequest implements RealmObjectProxy {

    /**
     * Holds one column key per persisted field, resolved by name in the object schema fetched
     * under the name "ItpFileAttachmentUploadRequest". The literal 14 passed to super equals the
     * number of key fields here and the number of properties declared in
     * createExpectedObjectSchemaInfo, so keep all three equal when adding a column.
     */
    public static final class ItpFileAttachmentUploadRequestColumnInfo extends ColumnInfo {
        public long filePathColumn;
        public long fileNameColumn;
        public long attachmentIdColumn;
        public long commentColumn;
        public long activityIdColumn;
        public long fileSizeColumn;
        public long attachmentTypeColumn;
        public long requestIdentifierColumn;
        public long requestTypeColumn;
        public long timeStampColumn;
        public long primaryKeyColumn;
        public long itpIdColumn;
        public long syncStatusColumn;
        public long projectIdColumn;

        public ItpFileAttachmentUploadRequestColumnInfo(OsSchemaInfo schemaInfo) {
            super(14, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ItpFileAttachmentUploadRequest");
            // Each property name is passed twice to a, together with the object schema, and the
            // returned long becomes that field's key. Keep each name identical to the one declared
            // in createExpectedObjectSchemaInfo, as every pair here is.
            this.filePathColumn = a("filePath", "filePath", objectSchemaInfo);
            this.fileNameColumn = a("fileName", "fileName", objectSchemaInfo);
            this.attachmentIdColumn = a("attachmentId", "attachmentId", objectSchemaInfo);
            this.commentColumn = a("comment", "comment", objectSchemaInfo);
            this.activityIdColumn = a("activityId", "activityId", objectSchemaInfo);
            this.fileSizeColumn = a("fileSize", "fileSize", objectSchemaInfo);
            this.attachmentTypeColumn = a("attachmentType", "attachmentType", objectSchemaInfo);
            this.requestIdentifierColumn = a("requestIdentifier", "requestIdentifier", objectSchemaInfo);
            this.requestTypeColumn = a("requestType", "requestType", objectSchemaInfo);
            this.timeStampColumn = a("timeStamp", "timeStamp", objectSchemaInfo);
            this.primaryKeyColumn = a("primaryKey", "primaryKey", objectSchemaInfo);
            this.itpIdColumn = a("itpId", "itpId", objectSchemaInfo);
            this.syncStatusColumn = a("syncStatus", "syncStatus", objectSchemaInfo);
            this.projectIdColumn = a("projectId", "projectId", objectSchemaInfo);
        }

        // Copies all column keys from one column info to another.
        @Override
        public final void b(ColumnInfo other, ColumnInfo dst) {
            // Both arguments are cast to this subtype, so passing any other ColumnInfo throws
            // ClassCastException before any key is copied.
            final ItpFileAttachmentUploadRequestColumnInfo src = (ItpFileAttachmentUploadRequestColumnInfo) other;
            final ItpFileAttachmentUploadRequestColumnInfo dstInfo = (ItpFileAttachmentUploadRequestColumnInfo) dst;
            // Every key of src overwrites the same key in dstInfo. A key added to this class needs
            // its own line here, or dst keeps its old value for that column.
            dstInfo.filePathColumn = src.filePathColumn;
            dstInfo.fileNameColumn = src.fileNameColumn;
            dstInfo.attachmentIdColumn = src.attachmentIdColumn;
            dstInfo.commentColumn = src.commentColumn;
            dstInfo.activityIdColumn = src.activityIdColumn;
            dstInfo.fileSizeColumn = src.fileSizeColumn;
            dstInfo.attachmentTypeColumn = src.attachmentTypeColumn;
            dstInfo.requestIdentifierColumn = src.requestIdentifierColumn;
            dstInfo.requestTypeColumn = src.requestTypeColumn;
            dstInfo.timeStampColumn = src.timeStampColumn;
            dstInfo.primaryKeyColumn = src.primaryKeyColumn;
            dstInfo.itpIdColumn = src.itpIdColumn;
            dstInfo.syncStatusColumn = src.syncStatusColumn;
            dstInfo.projectIdColumn = src.projectIdColumn;
        }
    }

    /**
     * Built once during class initialization by createExpectedObjectSchemaInfo, and shared by
     * every instance because it is static and final.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys used by every accessor; this field is assigned only in L, from the context's c
     * value.
     */
    public ItpFileAttachmentUploadRequestColumnInfo columnInfo;
    /**
     * Row binding for this proxy. It stays null until L runs, and L treats that null as the signal
     * to bind.
     */
    public ProxyState<ItpFileAttachmentUploadRequest> proxyState;

    public dj_2() {
        proxyState.c();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public final void L() {
        // Returning when proxyState is already set makes repeated calls harmless: a later call
        // cannot rebind the proxy to another row or realm.
        if (proxyState != null) {
            return;
        }
        // Whatever the context in BaseRealm.m holds at this moment is what the proxy keeps, with
        // no checks. That context must therefore describe this object before L runs.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (ItpFileAttachmentUploadRequestColumnInfo) context.c;
        this.proxyState = new ProxyState<ItpFileAttachmentUploadRequest>(this);
        // The realm from context.a goes to proxyState.e and the row from context.b to
        // proxyState.c; context.d and context.e are copied into f and g.
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Every getter calls d on the realm in proxyState.e before touching the row, then reads the
     * column through its key from columnInfo. Keep that order when adding a field, as every
     * accessor here does.
     */
    @Override
    public String realmGet$filePath() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.filePathColumn);
    }

    @Override
    public void realmSet$filePath(String value) {
        if (proxyState.b) {
            if (!proxyState.f) { return; }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.filePathColumn, row.P());
            } else {
                row.c().J(columnInfo.filePathColumn, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.filePathColumn);
        } else {
            proxyState.c.a(columnInfo.filePathColumn, value);
        }
    }

    @Override
    public String realmGet$fileName() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.fileNameColumn);
    }

    /**
     * Same two routes as realmSet$filePath, targeting fileNameColumn. With b set and f clear, the
     * new name is dropped without any error.
     */
    @Override
    public void realmSet$fileName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) { return; }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.fileNameColumn, row.P());
            } else {
                row.c().J(columnInfo.fileNameColumn, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.fileNameColumn);
        } else {
            proxyState.c.a(columnInfo.fileNameColumn, value);
        }
    }

    @Override
    public String realmGet$attachmentId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.attachmentIdColumn);
    }

    /**
     * attachmentId follows the filePath pattern, so a null clears the column rather than storing
     * an empty string.
     */
    @Override
    public void realmSet$attachmentId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) { return; }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.attachmentIdColumn, row.P());
            } else {
                row.c().J(columnInfo.attachmentIdColumn, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.attachmentIdColumn);
        } else {
            proxyState.c.a(columnInfo.attachmentIdColumn, value);
        }
    }

    @Override
    public String realmGet$comment() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.commentColumn);
    }

    /**
     * comment uses the same routing. No length or content check is made here, so any string
     * reaches the column unchanged.
     */
    @Override
    public void realmSet$comment(String value) {
        if (proxyState.b) {
            if (!proxyState.f) { return; }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.commentColumn, row.P());
            } else {
                row.c().J(columnInfo.commentColumn, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.commentColumn);
        } else {
            proxyState.c.a(columnInfo.commentColumn, value);
        }
    }

    @Override
    public String realmGet$activityId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.activityIdColumn);
    }

    /**
     * activityId follows the same null-or-string routing as the other string setters.
     */
    @Override
    public void realmSet$activityId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) { return; }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.activityIdColumn, row.P());
            } else {
                row.c().J(columnInfo.activityIdColumn, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.activityIdColumn);
        } else {
            proxyState.c.a(columnInfo.activityIdColumn, value);
        }
    }

    /**
     * fileSize is a STRING column, so the size comes back as the stored text without parsing; any
     * numeric use needs its own conversion.
     */
    @Override
    public String realmGet$fileSize() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.fileSizeColumn);
    }

    /**
     * Same two-route write as filePath, for fileSizeColumn. The value is stored as given, never
     * checked as a number.
     */
    @Override
    public void realmSet$fileSize(String value) {
        if (proxyState.b) {
            if (!proxyState.f) { return; }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.fileSizeColumn, row.P());
            } else {
                row.c().J(columnInfo.fileSizeColumn, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.fileSizeColumn);
        } else {
            proxyState.c.a(columnInfo.fileSizeColumn, value);
        }
    }

    @Override
    public String realmGet$attachmentType() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.attachmentTypeColumn);
    }

    /**
     * attachmentType follows the filePath routing, for attachmentTypeColumn.
     */
    @Override
    public void realmSet$attachmentType(String value) {
        if (proxyState.b) {
            if (!proxyState.f) { return; }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.attachmentTypeColumn, row.P());
            } else {
                row.c().J(columnInfo.attachmentTypeColumn, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.attachmentTypeColumn);
        } else {
            proxyState.c.a(columnInfo.attachmentTypeColumn, value);
        }
    }

    @Override
    public String realmGet$requestIdentifier() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.requestIdentifierColumn);
    }

    /**
     * requestIdentifier follows the same two routes; nothing here ties it to primaryKey, so the
     * two can hold different values.
     */
    @Override
    public void realmSet$requestIdentifier(String value) {
        if (proxyState.b) {
            if (!proxyState.f) { return; }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.requestIdentifierColumn, row.P());
            } else {
                row.c().J(columnInfo.requestIdentifierColumn, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.requestIdentifierColumn);
        } else {
            proxyState.c.a(columnInfo.requestIdentifierColumn, value);
        }
    }

    /**
     * A nullable integer column. The row's g is tested first, so a null cell returns null instead
     * of a number. Otherwise the long from A is cast to int, which keeps only the low 32 bits: a
     * stored 4294967297 reads back as 1.
     */
    @Override
    public Integer realmGet$requestType() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.requestTypeColumn)) {
            return null;
        }
        return (int) proxyState.c.A(columnInfo.requestTypeColumn);
    }

    /**
     * Same routing as the string setters, but non-null values go through H on the row.c() route
     * and through f on the direct route, instead of J and a.
     */
    @Override
    public void realmSet$requestType(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) { return; }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.requestTypeColumn, row.P());
            } else {
                row.c().H(columnInfo.requestTypeColumn, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.requestTypeColumn);
        } else {
            proxyState.c.f(columnInfo.requestTypeColumn, value);
        }
    }

    /**
     * Unlike requestType, the long from A is returned without narrowing, boxed to Long, so the
     * full 64-bit range is read back; a null cell still yields null through g.
     */
    @Override
    public Long realmGet$timeStamp() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.timeStampColumn)) {
            return null;
        }
        return proxyState.c.A(columnInfo.timeStampColumn);
    }

    @Override
    public void realmSet$timeStamp(Long value) {
        if (proxyState.b) {
            if (!proxyState.f) { return; }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.timeStampColumn, row.P());
            } else {
                row.c().H(columnInfo.timeStampColumn, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.timeStampColumn);
        } else {
            proxyState.c.f(columnInfo.timeStampColumn, value);
        }
    }

    /**
     * Read like any other string column. This getter is also how copyOrUpdate, insert and
     * insertList obtain the key that locates the row.
     */
    @Override
    public String realmGet$primaryKey() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.primaryKeyColumn);
    }

    @Override
    public void realmSet$primaryKey(String value) {
        // Primary key fields are not allowed to be changed once the object is managed.
        if (!proxyState.b) {
            // With proxyState.b set, the call falls through and the value is ignored. Otherwise it
            // always throws what Outline.exceptionFor builds, so no path through this proxy writes
            // the primaryKey column.
            throw Outline.exceptionFor(proxyState.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$itpId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.itpIdColumn);
    }

    /**
     * itpId uses the same string routing as filePath, for itpIdColumn.
     */
    @Override
    public void realmSet$itpId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) { return; }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.itpIdColumn, row.P());
            } else {
                row.c().J(columnInfo.itpIdColumn, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.itpIdColumn);
        } else {
            proxyState.c.a(columnInfo.itpIdColumn, value);
        }
    }

    /**
     * Read like requestType: g decides null, and any other value is narrowed from long to int, so
     * only values in int range come back unchanged.
     */
    @Override
    public Integer realmGet$syncStatus() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.syncStatusColumn)) {
            return null;
        }
        return (int) proxyState.c.A(columnInfo.syncStatusColumn);
    }

    @Override
    public void realmSet$syncStatus(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) { return; }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.syncStatusColumn, row.P());
            } else {
                row.c().H(columnInfo.syncStatusColumn, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.syncStatusColumn);
        } else {
            proxyState.c.f(columnInfo.syncStatusColumn, value);
        }
    }

    @Override
    public String realmGet$projectId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.projectIdColumn);
    }

    /**
     * projectId follows the filePath routing. It is the last of the fourteen columns in every list
     * in this class.
     */
    @Override
    public void realmSet$projectId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) { return; }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.projectIdColumn, row.P());
            } else {
                row.c().J(columnInfo.projectIdColumn, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.projectIdColumn);
        } else {
            proxyState.c.a(columnInfo.projectIdColumn, value);
        }
    }

    /**
     * Declares the fourteen properties in the same order as the ColumnInfo keys: eleven STRING and
     * three INTEGER. requestType, syncStatus and the Java Long timeStamp are the three INTEGER
     * columns. primaryKey is the only property whose first boolean argument is true. The 14 given
     * to the Builder equals the number of b calls, and the result of d is returned.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(14, "ItpFileAttachmentUploadRequest");
        builder.b("filePath", RealmFieldType.STRING, false, false, false);
        builder.b("fileName", RealmFieldType.STRING, false, false, false);
        builder.b("attachmentId", RealmFieldType.STRING, false, false, false);
        builder.b("comment", RealmFieldType.STRING, false, false, false);
        builder.b("activityId", RealmFieldType.STRING, false, false, false);
        builder.b("fileSize", RealmFieldType.STRING, false, false, false);
        builder.b("attachmentType", RealmFieldType.STRING, false, false, false);
        builder.b("requestIdentifier", RealmFieldType.STRING, false, false, false);
        builder.b("requestType", RealmFieldType.INTEGER, false, false, false);
        builder.b("timeStamp", RealmFieldType.INTEGER, false, false, false);
        builder.b("primaryKey", RealmFieldType.STRING, true, false, false);
        builder.b("itpId", RealmFieldType.STRING, false, false, false);
        builder.b("syncStatus", RealmFieldType.INTEGER, false, false, false);
        builder.b("projectId", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    /**
     * A factory that builds a new ColumnInfo for the given schema on every call, so callers need
     * not name the nested class.
     */
    @SuppressWarnings("cast")
    public static ItpFileAttachmentUploadRequestColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ItpFileAttachmentUploadRequestColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed counterpart of realmObject in realm. An unfrozen proxy bound to a realm
     * with an equal c.c is returned as is, and one whose realm's b differs by identity is
     * rejected. Otherwise cache, keyed by the source object, is consulted first. With update set,
     * a row having the same primaryKey is overwritten in place; in every other case a new row is
     * built from all fourteen values.
     */
    public static ItpFileAttachmentUploadRequest copyOrUpdate(Realm realm, ItpFileAttachmentUploadRequestColumnInfo columnInfo, ItpFileAttachmentUploadRequest realmObject, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        // Frozen objects skip this block and are copied like unmanaged ones.
        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
            final BaseRealm otherBaseRealm = ((RealmObjectProxy) realmObject).u().e;
            if (otherBaseRealm != null) {
                // Realms are compared by the identity of their b values; a mismatch aborts the
                // copy with IllegalArgumentException before anything is written.
                if (otherBaseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An equal c.c on both realms means the object already belongs here, so it is
                // returned without any write.
                if (otherBaseRealm.c.c.equals(realm.c.c)) {
                    return realmObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // A source already copied earlier in the same operation returns its existing proxy, so
        // repeated references do not produce repeated rows.
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (ItpFileAttachmentUploadRequest) cachedRealmObject;
        }
        ItpFileAttachmentUploadRequest proxyObject = null;
        boolean canUpdate = update;
        // Update mode first looks for a row by primary key: a null key is searched with h, and a
        // non-null key with i. A result of -1 means no row matched and falls through to the create
        // path. For example, update set with key "K1" absent creates a new row holding "K1".
        if (canUpdate) {
            Table table = realm.W(ItpFileAttachmentUploadRequest.class);
            long pkColumnIndex = columnInfo.primaryKeyColumn;
            String value = realmObject.realmGet$primaryKey();
            long rowIndex;
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled with this realm, the found row and columnInfo just
                    // before the proxy is constructed. The call to a in finally runs even if
                    // construction throws.
                    objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    proxyObject = new dj_2();
                    cache.put(realmObject, (RealmObjectProxy) proxyObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // Overwrites the matched row with the source's values: String columns go through t,
        // requestType and syncStatus through j, and timeStamp through l, with y called after all
        // fourteen are set. The proxy returned is the one bound to that row above.
        if (canUpdate) {
            Table table = realm.W(ItpFileAttachmentUploadRequest.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.filePathColumn, realmObject.realmGet$filePath());
            builder.t(columnInfo.fileNameColumn, realmObject.realmGet$fileName());
            builder.t(columnInfo.attachmentIdColumn, realmObject.realmGet$attachmentId());
            builder.t(columnInfo.commentColumn, realmObject.realmGet$comment());
            builder.t(columnInfo.activityIdColumn, realmObject.realmGet$activityId());
            builder.t(columnInfo.fileSizeColumn, realmObject.realmGet$fileSize());
            builder.t(columnInfo.attachmentTypeColumn, realmObject.realmGet$attachmentType());
            builder.t(columnInfo.requestIdentifierColumn, realmObject.realmGet$requestIdentifier());
            builder.j(columnInfo.requestTypeColumn, realmObject.realmGet$requestType());
            builder.l(columnInfo.timeStampColumn, realmObject.realmGet$timeStamp());
            builder.t(columnInfo.primaryKeyColumn, realmObject.realmGet$primaryKey());
            builder.t(columnInfo.itpIdColumn, realmObject.realmGet$itpId());
            builder.j(columnInfo.syncStatusColumn, realmObject.realmGet$syncStatus());
            builder.t(columnInfo.projectIdColumn, realmObject.realmGet$projectId());
            builder.y();
        } else {
            RealmObjectProxy cachedCopy = cache.get(realmObject);
            if (cachedCopy != null) {
                proxyObject = (ItpFileAttachmentUploadRequest) cachedCopy;
            } else {
                // Create path: the same fourteen values go into a new builder, and x yields the
                // new UncheckedRow. A proxy is then bound to that row through the context, using
                // the column info that realm.n.e returns for this class rather than the columnInfo
                // argument.
                Table table = realm.W(ItpFileAttachmentUploadRequest.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.filePathColumn, realmObject.realmGet$filePath());
                builder.t(columnInfo.fileNameColumn, realmObject.realmGet$fileName());
                builder.t(columnInfo.attachmentIdColumn, realmObject.realmGet$attachmentId());
                builder.t(columnInfo.commentColumn, realmObject.realmGet$comment());
                builder.t(columnInfo.activityIdColumn, realmObject.realmGet$activityId());
                builder.t(columnInfo.fileSizeColumn, realmObject.realmGet$fileSize());
                builder.t(columnInfo.attachmentTypeColumn, realmObject.realmGet$attachmentType());
                builder.t(columnInfo.requestIdentifierColumn, realmObject.realmGet$requestIdentifier());
                builder.j(columnInfo.requestTypeColumn, realmObject.realmGet$requestType());
                builder.l(columnInfo.timeStampColumn, realmObject.realmGet$timeStamp());
                builder.t(columnInfo.primaryKeyColumn, realmObject.realmGet$primaryKey());
                builder.t(columnInfo.itpIdColumn, realmObject.realmGet$itpId());
                builder.j(columnInfo.syncStatusColumn, realmObject.realmGet$syncStatus());
                builder.t(columnInfo.projectIdColumn, realmObject.realmGet$projectId());
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
                copyContext.b(realm, row, realm.n.e(ItpFileAttachmentUploadRequest.class), false, Collections.<String>emptyList());
                proxyObject = new dj_2();
                copyContext.a();
                cache.put(realmObject, (RealmObjectProxy) proxyObject);
            }
        }
        return proxyObject;
    }

    /**
     * Writes object's fields straight through native table calls and returns the row index used,
     * without creating a proxy. A row is found by primary key or created with it, the index is
     * cached against the object, and every other column is then overwritten.
     */
    public static long insert(Realm realm, ItpFileAttachmentUploadRequest object, HashMap<RealmModel, Long> cache) {
        // An unfrozen proxy from a realm with an equal c.c needs no write: its row's P value is
        // returned, and cache is left untouched.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(ItpFileAttachmentUploadRequest.class);
        // The table's a_5 is the handle passed to every native call below. Column keys come from
        // realm.n.e for this class, not from a parameter.
        long tableNativePtr = table.a_5;
        ItpFileAttachmentUploadRequestColumnInfo columnInfo = (ItpFileAttachmentUploadRequestColumnInfo) realm.n.e(ItpFileAttachmentUploadRequest.class);
        long pkColumnIndex = columnInfo.primaryKeyColumn;
        String primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex;
        // Null and non-null keys use different native finders. Every object with a null primaryKey
        // finds the same first null-keyed row, so two such objects inserted in turn end up as one
        // row holding the second object's values.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means no match, so a row is created that already carries the key. For example, key
        // "R7" absent from the table gives a new row, and its index is used for every write below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Each column is written whether or not it changed, and a null getter result sets the cell
        // to null. Inserting over an existing row therefore clears every column the new object
        // leaves null.
        String realmGet$filePath = object.realmGet$filePath();
        if (realmGet$filePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filePathColumn, rowIndex, realmGet$filePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.filePathColumn, rowIndex, false);
        }
        String realmGet$fileName = object.realmGet$fileName();
        if (realmGet$fileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileNameColumn, rowIndex, realmGet$fileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileNameColumn, rowIndex, false);
        }
        String realmGet$attachmentId = object.realmGet$attachmentId();
        if (realmGet$attachmentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachmentIdColumn, rowIndex, realmGet$attachmentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attachmentIdColumn, rowIndex, false);
        }
        String realmGet$comment = object.realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColumn, rowIndex, realmGet$comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentColumn, rowIndex, false);
        }
        String realmGet$activityId = object.realmGet$activityId();
        if (realmGet$activityId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activityIdColumn, rowIndex, realmGet$activityId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activityIdColumn, rowIndex, false);
        }
        String realmGet$fileSize = object.realmGet$fileSize();
        if (realmGet$fileSize != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileSizeColumn, rowIndex, realmGet$fileSize, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileSizeColumn, rowIndex, false);
        }
        String realmGet$attachmentType = object.realmGet$attachmentType();
        if (realmGet$attachmentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachmentTypeColumn, rowIndex, realmGet$attachmentType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attachmentTypeColumn, rowIndex, false);
        }
        String realmGet$requestIdentifier = object.realmGet$requestIdentifier();
        if (realmGet$requestIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requestIdentifierColumn, rowIndex, realmGet$requestIdentifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.requestIdentifierColumn, rowIndex, false);
        }
        // Integer values are unboxed and sent through nativeSetLong, the same call used for the
        // Long timeStamp.
        Integer realmGet$requestType = object.realmGet$requestType();
        if (realmGet$requestType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.requestTypeColumn, rowIndex, realmGet$requestType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.requestTypeColumn, rowIndex, false);
        }
        Long realmGet$timeStamp = object.realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.timeStampColumn, rowIndex, realmGet$timeStamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampColumn, rowIndex, false);
        }
        // primaryKey is skipped between timeStamp and itpId because the row was chosen by it and
        // already holds that key.
        String realmGet$itpId = object.realmGet$itpId();
        if (realmGet$itpId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itpIdColumn, rowIndex, realmGet$itpId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itpIdColumn, rowIndex, false);
        }
        Integer realmGet$syncStatus = object.realmGet$syncStatus();
        if (realmGet$syncStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncStatusColumn, rowIndex, realmGet$syncStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.syncStatusColumn, rowIndex, false);
        }
        String realmGet$projectId = object.realmGet$projectId();
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdColumn, rowIndex, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectIdColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert over an iterator. The table handle, column info and key column are
     * fetched once, then each element goes through the same find-or-create step and per-column
     * writes. Elements already in cache are skipped, so an object that appears twice is written
     * once. Nothing is returned; row indices are left in cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.W(ItpFileAttachmentUploadRequest.class);
        long tableNativePtr = table.a_5;
        ItpFileAttachmentUploadRequestColumnInfo columnInfo = (ItpFileAttachmentUploadRequestColumnInfo) realm.n.e(ItpFileAttachmentUploadRequest.class);
        long pkColumnIndex = columnInfo.primaryKeyColumn;
        ItpFileAttachmentUploadRequest object = null;
        while (objects.hasNext()) {
            // Every element is cast to ItpFileAttachmentUploadRequest, so an element of another
            // model type throws ClassCastException there, after the earlier elements have already
            // been written.
            object = (ItpFileAttachmentUploadRequest) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A proxy from the same realm is only recorded in cache with its row's P
                    // value, and continue skips all writes for it.
                    if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                        cache.put(object, proxy.u().c.P());
                        continue;
                    }
                }
                // From here the body matches insert: null keys share the first null-keyed row, -1
                // leads to createRowWithPrimaryKey, and the index is cached before any column is
                // written.
                String primaryKeyValue = object.realmGet$primaryKey();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$filePath = object.realmGet$filePath();
                if (realmGet$filePath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.filePathColumn, rowIndex, realmGet$filePath, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.filePathColumn, rowIndex, false);
                }
                String realmGet$fileName = object.realmGet$fileName();
                if (realmGet$fileName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fileNameColumn, rowIndex, realmGet$fileName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fileNameColumn, rowIndex, false);
                }
                String realmGet$attachmentId = object.realmGet$attachmentId();
                if (realmGet$attachmentId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attachmentIdColumn, rowIndex, realmGet$attachmentId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.attachmentIdColumn, rowIndex, false);
                }
                String realmGet$comment = object.realmGet$comment();
                if (realmGet$comment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentColumn, rowIndex, realmGet$comment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentColumn, rowIndex, false);
                }
                String realmGet$activityId = object.realmGet$activityId();
                if (realmGet$activityId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.activityIdColumn, rowIndex, realmGet$activityId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.activityIdColumn, rowIndex, false);
                }
                String realmGet$fileSize = object.realmGet$fileSize();
                if (realmGet$fileSize != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fileSizeColumn, rowIndex, realmGet$fileSize, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fileSizeColumn, rowIndex, false);
                }
                String realmGet$attachmentType = object.realmGet$attachmentType();
                if (realmGet$attachmentType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attachmentTypeColumn, rowIndex, realmGet$attachmentType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.attachmentTypeColumn, rowIndex, false);
                }
                String realmGet$requestIdentifier = object.realmGet$requestIdentifier();
                if (realmGet$requestIdentifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.requestIdentifierColumn, rowIndex, realmGet$requestIdentifier, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.requestIdentifierColumn, rowIndex, false);
                }
                Integer realmGet$requestType = object.realmGet$requestType();
                if (realmGet$requestType != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.requestTypeColumn, rowIndex, realmGet$requestType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.requestTypeColumn, rowIndex, false);
                }
                Long realmGet$timeStamp = object.realmGet$timeStamp();
                if (realmGet$timeStamp != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.timeStampColumn, rowIndex, realmGet$timeStamp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeStampColumn, rowIndex, false);
                }
                String realmGet$itpId = object.realmGet$itpId();
                if (realmGet$itpId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itpIdColumn, rowIndex, realmGet$itpId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itpIdColumn, rowIndex, false);
                }
                Integer realmGet$syncStatus = object.realmGet$syncStatus();
                if (realmGet$syncStatus != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.syncStatusColumn, rowIndex, realmGet$syncStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.syncStatusColumn, rowIndex, false);
                }
                String realmGet$projectId = object.realmGet$projectId();
                if (realmGet$projectId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.projectIdColumn, rowIndex, realmGet$projectId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.projectIdColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain, unmanaged ItpFileAttachmentUploadRequest holding realmObject's current
     * values; a null source returns null. cache maps each source to its copy and to the smallest
     * depth at which it was reached. A source seen before at the same or a smaller depth returns
     * that copy untouched. One reached now at a smaller depth reuses its copy, lowers the recorded
     * depth and copies the fields again.
     */
    public static ItpFileAttachmentUploadRequest createDetachedCopy(ItpFileAttachmentUploadRequest realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ItpFileAttachmentUploadRequest unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ItpFileAttachmentUploadRequest();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: a copy cached at depth 3 is returned as is when reached at depth 3 or 5.
            // Reached at depth 1, its depth becomes 1 and the field copy below runs again into the
            // same object.
            if (currentDepth >= cachedObject.a) {
                return (ItpFileAttachmentUploadRequest) cachedObject.b;
            } else {
                unmanagedObject = (ItpFileAttachmentUploadRequest) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // The cast requires realmObject to be a RealmObjectProxy; a plain model instance throws
        // ClassCastException here.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        // Deep copy of realmObject to unmanagedObject which is a cached instance.
        ItpFileAttachmentUploadRequest realmObjectSource = realmObject;
        ItpFileAttachmentUploadRequest realmObjectCopy = unmanagedObject;
        // The copy is the model class itself, not this proxy, so its setters are the model's own,
        // and the primaryKey restriction above does not apply to it. Each source getter still
        // reads through this proxy's row.
        realmObjectCopy.realmSet$filePath(realmObjectSource.realmGet$filePath());
        realmObjectCopy.realmSet$fileName(realmObjectSource.realmGet$fileName());
        realmObjectCopy.realmSet$attachmentId(realmObjectSource.realmGet$attachmentId());
        realmObjectCopy.realmSet$comment(realmObjectSource.realmGet$comment());
        realmObjectCopy.realmSet$activityId(realmObjectSource.realmGet$activityId());
        realmObjectCopy.realmSet$fileSize(realmObjectSource.realmGet$fileSize());
        realmObjectCopy.realmSet$attachmentType(realmObjectSource.realmGet$attachmentType());
        realmObjectCopy.realmSet$requestIdentifier(realmObjectSource.realmGet$requestIdentifier());
        realmObjectCopy.realmSet$requestType(realmObjectSource.realmGet$requestType());
        realmObjectCopy.realmSet$timeStamp(realmObjectSource.realmGet$timeStamp());
        realmObjectCopy.realmSet$primaryKey(realmObjectSource.realmGet$primaryKey());
        realmObjectCopy.realmSet$itpId(realmObjectSource.realmGet$itpId());
        realmObjectCopy.realmSet$syncStatus(realmObjectSource.realmGet$syncStatus());
        realmObjectCopy.realmSet$projectId(realmObjectSource.realmGet$projectId());
        return unmanagedObject;
    }

    /**
     * Gives "Invalid object" for a proxy that RealmObject.isValid rejects. Otherwise it lists
     * every field as {name:value}, comma-separated, after the "ItpFileAttachmentUploadRequest =
     * proxy[" prefix, with null fields printed as the word null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ItpFileAttachmentUploadRequest = proxy[");
        stringBuilder.append("{filePath:");
        // Each non-null field is read twice, once for the test and once to append, so each field
        // costs two accessor calls.
        stringBuilder.append(realmGet$filePath() != null ? realmGet$filePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileName:");
        stringBuilder.append(realmGet$fileName() != null ? realmGet$fileName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachmentId:");
        stringBuilder.append(realmGet$attachmentId() != null ? realmGet$attachmentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment:");
        stringBuilder.append(realmGet$comment() != null ? realmGet$comment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activityId:");
        stringBuilder.append(realmGet$activityId() != null ? realmGet$activityId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileSize:");
        stringBuilder.append(realmGet$fileSize() != null ? realmGet$fileSize() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachmentType:");
        stringBuilder.append(realmGet$attachmentType() != null ? realmGet$attachmentType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requestIdentifier:");
        stringBuilder.append(realmGet$requestIdentifier() != null ? realmGet$requestIdentifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requestType:");
        stringBuilder.append(realmGet$requestType() != null ? realmGet$requestType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStamp:");
        stringBuilder.append(realmGet$timeStamp() != null ? realmGet$timeStamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itpId:");
        stringBuilder.append(realmGet$itpId() != null ? realmGet$itpId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncStatus:");
        stringBuilder.append(realmGet$syncStatus() != null ? realmGet$syncStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectId:");
        // The projectId text and the closing "}]" are passed to Outline.concat together with the
        // builder, and its result is the string returned.
        return Outline.concat(stringBuilder, realmGet$projectId() != null ? realmGet$projectId() : "null", "}]");
    }

    // Returns the proxy state of this managed object.
    @Override
    public ProxyState<?> u() {
        // Returns the field as is, so the result is null before L has run. copyOrUpdate, insert
        // and insertList read the other object's e and c through this method.
        return proxyState;
    }
}
