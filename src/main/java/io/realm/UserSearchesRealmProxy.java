/*
 * Maps UserSearches objects onto a Realm table with a string primary key id, a nullable label, a
 * list of links to Search rows and a nullable integer type. The static block builds the schema
 * once, and UserSearchesColumnInfo resolves one column key per property, which every accessor and
 * writer uses. copyOrUpdate, insert and insertAll write unmanaged objects into a Realm, while
 * createDetachedCopy turns managed objects back into plain ones. Each of these passes takes a
 * HashMap that records every source object already handled, so shared or cyclic Search references
 * are written or copied once. A proxy reads its row only after L() has filled proxyState and
 * columnInfo from the RealmObjectContext fetched from BaseRealm.m.
 */
package io.realm;

import app.error.DocumentHelper;
import builders.ObjectBuilderHelper;
import com.oracle.aconex.data.documents.model.savedSearch.Search;
import com.oracle.aconex.data.documents.model.savedSearch.UserSearches;
import app.dailyreports.ui.DailyReportHelpers;
import lists.ListHelper;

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
 * Instances are built with the no-argument constructor, and code that creates them fills the
 * RealmObjectContext first so that L() can bind the new proxy to a row and to column info.
 */
public final class UserSearchesRealmProxy extends UserSearches implements RealmObjectProxy {
    /**
     * Built once in the static block below, holding the four properties in the order they are
     * added there.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    public UserSearchesColumnInfo columnInfo;
    public ProxyState<UserSearches> proxyState;
    /**
     * The list wrapper made by the first realmGet$searches call, so later calls return the same
     * RealmList instead of building a new one each time.
     */
    public RealmList<Search> searchesCache;

    static {
        // The 4 given here matches the four properties added below, and the name "UserSearches" is
        // the key that UserSearchesColumnInfo uses to find this schema again.
        OsObjectSchemaInfo.Builder schemaInfoBuilder = new OsObjectSchemaInfo.Builder(4, "UserSearches");
        // id is the only property added with the first flag set to true, and it is the value that
        // copyOrUpdate, insert and insertAll use to look up an existing row.
        schemaInfoBuilder.b("id", RealmFieldType.STRING, true, false, false);
        schemaInfoBuilder.b("label", RealmFieldType.STRING, false, false, false);
        // searches is a LIST column whose items link to rows of the "Search" class rather than
        // holding values.
        schemaInfoBuilder.a("searches", RealmFieldType.LIST, "Search");
        schemaInfoBuilder.b("type", RealmFieldType.INTEGER, false, false, false);
        schemaInfo = schemaInfoBuilder.d();
    }

    /**
     * Holds one column key per property, resolved by name from the schema, so row reads and writes
     * elsewhere index columns by these longs.
     */
    public static final class UserSearchesColumnInfo extends ColumnInfo {
        public long idColumn;
        public long labelColumn;
        public long searchesColumn;
        public long typeColumn;

        public UserSearchesColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 passed to the superclass matches the four column keys resolved below.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("UserSearches");
            this.idColumn = a("id", "id", objectSchemaInfo);
            this.labelColumn = a("label", "label", objectSchemaInfo);
            this.searchesColumn = a("searches", "searches", objectSchemaInfo);
            this.typeColumn = a("type", "type", objectSchemaInfo);
        }

        @Override // io.realm.internal.ColumnInfo
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            UserSearchesColumnInfo userSearchesColumnInfo = (UserSearchesColumnInfo) columnInfo;
            UserSearchesColumnInfo userSearchesColumnInfo2 = (UserSearchesColumnInfo) columnInfo2;
            userSearchesColumnInfo2.idColumn = userSearchesColumnInfo.idColumn;
            userSearchesColumnInfo2.labelColumn = userSearchesColumnInfo.labelColumn;
            userSearchesColumnInfo2.searchesColumn = userSearchesColumnInfo.searchesColumn;
            userSearchesColumnInfo2.typeColumn = userSearchesColumnInfo.typeColumn;
        }
    }

    public UserSearchesRealmProxy() {
        this.proxyState.c();
    }

    public static UserSearches copyOrUpdate(Realm realm, UserSearchesColumnInfo userSearchesColumnInfo, UserSearches userSearches, boolean update, HashMap hashMap, Set set) {
        UserSearchesRealmProxy userSearchesRealmProxy = null;
        // Only live proxies can take the shortcut below; frozen objects and plain unmanaged
        // objects always go on to be copied.
        if ((userSearches instanceof RealmObjectProxy) && !RealmObject.isFrozen(userSearches)) {
            RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) userSearches;
            if (realmObjectProxy2.u().e != null) {
                BaseRealm baseRealm = realmObjectProxy2.u().e;
                // When the b fields of the two Realm instances differ, the copy is refused with
                // IllegalArgumentException instead of being made.
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When the object's Realm has the same c.c string as the target Realm, the object
                // is already stored there and is returned unchanged.
                if (baseRealm.c.c.equals(realm.c.c)) {
                    return userSearches;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The map pairs each source object with the result already made in this pass, so an object
        // reached a second time, such as one linked from two lists, yields the same managed
        // object.
        RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) hashMap.get(userSearches);
        if (realmObjectProxy3 != null) {
            return (UserSearches) realmObjectProxy3;
        }
        boolean updateExisting = false;
        if (update) {
            Table table = realm.W(UserSearches.class);
            long idColumnIndex = userSearchesColumnInfo.idColumn;
            String realmGet$id = userSearches.realmGet$id();
            // A null id is searched with table.h and a non-null id with table.i; a result of -1
            // means no row holds that id, so the create path below is taken.
            long rowIndex = realmGet$id == null ? table.h(idColumnIndex) : table.i(idColumnIndex, realmGet$id);
            if (rowIndex != -1) {
                try {
                    // b(...) runs before the constructor because L() reads the context's a, b, c,
                    // d and e fields; a() sits in finally so it runs even if construction throws.
                    realmObjectContext.b(realm, table.t(rowIndex), userSearchesColumnInfo, false, Collections.emptyList());
                    userSearchesRealmProxy = new UserSearchesRealmProxy();
                    // Registered before the fields are rewritten so that a nested Search linking
                    // back to this object finds this proxy instead of copying it again.
                    hashMap.put(userSearches, userSearchesRealmProxy);
                    updateExisting = update;
                } finally {
                    realmObjectContext.a();
                }
            } else {
                // No row holds this id, so updateExisting stays false and the object is created as
                // new further down.
                userSearchesRealmProxy = null;
            }
        } else {
            // update is false here, so this assignment keeps updateExisting false.
            updateExisting = update;
        }
        // Update path: every column of the existing row, the list included, is rewritten from the
        // source through one OsObjectBuilder.
        if (updateExisting) {
            Table table2 = realm.W(UserSearches.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table2, set);
            osObjectBuilder.t(userSearchesColumnInfo.idColumn, userSearches.realmGet$id());
            osObjectBuilder.t(userSearchesColumnInfo.labelColumn, userSearches.realmGet$label());
            RealmList realmGet$searches = userSearches.realmGet$searches();
            // A null source list writes an empty list through ObjectBuilderHelper; otherwise each
            // Search is replaced by its cached result or by a copy made with update set to true.
            if (realmGet$searches != null) {
                RealmList realmList = new RealmList();
                for (int i = 0; i < realmGet$searches.size(); i++) {
                    Search search = (Search) realmGet$searches.get(i);
                    Search search2 = (Search) hashMap.get(search);
                    if (search2 == null) {
                        search2 = SearchRealmProxy.copyOrUpdate(realm, (SearchRealmProxy.SearchColumnInfo) realm.n.e(Search.class), search, true, hashMap, set);
                    }
                    realmList.add(search2);
                }
                osObjectBuilder.s(userSearchesColumnInfo.searchesColumn, realmList);
            } else {
                ObjectBuilderHelper.addEmptyList(osObjectBuilder, userSearchesColumnInfo.searchesColumn);
            }
            osObjectBuilder.j(userSearchesColumnInfo.typeColumn, userSearches.realmGet$type());
            // Once y() has run on the filled builder, the proxy made during the id lookup is
            // returned.
            osObjectBuilder.y();
            return userSearchesRealmProxy;
        }
        // Checked again so that an object already mapped in this pass is not inserted a second
        // time.
        RealmObjectProxy realmObjectProxy4 = (RealmObjectProxy) hashMap.get(userSearches);
        if (realmObjectProxy4 != null) {
            return (UserSearches) realmObjectProxy4;
        }
        Table table3 = realm.W(UserSearches.class);
        OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(table3, set);
        // Only the scalar columns go into the builder; the list is filled later on the managed
        // proxy, because its items must be managed objects first.
        osObjectBuilder2.t(userSearchesColumnInfo.idColumn, userSearches.realmGet$id());
        osObjectBuilder2.t(userSearchesColumnInfo.labelColumn, userSearches.realmGet$label());
        osObjectBuilder2.j(userSearchesColumnInfo.typeColumn, userSearches.realmGet$type());
        UncheckedRow row = osObjectBuilder2.x();
        BaseRealm.RealmObjectContext realmObjectContext2 = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        RealmSchema realmSchema = realm.n;
        // The context is filled with the new row and this class's column info so the constructor's
        // L() binds the proxy to that row, and a() follows once it is built.
        realmObjectContext2.b(realm, row, realmSchema.e(UserSearches.class), false, Collections.emptyList());
        UserSearchesRealmProxy userSearchesRealmProxy3 = new UserSearchesRealmProxy();
        realmObjectContext2.a();
        // Registering the new proxy before copying its searches lets a Search that links back to
        // this object reuse it instead of recursing without end.
        hashMap.put(userSearches, userSearchesRealmProxy3);
        RealmList realmGet$searches2 = userSearches.realmGet$searches();
        // With a null source list the new object is returned with its list column left as the
        // builder created it.
        if (realmGet$searches2 == null) {
            return userSearchesRealmProxy3;
        }
        RealmList<Search> realmGet$searches3 = userSearchesRealmProxy3.realmGet$searches();
        // The list is cleared, then each Search is appended in order, either its cached result or
        // a copy made with the caller's update flag.
        realmGet$searches3.clear();
        for (int i2 = 0; i2 < realmGet$searches2.size(); i2++) {
            Search search3 = (Search) realmGet$searches2.get(i2);
            Search search4 = (Search) hashMap.get(search3);
            if (search4 != null) {
                realmGet$searches3.add(search4);
            } else {
                realmGet$searches3.add(SearchRealmProxy.copyOrUpdate(realm, (SearchRealmProxy.SearchColumnInfo) realmSchema.e(Search.class), search3, update, hashMap, set));
            }
        }
        return userSearchesRealmProxy3;
    }

    public static UserSearchesColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new UserSearchesColumnInfo(osSchemaInfo);
    }

    /**
     * Returns null for a null input; otherwise the map pairs each managed source with a CacheData
     * of the depth it was copied at and the copy. For example, an object first copied at depth 3
     * and reached again at depth 1 has its cached copy refilled with the depth lowered to 1, so
     * its list is copied deeper; reached at depth 3 after depth 1, the cached copy is returned as
     * it is.
     */
    public static UserSearches createDetachedCopy(UserSearches userSearches, int depth, HashMap hashMap) {
        UserSearches userSearches2;
        if (depth <= Integer.MAX_VALUE && userSearches != null) {
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) hashMap.get(userSearches);
            if (cacheData == null) {
                userSearches2 = new UserSearches();
                hashMap.put(userSearches, new RealmObjectProxy.CacheData(depth, userSearches2));
            } else if (depth >= cacheData.a) {
                return (UserSearches) cacheData.b;
            } else {
                userSearches2 = (UserSearches) cacheData.b;
                cacheData.a = depth;
            }
            UserSearches userSearches3 = userSearches2;
            Realm realm = (Realm) ((RealmObjectProxy) userSearches).u().e;
            userSearches3.realmSet$id(userSearches.realmGet$id());
            userSearches3.realmSet$label(userSearches.realmGet$label());
            // At depth Integer.MAX_VALUE the list is left null, which also keeps depth + 1 below
            // from overflowing; otherwise each Search is copied one level deeper into a new
            // RealmList.
            if (depth == Integer.MAX_VALUE) {
                userSearches3.realmSet$searches(null);
            } else {
                RealmList<Search> realmGet$searches = userSearches.realmGet$searches();
                RealmList<Search> realmList = new RealmList<>();
                userSearches3.realmSet$searches(realmList);
                int nextDepth = depth + 1;
                int size = realmGet$searches.size();
                for (int index = 0; index < size; index++) {
                    realmList.add(SearchRealmProxy.createDetachedCopy(realmGet$searches.get(index), nextDepth, hashMap));
                }
            }
            userSearches3.realmSet$type(userSearches.realmGet$type());
            return userSearches3;
        }
        return null;
    }

    /**
     * Writes one object straight into the native table and returns its row key without building
     * proxies. A non-frozen proxy from a Realm with the same c.c string returns its own row key at
     * once. Otherwise the row is found by id, or created with that id when none exists, and then
     * label, searches and type are overwritten in turn.
     */
    public static long insert(Realm realm, UserSearches userSearches, HashMap hashMap) {
        if ((userSearches instanceof RealmObjectProxy) && !RealmObject.isFrozen(userSearches)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) userSearches;
            if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                return realmObjectProxy.u().c.P();
            }
        }
        Table table = realm.W(UserSearches.class);
        long nativePtr = table.a_5;
        UserSearchesColumnInfo userSearchesColumnInfo = (UserSearchesColumnInfo) realm.n.e(UserSearches.class);
        long idColumnIndex = userSearchesColumnInfo.idColumn;
        String realmGet$id = userSearches.realmGet$id();
        // A null id is looked up with nativeFindFirstNull, a non-null one with
        // nativeFindFirstString; -1 means no match, so a new row keyed by this id is created.
        long nativeFindFirstNull = realmGet$id == null ? Table.nativeFindFirstNull(nativePtr, idColumnIndex) : Table.nativeFindFirstString(nativePtr, idColumnIndex, realmGet$id);
        if (nativeFindFirstNull == -1) {
            nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, idColumnIndex, realmGet$id);
        }
        // Recorded before the list is written so that a Search linking back to this object
        // resolves to this row key instead of being inserted again.
        hashMap.put(userSearches, Long.valueOf(nativeFindFirstNull));
        String realmGet$label = userSearches.realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(nativePtr, userSearchesColumnInfo.labelColumn, nativeFindFirstNull, realmGet$label, false);
        } else {
            Table.nativeSetNull(nativePtr, userSearchesColumnInfo.labelColumn, nativeFindFirstNull, false);
        }
        OsList osList = new OsList(table.t(nativeFindFirstNull), userSearchesColumnInfo.searchesColumn);
        RealmList<Search> realmGet$searches = userSearches.realmGet$searches();
        // Equal sizes take the first branch: for 2 source items and 2 stored entries, each
        // position gets the row key of the cached or newly inserted Search, and the helper's
        // return value becomes the next index. For 2 source items and 3 stored entries, osList.L()
        // runs and each row key is passed to osList.k in order.
        if (realmGet$searches != null && realmGet$searches.size() == osList.Z()) {
            int size = realmGet$searches.size();
            Search search;
            Long l;
            for (int i = 0; i < size; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(l == null
                    ? Long.valueOf(SearchRealmProxy.insert(realm, search, hashMap)) : l, osList, i, i, 1)) {
                search = realmGet$searches.get(i);
                l = (Long) hashMap.get(search);
            }
        } else {
            osList.L();
            if (realmGet$searches != null) {
                Iterator<Search> it = realmGet$searches.iterator();
                while (it.hasNext()) {
                    Search next = it.next();
                    Long l2 = (Long) hashMap.get(next);
                    if (l2 == null) {
                        l2 = Long.valueOf(SearchRealmProxy.insert(realm, next, hashMap));
                    }
                    osList.k(l2.longValue());
                }
            }
        }
        // A null type is written as a null cell; any other value is stored through its long value.
        Number realmGet$type = userSearches.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetLong(nativePtr, userSearchesColumnInfo.typeColumn, nativeFindFirstNull, realmGet$type.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, userSearchesColumnInfo.typeColumn, nativeFindFirstNull, false);
        }
        return nativeFindFirstNull;
    }

    /**
     * Applies the same steps as insert to every element, but looks up the table, its native
     * pointer and the column info once before the loop instead of once per object.
     */
    public static void insertAll(Realm realm, Iterator it, HashMap hashMap) {
        Table table = realm.W(UserSearches.class);
        long nativePtr = table.a_5;
        UserSearchesColumnInfo userSearchesColumnInfo = (UserSearchesColumnInfo) realm.n.e(UserSearches.class);
        long idColumnIndex = userSearchesColumnInfo.idColumn;
        while (it.hasNext()) {
            UserSearches userSearches = (UserSearches) it.next();
            // Objects already in the map, whether met earlier in this iterator or inserted as
            // links of an earlier element, are skipped, so duplicates are written once.
            if (!hashMap.containsKey(userSearches)) {
                if ((userSearches instanceof RealmObjectProxy) && !RealmObject.isFrozen(userSearches)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) userSearches;
                    if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                        // A live proxy already stored in this Realm is recorded with its own row
                        // key and nothing is written for it.
                        hashMap.put(userSearches, Long.valueOf(realmObjectProxy.u().c.P()));
                        continue;
                    }
                }
                String realmGet$id = userSearches.realmGet$id();
                long nativeFindFirstNull = realmGet$id == null ? Table.nativeFindFirstNull(nativePtr, idColumnIndex) : Table.nativeFindFirstString(nativePtr, idColumnIndex, realmGet$id);
                if (nativeFindFirstNull == -1) {
                    nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, idColumnIndex, realmGet$id);
                }
                hashMap.put(userSearches, Long.valueOf(nativeFindFirstNull));
                String realmGet$label = userSearches.realmGet$label();
                if (realmGet$label != null) {
                    Table.nativeSetString(nativePtr, userSearchesColumnInfo.labelColumn, nativeFindFirstNull, realmGet$label, false);
                } else {
                    Table.nativeSetNull(nativePtr, userSearchesColumnInfo.labelColumn, nativeFindFirstNull, false);
                }
                OsList osList = new OsList(table.t(nativeFindFirstNull), userSearchesColumnInfo.searchesColumn);
                RealmList<Search> realmGet$searches = userSearches.realmGet$searches();
                if (realmGet$searches != null && realmGet$searches.size() == osList.Z()) {
                    int size = realmGet$searches.size();
                    Search search;
                    Long l;
                    for (int i = 0; i < size; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(l == null
                            ? Long.valueOf(SearchRealmProxy.insert(realm, search, hashMap)) : l, osList, i, i, 1)) {
                        search = realmGet$searches.get(i);
                        l = (Long) hashMap.get(search);
                    }
                } else {
                    osList.L();
                    if (realmGet$searches != null) {
                        Iterator<Search> it2 = realmGet$searches.iterator();
                        while (it2.hasNext()) {
                            Search next = it2.next();
                            Long l2 = (Long) hashMap.get(next);
                            if (l2 == null) {
                                l2 = Long.valueOf(SearchRealmProxy.insert(realm, next, hashMap));
                            }
                            osList.k(l2.longValue());
                        }
                    }
                }
                Number realmGet$type = userSearches.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetLong(nativePtr, userSearchesColumnInfo.typeColumn, nativeFindFirstNull, realmGet$type.longValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, userSearchesColumnInfo.typeColumn, nativeFindFirstNull, false);
                }
            }
        }
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final void L() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (UserSearchesColumnInfo) realmObjectContext.c;
        ProxyState<UserSearches> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.e = realmObjectContext.a;
        proxyState.c = realmObjectContext.b;
        proxyState.f = realmObjectContext.d;
        proxyState.g = realmObjectContext.e;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> u() {
        return this.proxyState;
    }

    @Override
    public final String realmGet$id() {
        // Each getter first calls proxyState.e.d(), then reads the bound row at this class's
        // column key.
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.idColumn);
    }

    @Override
    public final String realmGet$label() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.labelColumn);
    }

    @Override
    public final RealmList<Search> realmGet$searches() {
        this.proxyState.e.d();
        // Returns the cached wrapper when one exists, so callers share one RealmList for the
        // column.
        RealmList<Search> realmList = this.searchesCache;
        if (realmList != null) {
            return realmList;
        }
        OsList osList = this.proxyState.c.B(this.columnInfo.searchesColumn);
        RealmList<Search> realmList2 = new RealmList<>(this.proxyState.e, osList, Search.class);
        this.searchesCache = realmList2;
        return realmList2;
    }

    @Override
    public final Integer realmGet$type() {
        this.proxyState.e.d();
        // A cell for which g() is true reads back as null; otherwise the long from A() is cast to
        // int, so a stored 4294967297 (2^32 + 1) comes back as 1.
        if (this.proxyState.c.g(this.columnInfo.typeColumn)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.c.A(this.columnInfo.typeColumn));
    }

    @Override
    public final void realmSet$id(String str) {
        ProxyState<UserSearches> proxyState = this.proxyState;
        if (proxyState.b) {
            return;
        }
        throw DocumentHelper.createRealmException(this.proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public final void realmSet$label(String str) {
        ProxyState<UserSearches> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.proxyState.c.k(this.columnInfo.labelColumn);
                return;
            } else {
                this.proxyState.c.a(this.columnInfo.labelColumn, str);
                return;
            }
        }
        if (!proxyState.f) {
            return;
        }
        Row row = proxyState.c;
        if (str == null) {
            row.c().I(this.columnInfo.labelColumn, row.P());
            return;
        }
        row.c().J(this.columnInfo.labelColumn, row.P(), str);
    }

    @Override
    public final void realmSet$searches(RealmList<Search> realmList) {
        ProxyState<UserSearches> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f || this.proxyState.g.contains("searches")) {
                return;
            }
            if (realmList != null && !realmList.c()) {
                Realm realm = (Realm) this.proxyState.e;
                RealmList<Search> realmList2 = new RealmList<>();
                Iterator<Search> it = realmList.iterator();
                while (it.hasNext()) {
                    Search next = it.next();
                    if (next == null || RealmObject.isManaged(next)) {
                        realmList2.add(next);
                    } else {
                        realmList2.add(realm.z(next));
                    }
                }
                realmList = realmList2;
            }
        }
        this.proxyState.e.d();
        OsList osList = this.proxyState.c.B(this.columnInfo.searchesColumn);
        // A null list or a size mismatch makes osList.L() run; a null list then stops there, while
        // otherwise each item is passed to proxyState.a and its row is handed to
        // ListHelper.addRow, whose return value becomes the next index.
        if (realmList == null || realmList.size() != osList.Z()) {
            osList.L();
            if (realmList == null) {
                return;
            }
            int size = realmList.size();
            Search search;
            for (int i = 0; i < size; i = ListHelper.addRow(((RealmObjectProxy) search).u().c, osList, i, 1)) {
                search = realmList.get(i);
                this.proxyState.a(search);
            }
            return;
        }
        // Equal sizes reuse the stored positions: each item goes through proxyState.a, then its
        // row, the list and the index go to ConcatAndRowHelper.setRowAndSum, whose result becomes
        // the next index.
        int size2 = realmList.size();
        Search search2;
        for (int i2 = 0; i2 < size2; i2 = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) search2).u().c, osList, i2, i2, 1)) {
            search2 = realmList.get(i2);
            this.proxyState.a(search2);
        }
    }

    @Override
    public final void realmSet$type(Integer num) {
        ProxyState<UserSearches> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (num == null) {
                this.proxyState.c.k(this.columnInfo.typeColumn);
                return;
            } else {
                this.proxyState.c.f(this.columnInfo.typeColumn, num.intValue());
                return;
            }
        }
        if (!proxyState.f) {
            return;
        }
        Row row = proxyState.c;
        if (num == null) {
            row.c().I(this.columnInfo.typeColumn, row.P());
            return;
        }
        row.c().H(this.columnInfo.typeColumn, row.P(), num.intValue());
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("UserSearches = proxy[");
        sb.append("{id:");
        sb.append(realmGet$id() != null ? realmGet$id() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{label:");
        sb.append(realmGet$label() != null ? realmGet$label() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{searches:");
        sb.append("RealmList<Search>[");
        sb.append(realmGet$searches().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{type:");
        return DailyReportHelpers.appendAndBuild(sb, realmGet$type() != null ? realmGet$type() : "null", "}]");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || UserSearchesRealmProxy.class != obj.getClass()) {
            return false;
        }
        UserSearchesRealmProxy userSearchesRealmProxy = (UserSearchesRealmProxy) obj;
        BaseRealm baseRealm = this.proxyState.e;
        BaseRealm baseRealm2 = userSearchesRealmProxy.proxyState.e;
        String str = baseRealm.c.c;
        String str2 = baseRealm2.c.c;
        if (!(str != null ? str.equals(str2) : str2 == null)) {
            return false;
        }
        if (baseRealm.p() != baseRealm2.p() || !baseRealm.e.getVersionID().equals(baseRealm2.e.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.c.c().r();
        String tableName2 = userSearchesRealmProxy.proxyState.c.c().r();
        if (!(tableName != null ? tableName.equals(tableName2) : tableName2 == null)) {
            return false;
        }
        return this.proxyState.c.P() == userSearchesRealmProxy.proxyState.c.P();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        ProxyState<UserSearches> proxyState = this.proxyState;
        String str = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long objectKey = this.proxyState.c.P();
        return ((((527 + (str != null ? str.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }
}
