/*
 * Realm proxy for DailyReportStatusUpdateRequest, backed by a table of three string columns:
 * status, reportOwner and createdAt. A managed proxy binds to its realm and row in L(), which
 * reads this thread's object context; copyOrUpdate fills that context before it constructs a
 * proxy. Accessors then read and write the bound row through proxyState. Static helpers copy
 * objects into a realm: copyOrUpdate returns a new proxy, and the insertOrUpdate overloads write
 * rows and return or cache only row keys. createDetachedCopy builds unmanaged copies, and equals
 * and hashCode identify a proxy by realm path, table name and row key.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DailyReportStatusUpdateRequest;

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

public final class x5_2 extends DailyReportStatusUpdateRequest
        implements RealmObjectProxy {

    /**
     * Built once when the class loads, so every caller shares the same schema description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the three string properties under the class name
        // DailyReportStatusUpdateRequest, in the order status, reportOwner, createdAt.
        final OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(3, "DailyReportStatusUpdateRequest");
        builder.b("status", RealmFieldType.STRING, false, false, false);
        builder.b("reportOwner", RealmFieldType.STRING, false, false, false);
        builder.b("createdAt", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    /**
     * Holds one column key for each property. The keys are looked up by name in the realm's
     * schema, so they stay correct whatever column order the stored table uses.
     */
    public static final class DailyReportStatusUpdateRequestColumnInfo extends ColumnInfo {
        public long statusColKey;
        public long reportOwnerColKey;
        public long createdAtColKey;

        public DailyReportStatusUpdateRequestColumnInfo(OsSchemaInfo schemaInfo) {
            super(3, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DailyReportStatusUpdateRequest");
            // Each key is resolved from the object schema named DailyReportStatusUpdateRequest.
            // The property name is passed twice, as both Java name and stored name.
            this.statusColKey = a("status", "status", objectSchemaInfo);
            this.reportOwnerColKey = a("reportOwner", "reportOwner", objectSchemaInfo);
            this.createdAtColKey = a("createdAt", "createdAt", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            // Both arguments are cast to this subclass, so passing any other ColumnInfo type
            // throws ClassCastException.
            final DailyReportStatusUpdateRequestColumnInfo src2 = (DailyReportStatusUpdateRequestColumnInfo) src;
            final DailyReportStatusUpdateRequestColumnInfo dst2 = (DailyReportStatusUpdateRequestColumnInfo) dst;
            dst2.statusColKey = src2.statusColKey;
            dst2.reportOwnerColKey = src2.reportOwnerColKey;
            dst2.createdAtColKey = src2.createdAtColKey;
        }
    }

    /**
     * Null until L() runs. Accessors assume L() has already set it.
     */
    public DailyReportStatusUpdateRequestColumnInfo columnInfo;

    /**
     * Shares its lifecycle with columnInfo: both are assigned together in L() and read by every
     * accessor, equals, hashCode and u().
     */
    public ProxyState<DailyReportStatusUpdateRequest> proxyState;

    public x5_2() {
        proxyState.c();
    }

    // Binds this proxy to the realm, row and column info of the current thread's object context.
    @Override
    public final void L() {
        // Makes binding happen at most once: a second call keeps the realm and row from the first.
        if (this.proxyState != null) {
            return;
        }
        // The cast assumes this thread's context currently holds values for this class.
        // copyOrUpdate sets it up with threadLocal.b just before it constructs a proxy.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (DailyReportStatusUpdateRequestColumnInfo) context.c;

        proxyState = new ProxyState<DailyReportStatusUpdateRequest>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$status() {
        // Every getter calls d() on the realm held in proxyState.e before it reads the column from
        // the bound row.
        proxyState.e.d();
        return proxyState.c.K(columnInfo.statusColKey);
    }

    @Override
    public final void realmSet$status(String value) {
        // When proxyState.b is set, the write goes straight to the row's table using the row key
        // from P(). If proxyState.f is clear in that case, the value is dropped without any write.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.statusColKey, row.P());
            } else {
                row.c().J(columnInfo.statusColKey, row.P(), value);
            }
            return;
        }

        // On the normal path, d() is called on the realm first, as in the getters. Null then goes
        // through k and any other string through a.
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.statusColKey);
            return;
        }
        proxyState.c.a(columnInfo.statusColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$reportOwner() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.reportOwnerColKey);
    }

    @Override
    public final void realmSet$reportOwner(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.reportOwnerColKey, row.P());
            } else {
                row.c().J(columnInfo.reportOwnerColKey, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.reportOwnerColKey);
            return;
        }
        proxyState.c.a(columnInfo.reportOwnerColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$createdAt() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.createdAtColKey);
    }

    @Override
    public final void realmSet$createdAt(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.createdAtColKey, row.P());
            } else {
                row.c().J(columnInfo.createdAtColKey, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.createdAtColKey);
            return;
        }
        proxyState.c.a(columnInfo.createdAtColKey, value);
    }

    /**
     * Returns the object itself when it is already managed by a realm at the same path. Otherwise
     * it returns a new proxy over a freshly inserted row, created at most once per source object
     * through map.
     */
    public static DailyReportStatusUpdateRequest copyOrUpdate(Realm realm, DailyReportStatusUpdateRequestColumnInfo columnInfo, DailyReportStatusUpdateRequest object, HashMap map, Set fieldNames) {

        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // Frozen objects skip these checks, so they are always copied into a new row even if
            // they came from this realm.
            if (!RealmObject.isFrozen(object) && realmObjectProxy.u().e != null) {
                final BaseRealm baseRealm = realmObjectProxy.u().e;
                // Objects whose realm's b differs from the target's b are rejected with
                // IllegalArgumentException.
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the object is already in this realm, so no copy is made.
                if (baseRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // A source object already copied during this operation returns its earlier proxy, so each
        // source gets a single row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) map.get(object);
        if (cachedRealmObject != null) {
            return (DailyReportStatusUpdateRequest) cachedRealmObject;
        }

        RealmObjectProxy realmGet$proxy = (RealmObjectProxy) map.get(object);
        if (realmGet$proxy != null) {
            return (DailyReportStatusUpdateRequest) realmGet$proxy;
        } else {
            final Table table = realm.W(DailyReportStatusUpdateRequest.class);
            // Only the fields in fieldNames are passed to the builder along with the three values.
            // A null string field is handed to t unchanged.
            final OsObjectBuilder builder = new OsObjectBuilder(table, fieldNames);
            builder.t(columnInfo.statusColKey, object.realmGet$status());
            builder.t(columnInfo.reportOwnerColKey, object.realmGet$reportOwner());
            builder.t(columnInfo.createdAtColKey, object.realmGet$createdAt());
            final UncheckedRow row = builder.x();
            BaseRealm.RealmObjectContext threadLocal = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
            // Puts the realm, the new row and this class's column info into the thread-local
            // context. The proxy constructed next relies on this context, and threadLocal.a() runs
            // right after construction.
            threadLocal.b(realm, row, realm.n.e(DailyReportStatusUpdateRequest.class), false, Collections.<String>emptyList());
            DailyReportStatusUpdateRequest newObject = new x5_2();
            threadLocal.a();
            // Records the copy so that later lookups for the same source return this proxy.
            map.put(object, newObject);
            return newObject;
        }
    }

    public static DailyReportStatusUpdateRequestColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DailyReportStatusUpdateRequestColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged DailyReportStatusUpdateRequest holding the three strings. cache maps
     * each managed object to a CacheData of depth and copy, so one source yields one copy.
     */
    public static DailyReportStatusUpdateRequest createDetachedCopy(DailyReportStatusUpdateRequest realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        DailyReportStatusUpdateRequest unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DailyReportStatusUpdateRequest();
            // The new entry is stored with depth 0.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
        } else {
            int minDepth = cachedObject.a;
            RealmModel cachedModel = cachedObject.b;
            // An entry with depth 0 or less is returned as is. An entry with a greater depth is
            // reused, reset to 0 and refilled below.
            if (minDepth <= 0) {
                return (DailyReportStatusUpdateRequest) cachedModel;
            }
            unmanagedObject = (DailyReportStatusUpdateRequest) cachedModel;
            cachedObject.a = 0;
        }
        // This cast assumes realmObject is a managed proxy, so an unmanaged argument throws
        // ClassCastException here.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$reportOwner(realmObject.realmGet$reportOwner());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        return unmanagedObject;
    }

    /**
     * Writes the object as a new row and returns its row key. If the object is already managed by
     * a realm at the same path and is not frozen, it returns the existing row key and writes
     * nothing.
     */
    public static long insertOrUpdate(Realm realm, DailyReportStatusUpdateRequest object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(DailyReportStatusUpdateRequest.class);
        long tableNativePtr = table.a_5;
        DailyReportStatusUpdateRequestColumnInfo columnInfo = (DailyReportStatusUpdateRequestColumnInfo) realm.n.e(DailyReportStatusUpdateRequest.class);
        // The row is created before the fields are set, and its key is cached under the source
        // object at once.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$status = object.realmGet$status();
        // Each column is set from its getter. A null value is written as an explicit null, so a
        // new row never keeps a value from elsewhere.
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        String realmGet$reportOwner = object.realmGet$reportOwner();
        if (realmGet$reportOwner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reportOwnerColKey, rowIndex, realmGet$reportOwner, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reportOwnerColKey, rowIndex, false);
        }
        String realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It resolves the table, the long from table.a_5 and the column
     * info once, then writes each object in turn.
     */
    public static void insertOrUpdate(Realm realm, Iterator in, HashMap cache) {
        Table table = realm.W(DailyReportStatusUpdateRequest.class);
        long tableNativePtr = table.a_5;
        DailyReportStatusUpdateRequestColumnInfo columnInfo = (DailyReportStatusUpdateRequestColumnInfo) realm.n.e(DailyReportStatusUpdateRequest.class);
        while (in.hasNext()) {
            DailyReportStatusUpdateRequest next = (DailyReportStatusUpdateRequest) in.next();
            // Objects already in cache are skipped. If the iterator yields the same instance
            // twice, only one row is created.
            if (cache.containsKey(next)) {
                continue;
            }
            if (next instanceof RealmObjectProxy && !RealmObject.isFrozen(next)) {
                RealmObjectProxy proxy = (RealmObjectProxy) next;
                // Already-managed, non-frozen objects from a realm at the same path are cached
                // under their existing row key instead of getting a new row.
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(next, proxy.u().c.P());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(next, rowIndex);
            String realmGet$status = next.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
            }
            String realmGet$reportOwner = next.realmGet$reportOwner();
            if (realmGet$reportOwner != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reportOwnerColKey, rowIndex, realmGet$reportOwner, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reportOwnerColKey, rowIndex, false);
            }
            String realmGet$createdAt = next.realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
            }
        }
    }

    // Returns the proxy state backing this managed object.
    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }

    /**
     * Two proxies are equal only if they have the same class, realm path, p() result, version ID,
     * table name and row key. Their field values are never compared.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        x5_2 that = (x5_2) other;
        BaseRealm realm = this.proxyState.e;
        BaseRealm otherRealm = that.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (realm.p() != otherRealm.p()) {
            return false;
        }
        // Proxies over the same row but read at different versions compare unequal.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }
        String tableName = proxyState.c.c().r();
        String otherTableName = that.proxyState.c.c().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        if (proxyState.c.P() != that.proxyState.c.P()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        // Combines path, table name and row key with the usual 17/31 scheme. The row key is folded
        // to an int by XOR-ing its high and low halves: for key 4294967297, 4294967297 ^ 1 =
        // 4294967296, which casts to 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // Invalid objects print a fixed text without reading any field.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DailyReportStatusUpdateRequest = proxy[");
        stringBuilder.append("{status:");
        // Null fields print as the text null. Each getter runs twice for a non-null value.
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reportOwner:");
        stringBuilder.append(realmGet$reportOwner() != null ? realmGet$reportOwner() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
