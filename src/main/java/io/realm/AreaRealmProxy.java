/*
 * Maps the Area model onto a database table with two nullable string columns and a list of links
 * to other Area rows, and gives managed Area objects accessors that read and write that row. The
 * static schemaInfo and the AreaColumnInfo indices are resolved by column name and used by every
 * accessor, copy and insert path. copy builds a managed proxy from a plain object,
 * createDetachedCopy goes the other way, and insert and insertOrUpdate write rows straight through
 * the native table API. Each of these walks the children graph recursively and shares an identity
 * cache, so objects reached twice map to one row or copy.
 */
package io.realm;

import account.model.Area;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.objectstore.OsObjectBuilder;
import util.OsListAppender;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public final class AreaRealmProxy extends Area implements RealmObjectProxy {

    public static final OsObjectSchemaInfo schemaInfo;
    static {
        // The builder is sized for three properties, matching the id, name and children entries
        // added below.
        OsObjectSchemaInfo.Builder b = new OsObjectSchemaInfo.Builder(3, "Area");
        b.b("id", RealmFieldType.STRING, false, false, false);
        b.b("name", RealmFieldType.STRING, false, false, false);
        // children is a list of links whose element class is Area itself, so an Area can hold
        // other Areas and even itself through its children.
        b.a("children", RealmFieldType.LIST, "Area");
        schemaInfo = b.d();
    }
    public AreaColumnInfo columnInfo;
    public ProxyState<Area> proxyState;
    public RealmList<Area> children;

    /**
     * Holds the column index of each Area property, looked up by name in the "Area" object schema;
     * accessors pass these indices to row calls instead of names.
     */
    public static final class AreaColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long childrenIndex;

        public AreaColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("Area");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.childrenIndex = a("children", "children", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            AreaColumnInfo source = (AreaColumnInfo) src;
            AreaColumnInfo target = (AreaColumnInfo) dst;
            target.idIndex = source.idIndex;
            target.nameIndex = source.nameIndex;
            target.childrenIndex = source.childrenIndex;
        }
    }

    public AreaRealmProxy() {
        proxyState.c();
    }

    public static Area copy(Realm realm, AreaColumnInfo columnInfo, Area object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy already bound to a realm whose c.c string equals this realm's is returned
        // as is; a frozen object always falls through and is copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                // Throws IllegalArgumentException when the two realms' b fields differ, before any
                // row is created.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        // L() takes its column info and state from this thread-local context, so the context is
        // filled before the proxy is constructed and a() is called right after it.
        ThreadLocal objectContexts = BaseRealm.m;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContexts.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Area) cachedRealmObject;
        }
        RealmObjectProxy cachedProxy = cache.get(object);
        Area result;
        if (cachedProxy != null) {
            result = (Area) cachedProxy;
        } else {
            Table table = realm.W(Area.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.idIndex, object.realmGet$id());
            builder.t(columnInfo.nameIndex, object.realmGet$name());
            UncheckedRow row = builder.x();
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
            RealmSchema schema = realm.n;
            objectContext.b(realm, row, schema.e(Area.class), false, Collections.emptyList());
            AreaRealmProxy proxy = new AreaRealmProxy();
            objectContext.a();
            // The new proxy is cached before the children are copied, so a child list that leads
            // back to this object, directly or through a cycle, gets this proxy instead of
            // recursing forever.
            cache.put(object, proxy);
            RealmList<Area> childrenList = object.getChildren();
            if (childrenList != null) {
                RealmList<Area> proxyChildren = proxy.getChildren();
                // The target list is cleared first, then filled in source order; each child is
                // taken from the cache when present, otherwise copied recursively with the same
                // column info, flags and cache.
                proxyChildren.clear();
                for (int i = 0; i < childrenList.size(); i++) {
                    Area childItem = childrenList.get(i);
                    Area cachedChild = (Area) cache.get(childItem);
                    if (cachedChild == null) {
                        cachedChild = copy(realm, (AreaColumnInfo) schema.e(Area.class), childItem, update, cache, flags);
                    }
                    proxyChildren.add(cachedChild);
                }
            }
            result = proxy;
        }
        return result;
    }

    public static AreaColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new AreaColumnInfo(osSchemaInfo);
    }

    /**
     * The cache maps each managed object to a CacheData holding the shallowest depth at which it
     * was copied, so shared children are copied once and reused.
     */
    public static Area createDetachedCopy(Area realmObject, int currentDepth, HashMap cache) {
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
            Area unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new Area();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                int minDepth = cachedObject.a;
                RealmModel cachedModel = cachedObject.b;
                // A cached copy made at the same or a smaller depth is returned unchanged. If an
                // Area was first reached at depth 3 and is reached again at depth 1, its depth is
                // lowered to 1 and its fields and children are written again from depth 2.
                if (currentDepth >= minDepth) {
                    return (Area) cachedModel;
                }
                unmanagedObject = (Area) cachedModel;
                cachedObject.a = currentDepth;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$name(realmObject.realmGet$name());
            // The children list is set to null only at depth Integer.MAX_VALUE; at any other depth
            // it is rebuilt as a new unmanaged RealmList of recursive copies one level deeper.
            if (currentDepth == Integer.MAX_VALUE) {
                unmanagedObject.setChildren(null);
            } else {
                RealmList<Area> managedChildren = realmObject.getChildren();
                RealmList<Area> unmanagedChildren = new RealmList<>();
                unmanagedObject.setChildren(unmanagedChildren);
                int nextDepth = currentDepth + 1;
                int size = managedChildren.size();
                for (int i = 0; i < size; i++) {
                    unmanagedChildren.add(createDetachedCopy(managedChildren.get(i), nextDepth, cache));
                }
            }
            return unmanagedObject;
        }
        return null;
    }

    @Override
    public final void L() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext ts = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        columnInfo = (AreaColumnInfo) ts.c;
        ProxyState<Area> s = new ProxyState<>(this);
        proxyState = s;
        proxyState.e = ts.a;
        proxyState.c = ts.b;
        proxyState.f = ts.d;
        proxyState.g = ts.e;
    }

    @Override
    public final RealmList<Area> getChildren() {
        // The RealmList is built from the row's list at childrenIndex on first use and kept in the
        // children field, so later calls return the same list object.
        proxyState.e.d();
        if (children != null) {
            return children;
        }
        OsList osList = proxyState.c.B(columnInfo.childrenIndex);
        return children = new RealmList<>(proxyState.e, osList, Area.class);
    }

    @Override
    public final String realmGet$id() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.idIndex);
    }

    @Override
    public final String realmGet$name() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.nameIndex);
    }

    @Override
    public final void realmSet$id(String value) {
        // When proxyState.b is set, the write goes to the row's table at the row's index P(), or
        // is dropped entirely when proxyState.f is false.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row r = proxyState.c;
            if (value == null) {
                r.c().I(columnInfo.idIndex, r.P());
            } else {
                r.c().J(columnInfo.idIndex, r.P(), value);
            }
            return;
        }

        proxyState.e.d();
        // A null value clears the column with k rather than writing a string, so id stays nullable
        // as declared in the schema.
        if (value == null) {
            proxyState.c.k(columnInfo.idIndex);
        } else {
            proxyState.c.a(columnInfo.idIndex, value);
        }
    }

    @Override
    public final void realmSet$name(String value) {
        // Same two paths as realmSet$id, applied to the name column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row r = proxyState.c;
            if (value == null) {
                r.c().I(columnInfo.nameIndex, r.P());
            } else {
                r.c().J(columnInfo.nameIndex, r.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.nameIndex);
        } else {
            proxyState.c.a(columnInfo.nameIndex, value);
        }
    }

    @Override
    public final void setChildren(RealmList<Area> value) {
        // In the proxyState.b path the call is ignored when f is false or when g contains
        // "children"; otherwise unmanaged, non-null items are passed through realm.y, and null or
        // already managed items are kept as they are.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("children")) {
                return;
            }
            if (value != null && !value.c()) {
                Realm realm = (Realm) proxyState.e;
                RealmList<Area> managedList = new RealmList<>();
                for (Area item : value) {
                    if (item == null || RealmObject.isManaged(item)) {
                        managedList.add(item);
                    } else {
                        managedList.add(realm.y(item));
                    }
                }
                value = managedList;
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.B(columnInfo.childrenIndex);
        // When the new list has the same length as the stored one, items are written in place
        // index by index; otherwise the stored list is cleared and refilled by appending. A null
        // value clears the list and leaves it empty.
        if (value != null && value.size() == osList.Z()) {
            int objects = value.size();
            // The loop has no increment of its own: i advances only by the helper's return value,
            // so that helper must return a larger index on each pass or the loop never ends.
            for (int i = 0; i < objects; ) {
                Area linkedObject = value.get(i);
                proxyState.a(linkedObject);
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i, i, 1);
            }
        } else {
            osList.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                Area linkedObject = value.get(i);
                proxyState.a(linkedObject);
                i = OsListAppender.append(((RealmObjectProxy) linkedObject).u().c, osList, i, 1);
            }
        }
    }

    /**
     * Returns the row index of the new or existing row, and stores it in the cache before the
     * children are written, so a cycle back to this object reuses the row rather than inserting it
     * again.
     */
    public static long insert(Realm realm, Area obj, Map<RealmModel, Long> cache) {
        if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj)
            && ((RealmObjectProxy) obj).u().e != null && ((RealmObjectProxy) obj).u().e.c.c.equals(realm.c.c)) {
            // An object already managed by a realm with the same c.c string is not written again;
            // its existing row index is returned.
            return ((RealmObjectProxy) obj).u().c.P();
        }
        Table table = realm.W(Area.class);
        long tableNativePtr = table.a_5;
        AreaColumnInfo columnInfo = (AreaColumnInfo) realm.n.e(Area.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(obj, rowIndex);
        String realmGet$id = obj.realmGet$id();
        // Null strings are stored with nativeSetNull, so a null id or name is kept as a database
        // null and not as an empty string.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$name = obj.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        OsList childrenOsList = new OsList(table.t(rowIndex), columnInfo.childrenIndex);
        RealmList<Area> itemsList = obj.getChildren();
        // Same in-place versus clear-and-append choice as setChildren: each child row comes from
        // the cache or from a recursive insert before it is linked into the list.
        if (itemsList != null && itemsList.size() == childrenOsList.Z()) {
            int objects = itemsList.size();
            for (int i = 0; i < objects; ) {
                Area itemsItem = itemsList.get(i);
                Long cacheItemIndexitems = cache.get(itemsItem);
                if (cacheItemIndexitems == null) {
                    cacheItemIndexitems = insert(realm, itemsItem, cache);
                }
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexitems, childrenOsList, i, i, 1);
            }
        } else {
            childrenOsList.L();
            if (itemsList != null) {
                for (Area itemsItem : itemsList) {
                    Long cacheItemIndexitems = cache.get(itemsItem);
                    if (cacheItemIndexitems == null) {
                        cacheItemIndexitems = insert(realm, itemsItem, cache);
                    }
                    childrenOsList.k(cacheItemIndexitems);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Writes each Area from the iterator into a new row, using the same steps as insert. Objects
     * already in the cache are skipped, and objects already managed by this realm are only
     * recorded with their existing row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(Area.class);
        long tableNativePtr = table.a_5;
        AreaColumnInfo columnInfo = (AreaColumnInfo) realm.n.e(Area.class);
        Area object = null;
        while (objects.hasNext()) {
            object = (Area) objects.next();
            // Because the cache is shared by this loop and by the nested insert calls, a child
            // written through an earlier object's list is skipped when it later appears in the
            // iterator.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                cache.put(object, ((RealmObjectProxy) object).u().c.P());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            OsList childrenOsList = new OsList(table.t(rowIndex), columnInfo.childrenIndex);
            RealmList<Area> itemsList = object.getChildren();
            if (itemsList != null && itemsList.size() == childrenOsList.Z()) {
                int objects1 = itemsList.size();
                for (int i = 0; i < objects1; ) {
                    Area itemsItem = itemsList.get(i);
                    Long cacheItemIndexitems = (Long) cache.get(itemsItem);
                    if (cacheItemIndexitems == null) {
                        // Children not yet in the cache are written through insert, not
                        // insertOrUpdate, with the same shared cache.
                        cacheItemIndexitems = insert(realm, itemsItem, cache);
                    }
                    i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexitems, childrenOsList, i, i, 1);
                }
            } else {
                childrenOsList.L();
                if (itemsList != null) {
                    for (Area itemsItem : itemsList) {
                        Long cacheItemIndexitems = (Long) cache.get(itemsItem);
                        if (cacheItemIndexitems == null) {
                            cacheItemIndexitems = insert(realm, itemsItem, cache);
                        }
                        childrenOsList.k(cacheItemIndexitems);
                    }
                }
            }
        }
    }

    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }

    @Override
    public final String toString() {
        // An object that fails RealmObject.isValid prints only "Invalid object". A valid one
        // prints like "Area = proxy[{id:a1},{name:North},{children:RealmList<Area>[2]}]", with
        // null strings shown as "null".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Area = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{children:");
        stringBuilder.append("RealmList<Area>[").append(getChildren().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // The hash combines the realm's c.c string, the table name and the row index, all of which
        // equals also compares, so equal proxies get equal hashes.
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded to an int by XORing its high half into its low half: a
        // row index of 2^32 + 1 becomes 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only another AreaRealmProxy can be equal. The realms must match on the c.c string, on
        // p() and on the version ID of their e field, and the table name and row index must also
        // match.
        if (o == null || getClass() != o.getClass()) return false;

        AreaRealmProxy otherProxy = (AreaRealmProxy)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = otherProxy.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.p() != otherRealm.p()) {
            return false;
        }
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.c().r();
        String otherTableName = otherProxy.proxyState.c.c().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.c.P() != otherProxy.proxyState.c.P()) return false;

        return true;
    }

}
