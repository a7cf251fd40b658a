/*
 * Implements a Realm-managed proxy for the DailyReportMetadata model, whose two string columns,
 * createdAt and updatedAt, are read and written straight on a database row. Column keys are
 * resolved once per schema into the nested column-info class. A proxy gets its realm, row and
 * column keys from the thread's object context, which is filled just before construction and
 * cleared right after. Static helpers copy objects into a Realm, insert them as raw rows (singly
 * or in bulk), or detach unmanaged copies, and use identity caches so an object met twice is
 * handled once. Equality and hashing are based on realm path, table name and row key rather than
 * field values.
 */
package io.realm;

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

public final class j5_2 extends com.oracle.aconex.data.dailyReports.model.DailyReportMetadata
        implements RealmObjectProxy {

    /**
     * Schema description shared by every instance, built once in the static block when the class
     * is loaded.
     */
    public static final OsObjectSchemaInfo c;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(2, "DailyReportMetadata");
        builder.b("createdAt", RealmFieldType.STRING, false, false, false);
        builder.b("updatedAt", RealmFieldType.STRING, false, false, false);
        c = builder.d();
    }

    /**
     * Links this proxy to its realm and row; it stays null until realm$injectObjectContext fills
     * it, and every accessor dereferences it.
     */
    public ProxyState<com.oracle.aconex.data.dailyReports.model.DailyReportMetadata> b;
    /**
     * Column keys taken from the object context, read by every getter and setter to address the
     * createdAt and updatedAt columns.
     */
    public j5_2.a_2 a_5;

    /**
     * Column keys of the createdAt (e) and updatedAt (f) fields.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;

        public a_2(OsSchemaInfo schemaInfo) {
            super(2, true);
            // Keys are looked up under the schema name "DailyReportMetadata", so that name must
            // match the one given to the builder in the static block.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DailyReportMetadata");
            this.e = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.f = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
        }

        /**
         * Both arguments must be instances of this class, or the casts throw ClassCastException;
         * only the two keys are transferred.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final j5_2.a_2 src = (j5_2.a_2) rawSrc;
            final j5_2.a_2 dst = (j5_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    public j5_2() {
        b.c();
    }

    /**
     * Runs at most once per proxy: the null check keeps the first realm and row, so later calls
     * cannot rebind it. The values come from the thread-local context that Z fills just before it
     * constructs a proxy.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmThreadState = BaseRealm.objectContext.get();
        a_5 = (j5_2.a_2) realmThreadState.columnInfo;
        b = new ProxyState<>(this);
        b.realm = realmThreadState.realm;
        b.row = realmThreadState.row;
        b.acceptDefaultValue = realmThreadState.acceptDefaultValue;
        b.excludeFields = realmThreadState.excludeFields;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return b;
    }

    @Override
    public final String realmGet$createdAt() {
        b.realm.checkIfValid();
        return b.row.getString(a_5.e);
    }

    @Override
    public final void realmSet$createdAt(String value) {
        // During construction a write is kept only when default values are accepted; Z passes
        // false, so setter calls made while its proxy is built are dropped.
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = b.row;
            // Null and non-null values take separate table calls, matching the setNull/setString
            // split used after construction.
            if (value == null) {
                row.getTable().I(a_5.e, row.P());
                return;
            }
            row.getTable().J(a_5.e, row.P(), value);
            return;
        }
        // Outside construction the realm is validated first, then null is stored as a column null
        // instead of being passed to setString.
        b.realm.checkIfValid();
        if (value == null) {
            b.row.setNull(a_5.e);
            return;
        }
        b.row.setString(a_5.e, value);
    }

    @Override
    public final String realmGet$updatedAt() {
        b.realm.checkIfValid();
        return b.row.getString(a_5.f);
    }

    @Override
    public final void realmSet$updatedAt(String value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = b.row;
            if (value == null) {
                row.getTable().I(a_5.f, row.P());
                return;
            }
            row.getTable().J(a_5.f, row.P(), value);
            return;
        }
        b.realm.checkIfValid();
        if (value == null) {
            b.row.setNull(a_5.f);
            return;
        }
        b.row.setString(a_5.f, value);
    }

    /**
     * Returns a new column-info instance on each call; nothing is cached here.
     */
    public static j5_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new j5_2.a_2(schemaInfo);
    }

    /**
     * Copies an object into the given Realm, or returns it unchanged if it already belongs to that Realm.
     */
    public static com.oracle.aconex.data.dailyReports.model.DailyReportMetadata Z(Realm realm, j5_2.a_2 columnInfo, com.oracle.aconex.data.dailyReports.model.DailyReportMetadata object, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are always copied. A managed object from another
        // thread throws, and one whose realm has the same canonical path is returned as it is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the copy made earlier in the same operation, so an
        // object reached twice yields one row and one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.oracle.aconex.data.dailyReports.model.DailyReportMetadata) cachedRealmObject;
        } else {
            com.oracle.aconex.data.dailyReports.model.DailyReportMetadata realmObject;
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (com.oracle.aconex.data.dailyReports.model.DailyReportMetadata) cachedCopy;
            } else {
                Table table = realm.getTable(com.oracle.aconex.data.dailyReports.model.DailyReportMetadata.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                // Values are read through the source's getters, so the source may be unmanaged or
                // managed by a different Realm file.
                builder.t(columnInfo.e, object.realmGet$createdAt());
                builder.t(columnInfo.f, object.realmGet$updatedAt());
                UncheckedRow row = builder.x();
                final BaseRealm.RealmObjectContext objectContext2 = BaseRealm.objectContext.get();
                // The context has to be set before the constructor runs, because
                // realm$injectObjectContext reads realm, row and column info from it;
                // acceptDefaultValue is false and no fields are excluded.
                objectContext2.set(realm, row, realm.schema.getColumnInfo(com.oracle.aconex.data.dailyReports.model.DailyReportMetadata.class), false, Collections.emptyList());
                realmObject = new j5_2();
                // Cleared straight away so a later proxy constructed on this thread cannot pick up
                // this row.
                objectContext2.clear();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
            return realmObject;
        }
    }

    /**
     * Inserts the object as a new row and returns the row key, or returns the existing key if it already belongs to this Realm.
     */
    public static long c0(Realm realm, com.oracle.aconex.data.dailyReports.model.DailyReportMetadata object, HashMap<RealmModel, Long> cache) {
        // A live object already in a realm with the same path returns its own row key and no row
        // is added; unlike Z, there is no thread check here.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.P();
            }
        }
        Table table = realm.getTable(com.oracle.aconex.data.dailyReports.model.DailyReportMetadata.class);
        long tableNativePtr = table.a_5;
        j5_2.a_2 columnInfo = (j5_2.a_2) realm.schema.getColumnInfo(com.oracle.aconex.data.dailyReports.model.DailyReportMetadata.class);
        // The row is created and cached before any field is written, so the cache holds the key
        // even for rows whose values are all null.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String createdAt = object.realmGet$createdAt();
        // Nulls are written explicitly, so a null createdAt ends up as a null cell and not as an
        // empty string.
        if (createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String updatedAt = object.realmGet$updatedAt();
        if (updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, updatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Inserts every object not yet in the cache as a new row.
     */
    public static void d0(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        // Table, native pointer and column info are resolved once for the whole batch instead of
        // once per object.
        Table table = realm.getTable(com.oracle.aconex.data.dailyReports.model.DailyReportMetadata.class);
        long tableNativePtr = table.a_5;
        j5_2.a_2 columnInfo = (j5_2.a_2) realm.schema.getColumnInfo(com.oracle.aconex.data.dailyReports.model.DailyReportMetadata.class);
        com.oracle.aconex.data.dailyReports.model.DailyReportMetadata object = null;
        while (objects.hasNext()) {
            // Every element must be a DailyReportMetadata, or the cast throws ClassCastException
            // partway through, after earlier rows were already inserted.
            object = (com.oracle.aconex.data.dailyReports.model.DailyReportMetadata) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator is inserted once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Objects already managed in a realm with this path only record their existing row
                // key.
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, proxy.realmGet$proxyState().row.P());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String createdAt = object.realmGet$createdAt();
            if (createdAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, createdAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            String updatedAt = object.realmGet$updatedAt();
            if (updatedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, updatedAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
        }
    }

    /**
     * Creates an unmanaged copy of a managed object.
     */
    public static com.oracle.aconex.data.dailyReports.model.DailyReportMetadata b0(com.oracle.aconex.data.dailyReports.model.DailyReportMetadata realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source gives null, with no cache entry added.
        if (realmObject == null) {
            return null;
        }
        // A cached entry whose minDepth is 0 or less is returned as it is. A deeper entry is
        // reused but refilled and set to depth 0. For example, a second call with the same object
        // returns the first copy without reading the row again.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.oracle.aconex.data.dailyReports.model.DailyReportMetadata unmanagedObject;
        if (cachedObject == null) {
            // A plain model instance, not a proxy, so its setters do not go through any realm row.
            unmanagedObject = new com.oracle.aconex.data.dailyReports.model.DailyReportMetadata();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            if (cachedObject.minDepth <= 0) {
                return (com.oracle.aconex.data.dailyReports.model.DailyReportMetadata) cachedObject.object;
            }
            unmanagedObject = (com.oracle.aconex.data.dailyReports.model.DailyReportMetadata) cachedObject.object;
            cachedObject.minDepth = 0;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        return unmanagedObject;
    }

    @Override
    public final String toString() {
        // An invalid object prints a fixed text without touching its row. Otherwise createdAt "x"
        // and a null updatedAt give "DailyReportMetadata = proxy[{createdAt:x},{updatedAt:null}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DailyReportMetadata = proxy[");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        String realmName = b.realm.configuration.canonicalPath;
        String tableName = b.row.getTable().r();
        long rowIndex = b.row.P();

        // Combines path, table name and row key with the usual 17/31 scheme, folding the long key
        // into an int by XOR-ing its two halves. Every input is also compared by equals, so equal
        // proxies hash alike.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only exact instances of this proxy class can be equal, so an unmanaged model never
        // equals a managed one.
        if (o == null || getClass() != o.getClass()) return false;

        j5_2 aDailyReportMetadata = (j5_2) o;

        String path = b.realm.configuration.canonicalPath;
        String otherPath = aDailyReportMetadata.b.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (b.realm.p() != aDailyReportMetadata.b.realm.p()) {
            return false;
        }
        // Proxies read at different versions of the same realm are unequal even when they point at
        // the same row.
        if (!b.realm.sharedRealm.getVersionID().equals(aDailyReportMetadata.b.realm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = b.row.getTable().r();
        String otherTableName = aDailyReportMetadata.b.row.getTable().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once realm and table match, identity comes down to the row key alone, not to the field
        // values.
        return b.row.P() == aDailyReportMetadata.b.row.P();

    }
}
