/*
 * Maps the MailSelectedAttributes model onto a Realm table with four string columns and one
 * link-list column of FilterSelectedMailSelectedValue objects. The static block declares that
 * table's schema, and the nested column-info class finds each column's key by name. Each proxy
 * instance takes its realm, row and column info from the per-thread context once, in L(). After
 * that, its getters and setters read and write that row. The static methods move data between
 * unmanaged and managed objects, and match rows by primaryKey: copyOrUpdate and insertOrUpdate
 * write into a Realm, and createDetachedCopy reads back out. All three recurse into the list
 * through FilterSelectedMailSelectedValueRealmProxy and share one cache map between calls, so each
 * source object is handled once.
 */
package io.realm;

import app.error.DocumentHelper;

import builders.ObjectBuilderHelper;

import lists.OsListHelper;

import com.oracle.aconex.data.mail.models.FilterSelectedMailSelectedValue;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedAttributes;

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

@SuppressWarnings("all")
public final class MailSelectedAttributesRealmProxy extends MailSelectedAttributes
    implements RealmObjectProxy {

    /**
     * Holds the column keys of the five properties. Every accessor and static writer indexes the
     * row with these keys, never with column names.
     */
    public static final class MailSelectedAttributesColumnInfo extends ColumnInfo {
        public long primaryKeyIndex;
        public long mailMetaDataTypeAttributeIdentifierIndex;
        public long attributeTypeIndex;
        public long selectedAttributeListIndex;
        public long mailBoxIndex;

        public MailSelectedAttributesColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 matches the five columns looked up below and the count given to the schema
            // builder in the static block.
            super(5, true);
            // Reads the schema entry named "MailSelectedAttributes", the same name the static
            // block registers, so the two must stay in step.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MailSelectedAttributes");
            this.primaryKeyIndex = this.a("primaryKey", "primaryKey", objectSchemaInfo);
            this.mailMetaDataTypeAttributeIdentifierIndex = this.a("mailMetaDataTypeAttributeIdentifier", "mailMetaDataTypeAttributeIdentifier", objectSchemaInfo);
            this.attributeTypeIndex = this.a("attributeType", "attributeType", objectSchemaInfo);
            this.selectedAttributeListIndex = this.a("selectedAttributeList", "selectedAttributeList", objectSchemaInfo);
            this.mailBoxIndex = this.a("mailBox", "mailBox", objectSchemaInfo);
        }

        /**
         * Copies all five keys from src to dst. Both arguments are cast to this subclass, so
         * passing any other ColumnInfo throws ClassCastException.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MailSelectedAttributesColumnInfo src = (MailSelectedAttributesColumnInfo) rawSrc;
            final MailSelectedAttributesColumnInfo dst = (MailSelectedAttributesColumnInfo) rawDst;
            dst.primaryKeyIndex = src.primaryKeyIndex;
            dst.mailMetaDataTypeAttributeIdentifierIndex = src.mailMetaDataTypeAttributeIdentifierIndex;
            dst.attributeTypeIndex = src.attributeTypeIndex;
            dst.selectedAttributeListIndex = src.selectedAttributeListIndex;
            dst.mailBoxIndex = src.mailBoxIndex;
        }
    }

    /**
     * Built once by the static block and shared by all instances. It lists the columns in the same
     * order the column-info constructor looks them up.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Set by L() from the thread-local context and used for every column key in the accessors.
     */
    public MailSelectedAttributesColumnInfo columnInfo;
    /**
     * Null until L() runs; L() uses that null to tell whether binding has already happened.
     */
    public ProxyState<MailSelectedAttributes> proxyState;
    /**
     * Filled by the first call to realmGet$selectedAttributeList and returned unchanged by every
     * later call.
     */
    public RealmList<FilterSelectedMailSelectedValue> selectedAttributeListCache;

    static {
        // Declares five properties. selectedAttributeList is the only LIST, and it links to the
        // FilterSelectedMailSelectedValue table; the other four are strings. primaryKey alone
        // passes true as its first flag.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(5, "MailSelectedAttributes");
        builder.b("primaryKey", RealmFieldType.STRING, true, false, false);
        builder.b("mailMetaDataTypeAttributeIdentifier", RealmFieldType.STRING, false, false, false);
        builder.b("attributeType", RealmFieldType.STRING, false, false, false);
        builder.a("selectedAttributeList", RealmFieldType.LIST, "FilterSelectedMailSelectedValue");
        builder.b("mailBox", RealmFieldType.STRING, false, false, false);
        schemaInfo = builder.d();
    }

    public MailSelectedAttributesRealmProxy() {
        proxyState.c();
    }

    /**
     * Runs its body at most once per instance: once proxyState is set, later calls return early
     * and keep the first binding.
     */
    @Override
    public final void L() {
        if (proxyState != null) {
            return;
        }
        // BaseRealm.m is a ThreadLocal. copyOrUpdate calls b(...) on this context before it
        // constructs a proxy and calls a() after, so the values copied here are the ones given to
        // that b(...) call.
        final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        columnInfo = (MailSelectedAttributesColumnInfo) threadState.c;
        proxyState = new ProxyState<>(this);
        proxyState.e = threadState.a;
        proxyState.c = threadState.b;
        proxyState.f = threadState.d;
        proxyState.g = threadState.e;
    }

    /**
     * Calls d() on proxyState.e, then reads the string from row c at the primaryKey column key.
     * The other string getters follow the same two steps with their own keys.
     */
    @Override
    public final String realmGet$primaryKey() {
        proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.primaryKeyIndex);
    }

    @Override
    public final void realmSet$primaryKey(String value) {
        // The primary key may only be set while the object is being constructed.
        if (!this.proxyState.b) {
            throw DocumentHelper.createRealmException(this.proxyState.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$mailMetaDataTypeAttributeIdentifier() {
        proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.mailMetaDataTypeAttributeIdentifierIndex);
    }

    @Override
    public final void realmSet$mailMetaDataTypeAttributeIdentifier(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            Row row = this.proxyState.c;
            if (value == null) {
                row.c().I(this.columnInfo.mailMetaDataTypeAttributeIdentifierIndex, row.P());
            } else {
                row.c().J(this.columnInfo.mailMetaDataTypeAttributeIdentifierIndex, row.P(), value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                this.proxyState.c.k(this.columnInfo.mailMetaDataTypeAttributeIdentifierIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.mailMetaDataTypeAttributeIdentifierIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$attributeType() {
        proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.attributeTypeIndex);
    }

    /**
     * Same two-branch write as realmSet$mailMetaDataTypeAttributeIdentifier, applied to the
     * attributeType column.
     */
    @Override
    public final void realmSet$attributeType(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            Row row = this.proxyState.c;
            if (value == null) {
                row.c().I(this.columnInfo.attributeTypeIndex, row.P());
            } else {
                row.c().J(this.columnInfo.attributeTypeIndex, row.P(), value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                this.proxyState.c.k(this.columnInfo.attributeTypeIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.attributeTypeIndex, value);
            }
        }
    }

    /**
     * Wraps the row's list from B(...) in a RealmList bound to proxyState.e the first time, and
     * returns that same wrapper afterwards. It never holds a copy of the elements.
     */
    @Override
    public final RealmList<FilterSelectedMailSelectedValue> realmGet$selectedAttributeList() {
        proxyState.e.d();
        if (selectedAttributeListCache != null) {
            return selectedAttributeListCache;
        } else {
            OsList osList = proxyState.c.B(columnInfo.selectedAttributeListIndex);
            selectedAttributeListCache = new RealmList<FilterSelectedMailSelectedValue>(proxyState.e, osList, FilterSelectedMailSelectedValue.class);
            return selectedAttributeListCache;
        }
    }

    /**
     * When b is true, the call returns without changing anything if f is unset or if g contains
     * "selectedAttributeList". Otherwise the incoming list may be rebuilt first. Either way, the
     * stored list is then updated in place when the sizes match, or rebuilt from scratch. Each
     * item is cast to RealmObjectProxy to reach its row, so every element must be a proxy by then.
     */
    @Override
    public final void realmSet$selectedAttributeList(RealmList<FilterSelectedMailSelectedValue> value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            if (this.proxyState.g.contains("selectedAttributeList")) {
                return;
            }
            // The list is rebuilt only when value is non-null and value.c() is false. Null and
            // managed items are kept as they are, and each unmanaged item is replaced with the
            // result of realm.z(item).
            if (value != null && !value.c()) {
                Realm realm = (Realm) this.proxyState.e;
                RealmList<FilterSelectedMailSelectedValue> original = value;
                value = new RealmList<FilterSelectedMailSelectedValue>();
                for (FilterSelectedMailSelectedValue item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.z(item));
                    }
                }
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.B(columnInfo.selectedAttributeListIndex);
        // With equal sizes, each position is overwritten in order. For example, a stored list of 3
        // and a value of 3 rewrites slots 0, 1 and 2. The helper's return value becomes the next
        // index.
        if (value != null && value.size() == osList.Z()) {
            int i = 0;
            int objects = value.size();
            while (i < objects) {
                FilterSelectedMailSelectedValue linkedObject = value.get(i);
                proxyState.a(linkedObject);
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i, i, 1);
            }
        } else {
            // Sizes differ or value is null: L() is called on the list first. For a null value the
            // method stops there. Otherwise each item's row is appended in order, so a value of 2
            // items against a stored list of 3 ends with exactly 2 appended rows.
            osList.L();
            if (value == null) {
                return;
            }
            int i = 0;
            int objects = value.size();
            while (i < objects) {
                FilterSelectedMailSelectedValue linkedObject = value.get(i);
                proxyState.a(linkedObject);
                i = OsListHelper.addRow(((RealmObjectProxy) linkedObject).u().c, osList, i, 1);
            }
        }
    }

    @Override
    public final String realmGet$mailBox() {
        proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.mailBoxIndex);
    }

    /**
     * Same two-branch write as the other string setters, applied to the mailBox column.
     */
    @Override
    public final void realmSet$mailBox(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            Row row = this.proxyState.c;
            if (value == null) {
                row.c().I(this.columnInfo.mailBoxIndex, row.P());
            } else {
                row.c().J(this.columnInfo.mailBoxIndex, row.P(), value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                this.proxyState.c.k(this.columnInfo.mailBoxIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.mailBoxIndex, value);
            }
        }
    }

    /**
     * The static copy methods and equals read e and c of other proxies through this method.
     */
    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }

    public static MailSelectedAttributesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MailSelectedAttributesColumnInfo(schemaInfo);
    }

    /**
     * Copies an object into realm and returns the managed result. A non-frozen proxy whose e is
     * set is checked first: it throws IllegalArgumentException when its realm's b differs from
     * realm.b, and it is returned unchanged when both realms have the same c.c. Frozen objects
     * skip this check and are copied. Next, a cache hit returns the earlier result. Then, if
     * update is set, the primaryKey column is searched, and a matching row is rewritten; with no
     * match, a new row is created.
     */
    public static MailSelectedAttributes copyOrUpdate(Realm realm, MailSelectedAttributesColumnInfo columnInfo, MailSelectedAttributes object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.m;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (MailSelectedAttributes) cachedRealmObject;
        }
        MailSelectedAttributesRealmProxy realmObject = null;
        // Starts equal to update and is switched off when no row has the key, so an update with an
        // unknown key falls through to creation.
        boolean performUpdate = update;
        if (update) {
            Table table = realm.W(MailSelectedAttributes.class);
            long pkColumnIndex = columnInfo.primaryKeyIndex;
            String value = object.realmGet$primaryKey();
            long rowIndex;
            // A null key is searched with h and a string key with i, because null cannot be passed
            // as the search value.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            // A result of -1 means no row holds this key.
            if (rowIndex != -1L) {
                // The finally block makes sure a() is called on the context even if building the
                // proxy throws, so the next L() on this thread never sees stale values.
                try {
                    objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new MailSelectedAttributesRealmProxy();
                    // Cached before any field is written, so later lookups of the same source
                    // object during this copy return this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                performUpdate = false;
            }
        }

        if (performUpdate) {
            Table table = realm.W(MailSelectedAttributes.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
            builder.t(columnInfo.mailMetaDataTypeAttributeIdentifierIndex, object.realmGet$mailMetaDataTypeAttributeIdentifier());
            builder.t(columnInfo.attributeTypeIndex, object.realmGet$attributeType());

            // List items are taken from the cache when present; otherwise each is copied with
            // update fixed at true, not the caller's flag. They are collected in a new RealmList
            // for builder.s. A null source list goes to ObjectBuilderHelper.addNullList instead.
            RealmList<FilterSelectedMailSelectedValue> selectedAttributeListList = object.realmGet$selectedAttributeList();
            if (selectedAttributeListList != null) {
                RealmList<FilterSelectedMailSelectedValue> managedselectedAttributeListList = new RealmList<FilterSelectedMailSelectedValue>();
                for (int i = 0; i < selectedAttributeListList.size(); i++) {
                    FilterSelectedMailSelectedValue selectedAttributeListItem = selectedAttributeListList.get(i);
                    FilterSelectedMailSelectedValue cacheselectedAttributeList = (FilterSelectedMailSelectedValue) cache.get(selectedAttributeListItem);
                    if (cacheselectedAttributeList == null) {
                        cacheselectedAttributeList = FilterSelectedMailSelectedValueRealmProxy.copyOrUpdate(realm, (FilterSelectedMailSelectedValueRealmProxy.FilterSelectedMailSelectedValueColumnInfo) realm.n.e(FilterSelectedMailSelectedValue.class), selectedAttributeListItem, true, cache, flags);
                    }
                    managedselectedAttributeListList.add(cacheselectedAttributeList);
                }
                builder.s(columnInfo.selectedAttributeListIndex, managedselectedAttributeListList);
            } else {
                ObjectBuilderHelper.addNullList(builder, columnInfo.selectedAttributeListIndex);
            }

            builder.t(columnInfo.mailBoxIndex, object.realmGet$mailBox());

            // Called only after all five columns have been added to the builder. The returned
            // proxy is the one made from the matched row earlier.
            builder.y();
            return realmObject;
        }

        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        if (cachedCopy != null) {
            return (MailSelectedAttributes) cachedCopy;
        }
        // Creation path: only the four strings go into the builder. The list is filled after the
        // row exists, because it is reached through the new proxy's getter.
        Table table = realm.W(MailSelectedAttributes.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
        builder.t(columnInfo.mailMetaDataTypeAttributeIdentifierIndex, object.realmGet$mailMetaDataTypeAttributeIdentifier());
        builder.t(columnInfo.attributeTypeIndex, object.realmGet$attributeType());
        builder.t(columnInfo.mailBoxIndex, object.realmGet$mailBox());
        UncheckedRow row = builder.x();
        BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        RealmSchema schema = realm.n;
        copyContext.b(realm, row, schema.e(MailSelectedAttributes.class), false, Collections.emptyList());
        MailSelectedAttributesRealmProxy realmObjectCopy = new MailSelectedAttributesRealmProxy();
        copyContext.a();
        // Cached before the list loop, so a repeat of this source object anywhere in the same copy
        // reuses this proxy.
        cache.put(object, realmObjectCopy);

        RealmList<FilterSelectedMailSelectedValue> selectedAttributeListList = object.realmGet$selectedAttributeList();
        if (selectedAttributeListList != null) {
            // The proxy's list is cleared and then refilled in source order. Items not in the
            // cache are copied with the caller's update flag. A null source list leaves the new
            // row's list as it is.
            RealmList<FilterSelectedMailSelectedValue> selectedAttributeListRealmList = realmObjectCopy.realmGet$selectedAttributeList();
            selectedAttributeListRealmList.clear();
            for (int i = 0; i < selectedAttributeListList.size(); i++) {
                FilterSelectedMailSelectedValue selectedAttributeListItem = selectedAttributeListList.get(i);
                FilterSelectedMailSelectedValue cacheselectedAttributeList = (FilterSelectedMailSelectedValue) cache.get(selectedAttributeListItem);
                if (cacheselectedAttributeList == null) {
                    cacheselectedAttributeList = FilterSelectedMailSelectedValueRealmProxy.copyOrUpdate(realm, (FilterSelectedMailSelectedValueRealmProxy.FilterSelectedMailSelectedValueColumnInfo) schema.e(FilterSelectedMailSelectedValue.class), selectedAttributeListItem, update, cache, flags);
                }
                selectedAttributeListRealmList.add(cacheselectedAttributeList);
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the table and returns its row key. If the object is already
     * managed by a realm with the same c.c, its existing key P() is returned and nothing is
     * written. Otherwise the row is found by primaryKey or created with that key, and every column
     * is then overwritten from the object.
     */
    public static long insertOrUpdate(Realm realm, MailSelectedAttributes object, HashMap cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        long tableNativePtr;
        long schemaColumnKey;
        Table table = realm.W(MailSelectedAttributes.class);
        // table.a_5 is the handle given as the first argument to every Table.native* call below.
        tableNativePtr = table.a_5;
        MailSelectedAttributesColumnInfo columnInfo = (MailSelectedAttributesColumnInfo) realm.n.e(MailSelectedAttributes.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        String realmGet$primaryKey = ((MailSelectedAttributesRealmProxyInterface)object).realmGet$primaryKey();
        long rowIndex;
        if (realmGet$primaryKey == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$primaryKey);
        }
        // Only a missing key creates a row, so a repeated primaryKey updates the existing row
        // instead of adding a second one.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$primaryKey);
        }
        // In this method the cache maps each source object to a Long row key, and list items are
        // looked up as Long. Key and row are recorded before the columns are written.
        cache.put(object, rowIndex);
        String realmGet$mailMetaDataTypeAttributeIdentifier = ((MailSelectedAttributesRealmProxyInterface)object).realmGet$mailMetaDataTypeAttributeIdentifier();
        if (realmGet$mailMetaDataTypeAttributeIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailMetaDataTypeAttributeIdentifierIndex, rowIndex, realmGet$mailMetaDataTypeAttributeIdentifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mailMetaDataTypeAttributeIdentifierIndex, rowIndex, false);
        }
        String realmGet$attributeType = ((MailSelectedAttributesRealmProxyInterface)object).realmGet$attributeType();
        if (realmGet$attributeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attributeTypeIndex, rowIndex, realmGet$attributeType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attributeTypeIndex, rowIndex, false);
        }

        // schemaColumnKey is just the row key, used to reach the row's list and as the return
        // value.
        schemaColumnKey = rowIndex;
        OsList selectedAttributeListOsList = new OsList(table.t(schemaColumnKey), columnInfo.selectedAttributeListIndex);
        RealmList<FilterSelectedMailSelectedValue> selectedAttributeListList = ((MailSelectedAttributesRealmProxyInterface)object).realmGet$selectedAttributeList();
        // Items missing from the cache are inserted first through
        // FilterSelectedMailSelectedValueRealmProxy.insertOrUpdate, which returns their row key.
        // For a list [x, x], the second lookup finds x in the cache, so x is written once and its
        // key appears twice. Equal sizes overwrite by position; otherwise L() is called and each
        // key is added with k.
        if (selectedAttributeListList != null && selectedAttributeListList.size() == selectedAttributeListOsList.Z()) {
            int objectCount = selectedAttributeListList.size();
            for (int i = 0; i < objectCount; ) {
                FilterSelectedMailSelectedValue selectedAttributeListItem = selectedAttributeListList.get(i);
                Long cacheItemIndexselectedAttributeList = (Long) cache.get(selectedAttributeListItem);
                if (cacheItemIndexselectedAttributeList == null) {
                    cacheItemIndexselectedAttributeList = FilterSelectedMailSelectedValueRealmProxy.insertOrUpdate(realm, selectedAttributeListItem, cache);
                }
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexselectedAttributeList, selectedAttributeListOsList, i, i, 1);
            }
        } else {
            selectedAttributeListOsList.L();
            if (selectedAttributeListList != null) {
                for (FilterSelectedMailSelectedValue selectedAttributeListItem : selectedAttributeListList) {
                    Long cacheItemIndexselectedAttributeList = (Long) cache.get(selectedAttributeListItem);
                    if (cacheItemIndexselectedAttributeList == null) {
                        cacheItemIndexselectedAttributeList = FilterSelectedMailSelectedValueRealmProxy.insertOrUpdate(realm, selectedAttributeListItem, cache);
                    }
                    selectedAttributeListOsList.k(cacheItemIndexselectedAttributeList);
                }
            }
        }
        // mailBox is written after the list. Like the other strings, a null value is written as
        // null rather than skipped.
        String realmGet$mailBox = ((MailSelectedAttributesRealmProxyInterface)object).realmGet$mailBox();
        if (realmGet$mailBox != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailBoxIndex, rowIndex, realmGet$mailBox, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mailBoxIndex, rowIndex, false);
        }
        return schemaColumnKey;
    }

    /**
     * Bulk form of the single-object insertOrUpdate. The table, column info and key column are
     * looked up once for the whole iterator, and results are left in the cache rather than
     * returned.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        long tableNativePtr;
        long schemaColumnKey;
        Table table = realm.W(MailSelectedAttributes.class);
        tableNativePtr = table.a_5;
        MailSelectedAttributesColumnInfo columnInfo = (MailSelectedAttributesColumnInfo) realm.n.e(MailSelectedAttributes.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        MailSelectedAttributes object = null;
        while (objects.hasNext()) {
            object = (MailSelectedAttributes) objects.next();
            // Objects already in the cache are skipped entirely, so an object that appears twice
            // in the iterator is written once.
            if(!cache.containsKey(object)) {
                // An object already managed by a realm with the same c.c only has its existing row
                // key recorded; its columns are not rewritten.
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, ((RealmObjectProxy) object).u().c.P());
                    continue;
                }
                String realmGet$primaryKey = ((MailSelectedAttributesRealmProxyInterface)object).realmGet$primaryKey();
                long rowIndex;
                if (realmGet$primaryKey == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$primaryKey);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$primaryKey);
                }
                cache.put(object, rowIndex);
                String realmGet$mailMetaDataTypeAttributeIdentifier = ((MailSelectedAttributesRealmProxyInterface)object).realmGet$mailMetaDataTypeAttributeIdentifier();
                if (realmGet$mailMetaDataTypeAttributeIdentifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mailMetaDataTypeAttributeIdentifierIndex, rowIndex, realmGet$mailMetaDataTypeAttributeIdentifier, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mailMetaDataTypeAttributeIdentifierIndex, rowIndex, false);
                }
                String realmGet$attributeType = ((MailSelectedAttributesRealmProxyInterface)object).realmGet$attributeType();
                if (realmGet$attributeType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attributeTypeIndex, rowIndex, realmGet$attributeType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.attributeTypeIndex, rowIndex, false);
                }

                schemaColumnKey = rowIndex;
                OsList selectedAttributeListOsList = new OsList(table.t(schemaColumnKey), columnInfo.selectedAttributeListIndex);
                RealmList<FilterSelectedMailSelectedValue> selectedAttributeListList = ((MailSelectedAttributesRealmProxyInterface)object).realmGet$selectedAttributeList();
                if (selectedAttributeListList != null && selectedAttributeListList.size() == selectedAttributeListOsList.Z()) {
                    int objectCount = selectedAttributeListList.size();
                    for (int i = 0; i < objectCount; ) {
                        FilterSelectedMailSelectedValue selectedAttributeListItem = selectedAttributeListList.get(i);
                        Long cacheItemIndexselectedAttributeList = (Long) cache.get(selectedAttributeListItem);
                        if (cacheItemIndexselectedAttributeList == null) {
                            cacheItemIndexselectedAttributeList = FilterSelectedMailSelectedValueRealmProxy.insertOrUpdate(realm, selectedAttributeListItem, cache);
                        }
                        i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexselectedAttributeList, selectedAttributeListOsList, i, i, 1);
                    }
                } else {
                    selectedAttributeListOsList.L();
                    if (selectedAttributeListList != null) {
                        for (FilterSelectedMailSelectedValue selectedAttributeListItem : selectedAttributeListList) {
                            Long cacheItemIndexselectedAttributeList = (Long) cache.get(selectedAttributeListItem);
                            if (cacheItemIndexselectedAttributeList == null) {
                                cacheItemIndexselectedAttributeList = FilterSelectedMailSelectedValueRealmProxy.insertOrUpdate(realm, selectedAttributeListItem, cache);
                            }
                            selectedAttributeListOsList.k(cacheItemIndexselectedAttributeList);
                        }
                    }
                }
                String realmGet$mailBox = ((MailSelectedAttributesRealmProxyInterface)object).realmGet$mailBox();
                if (realmGet$mailBox != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mailBoxIndex, rowIndex, realmGet$mailBox, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mailBoxIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy, with the cache mapping each managed object to its depth and copy.
     * A null object gives null. If the object was already copied at a depth no greater than
     * currentDepth, that copy is returned. If the object is now reached at a shallower depth, the
     * same copy is refilled and its recorded depth lowered. For example, first reached at depth 3
     * and then at depth 1: the copy is refilled and 1 is stored; reached later at depth 5, the
     * cached copy comes back untouched.
     */
    public static MailSelectedAttributes createDetachedCopy(MailSelectedAttributes realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        MailSelectedAttributes unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MailSelectedAttributes();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            int minDepth = cachedObject.a;
            RealmModel cachedModel = cachedObject.b;
            if (currentDepth >= minDepth) {
                return (MailSelectedAttributes) cachedModel;
            } else {
                unmanagedObject = (MailSelectedAttributes) cachedModel;
                cachedObject.a = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        MailSelectedAttributesRealmProxyInterface unmanagedCopy = (MailSelectedAttributesRealmProxyInterface) unmanagedObject;
        MailSelectedAttributesRealmProxyInterface realmSource = (MailSelectedAttributesRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$primaryKey(realmSource.realmGet$primaryKey());
        unmanagedCopy.realmSet$mailMetaDataTypeAttributeIdentifier(realmSource.realmGet$mailMetaDataTypeAttributeIdentifier());
        unmanagedCopy.realmSet$attributeType(realmSource.realmGet$attributeType());
        // At depth Integer.MAX_VALUE the list is set to null, so currentDepth + 1 is never
        // computed from Integer.MAX_VALUE, where it would wrap to a negative number.
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedCopy.realmSet$selectedAttributeList(null);
        } else {
            RealmList<FilterSelectedMailSelectedValue> managedselectedAttributeListList = realmSource.realmGet$selectedAttributeList();
            RealmList<FilterSelectedMailSelectedValue> unmanagedselectedAttributeListList = new RealmList<FilterSelectedMailSelectedValue>();
            // The empty list is attached before it is filled, and items added to it afterwards
            // appear in the copy. Each item is detached at one level deeper through the same
            // cache.
            unmanagedCopy.realmSet$selectedAttributeList(unmanagedselectedAttributeListList);
            int nextDepth = currentDepth + 1;
            int size = managedselectedAttributeListList.size();
            for (int i = 0; i < size; i++) {
                unmanagedselectedAttributeListList.add(FilterSelectedMailSelectedValueRealmProxy.createDetachedCopy(managedselectedAttributeListList.get(i), nextDepth, cache));
            }
        }
        unmanagedCopy.realmSet$mailBox(realmSource.realmGet$mailBox());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails. Otherwise it lists each field as
     * {name:value}, writing "null" for null strings. The list shows only its size, for example
     * RealmList<FilterSelectedMailSelectedValue>[2]. DocumentHelper.appendAndBuild receives the
     * mailBox text and the closing "}]".
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MailSelectedAttributes = proxy[");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mailMetaDataTypeAttributeIdentifier:");
        stringBuilder.append(realmGet$mailMetaDataTypeAttributeIdentifier() != null ? realmGet$mailMetaDataTypeAttributeIdentifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attributeType:");
        stringBuilder.append(realmGet$attributeType() != null ? realmGet$attributeType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedAttributeList:");
        stringBuilder.append("RealmList<FilterSelectedMailSelectedValue>[").append(realmGet$selectedAttributeList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mailBox:");
        return DocumentHelper.appendAndBuild(stringBuilder, realmGet$mailBox() != null ? realmGet$mailBox() : "null", "}]");
    }

    /**
     * Combines the realm's c.c, the table name r() and the row key P() with the usual 17/31
     * scheme. These are the same values equals compares, so equal proxies hash alike.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its upper and lower halves. For example, key
        // 5 has an upper half of 0 and gives 5, while key 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns true only for two proxies of this exact class whose realms have the same c.c and the
     * same p(), whose realm versions match, and whose rows have the same table name and key. Two
     * proxies of one row read at different versions are therefore not equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MailSelectedAttributesRealmProxy aMailSelectedAttributes = (MailSelectedAttributesRealmProxy)o;

        String path = this.proxyState.e.c.c;
        String otherPath = aMailSelectedAttributes.proxyState.e.c.c;
        // Null-safe comparison: two null paths count as equal, and a null path against a non-null
        // one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (this.proxyState.e.p() != aMailSelectedAttributes.proxyState.e.p()) {
            return false;
        }
        if (!this.proxyState.e.e.getVersionID().equals(aMailSelectedAttributes.proxyState.e.e.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.c.c().r();
        String otherTableName = aMailSelectedAttributes.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (this.proxyState.c.P() != aMailSelectedAttributes.proxyState.c.P()) return false;

        return true;
    }
}
