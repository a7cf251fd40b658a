/*
 * Maps Discipline onto a two-column table, a string name and a boolean isSelected, and holds the
 * static schema, the column-key holder a_2 and the proxy that reads and writes those columns
 * through its ProxyState. The static methods move data between plain objects and the table: Z
 * builds a row and a proxy, c0 and d0 insert rows through native setters and yield row keys, and
 * b0 copies a stored object back into a plain Discipline. Each takes a caller-owned cache map,
 * through which Z, d0 and b0 reuse earlier results for an object met again.
 */
package io.realm;

import com.oracle.aconex.data.projects.model.Discipline;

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

public final class rr extends Discipline
    implements RealmObjectProxy {

    /**
     * Static schema for the Discipline table, declaring the properties name and isSelected.
     */
    public static final OsObjectSchemaInfo c;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(2, "Discipline");
        builder.b("name", RealmFieldType.STRING, false, false, true);
        builder.b("isSelected", RealmFieldType.BOOLEAN, false, false, true);
        c = builder.d();
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isSelected() {
        // Every read first calls d() on the realm held in the proxy state, then reads the boolean
        // at the isSelected column key a.f.
        b.e.d();
        return (boolean) b.c.z(a.f);
    }

    @Override
    public void realmSet$isSelected(boolean value) {
        // When b.b is set, the value is written only if b.f is also set, and then through the
        // row's table (row.c()) at the row key row.P(); with b.f clear it is dropped without
        // error.
        if (b.b) {
            // default value of the field.
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            row.c().D(a.f, row.P(), value);
            return;
        }

        b.e.d();
        b.c.v(a.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        b.e.d();
        return (java.lang.String) b.c.K(a.e);
    }

    @Override
    public void realmSet$name(String value) {
        if (b.b) {
            // default value of the field.
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            // name is non-nullable in both branches, so null is rejected with
            // IllegalArgumentException before anything is written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.c().J(a.e, row.P(), value);
            return;
        }

        b.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        b.c.a(a.e, value);
    }

    public static rr.a_2 a0(OsSchemaInfo schemaInfo) {
        return new rr.a_2(schemaInfo);
    }

    /**
     * Column keys of the Discipline table, e for name and f for isSelected; every accessor
     * addresses its column through these fields.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;

        public a_2(OsSchemaInfo schemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Discipline");
            this.e = a("name", "name", objectSchemaInfo);
            this.f = a("isSelected", "isSelected", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final rr.a_2 src1 = (rr.a_2) src;
            final rr.a_2 dst1 = (rr.a_2) dst;
            dst1.e = src1.e;
            dst1.f = src1.f;
        }
    }

    public rr.a_2 a;
    /**
     * Proxy state whose e is the realm and c the row, with booleans b and f read by the setters;
     * set up once by L.
     */
    public ProxyState<Discipline> b;

    public rr() {
        b.c();
    }

    @Override
    public void L() {
        if (this.b != null) {
            return;
        }
        // Column info, realm, row and two more values come from the per-thread context in
        // BaseRealm.m, which Z fills with threadState.b(...) just before constructing a proxy.
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.a = (rr.a_2) realmThreadState.c;
        this.b = new ProxyState<Discipline>(this);
        b.e = realmThreadState.a;
        b.c = realmThreadState.b;
        b.f = realmThreadState.d;
        b.g = realmThreadState.e;
    }

    @Override
    public ProxyState<?> u() {
        return b;
    }

    @Override
    public String toString() {
        // An invalid proxy prints a fixed text without reading its row; a valid one prints, for
        // example, Discipline = proxy[{name:A},{isSelected:false}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Discipline = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSelected:");
        stringBuilder.append(realmGet$isSelected());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * A non-frozen proxy with a realm is checked first: a realm whose b differs from realm.b
     * throws IllegalArgumentException, and one with the same path (c.c) is returned as is.
     * Otherwise a proxy already cached for this object is returned, and only then is a new row
     * built.
     */
    public static Discipline Z(Realm realm, rr.a_2 columnInfo, Discipline unmanagedObject, java.util.HashMap cache, java.util.Set flags) {
        BaseRealm objRealm = null;
        if (unmanagedObject instanceof RealmObjectProxy && !RealmObject.isFrozen(unmanagedObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy)unmanagedObject;
            if (proxy.u().e != null) {
                objRealm = proxy.u().e;
                if (objRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (objRealm.c.c.equals(realm.c.c)) {
                    return unmanagedObject;
                }
            }
        }
        BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(unmanagedObject);
        if (cachedRealmObject != null) {
            return (Discipline) cachedRealmObject;
        }

        Discipline realmObject = null;
        RealmObjectProxy cachedRow = (RealmObjectProxy) cache.get(unmanagedObject);
        if (cachedRow != null) {
            return (Discipline) cachedRow;
        }

        Table table = realm.W(Discipline.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.t(columnInfo.e, unmanagedObject.realmGet$name());
        builder.e(columnInfo.f, unmanagedObject.realmGet$isSelected());

        UncheckedRow row = builder.x();

        BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // threadState.b(...) loads realm, row and column info into the per-thread context that L
        // reads; the proxy is constructed between this call and threadState.a().
        threadState.b(
            realm,
            row,
            realm.n.e(Discipline.class),
            false,
            Collections.<String> emptyList());
        io.realm.rr newObject = new io.realm.rr();
        threadState.a();

        cache.put(unmanagedObject, newObject);
        realmObject = newObject;
        return realmObject;
    }

    public static long c0(Realm realm, Discipline object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(Discipline.class);
        long tableNativePtr = table.a_5;
        rr.a_2 columnInfo = (rr.a_2) realm.n.e(Discipline.class);
        // The row is created and its key cached before the columns are set; here the cache holds
        // row keys, not proxies as in Z.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$isSelected(), false);
        return rowIndex;
    }

    /**
     * Loop form of c0 that returns nothing and leaves each result in cache as object to row key.
     * Objects already in cache are skipped, so one appearing twice gets one row, and same-path
     * proxies only record their existing key.
     */
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(Discipline.class);
        long tableNativePtr = table.a_5;
        rr.a_2 columnInfo = (rr.a_2) realm.n.e(Discipline.class);
        Discipline object = null;
        while (objects.hasNext()) {
            object = (Discipline) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$isSelected(), false);
        }
    }

    public static Discipline b0(Discipline newObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || newObject == null) {
            return null;
        }
        Discipline unmanagedCopy;
        // The cache maps each source to CacheData holding its copy depth (a) and the copy (b). Met
        // again at the same or a deeper depth, the copy is returned unchanged; met at a shallower
        // one, the same copy is refilled and a lowered, e.g. first seen at depth 3, then at depth
        // 1, sets a to 1.
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(newObject);
        if (cacheData == null) {
            unmanagedCopy = new Discipline();
            cache.put(newObject, new RealmObjectProxy.CacheData<Discipline>(currentDepth, unmanagedCopy));
        } else {
            if (currentDepth >= cacheData.a) {
                return (Discipline) cacheData.b;
            }
            unmanagedCopy = (Discipline) cacheData.b;
            cacheData.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) newObject).u().e;
        unmanagedCopy.realmSet$name(newObject.realmGet$name());
        unmanagedCopy.realmSet$isSelected(newObject.realmGet$isSelected());
        return unmanagedCopy;
    }
}
