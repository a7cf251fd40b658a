/*
 * Backs ChecklistBaseTemplateFile instances with a row of two string columns, id and path, where
 * id serves as the primary key: writes search that column, and its setter refuses changes on an
 * existing object. The static schema and the nested column-index holder locate both columns.
 * realm$injectObjectContext fills columnInfo and proxyState from the thread's
 * BaseRealm.objectContext, and every accessor then goes through that shared state. copyOrUpdate
 * can, when asked, reuse and overwrite the row with the same id. insertOrUpdate and
 * insertOrUpdateList upsert by id through native calls and return or record row keys, and
 * createDetachedCopy copies both strings into a plain object.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.ChecklistBaseTemplateFile;

import app.error.DocumentHelper;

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

public final class bc_2 extends ChecklistBaseTemplateFile
        implements RealmObjectProxy {

    /**
     * Schema description built once in the static block: id first, then path, both STRING.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column indexes for this proxy; null until realm$injectObjectContext runs, and every accessor
     * reads them.
     */
    public ChecklistBaseTemplateFileColumnInfo columnInfo;
    /**
     * Shared per-object state: e holds the BaseRealm, c holds the Row, and the booleans b and f
     * steer the setters.
     */
    public ProxyState<ChecklistBaseTemplateFile> proxyState;

    static {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(2, "ChecklistBaseTemplateFile");
        // Unlike path, id is added with the first boolean set to true, and the methods below
        // search id's column as pkColumnIndex.
        builder.b("id", RealmFieldType.STRING, true, false, false);
        builder.b("path", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.d();
    }

    /**
     * Holds the column index of each field, resolved by property name against the
     * ChecklistBaseTemplateFile schema.
     */
    public static final class ChecklistBaseTemplateFileColumnInfo extends ColumnInfo {
        public long idIndex;
        public long pathIndex;

        public ChecklistBaseTemplateFileColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the two columns registered below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ChecklistBaseTemplateFile");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.pathIndex = addColumnDetails("path", "path", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be this exact type, or the casts throw ClassCastException before
            // either index is copied.
            final ChecklistBaseTemplateFileColumnInfo src = (ChecklistBaseTemplateFileColumnInfo) rawSrc;
            final ChecklistBaseTemplateFileColumnInfo dst = (ChecklistBaseTemplateFileColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.pathIndex = src.pathIndex;
        }
    }

    /**
     * proxyState is used directly, so it must already be assigned when this constructor body runs.
     */
    public bc_2() {
        proxyState.c();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Only the first call takes effect; later calls return here and keep the existing state.
        if (proxyState != null) {
            return;
        }
        // All values come from the thread's current object context, so that context must be filled
        // first, as copyOrUpdate does before constructing a proxy.
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (ChecklistBaseTemplateFileColumnInfo) realmThreadState.c;
        proxyState = new ProxyState<ChecklistBaseTemplateFile>(this);
        proxyState.e = realmThreadState.a;
        proxyState.c = realmThreadState.b;
        proxyState.f = realmThreadState.d;
        proxyState.g = realmThreadState.e;
    }

    @Override
    public final String realmGet$id() {
        // The realm's d() runs before the row is read at idIndex.
        proxyState.e.d();
        return proxyState.c.K(columnInfo.idIndex);
    }

    /**
     * The value argument is never written: while proxyState.b is true the call does nothing, and
     * otherwise it throws the exception built by DocumentHelper.createRealmException.
     */
    @Override
    public final void realmSet$id(String value) {
        // The primary key may only be set while the object is being created
        if (!proxyState.b) {
            throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$path() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.pathIndex);
    }

    @Override
    public final void realmSet$path(String value) {
        // While proxyState.b is true, the write goes through the row's table at key P() and is
        // skipped unless proxyState.f is set. Otherwise d() is called on the realm and the row
        // itself is written. In both cases null uses the null-write call.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.pathIndex, row.P());
            } else {
                row.c().J(columnInfo.pathIndex, row.P(), value);
            }

        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.pathIndex);
            } else {
                proxyState.c.a(columnInfo.pathIndex, (String) value);
            }
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Builds a new index holder against the given schema.
     */
    public static ChecklistBaseTemplateFileColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChecklistBaseTemplateFileColumnInfo(schemaInfo);
    }

    /**
     * With update false, every uncached object goes to the create path. With update true, the row
     * with the same id is looked up first and, if found, reused and overwritten.
     */
    public static ChecklistBaseTemplateFile copyOrUpdate(Realm realm, ChecklistBaseTemplateFileColumnInfo columnInfo, ChecklistBaseTemplateFile object, boolean update, HashMap cache, Set flags) {
        // A non-frozen proxy from a realm whose b field differs is rejected; one whose realm path
        // string matches this realm's is returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().e != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other " +
                            "threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source object already converted during this call returns its earlier proxy, so
        // repeated references share one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ChecklistBaseTemplateFile) cachedRealmObject;
        }

        ChecklistBaseTemplateFile realmObject = null;
        boolean canUpdate = update;
        // Worked case: update is true and id "A" has no matching row, so rowIndex is -1, canUpdate
        // turns false and the object is created below. A null id is searched with the null lookup
        // h instead of i.
        if (canUpdate) {
            Table table = realm.W(ChecklistBaseTemplateFile.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex;
            String primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // finally makes sure a() still runs on the shared thread context when building the
                // proxy throws.
                try {
                    realmThreadState.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new bc_2();
                    cache.put(object, realmObject);
                } finally {
                    realmThreadState.a();
                }
            }
        }

        // realmObject already points at the found row; both current field values, id included, are
        // handed to the builder, and that proxy is returned.
        if (canUpdate) {
            // Overwrite the existing row with the new values
            Table table = realm.W(ChecklistBaseTemplateFile.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.idIndex, object.realmGet$id());
            builder.t(columnInfo.pathIndex, object.realmGet$path());
            builder.y();
        } else {
            cachedRealmObject = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject != null) {
                realmObject = (ChecklistBaseTemplateFile) cachedRealmObject;
            } else {
                Table table = realm.W(ChecklistBaseTemplateFile.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                // Add all non-"object reference" fields
                builder.t(columnInfo.idIndex, object.realmGet$id());
                builder.t(columnInfo.pathIndex, object.realmGet$path());
                UncheckedRow row = builder.x();
                // The proxy is created between b(...) and a(), while the thread context carries
                // the new row and column info that realm$injectObjectContext reads.
                final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                newObjectContext.b(realm, row, realm.n.e(ChecklistBaseTemplateFile.class), false, Collections.<String> emptyList());
                realmObject = new bc_2();
                newObjectContext.a();
                cache.put(object, realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Upserts by id and returns the row key. An existing row with the same id, or the null-id row
     * when id is null, is reused and only path is rewritten; otherwise createRowWithPrimaryKey
     * makes a row carrying that id. A non-frozen proxy of this same realm returns its own key P()
     * with no writes.
     */
    public static long insertOrUpdate(Realm realm, ChecklistBaseTemplateFile object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = objectProxy.realmGet$proxyState().e;
            if (otherRealm != null && otherRealm.c.c.equals(realm.c.c)) {
                return objectProxy.realmGet$proxyState().c.P();
            }
        }
        final Table table = realm.W(ChecklistBaseTemplateFile.class);
        final long tableNativePtr = table.a_5;
        final ChecklistBaseTemplateFileColumnInfo columnInfo = (ChecklistBaseTemplateFileColumnInfo) realm.n.e(ChecklistBaseTemplateFile.class);
        long pkColumnIndex = columnInfo.idIndex;
        String realmGet$id = object.realmGet$id();
        long objKey;
        if (realmGet$id == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$id);
        }
        // -1 means no row carries this id. For example, a first insert of id "A" creates the row,
        // and a second insert of "A" finds that row's key and overwrites its path.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$id);
        }
        // Here the cache stores the row key as a long, not a proxy.
        cache.put(object, objKey);
        // A null path writes an explicit null, which clears any earlier path on a reused row.
        String realmGet$path = object.realmGet$path();
        {
            long columnIndex = columnInfo.pathIndex;
            if (realmGet$path != null) {
                Table.nativeSetString(tableNativePtr, columnIndex, objKey, realmGet$path, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnIndex, objKey, false);
            }
        }
        return objKey;
    }

    /**
     * The table, pointer, column info and key column are resolved once, before the loop.
     */
    public static void insertOrUpdateList(Realm realm, Iterator objects, HashMap cache) {
        final Table table = realm.W(ChecklistBaseTemplateFile.class);
        final long tableNativePtr = table.a_5;
        final ChecklistBaseTemplateFileColumnInfo columnInfo = (ChecklistBaseTemplateFileColumnInfo) realm.n.e(ChecklistBaseTemplateFile.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            ChecklistBaseTemplateFile object = (ChecklistBaseTemplateFile) objects.next();
            // Objects already in cache are skipped, so an instance that appears twice is written
            // once; managed objects of this realm are just recorded with their key.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    final BaseRealm otherRealm = objectProxy.realmGet$proxyState().e;
                    if (otherRealm != null && otherRealm.c.c.equals(realm.c.c)) {
                        cache.put(object, objectProxy.realmGet$proxyState().c.P());
                        continue;
                    }
                }
                // Two distinct objects with the same id in one batch land on one row: the second
                // finds the first's key, and path keeps the last value written. Frozen proxies
                // also reach this point and upsert like plain objects.
                String realmGet$id = object.realmGet$id();
                long objKey;
                if (realmGet$id == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$id);
                }
                if (objKey == -1L) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$id);
                }
                cache.put(object, objKey);
                String realmGet$path = object.realmGet$path();
                {
                    long columnIndex = columnInfo.pathIndex;
                    if (realmGet$path != null) {
                        Table.nativeSetString(tableNativePtr, columnIndex, objKey, realmGet$path, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnIndex, objKey, false);
                    }
                }
            }
        }
    }

    /**
     * Takes no depth argument; every new cache entry is recorded at depth 0.
     */
    public static ChecklistBaseTemplateFile createDetachedCopy(ChecklistBaseTemplateFile realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        // Check the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        ChecklistBaseTemplateFile standaloneObject;
        // Entries added here use depth 0, so a later hit on one of them returns the same copy at
        // once; the refill branch runs only for an entry stored with a positive depth.
        if (cachedObject == null) {
            standaloneObject = new ChecklistBaseTemplateFile();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, standaloneObject));
        } else {
            // Reuse the cached copy, refilling it when it is now reached at a lower depth
            if (cachedObject.a <= 0) {
                return (ChecklistBaseTemplateFile) cachedObject.b;
            } else {
                standaloneObject = (ChecklistBaseTemplateFile) cachedObject.b;
                cachedObject.a = 0;
            }
        }
        final Realm realm;
        ChecklistBaseTemplateFile object = standaloneObject;
        ChecklistBaseTemplateFile proxy = realmObject;
        realm = (Realm) ((RealmObjectProxy) proxy).realmGet$proxyState().e;

        // Values are read from the managed proxy and set on the plain copy, id included.
        object.realmSet$id(proxy.realmGet$id());
        object.realmSet$path(proxy.realmGet$path());
        return standaloneObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Example: id "A1" with a null path gives ChecklistBaseTemplateFile =
        // proxy[{id:A1},{path:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChecklistBaseTemplateFile = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{path:");
        stringBuilder.append(realmGet$path() != null ? realmGet$path() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the realm path, table name and row key, the same three values equals checks, so
        // equal proxies share a hash.
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR folds the 64-bit key into an int: key 4294967296 (high half 1, low half 0)
        // contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another bc_2 instance can compare equal.
        if (o == null || getClass() != o.getClass()) return false;

        bc_2 aChecklistBaseTemplateFile = (bc_2)o;

        // Here path means the realm's path string at proxyState.e.c.c, not the path column.
        String path = proxyState.e.c.c;
        String otherPath = aChecklistBaseTemplateFile.proxyState.e.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Realms that differ in p() or in version make the proxies unequal even when path, table
        // and key agree.
        if (proxyState.e.p() != aChecklistBaseTemplateFile.proxyState.e.p()) {
            return false;
        }
        if (!proxyState.e.e.getVersionID().equals(aChecklistBaseTemplateFile.proxyState.e.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.c().r();
        String otherTableName = aChecklistBaseTemplateFile.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final test compares row keys P() within the same table.
        if (proxyState.c.P() != aChecklistBaseTemplateFile.proxyState.c.P()) return false;

        return true;
    }
}
