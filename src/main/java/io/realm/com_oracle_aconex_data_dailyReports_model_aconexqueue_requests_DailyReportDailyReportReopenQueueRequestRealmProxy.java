/*
 * Binds a model class with seven string fields to one row of its Realm table, so reads and writes
 * on a managed instance go straight to the stored row. The nested ColumnInfo resolves each field
 * name to a column key once per schema. Getters and setters reach the row through columnInfo and
 * proxyState, which realm$injectObjectContext fills from the same thread-local object context that
 * copy and copyOrUpdate set around each proxy construction. Static helpers move data between plain
 * objects and the table: copyOrUpdate chooses between copy (new row) and update (overwrite the row
 * matched by primaryKeyVal), insertOrUpdate writes fields through native table calls without
 * building proxies, and createDetachedCopy reads a managed row back into a plain instance.
 * Identity in equals and hashCode rests on realm path, table name and object key, not on field
 * values.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportDailyReportReopenQueueRequest;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

@SuppressWarnings("all")
public final class com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportDailyReportReopenQueueRequestRealmProxy extends DailyReportDailyReportReopenQueueRequest
    implements RealmObjectProxy {

    /**
     * Holds one column key per persisted field, resolved against the current schema; every get and
     * set on the proxy goes through these keys, so they must belong to the table the row lives in.
     */
    public static final class DailyReportDailyReportReopenQueueRequestColumnInfo extends ColumnInfo {
        public long primaryKeyValColKey;
        public long workRequestIdColKey;
        public long tagValueColKey;
        public long projectIdValColKey;
        public long uniqueIdColKey;
        public long dailyReportIdColKey;
        public long statusColKey;

        public DailyReportDailyReportReopenQueueRequestColumnInfo(OsSchemaInfo schemaInfo) {
            // Seven matches the number of addColumnDetails calls below; adding a field means
            // raising it and adding a key field, a line in copy and a schema property.
            super(7, true);
            // Each addColumnDetails call passes the Java field name and the stored column name,
            // which are identical here, and returns that column's key.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DailyReportDailyReportReopenQueueRequest");
            this.primaryKeyValColKey = addColumnDetails("primaryKeyVal", "primaryKeyVal", objectSchemaInfo);
            this.workRequestIdColKey = addColumnDetails("workRequestId", "workRequestId", objectSchemaInfo);
            this.tagValueColKey = addColumnDetails("tagValue", "tagValue", objectSchemaInfo);
            this.projectIdValColKey = addColumnDetails("projectIdVal", "projectIdVal", objectSchemaInfo);
            this.uniqueIdColKey = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.dailyReportIdColKey = addColumnDetails("dailyReportId", "dailyReportId", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the superclass takes the mutable flag and copy then fills in
         * every key from src.
         */
        DailyReportDailyReportReopenQueueRequestColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DailyReportDailyReportReopenQueueRequestColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume this ColumnInfo class; any other ColumnInfo fails with
            // ClassCastException. A key field left out of this list would keep its old or default
            // value in the destination.
            final DailyReportDailyReportReopenQueueRequestColumnInfo src = (DailyReportDailyReportReopenQueueRequestColumnInfo) rawSrc;
            final DailyReportDailyReportReopenQueueRequestColumnInfo dst = (DailyReportDailyReportReopenQueueRequestColumnInfo) rawDst;
            dst.primaryKeyValColKey = src.primaryKeyValColKey;
            dst.workRequestIdColKey = src.workRequestIdColKey;
            dst.tagValueColKey = src.tagValueColKey;
            dst.projectIdValColKey = src.projectIdValColKey;
            dst.uniqueIdColKey = src.uniqueIdColKey;
            dst.dailyReportIdColKey = src.dailyReportIdColKey;
            dst.statusColKey = src.statusColKey;
        }
    }

    /**
     * Built once when the class loads; the required flags here must agree with which setters below
     * accept null.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both are set only by realm$injectObjectContext, and every accessor dereferences them.
     */
    public DailyReportDailyReportReopenQueueRequestColumnInfo columnInfo;
    public ProxyState<DailyReportDailyReportReopenQueueRequest> proxyState;

    public com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportDailyReportReopenQueueRequestRealmProxy() {
        // From here on, setters write through to the row instead of treating values as defaults,
        // and the primary-key setter throws instead of ignoring the value.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns early once bound, so a second call keeps the first row and realm.
        if (this.proxyState != null) {
            return;
        }
        // Reads the realm, row, column info and options that copy or copyOrUpdate placed here just
        // before constructing the proxy; they clear the context right after, so binding has to
        // happen during construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DailyReportDailyReportReopenQueueRequestColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DailyReportDailyReportReopenQueueRequest>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$primaryKeyVal() {
        // Each getter checks the realm first and then reads the string straight from the row by
        // column key; no value is held in the object itself.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.primaryKeyValColKey);
    }

    @Override
    public final void realmSet$primaryKeyVal(String value) {
        // The row already received its key when it was created, so the incoming value is dropped.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // After construction any call throws, even with the value already stored; the realm check
        // runs first, so a failure there takes precedence.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'primaryKeyVal' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$workRequestId() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.workRequestIdColKey);
    }

    @Override
    public final void realmSet$workRequestId(String value) {
        // During construction the value is a field default: it is dropped unless the context
        // accepts defaults, and otherwise written with the trailing true, which marks it as a
        // default write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            // workRequestId is nullable in the schema, so null clears the column instead of
            // throwing.
            if (value == null) {
                row.getTable().setNull(columnInfo.workRequestIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.workRequestIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction null becomes setNull on the row; any other value overwrites the
        // stored string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.workRequestIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.workRequestIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$tagValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.tagValueColKey);
    }

    @Override
    public final void realmSet$tagValue(String value) {
        // tagValue is required in the schema, so null is rejected with IllegalArgumentException
        // both during and after construction, before anything is written.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tagValue' to null.");
            }
            row.getTable().setString(columnInfo.tagValueColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'tagValue' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.tagValueColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$projectIdVal() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.projectIdValColKey);
    }

    @Override
    public final void realmSet$projectIdVal(String value) {
        // projectIdVal is required, so it follows the tagValue pattern: null always throws.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'projectIdVal' to null.");
            }
            row.getTable().setString(columnInfo.projectIdValColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'projectIdVal' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.projectIdValColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.uniqueIdColKey);
    }

    @Override
    public final void realmSet$uniqueId(String value) {
        // uniqueId is required; same null rejection as tagValue.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uniqueId' to null.");
            }
            row.getTable().setString(columnInfo.uniqueIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'uniqueId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.uniqueIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$dailyReportId() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.dailyReportIdColKey);
    }

    @Override
    public final void realmSet$dailyReportId(String value) {
        // dailyReportId is required; same null rejection as tagValue.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dailyReportId' to null.");
            }
            row.getTable().setString(columnInfo.dailyReportIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'dailyReportId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.dailyReportIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    @Override
    public final void realmSet$status(String value) {
        // status is nullable and follows the workRequestId pattern, where null clears the column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares seven persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DailyReportDailyReportReopenQueueRequest", 7, 0);
        // primaryKeyVal is the primary key, and none of the seven properties is indexed.
        builder.addPersistedProperty("primaryKeyVal", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // Only workRequestId and status are declared without REQUIRED, which matches the two
        // setters that accept null.
        builder.addPersistedProperty("workRequestId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("tagValue", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("projectIdVal", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("uniqueId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("dailyReportId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("status", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * The returned info is the kind copyOrUpdate and update expect as their columnInfo argument.
     */
    public static DailyReportDailyReportReopenQueueRequestColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DailyReportDailyReportReopenQueueRequestColumnInfo(schemaInfo);
    }

    public static DailyReportDailyReportReopenQueueRequest copyOrUpdate(Realm realm, DailyReportDailyReportReopenQueueRequestColumnInfo columnInfo, DailyReportDailyReportReopenQueueRequest object, boolean update, HashMap<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy bound to a live realm is checked first; frozen and plain objects skip this block
        // and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A proxy owned by a realm on another thread cannot be read here, so the call is
            // rejected.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same realm path means the object already lives in this realm, so it
            // is returned as it is with no new row.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source was already handled earlier in the same operation, so its proxy
        // is reused and no second row is written.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DailyReportDailyReportReopenQueueRequest) cachedRealmObject;
        }

        DailyReportDailyReportReopenQueueRequest realmObject = null;
        boolean canUpdate = update;
        // With update set, the row whose primaryKeyVal equals the source's is looked up; on a
        // match a proxy is bound to it and update overwrites it, and otherwise the call falls back
        // to copy and inserts a new row.
        if (canUpdate) {
            Table table = realm.getTable(DailyReportDailyReportReopenQueueRequest.class);
            long pkColumnIndex = columnInfo.primaryKeyValColKey;
            String value = ((com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportDailyReportReopenQueueRequestRealmProxyInterface) object).realmGet$primaryKeyVal();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled only for the constructor; the finally clears it even
                    // if construction throws, so no stale row is left for the next proxy built on
                    // this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportDailyReportReopenQueueRequestRealmProxy();
                    // The mapping is recorded before update writes the fields.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Inserts a row holding all seven values from newObject and returns a proxy bound to it; a
     * source already in the cache returns its earlier proxy instead.
     */
    public static DailyReportDailyReportReopenQueueRequest copy(Realm realm, DailyReportDailyReportReopenQueueRequestColumnInfo columnInfo, DailyReportDailyReportReopenQueueRequest newObject, boolean update, HashMap<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DailyReportDailyReportReopenQueueRequest) cachedRealmObject;
        }

        com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportDailyReportReopenQueueRequestRealmProxyInterface realmObjectSource = (com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportDailyReportReopenQueueRequestRealmProxyInterface) newObject;

        Table table = realm.getTable(DailyReportDailyReportReopenQueueRequest.class);
        // Values are gathered in the builder and written in one createNewObject call; the caller's
        // flags are passed to the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.primaryKeyValColKey, realmObjectSource.realmGet$primaryKeyVal());
        builder.addString(columnInfo.workRequestIdColKey, realmObjectSource.realmGet$workRequestId());
        builder.addString(columnInfo.tagValueColKey, realmObjectSource.realmGet$tagValue());
        builder.addString(columnInfo.projectIdValColKey, realmObjectSource.realmGet$projectIdVal());
        builder.addString(columnInfo.uniqueIdColKey, realmObjectSource.realmGet$uniqueId());
        builder.addString(columnInfo.dailyReportIdColKey, realmObjectSource.realmGet$dailyReportId());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        UncheckedRow row = builder.createNewObject();

        // Wrap the new row in a managed proxy bound to this realm's column info.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Binds with the column info from the realm's schema, not with the columnInfo parameter.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DailyReportDailyReportReopenQueueRequest.class), false, Collections.<String>emptyList());
        DailyReportDailyReportReopenQueueRequest realmObject = new io.realm.com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportDailyReportReopenQueueRequestRealmProxy();
        objectContext.clear();
        // Cached so a later appearance of the same source in this operation reuses this proxy.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        return realmObject;
    }

    /**
     * Writes one object into the table without building a proxy and returns the row's object key.
     * An unfrozen proxy from this same realm file returns its key untouched. Otherwise the row is
     * found by primary key or created with it, and then all six other fields are overwritten, so a
     * null nullable field clears what was stored.
     */
    public static long insertOrUpdate(Realm realm, DailyReportDailyReportReopenQueueRequest object, HashMap<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DailyReportDailyReportReopenQueueRequest.class);
        long tableNativePtr = table.getNativePtr();
        DailyReportDailyReportReopenQueueRequestColumnInfo columnInfo = (DailyReportDailyReportReopenQueueRequestColumnInfo) realm.getSchema().getColumnInfo(DailyReportDailyReportReopenQueueRequest.class);
        long pkColumnIndex = columnInfo.primaryKeyValColKey;
        String primaryKeyValue = ((com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportDailyReportReopenQueueRequestRealmProxyInterface) object).realmGet$primaryKeyVal();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the lookup and goes straight to creating a row with a null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The source is cached before its fields are written, mapping it to the row key.
        cache.put(object, rowIndex);
        String realmGet$workRequestId = ((com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportDailyReportReopenQueueRequestRealmProxyInterface) object).realmGet$workRequestId();
        if (realmGet$workRequestId != null) {
            // The trailing false marks this as a normal write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.workRequestIdColKey, rowIndex, realmGet$workRequestId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.workRequestIdColKey, rowIndex, false);
        }
        String realmGet$tagValue = ((com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportDailyReportReopenQueueRequestRealmProxyInterface) object).realmGet$tagValue();
        if (realmGet$tagValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagValueColKey, rowIndex, realmGet$tagValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagValueColKey, rowIndex, false);
        }
        String realmGet$projectIdVal = ((com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportDailyReportReopenQueueRequestRealmProxyInterface) object).realmGet$projectIdVal();
        if (realmGet$projectIdVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdValColKey, rowIndex, realmGet$projectIdVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectIdValColKey, rowIndex, false);
        }
        String realmGet$uniqueId = ((com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportDailyReportReopenQueueRequestRealmProxyInterface) object).realmGet$uniqueId();
        if (realmGet$uniqueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uniqueIdColKey, rowIndex, realmGet$uniqueId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uniqueIdColKey, rowIndex, false);
        }
        String realmGet$dailyReportId = ((com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportDailyReportReopenQueueRequestRealmProxyInterface) object).realmGet$dailyReportId();
        if (realmGet$dailyReportId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dailyReportIdColKey, rowIndex, realmGet$dailyReportId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dailyReportIdColKey, rowIndex, false);
        }
        String realmGet$status = ((com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportDailyReportReopenQueueRequestRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: the table, native pointer and column info are looked up once,
     * and then each object gets the same treatment as in the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel,Long> cache) {
        Table table = realm.getTable(DailyReportDailyReportReopenQueueRequest.class);
        long tableNativePtr = table.getNativePtr();
        DailyReportDailyReportReopenQueueRequestColumnInfo columnInfo = (DailyReportDailyReportReopenQueueRequestColumnInfo) realm.getSchema().getColumnInfo(DailyReportDailyReportReopenQueueRequest.class);
        long pkColumnIndex = columnInfo.primaryKeyValColKey;
        DailyReportDailyReportReopenQueueRequest object = null;
        while (objects.hasNext()) {
            object = (DailyReportDailyReportReopenQueueRequest) objects.next();
            // Objects already in the cache are skipped, so an instance that appears twice in the
            // iterator is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A proxy from this same realm file only records its existing key; its fields
                    // are not written again.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportDailyReportReopenQueueRequestRealmProxyInterface) object).realmGet$primaryKeyVal();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Either way rowIndex now refers to a row holding this primary key, and all
                    // the field writes below target it.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$workRequestId = ((com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportDailyReportReopenQueueRequestRealmProxyInterface) object).realmGet$workRequestId();
                if (realmGet$workRequestId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.workRequestIdColKey, rowIndex, realmGet$workRequestId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.workRequestIdColKey, rowIndex, false);
                }
                String realmGet$tagValue = ((com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportDailyReportReopenQueueRequestRealmProxyInterface) object).realmGet$tagValue();
                if (realmGet$tagValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagValueColKey, rowIndex, realmGet$tagValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tagValueColKey, rowIndex, false);
                }
                String realmGet$projectIdVal = ((com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportDailyReportReopenQueueRequestRealmProxyInterface) object).realmGet$projectIdVal();
                if (realmGet$projectIdVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.projectIdValColKey, rowIndex, realmGet$projectIdVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.projectIdValColKey, rowIndex, false);
                }
                String realmGet$uniqueId = ((com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportDailyReportReopenQueueRequestRealmProxyInterface) object).realmGet$uniqueId();
                if (realmGet$uniqueId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uniqueIdColKey, rowIndex, realmGet$uniqueId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uniqueIdColKey, rowIndex, false);
                }
                String realmGet$dailyReportId = ((com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportDailyReportReopenQueueRequestRealmProxyInterface) object).realmGet$dailyReportId();
                if (realmGet$dailyReportId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dailyReportIdColKey, rowIndex, realmGet$dailyReportId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dailyReportIdColKey, rowIndex, false);
                }
                String realmGet$status = ((com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportDailyReportReopenQueueRequestRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns a plain, unbound instance holding the same seven values as the managed one, or null
     * for null input.
     */
    public static DailyReportDailyReportReopenQueueRequest createDetachedCopy(DailyReportDailyReportReopenQueueRequest realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DailyReportDailyReportReopenQueueRequest unmanagedObject;
        if (cachedObject == null) {
            // A first visit creates the plain object and caches it at depth 0 before its fields
            // are filled.
            unmanagedObject = new DailyReportDailyReportReopenQueueRequest();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedObject.minDepth <= 0) {
                // When the entry is already at depth 0, the earlier copy is complete and is
                // returned without reading the row again.
                return (DailyReportDailyReportReopenQueueRequest) cachedObject.object;
            }
            unmanagedObject = (DailyReportDailyReportReopenQueueRequest) cachedObject.object;
            // For example, an entry cached at minDepth 2 keeps the same object, drops to 0, and
            // then has its fields copied again below.
            cachedObject.minDepth = 0;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportDailyReportReopenQueueRequestRealmProxyInterface unmanagedCopy = (com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportDailyReportReopenQueueRequestRealmProxyInterface) unmanagedObject;
        com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportDailyReportReopenQueueRequestRealmProxyInterface realmSource = (com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportDailyReportReopenQueueRequestRealmProxyInterface) realmObject;
        // All seven fields are copied from the managed row, the primary key included.
        unmanagedCopy.realmSet$primaryKeyVal(realmSource.realmGet$primaryKeyVal());
        unmanagedCopy.realmSet$workRequestId(realmSource.realmGet$workRequestId());
        unmanagedCopy.realmSet$tagValue(realmSource.realmGet$tagValue());
        unmanagedCopy.realmSet$projectIdVal(realmSource.realmGet$projectIdVal());
        unmanagedCopy.realmSet$uniqueId(realmSource.realmGet$uniqueId());
        unmanagedCopy.realmSet$dailyReportId(realmSource.realmGet$dailyReportId());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());

        return unmanagedObject;
    }

    /**
     * Overwrites all seven columns of the row copyOrUpdate matched with newObject's values, then
     * returns the managed realmObject, not newObject. The primary key written is the same value
     * that row was matched on.
     */
    static DailyReportDailyReportReopenQueueRequest update(Realm realm, DailyReportDailyReportReopenQueueRequestColumnInfo columnInfo, DailyReportDailyReportReopenQueueRequest realmObject, DailyReportDailyReportReopenQueueRequest newObject, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportDailyReportReopenQueueRequestRealmProxyInterface realmObjectSource = (com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportDailyReportReopenQueueRequestRealmProxyInterface) newObject;
        Table table = realm.getTable(DailyReportDailyReportReopenQueueRequest.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.primaryKeyValColKey, realmObjectSource.realmGet$primaryKeyVal());
        builder.addString(columnInfo.workRequestIdColKey, realmObjectSource.realmGet$workRequestId());
        builder.addString(columnInfo.tagValueColKey, realmObjectSource.realmGet$tagValue());
        builder.addString(columnInfo.projectIdValColKey, realmObjectSource.realmGet$projectIdVal());
        builder.addString(columnInfo.uniqueIdColKey, realmObjectSource.realmGet$uniqueId());
        builder.addString(columnInfo.dailyReportIdColKey, realmObjectSource.realmGet$dailyReportId());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        // Applies the collected values to the existing row instead of creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public final String toString() {
        // A proxy that is no longer valid yields a fixed text without touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DailyReportDailyReportReopenQueueRequest = proxy[{primaryKeyVal:");
        stringBuilder.append(realmGet$primaryKeyVal());
        stringBuilder.append("},{workRequestId:");
        // Nullable fields print the word null explicitly, while required fields are appended
        // directly, giving for example proxy[{primaryKeyVal:a},{workRequestId:null},...].
        stringBuilder.append(realmGet$workRequestId() != null ? realmGet$workRequestId() : "null");
        stringBuilder.append("},{tagValue:");
        stringBuilder.append(realmGet$tagValue());
        stringBuilder.append("},{projectIdVal:");
        stringBuilder.append(realmGet$projectIdVal());
        stringBuilder.append("},{uniqueId:");
        stringBuilder.append(realmGet$uniqueId());
        stringBuilder.append("},{dailyReportId:");
        stringBuilder.append(realmGet$dailyReportId());
        stringBuilder.append("},{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}]");
        return stringBuilder.toString();
    }

    /**
     * Returns the binding state that copyOrUpdate and insertOrUpdate read to detect objects
     * already managed by a realm.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three things equals compares (realm path, table name, object key), so
        // equal proxies always share a hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // The usual chain applies: start at 17 and, for each part, multiply by 31 and add that
        // part's hash, with 0 standing for a null path or name.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR folds the 64-bit key into 32 bits: a key of 5 gives 5, while a key of 2^32+1 gives
        // (2^32+1)^1 = 2^32, which casts to 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the exact proxy class can match, so a plain model instance never equals a proxy
        // even when every field holds the same value.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportDailyReportReopenQueueRequestRealmProxy other = (com_oracle_aconex_data_dailyReports_model_aconexqueue_requests_DailyReportDailyReportReopenQueueRequestRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Proxies from different realm files are never equal; two null paths count as the same
        // path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        // A frozen proxy and a live proxy of the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies pinned to different versions of the realm are unequal, even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Same path, state, version and table, so equality comes down to the object key alone,
        // whatever the field values.
        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
