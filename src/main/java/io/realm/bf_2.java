/*
 * Realm proxy for TemplateDataForStartInspection objects, with the string primary key templateId
 * and the nullable string templateTitle. A static schema describes the two columns, and the nested
 * column-info class stores their keys. The instance getters and setters read and write the backing
 * row through the proxy state that L fills in from the thread-local object context. The static
 * methods Z, c0 and d0 write objects into a Realm, finding rows by templateId and creating them
 * when absent, while b0 builds a detached copy. Each of these methods takes a cache map keyed by
 * the source object, so an object met twice maps to one result.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.TemplateDataForStartInspection;

import common.Helpers;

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

public final class bf_2 extends TemplateDataForStartInspection implements RealmObjectProxy {

    /**
     * Schema for the two properties, built once in the static block below.
     */
    public static final OsObjectSchemaInfo c;

    static {
        // The builder is sized for two properties; templateId differs from templateTitle only in
        // the first boolean flag passed to b.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(2, "TemplateDataForStartInspection");
        builder.b("templateId", RealmFieldType.STRING, true, false, false);
        builder.b("templateTitle", RealmFieldType.STRING, false, false, false);
        c = builder.d();
    }

    /**
     * Holds the column keys of the two properties, looked up by name in the schema; the accessors
     * and copy methods use e for templateId and f for templateTitle.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;

        /**
         * Resolves both keys from the TemplateDataForStartInspection entry of the given schema; a0
         * is the factory that calls this.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TemplateDataForStartInspection");
            this.e = a("templateId", "templateId", objectSchemaInfo);
            this.f = a("templateTitle", "templateTitle", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final bf_2.a_2 src = (bf_2.a_2) rawSrc;
            final bf_2.a_2 dst = (bf_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    /**
     * Column keys for this proxy, taken from the object context in L.
     */
    public bf_2.a_2 a_5;
    /**
     * Proxy state whose e field holds the owning realm and whose c field holds the backing row; it
     * stays null until L runs.
     */
    public ProxyState<TemplateDataForStartInspection> b;

    public bf_2() {
        b.c();
    }

    @Override
    public final void L() {
        if (b != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        a_5 = (bf_2.a_2) objectContext.c;
        b = new ProxyState<TemplateDataForStartInspection>(this);
        b.e = objectContext.a;
        b.c = objectContext.b;
        b.f = objectContext.d;
        b.g = objectContext.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$templateId() {
        // Every getter calls d() on the owning realm before touching the row.
        b.e.d();
        return (java.lang.String) b.c.K(a_5.e);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$templateTitle() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.f);
    }

    @Override
    public final void realmSet$templateId(String value) {
        // When the state's b flag is set the call returns without writing; otherwise it throws, so
        // templateId cannot be changed through this proxy.
        if (b.b) {
            // This is the primary key and it has already been set
            return;
        } else {
            throw Helpers.newException(b.e, "Primary key field 'templateId' cannot be changed after object was created.");
        }
    }

    @Override
    public final void realmSet$templateTitle(String value) {
        // With the b flag set, a write happens only when the f flag is also set, and it goes
        // through the row's table using the row key P() rather than the row itself.
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            // A null title clears the cell with I; any other value is written with J.
            if (value == null) {
                row.c().I(a_5.f, row.P());
            } else {
                row.c().J(a_5.f, row.P(), value);
            }
            return;
        }

        // Otherwise the realm's d() is called first, then the row is written directly: k for null,
        // a for a string.
        b.e.d();
        if (value == null) {
            b.c.k(a_5.f);
            return;
        }
        b.c.a(a_5.f, value);
    }

    /**
     * Factory that builds the column info for this class from the schema.
     */
    public static bf_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new bf_2.a_2(schemaInfo);
    }

    // Copies the object into the Realm, updating the row with the same primary key when requested.
    public static TemplateDataForStartInspection Z(Realm realm, bf_2.a_2 columnInfo, TemplateDataForStartInspection object, boolean update, HashMap cache,
                                                   Set flags) {
        // A non-frozen proxy whose realm's b field differs from the target's is rejected; one
        // whose realm path (c.c) equals the target's is already in this Realm and is returned as
        // it is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContextLocal = BaseRealm.m;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
        // An object already copied in this call tree is returned from the cache, so a shared
        // reference is copied once.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (TemplateDataForStartInspection) cachedRealmObject;
        }

        TemplateDataForStartInspection realmObject = null;
        // With update requested, the row is looked up by templateId, null keys through h and
        // others through i; -1 means not found, and update is switched off so the object is
        // inserted instead.
        if (update) {
            Table table = realm.W(TemplateDataForStartInspection.class);
            long pkColumnKey = columnInfo.e;
            String value = object.realmGet$templateId();
            long objKey;
            if (value == null) {
                objKey = table.h(pkColumnKey);
            } else {
                objKey = table.i(pkColumnKey, value);
            }
            if (objKey == -1L) {
                update = false;
            } else {
                try {
                    // The context is filled before new bf_2() so that L can pick up the row, and
                    // it is cleared in finally even if the constructor throws.
                    objectContext.b(realm, table.t(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new bf_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // When a row was found, both columns are set on a builder and y is called; the proxy
        // returned is the one made above for the found row.
        if (update) {
            Table table = realm.W(TemplateDataForStartInspection.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, object.realmGet$templateId());
            builder.t(columnInfo.f, object.realmGet$templateTitle());
            builder.y();
        } else {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
            if (cachedProxy != null) {
                realmObject = (TemplateDataForStartInspection) cachedProxy;
            } else {
                // Creates a new row from both values with x and wraps it, using the column info
                // registered for the class in realm.n rather than the columnInfo argument.
                Table table = realm.W(TemplateDataForStartInspection.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.e, object.realmGet$templateId());
                builder.t(columnInfo.f, object.realmGet$templateTitle());
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
                newObjectContext.b(realm, row, realm.n.e(TemplateDataForStartInspection.class), false, Collections.emptyList());
                realmObject = new bf_2();
                newObjectContext.a();
                cache.put(object, realmObject);
            }
        }
        return realmObject;
    }

    // Inserts or updates a single object by its primary key and returns its row key.
    public static long c0(Realm realm, TemplateDataForStartInspection object, HashMap cache) {
        // A non-frozen proxy already in this realm, matched by path, is not written; its existing
        // row key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        Table table = realm.W(TemplateDataForStartInspection.class);
        // Native table handle used by the static Table calls below.
        long tableNativePtr = table.a_5;
        bf_2.a_2 columnInfo = (bf_2.a_2) realm.n.e(TemplateDataForStartInspection.class);
        long pkColumnKey = columnInfo.e;
        String value = object.realmGet$templateId();
        long objKey;
        // Finds the row by primary key and creates one with that key when the search returns -1,
        // so two calls with the same templateId update the same row.
        if (value == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        }
        // The row key is cached before the title is written; d0 uses the same cache to skip
        // objects already handled.
        cache.put(object, objKey);
        String realmGet$templateTitle = object.realmGet$templateTitle();
        // A null title is stored as null rather than skipped, so an existing title on a found row
        // is cleared.
        if (realmGet$templateTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$templateTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        return objKey;
    }

    // Inserts or updates every object of the iterator by its primary key.
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        // The table, native handle and column keys are resolved once and reused for every object.
        Table table = realm.W(TemplateDataForStartInspection.class);
        long tableNativePtr = table.a_5;
        bf_2.a_2 columnInfo = (bf_2.a_2) realm.n.e(TemplateDataForStartInspection.class);
        long pkColumnKey = columnInfo.e;
        TemplateDataForStartInspection object = null;
        while (objects.hasNext()) {
            object = (TemplateDataForStartInspection) objects.next();
            // Objects already in the cache, whether from earlier in this iterator or from a c0
            // call that used the same map, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                cache.put(object, ((RealmObjectProxy) object).u().c.P());
                continue;
            }
            // Same find-or-create by templateId and the same title write as c0, repeated for each
            // object.
            String value = object.realmGet$templateId();
            long objKey;
            if (value == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
            }
            cache.put(object, objKey);
            String realmGet$templateTitle = object.realmGet$templateTitle();
            if (realmGet$templateTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$templateTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
        }
    }

    // Creates an unmanaged copy of the object, reusing cached copies made at a lower depth.
    public static TemplateDataForStartInspection b0(TemplateDataForStartInspection realmObject, int currentDepth, HashMap cache) {
        // Null input gives null.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }

        // The cache holds CacheData pairs of depth (a) and copy (b). A copy made at the same or a
        // smaller depth is returned as it is; one made deeper is reused but refilled and its depth
        // lowered. Example: cached at depth 3 and requested at 1, the same instance is refilled
        // and recorded as depth 1.
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        TemplateDataForStartInspection unmanagedObject;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.a) {
                return (TemplateDataForStartInspection) cachedObject.b;
            }
            unmanagedObject = (TemplateDataForStartInspection) cachedObject.b;
            cachedObject.a = currentDepth; // update cache with current data
        } else {
            unmanagedObject = new TemplateDataForStartInspection();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        // Both fields are copied through the unmanaged object's setters.
        unmanagedObject.realmSet$templateId(realmObject.realmGet$templateId());
        unmanagedObject.realmSet$templateTitle(realmObject.realmGet$templateTitle());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // An invalid object yields a fixed string instead of reading its row; a null field prints
        // as "null".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TemplateDataForStartInspection = proxy[{templateId:");
        stringBuilder.append(realmGet$templateId() != null ? realmGet$templateId() : "null");
        stringBuilder.append("},{templateTitle:");
        return Helpers.appendAndBuild(stringBuilder, realmGet$templateTitle() != null ? realmGet$templateTitle() : "null", "}]");
    }

    @Override
    public final ProxyState<?> u() {
        return b;
    }

    @Override
    public final int hashCode() {
        // Combines realm path, table name and row key with the usual 17 and 31 scheme, so it
        // agrees with equals, which compares the same three values plus p() and the version ID;
        // the row key is folded to an int by XOR of its high and low halves.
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
        // Only another bf_2 can be equal; subclasses and the plain model class are not.
        if (o == null || getClass() != o.getClass()) return false;

        bf_2 aTemplateDataForStartInspection = (bf_2)o;

        BaseRealm realm = b.e;
        BaseRealm otherRealm = aTemplateDataForStartInspection.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // Paths and table names compare null-safely, so two nulls count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (realm.p() != otherRealm.p()) return false;
        // Proxies of the same row seen at different versions are unequal.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = b.c.c().r();
        String otherTableName = aTemplateDataForStartInspection.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally, the row keys from P() must match.
        if (b.c.P() != aTemplateDataForStartInspection.b.c.P()) return false;

        return true;
    }

}
