/*
 * Proxy for a Realm object with a string primary key projectId and three int columns open, closed
 * and total, plus static helpers that write plain instances into that object's table. d0 and c0
 * upsert rows by projectId straight through native table calls and record the row value in a
 * cache. Z returns a proxy bound to an existing or newly built row, and b0 builds a detached plain
 * copy. Each proxy reads and writes through the ProxyState in b, using the column keys in a_5; L()
 * fills both from the context returned by BaseRealm.m.get(), which Z sets with b(...) just before
 * calling the constructor.
 */
package io.realm;

import com.oracle.aconex.data.tasks.models.TaskCountOverdueChecklistAssignedToSelfDbClass;

import app.error.DocumentHelper;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class yt
        extends TaskCountOverdueChecklistAssignedToSelfDbClass
        implements RealmObjectProxy {
    /**
     * Stays null until L() runs; L() returns early once it is set, so the first context it sees
     * decides this proxy's state.
     */
    public ProxyState<TaskCountOverdueChecklistAssignedToSelfDbClass> b;

    public yt() {
        this.b.c();
    }

    /**
     * Column keys used by every accessor: e for projectId, f for open, g for closed, h for total;
     * assigned in L() from the context's c field.
     */
    public a_2 a_5;

    /**
     * Upserts a batch, keyed by projectId, and maps each handled object to a row value in cache.
     * Objects already in cache are skipped, so an instance met twice is written once. A second,
     * distinct object with the same projectId finds the first one's row and overwrites its three
     * counts.
     */
    public static void d0(Realm realm, Iterator collection, HashMap cache) {
        Table table = realm.W(TaskCountOverdueChecklistAssignedToSelfDbClass.class);
        long nativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(TaskCountOverdueChecklistAssignedToSelfDbClass.class);
        long projectIdIndex = columnInfo.e;
        TaskCountOverdueChecklistAssignedToSelfDbClass object = null;
        while (collection.hasNext()) {
            object = (TaskCountOverdueChecklistAssignedToSelfDbClass) collection.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // A non-frozen proxy whose realm's c.c string equals this realm's gets no writes; only
            // its P() value is cached.
            if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).u().e != null && ((RealmObjectProxy)object).u().e.c.c.equals(realm.c.c)) {
                cache.put(object, ((RealmObjectProxy)object).u().c.P());
                continue;
            }
            String primaryKeyValue = object.realmGet$projectId();
            long rowIndex;
            // A null key cannot go through the string search, so a null projectId is looked up
            // with the null search, and at most that one row matches it.
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(nativePtr, projectIdIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(nativePtr, projectIdIndex, primaryKeyValue);
            }
            // A result of -1 means no row has this key yet, so a row is created with the key
            // already set; the counts are written below in either case.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, projectIdIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(nativePtr, columnInfo.f, rowIndex, object.realmGet$open(), false);
            Table.nativeSetLong(nativePtr, columnInfo.g, rowIndex, object.realmGet$closed(), false);
            Table.nativeSetLong(nativePtr, columnInfo.h, rowIndex, object.realmGet$total(), false);
        }
    }

    /**
     * Copies or updates an object and returns a proxy. A non-frozen proxy from a realm whose b
     * differs throws, and one whose realm c.c string matches is returned unchanged. A cache hit
     * returns the earlier proxy. With update set, a row found by projectId is bound to a new proxy
     * and all four values are written through the builder's y(). Otherwise a new row comes from
     * x().
     */
    public static TaskCountOverdueChecklistAssignedToSelfDbClass Z(Realm realm, a_2 columnInfo, TaskCountOverdueChecklistAssignedToSelfDbClass object, boolean update, HashMap cache, Set flags) {
        if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.u().e != null) {
                final BaseRealm otherRealm = objectProxy.u().e;
                if(otherRealm.b != realm.b)
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                if(otherRealm.c.c.equals(realm.c.c))
                    return object;
            }
        }
        // L() reads its fields a, b, c, d and e from the object returned by this same m.get()
        // call, so b(...) must run on it before each new yt().
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if(cachedRealmObject != null) {
            return (TaskCountOverdueChecklistAssignedToSelfDbClass) cachedRealmObject;
        }
        TaskCountOverdueChecklistAssignedToSelfDbClass realmObject = null;
        if(update) {
            Table table = realm.W(TaskCountOverdueChecklistAssignedToSelfDbClass.class);
            long projectIdIndex = columnInfo.e;
            String primaryKeyValue = object.realmGet$projectId();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = table.h(projectIdIndex);
            } else {
                rowIndex = table.i(projectIdIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                // No row has this key, so the method falls through to the insert branch and
                // creates one.
                update = false;
            } else {
                try {
                    objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new yt();
                    cache.put(object, realmObject);
                }
                finally {
                    // a() runs in finally, so it is called even when binding or the constructor
                    // throws.
                    objectContext.a();
                }
            }
        }
        if (update) {
            Table table = realm.W(TaskCountOverdueChecklistAssignedToSelfDbClass.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, object.realmGet$projectId());
            builder.j(columnInfo.f, object.realmGet$open());
            builder.j(columnInfo.g, object.realmGet$closed());
            builder.j(columnInfo.h, object.realmGet$total());
            builder.y();
        } else {
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            if (cachedCopy != null) {
                realmObject = (TaskCountOverdueChecklistAssignedToSelfDbClass) cachedCopy;
            } else {
                Table table = realm.W(TaskCountOverdueChecklistAssignedToSelfDbClass.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.e, object.realmGet$projectId());
                builder.j(columnInfo.f, object.realmGet$open());
                builder.j(columnInfo.g, object.realmGet$closed());
                builder.j(columnInfo.h, object.realmGet$total());
                // x() returns the new row, which is bound to the proxy below; unlike y() in the
                // update branch, its result is used.
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
                realmObjectContext.b(realm, row, realm.n.e(TaskCountOverdueChecklistAssignedToSelfDbClass.class), false, Collections.emptyList());
                realmObject = new yt();
                realmObjectContext.a();
                cache.put(object, realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Builds a detached plain copy and returns null for a null object. cache maps each source to
     * CacheData holding depth a and copy b. If the copy was made at the same or a shallower depth,
     * it is returned untouched. If the object is now reached at a shallower depth, its fields are
     * copied again and the stored depth is lowered. For example, cached at 3 and reached at 1, the
     * fields are refreshed and 1 is stored; cached at 1 and reached at 3, the cached copy is
     * returned.
     */
    public static TaskCountOverdueChecklistAssignedToSelfDbClass b0(TaskCountOverdueChecklistAssignedToSelfDbClass object, int currentDepth, HashMap cache) {
        TaskCountOverdueChecklistAssignedToSelfDbClass realmObject = null;
        if(currentDepth > Integer.MAX_VALUE || object == null) {
            return null;
        }
        RealmObjectProxy.CacheData<TaskCountOverdueChecklistAssignedToSelfDbClass> cachedObject = (RealmObjectProxy.CacheData) cache.get(object);
        if(cachedObject == null) {
            realmObject = new TaskCountOverdueChecklistAssignedToSelfDbClass();
            cache.put(object, new RealmObjectProxy.CacheData<TaskCountOverdueChecklistAssignedToSelfDbClass>(currentDepth, realmObject));
        } else {
            if(currentDepth >= cachedObject.a) {
                return (TaskCountOverdueChecklistAssignedToSelfDbClass) cachedObject.b;
            }
            realmObject = (TaskCountOverdueChecklistAssignedToSelfDbClass) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm)((RealmObjectProxy) object).u().e;
        realmObject.realmSet$projectId(object.realmGet$projectId());
        realmObject.realmSet$open(object.realmGet$open());
        realmObject.realmSet$closed(object.realmGet$closed());
        realmObject.realmSet$total(object.realmGet$total());
        return realmObject;
    }

    /**
     * Single-object form of d0 that also returns the row value. A matching proxy from this realm
     * returns its P() without any write. Otherwise the row is found or created by projectId and
     * the three counts are overwritten.
     */
    public static long c0(Realm realm, TaskCountOverdueChecklistAssignedToSelfDbClass object, HashMap cache) {
        if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).u().e != null && ((RealmObjectProxy)object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy)object).u().c.P();
        }

        Table table = realm.W(TaskCountOverdueChecklistAssignedToSelfDbClass.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(TaskCountOverdueChecklistAssignedToSelfDbClass.class);
        long primaryKeyColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$projectId();

        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$open(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$closed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$total(), false);
        return rowIndex;
    }

    /**
     * Builds a fresh a_2 each call, resolving the four column keys from schemaInfo.
     */
    public static a_2 a0(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Only another yt can be equal. The two must have matching realm c.c strings (both null counts
     * as a match), equal p() values, equal version IDs from e, equal table names from r(), and
     * equal P() values.
     */
    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj == null) {
            return false;
        }
        if(yt.class != obj.getClass()) {
            return false;
        }
        yt aTaskCountOverdueChecklistAssignedToSelfDbClass = (yt)obj;
        final BaseRealm realm = this.b.e;
        final BaseRealm otherRealm = aTaskCountOverdueChecklistAssignedToSelfDbClass.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (realm.p() != otherRealm.p()) {
            return false;
        }
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }
        String tableName = this.b.c.c().r();
        String otherTableName = aTaskCountOverdueChecklistAssignedToSelfDbClass.b.c.c().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        if(this.b.c.P() != aTaskCountOverdueChecklistAssignedToSelfDbClass.b.c.P()) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the c.c string, the table name and the P() value with the 17/31 scheme. Equal proxies
     * share all three inputs, so equals and hashCode stay consistent.
     */
    @Override
    public final int hashCode() {
        ProxyState<TaskCountOverdueChecklistAssignedToSelfDbClass> realmProxyState = this.b;
        String realmName = realmProxyState.e.c.c;
        String tableName = realmProxyState.c.c().r();
        long rowIndex = this.b.c.P();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // The long is folded into an int by xoring its high and low halves, e.g. 4294967298 (high
        // 1, low 2) gives 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final int realmGet$closed() {
        this.b.e.d();
        return (int)b.c.A(a_5.g);
    }

    @Override
    public final int realmGet$open() {
        this.b.e.d();
        return (int)b.c.A(a_5.f);
    }

    @Override
    public final String realmGet$projectId() {
        this.b.e.d();
        return b.c.K(a_5.e);
    }

    @Override
    public final int realmGet$total() {
        this.b.e.d();
        return (int)b.c.A(a_5.h);
    }

    /**
     * In the b.b branch the value is dropped when b.f is false, and otherwise written through the
     * table's H using this row's P(). In the other branch the realm's d() runs first and the value
     * is written through c.f. open and total follow the same pattern.
     */
    @Override
    public final void realmSet$closed(int value) {
        if(this.b.b) {
            if(!this.b.f) {
                return;
            }
            this.b.c.c().H(a_5.g, this.b.c.P(), value);
        } else {
            this.b.e.d();
            this.b.c.f(a_5.g, value);
        }
    }

    @Override
    public final void realmSet$open(int value) {
        if(this.b.b) {
            if(!this.b.f) {
                return;
            }
            this.b.c.c().H(a_5.f, this.b.c.P(), value);
        } else {
            this.b.e.d();
            this.b.c.f(a_5.f, value);
        }
    }

    /**
     * In the b.b branch the value is ignored without any write, so projectId reaches the table
     * only through the builder's t(...) in Z or through row creation in d0 and c0.
     */
    @Override
    public final void realmSet$projectId(String value) {
        if (!this.b.b) {
            // The primary key can only be set while the object is under construction.
            throw DocumentHelper.createRealmException(this.b.e, "Primary key field 'projectId' cannot be changed after object was created.");
        }
    }

    @Override
    public final void realmSet$total(int value) {
        if(this.b.b) {
            if(!this.b.f) {
                return;
            }
            this.b.c.c().H(a_5.h, this.b.c.P(), value);
        } else {
            this.b.e.d();
            this.b.c.f(a_5.h, value);
        }
    }

    /**
     * An invalid object returns fixed text before any getter runs. A valid one prints each field
     * in braces, e.g. "...proxy[{projectId:p1},{open:2},{closed:1},{total:3}]", with a null
     * projectId shown as null.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TaskCountOverdueChecklistAssignedToSelfDbClass = proxy[");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{open:");
        stringBuilder.append(realmGet$open());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{closed:");
        stringBuilder.append(realmGet$closed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total:");
        stringBuilder.append(realmGet$total());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> u() {
        return b;
    }

    /**
     * Sets up this proxy once from the context fields: c becomes a_5, a and b become the state's e
     * and c, and d and e become its f and g. Later calls do nothing.
     */
    @Override
    public final void L() {
        if(b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        a_5 = (a_2) objectContext.c;
        b = new ProxyState<TaskCountOverdueChecklistAssignedToSelfDbClass>(this);
        b.e = objectContext.a;
        b.c = objectContext.b;
        b.f = objectContext.d;
        b.g = objectContext.e;

    }

    /**
     * Schema for this class, built once by the static block with four properties.
     */
    public static final OsObjectSchemaInfo c;

    static {
        // The 4 matches the four properties added below and the column count that a_2 passes to
        // its super constructor.
        final OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(4, "TaskCountOverdueChecklistAssignedToSelfDbClass");
        builder.b("projectId", RealmFieldType.STRING, true, false, false);
        builder.b("open", RealmFieldType.INTEGER, false, false, true);
        builder.b("closed", RealmFieldType.INTEGER, false, false, true);
        builder.b("total", RealmFieldType.INTEGER, false, false, true);
        c = builder.d();
    }

    /**
     * Holds the column keys for the four properties, looked up by name in the schema of this
     * class.
     */
    public static final class a_2 extends io.realm.internal.ColumnInfo {

        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(OsSchemaInfo schemaInfo) {
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TaskCountOverdueChecklistAssignedToSelfDbClass");
            e = a("projectId", "projectId", objectSchemaInfo);
            f = a("open", "open", objectSchemaInfo);
            g = a("closed", "closed", objectSchemaInfo);
            h = a("total", "total", objectSchemaInfo);
        }

        /**
         * Copies all four keys from src to dst; both must be a_2, or the casts throw
         * ClassCastException.
         */
        @Override
        public final void b(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;

            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
        }
    }

}
