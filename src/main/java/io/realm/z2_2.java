/*
 * Backs AppConfigResponse objects stored in a Realm with a proxy subclass whose getters and
 * setters go through a table row instead of plain fields, plus static helpers that copy, insert
 * and detach such objects. The nested a_2 maps the seven schema properties to column keys. L()
 * fills columnInfo and proxyState from the context held in BaseRealm.m, and every accessor then
 * works through proxyState. copyOrUpdate and insertOrUpdate locate rows by projectId, share a
 * caller-supplied cache so each source object is handled once, and recurse into the appUpgrade
 * link and the appUpgradeByModule list. createDetachedCopy goes the other way and builds unmanaged
 * copies, while equals and hashCode identify a proxy by realm path, table name and row key.
 */
package io.realm;

import com.oracle.aconex.data.appconfig.model.AppConfigResponse;
import com.oracle.aconex.data.appconfig.model.AppUpgrade;
import com.oracle.aconex.data.appconfig.model.AppUpgradeByModule;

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
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * A class representing the Realm Model Schema for AppConfigResponse and its properties.
 */
public final class z2_2 extends AppConfigResponse
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the seven AppConfigResponse properties, resolved by name
     * from the schema passed in; every accessor and static helper here indexes the row through
     * these fields rather than through fixed positions.
     */
    public static final class a_2 extends ColumnInfo {
        public long projectIdIndex;
        public long appUpgradeIndex;
        public long appUpgradeByModuleIndex;
        public long versionIndex;
        public long appConfigFetchedTimeIndex;
        public long isAppConfigFetchSuccessfulIndex;
        public long buildVersionIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 7 passed to the superclass matches the seven columns looked up below and the
            // seven properties declared in createExpectedObjectSchemaInfo; adding a property means
            // changing all three places.
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AppConfigResponse");
            // Each call passes the property name twice, together with the object schema found
            // under "AppConfigResponse", and stores the key that comes back.
            this.projectIdIndex = a("projectId", "projectId", objectSchemaInfo);
            this.appUpgradeIndex = a("appUpgrade", "appUpgrade", objectSchemaInfo);
            this.appUpgradeByModuleIndex = a("appUpgradeByModule", "appUpgradeByModule", objectSchemaInfo);
            this.versionIndex = a("version", "version", objectSchemaInfo);
            this.appConfigFetchedTimeIndex = a("appConfigFetchedTime", "appConfigFetchedTime", objectSchemaInfo);
            this.isAppConfigFetchSuccessfulIndex = a("isAppConfigFetchSuccessful", "isAppConfigFetchSuccessful", objectSchemaInfo);
            this.buildVersionIndex = a("buildVersion", "buildVersion", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.projectIdIndex = src.projectIdIndex;
            dst.appUpgradeIndex = src.appUpgradeIndex;
            dst.appUpgradeByModuleIndex = src.appUpgradeByModuleIndex;
            dst.versionIndex = src.versionIndex;
            dst.appConfigFetchedTimeIndex = src.appConfigFetchedTimeIndex;
            dst.isAppConfigFetchSuccessfulIndex = src.isAppConfigFetchSuccessfulIndex;
            dst.buildVersionIndex = src.buildVersionIndex;
        }
    }

    /**
     * Built once when the class is loaded, describing the expected shape of the AppConfigResponse
     * table.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned by L() from the object context and null until then.
     */
    public a_2 columnInfo;
    /**
     * Also assigned only by L(); u() exposes it, and equals, hashCode and all accessors
     * dereference it.
     */
    public ProxyState<AppConfigResponse> proxyState;
    /**
     * Caches the wrapper created by the first realmGet$appUpgradeByModule call, so later calls
     * return the same RealmList instance.
     */
    public RealmList<AppUpgradeByModule> appUpgradeByModuleList;

    public z2_2() {
        // proxyState must already be non-null when this line runs, because this constructor never
        // assigns it; L() is the method in this class that does.
        proxyState.c();
    }

    /**
     * Runs at most once per instance: the null check turns later calls into no-ops, so a
     * proxyState that is already set is never replaced. The column info and four proxyState fields
     * are taken from the context in BaseRealm.m, which copyOrUpdate fills just before it
     * constructs a proxy.
     */
    @Override
    public final void L() {
        if (proxyState != null) {
            return;
        }
        // The cast throws ClassCastException if the context held in BaseRealm.m is not a
        // BaseRealm.b_2.
        final BaseRealm.b_2 objectContext = (BaseRealm.b_2) BaseRealm.m.get();
        columnInfo = (a_2) objectContext.c;
        proxyState = new ProxyState<AppConfigResponse>(this);
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    /**
     * Like every getter here, calls proxyState.e.d() before reading from the row in proxyState.c,
     * using the column key from columnInfo.
     */
    @Override
    public final String realmGet$projectId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.projectIdIndex);
    }

    /**
     * projectId is never written through the proxy: when proxyState.b is false the call throws
     * RealmException, and when it is true the method returns without doing anything, so value is
     * ignored on both paths.
     */
    @Override
    public final void realmSet$projectId(String value) {
        if (!proxyState.b) {
            // Primary Key
            proxyState.e.d();
            throw new io.realm.exceptions.RealmException("Primary key field 'projectId' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null when the check on the appUpgrade column succeeds; otherwise the object is
     * fetched through proxyState.e using the key stored in that column, with an empty list as the
     * last argument.
     */
    @Override
    public final AppUpgrade realmGet$appUpgrade() {
        proxyState.e.d();
        if (proxyState.c.J(columnInfo.appUpgradeIndex)) {
            return null;
        }
        return proxyState.e.i(AppUpgrade.class, proxyState.c.o(columnInfo.appUpgradeIndex), Collections.<String> emptyList());
    }

    /**
     * Has two write paths chosen by proxyState.b. The first returns early when proxyState.f is
     * false or proxyState.g names this field, and otherwise writes through the row's table by row
     * key; the second writes directly on the row.
     */
    @Override
    public final void realmSet$appUpgrade(AppUpgrade value) {
        BaseRealm baseRealm = proxyState.e;
        Realm realm = (Realm) baseRealm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            if (proxyState.g.contains("appUpgrade")) {
                return;
            }
            // An unmanaged value is first passed through realm.z, and the result replaces value,
            // so the key read below comes from a managed object's row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.z(value);
            }

            final Row row = proxyState.c;
            if (value == null) {
                row.F(columnInfo.appUpgradeIndex);
                return;
            }
            // proxyState.a is called with the value before its row key is read, on both paths.
            proxyState.a(value);
            // Sets the link in the row's table, addressed by this row's key, to the key of the
            // value's row.
            row.c().G(columnInfo.appUpgradeIndex, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;

        }
        proxyState.e.d();
        // A null value goes to proxyState.c.F, the same call the first path uses, rather than to a
        // table write.
        if (value == null) {
            proxyState.c.F(columnInfo.appUpgradeIndex);
            return;
        }
        proxyState.a(value);
        proxyState.c.e(columnInfo.appUpgradeIndex, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * The wrapper is created lazily over the OsList for the appUpgradeByModule column and kept in
     * appUpgradeByModuleList, so it is built only once per proxy.
     */
    @Override
    public final RealmList<AppUpgradeByModule> realmGet$appUpgradeByModule() {
        proxyState.e.d();
        // use the cached value if available
        if (appUpgradeByModuleList != null) {
            return appUpgradeByModuleList;
        } else {
            OsList osList = proxyState.c.B(columnInfo.appUpgradeByModuleIndex);
            appUpgradeByModuleList = new RealmList<AppUpgradeByModule>(proxyState.e, osList, AppUpgradeByModule.class);
            return appUpgradeByModuleList;
        }
    }

    /**
     * Unlike the scalar and single-link setters, the proxyState.b path does not return after its
     * checks: once the items are converted, it falls through to the same list write that the other
     * path uses.
     */
    @Override
    public final void realmSet$appUpgradeByModule(RealmList<AppUpgradeByModule> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("appUpgradeByModule")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.c()) {
                Realm realm = (Realm) proxyState.e;
                RealmList<AppUpgradeByModule> original = value;
                value = new RealmList<AppUpgradeByModule>();
                // Null and already managed items are kept as they are; only the others are
                // replaced by the result of realm.z, and the original order is kept.
                for (AppUpgradeByModule item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.z(item));
                    }
                }
            }
        }
        proxyState.e.d();
        OsList osList = proxyState.c.B(columnInfo.appUpgradeByModuleIndex);
        // For lists of equal lengths, set each element directly
        if (value != null && value.size() == osList.Z()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmObjectProxy valueObject = (RealmObjectProxy) value.get(i);
                // Each element is cast to RealmObjectProxy and passed to proxyState.a before its
                // row key is used, so a non-null element that is not a proxy throws
                // ClassCastException.
                proxyState.a(valueObject);
                osList.C(i, valueObject.u().c.P());
            }
        } else {
            // osList.L() runs before the null check, so a null value still reaches it and then
            // returns with nothing added.
            osList.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmObjectProxy valueObject = (RealmObjectProxy) value.get(i);
                proxyState.a(valueObject);
                // Elements are passed to osList.k one at a time, in list order.
                osList.k(valueObject.u().c.P());
            }
        }
    }

    @Override
    public final String realmGet$version() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.versionIndex);
    }

    /**
     * Follows the scalar setter pattern shared with appConfigFetchedTime,
     * isAppConfigFetchSuccessful and buildVersion. On the proxyState.b path it returns when
     * proxyState.f is false, and otherwise writes through the row's table by row key, with no
     * check of proxyState.g. On the other path it calls proxyState.e.d() and writes on the row
     * itself. A null value takes a separate call on each path.
     */
    @Override
    public final void realmSet$version(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.versionIndex, row.P());
                return;
            }
            row.c().J(columnInfo.versionIndex, row.P(), value);
            return;

        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.versionIndex);
            return;
        }
        proxyState.c.a(columnInfo.versionIndex, value);
    }

    /**
     * Returns null when the null check on the column succeeds, so a missing timestamp is reported
     * as null and proxyState.c.C is never reached.
     */
    @Override
    public final Date realmGet$appConfigFetchedTime() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.appConfigFetchedTimeIndex)) {
            return null;
        }
        return proxyState.c.C(columnInfo.appConfigFetchedTimeIndex);
    }

    /**
     * Same pattern as realmSet$version; dates go through row.c().E on the first path and
     * proxyState.c.r on the second.
     */
    @Override
    public final void realmSet$appConfigFetchedTime(Date value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.appConfigFetchedTimeIndex, row.P());
                return;
            }
            row.c().E(columnInfo.appConfigFetchedTimeIndex, row.P(), value);
            return;

        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.appConfigFetchedTimeIndex);
            return;
        }
        proxyState.c.r(columnInfo.appConfigFetchedTimeIndex, value);
    }

    /**
     * Returns a boxed Boolean; the null check comes first, so an unset column yields null rather
     * than a true or false value.
     */
    @Override
    public final Boolean realmGet$isAppConfigFetchSuccessful() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.isAppConfigFetchSuccessfulIndex)) {
            return null;
        }
        return proxyState.c.z(columnInfo.isAppConfigFetchSuccessfulIndex);
    }

    /**
     * Same pattern as realmSet$version; booleans go through row.c().D on the first path and
     * proxyState.c.v on the second.
     */
    @Override
    public final void realmSet$isAppConfigFetchSuccessful(Boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.isAppConfigFetchSuccessfulIndex, row.P());
                return;
            }
            row.c().D(columnInfo.isAppConfigFetchSuccessfulIndex, row.P(), value);
            return;

        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.isAppConfigFetchSuccessfulIndex);
            return;
        }
        proxyState.c.v(columnInfo.isAppConfigFetchSuccessfulIndex, value);
    }

    /**
     * Same as realmGet$version, but for the buildVersion column.
     */
    @Override
    public final String realmGet$buildVersion() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.buildVersionIndex);
    }

    /**
     * Identical in shape to realmSet$version, writing the buildVersion column.
     */
    @Override
    public final void realmSet$buildVersion(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.buildVersionIndex, row.P());
                return;
            }
            row.c().J(columnInfo.buildVersionIndex, row.P(), value);
            return;

        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.buildVersionIndex);
            return;
        }
        proxyState.c.a(columnInfo.buildVersionIndex, value);
    }

    /**
     * Declares the seven properties in column order with 7 as the count. Value properties go
     * through builder.b with three flags, and links go through builder.a with the target class
     * name. projectId is the only property whose first flag is true, and it is the column the
     * static helpers treat as the primary key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(7, "AppConfigResponse");
        builder.b("projectId", RealmFieldType.STRING, true, false, false);
        builder.a("appUpgrade", RealmFieldType.OBJECT, "AppUpgrade");
        builder.a("appUpgradeByModule", RealmFieldType.LIST, "AppUpgradeByModule");
        builder.b("version", RealmFieldType.STRING, false, false, false);
        builder.b("appConfigFetchedTime", RealmFieldType.DATE, false, false, false);
        builder.b("isAppConfigFetchSuccessful", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("buildVersion", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    /**
     * Returns a managed AppConfigResponse for object. The result is object itself, a proxy already
     * in cache, a proxy over an existing row with the same projectId (overwritten when update is
     * true), or a new row. cache maps source objects to managed results and is shared with the
     * nested copies, so each source is handled once.
     */
    public static AppConfigResponse copyOrUpdate(Realm realm, a_2 columnInfo, AppConfigResponse object, boolean update,
            HashMap cache, Set flags) {
        // A live proxy whose Realm has a different value of b is rejected; one from a Realm at the
        // same path, compared through c.c, is returned unchanged with no copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                final BaseRealm otherRealm = proxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.b_2 objectContext = (BaseRealm.b_2) BaseRealm.m.get();
        // Early return for objects already copied in this call tree, which also ends recursion
        // when related objects refer back to this one.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (AppConfigResponse) cachedRealmObject;
        }

        AppConfigResponse realmObject = null;
        boolean canUpdate = update;
        // An existing row is looked up only when update is true: a null projectId is searched with
        // table.h, other values with table.i, and -1 means no match.
        if (canUpdate) {
            Table table = realm.W(AppConfigResponse.class);
            long pkColumnKey = columnInfo.projectIdIndex;
            String value = object.realmGet$projectId();
            long objKey;
            if (value == null) {
                objKey = table.h(pkColumnKey);
            } else {
                objKey = table.i(pkColumnKey, value);
            }
            // Example: update is true but no row has projectId "p1": canUpdate becomes false and
            // the create branch below builds a new row, while the nested copies there still
            // receive update as true.
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context receives the realm, the found row and the column info before the
                    // proxy is constructed, and objectContext.a() runs in finally whether or not
                    // construction succeeds.
                    objectContext.b(realm, table.t(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new z2_2();
                    // The proxy is cached before any field is written, so nested copies that reach
                    // this object again get it from cache.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            // Update the existing row with the values of the given object
            Table table = realm.W(AppConfigResponse.class);
            // Every field is staged on the builder, including projectId, and all of them are
            // written together by builder.y() at the end.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
            AppUpgrade appUpgradeObj = object.realmGet$appUpgrade();
            if (appUpgradeObj == null) {
                builder.p(columnInfo.appUpgradeIndex);
            } else {
                AppUpgrade cacheappUpgrade = (AppUpgrade) cache.get(appUpgradeObj);
                if (cacheappUpgrade != null) {
                    builder.q(columnInfo.appUpgradeIndex, cacheappUpgrade);
                } else {
                    // A related object not yet in cache is copied with update forced to true.
                    builder.q(columnInfo.appUpgradeIndex, d3_2.copyOrUpdate(realm, (d3_2.a_2) realm.n.e(AppUpgrade.class), appUpgradeObj, true, cache, flags));
                }
            }
            // Each list item is taken from cache or copied with update true, giving a new list in
            // source order that is staged as a whole.
            RealmList<AppUpgradeByModule> appUpgradeByModuleUnmanagedList = object.realmGet$appUpgradeByModule();
            if (appUpgradeByModuleUnmanagedList != null) {
                RealmList<AppUpgradeByModule> appUpgradeByModuleManagedCopy = new RealmList<AppUpgradeByModule>();
                for (int i = 0; i < appUpgradeByModuleUnmanagedList.size(); i++) {
                    AppUpgradeByModule appUpgradeByModuleItem = appUpgradeByModuleUnmanagedList.get(i);
                    AppUpgradeByModule cacheappUpgradeByModule = (AppUpgradeByModule) cache.get(appUpgradeByModuleItem);
                    if (cacheappUpgradeByModule == null) {
                        cacheappUpgradeByModule = b3_2.copyOrUpdate(realm, (b3_2.a_2) realm.n.e(AppUpgradeByModule.class), appUpgradeByModuleItem, true, cache, flags);
                    }
                    appUpgradeByModuleManagedCopy.add(cacheappUpgradeByModule);
                }
                builder.s(columnInfo.appUpgradeByModuleIndex, appUpgradeByModuleManagedCopy);
            } else {
                // A null list on the source is staged as an empty RealmList rather than skipped.
                builder.s(columnInfo.appUpgradeByModuleIndex, new RealmList<AppUpgradeByModule>());
            }
            builder.t(columnInfo.versionIndex, object.realmGet$version());
            builder.h(columnInfo.appConfigFetchedTimeIndex, object.realmGet$appConfigFetchedTime());
            builder.e(columnInfo.isAppConfigFetchSuccessfulIndex, object.realmGet$isAppConfigFetchSuccessful());
            builder.t(columnInfo.buildVersionIndex, object.realmGet$buildVersion());
            builder.y();
        } else {
            // Create a new managed copy of the given object
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            // Scalars go into the builder first, and builder.x() returns the new row; the link and
            // the list are set only afterwards, through the new proxy's own setters.
            if (cachedCopy != null) {
                realmObject = (AppConfigResponse) cachedCopy;
            } else {
                Table table = realm.W(AppConfigResponse.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
                builder.t(columnInfo.versionIndex, object.realmGet$version());
                builder.h(columnInfo.appConfigFetchedTimeIndex, object.realmGet$appConfigFetchedTime());
                builder.e(columnInfo.isAppConfigFetchSuccessfulIndex, object.realmGet$isAppConfigFetchSuccessful());
                builder.t(columnInfo.buildVersionIndex, object.realmGet$buildVersion());
                UncheckedRow row = builder.x();
                final BaseRealm.b_2 newObjectContext = (BaseRealm.b_2) BaseRealm.m.get();
                // The context is filled with the new row and this class's column info from realm.n
                // before the proxy is constructed, and objectContext.a() is called right after.
                newObjectContext.b(realm, row, realm.n.e(AppConfigResponse.class), false, Collections.emptyList());
                z2_2 managedCopy = new z2_2();
                realmObject = managedCopy;
                newObjectContext.a();
                // Cached before the links are copied, so a cycle back to object resolves to this
                // new proxy.
                cache.put(object, realmObject);

                AppUpgrade appUpgradeObj = object.realmGet$appUpgrade();
                AppUpgrade cacheappUpgrade = null;
                if (appUpgradeObj != null) {
                    cacheappUpgrade = (AppUpgrade) cache.get(appUpgradeObj);
                    if (cacheappUpgrade == null) {
                        // Nested copies here receive the caller's update flag unchanged.
                        cacheappUpgrade = d3_2.copyOrUpdate(realm, (d3_2.a_2) realm.n.e(AppUpgrade.class), appUpgradeObj, update, cache, flags);
                    }
                }
                managedCopy.realmSet$appUpgrade(cacheappUpgrade);

                RealmList<AppUpgradeByModule> appUpgradeByModuleUnmanagedList = object.realmGet$appUpgradeByModule();
                if (appUpgradeByModuleUnmanagedList != null) {
                    RealmList<AppUpgradeByModule> appUpgradeByModuleManagedList = managedCopy.realmGet$appUpgradeByModule();
                    // The managed list is cleared before the converted items are appended in
                    // source order; a null source list leaves it untouched.
                    appUpgradeByModuleManagedList.clear();
                    for (int i = 0; i < appUpgradeByModuleUnmanagedList.size(); i++) {
                        AppUpgradeByModule appUpgradeByModuleItem = appUpgradeByModuleUnmanagedList.get(i);
                        AppUpgradeByModule cacheappUpgradeByModule = (AppUpgradeByModule) cache.get(appUpgradeByModuleItem);
                        if (cacheappUpgradeByModule == null) {
                            cacheappUpgradeByModule = b3_2.copyOrUpdate(realm, (b3_2.a_2) realm.n.e(AppUpgradeByModule.class), appUpgradeByModuleItem, update, cache, flags);
                        }
                        appUpgradeByModuleManagedList.add(cacheappUpgradeByModule);
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Builds the a_2 for this class from the given schema.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Writes object straight to the table through native calls without creating proxies, and
     * returns its row key. Unlike copyOrUpdate, cache here maps each source object to a Long row
     * key, and a row that already has the same projectId is overwritten.
     */
    public static long insertOrUpdate(Realm realm, AppConfigResponse object, HashMap cache) {
        // A live proxy already stored in a Realm at this path needs no write, so its own row key
        // is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).u().e != null
                && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        Table table = realm.W(AppConfigResponse.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(AppConfigResponse.class);
        long primaryKeyColumnIndex = columnInfo.projectIdIndex;
        String primaryKeyValue = object.realmGet$projectId();
        long rowIndex;
        // A null primary key is searched with nativeFindFirstNull and other values with
        // nativeFindFirstString; a result of -1 leads to a new row created with that key.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        // The row key is cached before the link and list are written, so nested inserts that reach
        // this object again reuse it instead of recursing.
        cache.put(object, rowIndex);
        AppUpgrade appUpgradeObj = object.realmGet$appUpgrade();
        if (appUpgradeObj != null) {
            Long cacheappUpgrade = (Long) cache.get(appUpgradeObj);
            if (cacheappUpgrade == null) {
                cacheappUpgrade = d3_2.insertOrUpdate(realm, appUpgradeObj, cache);
            }
            // A related object already in cache contributes its stored row key; otherwise it is
            // inserted first and its returned key is used.
            Table.nativeSetLink(tableNativePtr, columnInfo.appUpgradeIndex, rowIndex, cacheappUpgrade, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.appUpgradeIndex, rowIndex);
        }
        // The list is written the same way as in realmSet$appUpgradeByModule: equal sizes
        // overwrite slot by slot with C, and otherwise L runs and the keys are appended with k.
        OsList appUpgradeByModuleOsList = new OsList(table.t(rowIndex), columnInfo.appUpgradeByModuleIndex);
        RealmList<AppUpgradeByModule> appUpgradeByModuleList = object.realmGet$appUpgradeByModule();
        if (appUpgradeByModuleList != null && appUpgradeByModuleList.size() == appUpgradeByModuleOsList.Z()) {
            int objectCount = appUpgradeByModuleList.size();
            for (int i = 0; i < objectCount; i++) {
                AppUpgradeByModule appUpgradeByModuleItem = appUpgradeByModuleList.get(i);
                Long cacheappUpgradeByModule = (Long) cache.get(appUpgradeByModuleItem);
                if (cacheappUpgradeByModule == null) {
                    cacheappUpgradeByModule = b3_2.insertOrUpdate(realm, appUpgradeByModuleItem, cache);
                }
                appUpgradeByModuleOsList.C(i, cacheappUpgradeByModule);
            }
        } else {
            appUpgradeByModuleOsList.L();
            if (appUpgradeByModuleList != null) {
                for (AppUpgradeByModule appUpgradeByModuleItem : appUpgradeByModuleList) {
                    Long cacheappUpgradeByModule = (Long) cache.get(appUpgradeByModuleItem);
                    if (cacheappUpgradeByModule == null) {
                        cacheappUpgradeByModule = b3_2.insertOrUpdate(realm, appUpgradeByModuleItem, cache);
                    }
                    appUpgradeByModuleOsList.k(cacheappUpgradeByModule);
                }
            }
        }
        String realmGet$version= object.realmGet$version();
        if (realmGet$version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, rowIndex, realmGet$version, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.versionIndex, rowIndex, false);
        }
        Date realmGet$appConfigFetchedTime= object.realmGet$appConfigFetchedTime();
        if (realmGet$appConfigFetchedTime != null) {
            // The Date is stored as its getTime() milliseconds; for example, a Date 1500 ms after
            // the epoch is written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.appConfigFetchedTimeIndex, rowIndex, realmGet$appConfigFetchedTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appConfigFetchedTimeIndex, rowIndex, false);
        }
        Boolean realmGet$isAppConfigFetchSuccessful= object.realmGet$isAppConfigFetchSuccessful();
        if (realmGet$isAppConfigFetchSuccessful != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAppConfigFetchSuccessfulIndex, rowIndex, realmGet$isAppConfigFetchSuccessful, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isAppConfigFetchSuccessfulIndex, rowIndex, false);
        }
        String realmGet$buildVersion= object.realmGet$buildVersion();
        if (realmGet$buildVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buildVersionIndex, rowIndex, realmGet$buildVersion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.buildVersionIndex, rowIndex, false);
        }
        // The key returned is the found or newly created row, the same value placed in cache
        // above.
        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate steps to each object from the iterator, sharing one table, one
     * column info and one cache across the whole batch, and returns nothing; callers see row keys
     * only through cache.
     */
    public static void insertOrUpdateList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(AppConfigResponse.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(AppConfigResponse.class);
        long primaryKeyColumnIndex = columnInfo.projectIdIndex;
        long rowIndex;
        while (objects.hasNext()) {
            AppConfigResponse object  = (AppConfigResponse)  objects.next();
            // Objects already in cache, including duplicates earlier in the same iterator, are
            // skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).u().e != null
                        && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                    // Same-path proxies are recorded with their existing row key and not
                    // rewritten.
                    cache.put(object, ((RealmObjectProxy) object).u().c.P());
                    continue;
                }
                String primaryKeyValue = object.realmGet$projectId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                AppUpgrade appUpgradeObj = object.realmGet$appUpgrade();
                if (appUpgradeObj != null) {
                    Long cacheappUpgrade = (Long) cache.get(appUpgradeObj);
                    if (cacheappUpgrade == null) {
                        cacheappUpgrade = d3_2.insertOrUpdate(realm, appUpgradeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.appUpgradeIndex, rowIndex, cacheappUpgrade, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.appUpgradeIndex, rowIndex);
                }
                // The list handling repeats insertOrUpdate's: overwrite by index when the sizes
                // are equal, and otherwise L followed by appends.
                OsList appUpgradeByModuleOsList = new OsList(table.t(rowIndex), columnInfo.appUpgradeByModuleIndex);
                RealmList<AppUpgradeByModule> appUpgradeByModuleList = object.realmGet$appUpgradeByModule();
                if (appUpgradeByModuleList != null && appUpgradeByModuleList.size() == appUpgradeByModuleOsList.Z()) {
                    int objectCount = appUpgradeByModuleList.size();
                    for (int i = 0; i < objectCount; i++) {
                        AppUpgradeByModule appUpgradeByModuleItem = appUpgradeByModuleList.get(i);
                        Long cacheappUpgradeByModule = (Long) cache.get(appUpgradeByModuleItem);
                        if (cacheappUpgradeByModule == null) {
                            cacheappUpgradeByModule = b3_2.insertOrUpdate(realm, appUpgradeByModuleItem, cache);
                        }
                        appUpgradeByModuleOsList.C(i, cacheappUpgradeByModule);
                    }
                } else {
                    appUpgradeByModuleOsList.L();
                    if (appUpgradeByModuleList != null) {
                        for (AppUpgradeByModule appUpgradeByModuleItem : appUpgradeByModuleList) {
                            Long cacheappUpgradeByModule = (Long) cache.get(appUpgradeByModuleItem);
                            if (cacheappUpgradeByModule == null) {
                                cacheappUpgradeByModule = b3_2.insertOrUpdate(realm, appUpgradeByModuleItem, cache);
                            }
                            appUpgradeByModuleOsList.k(cacheappUpgradeByModule);
                        }
                    }
                }
                String realmGet$version= object.realmGet$version();
                if (realmGet$version != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, rowIndex, realmGet$version, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.versionIndex, rowIndex, false);
                }
                Date realmGet$appConfigFetchedTime= object.realmGet$appConfigFetchedTime();
                if (realmGet$appConfigFetchedTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.appConfigFetchedTimeIndex, rowIndex, realmGet$appConfigFetchedTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.appConfigFetchedTimeIndex, rowIndex, false);
                }
                Boolean realmGet$isAppConfigFetchSuccessful= object.realmGet$isAppConfigFetchSuccessful();
                if (realmGet$isAppConfigFetchSuccessful != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isAppConfigFetchSuccessfulIndex, rowIndex, realmGet$isAppConfigFetchSuccessful, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isAppConfigFetchSuccessfulIndex, rowIndex, false);
                }
                String realmGet$buildVersion= object.realmGet$buildVersion();
                if (realmGet$buildVersion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.buildVersionIndex, rowIndex, realmGet$buildVersion, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.buildVersionIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged AppConfigResponse with the same field values, copying nested objects at
     * depth 1. cache maps each managed object to a CacheData holding a depth value and the copy; a
     * null input returns null.
     */
    public static AppConfigResponse createDetachedCopy(AppConfigResponse realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        AppConfigResponse unmanagedObject;
        // A new entry records depth 0 and is stored before any field is copied, so a nested
        // reference back to realmObject finds it.
        if (cachedObject == null) {
            unmanagedObject = new AppConfigResponse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedObject.a <= 0) {
                // A cached entry with depth 0 or less is returned as it stands; one with a greater
                // value is refilled below and reset to 0.
                return (AppConfigResponse) cachedObject.b;
            }
            unmanagedObject = (AppConfigResponse) cachedObject.b;
            cachedObject.a = 0;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
        // Deep copy of appUpgrade
        unmanagedObject.realmSet$appUpgrade(d3_2.createDetachedCopy(realmObject.realmGet$appUpgrade(), 1, cache));
        // Deep copy of appUpgradeByModule
        RealmList<AppUpgradeByModule> managedappUpgradeByModuleList = realmObject.realmGet$appUpgradeByModule();
        // A fresh unmanaged list replaces whatever list the copy held before, and every managed
        // item is detached in order.
        RealmList<AppUpgradeByModule> unmanagedappUpgradeByModuleList = new RealmList<AppUpgradeByModule>();
        unmanagedObject.realmSet$appUpgradeByModule(unmanagedappUpgradeByModuleList);
        int size = managedappUpgradeByModuleList.size();
        for (int i = 0; i < size; i++) {
            AppUpgradeByModule item = b3_2.createDetachedCopy(managedappUpgradeByModuleList.get(i), 1, cache);
            unmanagedappUpgradeByModuleList.add(item);
        }
        unmanagedObject.realmSet$version(realmObject.realmGet$version());
        unmanagedObject.realmSet$appConfigFetchedTime(realmObject.realmGet$appConfigFetchedTime());
        unmanagedObject.realmSet$isAppConfigFetchSuccessful(realmObject.realmGet$isAppConfigFetchSuccessful());
        unmanagedObject.realmSet$buildVersion(realmObject.realmGet$buildVersion());
        return unmanagedObject;
    }

    /**
     * Two proxies are equal only if they share the class, realm path (two nulls count as equal),
     * p() result, version ID, table name and row key; field values are never compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        z2_2 aAppConfigResponse = (z2_2)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aAppConfigResponse.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.c.c().r();
        String otherTableName = aAppConfigResponse.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.P() != aAppConfigResponse.proxyState.c.P()) return false;

        return true;
    }

    /**
     * Combines realm path, table name and row key with the usual 17 and 31 multipliers, so proxies
     * that are equal under equals get the same hash. The row key is folded to an int by xor with
     * its upper 32 bits: key 5 contributes 5, and key 4294967296 contributes 1.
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
     * Links appear only as their type name or "null", and the list only as its size, for example
     * AppConfigResponse =
     * proxy[{projectId:p1},{appUpgrade:AppUpgrade},{appUpgradeByModule:RealmList<AppUpgradeByModule>[2]},...].
     * An invalid object returns "Invalid object" before any getter runs.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AppConfigResponse = proxy[");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appUpgrade:");
        stringBuilder.append(realmGet$appUpgrade() != null ? "AppUpgrade" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appUpgradeByModule:");
        stringBuilder.append("RealmList<AppUpgradeByModule>[").append(realmGet$appUpgradeByModule().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        stringBuilder.append(realmGet$version() != null ? realmGet$version() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appConfigFetchedTime:");
        stringBuilder.append(realmGet$appConfigFetchedTime() != null ? realmGet$appConfigFetchedTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAppConfigFetchSuccessful:");
        stringBuilder.append(realmGet$isAppConfigFetchSuccessful() != null ? realmGet$isAppConfigFetchSuccessful() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{buildVersion:");
        stringBuilder.append(realmGet$buildVersion() != null ? realmGet$buildVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns proxyState, which the static helpers read through u() to reach a proxy's realm and
     * row.
     */
    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }
}
