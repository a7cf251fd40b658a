/*
 * Implements the managed form of VersionRequirements, whose fields hard and soft are links to
 * VersionRequirement rows. Static schema info and the a_2 column keys describe the table. Z copies
 * or reuses an object in a Realm, b0 builds a detached copy, and c0 and d0 insert rows directly;
 * each passes one identity cache through the recursive n3_2 calls, so shared or cyclic references
 * map to a single row or copy. A proxy binds to its row through L, which reads the thread-local
 * object context, and its getters and setters then work on the two link columns by column key.
 */
package io.realm;

import com.oracle.aconex.data.appconfig.model.VersionRequirement;
import com.oracle.aconex.data.appconfig.model.VersionRequirements;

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

public final class p3_2 extends VersionRequirements implements io.realm.internal.n_2 {
    /**
     * Schema of the VersionRequirements table, built once in the static block below.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys used by this proxy; they are set in L from the thread context.
     */
    public p3_2.a_2 a_5;
    /**
     * Proxy state holding the realm, the row and the write flags; once it is set, L returns early.
     */
    public j1_2<VersionRequirements> b;

    static {
        // The 2 is the number of properties declared next, and both are OBJECT links whose target
        // class is VersionRequirement.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(2, "VersionRequirements");
        RealmFieldType type = RealmFieldType.OBJECT;
        builder.a("hard", type, "VersionRequirement");
        builder.a("soft", type, "VersionRequirement");
        c = builder.d();
    }

    /**
     * Holds the native column keys of the two links, looked up by property name in the schema: e
     * for hard and f for soft.
     */
    public static final class a_2 extends io.realm.internal.c_2 {
        public long e;
        public long f;

        public a_2(OsSchemaInfo schemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("VersionRequirements");
            e = a("hard", "hard", objectSchemaInfo);
            f = a("soft", "soft", objectSchemaInfo);
        }

        /**
         * Copies both column keys, so the target resolves the same columns as the source.
         */
        @Override
        public final void b(io.realm.internal.c_2 src, io.realm.internal.c_2 dst) {
            p3_2.a_2 src2 = (p3_2.a_2) src;
            p3_2.a_2 dst2 = (p3_2.a_2) dst;
            dst2.e = src2.e;
            dst2.f = src2.f;
        }
    }

    public p3_2() {
        b.c();
    }

    /**
     * Returns the object itself when this Realm already manages it, otherwise copies it into the Realm.
     */
    public static VersionRequirements Z(k1_2 realm, VersionRequirements object, boolean update, HashMap cache, Set flags) {
        // A live proxy already attached to a realm is handled here. It is rejected when its
        // realm's b differs from this realm's, and it is returned unchanged when both realms have
        // the same path c.c. Frozen objects and proxies from another path go on to be copied.
        if (object instanceof io.realm.internal.n_2 && !RealmObject.isFrozen(object)) {
            io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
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
        ThreadLocal threadLocalState = io.realm.a_2.m;
        io.realm.a_2.b_2 realmThreadState = (io.realm.a_2.b_2) threadLocalState.get();
        // The cache maps each source object to its copy, so an object reached twice, or through a
        // cycle, is copied only once.
        io.realm.internal.n_2 cachedRealmObject = (io.realm.internal.n_2) cache.get(object);
        if (cachedRealmObject != null) {
            return (VersionRequirements) cachedRealmObject;
        }
        io.realm.internal.n_2 cachedRealmObject2 = (io.realm.internal.n_2) cache.get(object);
        VersionRequirements realmObject;
        if (cachedRealmObject2 != null) {
            realmObject = (VersionRequirements) cachedRealmObject2;
        } else {
            // An empty row is created first. The thread context is then filled with this realm,
            // the row and the column info, the proxy is built, and a() runs right after, so the
            // new p3_2 can take that row from the context.
            Table table = realm.W(VersionRequirements.class);
            UncheckedRow row = new OsObjectBuilder(table, flags).x();
            io.realm.a_2.b_2 realmThreadState2 = (io.realm.a_2.b_2) threadLocalState.get();
            j2_2 realmObjectSchema = realm.n;
            realmThreadState2.b(realm, row, realmObjectSchema.e(VersionRequirements.class), false, Collections.emptyList());
            p3_2 newProxy = new p3_2();
            realmObject = newProxy;
            realmThreadState2.a();
            // The copy is registered before its links are copied, so a link chain that leads back
            // to this object resolves to the new proxy instead of recursing.
            cache.put(object, realmObject);
            VersionRequirement version = object.realmGet$hard();
            // A null link is stored as null. Otherwise the cached copy of the target is reused, or
            // the target is copied now through n3_2.Z with the same cache and flags.
            if (version == null) {
                newProxy.realmSet$hard(null);
            } else {
                VersionRequirement version2 = (VersionRequirement) cache.get(version);
                newProxy.realmSet$hard(version2 == null
                        ? n3_2.Z(realm, (n3_2.a_2) realmObjectSchema.e(VersionRequirement.class), version, cache, flags) : version2);
            }
            VersionRequirement version3 = object.realmGet$soft();
            if (version3 == null) {
                newProxy.realmSet$soft(null);
            } else {
                VersionRequirement version4 = (VersionRequirement) cache.get(version3);
                newProxy.realmSet$soft(version4 == null
                        ? n3_2.Z(realm, (n3_2.a_2) realmObjectSchema.e(VersionRequirement.class), version3, cache, flags) : version4);
            }
        }
        return realmObject;
    }

    public static p3_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new p3_2.a_2(schemaInfo);
    }

    /**
     * Creates an unmanaged copy of the object.
     */
    public static VersionRequirements b0(VersionRequirements object, HashMap cache) {
        // Each cache value pairs a depth with a copy; this object is stored at depth 0 and its
        // links are copied at depth 1.
        if (object == null) {
            return null;
        }
        io.realm.internal.n_2.a_2 cacheData = (io.realm.internal.n_2.a_2) cache.get(object);
        VersionRequirements unmanagedObject;
        if (cacheData == null) {
            unmanagedObject = new VersionRequirements();
            cache.put(object, new io.realm.internal.n_2.a_2<>(0, unmanagedObject));
        } else {
            int minDepth = cacheData.a;
            z1_2 cachedObject = cacheData.b;
            // A cached copy at depth 0 or less is complete and is returned as it is. A copy at a
            // greater depth is reused, lowered to depth 0, and its links are filled in again
            // below.
            if (minDepth <= 0) {
                return (VersionRequirements) cachedObject;
            }
            unmanagedObject = (VersionRequirements) cachedObject;
            cacheData.a = 0;
        }
        k1_2 realm = (k1_2) ((io.realm.internal.n_2) object).u().e;
        // Links are copied through n3_2.b0 at depth 1, sharing the cache so that repeated targets
        // give a single copy.
        unmanagedObject.realmSet$hard(n3_2.b0(object.realmGet$hard(), 1, cache));
        unmanagedObject.realmSet$soft(n3_2.b0(object.realmGet$soft(), 1, cache));
        return unmanagedObject;
    }

    /**
     * Inserts the object and returns its row key.
     */
    public static long c0(k1_2 realm, VersionRequirements object, HashMap cache) {
        // An object already managed in a realm with this path is not inserted again; its existing
        // row key is returned instead.
        if (object instanceof io.realm.internal.n_2 && !RealmObject.isFrozen(object)) {
            io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(VersionRequirements.class);
        long tableNativePtr = table.a_5;
        p3_2.a_2 columnInfo = (p3_2.a_2) realm.n.e(VersionRequirements.class);
        // The new row key is cached before the links are written, so a cycle back to this object
        // links to this row instead of inserting again.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        VersionRequirement hard = object.realmGet$hard();
        // A link target's row key comes from the cache if the target was already inserted, or else
        // from inserting it now through n3_2.c0. A null link clears the column with
        // nativeNullifyLink.
        if (hard != null) {
            Long cacheItemIndexhard = (Long) cache.get(hard);
            if (cacheItemIndexhard == null) {
                cacheItemIndexhard = n3_2.c0(realm, hard, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheItemIndexhard, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
        }
        VersionRequirement soft = object.realmGet$soft();
        if (soft != null) {
            Long cacheItemIndexsoft = (Long) cache.get(soft);
            if (cacheItemIndexsoft == null) {
                cacheItemIndexsoft = n3_2.c0(realm, soft, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheItemIndexsoft, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Inserts every object that is not in the cache yet.
     */
    public static void d0(k1_2 realm, Iterator objects, HashMap cache) {
        // The table, its native pointer and the column info are looked up once and reused for
        // every object in the iterator.
        Table table = realm.W(VersionRequirements.class);
        long tableNativePtr = table.a_5;
        p3_2.a_2 columnInfo = (p3_2.a_2) realm.n.e(VersionRequirements.class);
        while (objects.hasNext()) {
            VersionRequirements object = (VersionRequirements) objects.next();
            // Objects already in the cache, whether added by this call or by an earlier one
            // sharing the cache, are skipped, so each source object gives at most one row.
            if (cache.containsKey(object)) {
                continue;
            }
            // For a proxy managed in a realm with this path, its own row key is recorded instead
            // of creating a new row.
            if (object instanceof io.realm.internal.n_2 && !RealmObject.isFrozen(object)) {
                io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            // Links are written the same way as in c0: a cached row key, a recursive insert, or
            // nullify when the field is null.
            VersionRequirement hard = object.realmGet$hard();
            if (hard != null) {
                Long cacheItemIndexhard = (Long) cache.get(hard);
                if (cacheItemIndexhard == null) {
                    cacheItemIndexhard = n3_2.c0(realm, hard, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheItemIndexhard.longValue(), false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
            }
            VersionRequirement soft = object.realmGet$soft();
            if (soft != null) {
                Long cacheItemIndexsoft = (Long) cache.get(soft);
                if (cacheItemIndexsoft == null) {
                    cacheItemIndexsoft = n3_2.c0(realm, soft, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheItemIndexsoft.longValue(), false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
            }
        }
    }

    /**
     * Takes the proxy state from the object context of the current thread.
     */
    @Override
    public final void L() {
        // The state is set only once, and later calls keep it.
        if (this.b != null) {
            return;
        }
        // Reads the context filled before construction: c gives the column keys, a the realm, b
        // the row, and d and e become the flags f and g that the setters check.
        io.realm.a_2.b_2 threadState = (io.realm.a_2.b_2) io.realm.a_2.m.get();
        this.a_5 = (p3_2.a_2) threadState.c;
        j1_2 state = new j1_2<>(this);
        this.b = state;
        state.e = threadState.a;
        state.c = threadState.b;
        state.f = threadState.d;
        state.g = threadState.e;
    }

    @Override
    public final boolean equals(Object o) {
        boolean sameRow = false;
        if (this == o) {
            return true;
        }
        // Only exact p3_2 instances can be equal; another proxy class or a plain
        // VersionRequirements never matches.
        if (o == null || p3_2.class != o.getClass()) {
            return false;
        }
        p3_2 other = (p3_2) o;
        // Two proxies are equal only when their realms have the same path (two nulls count as the
        // same), the same p() result and the same version id, and their rows have the same table
        // name and the same row key.
        io.realm.a_2 realm1 = this.b.e;
        io.realm.a_2 realm2 = other.b.e;
        String path1 = realm1.c.c;
        String path2 = realm2.c.c;
        if (path1 != null) {
            if (!path1.equals(path2)) {
                return false;
            }
        } else if (path2 != null) {
            return false;
        }
        if (realm1.p() != realm2.p()) {
            return false;
        }
        if (!realm1.e.getVersionID().equals(realm2.e.getVersionID())) {
            return false;
        }
        String tableName1 = this.b.c.c().r();
        String tableName2 = other.b.c.c().r();
        if (tableName1 != null) {
            if (!tableName1.equals(tableName2)) {
                return false;
            }
        } else if (tableName2 != null) {
            return false;
        }
        if (this.b.c.P() == other.b.c.P()) {
            sameRow = true;
        }
        return sameRow;
    }

    @Override
    public final int hashCode() {
        int tableNameHash = 0;
        String path = this.b.e.c.c;
        String tableName = this.b.c.c().r();
        long rowIndex = this.b.c.P();
        // The seed 527 is 17 times 31, and the path, table name and row key are mixed in with
        // multiplier 31. For example, with a null path, a null table name and row key 5: 527 times
        // 31 is 16337, times 31 is 506447, and adding 5 gives 506452.
        int pathHash = 527 + (path != null ? path.hashCode() : 0);
        if (tableName != null) {
            tableNameHash = tableName.hashCode();
        }
        // The row key is folded into an int by XOR of its high and low 32 bits, as Long.hashCode
        // does.
        return ((((pathHash * 31) + tableNameHash) * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex)));
    }

    @Override
    public final VersionRequirement realmGet$hard() {
        this.b.e.d();
        // J reports whether the link column has no target, and in that case null is returned.
        // Otherwise the target row key from o is turned into a VersionRequirement through the
        // realm's i.
        if (this.b.c.J(this.a_5.e)) {
            return null;
        }
        j1_2<VersionRequirements> state = this.b;
        return (VersionRequirement) state.e.i(VersionRequirement.class, state.c.o(this.a_5.e), Collections.emptyList());
    }

    @Override
    public final void realmSet$hard(VersionRequirement value) {
        j1_2<VersionRequirements> state = this.b;
        io.realm.a_2 baseRealm = state.e;
        k1_2 realm = (k1_2) baseRealm;
        // When state.b is set, the write goes through the table, and it happens only if flag f is
        // on and g does not list "hard"; otherwise nothing is written.
        if (state.b) {
            if (state.f) {
                if (!state.g.contains("hard")) {
                    // An unmanaged value is first passed through realm.y, and the object that call
                    // returns is the one linked.
                    if (value != null && !RealmObject.isManaged(value)) {
                        value = realm.y(value);
                    }
                    io.realm.internal.p_2 row = this.b.c;
                    if (value == null) {
                        row.F(this.a_5.e);
                        return;
                    }
                    this.b.a(value);
                    row.c().G(this.a_5.e, row.P(), ((io.realm.internal.n_2) value).u().c.P());
                }
            }
        } else {
            // Otherwise the realm's d() runs first. A null value clears the link with F; any other
            // value is passed to b.a and its row key is set in column e.
            baseRealm.d();
            if (value == null) {
                this.b.c.F(this.a_5.e);
                return;
            }
            this.b.a(value);
            this.b.c.e(this.a_5.e, ((io.realm.internal.n_2) value).u().c.P());
        }
    }

    @Override
    public final VersionRequirement realmGet$soft() {
        this.b.e.d();
        if (this.b.c.J(this.a_5.f)) {
            return null;
        }
        j1_2<VersionRequirements> state = this.b;
        return (VersionRequirement) state.e.i(VersionRequirement.class, state.c.o(this.a_5.f), Collections.emptyList());
    }

    @Override
    public final void realmSet$soft(VersionRequirement value) {
        j1_2<VersionRequirements> state = this.b;
        io.realm.a_2 baseRealm = state.e;
        k1_2 realm = (k1_2) baseRealm;
        // Follows the same two paths as realmSet$hard, but on column f, with the g check looking
        // for "soft".
        if (state.b) {
            if (state.f) {
                if (!state.g.contains("soft")) {
                    if (value != null && !RealmObject.isManaged(value)) {
                        value = realm.y(value);
                    }
                    io.realm.internal.p_2 row = this.b.c;
                    if (value == null) {
                        row.F(this.a_5.f);
                        return;
                    }
                    this.b.a(value);
                    row.c().G(this.a_5.f, row.P(), ((io.realm.internal.n_2) value).u().c.P());
                }
            }
        } else {
            baseRealm.d();
            if (value == null) {
                this.b.c.F(this.a_5.f);
                return;
            }
            this.b.a(value);
            this.b.c.e(this.a_5.f, ((io.realm.internal.n_2) value).u().c.P());
        }
    }

    @Override
    public final String toString() {
        // An invalid proxy prints fixed text instead of reading its links.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        String hard = "null";
        String soft = "null";
        StringBuilder stringBuilder = new StringBuilder("VersionRequirements = proxy[");
        stringBuilder.append("{hard:");
        // A non-null link prints only the type name VersionRequirement, not its contents, so
        // printing never walks into linked objects.
        if (realmGet$hard() != null) {
            hard = "VersionRequirement";
        }
        stringBuilder.append(hard);
        stringBuilder.append("},");
        stringBuilder.append("{soft:");
        if (realmGet$soft() != null) {
            soft = "VersionRequirement";
        }
        stringBuilder.append(soft);
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final j1_2<?> u() {
        // Exposes the proxy state that Z, c0 and d0 read the realm and row key from.
        return this.b;
    }

}
