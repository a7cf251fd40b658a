/*
 * Maps ChecklistUpdateRequestBody objects onto a Realm table with four columns: an updates list of
 * ChecklistUpdate, a checklistId string, an integer version and a clientMetaData link. The static
 * block declares that schema, and the nested a_2 resolves each property name to a column key. The
 * static methods move data between plain and managed objects: copyOrUpdate builds a managed copy,
 * createDetachedCopy builds a plain copy, and insert and insertAll write straight into the native
 * table. A shared identity map, the cache, links each source object to its result so that shared
 * objects are written only once. Instance accessors read and write the row in proxyState using
 * columnInfo, and L() fills both fields from the thread-local BaseRealm.m context.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.CheckListTemplateClientMetaData;
import com.oracle.aconex.data.inspection.model.ChecklistUpdate;
import com.oracle.aconex.data.inspection.model.ChecklistUpdateRequestBody;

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
 * Subclass of the model that serves as its managed form: each accessor below goes through
 * proxyState.c and columnInfo rather than through inherited fields.
 */
public final class jd_2 extends ChecklistUpdateRequestBody
        implements RealmObjectProxy {

    /**
     * Built once per class load; the property names here must match those that a_2 looks up, or
     * column resolution cannot find them.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys for this class, assigned in L() from the thread-local context.
     */
    public a_2 columnInfo;
    public ProxyState<ChecklistUpdateRequestBody> proxyState;
    /**
     * Holds the managed list wrapper after the first realmGet$updates call, so later calls return
     * the same RealmList instance.
     */
    public RealmList<ChecklistUpdate> updatesList;

    static {
        // The count 4 matches the four properties added below and the super(4, true) call in a_2.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(4, "ChecklistUpdateRequestBody");
        builder.a("updates", RealmFieldType.LIST, "ChecklistUpdate");
        builder.b("checklistId", RealmFieldType.STRING, false, false, false);
        builder.b("version", RealmFieldType.INTEGER, false, false, false);
        builder.a("clientMetaData", RealmFieldType.OBJECT, "CheckListTemplateClientMetaData");
        expectedObjectSchemaInfo = builder.d();
    }

    public jd_2() {
        proxyState.c();
    }

    /**
     * Returns a managed object for the given model. A non-frozen proxy whose realm has the same
     * path as the target is returned unchanged. One whose realm differs in field b is rejected.
     * Anything else is looked up in the cache or copied into a new row. The new proxy goes into
     * the cache before its links are copied, so nested copies that reach this object again reuse
     * it.
     */
    public static ChecklistUpdateRequestBody copyOrUpdate(Realm realm, a_2 columnInfo,
            ChecklistUpdateRequestBody object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal paths mean the object already lives in the target file, so no copy is
                // made.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.m;
        BaseRealm.RealmObjectContext currentContext = (BaseRealm.RealmObjectContext) objectContext.get();
        // The cache maps each source object to its copy in this pass, so an object shared by
        // several parents is copied only once.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ChecklistUpdateRequestBody) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        ChecklistUpdateRequestBody result;
        if (cachedCopy != null) {
            result = (ChecklistUpdateRequestBody) cachedCopy;
        } else {
            Table table = realm.W(ChecklistUpdateRequestBody.class);
            // Only the two scalar columns go through the builder; the list and the link are filled
            // after the row and proxy exist.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.checklistIdIndex, object.realmGet$checklistId());
            builder.j(columnInfo.versionIndex, object.realmGet$version());
            UncheckedRow row = builder.x();
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            j2_2 schema = realm.n;
            // The realm, the new row and this class's column info go into the thread-local context
            // before the proxy is constructed, because L() takes its state from that context.
            context.b(realm, row, schema.e(ChecklistUpdateRequestBody.class), false, Collections.emptyList());
            jd_2 proxyObject = new jd_2();
            context.a();
            cache.put(object, proxyObject);
            RealmList<ChecklistUpdate> updates = object.realmGet$updates();
            if (updates != null) {
                RealmList<ChecklistUpdate> proxyUpdates = proxyObject.realmGet$updates();
                // The proxy list is cleared first, so afterwards it holds exactly the source items
                // in source order.
                proxyUpdates.clear();
                for (int i = 0; i < updates.size(); i++) {
                    ChecklistUpdate updatesItem = updates.get(i);
                    ChecklistUpdate cacheItem = (ChecklistUpdate) cache.get(updatesItem);
                    if (cacheItem == null) {
                        // Items that are not cached are copied by hd_2.Z with the same update
                        // flag, cache and flags, so items shared across lists are also copied
                        // once.
                        cacheItem = hd_2.Z(realm, (hd_2.a_2) schema.e(ChecklistUpdate.class), updatesItem, update,
                                cache, flags);
                    }
                    proxyUpdates.add(cacheItem);
                }
            }
            CheckListTemplateClientMetaData clientMetaDataObj = object.realmGet$clientMetaData();
            CheckListTemplateClientMetaData clientMetaDataCopy;
            if (clientMetaDataObj == null) {
                clientMetaDataCopy = null;
            } else {
                CheckListTemplateClientMetaData cachedClientMetaData =
                        (CheckListTemplateClientMetaData) cache.get(clientMetaDataObj);
                clientMetaDataCopy = cachedClientMetaData != null ? cachedClientMetaData
                        : pb_2.Z(realm, (pb_2.a_2) schema.e(CheckListTemplateClientMetaData.class), clientMetaDataObj,
                                cache, flags);
            }
            // A null source link stays null on the copy.
            proxyObject.realmSet$clientMetaData(clientMetaDataCopy);
            result = proxyObject;
        }
        return result;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns a plain object whose values are read from a managed one. Cache entries are CacheData
     * pairs of depth a and model b. An entry with depth 0 or less is already complete and is
     * returned as is. Otherwise the cached object is reused, its depth is set to 0, and it is
     * refilled. On a first visit the entry (0, new object) is stored before any child is copied.
     * Children are requested at depth 1.
     */
    public static ChecklistUpdateRequestBody createDetachedCopy(ChecklistUpdateRequestBody realmObject,
            HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        int i = 0;
        ChecklistUpdateRequestBody unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChecklistUpdateRequestBody();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
        } else {
            int minDepth = cachedObject.a;
            RealmModel cachedModel = cachedObject.b;
            if (minDepth <= 0) {
                return (ChecklistUpdateRequestBody) cachedModel;
            }
            unmanagedObject = (ChecklistUpdateRequestBody) cachedModel;
            cachedObject.a = 0;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        RealmList<ChecklistUpdate> managedUpdates = realmObject.realmGet$updates();
        // A fresh plain RealmList is attached before filling, so the copy never shares the managed
        // list.
        RealmList<ChecklistUpdate> unmanagedUpdates = new RealmList<>();
        unmanagedObject.realmSet$updates(unmanagedUpdates);
        int size = managedUpdates.size();
        for (; i < size; i++) {
            unmanagedUpdates.add(hd_2.b0(managedUpdates.get(i), 1, cache));
        }
        unmanagedObject.realmSet$checklistId(realmObject.realmGet$checklistId());
        unmanagedObject.realmSet$version(realmObject.realmGet$version());
        unmanagedObject.realmSet$clientMetaData(pb_2.b0(realmObject.realmGet$clientMetaData(), 1, cache));
        return unmanagedObject;
    }

    /**
     * Writes the object straight into the native table without creating a proxy, and returns the
     * new object key. A non-frozen proxy from a realm with the same path is not rewritten; its
     * existing key from P() is returned. The cache maps each object to its Long key, so items and
     * links already inserted reuse their keys.
     */
    public static long insert(Realm realm, ChecklistUpdateRequestBody object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(ChecklistUpdateRequestBody.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(ChecklistUpdateRequestBody.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the list and link are written, so nested inserts that refer
        // back to this object get the same key.
        cache.put(object, objKey);
        OsList updatesOsList = new OsList(table.t(objKey), columnInfo.updatesIndex);
        RealmList<ChecklistUpdate> updates = object.realmGet$updates();
        if (updates != null && updates.size() == updatesOsList.Z()) {
            int size = updates.size();
            // The loop has no increment: i takes the value returned by setRowAndSum, so that
            // helper must return the next position or the loop would not advance.
            for (int i = 0; i < size; ) {
                ChecklistUpdate updatesItem = updates.get(i);
                Long cacheItemIndex = (Long) cache.get(updatesItem);
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null
                        ? Long.valueOf(hd_2.c0(realm, updatesItem, cache)) : cacheItemIndex, updatesOsList, i, i, 1);
            }
        } else {
            // When updates is null, only L() runs on the list and no item keys are written.
            updatesOsList.L();
            if (updates != null) {
                for (ChecklistUpdate updatesItem : updates) {
                    Long cacheItemIndex = (Long) cache.get(updatesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = hd_2.c0(realm, updatesItem, cache);
                    }
                    updatesOsList.k(cacheItemIndex);
                }
            }
        }
        String checklistId = object.realmGet$checklistId();
        if (checklistId != null) {
            // A null checklistId is stored as null rather than skipped, so the column is written
            // on every call.
            Table.nativeSetString(tableNativePtr, columnInfo.checklistIdIndex, objKey, checklistId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.checklistIdIndex, objKey, false);
        }
        Number version = object.realmGet$version();
        long versionColumn = columnInfo.versionIndex;
        if (version != null) {
            Table.nativeSetLong(tableNativePtr, versionColumn, objKey, version.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, versionColumn, objKey, false);
        }
        CheckListTemplateClientMetaData clientMetaDataObj = object.realmGet$clientMetaData();
        if (clientMetaDataObj != null) {
            Long cachedKey = (Long) cache.get(clientMetaDataObj);
            Long linkKey = cachedKey == null ? Long.valueOf(pb_2.c0(realm, clientMetaDataObj, cache)) : cachedKey;
            Table.nativeSetLink(tableNativePtr, columnInfo.clientMetaDataIndex, objKey, linkKey, false);
        } else {
            // A null clientMetaData leaves the new row with no link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.clientMetaDataIndex, objKey);
        }
        return objKey;
    }

    /**
     * Works like insert for many objects, but resolves the table, its native pointer and the
     * column info once for the whole iterator. An object already in the cache is skipped, so
     * repeats in the iterator, or objects inserted as children earlier, are written only once.
     * Managed objects from a realm with the same path only have their existing key recorded.
     */
    public static void insertAll(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(ChecklistUpdateRequestBody.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(ChecklistUpdateRequestBody.class);
        while (objects.hasNext()) {
            ChecklistUpdateRequestBody object = (ChecklistUpdateRequestBody) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            OsList updatesOsList = new OsList(table.t(objKey), columnInfo.updatesIndex);
            RealmList<ChecklistUpdate> updates = object.realmGet$updates();
            if (updates != null && updates.size() == updatesOsList.Z()) {
                int size = updates.size();
                for (int i = 0; i < size; ) {
                    ChecklistUpdate updatesItem = updates.get(i);
                    Long cacheItemIndex = (Long) cache.get(updatesItem);
                    i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null
                            ? Long.valueOf(hd_2.c0(realm, updatesItem, cache)) : cacheItemIndex, updatesOsList, i,
                            i, 1);
                }
            } else {
                updatesOsList.L();
                if (updates != null) {
                    for (ChecklistUpdate updatesItem : updates) {
                        Long cacheItemIndex = (Long) cache.get(updatesItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = hd_2.c0(realm, updatesItem, cache);
                        }
                        updatesOsList.k(cacheItemIndex);
                    }
                }
            }
            String checklistId = object.realmGet$checklistId();
            long checklistIdColumn = columnInfo.checklistIdIndex;
            if (checklistId != null) {
                Table.nativeSetString(tableNativePtr, checklistIdColumn, objKey, checklistId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, checklistIdColumn, objKey, false);
            }
            Number version = object.realmGet$version();
            long versionColumn = columnInfo.versionIndex;
            if (version != null) {
                Table.nativeSetLong(tableNativePtr, versionColumn, objKey, version.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, versionColumn, objKey, false);
            }
            CheckListTemplateClientMetaData clientMetaDataObj = object.realmGet$clientMetaData();
            if (clientMetaDataObj != null) {
                Long linkKey = (Long) cache.get(clientMetaDataObj);
                if (linkKey == null) {
                    linkKey = pb_2.c0(realm, clientMetaDataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.clientMetaDataIndex, objKey, linkKey, false);
                // The continue skips the nullify step below, which is reached only when
                // clientMetaData is null.
                continue;
            }
            Table.nativeNullifyLink(tableNativePtr, columnInfo.clientMetaDataIndex, objKey);
        }
    }

    @Override
    public final void L() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        columnInfo = (a_2) realmThreadState.c;
        proxyState = new ProxyState<>(this);
        proxyState.e = realmThreadState.a;
        proxyState.c = realmThreadState.b;
        proxyState.f = realmThreadState.d;
        proxyState.g = realmThreadState.e;
    }

	@SuppressWarnings("all")
    @Override
    public final RealmList<ChecklistUpdate> realmGet$updates() {
        // On the first call the wrapper is built over the row's updates column and kept in
        // updatesList.
        proxyState.e.d();
        // use the cached value if available
        if (updatesList != null) {
            return updatesList;
        } else {
            OsList osList = proxyState.c.B(columnInfo.updatesIndex);
            updatesList = new RealmList<>(proxyState.e, osList, ChecklistUpdate.class);
            return updatesList;
        }
    }

    @Override
    public final void realmSet$updates(RealmList<ChecklistUpdate> value) {
        RealmList<ChecklistUpdate> ChecklistUpdateRequestBodyUpdates;
        // When proxyState.b is set, the method returns unless proxyState.f is true and
        // proxyState.g lacks "updates". Null and managed items are kept as they are, while
        // unmanaged items are first copied through realm.y, so every item that gets linked has a
        // row.
        if (proxyState.b) {
            if (!proxyState.f || proxyState.g.contains("updates")) {
                return;
            }
            if (value != null && !value.c()) {
                final Realm realm = (Realm) proxyState.e;
                ChecklistUpdateRequestBodyUpdates = new RealmList<ChecklistUpdate>();
                for (ChecklistUpdate checklistUpdatesItem : value) {
                    if (checklistUpdatesItem == null || RealmObject.isManaged(checklistUpdatesItem)) {
                        ChecklistUpdateRequestBodyUpdates.add(checklistUpdatesItem);
                    } else {
                        ChecklistUpdateRequestBodyUpdates.add(realm.y(checklistUpdatesItem));
                    }
                }
                value = ChecklistUpdateRequestBodyUpdates;
            }
        }

        proxyState.e.d();
        OsList checklistUpdatesOsList = proxyState.c.B(columnInfo.updatesIndex);

        // With equal lengths each position is overwritten in place. Otherwise the list is reset
        // with L() and each key is appended, which also covers a null value.
        if (value != null && value.size() == checklistUpdatesOsList.Z()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                ChecklistUpdate linkedObject = value.get(i);
                proxyState.a(linkedObject);
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, checklistUpdatesOsList, i, i,
                        1);
            }
        } else {
            // Otherwise, remove existing links & add all as new links.
            checklistUpdatesOsList.L();
            // For a null value the list is left after L() with nothing added.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ChecklistUpdate linkedObject = value.get(i);
                // proxyState.a is applied to each item before its row key P() is taken for the
                // list.
                proxyState.a(linkedObject);
                checklistUpdatesOsList.k(((RealmObjectProxy) linkedObject).u().c.P());
            }
        }
    }

    @Override
    @SuppressWarnings("all")
    public final 	String realmGet$checklistId() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.checklistIdIndex);
    }

    @Override
    public final void realmSet$checklistId(String value) {
        // When proxyState.b is set, the write goes through the row's table using the row key P(),
        // and only if proxyState.f is true; otherwise it goes through the row itself.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.checklistIdIndex, row.P());
            } else {
                row.c().J(columnInfo.checklistIdIndex, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.checklistIdIndex);
            return;
        }

        proxyState.c.a(columnInfo.checklistIdIndex, value);
    }

    @Override
    @SuppressWarnings("all")
    public final 	Integer realmGet$version() {
        proxyState.e.d();
        // When g reports the column for a row, null is returned, so that column is never read as a
        // number.
        if (proxyState.c.g(columnInfo.versionIndex)) {
            return null;
        }
        return (int) proxyState.c.A(columnInfo.versionIndex);
    }

    @Override
    public final void realmSet$version(Integer value) {
        // The same two paths as realmSet$checklistId: a table write keyed by P() when proxyState.b
        // is set, otherwise a row write. A null value goes through the null setters in both paths.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.versionIndex, row.P());
            } else {
                row.c().H(columnInfo.versionIndex, row.P(), value.intValue());
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.versionIndex);
            return;
        }

        proxyState.c.f(columnInfo.versionIndex, value.intValue());
    }

    @Override
    @SuppressWarnings("all")
    public final 	CheckListTemplateClientMetaData realmGet$clientMetaData() {
        proxyState.e.d();
        // When J reports the link column, null is returned; otherwise the linked key from o() is
        // turned into a CheckListTemplateClientMetaData object through proxyState.e.i.
        if (proxyState.c.J(columnInfo.clientMetaDataIndex)) {
            return null;
        }
        return (CheckListTemplateClientMetaData) proxyState.e.i(CheckListTemplateClientMetaData.class, proxyState.c.o(columnInfo.clientMetaDataIndex), Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$clientMetaData(CheckListTemplateClientMetaData value) {
        Realm realm = (Realm) proxyState.e;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            // When proxyState.g contains "clientMetaData", nothing is written.
            if (proxyState.g.contains("clientMetaData")) {
                return;
            }

            // Unmanaged objects are copied into the realm first.
            final CheckListTemplateClientMetaData obj;
            if (value != null && !RealmObject.isManaged(value)) {
                // An unmanaged value is copied through realm.y first, so the link always points at
                // a row key taken from a proxy.
                obj = realm.y(value);
            } else {
                obj = value;
            }
            final Row row = proxyState.c;
            if (obj == null) {
                row.F(columnInfo.clientMetaDataIndex);
            } else {
                proxyState.a(obj);
                row.c().G(columnInfo.clientMetaDataIndex, row.P(), ((RealmObjectProxy) obj).u().c.P());
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.F(columnInfo.clientMetaDataIndex);
        } else {
            proxyState.a(value);
            proxyState.c.e(columnInfo.clientMetaDataIndex, ((RealmObjectProxy) value).u().c.P());
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class<?> otherClass = o.getClass();
            if (jd_2.class == otherClass) {
                jd_2 other = (jd_2) o;
                BaseRealm realm = proxyState.e;
                BaseRealm otherRealm = other.proxyState.e;
                String path = realm.c.c;
                String otherPath = otherRealm.c.c;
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
                String otherTableName = other.proxyState.c.c().r();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return proxyState.c.P() == other.proxyState.c.P();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ProxyState<ChecklistUpdateRequestBody> state = this.proxyState;
        String realmPath = state.e.c.c;
        String tableName = state.c.c().r();
        long objKey = this.proxyState.c.P();
        return ((527 + (realmPath != null ? realmPath.hashCode() : 0)) * 31
                + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objKey >>> 32 ^ objKey);
    }

    @Override
    public final String toString() {
        // An object that fails isValid prints a fixed text without reading any column. For a valid
        // one, the list shows only its size and the link only its class name or null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder(
                "ChecklistUpdateRequestBody = proxy[{updates:RealmList<ChecklistUpdate>[")
                .append(realmGet$updates().size()).append("]},{checklistId:")
                .append(realmGet$checklistId() != null ? realmGet$checklistId() : "null").append("},{version:")
                .append(realmGet$version() != null ? (Object) realmGet$version() : "null")
                .append("},{clientMetaData:");
        stringBuilder.append(realmGet$clientMetaData() != null ? "CheckListTemplateClientMetaData" : "null");
        stringBuilder.append("}]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }

    /**
     * Column keys for the four properties, resolved by name from the "ChecklistUpdateRequestBody"
     * object schema.
     */
    public static final class a_2 extends ColumnInfo {
        public long updatesIndex;
        public long checklistIdIndex;
        public long versionIndex;
        public long clientMetaDataIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 4 matches the number of addColumnDetails calls below.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ChecklistUpdateRequestBody");
            this.updatesIndex = addColumnDetails("updates", "updates", objectSchemaInfo);
            this.checklistIdIndex = addColumnDetails("checklistId", "checklistId", objectSchemaInfo);
            this.versionIndex = addColumnDetails("version", "version", objectSchemaInfo);
            this.clientMetaDataIndex = addColumnDetails("clientMetaData", "clientMetaData", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.updatesIndex = src.updatesIndex;
            dst.checklistIdIndex = src.checklistIdIndex;
            dst.versionIndex = src.versionIndex;
            dst.clientMetaDataIndex = src.clientMetaDataIndex;
        }
    }
}
