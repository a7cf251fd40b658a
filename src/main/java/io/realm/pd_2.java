/*
 * Maps GroupForChecklistTemplateStartRequest objects onto a Realm table with a string primary key
 * id, a description that may be null, and a list of links to ItemForStartChecklistRequest rows.
 * Each proxy instance reads and writes its row through the ProxyState in b, using the column keys
 * held in a_5, and keeps the items list it first builds in c. The static methods work on whole
 * objects: Z copies an object into a Realm by creating or updating its row, and b0 builds an
 * unmanaged copy down to a given depth. c0 and d0 insert or update rows directly through native
 * table calls. All of them share a cache map across the recursion into fe_2, so an object reached
 * twice is handled once.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.GroupForChecklistTemplateStartRequest;
import com.oracle.aconex.data.inspection.model.ItemForStartChecklistRequest;

import androidx.activity.ConcatAndRowHelper;
import androidx.emoji2.text.TextAndSchemaHelper;

import errors.ProxyErrors;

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
 * Realm proxy for {@link GroupForChecklistTemplateStartRequest}.
 */
public final class pd_2 extends GroupForChecklistTemplateStartRequest
    implements RealmObjectProxy {

    /**
     * Holds the column keys of the three columns, looked up by name in the schema entry for
     * GroupForChecklistTemplateStartRequest; as the constructor assigns them, e is id, f is
     * description and g is items.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;

        public a_2(OsSchemaInfo schemaInfo) {
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("GroupForChecklistTemplateStartRequest");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("description", "description", objectSchemaInfo);
            this.g = a("items", "items", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final pd_2.a_2 src_ = (pd_2.a_2) src;
            final pd_2.a_2 dst_ = (pd_2.a_2) dst;
            dst_.e = src_.e;
            dst_.f = src_.f;
            dst_.g = src_.g;
        }
    }

    /**
     * Table schema built once in the static block: id is a string primary key, description a
     * string, and items a list linking to ItemForStartChecklistRequest.
     */
    public static final OsObjectSchemaInfo d;

    /**
     * Column keys for this proxy's row, taken from the thread's object context in L().
     */
    public pd_2.a_2 a_5;
    /**
     * State every accessor dereferences, including toString, hashCode and equals; L() fills it
     * only while it is still null.
     */
    public ProxyState<GroupForChecklistTemplateStartRequest> b;
    /**
     * Lazily built wrapper over the items list column, reused by every later realmGet$items call
     * on this proxy.
     */
    public RealmList<ItemForStartChecklistRequest> c;

    static {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(3,
            "GroupForChecklistTemplateStartRequest");
        // "id" is the primary key
        builder.b("id", RealmFieldType.STRING, true, false, false);
        builder.b("description", RealmFieldType.STRING, false, false, false);
        builder.a("items", RealmFieldType.LIST, "ItemForStartChecklistRequest");
        d = builder.d();
    }

    public pd_2() {
        b.c();
    }

    @Override
    public final void L() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        a_5 = (pd_2.a_2) realmObjectContext.c;

        b = new ProxyState<GroupForChecklistTemplateStartRequest>(this);
        b.e = realmObjectContext.a;
        b.c = realmObjectContext.b;
        b.f = realmObjectContext.d;
        b.g = realmObjectContext.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$id() {
        // Each accessor calls b.e.d() on the realm before touching the row b.c, so that check runs
        // ahead of any column access.
        b.e.d();
        // Reads the id column by its key in a_5.e; the cast expects a String or null.
        return (java.lang.String) b.c.K(a_5.e);
    }

    @Override
    public final void realmSet$id(String value) {
        if (b.b) {
            // ignored while the object is under construction
            return;
        }
        // Once the proxy is built, any value, even the current id, is rejected, because the row is
        // located by this primary key.
        throw ProxyErrors.fieldChangeException(b.e, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$description() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.f);
    }

    @Override
    public final void realmSet$description(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final io.realm.internal.Row row = b.c;
            if (value == null) {
                row.c().I(a_5.f, row.P());
            } else {
                row.c().J(a_5.f, row.P(), value);
            }
            return;
        }

        // After construction, null clears the column through k and a string is stored through a.
        b.e.d();
        if (value == null) {
            b.c.k(a_5.f);
        } else {
            b.c.a(a_5.f, value);
        }
    }

    @Override
    public final RealmList<ItemForStartChecklistRequest> realmGet$items() {
        b.e.d();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            // The first call wraps the native list of column a_5.g in a RealmList bound to the
            // realm in b.e; later calls return that same object, so callers share one live view.
            OsList osList = b.c.B(a_5.g);
            c = new RealmList<ItemForStartChecklistRequest>(b.e, osList, ItemForStartChecklistRequest.class);
            return c;
        }
    }

    @Override
    public final void realmSet$items(RealmList<ItemForStartChecklistRequest> value) {
        // During construction the setter exits when b.f is false or when "items" is in b.g, the
        // name collection L() copies from the object context.
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("items")) {
                return;
            }
            // A list for which value.c() is false is rebuilt: null entries and managed items go in
            // as they are, and every other item is replaced by realm.y(item), so the loop below
            // can read a row through u() from each entry.
            if (value != null && !value.c()) {
                final Realm realm = (Realm) b.e;
                final RealmList<ItemForStartChecklistRequest> original = value;
                value = new RealmList<ItemForStartChecklistRequest>();
                for (ItemForStartChecklistRequest item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.y(item));
                    }
                }
            }
        }

        b.e.d();
        OsList osList = b.c.B(a_5.g);
        // When the new list has as many entries as the stored one, each position is overwritten in
        // place and the helper's return value becomes the next index, so the loop relies on it to
        // advance; for 3 new items over 3 stored links there is no clear.
        if (value != null && value.size() == osList.Z()) {
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                ItemForStartChecklistRequest linkedObject = value.get(i);
                b.a(linkedObject);
                i = ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i, i, 1);
            }
        } else {
            // Otherwise the stored list is emptied with L() and, unless value is null, refilled by
            // appending each item's row key; a null value therefore leaves the column empty.
            osList.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ItemForStartChecklistRequest linkedObject = value.get(i);
                b.a(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).u().c.P());
            }
        }
    }

    /**
     * Builds a fresh a_2 whose column keys come from the given schema.
     */
    public static pd_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new pd_2.a_2(schemaInfo);
    }

    /**
     * Returns a managed version of object in realm. A non-frozen proxy whose Realm has the same
     * c.c string is returned unchanged, and one whose Realm's b value differs is refused with
     * IllegalArgumentException. With update set, a row holding the same id is rewritten; if none
     * exists, or update is false, a new row is created. cache maps each source object to its
     * managed result.
     */
    public static GroupForChecklistTemplateStartRequest Z(Realm realm, pd_2.a_2 columnInfo, GroupForChecklistTemplateStartRequest object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.u().e != null) {
                final BaseRealm otherRealm = objectProxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // A cache hit returns the earlier result, so an object reached twice in one call tree is
        // copied only once.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (GroupForChecklistTemplateStartRequest) cachedRealmObject;
        }

        GroupForChecklistTemplateStartRequest realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.W(GroupForChecklistTemplateStartRequest.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.realmGet$id();
            long rowIndex;
            // A null id is searched as a null key through h and any other id through i; NO_MATCH
            // means no row has that key, so the code falls through to creating one.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The thread's object context is filled with the found row and this table's column
                // info before the proxy is created, and cleared in finally, so it is reset even
                // when creation throws.
                try {
                    threadState.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new pd_2();
                    // Caching before the items are written lets nested copies that reach this
                    // object reuse this proxy.
                    cache.put(object, realmObject);
                } finally {
                    threadState.a();
                }
            }
        }

        if (canUpdate) {
            // update the existing row
            Table table = realm.W(GroupForChecklistTemplateStartRequest.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.t(columnInfo.e, object.realmGet$id());
            builder.t(columnInfo.f, object.realmGet$description());

            // Each item is looked up in cache first and otherwise copied by fe_2.Z with update
            // true, and the result replaces the stored list; a null items list writes an empty
            // list, dropping every existing link.
            RealmList<ItemForStartChecklistRequest> itemsList = object.realmGet$items();
            if (itemsList != null) {
                RealmList<ItemForStartChecklistRequest> managedItemList = new RealmList<ItemForStartChecklistRequest>();
                for (int i = 0; i < itemsList.size(); i++) {
                    final ItemForStartChecklistRequest item = itemsList.get(i);
                    ItemForStartChecklistRequest cacheitem = (ItemForStartChecklistRequest) cache.get(item);
                    if (cacheitem == null) {
                        cacheitem = fe_2.Z(
                                realm,
                                (fe_2.a_2) realm.n.e(ItemForStartChecklistRequest.class),
                                item,
                                true,
                                cache,
                                flags);
                    }
                    managedItemList.add(cacheitem);
                }
                builder.s(columnInfo.g, managedItemList);
            } else {
                builder.s(columnInfo.g, new RealmList<ItemForStartChecklistRequest>());
            }

            builder.y();
        } else {
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
            if (cachedObject != null) {
                realmObject = (GroupForChecklistTemplateStartRequest) cachedObject;
            } else {
                // copy into a new row
                Table table = realm.W(GroupForChecklistTemplateStartRequest.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.e, object.realmGet$id());
                builder.t(columnInfo.f, object.realmGet$description());

                // The row is created with only id and description; the list column is filled
                // afterwards through the new proxy's own items list.
                UncheckedRow row = builder.x();
                final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
                RealmSchema schema = realm.n;
                objectContext.b(realm, row, schema.e(GroupForChecklistTemplateStartRequest.class), false, Collections.<String> emptyList());
                pd_2 proxy = new pd_2();
                realmObject = proxy;
                objectContext.a();
                // The object is cached before its items are copied, so any nested path back to it
                // resolves to this proxy.
                cache.put(object, realmObject);

                final RealmList<ItemForStartChecklistRequest> items = object.realmGet$items();
                if (items != null) {
                    final RealmList<ItemForStartChecklistRequest> managedItemsList = proxy.realmGet$items();
                    managedItemsList.clear();
                    for (int i = 0; i < items.size(); i++) {
                        final ItemForStartChecklistRequest item = items.get(i);
                        ItemForStartChecklistRequest cacheitem = (ItemForStartChecklistRequest) cache.get(item);
                        if (cacheitem == null) {
                            // Nested items get the caller's update flag, not canUpdate, so with
                            // update true an item can still update an existing row even though
                            // this group's row is new.
                            cacheitem = fe_2.Z(realm, (fe_2.a_2) schema.e(ItemForStartChecklistRequest.class), item, update, cache, flags);
                        }
                        managedItemsList.add(cacheitem);
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Returns an unmanaged copy of a managed object, copying items through fe_2.b0 at currentDepth
     * plus one; null input gives null. cache maps each managed object to its copy and the smallest
     * depth at which it was copied.
     */
    public static GroupForChecklistTemplateStartRequest b0(GroupForChecklistTemplateStartRequest realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        GroupForChecklistTemplateStartRequest unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GroupForChecklistTemplateStartRequest();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a smaller depth is reused as is. If the earlier copy was
            // made deeper, say at depth 3 and now reached at depth 1, the same object is refilled
            // from here and its depth set to 1.
            if (currentDepth >= cachedObject.a) {
                return (GroupForChecklistTemplateStartRequest) cachedObject.b;
            } else {
                unmanagedObject = (GroupForChecklistTemplateStartRequest) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm realm = (Realm)((RealmObjectProxy)realmObject).u().e;
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());

        // At depth Integer.MAX_VALUE items is set to null instead of copied, which ends the
        // recursion.
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$items(null);
        } else {
            RealmList<ItemForStartChecklistRequest> managedIteList = realmObject.realmGet$items();
            RealmList<ItemForStartChecklistRequest> unmanagedIteList = new RealmList<ItemForStartChecklistRequest>();
            // The empty list is attached before it is filled, so the copy's items field is the
            // same object the loop appends to.
            unmanagedObject.realmSet$items(unmanagedIteList);
            int nextDepth = currentDepth + 1;
            int size = managedIteList.size();
            for (int i = 0; i < size; i++) {
                unmanagedIteList.add(fe_2.b0(managedIteList.get(i), nextDepth, cache));
            }
        }
        return unmanagedObject;
    }

    /**
     * Inserts the object or updates the row with the same primary key and returns the row key.
     */
    public static long c0(Realm realm, GroupForChecklistTemplateStartRequest object, HashMap cache) {
        // A non-frozen proxy already in a Realm with the same c.c string needs no write, and its
        // own row key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.u().e != null && objectProxy.u().e.c.c.equals(realm.c.c)) {
                return objectProxy.u().c.P();
            }
        }
        Table table = realm.W(GroupForChecklistTemplateStartRequest.class);
        long tableNativePtr = table.a_5;
        pd_2.a_2 columnInfo = (pd_2.a_2) realm.n.e(GroupForChecklistTemplateStartRequest.class);
        long pkColumnKey = columnInfo.e;
        String primaryKeyValue = object.realmGet$id();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // When no row has this id, a new row is created with it, so the column writes below have a
        // row to target.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The key is cached before items are written, so fe_2.c0 calls that reach this object get
        // its key instead of inserting it again.
        cache.put(object, objKey);

        String description = object.realmGet$description();
        if (description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }

        OsList itemsOsList = new OsList(table.t(objKey), columnInfo.g);
        RealmList<ItemForStartChecklistRequest> itemsList = object.realmGet$items();
        // Equal counts overwrite each position in place, so 2 items over 2 stored links means two
        // overwrites and no clear; otherwise the list is cleared and each item's key appended, and
        // a null items list leaves it empty. Item keys come from cache or from fe_2.c0.
        if (itemsList != null && itemsList.size() == itemsOsList.Z()) {
            int objects = itemsList.size();
            for (int i = 0; i < objects; ) {
                ItemForStartChecklistRequest item = itemsList.get(i);
                Long cacheItemIndex = (Long) cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = fe_2.c0(realm, item, cache);
                }
                i = TextAndSchemaHelper.setRowAndSum(cacheItemIndex, itemsOsList, i, i, 1);
            }
        } else {
            itemsOsList.L();
            if (itemsList != null) {
                for (ItemForStartChecklistRequest item : itemsList) {
                    Long cacheItemIndex = (Long) cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = fe_2.c0(realm, item, cache);
                    }
                    itemsOsList.k(cacheItemIndex);
                }
            }
        }
        return objKey;
    }

    /**
     * Batch form of c0 over an iterator, fetching the table, native pointer and column keys once
     * before the loop. Objects already in cache are skipped, so one that appears twice in the
     * input is written once.
     */
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(GroupForChecklistTemplateStartRequest.class);
        long tableNativePtr = table.a_5;
        pd_2.a_2 columnInfo = (pd_2.a_2) realm.n.e(GroupForChecklistTemplateStartRequest.class);
        long pkColumnKey = columnInfo.e;
        while (objects.hasNext()) {
            GroupForChecklistTemplateStartRequest object = (GroupForChecklistTemplateStartRequest) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.u().e != null && objectProxy.u().e.c.c.equals(realm.c.c)) {
                    // A proxy already in this Realm is only recorded with its row key; its columns
                    // and items are not rewritten.
                    cache.put(object, objectProxy.u().c.P());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$id();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);

            String description = object.realmGet$description();
            if (description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }

            // Items are written as in c0, reusing positions when counts match and otherwise
            // clearing and appending.
            OsList itemsOsList = new OsList(table.t(objKey), columnInfo.g);
            RealmList<ItemForStartChecklistRequest> itemsList = object.realmGet$items();
            if (itemsList != null && itemsList.size() == itemsOsList.Z()) {
                int size = itemsList.size();
                for (int i = 0; i < size; ) {
                    ItemForStartChecklistRequest item = itemsList.get(i);
                    Long cacheItemIndex = (Long) cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = fe_2.c0(realm, item, cache);
                    }
                    i = TextAndSchemaHelper.setRowAndSum(cacheItemIndex, itemsOsList, i, i, 1);
                }
            } else {
                itemsOsList.L();
                if (itemsList != null) {
                    for (ItemForStartChecklistRequest item : itemsList) {
                        Long cacheItemIndex = (Long) cache.get(item);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = fe_2.c0(realm, item, cache);
                        }
                        itemsOsList.k(cacheItemIndex);
                    }
                }
            }
        }
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GroupForChecklistTemplateStartRequest = proxy[");

        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{items:");
        stringBuilder.append("RealmList<ItemForStartChecklistRequest>[").append(realmGet$items().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> u() {
        return b;
    }

    @Override
    public final int hashCode() {
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long currentRow = b.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (currentRow ^ (currentRow >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        pd_2 aGroupForChecklistTemplateStartRequest = (pd_2)o;

        String path = b.e.c.c;
        String otherPath = aGroupForChecklistTemplateStartRequest.b.e.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (b.e.p() != aGroupForChecklistTemplateStartRequest.b.e.p()) return false;
        if (!b.e.e.getVersionID().equals(aGroupForChecklistTemplateStartRequest.b.e.e.getVersionID())) return false;

        String tableName = b.c.c().r();
        String otherTableName = aGroupForChecklistTemplateStartRequest.b.c.c().r();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.c.P() != aGroupForChecklistTemplateStartRequest.b.c.P()) return false;

        return true;
    }
}
