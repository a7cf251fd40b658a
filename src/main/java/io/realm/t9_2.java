/*
 * Proxy for ProjectWideSearches objects held in a realm. Its four columns (id, label, searches,
 * type) are read and written through the column keys kept in a_2. The static methods copy objects
 * into the realm (Z, c0, d0) or out of it (b0). L must bind an instance to the object context in
 * the thread-local io.realm.a_2.m before any accessor runs, because it fills a_5 and b. Z, c0 and
 * d0 share a HashMap cache keyed by source object, so objects already in it, including Search
 * items reached through the searches list, are reused rather than written again. b0 keeps its own
 * cache of unmanaged copies tagged with depths.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.savedSearch.ProjectWideSearches;
import com.oracle.aconex.data.documents.model.savedSearch.Search;

import builders.ObjectBuilders;
import errors.ProxyErrors;
import rowlists.RowLists;
import strings.StringBuilders;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Overrides the model's accessors with row-backed ones; a_5 and b stay null until L runs, and c
 * stays null until the searches getter first runs.
 */
@SuppressWarnings("all")
public final class t9_2 extends ProjectWideSearches
    implements io.realm.internal.n_2 {

    /**
     * Column keys for the ProjectWideSearches table, looked up by field name from the schema; e,
     * f, g and h hold the keys of id, label, searches and type.
     */
    public static final class a_2 extends io.realm.internal.c_2 {
        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(OsSchemaInfo schemaInfo) {
            // Four matches the number of columns looked up below.
            super(4, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ProjectWideSearches");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("label", "label", objectSchemaInfo);
            this.g = a("searches", "searches", objectSchemaInfo);
            this.h = a("type", "type", objectSchemaInfo);
        }

        @Override
        public final void b(final io.realm.internal.c_2 rawSrc, final io.realm.internal.c_2 rawDst) {
            final t9_2.a_2 src = (t9_2.a_2) rawSrc;
            final t9_2.a_2 dst = (t9_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }

    /**
     * Built once in the static block below and shared by every instance.
     */
    public static final OsObjectSchemaInfo d;
    public t9_2.a_2 a_5;
    /**
     * Set once in L; a non-null value makes any later L call return early.
     */
    public j1_2<ProjectWideSearches> b;
    /**
     * Caches the list built by realmGet$searches so repeated calls return the same instance.
     */
    public v1_2<Search> c;

    // Expected schema of the ProjectWideSearches table.
    static {
        // id and label are both string columns, but id is declared with its third flag set and
        // label is not; searches links to the Search table and type is an integer column.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(4, "ProjectWideSearches");
        RealmFieldType type = RealmFieldType.STRING;
        builder.b("id", type, true, false, false);
        builder.b("label", type, false, false, false);
        builder.a("searches", RealmFieldType.LIST, "Search");
        builder.b("type", RealmFieldType.INTEGER, false, false, false);
        d = builder.d();
    }

    public t9_2() {
        b.c();
    }

    // Binds this proxy to the object context that is currently being set up.
    @Override
    public final void L() {
        // Only the first call binds, and later calls keep the state from that first context.
        if (b != null) {
            return;
        }
        // The context is read from the thread-local, so L must run on the thread that filled it,
        // after it was filled.
        final io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.m.get();
        this.a_5 = (t9_2.a_2) context.c;
        j1_2 proxyState = new j1_2<>(this);
        this.b = proxyState;
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$id() {
        b.e.d();
        return b.c.K(a_5.e);
    }

    @Override
    public final void realmSet$id(String value) {
        if (b.b) {
            // default value of the primary key is always ignored.
            return;
        }

        // Any call that reaches here throws, even one passing the current id, because the value is
        // never compared.
        throw ProxyErrors.create(b.e, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$label() {
        b.e.d();
        return b.c.K(a_5.f);
    }

    @Override
    public final void realmSet$label(String value) {
        // With b.b set, the write goes straight to the table through the row key from row.P() and
        // is dropped when b.f is false; otherwise it goes through the row after b.e.d().
        if (b.b) {
            if (!b.f) {
                return;
            }
            final io.realm.internal.p_2 row = b.c;
            if (value == null) {
                row.c().I(a_5.f, row.P());
                return;
            }
            row.c().J(a_5.f, row.P(), value);
            return;
        }

        b.e.d();
        // Null takes its own call, k, rather than being passed to a as a null string.
        if (value == null) {
            b.c.k(a_5.f);
            return;
        }
        b.c.a(a_5.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final v1_2<Search> realmGet$searches() {
        b.e.d();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            // The list is built once from column g and then reused for the life of this proxy.
            OsList osList = b.c.B(a_5.g);
            c = new v1_2<>(b.e, osList, Search.class);
            return c;
        }
    }

    @Override
    public final void realmSet$searches(v1_2<Search> value) {
        // With b.b set, nothing is written when b.f is false or when b.g contains "searches";
        // otherwise unmanaged items are copied in first.
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("searches")) {
                return;
            }
            // Builds a new list so the caller's list is left as it was: null and managed items are
            // kept, and each unmanaged item is replaced by realm.z(item); a list for which
            // value.c() is true is used directly.
            if (value != null && !value.c()) {
                final k1_2 realm = (k1_2) b.e;
                final v1_2<Search> original = value;
                value = new v1_2<>();
                for (Search item : original) {
                    if (item == null || f2_2.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.z(item));
                    }
                }
            }
        }

        b.e.d();
        OsList links = b.c.B(a_5.g);
        // Sizes decide the path: 3 new items over 3 stored links keep the list and set each
        // position, while 2 items over 3 links clear it and append both.
        if (value != null && value.size() == links.Z()) {
            // Lists of equal length are overwritten row by row.
            int objects = value.size();
            Search linkedObject;
            // The update part runs after each body, so linkedObject is already value.get(i), and
            // b.a has been called on it, when its row is read.
            for (int i = 0; i < objects; i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((io.realm.internal.n_2) linkedObject).u().c, links, i,
                    i, 1)) {
                linkedObject = value.get(i);
                b.a(linkedObject);
            }
        } else {
            // A null value leaves the list empty after this clear.
            links.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            Search linkedObject;
            for (int i = 0; i < objects; i = RowLists.appendRow(((io.realm.internal.n_2) linkedObject).u().c, links, i, 1)) {
                linkedObject = value.get(i);
                b.a(linkedObject);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final Integer realmGet$type() {
        b.e.d();
        // When b.c.g(column) is true the getter returns null instead of reading a number.
        if (b.c.g(a_5.h)) {
            return null;
        }
        // The stored long is narrowed by the cast, so a value beyond int range wraps; for example
        // 2^32 + 5 reads as 5.
        return (int) b.c.A(a_5.h);
    }

    @Override
    public final void realmSet$type(Integer value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final io.realm.internal.p_2 row = b.c;
            if (value == null) {
                row.c().I(a_5.h, row.P());
                return;
            }
            row.c().H(a_5.h, row.P(), value.intValue());
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.h);
            return;
        }
        b.c.f(a_5.h, value.intValue());
    }

    @Override
    public final j1_2<?> u() {
        return b;
    }

    @Override
    public final int hashCode() {
        // Mixes the realm path, the table name and the row key with the 17/31 scheme, folding the
        // key's high half into its low half: key 5 adds 5 and key 2^32 adds 1. Objects that are
        // equal share all three values, so they hash alike.
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        // Two proxies are equal only when they share realm path, p() result, version id, table
        // name and row key; an object's own field values are never compared.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        t9_2 aProjectWideSearches = (t9_2) o;

        final io.realm.a_2 realm = b.e;
        final io.realm.a_2 otherRealm = aProjectWideSearches.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) {
            return false;
        }
        // Proxies of the same row taken at different version ids compare unequal.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = b.c.c().r();
        String otherTableName = aProjectWideSearches.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.c.P() != aProjectWideSearches.b.c.P()) return false;

        return true;
    }

    public static t9_2.a_2 a0(OsSchemaInfo schemaInfo) {
        // Builds fresh column keys from the given schema on each call.
        return new t9_2.a_2(schemaInfo);
    }

    // Copies an object into the realm; with update set, the row holding the same id is updated instead.
    public static ProjectWideSearches Z(k1_2 realm, t9_2.a_2 columnInfo, ProjectWideSearches object, boolean update,
            HashMap cache, Set flags) {
        // A live, non-frozen proxy whose realm has a different b throws; one whose realm has the
        // same path is returned as it is, with nothing copied.
        if (object instanceof io.realm.internal.n_2 && !f2_2.isFrozen(object)) {
            io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
            if (proxy.u().e != null) {
                final io.realm.a_2 otherRealm = proxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = io.realm.a_2.m;
        final io.realm.a_2.b_2 context = (io.realm.a_2.b_2) objectContext.get();
        // An object already handled in this call tree returns its earlier result.
        io.realm.internal.n_2 cachedProxy = (io.realm.internal.n_2) cache.get(object);
        if (cachedProxy != null) {
            return (ProjectWideSearches) cachedProxy;
        }
        // Both list loops below use i, but only one branch runs, so it starts at 0 in either.
        int i = 0;
        t9_2 existingProxy = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.W(ProjectWideSearches.class);
            long idColumn = columnInfo.e;
            String id = object.realmGet$id();
            long rowIndex;
            // Null and non-null ids are searched with different table calls; -1 means no row
            // matched.
            if (id == null) {
                rowIndex = table.h(idColumn);
            } else {
                rowIndex = table.i(idColumn, id);
            }
            // With no match canUpdate stays false, so even an update request falls through to the
            // create branch.
            if (rowIndex == -1L) {
                existingProxy = null;
                canUpdate = false;
            } else {
                try {
                    // context.a() runs in finally, so it follows context.b even if constructing
                    // the proxy throws.
                    context.b(realm, table.t(rowIndex), columnInfo, false, Collections.emptyList());
                    existingProxy = new t9_2();
                    // Cached before the list is copied, so any later lookup of this object in the
                    // same call tree finds this proxy.
                    cache.put(object, existingProxy);
                } finally {
                    context.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        ProjectWideSearches result;
        // Update branch: every column, id included, is rewritten through one builder, and nested
        // Search items are copied with update forced to true.
        if (canUpdate) {
            Table table = realm.W(ProjectWideSearches.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, object.realmGet$id());
            builder.t(columnInfo.f, object.realmGet$label());
            v1_2 searchesList = object.realmGet$searches();
            if (searchesList != null) {
                v1_2 searchesManagedCopy = new v1_2<>();
                for (; i < searchesList.size(); i++) {
                    Search searchesItem = (Search) searchesList.get(i);
                    Search cachesearches = (Search) cache.get(searchesItem);
                    if (cachesearches == null) {
                        cachesearches = x9_2.Z(realm, (x9_2.a_2) realm.n.e(Search.class), searchesItem, true, cache, flags);
                    }
                    searchesManagedCopy.add(cachesearches);
                }
                builder.s(columnInfo.g, searchesManagedCopy);
            } else {
                // A null list is written as an empty one, so an update clears the stored links.
                ObjectBuilders.addEmptyList(builder, columnInfo.g);
            }
            builder.j(columnInfo.h, object.realmGet$type());
            builder.y();
            // The result is the proxy made above for the matched row.
            result = existingProxy;
        } else {
            io.realm.internal.n_2 cachedCopy = (io.realm.internal.n_2) cache.get(object);
            if (cachedCopy != null) {
                result = (ProjectWideSearches) cachedCopy;
            } else {
                // Scalars go in first; the list is filled only after a proxy exists, because items
                // are added through proxy.realmGet$searches().
                Table table = realm.W(ProjectWideSearches.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.e, object.realmGet$id());
                builder.t(columnInfo.f, object.realmGet$label());
                builder.j(columnInfo.h, object.realmGet$type());
                UncheckedRow row = builder.x();
                final io.realm.a_2.b_2 newContext = (io.realm.a_2.b_2) objectContext.get();
                j2_2 schema = realm.n;
                newContext.b(realm, row, schema.e(ProjectWideSearches.class), false, Collections.emptyList());
                t9_2 proxy = new t9_2();
                result = proxy;
                newContext.a();
                // Cached before the list loop, so a later lookup of this object in the same cache
                // reuses this proxy instead of copying again.
                cache.put(object, result);
                v1_2 searchesList = object.realmGet$searches();
                if (searchesList != null) {
                    v1_2<Search> searchesRealmList = proxy.realmGet$searches();
                    searchesRealmList.clear();
                    for (; i < searchesList.size(); i++) {
                        Search searchesItem = (Search) searchesList.get(i);
                        Search cachesearches = (Search) cache.get(searchesItem);
                        if (cachesearches == null) {
                            // Items here are copied with the caller's update flag, unlike the
                            // update branch, which forces true.
                            cachesearches = x9_2.Z(realm, (x9_2.a_2) schema.e(Search.class), searchesItem, update, cache, flags);
                        }
                        searchesRealmList.add(cachesearches);
                    }
                }
            }
        }
        return result;
    }

    // Builds an unmanaged copy of the object, following the searches list one level deeper each time.
    public static ProjectWideSearches b0(ProjectWideSearches realmObject, int currentDepth, HashMap cache) {
        // A null input gives null.
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            io.realm.internal.n_2.a_2 cachedObject = (io.realm.internal.n_2.a_2) cache.get(realmObject);
            ProjectWideSearches unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new ProjectWideSearches();
                // The cache pairs each copy with the depth at which it was made.
                cache.put(realmObject, new io.realm.internal.n_2.a_2<>(currentDepth, unmanagedObject));
            } else {
                // Reuse the cached copy; it is filled again when reached at a lower depth.
                int minDepth = cachedObject.a;
                z1_2 cachedCopy = cachedObject.b;
                // Example: a copy made at depth 3 is returned as it is when reached again at depth
                // 5, but at depth 1 it is refilled and its stored depth becomes 1.
                if (currentDepth >= minDepth) {
                    return (ProjectWideSearches) cachedCopy;
                }
                unmanagedObject = (ProjectWideSearches) cachedCopy;
                cachedObject.a = currentDepth;
            }
            k1_2 realm = (k1_2) ((io.realm.internal.n_2) realmObject).u().e;

            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$label(realmObject.realmGet$label());
            // At the maximum depth the list is set to null instead of being followed, which also
            // keeps nextDepth from overflowing.
            if (currentDepth == Integer.MAX_VALUE) {
                unmanagedObject.realmSet$searches(null);
            } else {
                v1_2 managedsearchesList = realmObject.realmGet$searches();
                v1_2<Search> unmanagedsearchesList = new v1_2<>();
                // The empty list is attached before it is filled, and each Search is copied one
                // level deeper by x9_2.b0 using the same cache.
                unmanagedObject.realmSet$searches(unmanagedsearchesList);
                int nextDepth = currentDepth + 1;
                int size = managedsearchesList.size();
                for (int i = 0; i < size; i++) {
                    unmanagedsearchesList.add(x9_2.b0((Search) managedsearchesList.get(i), nextDepth, cache));
                }
            }
            unmanagedObject.realmSet$type(realmObject.realmGet$type());
            return unmanagedObject;
        }
        return null;
    }

    // Writes the object straight into its table and returns the key of its row.
    public static long c0(k1_2 realm, ProjectWideSearches object, HashMap cache) {
        // A live proxy already in a realm with this path is not written again; its own row key is
        // returned.
        if (object instanceof io.realm.internal.n_2 && !f2_2.isFrozen(object)) {
            io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(ProjectWideSearches.class);
        long tableNativePtr = table.a_5;
        t9_2.a_2 columnInfo = (t9_2.a_2) realm.n.e(ProjectWideSearches.class);
        long idColumn = columnInfo.e;
        String id = object.realmGet$id();
        long foundRow;
        // Finds the row by id and creates one with that id when none exists, so c0 either inserts
        // a row or overwrites the existing one.
        if (id == null) {
            foundRow = Table.nativeFindFirstNull(tableNativePtr, idColumn);
        } else {
            foundRow = Table.nativeFindFirstString(tableNativePtr, idColumn, id);
        }
        long row = foundRow == -1L ? OsObject.createRowWithPrimaryKey(table, idColumn, id) : foundRow;
        // The key is cached before the list is written, so any later lookup of this object in the
        // same cache gets the key without another write.
        cache.put(object, row);
        String label = object.realmGet$label();
        if (label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, row, label, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, row, false);
        }
        long rowKey;
        // rowKey equals row; it is the key used for the list and for the type column.
        OsList searchesOsList = new OsList(table.t(rowKey = row), columnInfo.g);
        v1_2 searchesList = object.realmGet$searches();
        if (searchesList != null && searchesList.size() == searchesOsList.Z()) {
            // Lists of equal length are overwritten row by row.
            int objects = searchesList.size();
            Search searchesItem;
            Long cacheItemIndexsearches;
            // At each position the item's cached key is used, or x9_2.c0 writes the item and
            // returns its key; the update part runs after the body that sets both variables.
            for (int i = 0; i < objects; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexsearches == null
                    ? Long.valueOf(x9_2.c0(realm, searchesItem, cache)) : cacheItemIndexsearches, searchesOsList, i, i, 1)) {
                searchesItem = (Search) searchesList.get(i);
                cacheItemIndexsearches = (Long) cache.get(searchesItem);
            }
        } else {
            // Other lengths, or a null list, clear the stored links first, and a null list leaves
            // them empty.
            searchesOsList.L();
            if (searchesList != null) {
                for (Search searchesItem : (v1_2<Search>) searchesList) {
                    // Each item's key is looked up in the cache before calling x9_2.c0, so an item
                    // already written is not written again.
                    Long cacheItemIndexsearches = (Long) cache.get(searchesItem);
                    if (cacheItemIndexsearches == null) {
                        cacheItemIndexsearches = x9_2.c0(realm, searchesItem, cache);
                    }
                    searchesOsList.k(cacheItemIndexsearches);
                }
            }
        }
        Number type = object.realmGet$type();
        // A null type is stored as null rather than 0; a value is widened with longValue.
        if (type != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowKey, type.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowKey, false);
        }
        return rowKey;
    }

    // Writes every object not yet in the cache straight into its table.
    public static void d0(k1_2 realm, Iterator objects, HashMap cache) {
        // The table, its native pointer and the column info are fetched once and reused for every
        // object.
        Table table = realm.W(ProjectWideSearches.class);
        long tableNativePtr = table.a_5;
        t9_2.a_2 columnInfo = (t9_2.a_2) realm.n.e(ProjectWideSearches.class);
        long idColumn = columnInfo.e;
        while (objects.hasNext()) {
            ProjectWideSearches object = (ProjectWideSearches) objects.next();
            // Objects already in the cache, such as one listed twice or one written through
            // another object's list, are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.n_2 && !f2_2.isFrozen(object)) {
                io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            // From here each object takes the same steps as in c0: find or create the row by id,
            // cache its key, then write label, searches and type.
            String id = object.realmGet$id();
            long row;
            if (id == null) {
                row = Table.nativeFindFirstNull(tableNativePtr, idColumn);
            } else {
                row = Table.nativeFindFirstString(tableNativePtr, idColumn, id);
            }
            if (row == -1L) {
                row = OsObject.createRowWithPrimaryKey(table, idColumn, id);
            }
            cache.put(object, row);
            String label = object.realmGet$label();
            if (label != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, row, label, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, row, false);
            }
            long rowKey;
            OsList searchesOsList = new OsList(table.t(rowKey = row), columnInfo.g);
            v1_2 searchesList = object.realmGet$searches();
            if (searchesList != null && searchesList.size() == searchesOsList.Z()) {
                // Lists of equal length are overwritten row by row.
                int size = searchesList.size();
                Search searchesItem;
                Long cacheItemIndexsearches;
                for (int i = 0; i < size; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexsearches == null
                        ? Long.valueOf(x9_2.c0(realm, searchesItem, cache)) : cacheItemIndexsearches, searchesOsList, i, i, 1)) {
                    searchesItem = (Search) searchesList.get(i);
                    cacheItemIndexsearches = (Long) cache.get(searchesItem);
                }
            } else {
                searchesOsList.L();
                if (searchesList != null) {
                    for (Search searchesItem : (v1_2<Search>) searchesList) {
                        Long cacheItemIndexsearches = (Long) cache.get(searchesItem);
                        if (cacheItemIndexsearches == null) {
                            cacheItemIndexsearches = x9_2.c0(realm, searchesItem, cache);
                        }
                        searchesOsList.k(cacheItemIndexsearches);
                    }
                }
            }
            Number type = object.realmGet$type();
            long typeColumn = columnInfo.h;
            if (type != null) {
                Table.nativeSetLong(tableNativePtr, typeColumn, rowKey, type.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, typeColumn, rowKey, false);
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // An object for which f2_2.isValid returns false prints only "Invalid object".
        if (!f2_2.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like ProjectWideSearches =
        // proxy[{id:a1},{label:null},{searches:RealmList<Search>[2]},{type:..., with null fields
        // printed as "null".
        StringBuilder stringBuilder = new StringBuilder("ProjectWideSearches = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{label:");
        stringBuilder.append(realmGet$label() != null ? realmGet$label() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{searches:");
        // Only the list size is printed, not its items.
        stringBuilder.append("RealmList<Search>[").append(realmGet$searches().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        return StringBuilders.appendAndBuild(stringBuilder, realmGet$type() != null ? realmGet$type() : "null", "}]");
    }
}
