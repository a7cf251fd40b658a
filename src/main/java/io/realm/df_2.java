/*
 * Maps TemplateFile objects onto a Realm table with a string primary key "id" and a nullable
 * string "path", so that a TemplateFile can act as a live view of one table row. The static schema
 * and the nested column-info class fix the two column keys, which every getter, setter and static
 * helper reads through the ProxyState in b and the column info in a_5. The static helpers insert
 * plain objects keyed by id (c0 for one, d0 for many), copy a managed object back to a plain
 * TemplateFile (b0), or copy or update one into a realm (Z). Each helper records the objects it
 * handles in a cache supplied by the caller, so an object met again within one call resolves to
 * the same row or copy.
 */
package io.realm;

import app.error.DocumentHelper;

import com.oracle.aconex.data.inspection.model.TemplateFile;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class df_2 extends TemplateFile
        implements RealmObjectProxy {

    /**
     * Schema for the TemplateFile table, built once in the static initializer with exactly two
     * string columns.
     */
    public static final OsObjectSchemaInfo c;

    /**
     * Link to the realm, row and flags that this proxy reads and writes through; it stays null
     * until L() fills it.
     */
    public ProxyState<TemplateFile> b;
    /**
     * Column keys for this proxy, taken from the thread-local object context in L(); e is the key
     * for id and f the key for path.
     */
    public df_2.a_2 a_5;

    /**
     * Holds the keys of the two TemplateFile columns, looked up by name in the realm's schema.
     */
    public static final class a_2 extends ColumnInfo {

        public long e;
        public long f;

        public a_2(OsSchemaInfo schemaInfo) {
            // The count of 2 passed here matches the two columns registered below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TemplateFile");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("path", "path", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final df_2.a_2 src = (df_2.a_2) rawSrc;
            final df_2.a_2 dst = (df_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    static {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(2, "TemplateFile");
        // Only "id" gets true as its third flag, and it is the column that c0, d0 and Z search on
        // as the primary key.
        builder.b("id", RealmFieldType.STRING, true, false, false);
        builder.b("path", RealmFieldType.STRING, false, false, false);
        c = builder.d();
    }

    public df_2() {
        b.c();
    }

    @Override
    public final void L() {
        if (b != null) {
            return;
        }

        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.a_5 = (df_2.a_2) objectContext.c;
        ProxyState proxyState = new ProxyState<>(this);
        this.b = proxyState;
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    @Override
    public final ProxyState<?> u() {
        return b;
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$id() {
        // b.e.d() is called on the proxy's realm before every read; the value comes from the
        // column key registered for "id".
        b.e.d();
        return b.c.K(a_5.e);
    }

    @Override
    public final void realmSet$id(String value) {
        if (b.b) {
            // Primary Key
            return;
        }
        throw DocumentHelper.createRealmException(b.e, "Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$path() {
        b.e.d();
        return b.c.K(a_5.f);
    }

    @Override
    public final void realmSet$path(String value) {
        // There are two write paths chosen by the ProxyState flag b. When b is set, the value goes
        // to the row's table through c() with the row index from P(), and only if flag f is also
        // set. Otherwise the value is written on the row itself after b.e.d().
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            // Null and non-null values go through separate calls, because path is a nullable
            // column.
            if (value == null) {
                row.c().I(a_5.f, row.P());
            } else {
                row.c().J(a_5.f, row.P(), value);
            }
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.f);
        } else {
            b.c.a(a_5.f, value);
        }
    }

    /**
     * Builds the column keys for TemplateFile from the given schema.
     */
    public static df_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new df_2.a_2(schemaInfo);
    }

    /**
     * Inserts or overwrites one object's row, keyed by its id, and returns the row index. A proxy
     * that is not frozen and lives in a realm whose c.c string equals this realm's is answered
     * with its own row index, and nothing is written. Otherwise the row holding the same id is
     * looked up, and a null id is searched as null. For example, id "T1" not present gives -1, so
     * a new row with primary key "T1" is created, and path is then written into it, replacing any
     * earlier value.
     */
    public static long c0(Realm realm,
                          TemplateFile object,
                          Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.u().e != null && objProxy.u().e.c.c.equals(realm.c.c)) {
                return objProxy.u().c.P();
            }
        }
        Table table = realm.W(TemplateFile.class);
        long tableNativePtr = table.a_5;
        df_2.a_2 columnInfo = (df_2.a_2) realm.n.e(TemplateFile.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The object is mapped to its row before its fields are written.
        cache.put(object, rowIndex);
        String realmGet$path = object.realmGet$path();
        if (realmGet$path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$path, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of c0 over an iterator. Objects already in cache are skipped, so an object that
     * appears twice is written once, and each new object is mapped to its row index. Proxies
     * already managed by this realm are recorded by their own row without any write.
     */
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(TemplateFile.class);
        long tableNativePtr = table.a_5;
        df_2.a_2 columnInfo = (df_2.a_2) realm.n.e(TemplateFile.class);
        long pkColumnIndex = columnInfo.e;
        TemplateFile object = null;
        while (objects.hasNext()) {
            object = (TemplateFile) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.u().e != null && objProxy.u().e.c.c.equals(realm.c.c)) {
                        cache.put(object, objProxy.u().c.P());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$id();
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
                String realmGet$path = object.realmGet$path();
                if (realmGet$path != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$path, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
            }
        }
    }

    public static TemplateFile b0(TemplateFile realmObject, int currentDepth, HashMap cache) {
        // A null source yields null.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // The cache stores the depth at which each copy was made. A source met again at the same
        // or a deeper depth returns the existing copy untouched. One met at a shallower depth, for
        // example recorded at 3 and now seen at 1, keeps the same copy, has its recorded depth
        // lowered to 1 and has its fields written again.
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        TemplateFile unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TemplateFile();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (TemplateFile) cachedObject.b;
            } else {
                unmanagedObject = (TemplateFile) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$path(realmObject.realmGet$path());
        return unmanagedObject;
    }

    /**
     * Returns a managed TemplateFile for object in this realm, copying it in or, when update is
     * true, overwriting the row with the same id. A proxy that is not frozen and comes from a
     * realm whose b differs from this realm's is rejected with IllegalArgumentException, while one
     * whose realm has the same c.c string is returned unchanged. An object already in cache
     * returns its earlier proxy.
     */
    public static TemplateFile Z(Realm realm, df_2.a_2 columnInfo, TemplateFile object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.u().e != null) {
                BaseRealm otherRealm = objProxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContexts = BaseRealm.m;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TemplateFile) cachedRealmObject;
        }
        TemplateFile realmObject = null;
        // Update mode first looks for the row by id; when none exists, it falls back to plain
        // insertion by clearing update.
        if (update) {
            Table table = realm.W(TemplateFile.class);
            long pkColumnIndex = columnInfo.e;
            String primaryKeyValue = object.realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    // The proxy is built while the thread-local context holds this realm, the
                    // found row and the column info. The finally block calls a() on the context
                    // whether or not construction throws.
                    objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new df_2();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        if (update) {
            // Overwrite the existing row with the values of the given object
            Table table = realm.W(TemplateFile.class);
            // Both columns, id included, are written to the existing row; the proxy created above
            // is what gets returned.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, object.realmGet$id());
            builder.t(columnInfo.f, object.realmGet$path());
            builder.y();
        } else {
            RealmObjectProxy cachedNewObject = cache.get(object);
            if (cachedNewObject != null) {
                realmObject = (TemplateFile) cachedNewObject;
            } else {
                // Insert mode: the builder's x() produces the new row, which is wrapped in a proxy
                // through the same fill, construct and clear sequence on the context, and then
                // cached.
                Table table = realm.W(TemplateFile.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.e, object.realmGet$id());
                builder.t(columnInfo.f, object.realmGet$path());
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
                newObjectContext.b(realm, row, realm.m().e(TemplateFile.class), false, Collections.emptyList());
                df_2 proxy = new df_2();
                newObjectContext.a();
                cache.put(object, proxy);
                realmObject = proxy;
            }
        }
        return realmObject;
    }

    @Override
    public final String toString() {
        // A proxy that fails RealmObject.isValid renders as "Invalid object" without reading any
        // column; otherwise a null field prints as the text "null".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TemplateFile = proxy[{id:")
                .append(realmGet$id() != null ? realmGet$id() : "null")
                .append("},{path:");
        return DocumentHelper.concatToString(stringBuilder, realmGet$path() != null ? realmGet$path() : "null", "}]");
    }

    @Override
    public final boolean equals(Object o) {
        // Two proxies are equal only if they are of the same class and agree on the realm path
        // string, the p() value, the version ID, the table name and the row index, so two proxies
        // of the same row taken at different versions are not equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        df_2 that = (df_2) o;

        BaseRealm realm = b.e;
        BaseRealm otherRealm = that.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = b.c.c().r();
        String otherTableName = that.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return b.c.P() == that.b.c.P();
    }

    @Override
    public final int hashCode() {
        // Combines the realm path, the table name and the row index with the usual multiplier of
        // 31, leaving out the version that equals also checks, so equal proxies always hash alike.
        // The row index is folded to 32 bits by XOR of its halves; for example, index 4294967299
        // (2^32 + 3) gives 3 ^ 1 = 2.
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
