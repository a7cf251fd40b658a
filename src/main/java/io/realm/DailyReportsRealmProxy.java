/*
 * Maps the DailyReports model onto one row of a Realm table. The static block describes five
 * persisted columns: a string primary key, three nullable strings, and a list of links to
 * DailyReport rows. The nested column-info class finds those columns' indices in the live schema,
 * and each accessor reads or writes the bound row through ProxyState. A proxy is bound to its row
 * by realm$injectObjectContext, which takes the realm, row and column info from the thread-local
 * BaseRealm.objectContext, so copyOrUpdate sets that context before it creates a proxy and clears
 * it afterwards. copyOrUpdate and both insertOrUpdate methods move objects into a Realm, matching
 * rows by primary key and passing list items to DailyReportRealmProxy through a shared identity
 * cache; createDetachedCopy builds an unmanaged copy instead.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DailyReport;
import com.oracle.aconex.data.dailyReports.model.DailyReports;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
 * Managed form of DailyReports: every getter and setter goes to the bound row through proxyState,
 * so values are not kept in Java fields. The one exception is the cached list wrapper.
 */
public final class DailyReportsRealmProxy extends DailyReports
        implements RealmObjectProxy {

    /**
     * Holds the column index of each persisted property, found by name in the schema when the
     * object is built, so accessors can address columns by number.
     */
    public static final class DailyReportsColumnInfo extends ColumnInfo {
        public long dailyReportsPrimaryKeyIndex;
        public long startDateIndex;
        public long endDateIndex;
        public long dailyReportsIndex;
        public long dailyReportsProjectIdIndex;

        public DailyReportsColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 5 matches the five columns registered below; adding a persisted property
            // means raising it here and in the schema builder.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DailyReports");
            this.dailyReportsPrimaryKeyIndex = addColumnDetails("dailyReportsPrimaryKey", "dailyReportsPrimaryKey", objectSchemaInfo);
            this.startDateIndex = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.endDateIndex = addColumnDetails("endDate", "endDate", objectSchemaInfo);
            this.dailyReportsIndex = addColumnDetails("dailyReports", "dailyReports", objectSchemaInfo);
            this.dailyReportsProjectIdIndex = addColumnDetails("dailyReportsProjectId", "dailyReportsProjectId", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to this class, so passing any other ColumnInfo subclass
            // throws ClassCastException. The copy overwrites every index in dst.
            DailyReportsColumnInfo src = (DailyReportsColumnInfo) rawSrc;
            DailyReportsColumnInfo dst = (DailyReportsColumnInfo) rawDst;
            dst.dailyReportsPrimaryKeyIndex = src.dailyReportsPrimaryKeyIndex;
            dst.startDateIndex = src.startDateIndex;
            dst.endDateIndex = src.endDateIndex;
            dst.dailyReportsIndex = src.dailyReportsIndex;
            dst.dailyReportsProjectIdIndex = src.dailyReportsProjectIdIndex;
        }
    }

    /**
     * Fixed description of the DailyReports table, built once when the class loads.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(5, "DailyReports");
        // The first flag marks this column as the primary key, which copyOrUpdate and
        // insertOrUpdate search on to find existing rows; the other string columns pass false for
        // that flag.
        builder.addPersistedProperty("dailyReportsPrimaryKey", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("startDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("endDate", RealmFieldType.STRING, false, false, false);
        // A list of links into the DailyReport table, so that class must also be part of the
        // schema.
        builder.addPersistedLinkProperty("dailyReports", RealmFieldType.LIST, "DailyReport");
        builder.addPersistedProperty("dailyReportsProjectId", RealmFieldType.STRING, false, false, false);
        SCHEMA_INFO = builder.build();
    }

    /**
     * Column indices for the realm this row belongs to; assigned in realm$injectObjectContext and
     * used by every accessor.
     */
    public DailyReportsColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. All row and realm access goes through it, so
     * using the proxy before it is bound throws NullPointerException.
     */
    public ProxyState<DailyReports> proxyState;
    /**
     * Built on the first realmGet$dailyReports call and reused after that, so repeated calls
     * return the same list object.
     */
    public RealmList<DailyReport> dailyReportsList;


    public DailyReportsRealmProxy() {
        // Marks construction as done, so the setters stop taking their under-construction branch;
        // after this, setting the primary key throws.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy only once: if proxyState is already set, the call returns at once.
     * Everything comes from the thread-local context, so a caller must set that context before it
     * builds the proxy and clear it afterwards, as copyOrUpdate does.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The context is per thread, so a proxy can only be bound on the thread that set it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DailyReportsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DailyReports>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public final String realmGet$dailyReportsPrimaryKey() {
        // checkIfValid runs before every read and write, so a realm that can no longer be used
        // fails here instead of at the row access.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dailyReportsPrimaryKeyIndex);
    }

    /**
     * While the object is under construction the value is discarded. After that, every call
     * throws, even one that passes the key the row already has.
     */
    @Override
    public final void realmSet$dailyReportsPrimaryKey(String value) {
        // The primary key may only be written while the object is being built
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // Validity is checked first, so a closed or wrong-thread realm reports its own error
        // instead of the RealmException.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'dailyReportsPrimaryKey' cannot be changed after object was created.");
    }

    @Override
    public final String realmGet$startDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.startDateIndex);
    }

    @Override
    public final void realmSet$startDate(String value) {
        // While under construction, the value goes to the row only when default values are
        // accepted. It is then passed to the row's table by object key, and null and non-null
        // values use separate calls.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().I(columnInfo.startDateIndex, row.getObjectKey());
                return;
            }
            row.getTable().J(columnInfo.startDateIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Once the object is built, null is stored with setNull instead of going through
        // setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.startDateIndex, value);
    }

    @Override
    public final String realmGet$endDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.endDateIndex);
    }

    /**
     * Follows the same two paths as realmSet$startDate, applied to the endDate column.
     */
    @Override
    public final void realmSet$endDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().I(columnInfo.endDateIndex, row.getObjectKey());
                return;
            }
            row.getTable().J(columnInfo.endDateIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.endDateIndex, value);
    }

    /**
     * Returns a live view of the row's link list, so adding or removing through it changes the
     * stored links. The wrapper is created once and cached in dailyReportsList.
     */
    @Override
    public final RealmList<DailyReport> realmGet$dailyReports() {
        proxyState.getRealm$realm().checkIfValid();
        if (dailyReportsList != null) {
            return dailyReportsList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dailyReportsIndex);
        dailyReportsList = new RealmList<DailyReport>(DailyReport.class, osList, proxyState.getRealm$realm());
        return dailyReportsList;
    }

    /**
     * Replaces the stored links with the items of value, in order. During construction it can
     * return early without touching the row; otherwise the stored list ends up matching value, or
     * empty when value is null.
     */
    @Override
    public final void realmSet$dailyReports(RealmList<DailyReport> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Field names excluded in the object context make this list skip construction-time
            // assignment altogether.
            if (proxyState.getExcludeFields$realm().contains("dailyReports")) {
                return;
            }
            // Unmanaged items are copied into the Realm before they are linked
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DailyReport> original = value;
                value = new RealmList<DailyReport>();
                // Items that are already managed, and null items, are added to the replacement
                // list unchanged; only unmanaged items are passed to the realm first.
                for (DailyReport item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = realm.z(item);
                    }
                    value.add(item);
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dailyReportsIndex);
        // When the new list has the same length as the stored one, each slot is overwritten in
        // place with setRow; otherwise the stored list is emptied and rebuilt with addRow.
        // Example: 3 stored links and a 3-item value give three setRow calls; a 2-item value gives
        // removeAll and then two addRow calls; a null value only empties the list.
        if (value != null && value.size() == osList.size()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                DailyReport item = value.get(i);
                // checkValidObject runs before the item's object key is read, and the cast that
                // follows requires each item to be a proxy.
                proxyState.checkValidObject(item);
                osList.setRow(i, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // With a length mismatch or a null value, the old links are dropped first, so no stale
            // entries stay behind after the list has been rebuilt.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                DailyReport item = value.get(i);
                proxyState.checkValidObject(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public final String realmGet$dailyReportsProjectId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dailyReportsProjectIdIndex);
    }

    @Override
    public final void realmSet$dailyReportsProjectId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().I(columnInfo.dailyReportsProjectIdIndex, row.getObjectKey());
                return;
            }
            row.getTable().J(columnInfo.dailyReportsProjectIdIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dailyReportsProjectIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dailyReportsProjectIdIndex, value);
    }

    /**
     * Returns a managed DailyReports for object. If update is set and a row with the same primary
     * key exists, that row is overwritten; otherwise a new row is created. The cache maps source
     * objects to the proxies already made in this pass, so an object reached twice yields one row
     * and one proxy. flags go to the native object builder.
     */
    public static DailyReports copyOrUpdate(Realm realm, DailyReportsColumnInfo columnInfo, DailyReports object, boolean update, HashMap cache, Set flags) {
        // A live proxy from another thread is rejected, and one already held by a realm at the
        // same path is returned unchanged. Frozen objects skip this check and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already copied earlier in this pass gets its earlier result back, and no
        // second row is written.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (DailyReports) cachedRealmObject;
        }
        DailyReportsRealmProxy realmObject = null;
        boolean canUpdate;
        // With update on, a primary key match binds a new proxy to the existing row and caches it
        // before any children are copied. The context is cleared in finally so a failed
        // construction cannot leave it set for later proxies on this thread. A miss falls through
        // to the insert branch.
        if (update) {
            Table table = realm.getTable(DailyReports.class);
            long rowKey = table.findFirstString(columnInfo.dailyReportsPrimaryKeyIndex, object.realmGet$dailyReportsPrimaryKey());
            if (rowKey == Table.NO_MATCH) {
                realmObject = null;
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new DailyReportsRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            // update is false here, so canUpdate is false and the insert branch runs.
            canUpdate = update;
        }
        DailyReports result;
        if (canUpdate) {
            // Overwrite the existing row that has the same primary key
            Table table = realm.getTable(DailyReports.class);
            // Every column value, the list included, is gathered in the builder and written to the
            // existing row in one step. The list holds managed copies of each item, and a null
            // source list is stored as an empty list.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.dailyReportsPrimaryKeyIndex, object.realmGet$dailyReportsPrimaryKey());
            builder.addString(columnInfo.startDateIndex, object.realmGet$startDate());
            builder.addString(columnInfo.endDateIndex, object.realmGet$endDate());
            RealmList<DailyReport> dailyReportsUnmanagedList = object.realmGet$dailyReports();
            if (dailyReportsUnmanagedList != null) {
                RealmList<DailyReport> dailyReportsManagedList = new RealmList<DailyReport>();
                for (int i = 0; i < dailyReportsUnmanagedList.size(); i++) {
                    DailyReport dailyReportsItem = dailyReportsUnmanagedList.get(i);
                    DailyReport cacheDailyReports = (DailyReport) cache.get(dailyReportsItem);
                    if (cacheDailyReports == null) {
                        // Items not yet in the cache are copied with update passed as true,
                        // matching this branch.
                        cacheDailyReports = DailyReportRealmProxy.copyOrUpdate(realm, (DailyReportRealmProxy.DailyReportColumnInfo) realm.getSchema().getColumnInfo(DailyReport.class), dailyReportsItem, true, cache, flags);
                    }
                    dailyReportsManagedList.add(cacheDailyReports);
                }
                builder.addObjectList(columnInfo.dailyReportsIndex, dailyReportsManagedList);
            } else {
                builder.addObjectList(columnInfo.dailyReportsIndex, new RealmList<DailyReport>());
            }
            builder.addString(columnInfo.dailyReportsProjectIdIndex, object.realmGet$dailyReportsProjectId());
            builder.updateExistingTopLevelObject();
            // The result is the proxy bound to the existing row in the lookup step above.
            result = realmObject;
        } else {
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            if (cachedCopy != null) {
                result = (DailyReports) cachedCopy;
            } else {
                // The insert path writes the four string columns through the builder, creates the
                // row, binds a proxy to it by setting the context, and only then fills the list.
                Table table = realm.getTable(DailyReports.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.dailyReportsPrimaryKeyIndex, object.realmGet$dailyReportsPrimaryKey());
                builder.addString(columnInfo.startDateIndex, object.realmGet$startDate());
                builder.addString(columnInfo.endDateIndex, object.realmGet$endDate());
                // The list is left out of the builder because it is filled after the row exists,
                // through the new proxy's live list.
                builder.addString(columnInfo.dailyReportsProjectIdIndex, object.realmGet$dailyReportsProjectId());
                UncheckedRow row = builder.createNewObject();
                final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
                newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(DailyReports.class), false, Collections.<String>emptyList());
                DailyReportsRealmProxy realmObjectCopy = new DailyReportsRealmProxy();
                result = realmObjectCopy;
                newObjectContext.clear();
                // The new proxy is cached before the list items are copied, so any later cache
                // lookup of this source object during that recursion finds it.
                cache.put(object, result);
                RealmList<DailyReport> dailyReportsUnmanagedList = object.realmGet$dailyReports();
                if (dailyReportsUnmanagedList != null) {
                    RealmList<DailyReport> dailyReportsManagedList = realmObjectCopy.realmGet$dailyReports();
                    // The fresh row's list is cleared first, and then managed copies of the source
                    // items are added in source order.
                    dailyReportsManagedList.clear();
                    for (int i = 0; i < dailyReportsUnmanagedList.size(); i++) {
                        DailyReport dailyReportsItem = dailyReportsUnmanagedList.get(i);
                        DailyReport cacheDailyReports = (DailyReport) cache.get(dailyReportsItem);
                        if (cacheDailyReports == null) {
                            // Here list items are copied with the caller's update flag, unlike the
                            // update branch, which always passes true.
                            cacheDailyReports = DailyReportRealmProxy.copyOrUpdate(realm, (DailyReportRealmProxy.DailyReportColumnInfo) realm.getSchema().getColumnInfo(DailyReport.class), dailyReportsItem, update, cache, flags);
                        }
                        dailyReportsManagedList.add(cacheDailyReports);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns a new column-info instance each call, with indices looked up in the given schema.
     */
    public static DailyReportsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DailyReportsColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged DailyReports from a managed one, and returns null for null. The cache
     * maps each source object to CacheData holding its copy and the depth it was copied at. This
     * object is copied at depth 0 and its list items at depth 1, with the cache shared through the
     * recursion.
     */
    public static DailyReports createDetachedCopy(DailyReports realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        DailyReports unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DailyReports();
            // The copy is cached before its fields are read, so any later lookup of this source in
            // the cache during the list recursion finds this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            int minDepth = cachedObject.minDepth;
            RealmModel cachedCopy = cachedObject.object;
            // Example: a source cached with minDepth 0 returns its existing copy at once. One
            // cached with minDepth 2 reuses that copy, refills it, and has its depth lowered to 0.
            if (minDepth <= 0) {
                return (DailyReports) cachedCopy;
            }
            unmanagedObject = (DailyReports) cachedCopy;
            cachedObject.minDepth = 0;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$dailyReportsPrimaryKey(realmObject.realmGet$dailyReportsPrimaryKey());
        unmanagedObject.realmSet$startDate(realmObject.realmGet$startDate());
        unmanagedObject.realmSet$endDate(realmObject.realmGet$endDate());
        RealmList<DailyReport> managedListdailyReports = realmObject.realmGet$dailyReports();
        RealmList<DailyReport> unmanagedListdailyReports = new RealmList<DailyReport>();
        // The new empty list is attached first and then filled, with each item detached at depth 1
        // in the source order.
        unmanagedObject.realmSet$dailyReports(unmanagedListdailyReports);
        int size = managedListdailyReports.size();
        for (int i = 0; i < size; i++) {
            unmanagedListdailyReports.add(DailyReportRealmProxy.createDetachedCopy(managedListdailyReports.get(i), 1, cache));
        }
        unmanagedObject.realmSet$dailyReportsProjectId(realmObject.realmGet$dailyReportsProjectId());
        return unmanagedObject;
    }

    /**
     * Writes object into realm through direct table calls and returns the row's object key. An
     * unfrozen proxy already in a realm at the same path returns its own key with nothing written.
     * Otherwise the row is found by primary key or created, and every column is overwritten. Here
     * the cache maps source objects to row keys (Long), not to proxies.
     */
    public static long insertOrUpdate(Realm realm, DailyReports object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DailyReports.class);
        long tableNativePtr = table.getNativePtr();
        DailyReportsColumnInfo columnInfo = (DailyReportsColumnInfo) realm.getSchema().getColumnInfo(DailyReports.class);
        long pkColumnIndex = columnInfo.dailyReportsPrimaryKeyIndex;
        String primaryKeyValue = object.realmGet$dailyReportsPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the search, so the create call receives null as the key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row key is cached before the list is processed, so any later lookup of this object
        // in the shared cache during that recursion yields this key.
        cache.put(object, rowIndex);
        String realmGet$startDate = object.realmGet$startDate();
        // Null values are written as explicit nulls, so updating an existing row clears old values
        // instead of leaving them in place.
        if (realmGet$startDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
        }
        String realmGet$endDate = object.realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
        }
        // Uses the same rule as the list setter: when the lengths are equal, each slot is replaced
        // in order; when they differ, or the source list is null, the list is emptied and rebuilt.
        // Each item's row key comes from the cache or from a recursive insertOrUpdate.
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dailyReportsIndex);
        RealmList<DailyReport> dailyReportsList = object.realmGet$dailyReports();
        if (dailyReportsList == null || dailyReportsList.size() != osList.size()) {
            osList.removeAll();
            if (dailyReportsList != null) {
                for (DailyReport dailyReportsItem : dailyReportsList) {
                    Long cacheItemIndexdailyReports = (Long) cache.get(dailyReportsItem);
                    if (cacheItemIndexdailyReports == null) {
                        cacheItemIndexdailyReports = DailyReportRealmProxy.insertOrUpdate(realm, dailyReportsItem, cache);
                    }
                    osList.addRow(cacheItemIndexdailyReports);
                }
            }
        } else {
            int objectCount = dailyReportsList.size();
            for (int i = 0; i < objectCount; i++) {
                DailyReport dailyReportsItem = dailyReportsList.get(i);
                Long cacheItemIndexdailyReports = (Long) cache.get(dailyReportsItem);
                if (cacheItemIndexdailyReports == null) {
                    cacheItemIndexdailyReports = DailyReportRealmProxy.insertOrUpdate(realm, dailyReportsItem, cache);
                }
                osList.setRow(i, cacheItemIndexdailyReports);
            }
        }
        String realmGet$dailyReportsProjectId = object.realmGet$dailyReportsProjectId();
        if (realmGet$dailyReportsProjectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dailyReportsProjectIdIndex, rowIndex, realmGet$dailyReportsProjectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dailyReportsProjectIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Runs the single-object insertOrUpdate logic for each object, but looks up the table, native
     * pointer and column info only once, and returns no keys. Any object already in the cache is
     * skipped entirely, so an object that appears twice in the iterator is written once.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.getTable(DailyReports.class);
        long tableNativePtr = table.getNativePtr();
        DailyReportsColumnInfo columnInfo = (DailyReportsColumnInfo) realm.getSchema().getColumnInfo(DailyReports.class);
        long pkColumnIndex = columnInfo.dailyReportsPrimaryKeyIndex;
        DailyReports object = null;
        while (objects.hasNext()) {
            object = (DailyReports) objects.next();
            if (!cache.containsKey(object)) {
                // An unfrozen proxy already in a realm at the same path only has its existing row
                // key recorded, so its row is not rewritten.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                } else {
                    String primaryKeyValue = object.realmGet$dailyReportsPrimaryKey();
                    long rowIndex = Table.NO_MATCH;
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                    }
                    cache.put(object, rowIndex);
                    String realmGet$startDate = object.realmGet$startDate();
                    if (realmGet$startDate != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
                    }
                    String realmGet$endDate = object.realmGet$endDate();
                    if (realmGet$endDate != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
                    }
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dailyReportsIndex);
                    RealmList<DailyReport> dailyReportsList = object.realmGet$dailyReports();
                    if (dailyReportsList == null || dailyReportsList.size() != osList.size()) {
                        osList.removeAll();
                        if (dailyReportsList != null) {
                            for (DailyReport dailyReportsItem : dailyReportsList) {
                                Long cacheItemIndexdailyReports = (Long) cache.get(dailyReportsItem);
                                if (cacheItemIndexdailyReports == null) {
                                    cacheItemIndexdailyReports = DailyReportRealmProxy.insertOrUpdate(realm, dailyReportsItem, cache);
                                }
                                osList.addRow(cacheItemIndexdailyReports);
                            }
                        }
                    } else {
                        int objectCount = dailyReportsList.size();
                        for (int i = 0; i < objectCount; i++) {
                            DailyReport dailyReportsItem = dailyReportsList.get(i);
                            Long cacheItemIndexdailyReports = (Long) cache.get(dailyReportsItem);
                            if (cacheItemIndexdailyReports == null) {
                                cacheItemIndexdailyReports = DailyReportRealmProxy.insertOrUpdate(realm, dailyReportsItem, cache);
                            }
                            osList.setRow(i, cacheItemIndexdailyReports);
                        }
                    }
                    String realmGet$dailyReportsProjectId = object.realmGet$dailyReportsProjectId();
                    if (realmGet$dailyReportsProjectId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.dailyReportsProjectIdIndex, rowIndex, realmGet$dailyReportsProjectId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.dailyReportsProjectIdIndex, rowIndex, false);
                    }
                }
            }
        }
    }

    /**
     * Returns null until realm$injectObjectContext has run.
     */
    @Override
    @SuppressWarnings("cast")
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal when they refer to the same row, as shown by matching realm path,
     * frozen state, realm version, table name and object key. Distinct proxies for one row in the
     * same version are therefore equal, while the same row seen in two versions is not.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        DailyReportsRealmProxy that = (DailyReportsRealmProxy) o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = that.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // The version check keeps a frozen snapshot from comparing equal to a later view of the
        // same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = that.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        if (this.proxyState.getRow$realm().getObjectKey() != that.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Combines realm path, table name and object key, but not version or frozen state. That keeps
     * equal proxies on equal hashes, while some unequal ones may collide. Example: key 4294967297
     * gives 4294967297 ^ 1 = 4294967296, which casts to an int of 0.
     */
    @Override
    public final int hashCode() {
        String path = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The high and low 32 bits of the key are folded together with XOR so keys above the int
        // range still affect the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // An object that is no longer valid is never read, and the fixed text is returned instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DailyReports = proxy[");
        stringBuilder.append("{dailyReportsPrimaryKey:");
        // The primary key is appended directly, so a null key still prints as "null" through
        // StringBuilder.
        stringBuilder.append(realmGet$dailyReportsPrimaryKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDate:");
        stringBuilder.append(realmGet$startDate() != null ? realmGet$startDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDate:");
        stringBuilder.append(realmGet$endDate() != null ? realmGet$endDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dailyReports:");
        // Only the size of the list is printed, for example "RealmList<DailyReport>[3]", and the
        // linked objects are not read.
        stringBuilder.append("RealmList<DailyReport>[").append(realmGet$dailyReports().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dailyReportsProjectId:");
        stringBuilder.append(realmGet$dailyReportsProjectId() != null ? realmGet$dailyReportsProjectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
