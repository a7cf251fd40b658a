/*
 * Connects the MailSearchSchema model to stored rows. A static block registers a three-property
 * schema: two link lists and the string key projectId. MailSearchSchemaColumnInfo resolves the
 * column indexes that the accessors and write paths read from that schema. copyOrUpdate,
 * insertOrUpdate and insertOrUpdateAll write a plain object and, through the MailSingleValueField
 * and MailMultiValueField proxies, its list items; insertOrUpdate looks for an existing row by
 * projectId every time, copyOrUpdate only when update is true. createDetachedCopy goes the other
 * way, building plain copies down to a depth, and each of these methods takes a caller-supplied
 * map from source object to result so an object reached twice is handled once. Instance accessors
 * work on the row held in proxyState, which L() fills from a thread-local context, and the list
 * getters keep their RealmList wrappers in fields.
 */
package io.realm;

import app.error.DocumentHelper;
import app.ui.ViewModelHelper;
import app.util.RealmListHelper;

import androidx.activity.ConcatAndRowHelper;
import androidx.emoji2.text.TextAndSchemaHelper;

import com.oracle.aconex.data.mail.models.MailMultiValueField;
import com.oracle.aconex.data.mail.models.MailSearchSchema;
import com.oracle.aconex.data.mail.models.MailSingleValueField;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Proxy class for MailSearchSchema
 */
public final class MailSearchSchemaRealmProxy extends MailSearchSchema
        implements RealmObjectProxy {

    /**
     * Built once in the static block and never reassigned; it lists the properties in the order
     * singleValueFields, multiValueFields, projectId.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column indexes for this row's table, taken from the thread-local context in L(); every
     * realmGet$ and realmSet$ method reads its index from here, so it must be set before any
     * accessor runs.
     */
    public MailSearchSchemaColumnInfo columnInfo;
    /**
     * Holds this proxy's realm, row and set-up values; null until L() fills it, and L() does
     * nothing once it is non-null.
     */
    public ProxyState<MailSearchSchema> proxyState;
    /**
     * Filled lazily by realmGet$singleValueFields and then returned on every later call, so all
     * callers share one RealmList over the row's list column.
     */
    public RealmList<MailSingleValueField> singleValueFieldsCache;
    /**
     * Same lazy single-instance cache as singleValueFieldsCache, for the multiValueFields column.
     */
    public RealmList<MailMultiValueField> multiValueFieldsCache;

    static {
        // The count 3 here must match the number of properties added below;
        // MailSearchSchemaColumnInfo passes the same 3 to its superclass, so adding a property
        // means changing both.
        OsObjectSchemaInfo.Builder schemaInfoBuilder = new OsObjectSchemaInfo.Builder(3, "MailSearchSchema");

        // Both link lists use RealmFieldType.LIST, each paired with the name of the model class
        // its items belong to.
        RealmFieldType fieldType = RealmFieldType.LIST;
        schemaInfoBuilder.a("singleValueFields", fieldType, "MailSingleValueField");
        schemaInfoBuilder.a("multiValueFields", fieldType, "MailMultiValueField");
        // projectId is a string column; the rest of this class treats it as the key, searching
        // rows by it and refusing to change it once set.
        schemaInfoBuilder.b("projectId", RealmFieldType.STRING, true, false, false);

        schemaInfo = schemaInfoBuilder.d();
    }

    public MailSearchSchemaRealmProxy() {
        proxyState.c();
    }

    /**
     * Returns a realm-backed MailSearchSchema for object. Existing proxies are rejected or passed
     * through, and a result already in cache is reused. Then, when update is true, a row is looked
     * up by projectId: a hit rewrites that row's lists and key through an OsObjectBuilder, while a
     * miss, or update false, creates a new row from projectId and fills its lists afterwards. List
     * items go through their own copyOrUpdate with the same cache and imports.
     */
    @SuppressWarnings("cast")
    public static MailSearchSchema copyOrUpdate(Realm realm, MailSearchSchemaColumnInfo columnInfo, MailSearchSchema object, boolean update, HashMap<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> imports) {
        // Only unfrozen proxies take this shortcut; a frozen proxy or a plain object falls through
        // and is copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm existingRealm = proxy.u().e;
            // A proxy whose realm has a different b value from the target's is refused with an
            // exception instead of being copied.
            if (existingRealm != null && existingRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A proxy whose realm c.c string equals the target's is returned as it is, with no
            // write.
            if (existingRealm != null && existingRealm.c.c.equals(realm.c.c)) {
                return object;
            }
        }
        ThreadLocal threadLocalContext = BaseRealm.m;
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) threadLocalContext.get();
        // The cache maps each source object already handled in this call tree to its result, so a
        // repeated or cyclic reference gets the same proxy back instead of causing another write.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MailSearchSchema) cachedRealmObject;
        }

        MailSearchSchemaRealmProxy cachedObject = null;
        boolean updateExisting;
        if (update) {
            Table table = realm.W(MailSearchSchema.class);
            long pkColumnIndex = columnInfo.projectIdIndex;
            String primaryKeyValue = object.realmGet$projectId();
            long rowIndex;
            // A null projectId is searched with h and a non-null one with i; both give a row
            // index, and -1 is taken as no matching row.
            if (primaryKeyValue == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                updateExisting = false;
            } else {
                try {
                    // The proxy is constructed between realmObjectContext.b(...) and a(), with a()
                    // in finally so it runs even if construction throws; L(), shown below, reads
                    // its values from this same thread-local context.
                    realmObjectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.emptyList());
                    cachedObject = new MailSearchSchemaRealmProxy();
                    // Cached before the lists are copied, so list items that link back to this
                    // object resolve to this proxy.
                    cache.put(object, cachedObject);
                } finally {
                    realmObjectContext.a();
                }
                updateExisting = true;
            }
        } else {
            updateExisting = false;
        }

        MailSearchSchema result;
        if (updateExisting) {
            // Existing row: the builder collects both lists and the key, and the proxy built above
            // is returned as the result.
            OsObjectBuilder builder = new OsObjectBuilder(realm.W(MailSearchSchema.class), imports);
            RealmList<MailSingleValueField> singleValueFieldsList = object.realmGet$singleValueFields();
            if (singleValueFieldsList != null) {
                RealmList<MailSingleValueField> singleValueFieldsManagedCopy = new RealmList<>();
                for (int i = 0; i < singleValueFieldsList.size(); i++) {
                    MailSingleValueField singleValueFieldsItem = singleValueFieldsList.get(i);
                    MailSingleValueField singleValueFieldsObj = (MailSingleValueField) cache.get(singleValueFieldsItem);
                    if (singleValueFieldsObj == null) {
                        // update is passed as true here whatever the caller gave, unlike the
                        // new-row path below, which passes the caller's flag on.
                        singleValueFieldsObj = MailSingleValueFieldProxy.copyOrUpdate(realm, (MailSingleValueFieldProxy.MailSingleValueFieldColumnInfo) realm.n.e(MailSingleValueField.class), singleValueFieldsItem, true, cache, imports);
                    }
                    singleValueFieldsManagedCopy.add(singleValueFieldsObj);
                }
                // The list handed to the builder holds the copied or cached results, in source
                // order, not the caller's originals.
                builder.s(columnInfo.singleValueFieldsIndex, singleValueFieldsManagedCopy);
            } else {
                ViewModelHelper.addEmptyList(builder, columnInfo.singleValueFieldsIndex);
            }

            RealmList<MailMultiValueField> multiValueFieldsList = object.realmGet$multiValueFields();
            if (multiValueFieldsList != null) {
                RealmList<MailMultiValueField> multiValueFieldsManagedCopy = new RealmList<>();
                for (int i = 0; i < multiValueFieldsList.size(); i++) {
                    MailMultiValueField multiValueFieldsItem = multiValueFieldsList.get(i);
                    MailMultiValueField multiValueFieldsObj = (MailMultiValueField) cache.get(multiValueFieldsItem);
                    if (multiValueFieldsObj == null) {
                        multiValueFieldsObj = MailMultiValueFieldRealmProxy.copyOrUpdate(realm, (MailMultiValueFieldRealmProxy.MailMultiValueFieldColumnInfo) realm.n.e(MailMultiValueField.class), multiValueFieldsItem, true, cache, imports);
                    }
                    multiValueFieldsManagedCopy.add(multiValueFieldsObj);
                }
                builder.s(columnInfo.multiValueFieldsIndex, multiValueFieldsManagedCopy);
            } else {
                ViewModelHelper.addEmptyList(builder, columnInfo.multiValueFieldsIndex);
            }

            // y() is called only after all three columns have been set on the builder.
            builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
            builder.y();
            result = cachedObject;
        } else {
            RealmObjectProxy realmObjectCopy = cache.get(object);
            if (realmObjectCopy != null) {
                result = (MailSearchSchema) realmObjectCopy;
            } else {
                // New row: only projectId goes through the builder; x() gives the UncheckedRow,
                // and the lists are filled afterwards through the new proxy's own list getters.
                OsObjectBuilder builder = new OsObjectBuilder(realm.W(MailSearchSchema.class), imports);
                builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadLocalContext.get();
                // Column info here comes from realm.n.e for the class rather than from the
                // columnInfo argument; the proxy is built between b(...) and a() on the context,
                // as in the update path.
                objectContext.b(realm, row, realm.n.e(MailSearchSchema.class), false, Collections.emptyList());
                MailSearchSchemaRealmProxy newProxy = new MailSearchSchemaRealmProxy();
                result = newProxy;
                objectContext.a();
                // Registered before list items are copied, so a back-reference from an item finds
                // this proxy in the cache.
                cache.put(object, newProxy);

                RealmList<MailSingleValueField> singleValueFieldsCopy = object.realmGet$singleValueFields();
                if (singleValueFieldsCopy != null) {
                    RealmList<MailSingleValueField> singleValueFields = newProxy.realmGet$singleValueFields();
                    // Cleared before adding, so the row's list ends up holding exactly the source
                    // items in order; a null source list skips this block.
                    singleValueFields.clear();
                    for (int i = 0; i < singleValueFieldsCopy.size(); i++) {
                        MailSingleValueField singleValueFieldsItem = singleValueFieldsCopy.get(i);
                        MailSingleValueField singleValueFieldsObj = (MailSingleValueField) cache.get(singleValueFieldsItem);
                        if (singleValueFieldsObj == null) {
                            // Here the caller's update flag is passed on unchanged.
                            singleValueFieldsObj = MailSingleValueFieldProxy.copyOrUpdate(realm, (MailSingleValueFieldProxy.MailSingleValueFieldColumnInfo) realm.n.e(MailSingleValueField.class), singleValueFieldsItem, update, cache, imports);
                        }
                        singleValueFields.add(singleValueFieldsObj);
                    }
                }

                RealmList<MailMultiValueField> multiValueFieldsCopy = object.realmGet$multiValueFields();
                if (multiValueFieldsCopy != null) {
                    // Same steps as singleValueFields above, for the multi-value list and its
                    // proxy class.
                    RealmList<MailMultiValueField> multiValueFields = newProxy.realmGet$multiValueFields();
                    multiValueFields.clear();
                    for (int i = 0; i < multiValueFieldsCopy.size(); i++) {
                        MailMultiValueField multiValueFieldsItem = multiValueFieldsCopy.get(i);
                        MailMultiValueField multiValueFieldsObj = (MailMultiValueField) cache.get(multiValueFieldsItem);
                        if (multiValueFieldsObj == null) {
                            multiValueFieldsObj = MailMultiValueFieldRealmProxy.copyOrUpdate(realm, (MailMultiValueFieldRealmProxy.MailMultiValueFieldColumnInfo) realm.n.e(MailMultiValueField.class), multiValueFieldsItem, update, cache, imports);
                        }
                        multiValueFields.add(multiValueFieldsObj);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Wraps the given OsSchemaInfo in the column indexes for this model; see
     * MailSearchSchemaColumnInfo.
     */
    public static MailSearchSchemaColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MailSearchSchemaColumnInfo(schemaInfo);
    }

    /**
     * Builds a plain MailSearchSchema holding the data of the managed realmObject, copying list
     * items recursively at currentDepth + 1. The cache maps each managed object to a depth and its
     * copy, so shared or cyclic items become one copy. Example: an object first reached at depth 3
     * and later at depth 1 is reused and refilled at depth 1, with its items at depth 2; if it is
     * reached again at depth 5, 5 >= 1 and the copy is returned as it stands.
     */
    public static MailSearchSchema createDetachedCopy(MailSearchSchema realmObject, int currentDepth, HashMap<RealmModel,RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null realmObject yields null.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MailSearchSchema unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MailSearchSchema();
            // The new copy is recorded before its lists are filled, so items that lead back here
            // get this copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Check if the cached object has an outdated depth.
            if (currentDepth >= cachedObject.a) {
                // A copy already made at the same or a shallower depth is returned without copying
                // again.
                return (MailSearchSchema) cachedObject.b;
            }

            // Reuse the cached object and update its depth.
            unmanagedObject = (MailSearchSchema) cachedObject.b;
            // Lowering the stored depth and falling through refills the lists from this shallower
            // depth, so they can reach further than on the first pass.
            cachedObject.a = currentDepth;
        }
        // realmObject is cast to RealmObjectProxy, so it must be a proxy; a plain object throws
        // ClassCastException here.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;

        // Deep copy of singleValueFields
        if (currentDepth == Integer.MAX_VALUE) {
            // At the maximum depth the list is set to null instead of copied, which also keeps
            // currentDepth + 1 from overflowing below.
            unmanagedObject.realmSet$singleValueFields(null);
        } else {
            RealmList<MailSingleValueField> managedsingleValueFieldsList = realmObject.realmGet$singleValueFields();
            RealmList<MailSingleValueField> unmanagedsingleValueFieldsList = new RealmList<MailSingleValueField>();
            // The empty list is attached before items are added; items go in the same order as in
            // the managed list.
            unmanagedObject.realmSet$singleValueFields(unmanagedsingleValueFieldsList);
            int nextDepth = currentDepth + 1;
            int size = managedsingleValueFieldsList.size();
            for (int i = 0; i < size; i++) {
                MailSingleValueField item = MailSingleValueFieldProxy.createDetachedCopy(managedsingleValueFieldsList.get(i), nextDepth, cache);
                unmanagedsingleValueFieldsList.add(item);
            }
        }

        // Deep copy of multiValueFields
        if (currentDepth == Integer.MAX_VALUE) {
            // Same depth rule as singleValueFields: null at the maximum depth, otherwise a new
            // list filled with copies made at the next depth.
            unmanagedObject.realmSet$multiValueFields(null);
        } else {
            RealmList<MailMultiValueField> managedmultiValueFieldsList = realmObject.realmGet$multiValueFields();
            RealmList<MailMultiValueField> unmanagedmultiValueFieldsList = new RealmList<MailMultiValueField>();
            unmanagedObject.realmSet$multiValueFields(unmanagedmultiValueFieldsList);
            int nextDepth = currentDepth + 1;
            int size = managedmultiValueFieldsList.size();
            for (int i = 0; i < size; i++) {
                MailMultiValueField item = MailMultiValueFieldRealmProxy.createDetachedCopy(managedmultiValueFieldsList.get(i), nextDepth, cache);
                unmanagedmultiValueFieldsList.add(item);
            }
        }

        // Primitive field 'projectId'
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
        return unmanagedObject;
    }

    /**
     * Sets up this proxy from the thread-local BaseRealm context: columnInfo comes from context.c,
     * and proxyState's e, c, f and g come from context a, b, d and e. It returns at once if
     * proxyState is already set, so a second call leaves the proxy unchanged. The realmSet$ list
     * methods later read the f and g values copied here.
     */
    @Override
    @SuppressWarnings("cast")
    public void L() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        columnInfo = (MailSearchSchemaColumnInfo) context.c;
        proxyState = new ProxyState<MailSearchSchema>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Writes object into its table and returns the row index. An unfrozen proxy already in this
     * realm, with the same c.c string, returns its own row index without writing. Otherwise the
     * row is found by projectId, created with that key when absent, and recorded in cache before
     * both lists are written. Each list item is resolved through cache or through its proxy's
     * insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, MailSearchSchema object, HashMap<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).u().e != null
                && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }

        Table table = realm.W(MailSearchSchema.class);
        // The native table pointer is used for the two find calls below.
        long tableNativePtr = table.a_5;
        MailSearchSchemaColumnInfo columnInfo = (MailSearchSchemaColumnInfo) realm.n.e(MailSearchSchema.class);
        long pkColumnIndex = columnInfo.projectIdIndex;
        long rowIndex;
        String primaryKeyValue = object.realmGet$projectId();
        if (primaryKeyValue == null) {
            // -1 from either find means no row holds this key, and a row is then created with it.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the lists, so an item linking back to this object reuses this row index
        // instead of inserting again.
        cache.put(object, rowIndex);

        OsList singleValueFieldsOsList = new OsList(table.t(rowIndex), columnInfo.singleValueFieldsIndex);
        RealmList<MailSingleValueField> singleValueFieldsList = object.realmGet$singleValueFields();
        // When the source list and the stored list have the same length, entries are replaced
        // position by position. Otherwise, including a null source list, L() is called on the
        // stored list and items are appended with k. Example: 3 stored items and 3 new ones take
        // the first path; 3 stored and 2 new take the second.
        if (singleValueFieldsList != null && singleValueFieldsList.size() == singleValueFieldsOsList.Z()) {
            int objectCount = singleValueFieldsList.size();
            for (int i = 0; i < objectCount; ) {
                MailSingleValueField singleValueFieldsItem = singleValueFieldsList.get(i);
                Long cacheItemIndexsingleValueFields = (Long) cache.get(singleValueFieldsItem);
                if (cacheItemIndexsingleValueFields == null) {
                    cacheItemIndexsingleValueFields = MailSingleValueFieldProxy.insertOrUpdate(realm, singleValueFieldsItem, cache);
                }
                // The loop has no increment of its own: i moves only by the value setRowAndSum
                // returns, so that value must advance past i for the loop to end.
                i = TextAndSchemaHelper.setRowAndSum(cacheItemIndexsingleValueFields, singleValueFieldsOsList, i, i, 1);
            }
        } else {
            // Also reached when the source list is null; then nothing is appended after L().
            singleValueFieldsOsList.L();
            if (singleValueFieldsList != null) {
                for (MailSingleValueField singleValueFieldsItem : singleValueFieldsList) {
                    Long cacheItemIndexsingleValueFields = (Long) cache.get(singleValueFieldsItem);
                    if (cacheItemIndexsingleValueFields == null) {
                        cacheItemIndexsingleValueFields = MailSingleValueFieldProxy.insertOrUpdate(realm, singleValueFieldsItem, cache);
                    }
                    singleValueFieldsOsList.k(cacheItemIndexsingleValueFields);
                }
            }
        }

        // The multiValueFields column follows the same two paths as singleValueFields above.
        OsList multiValueFieldsOsList = new OsList(table.t(rowIndex), columnInfo.multiValueFieldsIndex);
        RealmList<MailMultiValueField> multiValueFieldsList = object.realmGet$multiValueFields();
        if (multiValueFieldsList != null && multiValueFieldsList.size() == multiValueFieldsOsList.Z()) {
            int objectCount = multiValueFieldsList.size();
            for (int i = 0; i < objectCount; ) {
                MailMultiValueField multiValueFieldsItem = multiValueFieldsList.get(i);
                Long cacheItemIndexmultiValueFields = (Long) cache.get(multiValueFieldsItem);
                if (cacheItemIndexmultiValueFields == null) {
                    cacheItemIndexmultiValueFields = MailMultiValueFieldRealmProxy.insertOrUpdate(realm, multiValueFieldsItem, cache);
                }
                i = TextAndSchemaHelper.setRowAndSum(cacheItemIndexmultiValueFields, multiValueFieldsOsList, i, i, 1);
            }
        } else {
            multiValueFieldsOsList.L();
            if (multiValueFieldsList != null) {
                for (MailMultiValueField multiValueFieldsItem : multiValueFieldsList) {
                    Long cacheItemIndexmultiValueFields = (Long) cache.get(multiValueFieldsItem);
                    if (cacheItemIndexmultiValueFields == null) {
                        cacheItemIndexmultiValueFields = MailMultiValueFieldRealmProxy.insertOrUpdate(realm, multiValueFieldsItem, cache);
                    }
                    multiValueFieldsOsList.k(cacheItemIndexmultiValueFields);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Runs the same per-object steps as insertOrUpdate over an iterator, with the table, native
     * pointer and column info looked up once before the loop. Nothing is returned; each object's
     * row index is left in cache.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel,Long> cache) {
        Table table = realm.W(MailSearchSchema.class);
        long tableNativePtr = table.a_5;
        MailSearchSchemaColumnInfo columnInfo = (MailSearchSchemaColumnInfo) realm.n.e(MailSearchSchema.class);
        long pkColumnIndex = columnInfo.projectIdIndex;
        MailSearchSchema object = null;
        while (objects.hasNext()) {
            object = (MailSearchSchema) objects.next();
            // Objects already in cache, such as repeats in the iterator or items already written
            // as list entries of an earlier object, are skipped, so each is written once per call.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).u().e != null
                    && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                // A same-realm unfrozen proxy is only recorded with its own row index; its lists
                // are not rewritten.
                cache.put(object, ((RealmObjectProxy) object).u().c.P());
                continue;
            }
            long rowIndex;
            String primaryKeyValue = object.realmGet$projectId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Recorded before the lists, as in insertOrUpdate, so back-references resolve to this
            // row.
            cache.put(object, rowIndex);
            OsList singleValueFieldsOsList = new OsList(table.t(rowIndex), columnInfo.singleValueFieldsIndex);
            RealmList<MailSingleValueField> singleValueFieldsList = object.realmGet$singleValueFields();
            // List writing matches insertOrUpdate: same length replaces entries by position,
            // anything else goes through L() and then appends.
            if (singleValueFieldsList != null && singleValueFieldsList.size() == singleValueFieldsOsList.Z()) {
                int objectCount = singleValueFieldsList.size();
                for (int i = 0; i < objectCount; ) {
                    MailSingleValueField singleValueFieldsItem = singleValueFieldsList.get(i);
                    Long cacheItemIndexsingleValueFields = (Long) cache.get(singleValueFieldsItem);
                    if (cacheItemIndexsingleValueFields == null) {
                        cacheItemIndexsingleValueFields = MailSingleValueFieldProxy.insertOrUpdate(realm, singleValueFieldsItem, cache);
                    }
                    i = TextAndSchemaHelper.setRowAndSum(cacheItemIndexsingleValueFields, singleValueFieldsOsList, i, i, 1);
                }
            } else {
                singleValueFieldsOsList.L();
                if (singleValueFieldsList != null) {
                    for (MailSingleValueField singleValueFieldsItem : singleValueFieldsList) {
                        Long cacheItemIndexsingleValueFields = (Long) cache.get(singleValueFieldsItem);
                        if (cacheItemIndexsingleValueFields == null) {
                            cacheItemIndexsingleValueFields = MailSingleValueFieldProxy.insertOrUpdate(realm, singleValueFieldsItem, cache);
                        }
                        singleValueFieldsOsList.k(cacheItemIndexsingleValueFields);
                    }
                }
            }

            OsList multiValueFieldsOsList = new OsList(table.t(rowIndex), columnInfo.multiValueFieldsIndex);
            RealmList<MailMultiValueField> multiValueFieldsList = object.realmGet$multiValueFields();
            if (multiValueFieldsList != null && multiValueFieldsList.size() == multiValueFieldsOsList.Z()) {
                int objectCount = multiValueFieldsList.size();
                for (int i = 0; i < objectCount; ) {
                    MailMultiValueField multiValueFieldsItem = multiValueFieldsList.get(i);
                    Long cacheItemIndexmultiValueFields = (Long) cache.get(multiValueFieldsItem);
                    if (cacheItemIndexmultiValueFields == null) {
                        cacheItemIndexmultiValueFields = MailMultiValueFieldRealmProxy.insertOrUpdate(realm, multiValueFieldsItem, cache);
                    }
                    i = TextAndSchemaHelper.setRowAndSum(cacheItemIndexmultiValueFields, multiValueFieldsOsList, i, i, 1);
                }
            } else {
                multiValueFieldsOsList.L();
                if (multiValueFieldsList != null) {
                    for (MailMultiValueField multiValueFieldsItem : multiValueFieldsList) {
                        Long cacheItemIndexmultiValueFields = (Long) cache.get(multiValueFieldsItem);
                        if (cacheItemIndexmultiValueFields == null) {
                            cacheItemIndexmultiValueFields = MailMultiValueFieldRealmProxy.insertOrUpdate(realm, multiValueFieldsItem, cache);
                        }
                        multiValueFieldsOsList.k(cacheItemIndexmultiValueFields);
                    }
                }
            }
        }
    }

    /**
     * Two proxies are equal only if they have this exact class and agree on realm path (c.c), on
     * p(), on version ID, on table name and on row index. Proxies for the same row read at
     * different versions are therefore unequal.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || this.getClass() != o.getClass()) return false;
        MailSearchSchemaRealmProxy aMailSearchSchema = (MailSearchSchemaRealmProxy) o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aMailSearchSchema.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // Null-safe: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.c.c().r();
        String otherTableName = aMailSearchSchema.proxyState.c.c().r();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.P() != aMailSearchSchema.proxyState.c.P()) return false;

        return true;
    }

    /**
     * Mixes realm path, table name and row index with the 17/31 scheme. The version that equals
     * checks is left out, which still keeps equal objects on equal hashes. The long is folded as
     * rowIndex ^ (rowIndex >>> 32): row 5 gives 5, while row 4294967297 (2^32 + 1) gives 2^32,
     * which casts to int 0. With both names null and row 5 the result is 31 * 527 + 5 = 16342.
     */
    @Override
    @SuppressWarnings("cast")
    public int hashCode() {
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
     * Creates the RealmList over the row's multiValueFields column on the first call and returns
     * that same instance afterwards; proxyState.e.d() runs first on every call, cached ones
     * included.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<MailMultiValueField> realmGet$multiValueFields() {
        proxyState.e.d();
        if (multiValueFieldsCache != null) {
            return multiValueFieldsCache;
        }
        OsList osList = proxyState.c.B(columnInfo.multiValueFieldsIndex);
        multiValueFieldsCache = new RealmList<MailMultiValueField>(proxyState.e, osList, MailMultiValueField.class);
        return multiValueFieldsCache;
    }

    /**
     * Reads projectId from the row on each call, with no cache.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$projectId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.projectIdIndex);
    }

    /**
     * Same lazy cache as realmGet$multiValueFields, for singleValueFields.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<MailSingleValueField> realmGet$singleValueFields() {
        proxyState.e.d();
        if (singleValueFieldsCache != null) {
            return singleValueFieldsCache;
        }
        OsList osList = proxyState.c.B(columnInfo.singleValueFieldsIndex);
        singleValueFieldsCache = new RealmList<MailSingleValueField>(proxyState.e, osList, MailSingleValueField.class);
        return singleValueFieldsCache;
    }

    /**
     * Replaces the row's multiValueFields list with value. When proxyState.b is true, the call
     * returns early if proxyState.f is false or g already names this field. Otherwise, for a value
     * whose c() is false, each unmanaged item is swapped for realm.z(item) in a new list. The
     * write then takes the same two paths as insertOrUpdate: equal length sets entries by
     * position, anything else goes through L() and then appends.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$multiValueFields(RealmList<MailMultiValueField> value) {
        if (proxyState.b) {
            if (!proxyState.f || proxyState.g.contains("multiValueFields")) {
                return;
            }
            if (value != null && !value.c()) {
                Realm realm = (Realm) this.proxyState.e;
                RealmList<MailMultiValueField> original = value;
                value = new RealmList<MailMultiValueField>();

                for (MailMultiValueField item : original) {
                    // Null items and items RealmObject.isManaged reports as managed are kept as
                    // they are; only the rest are passed to z.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        MailMultiValueField copyItem = realm.z(item);
                        value.add(copyItem);
                    }
                }
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.B(columnInfo.multiValueFieldsIndex);
        // Each element reaching the loops below is cast to RealmObjectProxy, so by now every item
        // must be a proxy; a null value goes to the L() branch and returns there.
        if (value != null && value.size() == osList.Z()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; ) {
                MailMultiValueField linkedObject = value.get(i);
                proxyState.a(linkedObject);
                RealmObjectProxy linkedProxy = (RealmObjectProxy) linkedObject;
                // i advances only by the helper's return value, as in insertOrUpdate.
                i = ConcatAndRowHelper.setRowAndSum(linkedProxy.u().c, osList, i, i, 1);
            }
        } else {
            osList.L();
            // A null value leaves the list after L() with nothing appended.
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; ) {
                MailMultiValueField linkedObject = value.get(i);
                proxyState.a(linkedObject);
                RealmObjectProxy linkedProxy = (RealmObjectProxy) linkedObject;
                i = RealmListHelper.addRowAndAdvance(linkedProxy.u().c, osList, i, 1);
            }
        }
    }

    /**
     * projectId is fixed once the row exists: with proxyState.b true the call is ignored,
     * otherwise it throws, so no path here writes the key column.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$projectId(String value) {
        if (proxyState.b) {
            return;
        }
        throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'projectId' cannot be changed after object was created.");
    }

    /**
     * Same steps as realmSet$multiValueFields, applied to singleValueFields and its own name in g.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$singleValueFields(RealmList<MailSingleValueField> value) {
        if (proxyState.b) {
            if (!proxyState.f || proxyState.g.contains("singleValueFields")) {
                return;
            }
            if (value != null && !value.c()) {
                Realm realm = (Realm) this.proxyState.e;
                RealmList<MailSingleValueField> original = value;
                value = new RealmList<MailSingleValueField>();

                for (MailSingleValueField item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        MailSingleValueField copyItem = realm.z(item);
                        value.add(copyItem);
                    }
                }
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.B(columnInfo.singleValueFieldsIndex);
        if (value != null && value.size() == osList.Z()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; ) {
                MailSingleValueField linkedObject = value.get(i);
                proxyState.a(linkedObject);
                RealmObjectProxy linkedProxy = (RealmObjectProxy) linkedObject;
                i = ConcatAndRowHelper.setRowAndSum(linkedProxy.u().c, osList, i, i, 1);
            }
        } else {
            osList.L();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; ) {
                MailSingleValueField linkedObject = value.get(i);
                proxyState.a(linkedObject);
                RealmObjectProxy linkedProxy = (RealmObjectProxy) linkedObject;
                i = RealmListHelper.addRowAndAdvance(linkedProxy.u().c, osList, i, 1);
            }
        }
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false; otherwise it returns a summary
     * holding the two list sizes, not their contents, and projectId, with a null key shown as the
     * text null. It reads both lists through their getters, which fills the list caches.
     */
    @Override
    @SuppressWarnings("cast")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MailSearchSchema = proxy[{singleValueFields:RealmList<MailSingleValueField>[")
                .append(realmGet$singleValueFields().size())
                .append("]},{multiValueFields:RealmList<MailMultiValueField>[")
                .append(realmGet$multiValueFields().size()).append("]},{projectId:");
        return DocumentHelper.appendAndBuild(stringBuilder,
                realmGet$projectId() != null ? realmGet$projectId() : "null", "}]");
    }

    /**
     * Returns the proxy state; copyOrUpdate, insertOrUpdate and equals reach another proxy's realm
     * and row through this method.
     */
    @Override
    public ProxyState<?> u() {
        return proxyState;
    }

    /**
     * Holds the column index of each of the three properties, resolved by name from the
     * "MailSearchSchema" entry of the schema; the names must match those registered in the static
     * block.
     */
    public static final class MailSearchSchemaColumnInfo extends ColumnInfo {
        public long singleValueFieldsIndex;
        public long multiValueFieldsIndex;
        public long projectIdIndex;

        public MailSearchSchemaColumnInfo(OsSchemaInfo schemaInfo) {
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MailSearchSchema");
            this.singleValueFieldsIndex = a("singleValueFields", "singleValueFields", objectSchemaInfo);
            this.multiValueFieldsIndex = a("multiValueFields", "multiValueFields", objectSchemaInfo);
            this.projectIdIndex = a("projectId", "projectId", objectSchemaInfo);
        }

        /**
         * Copies all three indexes from src to dst; both arguments must be
         * MailSearchSchemaColumnInfo or the casts throw ClassCastException. A new column needs a
         * line both in the constructor and here.
         */
        @Override
        public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MailSearchSchemaColumnInfo src = (MailSearchSchemaColumnInfo) rawSrc;
            final MailSearchSchemaColumnInfo dst = (MailSearchSchemaColumnInfo) rawDst;
            dst.singleValueFieldsIndex = src.singleValueFieldsIndex;
            dst.multiValueFieldsIndex = src.multiValueFieldsIndex;
            dst.projectIdIndex = src.projectIdIndex;
        }
    }
}
