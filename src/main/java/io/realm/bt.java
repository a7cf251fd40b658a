/*
 * Binds one stored row, holding a string id and a string list includeIds, to a model object. L()
 * fills the column keys in a and the row state in b from a per-thread context, and from then on
 * the accessors read and write the row through b.c by those keys. The static helpers move data
 * between plain objects and a Realm: Z copies through a builder and returns a new proxy, c0 and d0
 * write rows directly, and b0 detaches a managed object into a plain one. Z, d0 and b0 check a
 * HashMap cache keyed by the source object, so an object met twice is handled once.
 */
package io.realm;

import com.oracle.aconex.data.dalvefen.model.EvsariaSource;

import io.realm.internal.OsList;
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
 * Proxy over one stored EvsariaSource row. Reads and writes go through the row held in b, using
 * the column keys kept in a.
 */
public final class bt extends EvsariaSource
        implements io.realm.internal.n_2 {

    /**
     * Schema of the EvsariaSource table, built once when the class loads: a string "id" and a
     * string list "includeIds".
     */
    public static final OsObjectSchemaInfo d;

    static {
        // The 2 matches the two properties added below, as does the first argument of the column
        // info's super call.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(2, "EvsariaSource");
        builder.b("id", RealmFieldType.STRING, false, false, false);
        builder.c("includeIds", RealmFieldType.STRING_LIST);
        d = builder.d();
    }

    /**
     * Column keys for this table; null until L() runs.
     */
    public bt.a_2 a;
    /**
     * Row state created by L(); the accessors reach the realm through e and the row through c.
     */
    public j1_2<EvsariaSource> b;
    /**
     * Filled on the first includeIds read and returned by later reads, so callers share one list
     * object.
     */
    public v1_2<String> c;

    public bt() {
        b.c();
    }

    /**
     * Holds the column key of id in e and of includeIds in f, each looked up by property name in
     * the EvsariaSource schema.
     */
    public static final class a_2 extends io.realm.internal.c_2 {
        public long e;
        public long f;

        public a_2(OsSchemaInfo schemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EvsariaSource");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("includeIds", "includeIds", objectSchemaInfo);
        }

        /**
         * Copies both keys from src to dst; both must be bt.a_2, or the casts throw
         * ClassCastException.
         */
        @Override
        public final void b(io.realm.internal.c_2 src, io.realm.internal.c_2 dst) {
            final bt.a_2 srcInfo = (bt.a_2) src;
            final bt.a_2 dstInfo = (bt.a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
        }
    }

    /**
     * The early return keeps the first binding, so a second call replaces neither a nor b. The
     * thread-local context must already hold this object's realm, row and column info; Z sets it
     * through objectContext.b before it creates a bt, and calls a() afterwards.
     */
    @Override
    public final void L() {
        if (this.b != null) { return; }

        final io.realm.a_2.b_2 threadState = (io.realm.a_2.b_2) io.realm.a_2.m.get();
        this.a = (bt.a_2) threadState.c;
        j1_2<EvsariaSource> state = new j1_2<>(this);
        this.b = state;
        state.e = threadState.a;
        state.c = threadState.b;
        state.f = threadState.d;
        state.g = threadState.e;
    }

    @Override
    public final String realmGet$id() {
        b.e.d();
        return b.c.K(a.e);
    }

    @Override
    public final v1_2<String> realmGet$includeIds() {
        b.e.d();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            OsList osList = b.c.q(a.f, RealmFieldType.STRING_LIST);
            c = new v1_2<>(b.e, osList, String.class);
            return c;
        }
    }

    @Override
    public final void realmSet$id(String value) {
        // When b.b is set, the write is dropped unless b.f is also set, and in that case it goes
        // through the row's table with the row key from P(), without the b.e.d() call made on the
        // normal path.
        if (b.b) {
            if (!b.f) {
                return;
            }
            io.realm.internal.p_2 row = b.c;
            if (value == null) {
                row.c().I(a.e, row.P());
            } else {
                row.c().J(a.e, row.P(), value);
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
    public final void realmSet$includeIds(v1_2<String> value) {
        // When b.b is set, nothing is written if b.f is clear or if b.g names includeIds.
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("includeIds")) {
                return;
            }
        }
        b.e.d();
        OsList osList = b.c.q(a.f, RealmFieldType.STRING_LIST);
        // L() runs on the stored list before any item is added, and a null value returns right
        // after it with nothing added.
        osList.L();
        if (value == null) {
            return;
        }
        // Items are added in order, a null item through h(); for example ["x", null, "y"] gives
        // l("x"), h(), l("y").
        for (String item : value) {
            if (item == null) {
                osList.h();
            } else {
                osList.l(item);
            }
        }
    }

    public static bt.a_2 a0(OsSchemaInfo schemaInfo) {
        return new bt.a_2(schemaInfo);
    }

    /**
     * Returns object unchanged when it is an unfrozen proxy of a realm with the same path, and
     * throws when that realm's b differs from this realm's b. Otherwise it returns the proxy
     * cached for object, or builds a row from object's getters, wraps it in a new bt and caches
     * that proxy.
     */
    public static EvsariaSource Z(k1_2 realm, bt.a_2 columnInfo, EvsariaSource object, HashMap cache, Set flags) {
        if (object instanceof io.realm.internal.n_2 && !f2_2.isFrozen(object)) {
            io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
            if (proxy.u().e != null) {
                final io.realm.a_2 otherRealm = proxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal threadLocalState = io.realm.a_2.m;
        final io.realm.a_2.b_2 threadState = (io.realm.a_2.b_2) threadLocalState.get();
        // c0 and d0 store Long row keys in their cache, which this cast to n_2 cannot read, so
        // this cache must only hold entries that Z put there.
        io.realm.internal.n_2 cachedRealmObject = (io.realm.internal.n_2) cache.get(object);
        if (cachedRealmObject != null) {
            return (EvsariaSource) cachedRealmObject;
        }

        io.realm.internal.n_2 cachedCopy = (io.realm.internal.n_2) cache.get(object);
        EvsariaSource realmObject;
        if (cachedCopy != null) {
            realmObject = (EvsariaSource) cachedCopy;
        } else {
            Table table = realm.W(EvsariaSource.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, object.realmGet$id());
            builder.w(columnInfo.f, object.realmGet$includeIds());
            UncheckedRow row = builder.x();
            final io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) threadLocalState.get();
            objectContext.b(realm, row, realm.n.e(EvsariaSource.class), false, Collections.emptyList());
            realmObject = new bt();
            objectContext.a();
            cache.put(object, realmObject);
        }
        return realmObject;
    }

    /**
     * Returns the existing row key and writes nothing when object is an unfrozen proxy of a realm
     * with the same path. Otherwise it creates a row, stores id or null, refills includeIds and
     * returns the new key. The cache is written here but not read, so passing the same plain
     * object twice creates two rows.
     */
    public static long c0(k1_2 realm, EvsariaSource object, HashMap cache) {
        if (object instanceof io.realm.internal.n_2 && !f2_2.isFrozen(object)) {
            io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(EvsariaSource.class);
        long tableNativePtr = table.a_5;
        bt.a_2 columnInfo = (bt.a_2) realm.n.e(EvsariaSource.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }

        OsList includeIdsOsList = new OsList(table.t(rowIndex), columnInfo.f);
        includeIdsOsList.L();
        v1_2<String> realmGet$includeIds = object.realmGet$includeIds();
        if (realmGet$includeIds != null) {
            for (String includeIdsItem : realmGet$includeIds) {
                if (includeIdsItem == null) {
                    includeIdsOsList.h();
                } else {
                    includeIdsOsList.l(includeIdsItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Resolves the table, native pointer and column info once, then writes each object as c0 does.
     * Cached objects are skipped, so an iterator that yields x twice makes one row.
     */
    public static void d0(k1_2 realm, Iterator objects, HashMap cache) {
        Table table = realm.W(EvsariaSource.class);
        long tableNativePtr = table.a_5;
        bt.a_2 columnInfo = (bt.a_2) realm.n.e(EvsariaSource.class);
        while (objects.hasNext()) {
            EvsariaSource object = (EvsariaSource) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.n_2 && !f2_2.isFrozen(object)) {
                io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }

            OsList includeIdsOsList = new OsList(table.t(rowIndex), columnInfo.f);
            includeIdsOsList.L();
            v1_2<String> realmGet$includeIds = object.realmGet$includeIds();
            if (realmGet$includeIds != null) {
                for (String includeIdsItem : realmGet$includeIds) {
                    if (includeIdsItem == null) {
                        includeIdsOsList.h();
                    } else {
                        includeIdsOsList.l(includeIdsItem);
                    }
                }
            }
        }
    }

    /**
     * Returns null for a null realmObject. Each cache entry records the depth at which its copy
     * was last filled: with an entry at depth 3, a visit at depth 5 returns the copy as it is,
     * while a visit at depth 1 refills the same object and stores 1.
     */
    public static EvsariaSource b0(EvsariaSource realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        io.realm.internal.n_2.a_2 cachedObject = (io.realm.internal.n_2.a_2) cache.get(realmObject);
        EvsariaSource unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EvsariaSource();
            cache.put(realmObject, new io.realm.internal.n_2.a_2<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            int minDepth = cachedObject.a;
            z1_2 cachedModel = cachedObject.b;
            if (currentDepth >= minDepth) {
                return (EvsariaSource) cachedModel;
            }
            unmanagedObject = (EvsariaSource) cachedModel;
            cachedObject.a = currentDepth;
        }
        // realmObject must be an n_2 proxy; for a plain object this cast throws
        // ClassCastException.
        k1_2 objectRealm = (k1_2) ((io.realm.internal.n_2) realmObject).u().e;
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Deep copy of includeIds
        unmanagedObject.realmSet$includeIds(new v1_2<String>());
        // The copy gets its own v1_2, filled by addAll, rather than the row's list.
        unmanagedObject.realmGet$includeIds().addAll(realmObject.realmGet$includeIds());
        return unmanagedObject;
    }

    /**
     * Prints the id, or "null" when there is none, and only the size of includeIds; an id of 42
     * with three items gives EvsariaSource = proxy[{id:42},{includeIds:RealmList<String>[3]}].
     */
    @Override
    public final String toString() {
        if (!f2_2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EvsariaSource = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{includeIds:");
        stringBuilder.append("RealmList<String>[").append(realmGet$includeIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns null before L() runs; Z, c0 and d0 reach another proxy's realm and row through this
     * method.
     */
    @Override
    public final j1_2<?> u() {
        return b;
    }

    /**
     * Combines the realm path, table name and row key with 17 and 31. The long key is folded by
     * XOR of its halves, so key 5 adds 5 and key 2^32 adds 1. Proxies that equals accepts share
     * all three inputs, so their hashes match.
     */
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

    /**
     * Two proxies are equal only when both are exactly bt and share the realm path, the p()
     * result, the shared realm's version id, the table name and the row key; proxies of the same
     * row read at different versions are unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (bt.class != o.getClass()) return false;

        bt aEvsariaSource = (bt) o;

        io.realm.a_2 thisRealm = b.e;
        io.realm.a_2 otherRealm = aEvsariaSource.b.e;

        String path = thisRealm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.p() != otherRealm.p()) return false;
        if (!thisRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) { return false; }

        String tableName = b.c.c().r();
        String otherTableName = aEvsariaSource.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return b.c.P() == aEvsariaSource.b.c.P();
    }
}
