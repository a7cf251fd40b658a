/*
 * Maps a MailProjectWideSearches object onto a database row. The proxy class reads and writes six
 * columns through proxyState and the column keys in columnInfo, and L() takes both from a
 * per-thread context that copyOrUpdate fills just before it constructs a proxy. The static methods
 * move plain objects into a Realm: copyOrUpdate builds rows with OsObjectBuilder and returns
 * proxies, while the two insertOrUpdate methods write cells through native table calls and return
 * or cache row keys. createDetachedCopy goes the other way and builds plain objects from proxies.
 * Each static method takes a caller-supplied HashMap, so linked MailSavedSearch items passed on to
 * nl_2 are looked up there before being handled again.
 */
package io.realm;

import androidx.activity.ConcatAndRowHelper;
import androidx.emoji2.text.TextAndSchemaHelper;

import builders.ObjectBuilders;

import com.oracle.aconex.data.mail.dtos.MailProjectWideSearches;
import com.oracle.aconex.data.mail.dtos.MailSavedSearch;

import errors.ProxyErrors;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import lists.OsListRows;
import text.StringBuilders;

/**
 * Each accessor overrides the plain model's field access and goes to the bound row instead, so a
 * dl_2 instance is useful only after L() has set proxyState and columnInfo.
 */
public final class dl_2 extends MailProjectWideSearches
        implements RealmObjectProxy {

    /**
     * Built once when the class loads, from the six property declarations in
     * createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column keys for this proxy's table. L() assigns it, and every accessor indexes the
     * row with it, so it must be set before any getter or setter runs.
     */
    public a_2 columnInfo;
    public ProxyState<MailProjectWideSearches> proxyState;
    /**
     * Stays null until the first realmGet$searches call, which wraps the row's list once and hands
     * back the same RealmList on later calls.
     */
    public RealmList<MailSavedSearch> searchesList;

    /**
     * Resolves the six column keys by property name from the "MailProjectWideSearches" object
     * schema at construction, and keeps one long per property for the accessors and copy paths to
     * use.
     */
    public static final class a_2 extends ColumnInfo {

        public long idColumnIndex;
        public long labelColumnIndex;
        public long projectIdColumnIndex;
        public long primaryKeyColumnIndex;
        public long searchesColumnIndex;
        public long typeColumnIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 6 passed here matches the six addColumnDetails calls below.
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MailProjectWideSearches");
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.labelColumnIndex = addColumnDetails("label", "label", objectSchemaInfo);
            this.projectIdColumnIndex = addColumnDetails("projectId", "projectId", objectSchemaInfo);
            this.primaryKeyColumnIndex = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.searchesColumnIndex = addColumnDetails("searches", "searches", objectSchemaInfo);
            this.typeColumnIndex = addColumnDetails("type", "type", objectSchemaInfo);
        }

        /**
         * Both arguments are cast to a_2, so passing column info for any other class throws
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.labelColumnIndex = src.labelColumnIndex;
            dst.projectIdColumnIndex = src.projectIdColumnIndex;
            dst.primaryKeyColumnIndex = src.primaryKeyColumnIndex;
            dst.searchesColumnIndex = src.searchesColumnIndex;
            dst.typeColumnIndex = src.typeColumnIndex;
        }
    }

    public dl_2() {
        proxyState.c();
    }

    @Override
    public final void L() {
        if (proxyState != null) {
            return;
        }

        BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        columnInfo = (a_2) realmThreadState.c;
        proxyState = new ProxyState<>(this);
        proxyState.e = realmThreadState.a;
        proxyState.c = realmThreadState.b;
        proxyState.f = realmThreadState.d;
        proxyState.g = realmThreadState.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$id() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.idColumnIndex);
    }

    @Override
    public final void realmSet$id(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.idColumnIndex, row.P());
                return;
            }
            row.c().J(columnInfo.idColumnIndex, row.P(), value);
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.idColumnIndex);
            return;
        }
        proxyState.c.a(columnInfo.idColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$label() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.labelColumnIndex);
    }

    @Override
    public final void realmSet$label(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.labelColumnIndex, row.P());
                return;
            }
            row.c().J(columnInfo.labelColumnIndex, row.P(), value);
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.labelColumnIndex);
            return;
        }
        proxyState.c.a(columnInfo.labelColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$projectId() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.projectIdColumnIndex);
    }

    @Override
    public final void realmSet$projectId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.projectIdColumnIndex, row.P());
                return;
            }
            row.c().J(columnInfo.projectIdColumnIndex, row.P(), value);
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.projectIdColumnIndex);
            return;
        }
        proxyState.c.a(columnInfo.projectIdColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$primaryKey() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.primaryKeyColumnIndex);
    }

    @Override
    public final void realmSet$primaryKey(String value) {
        // The primary key is only written while the object is being created.
        if (!proxyState.b) {
            // When proxyState.b is true, the value passed in is ignored. The key cell is written
            // only by the builders in copyOrUpdate and by createRowWithPrimaryKey in
            // insertOrUpdate.
            throw ProxyErrors.create(proxyState.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    @Override
    public final RealmList<MailSavedSearch> realmGet$searches() {
        proxyState.e.d();
        // use the cached value if available
        if (searchesList != null) {
            return searchesList;
        } else {
            // The list is read from the row's searches column and typed to MailSavedSearch, the
            // class the schema links this column to.
            OsList osList = proxyState.c.B(columnInfo.searchesColumnIndex);
            searchesList = new RealmList<MailSavedSearch>(proxyState.e, osList, MailSavedSearch.class);
            return searchesList;
        }
    }

    @Override
    public final void realmSet$searches(RealmList<MailSavedSearch> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // Returns without writing when proxyState.g, which L() copies from the context, names
            // this field. Both context set calls shown pass an empty list, so on those paths this
            // check never matches.
            if (proxyState.g.contains("searches")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.c()) {
                final Realm realm = (Realm) proxyState.e;
                // The items are copied into a fresh RealmList, so the caller's list object is left
                // unchanged. Null items and items that are already managed are added as they are,
                // and each remaining item is replaced by the result of realm.z.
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

        proxyState.e.d();
        OsList osList = proxyState.c.B(columnInfo.searchesColumnIndex);
        // Each loop step links the current object's row into the list and moves to the next index.
        if (value != null && value.size() == osList.Z()) {
            int objects = value.size();
            MailSavedSearch linkedObject;
            for (int i = 0; i < objects; i = ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i, i, 1)) {
                linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
            }
        } else {
            // Otherwise the stored list is cleared first, so a null value leaves it empty. For
            // example, with 3 stored links and a 2-item value, the clear removes all 3 and the
            // loop then appends 2.
            osList.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            MailSavedSearch linkedObject;
            for (int i = 0; i < objects; i = OsListRows.addRowAndAdvance(((RealmObjectProxy) linkedObject).u().c, osList, i, 1)) {
                linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final Integer realmGet$type() {
        proxyState.e.d();
        // The null flag is checked before A() because A() returns a long that has no null value.
        // Non-null values are narrowed from long to int.
        if (proxyState.c.g(columnInfo.typeColumnIndex)) {
            return null;
        }
        return (int) proxyState.c.A(columnInfo.typeColumnIndex);
    }

    @Override
    public final void realmSet$type(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.typeColumnIndex, row.P());
                return;
            }
            row.c().H(columnInfo.typeColumnIndex, row.P(), value.intValue());
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.typeColumnIndex);
            return;
        }
        proxyState.c.f(columnInfo.typeColumnIndex, value.intValue());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacity of 6 matches the six declarations. primaryKey is the only entry whose first
        // boolean is true, and it is the column that the copy and insert paths search by.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(6, "MailProjectWideSearches");
        builder.b("id", RealmFieldType.STRING, false, false, false);
        builder.b("label", RealmFieldType.STRING, false, false, false);
        builder.b("projectId", RealmFieldType.STRING, false, false, false);
        builder.b("primaryKey", RealmFieldType.STRING, true, false, false);
        // Declares searches as a list that links to MailSavedSearch, matching the RealmList type
        // used by the accessors.
        builder.a("searches", RealmFieldType.LIST, "MailSavedSearch");
        builder.b("type", RealmFieldType.INTEGER, false, false, false);
        return builder.d();
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns the input unchanged when it is a non-frozen proxy whose realm has the same c.c
     * string as the target. That string is the value hashCode and equals use. A proxy whose realm
     * differs in b throws IllegalArgumentException before that comparison. Every other input is
     * updated or copied in.
     */
    public static MailProjectWideSearches copyOrUpdate(Realm realm, a_2 columnInfo, MailProjectWideSearches object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.u().e != null) {
                final BaseRealm otherRealm = realmObjectProxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The cache maps each source object to its result, so an object that is reached again
        // returns the proxy made the first time.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (MailProjectWideSearches) cachedRealmObject;
        }

        dl_2 realmObject = null;
        boolean canUpdate = update;
        // With update set, the row is found by primary key, and a null key matches the first row
        // whose key column is null. If no row matches, canUpdate becomes false and the code falls
        // through to creating a new row.
        if (canUpdate) {
            Table table = realm.W(MailProjectWideSearches.class);
            long pkColumnIndex = columnInfo.primaryKeyColumnIndex;
            long rowIndex;
            String value = object.realmGet$primaryKey();
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The context must be filled before new dl_2() so that L() can bind the proxy.
                    // The finally block resets it even if construction throws.
                    objectContext.set(realm, table.t(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new dl_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            Table table = realm.W(MailProjectWideSearches.class);
            // Update path: each field, including type, is written onto the found row through the
            // builder, and y() applies the writes. List items are copied with update passed as
            // true whatever the caller asked for.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idColumnIndex, object.realmGet$id());
            builder.addString(columnInfo.labelColumnIndex, object.realmGet$label());
            builder.addString(columnInfo.projectIdColumnIndex, object.realmGet$projectId());
            builder.addString(columnInfo.primaryKeyColumnIndex, object.realmGet$primaryKey());

            RealmList<MailSavedSearch> searchesList = object.realmGet$searches();
            if (searchesList != null) {
                RealmList<MailSavedSearch> searchesManagedCopy = new RealmList<MailSavedSearch>();
                for (int i = 0; i < searchesList.size(); i++) {
                    MailSavedSearch searchesItem = searchesList.get(i);
                    MailSavedSearch cachesearches = (MailSavedSearch) cache.get(searchesItem);
                    if (cachesearches == null) {
                        cachesearches = nl_2.copyOrUpdate(realm, (nl_2.a_2) realm.n.e(MailSavedSearch.class), searchesItem, true, cache, flags);
                    }
                    searchesManagedCopy.add(cachesearches);
                }
                builder.s(columnInfo.searchesColumnIndex, searchesManagedCopy);
            } else {
                // A null list is written as an empty list, so an update clears any links the row
                // already had.
                ObjectBuilders.addEmptyObjectList(builder, columnInfo.searchesColumnIndex);
            }
            builder.addInteger(columnInfo.typeColumnIndex, object.realmGet$type());

            builder.y();
            return realmObject;
        }

        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        if (cachedCopy != null) {
            return (MailProjectWideSearches) cachedCopy;
        }

        Table table = realm.W(MailProjectWideSearches.class);
        // Create path: scalar fields are collected first. x() then creates the row, and the new
        // proxy is cached before any list item is copied, so an item that links back to this
        // object finds it in the cache.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColumnIndex, object.realmGet$id());
        builder.addString(columnInfo.labelColumnIndex, object.realmGet$label());
        builder.addString(columnInfo.projectIdColumnIndex, object.realmGet$projectId());
        builder.addString(columnInfo.primaryKeyColumnIndex, object.realmGet$primaryKey());
        builder.addInteger(columnInfo.typeColumnIndex, object.realmGet$type());

        // Create the underlying object and cache it before setting any object/objectList property
        UncheckedRow row = builder.x();
        BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        RealmSchema schema = realm.n;
        copyContext.set(realm, row, schema.e(MailProjectWideSearches.class), false, Collections.emptyList());
        dl_2 realmObjectCopy = new dl_2();
        copyContext.a();
        cache.put(object, realmObjectCopy);

        // Finally add object list fields if they are not null
        RealmList<MailSavedSearch> searchesList = object.realmGet$searches();
        // Items are taken from the cache when present, and otherwise copied through
        // nl_2.copyOrUpdate with the caller's update flag. If update was true and no row matched,
        // items are still copied in update mode.
        if (searchesList != null) {
            RealmList<MailSavedSearch> searchesRealmList = realmObjectCopy.realmGet$searches();
            searchesRealmList.clear();
            for (int i = 0; i < searchesList.size(); i++) {
                MailSavedSearch searchesItem = searchesList.get(i);
                MailSavedSearch cachesearches = (MailSavedSearch) cache.get(searchesItem);
                if (cachesearches == null) {
                    cachesearches = nl_2.copyOrUpdate(realm, (nl_2.a_2) schema.e(MailSavedSearch.class), searchesItem, update, cache, flags);
                }
                searchesRealmList.add(cachesearches);
            }
        }

        return realmObjectCopy;
    }

    /**
     * Unlike copyOrUpdate, the cache here stores row keys as Long, not objects. A non-frozen proxy
     * from a realm with the same c.c string returns its own row key without writing anything.
     * Otherwise the row is found by primary key or created with it, and each cell is written
     * through native setters.
     */
    public static long insertOrUpdate(Realm realm, MailProjectWideSearches object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                return realmObjectProxy.u().c.P();
            }
        }
        Table table = realm.W(MailProjectWideSearches.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(MailProjectWideSearches.class);
        long pkColumnIndex = columnInfo.primaryKeyColumnIndex;
        long rowIndex;
        String value = object.realmGet$primaryKey();
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        // The row key is cached before the list is written, so a linked item that refers back here
        // resolves to this row instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, rowIndex, false);
        }
        String realmGet$label = object.realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelColumnIndex, rowIndex, realmGet$label, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.labelColumnIndex, rowIndex, false);
        }
        String realmGet$projectId = object.realmGet$projectId();
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdColumnIndex, rowIndex, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectIdColumnIndex, rowIndex, false);
        }

        // The list is written in one of two ways. If the sizes match, each index is overwritten.
        // Otherwise the list is cleared and the keys are appended with k(). Each item's key comes
        // from the cache or from nl_2.insertOrUpdate.
        OsList searchesOsList = new OsList(table.t(rowIndex), columnInfo.searchesColumnIndex);
        RealmList<MailSavedSearch> searchesList = object.realmGet$searches();
        if (searchesList != null && searchesList.size() == searchesOsList.Z()) {
            int objectsCount = searchesList.size();
            MailSavedSearch searchesItem;
            Long cacheItemIndexsearches;
            // Each loop step stores the item's row key at the current index and moves to the next one.
            for (int i = 0; i < objectsCount; i = TextAndSchemaHelper.setRowAndSum(cacheItemIndexsearches == null
                    ? Long.valueOf(nl_2.insertOrUpdate(realm, searchesItem, cache)) : cacheItemIndexsearches,
                    searchesOsList, i, i, 1)) {
                searchesItem = searchesList.get(i);
                cacheItemIndexsearches = (Long) cache.get(searchesItem);
            }
        } else {
            searchesOsList.L();
            if (searchesList != null) {
                for (MailSavedSearch searchesItem : searchesList) {
                    Long cacheItemIndexsearches = (Long) cache.get(searchesItem);
                    if (cacheItemIndexsearches == null) {
                        cacheItemIndexsearches = nl_2.insertOrUpdate(realm, searchesItem, cache);
                    }
                    searchesOsList.k(cacheItemIndexsearches);
                }
            }
        }

        Integer realmGet$type = object.realmGet$type();
        // A null type clears the cell. Otherwise the Integer is widened to long for the native
        // setter.
        if (realmGet$type != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, realmGet$type.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The table, native pointer and column info are resolved once for the whole iterator. An
     * object already in the cache is skipped, so if the same object appears twice it is written
     * once. A same-realm proxy only records its row key.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(MailProjectWideSearches.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(MailProjectWideSearches.class);
        long pkColumnIndex = columnInfo.primaryKeyColumnIndex;
        while (objects.hasNext()) {
            MailProjectWideSearches object = (MailProjectWideSearches) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, realmObjectProxy.u().c.P());
                    continue;
                }
            }
            // From here each object goes through the same primary-key lookup, cell writes and list
            // handling as the single-object insertOrUpdate.
            long rowIndex;
            String value = object.realmGet$primaryKey();
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
            }
            cache.put(object, rowIndex);
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, rowIndex, false);
            }
            String realmGet$label = object.realmGet$label();
            if (realmGet$label != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.labelColumnIndex, rowIndex, realmGet$label, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.labelColumnIndex, rowIndex, false);
            }
            String realmGet$projectId = object.realmGet$projectId();
            if (realmGet$projectId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.projectIdColumnIndex, rowIndex, realmGet$projectId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.projectIdColumnIndex, rowIndex, false);
            }

            OsList searchesOsList = new OsList(table.t(rowIndex), columnInfo.searchesColumnIndex);
            RealmList<MailSavedSearch> searchesList = object.realmGet$searches();
            if (searchesList != null && searchesList.size() == searchesOsList.Z()) {
                int objectsCount = searchesList.size();
                MailSavedSearch searchesItem;
                Long cacheItemIndexsearches;
                // Each loop step stores the item's row key at the current index and moves to the next one.
                for (int i = 0; i < objectsCount; i = TextAndSchemaHelper.setRowAndSum(cacheItemIndexsearches == null
                        ? Long.valueOf(nl_2.insertOrUpdate(realm, searchesItem, cache)) : cacheItemIndexsearches,
                        searchesOsList, i, i, 1)) {
                    searchesItem = searchesList.get(i);
                    cacheItemIndexsearches = (Long) cache.get(searchesItem);
                }
            } else {
                searchesOsList.L();
                if (searchesList != null) {
                    for (MailSavedSearch searchesItem : searchesList) {
                        Long cacheItemIndexsearches = (Long) cache.get(searchesItem);
                        if (cacheItemIndexsearches == null) {
                            cacheItemIndexsearches = nl_2.insertOrUpdate(realm, searchesItem, cache);
                        }
                        searchesOsList.k(cacheItemIndexsearches);
                    }
                }
            }

            Integer realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, realmGet$type.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns null for null input. The argument is cast to RealmObjectProxy to reach its realm, so
     * a plain object throws ClassCastException. The root is cached with a CacheData built from 0
     * and the new object, and the same cache is passed to nl_2 at depth 1.
     */
    public static MailProjectWideSearches createDetachedCopy(MailProjectWideSearches realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        MailProjectWideSearches unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MailProjectWideSearches();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedObject.a <= 0) {
                return (MailProjectWideSearches) cachedObject.b;
            }
            unmanagedObject = (MailProjectWideSearches) cachedObject.b;
            cachedObject.a = 0;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$label(realmObject.realmGet$label());
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
        unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());

        // Deep copy of searches
        RealmList<MailSavedSearch> managedsearchesList = realmObject.realmGet$searches();
        // A fresh unmanaged list is given to the copy, and each managed item is detached through
        // nl_2 before being added. On a proxy, realmGet$searches builds the list when it is
        // absent, so size() is called on a non-null list.
        RealmList<MailSavedSearch> unmanagedsearchesList = new RealmList<MailSavedSearch>();
        unmanagedObject.realmSet$searches(unmanagedsearchesList);
        int size = managedsearchesList.size();
        for (int i = 0; i < size; i++) {
            MailSavedSearch item = nl_2.createDetachedCopy(managedsearchesList.get(i), 1, cache);
            unmanagedsearchesList.add(item);
        }

        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MailProjectWideSearches = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{label:");
        stringBuilder.append(realmGet$label() != null ? realmGet$label() : "null");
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
        stringBuilder.append("{searches:");
        stringBuilder.append("RealmList<MailSavedSearch>[").append(realmGet$searches().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        return StringBuilders.appendAndBuild(stringBuilder, realmGet$type() != null ? realmGet$type() : "null", "}]");
    }

    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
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
        if (o == null || getClass() != o.getClass()) return false;

        dl_2 aMailProjectWideSearches = (dl_2) o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aMailProjectWideSearches.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.c.c().r();
        String otherTableName = aMailProjectWideSearches.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.c.P() == aMailProjectWideSearches.proxyState.c.P();
    }
}
