/*
 * Backs ItpAddedRecords objects with a table row whose single property, summary, is a link to an
 * ItpActivitySummary row; the nested a_2 holds its column key and c the table schema. Reading the
 * link turns the stored row key into an ItpActivitySummary object, and writing it stores the
 * target's row key. b0, Z, c0 and d0 copy or insert a record and hand its linked summary to the
 * matching pi_2 method with the same cache. Equality and hashing come from realm path, table name
 * and row key.
 */
package io.realm;

import com.oracle.aconex.data.itp.itpModels.ItpActivitySummary;
import com.oracle.aconex.data.itp.itpModels.ItpAddedRecords;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * a_5 and b are set by L(), and every accessor depends on both.
 */
public final class ri_2 extends ItpAddedRecords implements io.realm.internal.n_2 {
    public ri_2.a_2 a_5;
    public j1_2<ItpAddedRecords> b;
    public static final OsObjectSchemaInfo c;

    static {
        final OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(1, "ItpAddedRecords");

        // summary is declared as an OBJECT link whose target is the ItpActivitySummary table, not
        // as a stored value.
        builder.a("summary", RealmFieldType.OBJECT, "ItpActivitySummary");
        c = builder.d();
    }

    /**
     * Holds the single column key, for summary, looked up by name in the ItpAddedRecords schema; b
     * copies it between two instances of this class.
     */
    public static final class a_2 extends io.realm.internal.c_2 {
        public long e;

        public a_2(OsSchemaInfo schemaInfo) {
            super(1, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ItpAddedRecords");
            this.e = a("summary", "summary", objectSchemaInfo);
        }

        @Override
        public final void b(io.realm.internal.c_2 source, io.realm.internal.c_2 target) {
            final ri_2.a_2 src = (ri_2.a_2) source;
            final ri_2.a_2 dst = (ri_2.a_2) target;
            dst.e = src.e;
        }
    }

    public ri_2() {
        b.c();
    }

    @Override
    public final void L() {
        if (this.b != null) {
            return;
        }
        final io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.m.get();
        this.a_5 = (ri_2.a_2) context.c;
        final j1_2 proxyState = new j1_2<>(this);
        this.b = proxyState;
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public final ItpActivitySummary realmGet$summary() {
        this.b.e.d();
        if (this.b.c.J(this.a_5.e)) {
            return null;
        }
        return (ItpActivitySummary) this.b.e.i(ItpActivitySummary.class, this.b.c.o(this.a_5.e), Collections.<String> emptyList());
    }

    @Override
    public final void realmSet$summary(ItpActivitySummary value) {
        final k1_2 realm = (k1_2) this.b.e;
        if (!this.b.b) {
            this.b.e.d();
            if (value == null) {
                this.b.c.F(this.a_5.e);
                return;
            }
            this.b.a(value);
            this.b.c.e(this.a_5.e, ((io.realm.internal.n_2) value).u().c.P());
            return;
        }
        // Still under construction: only default values are written, unless the field is excluded
        if (!this.b.f) {
            return;
        }
        // b.g lists field names to leave alone, so nothing is written when summary is among them.
        // A plain summary is first passed through realm.y and replaced by the result, so the link
        // below gets a row key.
        if (!this.b.g.contains("summary")) {
            if (value != null && !f2_2.isManaged(value)) {
                value = realm.y(value);
            }
            final io.realm.internal.p_2 row = this.b.c;
            if (value == null) {
                row.F(this.a_5.e);
            } else {
                this.b.a(value);
                row.c().G(this.a_5.e, row.P(), ((io.realm.internal.n_2) value).u().c.P());
            }
        }
    }

    public static ri_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new ri_2.a_2(schemaInfo);
    }

    /**
     * Same depth and cache rules as the Event copy, and the linked summary is copied through
     * pi_2.b0 with the same cache at currentDepth + 1, so for a record at depth 0 the summary call
     * gets depth 1.
     */
    public static ItpAddedRecords b0(ItpAddedRecords realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        final io.realm.internal.n_2.a_2 cachedObject = (io.realm.internal.n_2.a_2) cache.get(realmObject);
        final ItpAddedRecords unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ItpAddedRecords();
            cache.put(realmObject, new io.realm.internal.n_2.a_2<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (ItpAddedRecords) cachedObject.b;
        } else {
            unmanagedObject = (ItpAddedRecords) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        final k1_2 realm = (k1_2) ((io.realm.internal.n_2) realmObject).u().e;

        final int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$summary(pi_2.b0(realmObject.realmGet$summary(), nextDepth, cache));
        return unmanagedObject;
    }

    /**
     * Copies a plain ItpAddedRecords into a new row and returns its proxy, with the same early
     * return for a same-path object and the same thread check as the Event copy. The row is
     * created empty and summary is set afterwards through the proxy's setter. The proxy is put in
     * cache before the summary is handled, so copies that share this cache later find this record
     * already copied.
     */
    public static ItpAddedRecords Z(k1_2 realm, ItpAddedRecords object, boolean update, HashMap cache, Set flags) {
        if ((object instanceof io.realm.internal.n_2) && !f2_2.isFrozen(object)) {
            final io.realm.internal.n_2 objectProxy = (io.realm.internal.n_2) object;
            if (objectProxy.u().e != null) {
                final io.realm.a_2 otherRealm = objectProxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) io.realm.a_2.m.get();
        final io.realm.internal.n_2 cachedRealmObject = (io.realm.internal.n_2) cache.get(object);
        if (cachedRealmObject != null) {
            return (ItpAddedRecords) cachedRealmObject;
        }
        ItpAddedRecords realmObject = null;
        final io.realm.internal.n_2 cachedObject = (io.realm.internal.n_2) cache.get(object);
        if (cachedObject != null) {
            realmObject = (ItpAddedRecords) cachedObject;
        } else {
            final Table table = realm.W(ItpAddedRecords.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // The builder gets no values, because the link target row may not exist yet; summary
            // is set only once this proxy is built.
            final UncheckedRow row = builder.x();
            final io.realm.a_2.b_2 threadLocalContext = (io.realm.a_2.b_2) io.realm.a_2.m.get();
            final j2_2 schema = realm.n;
            threadLocalContext.b(realm, row, schema.e(ItpAddedRecords.class), false, Collections.<String> emptyList());
            realmObject = new ri_2();
            threadLocalContext.a();
            cache.put(object, (io.realm.internal.n_2) realmObject);
            final ItpActivitySummary summaryList = object.realmGet$summary();
            if (summaryList == null) {
                ((ri_2) realmObject).realmSet$summary(null);
            } else {
                // cache maps plain sources to their proxies, so a summary already copied during
                // this call is linked directly; otherwise pi_2.Z copies it with the same update,
                // cache and flags and the result is linked.
                final ItpActivitySummary cachesummary = (ItpActivitySummary) cache.get(summaryList);
                if (cachesummary != null) {
                    ((ri_2) realmObject).realmSet$summary(cachesummary);
                } else {
                    final pi_2.a_2 summaryColumnInfo = (pi_2.a_2) schema.e(ItpActivitySummary.class);
                    ((ri_2) realmObject).realmSet$summary(pi_2.Z(realm, summaryList, update, cache, flags));
                }
            }
        }
        return realmObject;

    }

    /**
     * Inserts a record and returns its row key, reusing the existing key for an object already in
     * a realm with the same path. The record is cached under its key before the link is handled. A
     * summary with a cached key is linked directly, and any other is first inserted through
     * pi_2.c0 with the same cache so its key can be linked.
     */
    public static long c0(k1_2 realm, ItpAddedRecords object, HashMap cache) {
        if ((object instanceof io.realm.internal.n_2) && !f2_2.isFrozen(object)) {
            final io.realm.internal.n_2 objectProxy = (io.realm.internal.n_2) object;
            if (objectProxy.u().e != null && objectProxy.u().e.c.c.equals(realm.c.c)) {
                return objectProxy.u().c.P();
            }
        }
        final Table table = realm.W(ItpAddedRecords.class);
        final long tableNativePtr = table.a_5;
        final ri_2.a_2 columnInfo = (ri_2.a_2) realm.n.e(ItpAddedRecords.class);
        final long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        final ItpActivitySummary summary = object.realmGet$summary();
        if (summary != null) {
            Long cacheitemIndexsummary = (Long) cache.get(summary);
            if (cacheitemIndexsummary == null) {
                cacheitemIndexsummary = pi_2.c0(realm, summary, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheitemIndexsummary, false);
        } else {
            // A null summary clears the link with nativeNullifyLink instead of storing a key.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of c0: the table, pointer and column key are looked up once, objects already in
     * cache are skipped, and managed objects from a realm with the same path are only recorded
     * under their row key.
     */
    public static void d0(k1_2 realm, Iterator objects, HashMap cache) {
        final Table table = realm.W(ItpAddedRecords.class);
        final long tableNativePtr = table.a_5;
        final ri_2.a_2 columnInfo = (ri_2.a_2) realm.n.e(ItpAddedRecords.class);
        while (objects.hasNext()) {
            final ItpAddedRecords object = (ItpAddedRecords) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if ((object instanceof io.realm.internal.n_2) && !f2_2.isFrozen(object)) {
                final io.realm.internal.n_2 objectProxy = (io.realm.internal.n_2) object;
                if (objectProxy.u().e != null && objectProxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, objectProxy.u().c.P());
                    continue;
                }
            }
            final long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            final ItpActivitySummary summary = object.realmGet$summary();
            if (summary != null) {
                Long cacheitemIndexsummary = (Long) cache.get(summary);
                if (cacheitemIndexsummary == null) {
                    cacheitemIndexsummary = pi_2.c0(realm, summary, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheitemIndexsummary, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
            }
        }
    }

    @Override
    public final String toString() {
        if (!f2_2.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("ItpAddedRecords = proxy[");
        stringBuilder.append("{summary:");
        stringBuilder.append(realmGet$summary() != null ? "ItpActivitySummary" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final j1_2<?> u() {
        return b;
    }

    @Override
    public final int hashCode() {
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ri_2 aItpAddedRecords = (ri_2) o;

        String path = b.e.c.c;
        String otherPath = aItpAddedRecords.b.e.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (b.e.p() != aItpAddedRecords.b.e.p()) return false;
        if (!b.e.e.getVersionID().equals(aItpAddedRecords.b.e.e.getVersionID())) return false;

        String tableName = b.c.c().r();
        String otherTableName = aItpAddedRecords.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return b.c.P() == aItpAddedRecords.b.c.P();
    }
}
