/*
 * Maps a MailUserSearches object onto a row of the "MailUserSearches" Realm table, which has six
 * columns: id, projectId, label and type as nullable values, primaryKey as the string primary key,
 * and searches as a list of links to MailSavedSearch rows. The nested a_2 holds the column indices
 * resolved from the schema. Each instance reads and writes through the realm and row held in
 * proxyState, which L() fills from the thread-local object context. The static helpers move data
 * between unmanaged objects and the table, and all of them take a caller-supplied cache keyed by
 * source object, so an object reached twice, including through the searches list, is handled once.
 * Equality and hashing depend on realm path, table name and row index, not on field values.
 */
package io.realm;

import com.oracle.aconex.data.mail.dtos.MailSavedSearch;
import com.oracle.aconex.data.mail.dtos.MailUserSearches;

import io.realm.exceptions.RealmException;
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
 * Managed proxy for {@link MailUserSearches} objects stored in a Realm.
 */
@SuppressWarnings("all")
public final class rl_2 extends MailUserSearches
        implements RealmObjectProxy {

    /**
     * Holds one column index per persisted field, each looked up by property name in the
     * "MailUserSearches" object schema, so accessors never resolve names at call time.
     */
    public static final class a_2 extends ColumnInfo {
        public long idColumnIndex;
        public long projectIdColumnIndex;
        public long primaryKeyColumnIndex;
        public long labelColumnIndex;
        public long searchesColumnIndex;
        public long typeColumnIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 6 passed here matches the six addColumnDetails calls below; adding a field means
            // changing both the count and the calls.
            super(6, true);
            // The schema must contain a "MailUserSearches" object entry, because every index below
            // is resolved against it.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MailUserSearches");
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.projectIdColumnIndex = addColumnDetails("projectId", "projectId", objectSchemaInfo);
            this.primaryKeyColumnIndex = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.labelColumnIndex = addColumnDetails("label", "label", objectSchemaInfo);
            this.searchesColumnIndex = addColumnDetails("searches", "searches", objectSchemaInfo);
            this.typeColumnIndex = addColumnDetails("type", "type", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.projectIdColumnIndex = src.projectIdColumnIndex;
            dst.primaryKeyColumnIndex = src.primaryKeyColumnIndex;
            dst.labelColumnIndex = src.labelColumnIndex;
            dst.searchesColumnIndex = src.searchesColumnIndex;
            dst.typeColumnIndex = src.typeColumnIndex;
        }
    }

    /**
     * Set by L() from the thread-local context; every accessor reads its column indices from here.
     */
    public a_2 columnInfo;
    /**
     * Stays null until L() runs, so no accessor may be called before that.
     */
    public ProxyState<MailUserSearches> proxyState;
    /**
     * Lazily built wrapper for the searches column, cached by realmGet$searches so later calls
     * return the same RealmList instance.
     */
    public RealmList<MailSavedSearch> searchesList;

    public rl_2() {
        proxyState.c();
    }

    @Override
    public final void L() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (a_2) realmThreadState.columnInfo;
        proxyState = new ProxyState<MailUserSearches>(this);
        proxyState.realm = realmThreadState.realm;
        proxyState.row = realmThreadState.row;
        proxyState.acceptDefaultValue = realmThreadState.acceptDefaultValue;
        proxyState.excludeFields = realmThreadState.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$id() {
        proxyState.realm.d();
        return (java.lang.String) proxyState.row.K(columnInfo.idColumnIndex);
    }

    @Override
    public final void realmSet$id(String value) {
        if (proxyState.underConstruction) {
            // Values set during construction apply only when defaults are accepted.
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                row.c().I(columnInfo.idColumnIndex, row.P());
            } else {
                row.c().J(columnInfo.idColumnIndex, row.P(), value);
            }
            return;
        }
        proxyState.realm.d();
        if (value == null) {
            proxyState.row.k(columnInfo.idColumnIndex);
            return;
        }
        proxyState.row.a(columnInfo.idColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$projectId() {
        proxyState.realm.d();
        return (java.lang.String) proxyState.row.K(columnInfo.projectIdColumnIndex);
    }

    @Override
    public final void realmSet$projectId(String value) {
        if (proxyState.underConstruction) {
            // Values set during construction apply only when defaults are accepted.
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                row.c().I(columnInfo.projectIdColumnIndex, row.P());
            } else {
                row.c().J(columnInfo.projectIdColumnIndex, row.P(), value);
            }
            return;
        }
        proxyState.realm.d();
        if (value == null) {
            proxyState.row.k(columnInfo.projectIdColumnIndex);
            return;
        }
        proxyState.row.a(columnInfo.projectIdColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$primaryKey() {
        proxyState.realm.d();
        return (java.lang.String) proxyState.row.K(columnInfo.primaryKeyColumnIndex);
    }

    @Override
    public final void realmSet$primaryKey(String value) {
        if (proxyState.underConstruction) {
            // Values set for the primary key during construction are ignored.
            return;
        }
        proxyState.realm.d();
        throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$label() {
        proxyState.realm.d();
        return (java.lang.String) proxyState.row.K(columnInfo.labelColumnIndex);
    }

    @Override
    public final void realmSet$label(String value) {
        if (proxyState.underConstruction) {
            // Values set during construction apply only when defaults are accepted.
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                row.c().I(columnInfo.labelColumnIndex, row.P());
            } else {
                row.c().J(columnInfo.labelColumnIndex, row.P(), value);
            }
            return;
        }
        proxyState.realm.d();
        if (value == null) {
            proxyState.row.k(columnInfo.labelColumnIndex);
            return;
        }
        proxyState.row.a(columnInfo.labelColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final RealmList<com.oracle.aconex.data.mail.dtos.MailSavedSearch> realmGet$searches() {
        proxyState.realm.d();
        // use the cached value if available
        if (searchesList != null) {
            return searchesList;
        } else {
            OsList osList = proxyState.row.B(columnInfo.searchesColumnIndex);
            searchesList = new RealmList<com.oracle.aconex.data.mail.dtos.MailSavedSearch>(proxyState.realm, osList, MailSavedSearch.class);
            return searchesList;
        }
    }

    @Override
    public final void realmSet$searches(RealmList<com.oracle.aconex.data.mail.dtos.MailSavedSearch> value) {
        if (proxyState.underConstruction) {
            // Values set during construction apply only when defaults are accepted.
            if (!proxyState.acceptDefaultValue) return;
            if (proxyState.excludeFields.contains("searches")) {
                return;
            }
            // A list that fails value.c() is rebuilt: null items and items that
            // RealmObject.isManaged accepts are kept, and every other item is replaced by
            // realm.z(item). Only that rebuilt list is written.
            if (value != null && !value.c()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<MailSavedSearch> original = value;
                value = new RealmList<MailSavedSearch>();
                for (MailSavedSearch item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.z(item));
                    }
                }
            }
        }

        proxyState.realm.d();
        OsList osList = proxyState.row.B(columnInfo.searchesColumnIndex);
        // Example: a value of 3 items against a stored list of 3 gives three setRow calls at
        // positions 0, 1 and 2. A value of 2 items against 3 stored takes the else branch: L()
        // first, then two k() calls.
        if (value != null && value.size() == osList.Z()) {
            // Lists of equal length are updated element by element.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.oracle.aconex.data.mail.dtos.MailSavedSearch linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // Each element must be a RealmObjectProxy after proxyState.a(linkedObject); its
                // row index is what gets stored in slot i.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).u().row.P());
            }
        } else {
            osList.L();
            // With a null value the method stops right after L(), so nothing is added back.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.oracle.aconex.data.mail.dtos.MailSavedSearch linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).u().row.P());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final Integer realmGet$type() {
        proxyState.realm.d();
        if (proxyState.row.g(columnInfo.typeColumnIndex)) {
            return null;
        }
        return (int) proxyState.row.A(columnInfo.typeColumnIndex);
    }

    @Override
    public final void realmSet$type(Integer value) {
        if (proxyState.underConstruction) {
            // Values set during construction apply only when defaults are accepted.
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                row.c().I(columnInfo.typeColumnIndex, row.P());
            } else {
                row.c().H(columnInfo.typeColumnIndex, row.P(), value.intValue());
            }
            return;
        }
        proxyState.realm.d();
        if (value == null) {
            proxyState.row.k(columnInfo.typeColumnIndex);
            return;
        }
        proxyState.row.f(columnInfo.typeColumnIndex, value.intValue());
    }

    /**
     * Static description of the table's six properties, built once when the class loads.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(6, "MailUserSearches");
        builder.b("id", RealmFieldType.STRING, false, false, false);
        builder.b("projectId", RealmFieldType.STRING, false, false, false);
        // Only primaryKey passes true as the first flag; the RealmException in realmSet$primaryKey
        // treats this column as the primary key.
        builder.b("primaryKey", RealmFieldType.STRING, true, false, false);
        builder.b("label", RealmFieldType.STRING, false, false, false);
        // Declares searches as a LIST property whose elements link to the "MailSavedSearch" object
        // type.
        builder.a("searches", RealmFieldType.LIST, "MailSavedSearch");
        builder.b("type", RealmFieldType.INTEGER, false, false, false);
        schemaInfo = builder.d();
    }

    /**
     * Builds a fresh a_2, so the caller gets indices resolved against the given schema.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns a managed MailUserSearches for the given object. A non-frozen proxy from a realm
     * with the same canonical path comes back unchanged, and a proxy from a realm on another
     * thread makes it throw. Otherwise it reuses a cached copy, or writes the fields through an
     * OsObjectBuilder. With update true it first looks for an existing row by primary key.
     */
    public static MailUserSearches copyOrUpdate(Realm realm, a_2 columnInfo, MailUserSearches object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only proxies with a realm are checked. A frozen object, or a proxy with no realm,
            // goes on to be copied like an unmanaged one.
            if (proxy.u().realm != null) {
                final BaseRealm otherRealm = proxy.u().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContextLocal = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
        // A cache hit means this source object was already copied in the current operation, for
        // example through another object's list, so the same managed copy is returned.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (MailUserSearches) cachedRealmObject;
        }
        // Index shared by whichever searches loop runs below; only one of the two branches uses
        // it, so it starts at 0 either way.
        int i = 0;
        rl_2 realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.W(MailUserSearches.class);
            long pkColumnIndex = columnInfo.primaryKeyColumnIndex;
            String value = object.realmGet$primaryKey();
            long rowIndex;
            // Null keys need their own lookup through h(), because the key is a nullable string. A
            // result of -1 means no row holds that key.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            // With no matching row, canUpdate becomes false, and the object is inserted as new in
            // the else branch even though update was true.
            if (rowIndex == -1L) {
                realmObject = null;
                canUpdate = false;
            } else {
                // The proxy is built while the thread-local context holds the found row and column
                // info, and the finally block calls objectContext.a() even if construction throws.
                try {
                    objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new rl_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        MailUserSearches result;
        // Reached only when update is true and a row with the same key exists. All fields,
        // including the rebuilt searches list, go to the builder, and result is the proxy bound to
        // that existing row.
        if (canUpdate) {
            Table table = realm.W(MailUserSearches.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.idColumnIndex, object.realmGet$id());
            builder.t(columnInfo.projectIdColumnIndex, object.realmGet$projectId());
            builder.t(columnInfo.primaryKeyColumnIndex, object.realmGet$primaryKey());
            builder.t(columnInfo.labelColumnIndex, object.realmGet$label());
            RealmList<MailSavedSearch> searchesList = object.realmGet$searches();
            if (searchesList != null) {
                RealmList<MailSavedSearch> searchesManagedCopy = new RealmList<MailSavedSearch>();
                // Each list item becomes a managed MailSavedSearch, taken from the cache or from
                // nl_2.copyOrUpdate with update forced to true, and keeps its original position.
                for (; i < searchesList.size(); i++) {
                    MailSavedSearch searchesItem = searchesList.get(i);
                    MailSavedSearch cacheItem = (MailSavedSearch) cache.get(searchesItem);
                    if (cacheItem == null) {
                        cacheItem = nl_2.copyOrUpdate(realm, (nl_2.a_2) realm.schema.e(MailSavedSearch.class), searchesItem, true, cache, flags);
                    }
                    searchesManagedCopy.add(cacheItem);
                }
                builder.s(columnInfo.searchesColumnIndex, searchesManagedCopy);
            } else {
                // A null searches list is written as an empty RealmList, not skipped.
                builder.s(columnInfo.searchesColumnIndex, new RealmList<MailSavedSearch>());
            }
            builder.j(columnInfo.typeColumnIndex, object.realmGet$type());
            builder.y();
            result = realmObject;
        } else {
            // Looks in the cache again before creating a new row.
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
            if (cachedObject != null) {
                result = (MailUserSearches) cachedObject;
            } else {
                Table table = realm.W(MailUserSearches.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.idColumnIndex, object.realmGet$id());
                builder.t(columnInfo.projectIdColumnIndex, object.realmGet$projectId());
                builder.t(columnInfo.primaryKeyColumnIndex, object.realmGet$primaryKey());
                builder.t(columnInfo.labelColumnIndex, object.realmGet$label());
                builder.j(columnInfo.typeColumnIndex, object.realmGet$type());
                // The scalar fields are written first through x(), which returns the new row; the
                // searches list is filled afterwards through the new proxy's own accessor.
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
                RealmSchema schema = realm.schema;
                newObjectContext.b(realm, row, schema.e(MailUserSearches.class), false, Collections.emptyList());
                rl_2 managedCopy = new rl_2();
                result = managedCopy;
                newObjectContext.a();
                // The new copy is cached before the searches items are copied, so an item that
                // leads back to this object finds it in the cache instead of copying it again.
                cache.put(object, result);
                RealmList<MailSavedSearch> searchesList = object.realmGet$searches();
                if (searchesList != null) {
                    RealmList<MailSavedSearch> searchesRealmList = managedCopy.realmGet$searches();
                    // Clears the freshly wrapped list before adding items, so it ends up holding
                    // exactly the source list's items in order.
                    searchesRealmList.clear();
                    for (; i < searchesList.size(); i++) {
                        MailSavedSearch searchesItem = searchesList.get(i);
                        MailSavedSearch cacheItem = (MailSavedSearch) cache.get(searchesItem);
                        if (cacheItem == null) {
                            // Nested items are copied with the caller's update flag and the shared
                            // cache and flags.
                            cacheItem = nl_2.copyOrUpdate(realm, (nl_2.a_2) schema.e(MailSavedSearch.class), searchesItem, update, cache, flags);
                        }
                        searchesRealmList.add(cacheItem);
                    }
                }
            }
        }
        return result;
    }

    @SuppressWarnings("cast")
    public static MailUserSearches createDetachedCopy(MailUserSearches realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        MailUserSearches unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MailUserSearches();
            // The new copy is cached before its fields are filled, so a searches item that leads
            // back here reuses this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a deeper level.
            int minDepth = cachedObject.minDepth;
            RealmModel cached = cachedObject.object;
            // A cached entry at depth 0 or less is returned as it is. One recorded deeper, for
            // example at depth 1 by another object's list, is reused but refilled, and its depth
            // is lowered to 0.
            if (minDepth <= 0) {
                return (MailUserSearches) cached;
            }
            unmanagedObject = (MailUserSearches) cached;
            cachedObject.minDepth = 0;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().realm;
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
        unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
        unmanagedObject.realmSet$label(realmObject.realmGet$label());

        // Deep copy of searches
        RealmList<com.oracle.aconex.data.mail.dtos.MailSavedSearch> managedsearchesList = realmObject.realmGet$searches();
        // The new empty list is handed to the copy before it is filled, and items are then added
        // to that same list object in source order.
        RealmList<com.oracle.aconex.data.mail.dtos.MailSavedSearch> unmanagedsearchesList = new RealmList<com.oracle.aconex.data.mail.dtos.MailSavedSearch>();
        unmanagedObject.realmSet$searches(unmanagedsearchesList);
        int size = managedsearchesList.size();
        for (int i = 0; i < size; i++) {
            com.oracle.aconex.data.mail.dtos.MailSavedSearch item = nl_2.createDetachedCopy(managedsearchesList.get(i), 1, cache);
            unmanagedsearchesList.add(item);
        }
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        return unmanagedObject;
    }

    /**
     * Writes one object into the table and returns its row index, without creating a proxy. A
     * non-frozen proxy already in this realm's path returns its own row index with no write.
     * Otherwise the row is found by primary key, or created with that key when the lookup gives
     * -1.
     */
    public static long insertOrUpdate(Realm realm, MailUserSearches object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().realm != null && proxy.u().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.u().row.P();
            }
        }
        Table table = realm.W(MailUserSearches.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.schema.e(MailUserSearches.class);
        long pkColumnIndex = columnInfo.primaryKeyColumnIndex;
        String primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The cache stores the row index as a Long, not an object, and it is stored before the
        // searches list is written, so nested items that lead back here reuse the index.
        cache.put(object, rowIndex);
        String idValue = object.realmGet$id();
        // Each nullable column gets either its value or an explicit null, so an existing row's old
        // value is overwritten in both cases.
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, rowIndex, false);
        }
        String projectIdValue = object.realmGet$projectId();
        if (projectIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdColumnIndex, rowIndex, projectIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectIdColumnIndex, rowIndex, false);
        }
        String labelValue = object.realmGet$label();
        if (labelValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelColumnIndex, rowIndex, labelValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.labelColumnIndex, rowIndex, false);
        }
        // Uses the same equal-length rule as realmSet$searches. Matching sizes overwrite slot by
        // slot with setRow; otherwise L() runs first and each item's row index is passed to k() in
        // order.
        OsList searchesOsList = new OsList(table.t(rowIndex), columnInfo.searchesColumnIndex);
        RealmList<MailSavedSearch> searchesList = object.realmGet$searches();
        if (searchesList != null && searchesList.size() == searchesOsList.Z()) {
            // Lists of equal length are updated element by element.
            int objects = searchesList.size();
            for (int i = 0; i < objects; i++) {
                MailSavedSearch searchesItem = searchesList.get(i);
                Long cacheItemIndex = (Long) cache.get(searchesItem);
                if (cacheItemIndex == null) {
                    // Items not yet in the cache are written recursively through
                    // nl_2.insertOrUpdate with the same cache, and the returned row index is
                    // linked.
                    cacheItemIndex = nl_2.insertOrUpdate(realm, searchesItem, cache);
                }
                searchesOsList.setRow(i, cacheItemIndex);
            }
        } else {
            searchesOsList.L();
            if (searchesList != null) {
                for (MailSavedSearch searchesItem : searchesList) {
                    Long cacheItemIndex = (Long) cache.get(searchesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = nl_2.insertOrUpdate(realm, searchesItem, cache);
                    }
                    searchesOsList.k(cacheItemIndex);
                }
            }
        }
        // Taken as a Number so the Integer can be stored with longValue(); a null type writes a
        // null cell.
        Number typeValue = object.realmGet$type();
        if (typeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, typeValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Runs the same per-object write as insertOrUpdate for every object from the iterator, but
     * fetches the table, native pointer and column info only once. Every element must be a
     * MailUserSearches, or the cast throws.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(MailUserSearches.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.schema.e(MailUserSearches.class);
        long pkColumnIndex = columnInfo.primaryKeyColumnIndex;
        while (objects.hasNext()) {
            MailUserSearches object = (MailUserSearches) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice, or was
            // written earlier through a list, is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.u().realm != null && proxy.u().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // A same-realm proxy has its existing row index cached, and none of its fields
                    // are written.
                    cache.put(object, proxy.u().row.P());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$primaryKey();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String idValue = object.realmGet$id();
            if (idValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, idValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, rowIndex, false);
            }
            String projectIdValue = object.realmGet$projectId();
            if (projectIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.projectIdColumnIndex, rowIndex, projectIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.projectIdColumnIndex, rowIndex, false);
            }
            String labelValue = object.realmGet$label();
            if (labelValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.labelColumnIndex, rowIndex, labelValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.labelColumnIndex, rowIndex, false);
            }
            OsList searchesOsList = new OsList(table.t(rowIndex), columnInfo.searchesColumnIndex);
            RealmList<MailSavedSearch> searchesList = object.realmGet$searches();
            // Same list rule as insertOrUpdate: matching sizes overwrite each slot with setRow,
            // and other sizes run L() and then pass each row index to k().
            if (searchesList != null && searchesList.size() == searchesOsList.Z()) {
                // Lists of equal length are updated element by element.
                int size = searchesList.size();
                for (int i = 0; i < size; i++) {
                    MailSavedSearch searchesItem = searchesList.get(i);
                    Long cacheItemIndex = (Long) cache.get(searchesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = nl_2.insertOrUpdate(realm, searchesItem, cache);
                    }
                    searchesOsList.setRow(i, cacheItemIndex);
                }
            } else {
                searchesOsList.L();
                if (searchesList != null) {
                    for (MailSavedSearch searchesItem : searchesList) {
                        Long cacheItemIndex = (Long) cache.get(searchesItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = nl_2.insertOrUpdate(realm, searchesItem, cache);
                        }
                        searchesOsList.k(cacheItemIndex);
                    }
                }
            }
            Number typeValue = object.realmGet$type();
            if (typeValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, typeValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, false);
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MailUserSearches = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{label:");
        stringBuilder.append(realmGet$label() != null ? realmGet$label() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{searches:");
        stringBuilder.append("RealmList<MailSavedSearch>[").append(realmGet$searches().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.c().r();
        long rowIndex = proxyState.row.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        rl_2 aMailUserSearches = (rl_2) o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aMailUserSearches.proxyState.realm.configuration.canonicalPath;
        // Handles a null path on either side, so two null paths count as a match rather than
        // throwing.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.realm.p() != aMailUserSearches.proxyState.realm.p()) return false;
        if (!proxyState.realm.sharedRealm.getVersionID().equals(aMailUserSearches.proxyState.realm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.c().r();
        String otherTableName = aMailUserSearches.proxyState.row.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.P() != aMailUserSearches.proxyState.row.P()) return false;

        return true;
    }
}
