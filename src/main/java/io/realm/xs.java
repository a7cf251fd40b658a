/*
 * Backs the EvsariaProject model with a row in the "EvsariaProject" table of four string columns.
 * The schema is built once, in the static block. Column indexes are resolved by name into
 * EvsariaProjectColumnInfo, and each proxy reads and writes its row through proxyState. L() must
 * run before any accessor, because it is what assigns columnInfo and proxyState from the context
 * that BaseRealm.m holds for the current thread; copyOrUpdate sets that context, constructs the
 * proxy, then calls a() on it. insert and insertList, and copyOrUpdate when update is true, look
 * rows up by primaryKey, so a key already stored reuses its row. createDetachedCopy goes the other
 * way, filling a plain EvsariaProject from a proxy.
 */
package io.realm;

import app.error.DocumentHelper;

import com.oracle.aconex.data.dalvefen.model.EvsariaProject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

@SuppressWarnings("all")
public final class xs extends com.oracle.aconex.data.dalvefen.model.EvsariaProject
    implements RealmObjectProxy {

    /**
     * Holds a column index for each of the four fields, looked up by name in the
     * "EvsariaProject" schema. A field added here must also be added to the schema and to the
     * copy method below.
     */
    public static final class EvsariaProjectColumnInfo extends ColumnInfo {
        /**
         * Each index is whatever a(...) returns for that column name in the given schema, so the
         * four values come from the schema rather than from the order of these fields.
         */
        public long primaryKeyIndex;
        public long projectIdIndex;
        public long projectNameIndex;
        public long projectShortNameIndex;

        public EvsariaProjectColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 passed here matches the four columns looked up below.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EvsariaProject");
            this.primaryKeyIndex = a("primaryKey", "primaryKey", objectSchemaInfo);
            this.projectIdIndex = a("projectId", "projectId", objectSchemaInfo);
            this.projectNameIndex = a("projectName", "projectName", objectSchemaInfo);
            this.projectShortNameIndex = a("projectShortName", "projectShortName", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be EvsariaProjectColumnInfo or these casts throw
            // ClassCastException; afterwards dst holds exactly the four indexes of src.
            final EvsariaProjectColumnInfo srcInfo = (EvsariaProjectColumnInfo) src;
            final EvsariaProjectColumnInfo dstInfo = (EvsariaProjectColumnInfo) dst;
            dstInfo.primaryKeyIndex = srcInfo.primaryKeyIndex;
            dstInfo.projectIdIndex = srcInfo.projectIdIndex;
            dstInfo.projectNameIndex = srcInfo.projectNameIndex;
            dstInfo.projectShortNameIndex = srcInfo.projectShortNameIndex;
        }
    }

    /**
     * Assigned once by the static block below and shared by every instance; it lists the same four
     * column names that EvsariaProjectColumnInfo looks up.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // The capacity 4 matches the four columns added; all are RealmFieldType.STRING, and only
        // primaryKey passes true as its first flag.
        OsObjectSchemaInfo.Builder builder
            = new OsObjectSchemaInfo.Builder(4, "EvsariaProject");
        builder.b("primaryKey", RealmFieldType.STRING, true, false, false);
        builder.b("projectId", RealmFieldType.STRING, false, false, false);
        builder.b("projectName", RealmFieldType.STRING, false, false, false);
        builder.b("projectShortName", RealmFieldType.STRING, false, false, false);

        schemaInfo = builder.d();
    }

    
    /**
     * Assigned only in L(); until then it is null and no getter or setter can read an index from
     * it.
     */
    public EvsariaProjectColumnInfo columnInfo;
    
    /**
     * Also assigned only in L(); every accessor dereferences it first, so a call before L() fails
     * with NullPointerException.
     */
    public ProxyState<com.oracle.aconex.data.dalvefen.model.EvsariaProject> proxyState;

    
    /**
     * The body calls proxyState.c(), so proxyState must already be set when it runs; L() is the
     * method here that assigns it, from the thread context that copyOrUpdate fills just before
     * each new xs().
     */
    public xs() {
        proxyState.c();
    }

    @Override
    public final void L() {
        // Returning early once set means a second call keeps the first realm and row instead of
        // taking whatever context the thread holds at that later time.
        if (this.proxyState != null) {
            return;
        }
        // Takes the realm, row and column info prepared for this proxy on the current thread.
        final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (EvsariaProjectColumnInfo) threadState.c;
        this.proxyState = new ProxyState<>(this);
        proxyState.e = threadState.a;
        proxyState.c = threadState.b;
        proxyState.f = threadState.d;
        proxyState.g = threadState.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$primaryKey() {
        // Every getter makes this proxyState.e.d() call before reading its column and then casts
        // the stored value to String.
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.primaryKeyIndex);
    }

    @Override
    public final void realmSet$primaryKey(String value) {
        // Values assigned while the object is under construction are ignored.
        if (!proxyState.b) {
            // Once proxyState.b is clear, every call throws, whatever the value, even one equal to
            // the stored key; the key itself is written only when a row is created.
            throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$projectId() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.projectIdIndex);
    }

    @Override
    public final void realmSet$projectId(String value) {
        // With proxyState.b set, the value reaches the row only if proxyState.f is also set, and
        // then goes straight to the row's table at row.P(); otherwise it is dropped. Without
        // proxyState.b, the getters' check runs first, then k stores null or a stores the string.
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.projectIdIndex, row.P());
                } else {
                    row.c().J(columnInfo.projectIdIndex, row.P(), value);
                }
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.projectIdIndex);
            } else {
                proxyState.c.a(columnInfo.projectIdIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$projectName() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.projectNameIndex);
    }

    @Override
    public final void realmSet$projectName(String value) {
        // Same two paths as realmSet$projectId, applied to the projectName column.
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.projectNameIndex, row.P());
                } else {
                    row.c().J(columnInfo.projectNameIndex, row.P(), value);
                }
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.projectNameIndex);
            } else {
                proxyState.c.a(columnInfo.projectNameIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$projectShortName() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.projectShortNameIndex);
    }

    @Override
    public final void realmSet$projectShortName(String value) {
        // Same two paths as realmSet$projectId, applied to the projectShortName column.
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.projectShortNameIndex, row.P());
                } else {
                    row.c().J(columnInfo.projectShortNameIndex, row.P(), value);
                }
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.projectShortNameIndex);
            } else {
                proxyState.c.a(columnInfo.projectShortNameIndex, value);
            }
        }
    }

    @Override
    public final ProxyState<?> u() {
        // Returns the field as it stands, so the result is null before L(); copyOrUpdate, insert
        // and insertList read its e to tell whether an object already belongs to a realm.
        return proxyState;
    }

    /**
     * Resolves the four column indexes by name from schemaInfo; copyOrUpdate takes such an object
     * as its columnInfo argument.
     */
    public static EvsariaProjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EvsariaProjectColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static EvsariaProject copyOrUpdate(Realm realm, EvsariaProjectColumnInfo columnInfo, EvsariaProject object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, non-frozen object whose realm has a different b is rejected, and one whose
        // realm path (c.c) equals the target's is returned unchanged; unmanaged and frozen objects
        // go on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.u().e != null) {
                BaseRealm otherRealm = cachedRealmObject.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The cache maps each source object to the proxy made for it earlier in the same
        // operation, so an object met twice yields one proxy and one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EvsariaProject) cachedRealmObject;
        }

        EvsariaProject realmObject = null;

        // An existing row with the same primary key is updated instead of copied.
        if (update) {
            Table table = realm.W(EvsariaProject.class);
            long pkColumnIndex = columnInfo.primaryKeyIndex;
            long rowIndex = Table.NO_MATCH;
            String value = object.realmGet$primaryKey();
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            // With no row holding this key, the call falls back to a plain copy, exactly as if
            // update had been false.
            if (rowIndex == Table.NO_MATCH) {
                update = false;
            } else {
                try {
                    // The context must hold this row before new xs() so that L(), which reads it,
                    // binds the proxy to the existing row; a() is in the finally block so it
                    // follows b(...) even when construction throws.
                    threadState.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new xs();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    threadState.a();
                }
            }
        }

        if (update) {
            Table table = realm.W(EvsariaProject.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Here the proxy already points at the existing row; the builder then writes all four
            // source values through y(), and its return value is not kept.
            builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
            builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
            builder.t(columnInfo.projectNameIndex, object.realmGet$projectName());
            builder.t(columnInfo.projectShortNameIndex, object.realmGet$projectShortName());

            builder.y();
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (EvsariaProject) cachedCopy;
            } else {
                Table table = realm.W(EvsariaProject.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
                builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
                builder.t(columnInfo.projectNameIndex, object.realmGet$projectName());
                builder.t(columnInfo.projectShortNameIndex, object.realmGet$projectShortName());

                // x() adds a new row from the four values, and the proxy is bound to it with the
                // same set, construct, a() order as above, but with column info taken from
                // realm.n.e rather than the columnInfo argument.
                UncheckedRow row = builder.x();
                final BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
                copyContext.b(realm, row, realm.n.e(EvsariaProject.class), false, Collections.<String>emptyList());
                realmObject = new xs();

                copyContext.a();

                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        // Non-null on every path that reaches here: the proxy of the existing row in update mode,
        // otherwise the proxy of the new row.
        return realmObject;
    }

    public static long insert(Realm realm, EvsariaProject object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // An object already managed by a realm with this path is not rewritten; its own row
            // index is returned as is.
            if (cachedRealmObject.u().e != null && cachedRealmObject.u().e.c.c.equals(realm.c.c)) {
                return cachedRealmObject.u().c.P();
            }
        }
        Table table = realm.W(EvsariaProject.class);
        long tableNativePtr = table.a_5;
        EvsariaProjectColumnInfo columnInfo = (EvsariaProjectColumnInfo) realm.n.e(EvsariaProject.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$primaryKey();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A row is created only for a key not found, and the key is written only there; an
        // existing row keeps its key while the other three columns are overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$projectId = object.realmGet$projectId();
        // Null is written explicitly, so a value stored earlier in this row is cleared rather than
        // kept.
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
        }
        String realmGet$projectName = object.realmGet$projectName();
        if (realmGet$projectName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectNameIndex, rowIndex, realmGet$projectName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectNameIndex, rowIndex, false);
        }
        String realmGet$projectShortName = object.realmGet$projectShortName();
        if (realmGet$projectShortName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectShortNameIndex, rowIndex, realmGet$projectShortName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectShortNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        // Table, native pointer and column info are fetched once for the whole iterator; each
        // element must be an EvsariaProject or the cast throws ClassCastException.
        Table table = realm.W(EvsariaProject.class);
        long tableNativePtr = table.a_5;
        EvsariaProjectColumnInfo columnInfo = (EvsariaProjectColumnInfo) realm.n.e(EvsariaProject.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        EvsariaProject object = null;
        while (objects.hasNext()) {
            object = (EvsariaProject) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator is written
            // once; a managed object of this realm only has its own row index cached.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.u().e != null && cachedRealmObject.u().e.c.c.equals(realm.c.c)) {
                        cache.put(object, Long.valueOf(cachedRealmObject.u().c.P()));
                        continue;
                    }
                }
                // From here each remaining object takes the same find-or-create step and the same
                // three column writes as insert.
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = object.realmGet$primaryKey();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, Long.valueOf(rowIndex));
                String realmGet$projectId = object.realmGet$projectId();
                if (realmGet$projectId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
                }
                String realmGet$projectName = object.realmGet$projectName();
                if (realmGet$projectName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.projectNameIndex, rowIndex, realmGet$projectName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.projectNameIndex, rowIndex, false);
                }
                String realmGet$projectShortName = object.realmGet$projectShortName();
                if (realmGet$projectShortName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.projectShortNameIndex, rowIndex, realmGet$projectShortName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.projectShortNameIndex, rowIndex, false);
                }
            }
        }
    }

    public static EvsariaProject createDetachedCopy(EvsariaProject realmObject, int currentDepth, HashMap<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        EvsariaProject unmanagedObject;
        CacheData<RealmModel> cachedObject = (cache.get(realmObject));
        if (cachedObject == null) {
            unmanagedObject = new EvsariaProject();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused untouched; one made deeper is
            // refilled and its depth lowered. With cached depth 3, a call at depth 1 refills the
            // object and stores 1, while a call at depth 3 or 5 returns it as is.
            if (currentDepth >= cachedObject.a) {
                return (EvsariaProject) cachedObject.b;
            }
            unmanagedObject = (EvsariaProject) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objContextRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;

        
        // unmanagedObject is a new EvsariaProject, not an xs, so this setter is not the proxy
        // override above and its primaryKey rule does not apply.
        unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
        unmanagedObject.realmSet$projectName(realmObject.realmGet$projectName());
        unmanagedObject.realmSet$projectShortName(realmObject.realmGet$projectShortName());

        return unmanagedObject;
    }

    @Override
    public final String toString() {
        // An invalid object yields a fixed text without any column being read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output reads like EvsariaProject =
        // proxy[{primaryKey:k1},{projectId:null},{projectName:...},{projectShortName:...}].
        StringBuilder stringBuilder = new StringBuilder("EvsariaProject = proxy[");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectName:");
        stringBuilder.append(realmGet$projectName() != null ? realmGet$projectName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectShortName:");
        return DocumentHelper.appendAndBuild(stringBuilder, realmGet$projectShortName() != null ? realmGet$projectShortName() : "null", "}]");
    }

    @Override
    public final int hashCode() {
        // The hash uses realm path, table name and row index, all of which equals also compares,
        // so equal proxies hash alike; field values play no part.
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded by XOR of its two halves: index 5 gives 5, while index
        // 4294967297 (2^32+1) gives 4294967296, which casts to int 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only another xs can be equal; a plain EvsariaProject holding the same values is not.
        if (o == null || getClass() != o.getClass()) return false;

        xs aEvsariaProject = (xs)o;

        BaseRealm realm = this.proxyState.e;
        BaseRealm otherRealm = aEvsariaProject.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.p() != otherRealm.p()) return false;
        // Besides the same path, both realms must agree on p() and on the version ID, so the same
        // row seen at two different versions is not equal.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = this.proxyState.c.c().r();
        String otherTableName = aEvsariaProject.proxyState.c.c().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Row indexes are compared only after path and table match, since the same index in
        // another table is a different row.
        if (this.proxyState.c.P() != aEvsariaProject.proxyState.c.P()) return false;

        return true;
    }
}
