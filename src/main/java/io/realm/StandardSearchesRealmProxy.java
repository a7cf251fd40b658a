/*
 * Maps StandardSearches objects onto a Realm table with four columns (id, label, searches, type)
 * and backs the model's getters and setters with a stored row. The static copy and insert methods
 * move objects into a Realm. Each looks up a row by id, reuses it or creates it, writes the scalar
 * columns, then fills the searches list by calling into SearchRealmProxy. One shared cache map is
 * passed through the whole call chain, so an object reached twice is written only once.
 * createDetachedCopy goes the other way, building plain StandardSearches copies down to a depth
 * limit; instance accessors work through the realm, row and column keys that L() takes from the
 * thread-local object context.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.savedSearch.Search;
import com.oracle.aconex.data.documents.model.savedSearch.StandardSearches;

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

import lists.RowListAppender;
import text.StringBuilderHelper;
import app.ui.ViewModelHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class StandardSearchesRealmProxy extends StandardSearches implements RealmObjectProxy {

    /**
     * Built once in the static block and shared by every instance; it lists the four properties in
     * the order id, label, searches, type.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys for this table; assigned by L() from the object context, and read by every
     * getter and setter below.
     */
    public StandardSearchesColumnInfo columnInfo;
    /**
     * Null until L() runs, and L() returns early once it is set; every accessor dereferences it,
     * so they need L() to have run first.
     */
    public ProxyState<StandardSearches> proxyState;
    /**
     * Lazily built wrapper around the stored list, reused by realmGet$searches so repeated calls
     * return the same RealmList instance.
     */
    public RealmList<Search> searchesRealmList;

    static {
        // The 4 passed here matches the four properties added below and the count given to super
        // in StandardSearchesColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "StandardSearches");
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        builder.b("id", realmFieldType, true, false, false);
        builder.b("label", realmFieldType, false, false, false);
        // The list column is tied to the Search class by name, so the Search schema must exist
        // under that exact name.
        builder.a("searches", RealmFieldType.LIST, "Search");
        builder.b("type", RealmFieldType.INTEGER, false, false, false);
        expectedObjectSchemaInfo = builder.d();
    }

    public StandardSearchesRealmProxy() {
        proxyState.c();
    }

    public static StandardSearches copyOrUpdate(Realm realm, StandardSearchesColumnInfo columnInfo, StandardSearches object, boolean update, HashMap cache, Set flags) {
        // An unfrozen proxy that already lives in a Realm with the same path is returned
        // unchanged, with no copy made; frozen objects and unmanaged objects go on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                // Realms are compared on field b before paths are compared, so an object from
                // another Realm instance fails here even if the path would match.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal localObjectContext = BaseRealm.m;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) localObjectContext.get();
        // The cache maps source objects to the proxies already made for them in this call chain,
        // so an object met twice returns the first copy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (StandardSearches) cachedRealmObject;
        }
        int i = 0;
        StandardSearchesRealmProxy realmObjectCopy = null;
        boolean updateExisting;
        // With update set, the id is looked up first; a key of -1 means no row has that id, and
        // the code then falls through to the create branch below.
        if (update) {
            Table table = realm.W(StandardSearches.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            String primaryKeyValue = object.realmGet$id();
            long objectKey;
            // A null id is looked up through h and a non-null id through i; both give -1 when no
            // row is found.
            if (primaryKeyValue == null) {
                objectKey = table.h(pkColumnIndex);
            } else {
                objectKey = table.i(pkColumnIndex, primaryKeyValue);
            }
            if (objectKey == -1L) {
                realmObjectCopy = null;
                updateExisting = false;
            } else {
                try {
                    // The context is filled before the proxy is built and cleared in the finally
                    // block, so it is reset even when construction throws.
                    objectContext.b(realm, table.t(objectKey), columnInfo, false, Collections.emptyList());
                    realmObjectCopy = new StandardSearchesRealmProxy();
                    // The new proxy is cached before any nested Search copies run, so a later
                    // lookup of the same source returns it instead of a second proxy.
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.a();
                }
                updateExisting = update;
            }
        } else {
            updateExisting = update;
        }
        StandardSearches result;
        if (updateExisting) {
            // An object with this primary key already exists: overwrite its fields.
            Table table = realm.W(StandardSearches.class);
            // Every column is written through one builder; the flags set passed in by the caller
            // goes to its constructor.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
            osObjectBuilder.t(columnInfo.idColumnIndex, object.realmGet$id());
            osObjectBuilder.t(columnInfo.labelColumnIndex, object.realmGet$label());
            RealmList<Search> searches = object.realmGet$searches();
            if (searches != null) {
                RealmList<Search> managedSearches = new RealmList<>();
                // Each element is resolved through the cache first, and only uncached ones are
                // copied; in this branch the nested copy always gets true for update, whatever the
                // caller passed.
                for (; i < searches.size(); i++) {
                    Search search = searches.get(i);
                    Search cachedSearch = (Search) cache.get(search);
                    if (cachedSearch == null) {
                        cachedSearch = SearchRealmProxy.copyOrUpdate(realm, (SearchRealmProxy.SearchColumnInfo) realm.n.e(Search.class), search, true, cache, flags);
                    }
                    managedSearches.add(cachedSearch);
                }
                osObjectBuilder.s(columnInfo.searchesColumnIndex, managedSearches);
            } else {
                // A null searches list is written as an empty list rather than skipped, so the
                // stored list is replaced in both cases.
                ViewModelHelper.addEmptyList(osObjectBuilder, columnInfo.searchesColumnIndex);
            }
            osObjectBuilder.j(columnInfo.typeColumnIndex, object.realmGet$type());
            osObjectBuilder.y();
            result = realmObjectCopy;
        } else {
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
            if (cachedObject != null) {
                result = (StandardSearches) cachedObject;
            } else {
                // The create path writes only id, label and type through the builder; the searches
                // list is filled afterwards through the new proxy's own list.
                Table table = realm.W(StandardSearches.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.idColumnIndex, object.realmGet$id());
                builder.t(columnInfo.labelColumnIndex, object.realmGet$label());
                builder.j(columnInfo.typeColumnIndex, object.realmGet$type());
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) localObjectContext.get();
                RealmSchema schema = realm.n;
                newObjectContext.b(realm, row, schema.e(StandardSearches.class), false, Collections.emptyList());
                StandardSearchesRealmProxy newProxy = new StandardSearchesRealmProxy();
                result = newProxy;
                newObjectContext.a();
                // Caching before the list loop lets nested copies that reach this same source
                // object resolve to the proxy just built.
                cache.put(object, result);
                RealmList<Search> searches = object.realmGet$searches();
                if (searches != null) {
                    RealmList<Search> managedSearches = newProxy.realmGet$searches();
                    // The managed list is cleared before appending, so the result holds exactly
                    // the source elements in source order.
                    managedSearches.clear();
                    for (; i < searches.size(); i++) {
                        Search search = searches.get(i);
                        Search cachedSearch = (Search) cache.get(search);
                        if (cachedSearch == null) {
                            // Unlike the update branch, nested copies here receive the caller's
                            // update flag unchanged.
                            cachedSearch = SearchRealmProxy.copyOrUpdate(realm, (SearchRealmProxy.SearchColumnInfo) schema.e(Search.class), search, update, cache, flags);
                        }
                        managedSearches.add(cachedSearch);
                    }
                }
            }
        }
        return result;
    }

    public static StandardSearchesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StandardSearchesColumnInfo(schemaInfo);
    }

    public static StandardSearches createDetachedCopy(StandardSearches realmSource, int currentDepth, HashMap cache) {
        // The depth test alone never fails for an int, so only a null source returns null.
        if (currentDepth <= Integer.MAX_VALUE && realmSource != null) {
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(realmSource);
            StandardSearches unmanagedObj;
            // Each cache entry stores the shallowest depth at which the source was copied,
            // together with that copy.
            if (cacheData == null) {
                unmanagedObj = new StandardSearches();
                cache.put(realmSource, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObj));
            } else {
                int minDepth = cacheData.a;
                RealmModel cachedModel = cacheData.b;
                // A copy already made at the same or a shallower depth is returned as it is; for
                // example, a source first copied at depth 1 and met again at depth 3 returns the
                // depth-1 copy.
                if (currentDepth >= minDepth) {
                    return (StandardSearches) cachedModel;
                }
                // A copy made deeper is refilled at this shallower depth, and the entry's stored
                // depth is lowered; for example, first met at depth 3 and now at depth 1, the
                // stored depth becomes 1.
                unmanagedObj = (StandardSearches) cachedModel;
                cacheData.a = currentDepth;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) realmSource).u().e;
            unmanagedObj.realmSet$id(realmSource.realmGet$id());
            unmanagedObj.realmSet$label(realmSource.realmGet$label());
            // At the maximum depth the list is set to null rather than copied, so nextDepth below
            // is only computed when currentDepth is less than Integer.MAX_VALUE.
            if (currentDepth == Integer.MAX_VALUE) {
                unmanagedObj.realmSet$searches(null);
            } else {
                RealmList<Search> sourceSearches = realmSource.realmGet$searches();
                RealmList<Search> detachedSearches = new RealmList<>();
                // The empty list is attached to the copy before it is filled, so the copy already
                // holds it while the nested Search copies run.
                unmanagedObj.realmSet$searches(detachedSearches);
                int nextDepth = currentDepth + 1;
                int size = sourceSearches.size();
                for (int i = 0; i < size; i++) {
                    detachedSearches.add(SearchRealmProxy.createDetachedCopy(sourceSearches.get(i), nextDepth, cache));
                }
            }
            unmanagedObj.realmSet$type(realmSource.realmGet$type());
            return unmanagedObj;
        }
        return null;
    }

    /**
     * Writes straight to table columns by key instead of building proxies, and returns the row
     * key; the cache here maps each source object to a Long row key.
     */
    public static long insert(Realm realm, StandardSearches object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy already in a Realm with the same path is not rewritten; its existing row key
            // is returned.
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(StandardSearches.class);
        long tableNativePtr = table.a_5;
        StandardSearchesColumnInfo columnInfo = (StandardSearchesColumnInfo) realm.n.e(StandardSearches.class);
        long pkColumnKey = columnInfo.idColumnIndex;
        String primaryKeyValue = object.realmGet$id();
        long foundKey;
        if (primaryKeyValue == null) {
            foundKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Reuses the row with this primary key, or creates it.
        long objectKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue) : foundKey;
        // The key is cached before the list is filled, so nested inserts that reach this object
        // reuse the row rather than inserting it again.
        cache.put(object, objectKey);
        String label = object.realmGet$label();
        if (label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelColumnIndex, objectKey, label, false);
        } else {
            // A null label is stored as null through nativeSetNull rather than being left
            // unwritten, so a reused row loses any old label.
            Table.nativeSetNull(tableNativePtr, columnInfo.labelColumnIndex, objectKey, false);
        }
        OsList searchesOsList = new OsList(table.t(objectKey), columnInfo.searchesColumnIndex);
        RealmList<Search> searches = object.realmGet$searches();
        // When the source list has as many elements as the stored list, entries are written
        // position by position in place; for example, three source searches and three stored
        // entries means no reset of the stored list.
        if (searches != null && searches.size() == searchesOsList.Z()) {
            int size = searches.size();
            for (int i = 0; i < size; ) {
                Search search = searches.get(i);
                Long searchKey = (Long) cache.get(search);
                if (searchKey == null) {
                    searchKey = SearchRealmProxy.insert(realm, search, cache);
                }
                // The loop counter advances only by the value the helper returns, with the loop
                // passing it i and a step of 1.
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(searchKey, searchesOsList, i, i, 1);
            }
        } else {
            // When the sizes differ or the source is null, the stored list is reset through L;
            // with a null source, k is never called.
            searchesOsList.L();
            if (searches != null) {
                // Elements already in the cache reuse their key; the rest are inserted first, and
                // each key is then passed to k in source order.
                for (Search search : searches) {
                    Long searchKey = (Long) cache.get(search);
                    if (searchKey == null) {
                        searchKey = SearchRealmProxy.insert(realm, search, cache);
                    }
                    searchesOsList.k(searchKey);
                }
            }
        }
        Integer type = object.realmGet$type();
        if (type != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.typeColumnIndex, objectKey, type.longValue(), false);
        } else {
            // A null type is stored as null rather than left unwritten, as with label above.
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColumnIndex, objectKey, false);
        }
        return objectKey;
    }

    /**
     * Runs the same per-object steps as insert for every element of the iterator, but fetches the
     * table, column info and key column once for the whole batch.
     */
    public static void insertList(Realm realm, Iterator iterator, HashMap cache) {
        Table table = realm.W(StandardSearches.class);
        long tableNativePtr = table.a_5;
        StandardSearchesColumnInfo columnInfo = (StandardSearchesColumnInfo) realm.n.e(StandardSearches.class);
        long pkColumnKey = columnInfo.idColumnIndex;
        while (iterator.hasNext()) {
            StandardSearches object = (StandardSearches) iterator.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator, or one
            // written by an earlier nested insert, is stored only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    // A proxy already in a Realm with the same path only has its existing row key
                    // cached; none of its fields are rewritten.
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$id();
            long objectKey;
            if (primaryKeyValue == null) {
                objectKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objectKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objectKey == -1L) {
                objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objectKey);
            String label = object.realmGet$label();
            if (label != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.labelColumnIndex, objectKey, label, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.labelColumnIndex, objectKey, false);
            }
            OsList searchesOsList = new OsList(table.t(objectKey), columnInfo.searchesColumnIndex);
            RealmList<Search> searches = object.realmGet$searches();
            // Same in-place versus reset-and-append choice as in insert, decided by comparing the
            // two list sizes.
            if (searches != null && searches.size() == searchesOsList.Z()) {
                int size = searches.size();
                for (int i = 0; i < size; ) {
                    Search search = searches.get(i);
                    Long searchKey = (Long) cache.get(search);
                    if (searchKey == null) {
                        searchKey = SearchRealmProxy.insert(realm, search, cache);
                    }
                    i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(searchKey, searchesOsList, i, i, 1);
                }
            } else {
                searchesOsList.L();
                if (searches != null) {
                    for (Search search : searches) {
                        Long searchKey = (Long) cache.get(search);
                        if (searchKey == null) {
                            searchKey = SearchRealmProxy.insert(realm, search, cache);
                        }
                        searchesOsList.k(searchKey);
                    }
                }
            }
            Integer type = object.realmGet$type();
            long typeColumnIndex = columnInfo.typeColumnIndex;
            if (type != null) {
                Table.nativeSetLong(tableNativePtr, typeColumnIndex, objectKey, type.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, typeColumnIndex, objectKey, false);
            }
        }
    }

    @Override
    public final void L() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        columnInfo = (StandardSearchesColumnInfo) objectContext.c;
        ProxyState<StandardSearches> state = new ProxyState<>(this);
        proxyState = state;
        state.e = objectContext.a;
        state.c = objectContext.b;
        state.f = objectContext.d;
        state.g = objectContext.e;
    }

    @Override
    public final boolean equals(Object other) {
        // Two proxies are equal only when all of these match: realm path, the p() results, version
        // ID, the table strings read through c().r(), and row key. So the same row seen at two
        // different versions is unequal.
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class otherClass = other.getClass();
            if (StandardSearchesRealmProxy.class == otherClass) {
                StandardSearchesRealmProxy otherProxy = (StandardSearchesRealmProxy) other;
                BaseRealm realm = proxyState.e;
                BaseRealm otherRealm = otherProxy.proxyState.e;
                String path = realm.c.c;
                String otherPath = otherRealm.c.c;
                // Two null paths count as equal here; a null path and a non-null path do not.
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.p() != otherRealm.p()) {
                    return false;
                }
                if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
                    return false;
                }
                String tableName = proxyState.c.c().r();
                String otherTableName = otherProxy.proxyState.c.c().r();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return proxyState.c.P() == otherProxy.proxyState.c.P();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ProxyState<StandardSearches> state = this.proxyState;
        String realmPath = state.e.c.c;
        String tableName = state.c.c().r();
        long objectKey = this.proxyState.c.P();
        // Combines the path hash, the table hash and the row key folded to an int. For example,
        // with both strings null and row key 5: 527 times 31 is 16337, times 31 is 506447, and
        // adding 5 (the high 32 bits are 0) gives 506452.
        return ((527 + (realmPath != null ? realmPath.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public final String realmGet$id() {
        // e.d() is called before every read and every direct row write in this class.
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.idColumnIndex);
    }

    @Override
    public final String realmGet$label() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.labelColumnIndex);
    }

    @Override
    public final RealmList<Search> realmGet$searches() {
        this.proxyState.e.d();
        RealmList<Search> cachedList = this.searchesRealmList;
        // The wrapper is created on first access from the row's list at the searches column, then
        // kept in searchesRealmList.
        if (cachedList != null) {
            return cachedList;
        }
        OsList list = this.proxyState.c.B(this.columnInfo.searchesColumnIndex);
        return this.searchesRealmList = new RealmList<>(this.proxyState.e, list, Search.class);
    }

    @Override
    public final Integer realmGet$type() {
        this.proxyState.e.d();
        // The column check through g comes first, so a stored null comes back as null instead of
        // being read as a number.
        if (this.proxyState.c.g(this.columnInfo.typeColumnIndex)) {
            return null;
        }
        // The stored long is narrowed with an int cast before boxing.
        return (int) this.proxyState.c.A(this.columnInfo.typeColumnIndex);
    }

    @Override
    public final void realmSet$id(String value) {
        ProxyState<StandardSearches> state = this.proxyState;
        // The value is never written here: when b is false the call throws, and when b is true it
        // returns without writing.
        if (!state.b) {
            throw DocumentHelper.createRealmException(state.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final void realmSet$label(String value) {
        ProxyState<StandardSearches> state = this.proxyState;
        // When b is set, the write happens only if f is also set; it then goes through the row's
        // table using the row key, with a null value written through I.
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.c().I(this.columnInfo.labelColumnIndex, row.P());
                return;
            }
            row.c().J(this.columnInfo.labelColumnIndex, row.P(), value);
            return;
        }
        // The direct path writes to the row itself, clearing the column through k for null and
        // storing the string otherwise.
        state.e.d();
        if (value == null) {
            this.proxyState.c.k(this.columnInfo.labelColumnIndex);
            return;
        }
        this.proxyState.c.a(this.columnInfo.labelColumnIndex, value);
    }

    @Override
    public final void realmSet$searches(RealmList<Search> value) {
        ProxyState<StandardSearches> state = this.proxyState;
        boolean underConstruction = state.b;
        int i = 0;
        if (underConstruction) {
            if (!state.f) {
                return;
            }
            // When b is set, the write is skipped if f is unset or if g names the searches field.
            if (state.g.contains("searches")) {
                return;
            }
            // A non-null list for which c() is false is rebuilt: each element that is non-null and
            // unmanaged is replaced by the result of realm.z, and null elements are kept.
            if (value != null && !value.c()) {
                Realm realm = (Realm) this.proxyState.e;
                RealmList<Search> managedList = new RealmList<>();
                for (Search search : value) {
                    if (search != null && !RealmObject.isManaged(search)) {
                        search = realm.z(search);
                    }
                    managedList.add(search);
                }
                value = managedList;
            }
        }
        this.proxyState.e.d();
        OsList list = this.proxyState.c.B(this.columnInfo.searchesColumnIndex);
        // Same-size lists are overwritten element by element in place; otherwise the stored list
        // is reset through L and then refilled.
        if (value != null && value.size() == list.Z()) {
            int size = value.size();
            for (int index = 0; index < size; ) {
                Search search = value.get(index);
                // proxyState.a is given each element before its row key is read through u(), so
                // every element must be a RealmObjectProxy at this point.
                this.proxyState.a(search);
                index = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) search).u().c, list, index, index, 1);
            }
        } else {
            list.L();
            if (value == null) {
                // A null value leaves the stored list reset and empty.
                return;
            }
            int size = value.size();
            while (i < size) {
                Search search = value.get(i);
                this.proxyState.a(search);
                // The counter moves only by what the helper returns, given the current index and a
                // step of 1.
                i = RowListAppender.appendObjectKey(((RealmObjectProxy) search).u().c, list, i, 1);
            }
        }
    }

    @Override
    public final void realmSet$type(Integer value) {
        ProxyState<StandardSearches> state = this.proxyState;
        // Follows the same branches as realmSet$label, but stores the value's intValue() instead
        // of a string.
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.c().I(this.columnInfo.typeColumnIndex, row.P());
                return;
            }
            row.c().H(this.columnInfo.typeColumnIndex, row.P(), value.intValue());
            return;
        }
        state.e.d();
        ProxyState<StandardSearches> currentState = this.proxyState;
        if (value == null) {
            currentState.c.k(this.columnInfo.typeColumnIndex);
            return;
        }
        currentState.c.f(this.columnInfo.typeColumnIndex, value.intValue());
    }

    @Override
    public final String toString() {
        // An object that fails the validity check returns a fixed text, so none of the getters are
        // called on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return StringBuilderHelper.appendAndBuild(new StringBuilder("StandardSearches = proxy[{id:")
                .append(realmGet$id() != null ? realmGet$id() : "null").append("},{label:")
                .append(realmGet$label() != null ? realmGet$label() : "null").append("},{searches:RealmList<Search>[")
                .append(realmGet$searches().size()).append("]},{type:"),
                realmGet$type() != null ? realmGet$type() : "null", "}]");
    }

    @Override
    public final ProxyState<?> u() {
        // The static copy and insert methods reach this proxy's realm and row through this
        // accessor.
        return this.proxyState;
    }

    /**
     * Holds the table's four column keys so the accessors can address columns without looking them
     * up by name.
     */
    public static final class StandardSearchesColumnInfo extends ColumnInfo {
        public long idColumnIndex;
        public long labelColumnIndex;
        public long searchesColumnIndex;
        public long typeColumnIndex;

        public StandardSearchesColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 matches the number of keys resolved below.
            super(4, true);
            // Each key is resolved by property name from the StandardSearches entry of the schema,
            // so these names must match the static schema block.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("StandardSearches");
            this.idColumnIndex = this.a("id", "id", objectSchemaInfo);
            this.labelColumnIndex = this.a("label", "label", objectSchemaInfo);
            this.searchesColumnIndex = this.a("searches", "searches", objectSchemaInfo);
            this.typeColumnIndex = this.a("type", "type", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            StandardSearchesColumnInfo srcInfo = (StandardSearchesColumnInfo) src;
            StandardSearchesColumnInfo dstInfo = (StandardSearchesColumnInfo) dst;
            dstInfo.idColumnIndex = srcInfo.idColumnIndex;
            dstInfo.labelColumnIndex = srcInfo.labelColumnIndex;
            dstInfo.searchesColumnIndex = srcInfo.searchesColumnIndex;
            dstInfo.typeColumnIndex = srcInfo.typeColumnIndex;
        }
    }
}
