/*
 * Backs DailyReportRow with a database row: each getter and setter reads or writes one of six
 * columns (four strings, a link list of DailyReportRowItem and an int) through column indices that
 * DailyReportRowColumnInfo resolves from the schema. An instance takes its columnInfo and
 * proxyState from the object context in L(), and every accessor dereferences both fields, so L()
 * must run before any of them. The static side builds the expected schema and moves data three
 * ways: copyOrUpdate creates a new proxy row through OsObjectBuilder, insert and insertList write
 * rows directly with Table's native setters, and createDetachedCopy goes the other way into plain
 * DailyReportRow objects. Only the rowItems column recurses into DailyReportRowItemProxy, and
 * every path hands its cache to that class.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DailyReportRow;
import com.oracle.aconex.data.dailyReports.model.DailyReportRowItem;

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
import java.util.Map;
import java.util.Set;

/**
 * Proxy subclass whose overridden realmGet$/realmSet$ methods replace the plain fields of
 * DailyReportRow with reads and writes on the row held in proxyState.
 */
public final class DailyReportRowRealmProxy extends DailyReportRow
        implements RealmObjectProxy {

    /**
     * Built once when the class loads; the six properties declared there must stay in step with
     * the six columns DailyReportRowColumnInfo resolves.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned in L() from the object context; every accessor reads its index fields.
     */
    public DailyReportRowColumnInfo columnInfo;
    /**
     * Assigned in L(); a null value is what lets L() know it has not run yet.
     */
    public ProxyState<DailyReportRow> proxyState;
    /**
     * Filled on the first realmGet$rowItems call and then returned as is, so every later call
     * yields the same RealmList instance.
     */
    public RealmList<DailyReportRowItem> rowItemsList;

    /**
     * Holds one column index per persisted field, looked up by name rather than by position, so
     * the accessors keep working if the columns are stored in a different order.
     */
    public static final class DailyReportRowColumnInfo extends ColumnInfo {
        public long idIndex;
        public long tableIdIndex;
        public long rowIndexIndex;
        public long rowItemsIndex;
        public long eventTypeIndex;
        public long rowSyncStatusIndex;

        public DailyReportRowColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 passed here must equal the number of addColumnDetails calls below and the
            // count given to the schema builder.
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DailyReportRow");
            // Each call resolves a field name against the DailyReportRow object schema and keeps
            // the returned index; the same name is given twice because the Java field and the
            // stored column share it.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.tableIdIndex = addColumnDetails("tableId", "tableId", objectSchemaInfo);
            this.rowIndexIndex = addColumnDetails("rowIndex", "rowIndex", objectSchemaInfo);
            this.rowItemsIndex = addColumnDetails("rowItems", "rowItems", objectSchemaInfo);
            this.eventTypeIndex = addColumnDetails("eventType", "eventType", objectSchemaInfo);
            this.rowSyncStatusIndex = addColumnDetails("rowSyncStatus", "rowSyncStatus", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DailyReportRowColumnInfo src = (DailyReportRowColumnInfo) rawSrc;
            final DailyReportRowColumnInfo dst = (DailyReportRowColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.tableIdIndex = src.tableIdIndex;
            dst.rowIndexIndex = src.rowIndexIndex;
            dst.rowItemsIndex = src.rowItemsIndex;
            dst.eventTypeIndex = src.eventTypeIndex;
            dst.rowSyncStatusIndex = src.rowSyncStatusIndex;
        }
    }

    public DailyReportRowRealmProxy() {
        proxyState.c();
    }

    @Override
    public final void L() {
        // Returning when proxyState is set makes repeated calls harmless: the second call keeps
        // the state from the first.
        if (proxyState != null) {
            return;
        }
        // The context must already have been filled for this object; its fields are copied as they
        // stand into columnInfo and the new ProxyState.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        columnInfo = (DailyReportRowColumnInfo) objectContext.c;
        proxyState = new ProxyState<>(this);
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$id() {
        // Each getter calls proxyState.e.d() before touching the row, then reads the column at the
        // index taken from columnInfo.
        proxyState.e.d();
        return proxyState.c.K(columnInfo.idIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public final void realmSet$id(String value) {
        // When proxyState.b is set, the value is written through the row's table at row.P(), and
        // only if proxyState.f is also set; either way the method returns there without reaching
        // the direct row write below.
        if (proxyState.b) {
            if (proxyState.f) {
                final Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.idIndex, row.P());
                } else {
                    row.c().J(columnInfo.idIndex, row.P(), value);
                }
            }
            return;
        }
        proxyState.e.d();
        // A null string goes to a separate call (k) instead of a, so null is stored rather than
        // passed on as a value.
        if (value == null) {
            proxyState.c.k(columnInfo.idIndex);
        } else {
            proxyState.c.a(columnInfo.idIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$tableId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.tableIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public final void realmSet$tableId(String value) {
        // Same two-branch pattern as realmSet$id, applied to the tableId column.
        if (proxyState.b) {
            if (proxyState.f) {
                final Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.tableIdIndex, row.P());
                } else {
                    row.c().J(columnInfo.tableIdIndex, row.P(), value);
                }
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.tableIdIndex);
        } else {
            proxyState.c.a(columnInfo.tableIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$rowIndex() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.rowIndexIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public final void realmSet$rowIndex(String value) {
        // Same two-branch pattern as realmSet$id, applied to the rowIndex column.
        if (proxyState.b) {
            if (proxyState.f) {
                final Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.rowIndexIndex, row.P());
                } else {
                    row.c().J(columnInfo.rowIndexIndex, row.P(), value);
                }
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.rowIndexIndex);
        } else {
            proxyState.c.a(columnInfo.rowIndexIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final RealmList<DailyReportRowItem> realmGet$rowItems() {
        proxyState.e.d();
        // Returning the cached list skips building a second RealmList over the same OsList.
        if (rowItemsList != null) {
            return rowItemsList;
        }
        // The OsList is taken from the row at rowItemsIndex, and the RealmList wraps it together
        // with the realm in proxyState.e, typed to DailyReportRowItem.
        OsList osList = proxyState.c.B(columnInfo.rowItemsIndex);
        rowItemsList = new RealmList<>(proxyState.e, osList, DailyReportRowItem.class);
        return rowItemsList;
    }

    @Override
    public final void realmSet$rowItems(RealmList<DailyReportRowItem> value) {
        // In the branch where proxyState.b is set, nothing is written unless proxyState.f is set
        // and proxyState.g does not contain "rowItems".
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("rowItems")) {
                return;
            }
            // Unmanaged items are copied into the Realm before they are linked
            if (value != null && !value.c()) {
                Realm realm = (Realm) proxyState.e;
                RealmList<DailyReportRowItem> original = value;
                value = new RealmList<>();
                for (DailyReportRowItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.z(item));
                    }
                }
            }
        }
        proxyState.e.d();
        OsList osList = proxyState.c.B(columnInfo.rowItemsIndex);
        // When the new list has as many elements as the stored one, each position is visited in
        // turn, with proxyState.a called on every element; for example, three items over a stored
        // list of three go through indexes 0, 1 and 2 without calling L first.
        if (value != null && value.size() == osList.Z()) {
            int objectCount = value.size();
            DailyReportRowItem linkedObject;
            for (int i = 0; i < objectCount; i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c,
                    osList, i, i, 1)) {
                linkedObject = value.get(i);
                proxyState.a(linkedObject);
            }
        } else {
            // With a different size, or a null value, L is called on the stored list first; a null
            // value then ends the method, and otherwise each element is checked with proxyState.a
            // and appended in order.
            osList.L();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            DailyReportRowItem linkedObject;
            for (int i = 0; i < objectCount; i = util.ListRowHelper.addRowAndAdvance(
                    ((RealmObjectProxy) linkedObject).u().c, osList, i, 1)) {
                linkedObject = value.get(i);
                proxyState.a(linkedObject);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$eventType() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.eventTypeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public final void realmSet$eventType(String value) {
        // Same two-branch pattern as realmSet$id, applied to the eventType column.
        if (proxyState.b) {
            if (proxyState.f) {
                final Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.eventTypeIndex, row.P());
                } else {
                    row.c().J(columnInfo.eventTypeIndex, row.P(), value);
                }
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.eventTypeIndex);
        } else {
            proxyState.c.a(columnInfo.eventTypeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$rowSyncStatus() {
        proxyState.e.d();
        // The column is read as a long and narrowed to int, so a stored value outside the int
        // range wraps, for example 4294967301 (2^32 + 5) comes back as 5.
        return (int) proxyState.c.A(columnInfo.rowSyncStatusIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public final void realmSet$rowSyncStatus(int value) {
        // Having no null branch, the primitive int is passed straight to the long setter H, or to
        // f on the direct path.
        if (proxyState.b) {
            if (proxyState.f) {
                final Row row = proxyState.c;
                row.c().H(columnInfo.rowSyncStatusIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        proxyState.c.f(columnInfo.rowSyncStatusIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 6 given here is the number of properties added below, under the class name
        // "DailyReportRow".
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(6, "DailyReportRow");
        builder.b("id", RealmFieldType.STRING, false, false, false);
        builder.b("tableId", RealmFieldType.STRING, false, false, false);
        builder.b("rowIndex", RealmFieldType.STRING, false, false, false);
        // Unlike the other five, rowItems is declared as a LIST linked to the "DailyReportRowItem"
        // class.
        builder.a("rowItems", RealmFieldType.LIST, "DailyReportRowItem");
        builder.b("eventType", RealmFieldType.STRING, false, false, false);
        builder.b("rowSyncStatus", RealmFieldType.INTEGER, false, false, true);
        return builder.d();
    }

    public static DailyReportRowColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DailyReportRowColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static DailyReportRow copyOrUpdate(Realm realm, DailyReportRowColumnInfo columnInfo, DailyReportRow object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The same-realm check is made for any object that is not a frozen proxy; a frozen proxy
        // skips it and is always copied.
        if (!(object instanceof RealmObjectProxy) || !RealmObject.isFrozen(object)) {
            if (object instanceof RealmObjectProxy) {
                final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.u().e != null) {
                    final BaseRealm otherRealm = realmObjectProxy.u().e;
                    // A proxy whose realm's b differs from this realm's b is refused with
                    // IllegalArgumentException instead of being copied.
                    if (otherRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // When the two realms' c.c values are equal, the object is already stored here
                    // and is returned as is, so no row is added.
                    if (otherRealm.c.c.equals(realm.c.c)) {
                        return object;
                    }
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // An object already copied during this operation returns its earlier proxy, so the same
        // source object never gets two rows.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DailyReportRow) cachedRealmObject;
        }
        final RealmObjectProxy cachedAgain = cache.get(object);
        DailyReportRow result;
        if (cachedAgain != null) {
            result = (DailyReportRow) cachedAgain;
        } else {
            // All scalar columns are given to the builder first, and the row is created in one
            // step by builder.x() before any link is added.
            final Table table = realm.W(DailyReportRow.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.idIndex, object.realmGet$id());
            builder.t(columnInfo.tableIdIndex, object.realmGet$tableId());
            builder.t(columnInfo.rowIndexIndex, object.realmGet$rowIndex());
            builder.t(columnInfo.eventTypeIndex, object.realmGet$eventType());
            builder.j(columnInfo.rowSyncStatusIndex, object.realmGet$rowSyncStatus());
            final UncheckedRow uncheckedRow = builder.x();
            final BaseRealm.RealmObjectContext state = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
            final RealmSchema schema = realm.n;
            // The context is loaded with the new row just before the proxy is constructed and
            // cleared by state.a() right after, so the constructor and L() pick up this row.
            state.b(realm, uncheckedRow, schema.e(DailyReportRow.class), false, Collections.emptyList());
            final DailyReportRowRealmProxy proxy = new DailyReportRowRealmProxy();
            state.a();
            // The proxy is cached before the items are copied, so any item lookup that reaches
            // this object again during the loop finds it.
            cache.put(object, proxy);
            final RealmList<DailyReportRowItem> rowItems = object.realmGet$rowItems();
            if (rowItems != null) {
                final RealmList<DailyReportRowItem> rowItems2 = proxy.realmGet$rowItems();
                // The new row's list is cleared and then filled in the source order, so the copy
                // holds exactly the source's items.
                rowItems2.clear();
                for (int i = 0; i < rowItems.size(); ++i) {
                    final DailyReportRowItem item = rowItems.get(i);
                    // Items already in the cache are linked directly; the rest are copied through
                    // DailyReportRowItemProxy with the same realm, flags and cache.
                    final DailyReportRowItem cachedItem = (DailyReportRowItem) cache.get(item);
                    if (cachedItem != null) {
                        rowItems2.add(cachedItem);
                    } else {
                        rowItems2.add(DailyReportRowItemProxy.copyOrUpdate(realm, (DailyReportRowItemProxy.DailyReportRowItemColumnInfo) schema.e(DailyReportRowItem.class), item, update, cache, flags));
                    }
                }
            }
            result = proxy;
        }
        return result;
    }

    @SuppressWarnings("cast")
    public static long insert(Realm realm, DailyReportRow object, Map<RealmModel, Long> cache) {
        if (!(object instanceof RealmObjectProxy) || !RealmObject.isFrozen(object)) {
            if (object instanceof RealmObjectProxy) {
                final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                // An unfrozen proxy whose realm has the same c.c as this one already has a row, so
                // its key from P() is returned and nothing is written.
                if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                    return realmObjectProxy.u().c.P();
                }
            }
        }
        final Table table = realm.W(DailyReportRow.class);
        final long nativePtr = table.a_5;
        final DailyReportRowColumnInfo columnInfo = (DailyReportRowColumnInfo) realm.n.e(DailyReportRow.class);
        final long rowIndex = OsObject.createRow(table);
        // The key is cached before the rowItems list is filled, so the cache already holds this
        // object when it is passed to DailyReportRowItemProxy.insert.
        cache.put(object, rowIndex);
        final String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(nativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.idIndex, rowIndex, false);
        }
        final String realmGet$tableId = object.realmGet$tableId();
        if (realmGet$tableId != null) {
            Table.nativeSetString(nativePtr, columnInfo.tableIdIndex, rowIndex, realmGet$tableId, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.tableIdIndex, rowIndex, false);
        }
        final String realmGet$rowIndex = object.realmGet$rowIndex();
        if (realmGet$rowIndex != null) {
            Table.nativeSetString(nativePtr, columnInfo.rowIndexIndex, rowIndex, realmGet$rowIndex, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.rowIndexIndex, rowIndex, false);
        }
        final OsList list = new OsList(table.t(rowIndex), columnInfo.rowItemsIndex);
        final RealmList<DailyReportRowItem> rowItems = object.realmGet$rowItems();
        // On a new row the list normally starts empty, so equal size mostly means both are empty;
        // otherwise the else branch rebuilds it item by item.
        if (rowItems != null && rowItems.size() == list.Z()) {
            int size = rowItems.size();
            DailyReportRowItem rowItem;
            Long cachedKey;
            // Each step looks up the item's cached key and, when it is missing, inserts the item
            // through DailyReportRowItemProxy before the helper call assigns the next index.
            for (int i = 0; i < size; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cachedKey == null
                    ? Long.valueOf(DailyReportRowItemProxy.insert(realm, rowItem, cache)) : cachedKey, list, i, i, 1)) {
                rowItem = rowItems.get(i);
                cachedKey = cache.get(rowItem);
            }
        } else {
            // After L is called on the list, items are appended in source order, each by its
            // cached key or a freshly inserted one; a null rowItems leaves the method without
            // appending any.
            list.L();
            if (rowItems != null) {
                for (final DailyReportRowItem rowItem2 : rowItems) {
                    Long l2 = cache.get(rowItem2);
                    if (l2 == null) {
                        l2 = DailyReportRowItemProxy.insert(realm, rowItem2, cache);
                    }
                    list.k(l2);
                }
            }
        }
        final String realmGet$eventType = object.realmGet$eventType();
        if (realmGet$eventType != null) {
            Table.nativeSetString(nativePtr, columnInfo.eventTypeIndex, rowIndex, realmGet$eventType, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.eventTypeIndex, rowIndex, false);
        }
        // rowSyncStatus has no null branch because the getter returns a primitive int.
        Table.nativeSetLong(nativePtr, columnInfo.rowSyncStatusIndex, rowIndex, object.realmGet$rowSyncStatus(), false);
        return rowIndex;
    }

    @SuppressWarnings("cast")
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        final Table table = realm.W(DailyReportRow.class);
        final long nativePtr = table.a_5;
        final DailyReportRowColumnInfo columnInfo = (DailyReportRowColumnInfo) realm.n.e(DailyReportRow.class);
        while (objects.hasNext()) {
            final DailyReportRow object = (DailyReportRow) objects.next();
            // An object met earlier in the iterator, or already in the cache, is skipped, so
            // duplicates produce a single row.
            if (cache.containsKey(object)) {
                continue;
            }
            // A live proxy of this same realm records its existing key in the cache instead of
            // getting a new row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, realmObjectProxy.u().c.P());
                    continue;
                }
            }
            final long rowIndex = OsObject.createRow(table);
            // Cached before its list is filled, as in insert, so later objects and nested item
            // inserts can reuse the key.
            cache.put(object, rowIndex);
            final String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(nativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.idIndex, rowIndex, false);
            }
            final String realmGet$tableId = object.realmGet$tableId();
            if (realmGet$tableId != null) {
                Table.nativeSetString(nativePtr, columnInfo.tableIdIndex, rowIndex, realmGet$tableId, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.tableIdIndex, rowIndex, false);
            }
            final String realmGet$rowIndex = object.realmGet$rowIndex();
            if (realmGet$rowIndex != null) {
                Table.nativeSetString(nativePtr, columnInfo.rowIndexIndex, rowIndex, realmGet$rowIndex, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.rowIndexIndex, rowIndex, false);
            }
            final OsList list = new OsList(table.t(rowIndex), columnInfo.rowItemsIndex);
            final RealmList<DailyReportRowItem> rowItems = object.realmGet$rowItems();
            if (rowItems != null && rowItems.size() == list.Z()) {
                int size = rowItems.size();
                DailyReportRowItem rowItem;
                Long cachedKey;
                for (int i = 0; i < size; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cachedKey == null
                        ? Long.valueOf(DailyReportRowItemProxy.insert(realm, rowItem, cache)) : cachedKey, list, i, i, 1)) {
                    rowItem = rowItems.get(i);
                    cachedKey = cache.get(rowItem);
                }
            } else {
                list.L();
                if (rowItems != null) {
                    for (final DailyReportRowItem rowItem2 : rowItems) {
                        Long l2 = cache.get(rowItem2);
                        if (l2 == null) {
                            l2 = DailyReportRowItemProxy.insert(realm, rowItem2, cache);
                        }
                        list.k(l2);
                    }
                }
            }
            final String realmGet$eventType = object.realmGet$eventType();
            if (realmGet$eventType != null) {
                Table.nativeSetString(nativePtr, columnInfo.eventTypeIndex, rowIndex, realmGet$eventType, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.eventTypeIndex, rowIndex, false);
            }
            Table.nativeSetLong(nativePtr, columnInfo.rowSyncStatusIndex, rowIndex, object.realmGet$rowSyncStatus(), false);
        }
    }

    public static DailyReportRow createDetachedCopy(DailyReportRow realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null object yields null.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(realmObject);
        DailyReportRow unmanagedObject;
        // A first visit creates a new DailyReportRow and records it with the current depth; a
        // repeat visit reuses the cached object.
        if (cacheData == null) {
            unmanagedObject = new DailyReportRow();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        }
        else {
            // The cached copy is returned unchanged when the current depth is not lower than the
            // entry's a; for example, an entry with a = 2 is reused as is at depth 3, but at depth
            // 1 its fields are copied again and a becomes 1.
            if (currentDepth >= cacheData.a) {
                return (DailyReportRow) cacheData.b;
            }
            unmanagedObject = (DailyReportRow) cacheData.b;
            cacheData.a = currentDepth;
        }
        // The realm is taken from the proxy state, so the argument must be a RealmObjectProxy or
        // the cast fails.
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$tableId(realmObject.realmGet$tableId());
        unmanagedObject.realmSet$rowIndex(realmObject.realmGet$rowIndex());
        // At depth Integer.MAX_VALUE the list is set to null rather than followed, which also
        // keeps nextDepth below from overflowing.
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$rowItems(null);
        } else {
            final RealmList<DailyReportRowItem> managedrowItemsList = realmObject.realmGet$rowItems();
            final RealmList<DailyReportRowItem> unmanagedrowItemsList = new RealmList<>();
            unmanagedObject.realmSet$rowItems(unmanagedrowItemsList);
            // Items are copied one level deeper with the same cache, so an item reached by several
            // paths maps to one copy.
            final int nextDepth = currentDepth + 1;
            final int size = managedrowItemsList.size();
            for (int i = 0; i < size; i++) {
                final DailyReportRowItem item = DailyReportRowItemProxy.createDetachedCopy(
                        managedrowItemsList.get(i), nextDepth, cache);
                unmanagedrowItemsList.add(item);
            }
        }
        unmanagedObject.realmSet$eventType(realmObject.realmGet$eventType());
        unmanagedObject.realmSet$rowSyncStatus(realmObject.realmGet$rowSyncStatus());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // An object that fails RealmObject.isValid is shown as "Invalid object" and none of its
        // columns are read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DailyReportRow = proxy[");
        stringBuilder.append("{id:");
        // A null string is printed as the text "null"; for a non-null one the getter is called
        // twice.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tableId:");
        stringBuilder.append(realmGet$tableId() != null ? realmGet$tableId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rowIndex:");
        stringBuilder.append(realmGet$rowIndex() != null ? realmGet$rowIndex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rowItems:");
        // Only the list's size is printed, for example "RealmList<DailyReportRowItem>[2]", never
        // its items, which keeps the output flat.
        stringBuilder.append("RealmList<DailyReportRowItem>[").append(realmGet$rowItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventType:");
        stringBuilder.append(realmGet$eventType() != null ? realmGet$eventType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rowSyncStatus:");
        stringBuilder.append(realmGet$rowSyncStatus());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }
}
