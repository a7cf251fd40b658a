/*
 * Maps a Group's nine persisted properties onto a row of the "Group" table: a string id,
 * description, two link lists (items of Item and tables of DailyReportTable), groupCode,
 * groupNumber, idWithTemplate, a nullable Boolean isMandatory and reportOwner. The nested a_2
 * holds one column index per property, and every accessor reads or writes through proxyState
 * together with that column info, both of which L fills from the thread-local BaseRealm.m context.
 * The static helpers move Groups between forms: copyOrUpdate builds managed proxies through
 * OsObjectBuilder, insert and insertAll write rows directly with Table native calls and return row
 * keys, and createDetachedCopy builds plain Group snapshots. Each helper takes a map keyed by
 * source object, so a Group or child reached twice in one call, including through a cycle, is
 * handled once and then reused. Item and DailyReportTable elements are passed to the matching he_2
 * and b6_2 helpers with that same map.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DailyReportTable;
import com.oracle.aconex.data.inspection.model.Group;
import com.oracle.aconex.data.inspection.model.Item;

import app.base.MediaDrmProvider;
import builders.ObjectBuilderHelper;
import app.error.DocumentHelper;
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
 * Subclass of Group, so it can stand wherever a Group is expected; its overridden accessors ignore
 * Group's own fields and go to the row held by proxyState.
 */
public final class rd_2 extends Group implements RealmObjectProxy {
    /**
     * Column indices for this object's table, taken from the context in L; every getter and setter
     * indexes the row with these.
     */
    public a_2 columnInfo;
    /**
     * Null until L runs; u hands this object out, and equals and hashCode dereference it directly.
     */
    public ProxyState<Group> proxyState;
    /**
     * Built by the first realmGet$items call and returned by every later one, so callers share one
     * wrapper per proxy; the shown code never resets it.
     */
    public RealmList<Item> itemsCache;
    /**
     * Same caching rule as itemsCache, filled by the first realmGet$tables call.
     */
    public RealmList<DailyReportTable> tablesCache;
    /**
     * Built once when the class loads, from createExpectedObjectSchemaInfo below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * One long per persisted property of Group; the field order follows the property order used in
     * createExpectedObjectSchemaInfo.
     */
    public static final class a_2 extends ColumnInfo {
        public long idIndex;
        public long descriptionIndex;
        public long itemsIndex;
        public long tablesIndex;
        public long groupCodeIndex;
        public long groupNumberIndex;
        public long idWithTemplateIndex;
        public long isMandatoryIndex;
        public long reportOwnerIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 9 passed here matches the nine index fields assigned below.
            super(9, true);
            // Looks up the object schema by the name "Group", the same name
            // createExpectedObjectSchemaInfo registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Group");
            // Each index field keeps what a returns for its property name; both name arguments are
            // the same string for every property here.
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.descriptionIndex = a("description", "description", objectSchemaInfo);
            this.itemsIndex = a("items", "items", objectSchemaInfo);
            this.tablesIndex = a("tables", "tables", objectSchemaInfo);
            this.groupCodeIndex = a("groupCode", "groupCode", objectSchemaInfo);
            this.groupNumberIndex = a("groupNumber", "groupNumber", objectSchemaInfo);
            this.idWithTemplateIndex = a("idWithTemplate", "idWithTemplate", objectSchemaInfo);
            this.isMandatoryIndex = a("isMandatory", "isMandatory", objectSchemaInfo);
            this.reportOwnerIndex = a("reportOwner", "reportOwner", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            a_2 groupColumnInfo = (a_2) columnInfo;
            a_2 groupColumnInfo2 = (a_2) columnInfo2;
            groupColumnInfo2.idIndex = groupColumnInfo.idIndex;
            groupColumnInfo2.descriptionIndex = groupColumnInfo.descriptionIndex;
            groupColumnInfo2.itemsIndex = groupColumnInfo.itemsIndex;
            groupColumnInfo2.tablesIndex = groupColumnInfo.tablesIndex;
            groupColumnInfo2.groupCodeIndex = groupColumnInfo.groupCodeIndex;
            groupColumnInfo2.groupNumberIndex = groupColumnInfo.groupNumberIndex;
            groupColumnInfo2.idWithTemplateIndex = groupColumnInfo.idWithTemplateIndex;
            groupColumnInfo2.isMandatoryIndex = groupColumnInfo.isMandatoryIndex;
            groupColumnInfo2.reportOwnerIndex = groupColumnInfo.reportOwnerIndex;
        }
    }

    public rd_2() {
        this.proxyState.c();
    }

    /**
     * i is the depth of this object in the copy; the map ties each source object to a CacheData
     * whose a is the shallowest depth seen so far and whose b is the detached copy.
     */
    public static Group createDetachedCopy(Group group, int i, HashMap map) {
        Group group2;
        // A null source yields null.
        if (i > Integer.MAX_VALUE || group == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(group);
        // First visit: a fresh Group is registered at depth i before its children are copied, so a
        // child that leads back to this group finds this copy instead of recursing.
        if (cacheData == null) {
            group2 = new Group();
            map.put(group, new RealmObjectProxy.CacheData<>(i, group2));
        } else if (i >= cacheData.a) {
            return (Group) cacheData.b;
        } else {
            group2 = (Group) cacheData.b;
            cacheData.a = i;
        }
        Realm realm = (Realm) ((RealmObjectProxy) group).u().e;
        group2.realmSet$id(group.realmGet$id());
        group2.realmSet$description(group.realmGet$description());
        // At depth Integer.MAX_VALUE the lists are set to null rather than copied; at any lower
        // depth every element is copied one level deeper.
        if (i == Integer.MAX_VALUE) {
            group2.realmSet$items(null);
        } else {
            RealmList<Item> realmGet$items = group.realmGet$items();
            RealmList<Item> realmList = new RealmList<>();
            group2.realmSet$items(realmList);
            // Children sit one level below the parent: a group copied at depth 2 passes 3 to
            // he_2.b0 for each item.
            int i2 = i + 1;
            int size = realmGet$items.size();
            // The target list is attached to the copy before it is filled, and elements are added
            // in source order.
            for (int i3 = 0; i3 < size; i3++) {
                realmList.add(he_2.b0(realmGet$items.get(i3), i2, map));
            }
        }
        if (i == Integer.MAX_VALUE) {
            group2.realmSet$tables(null);
        } else {
            RealmList<DailyReportTable> realmGet$tables = group.realmGet$tables();
            RealmList<DailyReportTable> realmList2 = new RealmList<>();
            group2.realmSet$tables(realmList2);
            int i4 = i + 1;
            int size2 = realmGet$tables.size();
            for (int i5 = 0; i5 < size2; i5++) {
                realmList2.add(b6_2.b0(realmGet$tables.get(i5), i4, map));
            }
        }
        // Scalar columns are copied last; their order does not affect the result.
        group2.realmSet$groupCode(group.realmGet$groupCode());
        group2.realmSet$groupNumber(group.realmGet$groupNumber());
        group2.realmSet$idWithTemplate(group.realmGet$idWithTemplate());
        group2.realmSet$isMandatory(group.realmGet$isMandatory());
        group2.realmSet$reportOwner(group.realmGet$reportOwner());
        return group2;
    }

    /**
     * z asks for an update by primary key; map holds proxies already produced during this call,
     * keyed by source object.
     */
    public static Group copyOrUpdate(Realm realm, a_2 groupColumnInfo, Group group, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // An object already managed by a non-frozen Realm is checked before anything is copied.
        if (group instanceof RealmObjectProxy && !RealmObject.isFrozen(group) && ((RealmObjectProxy) group).u().e != null) {
            BaseRealm baseRealm = ((RealmObjectProxy) group).u().e;
            // A mismatch in b between the two realms ends in IllegalArgumentException; no row is
            // touched.
            if (baseRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if (baseRealm.c.c.equals(realm.c.c)) {
                return group;
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // A source already handled in this call returns its earlier proxy, so shared children and
        // cycles yield one managed object each.
        RealmObjectProxy realmObjectProxy = map.get(group);
        if (realmObjectProxy != null) {
            return (Group) realmObjectProxy;
        }
        rd_2 groupRealmProxy = null;
        boolean update = z;
        // With z set, the id column is searched first: a null id goes to table.h, any other id to
        // table.i.
        if (z) {
            Table table = realm.W(Group.class);
            long j = groupColumnInfo.idIndex;
            String realmGet$id = group.realmGet$id();
            long rowKey = realmGet$id == null ? table.h(j) : table.i(j, realmGet$id);
            // -1 from the lookup turns the update into an insert of a new row.
            if (rowKey == -1) {
                update = false;
            } else {
                try {
                    // realmObjectContext.a() sits in finally, so it runs even when building the
                    // proxy throws.
                    realmObjectContext.b(realm, table.t(rowKey), groupColumnInfo, false, Collections.emptyList());
                    groupRealmProxy = new rd_2();
                    // The proxy is registered before the lists are written, so a child whose own
                    // lists point back to this group gets this proxy from the map.
                    map.put(group, groupRealmProxy);
                } finally {
                    realmObjectContext.a();
                }
            }
        }
        Group result;
        if (update) {
            // A row with this primary key already exists: overwrite all of its columns.
            Table table = realm.W(Group.class);
            // Every column goes into one builder, and the row is written only when builder.y()
            // runs at the end of this branch.
            OsObjectBuilder builder = new OsObjectBuilder(table, set);
            builder.t(groupColumnInfo.idIndex, group.realmGet$id());
            builder.t(groupColumnInfo.descriptionIndex, group.realmGet$description());
            RealmList<Item> realmGet$items = group.realmGet$items();
            RealmSchema schema = realm.n;
            // A null source list goes through ObjectBuilderHelper.addEmptyList in place of
            // builder.s; a non-null list is first turned into managed elements.
            if (realmGet$items != null) {
                RealmList<Item> managedItems = new RealmList<>();
                for (int i = 0; i < realmGet$items.size(); i++) {
                    Item item = realmGet$items.get(i);
                    // A child already handled in this call is reused from the map; any other child
                    // goes to he_2.Z with true in the position this method's z takes.
                    Item cachedItem = (Item) map.get(item);
                    if (cachedItem == null) {
                        cachedItem = he_2.Z(realm, (he_2.a_2) schema.e(Item.class), item, true, map, set);
                    }
                    managedItems.add(cachedItem);
                }
                builder.s(groupColumnInfo.itemsIndex, managedItems);
            } else {
                ObjectBuilderHelper.addEmptyList(builder, groupColumnInfo.itemsIndex);
            }
            RealmList<DailyReportTable> realmGet$tables = group.realmGet$tables();
            if (realmGet$tables != null) {
                RealmList<DailyReportTable> managedTables = new RealmList<>();
                for (int i = 0; i < realmGet$tables.size(); i++) {
                    DailyReportTable dailyReportTable = realmGet$tables.get(i);
                    // Same reuse rule as for items, with b6_2.Z handling uncached tables.
                    DailyReportTable cachedTable = (DailyReportTable) map.get(dailyReportTable);
                    if (cachedTable == null) {
                        cachedTable = b6_2.Z(realm, (b6_2.a_2) schema.e(DailyReportTable.class), dailyReportTable, true, map, set);
                    }
                    managedTables.add(cachedTable);
                }
                builder.s(groupColumnInfo.tablesIndex, managedTables);
            } else {
                ObjectBuilderHelper.addEmptyList(builder, groupColumnInfo.tablesIndex);
            }
            builder.t(groupColumnInfo.groupCodeIndex, group.realmGet$groupCode());
            builder.t(groupColumnInfo.groupNumberIndex, group.realmGet$groupNumber());
            builder.t(groupColumnInfo.idWithTemplateIndex, group.realmGet$idWithTemplate());
            builder.e(groupColumnInfo.isMandatoryIndex, group.realmGet$isMandatory());
            builder.t(groupColumnInfo.reportOwnerIndex, group.realmGet$reportOwner());
            // After y the result is the proxy registered for the existing row above.
            builder.y();
            result = groupRealmProxy;
        } else {
            // Covers a source registered in the map while the lookup above ran.
            RealmObjectProxy cachedProxy = map.get(group);
            if (cachedProxy != null) {
                result = (Group) cachedProxy;
            } else {
                // New row: scalar columns are written first through builder.x, then the lists are
                // filled through the new proxy once it is registered.
                Table table = realm.W(Group.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, set);
                builder.t(groupColumnInfo.idIndex, group.realmGet$id());
                builder.t(groupColumnInfo.descriptionIndex, group.realmGet$description());
                builder.t(groupColumnInfo.groupCodeIndex, group.realmGet$groupCode());
                builder.t(groupColumnInfo.groupNumberIndex, group.realmGet$groupNumber());
                builder.t(groupColumnInfo.idWithTemplateIndex, group.realmGet$idWithTemplate());
                builder.e(groupColumnInfo.isMandatoryIndex, group.realmGet$isMandatory());
                builder.t(groupColumnInfo.reportOwnerIndex, group.realmGet$reportOwner());
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
                RealmSchema schema = realm.n;
                // The context gets the new row and the Group column info before the proxy is
                // constructed, and context.a() runs right after.
                context.b(realm, row, schema.e(Group.class), false, Collections.emptyList());
                rd_2 newProxy = new rd_2();
                result = newProxy;
                context.a();
                // Registered before the lists are filled, so a child pointing back to this group
                // resolves to this proxy instead of copying it again.
                map.put(group, newProxy);
                RealmList<Item> realmGet$items = group.realmGet$items();
                if (realmGet$items != null) {
                    RealmList<Item> proxyItems = newProxy.realmGet$items();
                    // The list is cleared first, so it ends with exactly the source elements in
                    // source order.
                    proxyItems.clear();
                    for (int i = 0; i < realmGet$items.size(); i++) {
                        Item item = realmGet$items.get(i);
                        Item cachedItem = (Item) map.get(item);
                        if (cachedItem == null) {
                            // Children here get this call's z, unlike the update branch, which
                            // always passes true.
                            cachedItem = he_2.Z(realm, (he_2.a_2) schema.e(Item.class), item, z, map, set);
                        }
                        proxyItems.add(cachedItem);
                    }
                }
                RealmList<DailyReportTable> realmGet$tables = group.realmGet$tables();
                if (realmGet$tables != null) {
                    RealmList<DailyReportTable> proxyTables = newProxy.realmGet$tables();
                    proxyTables.clear();
                    for (int i = 0; i < realmGet$tables.size(); i++) {
                        DailyReportTable dailyReportTable = realmGet$tables.get(i);
                        DailyReportTable cachedTable = (DailyReportTable) map.get(dailyReportTable);
                        if (cachedTable == null) {
                            cachedTable = b6_2.Z(realm, (b6_2.a_2) schema.e(DailyReportTable.class), dailyReportTable, z, map, set);
                        }
                        proxyTables.add(cachedTable);
                    }
                }
            }
        }
        return result;
    }

    public static a_2 createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    /**
     * Writes the group straight into native tables without making a proxy and returns its row key;
     * the map here holds Long row keys rather than proxies.
     */
    public static long insert(Realm realm, Group group, HashMap map) {
        // An object already managed by a non-frozen Realm with an equal c.c string is not written
        // again; its existing row key is returned.
        if ((group instanceof RealmObjectProxy) && !RealmObject.isFrozen(group) && ((RealmObjectProxy) group).u().e != null && ((RealmObjectProxy) group).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) group).u().c.P();
        }
        Table table = realm.W(Group.class);
        long nativePtr = table.a_5;
        a_2 groupColumnInfo = (a_2) realm.n.e(Group.class);
        long j = groupColumnInfo.idIndex;
        String realmGet$id = group.realmGet$id();
        // A null id uses nativeFindFirstNull, any other id nativeFindFirstString.
        long nativeFindFirstNull = realmGet$id == null ? Table.nativeFindFirstNull(nativePtr, j) : Table.nativeFindFirstString(nativePtr, j, realmGet$id);
        // -1 means no row has this id, so one is created with it; otherwise the found row is
        // reused and its columns are overwritten. Example: inserting a group whose id is already
        // stored rewrites that row and returns its key.
        long rowKey = nativeFindFirstNull == -1 ? OsObject.createRowWithPrimaryKey(table, j, realmGet$id) : nativeFindFirstNull;
        // Recorded before the lists are written, so a child that refers back to this group finds
        // its key and does not insert it again.
        map.put(group, Long.valueOf(rowKey));
        String realmGet$description = group.realmGet$description();
        // A null property is written as null, so stale values in a reused row are always
        // overwritten.
        if (realmGet$description != null) {
            Table.nativeSetString(nativePtr, groupColumnInfo.descriptionIndex, rowKey, realmGet$description, false);
        } else {
            Table.nativeSetNull(nativePtr, groupColumnInfo.descriptionIndex, rowKey, false);
        }
        OsList osList = new OsList(table.t(rowKey), groupColumnInfo.itemsIndex);
        RealmList<Item> realmGet$items = group.realmGet$items();
        // A null source, or a size that differs from the stored list, takes the L-then-k path;
        // equal sizes go position by position. Example: 3 stored and 3 given uses the per-position
        // loop; 3 stored and 2 given runs L, then k twice.
        if (realmGet$items == null || realmGet$items.size() != osList.Z()) {
            osList.L();
            if (realmGet$items != null) {
                Iterator<Item> it = realmGet$items.iterator();
                while (it.hasNext()) {
                    Item next = it.next();
                    Long l = (Long) map.get(next);
                    if (l == null) {
                        // A child without a key in the map is inserted through he_2.c0, which
                        // yields its row key.
                        l = Long.valueOf(he_2.c0(realm, next, map));
                    }
                    osList.k(l.longValue());
                }
            }
        } else {
            int i = 0;
            int size = realmGet$items.size();
            while (i < size) {
                Item item = realmGet$items.get(i);
                Long l2 = (Long) map.get(item);
                if (l2 == null) {
                    l2 = Long.valueOf(he_2.c0(realm, item, map));
                }
                // The loop advances only through the value setRowAndSum returns, so that value
                // must reach size for the loop to end.
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(l2, osList, i, i, 1);
            }
        }
        OsList osList2 = new OsList(table.t(rowKey), groupColumnInfo.tablesIndex);
        RealmList<DailyReportTable> realmGet$tables = group.realmGet$tables();
        // Same rule as for items, applied to the tables column with b6_2.c0 for unmapped children.
        if (realmGet$tables == null || realmGet$tables.size() != osList2.Z()) {
            osList2.L();
            if (realmGet$tables != null) {
                Iterator<DailyReportTable> it2 = realmGet$tables.iterator();
                while (it2.hasNext()) {
                    DailyReportTable next2 = it2.next();
                    Long l3 = (Long) map.get(next2);
                    if (l3 == null) {
                        l3 = Long.valueOf(b6_2.c0(realm, next2, map));
                    }
                    osList2.k(l3.longValue());
                }
            }
        } else {
            int size2 = realmGet$tables.size();
            int i2 = 0;
            while (i2 < size2) {
                DailyReportTable dailyReportTable = realmGet$tables.get(i2);
                Long l4 = (Long) map.get(dailyReportTable);
                if (l4 == null) {
                    l4 = Long.valueOf(b6_2.c0(realm, dailyReportTable, map));
                }
                i2 = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(l4, osList2, i2, i2, 1);
            }
        }
        // j3 is the row key for all remaining column writes.
        long j3 = rowKey;
        String realmGet$groupCode = group.realmGet$groupCode();
        if (realmGet$groupCode != null) {
            Table.nativeSetString(nativePtr, groupColumnInfo.groupCodeIndex, j3, realmGet$groupCode, false);
        } else {
            Table.nativeSetNull(nativePtr, groupColumnInfo.groupCodeIndex, j3, false);
        }
        String realmGet$groupNumber = group.realmGet$groupNumber();
        if (realmGet$groupNumber != null) {
            Table.nativeSetString(nativePtr, groupColumnInfo.groupNumberIndex, j3, realmGet$groupNumber, false);
        } else {
            Table.nativeSetNull(nativePtr, groupColumnInfo.groupNumberIndex, j3, false);
        }
        String realmGet$idWithTemplate = group.realmGet$idWithTemplate();
        if (realmGet$idWithTemplate != null) {
            Table.nativeSetString(nativePtr, groupColumnInfo.idWithTemplateIndex, j3, realmGet$idWithTemplate, false);
        } else {
            Table.nativeSetNull(nativePtr, groupColumnInfo.idWithTemplateIndex, j3, false);
        }
        // A null Boolean is stored as null; any other value goes through nativeSetBoolean.
        Boolean realmGet$isMandatory = group.realmGet$isMandatory();
        if (realmGet$isMandatory != null) {
            Table.nativeSetBoolean(nativePtr, groupColumnInfo.isMandatoryIndex, j3, realmGet$isMandatory.booleanValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, groupColumnInfo.isMandatoryIndex, j3, false);
        }
        String realmGet$reportOwner = group.realmGet$reportOwner();
        if (realmGet$reportOwner != null) {
            Table.nativeSetString(nativePtr, groupColumnInfo.reportOwnerIndex, j3, realmGet$reportOwner, false);
        } else {
            Table.nativeSetNull(nativePtr, groupColumnInfo.reportOwnerIndex, j3, false);
        }
        return j3;
    }

    /**
     * Runs the same per-object steps as insert for every group the iterator gives, but looks up
     * the table, its pointer and the column info once.
     */
    public static void insertAll(Realm realm, Iterator it, HashMap map) {
        long j;
        long j2;
        Table table = realm.W(Group.class);
        long nativePtr = table.a_5;
        a_2 groupColumnInfo = (a_2) realm.n.e(Group.class);
        long j3 = groupColumnInfo.idIndex;
        while (it.hasNext()) {
            Group group = (Group) it.next();
            // A group already in the map, including one met earlier in this iterator, is skipped
            // entirely.
            if (!map.containsKey(group)) {
                // A group managed by a non-frozen Realm with an equal c.c string only has its
                // existing row key recorded; nothing is written for it.
                if ((group instanceof RealmObjectProxy) && !RealmObject.isFrozen(group) && ((RealmObjectProxy) group).u().e != null && ((RealmObjectProxy) group).u().e.c.c.equals(realm.c.c)) {
                    map.put(group, Long.valueOf(((RealmObjectProxy) group).u().c.P()));
                } else {
                    String realmGet$id = group.realmGet$id();
                    // j3 still holds idIndex here; a null id searches with nativeFindFirstNull.
                    long nativeFindFirstNull = realmGet$id == null ? Table.nativeFindFirstNull(nativePtr, j3) : Table.nativeFindFirstString(nativePtr, j3, realmGet$id);
                    if (nativeFindFirstNull == -1) {
                        nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, j3, realmGet$id);
                    }
                    map.put(group, Long.valueOf(nativeFindFirstNull));
                    String realmGet$description = group.realmGet$description();
                    if (realmGet$description != null) {
                        // j2 carries the row key for the rest of this group, and j keeps idIndex,
                        // which goes back into j3 at the end of this branch.
                        j2 = nativeFindFirstNull;
                        j = j3;
                        Table.nativeSetString(nativePtr, groupColumnInfo.descriptionIndex, nativeFindFirstNull, realmGet$description, false);
                    } else {
                        j2 = nativeFindFirstNull;
                        j = j3;
                        Table.nativeSetNull(nativePtr, groupColumnInfo.descriptionIndex, j2, false);
                    }
                    OsList osList2 = new OsList(table.t(j2), groupColumnInfo.itemsIndex);
                    RealmList<Item> realmGet$items = group.realmGet$items();
                    // Same size test as in insert: a differing size or a null source runs L before
                    // appending, equal sizes go position by position.
                    if (realmGet$items == null || realmGet$items.size() != osList2.Z()) {
                        osList2.L();
                        if (realmGet$items != null) {
                            Iterator<Item> it2 = realmGet$items.iterator();
                            while (it2.hasNext()) {
                                Item next = it2.next();
                                Long l = (Long) map.get(next);
                                if (l == null) {
                                    l = Long.valueOf(he_2.c0(realm, next, map));
                                }
                                osList2.k(l.longValue());
                            }
                        }
                    } else {
                        int i2 = 0;
                        int size = realmGet$items.size();
                        while (i2 < size) {
                            Item item = realmGet$items.get(i2);
                            Long l2 = (Long) map.get(item);
                            if (l2 == null) {
                                l2 = Long.valueOf(he_2.c0(realm, item, map));
                            }
                            // As in insert, the index moves only by the value setRowAndSum
                            // returns.
                            i2 = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(l2, osList2, i2, i2, 1);
                        }
                    }
                    OsList osList3 = new OsList(table.t(j2), groupColumnInfo.tablesIndex);
                    RealmList<DailyReportTable> realmGet$tables = group.realmGet$tables();
                    // Tables follow the same rule, with b6_2.c0 inserting children that have no
                    // key yet.
                    if (realmGet$tables == null || realmGet$tables.size() != osList3.Z()) {
                        osList3.L();
                        if (realmGet$tables != null) {
                            Iterator<DailyReportTable> it3 = realmGet$tables.iterator();
                            while (it3.hasNext()) {
                                DailyReportTable next2 = it3.next();
                                Long l3 = (Long) map.get(next2);
                                if (l3 == null) {
                                    l3 = Long.valueOf(b6_2.c0(realm, next2, map));
                                }
                                osList3.k(l3.longValue());
                            }
                        }
                    } else {
                        int size2 = realmGet$tables.size();
                        int i3 = 0;
                        while (i3 < size2) {
                            DailyReportTable dailyReportTable = realmGet$tables.get(i3);
                            Long l4 = (Long) map.get(dailyReportTable);
                            if (l4 == null) {
                                l4 = Long.valueOf(b6_2.c0(realm, dailyReportTable, map));
                            }
                            i3 = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(l4, osList3, i3, i3, 1);
                        }
                    }
                    String realmGet$groupCode = group.realmGet$groupCode();
                    if (realmGet$groupCode != null) {
                        Table.nativeSetString(nativePtr, groupColumnInfo.groupCodeIndex, j2, realmGet$groupCode, false);
                    } else {
                        Table.nativeSetNull(nativePtr, groupColumnInfo.groupCodeIndex, j2, false);
                    }
                    String realmGet$groupNumber = group.realmGet$groupNumber();
                    if (realmGet$groupNumber != null) {
                        Table.nativeSetString(nativePtr, groupColumnInfo.groupNumberIndex, j2, realmGet$groupNumber, false);
                    } else {
                        Table.nativeSetNull(nativePtr, groupColumnInfo.groupNumberIndex, j2, false);
                    }
                    String realmGet$idWithTemplate = group.realmGet$idWithTemplate();
                    if (realmGet$idWithTemplate != null) {
                        Table.nativeSetString(nativePtr, groupColumnInfo.idWithTemplateIndex, j2, realmGet$idWithTemplate, false);
                    } else {
                        Table.nativeSetNull(nativePtr, groupColumnInfo.idWithTemplateIndex, j2, false);
                    }
                    Boolean realmGet$isMandatory = group.realmGet$isMandatory();
                    if (realmGet$isMandatory != null) {
                        Table.nativeSetBoolean(nativePtr, groupColumnInfo.isMandatoryIndex, j2, realmGet$isMandatory.booleanValue(), false);
                    } else {
                        Table.nativeSetNull(nativePtr, groupColumnInfo.isMandatoryIndex, j2, false);
                    }
                    String realmGet$reportOwner = group.realmGet$reportOwner();
                    if (realmGet$reportOwner != null) {
                        Table.nativeSetString(nativePtr, groupColumnInfo.reportOwnerIndex, j2, realmGet$reportOwner, false);
                    } else {
                        Table.nativeSetNull(nativePtr, groupColumnInfo.reportOwnerIndex, j2, false);
                    }
                    // Restores idIndex for the next group's primary-key lookup.
                    j3 = j;
                }
            }
        }
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final void L() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
            // Column info and all proxyState fields come from whatever the thread-local context
            // holds at the moment of the call, so the context must be set first, as copyOrUpdate
            // does before constructing a proxy.
            this.columnInfo = (a_2) realmObjectContext.c;
            ProxyState<Group> proxyState3 = new ProxyState<>(this);
            this.proxyState = proxyState3;
            proxyState3.e = realmObjectContext.a;
            proxyState3.c = realmObjectContext.b;
            proxyState3.f = realmObjectContext.d;
            proxyState3.g = realmObjectContext.e;
        }
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> u() {
        return this.proxyState;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass equality rather than instanceof, so a plain Group or any other subclass is
        // never equal to a proxy.
        if (obj != null && rd_2.class == obj.getClass()) {
            rd_2 groupRealmProxy = (rd_2) obj;
            BaseRealm realmGet$proxyState = this.proxyState.e;
            BaseRealm realmGet$proxyState2 = groupRealmProxy.proxyState.e;
            String str = realmGet$proxyState.c.c;
            String str2 = realmGet$proxyState2.c.c;
            if (str != null) {
                if (!str.equals(str2)) {
                    return false;
                }
            } else if (str2 != null) {
                return false;
            }
            // Two proxies on the same row but at different version IDs count as different objects.
            if (realmGet$proxyState.p() != realmGet$proxyState2.p() || !realmGet$proxyState.e.getVersionID().equals(realmGet$proxyState2.e.getVersionID())) {
                return false;
            }
            String tableName = this.proxyState.c.c().r();
            String tableName2 = groupRealmProxy.proxyState.c.c().r();
            if (tableName != null) {
                if (!tableName.equals(tableName2)) {
                    return false;
                }
            } else if (tableName2 != null) {
                return false;
            }
            if (this.proxyState.c.P() != groupRealmProxy.proxyState.c.P()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String path = this.proxyState.e.c.c;
        String tableName = this.proxyState.c.c().r();
        long objectKey = this.proxyState.c.P();
        return ((((((path != null ? path.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32))));
    }

    @Override // java.lang.Object
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("Group = proxy[");
        StringBuilder sb2 = new StringBuilder("{id:");
        String realmGet$id = realmGet$id();
        // Every null property prints as the word null.
        String str2 = "null";
        sb2.append(realmGet$id != null ? realmGet$id() : str2);
        sb2.append("}");
        sb.append(sb2.toString());
        sb.append(",");
        StringBuilder sb3 = new StringBuilder("{description:");
        sb3.append(realmGet$description() != null ? realmGet$description() : str2);
        sb3.append("}");
        sb.append(sb3.toString());
        sb.append(",");
        StringBuilder sb4 = new StringBuilder("{items:");
        sb4.append("RealmList<Item>[");
        sb4.append(realmGet$items().size());
        sb4.append("]");
        sb4.append("}");
        sb.append(sb4.toString());
        sb.append(",");
        StringBuilder sb5 = new StringBuilder("{tables:");
        sb5.append("RealmList<DailyReportTable>[");
        sb5.append(realmGet$tables().size());
        sb5.append("]");
        sb5.append("}");
        sb.append(sb5.toString());
        sb.append(",");
        StringBuilder sb6 = new StringBuilder("{groupCode:");
        sb6.append(realmGet$groupCode() != null ? realmGet$groupCode() : str2);
        sb6.append("}");
        sb.append(sb6.toString());
        sb.append(",");
        StringBuilder sb7 = new StringBuilder("{groupNumber:");
        sb7.append(realmGet$groupNumber() != null ? realmGet$groupNumber() : str2);
        sb7.append("}");
        sb.append(sb7.toString());
        sb.append(",");
        StringBuilder sb8 = new StringBuilder("{idWithTemplate:");
        sb8.append(realmGet$idWithTemplate() != null ? realmGet$idWithTemplate() : str2);
        sb8.append("}");
        sb.append(sb8.toString());
        sb.append(",");
        StringBuilder sb9 = new StringBuilder("{isMandatory:");
        // The cast makes the conditional select append(Object), so a Boolean prints as true or
        // false.
        sb9.append(realmGet$isMandatory() != null ? (Object) realmGet$isMandatory() : str2);
        sb9.append("}");
        sb.append(sb9.toString());
        sb.append(",");
        StringBuilder sb10 = new StringBuilder("{reportOwner:");
        sb10.append(realmGet$reportOwner() != null ? realmGet$reportOwner() : str2);
        sb10.append("}");
        sb.append(sb10.toString());
        sb.append("]");
        return sb.toString();
    }

    @Override // com.oracle.aconex.data.inspection.model.Group
    public final String realmGet$description() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.descriptionIndex);
    }

    @Override // com.oracle.aconex.data.inspection.model.Group
    public final String realmGet$groupCode() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.groupCodeIndex);
    }

    @Override // com.oracle.aconex.data.inspection.model.Group
    public final String realmGet$groupNumber() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.groupNumberIndex);
    }

    @Override // com.oracle.aconex.data.inspection.model.Group
    public final String realmGet$id() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.idIndex);
    }

    @Override // com.oracle.aconex.data.inspection.model.Group
    public final String realmGet$idWithTemplate() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.idWithTemplateIndex);
    }

    @Override // com.oracle.aconex.data.inspection.model.Group
    public final Boolean realmGet$isMandatory() {
        this.proxyState.e.d();
        if (this.proxyState.c.g(this.columnInfo.isMandatoryIndex)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.c.z(this.columnInfo.isMandatoryIndex));
    }

    @Override // com.oracle.aconex.data.inspection.model.Group
    public final RealmList<Item> realmGet$items() {
        this.proxyState.e.d();
        RealmList<Item> realmList = this.itemsCache;
        if (realmList != null) {
            return realmList;
        }
        RealmList<Item> realmList2 = new RealmList<>(this.proxyState.e, this.proxyState.c.B(this.columnInfo.itemsIndex), Item.class);
        this.itemsCache = realmList2;
        return realmList2;
    }

    @Override // com.oracle.aconex.data.inspection.model.Group
    public final String realmGet$reportOwner() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.reportOwnerIndex);
    }

    @Override // com.oracle.aconex.data.inspection.model.Group
    public final RealmList<DailyReportTable> realmGet$tables() {
        this.proxyState.e.d();
        RealmList<DailyReportTable> realmList = this.tablesCache;
        if (realmList != null) {
            return realmList;
        }
        RealmList<DailyReportTable> realmList2 = new RealmList<>(this.proxyState.e, this.proxyState.c.B(this.columnInfo.tablesIndex), DailyReportTable.class);
        this.tablesCache = realmList2;
        return realmList2;
    }

    @Override // com.oracle.aconex.data.inspection.model.Group
    public final void realmSet$description(String str) {
        ProxyState<Group> proxyState2 = this.proxyState;
        if (!proxyState2.b) {
            proxyState2.e.d();
            if (str == null) {
                this.proxyState.c.k(this.columnInfo.descriptionIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.descriptionIndex, str);
            }
        } else if (proxyState2.f) {
            Row row = proxyState2.c;
            if (str == null) {
                row.c().I(this.columnInfo.descriptionIndex, row.P());
            } else {
                row.c().J(this.columnInfo.descriptionIndex, row.P(), str);
            }
        }
    }

    @Override // com.oracle.aconex.data.inspection.model.Group
    public final void realmSet$groupCode(String str) {
        ProxyState<Group> proxyState2 = this.proxyState;
        if (!proxyState2.b) {
            proxyState2.e.d();
            if (str == null) {
                this.proxyState.c.k(this.columnInfo.groupCodeIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.groupCodeIndex, str);
            }
        } else if (proxyState2.f) {
            Row row = proxyState2.c;
            if (str == null) {
                row.c().I(this.columnInfo.groupCodeIndex, row.P());
            } else {
                row.c().J(this.columnInfo.groupCodeIndex, row.P(), str);
            }
        }
    }

    @Override // com.oracle.aconex.data.inspection.model.Group
    public final void realmSet$groupNumber(String str) {
        ProxyState<Group> proxyState2 = this.proxyState;
        if (!proxyState2.b) {
            proxyState2.e.d();
            if (str == null) {
                this.proxyState.c.k(this.columnInfo.groupNumberIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.groupNumberIndex, str);
            }
        } else if (proxyState2.f) {
            Row row = proxyState2.c;
            if (str == null) {
                row.c().I(this.columnInfo.groupNumberIndex, row.P());
            } else {
                row.c().J(this.columnInfo.groupNumberIndex, row.P(), str);
            }
        }
    }

    @Override // com.oracle.aconex.data.inspection.model.Group
    public final void realmSet$id(String str) {
        ProxyState<Group> proxyState2 = this.proxyState;
        if (!proxyState2.b) {
            throw DocumentHelper.createRealmException(proxyState2.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override // com.oracle.aconex.data.inspection.model.Group
    public final void realmSet$idWithTemplate(String str) {
        ProxyState<Group> proxyState2 = this.proxyState;
        if (!proxyState2.b) {
            proxyState2.e.d();
            if (str == null) {
                this.proxyState.c.k(this.columnInfo.idWithTemplateIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.idWithTemplateIndex, str);
            }
        } else if (proxyState2.f) {
            Row row = proxyState2.c;
            if (str == null) {
                row.c().I(this.columnInfo.idWithTemplateIndex, row.P());
            } else {
                row.c().J(this.columnInfo.idWithTemplateIndex, row.P(), str);
            }
        }
    }

    @Override // com.oracle.aconex.data.inspection.model.Group
    public final void realmSet$isMandatory(Boolean bool) {
        ProxyState<Group> proxyState2 = this.proxyState;
        if (!proxyState2.b) {
            proxyState2.e.d();
            if (bool == null) {
                this.proxyState.c.k(this.columnInfo.isMandatoryIndex);
            } else {
                this.proxyState.c.v(this.columnInfo.isMandatoryIndex, bool.booleanValue());
            }
        } else if (proxyState2.f) {
            Row row = proxyState2.c;
            if (bool == null) {
                row.c().I(this.columnInfo.isMandatoryIndex, row.P());
            } else {
                row.c().D(this.columnInfo.isMandatoryIndex, row.P(), bool.booleanValue());
            }
        }
    }

    @Override // com.oracle.aconex.data.inspection.model.Group
    public final void realmSet$items(RealmList<Item> realmList) {
        ProxyState<Group> proxyState2 = this.proxyState;
        int i = 0;
        if (proxyState2.b) {
            if (proxyState2.f && !proxyState2.g.contains("items")) {
                if (realmList != null && !realmList.c()) {
                    Realm realm = (Realm) this.proxyState.e;
                    RealmList<Item> realmList2 = new RealmList<>();
                    Iterator<Item> it = realmList.iterator();
                    while (it.hasNext()) {
                        Item next = it.next();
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
        this.proxyState.e.d();
        OsList osList = this.proxyState.c.B(this.columnInfo.itemsIndex);
        // With equal sizes each position is handled in place through ConcatAndRowHelper.setRowAndSum; otherwise
        // osList.L() runs and the elements are appended through MediaDrmProvider.addAndNotify. A null list
        // takes the second branch and gets only the L() call.
        if (realmList != null && realmList.size() == osList.Z()) {
            int size = realmList.size();
            while (i < size) {
                Item item = realmList.get(i);
                // Every element goes through proxyState.a before its row, taken from its own
                // proxyState, is put into the list.
                this.proxyState.a(item);
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) item).u().c, osList, i, i, 1);
            }
        } else {
            osList.L();
            if (realmList != null) {
                int size2 = realmList.size();
                while (i < size2) {
                    Item item2 = realmList.get(i);
                    this.proxyState.a(item2);
                    // The index moves only by the value addAndNotify returns, so that value must
                    // reach size2 for the loop to end.
                    i = MediaDrmProvider.addAndNotify(((RealmObjectProxy) item2).u().c, osList, i, 1);
                }
            }
        }
    }

    @Override // com.oracle.aconex.data.inspection.model.Group
    public final void realmSet$reportOwner(String str) {
        ProxyState<Group> proxyState2 = this.proxyState;
        if (!proxyState2.b) {
            proxyState2.e.d();
            if (str == null) {
                this.proxyState.c.k(this.columnInfo.reportOwnerIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.reportOwnerIndex, str);
            }
        } else if (proxyState2.f) {
            Row row = proxyState2.c;
            if (str == null) {
                row.c().I(this.columnInfo.reportOwnerIndex, row.P());
            } else {
                row.c().J(this.columnInfo.reportOwnerIndex, row.P(), str);
            }
        }
    }

    @Override // com.oracle.aconex.data.inspection.model.Group
    public final void realmSet$tables(RealmList<DailyReportTable> realmList) {
        ProxyState<Group> proxyState2 = this.proxyState;
        int i = 0;
        if (proxyState2.b) {
            if (proxyState2.f && !proxyState2.g.contains("tables")) {
                if (realmList != null && !realmList.c()) {
                    Realm realm = (Realm) this.proxyState.e;
                    RealmList<DailyReportTable> realmList2 = new RealmList<>();
                    Iterator<DailyReportTable> it = realmList.iterator();
                    while (it.hasNext()) {
                        DailyReportTable next = it.next();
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
        this.proxyState.e.d();
        OsList osList = this.proxyState.c.B(this.columnInfo.tablesIndex);
        // Equal sizes go position by position through ConcatAndRowHelper.setRowAndSum; otherwise L
        // runs and elements are appended through MediaDrmProvider.addAndNotify, and a null list
        // gets only the L call.
        if (realmList != null && realmList.size() == osList.Z()) {
            int size = realmList.size();
            while (i < size) {
                DailyReportTable dailyReportTable = realmList.get(i);
                this.proxyState.a(dailyReportTable);
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) dailyReportTable).u().c, osList, i, i, 1);
            }
        } else {
            osList.L();
            if (realmList != null) {
                int size2 = realmList.size();
                while (i < size2) {
                    DailyReportTable dailyReportTable2 = realmList.get(i);
                    this.proxyState.a(dailyReportTable2);
                    i = MediaDrmProvider.addAndNotify(((RealmObjectProxy) dailyReportTable2).u().c, osList, i, 1);
                }
            }
        }
    }

    /**
     * Registers nine properties under "Group", matching the 9 given to the builder and to a_2;
     * only id gets true as its third argument, and id is the column the copy and insert paths
     * search by.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder schemaInfoBuilder = new OsObjectSchemaInfo.Builder(9, "Group");
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        schemaInfoBuilder.b("id", realmFieldType, true, false, false);
        schemaInfoBuilder.b("description", realmFieldType, false, false, false);
        RealmFieldType realmFieldType2 = RealmFieldType.LIST;
        // List properties name their target class by its schema name: "Item" for items,
        // "DailyReportTable" for tables.
        schemaInfoBuilder.a("items", realmFieldType2, "Item");
        schemaInfoBuilder.a("tables", realmFieldType2, "DailyReportTable");
        schemaInfoBuilder.b("groupCode", realmFieldType, false, false, false);
        schemaInfoBuilder.b("groupNumber", realmFieldType, false, false, false);
        schemaInfoBuilder.b("idWithTemplate", realmFieldType, false, false, false);
        // isMandatory is the only BOOLEAN property; every other scalar is STRING.
        schemaInfoBuilder.b("isMandatory", RealmFieldType.BOOLEAN, false, false, false);
        schemaInfoBuilder.b("reportOwner", realmFieldType, false, false, false);
        return schemaInfoBuilder.d();
    }
}
