/*
 * Maps the ChecklistMetadataForStartRequest model onto a Realm table whose three columns are a
 * createdBy link to ChecklistCreatedBy and two strings, createdAt and updatedAt. The static
 * helpers copyOrUpdate, insert, insertOrUpdate and createDetachedCopy move whole object graphs
 * into or out of the database. Each takes a caller-supplied HashMap from source object to its
 * result, so a shared or cyclic ChecklistCreatedBy is written or copied once. Proxy instances read
 * and write their row through columnInfo and proxyState, which realm$injectObjectContext fills
 * from the thread-local BaseRealm.objectContext. A Realm caller must therefore set that context
 * before constructing a proxy and clear it afterwards, as copyOrUpdate does.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.ChecklistCreatedBy;
import com.oracle.aconex.data.inspection.model.ChecklistMetadataForStartRequest;

import app.error.DocumentHelper;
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

public final class ChecklistMetadataForStartRequestRealmProxy extends ChecklistMetadataForStartRequest implements RealmObjectProxy {
    /**
     * Schema this class expects to find in the file; it is built once by the static block below,
     * with its property count and names matching the three columns that
     * ChecklistMetadataForStartRequestColumnInfo resolves.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this object's table, taken from the thread-local context in
     * realm$injectObjectContext; every getter and setter indexes the row through it.
     */
    public ChecklistMetadataForStartRequestColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row; while underConstruction is set, the setters only
     * write when acceptDefaultValue is also set.
     */
    public ProxyState<ChecklistMetadataForStartRequest> proxyState;

    static {
        // The builder is sized for three properties, matching the three calls that follow.
        OsObjectSchemaInfo.Builder schemaInfoBuilder = new OsObjectSchemaInfo.Builder(3, "ChecklistMetadataForStartRequest");
        schemaInfoBuilder.addPersistedLinkProperty("createdBy", RealmFieldType.OBJECT, "ChecklistCreatedBy");
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        schemaInfoBuilder.addPersistedProperty("createdAt", realmFieldType, false, false, false);
        schemaInfoBuilder.addPersistedProperty("updatedAt", realmFieldType, false, false, false);
        expectedObjectSchemaInfo = schemaInfoBuilder.build();
    }

    public ChecklistMetadataForStartRequestRealmProxy() {
        // proxyState is expected to be filled from the thread-local context by
        // realm$injectObjectContext before this runs; otherwise this line would dereference null.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed object for the given source. A live proxy already in this same file is
     * returned unchanged, and a proxy from another thread raises IllegalArgumentException. A
     * source already present in hashMap returns its earlier copy. Any other source gets a new row
     * holding its two strings, and its createdBy is resolved through the map or copied
     * recursively. The update flag is only forwarded to the ChecklistCreatedBy copy.
     */
    public static ChecklistMetadataForStartRequest copyOrUpdate(Realm realm, ChecklistMetadataForStartRequestColumnInfo columnInfo, ChecklistMetadataForStartRequest checklistMetadataForStartRequest, boolean update, HashMap hashMap, Set excludeFields) {
        // Frozen objects skip this shortcut and are always copied as new rows.
        if ((checklistMetadataForStartRequest instanceof RealmObjectProxy) && !RealmObject.isFrozen(checklistMetadataForStartRequest)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) checklistMetadataForStartRequest;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Objects from another file on the same thread fall through and are copied into
                // this Realm.
                if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return checklistMetadataForStartRequest;
                }
            }
        }
        BaseRealm.objectContext.get();
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) hashMap.get(checklistMetadataForStartRequest);
        if (realmObjectProxy2 != null) {
            return (ChecklistMetadataForStartRequest) realmObjectProxy2;
        }
        RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) hashMap.get(checklistMetadataForStartRequest);
        if (realmObjectProxy3 != null) {
            return (ChecklistMetadataForStartRequest) realmObjectProxy3;
        }
        // The string columns are written straight into the new row before the object exists; the
        // link is set afterwards through the proxy, because its target may itself need to be
        // created first.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(ChecklistMetadataForStartRequest.class), excludeFields);
        osObjectBuilder.addString(columnInfo.createdAtIndex, checklistMetadataForStartRequest.realmGet$createdAt());
        osObjectBuilder.addString(columnInfo.updatedAtIndex, checklistMetadataForStartRequest.realmGet$updatedAt());
        ThreadLocal threadLocal = BaseRealm.objectContext;
        UncheckedRow newObject = osObjectBuilder.createNewObject();
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        RealmSchema schema = realm.schema;
        // The context must hold the new row and column info before the proxy constructor runs,
        // since injection reads it from this thread-local.
        realmObjectContext.set(realm, newObject, schema.getColumnInfo(ChecklistMetadataForStartRequest.class), false, Collections.emptyList());
        ChecklistMetadataForStartRequestRealmProxy checklistMetadataForStartRequestRealmProxy = new ChecklistMetadataForStartRequestRealmProxy();
        // Clearing the context right after construction keeps a later proxy on this thread from
        // picking up the same row.
        realmObjectContext.clear();
        // The source is registered before its createdBy is followed, so a path that leads back to
        // this object reuses the new proxy instead of copying it again.
        hashMap.put(checklistMetadataForStartRequest, checklistMetadataForStartRequestRealmProxy);
        ChecklistCreatedBy realmGet$createdBy = checklistMetadataForStartRequest.realmGet$createdBy();
        if (realmGet$createdBy == null) {
            checklistMetadataForStartRequestRealmProxy.realmSet$createdBy(null);
        } else {
            ChecklistCreatedBy checklistCreatedBy = (ChecklistCreatedBy) hashMap.get(realmGet$createdBy);
            if (checklistCreatedBy != null) {
                checklistMetadataForStartRequestRealmProxy.realmSet$createdBy(checklistCreatedBy);
            } else {
                checklistMetadataForStartRequestRealmProxy.realmSet$createdBy(ChecklistCreatedByProxy.copyOrUpdate(realm, (ChecklistCreatedByProxy.ChecklistCreatedByColumnInfo) schema.getColumnInfo(ChecklistCreatedBy.class), realmGet$createdBy, update, hashMap, excludeFields));
            }
        }
        return checklistMetadataForStartRequestRealmProxy;
    }

    public static ChecklistMetadataForStartRequestColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new ChecklistMetadataForStartRequestColumnInfo(osSchemaInfo);
    }

    /**
     * Builds an unmanaged copy whose nesting starts at depth i, with createdBy copied at depth i +
     * 1. hashMap holds CacheData giving the shallowest depth at which each source has been copied
     * so far. A null source returns null.
     */
    public static ChecklistMetadataForStartRequest createDetachedCopy(ChecklistMetadataForStartRequest checklistMetadataForStartRequest, int i, HashMap hashMap) {
        ChecklistMetadataForStartRequest unmanagedCopy;
        if (i > Integer.MAX_VALUE || checklistMetadataForStartRequest == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) hashMap.get(checklistMetadataForStartRequest);
        if (cacheData == null) {
            unmanagedCopy = new ChecklistMetadataForStartRequest();
            hashMap.put(checklistMetadataForStartRequest, new RealmObjectProxy.CacheData<>(i, unmanagedCopy));
        } else if (i >= cacheData.minDepth) {
            return (ChecklistMetadataForStartRequest) cacheData.object;
        } else {
            // The source was first copied deeper than now, for example at depth 3 and now at depth
            // 1. The same copy object is kept and refilled, with minDepth lowered to 1 and
            // createdBy recopied at depth 2.
            unmanagedCopy = (ChecklistMetadataForStartRequest) cacheData.object;
            cacheData.minDepth = i;
        }
        Realm realm = (Realm) ((RealmObjectProxy) checklistMetadataForStartRequest).realmGet$proxyState().realm;
        // The link is copied first, with the same map, so a ChecklistCreatedBy shared across the
        // graph maps to a single unmanaged copy.
        unmanagedCopy.realmSet$createdBy(ChecklistCreatedByProxy.createDetachedCopy(checklistMetadataForStartRequest.realmGet$createdBy(), i + 1, hashMap));
        unmanagedCopy.realmSet$createdAt(checklistMetadataForStartRequest.realmGet$createdAt());
        unmanagedCopy.realmSet$updatedAt(checklistMetadataForStartRequest.realmGet$updatedAt());
        return unmanagedCopy;
    }

    /**
     * Writes the object as a new row through direct native table calls and returns that row's
     * index. A live proxy already in this file is not rewritten; its existing row index is
     * returned instead. hashMap records the row index as a Long for each object it writes, and
     * that entry is what lets links reuse rows.
     */
    public static long insert(Realm realm, ChecklistMetadataForStartRequest checklistMetadataForStartRequest, HashMap hashMap) {
        if ((checklistMetadataForStartRequest instanceof RealmObjectProxy) && !RealmObject.isFrozen(checklistMetadataForStartRequest)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) checklistMetadataForStartRequest;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getIndex();
            }
        }
        Table table = realm.getTable(ChecklistMetadataForStartRequest.class);
        long nativePtr = table.nativePtr;
        ChecklistMetadataForStartRequestColumnInfo columnInfo = (ChecklistMetadataForStartRequestColumnInfo) realm.schema.getColumnInfo(ChecklistMetadataForStartRequest.class);
        long createRow = OsObject.createRow(table);
        // Recorded before the link is followed, so a reference that leads back here finds this row
        // and does not insert it again.
        hashMap.put(checklistMetadataForStartRequest, Long.valueOf(createRow));
        ChecklistCreatedBy realmGet$createdBy = checklistMetadataForStartRequest.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            // A ChecklistCreatedBy written earlier in this batch is linked by its recorded row;
            // otherwise it is inserted now and its new row is linked.
            Long l = (Long) hashMap.get(realmGet$createdBy);
            if (l == null) {
                l = Long.valueOf(ChecklistCreatedByProxy.insert(realm, realmGet$createdBy, hashMap));
            }
            Table.nativeSetLink(nativePtr, columnInfo.createdByIndex, createRow, l.longValue(), false);
        } else {
            // A null createdBy explicitly clears the link column on the new row.
            Table.nativeNullifyLink(nativePtr, columnInfo.createdByIndex, createRow);
        }
        String realmGet$createdAt = checklistMetadataForStartRequest.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(nativePtr, columnInfo.createdAtIndex, createRow, realmGet$createdAt, false);
        } else {
            // Null strings are written as null, so each column is written explicitly on the new
            // row.
            Table.nativeSetNull(nativePtr, columnInfo.createdAtIndex, createRow, false);
        }
        String realmGet$updatedAt = checklistMetadataForStartRequest.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(nativePtr, columnInfo.updatedAtIndex, createRow, realmGet$updatedAt, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.updatedAtIndex, createRow, false);
        }
        return createRow;
    }

    /**
     * Applies the same row writing as insert to every element of the iterator, looking up the
     * table and column info once for the whole batch. Elements already in hashMap, including ones
     * inserted earlier as another object's createdBy, are skipped. A live proxy already in this
     * file only has its existing row index recorded, and its row is not rewritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator it, HashMap hashMap) {
        long j;
        Table table = realm.getTable(ChecklistMetadataForStartRequest.class);
        long j2 = table.nativePtr;
        ChecklistMetadataForStartRequestColumnInfo columnInfo = (ChecklistMetadataForStartRequestColumnInfo) realm.schema.getColumnInfo(ChecklistMetadataForStartRequest.class);
        while (it.hasNext()) {
            ChecklistMetadataForStartRequest checklistMetadataForStartRequest = (ChecklistMetadataForStartRequest) it.next();
            if (!hashMap.containsKey(checklistMetadataForStartRequest)) {
                if ((checklistMetadataForStartRequest instanceof RealmObjectProxy) && !RealmObject.isFrozen(checklistMetadataForStartRequest)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) checklistMetadataForStartRequest;
                    if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        hashMap.put(checklistMetadataForStartRequest, Long.valueOf(realmObjectProxy.realmGet$proxyState().row.getIndex()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                hashMap.put(checklistMetadataForStartRequest, Long.valueOf(createRow));
                ChecklistCreatedBy realmGet$createdBy = checklistMetadataForStartRequest.realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Long l = (Long) hashMap.get(realmGet$createdBy);
                    if (l == null) {
                        l = Long.valueOf(ChecklistCreatedByProxy.insert(realm, realmGet$createdBy, hashMap));
                    }
                    j = j2;
                    Table.nativeSetLink(j2, columnInfo.createdByIndex, createRow, l.longValue(), false);
                } else {
                    j = j2;
                    Table.nativeNullifyLink(j2, columnInfo.createdByIndex, createRow);
                }
                String realmGet$createdAt = checklistMetadataForStartRequest.realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetString(j, columnInfo.createdAtIndex, createRow, realmGet$createdAt, false);
                } else {
                    Table.nativeSetNull(j, columnInfo.createdAtIndex, createRow, false);
                }
                String realmGet$updatedAt = checklistMetadataForStartRequest.realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetString(j, columnInfo.updatedAtIndex, createRow, realmGet$updatedAt, false);
                } else {
                    Table.nativeSetNull(j, columnInfo.updatedAtIndex, createRow, false);
                }
                j2 = j;
            }
        }
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Reads the values that copyOrUpdate placed in the thread-local context; calling this with
        // no context set on the current thread would fail on the null context.
        this.columnInfo = (ChecklistMetadataForStartRequestColumnInfo) realmObjectContext.columnInfo;
        ProxyState<ChecklistMetadataForStartRequest> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ChecklistMetadataForStartRequestRealmProxy.class != obj.getClass()) {
            return false;
        }
        ChecklistMetadataForStartRequestRealmProxy checklistMetadataForStartRequestRealmProxy = (ChecklistMetadataForStartRequestRealmProxy) obj;
        BaseRealm baseRealm = this.proxyState.realm;
        BaseRealm baseRealm2 = checklistMetadataForStartRequestRealmProxy.proxyState.realm;
        String str = baseRealm.configuration.canonicalPath;
        String str2 = baseRealm2.configuration.canonicalPath;
        if (str == null ? str2 != null : !str.equals(str2)) {
            return false;
        }
        if (baseRealm.isFrozen() != baseRealm2.isFrozen()) {
            return false;
        }
        if (!baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
            return false;
        }
        String name = this.proxyState.row.getTable().getName();
        String name2 = checklistMetadataForStartRequestRealmProxy.proxyState.row.getTable().getName();
        if (name == null ? name2 != null : !name.equals(name2)) {
            return false;
        }
        return this.proxyState.row.getIndex() == checklistMetadataForStartRequestRealmProxy.proxyState.row.getIndex();
    }

    @Override
    public final int hashCode() {
        ProxyState<ChecklistMetadataForStartRequest> proxyState = this.proxyState;
        String str = proxyState.realm.configuration.canonicalPath;
        String name = proxyState.row.getTable().getName();
        long index = this.proxyState.row.getIndex();
        return ((((527 + (str != null ? str.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) ((index >>> 32) ^ index));
    }

    @Override
    public final String realmGet$createdAt() {
        // Each getter first checks that the Realm is still open and usable on this thread, and
        // only then reads the column.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.createdAtIndex);
    }

    @Override
    public final ChecklistCreatedBy realmGet$createdBy() {
        this.proxyState.realm.checkIfValid();
        // A null link yields null; otherwise the linked row is wrapped as a managed
        // ChecklistCreatedBy through the Realm.
        if (this.proxyState.row.isNullLink(this.columnInfo.createdByIndex)) {
            return null;
        }
        ProxyState<ChecklistMetadataForStartRequest> proxyState = this.proxyState;
        return (ChecklistCreatedBy) proxyState.realm.get(ChecklistCreatedBy.class, proxyState.row.getLink(this.columnInfo.createdByIndex), Collections.emptyList());
    }

    @Override
    public final String realmGet$updatedAt() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.updatedAtIndex);
    }

    @Override
    public final void realmSet$createdAt(String str) {
        ProxyState<ChecklistMetadataForStartRequest> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.createdAtIndex, row.getIndex());
                    return;
                } else {
                    row.getTable().setString(this.columnInfo.createdAtIndex, row.getIndex(), str);
                    return;
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.createdAtIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.createdAtIndex, str);
        }
    }

    @Override
    public final void realmSet$createdBy(ChecklistCreatedBy checklistCreatedBy) {
        ProxyState<ChecklistMetadataForStartRequest> proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.realm;
        Realm realm = (Realm) baseRealm;
        boolean z = proxyState.underConstruction;
        if (z) {
            if (proxyState.acceptDefaultValue) {
                if (!proxyState.excludeFields.contains("createdBy")) {
                    // Unmanaged objects are copied into the Realm before linking
                    if (checklistCreatedBy != null && !RealmObject.isManaged(checklistCreatedBy)) {
                        checklistCreatedBy = realm.copyToRealm(checklistCreatedBy);
                    }
                    ProxyState<ChecklistMetadataForStartRequest> proxyState2 = this.proxyState;
                    Row row = proxyState2.row;
                    if (checklistCreatedBy == null) {
                        row.nullifyLink(this.columnInfo.createdByIndex);
                        return;
                    }
                    // Checks that the target object is valid for this proxy's Realm before its row
                    // index is used as the link target.
                    proxyState2.checkValidObject(checklistCreatedBy);
                    row.getTable().setLink(this.columnInfo.createdByIndex, row.getIndex(), ((RealmObjectProxy) checklistCreatedBy).realmGet$proxyState().row.getIndex());
                    return;
                }
                return;
            }
            return;
        }
        baseRealm.checkIfValid();
        if (checklistCreatedBy == null) {
            this.proxyState.row.nullifyLink(this.columnInfo.createdByIndex);
            return;
        }
        this.proxyState.checkValidObject(checklistCreatedBy);
        // The link stores only the target's row index, so the target must already live in this
        // table's Realm.
        this.proxyState.row.setLink(this.columnInfo.createdByIndex, ((RealmObjectProxy) checklistCreatedBy).realmGet$proxyState().row.getIndex());
    }

    @Override
    public final void realmSet$updatedAt(String str) {
        ProxyState<ChecklistMetadataForStartRequest> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.updatedAtIndex, row.getIndex());
                    return;
                } else {
                    row.getTable().setString(this.columnInfo.updatedAtIndex, row.getIndex(), str);
                    return;
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.updatedAtIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.updatedAtIndex, str);
        }
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("ChecklistMetadataForStartRequest = proxy[");
        sb.append("{createdBy:");
        sb.append(realmGet$createdBy() != null ? "ChecklistCreatedBy" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{createdAt:");
        sb.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{updatedAt:");
        return DocumentHelper.appendTwo(sb, realmGet$updatedAt() != null ? realmGet$updatedAt() : "null", "}]");
    }

    /**
     * Holds the column keys of the three properties, resolved by name from the file's schema, so
     * field access does not depend on column order.
     */
    public static final class ChecklistMetadataForStartRequestColumnInfo extends io.realm.internal.ColumnInfo {
        public long createdByIndex;
        public long createdAtIndex;
        public long updatedAtIndex;

        public ChecklistMetadataForStartRequestColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 3 is the number of columns registered below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("ChecklistMetadataForStartRequest");
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtIndex = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
        }

        @Override // io.realm.internal.ColumnInfo
        public final void copy(io.realm.internal.ColumnInfo columnInfo, io.realm.internal.ColumnInfo columnInfo2) {
            ChecklistMetadataForStartRequestColumnInfo columnInfo3 = (ChecklistMetadataForStartRequestColumnInfo) columnInfo;
            ChecklistMetadataForStartRequestColumnInfo columnInfo4 = (ChecklistMetadataForStartRequestColumnInfo) columnInfo2;
            columnInfo4.createdByIndex = columnInfo3.createdByIndex;
            columnInfo4.createdAtIndex = columnInfo3.createdAtIndex;
            columnInfo4.updatedAtIndex = columnInfo3.updatedAtIndex;
        }
    }
}
