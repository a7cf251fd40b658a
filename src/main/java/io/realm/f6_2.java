/*
 * Backs a Realm-managed DailyReportUserAddedOrgList, whose projectId string is its primary key and
 * whose orgList holds linked DailyReportUserAddedOrg objects. Instance getters and setters read
 * and write the proxy's row through the column keys held in a_2. The static methods move data
 * between plain objects and the database: Z copies into a realm or updates the matching row, b0
 * builds an unmanaged deep copy, and c0 and d0 insert or update by projectId and return or record
 * row keys. The caller passes one cache map through each recursive call, so shared and circular
 * references resolve to a single copy. A new proxy gets its realm and row from the thread-local
 * BaseRealm.objectContext, so Z sets that context just before each new f6_2() and clears it
 * straight after.
 */
package io.realm;

import app.error.DocumentHelper;
import lists.OsListSupport;
import support.BuilderSupport;

import com.oracle.aconex.data.dailyReports.model.DailyReportUserAddedOrg;
import com.oracle.aconex.data.dailyReports.model.DailyReportUserAddedOrgList;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class f6_2 extends DailyReportUserAddedOrgList
    implements RealmObjectProxy {

    // Schema of the DailyReportUserAddedOrgList table.
    public static final OsObjectSchemaInfo d;

    // Column keys, proxy state and the cached managed orgList.
    public f6_2.a_2 a_5;
    /**
     * Stays null until realm$injectObjectContext fills it, and every accessor dereferences it
     * without a null check.
     */
    public ProxyState<DailyReportUserAddedOrgList> b;
    /**
     * Filled lazily by realmGet$orgList, so one proxy hands out the same RealmList instance on
     * every later call.
     */
    public RealmList<DailyReportUserAddedOrg> c;

    static {
        // The 2 passed to the builder matches the two properties added after it: the projectId
        // string column and the orgList link list.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(2, "DailyReportUserAddedOrgList");
        builder.b("projectId", RealmFieldType.STRING, true, false, true);
        builder.a("orgList", RealmFieldType.LIST, "DailyReportUserAddedOrg");
        d = builder.d();
    }

    public f6_2() {
        b.c();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Guard that makes injection happen once per proxy, so later calls keep the first realm,
        // row and column keys.
        if (b != null) {
            return;
        }
        // Reads the context that the caller stored for this thread just before construction, such
        // as the set call in Z; its columnInfo must be an a_2 or this cast fails.
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        a_5 = (f6_2.a_2) realmObjectContext.columnInfo;
        ProxyState<DailyReportUserAddedOrgList> proxyState = new ProxyState<>(this);
        b = proxyState;
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$projectId() {
        b.realm.d();
        // Reads the projectId column, whose key is e, from this proxy's row.
        return (java.lang.String) b.row.K(a_5.e);
    }

    @Override
    public final void realmSet$projectId(String value) {
        // Inside construction the incoming value is dropped silently; after that any call throws,
        // whatever the value, because projectId is the primary key.
        if (b.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        throw DocumentHelper.createRealmException(b.realm, "Primary key field 'projectId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public final RealmList<DailyReportUserAddedOrg> realmGet$orgList() {
        b.realm.d();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            OsList osList = b.row.getModelList(a_5.f);
            c = new RealmList<>(b.realm, osList, DailyReportUserAddedOrg.class);
            return c;
        }
    }

    @Override
    public final void realmSet$orgList(RealmList<DailyReportUserAddedOrg> value) {
        // Construction-time filtering: values are ignored when defaults are not accepted or when
        // orgList is in excludeFields.
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (b.excludeFields.contains("orgList")) {
                return;
            }
            // When value is non-null and value.c() is false, a new list replaces it: null or
            // managed items are kept as they are, and any other item is replaced by the result of
            // realm.z.
            if (value != null && !value.c()) {
                final Realm realm = (Realm) b.realm;
                final RealmList<DailyReportUserAddedOrg> original = value;
                value = new RealmList<>();
                for (DailyReportUserAddedOrg item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.z(item));
                    }
                }
            }
        }

        b.realm.d();
        OsList osList = b.row.getModelList(a_5.f);
        // Equal sizes take the positional path, which overwrites each slot in place; for example 3
        // items over a 3-element list. Any other size, such as 2 items over 3, or a null value,
        // takes the rebuild path.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                DailyReportUserAddedOrg linkedObject = value.get(i);
                // Every item is checked before its row is used, and it must be a RealmObjectProxy
                // or the cast below fails.
                this.b.checkValidObject(linkedObject);
                // The loop advances only through the index this helper returns, so it must return
                // the next position or the loop never ends.
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1);
            }
        } else {
            // Runs before the null check, so a null value still reaches osList.L() and then
            // returns without adding anything.
            osList.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                DailyReportUserAddedOrg linkedObject = value.get(i);
                this.b.checkValidObject(linkedObject);
                // As on the positional path, i comes only from the helper's return value.
                i = OsListSupport.addRowAndAdvance(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, 1);
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final String toString() {
        // Invalid objects are not read at all; the method returns a fixed text.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DailyReportUserAddedOrgList = proxy[");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orgList:");
        // The list's contents are left out and only its size is shown, for example
        // RealmList<DailyReportUserAddedOrg>[3].
        stringBuilder.append("RealmList<DailyReportUserAddedOrg>[").append(realmGet$orgList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return b;
    }

    @Override
    public final int hashCode() {
        // The hash mixes the realm's configuration path, the table name and the row key, all of
        // which equals also compares, so equal proxies get equal hashes.
        String realmName = b.realm.configuration.c;
        String tableName = b.row.getTable().r();
        long rowIndex = b.row.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int; for row key 5 the high half is zero, so the term
        // adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, so a plain DailyReportUserAddedOrgList is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        f6_2 aDailyReportUserAddedOrgList = (f6_2) o;

        BaseRealm realm = this.b.realm;
        BaseRealm otherRealm = aDailyReportUserAddedOrgList.b.realm;
        String path = realm.configuration.c;
        String otherPath = otherRealm.configuration.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.p() != otherRealm.p()) return false;
        // Version IDs must match, so proxies for the same row read at different versions are not
        // equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = b.row.getTable().r();
        String otherTableName = aDailyReportUserAddedOrgList.b.row.getTable().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Last check: same path, same version and same table, so the row key alone now decides
        // equality.
        if (b.row.P() != aDailyReportUserAddedOrgList.b.row.P()) return false;

        return true;
    }

    /**
     * Resolves the projectId and orgList column keys from the given schema.
     */
    public static f6_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new f6_2.a_2(schemaInfo);
    }

    // Copies the object into the realm, or updates the row that has the same projectId.
    public static DailyReportUserAddedOrgList Z(Realm realm, f6_2.a_2 columnInfo, DailyReportUserAddedOrgList object, boolean update, HashMap cache, Set flags) {
        // A non-frozen proxy that already has a realm is handled here: one from another thread is
        // rejected, and one from a realm with the same configuration path is returned unchanged.
        // Frozen and unmanaged objects go on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) object;
            if (cachedRealmObjectProxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = cachedRealmObjectProxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.c.equals(realm.configuration.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContextHolder = BaseRealm.objectContext;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // An object copied earlier in this same pass returns its earlier proxy, so it is not
        // copied a second time.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
        if (cachedProxy != null) {
            return (DailyReportUserAddedOrgList) cachedProxy;
        }
        DailyReportUserAddedOrgList realmObject = null;
        boolean canUpdate = update;
        // Update is attempted only when a row with the same projectId exists; if none is found,
        // canUpdate drops to false and the object is created as new.
        if (canUpdate) {
            Table table = realm.getTable(DailyReportUserAddedOrgList.class);
            long rowIndex = table.findFirstString(columnInfo.e, object.realmGet$projectId());
            if (rowIndex != -1L) {
                try {
                    // The try/finally clears the thread-local context even if proxy construction
                    // throws, so the next proxy made on this thread does not pick up this row.
                    objectContext.set(realm, table.t(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new f6_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        // Update path: the builder rewrites projectId and orgList onto the existing row, and
        // realmObject is the proxy made above for that row.
        if (canUpdate) {
            Table table = realm.getTable(DailyReportUserAddedOrgList.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.e, object.realmGet$projectId());

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<DailyReportUserAddedOrg> orgListList = object.realmGet$orgList();
            if (orgListList != null) {
                RealmList<DailyReportUserAddedOrg> orgListManagedCopy = new RealmList<>();
                for (int i = 0; i < orgListList.size(); i++) {
                    DailyReportUserAddedOrg orgListItem = orgListList.get(i);
                    DailyReportUserAddedOrg cacheorgList = (DailyReportUserAddedOrg) cache.get(orgListItem);
                    if (cacheorgList == null) {
                        // Items not yet in the cache are passed to h6_2.Z with update set to true
                        // on this path, whatever the caller's flag.
                        cacheorgList = h6_2.Z(realm, (h6_2.a_2) realm.schema.getColumnInfo(DailyReportUserAddedOrg.class), orgListItem, true, cache, flags);
                    }
                    orgListManagedCopy.add(cacheorgList);
                }
                builder.s(columnInfo.f, orgListManagedCopy);
            } else {
                // A null source list goes to clearObjectList instead of being skipped.
                BuilderSupport.clearObjectList(builder, columnInfo.f);
            }

            builder.y();
            return realmObject;
        } else {
            // Second cache check on the create path, made after the update lookup.
            RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObjectProxy != null) {
                return (DailyReportUserAddedOrgList) cachedRealmObjectProxy;
            }
            Table table = realm.getTable(DailyReportUserAddedOrgList.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.e, object.realmGet$projectId());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
            RealmSchema schema = realm.schema;
            rowContext.set(realm, row, schema.getColumnInfo(DailyReportUserAddedOrgList.class), false, Collections.emptyList());
            f6_2 realmObjectCopy = new f6_2();
            // The context is cleared right after construction so the next proxy made on this
            // thread does not reuse this row.
            rowContext.clear();
            cache.put(object, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<DailyReportUserAddedOrg> orgListList = object.realmGet$orgList();
            if (orgListList != null) {
                RealmList<DailyReportUserAddedOrg> orgListRealmList = realmObjectCopy.realmGet$orgList();
                // The new row's list is cleared before items are appended, so it ends up holding
                // exactly the source items in order.
                orgListRealmList.clear();
                for (int i = 0; i < orgListList.size(); i++) {
                    DailyReportUserAddedOrg item = orgListList.get(i);
                    DailyReportUserAddedOrg cacheorgList = (DailyReportUserAddedOrg) cache.get(item);
                    if (cacheorgList == null) {
                        // Here the caller's update flag is passed through to h6_2.Z, unlike on the
                        // update path.
                        cacheorgList = h6_2.Z(realm, (h6_2.a_2) schema.getColumnInfo(DailyReportUserAddedOrg.class), item, update, cache, flags);
                    }
                    orgListRealmList.add(cacheorgList);
                }
            }
            return realmObjectCopy;
        }
    }

    // Makes an unmanaged copy of the object and its orgList.
    public static DailyReportUserAddedOrgList b0(DailyReportUserAddedOrgList realmObject, HashMap cache) {
        // A null input gives null with no cache entry.
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        DailyReportUserAddedOrgList unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DailyReportUserAddedOrgList();
            // The copy is cached at depth 0 before its fields are filled, so a cycle back to this
            // object gets this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            // A cached copy at depth 0 or less is already complete and is returned as is. A deeper
            // one is reused, marked depth 0 and filled again.
            if (cachedObject.minDepth <= 0) {
                return (DailyReportUserAddedOrgList) cachedObject.object;
            }
            unmanagedObject = (DailyReportUserAddedOrgList) cachedObject.object;
            cachedObject.minDepth = 0;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // Deep copy of projectId
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
        // Deep copy of orgList
        RealmList<DailyReportUserAddedOrg> managedorgListList = realmObject.realmGet$orgList();
        RealmList<DailyReportUserAddedOrg> unmanagedorgListList = new RealmList<DailyReportUserAddedOrg>();
        // The empty list is attached first and then filled, so the copy holds the very list built
        // below.
        unmanagedObject.realmSet$orgList(unmanagedorgListList);
        int size = managedorgListList.size();
        for (int i = 0; i < size; i++) {
            // Each item is copied by h6_2.b0 with depth 1, one level below this object, using the
            // shared cache.
            DailyReportUserAddedOrg item = h6_2.b0(managedorgListList.get(i), 1, cache);
            unmanagedorgListList.add(item);
        }
        return unmanagedObject;
    }

    // Inserts the object or updates the row with the same projectId; returns the row key.
    public static long c0(Realm realm, DailyReportUserAddedOrgList object, HashMap cache) {
        // A live proxy from a realm with the same configuration path is not written; its row key
        // is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.c.equals(realm.configuration.c)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.P();
        }
        Table table = realm.getTable(DailyReportUserAddedOrgList.class);
        long tableNativePtr = table.a_5;
        f6_2.a_2 columnInfo = (f6_2.a_2) realm.schema.getColumnInfo(DailyReportUserAddedOrgList.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$projectId();
        long rowIndex = -1L;
        // A null projectId skips the lookup, so createRowWithPrimaryKey is called with null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row key is cached before orgList is written, so items that link back to this object
        // find it instead of inserting it again.
        cache.put(object, rowIndex);
        OsList orgListOsList = new OsList(table.t(rowIndex), columnInfo.f);
        RealmList<DailyReportUserAddedOrg> orgListList = object.realmGet$orgList();
        // Same split as in realmSet$orgList: equal sizes overwrite each position through
        // setRowAndSum, and any other size calls L() and then appends each row key with k.
        if (orgListList != null && orgListList.size() == orgListOsList.size()) {
            int objectCount = orgListList.size();
            for (int i = 0; i < objectCount; ) {
                DailyReportUserAddedOrg orgListItem = orgListList.get(i);
                Long cacheItemIndexorgList = (Long) cache.get(orgListItem);
                if (cacheItemIndexorgList == null) {
                    // An item not in the cache is inserted by h6_2.c0, and the row key it returns
                    // is used for the link.
                    cacheItemIndexorgList = h6_2.c0(realm, orgListItem, cache);
                }
                // As in realmSet$orgList, i comes only from the helper's return value.
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexorgList, orgListOsList, i, i, 1);
            }
        } else {
            orgListOsList.L();
            if (orgListList != null) {
                for (DailyReportUserAddedOrg orgListItem : orgListList) {
                    Long cacheItemIndexorgList = (Long) cache.get(orgListItem);
                    if (cacheItemIndexorgList == null) {
                        cacheItemIndexorgList = h6_2.c0(realm, orgListItem, cache);
                    }
                    orgListOsList.k(cacheItemIndexorgList);
                }
            }
        }

        return rowIndex;
    }

    // Inserts or updates every object of the iterator that is not yet in the cache.
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        // Table, column keys and primary key column are looked up once and reused for every object
        // in the iterator.
        Table table = realm.getTable(DailyReportUserAddedOrgList.class);
        long tableNativePtr = table.a_5;
        f6_2.a_2 columnInfo = (f6_2.a_2) realm.schema.getColumnInfo(DailyReportUserAddedOrgList.class);
        long pkColumnIndex = columnInfo.e;
        DailyReportUserAddedOrgList object = null;
        while (objects.hasNext()) {
            object = (DailyReportUserAddedOrgList) objects.next();
            // Objects already in the cache, including duplicates earlier in the same iterator, are
            // skipped, so each one is written at most once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.c.equals(realm.configuration.c)) {
                    // A live proxy from a realm with the same configuration path only records its
                    // existing row key, and nothing is written.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.P());
                    continue;
                }
                String primaryKeyValue = object.realmGet$projectId();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Caching before the list is written lets items that link back to this object
                // reuse its row key.
                cache.put(object, rowIndex);
                OsList orgListOsList = new OsList(table.t(rowIndex), columnInfo.f);
                RealmList<DailyReportUserAddedOrg> orgListList = object.realmGet$orgList();
                // Same per-object list logic as c0: overwrite by position when sizes match,
                // otherwise call L() and append.
                if (orgListList != null && orgListList.size() == orgListOsList.size()) {
                    int objectCount = orgListList.size();
                    for (int i = 0; i < objectCount; ) {
                        DailyReportUserAddedOrg orgListItem = orgListList.get(i);
                        Long cacheItemIndexorgList = (Long) cache.get(orgListItem);
                        if (cacheItemIndexorgList == null) {
                            cacheItemIndexorgList = h6_2.c0(realm, orgListItem, cache);
                        }
                        i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexorgList, orgListOsList, i, i, 1);
                    }
                } else {
                    orgListOsList.L();
                    if (orgListList != null) {
                        for (DailyReportUserAddedOrg orgListItem : orgListList) {
                            Long cacheItemIndexorgList = (Long) cache.get(orgListItem);
                            if (cacheItemIndexorgList == null) {
                                cacheItemIndexorgList = h6_2.c0(realm, orgListItem, cache);
                            }
                            orgListOsList.k(cacheItemIndexorgList);
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds the column keys resolved by property name from the schema: e is projectId and f is
     * orgList.
     */
    public static final class a_2 extends io.realm.internal.ColumnInfo {
        public long e;
        public long f;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 2 matches the two columns registered in the constructor.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DailyReportUserAddedOrgList");
            this.e = addColumnDetails("projectId", "projectId", objectSchemaInfo);
            this.f = addColumnDetails("orgList", "orgList", objectSchemaInfo);
        }

        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            // Both arguments must be a_2 instances, or these casts throw ClassCastException; both
            // column keys are copied from src onto dst.
            final f6_2.a_2 src = (f6_2.a_2) rawSrc;
            final f6_2.a_2 dst = (f6_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
        }
    }
}
