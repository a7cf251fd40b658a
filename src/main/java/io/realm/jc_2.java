/*
 * Binds a ChecklistFilterAssignee model to one native table row keyed by the string projectId,
 * which has two link lists that point to User2 and Organization objects. Static helpers move data
 * between plain objects and the database: Z copies an object graph in by creating or updating
 * rows, c0 and d0 write objects straight into table rows and record their row keys, and b0 copies
 * a managed object back out into plain objects down to a given depth. Each helper passes one
 * HashMap through its recursive calls into za_2 and db_2, so an object reached twice is handled
 * only once. Instance accessors check that the realm is valid, then read or write the bound row
 * through the ProxyState in b and the column keys in a_5.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.ChecklistFilterAssignee;

import builders.ObjectBuilderSupport;
import errors.ProxyErrors;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import account.model.Organization;
import account.model.User2;
import rows.RowListSupport;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Each instance stands for one row of the ChecklistFilterAssignee table, and its overridden
 * realmGet$ and realmSet$ accessors reach that row through the ProxyState in b.
 */
public final class jc_2 extends ChecklistFilterAssignee implements RealmObjectProxy {

    /**
     * Schema description built once in the static block below and shared by every instance.
     */
    public static final OsObjectSchemaInfo e;
    /**
     * Column keys for this class, copied from BaseRealm.objectContext in L; every accessor finds
     * its property's column through this field.
     */
    public jc_2.a_2 a_5;
    /**
     * Proxy state that holds the realm and row. L assigns it, and L returns early while it is
     * non-null, so it is assigned only once.
     */
    public ProxyState<ChecklistFilterAssignee> b;
    /**
     * Users list cached by the first realmGet$usersList call, so later calls on the same proxy
     * return the same instance.
     */
    public RealmList<User2> c;
    /**
     * Organization list cached by the first realmGet$organizationList call, in the same way as c.
     */
    public RealmList<Organization> d;

    static {
        // The count 3 passed here matches the three property entries added below: one STRING entry
        // for projectId and two LIST entries, each naming the class it links to.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(3, "ChecklistFilterAssignee");
        builder.b("projectId", RealmFieldType.STRING, true, false, true);
        // A single LIST type value is reused for both link-list entries.
        RealmFieldType realmFieldType = RealmFieldType.LIST;
        builder.a("usersList", realmFieldType, "FiledMetaDataUser");
        builder.a("organizationList", realmFieldType, "Organization");
        e = builder.d();
    }

    public jc_2() {
        b.c();
    }

    /**
     * Holds one column key per property: e for projectId, f for usersList and g for
     * organizationList, each looked up by name in the ChecklistFilterAssignee object schema.
     */
    public static final class a_2 extends io.realm.internal.ColumnInfo {
        public long e;
        public long f;
        public long g;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 3 matches the number of addColumnDetails calls that follow.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChecklistFilterAssignee");
            this.e = addColumnDetails("projectId", "projectId", objectSchemaInfo);
            this.f = addColumnDetails("usersList", "usersList", objectSchemaInfo);
            this.g = addColumnDetails("organizationList", "organizationList", objectSchemaInfo);
        }

        /**
         * Copies all three column keys from the first argument into the second; both arguments
         * must be a_2 instances, or the casts throw ClassCastException.
         */
        @Override
        public final void b(io.realm.internal.ColumnInfo columnInfo, io.realm.internal.ColumnInfo columnInfo2) {
            jc_2.a_2 source = (jc_2.a_2) columnInfo;
            jc_2.a_2 target = (jc_2.a_2) columnInfo2;
            target.e = source.e;
            target.f = source.f;
            target.g = source.g;
        }
    }

    /**
     * Copies an object graph into realm and returns the managed counterpart. A live proxy that
     * already belongs to a realm on this thread with an equal configuration.c is returned
     * unchanged. One from another thread is rejected, and an object already in map returns the
     * proxy recorded for it. With update set and a row holding the same projectId, that row is
     * rewritten; otherwise a new row is created. map fills up as objects are copied, so shared or
     * cyclic references resolve to one row.
     */
    public static ChecklistFilterAssignee Z(Realm realm, jc_2.a_2 columnInfo, ChecklistFilterAssignee checklistFilterAssignee, boolean update, HashMap map, Set set) {
        // A frozen object skips this shortcut and goes on to the map lookup and the copy path,
        // even when it comes from this realm.
        if ((checklistFilterAssignee instanceof RealmObjectProxy) && !RealmObject.isFrozen(checklistFilterAssignee)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) checklistFilterAssignee;
            if (realmObjectProxy.u().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.u().realm;
                // The thread check comes before the configuration check, so an object from another
                // thread is rejected even when it belongs to the same configuration.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.configuration.c.equals(realm.configuration.c)) {
                    return checklistFilterAssignee;
                }
            }
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Objects that an earlier step of the same copy has handled already return their proxy
        // here, so they are not copied a second time.
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) map.get(checklistFilterAssignee);
        if (realmObjectProxy2 != null) {
            return (ChecklistFilterAssignee) realmObjectProxy2;
        }
        jc_2 proxy = null;
        boolean updateExisting = update;
        if (update) {
            Table table = realm.getTable(ChecklistFilterAssignee.class);
            // A result of -1 from this primary-key lookup clears updateExisting, which turns the
            // requested update into a plain insert below.
            long i = table.i(columnInfo.e, checklistFilterAssignee.realmGet$projectId());
            if (i != -1) {
                try {
                    // L reads realm, row and column info from BaseRealm.objectContext, so the
                    // context has to hold the found row while the proxy is constructed. The
                    // finally block clears it even when construction throws.
                    context.set(realm, table.t(i), columnInfo, false, Collections.emptyList());
                    proxy = new jc_2();
                    // Recording the proxy before the lists are handled lets any child that refers
                    // back to this object resolve to it through map.
                    map.put(checklistFilterAssignee, proxy);
                } finally {
                    context.clear();
                }
            } else {
                updateExisting = false;
            }
        }
        // Update path: all three properties are written again through an OsObjectBuilder on this
        // table, and the proxy made in the lookup branch above is returned.
        if (updateExisting) {
            Table table2 = realm.getTable(ChecklistFilterAssignee.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table2, set);
            osObjectBuilder.t(columnInfo.e, checklistFilterAssignee.realmGet$projectId());
            RealmList realmGet$usersList = checklistFilterAssignee.realmGet$usersList();
            RealmSchema realmSchema = realm.schema;
            // Each user already in map is reused; any other user is copied through za_2.Z with
            // true passed in the slot where this method takes update.
            if (realmGet$usersList != null) {
                RealmList realmList = new RealmList();
                for (int i2 = 0; i2 < realmGet$usersList.size(); i2++) {
                    User2 user2 = (User2) realmGet$usersList.get(i2);
                    User2 user22 = (User2) map.get(user2);
                    if (user22 != null) {
                        realmList.add(user22);
                    } else {
                        realmList.add(za_2.Z(realm, (za_2.a_2) realmSchema.getColumnInfo(User2.class), user2, true, map, set));
                    }
                }
                osObjectBuilder.s(columnInfo.f, realmList);
            } else {
                // A null source users list goes through ObjectBuilderSupport.addNullList, while a
                // null organization list below is written as a new empty RealmList.
                ObjectBuilderSupport.addNullList(osObjectBuilder, columnInfo.f);
            }
            RealmList realmGet$organizationList = checklistFilterAssignee.realmGet$organizationList();
            if (realmGet$organizationList != null) {
                RealmList realmList2 = new RealmList();
                for (int i3 = 0; i3 < realmGet$organizationList.size(); i3++) {
                    Organization organization = (Organization) realmGet$organizationList.get(i3);
                    Organization organization2 = (Organization) map.get(organization);
                    if (organization2 != null) {
                        realmList2.add(organization2);
                    } else {
                        realmList2.add(db_2.Z(realm, (db_2.a_2) realmSchema.getColumnInfo(Organization.class), organization, map, set));
                    }
                }
                osObjectBuilder.s(columnInfo.g, realmList2);
            } else {
                osObjectBuilder.s(columnInfo.g, new RealmList());
            }
            osObjectBuilder.y();
            return proxy;
        }
        RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) map.get(checklistFilterAssignee);
        if (realmObjectProxy3 != null) {
            return (ChecklistFilterAssignee) realmObjectProxy3;
        }
        // Create path: only the primary key goes through the builder. The lists are filled
        // afterwards through the new proxy's own accessors, once the proxy is in map.
        Table table3 = realm.getTable(ChecklistFilterAssignee.class);
        OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(table3, set);
        osObjectBuilder2.t(columnInfo.e, checklistFilterAssignee.realmGet$projectId());
        // The row returned here is the one placed in the context just below, so the new proxy
        // binds to it.
        UncheckedRow row = osObjectBuilder2.x();
        BaseRealm.RealmObjectContext context2 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmSchema realmSchema2 = realm.schema;
        context2.set(realm, row, realmSchema2.getColumnInfo(ChecklistFilterAssignee.class), false, Collections.emptyList());
        jc_2 newProxy = new jc_2();
        context2.clear();
        // Registering newProxy before its lists are filled lets a cycle back to this object reuse
        // it instead of creating a second row.
        map.put(checklistFilterAssignee, newProxy);
        RealmList realmGet$usersList2 = checklistFilterAssignee.realmGet$usersList();
        if (realmGet$usersList2 != null) {
            RealmList realmGet$usersList3 = newProxy.realmGet$usersList();
            // Clearing the new row's list before appending means it ends up holding exactly the
            // source elements, in source order.
            realmGet$usersList3.clear();
            for (int i4 = 0; i4 < realmGet$usersList2.size(); i4++) {
                User2 user23 = (User2) realmGet$usersList2.get(i4);
                User2 user24 = (User2) map.get(user23);
                if (user24 != null) {
                    realmGet$usersList3.add(user24);
                } else {
                    // The caller's update flag is passed on here. It can still be true when an
                    // update was requested but no row with this projectId existed.
                    realmGet$usersList3.add(za_2.Z(realm, (za_2.a_2) realmSchema2.getColumnInfo(User2.class), user23, update, map, set));
                }
            }
        }
        RealmList realmGet$organizationList2 = checklistFilterAssignee.realmGet$organizationList();
        if (realmGet$organizationList2 != null) {
            RealmList realmGet$organizationList3 = newProxy.realmGet$organizationList();
            realmGet$organizationList3.clear();
            for (int i5 = 0; i5 < realmGet$organizationList2.size(); i5++) {
                Organization organization3 = (Organization) realmGet$organizationList2.get(i5);
                Organization organization4 = (Organization) map.get(organization3);
                if (organization4 != null) {
                    realmGet$organizationList3.add(organization4);
                } else {
                    // Unlike users, organizations are copied through db_2.Z without an update
                    // argument.
                    realmGet$organizationList3.add(db_2.Z(realm, (db_2.a_2) realmSchema2.getColumnInfo(Organization.class), organization3, map, set));
                }
            }
        }
        return newProxy;
    }

    /**
     * Builds column keys from the given schema info, which must contain the
     * ChecklistFilterAssignee object schema.
     */
    public static jc_2.a_2 a0(OsSchemaInfo osSchemaInfo) {
        return new jc_2.a_2(osSchemaInfo);
    }

    /**
     * Makes a plain, unmanaged copy at depth i and returns null for a null object. map ties each
     * source object to its copy and to the smallest depth at which it was reached, so shared
     * objects are copied once and reused.
     */
    public static ChecklistFilterAssignee b0(ChecklistFilterAssignee checklistFilterAssignee, int i, HashMap map) {
        ChecklistFilterAssignee checklistFilterAssignee2;
        if (i > Integer.MAX_VALUE || checklistFilterAssignee == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(checklistFilterAssignee);
        if (cacheData == null) {
            checklistFilterAssignee2 = new ChecklistFilterAssignee();
            map.put(checklistFilterAssignee, new RealmObjectProxy.CacheData(i, checklistFilterAssignee2));
        } else {
            // A cached copy made at the same or a smaller depth is returned as is. Example: a copy
            // cached at depth 3 is returned when the object is reached again at depth 5. If it is
            // reached at depth 1, minDepth drops to 1 and the same copy is refilled, so its lists
            // are rebuilt with children at depth 2.
            if (i >= cacheData.minDepth) {
                return (ChecklistFilterAssignee) cacheData.object;
            }
            ChecklistFilterAssignee checklistFilterAssignee3 = (ChecklistFilterAssignee) cacheData.object;
            cacheData.minDepth = i;
            checklistFilterAssignee2 = checklistFilterAssignee3;
        }
        Realm realm = (Realm) ((RealmObjectProxy) checklistFilterAssignee).u().realm;
        checklistFilterAssignee2.realmSet$projectId(checklistFilterAssignee.realmGet$projectId());
        // At depth Integer.MAX_VALUE both lists are set to null. Computing i + 1 there would
        // overflow to Integer.MIN_VALUE.
        if (i == Integer.MAX_VALUE) {
            checklistFilterAssignee2.realmSet$usersList(null);
        } else {
            RealmList realmGet$usersList = checklistFilterAssignee.realmGet$usersList();
            RealmList realmList = new RealmList();
            checklistFilterAssignee2.realmSet$usersList(realmList);
            int i2 = i + 1;
            int size = realmGet$usersList.size();
            for (int i3 = 0; i3 < size; i3++) {
                // Every user is copied one level deeper through za_2.b0, which shares the same
                // map.
                realmList.add(za_2.b0((User2) realmGet$usersList.get(i3), i2, map));
            }
        }
        if (i == Integer.MAX_VALUE) {
            checklistFilterAssignee2.realmSet$organizationList(null);
        } else {
            RealmList realmGet$organizationList = checklistFilterAssignee.realmGet$organizationList();
            RealmList realmList2 = new RealmList();
            checklistFilterAssignee2.realmSet$organizationList(realmList2);
            int i4 = i + 1;
            int size2 = realmGet$organizationList.size();
            for (int i5 = 0; i5 < size2; i5++) {
                realmList2.add(db_2.b0((Organization) realmGet$organizationList.get(i5), i4, Integer.MAX_VALUE, map));
            }
        }
        return checklistFilterAssignee2;
    }

    /**
     * Writes one object into realm and returns its row key. The row is found by projectId or
     * created if missing. Both link lists are then written, and their elements are written first
     * through za_2.c0 and db_2.c0 when they are not yet in map.
     */
    public static long c0(Realm realm, ChecklistFilterAssignee checklistFilterAssignee, HashMap map) {
        // Objects that are not proxies, are frozen, have no realm, or belong to a realm with a
        // different configuration.c are written out. A live proxy of this same configuration skips
        // all writing.
        if (!(checklistFilterAssignee instanceof RealmObjectProxy) || RealmObject.isFrozen(checklistFilterAssignee) || ((RealmObjectProxy) checklistFilterAssignee).u().realm == null || !((RealmObjectProxy) checklistFilterAssignee).u().realm.configuration.c.equals(realm.configuration.c)) {
            Table table = realm.getTable(ChecklistFilterAssignee.class);
            long tablePtr = table.a_5;
            jc_2.a_2 columnInfo = (jc_2.a_2) realm.schema.getColumnInfo(ChecklistFilterAssignee.class);
            long projectIdColumn = columnInfo.e;
            String realmGet$projectId = checklistFilterAssignee.realmGet$projectId();
            // A null projectId skips the lookup and forces -1, so a row is created with a null
            // key.
            long rowKey = realmGet$projectId != null ? Table.nativeFindFirstString(tablePtr, projectIdColumn, realmGet$projectId) : -1L;
            if (rowKey == -1) {
                rowKey = OsObject.createRowWithPrimaryKey(table, projectIdColumn, realmGet$projectId);
            }
            // The row key goes into map before the lists are handled, so a list element that leads
            // back to this object finds the key and does not recurse again.
            map.put(checklistFilterAssignee, Long.valueOf(rowKey));
            OsList osList = new OsList(table.t(rowKey), columnInfo.f);
            RealmList realmGet$usersList = checklistFilterAssignee.realmGet$usersList();
            // There are two paths. When the source list is null or its size differs from the count
            // Z returns, L is called on the native list and each element's row key is handed to k.
            // When the sizes match, each index is passed with its row key to setRowAndSum.
            if (realmGet$usersList == null || realmGet$usersList.size() != osList.Z()) {
                osList.L();
                if (realmGet$usersList != null) {
                    Iterator it = realmGet$usersList.iterator();
                    while (it.hasNext()) {
                        User2 user2 = (User2) it.next();
                        Long l = (Long) map.get(user2);
                        if (l == null) {
                            l = Long.valueOf(za_2.c0(realm, user2, map));
                        }
                        osList.k(l);
                    }
                }
            } else {
                int size = realmGet$usersList.size();
                for (int i = 0; i < size; ) {
                    User2 user22 = (User2) realmGet$usersList.get(i);
                    Long l2 = (Long) map.get(user22);
                    if (l2 == null) {
                        l2 = Long.valueOf(za_2.c0(realm, user22, map));
                    }
                    // This loop has no increment of its own; the index advances only through the
                    // value TextAndSchemaHelper.setRowAndSum returns, so that call must return a larger index or the
                    // loop never ends.
                    i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(l2, osList, i, i, 1);
                }
            }
            OsList osList2 = new OsList(table.t(rowKey), columnInfo.g);
            RealmList realmGet$organizationList = checklistFilterAssignee.realmGet$organizationList();
            // The organization list takes the same two paths as the users list. For a null source,
            // L is still called before the early return, and no elements are added.
            if (realmGet$organizationList == null || realmGet$organizationList.size() != osList2.Z()) {
                osList2.L();
                if (realmGet$organizationList == null) {
                    return rowKey;
                }
                Iterator it2 = realmGet$organizationList.iterator();
                while (it2.hasNext()) {
                    Organization organization = (Organization) it2.next();
                    Long l3 = (Long) map.get(organization);
                    if (l3 == null) {
                        l3 = Long.valueOf(db_2.c0(realm, organization, map));
                    }
                    osList2.k(l3);
                }
                return rowKey;
            }
            int size2 = realmGet$organizationList.size();
            for (int i2 = 0; i2 < size2; ) {
                Organization organization2 = (Organization) realmGet$organizationList.get(i2);
                Long l4 = (Long) map.get(organization2);
                if (l4 == null) {
                    l4 = Long.valueOf(db_2.c0(realm, organization2, map));
                }
                i2 = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(l4, osList2, i2, i2, 1);
            }
            return rowKey;
        }
        // A live proxy of this realm is not written again; the result comes from its own row
        // through P.
        return ((RealmObjectProxy) checklistFilterAssignee).u().row.P();
    }

    /**
     * Bulk form of c0 for every object the iterator yields, with one table and one set of column
     * keys looked up up front. Row keys are recorded in map, and nothing is returned.
     */
    public static void d0(Realm realm, Iterator it, HashMap map) {
        Table table = realm.getTable(ChecklistFilterAssignee.class);
        long tablePtr = table.a_5;
        jc_2.a_2 columnInfo = (jc_2.a_2) realm.schema.getColumnInfo(ChecklistFilterAssignee.class);
        long projectIdColumn = columnInfo.e;
        while (it.hasNext()) {
            ChecklistFilterAssignee checklistFilterAssignee = (ChecklistFilterAssignee) it.next();
            // Objects already in map, including repeats from the iterator and objects written as
            // links of earlier ones, are skipped, so each one is written at most once per call.
            if (!map.containsKey(checklistFilterAssignee)) {
                if (!(checklistFilterAssignee instanceof RealmObjectProxy) || RealmObject.isFrozen(checklistFilterAssignee) || ((RealmObjectProxy) checklistFilterAssignee).u().realm == null || !((RealmObjectProxy) checklistFilterAssignee).u().realm.configuration.c.equals(realm.configuration.c)) {
                    String realmGet$projectId = checklistFilterAssignee.realmGet$projectId();
                    long rowKey = realmGet$projectId != null ? Table.nativeFindFirstString(tablePtr, projectIdColumn, realmGet$projectId) : -1L;
                    if (rowKey == -1) {
                        rowKey = OsObject.createRowWithPrimaryKey(table, projectIdColumn, realmGet$projectId);
                    }
                    map.put(checklistFilterAssignee, Long.valueOf(rowKey));
                    OsList osList = new OsList(table.t(rowKey), columnInfo.f);
                    RealmList realmGet$usersList = checklistFilterAssignee.realmGet$usersList();
                    if (realmGet$usersList == null || realmGet$usersList.size() != osList.Z()) {
                        osList.L();
                        if (realmGet$usersList != null) {
                            for (Iterator it2 = realmGet$usersList.iterator(); it2.hasNext(); ) {
                                User2 user2 = (User2) it2.next();
                                Long l = (Long) map.get(user2);
                                if (l == null) {
                                    l = Long.valueOf(za_2.c0(realm, user2, map));
                                }
                                osList.k(l);
                            }
                        }
                    } else {
                        int size = realmGet$usersList.size();
                        for (int i = 0; i < size; ) {
                            User2 user22 = (User2) realmGet$usersList.get(i);
                            Long l2 = (Long) map.get(user22);
                            if (l2 == null) {
                                l2 = Long.valueOf(za_2.c0(realm, user22, map));
                            }
                            i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(l2, osList, i, i, 1);
                        }
                    }
                    OsList osList2 = new OsList(table.t(rowKey), columnInfo.g);
                    RealmList realmGet$organizationList = checklistFilterAssignee.realmGet$organizationList();
                    if (realmGet$organizationList == null || realmGet$organizationList.size() != osList2.Z()) {
                        osList2.L();
                        if (realmGet$organizationList != null) {
                            Iterator it3 = realmGet$organizationList.iterator();
                            while (it3.hasNext()) {
                                Organization organization = (Organization) it3.next();
                                Long l3 = (Long) map.get(organization);
                                if (l3 == null) {
                                    l3 = Long.valueOf(db_2.c0(realm, organization, map));
                                }
                                osList2.k(l3);
                            }
                        }
                    } else {
                        int size2 = realmGet$organizationList.size();
                        for (int i2 = 0; i2 < size2; ) {
                            Organization organization2 = (Organization) realmGet$organizationList.get(i2);
                            Long l4 = (Long) map.get(organization2);
                            if (l4 == null) {
                                l4 = Long.valueOf(db_2.c0(realm, organization2, map));
                            }
                            i2 = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(l4, osList2, i2, i2, 1);
                        }
                    }
                } else {
                    // A managed object of this realm is not written; only its existing row key is
                    // recorded.
                    map.put(checklistFilterAssignee, Long.valueOf(((RealmObjectProxy) checklistFilterAssignee).u().row.P()));
                }
            }
        }
    }

    /**
     * Binds this proxy to the realm, row, column info, default-value flag and excluded fields that
     * BaseRealm.objectContext currently holds. The early return makes every call after the first
     * one do nothing, so it must run while the context is set for this row.
     */
    @Override
    public final void L() {
        if (this.b != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.a_5 = (jc_2.a_2) context.columnInfo;
        ProxyState<ChecklistFilterAssignee> proxyState = new ProxyState<>(this);
        this.b = proxyState;
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Two proxies are equal when they are the same class and have equal configuration.c strings
     * (two nulls count as equal), the same frozen state, equal version IDs, equal table names and
     * equal row values from P.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || jc_2.class != obj.getClass()) {
            return false;
        }
        jc_2 other = (jc_2) obj;
        BaseRealm realm = this.b.realm;
        BaseRealm realm2 = other.b.realm;
        String str = realm.configuration.c;
        String str2 = realm2.configuration.c;
        if (str == null ? str2 != null : !str.equals(str2)) {
            return false;
        }
        // Proxies of one row compare unequal when one is frozen and the other is not, or when
        // their realms are at different version IDs.
        if (realm.isFrozen() != realm2.isFrozen() || !realm.sharedRealm.getVersionID().equals(realm2.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.b.row.c().r();
        String otherTableName = other.b.row.c().r();
        if (tableName == null ? otherTableName == null : tableName.equals(otherTableName)) {
            return this.b.row.P() == other.b.row.P();
        }
        return false;
    }

    /**
     * Combines configuration.c, table name and row key from a seed of 527 with factor 31. The
     * version ID is left out, so proxies that are equal still hash the same. Example: with both
     * strings null and row key 5, ((527*31)*31)+5 = 506452. A row key of 2^32+3 folds to
     * (2^32+3)^1 = 2^32+2, which the int cast turns into 2.
     */
    @Override
    public final int hashCode() {
        ProxyState<ChecklistFilterAssignee> proxyState = this.b;
        String str = proxyState.realm.configuration.c;
        String tableName = proxyState.row.c().r();
        long rowKey = this.b.row.P();
        return ((((527 + (str != null ? str.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (rowKey ^ (rowKey >>> 32)));
    }

    @Override
    public final RealmList<Organization> realmGet$organizationList() {
        // Validity is checked on every call, before the cache, so a call through an invalid realm
        // throws even after the list has been cached.
        this.b.realm.checkIfValid();
        RealmList<Organization> realmList = this.d;
        if (realmList != null) {
            return realmList;
        }
        RealmList<Organization> realmList2 = new RealmList<>(this.b.realm, this.b.row.B(this.a_5.g), Organization.class);
        this.d = realmList2;
        return realmList2;
    }

    @Override
    public final String realmGet$projectId() {
        this.b.realm.checkIfValid();
        // Read from column e on every call; unlike the lists, the value is not cached.
        return this.b.row.K(this.a_5.e);
    }

    @Override
    public final RealmList<User2> realmGet$usersList() {
        this.b.realm.checkIfValid();
        RealmList<User2> realmList = this.c;
        if (realmList != null) {
            return realmList;
        }
        RealmList<User2> realmList2 = new RealmList<>(this.b.realm, this.b.row.B(this.a_5.f), User2.class);
        this.c = realmList2;
        return realmList2;
    }

    /**
     * Replaces the organization list of this row. During construction, the value is dropped when
     * default values are not accepted or the field is excluded. Otherwise, when c() returns false,
     * the elements are copied into a new list, where null or already managed elements stay as they
     * are and the others pass through realm.y.
     */
    @Override
    public final void realmSet$organizationList(RealmList<Organization> realmList) {
        int i = 0;
        ProxyState<ChecklistFilterAssignee> proxyState = this.b;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("organizationList")) {
                return;
            }
            if (realmList != null && !realmList.c()) {
                Realm realm = (Realm) this.b.realm;
                RealmList<Organization> realmList2 = new RealmList<>();
                Iterator<Organization> it = realmList.iterator();
                while (it.hasNext()) {
                    Organization next = it.next();
                    if (next == null || RealmObject.isManaged(next)) {
                        realmList2.add(next);
                    } else {
                        realmList2.add(realm.y(next));
                    }
                }
                realmList = realmList2;
            }
        }
        this.b.realm.checkIfValid();
        OsList osList = this.b.row.B(this.a_5.g);
        // When the sizes match, each element goes through b.a and its row is passed with its index
        // to setRowAndSum. There is no call to L.
        if (realmList != null && realmList.size() == osList.Z()) {
            int size = realmList.size();
            while (i < size) {
                RealmModel realmModel = (Organization) realmList.get(i);
                this.b.a(realmModel);
                // The loop index advances only through the value ConcatAndRowHelper.setRowAndSum returns; the loop has
                // no increment of its own.
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) realmModel).u().row, osList, i, i, 1);
            }
            return;
        }
        // Any other case calls L on the native list. A null argument then returns, leaving the
        // list with no elements; otherwise every element goes through b.a and is passed to
        // RowListSupport.appendRow, which returns the next index.
        osList.L();
        if (realmList == null) {
            return;
        }
        int size2 = realmList.size();
        while (i < size2) {
            RealmModel realmModel2 = (Organization) realmList.get(i);
            this.b.a(realmModel2);
            i = RowListSupport.appendRow(((RealmObjectProxy) realmModel2).u().row, osList, i, 1);
        }
    }

    /**
     * The primary key cannot change: outside construction this always throws through ProxyErrors.
     */
    @Override
    public final void realmSet$projectId(String str) {
        ProxyState<ChecklistFilterAssignee> proxyState = this.b;
        if (!proxyState.underConstruction) {
            throw ProxyErrors.createException(proxyState.realm, "Primary key field 'projectId' cannot be changed after object was created.");
        }
    }

    /**
     * Follows the same steps as realmSet$organizationList, for the usersList column f and the
     * excluded-field name usersList.
     */
    @Override
    public final void realmSet$usersList(RealmList<User2> realmList) {
        int i = 0;
        ProxyState<ChecklistFilterAssignee> proxyState = this.b;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("usersList")) {
                return;
            }
            if (realmList != null && !realmList.c()) {
                Realm realm = (Realm) this.b.realm;
                RealmList<User2> realmList2 = new RealmList<>();
                Iterator<User2> it = realmList.iterator();
                while (it.hasNext()) {
                    User2 next = it.next();
                    if (next == null || RealmObject.isManaged(next)) {
                        realmList2.add(next);
                    } else {
                        realmList2.add(realm.y(next));
                    }
                }
                realmList = realmList2;
            }
        }
        this.b.realm.checkIfValid();
        OsList osList = this.b.row.B(this.a_5.f);
        if (realmList != null && realmList.size() == osList.Z()) {
            int size = realmList.size();
            while (i < size) {
                RealmModel realmModel = (User2) realmList.get(i);
                this.b.a(realmModel);
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) realmModel).u().row, osList, i, i, 1);
            }
            return;
        }
        osList.L();
        if (realmList == null) {
            return;
        }
        int size2 = realmList.size();
        while (i < size2) {
            RealmModel realmModel2 = (User2) realmList.get(i);
            this.b.a(realmModel2);
            i = RowListSupport.appendRow(((RealmObjectProxy) realmModel2).u().row, osList, i, 1);
        }
    }

    /**
     * Lists show only their sizes. Example: projectId P1 with two users and no organizations gives
     * ChecklistFilterAssignee =
     * proxy[{projectId:P1},{usersList:RealmList<FiledMetaDataUser>[2]},{organizationList:RealmList<Organization>[0]}].
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "ChecklistFilterAssignee = proxy[{projectId:" + realmGet$projectId()
                + "},{usersList:RealmList<FiledMetaDataUser>[" + realmGet$usersList().size()
                + "]},{organizationList:RealmList<Organization>[" + realmGet$organizationList().size() + "]}]";
    }

    /**
     * Gives the static helpers access to another proxy's realm and row through b, as in the checks
     * made by Z, c0 and d0.
     */
    @Override
    public final ProxyState<?> u() {
        return this.b;
    }
}
