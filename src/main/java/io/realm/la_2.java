/*
 * Binds the UpdateDocumentDownloadOnRefreshWorkerData model to a Realm table of five columns, with
 * updateWorkId used as the key for lookups and row creation. The nested a_2 holds each column's
 * index, resolved by name from the schema, and the static block declares the schema the proxy
 * expects. Instance accessors read and write the bound row through proxyState, which L() fills
 * from the thread-local context in BaseRealm.m, so copyOrUpdate sets that context before it builds
 * a proxy and clears it afterwards. The static insert, insertList, copyOrUpdate and
 * createDetachedCopy methods move objects into or out of a Realm, and they share a HashMap cache
 * keyed by the source object to skip or reuse objects already handled.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.wroker.UpdateDocumentDownloadOnRefreshWorkerData;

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

/**
 * Equality and hashing in this proxy depend on the realm.c.c value, the table name and the row
 * key, not on field values.
 */
public final class la_2 extends UpdateDocumentDownloadOnRefreshWorkerData
    implements RealmObjectProxy {

    /**
     * Column-index table for the five fields; each index is looked up by field name in the object
     * schema named UpdateDocumentDownloadOnRefreshWorkerData, so a renamed field must change both
     * here and in the static schema block.
     */
    public static final class a_2 extends ColumnInfo {
        public long updateWorkIdIndex;
        public long uniqueWorkNameIndex;
        public long updateTimeStampIndex;
        public long uuidIndex;
        public long tagNameIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The count 5 equals the number of columns resolved below and declared in the static
            // schema block.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("UpdateDocumentDownloadOnRefreshWorkerData");
            this.updateWorkIdIndex = a("updateWorkId", "updateWorkId", objectSchemaInfo);
            this.uniqueWorkNameIndex = a("uniqueWorkName", "uniqueWorkName", objectSchemaInfo);
            this.updateTimeStampIndex = a("updateTimeStamp", "updateTimeStamp", objectSchemaInfo);
            this.uuidIndex = a("uuid", "uuid", objectSchemaInfo);
            this.tagNameIndex = a("tagName", "tagName", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.updateWorkIdIndex = src.updateWorkIdIndex;
            dst.uniqueWorkNameIndex = src.uniqueWorkNameIndex;
            dst.updateTimeStampIndex = src.updateTimeStampIndex;
            dst.uuidIndex = src.uuidIndex;
            dst.tagNameIndex = src.tagNameIndex;
        }
    }

    /**
     * Built once when the class loads and never reassigned.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Both this and proxyState stay null until L() runs, and the accessors dereference them
     * without checks.
     */
    public a_2 columnInfo;
    public ProxyState<UpdateDocumentDownloadOnRefreshWorkerData> proxyState;

    static {
        // The builder is sized for 5 properties; updateWorkId alone gets true as its third flag,
        // and it is the column that insert and copyOrUpdate search by, while all five get true as
        // the last flag.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(5, "UpdateDocumentDownloadOnRefreshWorkerData");
        builder.b("updateWorkId", RealmFieldType.STRING, true, false, true);
        builder.b("uniqueWorkName", RealmFieldType.STRING, false, false, true);
        builder.b("updateTimeStamp", RealmFieldType.INTEGER, false, false, true);
        builder.b("uuid", RealmFieldType.STRING, false, false, true);
        builder.b("tagName", RealmFieldType.STRING, false, false, true);
        expectedObjectSchemaInfo = builder.d();
    }

    public la_2() {
        proxyState.c();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public final void L() {
        // Makes L() idempotent, so a proxy already bound keeps its original row and realm even if
        // the thread-local context has changed since.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that copyOrUpdate sets with threadState.b just before it builds a
        // proxy; the cast of c to a_2 fails if that context was set with another model's column
        // info.
        final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (a_2) threadState.c;
        this.proxyState = new ProxyState<UpdateDocumentDownloadOnRefreshWorkerData>(this);
        proxyState.e = threadState.a;
        proxyState.c = threadState.b;
        proxyState.f = threadState.d;
        proxyState.g = threadState.e;
    }

    @Override
    public final String realmGet$updateWorkId() {
        // proxyState.e.d() runs before every row access, both in the getters and in the non-b
        // branch of the setters.
        proxyState.e.d();
        return proxyState.c.K(columnInfo.updateWorkIdIndex);
    }

    @Override
    public final void realmSet$updateWorkId(String value) {
        // When proxyState.b is set the call does nothing; in every other case it throws, since
        // updateWorkId is the column that identifies the row.
        if (proxyState.b) {
            return;
        }
        throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'updateWorkId' cannot be changed after object was created.");
    }

    @Override
    public final String realmGet$uniqueWorkName() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.uniqueWorkNameIndex);
    }

    @Override
    public final void realmSet$uniqueWorkName(String value) {
        // With proxyState.b set, the write is dropped unless proxyState.f is also set; then it
        // goes straight to the row's table at the row key from P(), under the same null rule as
        // the normal path.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row unmanagedRow = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uniqueWorkName' to null.");
            }
            unmanagedRow.c().J(columnInfo.uniqueWorkNameIndex, unmanagedRow.P(), value);
            return;
        }
        proxyState.e.d();
        // Null is rejected before the write, so the row never takes an invalid value.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'uniqueWorkName' to null.");
        }
        proxyState.c.a(columnInfo.uniqueWorkNameIndex, value);
    }

    @Override
    public final long realmGet$updateTimeStamp() {
        proxyState.e.d();
        return proxyState.c.A(columnInfo.updateTimeStampIndex);
    }

    @Override
    public final void realmSet$updateTimeStamp(long value) {
        // Same two paths as realmSet$uniqueWorkName, without a null check because the value is a
        // primitive long.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row unmanagedRow = proxyState.c;
            unmanagedRow.c().H(columnInfo.updateTimeStampIndex, unmanagedRow.P(), value);
            return;
        }
        proxyState.e.d();
        proxyState.c.f(columnInfo.updateTimeStampIndex, value);
    }

    @Override
    public final String realmGet$uuid() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.uuidIndex);
    }

    @Override
    public final void realmSet$uuid(String value) {
        // Follows realmSet$uniqueWorkName: the write is dropped when proxyState.b is set without
        // proxyState.f, goes to the table when both are set, and throws IllegalArgumentException
        // on null in either writing path.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row unmanagedRow = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uuid' to null.");
            }
            unmanagedRow.c().J(columnInfo.uuidIndex, unmanagedRow.P(), value);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'uuid' to null.");
        }
        proxyState.c.a(columnInfo.uuidIndex, value);
    }

    @Override
    public final String realmGet$tagName() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.tagNameIndex);
    }

    @Override
    public final void realmSet$tagName(String value) {
        // Same pattern as realmSet$uuid, for the tagName column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row unmanagedRow = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tagName' to null.");
            }
            unmanagedRow.c().J(columnInfo.tagNameIndex, unmanagedRow.P(), value);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'tagName' to null.");
        }
        proxyState.c.a(columnInfo.tagNameIndex, value);
    }

    /**
     * Each call builds a new a_2 with indexes resolved from the given schema.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Writes the fields of object into this realm's table and returns the row key, creating the
     * row only if none has the same updateWorkId; cache is not consulted first, only given the
     * object's key.
     */
    public static long insert(Realm realm, UpdateDocumentDownloadOnRefreshWorkerData object, HashMap cache) {

        // A live proxy whose realm has the same realm.c.c value as the target already has a row
        // there, so its key from P() is returned with no writes and nothing added to cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        final Table table = realm.W(UpdateDocumentDownloadOnRefreshWorkerData.class);
        final long tableNativePtr = table.a_5;
        final a_2 columnInfo = (a_2) realm.n.e(UpdateDocumentDownloadOnRefreshWorkerData.class);
        final long primaryKeyColumnIndex = columnInfo.updateWorkIdIndex;
        final UpdateDocumentDownloadOnRefreshWorkerData object2 = object;
        final String primaryKeyValue = object2.realmGet$updateWorkId();
        long objKey;
        // A null key skips the search and counts as not found, so a new row is created with a null
        // key value.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            objKey = -1L;
        }
        // -1 is the not-found result; any other key means the existing row is overwritten in
        // place, so inserting two objects that both have updateWorkId "w1" leaves one row holding
        // the second object's values.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        // The key is cached before the column writes, so the entry exists even if a later write
        // throws.
        cache.put(object, objKey);
        final String realmGet$uniqueWorkName = object2.realmGet$uniqueWorkName();
        // A null string is written as an explicit null rather than skipped, so an existing row
        // loses its previous value.
        if (realmGet$uniqueWorkName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uniqueWorkNameIndex, objKey, realmGet$uniqueWorkName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uniqueWorkNameIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeStampIndex, objKey, object2.realmGet$updateTimeStamp(), false);
        final String realmGet$uuid = object2.realmGet$uuid();
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, objKey, realmGet$uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uuidIndex, objKey, false);
        }
        final String realmGet$tagName = object2.realmGet$tagName();
        if (realmGet$tagName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagNameIndex, objKey, realmGet$tagName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagNameIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Same per-object steps as insert, but table, native pointer and column info are resolved once
     * for the whole iterator, and the keys end up only in cache.
     */
    public static void insertList(Realm realm, Iterator objects, HashMap cache) {
        final Table table = realm.W(UpdateDocumentDownloadOnRefreshWorkerData.class);
        final long tableNativePtr = table.a_5;
        final a_2 columnInfo = (a_2) realm.n.e(UpdateDocumentDownloadOnRefreshWorkerData.class);
        final long primaryKeyColumnIndex = columnInfo.updateWorkIdIndex;
        while (objects.hasNext()) {
            final UpdateDocumentDownloadOnRefreshWorkerData object = (UpdateDocumentDownloadOnRefreshWorkerData) objects.next();

            // Objects already in cache are skipped, so a duplicate in the iterator is written
            // once; a same-realm live proxy is recorded with its existing key and not rewritten.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, ((RealmObjectProxy) object).u().c.P());
                    continue;
                }
            } else {
                continue;
            }

            final UpdateDocumentDownloadOnRefreshWorkerData object2 = object;
            final String primaryKeyValue = object2.realmGet$updateWorkId();
            long objKey;
            // From here on each object is handled exactly as in insert, including a new row for a
            // null or unmatched key.
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            } else {
                objKey = -1L;
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            }
            cache.put(object, objKey);
            final String realmGet$uniqueWorkName = object2.realmGet$uniqueWorkName();
            if (realmGet$uniqueWorkName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uniqueWorkNameIndex, objKey, realmGet$uniqueWorkName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uniqueWorkNameIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeStampIndex, objKey, object2.realmGet$updateTimeStamp(), false);
            final String realmGet$uuid = object2.realmGet$uuid();
            if (realmGet$uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, objKey, realmGet$uuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uuidIndex, objKey, false);
            }
            final String realmGet$tagName = object2.realmGet$tagName();
            if (realmGet$tagName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagNameIndex, objKey, realmGet$tagName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagNameIndex, objKey, false);
            }
        }
    }

    /**
     * Returns a managed copy of object in realm: with update true an existing row with the same
     * updateWorkId is overwritten, otherwise a new row is created; flags is handed to each
     * OsObjectBuilder.
     */
    @SuppressWarnings("cast")
    public static UpdateDocumentDownloadOnRefreshWorkerData copyOrUpdate(Realm realm, a_2 columnInfo, UpdateDocumentDownloadOnRefreshWorkerData object, boolean update, HashMap cache, Set flags) {
        // Frozen proxies are always copied; a live proxy whose realm has a different b value is
        // refused, and one whose realm has the same realm.c.c value is returned as is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.u().e;
            if (otherRealm != null) {
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // A source already copied during this operation returns its earlier result, so shared
        // references end up pointing at one copy.
        RealmObjectProxy cacheObject = (RealmObjectProxy) cache.get(object);
        if (cacheObject != null) {
            return (UpdateDocumentDownloadOnRefreshWorkerData) cacheObject;
        }

        UpdateDocumentDownloadOnRefreshWorkerData realmObject = null;
        if (update) {
            final Table table = realm.W(UpdateDocumentDownloadOnRefreshWorkerData.class);
            final long pkColumnIndex = columnInfo.updateWorkIdIndex;
            // table.i gives the row holding this updateWorkId, and -1 turns the call into a plain
            // create below.
            final long rowIndex = table.i(pkColumnIndex, object.realmGet$updateWorkId());
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    // The proxy must be constructed while the context holds this row and column
                    // info, and the finally clears the context even if construction throws; the
                    // proxy is cached before its fields are written.
                    threadState.b(realm, table.t(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new la_2();
                    cache.put(object, realmObject);
                } finally {
                    threadState.a();
                }
            }
        }

        // Overwrites all five columns of the existing row, and realmObject is the proxy already
        // built above for that row.
        if (update) {
            final Table table = realm.W(UpdateDocumentDownloadOnRefreshWorkerData.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.updateWorkIdIndex, object.realmGet$updateWorkId());
            builder.t(columnInfo.uniqueWorkNameIndex, object.realmGet$uniqueWorkName());
            builder.l(columnInfo.updateTimeStampIndex, object.realmGet$updateTimeStamp());
            builder.t(columnInfo.uuidIndex, object.realmGet$uuid());
            builder.t(columnInfo.tagNameIndex, object.realmGet$tagName());

            // builder.y() writes into the existing row, whereas the create path below uses
            // builder.x(), which also returns the new row.
            builder.y();
        } else {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject != null) {
                realmObject = (UpdateDocumentDownloadOnRefreshWorkerData) cachedRealmObject;
            } else {
                // Builds a row from all five values, then binds a new proxy to it through the
                // thread-local context, as in the update branch.
                final Table table = realm.W(UpdateDocumentDownloadOnRefreshWorkerData.class);
                final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.updateWorkIdIndex, object.realmGet$updateWorkId());
                builder.t(columnInfo.uniqueWorkNameIndex, object.realmGet$uniqueWorkName());
                builder.l(columnInfo.updateTimeStampIndex, object.realmGet$updateTimeStamp());
                builder.t(columnInfo.uuidIndex, object.realmGet$uuid());
                builder.t(columnInfo.tagNameIndex, object.realmGet$tagName());

                UncheckedRow row = builder.x();
                final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
                objectContext.b(realm, row, realm.n.e(UpdateDocumentDownloadOnRefreshWorkerData.class), false, Collections.emptyList());
                realmObject = new la_2();
                objectContext.a();
                cache.put(object, realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Copies a managed object into a plain UpdateDocumentDownloadOnRefreshWorkerData with the same
     * five values, and null returns null; cache maps each source to a CacheData holding a depth a
     * and the copy b.
     */
    @SuppressWarnings("cast")
    public static UpdateDocumentDownloadOnRefreshWorkerData createDetachedCopy(UpdateDocumentDownloadOnRefreshWorkerData realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        final UpdateDocumentDownloadOnRefreshWorkerData standaloneObject;
        // On a first visit the new copy is registered at depth 0 before its fields are set.
        if (cachedObject == null) {
            standaloneObject = new UpdateDocumentDownloadOnRefreshWorkerData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, standaloneObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedObject.a <= 0) {
                // A copy already made at depth 0 or less is returned without rereading the row;
                // for example a = 0 returns it, while a = 2 falls through, reuses the copy, drops
                // a to 0 and refreshes its fields.
                return (UpdateDocumentDownloadOnRefreshWorkerData) cachedObject.b;
            } else {
                standaloneObject = (UpdateDocumentDownloadOnRefreshWorkerData) cachedObject.b;
                cachedObject.a = 0; // Update Cache Data
            }
        }
        final Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        // standaloneObject is created as the base class, so these are the base class's setters and
        // la_2's rule against changing updateWorkId does not apply.
        standaloneObject.realmSet$updateWorkId(realmObject.realmGet$updateWorkId());
        standaloneObject.realmSet$uniqueWorkName(realmObject.realmGet$uniqueWorkName());
        standaloneObject.realmSet$updateTimeStamp(realmObject.realmGet$updateTimeStamp());
        standaloneObject.realmSet$uuid(realmObject.realmGet$uuid());
        standaloneObject.realmSet$tagName(realmObject.realmGet$tagName());

        return standaloneObject;
    }

    @Override
    public final String toString() {
        // The validity check comes first because the getters below read the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For values w1, n1, 5, u1 and t1 the result is UpdateDocumentDownloadOnRefreshWorkerData
        // =
        // proxy[{updateWorkId:w1},{uniqueWorkName:n1},{updateTimeStamp:5},{uuid:u1},{tagName:t1}].
        StringBuilder stringBuilder = new StringBuilder("UpdateDocumentDownloadOnRefreshWorkerData = proxy[");
        stringBuilder.append("{updateWorkId:");
        stringBuilder.append(realmGet$updateWorkId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uniqueWorkName:");
        stringBuilder.append(realmGet$uniqueWorkName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateTimeStamp:");
        stringBuilder.append(realmGet$updateTimeStamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagName:");
        stringBuilder.append(realmGet$tagName());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns proxyState as it is, null before L() has run; insert, insertList and copyOrUpdate
     * read its e and c through this method.
     */
    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }

    /**
     * Combines the realm.c.c value, the table name and the row key with the usual 17 and 31
     * scheme, so two proxies of the same row hash alike whatever their field values.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 gives 5, while key 4294967297 (2^32 + 1) gives 0
        // because its high and low halves cancel.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only with the same la_2 class, equal realm.c.c values (two nulls count
     * as equal), the same p() result, equal version IDs, equal table names and the same row key;
     * field values are never compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        la_2 aUpdateDocumentDownloadOnRefreshWorkerData = (la_2) o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aUpdateDocumentDownloadOnRefreshWorkerData.proxyState.e;
        String path1 = realm.c.c;
        String path2 = otherRealm.c.c;
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.p() != otherRealm.p()) return false;
        // Proxies whose realm.e reports different version IDs are unequal even when they point at
        // the same row key.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.c.c().r();
        String otherTableName = aUpdateDocumentDownloadOnRefreshWorkerData.proxyState.c.c().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.c.P() != aUpdateDocumentDownloadOnRefreshWorkerData.proxyState.c.P()) return false;

        return true;
    }
}
