/*
 * Proxy that maps AppUpgrade onto a Realm table with a string key projectId, a boolean show and a
 * string type. Instances are bound through L() to the object context in the ThreadLocal
 * io.realm.a_2.m. Their getters and setters then go through the row held in b.c, using column keys
 * from the nested a_2. The static helpers build the schema in c, copy a managed object into an
 * unmanaged one (b0), copy or update an object into a realm (Z), and insert or update rows by
 * projectId for one object (c0) or many (d0). All of these record their results in a
 * caller-supplied cache map.
 */
package io.realm;

import com.oracle.aconex.data.appconfig.model.AppUpgrade;

import io.realm.exceptions.RealmException;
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

public final class d3_2 extends AppUpgrade implements io.realm.internal.n_2 {

    /**
     * Column keys of the AppUpgrade table.
     */
    public static final class a_2 extends io.realm.internal.c_2 {
        public long e;
        public long f;
        public long g;

        /**
         * Looks up the AppUpgrade schema and resolves one column key for each of the three
         * properties; super(3, true) sizes the info for exactly those three columns.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AppUpgrade");
            e = a("projectId", "projectId", objectSchemaInfo);
            f = a("show", "show", objectSchemaInfo);
            g = a("type", "type", objectSchemaInfo);
        }

        @Override
        public final void b(io.realm.internal.c_2 sourceColumnInfo, io.realm.internal.c_2 destColumnInfo) {
            // Copies all three column keys, so every field in the class must be listed here as
            // well as in the constructor.
            d3_2.a_2 src = (d3_2.a_2) sourceColumnInfo;
            d3_2.a_2 dst = (d3_2.a_2) destColumnInfo;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    /**
     * Column keys taken from the object context in L(); every getter and setter indexes the row
     * with them.
     */
    public d3_2.a_2 a_5;
    /**
     * Set once by L(); the getters, setters, u(), equals and hashCode all read the realm from b.e
     * and the row from b.c.
     */
    public j1_2<AppUpgrade> b;

    public d3_2() {
        b.c();
    }

    @Override
    public final void L() {
        // Returns early once bound, so repeated calls keep the first context.
        if (b != null) {
            return;
        }

        // Bind this proxy to the current object context
        io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.m.get();
        // The context must already be filled (Z does this with objectContext.b before creating the
        // proxy), since the column info and state fields are copied from it here.
        a_5 = (d3_2.a_2) context.c;
        j1_2 proxyState = new j1_2<>(this);
        b = proxyState;
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public final String realmGet$projectId() {
        // b.e.d() is called before every row access in the getters and in the non-b.b setter
        // paths.
        b.e.d();
        return b.c.K(a_5.e);
    }

    @Override
    public final void realmSet$projectId(String value) {
        // The primary key cannot be changed once the object has been created
        if (!b.b) {
            b.e.d();
            throw new RealmException("Primary key field 'projectId' cannot be changed after object was created.");
        }
    }

    @Override
    public final boolean realmGet$show() {
        b.e.d();
        return b.c.z(a_5.f);
    }

    @Override
    public final void realmSet$show(boolean value) {
        // With b.b set, the write happens only when b.f is also set; it then goes through the
        // row's table with the row key from P() rather than through the row itself.
        if (b.b) {
            if (!b.f) {
                return;
            }

            io.realm.internal.p_2 row = b.c;
            row.c().D(a_5.f, row.P(), value);
            return;
        }

        // Otherwise the value is written directly to the row after b.e.d().
        b.e.d();
        b.c.v(a_5.f, value);
    }

    @Override
    public final String realmGet$type() {
        b.e.d();
        return b.c.K(a_5.g);
    }

    @Override
    public final void realmSet$type(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }

            io.realm.internal.p_2 row = b.c;
            if (value == null) {
                row.c().I(a_5.g, row.P());
                return;
            }
            row.c().J(a_5.g, row.P(), value);
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.g);
            return;
        }

        b.c.a(a_5.g, value);
    }

    /**
     * Schema for AppUpgrade, built once when the class loads.
     */
    public static final OsObjectSchemaInfo c;

    static {
        // The builder capacity 3 matches the three properties added. projectId is the only one
        // added with its first flag set, and show is the only one with its last flag set.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(3, "AppUpgrade");
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.b("projectId", stringType, true, false, false);
        builder.b("show", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("type", stringType, false, false, false);
        c = builder.d();
    }

    public static d3_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new d3_2.a_2(schemaInfo);
    }

    /**
     * Produces an unmanaged AppUpgrade filled from the three fields. The cache maps each source
     * object to its copy and the smallest depth at which that copy was filled.
     */
    public static AppUpgrade b0(AppUpgrade realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }

        io.realm.internal.n_2.a_2 cachedObject = (io.realm.internal.n_2.a_2) cache.get(realmObject);
        AppUpgrade unmanagedObject;
        // If the object is not cached, a new copy is recorded at currentDepth. If it is cached at
        // depth 2, a request at depth 3 returns the copy unchanged, while a request at depth 1
        // refills the same instance and lowers the recorded depth to 1.
        if (cachedObject == null) {
            unmanagedObject = new AppUpgrade();
            cache.put(realmObject, new io.realm.internal.n_2.a_2<>(currentDepth, unmanagedObject));
        } else {
            int minDepth = cachedObject.a;
            z1_2 object = cachedObject.b;
            if (currentDepth >= minDepth) {
                return (AppUpgrade) object;
            }
            unmanagedObject = (AppUpgrade) object;
            cachedObject.a = currentDepth;
        }

        k1_2 localRealm = (k1_2) ((io.realm.internal.n_2) realmObject).u().e;
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
        unmanagedObject.realmSet$show(realmObject.realmGet$show());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        return unmanagedObject;
    }

    /**
     * Returns a managed AppUpgrade for realmObject. With update set and a row already holding the
     * same projectId, that row is bound and overwritten. Otherwise a new row is created from the
     * three fields.
     */
    public static AppUpgrade Z(k1_2 realm, d3_2.a_2 columnInfo, AppUpgrade realmObject, boolean update, HashMap cache, Set flags) {
        // An object that already belongs to this Realm is returned as it is
        if (realmObject instanceof io.realm.internal.n_2 && !f2_2.isFrozen(realmObject)) {
            io.realm.internal.n_2 realmObjectProxy = (io.realm.internal.n_2) realmObject;
            if (realmObjectProxy.u().e != null) {
                io.realm.a_2 otherRealm = realmObjectProxy.u().e;
                // A proxy whose realm has a different b value is rejected. One whose realm has the
                // same c.c string as this realm is returned without copying.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return realmObject;
                }
            }
        }
        ThreadLocal objectContexts = io.realm.a_2.m;
        io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) objectContexts.get();
        // A source already copied during this call returns the same managed copy.
        io.realm.internal.n_2 cachedRealmObject = (io.realm.internal.n_2) cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (AppUpgrade) cachedRealmObject;
        }

        AppUpgrade realmObjectCopy = null;
        if (update) {
            Table table = realm.W(AppUpgrade.class);
            long pkColumnIndex = columnInfo.e;
            String value = realmObject.realmGet$projectId();
            long rowIndex;
            // A null key is searched with table.h and a non-null key with table.i; -1 means no row
            // has that key.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                try {
                    // The context is filled from the found row before the proxy is constructed,
                    // and a() in finally clears it even if construction throws.
                    objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObjectCopy = new d3_2();
                    cache.put(realmObject, realmObjectCopy);
                } finally {
                    objectContext.a();
                }
            } else {
                // With no matching row, update falls back to false so the object is inserted
                // instead.
                update = false;
            }
        }

        // The update branch writes all three columns through the builder's y() and returns the
        // proxy already bound in the lookup above.
        if (update) {
            Table table = realm.W(AppUpgrade.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, realmObject.realmGet$projectId());
            builder.e(columnInfo.f, realmObject.realmGet$show());
            builder.t(columnInfo.g, realmObject.realmGet$type());
            builder.y();
        } else {
            io.realm.internal.n_2 cachedCopy = (io.realm.internal.n_2) cache.get(realmObject);
            if (cachedCopy != null) {
                realmObjectCopy = (AppUpgrade) cachedCopy;
            } else {
                Table table = realm.W(AppUpgrade.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.e, realmObject.realmGet$projectId());
                builder.e(columnInfo.f, realmObject.realmGet$show());
                builder.t(columnInfo.g, realmObject.realmGet$type());

                // x() creates the row; the context is then filled from that row and this realm's
                // AppUpgrade column info, so the new proxy binds to it.
                UncheckedRow row = builder.x();
                io.realm.a_2.b_2 newObjectContext = (io.realm.a_2.b_2) objectContexts.get();
                newObjectContext.b(realm, row, realm.n.e(AppUpgrade.class), false, Collections.emptyList());
                realmObjectCopy = new d3_2();
                newObjectContext.a();

                cache.put(realmObject, realmObjectCopy);
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes one object into the table by projectId and returns its row key. A proxy from a realm
     * with the same c.c string returns its existing row key without writing or caching.
     */
    public static long c0(k1_2 realm, AppUpgrade object, HashMap cache) {
        if (object instanceof io.realm.internal.n_2 && !f2_2.isFrozen(object)) {
            io.realm.internal.n_2 objectProxy = (io.realm.internal.n_2) object;
            if (objectProxy.u().e != null && objectProxy.u().e.c.c.equals(realm.c.c)) {
                return objectProxy.u().c.P();
            }
        }
        Table table = realm.W(AppUpgrade.class);
        long tableNativePtr = table.a_5;
        d3_2.a_2 columnInfo = (d3_2.a_2) realm.n.e(AppUpgrade.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$projectId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A missing key (-1) creates a row with that key, so the call inserts or updates. Either
        // way, show and type are then overwritten.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$show(), false);
        String realmGet$type = object.realmGet$type();
        // A null type is stored through nativeSetNull rather than nativeSetString.
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Loop form of c0 that shares one table pointer and column info. Objects already in the cache
     * are skipped, so a repeated object in the iterator is written only once.
     */
    public static void d0(k1_2 realm, Iterator objects, HashMap cache) {
        Table table = realm.W(AppUpgrade.class);
        long tableNativePtr = table.a_5;
        d3_2.a_2 columnInfo = (d3_2.a_2) realm.n.e(AppUpgrade.class);
        long pkColumnIndex = columnInfo.e;
        AppUpgrade object = null;
        while (objects.hasNext()) {
            object = (AppUpgrade) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // A proxy from a realm with the same c.c string only has its row key cached; none of
            // its columns are rewritten.
            if (object instanceof io.realm.internal.n_2 && !f2_2.isFrozen(object)) {
                io.realm.internal.n_2 objectProxy = (io.realm.internal.n_2) object;
                if (objectProxy.u().e != null && objectProxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, objectProxy.u().c.P());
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
            Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$show(), false);
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
        }
    }

    /**
     * Combines the realm's c.c string, the table name and the row key. equals compares these same
     * three values and more, so equal proxies always hash equally.
     */
    @Override
    public final int hashCode() {
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int: a key of 5 gives 5, and a key of 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they have the same class, realm c.c string, p() result, realm
     * version ID, table name and row key.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        d3_2 other = (d3_2) o;

        final io.realm.a_2 realm = b.e;
        final io.realm.a_2 otherRealm = other.b.e;
        String path1 = realm.c.c;
        String path2 = otherRealm.c.c;
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) { return false; }

        String tableName = b.c.c().r();
        String otherTableName = other.b.c.c().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        return b.c.P() == other.b.c.P();

    }

    @Override
    public final j1_2<?> u() {
        return b;
    }

    @Override
    public final String toString() {
        // An invalid object prints a fixed text instead of reading its fields.
        if (!f2_2.isValid(this)) {
            return "Invalid object";
        }
        // A valid object with a null type prints as AppUpgrade =
        // proxy[{projectId:p1},{show:true},{type:null}].
        StringBuilder stringBuilder = new StringBuilder("AppUpgrade = proxy[");

        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");

        stringBuilder.append(",");

        stringBuilder.append("{show:");
        stringBuilder.append(realmGet$show());
        stringBuilder.append("}");

        stringBuilder.append(",");

        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");

        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
