/*
 * Backs a persisted request model with a row in a Realm table. Each accessor reads or writes one
 * of seven string columns through the column keys held in the nested column-info class, after
 * validating the owning Realm. realm$injectObjectContext must bind proxyState, the column info and
 * the row from the thread's object context before any accessor is used. The static methods move
 * data between plain model objects and the table: copyOrUpdate returns managed proxies, the two
 * insertOrUpdate methods write rows directly and record object keys, and createDetachedCopy builds
 * a plain unmanaged copy. The copy and insert paths key a caller-supplied cache by the source
 * object, so an object met twice is handled once.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportMoveToNotRequiredRequest;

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

/**
 * Instances are only usable once realm$injectObjectContext has bound them. copyOrUpdate does this
 * by filling the thread's object context just before calling the constructor and clearing it
 * afterwards.
 */
public final class h7_2 extends com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportMoveToNotRequiredRequest
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the seven properties, looked up by name in the object
     * schema. Accessors and static writers address cells by these keys, so the code does not
     * depend on column order in the table.
     */
    public static final class DailyReportMoveToNotRequiredRequestColumnInfo extends ColumnInfo {
        public long primaryKeyValIndex;
        public long workRequestIdIndex;
        public long tagValueIndex;
        public long projectIdValIndex;
        public long uniqueIdIndex;
        public long dailyReportIdIndex;
        public long statusIndex;

        public DailyReportMoveToNotRequiredRequestColumnInfo(OsSchemaInfo schemaInfo) {
            // 7 is the number of columns registered by the addColumnDetails calls below.
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DailyReportMoveToNotRequiredRequest");
            // Each call passes the Java field name and the stored column name, which are identical
            // here, and returns the key found in the object schema.
            this.primaryKeyValIndex = addColumnDetails("primaryKeyVal", "primaryKeyVal", objectSchemaInfo);
            this.workRequestIdIndex = addColumnDetails("workRequestId", "workRequestId", objectSchemaInfo);
            this.tagValueIndex = addColumnDetails("tagValue", "tagValue", objectSchemaInfo);
            this.projectIdValIndex = addColumnDetails("projectIdVal", "projectIdVal", objectSchemaInfo);
            this.uniqueIdIndex = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.dailyReportIdIndex = addColumnDetails("dailyReportId", "dailyReportId", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final DailyReportMoveToNotRequiredRequestColumnInfo srcInfo = (DailyReportMoveToNotRequiredRequestColumnInfo) src;
            final DailyReportMoveToNotRequiredRequestColumnInfo dstInfo = (DailyReportMoveToNotRequiredRequestColumnInfo) dst;
            dstInfo.primaryKeyValIndex = srcInfo.primaryKeyValIndex;
            dstInfo.workRequestIdIndex = srcInfo.workRequestIdIndex;
            dstInfo.tagValueIndex = srcInfo.tagValueIndex;
            dstInfo.projectIdValIndex = srcInfo.projectIdValIndex;
            dstInfo.uniqueIdIndex = srcInfo.uniqueIdIndex;
            dstInfo.dailyReportIdIndex = srcInfo.dailyReportIdIndex;
            dstInfo.statusIndex = srcInfo.statusIndex;
        }
    }

    /**
     * Assigned only by realm$injectObjectContext and null until then. Every accessor dereferences
     * it, so that call must come first.
     */
    public DailyReportMoveToNotRequiredRequestColumnInfo columnInfo;
    /**
     * Carries the owning Realm, the bound row, the accept-default-values flag and the construction
     * flag that the setters consult.
     */
    public ProxyState<com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportMoveToNotRequiredRequest> proxyState;

    public h7_2() {
        // proxyState must already be non-null here. realm$injectObjectContext is what sets it,
        // from the thread's object context.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // The early return keeps a proxy that is already bound from being rebound to whatever row
        // the context holds now.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that callers such as copyOrUpdate fill with set() just
        // before constructing a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DailyReportMoveToNotRequiredRequestColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportMoveToNotRequiredRequest>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public final String realmGet$primaryKeyVal() {
        // Validates the owning Realm before any native read. The row is then read through the
        // column key resolved for this schema.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.primaryKeyValIndex);
    }

    @Override
    public final void realmSet$primaryKeyVal(String value) {
        // Outside construction, any call fails after the validity check, even when passed the
        // current value, because the key identifies the row and is fixed once the row exists.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'primaryKeyVal' cannot be changed after object was created.");
    }

    @Override
    public final String realmGet$workRequestId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.workRequestIdIndex);
    }

    @Override
    public final void realmSet$workRequestId(String value) {
        // Writes made while the proxy is still under construction are applied only when the
        // context accepts default values. Otherwise they are dropped and the row keeps its current
        // cell.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // workRequestId is optional, so null becomes a null cell instead of being
                // rejected. Construction-time writes go through the table with the trailing true
                // flag, while later writes go through the Row setters.
                row.getTable().setNull(columnInfo.workRequestIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.workRequestIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Normal path, reached after construction: null clears the cell, and any other value
        // replaces it.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.workRequestIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.workRequestIdIndex, value);
        }
    }

    @Override
    public final String realmGet$tagValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tagValueIndex);
    }

    @Override
    public final void realmSet$tagValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // tagValue is a required column, so null is rejected with IllegalArgumentException
                // both during construction and afterwards, and nothing is written.
                throw new IllegalArgumentException("Trying to set non-nullable field 'tagValue' to null.");
            } else {
                row.getTable().setString(columnInfo.tagValueIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'tagValue' to null.");
        } else {
            proxyState.getRow$realm().setString(columnInfo.tagValueIndex, value);
        }
    }

    @Override
    public final String realmGet$projectIdVal() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.projectIdValIndex);
    }

    @Override
    public final void realmSet$projectIdVal(String value) {
        // Same pattern as tagValue: projectIdVal, uniqueId and dailyReportId are all required and
        // reject null on both paths.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'projectIdVal' to null.");
            } else {
                row.getTable().setString(columnInfo.projectIdValIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'projectIdVal' to null.");
        } else {
            proxyState.getRow$realm().setString(columnInfo.projectIdValIndex, value);
        }
    }

    @Override
    public final String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uniqueIdIndex);
    }

    @Override
    public final void realmSet$uniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uniqueId' to null.");
            } else {
                row.getTable().setString(columnInfo.uniqueIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'uniqueId' to null.");
        } else {
            proxyState.getRow$realm().setString(columnInfo.uniqueIdIndex, value);
        }
    }

    @Override
    public final String realmGet$dailyReportId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dailyReportIdIndex);
    }

    @Override
    public final void realmSet$dailyReportId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dailyReportId' to null.");
            } else {
                row.getTable().setString(columnInfo.dailyReportIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'dailyReportId' to null.");
        } else {
            proxyState.getRow$realm().setString(columnInfo.dailyReportIdIndex, value);
        }
    }

    @Override
    public final String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    @Override
    public final void realmSet$status(String value) {
        // status is optional like workRequestId: during construction null is written as a null
        // cell when defaults are accepted, and afterwards null clears the cell.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.statusIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.statusIndex, value);
        }
    }

    /**
     * Schema this class expects the table to have. Its property flags decide which setters accept
     * null.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Declares seven persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DailyReportMoveToNotRequiredRequest", 7, 0);
        // The flags are primary key, indexed, required. primaryKeyVal is the sole primary key, and
        // workRequestId and status are the only optional columns, matching the null handling in
        // their setters.
        builder.addPersistedProperty("primaryKeyVal", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("workRequestId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tagValue", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("projectIdVal", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("uniqueId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("dailyReportId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("status", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Resolves the column keys of this model against the given schema info.
     */
    public static DailyReportMoveToNotRequiredRequestColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DailyReportMoveToNotRequiredRequestColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed object for object, either the object itself, a cached copy, a proxy on an
     * existing row updated from it, or a proxy on a newly created row. update only has an effect
     * when a row with the same primary key exists.
     */
    public static com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportMoveToNotRequiredRequest copyOrUpdate(Realm realm, DailyReportMoveToNotRequiredRequestColumnInfo columnInfo, com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportMoveToNotRequiredRequest object, boolean update, HashMap<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block, so they are always copied, even when they come from this
        // Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live managed object from another thread is rejected before anything is
                // written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file: the object is already managed here, so it is returned
                // unchanged with no write.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already copied earlier in this operation maps to the proxy created then,
        // which keeps duplicates from producing a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DailyReportMoveToNotRequiredRequest) cachedRealmObject;
        }

        com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportMoveToNotRequiredRequest realmObject = null;
        if (update) {
            Table table = realm.getTable(com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportMoveToNotRequiredRequest.class);
            long pkColumnIndex = columnInfo.primaryKeyValIndex;
            String primaryKeyValue = object.realmGet$primaryKeyVal();
            // Looks up an existing row by primary key. NO_MATCH means no row holds this key.
            long rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Binds the found row with default values off and no excluded fields. The
                    // finally block clears the context even if the constructor throws, so a later
                    // proxy cannot pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new h7_2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this key, so the method falls through to the insert branch below.
                update = false;
            }
        }

        // Reached only when a matching row was found. All seven columns, the key included, are
        // copied from the source object onto that row.
        if (update) {
            Table table = realm.getTable(com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportMoveToNotRequiredRequest.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.primaryKeyValIndex, object.realmGet$primaryKeyVal());
            builder.addString(columnInfo.workRequestIdIndex, object.realmGet$workRequestId());
            builder.addString(columnInfo.tagValueIndex, object.realmGet$tagValue());
            builder.addString(columnInfo.projectIdValIndex, object.realmGet$projectIdVal());
            builder.addString(columnInfo.uniqueIdIndex, object.realmGet$uniqueId());
            builder.addString(columnInfo.dailyReportIdIndex, object.realmGet$dailyReportId());
            builder.addString(columnInfo.statusIndex, object.realmGet$status());

            // Writes the collected values onto the row found by the primary key, under the import
            // flags given to the builder.
            builder.updateExistingObject();
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (DailyReportMoveToNotRequiredRequest) cachedCopy;
            } else {
                Table table = realm.getTable(com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportMoveToNotRequiredRequest.class);
                // Insert path: every column value is gathered in the builder, and the row is
                // created in one step.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.addString(columnInfo.primaryKeyValIndex, object.realmGet$primaryKeyVal());
                builder.addString(columnInfo.workRequestIdIndex, object.realmGet$workRequestId());
                builder.addString(columnInfo.tagValueIndex, object.realmGet$tagValue());
                builder.addString(columnInfo.projectIdValIndex, object.realmGet$projectIdVal());
                builder.addString(columnInfo.uniqueIdIndex, object.realmGet$uniqueId());
                builder.addString(columnInfo.dailyReportIdIndex, object.realmGet$dailyReportId());
                builder.addString(columnInfo.statusIndex, object.realmGet$status());

                // Create the underlying object and cache a proxy bound to its row
                UncheckedRow row = builder.createNewObject();
                // Unlike the update branch, the column info bound here comes from the Realm's
                // schema rather than the columnInfo argument.
                BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
                copyContext.set(realm, row, realm.getSchema().getColumnInfo(com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportMoveToNotRequiredRequest.class), false, Collections.<String> emptyList());
                h7_2 realmObjectCopy = new h7_2();
                copyContext.clear();
                // Caches the new proxy under the source object, so a later copy of the same object
                // in this operation returns it.
                cache.put(object, realmObjectCopy);
                realmObject = realmObjectCopy;
            }
        }
        return realmObject;
    }

    /**
     * Writes object into the table without creating a proxy and returns the object key of its row.
     * A row that has the same primary key is reused, and its six other columns are overwritten.
     */
    public static long insertOrUpdate(Realm realm, com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportMoveToNotRequiredRequest object, HashMap<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // Managed by a Realm at the same path: nothing is written, and the existing object key
            // is returned. Unlike copyOrUpdate, there is no thread check here.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportMoveToNotRequiredRequest.class);
        long tableNativePtr = table.getNativePtr();
        DailyReportMoveToNotRequiredRequestColumnInfo columnInfo = (DailyReportMoveToNotRequiredRequestColumnInfo) realm.getSchema().getColumnInfo(com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportMoveToNotRequiredRequest.class);
        long pkColumnIndex = columnInfo.primaryKeyValIndex;
        String primaryKeyValue = object.realmGet$primaryKeyVal();
        long rowIndex = Table.NO_MATCH;
        // A null primary key skips the search, so the call goes straight to creating a row with a
        // null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // No existing row was found, so a new row is created with the key already set.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The key is cached before the column writes, so callers see the row for this object even
        // though only its key is recorded.
        cache.put(object, rowIndex);
        String realmGet$workRequestId = object.realmGet$workRequestId();
        if (realmGet$workRequestId != null) {
            // The trailing false flag marks these as ordinary writes rather than default values.
            // Each of the six non-key columns follows the same rule: a value is stored as a
            // string, and null as a null cell.
            Table.nativeSetString(tableNativePtr, columnInfo.workRequestIdIndex, rowIndex, realmGet$workRequestId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.workRequestIdIndex, rowIndex, false);
        }
        String realmGet$tagValue = object.realmGet$tagValue();
        if (realmGet$tagValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagValueIndex, rowIndex, realmGet$tagValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagValueIndex, rowIndex, false);
        }
        String realmGet$projectIdVal = object.realmGet$projectIdVal();
        if (realmGet$projectIdVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdValIndex, rowIndex, realmGet$projectIdVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectIdValIndex, rowIndex, false);
        }
        String realmGet$uniqueId = object.realmGet$uniqueId();
        if (realmGet$uniqueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uniqueIdIndex, rowIndex, realmGet$uniqueId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uniqueIdIndex, rowIndex, false);
        }
        String realmGet$dailyReportId = object.realmGet$dailyReportId();
        if (realmGet$dailyReportId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dailyReportIdIndex, rowIndex, realmGet$dailyReportId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dailyReportIdIndex, rowIndex, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate that returns nothing and leaves each object's key in cache. The
     * table, native pointer and column info are resolved once for the whole iteration, and every
     * element must be this model type or the cast throws.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel,Long> cache) {
        Table table = realm.getTable(com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportMoveToNotRequiredRequest.class);
        long tableNativePtr = table.getNativePtr();
        DailyReportMoveToNotRequiredRequestColumnInfo columnInfo = (DailyReportMoveToNotRequiredRequestColumnInfo) realm.getSchema().getColumnInfo(com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportMoveToNotRequiredRequest.class);
        long pkColumnIndex = columnInfo.primaryKeyValIndex;
        com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportMoveToNotRequiredRequest object = null;
        while (objects.hasNext()) {
            object = (com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportMoveToNotRequiredRequest) objects.next();
            // Objects already in the cache, including duplicates that appear earlier in the
            // iterator, are skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from a Realm at the same path is recorded under its
                        // existing key and is not rewritten.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here on, each object follows the same steps as the single-object
                // insertOrUpdate: find or create the row by primary key, cache its key, and write
                // the six other columns.
                String primaryKeyValue = object.realmGet$primaryKeyVal();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$workRequestId = object.realmGet$workRequestId();
                if (realmGet$workRequestId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.workRequestIdIndex, rowIndex, realmGet$workRequestId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.workRequestIdIndex, rowIndex, false);
                }
                String realmGet$tagValue = object.realmGet$tagValue();
                if (realmGet$tagValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagValueIndex, rowIndex, realmGet$tagValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tagValueIndex, rowIndex, false);
                }
                String realmGet$projectIdVal = object.realmGet$projectIdVal();
                if (realmGet$projectIdVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.projectIdValIndex, rowIndex, realmGet$projectIdVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.projectIdValIndex, rowIndex, false);
                }
                String realmGet$uniqueId = object.realmGet$uniqueId();
                if (realmGet$uniqueId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uniqueIdIndex, rowIndex, realmGet$uniqueId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uniqueIdIndex, rowIndex, false);
                }
                String realmGet$dailyReportId = object.realmGet$dailyReportId();
                if (realmGet$dailyReportId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dailyReportIdIndex, rowIndex, realmGet$dailyReportId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dailyReportIdIndex, rowIndex, false);
                }
                String realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain unmanaged copy of a managed object from its current column values. A null
     * input returns null.
     */
    public static com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportMoveToNotRequiredRequest createDetachedCopy(com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportMoveToNotRequiredRequest realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportMoveToNotRequiredRequest unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportMoveToNotRequiredRequest();
            // Registers the new copy at depth 0, the top level, before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedObject.minDepth <= 0) {
                return (com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportMoveToNotRequiredRequest) cachedObject.object;
            }
            unmanagedObject = (com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportMoveToNotRequiredRequest) cachedObject.object;
            cachedObject.minDepth = 0;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedObject is a plain model instance, so these setters are not this class's
        // overrides, such as the primary-key setter that always throws.
        unmanagedObject.realmSet$primaryKeyVal(realmObject.realmGet$primaryKeyVal());
        unmanagedObject.realmSet$workRequestId(realmObject.realmGet$workRequestId());
        unmanagedObject.realmSet$tagValue(realmObject.realmGet$tagValue());
        unmanagedObject.realmSet$projectIdVal(realmObject.realmGet$projectIdVal());
        unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
        unmanagedObject.realmSet$dailyReportId(realmObject.realmGet$dailyReportId());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());

        return unmanagedObject;
    }

    @Override
    public final String toString() {
        // A deleted object or closed Realm yields a fixed text instead of reading columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like DailyReportMoveToNotRequiredRequest =
        // proxy[{primaryKeyVal:…},{workRequestId:…},…], with each column in schema order.
        StringBuilder stringBuilder = new StringBuilder("DailyReportMoveToNotRequiredRequest = proxy[");
        stringBuilder.append("{primaryKeyVal:");
        stringBuilder.append(realmGet$primaryKeyVal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workRequestId:");
        stringBuilder.append(realmGet$workRequestId() != null ? realmGet$workRequestId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagValue:");
        stringBuilder.append(realmGet$tagValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectIdVal:");
        stringBuilder.append(realmGet$projectIdVal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uniqueId:");
        stringBuilder.append(realmGet$uniqueId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dailyReportId:");
        stringBuilder.append(realmGet$dailyReportId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The static methods read this to decide whether an object is already managed and which row it
     * is bound to.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // Hash combines Realm path, table name and object key, all of which equals also compares,
        // so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, key 5 gives 5, while key 2^32+1 gives
        // (2^32+1) XOR 1 = 2^32, which truncates to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this exact proxy class can be equal, never an unmanaged model
        // object.
        if (o == null || getClass() != o.getClass()) return false;

        h7_2 aDailyReportMoveToNotRequiredRequest = (h7_2)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aDailyReportMoveToNotRequiredRequest.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies for the same row are unequal if one is frozen and the other is not, or if they
        // see different Realm versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDailyReportMoveToNotRequiredRequest.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file, state, version and table: the proxies are equal exactly when they point at
        // the same object key.
        if (proxyState.getRow$realm().getObjectKey() != aDailyReportMoveToNotRequiredRequest.proxyState.getRow$realm().getObjectKey()) return false;
        return true;
    }
}
