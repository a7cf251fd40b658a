/*
 * Makes a FilterTemplateItem stored in a Realm readable and writable through a proxy whose id and
 * title accessors use two string columns of a table row instead of Java fields. The nested a_2
 * class finds the column indexes in the schema. L() fills proxyState and columnInfo from the
 * per-thread BaseRealm.m context, so the accessors only work after L() has run while that context
 * is filled. copyOrUpdate and the two insertOrUpdate methods copy plain objects into new rows, and
 * use the caller's cache so no source object is copied twice. createDetachedCopy works the other
 * way and builds a plain FilterTemplateItem from a managed one.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.FilterTemplateItem;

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

/**
 * Subclasses the model so it can be used wherever a FilterTemplateItem is expected. Its overridden
 * accessors go to the row in proxyState, not to the inherited fields.
 */
final class nd_2 extends FilterTemplateItem
        implements RealmObjectProxy {

    /**
     * Holds the table column index of each property. The accessors and the insert methods all
     * address cells through these indexes.
     */
    public static final class a_2 extends ColumnInfo {
        public long idIndex;
        public long titleIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 2 matches the two index fields declared above.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("FilterTemplateItem");
            // Uses the same property names that the static block registers in
            // expectedObjectSchemaInfo.
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.titleIndex = a("title", "title", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.idIndex = src.idIndex;
            dst.titleIndex = src.titleIndex;
        }
    }

    /**
     * Built once when the class loads. It describes the two string properties, id and title, under
     * the class name FilterTemplateItem.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(2, "FilterTemplateItem");
        RealmFieldType type = RealmFieldType.STRING;
        builder.b("id", type, false, false, false);
        builder.b("title", type, false, false, false);
        expectedObjectSchemaInfo = builder.d();
    }

    /**
     * Both fields stay null until L() copies them from the per-thread context.
     */
    public a_2 columnInfo;
    public ProxyState<FilterTemplateItem> proxyState;

    public nd_2() {
        proxyState.c();
    }

    @Override
    public final void L() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (a_2) context.c;
        ProxyState<FilterTemplateItem> state = new ProxyState<>(this);
        this.proxyState = state;
        state.e = context.a;
        state.c = context.b;
        state.f = context.d;
        state.g = context.e;
    }

    @Override
    public final String realmGet$id() {
        // Reads the string cell at the id column of the row held in proxyState.c. If L() has not
        // run, proxyState is null and this throws NullPointerException.
        proxyState.e.d();
        return proxyState.c.K(columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(String value) {
        ProxyState<FilterTemplateItem> state = this.proxyState;
        if (state.b) {
            // While the object is still being built, only accepted default values are written.
            if (!state.f) {
                return;
            }
            final Row row = state.c;
            if (value == null) {
                row.c().I(columnInfo.idIndex, row.P());
                return;
            }
            row.c().J(columnInfo.idIndex, row.P(), value);
            return;
        }
        // The realm's d() runs before the cell is written on this path, just as it does before
        // each read.
        state.e.d();
        // A null title or id is written as a null cell, not as an empty string.
        if (value == null) {
            this.proxyState.c.k(columnInfo.idIndex);
            return;
        }
        this.proxyState.c.a(columnInfo.idIndex, value);
    }

    @Override
    public final String realmGet$title() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.titleIndex);
    }

    @Override
    public final void realmSet$title(String value) {
        ProxyState<FilterTemplateItem> state = this.proxyState;
        // This follows the same two paths as realmSet$id, with the title column index in place of
        // the id index.
        if (state.b) {
            // While the object is still being built, only accepted default values are written.
            if (!state.f) {
                return;
            }
            final Row row = state.c;
            if (value == null) {
                row.c().I(columnInfo.titleIndex, row.P());
                return;
            }
            row.c().J(columnInfo.titleIndex, row.P(), value);
            return;
        }
        state.e.d();
        if (value == null) {
            this.proxyState.c.k(columnInfo.titleIndex);
            return;
        }
        this.proxyState.c.a(columnInfo.titleIndex, value);
    }

    /**
     * Each call builds a new a_2, so the indexes reflect the schema that is passed in.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns one of three things. It returns the object itself when it is already a non-frozen
     * proxy in a realm with the same c.c string. It returns a copy made earlier in this operation,
     * found in cache. Otherwise it returns a new proxy over a freshly built row. It throws
     * IllegalArgumentException when the object's realm has a different b value.
     */
    public static FilterTemplateItem copyOrUpdate(Realm realm, a_2 columnInfo, FilterTemplateItem object, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.u().e != null) {
                final BaseRealm otherRealm = realmObjectProxy.u().e;
                // The b fields are compared by reference, so only the identical b value passes.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContexts = BaseRealm.m;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
        // The cache maps a source object to its proxy copy. For example, copying the same plain
        // item twice in one operation returns the first proxy and creates no second row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (FilterTemplateItem) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        FilterTemplateItem realmObject;
        if (cachedCopy != null) {
            realmObject = (FilterTemplateItem) cachedCopy;
        } else {
            Table table = realm.W(FilterTemplateItem.class);
            // Both column values go into the builder before x() creates the row, so the row is
            // filled in one step with the given flags.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.idIndex, object.realmGet$id());
            builder.t(columnInfo.titleIndex, object.realmGet$title());
            UncheckedRow row = builder.x();
            BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
            // The context receives the realm, the new row and the column info before nd_2 is
            // constructed, and a() runs afterwards, because L() reads those context fields.
            newObjectContext.b(realm, row, realm.n.e(FilterTemplateItem.class), false, Collections.emptyList());
            realmObject = new nd_2();
            newObjectContext.a();
            cache.put(object, realmObject);
        }
        return realmObject;
    }

    /**
     * Returns a row index, and records it as a Long in cache under the source object. This is a
     * different value type from copyOrUpdate's cache, so one map should not serve both.
     */
    public static long insertOrUpdate(Realm realm, FilterTemplateItem object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                // An object already managed by this realm gets no new row, and its existing row
                // value is returned.
                return realmObjectProxy.u().c.P();
            }
        }
        Table table = realm.W(FilterTemplateItem.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(FilterTemplateItem.class);
        long rowIndex = OsObject.createRow(table);
        // The row is recorded in cache before any cell is written.
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        long idIndex = columnInfo.idIndex;
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, idIndex, rowIndex, false);
        }
        String realmGet$title = object.realmGet$title();
        long titleIndex = columnInfo.titleIndex;
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, titleIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Looks up the table and column info once for the whole iterator instead of once per object.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(FilterTemplateItem.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(FilterTemplateItem.class);
        while (objects.hasNext()) {
            FilterTemplateItem object = (FilterTemplateItem) objects.next();
            // Skips objects already in cache. For example, an iterator yielding A, B, A creates
            // two rows, not three.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                    // Records the existing row of an object managed by this realm instead of
                    // inserting a copy.
                    cache.put(object, realmObjectProxy.u().c.P());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$id = object.realmGet$id();
            long idIndex = columnInfo.idIndex;
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, idIndex, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, idIndex, rowIndex, false);
            }
            String realmGet$title = object.realmGet$title();
            long titleIndex = columnInfo.titleIndex;
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, titleIndex, rowIndex, realmGet$title, false);
                // Moves straight on to the next object, skipping the null write below.
                continue;
            }
            Table.nativeSetNull(tableNativePtr, titleIndex, rowIndex, false);
        }
    }

    /**
     * Returns null for a null input. The cache maps each managed object to its unmanaged copy
     * together with the smallest depth at which that copy was reached.
     */
    public static FilterTemplateItem createDetachedCopy(FilterTemplateItem realmObject, int currentDepth, HashMap cache) {
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
            FilterTemplateItem unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new FilterTemplateItem();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // Reuse the cached copy unless it is now reached at a smaller depth.
                int minDepth = cachedObject.a;
                RealmModel cached = cachedObject.b;
                // Example: a copy cached at depth 2 and reached again at depth 3 is returned as
                // is. If it is reached at depth 1 instead, the stored depth becomes 1 and both
                // fields are copied again.
                if (currentDepth >= minDepth) {
                    return (FilterTemplateItem) cached;
                }
                unmanagedObject = (FilterTemplateItem) cached;
                cachedObject.a = currentDepth;
            }
            Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
            // These are the plain model's setters, because unmanagedObject was created with new
            // FilterTemplateItem().
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$title(realmObject.realmGet$title());
            return unmanagedObject;
        }
        return null;
    }

    @Override
    public final String toString() {
        // Example: a valid object with id "7" and a null title prints "FilterTemplateItem =
        // proxy[{id:7},{title:null}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FilterTemplateItem = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> u() {
        // Returns null until L() has run.
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // Combines the c.c string, the table name and the row's P() value with the usual 17/31
        // scheme. The long is folded into an int by XOR with its upper half. For example, 2^32 + 3
        // becomes (2^32 + 3) ^ 1 = 2^32 + 2, which casts to 2.
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (nd_2.class != o.getClass()) return false;

        nd_2 aFilterTemplateItem = (nd_2) o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aFilterTemplateItem.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.c().r();
        String otherTableName = aFilterTemplateItem.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.P() != aFilterTemplateItem.proxyState.c.P()) return false;

        return true;
    }

}
