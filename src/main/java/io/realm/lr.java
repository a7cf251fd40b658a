/*
 * Maps ModelsMetaData objects onto rows of a Realm table with one string column, displayName.
 * Static helpers copy an object into a Realm as a new proxy (Z), export a managed one to a
 * detached copy (b0), and insert one object or an iterator of them as raw rows (c0, d0). Each
 * helper takes a cache owned by the caller, so a source is handled once per pass. A proxy takes
 * its realm, row and column info from the thread-local context in BaseRealm.m through L, and its
 * accessors then read and write that row.
 */
package io.realm;

import com.oracle.aconex.data.models.model.ModelsMetaData;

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
 * Managed proxy for {@link ModelsMetaData} that reads and writes its fields through the underlying row.
 */
public final class lr extends ModelsMetaData implements RealmObjectProxy {

    /**
     * Column info for the table: e is the index of the displayName column, looked up by name in
     * the ModelsMetaData schema. b copies that index between two instances, and both arguments
     * must be a_2.
     */
    @SuppressWarnings("all")
    public static final class a_2 extends ColumnInfo {

        public long e;

        public a_2(OsSchemaInfo object_schema_info) {
            super(1, true);
            OsObjectSchemaInfo ModelsMetaDataSchemaInfo = object_schema_info.a("ModelsMetaData");
            e = a("displayName", "displayName", ModelsMetaDataSchemaInfo);
        }

        @Override
        public void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            a_2 src = (a_2) rawSrc;
            ((a_2) rawDst).e = src.e;
        }

    }

    public a_2 a_5;
    /**
     * Proxy state, with the realm in e, the row in c and flags in b and f. It stays null until L
     * runs, and L relies on that to set it up only once.
     */
    public ProxyState<ModelsMetaData> b;

    public lr() {
        b.c();
    }

    /**
     * Copies realm, row, column info and flags from the current thread's context into a new
     * ProxyState. The context must already be filled, as Z does with objectContext.b before
     * creating a proxy.
     */
    @Override
    public void L() {
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.a_5 = (a_2) context.c;
        this.b = new ProxyState<>(this);
        b.e = context.a;
        b.c = context.b;
        b.f = context.d;
        b.g = context.e;
    }

    /**
     * Copies object into realm as a new row and returns the managed proxy. cache maps each source
     * to its proxy, so a source seen earlier in the same pass returns that proxy.
     */
    public static ModelsMetaData Z(Realm realm, a_2 columnInfo, ModelsMetaData object, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        // An unfrozen proxy already attached to a realm with the same path is returned unchanged.
        // One whose realm has a different b value throws instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.u().e != null) {
                final BaseRealm otherRealm = realmObjectProxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ModelsMetaData) cachedRealmObject;
        }
        ModelsMetaData result;
        RealmObjectProxy cachedResult = cache.get(object);
        if (cachedResult != null) {
             result = (ModelsMetaData) cachedResult;
        } else {
            Table table = realm.W(ModelsMetaData.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, object.realmGet$displayName());
            UncheckedRow builderObject = builder.x();
            final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
            // Fills the thread's context with this row and column info just before the proxy is
            // created, so the state L reads belongs to the new row. a() is called on the context
            // straight after.
            objectContext.b(realm, builderObject, realm.n.e(ModelsMetaData.class), false, Collections.<String>emptyList());
            lr realmObjectCopy = new lr();
            objectContext.a();
            result = realmObjectCopy;
            cache.put(object, realmObjectCopy);
        }
        return result;
    }

    public static a_2 a0(OsSchemaInfo object_schema_info) {
        return new a_2(object_schema_info);
    }

    /**
     * Makes a detached ModelsMetaData holding the source's displayName, or returns null for a null
     * source. cache records each copy with its depth. A call at the same or greater depth returns
     * the cached copy, while a smaller depth reuses it, stores the new depth and copies the field
     * again. Example: with a copy cached at 2, depth 3 returns it untouched and depth 1 refreshes
     * it and stores 1.
     */
    public static ModelsMetaData b0(ModelsMetaData newObject, int new_export_depth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (new_export_depth <= Integer.MAX_VALUE && newObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(newObject);
            ModelsMetaData unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new ModelsMetaData();
                cache.put(newObject, new RealmObjectProxy.CacheData<RealmModel>(new_export_depth, unmanagedObject));
            } else {
                if (new_export_depth >= cachedObject.a) {
                    return (ModelsMetaData) cachedObject.b;
                }
                unmanagedObject = (ModelsMetaData) cachedObject.b;
                cachedObject.a = new_export_depth;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) newObject).u().e;
            unmanagedObject.realmSet$displayName(newObject.realmGet$displayName());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Inserts object as a raw row and returns its row index. An unfrozen proxy already in a realm
     * with the same path writes nothing and returns its own row index from P().
     */
    public static long c0(Realm realm, ModelsMetaData object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                return realmObjectProxy.u().c.P();
            }
        }
        Table table = realm.W(ModelsMetaData.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(ModelsMetaData.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$displayName = object.realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$displayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of c0 that looks up the table and column info once for the whole iterator. An
     * object already in cache gets no second row, whether it repeats in the iterator or was
     * inserted by an earlier call sharing the map.
     */
    public static void d0(Realm realm, Iterator<? extends ModelsMetaData> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.W(ModelsMetaData.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(ModelsMetaData.class);
        while (objects.hasNext()) {
            ModelsMetaData object = (ModelsMetaData) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, realmObjectProxy.u().c.P());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$displayName = object.realmGet$displayName();
            if (realmGet$displayName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$displayName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
        }
    }

    /**
     * Mixes realm path, table name and row index with multiplier 31, counting a null string as 0.
     * The 64-bit index is folded by XOR of its halves, so row 5 adds 5 and row 2^32 adds 1.
     */
    @Override
    public int hashCode() {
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
     * Two lr instances are equal only if they share realm path, the p() value of their realms,
     * realm version id, table name and row index. Field values are never compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        lr aModelsMetaData = (lr)obj;

        BaseRealm realm = b.e;
        BaseRealm otherRealm = aModelsMetaData.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.p() != otherRealm.p()) {
            return false;
        }
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = b.c.c().r();
        String otherTableName = aModelsMetaData.b.c.c().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        if (b.c.P()
            != aModelsMetaData.b.c.P()) {
            return false;
        }

        return true;
    }

    /**
     * Table schema for ModelsMetaData with its single STRING property, built once when the class
     * loads.
     */
    public static final OsObjectSchemaInfo c;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(1, "ModelsMetaData");
        builder.b("displayName", io.realm.RealmFieldType.STRING, false, false, false);
        c = builder.d();
    }

    @Override
    public ProxyState<?> u() {
        return b;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }

        return "ModelsMetaData = proxy[" +
                "{displayName:" +
                (realmGet$displayName() != null ? realmGet$displayName() : "null") +
                "}]";
    }

    /**
     * Calls d() on the realm, then reads the string at column a_5.e of the current row.
     */
    @Override
    public String realmGet$displayName() {
        b.e.d();
        return b.c.K(a_5.e);
    }

    @Override
    public void realmSet$displayName(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.e, row.P());
            } else {
                row.c().J(a_5.e, row.P(), value);
            }
        } else {
            b.e.d();
            if (value == null) {
                b.c.k(a_5.e);
            } else {
                b.c.a(a_5.e, value);
            }
        }

    }
}
