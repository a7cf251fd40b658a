/*
 * Maps ItpTaskFilter objects onto a Realm table keyed by projectId, so that a managed instance
 * reads and writes one table row through its getters and setters. A proxy gets its realm, row and
 * ItpTaskFilterColumnInfo from the shared BaseRealm.objectContext. copyOrUpdate sets that context
 * just before it creates each ItpTaskFilterProxy and clears it right after. Getters validate the
 * realm before reading, and setters take one path while the object is under construction and
 * another afterwards. copyOrUpdate and the two insertOrUpdate methods write an unmanaged object's
 * fields into the table, while createDetachedCopy goes the other way and fills a plain
 * ItpTaskFilter from a managed one.
 */
package io.realm;

import com.oracle.aconex.data.itp.itpModels.ItpTaskFilter;

import app.error.DocumentHelper;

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
 * Subclass of ItpTaskFilter whose overridden accessors route every field through proxyState's
 * realm and row, so one instance stands for one row of the ItpTaskFilter table.
 */
public final class ItpTaskFilterProxy extends ItpTaskFilter implements RealmObjectProxy {

    /**
     * Built once in the static block. It lists the ten fields in the same order as
     * ItpTaskFilterColumnInfo, and projectId is the only entry whose first flag is true, which
     * matches its use as the primary key throughout this class.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column indices used by every accessor; null until realm$injectObjectContext copies them from
     * the object context.
     */
    public ItpTaskFilterColumnInfo columnInfo;
    /**
     * Holds the realm, row, acceptDefaultValue flag and excluded field names. It stays null until
     * realm$injectObjectContext fills it, and that method uses the null check to tell whether it
     * has already run.
     */
    public ProxyState<ItpTaskFilter> proxyState;
    /**
     * Cached wrapper around the managerIds column, built on the first realmGet$managerIds call and
     * reused afterwards; the other three list fields work the same way for their columns.
     */
    public RealmList<String> managerIdsList;
    public RealmList<String> reviewersList;
    public RealmList<String> reviewerActionsList;
    public RealmList<String> statusList;

    static {
        // The first argument, 10, equals the number of field entries that follow; list fields use
        // a different builder call from scalar fields and carry no flags.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(10, "ItpTaskFilter");
        builder.b("source", RealmFieldType.STRING, false, false, false);
        builder.b("managedByMe", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("reviewByMe", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("managerIds", RealmFieldType.STRING_LIST);
        builder.c("reviewers", RealmFieldType.STRING_LIST);
        builder.c("reviewerActions", RealmFieldType.STRING_LIST);
        builder.c("status", RealmFieldType.STRING_LIST);
        builder.b("sortBy", RealmFieldType.INTEGER, false, false, true);
        builder.b("sortOrder", RealmFieldType.INTEGER, false, false, true);
        // projectId is the only entry with its first flag set; elsewhere this class looks rows up
        // by it and refuses to change it after construction.
        builder.b("projectId", RealmFieldType.STRING, true, false, false);
        expectedObjectSchemaInfo = builder.d();
    }

    public ItpTaskFilterProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early makes repeated calls harmless: the context is read only on the first
        // call, so later changes to the shared context never re-point an existing proxy.
        if (this.proxyState != null) {
            return;
        }
        // All five values come from whatever the context holds at this moment, so this must run
        // between objectContext.set and objectContext.clear; copyOrUpdate sets the context before
        // it creates each proxy.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ItpTaskFilterColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ItpTaskFilter>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast, unchecked")
    public ProxyState<?> realmGet$proxyState() {
        // copyOrUpdate, insertOrUpdate, insertOrUpdateList and createDetachedCopy reach another
        // proxy's realm and row through this method.
        return proxyState;
    }

    @Override
    public String realmGet$source() {
        // Every realmGet$ method calls checkIfValid on the realm before touching the row,
        // following the same pattern as here.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sourceIndex);
    }

    @Override
    public void realmSet$source(String value) {
        // During construction, a false acceptDefaultValue flag drops the write and leaves the row
        // unchanged. When the flag is true, the value goes through the row's table instead of the
        // Row setters and skips checkIfValid.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null source takes a separate table call from a non-null one; after construction
            // the same split appears as setNull versus setString.
            if (value == null) {
                row.getTable().I(columnInfo.sourceIndex, row.P());
            } else {
                row.getTable().J(columnInfo.sourceIndex, row.P(), value);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sourceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sourceIndex, value);
    }

    @Override
    public boolean realmGet$managedByMe() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.managedByMeIndex);
    }

    @Override
    public void realmSet$managedByMe(boolean value) {
        // Booleans have no null case, so the construction-time write needs only one call; sortBy
        // and sortOrder follow the same shape with int values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().D(columnInfo.managedByMeIndex, row.P(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.managedByMeIndex, value);
    }

    @Override
    public boolean realmGet$reviewByMe() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.reviewByMeIndex);
    }

    @Override
    public void realmSet$reviewByMe(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().D(columnInfo.reviewByMeIndex, row.P(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.reviewByMeIndex, value);
    }

    @Override
    public RealmList<String> realmGet$managerIds() {
        // The realm is checked on every call, even when the cached list is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (managerIdsList != null) {
            return managerIdsList;
        } else {
            OsList osList = proxyState.getRow$realm().q(columnInfo.managerIdsIndex, RealmFieldType.STRING_LIST);
            // Built once per proxy; later calls return this same RealmList object, so all callers
            // share one instance per proxy.
            managerIdsList = new RealmList<String>(proxyState.getRealm$realm(), osList, String.class);
            return managerIdsList;
        }
    }

    @Override
    public void realmSet$managerIds(RealmList<String> value) {
        // Unlike the scalar setters, an accepted construction-time write does not return here. It
        // also has to pass the excludeFields check, then falls through to the path used after
        // construction, including checkIfValid.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in excludeFields are left untouched during construction; after
            // construction the list is always written.
            if (proxyState.getExcludeFields$realm().contains("managerIds")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        // The setter fetches a fresh OsList for the column instead of using managerIdsList, and
        // the call on it below runs even when value is null.
        OsList osList = proxyState.getRow$realm().q(columnInfo.managerIdsIndex, RealmFieldType.STRING_LIST);
        osList.L();
        // insert
        if (value == null) {
            return;
        }
        // Elements are appended in iteration order, and null elements take a separate call from
        // strings. Each non-null element is cast with String.class, so a list holding another type
        // throws ClassCastException.
        for (Object linkedObject : value) {
            if (linkedObject == null) {
                osList.h();
            } else {
                osList.l(String.class.cast(linkedObject));
            }
        }
    }

    @Override
    public RealmList<String> realmGet$reviewers() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (reviewersList != null) {
            return reviewersList;
        } else {
            // Same caching as realmGet$managerIds: the first call wraps the column, and later
            // calls return reviewersList.
            OsList osList = proxyState.getRow$realm().q(columnInfo.reviewersIndex, RealmFieldType.STRING_LIST);
            reviewersList = new RealmList<String>(proxyState.getRealm$realm(), osList, String.class);
            return reviewersList;
        }
    }

    /**
     * Same sequence as realmSet$managerIds, applied to the reviewers column; the cached
     * reviewersList is neither read nor replaced.
     */
    @Override
    public void realmSet$reviewers(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("reviewers")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().q(columnInfo.reviewersIndex, RealmFieldType.STRING_LIST);
        osList.L();
        // insert
        if (value == null) {
            return;
        }
        for (Object linkedObject : value) {
            if (linkedObject == null) {
                osList.h();
            } else {
                osList.l(String.class.cast(linkedObject));
            }
        }
    }

    @Override
    public RealmList<String> realmGet$reviewerActions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (reviewerActionsList != null) {
            return reviewerActionsList;
        } else {
            OsList osList = proxyState.getRow$realm().q(columnInfo.reviewerActionsIndex, RealmFieldType.STRING_LIST);
            reviewerActionsList = new RealmList<String>(proxyState.getRealm$realm(), osList, String.class);
            return reviewerActionsList;
        }
    }

    /**
     * Mirrors realmSet$managerIds for reviewerActions, with 'reviewerActions' as the name looked
     * up in excludeFields.
     */
    @Override
    public void realmSet$reviewerActions(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("reviewerActions")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().q(columnInfo.reviewerActionsIndex, RealmFieldType.STRING_LIST);
        osList.L();
        // insert
        if (value == null) {
            return;
        }
        for (Object linkedObject : value) {
            if (linkedObject == null) {
                osList.h();
            } else {
                osList.l(String.class.cast(linkedObject));
            }
        }
    }

    @Override
    public RealmList<String> realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (statusList != null) {
            return statusList;
        } else {
            OsList osList = proxyState.getRow$realm().q(columnInfo.statusIndex, RealmFieldType.STRING_LIST);
            statusList = new RealmList<String>(proxyState.getRealm$realm(), osList, String.class);
            return statusList;
        }
    }

    /**
     * Mirrors realmSet$managerIds for status. The excludeFields check compares against the literal
     * 'status', so renaming the field means changing this string together with the schema name.
     */
    @Override
    public void realmSet$status(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("status")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().q(columnInfo.statusIndex, RealmFieldType.STRING_LIST);
        osList.L();
        // insert
        if (value == null) {
            return;
        }
        for (Object linkedObject : value) {
            if (linkedObject == null) {
                osList.h();
            } else {
                osList.l(String.class.cast(linkedObject));
            }
        }
    }

    @Override
    public int realmGet$sortBy() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is read as a long and narrowed with an int cast, which keeps the low 32 bits;
        // a stored 4294967299 (2^32 + 3) comes back as 3.
        return (int) proxyState.getRow$realm().getLong(columnInfo.sortByIndex);
    }

    @Override
    public void realmSet$sortBy(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().H(columnInfo.sortByIndex, row.P(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The int widens to long for storage, so any int written here reads back unchanged through
        // realmGet$sortBy.
        proxyState.getRow$realm().setLong(columnInfo.sortByIndex, value);
    }

    @Override
    public int realmGet$sortOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sortOrderIndex);
    }

    @Override
    public void realmSet$sortOrder(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().H(columnInfo.sortOrderIndex, row.P(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sortOrderIndex, value);
    }

    @Override
    public String realmGet$projectId() {
        proxyState.getRealm$realm().checkIfValid();
        // projectId may be null here, because copyOrUpdate and the insertOrUpdate methods look up
        // and create rows for a null key too.
        return proxyState.getRow$realm().getString(columnInfo.projectIdIndex);
    }

    @Override
    public void realmSet$projectId(String value) {
        // The primary key may only be written while the object is being constructed
        if (!proxyState.isUnderConstruction()) {
            // Only a call after construction throws. During construction the method returns
            // without writing, and projectId reaches rows only through the builder in copyOrUpdate
            // or createRowWithPrimaryKey in the insertOrUpdate methods.
            throw DocumentHelper.createRealmException(proxyState.getRealm$realm(), "Primary key field 'projectId' cannot be changed after object was created.");
        }
    }

    /**
     * Called with the realm's schema; the result holds one column index per field, read from the
     * schema entry named ItpTaskFilter.
     */
    public static ItpTaskFilterColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ItpTaskFilterColumnInfo(schemaInfo);
    }

    /**
     * Produces a plain ItpTaskFilter with every field copied from a managed object. The cache maps
     * each source to its copy along with a minDepth, and because this type has no links, every
     * entry here is recorded at depth 0 and nothing recurses.
     */
    public static ItpTaskFilter createDetachedCopy(ItpTaskFilter realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final ItpTaskFilter unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ItpTaskFilter();
            // The new copy is recorded at depth 0 before its fields are set.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, (RealmModel) unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a greater depth
            if (cachedObject.minDepth <= 0) {
                return (ItpTaskFilter) cachedObject.object;
            }
            // An entry recorded at a depth above 0 is reused as the target but refilled, and its
            // depth drops to 0 so a later call returns it directly; for example, a cached minDepth
            // of 2 lands here, the fields are copied again, and minDepth becomes 0.
            unmanagedObject = (ItpTaskFilter) cachedObject.object;
            cachedObject.minDepth = 0;
        }

        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        unmanagedObject.realmSet$source(((ItpTaskFilter) realmObject).realmGet$source());
        unmanagedObject.realmSet$managedByMe(((ItpTaskFilter) realmObject).realmGet$managedByMe());
        unmanagedObject.realmSet$reviewByMe(((ItpTaskFilter) realmObject).realmGet$reviewByMe());
        // Each list gets a new unmanaged RealmList, then addAll from the managed list, so the
        // copy's list is a separate RealmList filled with the same strings.
        unmanagedObject.realmSet$managerIds(new RealmList<String>());
        unmanagedObject.realmGet$managerIds().addAll(((ItpTaskFilter) realmObject).realmGet$managerIds());
        unmanagedObject.realmSet$reviewers(new RealmList<String>());
        unmanagedObject.realmGet$reviewers().addAll(((ItpTaskFilter) realmObject).realmGet$reviewers());
        unmanagedObject.realmSet$reviewerActions(new RealmList<String>());
        unmanagedObject.realmGet$reviewerActions().addAll(((ItpTaskFilter) realmObject).realmGet$reviewerActions());
        unmanagedObject.realmSet$status(new RealmList<String>());
        unmanagedObject.realmGet$status().addAll(((ItpTaskFilter) realmObject).realmGet$status());
        unmanagedObject.realmSet$sortBy(((ItpTaskFilter) realmObject).realmGet$sortBy());
        unmanagedObject.realmSet$sortOrder(((ItpTaskFilter) realmObject).realmGet$sortOrder());
        unmanagedObject.realmSet$projectId(((ItpTaskFilter) realmObject).realmGet$projectId());

        return unmanagedObject;
    }

    /**
     * Returns a managed ItpTaskFilter for object. With update true, an existing row with the same
     * projectId is reused and overwritten; otherwise, or when no row matches, a new row is built.
     * cache maps input objects to the proxies already produced with it.
     */
    public static ItpTaskFilter copyOrUpdate(Realm realm, ItpTaskFilterColumnInfo columnInfo, ItpTaskFilter object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy from another thread is rejected, and a live proxy already in a realm with
        // this path is returned as is; frozen proxies and proxies from another path are copied
        // like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // Inputs already handled with this cache map to the same proxy, so a repeated object
        // yields one managed object.
        if (cachedRealmObject != null) {
            return (ItpTaskFilter) cachedRealmObject;
        }

        ItpTaskFilter realmObject = null;
        if (update) {
            Table table = realm.getTable(ItpTaskFilter.class);
            long pkColumnIndex = columnInfo.projectIdIndex;
            String value = object.realmGet$projectId();
            long rowIndex;
            // The primary-key search takes a different call for a null projectId than for a string
            // one.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            // A match is wrapped in a proxy right away, and the finally block clears the context
            // even if creating the proxy throws. With no match, update is set to false, so control
            // takes the insert branch below.
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The two trailing arguments become the proxy's acceptDefaultValue (false) and
                    // excludeFields (empty), as realm$injectObjectContext reads them back.
                    objectContext.set(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ItpTaskFilterProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                update = false;
            }
        }

        if (update) {
            Table table = realm.getTable(ItpTaskFilter.class);
            // All ten fields, projectId included, are handed to the builder by column index, and
            // the caller's flags pass to the builder unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.t(columnInfo.sourceIndex, object.realmGet$source());
            builder.e(columnInfo.managedByMeIndex, object.realmGet$managedByMe());
            builder.e(columnInfo.reviewByMeIndex, object.realmGet$reviewByMe());
            builder.w(columnInfo.managerIdsIndex, object.realmGet$managerIds());
            builder.w(columnInfo.reviewersIndex, object.realmGet$reviewers());
            builder.w(columnInfo.reviewerActionsIndex, object.realmGet$reviewerActions());
            builder.w(columnInfo.statusIndex, object.realmGet$status());
            builder.j(columnInfo.sortByIndex, object.realmGet$sortBy());
            builder.j(columnInfo.sortOrderIndex, object.realmGet$sortOrder());
            builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());

            // This branch ends with a different builder call from the insert branch, and
            // realmObject remains the proxy created above for the matched row.
            builder.y();
        } else {
            cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return (ItpTaskFilter) cachedRealmObject;
            }

            Table table = realm.getTable(ItpTaskFilter.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.t(columnInfo.sourceIndex, object.realmGet$source());
            builder.e(columnInfo.managedByMeIndex, object.realmGet$managedByMe());
            builder.e(columnInfo.reviewByMeIndex, object.realmGet$reviewByMe());
            builder.w(columnInfo.managerIdsIndex, object.realmGet$managerIds());
            builder.w(columnInfo.reviewersIndex, object.realmGet$reviewers());
            builder.w(columnInfo.reviewerActionsIndex, object.realmGet$reviewerActions());
            builder.w(columnInfo.statusIndex, object.realmGet$status());
            builder.j(columnInfo.sortByIndex, object.realmGet$sortBy());
            builder.j(columnInfo.sortOrderIndex, object.realmGet$sortOrder());
            builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());

            // The builder returns the new row, which is wrapped in a proxy using column info from
            // the realm's schema rather than the columnInfo parameter.
            UncheckedRow row = builder.x();
            objectContext.set(realm, row, realm.getSchema().getColumnInfo(ItpTaskFilter.class), false, Collections.<String> emptyList());
            realmObject = new ItpTaskFilterProxy();
            objectContext.clear();
            cache.put(object, (RealmObjectProxy) realmObject);

        }
        // When update stayed true, realmObject was set in the match branch, so either branch
        // returns a proxy.
        return realmObject;
    }

    /**
     * Writes object's fields into the row with the same projectId, creating that row when none
     * exists. It returns the row's index without building a proxy, and cache maps each written
     * object to its row index.
     */
    public static long insertOrUpdate(Realm realm, ItpTaskFilter object, HashMap<RealmModel, Long> cache) {
        // A non-frozen proxy already in a realm with this path is not rewritten; its existing row
        // value is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) &&
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null &&
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().P();
        }
        Table table = realm.getTable(ItpTaskFilter.class);
        long tableNativePtr = table.a_5;
        ItpTaskFilterColumnInfo columnInfo = (ItpTaskFilterColumnInfo) realm.getSchema().getColumnInfo(ItpTaskFilter.class);
        long pkColumnIndex = columnInfo.projectIdIndex;
        long rowIndex;
        String primaryKeyValue = object.realmGet$projectId();
        if (primaryKeyValue == null) {
            // nativeFindFirstNull handles a null key and nativeFindFirstString a string key. A
            // miss yields Table.NO_MATCH, and createRowWithPrimaryKey then adds a row holding the
            // key, which is why projectId is not written again below.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The object is cached under its row index before any field is written.
        cache.put(object, rowIndex);
        String realmGet$source = object.realmGet$source();
        // source is nullable, so null goes through nativeSetNull; the boolean and int columns have
        // no null case.
        if (realmGet$source != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceIndex, rowIndex, realmGet$source, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sourceIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.managedByMeIndex, rowIndex, object.realmGet$managedByMe(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.reviewByMeIndex, rowIndex, object.realmGet$reviewByMe(), false);

        long managerIdsOffset = columnInfo.managerIdsIndex;
        // Each list column follows the same steps: an OsList over this row and column, one call on
        // it, then the object's strings appended in order, with nulls taking a separate call. A
        // null RealmList adds nothing after that first call.
        OsList managerIdsOsList = new OsList(table.t(rowIndex), managerIdsOffset);
        managerIdsOsList.L();
        RealmList<String> managerIdsList = object.realmGet$managerIds();
        if (managerIdsList != null) {
            for (String managerIdsItem : managerIdsList) {
                if (managerIdsItem == null) {
                    managerIdsOsList.h();
                } else {
                    managerIdsOsList.l(managerIdsItem);
                }
            }
        }

        long reviewersOffset = columnInfo.reviewersIndex;
        OsList reviewersOsList = new OsList(table.t(rowIndex), reviewersOffset);
        reviewersOsList.L();
        RealmList<String> reviewersList = object.realmGet$reviewers();
        if (reviewersList != null) {
            for (String reviewersItem : reviewersList) {
                if (reviewersItem == null) {
                    reviewersOsList.h();
                } else {
                    reviewersOsList.l(reviewersItem);
                }
            }
        }

        long reviewerActionsOffset = columnInfo.reviewerActionsIndex;
        OsList reviewerActionsOsList = new OsList(table.t(rowIndex), reviewerActionsOffset);
        reviewerActionsOsList.L();
        RealmList<String> reviewerActionsList = object.realmGet$reviewerActions();
        if (reviewerActionsList != null) {
            for (String reviewerActionsItem : reviewerActionsList) {
                if (reviewerActionsItem == null) {
                    reviewerActionsOsList.h();
                } else {
                    reviewerActionsOsList.l(reviewerActionsItem);
                }
            }
        }

        long statusOffset = columnInfo.statusIndex;
        OsList statusOsList = new OsList(table.t(rowIndex), statusOffset);
        statusOsList.L();
        RealmList<String> statusList = object.realmGet$status();
        if (statusList != null) {
            for (String statusItem : statusList) {
                if (statusItem == null) {
                    statusOsList.h();
                } else {
                    statusOsList.l(statusItem);
                }
            }
        }

        // The int getters widen to long for the native setters; for example, a sortBy of -1 is
        // stored as the long -1.
        Table.nativeSetLong(tableNativePtr, columnInfo.sortByIndex, rowIndex, object.realmGet$sortBy(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderIndex, rowIndex, object.realmGet$sortOrder(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the table, tableNativePtr and column info are looked up once
     * and reused for every object. Nothing is returned, and the row indices land in cache.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.getTable(ItpTaskFilter.class);
        long tableNativePtr = table.a_5;
        ItpTaskFilterColumnInfo columnInfo = (ItpTaskFilterColumnInfo) realm.getSchema().getColumnInfo(ItpTaskFilter.class);
        long pkColumnIndex = columnInfo.projectIdIndex;
        ItpTaskFilter object = null;
        while (objects.hasNext()) {
            object = (ItpTaskFilter) objects.next();
            // An object already in cache is skipped, so an instance that appears twice in the
            // iterator is written once; this also skips objects cached by earlier calls that share
            // the map.
            if (cache.containsKey(object)) {
                continue;
            }
            // Same-realm proxies only record their existing row value; their fields are not
            // rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) &&
                    ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null &&
                    ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().P());
                continue;
            }
            long rowIndex;
            String primaryKeyValue = object.realmGet$projectId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // From here on, the per-object steps match insertOrUpdate: find or create the row,
            // cache it, then write source, the flags, the four lists and the two ints.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$source = object.realmGet$source();
            if (realmGet$source != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sourceIndex, rowIndex, realmGet$source, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sourceIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.managedByMeIndex, rowIndex, object.realmGet$managedByMe(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.reviewByMeIndex, rowIndex, object.realmGet$reviewByMe(), false);

            long managerIdsOffset = columnInfo.managerIdsIndex;
            OsList managerIdsOsList = new OsList(table.t(rowIndex), managerIdsOffset);
            managerIdsOsList.L();
            RealmList<String> managerIdsList = object.realmGet$managerIds();
            if (managerIdsList != null) {
                for (String managerIdsItem : managerIdsList) {
                    if (managerIdsItem == null) {
                        managerIdsOsList.h();
                    } else {
                        managerIdsOsList.l(managerIdsItem);
                    }
                }
            }

            long reviewersOffset = columnInfo.reviewersIndex;
            OsList reviewersOsList = new OsList(table.t(rowIndex), reviewersOffset);
            reviewersOsList.L();
            RealmList<String> reviewersList = object.realmGet$reviewers();
            if (reviewersList != null) {
                for (String reviewersItem : reviewersList) {
                    if (reviewersItem == null) {
                        reviewersOsList.h();
                    } else {
                        reviewersOsList.l(reviewersItem);
                    }
                }
            }

            long reviewerActionsOffset = columnInfo.reviewerActionsIndex;
            OsList reviewerActionsOsList = new OsList(table.t(rowIndex), reviewerActionsOffset);
            reviewerActionsOsList.L();
            RealmList<String> reviewerActionsList = object.realmGet$reviewerActions();
            if (reviewerActionsList != null) {
                for (String reviewerActionsItem : reviewerActionsList) {
                    if (reviewerActionsItem == null) {
                        reviewerActionsOsList.h();
                    } else {
                        reviewerActionsOsList.l(reviewerActionsItem);
                    }
                }
            }

            long statusOffset = columnInfo.statusIndex;
            OsList statusOsList = new OsList(table.t(rowIndex), statusOffset);
            statusOsList.L();
            RealmList<String> statusList = object.realmGet$status();
            if (statusList != null) {
                for (String statusItem : statusList) {
                    if (statusItem == null) {
                        statusOsList.h();
                    } else {
                        statusOsList.l(statusItem);
                    }
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.sortByIndex, rowIndex, object.realmGet$sortBy(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderIndex, rowIndex, object.realmGet$sortOrder(), false);
        }
    }

    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that fails RealmObject.isValid prints a fixed marker, and none of its fields
        // are read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, a proxy with null source, both flags false, empty lists, sortBy 1,
        // sortOrder 0 and projectId P1 starts as ItpTaskFilter =
        // proxy[{source:null},{managedByMe:false},...
        StringBuilder stringBuilder = new StringBuilder("ItpTaskFilter = proxy[");
        stringBuilder.append("{source:");
        stringBuilder.append(realmGet$source() != null ? realmGet$source() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{managedByMe:");
        stringBuilder.append(realmGet$managedByMe());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reviewByMe:");
        stringBuilder.append(realmGet$reviewByMe());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{managerIds:");
        // Lists are shown by size only; three manager ids print as
        // {managerIds:RealmList<String>[3]}.
        stringBuilder.append("RealmList<String>[").append(realmGet$managerIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reviewers:");
        stringBuilder.append("RealmList<String>[").append(realmGet$reviewers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reviewerActions:");
        stringBuilder.append("RealmList<String>[").append(realmGet$reviewerActions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append("RealmList<String>[").append(realmGet$status().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortBy:");
        stringBuilder.append(realmGet$sortBy());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortOrder:");
        stringBuilder.append(realmGet$sortOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectId:");
        // The last part passes through DocumentHelper.appendAndBuild along with the closing brace
        // and bracket; a null projectId prints as the text null.
        return DocumentHelper.appendAndBuild(stringBuilder, realmGet$projectId() != null ? realmGet$projectId() : "null", "}]");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another ItpTaskFilterProxy can be equal; a plain ItpTaskFilter fails the getClass
        // check.
        if (o == null || getClass() != o.getClass()) return false;

        ItpTaskFilterProxy aItpTaskFilter = (ItpTaskFilterProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aItpTaskFilter.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Equality requires the same realm path, the same frozen state and the same version ID, so
        // one row seen at two versions compares unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        // Next, the strings held in tableName must match, then the row values from P(); only when
        // every check passes are the two proxies equal.
        String tableName = proxyState.getRow$realm().getTable().r();
        String otherTableName = aItpTaskFilter.proxyState.getRow$realm().getTable().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().P() != aItpTaskFilter.proxyState.getRow$realm().P()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only the path, the tableName string and the row value, which equals also
        // compares, so equal proxies always hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().r();
        long rowIndex = proxyState.getRow$realm().P();

        int result = 17;
        result = 31 * result + ((realmName != null) ?
                realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ?
                tableName.hashCode() : 0);
        // The long row value is folded into an int by XOR of its halves; for example, 4294967297
        // (2^32 + 1) gives 4294967296 after the XOR, and the int cast makes that 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Column indices for the ten ItpTaskFilter fields, resolved against a schema at run time; the
     * accessors and the insert methods read these indices instead of fixed positions.
     */
    public static final class ItpTaskFilterColumnInfo extends ColumnInfo {

        public long sourceIndex;
        public long managedByMeIndex;
        public long reviewByMeIndex;
        public long managerIdsIndex;
        public long reviewersIndex;
        public long reviewerActionsIndex;
        public long statusIndex;
        public long sortByIndex;
        public long sortOrderIndex;
        public long projectIdIndex;

        public ItpTaskFilterColumnInfo(OsSchemaInfo schemaInfo) {
            // The first argument, 10, equals the number of addColumnDetails calls below.
            super(10, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ItpTaskFilter");
            // Each call passes the Java field name and the column name, which are identical for
            // every field here, and stores the returned index.
            this.sourceIndex = addColumnDetails("source", "source", objectSchemaInfo);
            this.managedByMeIndex = addColumnDetails("managedByMe", "managedByMe", objectSchemaInfo);
            this.reviewByMeIndex = addColumnDetails("reviewByMe", "reviewByMe", objectSchemaInfo);
            this.managerIdsIndex = addColumnDetails("managerIds", "managerIds", objectSchemaInfo);
            this.reviewersIndex = addColumnDetails("reviewers", "reviewers", objectSchemaInfo);
            this.reviewerActionsIndex = addColumnDetails("reviewerActions", "reviewerActions", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.sortByIndex = addColumnDetails("sortBy", "sortBy", objectSchemaInfo);
            this.sortOrderIndex = addColumnDetails("sortOrder", "sortOrder", objectSchemaInfo);
            this.projectIdIndex = addColumnDetails("projectId", "projectId", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ItpTaskFilterColumnInfo src = (ItpTaskFilterColumnInfo) rawSrc;
            final ItpTaskFilterColumnInfo dst = (ItpTaskFilterColumnInfo) rawDst;
            dst.sourceIndex = src.sourceIndex;
            dst.managedByMeIndex = src.managedByMeIndex;
            dst.reviewByMeIndex = src.reviewByMeIndex;
            dst.managerIdsIndex = src.managerIdsIndex;
            dst.reviewersIndex = src.reviewersIndex;
            dst.reviewerActionsIndex = src.reviewerActionsIndex;
            dst.statusIndex = src.statusIndex;
            dst.sortByIndex = src.sortByIndex;
            dst.sortOrderIndex = src.sortOrderIndex;
            dst.projectIdIndex = src.projectIdIndex;
        }
    }
}
