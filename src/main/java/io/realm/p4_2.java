/*
 * Maps the DRGroup model onto a Realm table of nine columns (id as primary key, five strings, a
 * nullable boolean and two link lists to DRItem and DailyReportTable) and converts between
 * unmanaged objects and rows. c0 and d0 upsert plain objects row by row through native Table
 * calls, Z copies or updates them through an OsObjectBuilder and returns bound proxies, and b0
 * makes unmanaged copies down to a depth. All of them pass one identity map through the recursive
 * calls into r4_2 and b6_2, so each object shared in the graph is written or copied once. Proxy
 * instances read a thread-local object context in L() to bind their state and column keys, and
 * then read and write the row through that state.
 */
package io.realm;

import app.base.MediaDrmProvider;
import app.error.DocumentHelper;
import app.util.BuilderHelper;
import androidx.activity.ConcatAndRowHelper;
import androidx.emoji2.text.TextAndSchemaHelper;

import com.oracle.aconex.data.dailyReports.model.DRGroup;
import com.oracle.aconex.data.dailyReports.model.DRItem;
import com.oracle.aconex.data.dailyReports.model.DailyReportTable;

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

public final class p4_2 extends DRGroup implements RealmObjectProxy {
    /**
     * Schema description built once in the static block: nine properties, two of them lists naming
     * their target classes.
     */
    public static final OsObjectSchemaInfo e;
    /**
     * Column keys for this table, copied from the object context in L(); each getter and setter
     * indexes the row through these fields.
     */
    public p4_2.a_2 a_5;
    /**
     * Stays null until L() runs, and L() returns early once it is set; every accessor below
     * dereferences it.
     */
    public ProxyState<DRGroup> b;
    /**
     * Cached wrapper over the native items list, created on the first realmGet$items call and
     * returned on later calls.
     */
    public RealmList<DRItem> c;
    /**
     * Cached wrapper over the native tables list, filled lazily by realmGet$tables in the same way
     * as c.
     */
    public RealmList<DailyReportTable> d;

    // Binds this proxy to the row and column info of the current object context.
    @Override
    public final void L() {
        // Makes binding one-shot: a second call keeps the first row and column info even if the
        // thread-local context has changed since.
        if (b != null) {
            return;
        }
        // Reads the per-thread context that callers such as Z fill with objectContext.b(...) just
        // before creating a proxy, so L() copies whatever values are current on this thread.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        a_5 = (p4_2.a_2) objectContext.c;
        ProxyState proxyState = new ProxyState<>(this);
        this.b = proxyState;
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    /**
     * Builds fresh column info for the given schema; the a_2 constructor looks up the "DRGroup"
     * object schema and resolves all nine column keys by name.
     */
    public static p4_2.a_2 a0(OsSchemaInfo osSchemaInfo) {
        return new p4_2.a_2(osSchemaInfo);
    }

    // Writes the object into the realm and returns its row index.
    public static long c0(Realm realm, DRGroup object, Map<RealmModel, Long> cache) {
        // Short-circuits when the object is an unfrozen proxy already attached to a realm whose
        // c.c value equals this realm's: the existing row key is returned and nothing is written
        // or cached.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        Table table = realm.W(DRGroup.class);
        long tableNativePtr = table.a_5;
        // Column keys come from the realm's schema, so the indexes used below match this realm's
        // table and not the static schema description.
        p4_2.a_2 columnInfo = (p4_2.a_2) realm.n.e(DRGroup.class);
        long primaryKeyColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$id();
        // Finds the row by primary key; a null id is looked up as the null key, so at most one row
        // can hold it. A result of -1 means no match and a new row is created with that key, so
        // calling this twice with id "G1" updates one row instead of adding two.
        long findFirstRowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex) : Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        if (findFirstRowIndex == -1) {
            findFirstRowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        // The row is cached before the lists are written, so a child that links back to this group
        // finds it in the cache instead of recursing into c0 again.
        cache.put(object, Long.valueOf(findFirstRowIndex));
        String description = object.realmGet$description();
        // Each scalar column is written outright: a null getter result stores null, so fields
        // missing on the source clear the stored value rather than keeping it.
        if (description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, findFirstRowIndex, description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, findFirstRowIndex, false);
        }
        // Wraps the row's native items list; it is synced from the object's list in one of two
        // ways depending on whether the sizes match.
        OsList itemsList = new OsList(table.t(findFirstRowIndex), columnInfo.g);
        RealmList<DRItem> items = object.realmGet$items();
        // Sizes differ or the source list is null: L() is called on the native list, then each
        // item's row is handed to k in order; a null source leaves only the L() call.
        if (items == null || items.size() != itemsList.Z()) {
            itemsList.L();
            if (items != null) {
                Iterator<DRItem> it = items.iterator();
                while (it.hasNext()) {
                    DRItem item = it.next();
                    // A child already in the cache reuses its row; otherwise r4_2.c0 writes it
                    // first, sharing this cache so common children are written once.
                    Long itemRow = cache.get(item);
                    if (itemRow == null) {
                        itemRow = Long.valueOf(r4_2.c0(realm, item, cache));
                    }
                    itemsList.k(itemRow);
                }
            }
        } else {
            int size = items.size();
            DRItem item;
            Long itemRow;
            // Equal sizes take the indexed path: the loop's update expression does the work,
            // passing the resolved row (after writing the item through r4_2.c0 when uncached) with
            // index i to setRowAndSum, whose return value becomes the next i.
            for (int i = 0; i < size; i = TextAndSchemaHelper.setRowAndSum(itemRow == null ? Long.valueOf(r4_2.c0(realm, item, cache)) : itemRow, itemsList, i, i, 1)) {
                item = items.get(i);
                itemRow = cache.get(item);
            }
        }
        // The tables list follows the same two-branch sync as items, with b6_2.c0 writing uncached
        // DailyReportTable children.
        OsList tablesList = new OsList(table.t(findFirstRowIndex), columnInfo.h);
        RealmList<DailyReportTable> tables = object.realmGet$tables();
        if (tables == null || tables.size() != tablesList.Z()) {
            tablesList.L();
            if (tables != null) {
                Iterator<DailyReportTable> it = tables.iterator();
                while (it.hasNext()) {
                    DailyReportTable dailyReportTable = it.next();
                    Long tableRow = cache.get(dailyReportTable);
                    if (tableRow == null) {
                        tableRow = Long.valueOf(b6_2.c0(realm, dailyReportTable, cache));
                    }
                    tablesList.k(tableRow);
                }
            }
        } else {
            int size = tables.size();
            DailyReportTable dailyReportTable;
            Long tableRow;
            for (int i = 0; i < size; i = TextAndSchemaHelper.setRowAndSum(tableRow == null ? Long.valueOf(b6_2.c0(realm, dailyReportTable, cache)) : tableRow, tablesList, i, i, 1)) {
                dailyReportTable = tables.get(i);
                tableRow = cache.get(dailyReportTable);
            }
        }
        String groupCode = object.realmGet$groupCode();
        long rowIndex = findFirstRowIndex;
        if (groupCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, findFirstRowIndex, groupCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, findFirstRowIndex, false);
        }
        String groupNumber = object.realmGet$groupNumber();
        long groupNumberColumnIndex = columnInfo.j;
        if (groupNumber != null) {
            Table.nativeSetString(tableNativePtr, groupNumberColumnIndex, rowIndex, groupNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, groupNumberColumnIndex, rowIndex, false);
        }
        String idWithTemplate = object.realmGet$idWithTemplate();
        long idWithTemplateColumnIndex = columnInfo.k;
        if (idWithTemplate != null) {
            Table.nativeSetString(tableNativePtr, idWithTemplateColumnIndex, rowIndex, idWithTemplate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, idWithTemplateColumnIndex, rowIndex, false);
        }
        // isMandatory is a boxed Boolean, so null is stored as a null cell and not as false.
        Boolean isMandatory = object.realmGet$isMandatory();
        long isMandatoryColumnIndex = columnInfo.l;
        if (isMandatory != null) {
            Table.nativeSetBoolean(tableNativePtr, isMandatoryColumnIndex, rowIndex, isMandatory.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, isMandatoryColumnIndex, rowIndex, false);
        }
        String reportOwner = object.realmGet$reportOwner();
        long reportOwnerColumnIndex = columnInfo.m;
        if (reportOwner != null) {
            Table.nativeSetString(tableNativePtr, reportOwnerColumnIndex, rowIndex, reportOwner, false);
        } else {
            Table.nativeSetNull(tableNativePtr, reportOwnerColumnIndex, rowIndex, false);
        }
        // Returns the primary-key row, found or newly created, which also sits in the cache under
        // this object.
        return rowIndex;
    }

    // Writes every object of the iterator into the realm, recording row indexes in the map.
    public static void d0(Realm realm, Iterator it, HashMap map) {
        // Table, column info and primary-key column are resolved once for the whole batch rather
        // than per object as c0 does.
        Table table = realm.W(DRGroup.class);
        long tableNativePtr = table.a_5;
        p4_2.a_2 dRGroupColumnInfo = (p4_2.a_2) realm.n.e(DRGroup.class);
        long primaryKeyColumnIndex = dRGroupColumnInfo.e;
        while (it.hasNext()) {
            DRGroup dRGroup = (DRGroup) it.next();
            // Objects already in the map, whether earlier in this iterator or reached as children
            // of earlier ones, are skipped.
            if (!map.containsKey(dRGroup)) {
                // Same test as c0's shortcut, inverted: anything that is not an unfrozen proxy of
                // this realm is written; the else branch records the existing row of same-realm
                // proxies.
                if (!(dRGroup instanceof RealmObjectProxy) || RealmObject.isFrozen(dRGroup) || ((RealmObjectProxy) dRGroup).u().e == null || !((RealmObjectProxy) dRGroup).u().e.c.c.equals(realm.c.c)) {
                    String primaryKeyValue = dRGroup.realmGet$id();
                    long findFirstRowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex) : Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                    if (findFirstRowIndex == -1) {
                        findFirstRowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                    }
                    long rowIndex = findFirstRowIndex;
                    // Recorded before writing lists so cycles through children resolve to this
                    // row.
                    map.put(dRGroup, Long.valueOf(rowIndex));
                    String description = dRGroup.realmGet$description();
                    // The remaining fields are read through the q4_2 type; it is the same object
                    // as dRGroup.
                    q4_2 dRGroupRealmProxyInterface = dRGroup;
                    if (description != null) {
                        Table.nativeSetString(tableNativePtr, dRGroupColumnInfo.f, rowIndex, description, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, dRGroupColumnInfo.f, rowIndex, false);
                    }
                    OsList itemsList = new OsList(table.t(rowIndex), dRGroupColumnInfo.g);
                    RealmList<DRItem> items = dRGroupRealmProxyInterface.realmGet$items();
                    if (items == null || items.size() != itemsList.Z()) {
                        itemsList.L();
                        if (items != null) {
                            Iterator<DRItem> itemIterator = items.iterator();
                            while (itemIterator.hasNext()) {
                                DRItem item = itemIterator.next();
                                // The batch map doubles as the cache for r4_2.c0 and b6_2.c0, so
                                // children shared across groups are written once for the whole
                                // batch.
                                Long itemRow = (Long) map.get(item);
                                if (itemRow == null) {
                                    itemRow = Long.valueOf(r4_2.c0(realm, item, map));
                                }
                                itemsList.k(itemRow);
                            }
                        }
                    } else {
                        int size = items.size();
                        DRItem item;
                        Long itemRow;
                        // Same update-expression pattern as in c0: setRowAndSum receives the row
                        // and index i and returns the next index.
                        for (int i = 0; i < size; i = TextAndSchemaHelper.setRowAndSum(itemRow == null ? Long.valueOf(r4_2.c0(realm, item, map)) : itemRow, itemsList, i, i, 1)) {
                            item = items.get(i);
                            itemRow = (Long) map.get(item);
                        }
                    }
                    OsList tablesList = new OsList(table.t(rowIndex), dRGroupColumnInfo.h);
                    RealmList<DailyReportTable> tables = dRGroupRealmProxyInterface.realmGet$tables();
                    if (tables == null || tables.size() != tablesList.Z()) {
                        tablesList.L();
                        if (tables != null) {
                            Iterator<DailyReportTable> tableIterator = tables.iterator();
                            while (tableIterator.hasNext()) {
                                DailyReportTable dailyReportTable = tableIterator.next();
                                Long tableRow = (Long) map.get(dailyReportTable);
                                if (tableRow == null) {
                                    tableRow = Long.valueOf(b6_2.c0(realm, dailyReportTable, map));
                                }
                                tablesList.k(tableRow);
                            }
                        }
                    } else {
                        int size = tables.size();
                        DailyReportTable dailyReportTable;
                        Long tableRow;
                        for (int i = 0; i < size; i = TextAndSchemaHelper.setRowAndSum(tableRow == null ? Long.valueOf(b6_2.c0(realm, dailyReportTable, map)) : tableRow, tablesList, i, i, 1)) {
                            dailyReportTable = tables.get(i);
                            tableRow = (Long) map.get(dailyReportTable);
                        }
                    }
                    String groupCode = dRGroupRealmProxyInterface.realmGet$groupCode();
                    if (groupCode != null) {
                        Table.nativeSetString(tableNativePtr, dRGroupColumnInfo.i, rowIndex, groupCode, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, dRGroupColumnInfo.i, rowIndex, false);
                    }
                    String groupNumber = dRGroupRealmProxyInterface.realmGet$groupNumber();
                    long groupNumberColumnIndex = dRGroupColumnInfo.j;
                    if (groupNumber != null) {
                        Table.nativeSetString(tableNativePtr, groupNumberColumnIndex, rowIndex, groupNumber, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, groupNumberColumnIndex, rowIndex, false);
                    }
                    String idWithTemplate = dRGroupRealmProxyInterface.realmGet$idWithTemplate();
                    long idWithTemplateColumnIndex = dRGroupColumnInfo.k;
                    if (idWithTemplate != null) {
                        Table.nativeSetString(tableNativePtr, idWithTemplateColumnIndex, rowIndex, idWithTemplate, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, idWithTemplateColumnIndex, rowIndex, false);
                    }
                    Boolean isMandatory = dRGroupRealmProxyInterface.realmGet$isMandatory();
                    long isMandatoryColumnIndex = dRGroupColumnInfo.l;
                    if (isMandatory != null) {
                        Table.nativeSetBoolean(tableNativePtr, isMandatoryColumnIndex, rowIndex, isMandatory.booleanValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, isMandatoryColumnIndex, rowIndex, false);
                    }
                    String reportOwner = dRGroupRealmProxyInterface.realmGet$reportOwner();
                    long reportOwnerColumnIndex = dRGroupColumnInfo.m;
                    if (reportOwner != null) {
                        Table.nativeSetString(tableNativePtr, reportOwnerColumnIndex, rowIndex, reportOwner, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, reportOwnerColumnIndex, rowIndex, false);
                    }
                } else {
                    // Proxies already managed by this realm are not rewritten; only their row key
                    // is stored so later lookups in the map succeed.
                    map.put(dRGroup, Long.valueOf(((RealmObjectProxy) dRGroup).u().c.P()));
                }
            }
        }
    }

    // Creates an unmanaged copy of the object down to the given depth.
    public static DRGroup b0(DRGroup dRGroup, int depth, HashMap map) {
        // A null object yields null, which the caller adds to its list as a null element.
        if (depth > Integer.MAX_VALUE || dRGroup == null) {
            return null;
        }
        // The map holds, per source object, the copy made for it and the depth it was copied at,
        // so shared or cyclic references resolve to one copy.
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(dRGroup);
        DRGroup copy;
        if (cacheData == null) {
            copy = new DRGroup();
            map.put(dRGroup, new RealmObjectProxy.CacheData<>(depth, copy));
        } else {
            int minDepth = cacheData.a;
            RealmModel cachedObject = cacheData.b;
            // A copy made at the same or a shallower depth is reused as is. If the object was
            // first copied at depth 3 and is reached again at depth 1, 1 >= 3 fails, so the same
            // copy is refilled from depth 1 and the map records 1.
            if (depth >= minDepth) {
                return (DRGroup) cachedObject;
            }
            copy = (DRGroup) cachedObject;
            cacheData.a = depth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) dRGroup).u().e;
        copy.realmSet$id(dRGroup.realmGet$id());
        copy.realmSet$description(dRGroup.realmGet$description());
        // At depth Integer.MAX_VALUE both lists are set to null instead of being copied, which
        // stops recursion into children there.
        if (depth == Integer.MAX_VALUE) {
            copy.realmSet$items(null);
        } else {
            RealmList<DRItem> items = dRGroup.realmGet$items();
            RealmList<DRItem> dRItemRealmList = new RealmList<>();
            copy.realmSet$items(dRItemRealmList);
            // Children are copied one level deeper and through the same map, so r4_2.b0 and
            // b6_2.b0 apply the same depth rule.
            int nextDepth = depth + 1;
            int size = items.size();
            for (int i = 0; i < size; i++) {
                dRItemRealmList.add(r4_2.b0(items.get(i), nextDepth, map));
            }
        }
        if (depth == Integer.MAX_VALUE) {
            copy.realmSet$tables(null);
        } else {
            RealmList<DailyReportTable> tables = dRGroup.realmGet$tables();
            RealmList<DailyReportTable> dailyReportTableRealmList = new RealmList<>();
            copy.realmSet$tables(dailyReportTableRealmList);
            int nextDepth = depth + 1;
            int size = tables.size();
            for (int i = 0; i < size; i++) {
                dailyReportTableRealmList.add(b6_2.b0(tables.get(i), nextDepth, map));
            }
        }
        // Scalars are copied by value; each of these setters replaces one field of the new
        // DRGroup.
        copy.realmSet$groupCode(dRGroup.realmGet$groupCode());
        copy.realmSet$groupNumber(dRGroup.realmGet$groupNumber());
        copy.realmSet$idWithTemplate(dRGroup.realmGet$idWithTemplate());
        copy.realmSet$isMandatory(dRGroup.realmGet$isMandatory());
        copy.realmSet$reportOwner(dRGroup.realmGet$reportOwner());
        return copy;
    }

    // Copies the object into the realm, or updates the existing row with the same id when requested.
    public static DRGroup Z(Realm realm, p4_2.a_2 dRGroupColumnInfo, DRGroup dRGroup, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        p4_2 dRGroupRealmProxy;
        boolean updateExisting;
        // An unfrozen proxy attached to a realm on another thread raises IllegalArgumentException;
        // one attached to a realm whose c.c matches is returned unchanged.
        if ((dRGroup instanceof RealmObjectProxy) && !RealmObject.isFrozen(dRGroup)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) dRGroup;
            if (realmObjectProxy.u().e != null) {
                BaseRealm baseRealm = realmObjectProxy.u().e;
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.c.c.equals(realm.c.c)) {
                    return dRGroup;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // An object already copied in this call, possibly as a child of another group, returns its
        // proxy so the graph keeps shared references.
        RealmObjectProxy cachedProxy = map.get(dRGroup);
        if (cachedProxy != null) {
            return (DRGroup) cachedProxy;
        }
        // With update set, the row is looked up by id (h for a null key, i otherwise); a miss
        // falls through to the create path, a hit creates a proxy bound to that row.
        if (update) {
            Table table = realm.W(DRGroup.class);
            long primaryKeyColumnIndex = dRGroupColumnInfo.e;
            String primaryKeyValue = dRGroup.realmGet$id();
            long rowIndex = primaryKeyValue == null ? table.h(primaryKeyColumnIndex) : table.i(primaryKeyColumnIndex, primaryKeyValue);
            if (rowIndex == -1) {
                updateExisting = false;
                dRGroupRealmProxy = null;
            } else {
                // The context must be set before new p4_2() and cleared with a() afterwards; the
                // catch clears it on failure too, so the next proxy created on this thread never
                // binds to this row.
                try {
                    objectContext.b(realm, table.t(rowIndex), dRGroupColumnInfo, false, Collections.emptyList());
                    dRGroupRealmProxy = new p4_2();
                    map.put(dRGroup, dRGroupRealmProxy);
                    objectContext.a();
                    updateExisting = update;
                } catch (Throwable throwable) {
                    objectContext.a();
                    throw throwable;
                }
            }
        } else {
            dRGroupRealmProxy = null;
            updateExisting = update;
        }
        // Create path, used when update is false or no row matched the id.
        if (!updateExisting) {
            // Rechecked because this map may have received the object since the first check.
            RealmObjectProxy existingProxy = map.get(dRGroup);
            if (existingProxy != null) {
                return (DRGroup) existingProxy;
            }
            Table table = realm.W(DRGroup.class);
            // Scalars go through the builder; the import flags in set are handed to it and affect
            // how values are written.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.t(dRGroupColumnInfo.e, dRGroup.realmGet$id());
            osObjectBuilder.t(dRGroupColumnInfo.f, dRGroup.realmGet$description());
            osObjectBuilder.t(dRGroupColumnInfo.i, dRGroup.realmGet$groupCode());
            osObjectBuilder.t(dRGroupColumnInfo.j, dRGroup.realmGet$groupNumber());
            osObjectBuilder.t(dRGroupColumnInfo.k, dRGroup.realmGet$idWithTemplate());
            osObjectBuilder.e(dRGroupColumnInfo.l, dRGroup.realmGet$isMandatory());
            osObjectBuilder.t(dRGroupColumnInfo.m, dRGroup.realmGet$reportOwner());
            // x() produces the new row, and a proxy is then bound to it through the thread-local
            // context in the same set-create-clear order as above.
            UncheckedRow row = osObjectBuilder.x();
            BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
            RealmSchema schema = realm.n;
            newObjectContext.b(realm, row, schema.e(DRGroup.class), false, Collections.emptyList());
            p4_2 newProxy = new p4_2();
            newObjectContext.a();
            // Mapped before the lists are filled so a child linking back to this group receives
            // this proxy instead of a second copy.
            map.put(dRGroup, newProxy);
            RealmList<DRItem> items = dRGroup.realmGet$items();
            if (items != null) {
                RealmList<DRItem> proxyItems = newProxy.realmGet$items();
                // The proxy's managed list is cleared and refilled, with each child copied through
                // r4_2.Z or b6_2.Z when not yet in the map, passing the caller's update flag
                // along.
                proxyItems.clear();
                for (int i = 0; i < items.size(); i++) {
                    DRItem dRItem = items.get(i);
                    DRItem cachedItem = (DRItem) map.get(dRItem);
                    if (cachedItem == null) {
                        cachedItem = r4_2.Z(realm, (r4_2.a_2) schema.e(DRItem.class), dRItem, update, map, set);
                    }
                    proxyItems.add(cachedItem);
                }
            }
            RealmList<DailyReportTable> tables = dRGroup.realmGet$tables();
            if (tables != null) {
                RealmList<DailyReportTable> proxyTables = newProxy.realmGet$tables();
                proxyTables.clear();
                for (int i = 0; i < tables.size(); i++) {
                    DailyReportTable dailyReportTable = tables.get(i);
                    DailyReportTable cachedTable = (DailyReportTable) map.get(dailyReportTable);
                    if (cachedTable == null) {
                        cachedTable = b6_2.Z(realm, (b6_2.a_2) schema.e(DailyReportTable.class), dailyReportTable, update, map, set);
                    }
                    proxyTables.add(cachedTable);
                }
            }
            return newProxy;
        }
        // Update path for an existing row: the builder carries every column, including both lists,
        // and y() applies them to the row with the matching id.
        Table table = realm.W(DRGroup.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.t(dRGroupColumnInfo.e, dRGroup.realmGet$id());
        osObjectBuilder.t(dRGroupColumnInfo.f, dRGroup.realmGet$description());
        RealmList<DRItem> items = dRGroup.realmGet$items();
        RealmSchema schema = realm.n;
        if (items != null) {
            RealmList<DRItem> realmList = new RealmList<>();
            for (int i = 0; i < items.size(); i++) {
                DRItem dRItem = items.get(i);
                DRItem cachedItem = (DRItem) map.get(dRItem);
                if (cachedItem == null) {
                    // Children are copied with update forced to true, so their rows are also
                    // matched by primary key and updated.
                    cachedItem = r4_2.Z(realm, (r4_2.a_2) schema.e(DRItem.class), dRItem, true, map, set);
                }
                realmList.add(cachedItem);
            }
            osObjectBuilder.s(dRGroupColumnInfo.g, realmList);
        } else {
            // A null source list is written as an empty list rather than left as is.
            BuilderHelper.addEmptyList(osObjectBuilder, dRGroupColumnInfo.g);
        }
        RealmList<DailyReportTable> tables = dRGroup.realmGet$tables();
        if (tables != null) {
            RealmList<DailyReportTable> realmList = new RealmList<>();
            for (int i = 0; i < tables.size(); i++) {
                DailyReportTable dailyReportTable = tables.get(i);
                DailyReportTable cachedTable = (DailyReportTable) map.get(dailyReportTable);
                if (cachedTable == null) {
                    cachedTable = b6_2.Z(realm, (b6_2.a_2) schema.e(DailyReportTable.class), dailyReportTable, true, map, set);
                }
                realmList.add(cachedTable);
            }
            osObjectBuilder.s(dRGroupColumnInfo.h, realmList);
        } else {
            BuilderHelper.addEmptyList(osObjectBuilder, dRGroupColumnInfo.h);
        }
        osObjectBuilder.t(dRGroupColumnInfo.i, dRGroup.realmGet$groupCode());
        osObjectBuilder.t(dRGroupColumnInfo.j, dRGroup.realmGet$groupNumber());
        osObjectBuilder.t(dRGroupColumnInfo.k, dRGroup.realmGet$idWithTemplate());
        osObjectBuilder.e(dRGroupColumnInfo.l, dRGroup.realmGet$isMandatory());
        osObjectBuilder.t(dRGroupColumnInfo.m, dRGroup.realmGet$reportOwner());
        osObjectBuilder.y();
        // Returns the proxy that was bound to the matched row before the builder wrote it.
        return dRGroupRealmProxy;
    }

    public p4_2() {
        this.b.c();
    }

    @Override
    public final String realmGet$description() {
        // Each getter first calls d() on the realm in the proxy state before reading, then reads
        // the column through the row using the key from a_5.
        this.b.e.d();
        return this.b.c.K(this.a_5.f);
    }

    @Override
    public final String realmGet$groupCode() {
        this.b.e.d();
        return this.b.c.K(this.a_5.i);
    }

    @Override
    public final String realmGet$groupNumber() {
        this.b.e.d();
        return this.b.c.K(this.a_5.j);
    }

    @Override
    public final String realmGet$id() {
        this.b.e.d();
        return this.b.c.K(this.a_5.e);
    }

    @Override
    public final String realmGet$idWithTemplate() {
        this.b.e.d();
        return this.b.c.K(this.a_5.k);
    }

    @Override
    public final Boolean realmGet$isMandatory() {
        this.b.e.d();
        // The boolean column is checked for null first with g(...); only a non-null cell is read
        // as a primitive and boxed.
        if (this.b.c.g(this.a_5.l)) {
            return null;
        }
        return Boolean.valueOf(this.b.c.z(this.a_5.l));
    }

    @Override
    public final RealmList<DRItem> realmGet$items() {
        this.b.e.d();
        // The list wrapper is built once per proxy and reused, so repeated calls return the same
        // RealmList instance.
        RealmList<DRItem> realmList = this.c;
        if (realmList != null) {
            return realmList;
        }
        RealmList<DRItem> newList = new RealmList<>(this.b.e, this.b.c.B(this.a_5.g), DRItem.class);
        this.c = newList;
        return newList;
    }

    @Override
    public final String realmGet$reportOwner() {
        this.b.e.d();
        return this.b.c.K(this.a_5.m);
    }

    @Override
    public final RealmList<DailyReportTable> realmGet$tables() {
        this.b.e.d();
        RealmList<DailyReportTable> realmList = this.d;
        if (realmList != null) {
            return realmList;
        }
        RealmList<DailyReportTable> newList = new RealmList<>(this.b.e, this.b.c.B(this.a_5.h), DailyReportTable.class);
        this.d = newList;
        return newList;
    }

    @Override
    public final void realmSet$description(String str) {
        ProxyState<DRGroup> proxyState = this.b;
        // When the state's b flag is false the value is written straight to the bound row; null
        // goes through k, which writes a null cell.
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.b.c.k(this.a_5.f);
                return;
            } else {
                this.b.c.a(this.a_5.f, str);
                return;
            }
        }
        // With b set, the write happens only if f is set, and then goes through the row's table at
        // the row's key; with f clear the call does nothing.
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.c().I(this.a_5.f, row.P());
            } else {
                row.c().J(this.a_5.f, row.P(), str);
            }
        }
    }

    @Override
    public final void realmSet$groupCode(String str) {
        ProxyState<DRGroup> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.b.c.k(this.a_5.i);
                return;
            } else {
                this.b.c.a(this.a_5.i, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.c().I(this.a_5.i, row.P());
            } else {
                row.c().J(this.a_5.i, row.P(), str);
            }
        }
    }

    @Override
    public final void realmSet$groupNumber(String str) {
        ProxyState<DRGroup> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.b.c.k(this.a_5.j);
                return;
            } else {
                this.b.c.a(this.a_5.j, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.c().I(this.a_5.j, row.P());
            } else {
                row.c().J(this.a_5.j, row.P(), str);
            }
        }
    }

    @Override
    public final void realmSet$id(String str) {
        ProxyState<DRGroup> proxyState = this.b;
        // The id can be set only while the state's b flag is true, and even then nothing is
        // written; otherwise a RealmException is thrown.
        if (proxyState.b) {
            return;
        }
        throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public final void realmSet$idWithTemplate(String str) {
        ProxyState<DRGroup> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.b.c.k(this.a_5.k);
                return;
            } else {
                this.b.c.a(this.a_5.k, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.c().I(this.a_5.k, row.P());
            } else {
                row.c().J(this.a_5.k, row.P(), str);
            }
        }
    }

    @Override
    public final void realmSet$isMandatory(Boolean bool) {
        ProxyState<DRGroup> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (bool == null) {
                this.b.c.k(this.a_5.l);
                return;
            } else {
                this.b.c.v(this.a_5.l, bool.booleanValue());
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (bool == null) {
                row.c().I(this.a_5.l, row.P());
            } else {
                row.c().D(this.a_5.l, row.P(), bool.booleanValue());
            }
        }
    }

    @Override
    public final void realmSet$items(RealmList<DRItem> realmList) {
        ProxyState<DRGroup> proxyState = this.b;
        int i = 0;
        if (proxyState.b) {
            // With b set, nothing is written if f is clear or if g lists "items".
            if (!proxyState.f || proxyState.g.contains("items")) {
                return;
            }
            // When c() reports false, unmanaged elements are copied into the realm with realm.z
            // and managed or null elements are kept, so every element passed on has a row.
            if (realmList != null && !realmList.c()) {
                Realm realm = (Realm) this.b.e;
                RealmList<DRItem> managedList = new RealmList<>();
                Iterator<DRItem> it = realmList.iterator();
                while (it.hasNext()) {
                    DRItem next = it.next();
                    if (next == null || RealmObject.isManaged(next)) {
                        managedList.add(next);
                    } else {
                        managedList.add(realm.z(next));
                    }
                }
                realmList = managedList;
            }
        }
        // d() is called on the realm before the native list is touched, in both branches.
        this.b.e.d();
        OsList osList = this.b.c.B(this.a_5.g);
        // Mismatched sizes or a null argument: L() is called on the native list, and a null
        // argument stops there; otherwise each item is checked with b.a(item) and its row is
        // passed to addAndNotify, whose result is the next index.
        if (realmList == null || realmList.size() != osList.Z()) {
            osList.L();
            if (realmList == null) {
                return;
            }
            int size = realmList.size();
            while (i < size) {
                DRItem item = realmList.get(i);
                this.b.a(item);
                i = MediaDrmProvider.addAndNotify(((RealmObjectProxy) item).u().c, osList, i, 1);
            }
            return;
        }
        // Equal sizes: each item is checked the same way and its row is passed with index i to
        // setRowAndSum, whose return value advances i.
        int size = realmList.size();
        while (i < size) {
            DRItem item = realmList.get(i);
            this.b.a(item);
            i = ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) item).u().c, osList, i, i, 1);
        }
    }

    @Override
    public final void realmSet$reportOwner(String str) {
        ProxyState<DRGroup> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.b.c.k(this.a_5.m);
                return;
            } else {
                this.b.c.a(this.a_5.m, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.c().I(this.a_5.m, row.P());
            } else {
                row.c().J(this.a_5.m, row.P(), str);
            }
        }
    }

    @Override
    public final void realmSet$tables(RealmList<DailyReportTable> realmList) {
        ProxyState<DRGroup> proxyState = this.b;
        int i = 0;
        if (proxyState.b) {
            // Same flow as realmSet$items, with "tables" as the name looked up in g and the tables
            // column key h.
            if (!proxyState.f || proxyState.g.contains("tables")) {
                return;
            }
            if (realmList != null && !realmList.c()) {
                Realm realm = (Realm) this.b.e;
                RealmList<DailyReportTable> managedList = new RealmList<>();
                Iterator<DailyReportTable> it = realmList.iterator();
                while (it.hasNext()) {
                    DailyReportTable next = it.next();
                    if (next == null || RealmObject.isManaged(next)) {
                        managedList.add(next);
                    } else {
                        managedList.add(realm.z(next));
                    }
                }
                realmList = managedList;
            }
        }
        this.b.e.d();
        OsList osList = this.b.c.B(this.a_5.h);
        if (realmList == null || realmList.size() != osList.Z()) {
            osList.L();
            if (realmList == null) {
                return;
            }
            int size = realmList.size();
            while (i < size) {
                DailyReportTable dailyReportTable = realmList.get(i);
                this.b.a(dailyReportTable);
                i = MediaDrmProvider.addAndNotify(((RealmObjectProxy) dailyReportTable).u().c, osList, i, 1);
            }
            return;
        }
        int size = realmList.size();
        while (i < size) {
            DailyReportTable dailyReportTable = realmList.get(i);
            this.b.a(dailyReportTable);
            i = ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) dailyReportTable).u().c, osList, i, i, 1);
        }
    }

    @Override
    public final ProxyState<?> u() {
        return this.b;
    }

    @Override
    public final String toString() {
        // An invalid proxy prints a fixed marker instead of reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists appear only as their sizes and null fields as the text null, for example
        // {items:RealmList<DRItem>[2]} for a group with two items.
        StringBuilder sb = new StringBuilder("DRGroup = proxy[{id:")
                .append(realmGet$id() != null ? realmGet$id() : "null")
                .append("},{description:")
                .append(realmGet$description() != null ? realmGet$description() : "null")
                .append("},{items:RealmList<DRItem>[")
                .append(realmGet$items().size())
                .append("]},{tables:RealmList<DailyReportTable>[")
                .append(realmGet$tables().size())
                .append("]},{groupCode:")
                .append(realmGet$groupCode() != null ? realmGet$groupCode() : "null")
                .append("},{groupNumber:")
                .append(realmGet$groupNumber() != null ? realmGet$groupNumber() : "null")
                .append("},{idWithTemplate:")
                .append(realmGet$idWithTemplate() != null ? realmGet$idWithTemplate() : "null")
                .append("},{isMandatory:")
                .append(realmGet$isMandatory() != null ? (Object) realmGet$isMandatory() : "null")
                .append("},{reportOwner:");
        return DocumentHelper.appendTwo(sb, realmGet$reportOwner() != null ? realmGet$reportOwner() : "null", "}]");
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by location, not field values: two proxies are equal only if they share
        // e.c.c, the result of p(), the version id, the table name and the row key.
        if (this == obj) {
            return true;
        }
        if (obj == null || p4_2.class != obj.getClass()) {
            return false;
        }
        p4_2 other = (p4_2) obj;
        String path = this.b.e.c.c;
        String otherPath = other.b.e.c.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        // Proxies on different versions of the same realm compare unequal even when they point at
        // the same row.
        if (this.b.e.p() != other.b.e.p() || !this.b.e.e.getVersionID().equals(other.b.e.e.getVersionID())) {
            return false;
        }
        String tableName = this.b.c.c().r();
        String otherTableName = other.b.c.c().r();
        if (tableName == null ? otherTableName == null : tableName.equals(otherTableName)) {
            return this.b.c.P() == other.b.c.P();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines e.c.c, the table name and the row key. With both strings null and row key 5:
        // 527 * 31 = 16337, 16337 * 31 = 506447, plus 5 gives 506452. The row key is folded as
        // high word XOR low word, so a key of 4294967297 contributes 0.
        String path = this.b.e.c.c;
        String tableName = this.b.c.c().r();
        long rowKey = this.b.c.P();
        int hashCode = (527 + (path != null ? path.hashCode() : 0)) * 31;
        int tableNameHash = 0;
        if (tableName != null) {
            tableNameHash = tableName.hashCode();
        }
        return ((hashCode + tableNameHash) * 31) + ((int) (rowKey ^ (rowKey >>> 32)));
    }

    static {
        // Declares nine properties, matching the count given to ColumnInfo in a_2; the property
        // order here must agree with the columns a_2 resolves.
        OsObjectSchemaInfo.a_2 schemaInfoBuilder = new OsObjectSchemaInfo.a_2(9, "DRGroup");
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // id is the only property given true as the first flag; the rest of this class treats it
        // as the primary key.
        schemaInfoBuilder.b("id", realmFieldType, true, false, false);
        schemaInfoBuilder.b("description", realmFieldType, false, false, false);
        RealmFieldType listFieldType = RealmFieldType.LIST;
        // List properties name their target class, which must exist in the same schema for these
        // links.
        schemaInfoBuilder.a("items", listFieldType, "DRItem");
        schemaInfoBuilder.a("tables", listFieldType, "DailyReportTable");
        schemaInfoBuilder.b("groupCode", realmFieldType, false, false, false);
        schemaInfoBuilder.b("groupNumber", realmFieldType, false, false, false);
        schemaInfoBuilder.b("idWithTemplate", realmFieldType, false, false, false);
        schemaInfoBuilder.b("isMandatory", RealmFieldType.BOOLEAN, false, false, false);
        schemaInfoBuilder.b("reportOwner", realmFieldType, false, false, false);
        e = schemaInfoBuilder.d();
    }

    // Column indexes of the DRGroup table.
    public static final class a_2 extends ColumnInfo {
        /**
         * Each field holds the column key for one property, resolved by name: e id, f description,
         * g items, h tables, i groupCode, j groupNumber, k idWithTemplate, l isMandatory, m
         * reportOwner.
         */
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;

        public a_2(OsSchemaInfo osSchemaInfo) {
            // The count 9 must match the number of columns resolved below.
            super(9, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("DRGroup");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("description", "description", objectSchemaInfo);
            this.g = a("items", "items", objectSchemaInfo);
            this.h = a("tables", "tables", objectSchemaInfo);
            this.i = a("groupCode", "groupCode", objectSchemaInfo);
            this.j = a("groupNumber", "groupNumber", objectSchemaInfo);
            this.k = a("idWithTemplate", "idWithTemplate", objectSchemaInfo);
            this.l = a("isMandatory", "isMandatory", objectSchemaInfo);
            this.m = a("reportOwner", "reportOwner", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo source, ColumnInfo target) {
            // Copies all nine keys from source to target; both arguments must be a_2 instances or
            // the casts throw ClassCastException.
            p4_2.a_2 sourceInfo = (p4_2.a_2) source;
            p4_2.a_2 targetInfo = (p4_2.a_2) target;
            targetInfo.e = sourceInfo.e;
            targetInfo.f = sourceInfo.f;
            targetInfo.g = sourceInfo.g;
            targetInfo.h = sourceInfo.h;
            targetInfo.i = sourceInfo.i;
            targetInfo.j = sourceInfo.j;
            targetInfo.k = sourceInfo.k;
            targetInfo.l = sourceInfo.l;
            targetInfo.m = sourceInfo.m;
        }
    }
}
