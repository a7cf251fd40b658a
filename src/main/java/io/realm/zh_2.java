/*
 * Binds the IssueSummaryResponse model to a Realm table of eight columns: a ByStatus link, five
 * link lists, and the strings projectId and areaId, with areaId used for every key lookup. Z
 * copies an object graph into a realm as proxies, b0 builds a detached copy of a managed one, and
 * c0 and d0 write rows through native table calls. Each threads one HashMap through its recursion,
 * so an object met twice maps to one result and cycles end. Instances reach their row through b
 * and the column keys a_5, which L() fills from the thread-local BaseRealm.m context.
 */
package io.realm;

import com.oracle.aconex.data.issues.issuesmodel.IssueListingSource;
import com.oracle.aconex.data.issues.issuesmodel.IssueListings;
import com.oracle.aconex.data.issues.issuesmodel.stats.ByIssueTypes;
import com.oracle.aconex.data.issues.issuesmodel.stats.ByStatus;
import com.oracle.aconex.data.issues.issuesmodel.stats.ByUsers;
import com.oracle.aconex.data.issues.issuesmodel.stats.IssueSummaryResponse;

import app.error.DocumentHelper;
import builders.BuilderLists;
import lists.OsListAppender;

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
 * Subclassing the model lets a proxy stand wherever an IssueSummaryResponse is expected. Every
 * realmGet$ and realmSet$ override replaces the inherited field access with reads and writes on
 * the row held in b.
 */
public final class zh_2 extends IssueSummaryResponse implements RealmObjectProxy {
    /**
     * Schema for the IssueSummaryResponse class, built once in the static block below. Its
     * property count of eight must stay in step with the count given to the builder and to the a_2
     * constructor.
     */
    public static final OsObjectSchemaInfo m;
    /**
     * Column keys for this proxy's row, taken from the thread-local context in L(). Every accessor
     * indexes into it, so it is null, and the accessors cannot work, until L() has run.
     */
    public zh_2.a_2 a_5;
    /**
     * Realm, row and construction flags of this proxy. L() takes a null value here as its sign
     * that setup has not yet happened, and u() hands it out unchanged.
     */
    public ProxyState<IssueSummaryResponse> b;
    /**
     * Lazily built list wrappers, one per link-list column: c, d, e, f and j hold byOrgUsers,
     * byUsers, byIssueTypes, source and listedIn. The letter e here is the byIssueTypes list,
     * while a_5.e is the byStatus column key.
     */
    public RealmList<ByUsers> c;
    public RealmList<ByUsers> d;
    public RealmList<ByIssueTypes> e;
    public RealmList<IssueListingSource> f;
    public RealmList<IssueListings> j;

    static {
        // The count 8 covers every property added below: six link properties through a(...) and
        // two string properties through b(...).
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(8, "IssueSummaryResponse");
        builder.a("byStatus", RealmFieldType.OBJECT, "ByStatus");
        // One LIST type serves all five list properties. The third argument of each call names the
        // linked class, so byOrgUsers and byUsers both point at ByUsers rows.
        RealmFieldType listType = RealmFieldType.LIST;
        builder.a("byOrgUsers", listType, "ByUsers");
        builder.a("byUsers", listType, "ByUsers");
        builder.a("byIssueTypes", listType, "ByIssueTypes");
        builder.a("source", listType, "IssueListingSource");
        builder.a("listedIn", listType, "IssueListings");
        RealmFieldType stringType = RealmFieldType.STRING;
        // The two string properties differ only in their first boolean, which is true for areaId.
        // areaId is also the column that Z, c0 and d0 search by value to find an existing row.
        builder.b("projectId", stringType, false, false, false);
        builder.b("areaId", stringType, true, false, false);
        // The finished schema is stored in the static field once, at class load, before any
        // instance or static method can run.
        m = builder.d();
    }

    public zh_2() {
        b.c();
    }

    /**
     * Copies an object into the realm; with update set, an existing row with the same areaId is overwritten.
     */
    public static IssueSummaryResponse Z(Realm realm, zh_2.a_2 columnInfo, IssueSummaryResponse object, boolean update,
            HashMap cache, Set flags) {
        // An unfrozen proxy may already live in a realm and is checked below. Frozen objects and
        // plain model objects always go on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                // Two realms whose b fields differ are treated as belonging to different threads.
                // The copy is then refused with an exception rather than mixing objects across
                // them.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and the same c.c string mean the object already belongs to this
                // realm. It is returned as it is, and nothing is written or cached.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        // The thread-local context carries the row and column info to a proxy being constructed.
        // L() reads the same thread-local.
        ThreadLocal objectContextHolder = BaseRealm.m;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // The cache maps each source object to the copy made for it. When a graph reaches one
        // object twice, or in a cycle, this yields a single copy and stops the recursion.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (IssueSummaryResponse) cachedRealmObject;
        }
        boolean updateExisting;
        zh_2 existingObject;
        // Only with update set is an existing row searched for, by the areaId value in column l.
        // Without update, a new row is always built further down.
        if (update) {
            Table table = realm.W(IssueSummaryResponse.class);
            long pkColumnKey = columnInfo.l;
            String primaryKeyValue = object.realmGet$areaId();
            long rowKey;
            // A null areaId goes to the null search and any other value to the string search. Both
            // return -1 when no row matches.
            if (primaryKeyValue == null) {
                rowKey = table.h(pkColumnKey);
            } else {
                rowKey = table.i(pkColumnKey, primaryKeyValue);
            }
            if (rowKey != -1L) {
                try {
                    // The realm, the found row and the column info are handed to the thread-local
                    // context just before the proxy is constructed. a() sits in the finally block,
                    // so it runs even when construction throws.
                    objectContext.b(realm, table.t(rowKey), columnInfo, false, Collections.emptyList());
                    existingObject = new zh_2();
                    // The new proxy is cached before any linked object is copied. A linked object
                    // that points back at this one then resolves to this proxy instead of
                    // recursing again.
                    cache.put(object, existingObject);
                } finally {
                    objectContext.a();
                }
                // updateExisting is true only when update was requested and a row with this areaId
                // exists. Every other case falls through to building a new row.
                updateExisting = update;
            } else {
                updateExisting = false;
                existingObject = null;
            }
        } else {
            updateExisting = update;
            existingObject = null;
        }
        IssueSummaryResponse realmObject;
        // Existing-row path: every column, all five lists included, is queued on one
        // OsObjectBuilder from the source object. The found row's values are therefore replaced
        // column by column, not merged with the new ones.
        if (updateExisting) {
            Table table = realm.W(IssueSummaryResponse.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // A null link and a non-null link go through different builder calls, p and q. A
            // non-null ByStatus is first swapped for its cached copy or for a fresh copy.
            ByStatus byStatus = object.realmGet$byStatus();
            RealmSchema schema = realm.n;
            if (byStatus == null) {
                builder.p(columnInfo.e);
            } else {
                ByStatus cachedByStatus = (ByStatus) cache.get(byStatus);
                long byStatusColumn = columnInfo.e;
                if (cachedByStatus != null) {
                    builder.q(byStatusColumn, cachedByStatus);
                } else {
                    // ByStatus copies take no update flag, unlike the ByUsers copies below, which
                    // pass true on this path.
                    builder.q(byStatusColumn, vh_2.Z(realm, (vh_2.a_2) schema.e(ByStatus.class), byStatus, cache, flags));
                }
            }
            // Each list is rebuilt in source order. A cached copy is reused; otherwise the item is
            // copied with update forced to true, so the ByUsers copy also runs with update set.
            RealmList byOrgUsersList = object.realmGet$byOrgUsers();
            if (byOrgUsersList != null) {
                RealmList byOrgUsersCopy = new RealmList<>();
                for (int i = 0; i < byOrgUsersList.size(); i++) {
                    ByUsers item = (ByUsers) byOrgUsersList.get(i);
                    ByUsers cachedItem = (ByUsers) cache.get(item);
                    if (cachedItem != null) {
                        byOrgUsersCopy.add(cachedItem);
                    } else {
                        byOrgUsersCopy.add(xh_2.Z(realm, (xh_2.a_2) schema.e(ByUsers.class), item, true, cache, flags));
                    }
                }
                builder.s(columnInfo.f, byOrgUsersCopy);
            } else {
                // A null source list does not skip the column. BuilderLists.addEmptyList is called
                // with the same column key instead.
                BuilderLists.addEmptyList(builder, columnInfo.f);
            }
            RealmList byUsersList = object.realmGet$byUsers();
            if (byUsersList != null) {
                RealmList byUsersCopy = new RealmList<>();
                for (int i = 0; i < byUsersList.size(); i++) {
                    ByUsers item = (ByUsers) byUsersList.get(i);
                    ByUsers cachedItem = (ByUsers) cache.get(item);
                    if (cachedItem != null) {
                        byUsersCopy.add(cachedItem);
                    } else {
                        byUsersCopy.add(xh_2.Z(realm, (xh_2.a_2) schema.e(ByUsers.class), item, true, cache, flags));
                    }
                }
                builder.s(columnInfo.g, byUsersCopy);
            } else {
                BuilderLists.addEmptyList(builder, columnInfo.g);
            }
            // ByIssueTypes, IssueListingSource and IssueListings items are copied without an
            // update flag. The cache lookup and fallback are otherwise the same as for the ByUsers
            // lists.
            RealmList byIssueTypesList = object.realmGet$byIssueTypes();
            if (byIssueTypesList != null) {
                RealmList byIssueTypesCopy = new RealmList<>();
                for (int i = 0; i < byIssueTypesList.size(); i++) {
                    ByIssueTypes item = (ByIssueTypes) byIssueTypesList.get(i);
                    ByIssueTypes cachedItem = (ByIssueTypes) cache.get(item);
                    if (cachedItem == null) {
                        cachedItem = th_2.Z(realm, (th_2.a_2) schema.e(ByIssueTypes.class), item, cache, flags);
                    }
                    byIssueTypesCopy.add(cachedItem);
                }
                builder.s(columnInfo.h, byIssueTypesCopy);
            } else {
                BuilderLists.addEmptyList(builder, columnInfo.h);
            }
            RealmList sourceList = object.realmGet$source();
            if (sourceList != null) {
                RealmList sourceCopy = new RealmList<>();
                for (int i = 0; i < sourceList.size(); i++) {
                    IssueListingSource item = (IssueListingSource) sourceList.get(i);
                    IssueListingSource cachedItem = (IssueListingSource) cache.get(item);
                    if (cachedItem == null) {
                        cachedItem = pg_2.Z(realm, (pg_2.a_2) schema.e(IssueListingSource.class), item, cache, flags);
                    }
                    sourceCopy.add(cachedItem);
                }
                builder.s(columnInfo.i, sourceCopy);
            } else {
                BuilderLists.addEmptyList(builder, columnInfo.i);
            }
            // For listedIn, a null source list becomes a fresh empty RealmList. It is passed to
            // the same s call, so both cases share the final write.
            RealmList listedInList = object.realmGet$listedIn();
            RealmList listedInCopy;
            long listedInColumn;
            if (listedInList != null) {
                listedInCopy = new RealmList<>();
                for (int i = 0; i < listedInList.size(); i++) {
                    IssueListings item = (IssueListings) listedInList.get(i);
                    IssueListings cachedItem = (IssueListings) cache.get(item);
                    if (cachedItem == null) {
                        cachedItem = rg_2.Z(realm, (rg_2.a_2) schema.e(IssueListings.class), item, cache, flags);
                    }
                    listedInCopy.add(cachedItem);
                }
                listedInColumn = columnInfo.j;
            } else {
                listedInColumn = columnInfo.j;
                listedInCopy = new RealmList<>();
            }
            builder.s(listedInColumn, listedInCopy);
            // areaId is written again with the same value the row was found by, so the key column
            // keeps its value. projectId may be null.
            builder.t(columnInfo.k, object.realmGet$projectId());
            builder.t(columnInfo.l, object.realmGet$areaId());
            builder.y();
            // The caller gets the proxy that was built for the found row above.
            realmObject = existingObject;
        } else {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
            if (cachedProxy != null) {
                realmObject = (IssueSummaryResponse) cachedProxy;
            } else {
                Table table = realm.W(IssueSummaryResponse.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                // New-row path: only the two strings go through the builder. Link columns are set
                // afterwards through the new proxy's setters, once its row exists.
                builder.t(columnInfo.k, object.realmGet$projectId());
                builder.t(columnInfo.l, object.realmGet$areaId());
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
                RealmSchema schema = realm.n;
                // Column info is fetched from the schema here instead of using the columnInfo
                // parameter. The context then carries the new row into the proxy constructed next.
                rowContext.b(realm, row, schema.e(IssueSummaryResponse.class), false, Collections.emptyList());
                zh_2 realmObjectCopy = new zh_2();
                rowContext.a();
                // The copy is cached before the links are followed, for the same cycle-breaking
                // reason as in the update path.
                cache.put(object, realmObjectCopy);
                // ByStatus is resolved through the cache first and by copying second. The result,
                // null included, is handed to the new proxy's setter.
                ByStatus byStatus = object.realmGet$byStatus();
                ByStatus byStatusCopy;
                if (byStatus == null) {
                    byStatusCopy = null;
                } else {
                    ByStatus cachedByStatus = (ByStatus) cache.get(byStatus);
                    byStatusCopy = cachedByStatus != null ? cachedByStatus
                            : vh_2.Z(realm, (vh_2.a_2) schema.e(ByStatus.class), byStatus, cache, flags);
                }
                realmObjectCopy.realmSet$byStatus(byStatusCopy);
                RealmList byOrgUsersList = object.realmGet$byOrgUsers();
                if (byOrgUsersList != null) {
                    RealmList<ByUsers> targetList = realmObjectCopy.realmGet$byOrgUsers();
                    // The new row's list is cleared before filling, so after the loop it holds
                    // exactly the source items, in source order.
                    targetList.clear();
                    for (int i = 0; i < byOrgUsersList.size(); i++) {
                        ByUsers item = (ByUsers) byOrgUsersList.get(i);
                        ByUsers cachedItem = (ByUsers) cache.get(item);
                        if (cachedItem != null) {
                            targetList.add(cachedItem);
                        } else {
                            // Here the caller's update flag is passed on. It can be true when
                            // update was asked for but no row with this areaId existed.
                            targetList.add(xh_2.Z(realm, (xh_2.a_2) schema.e(ByUsers.class), item, update, cache, flags));
                        }
                    }
                }
                RealmList byUsersList = object.realmGet$byUsers();
                if (byUsersList != null) {
                    RealmList<ByUsers> targetList = realmObjectCopy.realmGet$byUsers();
                    targetList.clear();
                    for (int i = 0; i < byUsersList.size(); i++) {
                        ByUsers item = (ByUsers) byUsersList.get(i);
                        ByUsers cachedItem = (ByUsers) cache.get(item);
                        if (cachedItem != null) {
                            targetList.add(cachedItem);
                        } else {
                            targetList.add(xh_2.Z(realm, (xh_2.a_2) schema.e(ByUsers.class), item, update, cache, flags));
                        }
                    }
                }
                // The remaining three lists follow the same cache-then-copy pattern, with no
                // update flag for their item types.
                RealmList byIssueTypesList = object.realmGet$byIssueTypes();
                if (byIssueTypesList != null) {
                    RealmList<ByIssueTypes> targetList = realmObjectCopy.realmGet$byIssueTypes();
                    targetList.clear();
                    for (int i = 0; i < byIssueTypesList.size(); i++) {
                        ByIssueTypes item = (ByIssueTypes) byIssueTypesList.get(i);
                        ByIssueTypes cachedItem = (ByIssueTypes) cache.get(item);
                        if (cachedItem == null) {
                            cachedItem = th_2.Z(realm, (th_2.a_2) schema.e(ByIssueTypes.class), item, cache, flags);
                        }
                        targetList.add(cachedItem);
                    }
                }
                RealmList sourceList = object.realmGet$source();
                if (sourceList != null) {
                    RealmList<IssueListingSource> targetList = realmObjectCopy.realmGet$source();
                    targetList.clear();
                    for (int i = 0; i < sourceList.size(); i++) {
                        IssueListingSource item = (IssueListingSource) sourceList.get(i);
                        IssueListingSource cachedItem = (IssueListingSource) cache.get(item);
                        if (cachedItem == null) {
                            cachedItem = pg_2.Z(realm, (pg_2.a_2) schema.e(IssueListingSource.class), item, cache, flags);
                        }
                        targetList.add(cachedItem);
                    }
                }
                RealmList listedInList = object.realmGet$listedIn();
                if (listedInList != null) {
                    RealmList<IssueListings> targetList = realmObjectCopy.realmGet$listedIn();
                    targetList.clear();
                    for (int i = 0; i < listedInList.size(); i++) {
                        IssueListings item = (IssueListings) listedInList.get(i);
                        IssueListings cachedItem = (IssueListings) cache.get(item);
                        targetList.add(cachedItem != null ? cachedItem
                                : rg_2.Z(realm, (rg_2.a_2) schema.e(IssueListings.class), item, cache, flags));
                    }
                }
                realmObject = realmObjectCopy;
            }
        }
        // Every path returns a proxy: the input itself, a cached copy, the proxy for the found
        // row, or the proxy for the new row.
        return realmObject;
    }

    /**
     * Resolves this class's column keys from the given schema info. The result is the a_2 instance
     * that Z and the accessors index into.
     */
    public static zh_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new zh_2.a_2(schemaInfo);
    }

    /**
     * Builds an unmanaged copy of the object; linked objects are copied one level deeper.
     */
    public static IssueSummaryResponse b0(IssueSummaryResponse realmObject, HashMap cache) {
        // A null input gives null, which lets callers pass a possibly empty link straight through.
        if (realmObject == null) {
            return null;
        }
        // Entries in this cache are CacheData pairs: field a holds the depth at which the copy was
        // made and field b holds the copy itself.
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        int index = 0;
        IssueSummaryResponse unmanagedObject;
        // First visit: the empty copy is registered at depth 0 before any field is filled, so a
        // cycle back to this object reuses it.
        if (cachedObject == null) {
            unmanagedObject = new IssueSummaryResponse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
        } else {
            int cachedDepth = cachedObject.a;
            RealmModel cachedCopy = cachedObject.b;
            // A stored depth of 0 or less means the copy was already filled from this level, so it
            // is returned as it is. A positive depth, such as 1 from an earlier visit as another
            // object's child, means the same instance is refilled here and its entry is lowered to
            // 0.
            if (cachedDepth <= 0) {
                return (IssueSummaryResponse) cachedCopy;
            }
            unmanagedObject = (IssueSummaryResponse) cachedCopy;
            cachedObject.a = 0;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        // Linked objects are copied at depth 1, one level below this object, through the same
        // cache.
        unmanagedObject.realmSet$byStatus(vh_2.b0(realmObject.realmGet$byStatus(), 1, cache));
        RealmList managedByOrgUsers = realmObject.realmGet$byOrgUsers();
        // A new unmanaged list is attached to the copy first and then filled, so the copy never
        // shares a list object with the managed one.
        RealmList<ByUsers> unmanagedByOrgUsers = new RealmList<>();
        unmanagedObject.realmSet$byOrgUsers(unmanagedByOrgUsers);
        // Managed lists are read without a null check, and each size is read once before its loop.
        int byOrgUsersSize = managedByOrgUsers.size();
        for (int i = 0; i < byOrgUsersSize; i++) {
            unmanagedByOrgUsers.add(xh_2.b0((ByUsers) managedByOrgUsers.get(i), 1, cache));
        }
        RealmList managedByUsers = realmObject.realmGet$byUsers();
        RealmList<ByUsers> unmanagedByUsers = new RealmList<>();
        unmanagedObject.realmSet$byUsers(unmanagedByUsers);
        int byUsersSize = managedByUsers.size();
        for (int i = 0; i < byUsersSize; i++) {
            unmanagedByUsers.add(xh_2.b0((ByUsers) managedByUsers.get(i), 1, cache));
        }
        RealmList managedByIssueTypes = realmObject.realmGet$byIssueTypes();
        RealmList<ByIssueTypes> unmanagedByIssueTypes = new RealmList<>();
        unmanagedObject.realmSet$byIssueTypes(unmanagedByIssueTypes);
        int byIssueTypesSize = managedByIssueTypes.size();
        for (int i = 0; i < byIssueTypesSize; i++) {
            unmanagedByIssueTypes.add(th_2.b0((ByIssueTypes) managedByIssueTypes.get(i), 1, cache));
        }
        RealmList managedSource = realmObject.realmGet$source();
        RealmList<IssueListingSource> unmanagedSource = new RealmList<>();
        unmanagedObject.realmSet$source(unmanagedSource);
        int sourceSize = managedSource.size();
        for (int i = 0; i < sourceSize; i++) {
            unmanagedSource.add(pg_2.b0((IssueListingSource) managedSource.get(i), 1, cache));
        }
        RealmList managedListedIn = realmObject.realmGet$listedIn();
        RealmList<IssueListings> unmanagedListedIn = new RealmList<>();
        unmanagedObject.realmSet$listedIn(unmanagedListedIn);
        int listedInSize = managedListedIn.size();
        // This loop uses the index declared at the top. It starts at 0, so it visits the same
        // positions as the other loops.
        for (; index < listedInSize; index++) {
            unmanagedListedIn.add(rg_2.b0((IssueListings) managedListedIn.get(index), 1, cache));
        }
        // The two strings are copied by reference, which is enough because Java strings are
        // immutable.
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
        unmanagedObject.realmSet$areaId(realmObject.realmGet$areaId());
        return unmanagedObject;
    }

    /**
     * Writes the object into its table, creating the row for its areaId if needed, and returns the row key.
     */
    public static long c0(Realm realm, IssueSummaryResponse object, HashMap cache) {
        // An unfrozen proxy of this same realm is not rewritten. Its existing row key is returned
        // instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        // Table and column info come from the realm's schema, so callers pass no column info to
        // this method.
        Table table = realm.W(IssueSummaryResponse.class);
        long tableNativePtr = table.a_5;
        zh_2.a_2 columnInfo = (zh_2.a_2) realm.n.e(IssueSummaryResponse.class);
        long pkColumnKey = columnInfo.l;
        String primaryKeyValue = object.realmGet$areaId();
        long foundKey;
        // Lookup by areaId works as in Z: null goes to the null search, any other value goes to
        // the string search, and -1 means no match.
        if (primaryKeyValue == null) {
            foundKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A missing row is created with its primary key already set, which is why areaId is never
        // written below. For example, an areaId of A-7 that is not yet present gives -1 and a new
        // row keyed A-7, while a present one reuses its key.
        long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue) : foundKey;
        // Unlike in Z, the cache values here are Long row keys, and every lookup below casts to
        // Long. A cache holding proxies from Z would fail those casts.
        cache.put(object, objKey);
        ByStatus byStatus = object.realmGet$byStatus();
        if (byStatus != null) {
            // A cached key means ByStatus was already written in this pass. Otherwise it is
            // written now to obtain its key.
            Long cachedKey = (Long) cache.get(byStatus);
            Long byStatusKey = cachedKey == null ? Long.valueOf(vh_2.c0(realm, byStatus, cache)) : cachedKey;
            Table.nativeSetLink(tableNativePtr, columnInfo.e, objKey, byStatusKey, false);
        } else {
            // A null ByStatus removes any link the found row had, so a rewrite never leaves a
            // stale status.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.e, objKey);
        }
        // Each list column is reached through a new OsList on the row that was just found or
        // created.
        OsList byOrgUsersOsList = new OsList(table.t(objKey), columnInfo.f);
        RealmList byOrgUsersList = object.realmGet$byOrgUsers();
        // When the stored list already has as many entries as the source, items are handled slot
        // by slot through setRowAndSum. The loop has no increment of its own, so i advances only
        // by what that helper returns.
        if (byOrgUsersList != null && byOrgUsersList.size() == byOrgUsersOsList.Z()) {
            int size = byOrgUsersList.size();
            for (int i = 0; i < size; ) {
                ByUsers item = (ByUsers) byOrgUsersList.get(i);
                Long cacheItemIndex = (Long) cache.get(item);
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null ? Long.valueOf(xh_2.c0(realm, item, cache))
                        : cacheItemIndex, byOrgUsersOsList, i, i, 1);
            }
        } else {
            // Any other case, a size mismatch or a null source list, runs L() on the stored list.
            // A null source then writes nothing more; otherwise each item's row key, written first
            // if uncached, goes to k in source order.
            byOrgUsersOsList.L();
            if (byOrgUsersList != null) {
                for (ByUsers item : (RealmList<ByUsers>) byOrgUsersList) {
                    Long cacheItemIndex = (Long) cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = xh_2.c0(realm, item, cache);
                    }
                    byOrgUsersOsList.k(cacheItemIndex);
                }
            }
        }
        // byUsers, byIssueTypes, source and listedIn repeat the byOrgUsers scheme, each with its
        // own column key and item writer.
        OsList byUsersOsList = new OsList(table.t(objKey), columnInfo.g);
        RealmList byUsersList = object.realmGet$byUsers();
        if (byUsersList != null && byUsersList.size() == byUsersOsList.Z()) {
            int size = byUsersList.size();
            for (int i = 0; i < size; ) {
                ByUsers item = (ByUsers) byUsersList.get(i);
                Long cacheItemIndex = (Long) cache.get(item);
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null ? Long.valueOf(xh_2.c0(realm, item, cache))
                        : cacheItemIndex, byUsersOsList, i, i, 1);
            }
        } else {
            byUsersOsList.L();
            if (byUsersList != null) {
                for (ByUsers item : (RealmList<ByUsers>) byUsersList) {
                    Long cacheItemIndex = (Long) cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = xh_2.c0(realm, item, cache);
                    }
                    byUsersOsList.k(cacheItemIndex);
                }
            }
        }
        OsList byIssueTypesOsList = new OsList(table.t(objKey), columnInfo.h);
        RealmList byIssueTypesList = object.realmGet$byIssueTypes();
        if (byIssueTypesList != null && byIssueTypesList.size() == byIssueTypesOsList.Z()) {
            int size = byIssueTypesList.size();
            for (int i = 0; i < size; ) {
                ByIssueTypes item = (ByIssueTypes) byIssueTypesList.get(i);
                Long cacheItemIndex = (Long) cache.get(item);
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null ? Long.valueOf(th_2.c0(realm, item, cache))
                        : cacheItemIndex, byIssueTypesOsList, i, i, 1);
            }
        } else {
            byIssueTypesOsList.L();
            if (byIssueTypesList != null) {
                for (ByIssueTypes item : (RealmList<ByIssueTypes>) byIssueTypesList) {
                    Long cacheItemIndex = (Long) cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = th_2.c0(realm, item, cache);
                    }
                    byIssueTypesOsList.k(cacheItemIndex);
                }
            }
        }
        OsList sourceOsList = new OsList(table.t(objKey), columnInfo.i);
        RealmList sourceList = object.realmGet$source();
        if (sourceList != null && sourceList.size() == sourceOsList.Z()) {
            int size = sourceList.size();
            for (int i = 0; i < size; ) {
                IssueListingSource item = (IssueListingSource) sourceList.get(i);
                Long cacheItemIndex = (Long) cache.get(item);
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null
                        ? Long.valueOf(pg_2.c0(realm, item, cache)) : cacheItemIndex, sourceOsList, i, i, 1);
            }
        } else {
            sourceOsList.L();
            if (sourceList != null) {
                for (IssueListingSource item : (RealmList<IssueListingSource>) sourceList) {
                    Long cacheItemIndex = (Long) cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = pg_2.c0(realm, item, cache);
                    }
                    sourceOsList.k(cacheItemIndex);
                }
            }
        }
        OsList listedInOsList = new OsList(table.t(objKey), columnInfo.j);
        RealmList listedInList = object.realmGet$listedIn();
        if (listedInList != null && listedInList.size() == listedInOsList.Z()) {
            int size = listedInList.size();
            for (int i = 0; i < size; ) {
                IssueListings item = (IssueListings) listedInList.get(i);
                Long cacheItemIndex = (Long) cache.get(item);
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null
                        ? Long.valueOf(rg_2.c0(realm, item, cache)) : cacheItemIndex, listedInOsList, i, i, 1);
            }
        } else {
            listedInOsList.L();
            if (listedInList != null) {
                for (IssueListings item : (RealmList<IssueListings>) listedInList) {
                    Long cacheItemIndex = (Long) cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = rg_2.c0(realm, item, cache);
                    }
                    listedInOsList.k(cacheItemIndex);
                }
            }
        }
        // projectId is the last column written. Null is stored as an explicit null, so an old
        // value on a reused row is replaced.
        String projectId = object.realmGet$projectId();
        if (projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
        }
        // The key returned is the row this object now maps to in the cache.
        return objKey;
    }

    /**
     * Writes every object of the iterator that is not in the cache yet, as c0 does for a single one.
     */
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        // The table, the column info and the key column are looked up once for the whole iterator,
        // not once per object.
        Table table = realm.W(IssueSummaryResponse.class);
        long tableNativePtr = table.a_5;
        zh_2.a_2 columnInfo = (zh_2.a_2) realm.n.e(IssueSummaryResponse.class);
        long pkColumnKey = columnInfo.l;
        while (objects.hasNext()) {
            IssueSummaryResponse object = (IssueSummaryResponse) objects.next();
            // Objects already in the cache, including any written as links of earlier objects, are
            // skipped. Nothing is returned; the row keys stay in the cache for the caller.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    // A proxy of this realm only has its row key recorded, so later objects that
                    // link to it find the key without a write.
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            // From here, each object is written the way c0 writes a single one: key lookup, row
            // creation if needed, then links, lists and projectId.
            String primaryKeyValue = object.realmGet$areaId();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            // Linked objects go through the c0 methods of their own classes, using the same cache.
            ByStatus byStatus = object.realmGet$byStatus();
            if (byStatus != null) {
                Long byStatusKey = (Long) cache.get(byStatus);
                if (byStatusKey == null) {
                    byStatusKey = vh_2.c0(realm, byStatus, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.e, objKey, byStatusKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.e, objKey);
            }
            // The five list columns follow the same same-size and reset-then-append paths as in
            // c0.
            OsList byOrgUsersOsList = new OsList(table.t(objKey), columnInfo.f);
            RealmList byOrgUsersList = object.realmGet$byOrgUsers();
            if (byOrgUsersList != null && byOrgUsersList.size() == byOrgUsersOsList.Z()) {
                int size = byOrgUsersList.size();
                for (int i = 0; i < size; ) {
                    ByUsers item = (ByUsers) byOrgUsersList.get(i);
                    Long cacheItemIndex = (Long) cache.get(item);
                    i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null
                            ? Long.valueOf(xh_2.c0(realm, item, cache)) : cacheItemIndex, byOrgUsersOsList, i, i, 1);
                }
            } else {
                byOrgUsersOsList.L();
                if (byOrgUsersList != null) {
                    for (ByUsers item : (RealmList<ByUsers>) byOrgUsersList) {
                        Long cacheItemIndex = (Long) cache.get(item);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = xh_2.c0(realm, item, cache);
                        }
                        byOrgUsersOsList.k(cacheItemIndex);
                    }
                }
            }
            OsList byUsersOsList = new OsList(table.t(objKey), columnInfo.g);
            RealmList byUsersList = object.realmGet$byUsers();
            if (byUsersList != null && byUsersList.size() == byUsersOsList.Z()) {
                int size = byUsersList.size();
                for (int i = 0; i < size; ) {
                    ByUsers item = (ByUsers) byUsersList.get(i);
                    Long cacheItemIndex = (Long) cache.get(item);
                    i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null
                            ? Long.valueOf(xh_2.c0(realm, item, cache)) : cacheItemIndex, byUsersOsList, i, i, 1);
                }
            } else {
                byUsersOsList.L();
                if (byUsersList != null) {
                    for (ByUsers item : (RealmList<ByUsers>) byUsersList) {
                        Long cacheItemIndex = (Long) cache.get(item);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = xh_2.c0(realm, item, cache);
                        }
                        byUsersOsList.k(cacheItemIndex);
                    }
                }
            }
            OsList byIssueTypesOsList = new OsList(table.t(objKey), columnInfo.h);
            RealmList byIssueTypesList = object.realmGet$byIssueTypes();
            if (byIssueTypesList != null && byIssueTypesList.size() == byIssueTypesOsList.Z()) {
                int size = byIssueTypesList.size();
                for (int i = 0; i < size; ) {
                    ByIssueTypes item = (ByIssueTypes) byIssueTypesList.get(i);
                    Long cacheItemIndex = (Long) cache.get(item);
                    i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null
                            ? Long.valueOf(th_2.c0(realm, item, cache)) : cacheItemIndex, byIssueTypesOsList, i, i, 1);
                }
            } else {
                byIssueTypesOsList.L();
                if (byIssueTypesList != null) {
                    for (ByIssueTypes item : (RealmList<ByIssueTypes>) byIssueTypesList) {
                        Long cacheItemIndex = (Long) cache.get(item);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = th_2.c0(realm, item, cache);
                        }
                        byIssueTypesOsList.k(cacheItemIndex);
                    }
                }
            }
            OsList sourceOsList = new OsList(table.t(objKey), columnInfo.i);
            RealmList sourceList = object.realmGet$source();
            if (sourceList != null && sourceList.size() == sourceOsList.Z()) {
                int size = sourceList.size();
                for (int i = 0; i < size; ) {
                    IssueListingSource item = (IssueListingSource) sourceList.get(i);
                    Long cacheItemIndex = (Long) cache.get(item);
                    i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null
                            ? Long.valueOf(pg_2.c0(realm, item, cache)) : cacheItemIndex, sourceOsList, i, i, 1);
                }
            } else {
                sourceOsList.L();
                if (sourceList != null) {
                    for (IssueListingSource item : (RealmList<IssueListingSource>) sourceList) {
                        Long cacheItemIndex = (Long) cache.get(item);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = pg_2.c0(realm, item, cache);
                        }
                        sourceOsList.k(cacheItemIndex);
                    }
                }
            }
            OsList listedInOsList = new OsList(table.t(objKey), columnInfo.j);
            RealmList listedInList = object.realmGet$listedIn();
            if (listedInList != null && listedInList.size() == listedInOsList.Z()) {
                int size = listedInList.size();
                for (int i = 0; i < size; ) {
                    IssueListings item = (IssueListings) listedInList.get(i);
                    Long cacheItemIndex = (Long) cache.get(item);
                    i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null
                            ? Long.valueOf(rg_2.c0(realm, item, cache)) : cacheItemIndex, listedInOsList, i, i, 1);
                }
            } else {
                listedInOsList.L();
                if (listedInList != null) {
                    for (IssueListings item : (RealmList<IssueListings>) listedInList) {
                        Long cacheItemIndex = (Long) cache.get(item);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = rg_2.c0(realm, item, cache);
                        }
                        listedInOsList.k(cacheItemIndex);
                    }
                }
            }
            // projectId is written last for each object, with null stored explicitly.
            String projectId = object.realmGet$projectId();
            long projectIdColumn = columnInfo.k;
            if (projectId != null) {
                Table.nativeSetString(tableNativePtr, projectIdColumn, objKey, projectId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, projectIdColumn, objKey, false);
            }
        }
    }

    /**
     * Runs once per proxy; a non-null b means setup has already happened. It copies the realm, row
     * and flags from the thread-local context, so it must run while that context holds this
     * object's values, as Z arranges around each construction.
     */
    @Override
    public final void L() {
        if (b != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // Column info arrives in the context as a generic object and is cast to this class's a_2.
        a_5 = (zh_2.a_2) objectContext.c;
        ProxyState proxyState = new ProxyState<>(this);
        b = proxyState;
        // The context's fields a, b, d and e land in the proxy state's e, c, f and g. The setters
        // later read c as the row, f as a gate, and g as a set of field names to skip.
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    /**
     * Two proxies are equal only when both are of exactly this class and they share the realm
     * name, the p() result, the shared realm's version, the table name and the row key. An
     * unmanaged IssueSummaryResponse is never equal to a proxy.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class otherClass = obj.getClass();
            if (zh_2.class == otherClass) {
                zh_2 other = (zh_2) obj;
                BaseRealm realm = b.e;
                BaseRealm otherRealm = other.b.e;
                String realmName = realm.c.c;
                String otherRealmName = otherRealm.c.c;
                // Null-safe name comparison: two null names count as equal, but a null name never
                // equals a non-null one.
                if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) {
                    return false;
                }
                if (realm.p() != otherRealm.p()) {
                    return false;
                }
                if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
                    return false;
                }
                String tableName = b.c.c().r();
                String otherTableName = other.b.c.c().r();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                // Row keys are compared only after every realm and table check has passed, since
                // the same key in another table means another object.
                return b.c.P() == other.b.c.P();
            }
        }
        return false;
    }

    /**
     * Combines the realm name, table name and row key, all of which equals also checks, so equal
     * proxies always hash alike.
     */
    @Override
    public final int hashCode() {
        ProxyState<IssueSummaryResponse> proxyState = this.b;
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowKey = this.b.c.P();
        // 527 is 17 times 31, the starting seed. The 64-bit key is folded by XOR of its halves:
        // rowKey 5 adds (int)(0 ^ 5) = 5, while rowKey 2^32 adds (int)(1 ^ 2^32) = 1.
        return ((527 + (realmName != null ? realmName.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (rowKey >>> 32 ^ rowKey);
    }

    /**
     * Reads the primary-key string from column l. As in every accessor here, the call on the realm
     * comes first.
     */
    @Override
    public final String realmGet$areaId() {
        b.e.d();
        return b.c.K(a_5.l);
    }

    /**
     * The byIssueTypes wrapper is built on first read and kept in field e, so later reads return
     * the same RealmList over the same OsList.
     */
    @Override
    public final RealmList<ByIssueTypes> realmGet$byIssueTypes() {
        b.e.d();
        RealmList<ByIssueTypes> list = this.e;
        if (list != null) {
            return list;
        }
        OsList osList = b.c.B(a_5.h);
        return this.e = new RealmList<>(b.e, osList, ByIssueTypes.class);
    }

    /**
     * byOrgUsers uses the same lazy scheme, with column f and field c.
     */
    @Override
    public final RealmList<ByUsers> realmGet$byOrgUsers() {
        b.e.d();
        RealmList<ByUsers> list = c;
        if (list != null) {
            return list;
        }
        OsList osList = b.c.B(a_5.f);
        return c = new RealmList<>(b.e, osList, ByUsers.class);
    }

    /**
     * A link that J reports as empty reads as null. Otherwise the linked ByStatus is fetched
     * through the realm on every call, with no caching in a field, unlike the list getters.
     */
    @Override
    public final ByStatus realmGet$byStatus() {
        this.b.e.d();
        if (this.b.c.J(a_5.e)) {
            return null;
        }
        ProxyState<IssueSummaryResponse> proxyState = this.b;
        return (ByStatus) proxyState.e.i(ByStatus.class, proxyState.c.o(a_5.e), Collections.emptyList());
    }

    /**
     * byUsers uses the same lazy scheme, with column g and field d.
     */
    @Override
    public final RealmList<ByUsers> realmGet$byUsers() {
        b.e.d();
        RealmList<ByUsers> list = this.d;
        if (list != null) {
            return list;
        }
        OsList osList = b.c.B(a_5.g);
        return this.d = new RealmList<>(b.e, osList, ByUsers.class);
    }

    /**
     * listedIn uses the same lazy scheme, with column j and field j.
     */
    @Override
    public final RealmList<IssueListings> realmGet$listedIn() {
        b.e.d();
        RealmList<IssueListings> list = this.j;
        if (list != null) {
            return list;
        }
        OsList osList = b.c.B(a_5.j);
        return this.j = new RealmList<>(b.e, osList, IssueListings.class);
    }

    /**
     * projectId comes from column k and may be null.
     */
    @Override
    public final String realmGet$projectId() {
        b.e.d();
        return b.c.K(a_5.k);
    }

    /**
     * source uses the same lazy scheme, with column i and field f.
     */
    @Override
    public final RealmList<IssueListingSource> realmGet$source() {
        b.e.d();
        RealmList<IssueListingSource> list = this.f;
        if (list != null) {
            return list;
        }
        OsList osList = b.c.B(a_5.i);
        return this.f = new RealmList<>(b.e, osList, IssueListingSource.class);
    }

    /**
     * areaId is the primary key and cannot change. Outside the construction state of b.b, every
     * call throws a realm exception; while b.b is set, nothing is written, since the row already
     * received its key at creation.
     */
    @Override
    public final void realmSet$areaId(String value) {
        ProxyState<IssueSummaryResponse> proxyState = this.b;
        if (!proxyState.b) {
            throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'areaId' cannot be changed after object was created.");
        }
    }

    /**
     * While b.b is set, the call is ignored unless f is set and the field is not named in g. An
     * unmanaged list then has each unmanaged element replaced through the realm's y() before any
     * write.
     */
    @Override
    public final void realmSet$byIssueTypes(RealmList<ByIssueTypes> value) {
        ProxyState<IssueSummaryResponse> proxyState = this.b;
        boolean underConstruction = proxyState.b;
        int index = 0;
        if (underConstruction) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("byIssueTypes")) {
                return;
            }
            // Only a list for which c() is false is rebuilt. Null elements and already managed
            // ones are kept as they are.
            if (value != null && !value.c()) {
                Realm target = (Realm) this.b.e;
                RealmList<ByIssueTypes> managedList = new RealmList<>();
                for (ByIssueTypes linkedObject : value) {
                    if (linkedObject != null && !RealmObject.isManaged(linkedObject)) {
                        linkedObject = target.y(linkedObject);
                    }
                    managedList.add(linkedObject);
                }
                value = managedList;
            }
        }
        this.b.e.d();
        OsList osList = this.b.c.B(a_5.h);
        // Equal sizes take the slot-by-slot path through setRowAndSum, whose return value becomes
        // the next position. Each element goes through b.a first.
        if (value != null && value.size() == osList.Z()) {
            int size = value.size();
            for (int position = 0; position < size; ) {
                ByIssueTypes linkedObject = value.get(position);
                this.b.a(linkedObject);
                position = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, position, position, 1);
            }
        } else {
            // Otherwise L() runs on the stored list and a null value stops there. Each element is
            // then passed to OsListAppender.appendRow, whose return value becomes the next index.
            osList.L();
            if (value == null) {
                return;
            }
            int size = value.size();
            while (index < size) {
                ByIssueTypes linkedObject = value.get(index);
                this.b.a(linkedObject);
                index = OsListAppender.appendRow(((RealmObjectProxy) linkedObject).u().c, osList, index, 1);
            }
        }
    }

    /**
     * Same flow as realmSet$byIssueTypes, for the byOrgUsers column f and the excluded-field name
     * byOrgUsers.
     */
    @Override
    public final void realmSet$byOrgUsers(RealmList<ByUsers> value) {
        ProxyState<IssueSummaryResponse> proxyState = this.b;
        boolean underConstruction = proxyState.b;
        int index = 0;
        if (underConstruction) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("byOrgUsers")) {
                return;
            }
            if (value != null && !value.c()) {
                Realm target = (Realm) this.b.e;
                RealmList<ByUsers> managedList = new RealmList<>();
                for (ByUsers linkedObject : value) {
                    if (linkedObject != null && !RealmObject.isManaged(linkedObject)) {
                        linkedObject = target.y(linkedObject);
                    }
                    managedList.add(linkedObject);
                }
                value = managedList;
            }
        }
        this.b.e.d();
        OsList osList = this.b.c.B(a_5.f);
        if (value != null && value.size() == osList.Z()) {
            int size = value.size();
            for (int position = 0; position < size; ) {
                ByUsers linkedObject = value.get(position);
                this.b.a(linkedObject);
                position = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, position, position, 1);
            }
        } else {
            osList.L();
            if (value == null) {
                return;
            }
            int size = value.size();
            while (index < size) {
                ByUsers linkedObject = value.get(index);
                this.b.a(linkedObject);
                index = OsListAppender.appendRow(((RealmObjectProxy) linkedObject).u().c, osList, index, 1);
            }
        }
    }

    /**
     * The ByStatus setter has two write paths. While b.b is set, it converts an unmanaged value
     * through y() and writes the link through the table using both row keys; otherwise it writes
     * through the row. Both paths handle null through F.
     */
    @Override
    public final void realmSet$byStatus(ByStatus value) {
        ProxyState<IssueSummaryResponse> proxyState = this.b;
        BaseRealm baseRealm = proxyState.e;
        Realm realm = (Realm) baseRealm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("byStatus")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }
            ProxyState<IssueSummaryResponse> currentState = this.b;
            Row row = currentState.c;
            if (value == null) {
                row.F(a_5.e);
                return;
            }
            currentState.a(value);
            // During construction, the link is written through the table with this row's key and
            // the target's key, not through the row object.
            row.c().G(a_5.e, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }
        baseRealm.d();
        if (value == null) {
            this.b.c.F(a_5.e);
            return;
        }
        this.b.a(value);
        this.b.c.e(a_5.e, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Same flow as the other list setters, for the byUsers column g.
     */
    @Override
    public final void realmSet$byUsers(RealmList<ByUsers> value) {
        ProxyState<IssueSummaryResponse> proxyState = this.b;
        boolean underConstruction = proxyState.b;
        int index = 0;
        if (underConstruction) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("byUsers")) {
                return;
            }
            if (value != null && !value.c()) {
                Realm target = (Realm) this.b.e;
                RealmList<ByUsers> managedList = new RealmList<>();
                for (ByUsers linkedObject : value) {
                    if (linkedObject != null && !RealmObject.isManaged(linkedObject)) {
                        linkedObject = target.y(linkedObject);
                    }
                    managedList.add(linkedObject);
                }
                value = managedList;
            }
        }
        this.b.e.d();
        OsList osList = this.b.c.B(a_5.g);
        if (value != null && value.size() == osList.Z()) {
            int size = value.size();
            for (int position = 0; position < size; ) {
                ByUsers linkedObject = value.get(position);
                this.b.a(linkedObject);
                position = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, position, position, 1);
            }
        } else {
            osList.L();
            if (value == null) {
                return;
            }
            int size = value.size();
            while (index < size) {
                ByUsers linkedObject = value.get(index);
                this.b.a(linkedObject);
                index = OsListAppender.appendRow(((RealmObjectProxy) linkedObject).u().c, osList, index, 1);
            }
        }
    }

    /**
     * Same flow as the other list setters, for the listedIn column j.
     */
    @Override
    public final void realmSet$listedIn(RealmList<IssueListings> value) {
        ProxyState<IssueSummaryResponse> proxyState = this.b;
        boolean underConstruction = proxyState.b;
        int index = 0;
        if (underConstruction) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("listedIn")) {
                return;
            }
            if (value != null && !value.c()) {
                Realm target = (Realm) this.b.e;
                RealmList<IssueListings> managedList = new RealmList<>();
                for (IssueListings linkedObject : value) {
                    if (linkedObject != null && !RealmObject.isManaged(linkedObject)) {
                        linkedObject = target.y(linkedObject);
                    }
                    managedList.add(linkedObject);
                }
                value = managedList;
            }
        }
        this.b.e.d();
        OsList osList = this.b.c.B(a_5.j);
        if (value != null && value.size() == osList.Z()) {
            int size = value.size();
            for (int position = 0; position < size; ) {
                IssueListings linkedObject = value.get(position);
                this.b.a(linkedObject);
                position = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, position, position, 1);
            }
        } else {
            osList.L();
            if (value == null) {
                return;
            }
            int size = value.size();
            while (index < size) {
                IssueListings linkedObject = value.get(index);
                this.b.a(linkedObject);
                index = OsListAppender.appendRow(((RealmObjectProxy) linkedObject).u().c, osList, index, 1);
            }
        }
    }

    @Override
    public final void realmSet$projectId(String value) {
        ProxyState<IssueSummaryResponse> proxyState = this.b;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(a_5.k, row.P());
                return;
            }
            row.c().J(a_5.k, row.P(), value);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            this.b.c.k(a_5.k);
            return;
        }
        this.b.c.a(a_5.k, value);
    }

    /**
     * Same flow as the other list setters, for the source column i.
     */
    @Override
    public final void realmSet$source(RealmList<IssueListingSource> value) {
        ProxyState<IssueSummaryResponse> proxyState = this.b;
        boolean underConstruction = proxyState.b;
        int index = 0;
        if (underConstruction) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("source")) {
                return;
            }
            if (value != null && !value.c()) {
                Realm target = (Realm) this.b.e;
                RealmList<IssueListingSource> managedList = new RealmList<>();
                for (IssueListingSource linkedObject : value) {
                    if (linkedObject != null && !RealmObject.isManaged(linkedObject)) {
                        linkedObject = target.y(linkedObject);
                    }
                    managedList.add(linkedObject);
                }
                value = managedList;
            }
        }
        this.b.e.d();
        OsList osList = this.b.c.B(a_5.i);
        if (value != null && value.size() == osList.Z()) {
            int size = value.size();
            for (int position = 0; position < size; ) {
                IssueListingSource linkedObject = value.get(position);
                this.b.a(linkedObject);
                position = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, position, position, 1);
            }
        } else {
            osList.L();
            if (value == null) {
                return;
            }
            int size = value.size();
            while (index < size) {
                IssueListingSource linkedObject = value.get(index);
                this.b.a(linkedObject);
                index = OsListAppender.appendRow(((RealmObjectProxy) linkedObject).u().c, osList, index, 1);
            }
        }
    }

    /**
     * An invalid proxy prints Invalid object without touching its row. Otherwise the text shows
     * only whether byStatus is set and the size of each list. With no status and empty lists it
     * begins IssueSummaryResponse = proxy[{byStatus:null},{byOrgUsers:RealmList<ByUsers>[0]}, and
     * so on. The areaId text and the closing }] are passed to appendTwo separately.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return DocumentHelper.appendTwo(new StringBuilder("IssueSummaryResponse = proxy[{byStatus:")
                .append(realmGet$byStatus() != null ? "ByStatus" : "null").append("},{byOrgUsers:RealmList<ByUsers>[")
                .append(realmGet$byOrgUsers().size()).append("]},{byUsers:RealmList<ByUsers>[")
                .append(realmGet$byUsers().size()).append("]},{byIssueTypes:RealmList<ByIssueTypes>[")
                .append(realmGet$byIssueTypes().size()).append("]},{source:RealmList<IssueListingSource>[")
                .append(realmGet$source().size()).append("]},{listedIn:RealmList<IssueListings>[")
                .append(realmGet$listedIn().size()).append("]},{projectId:")
                .append(realmGet$projectId() != null ? realmGet$projectId() : "null").append("},{areaId:"),
                realmGet$areaId() != null ? realmGet$areaId() : "null", "}]");
    }

    /**
     * Hands out the proxy state. Code in this class reads its e as the realm and its c as the row.
     */
    @Override
    public final ProxyState<?> u() {
        return b;
    }

    /**
     * Holds the column key of each of the eight properties. Fields e to l follow the schema order:
     * byStatus, byOrgUsers, byUsers, byIssueTypes, source, listedIn, projectId, areaId.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;

        public a_2(OsSchemaInfo schemaInfo) {
            // The count 8 must equal the number of keys resolved below.
            super(8, true);
            // Keys are looked up by property name in the IssueSummaryResponse schema, and both
            // name arguments are the same for every property.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("IssueSummaryResponse");
            e = a("byStatus", "byStatus", objectSchemaInfo);
            f = a("byOrgUsers", "byOrgUsers", objectSchemaInfo);
            g = a("byUsers", "byUsers", objectSchemaInfo);
            h = a("byIssueTypes", "byIssueTypes", objectSchemaInfo);
            i = a("source", "source", objectSchemaInfo);
            j = a("listedIn", "listedIn", objectSchemaInfo);
            k = a("projectId", "projectId", objectSchemaInfo);
            l = a("areaId", "areaId", objectSchemaInfo);
        }

        /**
         * Copies every column key from source to destination. A property added to the class needs
         * a line here, or the copy would keep a stale key.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            zh_2.a_2 src = (zh_2.a_2) rawSrc;
            zh_2.a_2 dst = (zh_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
        }
    }
}
