/*
 * Maps SectionActivitiesResponse objects onto a Realm table that has one link-list column of
 * ItpActivity and four integer columns, and copies these objects between unmanaged and managed
 * form. The static block declares the table layout, and a_2 looks up each column's key in that
 * layout by name. L() fills columnInfo and proxyState from the context object in BaseRealm.m, and
 * every accessor reads both on each call. copyOrUpdate, insert and insertList write unmanaged
 * objects into a Realm and hand each list element to ni_2, while createDetachedCopy goes the other
 * way. All four take a caller-supplied cache so they can reuse the result for an object they have
 * already handled.
 */
package io.realm;

import com.oracle.aconex.data.itp.itpModels.ItpActivity;
import com.oracle.aconex.data.itp.itpModels.SectionActivitiesResponse;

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
 * Proxy subclass whose realmGet$/realmSet$ overrides work through proxyState and columnInfo and
 * never call the inherited implementations, so both fields must be filled by L() before any
 * accessor runs.
 */
public final class tk_2 extends SectionActivitiesResponse implements RealmObjectProxy {

    /**
     * Holds the column key of each of the five properties, looked up by name in the
     * "SectionActivitiesResponse" object schema; accessors and the static write methods index rows
     * with these keys rather than with fixed positions.
     */
    public static final class a_2 extends ColumnInfo {
        public long activitiesIndex;
        public long resultsOnPageIndex;
        public long pageNumberIndex;
        public long totalResultsIndex;
        public long totalPagesIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 5 equals the number of addColumnDetails calls below, so adding a property means
            // raising it as well.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SectionActivitiesResponse");

            // Both name arguments are the same string for every column here; the returned key is
            // what each accessor passes when it reads or writes that column.
            this.activitiesIndex = addColumnDetails("activities", "activities", objectSchemaInfo);
            this.resultsOnPageIndex = addColumnDetails("resultsOnPage", "resultsOnPage", objectSchemaInfo);
            this.pageNumberIndex = addColumnDetails("pageNumber", "pageNumber", objectSchemaInfo);
            this.totalResultsIndex = addColumnDetails("totalResults", "totalResults", objectSchemaInfo);
            this.totalPagesIndex = addColumnDetails("totalPages", "totalPages", objectSchemaInfo);
        }

        /**
         * Copies every column key from i into j, field by field; both arguments must be a_2
         * instances or the casts throw ClassCastException, and a newly added column has to be
         * copied here too or j keeps its old key.
         */
        @Override
        public final void copy(ColumnInfo i, ColumnInfo j) {
            final a_2 clone = (a_2) i;
            final a_2 clone1 = (a_2) j;
            clone1.activitiesIndex = clone.activitiesIndex;
            clone1.resultsOnPageIndex = clone.resultsOnPageIndex;
            clone1.pageNumberIndex = clone.pageNumberIndex;
            clone1.totalResultsIndex = clone.totalResultsIndex;
            clone1.totalPagesIndex = clone.totalPagesIndex;
        }
    }

    /**
     * Built once in the static block and shared by all instances; it declares the same five
     * property names that a_2 looks up.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Filled by L() from the context object, not by the constructor, so it stays null until L()
     * has run.
     */
    public a_2 columnInfo;
    /**
     * L() returns at once when this is already non-null, so the proxy is bound to its Realm and
     * row only once.
     */
    public ProxyState<SectionActivitiesResponse> proxyState;
    /**
     * Lazily built wrapper for the activities column; once created, realmGet$activities returns
     * this same instance on every later call.
     */
    public RealmList<ItpActivity> activitiesList;

    static {
        // The count of 5 matches the one list property and four integer properties added below;
        // the list targets "ItpActivity", the same element type that copyOrUpdate and insert hand
        // to ni_2.
        final OsObjectSchemaInfo.Builder builder =
                new OsObjectSchemaInfo.Builder(5, "SectionActivitiesResponse");

        builder.a("activities", RealmFieldType.LIST, "ItpActivity");
        builder.b("resultsOnPage", RealmFieldType.INTEGER, false, false, false);
        builder.b("pageNumber", RealmFieldType.INTEGER, false, false, false);
        builder.b("totalResults", RealmFieldType.INTEGER, false, false, false);
        builder.b("totalPages", RealmFieldType.INTEGER, false, false, false);

        schemaInfo = builder.d();
    }

    public tk_2() {
        proxyState.c();
    }

    /**
     * Binds the proxy to the context read from BaseRealm.m; copyOrUpdate sets that context before
     * creating a proxy and calls a() on it afterwards. A second call does nothing, so the first
     * Realm, row and column info are kept.
     */
    @Override
    public final void L() {
        if (this.proxyState != null) {
            return;
        }
        // The cast expects a RealmObjectContext, and its c field must hold an a_2 for the next
        // line's cast to succeed.
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (a_2) realmThreadState.c;
        this.proxyState = new ProxyState<SectionActivitiesResponse>(this);
        // The setters later read proxyState.c, e, f and g, so all four copies must be done before
        // any accessor is used.
        this.proxyState.e = realmThreadState.a;
        this.proxyState.c = realmThreadState.b;
        this.proxyState.f = realmThreadState.d;
        this.proxyState.g = realmThreadState.e;
    }

    /**
     * Wraps the row's activities column in a RealmList on the first call and caches it, so changes
     * made through the returned list are seen through later calls; proxyState.e.d() still runs
     * first on every call.
     */
    @Override
    public final RealmList<ItpActivity> realmGet$activities() {
        proxyState.e.d();
        // use the cached value if available
        if (activitiesList != null) {
            return activitiesList;
        } else {
            OsList osList = proxyState.c.B(columnInfo.activitiesIndex);
            activitiesList = new RealmList<ItpActivity>(proxyState.e, osList, ItpActivity.class);
            return activitiesList;
        }
    }

    /**
     * Replaces the stored activities list with value, keeping its order; a null value is allowed.
     */
    @Override
    public final void realmSet$activities(RealmList<ItpActivity> value) {
        // With proxyState.b set, the call returns early when proxyState.f is false or when
        // proxyState.g names "activities"; otherwise unmanaged items are converted before the
        // write below.
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (proxyState.g.contains("activities")) {
                return;
            }
            // copy unmanaged items into the Realm
            if (value != null && !value.c()) {
                Realm realm = (Realm) proxyState.e;
                RealmList<ItpActivity> original = value;
                value = new RealmList<ItpActivity>();
                for (ItpActivity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.z(item));
                    }
                }
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.B(columnInfo.activitiesIndex);

        // For lists of equal lengths, each element is set in place.
        if (value != null && value.size() == osList.Z()) {
            final int objects = value.size();
            for (int i = 0; i < objects; ) {
                ItpActivity linkedObject = value.get(i);
                // Each element is checked with proxyState.checkValidObject and then cast to
                // RealmObjectProxy to reach its row, so by this point every element must be a
                // proxy.
                proxyState.checkValidObject(linkedObject);
                // returns the next index
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i, i, 1);
            }
        } else {
            osList.L();
            // A null value ends the call here, after osList.L() has run and before anything is
            // appended.
            if (value == null) {
                return;
            }
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ItpActivity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Each element is appended by the value of its proxy's c.P(), the same value
                // insert returns for an object that is already managed.
                osList.k(((RealmObjectProxy) linkedObject).u().c.P());
            }
        }
    }

    /**
     * Returns null when proxyState.c.g reports the column; otherwise the value from A() is
     * narrowed by the (int) cast, so the Integer type holds only 32-bit values.
     */
    @Override
    public final Integer realmGet$resultsOnPage() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.resultsOnPageIndex)) {
            return null;
        }
        return (int) proxyState.c.A(columnInfo.resultsOnPageIndex);
    }

    @Override
    public final void realmSet$resultsOnPage(Integer value) {

        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.resultsOnPageIndex, row.P());
            } else {
                row.c().H(columnInfo.resultsOnPageIndex, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.resultsOnPageIndex);
        } else {
            proxyState.c.f(columnInfo.resultsOnPageIndex, value);
        }
    }

    /**
     * Same null test and (int) narrowing as realmGet$resultsOnPage, applied to the pageNumber
     * column.
     */
    @Override
    public final Integer realmGet$pageNumber() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.pageNumberIndex)) {
            return null;
        }
        return (int) proxyState.c.A(columnInfo.pageNumberIndex);
    }

    /**
     * Follows the same two paths as realmSet$resultsOnPage, with the pageNumber column key.
     */
    @Override
    public final void realmSet$pageNumber(Integer value) {

        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.pageNumberIndex, row.P());
            } else {
                row.c().H(columnInfo.pageNumberIndex, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.pageNumberIndex);
        } else {
            proxyState.c.f(columnInfo.pageNumberIndex, value);
        }
    }

    /**
     * Same null test and narrowing, applied to the totalResults column.
     */
    @Override
    public final Integer realmGet$totalResults() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.totalResultsIndex)) {
            return null;
        }
        return (int) proxyState.c.A(columnInfo.totalResultsIndex);
    }

    /**
     * Same branching as the other integer setters, applied to totalResults.
     */
    @Override
    public final void realmSet$totalResults(Integer value) {

        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.totalResultsIndex, row.P());
            } else {
                row.c().H(columnInfo.totalResultsIndex, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.totalResultsIndex);
        } else {
            proxyState.c.f(columnInfo.totalResultsIndex, value);
        }
    }

    /**
     * Same null test and narrowing, applied to the totalPages column.
     */
    @Override
    public final Integer realmGet$totalPages() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.totalPagesIndex)) {
            return null;
        }
        return (int) proxyState.c.A(columnInfo.totalPagesIndex);
    }

    /**
     * Same branching as the other integer setters, applied to totalPages.
     */
    @Override
    public final void realmSet$totalPages(Integer value) {

        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.totalPagesIndex, row.P());
            } else {
                row.c().H(columnInfo.totalPagesIndex, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.totalPagesIndex);
        } else {
            proxyState.c.f(columnInfo.totalPagesIndex, value);
        }
    }

    /**
     * Returns a new a_2 on each call, resolving the column keys against the given schema; nothing
     * is cached here.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns a managed counterpart of object in realm, creating a new row when needed and copying
     * its list items through ni_2.
     */
    public static SectionActivitiesResponse copyOrUpdate(Realm realm, a_2 columnInfo, SectionActivitiesResponse object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A non-frozen proxy that already belongs to a Realm is checked first: a differing b value
        // throws IllegalArgumentException, and a matching c.c path returns the object itself with
        // no copy. Frozen and unmanaged objects go on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).u().e;
            if (otherRealm != null) {
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The cache maps source objects to proxies created earlier with the same cache, so a
        // source object reached a second time yields its existing proxy instead of a new row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SectionActivitiesResponse) cachedRealmObject;
        }

        SectionActivitiesResponse realmObject;
        RealmObjectProxy cachedRealmObject1 = cache.get(object);
        if (cachedRealmObject1 != null) {
            realmObject = (SectionActivitiesResponse) cachedRealmObject1;
        } else {
            // The row is built from the four integer fields first; update is only forwarded to
            // ni_2.copyOrUpdate for list items.
            final Table table = realm.W(SectionActivitiesResponse.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.resultsOnPageIndex, object.realmGet$resultsOnPage());
            builder.addInteger(columnInfo.pageNumberIndex, object.realmGet$pageNumber());
            builder.addInteger(columnInfo.totalResultsIndex, object.realmGet$totalResults());
            builder.addInteger(columnInfo.totalPagesIndex, object.realmGet$totalPages());

            // Create the underlying object and cache it before setting any object/objectlist references
            UncheckedRow row = builder.x();
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
            // The context must hold the new row and this class's column info before new tk_2(), so
            // that L() can bind the proxy to them; a() is called right after.
            objectContext.set(realm, row, realm.n.e(SectionActivitiesResponse.class), false, Collections.<String>emptyList());
            tk_2 realmObjectSource = new tk_2();
            objectContext.a();
            // Putting the proxy in the cache before the list loop lets an item whose links lead
            // back to object find this proxy through cache.get instead of copying object again.
            cache.put(object, realmObjectSource);

            // Finally add all fields that reference other Realm Objects through a list
            RealmList<ItpActivity> activitiesList = object.realmGet$activities();
            // A null source list leaves the new row's list as built; otherwise the target list is
            // cleared and refilled in source order, each item taken from the cache or produced by
            // ni_2.copyOrUpdate with the same update flag, cache and flags.
            if (activitiesList != null) {
                RealmList<ItpActivity> activitiesRealmList = realmObjectSource.realmGet$activities();
                activitiesRealmList.clear();
                for (int i = 0; i < activitiesList.size(); i++) {
                    ItpActivity activitiesItem = activitiesList.get(i);
                    ItpActivity cacheItpActivity = (ItpActivity) cache.get(activitiesItem);
                    if (cacheItpActivity == null) {
                        cacheItpActivity = ni_2.copyOrUpdate(realm, (ni_2.a_2) realm.n.e(ItpActivity.class), activitiesItem, update, cache, flags);
                    }
                    activitiesRealmList.add(cacheItpActivity);
                }
            }
            realmObject = realmObjectSource;
        }
        return realmObject;
    }

    /**
     * Writes object as a new row and returns its key; an object already managed by a Realm at the
     * same c.c path is not written again, and its current key is returned.
     */
    public static long insert(Realm realm, SectionActivitiesResponse object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        Table table = realm.W(SectionActivitiesResponse.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(SectionActivitiesResponse.class);
        long key = OsObject.createRow(table);
        // The key is cached before the list is written, so items whose graph reaches back to
        // object resolve to this row.
        cache.put(object, key);
        OsList activitiesOsList = new OsList(table.t(key), columnInfo.activitiesIndex);
        RealmList<ItpActivity> activitiesList = object.realmGet$activities();
        if (activitiesList != null && activitiesList.size() == activitiesOsList.Z()) {
            // Lists of equal length are updated element by element
            int objects = activitiesList.size();
            for (int i = 0; i < objects; ) {
                ItpActivity activitiesItem = activitiesList.get(i);
                // Item keys come from the cache first, so an item already written with this cache
                // reuses its row; otherwise ni_2.insert writes it with the same cache.
                Long cacheItemIndexactivities = cache.get(activitiesItem);
                if (cacheItemIndexactivities == null) {
                    cacheItemIndexactivities = ni_2.insert(realm, activitiesItem, cache);
                }
                // returns the next index
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexactivities, activitiesOsList, i, i, 1);
            }
        } else {
            // Delete all existing values and insert the list again.
            activitiesOsList.L();
            if (activitiesList != null) {
                for (ItpActivity activitiesItem : activitiesList) {
                    Long cacheItemIndexactivities = cache.get(activitiesItem);
                    if (cacheItemIndexactivities == null) {
                        cacheItemIndexactivities = ni_2.insert(realm, activitiesItem, cache);
                    }
                    activitiesOsList.k(cacheItemIndexactivities);
                }
            }
        }
        // Each integer column is set with nativeSetLong when the field is non-null and with
        // nativeSetNull otherwise, so a null field is stored as null rather than 0.
        Integer resultsOnPage = object.realmGet$resultsOnPage();
        if (resultsOnPage != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.resultsOnPageIndex, key, resultsOnPage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resultsOnPageIndex, key, false);
        }
        Integer pageNumber = object.realmGet$pageNumber();
        if (pageNumber != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pageNumberIndex, key, pageNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pageNumberIndex, key, false);
        }
        Integer totalResults = object.realmGet$totalResults();
        if (totalResults != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.totalResultsIndex, key, totalResults, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalResultsIndex, key, false);
        }
        Integer totalPages = object.realmGet$totalPages();
        if (totalPages != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.totalPagesIndex, key, totalPages, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalPagesIndex, key, false);
        }
        // This is the same key that was cached for object before the list was written.
        return key;
    }

    /**
     * Applies insert's per-object steps to each element of objects, but looks up the table, its
     * native pointer and the column info once before the loop. Each element is cast to
     * SectionActivitiesResponse, so any other model type throws ClassCastException.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.W(SectionActivitiesResponse.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(SectionActivitiesResponse.class);
        SectionActivitiesResponse object = null;
        while (objects.hasNext()) {
            object = (SectionActivitiesResponse) objects.next();
            // Skipping cached objects means an iterator yielding A, B, A creates two rows, not
            // three.
            if (cache.containsKey(object)) {
                continue;
            }
            // A proxy already managed at the same c.c path is recorded with its current key and
            // gets no new row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                cache.put(object, ((RealmObjectProxy) object).u().c.P());
                continue;
            }
            long key = OsObject.createRow(table);
            cache.put(object, key);
            // From here each element goes through the same list and integer-column steps as
            // insert, sharing one cache across the whole iteration.
            OsList activitiesOsList = new OsList(table.t(key), columnInfo.activitiesIndex);
            RealmList<ItpActivity> activitiesList = object.realmGet$activities();
            if (activitiesList != null && activitiesList.size() == activitiesOsList.Z()) {
                // Lists of equal length are updated element by element
                int objectCount1 = activitiesList.size();
                for (int i = 0; i < objectCount1; ) {
                    ItpActivity activitiesItem = activitiesList.get(i);
                    Long cacheItemIndexactivities = cache.get(activitiesItem);
                    if (cacheItemIndexactivities == null) {
                        cacheItemIndexactivities = ni_2.insert(realm, activitiesItem, cache);
                    }
                    // returns the next index
                    i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexactivities, activitiesOsList, i, i, 1);
                }
            } else {
                // Delete all existing values and insert the list again.
                activitiesOsList.L();
                if (activitiesList != null) {
                    for (ItpActivity activitiesItem : activitiesList) {
                        Long cacheItemIndexactivities = cache.get(activitiesItem);
                        if (cacheItemIndexactivities == null) {
                            cacheItemIndexactivities = ni_2.insert(realm, activitiesItem, cache);
                        }
                        activitiesOsList.k(cacheItemIndexactivities);
                    }
                }
            }

            // Null fields become null columns, as in insert.
            Integer resultsOnPage = object.realmGet$resultsOnPage();
            if (resultsOnPage != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.resultsOnPageIndex, key, resultsOnPage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.resultsOnPageIndex, key, false);
            }
            Integer pageNumber = object.realmGet$pageNumber();
            if (pageNumber != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.pageNumberIndex, key, pageNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pageNumberIndex, key, false);
            }
            Integer totalResults = object.realmGet$totalResults();
            if (totalResults != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.totalResultsIndex, key, totalResults, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalResultsIndex, key, false);
            }
            Integer totalPages = object.realmGet$totalPages();
            if (totalPages != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.totalPagesIndex, key, totalPages, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalPagesIndex, key, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, including its list items; a null argument
     * gives null. Cache values pair a depth in a with the copy in b.
     */
    public static SectionActivitiesResponse createDetachedCopy(SectionActivitiesResponse realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (realmObject == null) {
            return null;
        }
        // Three cases: no entry creates a new copy recorded with depth 0; an entry with a <= 0
        // returns its copy without refilling; an entry with positive a reuses its copy, sets a to
        // 0 and refills it. Example: an object reached again after its first copy finds a = 0 and
        // gets that same copy back.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SectionActivitiesResponse unmanagedCopy;
        if (cachedObject == null) {
            unmanagedCopy = new SectionActivitiesResponse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedCopy));
        } else {
            if (cachedObject.a <= 0) {
                return (SectionActivitiesResponse) cachedObject.b;
            } else {
                unmanagedCopy = (SectionActivitiesResponse) cachedObject.b;
                cachedObject.a = 0;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;

        RealmList<ItpActivity> managedactivitiesList = realmObject.realmGet$activities();
        RealmList<ItpActivity> unmanagedactivitiesList = new RealmList<ItpActivity>();
        unmanagedCopy.realmSet$activities(unmanagedactivitiesList);
        int size = managedactivitiesList.size();
        // Items are copied in the managed list's order by ni_2.createDetachedCopy with depth 1 and
        // the shared cache.
        for (int i = 0; i < size; i++) {
            ItpActivity item = managedactivitiesList.get(i);
            ItpActivity unmanagedItem = ni_2.createDetachedCopy(item, 1, cache);
            unmanagedactivitiesList.add(unmanagedItem);
        }

        // Integer fields are copied last as boxed values, so nulls stay null.
        unmanagedCopy.realmSet$resultsOnPage(realmObject.realmGet$resultsOnPage());
        unmanagedCopy.realmSet$pageNumber(realmObject.realmGet$pageNumber());
        unmanagedCopy.realmSet$totalResults(realmObject.realmGet$totalResults());
        unmanagedCopy.realmSet$totalPages(realmObject.realmGet$totalPages());

        return unmanagedCopy;
    }

    /**
     * Produces, for a valid object, text such as "SectionActivitiesResponse =
     * proxy[{activities:RealmList<ItpActivity>[3]},{resultsOnPage:20},{pageNumber:1},{totalResults:45},{totalPages:3}]";
     * an invalid object yields "Invalid object" without reading any field.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SectionActivitiesResponse = proxy[");

        stringBuilder.append("{activities:");
        // Only the list's size is printed, not its items.
        stringBuilder.append("RealmList<ItpActivity>[").append(realmGet$activities().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resultsOnPage:");
        // Each getter is called twice when its value is non-null, once for the test and once for
        // the append.
        stringBuilder.append(realmGet$resultsOnPage() != null ? realmGet$resultsOnPage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pageNumber:");
        stringBuilder.append(realmGet$pageNumber() != null ? realmGet$pageNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalResults:");
        stringBuilder.append(realmGet$totalResults() != null ? realmGet$totalResults() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalPages:");
        stringBuilder.append(realmGet$totalPages() != null ? realmGet$totalPages() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns proxyState, which is null until L() has run.
     */
    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and row key with the 17/31 scheme; a null path or name
     * adds 0. The row key's high and low 32 bits are XORed: key 5 gives 5, and key 4294967298
     * (high 1, low 2) gives 3. The version is not included, so objects that equals accepts share a
     * hash.
     */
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

    /**
     * True only for another tk_2 with the same path, the same p() result, equal version IDs from
     * e.getVersionID(), the same table name and the same row key. Two proxies for one row read at
     * different versions compare unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (this.getClass() != o.getClass()) return false;

        tk_2 aSectionActivitiesResponse = (tk_2) o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aSectionActivitiesResponse.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // Null-safe comparison: two null paths count as equal, while a null path and a non-null
        // one do not.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.c.c().r();
        String otherTableName = aSectionActivitiesResponse.proxyState.c.c().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        if (proxyState.c.P() != aSectionActivitiesResponse.proxyState.c.P()) return false;

        return true;
    }
}
