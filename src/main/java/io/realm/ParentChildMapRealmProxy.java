/*
 * Maps one stored "ParentChildMap" object, with a string primary key, an optional project id and
 * three lists of linked child objects, onto a table row and copies such objects between managed
 * and unmanaged form. Instance accessors read and write the bound row through proxyState, which
 * L() fills from the thread-local context in BaseRealm.m. The static methods (copyOrUpdate,
 * insertOrUpdate, createDetachedCopy) walk an object and its three child lists, hand each child to
 * the matching child proxy class, and share one identity cache so an object reached twice is
 * stored or copied once. ParentChildMapColumnInfo holds the column keys that every read and write
 * uses.
 */
package io.realm;

import app.base.MediaDrmProvider;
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
import model.ChecklistChildMap;
import model.ItemIssueChildMap;
import model.ParentChildMap;
import model.PinChildMap;
import io.realm.ObjectBuilderUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Proxy subclass of ParentChildMap whose getters and setters go to the bound table row instead of
 * the plain fields. The three list getters return a wrapper that is built on first use and then
 * kept.
 */
@SuppressWarnings("all")
public final class ParentChildMapRealmProxy extends model.ParentChildMap
    implements RealmObjectProxy {

    /**
     * Built once when the class loads. It declares five properties, and its names must match the
     * names used by ParentChildMapColumnInfo and the strings that the list setters test against
     * proxyState.g.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys used by every accessor. The field is set in L() from the context's c and stays
     * null until then.
     */
    public ParentChildMapColumnInfo columnInfo;
    /**
     * Holds the per-object binding fields e, c, b, f and g. The accessors read them, so L() must
     * run before any getter or setter is called.
     */
    public ProxyState<model.ParentChildMap> proxyState;
    /**
     * Cached list wrappers, one per list column. Each is null until its getter first runs and
     * after that the getter returns the same instance.
     */
    public RealmList<ChecklistChildMap> checklistChildMapList;
    public RealmList<PinChildMap> pinChildMapList;
    public RealmList<ItemIssueChildMap> itemIssueChildMapList;

    public ParentChildMapRealmProxy() {
        proxyState.c();
    }

    /**
     * Initialises the binding only once: if proxyState is already set, a second call returns
     * without reading the context again.
     */
    @Override
    @SuppressWarnings("cast")
    public final void L() {
        if (proxyState != null) {
            return;
        }

        // Reads the context that the static copy code fills with objectContext.b(...) just before
        // it constructs a proxy. This is why construction has to happen between that call and
        // objectContext.a().
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (ParentChildMapColumnInfo) realmObjectContext.c;
        // The state object is assigned to the field before its fields are filled. A failure while
        // copying the context values would still leave proxyState non-null, and a later L() call
        // would then return early.
        ProxyState<model.ParentChildMap> state = new ProxyState<>(this);
        this.proxyState = state;

        // Copies the four context values into the state: a goes to e, b to c, d to f, and e to g.
        // The accessors use e for the check call d(), c for the row, and f and g in the setters.
        state.e = realmObjectContext.a;
        state.c = realmObjectContext.b;
        state.f = realmObjectContext.d;
        state.g = realmObjectContext.e;
    }

    /**
     * Reads the primary key string straight from the row on each call, with no caching.
     * proxyState.e.d() runs before every read.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$primaryKey() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.primaryKeyColumn);
    }

    /**
     * Performs no write in either branch. When proxyState.b is false it throws a realm exception,
     * so a stored key cannot be reassigned. When b is true the call returns without effect.
     */
    @Override
    public final void realmSet$primaryKey(String value) {
        if (!proxyState.b) {
            throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    /**
     * Same read path as the primary key: the check call d() runs, then the string is read from the
     * projectId column.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$projectId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.projectIdColumn);
    }

    @Override
    public final void realmSet$projectId(String value) {
        // The branch taken when proxyState.b is true. The write goes through the row's table using
        // the row key P(), and it happens only when proxyState.f is set; otherwise the call does
        // nothing.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.projectIdColumn, row.P());
                return;
            }
            row.c().J(columnInfo.projectIdColumn, row.P(), value);
            return;
        }
        // The branch taken when proxyState.b is false. After the check call d(), the row itself is
        // written: k(...) for null and a(...) for a string.
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.projectIdColumn);
            return;
        }
        proxyState.c.a(columnInfo.projectIdColumn, value);
    }

    /**
     * Returns the list wrapper for listOfChecklistChildMap. The first call wraps the row's OsList
     * in a RealmList tied to proxyState.e, and later calls return the cached wrapper, so every
     * caller sees the same instance.
     */
    @Override
    @SuppressWarnings("cast")
    public final RealmList<ChecklistChildMap> getCategoryList() {
        proxyState.e.d();
        // use the cached value if available
        if (checklistChildMapList != null) {
            return checklistChildMapList;
        } else {
            // B(...) is given the list column key from columnInfo. A wrong key here would make the
            // wrapper point at another column.
            OsList osList = proxyState.c.B(columnInfo.checklistChildMapColumn);
            checklistChildMapList = new RealmList<ChecklistChildMap>(proxyState.e, osList, ChecklistChildMap.class);
            return checklistChildMapList;
        }
    }

    /**
     * Replaces the contents of the checklist link list. When proxyState.b is true, the write needs
     * proxyState.f and skips the list column if its name is in proxyState.g. Elements that are not
     * yet managed are first passed through realm.z(...); nulls and managed elements are kept as
     * they are.
     */
    @Override
    public final void setCategoryList(RealmList<ChecklistChildMap> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // The string must equal the property name given in createExpectedObjectSchemaInfo,
            // otherwise this skip test never matches.
            if (proxyState.g.contains("listOfChecklistChildMap")) {
                return;
            }
            // Builds a new list instead of changing the caller's list. The original stays as it
            // was, and the loop works on the copy.
            if (value != null && !value.c()) {
                final Realm realm = (Realm) proxyState.e;
                final RealmList<ChecklistChildMap> original = value;
                value = new RealmList<ChecklistChildMap>();
                for (ChecklistChildMap item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.z(item));
                    }
                }
            }
        }

        // The check call d() runs before the OsList is fetched, in both the proxyState.b and non-b
        // paths.
        proxyState.e.d();
        OsList osList = proxyState.c.B(columnInfo.checklistChildMapColumn);
        // For lists of equal lengths, each element is set in place instead of clearing the list.
        int objects = (value == null) ? 0 : value.size();
        // Chooses between two write modes. When the incoming list has the same length as the
        // stored one, positions 0..n-1 are overwritten in place. Otherwise the stored list is
        // emptied and refilled. A null value always takes the refill branch and leaves the list
        // empty.
        if (value != null && value.size() == osList.Z()) {
            ChecklistChildMap linkedObject;
            // The loop index is advanced by the helper's return value, not by i++. Each pass calls
            // proxyState.a(...) on the element, then the helper gets that element's u().c, the
            // OsList, the index twice and the step 1.
            for (int i = 0; i < objects; i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i, i, 1)) {
                linkedObject = value.get(i);
                proxyState.a(linkedObject);
            }
        } else {
            // L() on the OsList runs before the null check, so a null value clears the stored list
            // and then returns.
            osList.L();
            if (value == null) {
                return;
            }
            ChecklistChildMap linkedObject;
            // In the refill branch the index moves through addAndNotify, which receives the
            // element's u().c, the OsList, the current index and 1. As in the in-place loop,
            // proxyState.a(...) runs on each element first.
            for (int i = 0; i < objects; i = MediaDrmProvider.addAndNotify(((RealmObjectProxy) linkedObject).u().c, osList, i, 1)) {
                linkedObject = value.get(i);
                proxyState.a(linkedObject);
            }
        }
    }

    /**
     * Same lazy wrapper as getCategoryList, here for the listOfPinChildMap column, cached in
     * pinChildMapList.
     */
    @Override
    @SuppressWarnings("cast")
    public final RealmList<PinChildMap> getItemList() {
        proxyState.e.d();
        // use the cached value if available
        if (pinChildMapList != null) {
            return pinChildMapList;
        } else {
            OsList osList = proxyState.c.B(columnInfo.pinChildMapColumn);
            pinChildMapList = new RealmList<PinChildMap>(proxyState.e, osList, PinChildMap.class);
            return pinChildMapList;
        }
    }

    /**
     * Same write path as setCategoryList, applied to the PinChildMap list column: optional
     * realm.z(...) for unmanaged elements, then an in-place overwrite when the lengths match or a
     * clear-and-refill otherwise.
     */
    @Override
    public final void setItemList(RealmList<PinChildMap> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // Compared with the property name "listOfPinChildMap". A mismatch with the schema name
            // would mean the skip never happens.
            if (proxyState.g.contains("listOfPinChildMap")) {
                return;
            }
            if (value != null && !value.c()) {
                final Realm realm = (Realm) proxyState.e;
                final RealmList<PinChildMap> original = value;
                value = new RealmList<PinChildMap>();
                for (PinChildMap item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.z(item));
                    }
                }
            }
        }

        // As in the other list setters, a null value falls through to the clear branch and leaves
        // an empty pin list.
        proxyState.e.d();
        OsList osList = proxyState.c.B(columnInfo.pinChildMapColumn);
        // For lists of equal lengths, each element is set in place instead of clearing the list.
        int objects = (value == null) ? 0 : value.size();
        if (value != null && value.size() == osList.Z()) {
            PinChildMap linkedObject;
            for (int i = 0; i < objects; i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i, i, 1)) {
                linkedObject = value.get(i);
                proxyState.a(linkedObject);
            }
        } else {
            osList.L();
            if (value == null) {
                return;
            }
            PinChildMap linkedObject;
            for (int i = 0; i < objects; i = MediaDrmProvider.addAndNotify(((RealmObjectProxy) linkedObject).u().c, osList, i, 1)) {
                linkedObject = value.get(i);
                proxyState.a(linkedObject);
            }
        }
    }

    /**
     * Lazy wrapper for the listOfItemIssueChildMap column, cached in itemIssueChildMapList after
     * the first call.
     */
    @Override
    @SuppressWarnings("cast")
    public final RealmList<ItemIssueChildMap> getSectionList() {
        proxyState.e.d();
        // use the cached value if available
        if (itemIssueChildMapList != null) {
            return itemIssueChildMapList;
        } else {
            OsList osList = proxyState.c.B(columnInfo.itemIssueChildMapColumn);
            itemIssueChildMapList = new RealmList<ItemIssueChildMap>(proxyState.e, osList, ItemIssueChildMap.class);
            return itemIssueChildMapList;
        }
    }

    /**
     * Same write path as the other two list setters, applied to the ItemIssueChildMap list column.
     */
    @Override
    public final void setSectionList(RealmList<ItemIssueChildMap> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // Compared with "listOfItemIssueChildMap", the name declared for this list in the
            // schema builder.
            if (proxyState.g.contains("listOfItemIssueChildMap")) {
                return;
            }
            if (value != null && !value.c()) {
                final Realm realm = (Realm) proxyState.e;
                final RealmList<ItemIssueChildMap> original = value;
                value = new RealmList<ItemIssueChildMap>();
                for (ItemIssueChildMap item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.z(item));
                    }
                }
            }
        }

        // Example: a stored list of 3 and a new list of 3 takes the in-place branch, while a new
        // list of 2 clears the stored list and appends 2 elements.
        proxyState.e.d();
        OsList osList = proxyState.c.B(columnInfo.itemIssueChildMapColumn);
        // For lists of equal lengths, each element is set in place instead of clearing the list.
        int objects = (value == null) ? 0 : value.size();
        if (value != null && value.size() == osList.Z()) {
            ItemIssueChildMap linkedObject;
            for (int i = 0; i < objects; i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i, i, 1)) {
                linkedObject = value.get(i);
                proxyState.a(linkedObject);
            }
        } else {
            osList.L();
            if (value == null) {
                return;
            }
            ItemIssueChildMap linkedObject;
            for (int i = 0; i < objects; i = MediaDrmProvider.addAndNotify(((RealmObjectProxy) linkedObject).u().c, osList, i, 1)) {
                linkedObject = value.get(i);
                proxyState.a(linkedObject);
            }
        }
    }

    /**
     * Declares the expected schema: five properties in the class "ParentChildMap", two strings and
     * three lists. The count passed to the builder matches the number of properties added.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(5, "ParentChildMap");

        // The primary key column. Its flag values differ from the projectId column declared below.
        builder.b("primaryKey", RealmFieldType.STRING, true, false, true);
        builder.b("projectId", RealmFieldType.STRING, false, false, false);
        // Each list property names its element class by string. That name must match the class
        // name the child proxy declares for its own table.
        builder.a("listOfChecklistChildMap", RealmFieldType.LIST, "ChecklistChildMap");
        builder.a("listOfPinChildMap", RealmFieldType.LIST, "PinChildMap");
        builder.a("listOfItemIssueChildMap", RealmFieldType.LIST, "ItemIssueChildMap");

        return builder.d();
    }

    /**
     * Returns a managed equivalent of object. A non-frozen proxy already bound to a realm with the
     * same path is returned unchanged. A proxy bound to a realm whose b field differs throws. An
     * object already in cache returns the cached copy. Otherwise a row is reused by primary key
     * when update is true and a row exists, or a new row is created. The child lists are copied
     * recursively through the child proxies with the same cache and flags.
     */
    public static ParentChildMap copyOrUpdate(Realm realm, ParentChildMapColumnInfo columnInfo, ParentChildMap object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                final BaseRealm otherRealm = proxy.u().e;
                // Compares the b fields of the two realms. The error message ties a mismatch to
                // realms opened on different threads.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Realms are matched by the path string c.c, the same value that equals() and
                // hashCode() use.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContextHolder = BaseRealm.m;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // Objects already copied during this call tree are returned from the cache. Repeated or
        // shared references therefore map to one managed object.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ParentChildMap) cachedRealmObject;
        }
        ParentChildMapRealmProxy realmObjectCopy = null;
        boolean canUpdate;
        // Only update mode looks up an existing row. Without update, or when no row has the key,
        // the code falls to the insert branch.
        if (update) {
            // reuse the existing row with the same primary key, if any
            Table table = realm.W(ParentChildMap.class);
            // A return value of -1 means no row has this primary key. canUpdate then becomes false
            // and the insert branch runs, even though update was requested.
            long objKey = table.i(columnInfo.primaryKeyColumn, object.realmGet$primaryKey());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                // The proxy is built while the context holds the existing row, so it binds to that
                // row. The finally block resets the context even if construction throws.
                try {
                    objectContext.b(realm, table.t(objKey), columnInfo, false, Collections.emptyList());
                    realmObjectCopy = new ParentChildMapRealmProxy();
                    cache.put(object, realmObjectCopy);
                } finally {
                    // Must run on every path after objectContext.b(...), otherwise the next proxy
                    // built on this thread would pick up stale context values.
                    objectContext.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        ParentChildMap result;
        // Update branch. The builder writes all scalar values and all three lists onto the row
        // that has the same primary key. The result is the proxy bound to that existing row, not
        // anything returned by builder.y().
        if (canUpdate) {
            Table table = realm.W(ParentChildMap.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.primaryKeyColumn, object.realmGet$primaryKey());
            builder.t(columnInfo.projectIdColumn, object.realmGet$projectId());
            RealmList<ChecklistChildMap> checklistList = object.getCategoryList();
            RealmSchema schema = realm.n;
            // A null source list writes an empty list, so the update clears any links stored
            // before.
            if (checklistList != null) {
                RealmList<ChecklistChildMap> managedList = new RealmList<>();
                for (int i = 0; i < checklistList.size(); i++) {
                    ChecklistChildMap item = checklistList.get(i);
                    ChecklistChildMap cacheItem = (ChecklistChildMap) cache.get(item);
                    if (cacheItem == null) {
                        // Children in update mode are always copied with update set to true,
                        // whatever the caller passed. Each child looks up its column info through
                        // the schema.
                        cacheItem = ChecklistChildMapRealmProxy.copyOrUpdate(realm, (ChecklistChildMapRealmProxy.ChecklistChildMapColumnInfo) schema.e(ChecklistChildMap.class), item, true, cache, flags);
                    }
                    managedList.add(cacheItem);
                }
                builder.s(columnInfo.checklistChildMapColumn, managedList);
            } else {
                // Writes an empty list to the column instead of leaving the old contents, so a
                // null list and an empty list end in the same state.
                ObjectBuilderUtils.addEmptyObjectList(builder, columnInfo.checklistChildMapColumn);
            }
            RealmList<PinChildMap> pinList = object.getItemList();
            if (pinList != null) {
                RealmList<PinChildMap> managedList = new RealmList<>();
                for (int i = 0; i < pinList.size(); i++) {
                    PinChildMap item = pinList.get(i);
                    PinChildMap cacheItem = (PinChildMap) cache.get(item);
                    if (cacheItem == null) {
                        cacheItem = PinChildMapRealmProxy.copyOrUpdate(realm, (PinChildMapRealmProxy.PinChildMapColumnInfo) schema.e(PinChildMap.class), item, true, cache, flags);
                    }
                    managedList.add(cacheItem);
                }
                builder.s(columnInfo.pinChildMapColumn, managedList);
            } else {
                ObjectBuilderUtils.addEmptyObjectList(builder, columnInfo.pinChildMapColumn);
            }
            RealmList<ItemIssueChildMap> itemIssueList = object.getSectionList();
            if (itemIssueList != null) {
                RealmList<ItemIssueChildMap> managedList = new RealmList<>();
                for (int i = 0; i < itemIssueList.size(); i++) {
                    ItemIssueChildMap item = itemIssueList.get(i);
                    ItemIssueChildMap cacheItem = (ItemIssueChildMap) cache.get(item);
                    if (cacheItem == null) {
                        cacheItem = ItemIssueChildMapRealmProxy.copyOrUpdate(realm, (ItemIssueChildMapRealmProxy.ItemIssueChildMapColumnInfo) schema.e(ItemIssueChildMap.class), item, true, cache, flags);
                    }
                    managedList.add(cacheItem);
                }
                builder.s(columnInfo.itemIssueChildMapColumn, managedList);
            } else {
                ObjectBuilderUtils.addEmptyObjectList(builder, columnInfo.itemIssueChildMapColumn);
            }
            // Called only after every column, including the three lists, has been added to the
            // builder.
            builder.y();
            result = realmObjectCopy;
        } else {
            // Insert branch. A second cache check runs first, and only if it misses is a new row
            // created from the two scalar values. The lists are filled afterwards through the new
            // proxy.
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
            if (cachedObject != null) {
                result = (ParentChildMap) cachedObject;
            } else {
                Table table = realm.W(ParentChildMap.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.primaryKeyColumn, object.realmGet$primaryKey());
                builder.t(columnInfo.projectIdColumn, object.realmGet$projectId());
                // x() returns the new row. The proxy for it is then built inside the context
                // filled by newObjectContext.b(...).
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
                RealmSchema schema = realm.n;
                // The context is filled before the constructor runs and cleared by a() right
                // after, the same bracket used in the update branch.
                newObjectContext.b(realm, row, schema.e(ParentChildMap.class), false, Collections.emptyList());
                ParentChildMapRealmProxy newObject = new ParentChildMapRealmProxy();
                result = newObject;
                newObjectContext.a();
                // The new copy goes into the cache before the child lists are copied. Later
                // lookups in this same cache for this object then return it instead of creating
                // another row.
                cache.put(object, result);
                RealmList<ChecklistChildMap> checklistList = object.getCategoryList();
                if (checklistList != null) {
                    // Uses the new proxy's own managed list, which is cleared before filling.
                    // Children are copied with the caller's update flag, which is still true when
                    // update was requested but no row had the key.
                    RealmList<ChecklistChildMap> managedList = newObject.getCategoryList();
                    managedList.clear();
                    for (int i = 0; i < checklistList.size(); i++) {
                        ChecklistChildMap item = checklistList.get(i);
                        ChecklistChildMap cacheItem = (ChecklistChildMap) cache.get(item);
                        if (cacheItem == null) {
                            // A child that is already in the cache is reused. Only a cache miss
                            // calls the child proxy's copyOrUpdate.
                            cacheItem = ChecklistChildMapRealmProxy.copyOrUpdate(realm, (ChecklistChildMapRealmProxy.ChecklistChildMapColumnInfo) schema.e(ChecklistChildMap.class), item, update, cache, flags);
                        }
                        managedList.add(cacheItem);
                    }
                }
                RealmList<PinChildMap> pinList = object.getItemList();
                if (pinList != null) {
                    RealmList<PinChildMap> managedList = newObject.getItemList();
                    managedList.clear();
                    for (int i = 0; i < pinList.size(); i++) {
                        PinChildMap item = pinList.get(i);
                        PinChildMap cacheItem = (PinChildMap) cache.get(item);
                        if (cacheItem == null) {
                            cacheItem = PinChildMapRealmProxy.copyOrUpdate(realm, (PinChildMapRealmProxy.PinChildMapColumnInfo) schema.e(PinChildMap.class), item, update, cache, flags);
                        }
                        managedList.add(cacheItem);
                    }
                }
                RealmList<ItemIssueChildMap> itemIssueList = object.getSectionList();
                if (itemIssueList != null) {
                    RealmList<ItemIssueChildMap> managedList = newObject.getSectionList();
                    managedList.clear();
                    for (int i = 0; i < itemIssueList.size(); i++) {
                        ItemIssueChildMap item = itemIssueList.get(i);
                        ItemIssueChildMap cacheItem = (ItemIssueChildMap) cache.get(item);
                        if (cacheItem == null) {
                            cacheItem = ItemIssueChildMapRealmProxy.copyOrUpdate(realm, (ItemIssueChildMapRealmProxy.ItemIssueChildMapColumnInfo) schema.e(ItemIssueChildMap.class), item, update, cache, flags);
                        }
                        managedList.add(cacheItem);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Builds a column-key table for the given schema. Each call creates a new instance.
     */
    public static ParentChildMapColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ParentChildMapColumnInfo(schemaInfo);
    }

    /**
     * Makes an unmanaged copy of a managed object. The cache maps each source object to CacheData,
     * where a is the depth and b is the copy. An entry with depth 0 or less is returned as it is.
     * An entry with a greater depth is refilled and its depth set to 0. Children are copied at
     * depth 1.
     */
    public static ParentChildMap createDetachedCopy(ParentChildMap realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        ParentChildMap unmanagedObject;
        // A first visit records the empty copy at depth 0 before the fields are filled. A later
        // visit to the same object during this copy then returns this instance.
        if (cachedObject == null) {
            unmanagedObject = new ParentChildMap();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
        } else {
            int minDepth = cachedObject.a;
            RealmModel cachedModel = cachedObject.b;
            // Example: depth 0 means the object was already copied at the top level, so the cached
            // copy is returned without refilling.
            if (minDepth <= 0) {
                return (ParentChildMap) cachedModel;
            }
            unmanagedObject = (ParentChildMap) cachedModel;
            // An entry recorded at a greater depth is reused. Its depth is lowered to 0 and its
            // fields are filled again below.
            cachedObject.a = 0;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        // Scalar values are copied through the unmanaged object's own setters, which are defined
        // on ParentChildMap, not on this proxy.
        unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());

        RealmList<ChecklistChildMap> managedChecklistList = realmObject.getCategoryList();
        RealmList<ChecklistChildMap> unmanagedChecklistList = new RealmList<>();
        // The new empty list is handed to the copy first and filled afterwards.
        unmanagedObject.setCategoryList(unmanagedChecklistList);
        int checklistSize = managedChecklistList.size();
        for (int i = 0; i < checklistSize; i++) {
            // Each child is detached by its own proxy class at depth 1, with the shared cache, so
            // a child reached twice yields one copy.
            unmanagedChecklistList.add(ChecklistChildMapRealmProxy.createDetachedCopy(managedChecklistList.get(i), 1, cache));
        }

        RealmList<PinChildMap> managedPinList = realmObject.getItemList();
        RealmList<PinChildMap> unmanagedPinList = new RealmList<>();
        unmanagedObject.setItemList(unmanagedPinList);
        int pinSize = managedPinList.size();
        for (int i = 0; i < pinSize; i++) {
            unmanagedPinList.add(PinChildMapRealmProxy.createDetachedCopy(managedPinList.get(i), 1, cache));
        }

        RealmList<ItemIssueChildMap> managedItemIssueList = realmObject.getSectionList();
        RealmList<ItemIssueChildMap> unmanagedItemIssueList = new RealmList<>();
        unmanagedObject.setSectionList(unmanagedItemIssueList);
        int itemIssueSize = managedItemIssueList.size();
        for (int i = 0; i < itemIssueSize; i++) {
            unmanagedItemIssueList.add(ItemIssueChildMapRealmProxy.createDetachedCopy(managedItemIssueList.get(i), 1, cache));
        }
        return unmanagedObject;
    }

    /**
     * Writes object into the table and returns its row key without building a proxy. A non-frozen
     * proxy of a realm with the same path returns its own row key at once. Otherwise the row is
     * found by primary key or created, projectId is written, and each list is synced with rows
     * written by the child proxies' insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, ParentChildMap object, HashMap cache) {
        // Realm identity is again the path string c.c, the same comparison copyOrUpdate uses.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(ParentChildMap.class);
        long tableNativePtr = table.a_5;
        ParentChildMapColumnInfo columnInfo = (ParentChildMapColumnInfo) realm.n.e(ParentChildMap.class);
        long pkColumnKey = columnInfo.primaryKeyColumn;
        String primaryKeyValue = object.realmGet$primaryKey();
        long foundKey;
        // A null primary key skips the lookup and goes straight to row creation with a null key.
        if (primaryKeyValue != null) {
            foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            foundKey = -1L;
        }
        // Example: a lookup result of -1 creates a new row with the key, and any other value is
        // reused as the existing row key.
        long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue) : foundKey;
        // The row key goes into the cache before the lists are written. The list code then reads
        // child row keys from the same cache as Long values.
        cache.put(object, objKey);
        String projectIdValue = object.realmGet$projectId();
        long projectIdColumnKey = columnInfo.projectIdColumn;
        if (projectIdValue != null) {
            Table.nativeSetString(tableNativePtr, projectIdColumnKey, objKey, projectIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, projectIdColumnKey, objKey, false);
        }

        // Each list column gets its own OsList over the row at objKey, so it reflects what is
        // stored now, before any change.
        OsList checklistOsList = new OsList(table.t(objKey), columnInfo.checklistChildMapColumn);
        RealmList<ChecklistChildMap> checklistList = object.getCategoryList();
        // Same two modes as the list setters. When the lengths match, entries are overwritten by
        // index. Otherwise the stored list is cleared and rebuilt. A null source list takes the
        // clear branch and leaves it empty.
        if (checklistList != null && checklistList.size() == checklistOsList.Z()) {
            int objects = checklistList.size();
            ChecklistChildMap item;
            Long cacheItemIndex;
            // The index advances through the helper's return value. Each pass passes in the
            // child's row key: the cached Long if present, otherwise the key returned by the
            // child's insertOrUpdate.
            for (int i = 0; i < objects; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null ? Long.valueOf(ChecklistChildMapRealmProxy.insertOrUpdate(realm, item, cache)) : cacheItemIndex,
                    checklistOsList, i, i, 1)) {
                item = checklistList.get(i);
                cacheItemIndex = (Long) cache.get(item);
            }
        } else {
            // Clearing first and then adding makes the stored order match the source list.
            checklistOsList.L();
            if (checklistList != null) {
                for (ChecklistChildMap item : checklistList) {
                    Long cacheItemIndex = (Long) cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = ChecklistChildMapRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    // Adds the child's row key. A child seen earlier is not written again but
                    // linked by its cached key.
                    checklistOsList.k(cacheItemIndex);
                }
            }
        }

        OsList pinOsList = new OsList(table.t(objKey), columnInfo.pinChildMapColumn);
        RealmList<PinChildMap> pinList = object.getItemList();
        if (pinList != null && pinList.size() == pinOsList.Z()) {
            int objects = pinList.size();
            PinChildMap item;
            Long cacheItemIndex;
            for (int i = 0; i < objects; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null ? Long.valueOf(PinChildMapRealmProxy.insertOrUpdate(realm, item, cache)) : cacheItemIndex,
                    pinOsList, i, i, 1)) {
                item = pinList.get(i);
                cacheItemIndex = (Long) cache.get(item);
            }
        } else {
            pinOsList.L();
            if (pinList != null) {
                for (PinChildMap item : pinList) {
                    Long cacheItemIndex = (Long) cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = PinChildMapRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    pinOsList.k(cacheItemIndex);
                }
            }
        }

        OsList itemIssueOsList = new OsList(table.t(objKey), columnInfo.itemIssueChildMapColumn);
        RealmList<ItemIssueChildMap> itemIssueList = object.getSectionList();
        if (itemIssueList != null && itemIssueList.size() == itemIssueOsList.Z()) {
            int objects = itemIssueList.size();
            ItemIssueChildMap item;
            Long cacheItemIndex;
            for (int i = 0; i < objects; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null ? Long.valueOf(ItemIssueChildMapRealmProxy.insertOrUpdate(realm, item, cache)) : cacheItemIndex,
                    itemIssueOsList, i, i, 1)) {
                item = itemIssueList.get(i);
                cacheItemIndex = (Long) cache.get(item);
            }
        } else {
            itemIssueOsList.L();
            if (itemIssueList != null) {
                for (ItemIssueChildMap item : itemIssueList) {
                    Long cacheItemIndex = (Long) cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = ItemIssueChildMapRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    itemIssueOsList.k(cacheItemIndex);
                }
            }
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate. The table, its native pointer and the column info are looked up
     * once for all objects, and then each object goes through the same row lookup, projectId write
     * and list sync as the single-object version. No row keys are returned; they end up in cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(ParentChildMap.class);
        long tableNativePtr = table.a_5;
        ParentChildMapColumnInfo columnInfo = (ParentChildMapColumnInfo) realm.n.e(ParentChildMap.class);
        long pkColumnKey = columnInfo.primaryKeyColumn;
        while (objects.hasNext()) {
            ParentChildMap object = (ParentChildMap) objects.next();
            // Objects already in the cache were written earlier in this batch or by a recursive
            // call, so they are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            // A same-path, non-frozen proxy already has a row. Only its key is recorded, and
            // nothing is written.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            // A null key gives -1 and so creates a new row, the same as in the single-object
            // version.
            String primaryKeyValue = object.realmGet$primaryKey();
            long objKey;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                objKey = -1L;
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            // Assigning the model to ParentChildMapRealmProxyInterface needs no cast, so
            // ParentChildMap implements that interface. The list getters below are called through
            // it.
            ParentChildMapRealmProxyInterface proxyInterface = object;
            String projectIdValue = object.realmGet$projectId();
            if (projectIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.projectIdColumn, objKey, projectIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.projectIdColumn, objKey, false);
            }

            // The list sync matches the single-object version: overwrite by index when the lengths
            // match, otherwise clear and re-add the child row keys.
            OsList checklistOsList = new OsList(table.t(objKey), columnInfo.checklistChildMapColumn);
            RealmList<ChecklistChildMap> checklistList = proxyInterface.getCategoryList();
            if (checklistList != null && checklistList.size() == checklistOsList.Z()) {
                int size = checklistList.size();
                ChecklistChildMap item;
                Long cacheItemIndex;
                for (int i = 0; i < size; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null ? Long.valueOf(ChecklistChildMapRealmProxy.insertOrUpdate(realm, item, cache))
                        : cacheItemIndex, checklistOsList, i, i, 1)) {
                    item = checklistList.get(i);
                    cacheItemIndex = (Long) cache.get(item);
                }
            } else {
                checklistOsList.L();
                if (checklistList != null) {
                    for (ChecklistChildMap item : checklistList) {
                        Long cacheItemIndex = (Long) cache.get(item);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = ChecklistChildMapRealmProxy.insertOrUpdate(realm, item, cache);
                        }
                        checklistOsList.k(cacheItemIndex);
                    }
                }
            }

            OsList pinOsList = new OsList(table.t(objKey), columnInfo.pinChildMapColumn);
            RealmList<PinChildMap> pinList = proxyInterface.getItemList();
            if (pinList != null && pinList.size() == pinOsList.Z()) {
                int size = pinList.size();
                PinChildMap item;
                Long cacheItemIndex;
                for (int i = 0; i < size; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null ? Long.valueOf(PinChildMapRealmProxy.insertOrUpdate(realm, item, cache))
                        : cacheItemIndex, pinOsList, i, i, 1)) {
                    item = pinList.get(i);
                    cacheItemIndex = (Long) cache.get(item);
                }
            } else {
                pinOsList.L();
                if (pinList != null) {
                    for (PinChildMap item : pinList) {
                        Long cacheItemIndex = (Long) cache.get(item);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = PinChildMapRealmProxy.insertOrUpdate(realm, item, cache);
                        }
                        pinOsList.k(cacheItemIndex);
                    }
                }
            }

            OsList itemIssueOsList = new OsList(table.t(objKey), columnInfo.itemIssueChildMapColumn);
            RealmList<ItemIssueChildMap> itemIssueList = proxyInterface.getSectionList();
            if (itemIssueList != null && itemIssueList.size() == itemIssueOsList.Z()) {
                int size = itemIssueList.size();
                ItemIssueChildMap item;
                Long cacheItemIndex;
                for (int i = 0; i < size; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null ? Long.valueOf(ItemIssueChildMapRealmProxy.insertOrUpdate(realm, item, cache))
                        : cacheItemIndex, itemIssueOsList, i, i, 1)) {
                    item = itemIssueList.get(i);
                    cacheItemIndex = (Long) cache.get(item);
                }
            } else {
                itemIssueOsList.L();
                if (itemIssueList != null) {
                    for (ItemIssueChildMap item : itemIssueList) {
                        Long cacheItemIndex = (Long) cache.get(item);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = ItemIssueChildMapRealmProxy.insertOrUpdate(realm, item, cache);
                        }
                        itemIssueOsList.k(cacheItemIndex);
                    }
                }
            }
        }
    }

    /**
     * Stores the column keys for the five properties of "ParentChildMap". Fields are filled by
     * name from the schema info, and copy transfers all of them from one instance to another.
     */
    public static final class ParentChildMapColumnInfo extends ColumnInfo {
        public long primaryKeyColumn;
        public long projectIdColumn;
        public long checklistChildMapColumn;
        public long pinChildMapColumn;
        public long itemIssueChildMapColumn;

        public ParentChildMapColumnInfo(OsSchemaInfo schemaInfo) {
            // 5 is the number of columns this class records.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ParentChildMap");
            // Each property is looked up by the same name twice. The stored key is what the
            // accessors and static methods pass to the row and table calls.
            this.primaryKeyColumn = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.projectIdColumn = addColumnDetails("projectId", "projectId", objectSchemaInfo);
            this.checklistChildMapColumn = addColumnDetails("listOfChecklistChildMap", "listOfChecklistChildMap", objectSchemaInfo);
            this.pinChildMapColumn = addColumnDetails("listOfPinChildMap", "listOfPinChildMap", objectSchemaInfo);
            this.itemIssueChildMapColumn = addColumnDetails("listOfItemIssueChildMap", "listOfItemIssueChildMap", objectSchemaInfo);
        }

        /**
         * Copies each of the five keys. A new column field would need a line here as well, or a
         * copied instance would keep its old value.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ParentChildMapColumnInfo src = (ParentChildMapColumnInfo) rawSrc;
            final ParentChildMapColumnInfo dst = (ParentChildMapColumnInfo) rawDst;
            dst.primaryKeyColumn = src.primaryKeyColumn;
            dst.projectIdColumn = src.projectIdColumn;
            dst.checklistChildMapColumn = src.checklistChildMapColumn;
            dst.pinChildMapColumn = src.pinChildMapColumn;
            dst.itemIssueChildMapColumn = src.itemIssueChildMapColumn;
        }
    }

    /**
     * Produces a summary that lists the scalar values and only the sizes of the lists. For
     * example, a key "a", no project id and two checklist entries gives "ParentChildMap =
     * proxy[{primaryKey:a},{projectId:null},{listOfChecklistChildMap:RealmList<ChecklistChildMap>[2]},...]".
     */
    @Override
    @SuppressWarnings("cast")
    public final String toString() {
        // An object that fails RealmObject.isValid returns a fixed text without touching any
        // column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each list getter used below creates and caches its wrapper if none exists yet, so
        // toString can fill the list fields.
        StringBuilder stringBuilder = new StringBuilder("ParentChildMap = proxy[");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listOfChecklistChildMap:");
        stringBuilder.append("RealmList<ChecklistChildMap>[").append(getCategoryList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listOfPinChildMap:");
        stringBuilder.append("RealmList<PinChildMap>[").append(getItemList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listOfItemIssueChildMap:");
        stringBuilder.append("RealmList<ItemIssueChildMap>[").append(getSectionList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state that L() filled. The static methods reach a proxy's realm through u().e
     * and its row through u().c.
     */
    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }

    /**
     * Hash over the realm path, the table name and the row key, combined with the factors 17 and
     * 31. Objects equal under equals() share these three values and so get the same hash.
     */
    @Override
    public final int hashCode() {
        String path = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        // A null path or table name adds 0 instead of failing.
        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int. For example, a key of 5 adds 5, while a key of
        // 4294967297 gives 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they have the same class, realm path, p() value, version ID,
     * table name and row key. Two separate proxies of one row in the same realm state are
     * therefore equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        ParentChildMapRealmProxy aParentChildMap = (ParentChildMapRealmProxy)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aParentChildMap.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // Null-aware path comparison: two null paths count as equal, and one null path against a
        // non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        // Proxies of the same row read at different version IDs are not equal.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.c.c().r();
        String otherTableName = aParentChildMap.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key is compared last, after the realm and table have matched.
        if (proxyState.c.P() != aParentChildMap.proxyState.c.P()) return false;

        return true;
    }

}
