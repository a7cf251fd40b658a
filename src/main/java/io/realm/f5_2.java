/*
 * Binds the DailyReportImageResponseRole model, with a string `name` and a boolean `isEffecive`,
 * to a Realm table row. The static block builds the table schema, and the nested `a_2` stores the
 * column keys that every accessor and insert helper passes to the row or table. `L` gathers the
 * realm, row and column info from a thread-local context, which `Z` fills just before building a
 * proxy. The static helpers copy an unmanaged object into a realm (`Z`), insert rows directly
 * (`c0`, `d0`) or build a detached copy (`b0`). Equality and hashing depend on the realm path,
 * table name and row key, not on field values.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DailyReportImageResponseRole;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.c_2;
import io.realm.internal.n_2;
import io.realm.internal.p_2;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class f5_2 extends DailyReportImageResponseRole implements n_2 {

    public static final OsObjectSchemaInfo c;

    public f5_2.a_2 a;
    public j1_2<DailyReportImageResponseRole> b;

    /**
     * Holds the two column keys of this table, looked up by column name, so accessors can address
     * cells without name lookups on each call.
     */
    public static final class a_2 extends c_2 {
        public long e;
        public long f;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 2 matches the two columns looked up below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DailyReportImageResponseRole");
            this.e = a("name", "name", objectSchemaInfo);
            // The spelling `isEffecive` must match the name declared in the static schema, or the
            // lookup is for a column the schema does not define.
            this.f = a("isEffecive", "isEffecive", objectSchemaInfo);
        }

        @Override
        public final void b(c_2 rawInfo, c_2 rawDstInfo) {
            final f5_2.a_2 src = (f5_2.a_2) rawInfo;
            final f5_2.a_2 dst = (f5_2.a_2) rawDstInfo;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    static {
        // Declares the table with two columns, sized for exactly the two `b` calls that follow.
        OsObjectSchemaInfo.a_2 schemaInfoBuilder = new OsObjectSchemaInfo.a_2(2, "DailyReportImageResponseRole");
        schemaInfoBuilder.b("name", RealmFieldType.STRING, false, false, false);
        schemaInfoBuilder.b("isEffecive", RealmFieldType.BOOLEAN, false, false, false);
        c = schemaInfoBuilder.d();
    }

    public f5_2() {
        b.c();
    }

    @Override
    public final void L() {
        if (b != null) {
            return;
        }

        final io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.m.get();
        a = (f5_2.a_2) context.c;

        b = new j1_2<>(this);
        b.e = context.a;
        b.c = context.b;
        b.f = context.d;
        b.g = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$name() {
        b.e.d();
        return b.c.K(a.e);
    }

    @Override
    public final void realmSet$name(String value) {
        // When `b.b` is set, the write only happens if `b.f` is also set, and it goes through the
        // row's table by row key. Otherwise `b.e.d()` runs first and the value is written on the
        // row itself.
        if (b.b) {
            if (!b.f) {
                return;
            }

            final p_2 row = b.c;

            // Null needs its own call that clears the cell, since the string setter takes a
            // non-null value.
            if (value == null) {
                row.c()
                        .I(a.e, row.P());
            } else {
                row.c()
                        .J(a.e, row.P(), value);
            }

            return;
        }

        b.e.d();

        if (value == null) {
            b.c.k(a.e);
        } else {
            b.c.a(a.e, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final Boolean realmGet$isEffecive() {
        b.e.d();
        // A null cell is checked first so it comes back as null, not as an unboxed false.
        if (b.c.g(a.f)) {
            return null;
        }
        return b.c.z(a.f);
    }

    @Override
    public final void realmSet$isEffecive(Boolean value) {
        // Follows the same two paths as the `name` setter: a table write by row key when `b.b` is
        // set, or a direct row write after `b.e.d()`.
        if (b.b) {
            if (!b.f) {
                return;
            }

            final p_2 row = b.c;

            if (value == null) {
                row.c()
                        .I(a.f, row.P());
            } else {
                row.c()
                        .D(a.f, row.P(), value);
            }

            return;
        }

        b.e.d();

        if (value == null) {
            b.c.k(a.f);
        } else {
            b.c.v(a.f, value);
        }
    }

    public static f5_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new f5_2.a_2(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static DailyReportImageResponseRole b0(DailyReportImageResponseRole realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        n_2.a_2 cachedObject = (n_2.a_2) cache.get(realmObject);
        DailyReportImageResponseRole unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DailyReportImageResponseRole();
            cache.put(realmObject, new n_2.a_2<>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (DailyReportImageResponseRole) cachedObject.b;
            }
            unmanagedObject = (DailyReportImageResponseRole) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        k1_2 sourceRealm = (k1_2) ((n_2) realmObject).u().e;
        DailyReportImageResponseRole unmanagedObject1 = unmanagedObject;
        DailyReportImageResponseRole realmSource = realmObject;
        unmanagedObject1.realmSet$name(realmSource.realmGet$name());
        unmanagedObject1.realmSet$isEffecive(realmSource.realmGet$isEffecive());
        return unmanagedObject;
    }

    /**
     * Copies an unmanaged object into `realm` through an OsObjectBuilder and returns a new proxy
     * on the created row. Objects from a realm whose `b` differs are rejected. Objects already
     * managed by a realm at the same path are returned as is.
     */
    public static DailyReportImageResponseRole Z(k1_2 realm, f5_2.a_2 columnInfo, DailyReportImageResponseRole object, Map cache, Set flags) {
        // Objects already managed by this Realm are returned as they are
        if (object instanceof n_2 && !f2_2.isFrozen(object)) {
            n_2 proxy = (n_2) object;
            if (proxy.u().e != null) {
                io.realm.a_2 otherRealm = proxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = io.realm.a_2.m;
        io.realm.a_2.b_2 context = (io.realm.a_2.b_2) objectContext.get();
        n_2 cachedRealmObject = (n_2) cache.get(object);
        // The cache ties each source object to its managed copy, so a source met twice in one copy
        // yields a single row.
        if (cachedRealmObject != null) {
            return (DailyReportImageResponseRole) cachedRealmObject;
        }
        n_2 cachedProxy = (n_2) cache.get(object);
        DailyReportImageResponseRole realmObjectCopy;
        if (cachedProxy != null) {
            realmObjectCopy = (DailyReportImageResponseRole) cachedProxy;
        } else {
            Table table = realm.W(DailyReportImageResponseRole.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, object.realmGet$name());
            builder.e(columnInfo.f, object.realmGet$isEffecive());
            // The row must exist before the context is filled and the proxy is built, because the
            // context carries this row into the proxy.
            UncheckedRow row = builder.x();
            io.realm.a_2.b_2 rowContext = (io.realm.a_2.b_2) objectContext.get();
            rowContext.b(realm, row, realm.n.e(DailyReportImageResponseRole.class), false, Collections.emptyList());
            realmObjectCopy = new f5_2();
            // Runs after the proxy is constructed, so the context filled just above is only used
            // for this one object.
            rowContext.a();
            cache.put(object, realmObjectCopy);
        }
        return realmObjectCopy;
    }

    /**
     * Returns the row key of a new or existing row for `object`. An object managed by a realm at
     * the same path keeps its own row key and no row is created.
     */
    public static long c0(k1_2 realm, DailyReportImageResponseRole object, Map<z1_2, Long> cache) {
        if (object instanceof n_2 && !f2_2.isFrozen(object)) {
            n_2 proxy = (n_2) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(DailyReportImageResponseRole.class);
        long tableNativePtr = table.a_5;
        f5_2.a_2 columnInfo = (f5_2.a_2) realm.n.e(DailyReportImageResponseRole.class);
        long rowIndex = OsObject.createRow(table);
        // The new row is cached before its fields are set, keyed by the source object.
        cache.put(object, rowIndex);
        String name = object.realmGet$name();
        long nameColumn = columnInfo.e;
        // Null values are written as explicit nulls rather than skipped.
        if (name != null) {
            Table.nativeSetString(tableNativePtr, nameColumn, rowIndex, name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, nameColumn, rowIndex, false);
        }
        Boolean isEffecive = object.realmGet$isEffecive();
        long isEffeciveColumn = columnInfo.f;
        if (isEffecive != null) {
            Table.nativeSetBoolean(tableNativePtr, isEffeciveColumn, rowIndex, isEffecive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, isEffeciveColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Runs `c0`'s insert logic for every object in the iterator and shares the table and column
     * info across the loop. Objects already in the cache are skipped, so an object yielded twice
     * produces one row.
     */
    public static void d0(k1_2 realm, Iterator objects, HashMap cache) {
        Table table = realm.W(DailyReportImageResponseRole.class);
        long tableNativePtr = table.a_5;
        f5_2.a_2 columnInfo = (f5_2.a_2) realm.n.e(DailyReportImageResponseRole.class);
        while (objects.hasNext()) {
            DailyReportImageResponseRole object = (DailyReportImageResponseRole) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof n_2 && !f2_2.isFrozen(object)) {
                n_2 proxy = (n_2) object;
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String name = object.realmGet$name();
            long nameColumn = columnInfo.e;
            if (name != null) {
                Table.nativeSetString(tableNativePtr, nameColumn, rowIndex, name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, nameColumn, rowIndex, false);
            }
            Boolean isEffecive = object.realmGet$isEffecive();
            long isEffeciveColumn = columnInfo.f;
            if (isEffecive != null) {
                Table.nativeSetBoolean(tableNativePtr, isEffeciveColumn, rowIndex, isEffecive, false);
                // Skips the null write below, which is needed only when the boolean is null.
                continue;
            }
            Table.nativeSetNull(tableNativePtr, isEffeciveColumn, rowIndex, false);
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // A proxy whose row is no longer valid prints a fixed message and is never read.
        if (!f2_2.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as `DailyReportImageResponseRole =
        // proxy[{name:A},{isEffecive:true}]`, with the word null for a missing value.
        StringBuilder stringBuilder = new StringBuilder("DailyReportImageResponseRole = proxy[");
        {
            stringBuilder.append("{name:");
            stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{isEffecive:");
            stringBuilder.append(realmGet$isEffecive() != null ? realmGet$isEffecive() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final j1_2<?> u() {
        return b;
    }

    @Override
    public final int hashCode() {
        // Hashes the realm path, table name and row key, the same values `equals` compares, so
        // equal proxies get equal hashes.
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by XOR of its high and low halves, so keys that
        // differ only in the high bits still hash apart.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (this.getClass() != o.getClass()) return false;

        f5_2 aDailyReportImageResponseRole = (f5_2) o;

        io.realm.a_2 realm = b.e;
        io.realm.a_2 otherRealm = aDailyReportImageResponseRole.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = b.c.c().r();
        String otherTableName = aDailyReportImageResponseRole.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.c.P() != aDailyReportImageResponseRole.b.c.P()) return false;

        return true;
    }

}
