/*
 * Maps the DSSServerResponse model onto a Realm table row. A managed instance reads and writes its
 * four object links and its string primary key straight through the row held in proxyState, using
 * the column keys cached in DSSServerResponseColumnInfo. The static helpers move object graphs
 * between forms: copyOrUpdate turns an unmanaged graph into managed rows, matching on projectId
 * when update is set; the two insert methods write rows through native table calls and record
 * object keys; createDetachedCopy builds an unmanaged deep copy. Each helper threads an identity
 * cache through its recursion, so an object reached twice maps to one row or one copy.
 * copyOrUpdate fills the thread's object context before constructing a proxy and clears it
 * afterward, because realm$injectObjectContext reads its realm, row and column info from that
 * context.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.savedSearch.DSSServerResponse;
import com.oracle.aconex.data.documents.model.savedSearch.OrgWideSearches;
import com.oracle.aconex.data.documents.model.savedSearch.ProjectWideSearches;
import com.oracle.aconex.data.documents.model.savedSearch.StandardSearches;
import com.oracle.aconex.data.documents.model.savedSearch.UserSearches;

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

import support.ProxySupport;

/**
 * Subclasses the model so that code typed as DSSServerResponse can hold a row-backed instance;
 * every realmGet$/realmSet$ accessor of the model is overridden to go to the row.
 */
@SuppressWarnings("all")
public final class DSSServerResponseRealmProxy extends DSSServerResponse
        implements RealmObjectProxy {
    /**
     * Schema this class expects for its table: five properties, four object links and the
     * projectId string, built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this table, taken from the thread's object context on injection; every
     * accessor indexes the row with one of these fields.
     */
    public DSSServerResponseColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; afterwards it carries the realm, the bound
     * row and the construction flags that every accessor consults.
     */
    public ProxyState<DSSServerResponse> proxyState;

    static {
        // Four links to the saved search groups and the string primary key
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(5, "DSSServerResponse");
        builder.a("orgWideSearches", RealmFieldType.OBJECT, "OrgWideSearches");
        builder.a("projectWideSearches", RealmFieldType.OBJECT, "ProjectWideSearches");
        builder.a("standardSearches", RealmFieldType.OBJECT, "StandardSearches");
        builder.a("userSearches", RealmFieldType.OBJECT, "UserSearches");
        builder.b("projectId", RealmFieldType.STRING, true, false, false);
        expectedObjectSchemaInfo = builder.d();
    }

    /**
     * Ends the construction phase, so later link setters take the managed path and the projectId
     * setter throws.
     */
    public DSSServerResponseRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs its body at most once per proxy: a second call returns early, so an existing row
        // binding is never replaced by whatever the context holds later.
        if (proxyState != null) {
            return;
        }
        // The context must still be filled when this runs; copyOrUpdate sets it right before new
        // DSSServerResponseRealmProxy() and clears it right after, so reading it later would see
        // cleared state.
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (DSSServerResponseColumnInfo) realmThreadState.columnInfo;
        proxyState = new ProxyState<DSSServerResponse>(this);
        proxyState.realm = realmThreadState.realm;
        proxyState.row = realmThreadState.row;
        // These two values steer the under-construction branch of each link setter: whether
        // defaults are written at all and which fields to leave alone.
        proxyState.acceptDefaultValue = realmThreadState.acceptDefaultValue;
        proxyState.excludeFields = realmThreadState.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public OrgWideSearches realmGet$orgWideSearches() {
        // Validates the realm before the row is touched, so a read from a closed or unusable realm
        // fails here rather than inside the row.
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.orgWideSearchesIndex)) {
            return null;
        }
        return (OrgWideSearches) proxyState.realm.i(OrgWideSearches.class, proxyState.row.getLink(columnInfo.orgWideSearchesIndex), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$orgWideSearches(OrgWideSearches value) {
        Realm realm = (Realm) proxyState.realm;
        if (proxyState.underConstruction) {
            // During construction a default value is applied only when the context allowed
            // defaults and did not exclude this field; otherwise the call is silently ignored.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("orgWideSearches")) {
                return;
            }
            // An unmanaged value has no object key to link to, so it is replaced by the result of
            // realm.z before linking; a managed value is used as is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.z(value);
            }
            Row row = proxyState.row;
            // A null value clears the link instead of pointing it anywhere.
            if (value == null) {
                row.nullifyLink(columnInfo.orgWideSearchesIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // During construction the link is written through the table, passing the column, this
            // row's object key and the target's object key.
            row.getTable().G(columnInfo.orgWideSearchesIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            return;
        }
        // After construction no unmanaged value is converted: checkValidObject rejects a value
        // that is not a usable managed object of this realm, and only its object key is stored.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.orgWideSearchesIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.orgWideSearchesIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ProjectWideSearches realmGet$projectWideSearches() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.projectWideSearchesIndex)) {
            return null;
        }
        return (ProjectWideSearches) proxyState.realm.i(ProjectWideSearches.class, proxyState.row.getLink(columnInfo.projectWideSearchesIndex), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$projectWideSearches(ProjectWideSearches value) {
        Realm realm = (Realm) proxyState.realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // The exclusion check uses the property name, so it must match the name in the schema
            // builder above.
            if (proxyState.excludeFields.contains("projectWideSearches")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.z(value);
            }
            Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.projectWideSearchesIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().G(columnInfo.projectWideSearchesIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.projectWideSearchesIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.projectWideSearchesIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public StandardSearches realmGet$standardSearches() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.standardSearchesIndex)) {
            return null;
        }
        return (StandardSearches) proxyState.realm.i(StandardSearches.class, proxyState.row.getLink(columnInfo.standardSearchesIndex), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$standardSearches(StandardSearches value) {
        Realm realm = (Realm) proxyState.realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("standardSearches")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.z(value);
            }
            Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.standardSearchesIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().G(columnInfo.standardSearchesIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.standardSearchesIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.standardSearchesIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public UserSearches realmGet$userSearches() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.userSearchesIndex)) {
            return null;
        }
        return (UserSearches) proxyState.realm.i(UserSearches.class, proxyState.row.getLink(columnInfo.userSearchesIndex), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$userSearches(UserSearches value) {
        Realm realm = (Realm) proxyState.realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("userSearches")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.z(value);
            }
            Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.userSearchesIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().G(columnInfo.userSearchesIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.userSearchesIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.userSearchesIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$projectId() {
        proxyState.realm.checkIfValid();
        return (String) proxyState.row.getString(columnInfo.projectIdIndex);
    }

    @Override
    public void realmSet$projectId(String value) {
        if (proxyState.underConstruction) {
        } else {
            // Primary key
            throw ProxySupport.primaryKeyChangeError(proxyState.realm, "Primary key field 'projectId' cannot be changed after object was created.");
        }
    }

    /**
     * Column keys are looked up by property name in the given schema, so they stay correct
     * whatever order the schema lists its properties in.
     */
    public static DSSServerResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DSSServerResponseColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed instance for object. The cache maps each source object to its managed copy
     * for the whole call tree, so shared or cyclic references end up as one row; flags are
     * forwarded to every OsObjectBuilder.
     */
    public static DSSServerResponse copyOrUpdate(Realm realm, DSSServerResponseColumnInfo columnInfo, DSSServerResponse object, boolean update, HashMap cache, Set flags) {
        // An object already managed by a realm with the same canonical path is returned unchanged,
        // and one owned by a realm on another thread is rejected. Frozen objects skip this block
        // entirely and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A cache hit returns the copy made earlier in this call tree, which also ends recursion
        // when the graph loops back to this object.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (DSSServerResponse) cachedRealmObject;
        }

        DSSServerResponse realmObject = null;
        // canUpdate starts as update and drops to false when no row holds this key. For example,
        // with update true and projectId "P1" absent from the table, a new row is created instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DSSServerResponse.class);
            long pkColumnIndex = columnInfo.projectIdIndex;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$projectId();
            // A null key is searched with findFirstNull, since the string search needs a non-null
            // value.
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, (String) primaryKeyValue);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The proxy is bound to the found row through the context; the finally block
                    // clears the context even when construction fails, so the next proxy does not
                    // pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new DSSServerResponseRealmProxy();
                    // Cached before any child is copied, so a child linking back to this object
                    // resolves to this proxy instead of recursing.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            Table table = realm.getTable(DSSServerResponse.class);
            // Every value is gathered in one builder and written to the existing row together by
            // updateExistingTopLevelObject.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            OrgWideSearches orgWideSearchesObj = object.realmGet$orgWideSearches();
            RealmSchema schema = realm.schema;
            if (orgWideSearchesObj == null) {
                // A null link is written explicitly, so an old link on the existing row is cleared
                // rather than kept.
                builder.addNull(columnInfo.orgWideSearchesIndex);
            } else {
                OrgWideSearches cacheorgWideSearches = (OrgWideSearches) cache.get(orgWideSearchesObj);
                if (cacheorgWideSearches != null) {
                    builder.addObject(columnInfo.orgWideSearchesIndex, cacheorgWideSearches);
                } else {
                    // Uncached children are copied with update forced to true, whatever flag this
                    // call received; the create path below passes its own flag through instead.
                    builder.addObject(columnInfo.orgWideSearchesIndex, OrgWideSearchesRealmProxy.copyOrUpdate(realm, (OrgWideSearchesRealmProxy.OrgWideSearchesColumnInfo) schema.getColumnInfo(OrgWideSearches.class), orgWideSearchesObj, true, cache, flags));
                }
            }

            ProjectWideSearches projectWideSearchesObj = object.realmGet$projectWideSearches();
            if (projectWideSearchesObj == null) {
                builder.addNull(columnInfo.projectWideSearchesIndex);
            } else {
                ProjectWideSearches cacheprojectWideSearches = (ProjectWideSearches) cache.get(projectWideSearchesObj);
                if (cacheprojectWideSearches != null) {
                    builder.addObject(columnInfo.projectWideSearchesIndex, cacheprojectWideSearches);
                } else {
                    builder.addObject(columnInfo.projectWideSearchesIndex, ProjectWideSearchesRealmProxy.copyOrUpdate(realm, (ProjectWideSearchesRealmProxy.ProjectWideSearchesColumnInfo) schema.getColumnInfo(ProjectWideSearches.class), projectWideSearchesObj, true, cache, flags));
                }
            }

            StandardSearches standardSearchesObj = object.realmGet$standardSearches();
            if (standardSearchesObj == null) {
                builder.addNull(columnInfo.standardSearchesIndex);
            } else {
                StandardSearches cachestandardSearches = (StandardSearches) cache.get(standardSearchesObj);
                if (cachestandardSearches != null) {
                    builder.addObject(columnInfo.standardSearchesIndex, cachestandardSearches);
                } else {
                    builder.addObject(columnInfo.standardSearchesIndex, StandardSearchesRealmProxy.copyOrUpdate(realm, (StandardSearchesRealmProxy.StandardSearchesColumnInfo) schema.getColumnInfo(StandardSearches.class), standardSearchesObj, true, cache, flags));
                }
            }

            UserSearches userSearchesObj = object.realmGet$userSearches();
            if (userSearchesObj == null) {
                builder.addNull(columnInfo.userSearchesIndex);
            } else {
                UserSearches cacheuserSearches = (UserSearches) cache.get(userSearchesObj);
                if (cacheuserSearches != null) {
                    builder.addObject(columnInfo.userSearchesIndex, cacheuserSearches);
                } else {
                    builder.addObject(columnInfo.userSearchesIndex, UserSearchesRealmProxy.copyOrUpdate(realm, (UserSearchesRealmProxy.UserSearchesColumnInfo) schema.getColumnInfo(UserSearches.class), userSearchesObj, true, cache, flags));
                }
            }
            // The key is written with the same value it was looked up by, so the row keeps its
            // identity.
            builder.addString(columnInfo.projectIdIndex, object.realmGet$projectId());
            builder.updateExistingTopLevelObject();
            // Returns the proxy bound to the found row, which now reads the values just written.
            return realmObject;
        } else {
            cachedRealmObject = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject != null) {
                return (DSSServerResponse) cachedRealmObject;
            }
            // Create a new row with the primary key, then copy the links into it
            Table table = realm.getTable(DSSServerResponse.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // The new row is created holding only its primary key; the links are filled in
            // afterwards through the proxy's setters.
            builder.addString(columnInfo.projectIdIndex, object.realmGet$projectId());
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmSchema schema = realm.schema;
            // The context points at the new row with defaults off and no excluded fields, and it
            // is cleared as soon as the proxy is constructed.
            newObjectContext.set(realm, row, schema.getColumnInfo(DSSServerResponse.class), false, Collections.<String>emptyList());
            DSSServerResponseRealmProxy realmObjectCopy = new DSSServerResponseRealmProxy();
            newObjectContext.clear();
            // Cached before the links are copied, so a cycle back to this object reuses the new
            // row instead of creating another.
            cache.put(object, realmObjectCopy);

            OrgWideSearches orgWideSearchesObj = object.realmGet$orgWideSearches();
            OrgWideSearches cacheorgWideSearches;
            if (orgWideSearchesObj == null) {
                cacheorgWideSearches = null;
            } else {
                cacheorgWideSearches = (OrgWideSearches) cache.get(orgWideSearchesObj);
                if (cacheorgWideSearches == null) {
                    // Unlike the update path, the caller's update flag is passed on to the child
                    // copy.
                    cacheorgWideSearches = OrgWideSearchesRealmProxy.copyOrUpdate(realm, (OrgWideSearchesRealmProxy.OrgWideSearchesColumnInfo) schema.getColumnInfo(OrgWideSearches.class), orgWideSearchesObj, update, cache, flags);
                }
            }
            // The link goes through the proxy setter, which stores the object key of the managed
            // child, or clears the link when the child is null.
            realmObjectCopy.realmSet$orgWideSearches(cacheorgWideSearches);

            ProjectWideSearches projectWideSearchesObj = object.realmGet$projectWideSearches();
            ProjectWideSearches cacheprojectWideSearches;
            if (projectWideSearchesObj == null) {
                cacheprojectWideSearches = null;
            } else {
                cacheprojectWideSearches = (ProjectWideSearches) cache.get(projectWideSearchesObj);
                if (cacheprojectWideSearches == null) {
                    cacheprojectWideSearches = ProjectWideSearchesRealmProxy.copyOrUpdate(realm, (ProjectWideSearchesRealmProxy.ProjectWideSearchesColumnInfo) schema.getColumnInfo(ProjectWideSearches.class), projectWideSearchesObj, update, cache, flags);
                }
            }
            realmObjectCopy.realmSet$projectWideSearches(cacheprojectWideSearches);

            StandardSearches standardSearchesObj = object.realmGet$standardSearches();
            StandardSearches cachestandardSearches;
            if (standardSearchesObj == null) {
                cachestandardSearches = null;
            } else {
                cachestandardSearches = (StandardSearches) cache.get(standardSearchesObj);
                if (cachestandardSearches == null) {
                    cachestandardSearches = StandardSearchesRealmProxy.copyOrUpdate(realm, (StandardSearchesRealmProxy.StandardSearchesColumnInfo) schema.getColumnInfo(StandardSearches.class), standardSearchesObj, update, cache, flags);
                }
            }
            realmObjectCopy.realmSet$standardSearches(cachestandardSearches);

            UserSearches userSearchesObj = object.realmGet$userSearches();
            UserSearches cacheuserSearches;
            if (userSearchesObj == null) {
                cacheuserSearches = null;
            } else {
                UserSearches cachedUserSearches = (UserSearches) cache.get(userSearchesObj);
                // Same cache-then-copy lookup as the other links, written as a conditional
                // expression.
                cacheuserSearches = cachedUserSearches != null ? cachedUserSearches
                        : UserSearchesRealmProxy.copyOrUpdate(realm, (UserSearchesRealmProxy.UserSearchesColumnInfo) schema.getColumnInfo(UserSearches.class), userSearchesObj, update, cache, flags);
            }
            realmObjectCopy.realmSet$userSearches(cacheuserSearches);
            // Returns the proxy for the new row with all four links set.
            return realmObjectCopy;
        }
    }

    /**
     * Writes object to its row through native table calls without building proxies and returns
     * that row's object key. An object already managed by a realm with the same path is not
     * written and just reports its own key. A row with the same projectId is reused and its links
     * overwritten; otherwise a row is created with the key.
     */
    public static long insert(Realm realm, DSSServerResponse object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(DSSServerResponse.class);
        long tableNativePtr = table.a_5;
        DSSServerResponseColumnInfo columnInfo = (DSSServerResponseColumnInfo) realm.schema.getColumnInfo(DSSServerResponse.class);
        long pkColumnIndex = columnInfo.projectIdIndex;
        String primaryKeyValue = object.realmGet$projectId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            // A null key is searched with the null search, so a row whose key is null is reused
            // rather than duplicated.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Here the cache maps source objects to row keys stored as Long, not to managed objects as
        // in copyOrUpdate. The entry is made before the children are written, so a back-reference
        // finds this row.
        cache.put(object, rowIndex);

        OrgWideSearches orgWideSearchesObj = object.realmGet$orgWideSearches();
        if (orgWideSearchesObj != null) {
            Long cacheorgWideSearches = (Long) cache.get(orgWideSearchesObj);
            // An uncached child is inserted recursively and its returned key is used; a cached one
            // reuses the key recorded earlier.
            if (cacheorgWideSearches == null) {
                cacheorgWideSearches = OrgWideSearchesRealmProxy.insert(realm, orgWideSearchesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.orgWideSearchesIndex, rowIndex, cacheorgWideSearches, false);
        } else {
            // A null link is cleared explicitly, so a reused row does not keep a link from its
            // earlier contents. For example, if row "P1" linked some OrgWideSearches and the new
            // object has none, the link is removed.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.orgWideSearchesIndex, rowIndex);
        }

        ProjectWideSearches projectWideSearchesObj = object.realmGet$projectWideSearches();
        if (projectWideSearchesObj != null) {
            Long cacheprojectWideSearches = (Long) cache.get(projectWideSearchesObj);
            if (cacheprojectWideSearches == null) {
                cacheprojectWideSearches = ProjectWideSearchesRealmProxy.insert(realm, projectWideSearchesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.projectWideSearchesIndex, rowIndex, cacheprojectWideSearches, false);
        } else {
            // Cleared for the same reason as orgWideSearches when the source has no
            // projectWideSearches.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.projectWideSearchesIndex, rowIndex);
        }

        StandardSearches standardSearchesObj = object.realmGet$standardSearches();
        if (standardSearchesObj != null) {
            Long cachestandardSearches = (Long) cache.get(standardSearchesObj);
            if (cachestandardSearches == null) {
                cachestandardSearches = StandardSearchesRealmProxy.insert(realm, standardSearchesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.standardSearchesIndex, rowIndex, cachestandardSearches, false);
        } else {
            // Cleared when the source has no standardSearches, so a reused row keeps no stale
            // link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.standardSearchesIndex, rowIndex);
        }

        UserSearches userSearchesObj = object.realmGet$userSearches();
        if (userSearchesObj != null) {
            Long cacheuserSearches = (Long) cache.get(userSearchesObj);
            if (cacheuserSearches == null) {
                cacheuserSearches = UserSearchesRealmProxy.insert(realm, userSearchesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userSearchesIndex, rowIndex, cacheuserSearches, false);
        } else {
            // Cleared when the source has no userSearches.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userSearchesIndex, rowIndex);
        }
        // Returns the key of the written row, which callers above this one store in their own
        // cache under this object.
        return rowIndex;
    }

    /**
     * Batch form of insert: it resolves the table and column keys once, then writes each object
     * the same way, without returning keys.
     */
    public static void insert(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.getTable(DSSServerResponse.class);
        long tableNativePtr = table.a_5;
        DSSServerResponseColumnInfo columnInfo = (DSSServerResponseColumnInfo) realm.schema.getColumnInfo(DSSServerResponse.class);
        long pkColumnIndex = columnInfo.projectIdIndex;
        DSSServerResponse object = null;
        while (objects.hasNext()) {
            object = (DSSServerResponse) objects.next();
            // Objects already in the cache were written earlier in this batch or as someone's
            // child, so they are skipped; an object repeated in the iterator is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object of the same realm path is not written; only its key is recorded, so
            // later links to it resolve.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getObjectKey());
                continue;
            }
            String primaryKeyValue = object.realmGet$projectId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Recorded before the links are written, for the same back-reference reason as in the
            // single insert.
            cache.put(object, rowIndex);

            OrgWideSearches orgWideSearchesObj = object.realmGet$orgWideSearches();
            if (orgWideSearchesObj != null) {
                Long cacheorgWideSearches = (Long) cache.get(orgWideSearchesObj);
                if (cacheorgWideSearches == null) {
                    cacheorgWideSearches = OrgWideSearchesRealmProxy.insert(realm, orgWideSearchesObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.orgWideSearchesIndex, rowIndex, cacheorgWideSearches, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.orgWideSearchesIndex, rowIndex);
            }

            ProjectWideSearches projectWideSearchesObj = object.realmGet$projectWideSearches();
            if (projectWideSearchesObj != null) {
                Long cacheprojectWideSearches = (Long) cache.get(projectWideSearchesObj);
                if (cacheprojectWideSearches == null) {
                    cacheprojectWideSearches = ProjectWideSearchesRealmProxy.insert(realm, projectWideSearchesObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.projectWideSearchesIndex, rowIndex, cacheprojectWideSearches, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.projectWideSearchesIndex, rowIndex);
            }

            StandardSearches standardSearchesObj = object.realmGet$standardSearches();
            if (standardSearchesObj != null) {
                Long cachestandardSearches = (Long) cache.get(standardSearchesObj);
                if (cachestandardSearches == null) {
                    cachestandardSearches = StandardSearchesRealmProxy.insert(realm, standardSearchesObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.standardSearchesIndex, rowIndex, cachestandardSearches, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.standardSearchesIndex, rowIndex);
            }

            UserSearches userSearchesObj = object.realmGet$userSearches();
            if (userSearchesObj != null) {
                Long cacheuserSearches = (Long) cache.get(userSearchesObj);
                if (cacheuserSearches == null) {
                    cacheuserSearches = UserSearchesRealmProxy.insert(realm, userSearchesObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userSearchesIndex, rowIndex, cacheuserSearches, false);
            } else {
                // The four link blocks in the loop match the single insert: a cached key is
                // reused, an uncached child is inserted, and a null link is cleared.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userSearchesIndex, rowIndex);
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid returns the fixed text instead of touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DSSServerResponse = proxy[");
        stringBuilder.append("{orgWideSearches:");
        stringBuilder.append(realmGet$orgWideSearches() != null ? "OrgWideSearches" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectWideSearches:");
        stringBuilder.append(realmGet$projectWideSearches() != null ? "ProjectWideSearches" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{standardSearches:");
        stringBuilder.append(realmGet$standardSearches() != null ? "StandardSearches" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userSearches:");
        stringBuilder.append(realmGet$userSearches() != null ? "UserSearches" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectId:");
        // The getter is called twice, once for the null test and once for the value.
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its halves. For example, key 4294967297
        // (high half 1, low half 1) gives 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires the exact same class, so a proxy never equals a plain unmanaged
        // DSSServerResponse.
        if (this.getClass() != o.getClass()) return false;
        DSSServerResponseRealmProxy aDSSServerResponse = (DSSServerResponseRealmProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aDSSServerResponse.proxyState.realm;
        String path1 = realm.configuration.canonicalPath;
        String path2 = otherRealm.configuration.canonicalPath;
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different snapshot versions compare unequal, even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName  = proxyState.row.getTable().getName();
        String otherTableName  = aDSSServerResponse.proxyState.row.getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.row.getObjectKey() != aDSSServerResponse.proxyState.row.getObjectKey()) return false;

        return true;
    }

    /**
     * Holds one column key per property of DSSServerResponse, filled from the schema by property
     * name.
     */
    public static final class DSSServerResponseColumnInfo extends ColumnInfo {

        public long orgWideSearchesIndex;
        public long projectWideSearchesIndex;
        public long standardSearchesIndex;
        public long userSearchesIndex;
        public long projectIdIndex;

        public DSSServerResponseColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 5 matches the five properties registered below.
            super(5, true);

            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DSSServerResponse");
            // The two name arguments are identical for every property in this class.
            this.orgWideSearchesIndex = addColumnDetails("orgWideSearches", "orgWideSearches", objectSchemaInfo);
            this.projectWideSearchesIndex = addColumnDetails("projectWideSearches", "projectWideSearches", objectSchemaInfo);
            this.standardSearchesIndex = addColumnDetails("standardSearches", "standardSearches", objectSchemaInfo);
            this.userSearchesIndex = addColumnDetails("userSearches", "userSearches", objectSchemaInfo);
            this.projectIdIndex = addColumnDetails("projectId", "projectId", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo original, ColumnInfo destination) {
            final DSSServerResponseColumnInfo src = (DSSServerResponseColumnInfo) original;
            final DSSServerResponseColumnInfo dst = (DSSServerResponseColumnInfo) destination;
            dst.orgWideSearchesIndex = src.orgWideSearchesIndex;
            dst.projectWideSearchesIndex = src.projectWideSearchesIndex;
            dst.standardSearchesIndex = src.standardSearchesIndex;
            dst.userSearchesIndex = src.userSearchesIndex;
            dst.projectIdIndex = src.projectIdIndex;
        }
    }

    @SuppressWarnings("cast")
    public static DSSServerResponse createDetachedCopy(DSSServerResponse realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        DSSServerResponse unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DSSServerResponse();
            // Cached before the links are copied, so a cycle back to this object returns this
            // copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedObject.minDepth <= 0) {
                // A copy already made at depth 0 is complete and is returned as is.
                return (DSSServerResponse)cachedObject.object;
            }
            unmanagedObject = (DSSServerResponse)cachedObject.object;
            // A copy first made deeper down, for example at depth 1 through another object's link,
            // is refilled here at depth 0 so its links are copied from this shallower depth.
            cachedObject.minDepth = 0;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;

        // Deep copy of orgWideSearches
        unmanagedObject.realmSet$orgWideSearches(OrgWideSearchesRealmProxy.createDetachedCopy(realmObject.realmGet$orgWideSearches(), 1, cache));

        // Deep copy of projectWideSearches
        unmanagedObject.realmSet$projectWideSearches(ProjectWideSearchesRealmProxy.createDetachedCopy(realmObject.realmGet$projectWideSearches(), 1, cache));

        // Deep copy of standardSearches
        unmanagedObject.realmSet$standardSearches(StandardSearchesRealmProxy.createDetachedCopy(realmObject.realmGet$standardSearches(), 1, cache));

        // Deep copy of userSearches
        unmanagedObject.realmSet$userSearches(UserSearchesRealmProxy.createDetachedCopy(realmObject.realmGet$userSearches(), 1, cache));
        // The key is copied last; on a plain model instance this is the model's own setter, not
        // the proxy setter that throws after construction.
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());

        return unmanagedObject;
    }
}
