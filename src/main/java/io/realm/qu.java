/*
 * Maps InspectionIssueComment onto a table with a nullable string column issueId and a nullable
 * integer column syncStatus, and both copyOrUpdate and insert search issueId to find an existing
 * row before creating one. The static block declares the expected schema, a_2 resolves each
 * column's index by name, and realm$injectObjectContext fills columnInfo and proxyState from the
 * thread-local context in BaseRealm.m. copyOrUpdate sets that context just before each `new qu()`
 * and clears it afterwards. The static copy and insert methods take a caller-owned map keyed by
 * source object, so one source object is copied or inserted only once per call. Accessors read and
 * write through the row held in proxyState.
 */
package io.realm;

import com.oracle.aconex.data.utils.queue.InspectionIssueComment;

import errors.ProxyErrors;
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

public final class qu extends InspectionIssueComment implements RealmObjectProxy {

    /**
     * Built once by the static block below and shared by every instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Filled by realm$injectObjectContext; every accessor takes its column indexes from here.
     */
    public a_2 columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, and that method returns early once it is
     * set, so the first context it reads is the one kept.
     */
    public ProxyState<InspectionIssueComment> proxyState;

    // Schema this proxy expects for the InspectionIssueComment table
    static {
        var builder = new OsObjectSchemaInfo.a_2(2, "InspectionIssueComment");
        builder.b("issueId", RealmFieldType.STRING, true, false, false);
        builder.b("syncStatus", RealmFieldType.INTEGER, false, false, false);
        expectedObjectSchemaInfo = builder.d();
    }

    public qu() {
        proxyState.c();
    }

    /**
     * Holds the resolved column index of each field, looked up by name in the schema, so accessors
     * never search by name.
     */
    public static final class a_2 extends ColumnInfo {
        public long issueIdIndex;
        public long syncStatusIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            super(2, true);
            // The schema must already contain an InspectionIssueComment object schema for these
            // lookups.
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("InspectionIssueComment");
            this.issueIdIndex = a("issueId", "issueId", objectSchemaInfo);
            this.syncStatusIndex = a("syncStatus", "syncStatus", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2){
            // Both arguments must be a_2 instances, otherwise these casts throw
            // ClassCastException.
            var srcInfo = (a_2) columnInfo;
            var dstInfo = (a_2) columnInfo2;
            dstInfo.issueIdIndex = srcInfo.issueIdIndex;
            dstInfo.syncStatusIndex = srcInfo.syncStatusIndex;
        }
    }

    @Override
    public final void realm$injectObjectContext(){
        if (proxyState != null) {
            return;
        }
        // Copies whatever the thread-local context currently holds, so the values are only
        // meaningful while a caller such as copyOrUpdate has set that context for the row being
        // wrapped.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        columnInfo = (a_2) context.c;
        proxyState = new ProxyState<>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Returns the source itself when it is an unfrozen proxy already in a realm at the same path,
     * and a result already in map when the source was seen before. Otherwise, with update set, it
     * looks the row up by issueId and falls back to creating a row when none matches. Each new
     * result is stored in map under the source.
     */
    public static InspectionIssueComment copyOrUpdate(Realm realm,
                                               a_2 columnInfo,
                                               InspectionIssueComment realmObject,
                                               boolean update,
                                               HashMap map,
                                               Set importFlags){
        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
            if (proxy.realmGet$proxyState().e != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().e;
                // A source whose realm has a different b value is rejected instead of copied, as
                // the message describes.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal paths mean the object already lives in this realm, so nothing is copied.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return realmObject;
                }
            }
        }

        ThreadLocal objectContext = BaseRealm.m;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();

        // Guards against a source object that appears twice in one operation, for example the same
        // comment reached through two references.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(realmObject);
        if (cachedProxy != null) {
            return (InspectionIssueComment) cachedProxy;
        }

        InspectionIssueComment realmObject1 = null;
        if (update) {
            Table table = realm.W(InspectionIssueComment.class);
            long primaryKeyColumnIndex = columnInfo.issueIdIndex;
            String primaryKeyValue = realmObject.realmGet$issueId();
            long rowIndex;
            // A null issueId is searched with the null-value lookup, a non-null one with the
            // string lookup.
            if (primaryKeyValue == null) {
                rowIndex = table.h(primaryKeyColumnIndex);
            } else {
                rowIndex = table.i(primaryKeyColumnIndex, primaryKeyValue);
            }

            // -1 means no row holds that issueId, so the call falls through to the create branch
            // as if update had been false.
            if (rowIndex == -1L){
                update = false;
            } else {
                try {
                    // The context must point at the found row before `new qu()`; the finally
                    // clears it even if construction throws, so later proxies on this thread never
                    // see this row.
                    context.b(realm, table.t(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject1 = new qu();
                    map.put(realmObject, realmObject1);
                } finally {
                    context.a();
                }
            }
        }

        // With update still set, both field values from the source are written through the
        // builder.
        if (update) {
            Table table = realm.W(InspectionIssueComment.class);
            OsObjectBuilder objectBuilder = new OsObjectBuilder(table, importFlags);
            objectBuilder.t(columnInfo.issueIdIndex, realmObject.realmGet$issueId());
            objectBuilder.j(columnInfo.syncStatusIndex, realmObject.realmGet$syncStatus());
            objectBuilder.y();
        } else {
            RealmObjectProxy existingProxy = (RealmObjectProxy) map.get(realmObject);
            if (existingProxy != null) {
                realmObject1 = (InspectionIssueComment) existingProxy;
            } else {
                Table table = realm.W(InspectionIssueComment.class);
                OsObjectBuilder objectBuilder = new OsObjectBuilder(table, importFlags);
                objectBuilder.t(columnInfo.issueIdIndex, realmObject.realmGet$issueId());
                objectBuilder.j(columnInfo.syncStatusIndex, realmObject.realmGet$syncStatus());
                // x() yields the new row; the context is then set to that row with the realm's
                // column info for this class, the proxy is built, and the context is cleared.
                UncheckedRow row = objectBuilder.x();
                BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                newContext.b(realm, row, realm.n.e(InspectionIssueComment.class), false, Collections.emptyList());
                realmObject1 = new qu();
                newContext.a();
                map.put(realmObject, realmObject1);
            }
        }

        return realmObject1;
    }

    /**
     * Produces an unmanaged InspectionIssueComment carrying the same two field values, or null for
     * a null source. map holds a CacheData per source recording the depth at which it was copied.
     */
    public static InspectionIssueComment createDetachedCopy(InspectionIssueComment realmObject, int depth, HashMap map) {
        InspectionIssueComment unmanagedObject;
        if (depth > Integer.MAX_VALUE || realmObject == null) {
            unmanagedObject = null;
        } else {
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) map.get(realmObject);
            if (cachedObject == null) {
                unmanagedObject = new InspectionIssueComment();
                map.put(realmObject, new RealmObjectProxy.CacheData<>(depth, unmanagedObject));
            } else {
                // Reuse happens when the cached copy was made at the same or a smaller depth; e.g.
                // cached at 2 and asked at 3 returns it, while asked at 1 refills the same copy
                // and records depth 1.
                if (depth >= cachedObject.a) {
                    return (InspectionIssueComment) cachedObject.b;
                }
                unmanagedObject = (InspectionIssueComment) cachedObject.b;
                cachedObject.a = depth;
            }

            // The source must be a RealmObjectProxy, otherwise this cast throws.
            var realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().e;
            unmanagedObject.realmSet$issueId(realmObject.realmGet$issueId());
            unmanagedObject.realmSet$syncStatus(realmObject.realmGet$syncStatus());
        }
        return unmanagedObject;
    }

    /**
     * Returns the row key for item. An unfrozen proxy from a realm at the same path yields its own
     * row with nothing written; otherwise the row with the same issueId is reused or created,
     * recorded in cache, and its syncStatus overwritten.
     */
    public static long insert(Realm realm, InspectionIssueComment item, HashMap cache) {
        if ((item instanceof RealmObjectProxy) && !RealmObject.isFrozen(item)) {
            RealmObjectProxy proxy = (RealmObjectProxy) item;
            if (proxy.realmGet$proxyState().e != null &&
                    proxy.realmGet$proxyState().e.c.c.equals(realm.c.c)) {
                return proxy.realmGet$proxyState().c.P();
            }
        }
        Table table = realm.W(InspectionIssueComment.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo =
                (a_2) realm.n.e(InspectionIssueComment.class);
        long primaryKeyColumnIndex = columnInfo.issueIdIndex;
        String primaryKeyValue = item.realmGet$issueId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // No row holds this key yet, so one is created carrying the issueId value.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        cache.put(item, rowIndex);
        Integer syncStatus = item.realmGet$syncStatus();
        // A null syncStatus is stored as a null cell instead of being unboxed, which would throw
        // NullPointerException.
        if (syncStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncStatusIndex, rowIndex, syncStatus.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.syncStatusIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of the single insert with the same per-item steps; nothing is returned, and each
     * item's row key is left in cache instead.
     */
    public static void insert(
            Realm realm,
            Iterator itemIterator,
            HashMap cache) {

        Table table = realm.W(InspectionIssueComment.class);
        long tableNativePtr = table.a_5;
        var columnInfo =
                (a_2) realm.n.e(InspectionIssueComment.class);
        long primaryKeyColumnIndex = columnInfo.issueIdIndex;
        InspectionIssueComment object = null;
        while (itemIterator.hasNext()) {
            object = (InspectionIssueComment) itemIterator.next();

            // Items already in cache were handled earlier, so repeated entries in the iterator are
            // written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if ((object instanceof RealmObjectProxy) &&
                    !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().e != null &&
                        proxy.realmGet$proxyState().e.c.c.equals(realm.c.c)) {

                    long objectKey = proxy.realmGet$proxyState().c.P();
                    cache.put(object, objectKey);
                    continue;
                }
            }

            var primaryKeyValue = object.realmGet$issueId();

            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
            }

            else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }

            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            }
            // The key is recorded before syncStatus is written, so cache holds it even for a
            // reused row.
            cache.put(object, rowIndex);

            var syncStatus = object.realmGet$syncStatus();
            if (syncStatus != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.syncStatusIndex, rowIndex, syncStatus.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.syncStatusIndex, rowIndex, false);
            }
        }
    }


    /**
     * Two proxies are equal only when their realm paths, p() results, version IDs, table names and
     * row keys all match; two null paths count as equal.
     */
    @Override
    public final boolean equals(Object obj){
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (qu.class != obj.getClass()) {
            return false;
        } else {
            qu other = (qu) obj;
            BaseRealm thisRealm = this.proxyState.e;
            BaseRealm otherRealm = other.proxyState.e;
            String path1 = thisRealm.c.c;
            String path2 = otherRealm.c.c;

            // Null-safe comparison: null equals only null.
            boolean realmPathNotEqual = path1 != null ? !path1.equals(path2) : path2 != null;

            if (realmPathNotEqual) {
                return false;
            } else if (thisRealm.p() != otherRealm.p()) {
                return false;
            } else if (!thisRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
                return false;
            } else {
                String tableName = this.proxyState.c.c().r();
                String otherTableName = other.proxyState.c.c().r();
                if (tableName != null) {
                    if (!tableName.equals(otherTableName)) {
                        return false;
                    }
                } else if (otherTableName != null) {
                    return false;
                }

                return this.proxyState.c.P() == other.proxyState.c.P();
            }
        }
    }

     /**
      * Combines the same realm path, table name and row key that equals compares, so equal proxies
      * hash alike; 527 is 17 × 31 as the seed.
      */
     @Override
     public final int hashCode() {
         String realmPath = this.proxyState.e.c.c;
         String tableName = this.proxyState.c.c().r();
         long objectKey = this.proxyState.c.P();
         int result = 527 + (realmPath != null ? realmPath.hashCode() : 0);
         result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
         // The key's high 32 bits are XORed into the low ones before truncation, e.g. key 5 gives
         // (0 ^ 5) = 5.
         return 31 * result + (int)(objectKey >>> 32 ^ objectKey);
    }

    @Override
    public final String realmGet$issueId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.issueIdIndex);
    }

    @Override
    public final Integer realmGet$syncStatus() {
        proxyState.e.d();
        // A null cell is returned as null rather than 0.
        if (proxyState.c.g(columnInfo.syncStatusIndex)) {
            return null;
        }
        return (int) proxyState.c.A(columnInfo.syncStatusIndex);
    }

    // The primary key may only be given while the object is under construction
    @Override
    public final void realmSet$issueId(String value) {
        ProxyState<InspectionIssueComment> state = this.proxyState;
        // Outside construction any call throws; during construction the value is not written here.
        if (!state.b) {
            throw ProxyErrors.create(state.e, "Primary key field 'issueId' cannot be changed after object was created.");
        }
    }

    @Override
    public final void realmSet$syncStatus(Integer value) {
        ProxyState<InspectionIssueComment> state = this.proxyState;
        // During construction the write goes through the row's table by row key, and is dropped
        // when state.f is false; otherwise it goes through the row directly.
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.c().I(columnInfo.syncStatusIndex, row.P());
                return;
            }
            row.c().H(columnInfo.syncStatusIndex, row.P(), value.intValue());
            return;
        }
        state.e.d();
        if (value == null) {
            this.proxyState.c.k(columnInfo.syncStatusIndex);
            return;
        }
        this.proxyState.c.f(columnInfo.syncStatusIndex, value.intValue());
    }


    @Override
    public final String toString() {
        // Invalid objects print fixed text without reading any field.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            // Produces text such as InspectionIssueComment = proxy[{issueId:abc},{syncStatus:1}],
            // with "null" for missing values.
            StringBuilder builder = new StringBuilder("InspectionIssueComment = proxy[");
            builder.append("{issueId:");
            builder.append(this.realmGet$issueId() != null ? this.realmGet$issueId() : "null");
            builder.append("}");
            builder.append(",");
            builder.append("{syncStatus:");
            builder.append(this.realmGet$syncStatus() != null ? this.realmGet$syncStatus() : "null");
            builder.append("}");
            builder.append("]");
            return builder.toString();
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
