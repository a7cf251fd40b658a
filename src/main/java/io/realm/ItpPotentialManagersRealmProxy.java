/*
 * Maps an ItpPotentialManagers model, whose only stored data are two ordered link lists to user
 * and organization objects, onto a Realm table row. The static helpers move unmanaged objects into
 * a Realm (copyOrUpdate builds a managed proxy; insert and insertList write rows and return their
 * keys), or pull a managed object back out as plain objects (createDetachedCopy), and they recurse
 * into the linked users and organizations through those types' own proxy classes. Each helper
 * threads one HashMap through the recursion to record which source objects were already handled,
 * so shared or cyclic references are copied or written once. Instances read and write the two
 * lists through the row's OsList, using the column keys held in ItpPotentialManagersColumnInfo.
 * They must first get their realm, row and column info from the shared object context in
 * realm$injectObjectContext.
 */
package io.realm;

import com.oracle.aconex.data.itp.itpModels.ItpMetaDataOrganization;
import com.oracle.aconex.data.itp.itpModels.ItpMetaDataUser;
import com.oracle.aconex.data.itp.itpModels.ItpPotentialManagers;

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

public final class ItpPotentialManagersRealmProxy extends ItpPotentialManagers implements RealmObjectProxy {
    /**
     * Declares the two persisted link-list properties, users to ItpMetaDataUser and organizations
     * to ItpMetaDataOrganization, under the table name "ItpPotentialManagers"; the static block
     * builds it once at class load.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Set by realm$injectObjectContext from the object context; the getters and setters read the
     * users and organizations column keys from it.
     */
    public ItpPotentialManagersColumnInfo columnInfo;
    public ProxyState<ItpPotentialManagers> proxyState;
    /**
     * Lazily built by realmGet$organizations and reused afterwards, so repeated calls return the
     * same live list over the row's link column.
     */
    public RealmList<ItpMetaDataOrganization> organizationsList;
    /**
     * Lazily built and cached by realmGet$users in the same way as organizationsList.
     */
    public RealmList<ItpMetaDataUser> usersList;

    static {
        OsObjectSchemaInfo.Builder schemaInfoBuilder = new OsObjectSchemaInfo.Builder(2, "ItpPotentialManagers");
        RealmFieldType realmFieldType = RealmFieldType.LIST;
        schemaInfoBuilder.addPersistedLinkProperty("users", realmFieldType, "ItpMetaDataUser");
        schemaInfoBuilder.addPersistedLinkProperty("organizations", realmFieldType, "ItpMetaDataOrganization");
        expectedObjectSchemaInfo = schemaInfoBuilder.build();
    }

    /**
     * Holds the column keys for the users and organizations link lists, looked up by property name
     * in the schema, so the proxy can address the row's columns without repeating name lookups.
     */
    public static final class ItpPotentialManagersColumnInfo extends ColumnInfo {
        public long organizationsIndex;
        public long usersIndex;

        public ItpPotentialManagersColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("ItpPotentialManagers");
            this.usersIndex = addColumnDetails("users", "users", objectSchemaInfo);
            this.organizationsIndex = addColumnDetails("organizations", "organizations", objectSchemaInfo);
        }

        /**
         * Transfers both column keys from one instance of this class to another; each argument is
         * cast, so passing any other ColumnInfo subclass throws ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo source, ColumnInfo target) {
            ItpPotentialManagersColumnInfo sourceInfo = (ItpPotentialManagersColumnInfo) source;
            ItpPotentialManagersColumnInfo targetInfo = (ItpPotentialManagersColumnInfo) target;
            targetInfo.usersIndex = sourceInfo.usersIndex;
            targetInfo.organizationsIndex = sourceInfo.organizationsIndex;
        }
    }

    /**
     * Marks construction as finished, so later realmSet$ calls skip the under-construction branch
     * and write straight to the row. It relies on proxyState having been set by
     * realm$injectObjectContext before this line runs.
     */
    public ItpPotentialManagersRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed ItpPotentialManagers for the given object, creating a new row and copying
     * both link lists into it when needed; hashMap maps each handled source object to its managed
     * copy and is shared with the nested copy calls for users and organizations.
     */
    public static ItpPotentialManagers copyOrUpdate(Realm realm, ItpPotentialManagers itpPotentialManagers, boolean update, HashMap hashMap, Set set) {
        // A live managed object from the same thread and the same file is returned unchanged,
        // while one from another thread throws. A managed object from a different file, or a
        // frozen one, falls through and is copied.
        if ((itpPotentialManagers instanceof RealmObjectProxy) && !RealmObject.isFrozen(itpPotentialManagers) && ((RealmObjectProxy) itpPotentialManagers).realmGet$proxyState().realm != null) {
            BaseRealm baseRealm = ((RealmObjectProxy) itpPotentialManagers).realmGet$proxyState().realm;
            if (baseRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return itpPotentialManagers;
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source object already copied earlier in this recursion returns that copy, which keeps
        // shared references to a single row and ends cycles.
        Object cachedProxy = (RealmObjectProxy) hashMap.get(itpPotentialManagers);
        if (cachedProxy != null) {
            return (ItpPotentialManagers) cachedProxy;
        }
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) hashMap.get(itpPotentialManagers);
        if (realmObjectProxy != null) {
            return (ItpPotentialManagers) realmObjectProxy;
        }
        Table table = realm.getTable(ItpPotentialManagers.class);
        UncheckedRow row = new OsObjectBuilder(table, set).createNewObject();
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmSchema schema = realm.schema;
        // The context is filled before the proxy is constructed so that realm$injectObjectContext,
        // which reads this same context, binds the new proxy to the new row and its column info;
        // clearing it afterwards keeps these values from leaking into the next object built on
        // this thread.
        newObjectContext.set(realm, row, schema.getColumnInfo(ItpPotentialManagers.class), false, Collections.emptyList());
        ItpPotentialManagersRealmProxy itpPotentialManagersRealmProxy = new ItpPotentialManagersRealmProxy();
        newObjectContext.clear();
        // The new proxy is registered before the lists are walked, so a linked object that refers
        // back to this source resolves to this proxy instead of starting a second copy.
        hashMap.put(itpPotentialManagers, itpPotentialManagersRealmProxy);
        RealmList<ItpMetaDataUser> users = itpPotentialManagers.realmGet$users();
        if (users != null) {
            RealmList<ItpMetaDataUser> proxyUsers = itpPotentialManagersRealmProxy.realmGet$users();
            proxyUsers.clear();
            // Order is kept. A user that occurs twice in the source list, or was copied elsewhere
            // in this call, is looked up in hashMap and linked again rather than copied a second
            // time.
            for (int i = 0; i < users.size(); i++) {
                ItpMetaDataUser itpMetaDataUser = users.get(i);
                ItpMetaDataUser cachedUser = (ItpMetaDataUser) hashMap.get(itpMetaDataUser);
                if (cachedUser != null) {
                    proxyUsers.add(cachedUser);
                } else {
                    proxyUsers.add(ItpMetaDataUserProxy.copyOrUpdate(realm, (ItpMetaDataUserProxy.ColumnInfo) schema.getColumnInfo(ItpMetaDataUser.class), itpMetaDataUser, hashMap, set));
                }
            }
        }
        // Same treatment as users. A null source list leaves the new row's organizations list
        // untouched, and an empty one just clears it.
        RealmList<ItpMetaDataOrganization> organizations = itpPotentialManagers.realmGet$organizations();
        if (organizations != null) {
            RealmList<ItpMetaDataOrganization> proxyOrganizations = itpPotentialManagersRealmProxy.realmGet$organizations();
            proxyOrganizations.clear();
            for (int index = 0; index < organizations.size(); index++) {
                ItpMetaDataOrganization itpMetaDataOrganization = organizations.get(index);
                ItpMetaDataOrganization cachedOrganization = (ItpMetaDataOrganization) hashMap.get(itpMetaDataOrganization);
                if (cachedOrganization != null) {
                    proxyOrganizations.add(cachedOrganization);
                } else {
                    proxyOrganizations.add(ItpMetaDataOrganizationRealmProxy.copyOrUpdate(realm, (ItpMetaDataOrganizationRealmProxy.ColumnInfo) schema.getColumnInfo(ItpMetaDataOrganization.class), itpMetaDataOrganization, hashMap, set));
                }
            }
            return (ItpPotentialManagers) itpPotentialManagersRealmProxy;
        }
        return (ItpPotentialManagers) itpPotentialManagersRealmProxy;
    }

    public static ItpPotentialManagersColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new ItpPotentialManagersColumnInfo(osSchemaInfo);
    }

    /**
     * Builds a plain, unmanaged copy of a managed object, where i is the current depth of the
     * copy. hashMap maps each managed source to a CacheData holding its copy and the smallest
     * depth it was copied at.
     */
    public static ItpPotentialManagers createDetachedCopy(ItpPotentialManagers itpPotentialManagers, int i, HashMap hashMap) {
        ItpPotentialManagers detachedCopy;
        if (i > Integer.MAX_VALUE || itpPotentialManagers == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) hashMap.get(itpPotentialManagers);
        if (cacheData == null) {
            detachedCopy = new ItpPotentialManagers();
            hashMap.put(itpPotentialManagers, new RealmObjectProxy.CacheData<>(i, detachedCopy));
        } else {
            // A copy already made at the same or a smaller depth is reused as is. If the object is
            // reached again at a smaller depth, its lists are rebuilt from that depth, for example
            // first at depth 3 and then at depth 1, which refills them with nextDepth 2 and sets
            // minDepth to 1.
            if (i >= cacheData.minDepth) {
                return (ItpPotentialManagers) cacheData.object;
            }
            detachedCopy = (ItpPotentialManagers) cacheData.object;
            cacheData.minDepth = i;
        }
        Realm realm = (Realm) ((RealmObjectProxy) itpPotentialManagers).realmGet$proxyState().realm;
        int index = 0;
        // At depth Integer.MAX_VALUE the lists are set to null instead of copied, which also keeps
        // i + 1 below from overflowing.
        if (i == Integer.MAX_VALUE) {
            detachedCopy.realmSet$users(null);
        } else {
            RealmList<ItpMetaDataUser> users = itpPotentialManagers.realmGet$users();
            RealmList<ItpMetaDataUser> realmList = new RealmList<>();
            detachedCopy.realmSet$users(realmList);
            int nextDepth = i + 1;
            int size = users.size();
            for (int userIndex = 0; userIndex < size; userIndex++) {
                // Each user is copied through ItpMetaDataUserProxy.copy one level deeper, with the
                // same hashMap, so shared users become one shared plain object.
                realmList.add(ItpMetaDataUserProxy.copy(users.get(userIndex), nextDepth, hashMap));
            }
        }
        if (i == Integer.MAX_VALUE) {
            detachedCopy.realmSet$organizations(null);
        } else {
            RealmList<ItpMetaDataOrganization> organizations = itpPotentialManagers.realmGet$organizations();
            RealmList<ItpMetaDataOrganization> organizationList = new RealmList<>();
            detachedCopy.realmSet$organizations(organizationList);
            int nextDepth = i + 1;
            int organizationCount = organizations.size();
            while (index < organizationCount) {
                // Organizations go through ItpMetaDataOrganizationRealmProxy.createDetachedCopy at
                // the next depth, in list order.
                organizationList.add(ItpMetaDataOrganizationRealmProxy.createDetachedCopy(organizations.get(index), nextDepth, hashMap));
                index++;
            }
        }
        return detachedCopy;
    }

    /**
     * Writes the object as a new row without creating a proxy and returns its object key. hashMap
     * maps each written source object to its Long row key, and nested user and organization
     * inserts share it.
     */
    public static long insert(Realm realm, ItpPotentialManagers itpPotentialManagers, HashMap hashMap) {
        // An object already managed in this same file is not written again; its existing row key
        // is returned.
        if ((itpPotentialManagers instanceof RealmObjectProxy) && !RealmObject.isFrozen(itpPotentialManagers) && ((RealmObjectProxy) itpPotentialManagers).realmGet$proxyState().realm != null && ((RealmObjectProxy) itpPotentialManagers).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) itpPotentialManagers).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(ItpPotentialManagers.class);
        table.getClass();
        ItpPotentialManagersColumnInfo columnInfo = (ItpPotentialManagersColumnInfo) realm.schema.getColumnInfo(ItpPotentialManagers.class);
        long createRow = OsObject.createRow(table);
        // The key is recorded before the lists are written, so a nested insert that links back to
        // this object reuses this row.
        hashMap.put(itpPotentialManagers, Long.valueOf(createRow));
        OsList osList = new OsList(table.getUncheckedRow(createRow), columnInfo.usersIndex);
        RealmList<ItpMetaDataUser> users = itpPotentialManagers.realmGet$users();
        int i = 0;
        // If the source list is null or differs in length from the row's list, the row's list is
        // emptied and the elements are appended. With 3 users and a fresh list of size 0,
        // removeAll runs and 3 keys are added.
        if (users == null || users.size() != osList.size()) {
            osList.removeAll();
            if (users != null) {
                Iterator<ItpMetaDataUser> it = users.iterator();
                while (it.hasNext()) {
                    ItpMetaDataUser next = it.next();
                    Long rowKey = (Long) hashMap.get(next);
                    if (rowKey == null) {
                        rowKey = Long.valueOf(ItpMetaDataUserProxy.insert(realm, next, hashMap));
                    }
                    osList.addRow(rowKey);
                }
            }
        } else {
            // Same length: each slot is overwritten in place. Both sizes being 0 lands here and
            // the loop does nothing.
            int size = users.size();
            for (int userIndex = 0; userIndex < size; userIndex++) {
                ItpMetaDataUser itpMetaDataUser = users.get(userIndex);
                Long rowKey = (Long) hashMap.get(itpMetaDataUser);
                if (rowKey == null) {
                    rowKey = Long.valueOf(ItpMetaDataUserProxy.insert(realm, itpMetaDataUser, hashMap));
                }
                // A user not yet in hashMap is inserted first, so its key exists before the link
                // is set.
                osList.setRow(userIndex, rowKey.longValue());
            }
        }
        OsList organizationOsList = new OsList(table.getUncheckedRow(createRow), columnInfo.organizationsIndex);
        RealmList<ItpMetaDataOrganization> organizations = itpPotentialManagers.realmGet$organizations();
        // Organizations follow the same rule: null or different length clears and appends, equal
        // length overwrites slot by slot.
        if (organizations == null || organizations.size() != organizationOsList.size()) {
            organizationOsList.removeAll();
            if (organizations != null) {
                Iterator<ItpMetaDataOrganization> organizationIterator = organizations.iterator();
                while (organizationIterator.hasNext()) {
                    ItpMetaDataOrganization nextOrganization = organizationIterator.next();
                    Long rowKey = (Long) hashMap.get(nextOrganization);
                    if (rowKey == null) {
                        rowKey = Long.valueOf(ItpMetaDataOrganizationRealmProxy.insert(realm, nextOrganization, hashMap));
                    }
                    organizationOsList.addRow(rowKey);
                }
            }
        } else {
            int organizationCount = organizations.size();
            while (i < organizationCount) {
                ItpMetaDataOrganization itpMetaDataOrganization = organizations.get(i);
                Long rowKey = (Long) hashMap.get(itpMetaDataOrganization);
                if (rowKey == null) {
                    rowKey = Long.valueOf(ItpMetaDataOrganizationRealmProxy.insert(realm, itpMetaDataOrganization, hashMap));
                }
                organizationOsList.setRow(i, rowKey.longValue());
                i++;
            }
        }
        return createRow;
    }

    /**
     * Writes every object the iterator yields, using the same per-object steps as insert but
     * looking up the table and column info once for the whole batch.
     */
    public static void insertList(Realm realm, Iterator it, HashMap hashMap) {
        Table table = realm.getTable(ItpPotentialManagers.class);
        table.getClass();
        ItpPotentialManagersColumnInfo columnInfo = (ItpPotentialManagersColumnInfo) realm.schema.getColumnInfo(ItpPotentialManagers.class);
        while (it.hasNext()) {
            ItpPotentialManagers next = (ItpPotentialManagers) it.next();
            // An object already in hashMap, whether seen earlier in this batch or reached through
            // a nested insert, is skipped, so duplicates in the iterator produce one row.
            if (!hashMap.containsKey(next)) {
                if ((next instanceof RealmObjectProxy) && !RealmObject.isFrozen(next) && ((RealmObjectProxy) next).realmGet$proxyState().realm != null && ((RealmObjectProxy) next).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // A managed object from this same file only has its existing key recorded, so
                    // later links to it resolve without a new row.
                    hashMap.put(next, Long.valueOf(((RealmObjectProxy) next).realmGet$proxyState().row.getObjectKey()));
                } else {
                    long createRow = OsObject.createRow(table);
                    // Recorded before the lists are written for the same reason as in insert:
                    // nested inserts that point back here reuse this row.
                    hashMap.put(next, Long.valueOf(createRow));
                    OsList osList = new OsList(table.getUncheckedRow(createRow), columnInfo.usersIndex);
                    RealmList<ItpMetaDataUser> users = next.realmGet$users();
                    // A null list or one whose length differs is rebuilt by clearing and
                    // appending; equal lengths overwrite by index.
                    if (users == null || users.size() != osList.size()) {
                        osList.removeAll();
                        if (users != null) {
                            Iterator<ItpMetaDataUser> userIterator = users.iterator();
                            while (userIterator.hasNext()) {
                                ItpMetaDataUser nextUser = userIterator.next();
                                Long rowKey = (Long) hashMap.get(nextUser);
                                if (rowKey == null) {
                                    rowKey = Long.valueOf(ItpMetaDataUserProxy.insert(realm, nextUser, hashMap));
                                }
                                osList.addRow(rowKey);
                            }
                        }
                    } else {
                        int size = users.size();
                        for (int i = 0; i < size; i++) {
                            ItpMetaDataUser itpMetaDataUser = users.get(i);
                            Long rowKey = (Long) hashMap.get(itpMetaDataUser);
                            if (rowKey == null) {
                                rowKey = Long.valueOf(ItpMetaDataUserProxy.insert(realm, itpMetaDataUser, hashMap));
                            }
                            osList.setRow(i, rowKey.longValue());
                        }
                    }
                    OsList organizationOsList = new OsList(table.getUncheckedRow(createRow), columnInfo.organizationsIndex);
                    RealmList<ItpMetaDataOrganization> organizations = next.realmGet$organizations();
                    // Organizations of each object are rebuilt by the same rule, creating missing
                    // organization rows through ItpMetaDataOrganizationRealmProxy.insert.
                    if (organizations == null || organizations.size() != organizationOsList.size()) {
                        organizationOsList.removeAll();
                        if (organizations != null) {
                            Iterator<ItpMetaDataOrganization> organizationIterator = organizations.iterator();
                            while (organizationIterator.hasNext()) {
                                ItpMetaDataOrganization nextOrganization = organizationIterator.next();
                                Long rowKey = (Long) hashMap.get(nextOrganization);
                                if (rowKey == null) {
                                    rowKey = Long.valueOf(ItpMetaDataOrganizationRealmProxy.insert(realm, nextOrganization, hashMap));
                                }
                                organizationOsList.addRow(rowKey);
                            }
                        }
                    } else {
                        int organizationCount = organizations.size();
                        for (int index = 0; index < organizationCount; index++) {
                            ItpMetaDataOrganization itpMetaDataOrganization = organizations.get(index);
                            Long rowKey = (Long) hashMap.get(itpMetaDataOrganization);
                            if (rowKey == null) {
                                rowKey = Long.valueOf(ItpMetaDataOrganizationRealmProxy.insert(realm, itpMetaDataOrganization, hashMap));
                            }
                            organizationOsList.setRow(index, rowKey.longValue());
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (ItpPotentialManagersColumnInfo) objectContext.columnInfo;
        ProxyState<ItpPotentialManagers> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludeFields;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ItpPotentialManagersRealmProxy.class != obj.getClass()) {
            return false;
        }
        ItpPotentialManagersRealmProxy itpPotentialManagersRealmProxy = (ItpPotentialManagersRealmProxy) obj;
        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = itpPotentialManagersRealmProxy.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        // Matching version IDs keep two proxies on different snapshots of the same row from
        // counting as equal.
        if (realm.isFrozen() != otherRealm.isFrozen() || !realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        Row row = this.proxyState.row;
        String tableName = row.getTable().getName();
        Row otherRow = itpPotentialManagersRealmProxy.proxyState.row;
        String otherTableName = otherRow.getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        long objectKey = row.getObjectKey();
        long otherObjectKey = otherRow.getObjectKey();
        return objectKey == otherObjectKey;
    }

    @Override
    public final int hashCode() {
        ProxyState<ItpPotentialManagers> proxyState = this.proxyState;
        String path = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();
        return ((((tableName != null ? tableName.hashCode() : 0) + (((path != null ? path.hashCode() : 0) + 527) * 31)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey)));
    }

    @Override
    public final RealmList<ItpMetaDataOrganization> realmGet$organizations() {
        this.proxyState.realm.checkIfValid();
        RealmList<ItpMetaDataOrganization> realmList = this.organizationsList;
        if (realmList != null) {
            return realmList;
        }
        RealmList<ItpMetaDataOrganization> newList = new RealmList<>(this.proxyState.realm, this.proxyState.row.getModelList(this.columnInfo.organizationsIndex), ItpMetaDataOrganization.class);
        this.organizationsList = newList;
        return newList;
    }

    @Override
    public final RealmList<ItpMetaDataUser> realmGet$users() {
        this.proxyState.realm.checkIfValid();
        RealmList<ItpMetaDataUser> realmList = this.usersList;
        if (realmList != null) {
            return realmList;
        }
        RealmList<ItpMetaDataUser> newList = new RealmList<>(this.proxyState.realm, this.proxyState.row.getModelList(this.columnInfo.usersIndex), ItpMetaDataUser.class);
        this.usersList = newList;
        return newList;
    }

    @Override
    public final void realmSet$organizations(RealmList<ItpMetaDataOrganization> realmList) {
        ProxyState<ItpPotentialManagers> proxyState = this.proxyState;
        int i = 0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("organizations")) {
                return;
            }
            // An unmanaged list is turned into a managed-element list first: null and
            // already-managed elements are kept as is, and each unmanaged one is copied in with
            // copyToRealm so it has a row key to link.
            if (realmList != null && !realmList.isManaged()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList managedList = new RealmList();
                Iterator<ItpMetaDataOrganization> it = realmList.iterator();
                while (it.hasNext()) {
                    ItpMetaDataOrganization next = it.next();
                    if (next == null || RealmObject.isManaged(next)) {
                        managedList.add(next);
                    } else {
                        managedList.add(realm.copyToRealm(next));
                    }
                }
                realmList = managedList;
            }
        }
        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getModelList(this.columnInfo.organizationsIndex);
        // Equal lengths overwrite links in place. Otherwise the list is emptied and the elements
        // appended, so setting 2 items over 3 stored links gives removeAll and then two addRow
        // calls.
        if (realmList != null && realmList.size() == osList.size()) {
            int size = realmList.size();
            while (i < size) {
                ItpMetaDataOrganization organization = realmList.get(i);
                // Each element is checked through checkValidObject before its proxy state is read,
                // because only a managed object has a row key to store.
                this.proxyState.checkValidObject(organization);
                osList.setRow(i, ((RealmObjectProxy) organization).realmGet$proxyState().row.getObjectKey());
                i++;
            }
            return;
        }
        osList.removeAll();
        if (realmList == null) {
            return;
        }
        int count = realmList.size();
        while (i < count) {
            ItpMetaDataOrganization organization = realmList.get(i);
            this.proxyState.checkValidObject(organization);
            osList.addRow(((RealmObjectProxy) organization).realmGet$proxyState().row.getObjectKey());
            i++;
        }
    }

    @Override
    public final void realmSet$users(RealmList<ItpMetaDataUser> realmList) {
        ProxyState<ItpPotentialManagers> proxyState = this.proxyState;
        int i = 0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("users")) {
                return;
            }
            if (realmList != null && !realmList.isManaged()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList managedList = new RealmList();
                Iterator<ItpMetaDataUser> it = realmList.iterator();
                while (it.hasNext()) {
                    ItpMetaDataUser next = it.next();
                    if (next == null || RealmObject.isManaged(next)) {
                        managedList.add(next);
                    } else {
                        managedList.add(realm.copyToRealm(next));
                    }
                }
                realmList = managedList;
            }
        }
        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getModelList(this.columnInfo.usersIndex);
        // When lengths match, slots are overwritten in order. An empty list against an empty
        // stored list changes nothing.
        if (realmList != null && realmList.size() == osList.size()) {
            int size = realmList.size();
            while (i < size) {
                ItpMetaDataUser user = realmList.get(i);
                this.proxyState.checkValidObject(user);
                osList.setRow(i, ((RealmObjectProxy) user).realmGet$proxyState().row.getObjectKey());
                i++;
            }
            return;
        }
        osList.removeAll();
        if (realmList == null) {
            return;
        }
        int count = realmList.size();
        while (i < count) {
            ItpMetaDataUser user = realmList.get(i);
            this.proxyState.checkValidObject(user);
            osList.addRow(((RealmObjectProxy) user).realmGet$proxyState().row.getObjectKey());
            i++;
        }
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("ItpPotentialManagers = proxy[");
        sb.append("{users:");
        sb.append("RealmList<ItpMetaDataUser>[");
        sb.append(realmGet$users().size());
        sb.append("]");
        sb.append("},");
        sb.append("{organizations:");
        sb.append("RealmList<ItpMetaDataOrganization>[");
        sb.append(realmGet$organizations().size());
        sb.append("]");
        sb.append("}]");
        return sb.toString();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }
}
