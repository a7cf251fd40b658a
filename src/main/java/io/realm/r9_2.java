/*
 * Maps OrgWideSearches objects onto a Realm table with four columns: a string primary key "id", a
 * string "label", a list of Search links "searches" and an integer "type". The static block
 * declares that schema, and a_2 resolves the matching column keys. Z copies an object into a Realm
 * through an object builder; b0 makes detached copies down to a depth limit; c0 and d0 insert or
 * update rows directly with native table calls. All four static methods share a HashMap that
 * records each object already handled, so an object reached twice yields one copy or row. Instance
 * accessors need L to have bound a_5 and b from the thread-local context that Z fills before it
 * constructs a proxy.
 */
package io.realm;

import androidx.activity.ConcatAndRowHelper;
import androidx.emoji2.text.TextAndSchemaHelper;
import app.base.MediaDrmProvider;
import com.oracle.aconex.data.documents.model.savedSearch.OrgWideSearches;
import com.oracle.aconex.data.documents.model.savedSearch.Search;
import app.dailyreports.ui.DailyReportHelpers;
import app.error.DocumentHelper;
import app.ui.ViewModelHelper;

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

public final class r9_2 extends OrgWideSearches implements RealmObjectProxy {

    /**
     * Built once in the static block; it declares four properties, the same count that a_2 passes
     * to its superclass.
     */
    public static final OsObjectSchemaInfo d;
    /**
     * Column keys for this table; assigned only in L, so every accessor depends on L having run
     * first.
     */
    public a_2 a_5;
    /**
     * Binding to the Realm, row and flags; stays null until L fills it, which is also what makes L
     * run at most once.
     */
    public ProxyState<OrgWideSearches> b;
    /**
     * Lazily created wrapper around the "searches" link list; realmGet$searches reuses it on every
     * later call.
     */
    public RealmList<Search> c;

    static {
        // The class name and the four property names here must agree with the names that a_2 looks
        // up.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(4, "OrgWideSearches");
        RealmFieldType type = RealmFieldType.STRING;
        builder.b("id", type, true, false, false);
        builder.b("label", type, false, false, false);
        builder.a("searches", RealmFieldType.LIST, "Search");
        builder.b("type", RealmFieldType.INTEGER, false, false, false);
        d = builder.d();
    }

    public r9_2() {
        b.c();
    }

    /**
     * Returns a managed OrgWideSearches for the given object. It returns the input itself when it
     * already belongs to this Realm, and a proxy from the map when the object was seen before.
     * Otherwise it binds to the row with the same id (update path) or builds a new row (insert
     * path). Search elements are copied recursively through x9_2.Z with the same map and set.
     */
    public static OrgWideSearches Z(Realm realm, a_2 orgWideSearchesColumnInfo, OrgWideSearches orgWideSearches, boolean update, HashMap hashMap, Set set) {
        // Only live, non-frozen proxies can be reused as they are; frozen objects and plain
        // instances always go on to be copied.
        if ((orgWideSearches instanceof RealmObjectProxy) && !RealmObject.isFrozen(orgWideSearches)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) orgWideSearches;
            if (realmObjectProxy.u().e != null) {
                BaseRealm baseRealm = realmObjectProxy.u().e;
                // A proxy whose Realm has a different b value than the target is rejected with the
                // other-thread error instead of being copied.
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same c.c value, the key that equals and hashCode also use, means the object
                // is already in this Realm, so it is returned unchanged.
                if (baseRealm.c.c.equals(realm.c.c)) {
                    return orgWideSearches;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.m;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        // A hit means this object was already copied in the current call tree, so the earlier
        // proxy is reused and no second row is made.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) hashMap.get(orgWideSearches);
        if (cachedProxy != null) {
            return (OrgWideSearches) cachedProxy;
        }
        OrgWideSearches orgWideSearches2 = null;
        // The update path is only taken when a row with the same primary key already exists
        boolean updateExisting = update;
        if (updateExisting) {
            Table table = realm.W(OrgWideSearches.class);
            long j = orgWideSearchesColumnInfo.e;
            String realmGet$id = orgWideSearches.realmGet$id();
            // A null id is looked up with h and a non-null id with i; a result of -1 is treated as
            // no matching row.
            long findFirstNull = realmGet$id == null ? table.h(j) : table.i(j, realmGet$id);
            if (findFirstNull != -1) {
                try {
                    // The context is filled before the constructor runs because L reads its fields
                    // when it builds the proxy; the finally block makes sure a() is called even if
                    // construction throws.
                    objectContext.b(realm, table.t(findFirstNull), orgWideSearchesColumnInfo, false, Collections.emptyList());
                    r9_2 proxy = new r9_2();
                    hashMap.put(orgWideSearches, proxy);
                    orgWideSearches2 = proxy;
                } finally {
                    objectContext.a();
                }
            } else {
                // No row has this id, so the call falls through to the insert path even though the
                // caller asked for an update.
                updateExisting = false;
            }
        }
        if (updateExisting) {
            Table table2 = realm.W(OrgWideSearches.class);
            // All four columns are staged on the builder, and y() is called only after the last
            // one is set.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table2, set);
            osObjectBuilder.t(orgWideSearchesColumnInfo.e, orgWideSearches.realmGet$id());
            osObjectBuilder.t(orgWideSearchesColumnInfo.f, orgWideSearches.realmGet$label());
            RealmList<Search> realmGet$searches = orgWideSearches.realmGet$searches();
            if (realmGet$searches != null) {
                RealmList realmList = new RealmList();
                for (int i = 0; i < realmGet$searches.size(); i++) {
                    Search search = (Search) realmGet$searches.get(i);
                    Search search2 = (Search) hashMap.get(search);
                    // A nested Search not yet in the map is copied with update forced to true,
                    // whatever the caller passed.
                    if (search2 == null) {
                        search2 = x9_2.Z(realm, (x9_2.a_2) realm.n.e(Search.class), search, true, hashMap, set);
                    }
                    realmList.add(search2);
                }
                osObjectBuilder.s(orgWideSearchesColumnInfo.g, realmList);
            } else {
                // A null source list is staged as an empty list column rather than being left
                // untouched.
                ViewModelHelper.addEmptyList(osObjectBuilder, orgWideSearchesColumnInfo.g);
            }
            osObjectBuilder.j(orgWideSearchesColumnInfo.h, orgWideSearches.realmGet$type());
            osObjectBuilder.y();
            // Returns the proxy that was bound to the existing row before the new values were
            // written.
            return orgWideSearches2;
        }
        // The map is checked again before inserting, so an object added while the earlier steps
        // ran is not inserted twice.
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) hashMap.get(orgWideSearches);
        if (realmObjectProxy2 != null) {
            return (OrgWideSearches) realmObjectProxy2;
        }
        Table table3 = realm.W(OrgWideSearches.class);
        // The three scalar columns are staged first; x() creates the row, and the list column is
        // filled afterwards through the new proxy.
        OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(table3, set);
        osObjectBuilder2.t(orgWideSearchesColumnInfo.e, orgWideSearches.realmGet$id());
        osObjectBuilder2.t(orgWideSearchesColumnInfo.f, orgWideSearches.realmGet$label());
        osObjectBuilder2.j(orgWideSearchesColumnInfo.h, orgWideSearches.realmGet$type());
        UncheckedRow createNewObject = osObjectBuilder2.x();
        BaseRealm.RealmObjectContext objectContext2 = (BaseRealm.RealmObjectContext) threadLocal.get();
        RealmSchema schema = realm.n;
        objectContext2.b(realm, createNewObject, schema.e(OrgWideSearches.class), false, Collections.emptyList());
        r9_2 proxy2 = new r9_2();
        objectContext2.a();
        // The new proxy is recorded before the Search elements are copied, so any nested copy that
        // reaches this same object through the map gets proxy2 instead of a new row.
        hashMap.put(orgWideSearches, proxy2);
        RealmList<Search> realmGet$searches2 = orgWideSearches.realmGet$searches();
        if (realmGet$searches2 != null) {
            RealmList<Search> realmGet$searches3 = proxy2.realmGet$searches();
            // The proxy's list is emptied and refilled in source order, so it ends up with exactly
            // the source elements.
            realmGet$searches3.clear();
            for (int i2 = 0; i2 < realmGet$searches2.size(); i2++) {
                Search search3 = (Search) realmGet$searches2.get(i2);
                Search search4 = (Search) hashMap.get(search3);
                if (search4 == null) {
                    // Unlike the update path, the caller's own update flag is passed down here.
                    search4 = x9_2.Z(realm, (x9_2.a_2) schema.e(Search.class), search3, update, hashMap, set);
                }
                realmGet$searches3.add(search4);
            }
        }
        return proxy2;
    }

    /**
     * Builds column keys from the schema; each Realm that uses this class gets its own a_2.
     */
    public static a_2 a0(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    /**
     * Makes an unmanaged copy at depth i, with depth counting one level per Search list followed.
     * The map stores each object's copy together with the depth at which it was made. A copy that
     * is reached again at a depth no smaller than the stored one is returned as it is. A copy
     * reached at a shallower depth has its fields copied again and its depth lowered. For example,
     * if an object is first copied at depth 3 and reached again at depth 1, then 1 < 3, so the
     * fields are refreshed and 1 is stored; reaching it at depth 5 returns the cached copy. A null
     * input returns null.
     */
    public static OrgWideSearches b0(OrgWideSearches orgWideSearches, int i, HashMap hashMap) {
        OrgWideSearches orgWideSearches2;
        if (i <= Integer.MAX_VALUE && orgWideSearches != null) {
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) hashMap.get(orgWideSearches);
            if (cacheData == null) {
                orgWideSearches2 = new OrgWideSearches();
                hashMap.put(orgWideSearches, new RealmObjectProxy.CacheData<>(i, orgWideSearches2));
            } else {
                int i2 = cacheData.a;
                RealmModel realmModel = cacheData.b;
                if (i >= i2) {
                    return (OrgWideSearches) realmModel;
                }
                orgWideSearches2 = (OrgWideSearches) realmModel;
                cacheData.a = i;
            }
            Realm realm = (Realm) ((RealmObjectProxy) orgWideSearches).u().e;
            orgWideSearches2.realmSet$id(orgWideSearches.realmGet$id());
            orgWideSearches2.realmSet$label(orgWideSearches.realmGet$label());
            // At depth Integer.MAX_VALUE the list is not followed and the copy's searches is set
            // to null.
            if (i == Integer.MAX_VALUE) {
                orgWideSearches2.realmSet$searches(null);
            } else {
                RealmList<Search> realmGet$searches = orgWideSearches.realmGet$searches();
                RealmList<Search> realmList = new RealmList<>();
                orgWideSearches2.realmSet$searches(realmList);
                // Elements are copied one level deeper; a copy made at depth 0 copies its Search
                // elements at depth 1.
                int i3 = i + 1;
                int size = realmGet$searches.size();
                for (int i4 = 0; i4 < size; i4++) {
                    realmList.add(x9_2.b0((Search) realmGet$searches.get(i4), i3, hashMap));
                }
            }
            orgWideSearches2.realmSet$type(orgWideSearches.realmGet$type());
            return orgWideSearches2;
        }
        return null;
    }

    /**
     * Writes one object into the table by primary key and returns its row key. A proxy from the
     * same Realm returns its current key without writing anything. Otherwise the row with a
     * matching id is reused, or one is created with that id, and label, searches and type are
     * overwritten. A null label or type is stored as null.
     */
    public static long c0(Realm realm, OrgWideSearches orgWideSearches, HashMap hashMap) {
        Long rowKey;
        if ((orgWideSearches instanceof RealmObjectProxy) && !RealmObject.isFrozen(orgWideSearches)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) orgWideSearches;
            if (realmObjectProxy.u().e != null) {
                if (realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                    return realmObjectProxy.u().c.P();
                }
            }
        }
        Table table = realm.W(OrgWideSearches.class);
        long j = table.a_5;
        a_2 orgWideSearchesColumnInfo = (a_2) realm.n.e(OrgWideSearches.class);
        long j2 = orgWideSearchesColumnInfo.e;
        String realmGet$id = orgWideSearches.realmGet$id();
        // -1 from the lookup means no row holds this id, so a new row is created with that primary
        // key.
        long nativeFindFirstNull = realmGet$id == null ? Table.nativeFindFirstNull(j, j2) : Table.nativeFindFirstString(j, j2, realmGet$id);
        if (nativeFindFirstNull == -1) {
            nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, j2, realmGet$id);
        }
        // The key is recorded before the Search links are written, so nested writes that reach
        // this object again get this key from the map.
        hashMap.put(orgWideSearches, Long.valueOf(nativeFindFirstNull));
        String realmGet$label = orgWideSearches.realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(j, orgWideSearchesColumnInfo.f, nativeFindFirstNull, realmGet$label, false);
        } else {
            Table.nativeSetNull(j, orgWideSearchesColumnInfo.f, nativeFindFirstNull, false);
        }
        OsList osList = new OsList(table.t(nativeFindFirstNull), orgWideSearchesColumnInfo.g);
        RealmList<Search> realmGet$searches = orgWideSearches.realmGet$searches();
        // If the source list is null or its size differs from the stored list's count Z(), the
        // stored list is cleared with L and rebuilt by appending each key. If the sizes match,
        // each position is overwritten in place. For example, 3 stored links and 3 new elements
        // replace positions 0 to 2, while 3 stored links and 2 new elements clear the list and
        // append 2.
        if (realmGet$searches == null || realmGet$searches.size() != osList.Z()) {
            osList.L();
            if (realmGet$searches != null) {
                for (Search search : realmGet$searches) {
                    Long l = (Long) hashMap.get(search);
                    if (l == null) {
                        // A Search element not yet in the map is written first through x9_2.c0,
                        // which returns the row key to link.
                        l = x9_2.c0(realm, search, hashMap);
                    }
                    osList.k(l.longValue());
                }
            }
        } else {
            int size = realmGet$searches.size();
            // TextAndSchemaHelper.setRowAndSum receives each position's row key, and its result becomes the next index.
            for (int i = 0; i < size; i = TextAndSchemaHelper.setRowAndSum(rowKey, osList, i, i, 1)) {
                Search search2 = (Search) realmGet$searches.get(i);
                Long l2 = (Long) hashMap.get(search2);
                if (l2 == null) {
                    rowKey = Long.valueOf(x9_2.c0(realm, search2, hashMap));
                } else {
                    rowKey = l2;
                }
            }
        }
        // Stored as a 64-bit long; a null value sets the column to null.
        Number realmGet$type = orgWideSearches.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetLong(j, orgWideSearchesColumnInfo.h, nativeFindFirstNull, realmGet$type.longValue(), false);
        } else {
            Table.nativeSetNull(j, orgWideSearchesColumnInfo.h, nativeFindFirstNull, false);
        }
        return nativeFindFirstNull;
    }

    /**
     * Bulk form of c0: writes each object from the iterator and puts its row key into the map
     * instead of returning it. Objects already in the map are skipped, so duplicates in the
     * iterator are written once.
     */
    public static void d0(Realm realm, Iterator it, HashMap hashMap) {
        Long rowKey;
        Table table = realm.W(OrgWideSearches.class);
        long j = table.a_5;
        a_2 orgWideSearchesColumnInfo = (a_2) realm.n.e(OrgWideSearches.class);
        long j2 = orgWideSearchesColumnInfo.e;
        while (it.hasNext()) {
            OrgWideSearches orgWideSearches = (OrgWideSearches) it.next();
            if (!hashMap.containsKey(orgWideSearches)) {
                if ((orgWideSearches instanceof RealmObjectProxy) && !RealmObject.isFrozen(orgWideSearches)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) orgWideSearches;
                    // A live proxy from this Realm only has its existing row key recorded; none of
                    // its fields are rewritten.
                    if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                        hashMap.put(orgWideSearches, Long.valueOf(realmObjectProxy.u().c.P()));
                        continue;
                    }
                }
                String realmGet$id = orgWideSearches.realmGet$id();
                // Same id lookup as c0: h-style null search for a null id, string search
                // otherwise, and row creation when the result is -1.
                long nativeFindFirstNull = realmGet$id == null ? Table.nativeFindFirstNull(j, j2) : Table.nativeFindFirstString(j, j2, realmGet$id);
                if (nativeFindFirstNull == -1) {
                    nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, j2, realmGet$id);
                }
                hashMap.put(orgWideSearches, Long.valueOf(nativeFindFirstNull));
                String realmGet$label = orgWideSearches.realmGet$label();
                if (realmGet$label != null) {
                    Table.nativeSetString(j, orgWideSearchesColumnInfo.f, nativeFindFirstNull, realmGet$label, false);
                } else {
                    Table.nativeSetNull(j, orgWideSearchesColumnInfo.f, nativeFindFirstNull, false);
                }
                OsList osList = new OsList(table.t(nativeFindFirstNull), orgWideSearchesColumnInfo.g);
                RealmList<Search> realmGet$searches = orgWideSearches.realmGet$searches();
                // Same rule as c0: a size mismatch or a null list leads to clear-and-append, and
                // equal sizes lead to replacing each position.
                if (realmGet$searches == null || realmGet$searches.size() != osList.Z()) {
                    osList.L();
                    if (realmGet$searches != null) {
                        Iterator<Search> it2 = realmGet$searches.iterator();
                        while (it2.hasNext()) {
                            Search next = it2.next();
                            Long l = (Long) hashMap.get(next);
                            if (l == null) {
                                l = x9_2.c0(realm, next, hashMap);
                            }
                            osList.k(l.longValue());
                        }
                    }
                } else {
                    int size = realmGet$searches.size();
                    for (int i = 0; i < size; i = TextAndSchemaHelper.setRowAndSum(rowKey, osList, i, i, 1)) {
                        Search search = (Search) realmGet$searches.get(i);
                        Long l2 = (Long) hashMap.get(search);
                        if (l2 == null) {
                            rowKey = Long.valueOf(x9_2.c0(realm, search, hashMap));
                        } else {
                            rowKey = l2;
                        }
                    }
                }
                // The column key is read once into j3 and used by both the value branch and the
                // null branch.
                Number realmGet$type = orgWideSearches.realmGet$type();
                long j3 = orgWideSearchesColumnInfo.h;
                if (realmGet$type != null) {
                    Table.nativeSetLong(j, j3, nativeFindFirstNull, realmGet$type.longValue(), false);
                } else {
                    Table.nativeSetNull(j, j3, nativeFindFirstNull, false);
                }
            }
        }
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final void L() {
        if (this.b != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // Copies the column info, the Realm, the row and the two flags f and g from the
        // thread-local context that Z filled before the constructor ran.
        this.a_5 = (a_2) objectContext.c;
        ProxyState<OrgWideSearches> proxyState = new ProxyState<>(this);
        this.b = proxyState;
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || r9_2.class != obj.getClass()) {
            return false;
        }
        r9_2 other = (r9_2) obj;
        BaseRealm baseRealm = this.b.e;
        BaseRealm baseRealm2 = other.b.e;
        String str = baseRealm.c.c;
        String str2 = baseRealm2.c.c;
        if (str == null ? str2 != null : !str.equals(str2)) {
            return false;
        }
        if (baseRealm.p() != baseRealm2.p()) {
            return false;
        }
        if (!baseRealm.e.getVersionID().equals(baseRealm2.e.getVersionID())) {
            return false;
        }
        String name = this.b.c.c().r();
        String name2 = other.b.c.c().r();
        if (name == null ? name2 == null : name.equals(name2)) {
            return this.b.c.P() == other.b.c.P();
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        ProxyState<OrgWideSearches> proxyState = this.b;
        String str = proxyState.e.c.c;
        String name = proxyState.c.c().r();
        long index = this.b.c.P();
        return ((((527 + (str != null ? str.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) (index ^ (index >>> 32)));
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> u() {
        return this.b;
    }

    @Override // com.oracle.aconex.data.documents.model.savedSearch.OrgWideSearches
    public final String realmGet$id() {
        // Every getter calls d() on the Realm before reading the row.
        this.b.e.d();
        return this.b.c.K(this.a_5.e);
    }

    @Override // com.oracle.aconex.data.documents.model.savedSearch.OrgWideSearches
    public final String realmGet$label() {
        this.b.e.d();
        return this.b.c.K(this.a_5.f);
    }

    @Override // com.oracle.aconex.data.documents.model.savedSearch.OrgWideSearches
    public final RealmList<Search> realmGet$searches() {
        this.b.e.d();
        // The first call wraps the row's link list, and later calls return the same RealmList
        // instance.
        RealmList<Search> realmList = this.c;
        if (realmList != null) {
            return realmList;
        }
        RealmList<Search> realmList2 = new RealmList<>(this.b.e, this.b.c.B(this.a_5.g), Search.class);
        this.c = realmList2;
        return realmList2;
    }

    @Override // com.oracle.aconex.data.documents.model.savedSearch.OrgWideSearches
    public final Integer realmGet$type() {
        this.b.e.d();
        // A null column returns null; any other value is read as a long and narrowed to int.
        if (this.b.c.g(this.a_5.h)) {
            return null;
        }
        return Integer.valueOf((int) this.b.c.A(this.a_5.h));
    }

    @Override // com.oracle.aconex.data.documents.model.savedSearch.OrgWideSearches
    public final void realmSet$id(String str) {
        ProxyState<OrgWideSearches> proxyState = this.b;
        // Throws only when proxyState.b is false; when it is true, the call does nothing and the
        // id stays as stored.
        if (!proxyState.b) {
            throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override // com.oracle.aconex.data.documents.model.savedSearch.OrgWideSearches
    public final void realmSet$label(String str) {
        ProxyState<OrgWideSearches> proxyState = this.b;
        // When b is true, the value is written only if f is also true, and it goes through the
        // row's table using the row key. When b is false, d() is called and the value is written
        // on the row itself.
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (str == null) {
                    row.c().I(this.a_5.f, row.P());
                } else {
                    row.c().J(this.a_5.f, row.P(), str);
                }
            }
        } else {
            proxyState.e.d();
            if (str == null) {
                this.b.c.k(this.a_5.f);
            } else {
                this.b.c.a(this.a_5.f, str);
            }
        }
    }

    @Override // com.oracle.aconex.data.documents.model.savedSearch.OrgWideSearches
    public final void realmSet$searches(RealmList<Search> realmList) {
        ProxyState<OrgWideSearches> proxyState = this.b;
        int i = 0;
        // When b is true, nothing is written unless f is true and g does not list "searches". In
        // that case unmanaged Search elements are replaced by realm.z(next) copies, while null and
        // managed elements are kept as they are.
        if (proxyState.b) {
            if (proxyState.f && !proxyState.g.contains("searches")) {
                if (realmList != null && !realmList.c()) {
                    Realm realm = (Realm) this.b.e;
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
            } else {
                return;
            }
        }
        this.b.e.d();
        OsList linkList = this.b.c.B(this.a_5.g);
        // Same rule as c0: a null list or a size mismatch clears the link list and appends each
        // element, and equal sizes replace each position. Every element must be a proxy by this
        // point, because its row is read through the cast.
        if (realmList == null || realmList.size() != linkList.Z()) {
            linkList.L();
            if (realmList != null) {
                int size = realmList.size();
                while (i < size) {
                    Search search = realmList.get(i);
                    // b.a is called with each element before that element's row is linked.
                    this.b.a(search);
                    i = MediaDrmProvider.addAndNotify(((RealmObjectProxy) search).u().c, linkList, i, 1);
                }
                return;
            }
            return;
        }
        int size = realmList.size();
        while (i < size) {
            Search search = realmList.get(i);
            this.b.a(search);
            i = ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) search).u().c, linkList, i, i, 1);
        }
    }

    @Override // com.oracle.aconex.data.documents.model.savedSearch.OrgWideSearches
    public final void realmSet$type(Integer num) {
        ProxyState<OrgWideSearches> proxyState = this.b;
        // Same two modes as realmSet$label; a non-null Integer is written with intValue().
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (num == null) {
                    row.c().I(this.a_5.h, row.P());
                } else {
                    row.c().H(this.a_5.h, row.P(), num.intValue());
                }
            }
        } else {
            proxyState.e.d();
            if (num == null) {
                this.b.c.k(this.a_5.h);
            } else {
                this.b.c.f(this.a_5.h, num.intValue());
            }
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        // An invalid object is not read at all, which avoids the per-getter d() calls.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, OrgWideSearches =
        // proxy[{id:a},{label:null},{searches:RealmList<Search>[2]},{type:1}]; only the list's
        // size is printed, not its elements.
        StringBuilder builder = new StringBuilder("OrgWideSearches = proxy[{id:");
        builder.append(realmGet$id() != null ? realmGet$id() : "null");
        builder.append("},{label:");
        builder.append(realmGet$label() != null ? realmGet$label() : "null");
        builder.append("},{searches:RealmList<Search>[");
        builder.append(realmGet$searches().size());
        builder.append("]},{type:");
        return DailyReportHelpers.appendAndBuild(builder, realmGet$type() != null ? realmGet$type() : "null", "}]");
    }

    /**
     * Holds the column keys: e for id, f for label, g for searches and h for type. Z, c0, d0 and
     * every accessor read these fields.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(OsSchemaInfo osSchemaInfo) {
            // The 4 passed here matches the four keys looked up below and the four properties
            // declared in the static block.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("OrgWideSearches");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("label", "label", objectSchemaInfo);
            this.g = a("searches", "searches", objectSchemaInfo);
            this.h = a("type", "type", objectSchemaInfo);
        }

        @Override // io.realm.internal.ColumnInfo
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            a_2 source = (a_2) columnInfo;
            a_2 target = (a_2) columnInfo2;
            target.e = source.e;
            target.f = source.f;
            target.g = source.g;
            target.h = source.h;
        }
    }
}
