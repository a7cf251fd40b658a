/*
 * Realm proxy for TaskCountMailDbClass objects. It defines a six-property schema keyed by the
 * string primary key projectId, looks up the column keys, and routes the getters and setters
 * through a ProxyState tied to a stored row. L() must run before any accessor, because it fills
 * the ProxyState and the column keys from the thread-local context BaseRealm.m, which Z prepares
 * with objectContext.b(...) just before each new wt(). Z copies an object into a Realm. c0 and d0
 * write objects straight into the table and record their row indexes in a caller-supplied cache,
 * and b0 copies a managed object into a plain one.
 */
package io.realm;

import com.oracle.aconex.data.tasks.models.TaskCountMailDbClass;

import app.error.DocumentHelper;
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

@SuppressWarnings("all")
public final class wt extends TaskCountMailDbClass implements RealmObjectProxy {

    /**
     * Column keys for this proxy, taken from the thread-local context in L(). Every accessor reads
     * a column key from here, so it stays null until L() has run.
     */
    public wt.a_2 a_5;
    /**
     * Per-object ProxyState. L() uses null here to mean the proxy is not yet initialised and
     * returns early once it is set.
     */
    public ProxyState<TaskCountMailDbClass> b;
    /**
     * Schema for the class, built once when the class loads. It is exposed so the schema can be
     * registered without building an instance.
     */
    public static final OsObjectSchemaInfo c;

    static {
        // The count 6 passed to the builder matches the six properties added below. If a property
        // is added or removed, this count and the super(6, true) call in a_2 must be changed with
        // it.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(6, "TaskCountMailDbClass");
        // projectId is the only STRING property, and its flag pattern (true, false, false) differs
        // from the INTEGER ones. Z, c0 and d0 all treat this column as the primary key.
        builder.b("projectId", RealmFieldType.STRING, true, false, false);
        builder.b("unreadCc", RealmFieldType.INTEGER, false, false, true);
        builder.b("approvalWaiting", RealmFieldType.INTEGER, false, false, true);
        builder.b("unreadTo", RealmFieldType.INTEGER, false, false, true);
        builder.b("responseOverdue", RealmFieldType.INTEGER, false, false, true);
        builder.b("responseOutstanding", RealmFieldType.INTEGER, false, false, true);
        c = builder.d();
    }

    /**
     * Holds one column key per property, in fields e to j, in the same order as the schema above:
     * projectId, unreadCc, approvalWaiting, unreadTo, responseOverdue, responseOutstanding.
     */
    public static final class a_2 extends ColumnInfo {

        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;

        public a_2(OsSchemaInfo schemaInfo) {
            super(6, true);
            // The keys are resolved by property name from the TaskCountMailDbClass schema. A
            // rename on either side would therefore break the lookup.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TaskCountMailDbClass");
            this.e = a("projectId", "projectId", objectSchemaInfo);
            this.f = a("unreadCc", "unreadCc", objectSchemaInfo);
            this.g = a("approvalWaiting", "approvalWaiting", objectSchemaInfo);
            this.h = a("unreadTo", "unreadTo", objectSchemaInfo);
            this.i = a("responseOverdue", "responseOverdue", objectSchemaInfo);
            this.j =
                    a("responseOutstanding", "responseOutstanding", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final wt.a_2 src = (wt.a_2) rawSrc;
            final wt.a_2 dst = (wt.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
        }
    }

    public wt() {
        b.c();
    }

    @Override
    public final void L() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        a_5 = (wt.a_2) objectContext.c;
        b = new ProxyState<TaskCountMailDbClass>(this);
        b.e = objectContext.a;
        b.c = objectContext.b;
        b.f = objectContext.d;
        b.g = objectContext.e;
    }

    @Override
    public final ProxyState<?> u() {
        return b;
    }

    @Override
    public final String realmGet$projectId() {
        // b.e.d() runs before every read. The column key comes from a_5, so L() must already have
        // run.
        b.e.d();
        return b.c.K(a_5.e);
    }

    @Override
    public final void realmSet$projectId(String value) {
        if (!b.b) {
            throw DocumentHelper.createRealmException(b.e, "Primary key field 'projectId' cannot be changed after object was created.");
        }
    }

    @Override
    public final int realmGet$unreadCc() {
        b.e.d();
        // The stored value is narrowed to int by the cast, and the other integer getters below do
        // the same.
        return (int) b.c.A(a_5.f);
    }

    @Override
    public final void realmSet$unreadCc(int value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            row.c().H(a_5.f, row.P(), value);
            return;
        }
        b.e.d();
        b.c.f(a_5.f, value);
    }

    @Override
    public final int realmGet$approvalWaiting() {
        b.e.d();
        return (int) b.c.A(a_5.g);
    }

    @Override
    public final void realmSet$approvalWaiting(int value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            row.c().H(a_5.g, row.P(), value);
            return;
        }
        b.e.d();
        b.c.f(a_5.g, value);
    }

    @Override
    public final int realmGet$unreadTo() {
        b.e.d();
        return (int) b.c.A(a_5.h);
    }

    @Override
    public final void realmSet$unreadTo(int value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            row.c().H(a_5.h, row.P(), value);
            return;
        }
        b.e.d();
        b.c.f(a_5.h, value);
    }

    @Override
    public final int realmGet$responseOverdue() {
        b.e.d();
        return (int) b.c.A(a_5.i);
    }

    @Override
    public final void realmSet$responseOverdue(int value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            row.c().H(a_5.i, row.P(), value);
            return;
        }
        b.e.d();
        b.c.f(a_5.i, value);
    }

    @Override
    public final int realmGet$responseOutstanding() {
        b.e.d();
        return (int) b.c.A(a_5.j);
    }

    @Override
    public final void realmSet$responseOutstanding(int value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            row.c().H(a_5.j, row.P(), value);
            return;
        }
        b.e.d();
        b.c.f(a_5.j, value);
    }

    public static wt.a_2 a0(OsSchemaInfo schemaInfo) {
        return new wt.a_2(schemaInfo);
    }

    /**
     * Returns a proxy for object within realm. A non-frozen proxy whose Realm has the same c.c is
     * returned unchanged. A proxy whose Realm has a different b throws. Otherwise, cache (source
     * object to proxy) is checked first. When update is true and a row with the same projectId
     * exists, its fields are overwritten; if no such row exists, a new row is built from all six
     * getters.
     */
    public static TaskCountMailDbClass Z(Realm realm, wt.a_2 columnInfo, TaskCountMailDbClass object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                // Only a non-frozen proxy with a non-null Realm reaches this check. Frozen objects
                // skip it and always take the copy path below.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContextLocal = BaseRealm.m;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
        // The cache is keyed by the source object, so copying the same object twice in one call
        // tree returns the same proxy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (TaskCountMailDbClass) cachedRealmObject;
        }
        TaskCountMailDbClass realmObject = null;
        if (update) {
            Table table = realm.W(TaskCountMailDbClass.class);
            long pkColumnIndex = columnInfo.e;
            String primaryKeyValue = object.realmGet$projectId();
            long rowIndex;
            // A null projectId is looked up with table.h, and any other value with table.i. Either
            // lookup returns -1 when no row matches.
            if (primaryKeyValue == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                // No stored row with this primary key: create a new one instead
                update = false;
            } else {
                try {
                    // The context is set for the found row before the proxy is constructed. a()
                    // runs in finally, so it still runs if construction throws.
                    objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new wt();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // This branch runs only when an existing row was found, so realmObject is already the
        // proxy created above. The builder writes all six fields again, and y() is given the flags
        // passed into Z.
        if (update) {
            Table table = realm.W(TaskCountMailDbClass.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, object.realmGet$projectId());
            builder.j(columnInfo.f, object.realmGet$unreadCc());
            builder.j(columnInfo.g, object.realmGet$approvalWaiting());
            builder.j(columnInfo.h, object.realmGet$unreadTo());
            builder.j(columnInfo.i, object.realmGet$responseOverdue());
            builder.j(columnInfo.j, object.realmGet$responseOutstanding());
            builder.y();
        } else {
            RealmObjectProxy cachedNewObject = (RealmObjectProxy) cache.get(object);
            if (cachedNewObject != null) {
                realmObject = (TaskCountMailDbClass) cachedNewObject;
            } else {
                Table table = realm.W(TaskCountMailDbClass.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.e, object.realmGet$projectId());
                builder.j(columnInfo.f, object.realmGet$unreadCc());
                builder.j(columnInfo.g, object.realmGet$approvalWaiting());
                builder.j(columnInfo.h, object.realmGet$unreadTo());
                builder.j(columnInfo.i, object.realmGet$responseOverdue());
                builder.j(columnInfo.j, object.realmGet$responseOutstanding());
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
                // The column info for the new proxy is fetched from realm.n rather than taken from
                // the columnInfo argument.
                newObjectContext.b(realm, row, realm.n.e(TaskCountMailDbClass.class), false, Collections.emptyList());
                realmObject = new wt();
                newObjectContext.a();
                cache.put(object, realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Writes object to the table and returns its row index. A non-frozen proxy already in a Realm
     * with the same path returns its existing row index without writing. Otherwise the row with
     * the matching projectId is reused, or created if absent, and the five integer columns are
     * overwritten.
     */
    public static long c0(Realm realm, TaskCountMailDbClass object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(TaskCountMailDbClass.class);
        // table.a_5 is passed as the table handle to the static native calls below.
        long tableNativePtr = table.a_5;
        wt.a_2 columnInfo = (wt.a_2) realm.n.e(TaskCountMailDbClass.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex;
        String primaryKeyValue = object.realmGet$projectId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // When no row matches, a new row is created with only the primary key set. The integer
        // columns are then written just below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached before the fields are written. The cache maps the source object
        // to its row index.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$unreadCc(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$approvalWaiting(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$unreadTo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$responseOverdue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$responseOutstanding(), false);
        return rowIndex;
    }

    /**
     * Batch form of c0 that writes each object from the iterator. Objects already in the cache are
     * skipped entirely. Proxies already in this Realm are recorded with their current row index
     * and not rewritten.
     */
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(TaskCountMailDbClass.class);
        long tableNativePtr = table.a_5;
        wt.a_2 columnInfo = (wt.a_2) realm.n.e(TaskCountMailDbClass.class);
        long pkColumnIndex = columnInfo.e;
        // The loop reuses the table handle, column info and pk key computed once above for every
        // object.
        TaskCountMailDbClass object = null;
        while (objects.hasNext()) {
            object = (TaskCountMailDbClass) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                        cache.put(object, proxy.u().c.P());
                        continue;
                    }
                }
                long rowIndex;
                String primaryKeyValue = object.realmGet$projectId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$unreadCc(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$approvalWaiting(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$unreadTo(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$responseOverdue(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$responseOutstanding(), false);
            }
        }
    }

    /**
     * Copies a managed object into a new plain TaskCountMailDbClass and returns it, or returns
     * null when realmObject is null. The cache stores the copy together with the depth at which it
     * was made.
     */
    public static TaskCountMailDbClass b0(TaskCountMailDbClass realmObject, int maxDepth, HashMap cache) {
        TaskCountMailDbClass unmanagedObject;
        if (maxDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new TaskCountMailDbClass();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(maxDepth, unmanagedObject));
        } else {
            // A cached copy is reused as-is when the requested depth is at least the cached one.
            // Example: with a copy cached at depth 3, a call with depth 5 returns it, while a call
            // with depth 1 recopies the fields into the same instance and records 1.
            if (maxDepth >= cachedObject.a) {
                return (TaskCountMailDbClass) cachedObject.b;
            }
            unmanagedObject = (TaskCountMailDbClass) cachedObject.b;
            cachedObject.a = maxDepth;
        }
        // The source has to be a managed object
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        // Each field is read through the source's getters, so the source must be a valid managed
        // object, or the getter's b.e.d() runs on a null field.
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
        unmanagedObject.realmSet$unreadCc(realmObject.realmGet$unreadCc());
        unmanagedObject.realmSet$approvalWaiting(realmObject.realmGet$approvalWaiting());
        unmanagedObject.realmSet$unreadTo(realmObject.realmGet$unreadTo());
        unmanagedObject.realmSet$responseOverdue(realmObject.realmGet$responseOverdue());
        unmanagedObject.realmSet$responseOutstanding(realmObject.realmGet$responseOutstanding());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // Checks validity first, so the getters below run only on a valid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TaskCountMailDbClass = proxy[");
        stringBuilder.append("{projectId:");
        // A null projectId prints as the word null. A proxy with projectId "p1" and all counts
        // zero prints as TaskCountMailDbClass =
        // proxy[{projectId:p1},{unreadCc:0},{approvalWaiting:0},{unreadTo:0},{responseOverdue:0},{responseOutstanding:0}].
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unreadCc:");
        stringBuilder.append(realmGet$unreadCc());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{approvalWaiting:");
        stringBuilder.append(realmGet$approvalWaiting());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unreadTo:");
        stringBuilder.append(realmGet$unreadTo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{responseOverdue:");
        stringBuilder.append(realmGet$responseOverdue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{responseOutstanding:");
        stringBuilder.append(realmGet$responseOutstanding());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // The hash is built from the Realm path, the table name and the row index, so two proxies
        // of the same row hash alike.
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The upper 32 bits are folded into the lower 32 bits before narrowing. For example, row
        // index 4294967297 gives 4294967297 ^ 1 = 4294967296, which narrows to 0, so this step
        // adds 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        wt aTaskCountMailDb = (wt)obj;

        BaseRealm realm = b.e;
        BaseRealm otherRealm = aTaskCountMailDb.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // A null path matches only a null path. The table name check below uses the same null-safe
        // rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        // Proxies of the same row seen through Realms at different version IDs compare unequal,
        // even though hashCode ignores the version.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = b.c.c().r();
        String otherTableName = aTaskCountMailDb.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.c.P() != aTaskCountMailDb.b.c.P()) return false;

        return true;
    }
}
