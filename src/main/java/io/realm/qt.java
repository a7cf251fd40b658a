/*
 * Maps a model with a nullable string primary key `projectId` and three int counts (`open`,
 * `closed`, `total`) onto a Realm table. It does so through a proxy that reads and writes a bound
 * row. The static block declares the table schema once, and `a_2` resolves the four column keys
 * from a runtime schema. Each proxy takes its realm, row and column keys from the thread-local
 * `BaseRealm.m` context, which `Z` fills just before constructing one. `Z` copies an object into a
 * realm, optionally overwriting by primary key. `b0` copies back out to a plain object, and
 * `c0`/`d0` upsert straight through native table calls, tracking finished objects in a
 * caller-supplied cache. `equals` and `hashCode` identify a proxy by realm name, table name and
 * row key.
 */
package io.realm;

import com.oracle.aconex.data.tasks.models.TaskCountChecklistAssignedToSelfDbClass;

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
 * Each accessor below goes through `b` and the column keys in `a_5`, so both must be bound before
 * any getter or setter runs.
 */
public final class qt extends TaskCountChecklistAssignedToSelfDbClass
        implements RealmObjectProxy {

    // Column keys of the TaskCountChecklistAssignedToSelfDbClass table.
    public static final class a_2 extends ColumnInfo {
        /**
         * Filled in the constructor from the schema entries `projectId`, `open`, `closed` and
         * `total`, in that order, and used everywhere else in this class as the key of that
         * column.
         */
        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 4 matches the four columns resolved below and the capacity given to the schema
            // builder in the static block.
            super(4, true);
            // The class name must match the one passed to the builder in the static block, or the
            // lookup will not find the schema declared there.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TaskCountChecklistAssignedToSelfDbClass");
            e = a("projectId", "projectId", objectSchemaInfo);
            f = a("open", "open", objectSchemaInfo);
            g = a("closed", "closed", objectSchemaInfo);
            h = a("total", "total", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 src_1 = (a_2) src;
            final a_2 dst_1 = (a_2) dst;
            dst_1.e = src_1.e;
            dst_1.f = src_1.f;
            dst_1.g = src_1.g;
            dst_1.h = src_1.h;
        }
    }

    /**
     * Built once when the class loads and never reassigned afterwards.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Set by `L` from the context's column info, so it is null until `L` has run.
     */
    public a_2 a_5;
    /**
     * Stays null until `L` runs, and `L` uses that null as its signal that binding has not
     * happened yet.
     */
    public ProxyState<TaskCountChecklistAssignedToSelfDbClass> b;

    static {
        // Only `projectId` is declared as `STRING`, and the three counts are declared as
        // `INTEGER`.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "TaskCountChecklistAssignedToSelfDbClass");
        builder.b("projectId", RealmFieldType.STRING, true, false, false);
        builder.b("open", RealmFieldType.INTEGER, false, false, true);
        builder.b("closed", RealmFieldType.INTEGER, false, false, true);
        builder.b("total", RealmFieldType.INTEGER, false, false, true);
        c = builder.d();
    }

    public qt() {
        b.c();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public final void L() {
        // Returning early keeps the first binding, so repeated calls cannot rebind the proxy to a
        // different row.
        if (b != null) {
            return;
        }
        // `Z` fills this context with `b(...)` just before calling `new qt()` and calls `a()`
        // afterwards, so the values read here depend on that order.
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        a_5 = (a_2) realmObjectContext.c;
        b = new ProxyState<TaskCountChecklistAssignedToSelfDbClass>(this);
        b.e = realmObjectContext.a;
        b.c = realmObjectContext.b;
        b.f = realmObjectContext.d;
        b.g = realmObjectContext.e;
    }

    @Override
    public final ProxyState<?> u() {
        return b;
    }

    @Override
    public final String realmGet$projectId() {
        // Each getter calls `d()` on the bound realm before it reads the row with the key from
        // `a_5`.
        b.e.d();
        return (java.lang.String) b.c.K(a_5.e);
    }

    @Override
    public final void realmSet$projectId(String value) {
        // The primary key can only be set while the object is under construction.
        if (!b.b) {
            // `b.b` is the same flag that the int setters use to choose their write path.
            throw errors.RealmProxyErrors.realmException(b.e, "Primary key field 'projectId' cannot be changed after object was "
                    + "created.");
        }
    }

    @Override
    public final int realmGet$open() {
        b.e.d();
        return (int) b.c.A(a_5.f);
    }

    @Override
    public final void realmSet$open(int value) {
        // When `b.b` is true, the write goes through the row's table using the row key `P()`, and
        // only if `b.f` is also true; otherwise the call returns without writing. When `b.b` is
        // false, the setter calls `d()` and then writes directly on the row.
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            row.c().H(a_5.f, row.P(), value);
        } else {
            b.e.d();
            b.c.f(a_5.f, value);
        }
    }

    @Override
    public final int realmGet$closed() {
        b.e.d();
        return (int) b.c.A(a_5.g);
    }

    @Override
    public final void realmSet$closed(int value) {
        // Same two paths as `realmSet$open`, applied to column `g`.
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            row.c().H(a_5.g, row.P(), value);
        } else {
            b.e.d();
            b.c.f(a_5.g, value);
        }
    }

    @Override
    public final int realmGet$total() {
        b.e.d();
        return (int) b.c.A(a_5.h);
    }

    @Override
    public final void realmSet$total(int value) {
        // Same two paths as `realmSet$open`, applied to column `h`.
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            row.c().H(a_5.h, row.P(), value);
        } else {
            b.e.d();
            b.c.f(a_5.h, value);
        }
    }

    /**
     * Builds the column keys for whatever schema the caller supplies.
     */
    public static a_2 a0(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Copies an object into the realm; with update set, an existing row with the same primary key is overwritten.
    public static TaskCountChecklistAssignedToSelfDbClass Z(Realm realm, a_2 columnInfo,
            TaskCountChecklistAssignedToSelfDbClass object, boolean update, HashMap cache, Set flags) {
        // An unfrozen proxy that is already bound to a realm with the same name as the target is
        // returned as it is, without copying.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.u().e != null) {
                BaseRealm realm2 = realmObjectProxy.u().e;
                // The two values are compared by identity, and a mismatch raises
                // `IllegalArgumentException` before any write happens.
                if (realm2.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm2.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContexts = BaseRealm.m;
        final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) objectContexts.get();
        // `cache` maps each source object to its copy, so an object met twice in one copy run
        // yields a single managed object.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (TaskCountChecklistAssignedToSelfDbClass) cachedRealmObject;
        }

        TaskCountChecklistAssignedToSelfDbClass realmObject = null;
        // A null key is looked up with `h` and any other key with `i`. A result of -1 means no
        // matching row exists, so `update` is switched off and the object is inserted instead.
        if (update) {
            Table table = realm.W(TaskCountChecklistAssignedToSelfDbClass.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.realmGet$projectId();
            long rowIndex;
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    // The context is bound to the found row around `new qt()` and reset in
                    // `finally`, so it does not stay set if construction throws.
                    threadState.b(realm, table.t(rowIndex),
                            columnInfo, false, Collections.emptyList());
                    realmObject = new qt();
                    cache.put(object, realmObject);
                } finally {
                    threadState.a();
                }
            }
        }

        // Rewrites all four fields of the matched row through the builder with the caller's
        // `flags`, and then returns the proxy created above.
        if (update) {
            Table table = realm.W(TaskCountChecklistAssignedToSelfDbClass.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, object.realmGet$projectId());
            builder.j(columnInfo.f, object.realmGet$open());
            builder.j(columnInfo.g, object.realmGet$closed());
            builder.j(columnInfo.h, object.realmGet$total());
            // Overwrites the existing row.
            builder.y();
        } else {
            // A second cache check, because an earlier branch can already have placed the object
            // in the cache.
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            if (cachedCopy != null) {
                realmObject = (TaskCountChecklistAssignedToSelfDbClass) cachedCopy;
            } else {
                Table table = realm.W(TaskCountChecklistAssignedToSelfDbClass.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.e, object.realmGet$projectId());
                builder.j(columnInfo.f, object.realmGet$open());
                builder.j(columnInfo.g, object.realmGet$closed());
                builder.j(columnInfo.h, object.realmGet$total());
                // Creates a new row.
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
                // Takes the column keys from `realm.n` rather than from the `columnInfo` argument.
                objectContext.b(realm, row, realm.n.e(TaskCountChecklistAssignedToSelfDbClass.class), false, Collections.emptyList());
                realmObject = new qt();
                objectContext.a();
                cache.put(object, realmObject);
            }
        }
        return realmObject;
    }

    // Creates an unmanaged copy of a managed object.
    public static TaskCountChecklistAssignedToSelfDbClass b0(TaskCountChecklistAssignedToSelfDbClass realmObject, int currentDepth, HashMap cache) {
        // A null source yields null.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // The cache holds a depth and a copy for each source object. If the copy was cached at
        // depth 2 and is now reached at depth 1, the fields are copied again into the same object
        // and the depth drops to 1. If it is reached at depth 3, the cached copy is returned
        // unchanged.
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        TaskCountChecklistAssignedToSelfDbClass standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new TaskCountChecklistAssignedToSelfDbClass();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, standaloneObject));
        } else {
            int minDepth = cachedObject.a;
            RealmModel cachedModel = cachedObject.b;
            if (currentDepth >= minDepth) {
                return (TaskCountChecklistAssignedToSelfDbClass) cachedModel;
            }
            standaloneObject = (TaskCountChecklistAssignedToSelfDbClass) cachedModel;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        standaloneObject.realmSet$projectId(realmObject.realmGet$projectId());
        standaloneObject.realmSet$open(realmObject.realmGet$open());
        standaloneObject.realmSet$closed(realmObject.realmGet$closed());
        standaloneObject.realmSet$total(realmObject.realmGet$total());
        return standaloneObject;
    }

    // Inserts or updates a single object by primary key and returns its row key.
    public static long c0(Realm realm, TaskCountChecklistAssignedToSelfDbClass object, HashMap cache) {
        // An unfrozen proxy that already belongs to a realm with the same name returns its own row
        // key, and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                return realmObjectProxy.u().c.P();
            }
        }
        Table table = realm.W(TaskCountChecklistAssignedToSelfDbClass.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(TaskCountChecklistAssignedToSelfDbClass.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$projectId();
        long foundRowKey;
        // A null key is searched with `nativeFindFirstNull`, and the found row is then reused just
        // like a string match.
        if (primaryKeyValue == null) {
            foundRowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            foundRowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is created only when the lookup returns -1. For example, when a row with
        // `projectId` "P1" already exists, that row keeps its key and its three counts are
        // overwritten below.
        long rowKey = foundRowKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundRowKey;
        // Recording the row key here lets a later call that shares this cache recognise the object
        // as already written.
        cache.put(object, rowKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowKey, object.realmGet$open(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowKey, object.realmGet$closed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowKey, object.realmGet$total(), false);
        return rowKey;
    }

    // Inserts or updates all objects by primary key.
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        // The table, native pointer and column keys are resolved once and then reused for every
        // object in the loop.
        Table table = realm.W(TaskCountChecklistAssignedToSelfDbClass.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(TaskCountChecklistAssignedToSelfDbClass.class);
        long pkColumnIndex = columnInfo.e;
        while (objects.hasNext()) {
            TaskCountChecklistAssignedToSelfDbClass object = (TaskCountChecklistAssignedToSelfDbClass) objects.next();
            // Objects already in the cache are skipped, so for an iterator yielding `x, x`, only
            // the first `x` is written.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                    // An object that is already managed in this realm has its existing row key
                    // recorded without any write.
                    cache.put(object, realmObjectProxy.u().c.P());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$projectId();
            long rowKey;
            if (primaryKeyValue == null) {
                rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowKey == -1L) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowKey, object.realmGet$open(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowKey, object.realmGet$closed(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowKey, object.realmGet$total(), false);
        }
    }

    @Override
    public final String toString() {
        // An invalid object is rendered without reading any of its fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TaskCountChecklistAssignedToSelfDbClass = proxy[");
        stringBuilder.append("{projectId:");
        // Produces output such as `TaskCountChecklistAssignedToSelfDbClass =
        // proxy[{projectId:P1},{open:2},{closed:1},{total:3}]`, with a null key shown as the word
        // `null`.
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
    public final int hashCode() {
        // Combines the realm name, table name and row key, which are the same values `equals`
        // compares, so proxies that `equals` accepts get the same hash.
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by XOR-ing its high and low halves, so a key of 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means an unmanaged `TaskCountChecklistAssignedToSelfDbClass` is
        // never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        qt aTaskCountChecklistAssignedToSelfDbClass = (qt) o;

        BaseRealm thisRealm = b.e;
        BaseRealm otherRealm = aTaskCountChecklistAssignedToSelfDbClass.b.e;
        String realmName = thisRealm.c.c;
        String otherRealmName = otherRealm.c.c;
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;
        // Besides matching realm names, the two realms must agree on `p()` and on the
        // `getVersionID()` value of their `e` fields, so the same row seen at different versions
        // is not equal.
        if (thisRealm.p() != otherRealm.p()) return false;
        if (!thisRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String table = b.c.c().r();
        String otherTable = aTaskCountChecklistAssignedToSelfDbClass.b.c.c().r();
        if (table != null ? !table.equals(otherTable) : otherTable != null) return false;

        // Once realm and table match, two proxies are equal exactly when their row keys are equal.
        return b.c.P() == aTaskCountChecklistAssignedToSelfDbClass.b.c.P();
    }

}
