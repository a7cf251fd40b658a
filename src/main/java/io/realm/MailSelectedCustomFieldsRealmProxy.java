/*
 * Backs a MailSelectedCustomFields model with a Realm row. Its getters and setters read and write
 * five columns (four strings and one list of FilterSelectedMailSelectedValue links) through
 * proxyState and the column keys in columnInfo, both of which L() fills from the thread-local
 * context. Static helpers move data across the managed boundary: insert writes plain objects
 * straight into table rows, copyOrUpdate builds a row with OsObjectBuilder and wraps it in a new
 * proxy, and createDetachedCopy reads a managed object back into a plain instance. Each helper
 * shares a HashMap cache with the matching FilterSelectedMailSelectedValueRealmProxy helper, so an
 * object reached twice maps to one row or one copy.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.FilterSelectedMailSelectedValue;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedCustomFields;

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

public final class MailSelectedCustomFieldsRealmProxy extends MailSelectedCustomFields
        implements RealmObjectProxy {

    public MailSelectedCustomFieldsRealmProxy() { proxyState.c(); }

    /**
     * Holds the column keys for this model, taken from the thread-local context in L(); every
     * accessor indexes the row with one of these keys.
     */
    public MailSelectedCustomFieldsColumnInfo columnInfo;
    /**
     * Set once by L() and never replaced afterwards, because L() returns early when this is
     * already non-null.
     */
    public ProxyState<MailSelectedCustomFields> proxyState;
    /**
     * Lazily built view over the selectedList column, created on the first call to
     * realmGet$selectedList and then handed back unchanged on later calls.
     */
    public RealmList<FilterSelectedMailSelectedValue> selectedListCache;

    /**
     * Reads BaseRealm.m for the calling thread and copies its column info and four state values
     * into a fresh ProxyState. The context must already be filled (copyOrUpdate does this through
     * context.b) before this runs, or the casts and copies pick up whatever the thread last
     * stored.
     */
    @Override
    public final void L() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext threadState =
                (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        columnInfo = (MailSelectedCustomFieldsColumnInfo) threadState.c;
        proxyState = new ProxyState<>(this);
        proxyState.e = threadState.a;
        proxyState.c = threadState.b;
        proxyState.f = threadState.d;
        proxyState.g = threadState.e;
    }

    /**
     * Like the other string getters, it first calls d() on the realm in proxyState.e and then
     * reads the column through K with this field's key, so a null cell comes back as whatever K
     * returns for it.
     */
    @Override
    @SuppressWarnings("all")
    public String realmGet$primaryKey()
{
    proxyState.e.d();
    return proxyState.c.K(columnInfo.primaryKeyColKey);
}

    /**
     * Takes one of two paths. When proxyState.b is set, the write goes through the row's table
     * using the row key from P(), and it is skipped entirely unless proxyState.f is also set.
     * Otherwise d() is called on the realm first and the row is written directly. Null gets its
     * own call on each path, because the column was declared nullable in the schema.
     */
    @Override
    public void realmSet$primaryKey(String value)
{
    ProxyState<MailSelectedCustomFields> proxyState = this.proxyState;
    if (proxyState.b) {
        if (!proxyState.f) {
            return;
        }
        final Row row = proxyState.c;
        if (value == null) {
            row.c().I(columnInfo.primaryKeyColKey, row.P());
            return;
        }
        row.c().J(columnInfo.primaryKeyColKey, row.P(), value);
        return;
    }
    proxyState.e.d();
    if (value == null) {
        this.proxyState.c.k(columnInfo.primaryKeyColKey);
        return;
    }
    this.proxyState.c.a(columnInfo.primaryKeyColKey, value);
}

    /**
     * Same read sequence as realmGet$primaryKey, keyed by mailMetaDataTypeIdentifierColKey.
     */
    @Override
    @SuppressWarnings("all")
    public String realmGet$mailMetaDataTypeIdentifier()
{
    proxyState.e.d();
    return proxyState.c.K(columnInfo.mailMetaDataTypeIdentifierColKey);
}

    @Override
    public void realmSet$mailMetaDataTypeIdentifier(String value)
{
    ProxyState<MailSelectedCustomFields> proxyState = this.proxyState;
    if (proxyState.b) {
        if (!proxyState.f) {
            return;
        }
        final Row row = proxyState.c;
        if (value == null) {
            row.c().I(columnInfo.mailMetaDataTypeIdentifierColKey, row.P());
            return;
        }
        row.c().J(columnInfo.mailMetaDataTypeIdentifierColKey, row.P(), value);
        return;
    }
    proxyState.e.d();
    if (value == null) {
        this.proxyState.c.k(columnInfo.mailMetaDataTypeIdentifierColKey);
        return;
    }
    this.proxyState.c.a(columnInfo.mailMetaDataTypeIdentifierColKey, value);
}

    /**
     * The d() call comes before the cache check, so even a cached list is only returned after that
     * call has run on the current realm.
     */
    @Override
    @SuppressWarnings("all")
    public RealmList<FilterSelectedMailSelectedValue> realmGet$selectedList() {
        proxyState.e.d();
        if (selectedListCache != null) {
            return selectedListCache;
        }
        // B returns the native list for this row's selectedList column; wrapping it in a RealmList
        // ties it to the same realm as this proxy.
        OsList osList = proxyState.c.B(columnInfo.selectedListColKey);
        selectedListCache = new RealmList<>(proxyState.e, osList, FilterSelectedMailSelectedValue.class);
        return selectedListCache;
    }

    /**
     * Replaces the linked items of selectedList with those in value; a null value leaves the
     * column with only the L() call applied.
     */
    @Override
    public void realmSet$selectedList(RealmList<FilterSelectedMailSelectedValue> value) {
        ProxyState<MailSelectedCustomFields> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // On the proxyState.b path, a field name listed in proxyState.g makes this setter
            // return without touching the column.
            if (proxyState.g.contains("selectedList")) {
                return;
            }
            // Unmanaged items are copied into the Realm before they are linked
            if (value != null && !value.c()) {
                Realm realm = (Realm) this.proxyState.e;
                RealmList<FilterSelectedMailSelectedValue> original = value;
                value = new RealmList<FilterSelectedMailSelectedValue>();
                for (FilterSelectedMailSelectedValue item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = realm.z(item);
                    }
                    value.add(item);
                }
            }
        }
        // From here every item must be a RealmObjectProxy, because its row key is read through
        // u().c.P(); the earlier copy step is what turns unmanaged items into such proxies.
        this.proxyState.e.d();
        OsList osList = this.proxyState.c.B(columnInfo.selectedListColKey);
        // When the incoming list has the same size as the stored one, each slot i is written in
        // place with P. For example, two stored links and two new items give P(0, key0) and P(1,
        // key1), with no L() or k calls.
        if (value != null && value.size() == osList.Z()) {
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                final FilterSelectedMailSelectedValue linkedObject = value.get(i);
                // proxyState.a is given every linked object before its key is used, on both
                // branches.
                this.proxyState.a(linkedObject);
                osList.P(i, ((RealmObjectProxy) linkedObject).u().c.P());
            }
        } else {
            // Sizes differ or value is null: L() is called first, then each key is passed to k in
            // list order, so a three-item value ends with three k calls after the single L().
            osList.L();
            if (value == null) {
                return;
            }
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                final FilterSelectedMailSelectedValue linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).u().c.P());
            }
        }
    }

    /**
     * Same read sequence as realmGet$primaryKey, keyed by mailBoxColKey.
     */
    @Override
    @SuppressWarnings("all")
    public String realmGet$mailBox()
{
    proxyState.e.d();
    return proxyState.c.K(columnInfo.mailBoxColKey);
}

    /**
     * Follows the same two-path pattern as realmSet$primaryKey, applied to mailBoxColKey.
     */
    @Override
    public void realmSet$mailBox(String value)
{
    ProxyState<MailSelectedCustomFields> proxyState = this.proxyState;
    if (proxyState.b) {
        if (!proxyState.f) {
            return;
        }
        final Row row = proxyState.c;
        if (value == null) {
            row.c().I(columnInfo.mailBoxColKey, row.P());
            return;
        }
        row.c().J(columnInfo.mailBoxColKey, row.P(), value);
        return;
    }
    proxyState.e.d();
    if (value == null) {
        this.proxyState.c.k(columnInfo.mailBoxColKey);
        return;
    }
    this.proxyState.c.a(columnInfo.mailBoxColKey, value);
}

    /**
     * Same read sequence as realmGet$primaryKey, keyed by dataTypeColKey.
     */
    @Override
    @SuppressWarnings("all")
    public String realmGet$dataType()
{
    proxyState.e.d();
    return proxyState.c.K(columnInfo.dataTypeColKey);
}

    /**
     * Follows the same two-path pattern as realmSet$primaryKey, applied to dataTypeColKey.
     */
    @Override
    public void realmSet$dataType(String value)
{
    ProxyState<MailSelectedCustomFields> proxyState = this.proxyState;
    if (proxyState.b) {
        if (!proxyState.f) {
            return;
        }
        final Row row = proxyState.c;
        if (value == null) {
            row.c().I(columnInfo.dataTypeColKey, row.P());
            return;
        }
        row.c().J(columnInfo.dataTypeColKey, row.P(), value);
        return;
    }
    proxyState.e.d();
    if (value == null) {
        this.proxyState.c.k(columnInfo.dataTypeColKey);
        return;
    }
    this.proxyState.c.a(columnInfo.dataTypeColKey, value);
}

    /**
     * Gives the static helpers and the other proxies access to this object's state; insert and
     * copyOrUpdate reach the row key and realm through it.
     */
    @Override
    public ProxyState<?> u() {
        return proxyState;
    }

    /**
     * The count 5 passed to the builder matches the five columns declared below, and
     * MailSelectedCustomFieldsColumnInfo also passes 5. Adding or removing a field means changing
     * both counts, the column names here and there, and every helper in this class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(5, "MailSelectedCustomFields");
        builder.b("primaryKey", RealmFieldType.STRING, false, false, false);
        builder.b("mailMetaDataTypeIdentifier", RealmFieldType.STRING, false, false, false);
        // The list column names its target model by the string "FilterSelectedMailSelectedValue",
        // which must match that model's schema name.
        builder.a("selectedList", RealmFieldType.LIST, "FilterSelectedMailSelectedValue");
        builder.b("mailBox", RealmFieldType.STRING, false, false, false);
        builder.b("dataType", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static MailSelectedCustomFieldsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MailSelectedCustomFieldsColumnInfo(schemaInfo);
    }

    /**
     * Walks a managed object into a plain MailSelectedCustomFields, with cache mapping each source
     * object to its copy and the depth at which it was made. A copy made at depth 3 and reached
     * again at depth 5 is returned as is. Reached again at depth 1, the same instance is refilled
     * and its recorded depth drops to 1, so the shallower walk copies further into the list. A
     * null realmObject returns null.
     */
    @SuppressWarnings("cast")
    public static MailSelectedCustomFields createDetachedCopy(MailSelectedCustomFields realmObject, int currentDepth, HashMap cache) {
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
            MailSelectedCustomFields unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new MailSelectedCustomFields();
                // The new copy is cached before its fields are read, so a cycle that leads back to
                // realmObject during the list walk finds this entry instead of recursing forever.
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                int cachedDepth = cachedObject.a;
                RealmModel cachedModel = cachedObject.b;
                if (currentDepth >= cachedDepth) {
                    return (MailSelectedCustomFields) cachedModel;
                }
                unmanagedObject = (MailSelectedCustomFields) cachedModel;
                cachedObject.a = currentDepth;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
            unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
            unmanagedObject.realmSet$mailMetaDataTypeIdentifier(realmObject.realmGet$mailMetaDataTypeIdentifier());
            // At depth Integer.MAX_VALUE the list is set to null rather than copied, because
            // nextDepth would overflow to a negative number.
            if (currentDepth == Integer.MAX_VALUE) {
                unmanagedObject.realmSet$selectedList(null);
            } else {
                RealmList<FilterSelectedMailSelectedValue> managedselectedListList = realmObject.realmGet$selectedList();
                RealmList<FilterSelectedMailSelectedValue> unmanagedselectedListList = new RealmList<FilterSelectedMailSelectedValue>();
                // The empty plain list is attached before it is filled, so later adds appear in
                // the copy without a second set call.
                unmanagedObject.realmSet$selectedList(unmanagedselectedListList);
                int nextDepth = currentDepth + 1;
                int managedselectedListSize = managedselectedListList.size();
                for (int i = 0; i < managedselectedListSize; i++) {
                    FilterSelectedMailSelectedValue item = (FilterSelectedMailSelectedValue) managedselectedListList.get(i);
                    // Each child is copied one level deeper through the child proxy's own helper,
                    // and both walks share the same cache.
                    unmanagedselectedListList.add(FilterSelectedMailSelectedValueRealmProxy.createDetachedCopy(item, nextDepth, cache));
                }
            }
            unmanagedObject.realmSet$mailBox(realmObject.realmGet$mailBox());
            unmanagedObject.realmSet$dataType(realmObject.realmGet$dataType());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Writes a plain object into a new row and returns its row key. It returns the existing key
     * when object is a live proxy whose realm string at .c.c equals this realm's, the same string
     * that equals() compares as the path.
     */
    public static long insert(Realm realm, MailSelectedCustomFields object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(MailSelectedCustomFields.class);
        long tableNativePtr = table.a_5;
        MailSelectedCustomFieldsColumnInfo columnInfo = (MailSelectedCustomFieldsColumnInfo) realm.n.e(MailSelectedCustomFields.class);
        long key = OsObject.createRow(table);
        // The new key is cached before the list is walked, so a nested insert that meets this
        // object again gets the key instead of creating a second row.
        cache.put(object, Long.valueOf(key));
        String primaryKey = object.realmGet$primaryKey();
        if (primaryKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.primaryKeyColKey, key, primaryKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.primaryKeyColKey, key, false);
        }
        String mailMetaDataTypeIdentifier = object.realmGet$mailMetaDataTypeIdentifier();
        if (mailMetaDataTypeIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailMetaDataTypeIdentifierColKey, key, mailMetaDataTypeIdentifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mailMetaDataTypeIdentifierColKey, key, false);
        }
        // Builds the native list for the new row from table.t(key) and the list column key, then
        // fills it using the same equal-size and differing-size branches as realmSet$selectedList.
        OsList selectedListOsList = new OsList(table.t(key), columnInfo.selectedListColKey);
        RealmList<FilterSelectedMailSelectedValue> selectedListList = object.realmGet$selectedList();
        if (selectedListList != null && selectedListList.size() == selectedListOsList.Z()) {
            int objects = selectedListList.size();
            for (int i = 0; i < objects; i++) {
                FilterSelectedMailSelectedValue selectedListItem = selectedListList.get(i);
                // Children already in cache reuse their stored row key; any others are inserted
                // first and the key they return is linked.
                Long cacheselectedList = (Long) cache.get(selectedListItem);
                if (cacheselectedList == null) {
                    cacheselectedList = FilterSelectedMailSelectedValueRealmProxy.insert(realm, selectedListItem, cache);
                }
                selectedListOsList.P(i, cacheselectedList);
            }
        } else {
            selectedListOsList.L();
            if (selectedListList != null) {
                for (FilterSelectedMailSelectedValue selectedListItem : selectedListList) {
                    Long cacheselectedList = (Long) cache.get(selectedListItem);
                    if (cacheselectedList == null) {
                        cacheselectedList = FilterSelectedMailSelectedValueRealmProxy.insert(realm, selectedListItem, cache);
                    }
                    selectedListOsList.k(cacheselectedList);
                }
            }
        }
        // A null string is stored through nativeSetNull, matching the nullable columns declared in
        // createExpectedObjectSchemaInfo.
        String mailBox = object.realmGet$mailBox();
        if (mailBox != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailBoxColKey, key, mailBox, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mailBoxColKey, key, false);
        }
        String dataType = object.realmGet$dataType();
        if (dataType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataTypeColKey, key, dataType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataTypeColKey, key, false);
        }
        return key;
    }

    /**
     * Bulk form of insert that walks every element the iterator yields, fetching the table and
     * column info once for all of them. An element already in cache is skipped, so an object that
     * appears twice gets only one row. A live proxy from the same realm is cached with its own key
     * and not rewritten.
     */
    public static void insert(Realm realm, Iterator object, HashMap cache) {
        Table table = realm.W(MailSelectedCustomFields.class);
        long tableNativePtr = table.a_5;
        MailSelectedCustomFieldsColumnInfo columnInfo = (MailSelectedCustomFieldsColumnInfo) realm.n.e(MailSelectedCustomFields.class);
        while (object.hasNext()) {
            MailSelectedCustomFields object2 = (MailSelectedCustomFields) object.next();
            if (cache.containsKey(object2)) {
                continue;
            }
            if (object2 instanceof RealmObjectProxy && !RealmObject.isFrozen(object2)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object2;
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object2, Long.valueOf(proxy.u().c.P()));
                    continue;
                }
            }
            long key = OsObject.createRow(table);
            cache.put(object2, Long.valueOf(key));
            String primaryKey = object2.realmGet$primaryKey();
            if (primaryKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.primaryKeyColKey, key, primaryKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.primaryKeyColKey, key, false);
            }
            String mailMetaDataTypeIdentifier = object2.realmGet$mailMetaDataTypeIdentifier();
            if (mailMetaDataTypeIdentifier != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mailMetaDataTypeIdentifierColKey, key, mailMetaDataTypeIdentifier, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mailMetaDataTypeIdentifierColKey, key, false);
            }
            // Every element gets its own native list built from its new row key, even when its
            // selectedList is empty or null.
            OsList selectedListOsList = new OsList(table.t(key), columnInfo.selectedListColKey);
            RealmList<FilterSelectedMailSelectedValue> selectedListList = object2.realmGet$selectedList();
            if (selectedListList != null && selectedListList.size() == selectedListOsList.Z()) {
                int objects = selectedListList.size();
                for (int i = 0; i < objects; i++) {
                    FilterSelectedMailSelectedValue selectedListItem = selectedListList.get(i);
                    Long cacheselectedList = (Long) cache.get(selectedListItem);
                    if (cacheselectedList == null) {
                        cacheselectedList = FilterSelectedMailSelectedValueRealmProxy.insert(realm, selectedListItem, cache);
                    }
                    selectedListOsList.P(i, cacheselectedList);
                }
            } else {
                selectedListOsList.L();
                if (selectedListList != null) {
                    for (FilterSelectedMailSelectedValue selectedListItem : selectedListList) {
                        Long cacheselectedList = (Long) cache.get(selectedListItem);
                        if (cacheselectedList == null) {
                            cacheselectedList = FilterSelectedMailSelectedValueRealmProxy.insert(realm, selectedListItem, cache);
                        }
                        selectedListOsList.k(cacheselectedList);
                    }
                }
            }
            String mailBox = object2.realmGet$mailBox();
            if (mailBox != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mailBoxColKey, key, mailBox, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mailBoxColKey, key, false);
            }
            String dataType = object2.realmGet$dataType();
            if (dataType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dataTypeColKey, key, dataType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dataTypeColKey, key, false);
            }
        }
    }

    /**
     * Returns object unchanged when it is a live proxy from this same realm. A proxy whose realm
     * differs in b raises IllegalArgumentException. Anything else becomes a new row built from the
     * four string fields, wrapped in a fresh proxy. The update flag is only forwarded to the child
     * copies.
     */
    @SuppressWarnings("cast")
    public static MailSelectedCustomFields copyOrUpdate(Realm realm, MailSelectedCustomFieldsColumnInfo column, MailSelectedCustomFields object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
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
        ThreadLocal objectContext = BaseRealm.m;
        BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) objectContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (MailSelectedCustomFields) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        MailSelectedCustomFields result;
        if (cachedCopy != null) {
            result = (MailSelectedCustomFields) cachedCopy;
        } else {
            Table table = realm.W(MailSelectedCustomFields.class);
            // Only the four string columns go through the builder; the list is filled after the
            // proxy exists, because the list links need a managed row to attach to.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(column.primaryKeyColKey, object.realmGet$primaryKey());
            builder.t(column.mailMetaDataTypeIdentifierColKey, object.realmGet$mailMetaDataTypeIdentifier());
            builder.t(column.mailBoxColKey, object.realmGet$mailBox());
            builder.t(column.dataTypeColKey, object.realmGet$dataType());
            UncheckedRow row = builder.x();
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            RealmSchema schema = realm.n;
            // The thread-local context is filled with the new row and column info right before the
            // proxy is constructed, and a() is called on it right after. L() reads its state from
            // this same thread-local.
            context.b(realm, row, schema.e(MailSelectedCustomFields.class), false, Collections.emptyList());
            MailSelectedCustomFieldsRealmProxy realmObjectCopy = new MailSelectedCustomFieldsRealmProxy();
            context.a();
            // The proxy is cached before the children are copied, so a child that leads back to
            // object is given this proxy instead of a duplicate row.
            cache.put(object, realmObjectCopy);
            RealmList selectedListList = object.realmGet$selectedList();
            if (selectedListList != null) {
                RealmList<FilterSelectedMailSelectedValue> selectedListRealmList = realmObjectCopy.realmGet$selectedList();
                // clear() runs before the children are added, so the new list holds exactly the
                // items of the source list in their source order.
                selectedListRealmList.clear();
                for (int i = 0; i < selectedListList.size(); i++) {
                    FilterSelectedMailSelectedValue selectedListItem = (FilterSelectedMailSelectedValue) selectedListList.get(i);
                    FilterSelectedMailSelectedValue cacheselectedList = (FilterSelectedMailSelectedValue) cache.get(selectedListItem);
                    if (cacheselectedList == null) {
                        // A child that is not yet in cache is copied through its own proxy's
                        // copyOrUpdate, using the column info the schema holds for that class.
                        cacheselectedList = FilterSelectedMailSelectedValueRealmProxy.copyOrUpdate(realm, (FilterSelectedMailSelectedValueRealmProxy.MailSelectedValueColumnInfo) schema.e(FilterSelectedMailSelectedValue.class), selectedListItem, update, cache, flags);
                    }
                    selectedListRealmList.add(cacheselectedList);
                }
            }
            result = realmObjectCopy;
        }
        return result;
    }

    /**
     * Gives the string "Invalid object" for an object that is not valid, and otherwise one brace
     * group per field. The list appears only as its size, for example
     * "RealmList<FilterSelectedMailSelectedValue>[3]", and null strings appear as "null".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MailSelectedCustomFields = proxy[");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mailMetaDataTypeIdentifier:");
        stringBuilder.append(realmGet$mailMetaDataTypeIdentifier() != null ? realmGet$mailMetaDataTypeIdentifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedList:");
        stringBuilder.append("RealmList<FilterSelectedMailSelectedValue>[").append(realmGet$selectedList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mailBox:");
        stringBuilder.append(realmGet$mailBox() != null ? realmGet$mailBox() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataType:");
        stringBuilder.append(realmGet$dataType() != null ? realmGet$dataType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the same three values that equals() compares last: the realm string, the table name
     * and the row key. Two proxies for one row therefore hash alike, and the realm version that
     * equals() also checks plays no part in the hash.
     */
    @Override
    public int hashCode() {
        final String realmName = proxyState.e.c.c;
        final String tableName = proxyState.c.c().r();
        final long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high half into its low half; a key of 5
        // adds 5, while a key of 2^32 adds 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the class, the realm string, p(), the realm version
     * ID, the table name and the row key. Field values are never compared, so two rows with the
     * same strings are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MailSelectedCustomFieldsRealmProxy aMailSelectedCustomFields = (MailSelectedCustomFieldsRealmProxy)o;

        final BaseRealm realm = this.proxyState.e;
        final BaseRealm otherRealm = aMailSelectedCustomFields.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.c().r();
        String otherTableName = aMailSelectedCustomFields.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.P() != aMailSelectedCustomFields.proxyState.c.P()) return false;

        return true;
    }

    /**
     * Maps each field name to its column key in the native schema; proxies get an instance of this
     * through the thread-local context, and the helpers get one from realm.n.
     */
    public static final class MailSelectedCustomFieldsColumnInfo extends ColumnInfo {
        public long primaryKeyColKey;
        public long mailMetaDataTypeIdentifierColKey;
        public long selectedListColKey;
        public long mailBoxColKey;
        public long dataTypeColKey;

        public MailSelectedCustomFieldsColumnInfo(OsSchemaInfo schemaInfo) {
            // The first argument must equal the number of keys read below, five here.
            super(5, true);
            // The lookup uses the class's schema name, which must match the name given to the
            // builder in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MailSelectedCustomFields");
            primaryKeyColKey = this.a("primaryKey", "primaryKey", objectSchemaInfo);
            mailMetaDataTypeIdentifierColKey = this.a("mailMetaDataTypeIdentifier", "mailMetaDataTypeIdentifier", objectSchemaInfo);
            selectedListColKey = this.a("selectedList", "selectedList", objectSchemaInfo);
            mailBoxColKey = this.a("mailBox", "mailBox", objectSchemaInfo);
            dataTypeColKey = this.a("dataType", "dataType", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst; a key field added to this class but left out
         * here would keep its old value in dst.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final MailSelectedCustomFieldsColumnInfo srcInfo = (MailSelectedCustomFieldsColumnInfo) src;
            final MailSelectedCustomFieldsColumnInfo dstInfo = (MailSelectedCustomFieldsColumnInfo) dst;
            dstInfo.primaryKeyColKey = srcInfo.primaryKeyColKey;
            dstInfo.mailMetaDataTypeIdentifierColKey = srcInfo.mailMetaDataTypeIdentifierColKey;
            dstInfo.selectedListColKey = srcInfo.selectedListColKey;
            dstInfo.mailBoxColKey = srcInfo.mailBoxColKey;
            dstInfo.dataTypeColKey = srcInfo.dataTypeColKey;
        }
    }

    /**
     * Built once when the class loads, from the fixed field list in
     * createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
}
