/*
 * Binds the UpgradeByFeatures model to a Realm table with two object links, dailyReportsConfigData
 * and dalvefenConfigData, each pointing at a DailyReportsConfigData row. The static schema c and
 * the column-key holder a_2 describe that table. A proxy instance keeps its realm and row in b and
 * the resolved column keys in a_5, and its getters and setters read and write the links through
 * them. Z copies an object into a Realm as a managed proxy, b0 builds an unmanaged copy, and c0
 * and d0 insert rows straight into the native table; all four hand the linked objects to h3_2 with
 * the same HashMap cache, so an object reached twice is copied or inserted only once.
 */
package io.realm;

import com.oracle.aconex.data.appconfig.model.DailyReportsConfigData;
import com.oracle.aconex.data.appconfig.model.UpgradeByFeatures;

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

public final class l3_2 extends UpgradeByFeatures implements RealmObjectProxy {

    // Expected schema of the "UpgradeByFeatures" table
    public static final OsObjectSchemaInfo c;

    /**
     * Column keys for this proxy's table, taken from the thread's object context when the proxy is
     * injected; a_5.e and a_5.f select which link each accessor touches.
     */
    public l3_2.a_2 a_5;
    /**
     * Proxy state holding the owning realm, the backing row, the default-value flag and the
     * excluded fields; it stays null until realm$injectObjectContext runs, and every accessor
     * reads through it.
     */
    public ProxyState<UpgradeByFeatures> b;

    static {
        // The schema has two properties, both of type OBJECT with DailyReportsConfigData as the
        // link target, which matches the two column keys held by a_2.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(2, "UpgradeByFeatures");
        RealmFieldType type = RealmFieldType.OBJECT;
        builder.a("dailyReportsConfigData", type, "DailyReportsConfigData");
        builder.a("dalvefenConfigData", type, "DailyReportsConfigData");
        c = builder.d();
    }

    public l3_2() {
        // After this call isUnderConstruction no longer holds, so the setters leave their
        // construction branch and take the normal managed path.
        b.setConstructionFinished();
    }

    // Copies an object into the given Realm, reusing already managed or cached copies.
    public static UpgradeByFeatures Z(Realm realm, UpgradeByFeatures object, boolean update, HashMap cache, Set flags) {
        // A live proxy already bound to a Realm is checked first; frozen objects skip this block
        // and are always copied as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Managed objects cannot cross threads, so a proxy from a Realm on another thread
                // is rejected before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object is already in this Realm, so it is returned
                // as is and no new row is created.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        ThreadLocal objectContextLocal = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
        // The cache maps each source object to the proxy made for it, so an object reached a
        // second time through a link reuses that proxy instead of getting another row.
        RealmObjectProxy previousProxy = (RealmObjectProxy) cache.get(object);
        if (previousProxy != null) {
            return (UpgradeByFeatures) previousProxy;
        }
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        UpgradeByFeatures realmObject;
        if (cachedRealmObject != null) {
            realmObject = (UpgradeByFeatures) cachedRealmObject;
        } else {
            Table table = realm.getTable(UpgradeByFeatures.class);
            // Only the row is created here; both links are filled further down through the proxy's
            // setters.
            UncheckedRow row = new OsObjectBuilder(table, flags).createNewUncheckedRow();
            BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
            RealmSchema realmSchema = realm.getSchema();
            // The thread-local context is filled before the proxy is constructed and cleared right
            // after, so realm$injectObjectContext, which reads this same thread-local, binds the
            // new proxy to this row and column info.
            rowContext.set(realm, row, realmSchema.getColumnInfo(UpgradeByFeatures.class), false, Collections.<String>emptyList());
            l3_2 proxy = new l3_2();
            realmObject = proxy;
            rowContext.clear();
            // The source is cached before its links are followed, so a link cycle that leads back
            // to this object finds the proxy instead of recursing forever.
            cache.put(object, realmObject);
            DailyReportsConfigData dailyReportsConfigDataObj = object.realmGet$dailyReportsConfigData();
            if (dailyReportsConfigDataObj == null) {
                proxy.realmSet$dailyReportsConfigData(null);
            } else {
                DailyReportsConfigData cachedDailyReportsConfigData = (DailyReportsConfigData) cache.get(dailyReportsConfigDataObj);
                // An already copied link target is reused from the cache; otherwise h3_2.Z copies
                // it with DailyReportsConfigData's column info and the same cache and flags.
                proxy.realmSet$dailyReportsConfigData(cachedDailyReportsConfigData == null
                        ? h3_2.Z(realm, (h3_2.a_2) realmSchema.getColumnInfo(DailyReportsConfigData.class), dailyReportsConfigDataObj, cache, flags)
                        : cachedDailyReportsConfigData);
            }
            DailyReportsConfigData dalvefenConfigDataObj = object.realmGet$dalvefenConfigData();
            if (dalvefenConfigDataObj == null) {
                proxy.realmSet$dalvefenConfigData(null);
            } else {
                DailyReportsConfigData cachedDalvefenConfigData = (DailyReportsConfigData) cache.get(dalvefenConfigDataObj);
                // Same rule as the first link: the cached copy is preferred and h3_2.Z runs only
                // for targets not yet seen.
                proxy.realmSet$dalvefenConfigData(cachedDalvefenConfigData == null
                        ? h3_2.Z(realm, (h3_2.a_2) realmSchema.getColumnInfo(DailyReportsConfigData.class), dalvefenConfigDataObj, cache, flags)
                        : cachedDalvefenConfigData);
            }
        }
        return realmObject;
    }

    /**
     * Builds the column-key holder for this table from the given schema info; see a_2 for how the
     * keys are found.
     */
    public static l3_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new l3_2.a_2(schemaInfo);
    }

    // Creates an unmanaged copy of the object; linked objects are copied one level deeper.
    public static UpgradeByFeatures b0(UpgradeByFeatures realmObject, HashMap cache) {
        // A null source yields null, which lets callers pass absent links straight through.
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        UpgradeByFeatures standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new UpgradeByFeatures();
            // The cache entry records depth 0 together with the new copy, so later visits of the
            // same object at depth 0 return it at once.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, standaloneObject));
        } else {
            int minDepth = cachedObject.minDepth;
            RealmModel cachedModel = cachedObject.object;
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (minDepth <= 0) {
                return (UpgradeByFeatures) cachedModel;
            }
            standaloneObject = (UpgradeByFeatures) cachedModel;
            cachedObject.minDepth = 0;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of dailyReportsConfigData
        standaloneObject.realmSet$dailyReportsConfigData(h3_2.b0(realmObject.realmGet$dailyReportsConfigData(), 1, cache));
        // Deep copy of dalvefenConfigData
        standaloneObject.realmSet$dalvefenConfigData(h3_2.b0(realmObject.realmGet$dalvefenConfigData(), 1, cache));
        return standaloneObject;
    }

    // Inserts the object into the Realm and returns its row key.
    public static long c0(Realm realm, UpgradeByFeatures object, HashMap cache) {
        // Only a live proxy of a Realm with the same path is treated as already inserted; its
        // existing object key is returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null
                    && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UpgradeByFeatures.class);
        long tableNativePtr = table.getNativePtr();
        l3_2.a_2 columnInfo = (l3_2.a_2) realm.getSchema().getColumnInfo(UpgradeByFeatures.class);
        // Here the cache maps each object to its row key as a Long, not to a proxy, and the entry
        // is stored before the links are handled so that a cycle resolves to this row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        DailyReportsConfigData dailyReportsConfigDataObj = object.realmGet$dailyReportsConfigData();
        if (dailyReportsConfigDataObj != null) {
            Long cacheFielddailyReportsConfigData = (Long) cache.get(dailyReportsConfigDataObj);
            // The link target's row key comes from the cache when the target was already inserted;
            // otherwise h3_2.c0 inserts it first and returns the new key.
            Long linkKey = cacheFielddailyReportsConfigData == null
                    ? Long.valueOf(h3_2.c0(realm, dailyReportsConfigDataObj, cache)) : cacheFielddailyReportsConfigData;
            Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, linkKey, false);
        } else {
            // A null link is written out as an explicit nullified link on the new row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
        }
        DailyReportsConfigData dalvefenConfigDataObj = object.realmGet$dalvefenConfigData();
        if (dalvefenConfigDataObj != null) {
            Long cacheFieldpunchlistsConfigData = (Long) cache.get(dalvefenConfigDataObj);
            Long linkKey = cacheFieldpunchlistsConfigData == null
                    ? Long.valueOf(h3_2.c0(realm, dalvefenConfigDataObj, cache)) : cacheFieldpunchlistsConfigData;
            // The second link uses column f and follows the same cached-key-or-insert rule as
            // column e.
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, linkKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
        }
        return rowIndex;
    }

    // Inserts all objects of the iterator that are not yet in the cache.
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        // The table pointer and column info are looked up once and reused for every object the
        // iterator yields.
        Table table = realm.getTable(UpgradeByFeatures.class);
        long tableNativePtr = table.getNativePtr();
        l3_2.a_2 columnInfo = (l3_2.a_2) realm.getSchema().getColumnInfo(UpgradeByFeatures.class);
        UpgradeByFeatures object = null;
        while (objects.hasNext()) {
            object = (UpgradeByFeatures) objects.next();
            // Objects already in the cache were inserted earlier in this call or by a recursive
            // insert, so they are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null
                        && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A proxy already managed by this Realm is not inserted again; its existing
                    // key is cached so that later links to it resolve to the same row.
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            DailyReportsConfigData dailyReportsConfigDataObj = object.realmGet$dailyReportsConfigData();
            if (dailyReportsConfigDataObj != null) {
                Long cacheFielddailyReportsConfigData = (Long) cache.get(dailyReportsConfigDataObj);
                if (cacheFielddailyReportsConfigData == null) {
                    // A link target not yet seen is inserted through h3_2.c0 before its key is
                    // written into the link column.
                    cacheFielddailyReportsConfigData = h3_2.c0(realm, dailyReportsConfigDataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheFielddailyReportsConfigData, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
            }
            DailyReportsConfigData dalvefenConfigDataObj = object.realmGet$dalvefenConfigData();
            if (dalvefenConfigDataObj != null) {
                Long cacheFieldpunchlistsConfigData = (Long) cache.get(dalvefenConfigDataObj);
                if (cacheFieldpunchlistsConfigData == null) {
                    cacheFieldpunchlistsConfigData = h3_2.c0(realm, dalvefenConfigDataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheFieldpunchlistsConfigData, false);
                // The continue skips the nullify call below. That call runs only when
                // dalvefenConfigData is null.
                continue;
            }
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
        }
    }

    @Override
    public final void realm$injectObjectContext() {
        // Injection happens once; a proxy that already has state keeps its original realm and row.
        if (b != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Column info, realm, row, default-value flag and excluded fields all come from the
        // context that Z fills just before constructing the proxy.
        a_5 = (l3_2.a_2) context.getColumnInfo();
        ProxyState<UpgradeByFeatures> proxyState = new ProxyState<UpgradeByFeatures>(this);
        b = proxyState;
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public final DailyReportsConfigData realmGet$dailyReportsConfigData() {
        this.b.getRealm$realm().checkIfValid();
        // An empty link column gives null; otherwise the linked row's key is read and a
        // DailyReportsConfigData object is built for it through the realm.
        if (this.b.getRow$realm().isNullLink(a_5.e)) {
            return null;
        }
        ProxyState<UpgradeByFeatures> proxyState = this.b;
        return (DailyReportsConfigData) proxyState.getRealm$realm().i(DailyReportsConfigData.class, proxyState.getRow$realm().getLink(a_5.e), Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$dailyReportsConfigData(DailyReportsConfigData value) {
        ProxyState<UpgradeByFeatures> proxyState = this.b;
        BaseRealm baseRealm = proxyState.getRealm$realm();
        Realm realm = (Realm) baseRealm;
        // While the proxy is still under construction, a write is dropped when default values are
        // not accepted or when this field is in the excluded list.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("dailyReportsConfigData")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // After this point value will always be managed.
                value = realm.y(value);
            }
            // A null value clears the link; any other value is checked against this proxy's realm
            // and then stored through the row's table by object key.
            final Row row = this.b.getRow$realm();
            if (value == null) {
                row.nullifyLink(a_5.e);
                return;
            }
            this.b.checkValidObject(value);
            row.getTable().G(a_5.e, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            return;
        }

        // On the normal path the realm is validated first, then a null value clears the link, and
        // any other value must pass checkValidObject before its row key is stored.
        baseRealm.checkIfValid();
        if (value == null) {
            this.b.getRow$realm().nullifyLink(a_5.e);
            return;
        }
        this.b.checkValidObject(value);
        this.b.getRow$realm().setLink(a_5.e, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public final DailyReportsConfigData realmGet$dalvefenConfigData() {
        this.b.getRealm$realm().checkIfValid();
        // Same read rule as the first getter, applied to column f.
        if (this.b.getRow$realm().isNullLink(a_5.f)) {
            return null;
        }
        ProxyState<UpgradeByFeatures> proxyState = this.b;
        return (DailyReportsConfigData) proxyState.getRealm$realm().i(DailyReportsConfigData.class, proxyState.getRow$realm().getLink(a_5.f), Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$dalvefenConfigData(DailyReportsConfigData value) {
        ProxyState<UpgradeByFeatures> proxyState = this.b;
        BaseRealm baseRealm = proxyState.getRealm$realm();
        Realm realm = (Realm) baseRealm;
        // Under construction the same default-value and exclude-list rules apply, checked against
        // the name dalvefenConfigData.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("dalvefenConfigData")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // After this point value will always be managed.
                value = realm.y(value);
            }
            final Row row = this.b.getRow$realm();
            if (value == null) {
                row.nullifyLink(a_5.f);
                return;
            }
            this.b.checkValidObject(value);
            row.getTable().G(a_5.f, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            return;
        }

        // Outside construction the realm is validated, and the link in column f is either cleared
        // or set to the value's row key.
        baseRealm.checkIfValid();
        if (value == null) {
            this.b.getRow$realm().nullifyLink(a_5.f);
            return;
        }
        this.b.checkValidObject(value);
        this.b.getRow$realm().setLink(a_5.f, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public final String toString() {
        // An invalid object yields a fixed text, and none of the link getters below are called for
        // it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UpgradeByFeatures = proxy[");
        {
            stringBuilder.append("{dailyReportsConfigData:");
            // Linked objects are printed only as their type name or null, never expanded, so the
            // output stays one level deep.
            stringBuilder.append(realmGet$dailyReportsConfigData() != null ? "DailyReportsConfigData" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{dalvefenConfigData:");
            stringBuilder.append(realmGet$dalvefenConfigData() != null ? "DailyReportsConfigData" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // The hash combines realm path, table name and object key, the same parts that equals
        // compares.
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits by XOR of its high and low halves; for key 5 the
        // high half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Only instances of this exact proxy class can be equal, so a plain UpgradeByFeatures
        // object never equals a proxy.
        if (l3_2.class != o.getClass()) return false;

        l3_2 aUpgradeByFeatures = (l3_2) o;

        BaseRealm sharedRealm = b.getRealm$realm();
        BaseRealm otherSharedRealm = aUpgradeByFeatures.b.getRealm$realm();

        String path1 = sharedRealm.getPath();
        String path2 = otherSharedRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;

        // Two proxies of the same row differ when one is frozen and the other is not, or when
        // their realms are at different versions.
        if (sharedRealm.isFrozen() != otherSharedRealm.isFrozen()) return false;
        if (!sharedRealm.sharedRealm.getVersionID().equals(otherSharedRealm.sharedRealm.getVersionID())) return false;

        String tableName1 = b.getRow$realm().getTable().getName();
        String tableName2 = aUpgradeByFeatures.b.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // With path, state, version and table all matching, identity rests on the row's object
        // key.
        return b.getRow$realm().getObjectKey() == aUpgradeByFeatures.b.getRow$realm().getObjectKey();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return b;
    }

    /**
     * Holds the column keys for the two links: e for dailyReportsConfigData and f for
     * dalvefenConfigData. Every accessor and insert path depends on this mapping.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;

        public a_2(OsSchemaInfo schemaInfo) {
            // The count of 2 matches the two columns registered below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UpgradeByFeatures");
            // Each key is looked up by property name in the UpgradeByFeatures object schema, so
            // the schema must contain both properties.
            this.e = addColumnDetails("dailyReportsConfigData", "dailyReportsConfigData", objectSchemaInfo);
            this.f = addColumnDetails("dalvefenConfigData", "dalvefenConfigData", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be a_2 instances, or these casts throw; only the two column keys
            // are copied from source to destination.
            final l3_2.a_2 src1 = (l3_2.a_2) src;
            final l3_2.a_2 dst1 = (l3_2.a_2) dst;
            dst1.e = src1.e;
            dst1.f = src1.f;
        }
    }
}
