/*
 * Maps MailStandardSearches objects onto a Realm table of five scalar columns plus a link list to
 * MailSavedSearch rows. The static block declares that table's schema, and a_2 resolves each
 * column name to an index that every getter and setter uses on the row held in proxyState.
 * copyOrUpdate turns an object into a managed pl_2 proxy, either rewriting the row that already
 * has its primary key or creating a new one. insert and insertList write straight to the native
 * table and return or record row keys without building proxies, and copy builds an unmanaged
 * snapshot. One HashMap is passed through all nested calls so each source object is handled only
 * once in a call.
 */
package io.realm;

import com.oracle.aconex.data.mail.dtos.MailSavedSearch;
import com.oracle.aconex.data.mail.dtos.MailStandardSearches;

import app.dailyreports.ui.DailyReportHelpers;
import app.error.DocumentHelper;
import app.lists.ListRowHelper;
import app.ui.ViewModelHelper;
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
 * Managed proxy that stores no field values of its own: every accessor reads or writes the row
 * bound in proxyState, and each getter first calls checkIfValid on the owning Realm.
 */
public final class pl_2 extends MailStandardSearches implements RealmObjectProxy {
    /**
     * Built once in the static block and describes the MailStandardSearches table with its six
     * properties.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Filled by realm$injectObjectContext from the thread-local object context; every accessor
     * takes its column indices from here.
     */
    public a_2 columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, and holds the Realm, the bound row and the
     * construction flags that the setters check.
     */
    public ProxyState<MailStandardSearches> proxyState;
    /**
     * Created lazily by realmGet$searches and then reused, so repeated calls on one proxy return
     * the same RealmList instance.
     */
    public RealmList<MailSavedSearch> searchesList;

    /**
     * Column-index table for MailStandardSearches, with each index looked up by property name in
     * the OsSchemaInfo it is built from.
     */
    public static final class a_2 extends ColumnInfo {
        public long idIndex;
        public long labelIndex;
        public long primaryKeyIndex;
        public long projectIdIndex;
        public long searchesIndex;
        public long typeIndex;

        public a_2(OsSchemaInfo osSchemaInfo) {
            // Six is the number of columns registered below, and it matches the six properties
            // declared in the static block.
            super(6, true);
            // The class name looked up here must equal the table name given to the builder in the
            // static block, or no schema is found.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("MailStandardSearches");
            // addColumnDetails takes the Java field name and the stored column name; the two are
            // identical for every column in this table.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.projectIdIndex = addColumnDetails("projectId", "projectId", objectSchemaInfo);
            this.primaryKeyIndex = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.labelIndex = addColumnDetails("label", "label", objectSchemaInfo);
            this.searchesIndex = addColumnDetails("searches", "searches", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            a_2 mailStandardSearchesColumnInfo = (a_2) columnInfo;
            a_2 mailStandardSearchesColumnInfo2 = (a_2) columnInfo2;
            mailStandardSearchesColumnInfo2.idIndex = mailStandardSearchesColumnInfo.idIndex;
            mailStandardSearchesColumnInfo2.projectIdIndex = mailStandardSearchesColumnInfo.projectIdIndex;
            mailStandardSearchesColumnInfo2.primaryKeyIndex = mailStandardSearchesColumnInfo.primaryKeyIndex;
            mailStandardSearchesColumnInfo2.labelIndex = mailStandardSearchesColumnInfo.labelIndex;
            mailStandardSearchesColumnInfo2.searchesIndex = mailStandardSearchesColumnInfo.searchesIndex;
            mailStandardSearchesColumnInfo2.typeIndex = mailStandardSearchesColumnInfo.typeIndex;
        }
    }

    static {
        // The capacity of 6 equals the number of properties added below, and the name is the one
        // a_2 looks up.
        OsObjectSchemaInfo.Builder schemaInfoBuilder = new OsObjectSchemaInfo.Builder(6, "MailStandardSearches");
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // Realm's flags here are isPrimaryKey, isIndexed and isRequired. With isRequired false on
        // every column, all scalar columns accept null.
        schemaInfoBuilder.addPersistedProperty("id", realmFieldType, false, false, false);
        schemaInfoBuilder.addPersistedProperty("projectId", realmFieldType, false, false, false);
        // Only this property has isPrimaryKey set. The lookups in copyOrUpdate, insert and
        // insertList search this column.
        schemaInfoBuilder.addPersistedProperty("primaryKey", realmFieldType, true, false, false);
        schemaInfoBuilder.addPersistedProperty("label", realmFieldType, false, false, false);
        // Each entry of searches links to a row of the MailSavedSearch table instead of holding a
        // value.
        schemaInfoBuilder.addPersistedLinkProperty("searches", RealmFieldType.LIST, "MailSavedSearch");
        // The INTEGER column holds a long. realmGet$type narrows it to int, and the setters write
        // it from an int.
        schemaInfoBuilder.addPersistedProperty("type", RealmFieldType.INTEGER, false, false, false);
        schemaInfo = schemaInfoBuilder.build();
    }

    public pl_2() {
        // This body needs proxyState to be non-null already. Every new pl_2() in this class sits
        // between setting and clearing BaseRealm.objectContext, which is what
        // realm$injectObjectContext reads.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed object for the source. z allows an existing row with the same primary key
     * to be rewritten, hashMap maps each source object to the managed object already produced for
     * it, and set is passed to every OsObjectBuilder.
     */
    public static MailStandardSearches copyOrUpdate(Realm realm, a_2 mailStandardSearchesColumnInfo, MailStandardSearches mailStandardSearches, boolean z, HashMap hashMap, Set set) {
        // A frozen proxy skips this shortcut and is copied like an unmanaged object.
        if ((mailStandardSearches instanceof RealmObjectProxy) && !RealmObject.isFrozen(mailStandardSearches)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) mailStandardSearches;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                if (baseRealm.threadId != realm.threadId) {
                    // A managed object can only be reused on the thread of its own Realm, so an
                    // object owned by another thread is rejected before anything is written.
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // The object already lives in this Realm file, so it is returned unchanged. A
                    // proxy from a different file on the same thread falls through and is copied.
                    return mailStandardSearches;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // A hit means this source was already copied earlier in the same call, so an object
        // reached twice in a graph ends up as a single row.
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) hashMap.get(mailStandardSearches);
        if (realmObjectProxy2 != null) {
            return (MailStandardSearches) realmObjectProxy2;
        }
        Table table = realm.getTable(MailStandardSearches.class);
        pl_2 mailStandardSearchesRealmProxy = null;
        boolean canUpdate = z;
        // The table is searched only when updates are allowed. A null key is looked up with
        // findFirstNull because the primary key column is nullable.
        if (z) {
            long j = mailStandardSearchesColumnInfo.primaryKeyIndex;
            String realmGet$primaryKey = mailStandardSearches.realmGet$primaryKey();
            long findFirstNull = realmGet$primaryKey == null ? table.findFirstNull(j) : table.findFirstString(j, realmGet$primaryKey);
            // A result of -1 means no row has this key, so the method falls through to the
            // creation path even though z is true.
            if (findFirstNull == -1) {
                canUpdate = false;
            } else {
                try {
                    // The context must be set before the proxy is constructed, and it is cleared
                    // on both the normal and the failing path so a stale row cannot reach a later
                    // construction on this thread.
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstNull), mailStandardSearchesColumnInfo, false, Collections.emptyList());
                    mailStandardSearchesRealmProxy = new pl_2();
                    // The proxy is stored before the list elements are processed, so later lookups
                    // of this source within the same call get this proxy.
                    hashMap.put(mailStandardSearches, mailStandardSearchesRealmProxy);
                    realmObjectContext.clear();
                } catch (Throwable th) {
                    realmObjectContext.clear();
                    throw th;
                }
            }
        }
        // An object with this primary key already exists: update its row in place
        if (canUpdate) {
            // Collects all six values in one builder, and updateExistingTopLevelObject then writes
            // them to the row that matches the primary key.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.addString(mailStandardSearchesColumnInfo.idIndex, mailStandardSearches.realmGet$id());
            osObjectBuilder.addString(mailStandardSearchesColumnInfo.projectIdIndex, mailStandardSearches.realmGet$projectId());
            osObjectBuilder.addString(mailStandardSearchesColumnInfo.primaryKeyIndex, mailStandardSearches.realmGet$primaryKey());
            osObjectBuilder.addString(mailStandardSearchesColumnInfo.labelIndex, mailStandardSearches.realmGet$label());
            RealmList<MailSavedSearch> realmGet$searches = mailStandardSearches.realmGet$searches();
            if (realmGet$searches != null) {
                // Builds a list of managed elements: sources already in hashMap reuse their
                // result, and the rest are copied recursively.
                RealmList realmList = new RealmList();
                for (int i = 0; i < realmGet$searches.size(); i++) {
                    MailSavedSearch mailSavedSearch = realmGet$searches.get(i);
                    MailSavedSearch mailSavedSearch2 = (MailSavedSearch) hashMap.get(mailSavedSearch);
                    if (mailSavedSearch2 != null) {
                        realmList.add(mailSavedSearch2);
                    } else {
                        // The nested call always passes true here, so existing MailSavedSearch
                        // rows with matching keys are rewritten as well.
                        realmList.add(nl_2.copyOrUpdate(realm, (nl_2.a_2) realm.schema.getColumnInfo(MailSavedSearch.class), mailSavedSearch, true, hashMap, set));
                    }
                }
                osObjectBuilder.addObjectList(mailStandardSearchesColumnInfo.searchesIndex, realmList);
            } else {
                // A null source list is still handed to ViewModelHelper.addEmptyList for the
                // searches column instead of being skipped.
                ViewModelHelper.addEmptyList(osObjectBuilder, mailStandardSearchesColumnInfo.searchesIndex);
            }
            osObjectBuilder.addInteger(mailStandardSearchesColumnInfo.typeIndex, mailStandardSearches.realmGet$type());
            osObjectBuilder.updateExistingTopLevelObject();
            // Returns the proxy bound to the rewritten row, so its getters now return the values
            // just written.
            return mailStandardSearchesRealmProxy;
        }
        RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) hashMap.get(mailStandardSearches);
        if (realmObjectProxy3 != null) {
            return (MailStandardSearches) realmObjectProxy3;
        }
        Table table2 = realm.getTable(MailStandardSearches.class);
        // Creation path: only scalar values go into the builder, and the list is filled afterwards
        // through the new proxy's managed list.
        OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(table2, set);
        osObjectBuilder2.addString(mailStandardSearchesColumnInfo.idIndex, mailStandardSearches.realmGet$id());
        osObjectBuilder2.addString(mailStandardSearchesColumnInfo.projectIdIndex, mailStandardSearches.realmGet$projectId());
        osObjectBuilder2.addString(mailStandardSearchesColumnInfo.primaryKeyIndex, mailStandardSearches.realmGet$primaryKey());
        osObjectBuilder2.addString(mailStandardSearchesColumnInfo.labelIndex, mailStandardSearches.realmGet$label());
        osObjectBuilder2.addInteger(mailStandardSearchesColumnInfo.typeIndex, mailStandardSearches.realmGet$type());
        UncheckedRow uncheckedRow = osObjectBuilder2.createNewObject();
        BaseRealm.RealmObjectContext realmObjectContext2 = BaseRealm.objectContext.get();
        RealmSchema realmSchema = realm.schema;
        // Binds the new proxy to the freshly created row, using the column info taken from the
        // Realm's schema.
        realmObjectContext2.set(realm, uncheckedRow, realmSchema.getColumnInfo(MailStandardSearches.class), false, Collections.emptyList());
        pl_2 mailStandardSearchesRealmProxy2 = new pl_2();
        realmObjectContext2.clear();
        // The new proxy is stored before the list elements are copied, so the elements' copies can
        // find it in hashMap.
        hashMap.put(mailStandardSearches, mailStandardSearchesRealmProxy2);
        RealmList<MailSavedSearch> realmGet$searches2 = mailStandardSearches.realmGet$searches();
        if (realmGet$searches2 != null) {
            RealmList<MailSavedSearch> realmGet$searches3 = mailStandardSearchesRealmProxy2.realmGet$searches();
            // The list belongs to the new row and is cleared before elements are appended, so only
            // the source's elements end up linked.
            realmGet$searches3.clear();
            for (int i2 = 0; i2 < realmGet$searches2.size(); i2++) {
                MailSavedSearch mailSavedSearch3 = realmGet$searches2.get(i2);
                MailSavedSearch mailSavedSearch4 = (MailSavedSearch) hashMap.get(mailSavedSearch3);
                if (mailSavedSearch4 != null) {
                    realmGet$searches3.add(mailSavedSearch4);
                } else {
                    // Unlike the update path, this nested call passes the caller's z, so elements
                    // are rewritten only when updates were requested.
                    realmGet$searches3.add(nl_2.copyOrUpdate(realm, (nl_2.a_2) realmSchema.getColumnInfo(MailSavedSearch.class), mailSavedSearch3, z, hashMap, set));
                }
            }
        }
        return mailStandardSearchesRealmProxy2;
    }

    public static a_2 createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    /**
     * Builds an unmanaged snapshot at depth 0, with each list element copied one level deeper. A
     * null input gives null.
     */
    public static MailStandardSearches copy(MailStandardSearches mailStandardSearches, HashMap hashMap) {
        MailStandardSearches mailStandardSearches2;
        if (mailStandardSearches == null) {
            return null;
        }
        // Each cache entry records the smallest depth at which that source has been copied so far.
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) hashMap.get(mailStandardSearches);
        if (cacheData == null) {
            mailStandardSearches2 = new MailStandardSearches();
            hashMap.put(mailStandardSearches, new RealmObjectProxy.CacheData<>(0, mailStandardSearches2));
        } else if (0 >= cacheData.minDepth) {
            return (MailStandardSearches) cacheData.object;
        } else {
            MailStandardSearches mailStandardSearches3 = (MailStandardSearches) cacheData.object;
            cacheData.minDepth = 0;
            mailStandardSearches2 = mailStandardSearches3;
        }
        // The cast requires the input to be a RealmObjectProxy, and it throws ClassCastException
        // for a plain unmanaged object.
        Realm realm = (Realm) ((RealmObjectProxy) mailStandardSearches).realmGet$proxyState().realm;
        mailStandardSearches2.realmSet$id(mailStandardSearches.realmGet$id());
        mailStandardSearches2.realmSet$projectId(mailStandardSearches.realmGet$projectId());
        mailStandardSearches2.realmSet$primaryKey(mailStandardSearches.realmGet$primaryKey());
        mailStandardSearches2.realmSet$label(mailStandardSearches.realmGet$label());
        RealmList<MailSavedSearch> realmGet$searches = mailStandardSearches.realmGet$searches();
        // A new unmanaged list is attached before it is filled, so the snapshot never shares the
        // source's managed list.
        RealmList<MailSavedSearch> realmList = new RealmList<>();
        mailStandardSearches2.realmSet$searches(realmList);
        int size = realmGet$searches.size();
        for (int i3 = 0; i3 < size; i3++) {
            // Every element is passed to nl_2.createDetachedCopy with depth 1, together with the
            // same hashMap.
            realmList.add(nl_2.createDetachedCopy(realmGet$searches.get(i3), 1, hashMap));
        }
        mailStandardSearches2.realmSet$type(mailStandardSearches.realmGet$type());
        return mailStandardSearches2;
    }

    /**
     * Writes the object's values into the table without building a proxy and returns the row's
     * object key. hashMap maps each handled source to a Long key.
     */
    public static long insert(Realm realm, MailStandardSearches mailStandardSearches, HashMap hashMap) {
        if ((mailStandardSearches instanceof RealmObjectProxy) && !RealmObject.isFrozen(mailStandardSearches)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) mailStandardSearches;
            // The object is already managed in this Realm file, so its existing key is returned
            // and nothing is written.
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(MailStandardSearches.class);
        // The native table pointer is used by all the static Table setters below.
        long j = table.nativeTableRefPtr;
        a_2 mailStandardSearchesColumnInfo = (a_2) realm.schema.getColumnInfo(MailStandardSearches.class);
        long j2 = mailStandardSearchesColumnInfo.primaryKeyIndex;
        String realmGet$primaryKey = mailStandardSearches.realmGet$primaryKey();
        // Searches for the primary key. A null key matches the row whose key column is null.
        long j3 = realmGet$primaryKey == null ? Table.nativeFindFirstNull(j, j2) : Table.nativeFindFirstString(j, j2, realmGet$primaryKey);
        if (j3 == -1) {
            // No match creates a row carrying this key. A match means the existing row is
            // overwritten, so repeated inserts of the same key update a single row.
            j3 = OsObject.createRowWithPrimaryKey(table, j2, realmGet$primaryKey);
        }
        long j4 = j3;
        // The key is recorded before the links are written, so nested inserts that reach this
        // object reuse this row instead of inserting again.
        hashMap.put(mailStandardSearches, Long.valueOf(j4));
        String realmGet$id = mailStandardSearches.realmGet$id();
        // Null values are written explicitly, so an existing row keeps no stale value from an
        // earlier insert.
        if (realmGet$id != null) {
            Table.nativeSetString(j, mailStandardSearchesColumnInfo.idIndex, j4, realmGet$id, false);
        } else {
            Table.nativeSetNull(j, mailStandardSearchesColumnInfo.idIndex, j4, false);
        }
        String realmGet$projectId = mailStandardSearches.realmGet$projectId();
        long j5 = mailStandardSearchesColumnInfo.projectIdIndex;
        if (realmGet$projectId != null) {
            Table.nativeSetString(j, j5, j4, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(j, j5, j4, false);
        }
        String realmGet$label = mailStandardSearches.realmGet$label();
        long j6 = mailStandardSearchesColumnInfo.labelIndex;
        if (realmGet$label != null) {
            Table.nativeSetString(j, j6, j4, realmGet$label, false);
        } else {
            Table.nativeSetNull(j, j6, j4, false);
        }
        OsList osList = new OsList(table.getUncheckedRow(j4), mailStandardSearchesColumnInfo.searchesIndex);
        RealmList<MailSavedSearch> realmGet$searches = mailStandardSearches.realmGet$searches();
        // The stored list is rebuilt when the source is null or the sizes differ. Example: a row
        // with 3 links and a source with 2 has all links removed and then 2 appended, and a null
        // source leaves the list empty.
        if (realmGet$searches == null || realmGet$searches.size() != osList.size()) {
            osList.removeAll();
            if (realmGet$searches != null) {
                Iterator<MailSavedSearch> it = realmGet$searches.iterator();
                while (it.hasNext()) {
                    MailSavedSearch next = it.next();
                    Long l = (Long) hashMap.get(next);
                    if (l == null) {
                        // An element not seen yet is inserted recursively with nl_2.insert, and
                        // the key it returns is linked.
                        l = Long.valueOf(nl_2.insert(realm, next, hashMap));
                    }
                    osList.addRow(l.longValue());
                }
            }
        } else {
            int size = realmGet$searches.size();
            // Same size: elements are handled position by position. The loop advances only through
            // the index TextAndSchemaHelper.setRowAndSum returns.
            for (int i = 0; i < size; ) {
                MailSavedSearch mailSavedSearch = realmGet$searches.get(i);
                Long l2 = (Long) hashMap.get(mailSavedSearch);
                if (l2 == null) {
                    l2 = Long.valueOf(nl_2.insert(realm, mailSavedSearch, hashMap));
                }
                i = TextAndSchemaHelper.setRowAndSum(l2, osList, i, i, 1);
            }
        }
        Integer realmGet$type = mailStandardSearches.realmGet$type();
        // A null type is stored as null rather than 0.
        if (realmGet$type != null) {
            Table.nativeSetLong(j, mailStandardSearchesColumnInfo.typeIndex, j4, realmGet$type.longValue(), false);
        } else {
            Table.nativeSetNull(j, mailStandardSearchesColumnInfo.typeIndex, j4, false);
        }
        return j4;
    }

    /**
     * Applies the same upsert as insert to each object from the iterator, looking up the table and
     * column info once. Nothing is returned, and the key of every row written is left in hashMap.
     */
    public static void insertList(Realm realm, Iterator it, HashMap hashMap) {
        long j;
        Table table = realm.getTable(MailStandardSearches.class);
        long j4 = table.nativeTableRefPtr;
        a_2 mailStandardSearchesColumnInfo = (a_2) realm.schema.getColumnInfo(MailStandardSearches.class);
        long j5 = mailStandardSearchesColumnInfo.primaryKeyIndex;
        while (it.hasNext()) {
            MailStandardSearches mailStandardSearches = (MailStandardSearches) it.next();
            // Objects already in hashMap are skipped, so an object that appears twice in the
            // iterator is written only once.
            if (!hashMap.containsKey(mailStandardSearches)) {
                if ((mailStandardSearches instanceof RealmObjectProxy) && !RealmObject.isFrozen(mailStandardSearches)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) mailStandardSearches;
                    if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        // An object already managed in this file is recorded with its existing key
                        // and not rewritten, and the loop moves to the next object.
                        hashMap.put(mailStandardSearches, Long.valueOf(realmObjectProxy.realmGet$proxyState().row.getObjectKey()));
                        continue;
                    }
                }
                String realmGet$primaryKey = mailStandardSearches.realmGet$primaryKey();
                if (realmGet$primaryKey == null) {
                    j = Table.nativeFindFirstNull(j4, j5);
                } else {
                    j = Table.nativeFindFirstString(j4, j5, realmGet$primaryKey);
                }
                if (j == -1) {
                    // As in insert, a missing key creates the row, and an existing key causes that
                    // row to be overwritten.
                    j = OsObject.createRowWithPrimaryKey(table, j5, realmGet$primaryKey);
                }
                hashMap.put(mailStandardSearches, Long.valueOf(j));
                String realmGet$id = mailStandardSearches.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(j4, mailStandardSearchesColumnInfo.idIndex, j, realmGet$id, false);
                } else {
                    Table.nativeSetNull(j4, mailStandardSearchesColumnInfo.idIndex, j, false);
                }
                String realmGet$projectId = mailStandardSearches.realmGet$projectId();
                long j6 = mailStandardSearchesColumnInfo.projectIdIndex;
                if (realmGet$projectId != null) {
                    Table.nativeSetString(j4, j6, j, realmGet$projectId, false);
                } else {
                    Table.nativeSetNull(j4, j6, j, false);
                }
                String realmGet$label = mailStandardSearches.realmGet$label();
                long j7 = mailStandardSearchesColumnInfo.labelIndex;
                if (realmGet$label != null) {
                    Table.nativeSetString(j4, j7, j, realmGet$label, false);
                } else {
                    Table.nativeSetNull(j4, j7, j, false);
                }
                OsList osList = new OsList(table.getUncheckedRow(j), mailStandardSearchesColumnInfo.searchesIndex);
                RealmList<MailSavedSearch> realmGet$searches = mailStandardSearches.realmGet$searches();
                // Same list rule as in insert: rebuild when the source is null or the sizes
                // differ, otherwise handle each element in place.
                if (realmGet$searches == null || realmGet$searches.size() != osList.size()) {
                    osList.removeAll();
                    if (realmGet$searches != null) {
                        Iterator<MailSavedSearch> it2 = realmGet$searches.iterator();
                        while (it2.hasNext()) {
                            MailSavedSearch next = it2.next();
                            Long l2 = (Long) hashMap.get(next);
                            if (l2 == null) {
                                l2 = Long.valueOf(nl_2.insert(realm, next, hashMap));
                            }
                            osList.addRow(l2.longValue());
                        }
                    }
                } else {
                    int size = realmGet$searches.size();
                    int i = 0;
                    while (i < size) {
                        MailSavedSearch mailSavedSearch = realmGet$searches.get(i);
                        Long l3 = (Long) hashMap.get(mailSavedSearch);
                        if (l3 == null) {
                            l3 = Long.valueOf(nl_2.insert(realm, mailSavedSearch, hashMap));
                        }
                        i = TextAndSchemaHelper.setRowAndSum(l3, osList, i, i, 1);
                    }
                }
                Integer realmGet$type = mailStandardSearches.realmGet$type();
                long j10 = mailStandardSearchesColumnInfo.typeIndex;
                if (realmGet$type != null) {
                    Table.nativeSetLong(j4, j10, j, realmGet$type.longValue(), false);
                } else {
                    Table.nativeSetNull(j4, j10, j, false);
                }
            }
        }
    }

    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (a_2) realmObjectContext.columnInfo;
        ProxyState<MailStandardSearches> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        // acceptDefaultValue and excludeFields decide which setters write while the proxy is still
        // under construction.
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || pl_2.class != obj.getClass()) {
            return false;
        }
        pl_2 mailStandardSearchesRealmProxy = (pl_2) obj;
        ProxyState<MailStandardSearches> proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.realm;
        ProxyState<MailStandardSearches> proxyState2 = mailStandardSearchesRealmProxy.proxyState;
        BaseRealm baseRealm2 = proxyState2.realm;
        String path = baseRealm.configuration.canonicalPath;
        String path2 = baseRealm2.configuration.canonicalPath;
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        // Because the version and frozen state are compared, a frozen view and a live view of the
        // same row are not equal.
        if (baseRealm.isFrozen() != baseRealm2.isFrozen() || !baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
            return false;
        }
        String name = proxyState.row.getTable().getName();
        String name2 = proxyState2.row.getTable().getName();
        if (name == null ? name2 != null : !name.equals(name2)) {
            return false;
        }
        if (proxyState.row.getObjectKey() != proxyState2.row.getObjectKey()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ProxyState<MailStandardSearches> proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.realm;
        String path = baseRealm.configuration.canonicalPath;
        String name = proxyState.row.getTable().getName();
        long objectKey = proxyState.row.getObjectKey();
        // Starts from 527 (17 × 31) and folds the 64-bit key into 32 bits. Example: with a null
        // path and name and key 5, the result is 527 × 961 + 5 = 506452. A key of 2^32 + 1 folds
        // to 1 ^ (2^32 + 1) = 2^32, whose int cast is 0.
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    @Override
    public final String realmGet$id() {
        // checkIfValid throws before any read once the Realm is closed or is used from the wrong
        // thread.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override
    public final String realmGet$label() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.labelIndex);
    }

    @Override
    public final String realmGet$primaryKey() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.primaryKeyIndex);
    }

    @Override
    public final String realmGet$projectId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.projectIdIndex);
    }

    @Override
    public final RealmList<MailSavedSearch> realmGet$searches() {
        this.proxyState.realm.checkIfValid();
        RealmList<MailSavedSearch> realmList = this.searchesList;
        if (realmList != null) {
            return realmList;
        }
        // The wrapper views the row's stored link list directly, so changes made through it go
        // straight to the row.
        RealmList<MailSavedSearch> realmList2 = new RealmList<>(this.proxyState.realm, this.proxyState.row.getModelList(this.columnInfo.searchesIndex), MailSavedSearch.class);
        this.searchesList = realmList2;
        return realmList2;
    }

    @Override
    public final Integer realmGet$type() {
        this.proxyState.realm.checkIfValid();
        // A null column gives null instead of being read as 0.
        if (this.proxyState.row.isNull(this.columnInfo.typeIndex)) {
            return null;
        }
        // Rows written by this class get their values from an Integer or int, so the cast back to
        // int keeps them whole.
        return Integer.valueOf((int) this.proxyState.row.getLong(this.columnInfo.typeIndex));
    }

    @Override
    public final void realmSet$id(String str) {
        ProxyState<MailStandardSearches> proxyState = this.proxyState;
        // While the proxy is under construction, the value is written only if acceptDefaultValue
        // is set, and otherwise it is silently ignored.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (str == null) {
                    // During construction the write goes through row.getTable() with the column
                    // index and object key, without calling checkIfValid.
                    row.getTable().I(this.columnInfo.idIndex, row.getObjectKey());
                    return;
                } else {
                    row.getTable().J(this.columnInfo.idIndex, row.getObjectKey(), str);
                    return;
                }
            }
            return;
        }
        // After construction every write first checks that the Realm is still valid.
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.idIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.idIndex, str);
        }
    }

    @Override
    public final void realmSet$label(String str) {
        ProxyState<MailStandardSearches> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (str == null) {
                    row.getTable().I(this.columnInfo.labelIndex, row.getObjectKey());
                    return;
                } else {
                    row.getTable().J(this.columnInfo.labelIndex, row.getObjectKey(), str);
                    return;
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.labelIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.labelIndex, str);
        }
    }

    @Override
    public final void realmSet$primaryKey(String str) {
        ProxyState<MailStandardSearches> proxyState = this.proxyState;
        // The key was set when the row was created, so a call made during construction is ignored.
        if (proxyState.underConstruction) {
            return;
        }
        // Once the object exists, any call throws, even one that passes the current key.
        throw DocumentHelper.createRealmException(proxyState.realm, "Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    @Override
    public final void realmSet$projectId(String str) {
        ProxyState<MailStandardSearches> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (str == null) {
                    row.getTable().I(this.columnInfo.projectIdIndex, row.getObjectKey());
                    return;
                } else {
                    row.getTable().J(this.columnInfo.projectIdIndex, row.getObjectKey(), str);
                    return;
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.projectIdIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.projectIdIndex, str);
        }
    }

    @Override
    public final void realmSet$searches(RealmList<MailSavedSearch> realmList) {
        int i = 0;
        ProxyState<MailStandardSearches> proxyState = this.proxyState;
        int i2 = 0;
        if (proxyState.underConstruction) {
            // Nothing is written during construction when default values are off or searches is
            // listed in excludeFields.
            if (proxyState.acceptDefaultValue && !proxyState.excludeFields.contains("searches")) {
                // An unmanaged list is rebuilt into a new RealmList, with each non-null element
                // that is not managed replaced by the result of realm.z before linking.
                if (realmList != null && !realmList.isManaged()) {
                    Realm realm = (Realm) this.proxyState.realm;
                    RealmList<MailSavedSearch> realmList2 = new RealmList<>();
                    Iterator<MailSavedSearch> it = realmList.iterator();
                    while (it.hasNext()) {
                        MailSavedSearch next = it.next();
                        if (next != null && !RealmObject.isManaged(next)) {
                            next = realm.z(next);
                        }
                        realmList2.add(next);
                    }
                    realmList = realmList2;
                }
            } else {
                return;
            }
        }
        this.proxyState.realm.checkIfValid();
        OsList modelList = this.proxyState.row.getModelList(this.columnInfo.searchesIndex);
        // When the source is null or the sizes differ, all links are removed first. A null source
        // then leaves the list empty.
        if (realmList == null || realmList.size() != modelList.size()) {
            modelList.removeAll();
            if (realmList == null) {
                return;
            }
            int size = realmList.size();
            while (i < size) {
                RealmModel realmModel = (MailSavedSearch) realmList.get(i);
                // checkValidObject is called on each element before its row is linked into this
                // object's list.
                this.proxyState.checkValidObject(realmModel);
                // The loop index moves forward only through the value that ListRowHelper.addRow
                // returns.
                i = ListRowHelper.addRow(((RealmObjectProxy) realmModel).realmGet$proxyState().row, modelList, i, 1);
            }
            return;
        }
        int size2 = realmList.size();
        // Equal sizes: elements are handled in place. The loop advances only through the index
        // ConcatAndRowHelper.setRowAndSum returns.
        while (i2 < size2) {
            RealmModel realmModel2 = (MailSavedSearch) realmList.get(i2);
            this.proxyState.checkValidObject(realmModel2);
            i2 = ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) realmModel2).realmGet$proxyState().row, modelList, i2, i2, 1);
        }
    }

    @Override
    public final void realmSet$type(Integer num) {
        ProxyState<MailStandardSearches> proxyState = this.proxyState;
        // This follows the same construction rule as the other setters: write only when
        // acceptDefaultValue is set, and otherwise ignore the call.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (num == null) {
                    row.getTable().I(this.columnInfo.typeIndex, row.getObjectKey());
                    return;
                } else {
                    // During construction the value is passed as an int to the table call, while
                    // the managed path below stores it with setLong.
                    row.getTable().H(this.columnInfo.typeIndex, row.getObjectKey(), num.intValue());
                    return;
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (num == null) {
            this.proxyState.row.setNull(this.columnInfo.typeIndex);
        } else {
            this.proxyState.row.setLong(this.columnInfo.typeIndex, num.intValue());
        }
    }

    @Override
    public final String toString() {
        // A deleted object or a closed Realm yields the fixed text "Invalid object" instead of
        // reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: an id of "a", all other strings null and 2 searches produce
        // "MailStandardSearches =
        // proxy[{id:a},{projectId:null},{primaryKey:null},{label:null},{searches:RealmList<MailSavedSearch>[2]},{type:"
        // before the last part is appended.
        StringBuilder sb = new StringBuilder("MailStandardSearches = proxy[");
        sb.append("{id:");
        String realmGet$id = realmGet$id();
        String str = "null";
        sb.append(realmGet$id != null ? realmGet$id() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{projectId:");
        sb.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{primaryKey:");
        sb.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{label:");
        if (realmGet$label() != null) {
            str = realmGet$label();
        }
        sb.append(str);
        sb.append("}");
        sb.append(",");
        sb.append("{searches:");
        sb.append("RealmList<MailSavedSearch>[");
        // Only the list size is printed, never the linked elements themselves.
        sb.append(realmGet$searches().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{type:");
        // Declared as Object so that the text "null" can take the place of a missing type value.
        Object realmGet$type = realmGet$type();
        if (realmGet$type == null) {
            realmGet$type = "null";
        }
        // The type value and the closing "}]" are passed to DailyReportHelpers.appendAndBuild
        // together with the builder.
        return DailyReportHelpers.appendAndBuild(sb, realmGet$type, "}]");
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        // Returns null until realm$injectObjectContext has run for this proxy.
        return this.proxyState;
    }
}
