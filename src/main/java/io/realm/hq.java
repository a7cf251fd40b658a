/*
 * A Realm proxy for MailSelectedReasonForIssue whose getters and setters read and write four
 * columns of a row: a string primary key, two more strings, and a list of
 * FilterSelectedMailSelectedValue links. The static block declares the expected schema, and a_2
 * holds the column keys resolved for it at runtime. L() copies the realm, row and column info from
 * the thread-local BaseRealm context into proxyState, so copyOrUpdate builds each proxy while that
 * context is held. copyOrUpdate returns proxies, insert and insertAll record row keys, and
 * createDetachedCopy builds plain objects; each matches or records objects through a shared
 * HashMap so repeats map to one row or copy.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.FilterSelectedMailSelectedValue;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedReasonForIssue;

import app.error.DocumentHelper;
import app.ui.ViewModelHelper;
import util.RowListHelper;
import androidx.activity.ConcatAndRowHelper;
import androidx.emoji2.text.TextAndSchemaHelper;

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
 * Extends the model class so a proxy can stand wherever a MailSelectedReasonForIssue is used, with
 * every realmGet$ and realmSet$ override routed to the row held in proxyState.
 */
public final class hq extends MailSelectedReasonForIssue implements RealmObjectProxy {
    /**
     * Built once in the static block; it lists the four properties under the same names the a_2
     * constructor looks up.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this proxy, taken from the thread-local context in L(); every getter and
     * setter indexes the row through it.
     */
    public a_2 columnInfo;
    /**
     * Null until L() runs; holds the realm (e), the row (c), and the flags b and f and the set g
     * that the setters branch on.
     */
    public ProxyState<MailSelectedReasonForIssue> proxyState;
    /**
     * Wrapper over the row's list column, built on the first realmGet$selectedReasonForIssueList
     * call and reused after that.
     */
    public RealmList<FilterSelectedMailSelectedValue> selectedReasonForIssueListRealmList;

    /**
     * Column keys for the four properties of the MailSelectedReasonForIssue table; the count 4
     * passed to super matches the four keys resolved in the constructor.
     */
    public static final class a_2 extends ColumnInfo {
        public long mailBoxIndex;
        public long mailMetaDataTypeIdentifierIndex;
        public long primaryKeyIndex;
        public long selectedReasonForIssueListIndex;

        /**
         * Each key is looked up by property name in the schema object for
         * MailSelectedReasonForIssue, with the same name passed twice for each property.
         */
        public a_2(OsSchemaInfo osSchemaInfo) {
            super(4, true);
            OsObjectSchemaInfo info = osSchemaInfo.a("MailSelectedReasonForIssue");
            this.primaryKeyIndex = a("primaryKey", "primaryKey", info);
            this.mailMetaDataTypeIdentifierIndex = a("mailMetaDataTypeReasonForIssueIdentifier", "mailMetaDataTypeReasonForIssueIdentifier", info);
            this.selectedReasonForIssueListIndex = a("selectedReasonForIssueList", "selectedReasonForIssueList", info);
            this.mailBoxIndex = a("mailBox", "mailBox", info);
        }

        @Override // io.realm.internal.ColumnInfo
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            a_2 columnInfo3 = (a_2) columnInfo;
            a_2 columnInfo4 = (a_2) columnInfo2;
            columnInfo4.primaryKeyIndex = columnInfo3.primaryKeyIndex;
            columnInfo4.mailMetaDataTypeIdentifierIndex = columnInfo3.mailMetaDataTypeIdentifierIndex;
            columnInfo4.selectedReasonForIssueListIndex = columnInfo3.selectedReasonForIssueListIndex;
            columnInfo4.mailBoxIndex = columnInfo3.mailBoxIndex;
        }
    }

    static {
        // The capacity 4 covers the three string properties plus the one list property added
        // below.
        OsObjectSchemaInfo.Builder schemaInfoBuilder = new OsObjectSchemaInfo.Builder(4, "MailSelectedReasonForIssue");
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // Of the string properties, only primaryKey passes true as its first flag; the other two
        // pass three falses.
        schemaInfoBuilder.b("primaryKey", realmFieldType, true, false, false);
        schemaInfoBuilder.b("mailMetaDataTypeReasonForIssueIdentifier", realmFieldType, false, false, false);
        // The list property names its target class as FilterSelectedMailSelectedValue, so that
        // class has to be in the same schema.
        schemaInfoBuilder.a("selectedReasonForIssueList", RealmFieldType.LIST, "FilterSelectedMailSelectedValue");
        schemaInfoBuilder.b("mailBox", realmFieldType, false, false, false);
        expectedObjectSchemaInfo = schemaInfoBuilder.d();
    }

    public hq() {
        this.proxyState.c();
    }

    /**
     * Returns a managed object for the given one. That is the object itself when it already lives
     * in a realm with this file path, or a proxy cached in hashMap when this walk has seen it.
     * When z is true and the primary key is found, it is the existing row updated in place;
     * otherwise a new row is made. The set is passed unchanged to every OsObjectBuilder and nested
     * call.
     */
    public static MailSelectedReasonForIssue copyOrUpdate(Realm realm, a_2 columnInfo, MailSelectedReasonForIssue mailSelectedReasonForIssue, boolean z, HashMap hashMap, Set set) {
        // Frozen objects skip this shortcut and fall through to the copy path below.
        if (mailSelectedReasonForIssue instanceof RealmObjectProxy && !RealmObject.isFrozen(mailSelectedReasonForIssue)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) mailSelectedReasonForIssue;
            if (realmObjectProxy.u().e != null) {
                BaseRealm realm$realm = realmObjectProxy.u().e;
                // Compares the b fields of the two realms; on a mismatch the exception message
                // names other threads.
                if (realm$realm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object is already managed here, so it is returned with
                // no copy.
                if (realm$realm.c.c.equals(realm.c.c)) {
                    return mailSelectedReasonForIssue;
                }
            }
        }
        // The thread-local context is fetched once here and used only if a row with the same
        // primary key is found.
        ThreadLocal threadLocal = BaseRealm.m;
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        // hashMap maps source objects to proxies already produced in this walk, so an object met
        // twice yields one result.
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) hashMap.get(mailSelectedReasonForIssue);
        if (realmObjectProxy2 != null) {
            return (MailSelectedReasonForIssue) realmObjectProxy2;
        }
        hq realmObjectProxy3 = null;
        // Update an existing row only when one with the same primary key was found
        boolean update = z;
        if (z) {
            Table table = realm.W(MailSelectedReasonForIssue.class);
            long j = columnInfo.primaryKeyIndex;
            String realmGet$primaryKey = mailSelectedReasonForIssue.realmGet$primaryKey();
            // A null primary key is searched with table.h and a non-null one with table.i; -1
            // means no row matched, which switches to the create path below.
            long h = realmGet$primaryKey == null ? table.h(j) : table.i(j, realmGet$primaryKey);
            if (h != -1) {
                try {
                    // The proxy is built between b(...) and a() on the thread-local context, the
                    // same context L() copies its realm, row and column info from; finally makes
                    // sure a() runs even if construction throws.
                    realmObjectContext.b(realm, table.t(h), columnInfo, false, Collections.emptyList());
                    realmObjectProxy3 = new hq();
                    hashMap.put(mailSelectedReasonForIssue, realmObjectProxy3);
                } finally {
                    realmObjectContext.a();
                }
            } else {
                update = false;
                realmObjectProxy3 = null;
            }
        }
        if (update) {
            Table table2 = realm.W(MailSelectedReasonForIssue.class);
            // Stages every column, the list included, in one builder before y() is called on it;
            // the proxy made above for the found row is the result.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table2, set);
            osObjectBuilder.t(columnInfo.primaryKeyIndex, mailSelectedReasonForIssue.realmGet$primaryKey());
            osObjectBuilder.t(columnInfo.mailMetaDataTypeIdentifierIndex, mailSelectedReasonForIssue.realmGet$mailMetaDataTypeReasonForIssueIdentifier());
            RealmList<FilterSelectedMailSelectedValue> realmGet$selectedReasonForIssueList = mailSelectedReasonForIssue.realmGet$selectedReasonForIssueList();
            if (realmGet$selectedReasonForIssueList != null) {
                RealmList realmList = new RealmList();
                for (int i = 0; i < realmGet$selectedReasonForIssueList.size(); i++) {
                    FilterSelectedMailSelectedValue filterSelectedMailSelectedValue = realmGet$selectedReasonForIssueList.get(i);
                    // Elements already handled in this walk are reused; the rest go to
                    // bm_2.copyOrUpdate with true as its update flag, which equals z here since
                    // this branch needs z.
                    FilterSelectedMailSelectedValue filterSelectedMailSelectedValue2 = (FilterSelectedMailSelectedValue) hashMap.get(filterSelectedMailSelectedValue);
                    if (filterSelectedMailSelectedValue2 != null) {
                        realmList.add(filterSelectedMailSelectedValue2);
                    } else {
                        realmList.add(bm_2.copyOrUpdate(realm, (bm_2.a_2) realm.n.e(FilterSelectedMailSelectedValue.class), filterSelectedMailSelectedValue, true, hashMap, set));
                    }
                }
                osObjectBuilder.s(columnInfo.selectedReasonForIssueListIndex, realmList);
            } else {
                // A null source list is handed to ViewModelHelper.addEmptyList instead of being
                // skipped.
                ViewModelHelper.addEmptyList(osObjectBuilder, columnInfo.selectedReasonForIssueListIndex);
            }
            osObjectBuilder.t(columnInfo.mailBoxIndex, mailSelectedReasonForIssue.realmGet$mailBox());
            osObjectBuilder.y();
            return realmObjectProxy3;
        }
        // Create path: the map is checked again before a new row is built.
        RealmObjectProxy realmObjectProxy4 = (RealmObjectProxy) hashMap.get(mailSelectedReasonForIssue);
        if (realmObjectProxy4 != null) {
            return (MailSelectedReasonForIssue) realmObjectProxy4;
        }
        Table table3 = realm.W(MailSelectedReasonForIssue.class);
        // Only the three string columns go into the builder; x() returns the new row, and the list
        // is filled afterwards through the proxy.
        OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(table3, set);
        osObjectBuilder2.t(columnInfo.primaryKeyIndex, mailSelectedReasonForIssue.realmGet$primaryKey());
        osObjectBuilder2.t(columnInfo.mailMetaDataTypeIdentifierIndex, mailSelectedReasonForIssue.realmGet$mailMetaDataTypeReasonForIssueIdentifier());
        osObjectBuilder2.t(columnInfo.mailBoxIndex, mailSelectedReasonForIssue.realmGet$mailBox());
        UncheckedRow row = osObjectBuilder2.x();
        BaseRealm.RealmObjectContext realmObjectContext2 = (BaseRealm.RealmObjectContext) threadLocal.get();
        RealmSchema realmSchema = realm.n;
        // Column info for the new proxy is taken from the schema here, not from the columnInfo
        // argument.
        realmObjectContext2.b(realm, row, realmSchema.e(MailSelectedReasonForIssue.class), false, Collections.emptyList());
        hq mailSelectedReasonForIssueRealmProxy = new hq();
        realmObjectContext2.a();
        // Registering the proxy before walking the list lets a nested call that is handed the same
        // map, and meets this source object again, reuse this proxy instead of making a second
        // row.
        hashMap.put(mailSelectedReasonForIssue, mailSelectedReasonForIssueRealmProxy);
        RealmList<FilterSelectedMailSelectedValue> realmGet$selectedReasonForIssueList2 = mailSelectedReasonForIssue.realmGet$selectedReasonForIssueList();
        if (realmGet$selectedReasonForIssueList2 != null) {
            RealmList<FilterSelectedMailSelectedValue> realmGet$selectedReasonForIssueList3 = mailSelectedReasonForIssueRealmProxy.realmGet$selectedReasonForIssueList();
            // The list of the new row is cleared before elements are appended, so the stored links
            // follow the source order.
            realmGet$selectedReasonForIssueList3.clear();
            for (int i2 = 0; i2 < realmGet$selectedReasonForIssueList2.size(); i2++) {
                FilterSelectedMailSelectedValue filterSelectedMailSelectedValue3 = realmGet$selectedReasonForIssueList2.get(i2);
                FilterSelectedMailSelectedValue filterSelectedMailSelectedValue4 = (FilterSelectedMailSelectedValue) hashMap.get(filterSelectedMailSelectedValue3);
                if (filterSelectedMailSelectedValue4 != null) {
                    realmGet$selectedReasonForIssueList3.add(filterSelectedMailSelectedValue4);
                } else {
                    // Nested elements here pass z through, unlike the update path, which always
                    // passes true.
                    realmGet$selectedReasonForIssueList3.add(bm_2.copyOrUpdate(realm, (bm_2.a_2) realmSchema.e(FilterSelectedMailSelectedValue.class), filterSelectedMailSelectedValue3, z, hashMap, set));
                }
            }
        }
        return mailSelectedReasonForIssueRealmProxy;
    }

    /**
     * Builds an unmanaged copy whose list elements are copied at depth i + 1. map holds, for each
     * source, the depth it was copied at (a) and the copy (b). A null source gives null.
     */
    public static MailSelectedReasonForIssue createDetachedCopy(MailSelectedReasonForIssue mailSelectedReasonForIssue, int i, HashMap map) {
        if (i <= Integer.MAX_VALUE && mailSelectedReasonForIssue != null) {
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(mailSelectedReasonForIssue);
            MailSelectedReasonForIssue detachedCopy;
            if (cacheData == null) {
                detachedCopy = new MailSelectedReasonForIssue();
                map.put(mailSelectedReasonForIssue, new RealmObjectProxy.CacheData<>(i, detachedCopy));
            } else {
                int i2 = cacheData.a;
                RealmModel realmModel = cacheData.b;
                // A copy made at the same or a smaller depth is reused as is. If the earlier copy
                // was made at depth 3 and this visit is at 1, the same object is refilled, its
                // depth is set to 1, and its list elements are copied again at 2.
                if (i >= i2) {
                    return (MailSelectedReasonForIssue) realmModel;
                }
                detachedCopy = (MailSelectedReasonForIssue) realmModel;
                cacheData.a = i;
            }
            Realm realm$realm = (Realm) ((RealmObjectProxy) mailSelectedReasonForIssue).u().e;
            detachedCopy.realmSet$primaryKey(mailSelectedReasonForIssue.realmGet$primaryKey());
            detachedCopy.realmSet$mailMetaDataTypeReasonForIssueIdentifier(mailSelectedReasonForIssue.realmGet$mailMetaDataTypeReasonForIssueIdentifier());
            // At depth Integer.MAX_VALUE the list is set to null, which also keeps i + 1 below
            // from overflowing.
            if (i == Integer.MAX_VALUE) {
                detachedCopy.realmSet$selectedReasonForIssueList(null);
            } else {
                RealmList<FilterSelectedMailSelectedValue> realmGet$selectedReasonForIssueList = mailSelectedReasonForIssue.realmGet$selectedReasonForIssueList();
                RealmList<FilterSelectedMailSelectedValue> realmList = new RealmList<>();
                detachedCopy.realmSet$selectedReasonForIssueList(realmList);
                // List elements go one level deeper, so with i = 0 they are copied at depth 1.
                int i3 = i + 1;
                int size = realmGet$selectedReasonForIssueList.size();
                for (int i4 = 0; i4 < size; i4++) {
                    realmList.add(bm_2.createDetachedCopy(realmGet$selectedReasonForIssueList.get(i4), i3, map));
                }
            }
            detachedCopy.realmSet$mailBox(mailSelectedReasonForIssue.realmGet$mailBox());
            return detachedCopy;
        }
        return null;
    }

    public static a_2 createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    /**
     * Writes the object and its list into this Realm without building proxies and returns its row
     * key. hashMap here maps source objects to Long row keys, not to proxies as in copyOrUpdate.
     */
    public static long insert(Realm realm, MailSelectedReasonForIssue mailSelectedReasonForIssue, HashMap hashMap) {
        if (mailSelectedReasonForIssue instanceof RealmObjectProxy && !RealmObject.isFrozen(mailSelectedReasonForIssue)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) mailSelectedReasonForIssue;
            // An unfrozen object already managed by a realm at this file path is not written
            // again; the value P() gives for its own row is returned.
            if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                return realmObjectProxy.u().c.P();
            }
        }
        Table table = realm.W(MailSelectedReasonForIssue.class);
        // nativePtr is the table's a_5 value, passed to every static Table native call below.
        long nativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(MailSelectedReasonForIssue.class);
        long j = columnInfo.primaryKeyIndex;
        String realmGet$primaryKey = mailSelectedReasonForIssue.realmGet$primaryKey();
        long nativeFindFirstNull = realmGet$primaryKey == null ? Table.nativeFindFirstNull(nativePtr, j) : Table.nativeFindFirstString(nativePtr, j, realmGet$primaryKey);
        // An existing row with the same primary key is reused and overwritten, so inserting an
        // object twice updates one row; a null key matches a row whose key is null.
        long createRowWithPrimaryKey = nativeFindFirstNull == -1 ? OsObject.createRowWithPrimaryKey(table, j, realmGet$primaryKey) : nativeFindFirstNull;
        // Recorded before the list is walked, so a nested insert handed the same map finds this
        // row key if it meets this object again.
        hashMap.put(mailSelectedReasonForIssue, Long.valueOf(createRowWithPrimaryKey));
        String realmGet$mailMetaDataTypeReasonForIssueIdentifier = mailSelectedReasonForIssue.realmGet$mailMetaDataTypeReasonForIssueIdentifier();
        if (realmGet$mailMetaDataTypeReasonForIssueIdentifier != null) {
            Table.nativeSetString(nativePtr, columnInfo.mailMetaDataTypeIdentifierIndex, createRowWithPrimaryKey, realmGet$mailMetaDataTypeReasonForIssueIdentifier, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.mailMetaDataTypeIdentifierIndex, createRowWithPrimaryKey, false);
        }
        long j2 = createRowWithPrimaryKey;
        OsList osList = new OsList(table.t(createRowWithPrimaryKey), columnInfo.selectedReasonForIssueListIndex);
        RealmList<FilterSelectedMailSelectedValue> realmGet$selectedReasonForIssueList = mailSelectedReasonForIssue.realmGet$selectedReasonForIssueList();
        // A null list or a size change clears the stored list and appends every element, so a null
        // source leaves an empty list. With equal sizes the stored list is kept and written
        // element by element, with the loop index advanced only by the value TextAndSchemaHelper.setRowAndSum returns.
        if (realmGet$selectedReasonForIssueList == null || realmGet$selectedReasonForIssueList.size() != osList.Z()) {
            osList.L();
            if (realmGet$selectedReasonForIssueList != null) {
                Iterator<FilterSelectedMailSelectedValue> it = realmGet$selectedReasonForIssueList.iterator();
                while (it.hasNext()) {
                    FilterSelectedMailSelectedValue next = it.next();
                    Long l = (Long) hashMap.get(next);
                    if (l == null) {
                        l = Long.valueOf(bm_2.insert(realm, next, hashMap));
                    }
                    // Each element's row key comes from the map or from bm_2.insert and is
                    // appended in source order.
                    osList.k(l.longValue());
                }
            }
        } else {
            int size = realmGet$selectedReasonForIssueList.size();
            int i = 0;
            while (i < size) {
                FilterSelectedMailSelectedValue filterSelectedMailSelectedValue = realmGet$selectedReasonForIssueList.get(i);
                Long l2 = (Long) hashMap.get(filterSelectedMailSelectedValue);
                if (l2 == null) {
                    l2 = Long.valueOf(bm_2.insert(realm, filterSelectedMailSelectedValue, hashMap));
                }
                i = TextAndSchemaHelper.setRowAndSum(l2, osList, i, i, 1);
            }
        }
        String realmGet$mailBox = mailSelectedReasonForIssue.realmGet$mailBox();
        if (realmGet$mailBox != null) {
            Table.nativeSetString(nativePtr, columnInfo.mailBoxIndex, j2, realmGet$mailBox, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.mailBoxIndex, j2, false);
        }
        return j2;
    }

    /**
     * Does the same per-object work as insert, but looks up the table, its pointer and the column
     * keys once for the whole iterator. Objects already in hashMap are skipped, so an object
     * listed twice is written once. Row keys are recorded in the map rather than returned.
     */
    public static void insertAll(Realm realm, Iterator it, HashMap hashMap) {
        Table table = realm.W(MailSelectedReasonForIssue.class);
        long nativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(MailSelectedReasonForIssue.class);
        long j = columnInfo.primaryKeyIndex;
        while (it.hasNext()) {
            MailSelectedReasonForIssue mailSelectedReasonForIssue = (MailSelectedReasonForIssue) it.next();
            if (!hashMap.containsKey(mailSelectedReasonForIssue)) {
                if ((mailSelectedReasonForIssue instanceof RealmObjectProxy) && !RealmObject.isFrozen(mailSelectedReasonForIssue)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) mailSelectedReasonForIssue;
                    if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                        // Already managed at this file path: its row key is recorded and no
                        // columns are written.
                        hashMap.put(mailSelectedReasonForIssue, Long.valueOf(realmObjectProxy.u().c.P()));
                        continue;
                    }
                }
                String realmGet$primaryKey = mailSelectedReasonForIssue.realmGet$primaryKey();
                long nativeFindFirstNull = realmGet$primaryKey == null ? Table.nativeFindFirstNull(nativePtr, j) : Table.nativeFindFirstString(nativePtr, j, realmGet$primaryKey);
                if (nativeFindFirstNull == -1) {
                    // No row with this primary key, so a new one is created; otherwise the
                    // existing row is overwritten, as in insert.
                    nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, j, realmGet$primaryKey);
                }
                hashMap.put(mailSelectedReasonForIssue, Long.valueOf(nativeFindFirstNull));
                String realmGet$mailMetaDataTypeReasonForIssueIdentifier = mailSelectedReasonForIssue.realmGet$mailMetaDataTypeReasonForIssueIdentifier();
                iq realmProxyInterface = mailSelectedReasonForIssue;
                long j2 = columnInfo.mailMetaDataTypeIdentifierIndex;
                if (realmGet$mailMetaDataTypeReasonForIssueIdentifier != null) {
                    Table.nativeSetString(nativePtr, j2, nativeFindFirstNull, realmGet$mailMetaDataTypeReasonForIssueIdentifier, false);
                } else {
                    Table.nativeSetNull(nativePtr, j2, nativeFindFirstNull, false);
                }
                OsList osList = new OsList(table.t(nativeFindFirstNull), columnInfo.selectedReasonForIssueListIndex);
                RealmList<FilterSelectedMailSelectedValue> realmGet$selectedReasonForIssueList = realmProxyInterface.realmGet$selectedReasonForIssueList();
                // Same list rule as in insert: a null or differently sized source clears and
                // refills, and equal sizes write by position.
                if (realmGet$selectedReasonForIssueList == null || realmGet$selectedReasonForIssueList.size() != osList.Z()) {
                    osList.L();
                    if (realmGet$selectedReasonForIssueList != null) {
                        Iterator<FilterSelectedMailSelectedValue> it2 = realmGet$selectedReasonForIssueList.iterator();
                        while (it2.hasNext()) {
                            FilterSelectedMailSelectedValue next = it2.next();
                            Long l = (Long) hashMap.get(next);
                            if (l == null) {
                                l = Long.valueOf(bm_2.insert(realm, next, hashMap));
                            }
                            osList.k(l.longValue());
                        }
                    }
                } else {
                    int size = realmGet$selectedReasonForIssueList.size();
                    for (int i = 0; i < size; ) {
                        FilterSelectedMailSelectedValue filterSelectedMailSelectedValue = realmGet$selectedReasonForIssueList.get(i);
                        Long l2 = (Long) hashMap.get(filterSelectedMailSelectedValue);
                        if (l2 == null) {
                            l2 = Long.valueOf(bm_2.insert(realm, filterSelectedMailSelectedValue, hashMap));
                        }
                        i = TextAndSchemaHelper.setRowAndSum(l2, osList, i, i, 1);
                    }
                }
                String realmGet$mailBox = realmProxyInterface.realmGet$mailBox();
                long j3 = columnInfo.mailBoxIndex;
                if (realmGet$mailBox != null) {
                    Table.nativeSetString(nativePtr, j3, nativeFindFirstNull, realmGet$mailBox, false);
                } else {
                    Table.nativeSetNull(nativePtr, j3, nativeFindFirstNull, false);
                }
            }
        }
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final void L() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (a_2) realmObjectContext.c;
        ProxyState<MailSelectedReasonForIssue> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.e = realmObjectContext.a;
        proxyState.c = realmObjectContext.b;
        proxyState.f = realmObjectContext.d;
        proxyState.g = realmObjectContext.e;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || hq.class != obj.getClass()) {
            return false;
        }
        hq mailSelectedReasonForIssueRealmProxy = (hq) obj;
        BaseRealm realm$realm = this.proxyState.e;
        BaseRealm realm$realm2 = mailSelectedReasonForIssueRealmProxy.proxyState.e;
        String path = realm$realm.c.c;
        String path2 = realm$realm2.c.c;
        // Null-safe path comparison: two null paths count as equal.
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        if (realm$realm.p() != realm$realm2.p() || !realm$realm.e.getVersionID().equals(realm$realm2.e.getVersionID())) {
            return false;
        }
        String r = this.proxyState.c.c().r();
        String r2 = mailSelectedReasonForIssueRealmProxy.proxyState.c.c().r();
        if (r == null ? r2 != null : !r.equals(r2)) {
            return false;
        }
        return this.proxyState.c.P() == mailSelectedReasonForIssueRealmProxy.proxyState.c.P();
    }

    @Override
    public final int hashCode() {
        String path = this.proxyState.e.c.c;
        String r = this.proxyState.c.c().r();
        long index = this.proxyState.c.P();
        return ((((((path != null ? path.hashCode() : 0) + 527) * 31) + (r != null ? r.hashCode() : 0)) * 31) + ((int) (index ^ (index >>> 32))));
    }

    @Override // com.oracle.aconex.data.mail.models.filterandsort.MailSelectedReasonForIssue, io.realm.iq
    public final String realmGet$mailBox() {
        // Each getter calls d() on proxyState.e before reading; this one returns K at the mailBox
        // key, and the other string getters differ only in the key.
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.mailBoxIndex);
    }

    @Override // com.oracle.aconex.data.mail.models.filterandsort.MailSelectedReasonForIssue, io.realm.iq
    public final String realmGet$mailMetaDataTypeReasonForIssueIdentifier() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.mailMetaDataTypeIdentifierIndex);
    }

    @Override // com.oracle.aconex.data.mail.models.filterandsort.MailSelectedReasonForIssue, io.realm.iq
    public final String realmGet$primaryKey() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.primaryKeyIndex);
    }

    @Override // com.oracle.aconex.data.mail.models.filterandsort.MailSelectedReasonForIssue, io.realm.iq
    public final RealmList<FilterSelectedMailSelectedValue> realmGet$selectedReasonForIssueList() {
        this.proxyState.e.d();
        RealmList<FilterSelectedMailSelectedValue> realmList = this.selectedReasonForIssueListRealmList;
        if (realmList != null) {
            return realmList;
        }
        OsList list = this.proxyState.c.B(this.columnInfo.selectedReasonForIssueListIndex);
        RealmList<FilterSelectedMailSelectedValue> realmList2 = new RealmList<>(this.proxyState.e, list, FilterSelectedMailSelectedValue.class);
        this.selectedReasonForIssueListRealmList = realmList2;
        return realmList2;
    }

    @Override // com.oracle.aconex.data.mail.models.filterandsort.MailSelectedReasonForIssue, io.realm.iq
    public final void realmSet$mailBox(String str) {
        // There are three outcomes. With b clear, the value is written through the row, using k
        // for null and a otherwise. With b and f set, it is written through the row's table with
        // P() as the row key. With b set and f clear, the call does nothing.
        if (this.proxyState.b) {
            if (this.proxyState.f) {
                Row row$realm = this.proxyState.c;
                if (str == null) {
                    row$realm.c().I(this.columnInfo.mailBoxIndex, row$realm.P());
                    return;
                } else {
                    row$realm.c().J(this.columnInfo.mailBoxIndex, row$realm.P(), str);
                    return;
                }
            }
            return;
        }
        this.proxyState.e.d();
        if (str == null) {
            this.proxyState.c.k(this.columnInfo.mailBoxIndex);
        } else {
            this.proxyState.c.a(this.columnInfo.mailBoxIndex, str);
        }
    }

    @Override // com.oracle.aconex.data.mail.models.filterandsort.MailSelectedReasonForIssue, io.realm.iq
    public final void realmSet$mailMetaDataTypeReasonForIssueIdentifier(String str) {
        // Same three-way branch as realmSet$mailBox, on the identifier column.
        if (this.proxyState.b) {
            if (this.proxyState.f) {
                Row row$realm = this.proxyState.c;
                if (str == null) {
                    row$realm.c().I(this.columnInfo.mailMetaDataTypeIdentifierIndex, row$realm.P());
                    return;
                } else {
                    row$realm.c().J(this.columnInfo.mailMetaDataTypeIdentifierIndex, row$realm.P(), str);
                    return;
                }
            }
            return;
        }
        this.proxyState.e.d();
        if (str == null) {
            this.proxyState.c.k(this.columnInfo.mailMetaDataTypeIdentifierIndex);
        } else {
            this.proxyState.c.a(this.columnInfo.mailMetaDataTypeIdentifierIndex, str);
        }
    }

    @Override // com.oracle.aconex.data.mail.models.filterandsort.MailSelectedReasonForIssue, io.realm.iq
    public final void realmSet$primaryKey(String str) {
        // The primary key is fixed once the row exists: with b set the call is ignored, and
        // otherwise it throws the exception built by DocumentHelper.createRealmException.
        if (this.proxyState.b) {
            return;
        }
        throw DocumentHelper.createRealmException(this.proxyState.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    @Override // com.oracle.aconex.data.mail.models.filterandsort.MailSelectedReasonForIssue, io.realm.iq
    public final void realmSet$selectedReasonForIssueList(RealmList<FilterSelectedMailSelectedValue> realmList) {
        // With b set, the list is written only when f is set and g lacks
        // selectedReasonForIssueList. Before writing, unmanaged elements are replaced by what
        // realm.z returns for them, while null and managed elements are kept. A list for which c()
        // is true is used as given.
        if (this.proxyState.b) {
            if (this.proxyState.f) {
                if (!this.proxyState.g.contains("selectedReasonForIssueList")) {
                    if (realmList != null && !realmList.c()) {
                        Realm realm = (Realm) this.proxyState.e;
                        RealmList<FilterSelectedMailSelectedValue> realmList2 = new RealmList<>();
                        Iterator<FilterSelectedMailSelectedValue> it = realmList.iterator();
                        while (it.hasNext()) {
                            FilterSelectedMailSelectedValue next = it.next();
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
            } else {
                return;
            }
        }
        this.proxyState.e.d();
        OsList list = this.proxyState.c.B(this.columnInfo.selectedReasonForIssueListIndex);
        // A null list or a size change clears the stored list and appends each element's row
        // through RowListHelper.addRowKey, so a null argument leaves the stored list empty. Each
        // element must be a RealmObjectProxy, since its row is read through u().c after
        // proxyState.a is called on it.
        if (realmList == null || realmList.size() != list.Z()) {
            list.L();
            if (realmList != null) {
                int size = realmList.size();
                for (int i = 0; i < size; ) {
                    FilterSelectedMailSelectedValue next2 = realmList.get(i);
                    this.proxyState.a(next2);
                    i = RowListHelper.addRowKey(((RealmObjectProxy) next2).u().c, list, i, 1);
                }
                return;
            }
            return;
        }
        int size = realmList.size();
        // Equal sizes keep the stored list and write by position. The loop index moves only by the
        // value ConcatAndRowHelper.setRowAndSum returns.
        for (int i = 0; i < size; ) {
            FilterSelectedMailSelectedValue filterSelectedMailSelectedValue = realmList.get(i);
            this.proxyState.a(filterSelectedMailSelectedValue);
            i = ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) filterSelectedMailSelectedValue).u().c, list, i, i, 1);
        }
    }

    @Override
    public final String toString() {
        // An object failing RealmObject.isValid prints a fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Null strings print as the word null and the list prints only its size; primaryKey k1
        // with a two-element list gives text containing {primaryKey:k1} and
        // RealmList<FilterSelectedMailSelectedValue>[2].
        StringBuilder sb = new StringBuilder("MailSelectedReasonForIssue = proxy[{primaryKey:");
        sb.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        sb.append("},{mailMetaDataTypeReasonForIssueIdentifier:");
        sb.append(realmGet$mailMetaDataTypeReasonForIssueIdentifier() != null ? realmGet$mailMetaDataTypeReasonForIssueIdentifier() : "null");
        sb.append("},{selectedReasonForIssueList:RealmList<FilterSelectedMailSelectedValue>[");
        sb.append(realmGet$selectedReasonForIssueList().size());
        sb.append("]},{mailBox:");
        return DocumentHelper.appendTwo(sb, realmGet$mailBox() != null ? realmGet$mailBox() : "null", "}]");
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> u() {
        return this.proxyState;
    }
}
