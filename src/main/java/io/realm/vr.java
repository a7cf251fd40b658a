/*
 * Maps the InspectionProject model onto a table of three string columns, with projectId as the
 * primary key and projectName and projectShortName beside it, so that managed instances read and
 * write their row instead of Java fields. Column indexes are resolved once per schema into a_2 and
 * shared by proxies. A proxy takes them, together with its realm and row, from the
 * RealmObjectContext in BaseRealm.m when L() runs. The static methods either move plain objects
 * into a realm (copyOrUpdate, insertOrUpdate, insertOrUpdateAll) or copy them back out
 * (createDetachedCopy), and schemaInfo describes the table that the columns are resolved against.
 */
package io.realm;

import com.oracle.aconex.data.projects.model.InspectionProject;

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
import java.util.Map;
import java.util.Set;

import support.ProxySupport;

/**
 * The 'proxy' object; Realm creates subclasses to simulate the
 * behavior of model objects, add support for {@link io.realm.RealmObject} and other utility methods.
 *
 * <p>
 * These methods are working on the underlying {@link Row}, and are needed for the {@link ProxyState}s
 * of Realm model objects to work properly.
 */
public final class vr extends InspectionProject
        implements RealmObjectProxy {

    /**
     * Holds the column index of each InspectionProject field, looked up by name in the
     * "InspectionProject" object schema, so that getters and setters can address columns by
     * number. The 3 passed to super matches the three fields resolved here.
     */
    public static final class a_2 extends ColumnInfo {

        public long projectIdIndex;
        public long projectNameIndex;
        public long projectShortNameIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("InspectionProject");
            this.projectIdIndex = a("projectId", "projectId", objectSchemaInfo);
            this.projectNameIndex = a("projectName", "projectName", objectSchemaInfo);
            this.projectShortNameIndex = a("projectShortName", "projectShortName", objectSchemaInfo);
        }

        /**
         * Copies all three indexes from src to dst. Both arguments must be a_2 instances, or the
         * casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.projectIdIndex = srcInfo.projectIdIndex;
            dstInfo.projectNameIndex = srcInfo.projectNameIndex;
            dstInfo.projectShortNameIndex = srcInfo.projectShortNameIndex;
        }
    }

    /**
     * Shared column indexes for this proxy's table. L() assigns this field, not the constructor.
     */
    public a_2 columnInfo;
    /**
     * Stays null until L() runs. L() tests it so that its setup happens only once.
     */
    public ProxyState<InspectionProject> proxyState;

    public vr() {
        proxyState.c();
    }

    /**
     * Copies the column info, the realm, the row and two further values out of the current object
     * context into a new ProxyState. Because it returns early once proxyState is set, a second
     * call leaves the first setup untouched.
     */
    @Override
    public final void L() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (a_2) objectContext.c;
        this.proxyState = new ProxyState<InspectionProject>(this);
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }

    @Override
    public final String realmGet$projectId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.projectIdIndex);
    }

    @Override
    public final String realmGet$projectName() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.projectNameIndex);
    }

    @Override
    public final String realmGet$projectShortName() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.projectShortNameIndex);
    }

    @Override
    public final void realmSet$projectId(String value) {
        // The primary key may only be set while the object is under construction
        if (!proxyState.b) {
            throw ProxySupport.createException(proxyState.e, "Primary key field 'projectId' cannot be changed after object was created.");
        }
    }

    /**
     * There are two write paths. While proxyState.b is set, the value goes through the row's table
     * at the row index from P(), and it is dropped when proxyState.f is false. Otherwise d() runs
     * on the realm first and the value is written through the Row itself. On both paths, null
     * takes a separate call from a non-null string.
     */
    @Override
    public final void realmSet$projectName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.projectNameIndex, row.P());
                return;
            }
            row.c().J(columnInfo.projectNameIndex, row.P(), value);
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.projectNameIndex);
            return;
        }
        proxyState.c.a(columnInfo.projectNameIndex, value);
    }

    /**
     * Uses the same two-path write as realmSet$projectName, aimed at the projectShortName column.
     */
    @Override
    public final void realmSet$projectShortName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.projectShortNameIndex, row.P());
                return;
            }
            row.c().J(columnInfo.projectShortNameIndex, row.P(), value);
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.projectShortNameIndex);
            return;
        }
        proxyState.c.a(columnInfo.projectShortNameIndex, value);
    }

    @Override
    public final String toString() {
        // No getter is called for an invalid object, so no column read is attempted for it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For projectId "P1" with both names null, the builder holds InspectionProject =
        // proxy[{projectId:P1},{projectName:null},{projectShortName: and is passed to
        // appendAndBuild with "null" and "}]".
        return ProxySupport.appendAndBuild(new StringBuilder("InspectionProject = proxy[{projectId:")
                .append(realmGet$projectId() != null ? realmGet$projectId() : "null").append("},{projectName:")
                .append(realmGet$projectName() != null ? realmGet$projectName() : "null").append("},{projectShortName:"),
                realmGet$projectShortName() != null ? realmGet$projectShortName() : "null", "}]");
    }

    /**
     * Hashes the object's position in storage rather than its field values. The inputs are
     * realmName from the realm, the table name and the row index, so two proxies on the same row
     * produce the same hash.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        // Starts at 17 and multiplies by 31 before adding each part, so the order of the parts
        // matters. A null name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves. For example,
        // index 5 gives 5, and index 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns a realm-managed object that holds object's values. The checks run in order. First, a
     * managed, non-frozen object whose realm's b field differs from realm.b is rejected. Next, one
     * whose realm has the same c.c string as realm is returned unchanged. Then an earlier copy in
     * cache is reused. Finally, with update the row is found by primary key, and otherwise a new
     * row is inserted.
     */
    public static InspectionProject copyOrUpdate(Realm realm, a_2 columnInfo, InspectionProject object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                          Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy existingVal = (RealmObjectProxy) object;
            if (existingVal.u().e != null) {
                final BaseRealm otherRealm = existingVal.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // cache maps source objects to the proxies already made for them with this map, so an
        // object reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InspectionProject) cachedRealmObject;
        }

        InspectionProject realmObject = null;
        // Looks up the existing row by primary key, using h for a null key and i for a non-null
        // one. A result of -1 means no row matched, and the call falls through to a plain insert.
        if (update) {
            Table table = realm.W(InspectionProject.class);
            long pkColumnIndex = columnInfo.projectIdIndex;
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
                // b(...) fills the context that a new proxy's L() reads. The finally block always
                // calls objectContext.a() after construction, even if the constructor throws.
                try {
                    UncheckedRow uncheckedRow = table.t(rowIndex);
                    objectContext.b(realm, uncheckedRow, columnInfo, false, Collections.<String> emptyList());
                    realmObject = new vr();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // On the update path, all three columns, primary key included, are handed to a builder,
        // and y() is called on it. The method then returns the proxy created during the lookup.
        if (update) {
            OsObjectBuilder builder = new OsObjectBuilder(realm.W(InspectionProject.class), flags);

            // Add all non-"object reference" fields
            builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
            builder.t(columnInfo.projectNameIndex, object.realmGet$projectName());
            builder.t(columnInfo.projectShortNameIndex, object.realmGet$projectShortName());

            builder.y();
        } else {
            // On the insert path, cache is checked again before a new row is built.
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (InspectionProject) cachedCopy;
            } else {
                Table table = realm.W(InspectionProject.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
                builder.t(columnInfo.projectNameIndex, object.realmGet$projectName());
                builder.t(columnInfo.projectShortNameIndex, object.realmGet$projectShortName());

                // Create the underlying object and cache it
                UncheckedRow row = builder.x();
                final BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
                copyContext.b(realm, row, realm.m().e(InspectionProject.class), false, Collections.<String> emptyList());
                vr realmObjectCopy = new vr();
                copyContext.a();
                cache.put(object, realmObjectCopy);
                realmObject = realmObjectCopy;
            }
        }
        return realmObject;
    }

    /**
     * Copies a managed object into a new plain InspectionProject. The cache stores, for each
     * source, the copy and the depth at which it was made. A request at the same or a greater
     * depth reuses that copy, while a shallower request refills it and records the smaller depth.
     * For example, a copy cached at depth 2 is returned as is for depth 3, but for depth 1 its
     * fields are copied again and its depth becomes 1.
     */
    public static InspectionProject createDetachedCopy(InspectionProject realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        InspectionProject unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new InspectionProject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (InspectionProject) cachedObject.b;
            }
            unmanagedObject = (InspectionProject) cachedObject.b;
            cachedObject.a = currentDepth; // Keep the shallower depth
        }

        Realm realmSource = (Realm) ((RealmObjectProxy) realmObject).u().e;

        // Copy all fields
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
        unmanagedObject.realmSet$projectName(realmObject.realmGet$projectName());
        unmanagedObject.realmSet$projectShortName(realmObject.realmGet$projectShortName());

        return unmanagedObject;
    }

    /**
     * Writes object directly into the native table and returns its row index, without building a
     * proxy. A managed, non-frozen object whose realm shares realm's c.c string is not rewritten,
     * and only its current row index is returned. Otherwise the row is found by primary key or
     * created with that key when the lookup gives -1, and both name columns are overwritten, with
     * null values stored as null.
     */
    public static long insertOrUpdate(Realm realm, InspectionProject object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                return ((RealmObjectProxy) object).u().c.P();
            }
        }
        Table table = realm.W(InspectionProject.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(InspectionProject.class);
        long pkColumnIndex = columnInfo.projectIdIndex;
        String primaryKeyValue = object.realmGet$projectId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Records the object's row index. insertOrUpdateAll checks these keys to skip objects
        // already handled.
        cache.put(object, rowIndex);
        String realmGet$projectName = object.realmGet$projectName();
        if (realmGet$projectName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectNameIndex, rowIndex, realmGet$projectName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectNameIndex, rowIndex, false);
        }
        String realmGet$projectShortName = object.realmGet$projectShortName();
        if (realmGet$projectShortName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectShortNameIndex, rowIndex, realmGet$projectShortName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectShortNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Performs the same per-object steps as insertOrUpdate, but looks up the table, its native
     * pointer and the column info only once for the whole iterator. Objects already keyed in cache
     * are skipped, so an object that appears twice is written once. A managed object from this
     * realm only has its row index cached.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(InspectionProject.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(InspectionProject.class);
        long pkColumnIndex = columnInfo.projectIdIndex;
        InspectionProject object = null;
        while (objects.hasNext()) {
            object = (InspectionProject) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                if (((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, ((RealmObjectProxy) object).u().c.P());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$projectId();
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
            String realmGet$projectName = object.realmGet$projectName();
            if (realmGet$projectName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.projectNameIndex, rowIndex, realmGet$projectName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.projectNameIndex, rowIndex, false);
            }
            String realmGet$projectShortName = object.realmGet$projectShortName();
            if (realmGet$projectShortName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.projectShortNameIndex, rowIndex, realmGet$projectShortName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.projectShortNameIndex, rowIndex, false);
            }
        }
    }

    /**
     * Describes the InspectionProject table as three STRING properties in field order. This
     * matches the count of 3 given to the builder and the names a_2 resolves.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(3,
            "InspectionProject");
        // projectId is the primary key
        builder.b("projectId",
                RealmFieldType.STRING,
                true,
                false,
                false);

        builder.b("projectName",
                RealmFieldType.STRING,
                false,
                false,
                false);

        builder.b("projectShortName",
                RealmFieldType.STRING,
                false,
                false,
                false);

        // Built once when the class loads and held in a static final field.
        schemaInfo = builder.d();
    }
}
