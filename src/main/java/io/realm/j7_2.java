/*
 * Backs DailyReportSubmitQueueRequest objects with rows of a seven-column string table, and moves
 * such objects between managed and unmanaged form. The static block fixes the expected schema. a_2
 * resolves each column name to a key, and L() copies a thread-local object context into the proxy
 * state b. A proxy may therefore only be constructed while that context is set, as Z does with
 * b(...) before and a() after. The realmGet$/realmSet$ accessors read and write through the row
 * held in b.c. c0 and d0 always write plain objects into the table by primaryKeyVal, Z does so
 * only when update is true, and b0 copies a managed object back out, each taking a HashMap cache
 * keyed by the source object.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportSubmitQueueRequest;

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

import support.ProxySupport;

public final class j7_2 extends DailyReportSubmitQueueRequest
        implements RealmObjectProxy {

    // Expected schema of the DailyReportSubmitQueueRequest table.
    public static final OsObjectSchemaInfo c;

    // Column keys and proxy state of this managed object.
    public j7_2.a_2 a_5;
    /**
     * Null until L() runs; L() then fills it from the thread-local context, and every accessor
     * below dereferences it.
     */
    public ProxyState<DailyReportSubmitQueueRequest> b;

    static {
        // Seven string columns are declared, matching the 7 passed here and to a_2's super call.
        // workRequestId and status, the columns whose last flag is false, are the only ones whose
        // setters accept null. primaryKeyVal alone has its first flag set, and it is the column Z,
        // c0 and d0 search by.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(7, "DailyReportSubmitQueueRequest");
        builder.b("primaryKeyVal", RealmFieldType.STRING, true, false, true);
        builder.b("workRequestId", RealmFieldType.STRING, false, false, false);
        builder.b("tagValue", RealmFieldType.STRING, false, false, true);
        builder.b("projectIdVal", RealmFieldType.STRING, false, false, true);
        builder.b("uniqueId", RealmFieldType.STRING, false, false, true);
        builder.b("dailyReportId", RealmFieldType.STRING, false, false, true);
        builder.b("status", RealmFieldType.STRING, false, false, false);
        c = builder.d();
    }

    /**
     * Construct only while the thread's object context holds a realm, a row and an a_2 column
     * info, since L() casts and copies them; Z brackets each construction between b(...) and a().
     */
    public j7_2() {
        // The proxy state was injected by the superclass constructor; construction is now finished.
        b.c();
    }

    // Injects the thread's current object context into this proxy.
    @Override
    public final void L() {
        // Returns early when the state already exists, so a second call cannot replace the realm
        // or row bound by the first.
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The context's c entry must be an a_2 instance or this cast throws ClassCastException;
        // its keys are what every accessor uses.
        this.a_5 = (j7_2.a_2) realmObjectContext.c;
        b = new ProxyState<DailyReportSubmitQueueRequest>(this);
        // e takes the context's realm, c its row, and f and g its d and e entries; the setters
        // branch on b.f.
        b.e = realmObjectContext.a;
        b.c = realmObjectContext.b;
        b.f = realmObjectContext.d;
        b.g = realmObjectContext.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$primaryKeyVal() {
        // Calls d() on the owning realm before every read, then reads the string at column key e
        // of the bound row; the other getters follow the same pattern with keys f to k.
        b.e.d();
        return b.c.K(a_5.e);
    }

    @Override
    public final void realmSet$primaryKeyVal(String value) {
        // Throws only when the state's b flag is false; when it is true the call returns without
        // writing, so the primary key of a row is never changed through this proxy.
        if (!b.b) {
            throw ProxySupport.error(b.e, "Primary key field 'primaryKeyVal' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$workRequestId() {
        b.e.d();
        return b.c.K(a_5.f);
    }

    @Override
    public final void realmSet$workRequestId(String value) {
        // When b.b is set, the write goes through the table (row.c()) at the row key P() rather
        // than through the row itself, and it is skipped entirely unless b.f is also set.
        if (b.b) {
            if (!b.f)
                return;
            final Row row = b.c;
            // workRequestId accepts null: it writes through I(...) on the table in this branch and
            // through k(...) on the row in the other.
            if (value == null) {
                row.c().I(a_5.f, row.P());
                return;
            }
            row.c().J(a_5.f, row.P(), value);
            return;
        }
        // The realm's d() call precedes the direct row write, as in every getter.
        b.e.d();
        if (value == null) {
            b.c.k(a_5.f);
        } else {
            b.c.a(a_5.f, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$tagValue() {
        b.e.d();
        return b.c.K(a_5.g);
    }

    @Override
    public final void realmSet$tagValue(String value) {
        // tagValue rejects null with IllegalArgumentException in both branches before any write.
        // When b.b is set and b.f is not, however, the method returns first, so a null is then
        // ignored rather than rejected.
        if (b.b) {
            if (!b.f)
                return;
            final Row row = b.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tagValue' to null.");
            }
            row.c().J(a_5.g, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'tagValue' to null.");
        }
        b.c.a(a_5.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$projectIdVal() {
        b.e.d();
        return b.c.K(a_5.h);
    }

    @Override
    public final void realmSet$projectIdVal(String value) {
        // Same checks and branch order as realmSet$tagValue, against column key h.
        if (b.b) {
            if (!b.f)
                return;
            final Row row = b.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'projectIdVal' to null.");
            }
            row.c().J(a_5.h, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'projectIdVal' to null.");
        }
        b.c.a(a_5.h, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$uniqueId() {
        b.e.d();
        return b.c.K(a_5.i);
    }

    @Override
    public final void realmSet$uniqueId(String value) {
        // Same checks and branch order as realmSet$tagValue, against column key i.
        if (b.b) {
            if (!b.f)
                return;
            final Row row = b.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uniqueId' to null.");
            }
            row.c().J(a_5.i, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'uniqueId' to null.");
        }
        b.c.a(a_5.i, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$dailyReportId() {
        b.e.d();
        return b.c.K(a_5.j);
    }

    @Override
    public final void realmSet$dailyReportId(String value) {
        // Same checks and branch order as realmSet$tagValue, against column key j.
        if (b.b) {
            if (!b.f)
                return;
            final Row row = b.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dailyReportId' to null.");
            }
            row.c().J(a_5.j, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'dailyReportId' to null.");
        }
        b.c.a(a_5.j, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$status() {
        b.e.d();
        return b.c.K(a_5.k);
    }

    @Override
    public final void realmSet$status(String value) {
        // Same null-accepting shape as realmSet$workRequestId, against column key k.
        if (b.b) {
            if (!b.f)
                return;
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.k, row.P());
                return;
            }
            row.c().J(a_5.k, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.k);
        } else {
            b.c.a(a_5.k, value);
        }
    }

    // Returns the proxy state of this object.
    @Override
    public final ProxyState<?> u() {
        return b;
    }

    // Column keys of the DailyReportSubmitQueueRequest table.
    public static final class a_2 extends ColumnInfo {

        /**
         * Column keys in schema order: e primaryKeyVal, f workRequestId, g tagValue, h
         * projectIdVal, i uniqueId, j dailyReportId, k status.
         */
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;

        public a_2(OsSchemaInfo schemaInfo) {
            super(7, true);
            // Each a(...) call below passes the column name twice against this table's schema and
            // stores the returned key in the matching field.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DailyReportSubmitQueueRequest");
            this.e = a("primaryKeyVal", "primaryKeyVal", objectSchemaInfo);
            this.f = a("workRequestId", "workRequestId", objectSchemaInfo);
            this.g = a("tagValue", "tagValue", objectSchemaInfo);
            this.h = a("projectIdVal", "projectIdVal", objectSchemaInfo);
            this.i = a("uniqueId", "uniqueId", objectSchemaInfo);
            this.j = a("dailyReportId", "dailyReportId", objectSchemaInfo);
            this.k = a("status", "status", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be a_2 instances or the casts throw. Copying all seven keys lets
            // an existing a_2 take new keys in place, so every holder of that instance sees them.
            final j7_2.a_2 srcInfo = (j7_2.a_2) src;
            final j7_2.a_2 dstInfo = (j7_2.a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
        }
    }

    public static j7_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new j7_2.a_2(schemaInfo);
    }

    // Copies the object into the realm, updating the row with the same primary key when requested.
    public static DailyReportSubmitQueueRequest Z(Realm realm, j7_2.a_2 columnInfo, DailyReportSubmitQueueRequest object, boolean update, HashMap cache, Set flags) {
        // A live proxy whose realm is set is not copied. One whose realm's b value differs from
        // the target's throws, and one whose realm has the same c.c string as the target is
        // returned unchanged. Frozen objects skip this check and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).u().e;
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other " + "threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.c.c.equals(realm.c.c)) {
                return object;
            }
        }
        final ThreadLocal objectContexts = BaseRealm.m;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
        // A source already copied in this call maps to its proxy in cache and is returned as is,
        // so repeated sources produce one copy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (DailyReportSubmitQueueRequest) cachedRealmObject;
        }

        DailyReportSubmitQueueRequest realmObject = null;
        boolean canUpdate = update;
        // With update, the row is looked up with table.i on the primary key column, and NO_MATCH
        // falls through to the insert path. Example: update true and no row with key "A" gives
        // canUpdate false, so a new row is built below.
        if (canUpdate) {
            Table table = realm.W(DailyReportSubmitQueueRequest.class);
            long pkColumnKey = columnInfo.e;
            long rowIndex = table.i(pkColumnKey, object.realmGet$primaryKeyVal());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context must be set before the proxy is constructed because L() reads
                    // it; the finally block pairs this b(...) with a() even when construction
                    // throws.
                    objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new j7_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // The update path rewrites all seven columns, including the primary key with its current
        // value, through one builder and commits with y(). realmObject already wraps the found
        // row, so it is what is returned.
        if (canUpdate) {
            Table table = realm.W(DailyReportSubmitQueueRequest.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.t(columnInfo.e, object.realmGet$primaryKeyVal());
            builder.t(columnInfo.f, object.realmGet$workRequestId());
            builder.t(columnInfo.g, object.realmGet$tagValue());
            builder.t(columnInfo.h, object.realmGet$projectIdVal());
            builder.t(columnInfo.i, object.realmGet$uniqueId());
            builder.t(columnInfo.j, object.realmGet$dailyReportId());
            builder.t(columnInfo.k, object.realmGet$status());

            builder.y();
        } else {
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            if (cachedCopy != null) {
                realmObject = (DailyReportSubmitQueueRequest) cachedCopy;
            } else {
                Table table = realm.W(DailyReportSubmitQueueRequest.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                builder.t(columnInfo.e, object.realmGet$primaryKeyVal());
                builder.t(columnInfo.f, object.realmGet$workRequestId());
                builder.t(columnInfo.g, object.realmGet$tagValue());
                builder.t(columnInfo.h, object.realmGet$projectIdVal());
                builder.t(columnInfo.i, object.realmGet$uniqueId());
                builder.t(columnInfo.j, object.realmGet$dailyReportId());
                builder.t(columnInfo.k, object.realmGet$status());

                // x() creates the row from the builder's values. The proxy is then bound to it
                // with column info from realm.n.e(...) rather than the columnInfo argument.
                UncheckedRow row = builder.x();
                final BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) objectContexts.get();
                rowContext.b(realm, row, realm.n.e(DailyReportSubmitQueueRequest.class), false, Collections.<String> emptyList());
                realmObject = new j7_2();
                rowContext.a();
                // Caching the new proxy under the source object lets later references to that
                // source in the same call reuse this row.
                cache.put(object, realmObject);
            }
        }
        return realmObject;
    }

    // Writes the object into its table, reusing the row with the same primary key.
    public static long c0(Realm realm, DailyReportSubmitQueueRequest object, HashMap cache) {
        // Already-managed objects of a realm with the same c.c string are not rewritten; their
        // existing row key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        Table table = realm.W(DailyReportSubmitQueueRequest.class);
        long tableNativePtr = table.a_5;
        j7_2.a_2 columnInfo = (j7_2.a_2) realm.n.e(DailyReportSubmitQueueRequest.class);
        long pkColumnKey = columnInfo.e;
        String primaryKeyValue = object.realmGet$primaryKeyVal();
        long rowIndex = Table.NO_MATCH;
        // A null primary key skips the search, so rowIndex stays NO_MATCH and
        // createRowWithPrimaryKey is called with null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The row index is cached before the columns are written, so on this path the cache maps
        // source objects to row indices, unlike Z, where it maps them to proxies.
        cache.put(object, rowIndex);
        String realmGet$workRequestId = object.realmGet$workRequestId();
        // Every non-key column is written, nulls through nativeSetNull; the setters' null checks
        // are not applied on this path.
        if (realmGet$workRequestId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$workRequestId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$tagValue = object.realmGet$tagValue();
        if (realmGet$tagValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$tagValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$projectIdVal = object.realmGet$projectIdVal();
        if (realmGet$projectIdVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$projectIdVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$uniqueId = object.realmGet$uniqueId();
        if (realmGet$uniqueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$uniqueId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$dailyReportId = object.realmGet$dailyReportId();
        if (realmGet$dailyReportId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$dailyReportId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        return rowIndex;
    }

    // Writes each object not yet in the cache into its table, reusing rows with the same primary key.
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        // The table, its native pointer and the column info are fetched once and reused for every
        // object the iterator yields.
        Table table = realm.W(DailyReportSubmitQueueRequest.class);
        long tableNativePtr = table.a_5;
        j7_2.a_2 columnInfo = (j7_2.a_2) realm.n.e(DailyReportSubmitQueueRequest.class);
        long pkColumnKey = columnInfo.e;
        DailyReportSubmitQueueRequest object;
        while (objects.hasNext()) {
            object = (DailyReportSubmitQueueRequest) objects.next();
            // Objects already in cache, including repeats earlier in the same iterator, are
            // skipped; every other object is handled as in c0.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                    // A managed object of a realm with the same c.c string only records its
                    // existing row key.
                    cache.put(object, ((RealmObjectProxy) object).u().c.P());
                    continue;
                }
                String primaryKeyValue = object.realmGet$primaryKeyVal();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$workRequestId = object.realmGet$workRequestId();
                if (realmGet$workRequestId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$workRequestId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$tagValue = object.realmGet$tagValue();
                if (realmGet$tagValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$tagValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$projectIdVal = object.realmGet$projectIdVal();
                if (realmGet$projectIdVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$projectIdVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$uniqueId = object.realmGet$uniqueId();
                if (realmGet$uniqueId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$uniqueId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$dailyReportId = object.realmGet$dailyReportId();
                if (realmGet$dailyReportId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$dailyReportId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                String realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
            }
        }
    }

    // Creates an unmanaged copy of a managed object.
    public static DailyReportSubmitQueueRequest b0(DailyReportSubmitQueueRequest realmObject, HashMap cache) {
        // A null source gives null without touching the cache.
        if (realmObject == null) {
            return null;
        }
        DailyReportSubmitQueueRequest standaloneObject;
        RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
        // cache maps managed objects to CacheData holding an int a and the copy b. A new copy is
        // stored with a = 0, and an entry with a <= 0 is returned without copying fields. An entry
        // with a above 0 is reused, reset to 0 and refilled. Example: a = 2 returns the same copy
        // object with its fields overwritten, and a is now 0.
        if (cachedData == null) {
            standaloneObject = new DailyReportSubmitQueueRequest();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, standaloneObject));
        } else if (cachedData.a <= 0) {
            return (DailyReportSubmitQueueRequest) cachedData.b;
        } else {
            standaloneObject = (DailyReportSubmitQueueRequest) cachedData.b;
            cachedData.a = 0;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;

        // Fields are copied through the plain object's setters, with one getter call on the
        // managed source for each field.
        standaloneObject.realmSet$primaryKeyVal(realmObject.realmGet$primaryKeyVal());

        standaloneObject.realmSet$workRequestId(realmObject.realmGet$workRequestId());

        standaloneObject.realmSet$tagValue(realmObject.realmGet$tagValue());

        standaloneObject.realmSet$projectIdVal(realmObject.realmGet$projectIdVal());

        standaloneObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());

        standaloneObject.realmSet$dailyReportId(realmObject.realmGet$dailyReportId());

        standaloneObject.realmSet$status(realmObject.realmGet$status());

        return standaloneObject;
    }

    @Override
    public final boolean equals(Object o) {
        // Equal only to another j7_2 of exactly this class whose realm has the same c.c string,
        // p() result and getVersionID(), in the table with the same r() name, at the same row key
        // P(). Two proxies of one row at different versions are therefore unequal.
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (j7_2.class == otherClass) {
                j7_2 other = (j7_2) o;
                BaseRealm realm = b.e;
                BaseRealm otherRealm = other.b.e;
                String path = realm.c.c;
                String otherPath = otherRealm.c.c;
                // Null-safe comparison: two null strings count as equal, and null against non-null
                // does not.
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.p() != otherRealm.p()) {
                    return false;
                }
                if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
                    return false;
                }
                String tableName = b.c.c().r();
                String otherTableName = other.b.c.c().r();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return b.c.P() == other.b.c.P();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the c.c string, the table name and the row key, all of which equals also
        // checks, so equal objects get equal hashes. Example: null path and table name with row
        // key 5 give (527*31)*31 + 5 = 506452. A key of 2^32 + 1 folds to 2^32, whose low 32 bits
        // are 0, so that term adds nothing.
        ProxyState<DailyReportSubmitQueueRequest> state = this.b;
        String path = state.e.c.c;
        String tableName = state.c.c().r();
        long objectKey = this.b.c.P();
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public final String toString() {
        // An invalid object yields the fixed text without reading any field through the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DailyReportSubmitQueueRequest = proxy[{primaryKeyVal:");
        stringBuilder.append(realmGet$primaryKeyVal());
        stringBuilder.append("},{workRequestId:");
        // Only workRequestId and status, the nullable columns, map null to the text null
        // explicitly; the other fields are appended directly.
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
        return ProxySupport.appendAndBuild(stringBuilder, realmGet$status() != null ? realmGet$status() : "null", "}]");
    }

}
