/*
 * Backs the AssigneeOptions model with a Realm table named "PotentialAssignees" that holds two
 * link lists, users and organizations. A managed proxy gets its realm, row and column info from
 * the thread-local BaseRealm.objectContext: a caller such as copyOrUpdate fills the context,
 * constructs the proxy, then clears it. Getters wrap the row's OsList in a cached RealmList, and
 * setters rewrite that OsList by object key. copyOrUpdate, insert and insertOrUpdate create rows
 * and recurse into linked objects, sharing an identity cache so each source object maps to one
 * row; createDetachedCopy walks the other way and builds unmanaged objects.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import account.model.AssigneeOptions;
import account.model.Organization;
import account.model.User2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Proxy subclass whose overridden accessors read and write the bound row instead of plain Java
 * fields; it is usable only once proxyState and columnInfo have been injected.
 */
public final class PotentialAssigneesRealmProxy extends AssigneeOptions implements RealmObjectProxy {

    /**
     * Returns null until realm$injectObjectContext has run.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final void realm$injectObjectContext() {
        // Repeated calls do nothing, so the state taken from the first context is kept even if the
        // thread context changes later.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Column indexes come from the context rather than from a schema lookup here, so the
        // context must carry a PotentialAssigneesColumnInfo or this cast throws.
        this.columnInfo = (PotentialAssigneesColumnInfo) threadState.columnInfo;
        proxyState = new ProxyState<AssigneeOptions>(this);
        proxyState.realm = threadState.realm;
        proxyState.row = threadState.row;
        // These two values control whether realmSet$ calls made while the proxy is under
        // construction are applied or dropped.
        proxyState.acceptDefaultValue = threadState.acceptDefaultValue;
        proxyState.excludeFields = threadState.excludeFields;
    }

    @Override
    public final RealmList<Organization> realmGet$organizations() {
        // Verifies the realm is still usable before touching the row.
        proxyState.realm.checkIfValid();
        // The wrapper is built once and then returned on every later call, so callers share one
        // RealmList view over the same OsList.
        if (organizationsList != null) {
            return organizationsList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.organizationsColumnIndex);
        organizationsList = new RealmList<Organization>(proxyState.realm, osList, Organization.class);
        return organizationsList;
    }

    @Override
    public final RealmList<User2> realmGet$users() {
        proxyState.realm.checkIfValid();
        if (usersList != null) {
            return usersList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.usersColumnIndex);
        usersList = new RealmList<User2>(proxyState.realm, osList, User2.class);
        return usersList;
    }

    @Override
    public final void realmSet$organizations(RealmList<Organization> value) {
        // While under construction, a value is written only if the context accepts default values
        // and "organizations" is not excluded; otherwise the call is silently dropped.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("organizations")) {
                return;
            }
            // An unmanaged list is rebuilt so that every non-null unmanaged item is first copied
            // into the realm with copyToRealm; null and already managed items are kept as they
            // are. The cast requires proxyState.realm to be a Realm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                RealmList<Organization> original = value;
                value = new RealmList<Organization>();

                for (Organization item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.organizationsColumnIndex);
        // When the sizes match, the links are overwritten position by position; otherwise the list
        // is cleared and rebuilt. For example, 3 items into a list of 3 means three setRow calls,
        // while 3 items into a list of 5 means removeAll followed by three addRow calls.
        if (value != null && value.size() == osList.size()) {

            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Organization linkedObject = value.get(i);
                // Each linked object is validated before its row key is read, and the cast assumes
                // it is a managed proxy at this point.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        } else {
            osList.removeAll();
            // A null value leaves the stored list empty.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Organization linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow((((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey()));
            }
        }
    }

    @Override
    public final void realmSet$users(RealmList<User2> value) {
        // Mirrors realmSet$organizations for the users column, including the copyToRealm of
        // unmanaged items and the choice between in-place overwrite and clear-then-append.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("users")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                RealmList<User2> original = value;
                value = new RealmList<User2>();

                for (User2 item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.usersColumnIndex);
        if (value != null && value.size() == osList.size()) {

            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                User2 linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                User2 linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow((((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey()));
            }
        }
    }

    /**
     * Builds the column lookup for this table from the given schema; the table must exist in that
     * schema under the name "PotentialAssignees".
     */
    public static PotentialAssigneesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PotentialAssigneesColumnInfo(schemaInfo);
    }

    /**
     * Holds the column keys of the two link-list columns, resolved by column name.
     */
    public static final class PotentialAssigneesColumnInfo extends ColumnInfo {
        public long usersColumnIndex;
        public long organizationsColumnIndex;

        public PotentialAssigneesColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the two columns registered below.
            super(2, true);
            // The schema is found by the string "PotentialAssignees", not by the Java class name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PotentialAssignees");
            this.usersColumnIndex = addColumnDetails("users", "users", objectSchemaInfo);
            this.organizationsColumnIndex = addColumnDetails("organizations", "organizations", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final PotentialAssigneesColumnInfo src1 = (PotentialAssigneesColumnInfo) src;
            final PotentialAssigneesColumnInfo dst1 = (PotentialAssigneesColumnInfo) dst;
            dst1.usersColumnIndex = src1.usersColumnIndex;
            dst1.organizationsColumnIndex = src1.organizationsColumnIndex;
        }
    }

    /**
     * columnInfo and proxyState are set by realm$injectObjectContext; the two RealmList fields are
     * lazily filled caches used by the getters.
     */
    public PotentialAssigneesColumnInfo columnInfo;
    public ProxyState<AssigneeOptions> proxyState;
    public RealmList<User2> usersList;
    public RealmList<Organization> organizationsList;

    /**
     * Describes the table this proxy expects: two persisted LIST links, users pointing at the
     * class named "FiledMetaDataUser" and organizations pointing at "Organization".
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(2, "PotentialAssignees");
        builder.addPersistedLinkProperty("users", RealmFieldType.LIST, "FiledMetaDataUser");
        builder.addPersistedLinkProperty("organizations", RealmFieldType.LIST, "Organization");
        expectedObjectSchemaInfo = builder.build();
    }

    public PotentialAssigneesRealmProxy() {
        // Dereferences proxyState, so the object context must already be injected when this runs.
        // After this call, setters skip the under-construction branch and write directly.
        proxyState.setConstructionFinished();
    }

    /**
     * Combines the realm's canonical path, the table name and the object key with the 17/31
     * scheme. The 64-bit key is folded by XOR of its high and low halves, so key 5 contributes 5.
     * Every field used here is also compared in equals, so equal proxies hash alike.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they have the same class, realm path, frozen state, realm
     * version, table and object key. As a result, proxies for the same row read at different
     * versions are not equal.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        PotentialAssigneesRealmProxy a_potentialassignees = (PotentialAssigneesRealmProxy) o;

        BaseRealm otherRealm = a_potentialassignees.proxyState.realm;
        BaseRealm thisRealm = proxyState.realm;
        String path1 = thisRealm.configuration.canonicalPath;
        String path2 = otherRealm.configuration.canonicalPath;
        // Null-safe string comparison: two null paths count as equal.
        if (path1 != null ? !path1.equals(path2) : path2 != null) {
            return false;
        }

        if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }

        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = a_potentialassignees.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        if (proxyState.row.getObjectKey() != a_potentialassignees.proxyState.row.getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Produces an unmanaged copy of a managed object and of its linked lists. The cache maps each
     * managed object to its copy and to the smallest depth at which that copy was made. If the
     * object is reached again at an equal or deeper depth, the existing copy is returned. If it is
     * reached at a shallower depth, the same copy is reused but its lists are rebuilt. For
     * example, an object first copied at depth 3 and later reached at depth 1 gets minDepth 1, and
     * its children are then copied at depth 2. A null object yields null.
     */
    public static AssigneeOptions createDetachedCopy(AssigneeOptions realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AssigneeOptions unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AssigneeOptions();
            // The entry is stored before recursing, so a child that links back to this object
            // finds the copy and the recursion ends.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (AssigneeOptions) cachedObject.object;
            }
            unmanagedObject = (AssigneeOptions) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        Realm realmRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // At the maximum depth the lists are set to null instead of being copied.
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$users(null);
        } else {
            RealmList<User2> managedusersList = realmObject.realmGet$users();
            RealmList<User2> unmanagedusersList = new RealmList<User2>();
            // The empty list is attached first and filled afterwards, so a recursive visit to this
            // object already sees its list.
            unmanagedObject.realmSet$users(unmanagedusersList);
            int nextDepth = currentDepth + 1;
            int size = managedusersList.size();
            for (int i = 0; i < size; i++) {
                // Each user is detached one level deeper through FiledMetaDataUserRealmProxy.
                User2 item = FiledMetaDataUserRealmProxy.createDetachedCopy(managedusersList.get(i), nextDepth, cache);
                unmanagedusersList.add(item);
            }
        }

        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$organizations(null);
        } else {
            RealmList<Organization> managedorganizationsList = realmObject.realmGet$organizations();
            RealmList<Organization> unmanagedorganizationsList = new RealmList<Organization>();
            unmanagedObject.realmSet$organizations(unmanagedorganizationsList);
            int nextDepth = currentDepth + 1;
            int size = managedorganizationsList.size();
            for (int i = 0; i < size; i++) {
                // Each organization is detached one level deeper through OrganizationRealmProxy2,
                // which also receives Integer.MAX_VALUE as an extra argument.
                Organization item = OrganizationRealmProxy2.createDetachedCopy(managedorganizationsList.get(i), nextDepth, Integer.MAX_VALUE, cache);
                unmanagedorganizationsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * A live, non-frozen proxy that already belongs to this realm's path is returned unchanged,
     * and one from a realm on another thread causes an IllegalArgumentException. In every other
     * case, including frozen objects, a new row is created and both lists are copied into it.
     */
    public static AssigneeOptions copyOrUpdate(Realm realm, AssigneeOptions object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A cache hit returns the copy made earlier in the same operation, so an object referenced
        // twice gets only one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AssigneeOptions) cachedRealmObject;
        }

        AssigneeOptions realmObject = (AssigneeOptions) cache.get(object);
        if (realmObject != null) {
            return realmObject;
        }
        Table table = realm.getTable(AssigneeOptions.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The new row starts with empty lists; they are filled only after the proxy exists.
        UncheckedRow row = builder.createNewObject();
        // The order set, construct, clear is required because the proxy constructor reads this
        // context. Passing false for acceptDefaultValue makes any setter call during construction
        // a no-op.
        threadState.set(realm, row, realm.schema.getColumnInfo(AssigneeOptions.class), false, Collections.<String> emptyList());
        realmObject = new PotentialAssigneesRealmProxy();
        threadState.clear();
        // The new proxy is cached before the links are copied, so cycles that lead back to the
        // source object resolve to this row.
        cache.put(object, (RealmObjectProxy) realmObject);

        PotentialAssigneesRealmProxy realmObjectCopy = (PotentialAssigneesRealmProxy) realmObject;
        RealmList<User2> usersList = object.realmGet$users();
        if (usersList != null) {
            RealmList<User2> usersRealmList = realmObjectCopy.realmGet$users();
            usersRealmList.clear();
            for (int i = 0; i < usersList.size(); i++) {
                User2 _item = usersList.get(i);
                // Linked objects that were already copied are reused from the cache.
                User2 userscopy = (User2) cache.get(_item);
                if (userscopy != null) {
                    usersRealmList.add(userscopy);
                } else {
                    // The update flag is passed on to the copy of each user; the organization copy
                    // below does not receive it.
                    usersRealmList.add(FiledMetaDataUserRealmProxy.copyOrUpdate(realm, (FiledMetaDataUserRealmProxy.FiledMetaDataUserColumnInfo) realm.schema.getColumnInfo(User2.class), _item, update, cache, flags));
                }
            }
        }

        RealmList<Organization> organizationsList = object.realmGet$organizations();
        if (organizationsList != null) {
            RealmList<Organization> organizationsRealmList = realmObjectCopy.realmGet$organizations();
            organizationsRealmList.clear();
            for (int i = 0; i < organizationsList.size(); i++) {
                Organization _item = organizationsList.get(i);
                Organization organizationscopy = (Organization) cache.get(_item);
                if (organizationscopy != null) {
                    organizationsRealmList.add(organizationscopy);
                } else {
                    organizationsRealmList.add(OrganizationRealmProxy2.copyOrUpdate(realm, (OrganizationRealmProxy2.OrganizationColumnInfo) realm.schema.getColumnInfo(Organization.class), _item, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes an unmanaged object straight into a new row without building a proxy and returns the
     * new row's object key. A live, non-frozen object already in this realm's path just returns
     * its existing key.
     */
    public static long insert(Realm realm, AssigneeOptions object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(AssigneeOptions.class);
        PotentialAssigneesColumnInfo columnInfo = (PotentialAssigneesColumnInfo) realm.schema.getColumnInfo(AssigneeOptions.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the links are written, so cycles and shared children resolve to
        // rows that already exist.
        cache.put(object, rowIndex);
        OsList usersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.usersColumnIndex);
        RealmList<User2> usersList = object.realmGet$users();
        // A freshly created row's list starts empty, so the overwrite branch runs only for an
        // empty source list and does nothing; any non-empty list goes through removeAll and
        // append.
        if (usersList != null && usersList.size() == usersOsList.size()) {
            int objectCount = usersList.size();
            for (int i = 0; i < objectCount; i++) {
                User2 usersItem = usersList.get(i);
                Long cacheItemIndexusers = cache.get(usersItem);
                if (cacheItemIndexusers == null) {
                    // A child that is not yet in the cache is inserted recursively and its key is
                    // used.
                    cacheItemIndexusers = FiledMetaDataUserRealmProxy.insert(realm, usersItem, cache);
                }
                usersOsList.setRow(i, cacheItemIndexusers);
            }
        } else {
            usersOsList.removeAll();
            if (usersList != null) {
                for (User2 usersItem : usersList) {
                    Long cacheItemIndexusers = cache.get(usersItem);
                    if (cacheItemIndexusers == null) {
                        cacheItemIndexusers = FiledMetaDataUserRealmProxy.insert(realm, usersItem, cache);
                    }
                    usersOsList.addRow(cacheItemIndexusers);
                }
            }
        }

        // Same procedure as the users list, applied to organizations through
        // OrganizationRealmProxy2.insert.
        OsList organizationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.organizationsColumnIndex);
        RealmList<Organization> organizationsList = object.realmGet$organizations();
        if (organizationsList != null && organizationsList.size() == organizationsOsList.size()) {
            int objectCount = organizationsList.size();
            for (int i = 0; i < objectCount; i++) {
                Organization organizationsItem = organizationsList.get(i);
                Long cacheItemIndexorganizations = cache.get(organizationsItem);
                if (cacheItemIndexorganizations == null) {
                    cacheItemIndexorganizations = OrganizationRealmProxy2.insert(realm, organizationsItem, cache);
                }
                organizationsOsList.setRow(i, cacheItemIndexorganizations);
            }
        } else {
            organizationsOsList.removeAll();
            if (organizationsList != null) {
                for (Organization organizationsItem : organizationsList) {
                    Long cacheItemIndexorganizations = cache.get(organizationsItem);
                    if (cacheItemIndexorganizations == null) {
                        cacheItemIndexorganizations = OrganizationRealmProxy2.insert(realm, organizationsItem, cache);
                    }
                    organizationsOsList.addRow(cacheItemIndexorganizations);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Processes each object from the iterator with the same logic as insert, without returning
     * keys. A new row is created for every object that is neither cached nor already managed by
     * this realm.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends AssigneeOptions> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.getTable(AssigneeOptions.class);
        PotentialAssigneesColumnInfo columnInfo = (PotentialAssigneesColumnInfo) realm.schema.getColumnInfo(AssigneeOptions.class);
        AssigneeOptions object = null;
        while (objects.hasNext()) {
            object = objects.next();
            // Objects already handled, whether earlier in the iteration or during recursion, are
            // skipped, so duplicates are written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                // An object already in this realm is only recorded by its key, so links to it from
                // later objects reuse that row.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            OsList usersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.usersColumnIndex);
            RealmList<User2> usersList = object.realmGet$users();
            if (usersList != null && usersList.size() == usersOsList.size()) {
                int objectCount = usersList.size();
                for (int i = 0; i < objectCount; i++) {
                    User2 usersItem = usersList.get(i);
                    Long cacheItemIndexusers = cache.get(usersItem);
                    if (cacheItemIndexusers == null) {
                        cacheItemIndexusers = FiledMetaDataUserRealmProxy.insert(realm, usersItem, cache);
                    }
                    usersOsList.setRow(i, cacheItemIndexusers);
                }
            } else {
                usersOsList.removeAll();
                if (usersList != null) {
                    for (User2 usersItem : usersList) {
                        Long cacheItemIndexusers = cache.get(usersItem);
                        if (cacheItemIndexusers == null) {
                            cacheItemIndexusers = FiledMetaDataUserRealmProxy.insert(realm, usersItem, cache);
                        }
                        usersOsList.addRow(cacheItemIndexusers);
                    }
                }
            }

            OsList organizationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.organizationsColumnIndex);
            RealmList<Organization> organizationsList = object.realmGet$organizations();
            if (organizationsList != null && organizationsList.size() == organizationsOsList.size()) {
                int objectCount = organizationsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Organization organizationsItem = organizationsList.get(i);
                    Long cacheItemIndexorganizations = cache.get(organizationsItem);
                    if (cacheItemIndexorganizations == null) {
                        cacheItemIndexorganizations = OrganizationRealmProxy2.insert(realm, organizationsItem, cache);
                    }
                    organizationsOsList.setRow(i, cacheItemIndexorganizations);
                }
            } else {
                organizationsOsList.removeAll();
                if (organizationsList != null) {
                    for (Organization organizationsItem : organizationsList) {
                        Long cacheItemIndexorganizations = cache.get(organizationsItem);
                        if (cacheItemIndexorganizations == null) {
                            cacheItemIndexorganizations = OrganizationRealmProxy2.insert(realm, organizationsItem, cache);
                        }
                        organizationsOsList.addRow(cacheItemIndexorganizations);
                    }
                }
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // A deleted or closed object prints as "Invalid object" instead of throwing.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Only list sizes are printed. With 2 users and no organizations the result is
        // "PotentialAssignees =
        // proxy[{users:RealmList<FiledMetaDataUser>[2]},{organizations:RealmList<Organization>[0]}]".
        StringBuilder stringBuilder = new StringBuilder("PotentialAssignees = proxy[");
        {
            stringBuilder.append("{users:");
            stringBuilder.append("RealmList<FiledMetaDataUser>[").append(realmGet$users().size()).append("]");
        }
        stringBuilder.append("}");
        stringBuilder.append(",");
        {
            stringBuilder.append("{organizations:");
            stringBuilder.append("RealmList<Organization>[").append(realmGet$organizations().size()).append("]");
        }
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
