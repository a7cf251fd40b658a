/*
 * Maps an OrganizationStat model with three nullable columns (integer id, string tradingName,
 * string name) onto a Realm table. The static block declares the schema, and a_2 resolves each
 * column's index from an OsSchemaInfo. A proxy instance gets its proxyState and column info from
 * the thread-local RealmObjectContext in L(), and every getter and setter then reads or writes the
 * Row held there. The static helpers handle other entry points: copyOrUpdate builds a new row
 * through OsObjectBuilder, the insert overloads write rows directly through native Table setters,
 * and createDetachedCopy copies values back into a plain OrganizationStat. equals and hashCode
 * compare proxies by realm path, table name and row.
 */
package io.realm;

import com.oracle.aconex.data.issues.issuesmodel.stats.OrganizationStat;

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
 * Proxy subclass, so the inherited realmGet$/realmSet$ accessors are overridden to go through the
 * row instead of Java fields.
 */
public final class bi_2 extends OrganizationStat implements RealmObjectProxy {

    /**
     * Built once at class load. The count 3 passed to the builder matches the three columns
     * declared after it.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Stays null until L() runs. Accessors dereference it, so they must not be called earlier.
     */
    public bi_2.a_2 columnInfo;
    public ProxyState<OrganizationStat> proxyState;

    static {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(3, "OrganizationStat");
        // Each column is added with the same three false flags, in the same order that a_2 later
        // looks them up.
        builder.b("id", RealmFieldType.INTEGER, false, false, false);
        builder.b("tradingName", RealmFieldType.STRING, false, false, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        schemaInfo = builder.d();
    }

    /**
     * Holds the table column index for each model field, so accessors avoid a name lookup per
     * call.
     */
    public static final class a_2 extends ColumnInfo {
        public long idIndex;
        public long tradingNameIndex;
        public long nameIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 3 matches the number of addColumnDetails calls below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("OrganizationStat");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.tradingNameIndex = addColumnDetails("tradingName", "tradingName", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo other, ColumnInfo dest) {
            final bi_2.a_2 src = (bi_2.a_2) other;
            final bi_2.a_2 dst = (bi_2.a_2) dest;
            dst.idIndex = src.idIndex;
            dst.tradingNameIndex = src.tradingNameIndex;
            dst.nameIndex = src.nameIndex;
        }
    }

    public bi_2() {
        proxyState.c();
    }

    @Override
    public final void L() {
        if (proxyState != null) {
            return;
        }
        // Reads the same per-thread context object that copyOrUpdate fills with context.set before
        // it creates a bi_2. Column info and the four proxyState fields are all taken from it.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (bi_2.a_2) context.c;
        this.proxyState = new ProxyState<OrganizationStat>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    public static bi_2.a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new bi_2.a_2(schemaInfo);
    }

    @Override
    @SuppressWarnings("cast")
    public final Integer realmGet$id() {
        // The stored value is read as a long and narrowed to int. A stored 5 comes back as Integer
        // 5, and a null cell returns null before any narrowing.
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.idIndex)) {
            return null;
        }
        return (int) proxyState.c.A(columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(Integer value) {
        // When proxyState.b is set, the write goes through the row's table using row.P() rather
        // than the row setter. If proxyState.f is not set as well, the call returns without
        // writing anything.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.idIndex, row.P());
            } else {
                row.c().H(columnInfo.idIndex, row.P(), value);
            }
            return;
        }

        // The plain path calls d() on the BaseRealm before touching the row, the same order the
        // getters use.
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.idIndex);
        } else {
            proxyState.c.f(columnInfo.idIndex, value);
        }
    }

    @Override
    public final String realmGet$tradingName() {
        proxyState.e.d();
        // Returns whatever the row holds, including null, with no conversion.
        return proxyState.c.K(columnInfo.tradingNameIndex);
    }

    @Override
    public final void realmSet$tradingName(String value) {
        // Follows the same two-path layout as realmSet$id, but uses J for non-null strings on the
        // table path and a on the row path.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.tradingNameIndex, row.P());
            } else {
                row.c().J(columnInfo.tradingNameIndex, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.tradingNameIndex);
        } else {
            proxyState.c.a(columnInfo.tradingNameIndex, value);
        }
    }

    @Override
    public final String realmGet$name() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.nameIndex);
    }

    @Override
    public final void realmSet$name(String value) {
        // Same flow as realmSet$tradingName, aimed at nameIndex instead.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.nameIndex, row.P());
            } else {
                row.c().J(columnInfo.nameIndex, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.nameIndex);
        } else {
            proxyState.c.a(columnInfo.nameIndex, value);
        }
    }

    public static OrganizationStat copyOrUpdate(Realm realm, bi_2.a_2 columnInfo, OrganizationStat object, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        // Only unfrozen proxies are checked here. Frozen objects and plain OrganizationStat
        // instances always fall through to the cache lookup or a new copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                final BaseRealm otherRealm = proxy.u().e;
                // Realms are compared by field b first. If it differs, an exception is thrown
                // before the paths are compared.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When the object's realm has the same path string as the target, the object is
                // returned as is and no row is created.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The cache is keyed by the source object, so a source seen earlier in the same copy
        // operation maps to the proxy already made for it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OrganizationStat) cachedRealmObject;
        }

        OrganizationStat realmObject;
        RealmObjectProxy cachedCopy = cache.get(object);
        if (cachedCopy != null) {
            realmObject = (OrganizationStat) cachedCopy;
        } else {
            Table table = realm.W(OrganizationStat.class);
            // The flags set passed in goes straight to OsObjectBuilder. All three fields are then
            // added and x() produces the row.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.j(columnInfo.idIndex, object.realmGet$id());
            builder.t(columnInfo.tradingNameIndex, object.realmGet$tradingName());
            builder.t(columnInfo.nameIndex, object.realmGet$name());
            UncheckedRow row = builder.x();
            final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
            // The context has to hold the realm, the new row and this class's column info while
            // the proxy is constructed. context.a() follows right after the construction.
            context.set(realm, row, realm.n.e(OrganizationStat.class), false, Collections.<String>emptyList());
            realmObject = new bi_2();
            context.a();
            // Recording the result lets later lookups of the same source return this proxy instead
            // of adding a second row.
            cache.put(object, (RealmObjectProxy) realmObject);
        }

        return realmObject;
    }

    public static long insert(Realm realm, OrganizationStat object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy already stored in a realm with the same path is not written again. Its
            // existing row's P() value is returned instead.
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(OrganizationStat.class);
        final long nativePtr = table.a_5;
        bi_2.a_2 columnInfo = (bi_2.a_2) realm.n.e(OrganizationStat.class);
        long rowIndex = OsObject.createRow(table);
        // The cache entry is stored before the fields are set, so it maps the object to its new
        // row whatever the column values are.
        cache.put(object, rowIndex);
        Integer idValue = object.realmGet$id();
        // Null ids are stored as null, not 0. Non-null values are widened from int to long, so a
        // value read back always fits the int cast in realmGet$id.
        if (idValue != null) {
            Table.nativeSetLong(nativePtr, columnInfo.idIndex, rowIndex, idValue.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$tradingName = object.realmGet$tradingName();
        if (realmGet$tradingName != null) {
            Table.nativeSetString(nativePtr, columnInfo.tradingNameIndex, rowIndex, realmGet$tradingName, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.tradingNameIndex, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(nativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same per-object logic as the single insert, but the table, native pointer and column info
     * are looked up once for the whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.W(OrganizationStat.class);
        final long nativePtr = table.a_5;
        bi_2.a_2 columnInfo = (bi_2.a_2) realm.n.e(OrganizationStat.class);
        OrganizationStat object = null;
        while (objects.hasNext()) {
            object = (OrganizationStat) objects.next();
            // Objects already in the cache are skipped. If the iterator yields the same object
            // twice, it is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                        // Same-path proxies are cached with their existing row value and not
                        // copied.
                        cache.put(object, proxy.u().c.P());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Integer idValue = object.realmGet$id();
                if (idValue != null) {
                    Table.nativeSetLong(nativePtr, columnInfo.idIndex, rowIndex, idValue.longValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.idIndex, rowIndex, false);
                }
                String realmGet$tradingName = object.realmGet$tradingName();
                if (realmGet$tradingName != null) {
                    Table.nativeSetString(nativePtr, columnInfo.tradingNameIndex, rowIndex, realmGet$tradingName, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.tradingNameIndex, rowIndex, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(nativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.nameIndex, rowIndex, false);
                }
            }
        }
    }

    public static OrganizationStat createDetachedCopy(OrganizationStat realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input returns null. Otherwise the result is the unmanaged OrganizationStat held in
        // the cache for this source, created if needed.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OrganizationStat unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OrganizationStat();
            // A new entry records the current depth together with the fresh unmanaged object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (OrganizationStat)cachedObject.b;
            }
            unmanagedObject = (OrganizationStat)cachedObject.b;
            // The depth is lowered and the fields are copied again. For example, an entry made at
            // depth 3 and met again at depth 1 is refreshed and now records 1.
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        OrganizationStat unmanagedCopy = unmanagedObject;
        OrganizationStat realmSource = realmObject;
        // Each value is copied through the source's getters and the plain object's setters, so
        // null fields stay null.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$tradingName(realmSource.realmGet$tradingName());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // The validity check comes first, so an invalid proxy gives the fixed text and its row is
        // never read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like OrganizationStat = proxy[{id:5},{tradingName:null},{name:North}],
        // with null shown as the text null.
        StringBuilder stringBuilder = new StringBuilder("OrganizationStat = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tradingName:");
        stringBuilder.append(realmGet$tradingName() != null ? realmGet$tradingName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // getClass() equality means only bi_2 proxies can be equal to each other, never a plain
        // OrganizationStat.
        if (o == null || getClass() != o.getClass()) return false;

        bi_2 aOrganizationStat = (bi_2)o;

        BaseRealm realm = this.proxyState.e;
        BaseRealm otherRealm = aOrganizationStat.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // Two null paths count as equal. One null path and one non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        // Equal paths are not enough. Both realms must also report the same p() value and the same
        // version ID from e.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) { return false; }

        String tableName = proxyState.c.c().r();
        String otherTableName = aOrganizationStat.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After realm and table match, the objects are equal only when P() on both rows gives the
        // same value.
        if (proxyState.c.P() != aOrganizationStat.proxyState.c.P()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the realm path, table name and row value, the same parts equals compares, so equal
        // proxies get equal hashes. Version and p() are left out, which only means more
        // collisions.
        int result = 17;

        String realmName = proxyState.e.c.c;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);

        String tableName = proxyState.c.c().r();
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);

        long rowIndex = proxyState.c.P();
        // Folds the 64-bit value into 32 bits by XOR of its high and low halves. A value of 7
        // contributes 7, and 2^32 + 1 contributes 1 ^ 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

        return result;
    }
}
