/*
 * Binds the ItpRequestsTable model to a Realm table that holds a nullable string primary key, an
 * itpId string, and two link lists of file and doc attachment upload requests. Instances are
 * managed proxies. realm$injectObjectContext takes the Realm, row and column indices from a
 * per-thread context, which must be set just before a proxy is constructed and cleared right
 * after. The getters and setters then read and write that row. The static copyOrUpdate, insert and
 * insertAll move objects into a Realm by primary key, recursing into the attachment proxies with a
 * shared map so that repeated or cyclic objects are handled once, while copy builds plain objects
 * from managed ones.
 */
package io.realm;

import com.oracle.aconex.data.itp.itpModels.ItpDocAttachmentUploadRequest;
import com.oracle.aconex.data.itp.itpModels.ItpFileAttachmentUploadRequest;
import com.oracle.aconex.data.itp.itpModels.ItpRequestsTable;

import androidx.activity.MiscUtils;
import androidx.emoji2.text.EmojiHelper;
import app.base.MediaDrmProvider;
import io.realm.ErrorFormatter;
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
import io.realm.ObjectBuilderUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class ItpRequestsTableRealmProxy extends ItpRequestsTable implements RealmObjectProxy {
    /**
     * Schema for the "ItpRequestsTable" class, built once when the class loads; properties are
     * declared in the order itpId, primaryKey, fileAttachmentRequests, docAttachmentRequests.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column indices for the open Realm, taken from the thread context in
     * realm$injectObjectContext and used by every getter and setter to address this row's columns.
     */
    public ItpRequestsTableColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row; it stays null until realm$injectObjectContext runs,
     * which is why that method returns early once it is set.
     */
    public ProxyState<ItpRequestsTable> proxyState;
    /**
     * Cached live view over the row's fileAttachmentRequests list, created on the first getter
     * call and returned unchanged on later calls.
     */
    public RealmList<ItpFileAttachmentUploadRequest> fileAttachmentRequestsList;
    /**
     * Cached live view over the row's docAttachmentRequests list, created on the first getter call
     * and returned unchanged on later calls.
     */
    public RealmList<ItpDocAttachmentUploadRequest> docAttachmentRequestsList;

    static {
        // The 4 is the number of properties added below; each addPersistedProperty call passes
        // name, type, then the primary-key, indexed and required flags, so primaryKey is the
        // primary key and neither string is required.
        OsObjectSchemaInfo.Builder infoBuilder = new OsObjectSchemaInfo.Builder(4, "ItpRequestsTable");
        infoBuilder.addPersistedProperty("itpId", RealmFieldType.STRING, false, false, false);
        infoBuilder.addPersistedProperty("primaryKey", RealmFieldType.STRING, true, false, false);
        // Link lists name their target class by schema name, so ItpFileAttachmentUploadRequest and
        // ItpDocAttachmentUploadRequest must be part of the same schema.
        infoBuilder.addPersistedLinkProperty("fileAttachmentRequests", RealmFieldType.LIST, "ItpFileAttachmentUploadRequest");
        infoBuilder.addPersistedLinkProperty("docAttachmentRequests", RealmFieldType.LIST, "ItpDocAttachmentUploadRequest");
        schemaInfo = infoBuilder.build();
    }

    /**
     * setConstructionFinished ends the underConstruction phase, during which the setters follow
     * acceptDefaultValue and excludeFields instead of writing to the row directly.
     */
    public ItpRequestsTableRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed ItpRequestsTable for obj inside realm. If obj already lives in the same
     * Realm file, obj itself is returned; if map already holds a result for obj, that result is
     * returned. Otherwise the row whose key matches is updated in place (when update is true and
     * such a row exists), or a new row is created. map holds source-to-managed pairs and is shared
     * with the recursive attachment calls, and set is handed to each OsObjectBuilder. A managed
     * obj from a Realm on another thread raises IllegalArgumentException.
     */
    public static ItpRequestsTable copyOrUpdate(Realm realm, ItpRequestsTableColumnInfo columnInfo, ItpRequestsTable obj, boolean update, HashMap map, Set set) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones, even when they
        // come from the same file.
        if ((obj instanceof RealmObjectProxy) && !RealmObject.isFrozen(obj)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) obj;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                // Managed objects can only be copied by the thread that owns their Realm; the
                // check runs before the path comparison, so another thread's object fails even if
                // it is from the same file.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An equal canonical path means obj is already stored in this Realm file, so it is
                // returned unchanged; a managed object from a different file on this thread falls
                // through and is copied.
                if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return obj;
                }
            }
        }
        // Thread-local context read by realm$injectObjectContext; it must be set before a proxy is
        // constructed and cleared after, so the new proxy picks up this realm, row and column
        // info.
        BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Returning the cached result keeps one managed object per source object when the same
        // instance appears more than once in the graph, and ends recursion on cycles.
        RealmObjectProxy cachedObject = (RealmObjectProxy) map.get(obj);
        if (cachedObject != null) {
            return (ItpRequestsTable) cachedObject;
        }
        ItpRequestsTableRealmProxy itpRequestsTableRealmProxy = null;
        boolean updateExisting = update;
        if (update) {
            Table rt = realm.getTable(ItpRequestsTable.class);
            long primaryKeyColumn = columnInfo.primaryKeyColIndex;
            String realmGet$primaryKey = obj.realmGet$primaryKey();
            // A null key is looked up with findFirstNull, so at most one row can carry a null key.
            // rowKey is -1 when nothing matches: for key "A" with no row "A", the result is -1 and
            // the code takes the create path below.
            long rowKey = realmGet$primaryKey == null ? rt.findFirstNull(primaryKeyColumn) : rt.findFirstString(primaryKeyColumn, realmGet$primaryKey);
            if (rowKey == -1) {
                // No matching row, so the create path is used even though an update was asked for.
                updateExisting = false;
            } else {
                try {
                    // The context is set only for the constructor call; the catch clears it as
                    // well, so a failed construction does not leave a stale row for the next proxy
                    // made on this thread.
                    realmThreadState.set(realm, rt.getUncheckedRow(rowKey), columnInfo, false, Collections.emptyList());
                    ItpRequestsTableRealmProxy itpRequestsTableRealmProxy2 = new ItpRequestsTableRealmProxy();
                    // The proxy is put in map before the lists are copied, so nested objects that
                    // lead back to obj resolve to it instead of recursing.
                    map.put(obj, itpRequestsTableRealmProxy2);
                    realmThreadState.clear();
                    itpRequestsTableRealmProxy = itpRequestsTableRealmProxy2;
                } catch (Throwable throwable) {
                    realmThreadState.clear();
                    throw throwable;
                }
            }
        }
        // updateExisting is true only when update was asked for and a row with obj's key was
        // found, so the proxy set above is non-null here.
        if (updateExisting) {
            ItpRequestsTable updatedObject = itpRequestsTableRealmProxy;
            Table rt2 = realm.getTable(ItpRequestsTable.class);
            // Collects every column value of obj and writes them onto the found row in one step at
            // updateExistingTopLevelObject; both string columns are written even when null.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(rt2, set);
            osObjectBuilder.addString(columnInfo.itpIdColIndex, obj.realmGet$itpId());
            osObjectBuilder.addString(columnInfo.primaryKeyColIndex, obj.realmGet$primaryKey());
            RealmList<ItpFileAttachmentUploadRequest> realmGet$fileAttachmentRequests = obj.realmGet$fileAttachmentRequests();
            RealmSchema realmSchema = realm.schema;
            // realmSchema supplies the attachment column info for each recursive call, since this
            // method's columnInfo argument covers only ItpRequestsTable.
            if (realmGet$fileAttachmentRequests != null) {
                RealmList<ItpFileAttachmentUploadRequest> realmList = new RealmList<>();
                for (int i = 0; i < realmGet$fileAttachmentRequests.size(); i++) {
                    ItpFileAttachmentUploadRequest itpFileAttachmentUploadRequest = (ItpFileAttachmentUploadRequest) realmGet$fileAttachmentRequests.get(i);
                    // Attachments already handled in this copy are reused; others are passed to
                    // their proxy's copyOrUpdate with update fixed to true on this path.
                    ItpFileAttachmentUploadRequest itpFileAttachmentUploadRequest2 = (ItpFileAttachmentUploadRequest) map.get(itpFileAttachmentUploadRequest);
                    if (itpFileAttachmentUploadRequest2 == null) {
                        itpFileAttachmentUploadRequest2 = ItpFileAttachmentUploadRequestProxy.copyOrUpdate(realm, (ItpFileAttachmentUploadRequestProxy.ItpFileAttachmentUploadRequestColumnInfo) realmSchema.getColumnInfo(ItpFileAttachmentUploadRequest.class), itpFileAttachmentUploadRequest, true, map, set);
                    }
                    realmList.add(itpFileAttachmentUploadRequest2);
                }
                // The rebuilt list replaces the stored list as a whole, so entries missing from
                // obj's list are dropped from the row's list.
                osObjectBuilder.addObjectList(columnInfo.fileAttachmentRequestsColIndex, realmList);
            } else {
                // A null list on obj is written as an empty list, which clears any attachments the
                // row held before.
                ObjectBuilderUtils.addEmptyList(osObjectBuilder, columnInfo.fileAttachmentRequestsColIndex);
            }
            RealmList<ItpDocAttachmentUploadRequest> realmGet$docAttachmentRequests = obj.realmGet$docAttachmentRequests();
            if (realmGet$docAttachmentRequests != null) {
                RealmList<ItpDocAttachmentUploadRequest> realmList2 = new RealmList<>();
                for (int i2 = 0; i2 < realmGet$docAttachmentRequests.size(); i2++) {
                    ItpDocAttachmentUploadRequest itpDocAttachmentUploadRequest = (ItpDocAttachmentUploadRequest) realmGet$docAttachmentRequests.get(i2);
                    ItpDocAttachmentUploadRequest itpDocAttachmentUploadRequest2 = (ItpDocAttachmentUploadRequest) map.get(itpDocAttachmentUploadRequest);
                    if (itpDocAttachmentUploadRequest2 == null) {
                        itpDocAttachmentUploadRequest2 = ItpDocAttachmentUploadRequestProxy.copyOrUpdate(realm, (ItpDocAttachmentUploadRequestProxy.ItpDocAttachmentUploadRequestColumnInfo) realmSchema.getColumnInfo(ItpDocAttachmentUploadRequest.class), itpDocAttachmentUploadRequest, true, map, set);
                    }
                    realmList2.add(itpDocAttachmentUploadRequest2);
                }
                osObjectBuilder.addObjectList(columnInfo.docAttachmentRequestsColIndex, realmList2);
            } else {
                // As with the file list, a null doc list on obj clears the stored doc list.
                ObjectBuilderUtils.addEmptyList(osObjectBuilder, columnInfo.docAttachmentRequestsColIndex);
            }
            // The collected values are written onto the found row here; the proxy returned below
            // already points at that row.
            osObjectBuilder.updateExistingTopLevelObject();
            return updatedObject;
        }
        RealmObjectProxy cachedObject2 = (RealmObjectProxy) map.get(obj);
        if (cachedObject2 != null) {
            return (ItpRequestsTable) cachedObject2;
        }
        // Create path: only the two strings go through the builder, createNewObject inserts the
        // row, and the lists are filled afterward through the new proxy.
        Table rt3 = realm.getTable(ItpRequestsTable.class);
        OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(rt3, set);
        osObjectBuilder2.addString(columnInfo.itpIdColIndex, obj.realmGet$itpId());
        osObjectBuilder2.addString(columnInfo.primaryKeyColIndex, obj.realmGet$primaryKey());
        UncheckedRow row = osObjectBuilder2.createNewObject();
        BaseRealm.RealmObjectContext realmThreadState2 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmSchema realmSchema2 = realm.schema;
        // Column info here comes from realm.schema rather than the columnInfo argument; the
        // context covers only the constructor call and is cleared right after.
        realmThreadState2.set(realm, row, realmSchema2.getColumnInfo(ItpRequestsTable.class), false, Collections.emptyList());
        ItpRequestsTableRealmProxy itpRequestsTableRealmProxy3 = new ItpRequestsTableRealmProxy();
        realmThreadState2.clear();
        // Registered before the lists are filled, so nested copies that refer back to obj get this
        // proxy.
        map.put(obj, itpRequestsTableRealmProxy3);
        RealmList<ItpFileAttachmentUploadRequest> realmGet$fileAttachmentRequests2 = obj.realmGet$fileAttachmentRequests();
        if (realmGet$fileAttachmentRequests2 != null) {
            // Writes go through the proxy's own managed list, and clearing it first means the
            // row's list ends up holding exactly obj's entries, in order.
            RealmList<ItpFileAttachmentUploadRequest> realmGet$fileAttachmentRequests3 = itpRequestsTableRealmProxy3.realmGet$fileAttachmentRequests();
            realmGet$fileAttachmentRequests3.clear();
            for (int i3 = 0; i3 < realmGet$fileAttachmentRequests2.size(); i3++) {
                ItpFileAttachmentUploadRequest itpFileAttachmentUploadRequest3 = (ItpFileAttachmentUploadRequest) realmGet$fileAttachmentRequests2.get(i3);
                ItpFileAttachmentUploadRequest itpFileAttachmentUploadRequest4 = (ItpFileAttachmentUploadRequest) map.get(itpFileAttachmentUploadRequest3);
                if (itpFileAttachmentUploadRequest4 == null) {
                    // On this path nested attachments get the caller's update flag, while the
                    // update branch above always passes true.
                    itpFileAttachmentUploadRequest4 = ItpFileAttachmentUploadRequestProxy.copyOrUpdate(realm, (ItpFileAttachmentUploadRequestProxy.ItpFileAttachmentUploadRequestColumnInfo) realmSchema2.getColumnInfo(ItpFileAttachmentUploadRequest.class), itpFileAttachmentUploadRequest3, update, map, set);
                }
                realmGet$fileAttachmentRequests3.add(itpFileAttachmentUploadRequest4);
            }
        }
        // The doc list follows the same steps as the file list; a null source list leaves the new
        // row's list as created.
        RealmList<ItpDocAttachmentUploadRequest> realmGet$docAttachmentRequests2 = obj.realmGet$docAttachmentRequests();
        if (realmGet$docAttachmentRequests2 != null) {
            RealmList<ItpDocAttachmentUploadRequest> realmGet$docAttachmentRequests3 = itpRequestsTableRealmProxy3.realmGet$docAttachmentRequests();
            realmGet$docAttachmentRequests3.clear();
            for (int i4 = 0; i4 < realmGet$docAttachmentRequests2.size(); i4++) {
                ItpDocAttachmentUploadRequest itpDocAttachmentUploadRequest3 = (ItpDocAttachmentUploadRequest) realmGet$docAttachmentRequests2.get(i4);
                ItpDocAttachmentUploadRequest itpDocAttachmentUploadRequest4 = (ItpDocAttachmentUploadRequest) map.get(itpDocAttachmentUploadRequest3);
                if (itpDocAttachmentUploadRequest4 == null) {
                    itpDocAttachmentUploadRequest4 = ItpDocAttachmentUploadRequestProxy.copyOrUpdate(realm, (ItpDocAttachmentUploadRequestProxy.ItpDocAttachmentUploadRequestColumnInfo) realmSchema2.getColumnInfo(ItpDocAttachmentUploadRequest.class), itpDocAttachmentUploadRequest3, update, map, set);
                }
                realmGet$docAttachmentRequests3.add(itpDocAttachmentUploadRequest4);
            }
        }
        return itpRequestsTableRealmProxy3;
    }

    /**
     * Resolves this class's column indices against osSchemaInfo so the proxies can address columns
     * by index.
     */
    public static ItpRequestsTableColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new ItpRequestsTableColumnInfo(osSchemaInfo);
    }

    /**
     * Builds an unmanaged ItpRequestsTable from managed obj by reading each field through its
     * getters; a null obj gives null. map holds CacheData keyed by source object, so a source
     * reached twice gives the same copy. Attachment entries are handed to their proxies' copy
     * methods with depth 1 and the same map.
     */
    public static ItpRequestsTable copy(ItpRequestsTable obj, HashMap map) {
        if (obj == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(obj);
        ItpRequestsTable itpRequestsTable = null;
        // On the first visit the new object is cached at depth 0 before its fields are filled, so
        // references back to obj return it instead of recursing.
        if (cacheData == null) {
            ItpRequestsTable itpRequestsTable2 = new ItpRequestsTable();
            map.put(obj, new RealmObjectProxy.CacheData<>(0, itpRequestsTable2));
            itpRequestsTable = itpRequestsTable2;
        } else {
            // A cached entry with minDepth 0 or less is returned as is. A larger minDepth keeps
            // the same object but refills its fields and sets minDepth to 0; for example, minDepth
            // 1 is refilled and then recorded as 0.
            if (cacheData.minDepth <= 0) {
                return (ItpRequestsTable) cacheData.object;
            }
            itpRequestsTable = (ItpRequestsTable) cacheData.object;
            cacheData.minDepth = 0;
        }
        Realm realm = (Realm) ((RealmObjectProxy) obj).realmGet$proxyState().realm;
        itpRequestsTable.realmSet$itpId(obj.realmGet$itpId());
        itpRequestsTable.realmSet$primaryKey(obj.realmGet$primaryKey());
        RealmList<ItpFileAttachmentUploadRequest> realmGet$fileAttachmentRequests = obj.realmGet$fileAttachmentRequests();
        // The new list is attached to the copy before the loop fills it, so the copy holds every
        // entry added below.
        RealmList<ItpFileAttachmentUploadRequest> realmList = new RealmList<>();
        itpRequestsTable.realmSet$fileAttachmentRequests(realmList);
        int size = realmGet$fileAttachmentRequests.size();
        for (int i = 0; i < size; i++) {
            // Each entry goes to the attachment proxy's copy with depth 1 and the shared map.
            realmList.add(ItpFileAttachmentUploadRequestProxy.copy((ItpFileAttachmentUploadRequest) realmGet$fileAttachmentRequests.get(i), 1, map));
        }
        RealmList<ItpDocAttachmentUploadRequest> realmGet$docAttachmentRequests = obj.realmGet$docAttachmentRequests();
        RealmList<ItpDocAttachmentUploadRequest> realmList2 = new RealmList<>();
        itpRequestsTable.realmSet$docAttachmentRequests(realmList2);
        int size2 = realmGet$docAttachmentRequests.size();
        for (int i2 = 0; i2 < size2; i2++) {
            // Doc entries are copied the same way, with depth 1 and the shared map.
            realmList2.add(ItpDocAttachmentUploadRequestProxy.copy((ItpDocAttachmentUploadRequest) realmGet$docAttachmentRequests.get(i2), 1, map));
        }
        return itpRequestsTable;
    }

    /**
     * Writes obj into realm through native table calls, without building proxies, and returns the
     * row's object key. A live object already managed by the same Realm file is not written, and
     * its own key is returned. hashMap maps each source object to its row key and is shared with
     * the attachment proxies' insert calls.
     */
    public static long insert(Realm realm, ItpRequestsTable obj, HashMap hashMap) {
        if ((obj instanceof RealmObjectProxy) && !RealmObject.isFrozen(obj)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) obj;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table rt = realm.getTable(ItpRequestsTable.class);
        long tablePtr = rt.nativeTableRefPtr;
        ItpRequestsTableColumnInfo itpRequestsTableColumnInfo = (ItpRequestsTableColumnInfo) realm.schema.getColumnInfo(ItpRequestsTable.class);
        long primaryKeyColumn = itpRequestsTableColumnInfo.primaryKeyColIndex;
        Object realmGet$primaryKey = obj.realmGet$primaryKey();
        // Looks the row up by primary key, using nativeFindFirstNull for a null key. On -1 a row
        // holding that key is created; a row that already has the key is overwritten below instead
        // of failing.
        long nativeFindFirstNull = realmGet$primaryKey == null ? Table.nativeFindFirstNull(tablePtr, primaryKeyColumn) : Table.nativeFindFirstString(tablePtr, primaryKeyColumn, (String) realmGet$primaryKey);
        if (nativeFindFirstNull == -1) {
            nativeFindFirstNull = OsObject.createRowWithPrimaryKey(rt, primaryKeyColumn, realmGet$primaryKey);
        }
        // The key is recorded before the lists are written, so an attachment that leads back to
        // obj finds it instead of inserting obj again.
        hashMap.put(obj, Long.valueOf(nativeFindFirstNull));
        String realmGet$itpId = ((ItpRequestRealmInterface) obj).realmGet$itpId();
        // A null itpId is stored as null, which clears any value left on a reused row.
        if (realmGet$itpId != null) {
            Table.nativeSetString(tablePtr, itpRequestsTableColumnInfo.itpIdColIndex, nativeFindFirstNull, realmGet$itpId, false);
        } else {
            Table.nativeSetNull(tablePtr, itpRequestsTableColumnInfo.itpIdColIndex, nativeFindFirstNull, false);
        }
        // Wraps the stored link list of the row just found or created, so it can be compared with
        // and rewritten from the source list.
        OsList osList = new OsList(rt.getUncheckedRow(nativeFindFirstNull), itpRequestsTableColumnInfo.fileAttachmentRequestsColIndex);
        RealmList<ItpFileAttachmentUploadRequest> realmGet$fileAttachmentRequests = ((ItpRequestRealmInterface) obj).realmGet$fileAttachmentRequests();
        // If the source list is null or its size differs from the stored list, the stored list is
        // emptied and rebuilt by appending; a null source leaves it empty. For example, 3 stored
        // entries and 2 source entries give removeAll followed by two addRow calls.
        if (realmGet$fileAttachmentRequests == null || realmGet$fileAttachmentRequests.size() != osList.size()) {
            osList.removeAll();
            if (realmGet$fileAttachmentRequests != null) {
                Iterator it = realmGet$fileAttachmentRequests.iterator();
                while (it.hasNext()) {
                    ItpFileAttachmentUploadRequest itpFileAttachmentUploadRequest = (ItpFileAttachmentUploadRequest) it.next();
                    // Attachments already inserted in this call chain reuse their recorded key;
                    // others go through their proxy's insert, which returns their row key.
                    Long l = (Long) hashMap.get(itpFileAttachmentUploadRequest);
                    if (l == null) {
                        l = Long.valueOf(ItpFileAttachmentUploadRequestProxy.insert(realm, itpFileAttachmentUploadRequest, hashMap));
                    }
                    osList.addRow(l.longValue());
                }
            }
        } else {
            // With equal sizes, entries are written position by position instead of being removed
            // and re-added. The index takes whatever setRowAndAdvance returns, so the loop only
            // ends if that value grows to size.
            int size = realmGet$fileAttachmentRequests.size();
            int i = 0;
            while (i < size) {
                ItpFileAttachmentUploadRequest itpFileAttachmentUploadRequest2 = (ItpFileAttachmentUploadRequest) realmGet$fileAttachmentRequests.get(i);
                Long l2 = (Long) hashMap.get(itpFileAttachmentUploadRequest2);
                if (l2 == null) {
                    l2 = Long.valueOf(ItpFileAttachmentUploadRequestProxy.insert(realm, itpFileAttachmentUploadRequest2, hashMap));
                }
                i = EmojiHelper.setRowAndAdvance(l2, osList, i, i, 1);
            }
        }
        // The doc attachment list of the same row is reconciled by the same size rule and key
        // lookups.
        OsList osList2 = new OsList(rt.getUncheckedRow(nativeFindFirstNull), itpRequestsTableColumnInfo.docAttachmentRequestsColIndex);
        RealmList<ItpDocAttachmentUploadRequest> realmGet$docAttachmentRequests = ((ItpRequestRealmInterface) obj).realmGet$docAttachmentRequests();
        if (realmGet$docAttachmentRequests == null || realmGet$docAttachmentRequests.size() != osList2.size()) {
            osList2.removeAll();
            if (realmGet$docAttachmentRequests != null) {
                Iterator it2 = realmGet$docAttachmentRequests.iterator();
                while (it2.hasNext()) {
                    ItpDocAttachmentUploadRequest itpDocAttachmentUploadRequest = (ItpDocAttachmentUploadRequest) it2.next();
                    Long l3 = (Long) hashMap.get(itpDocAttachmentUploadRequest);
                    if (l3 == null) {
                        l3 = Long.valueOf(ItpDocAttachmentUploadRequestProxy.insert(realm, itpDocAttachmentUploadRequest, hashMap));
                    }
                    osList2.addRow(l3.longValue());
                }
            }
        } else {
            int size2 = realmGet$docAttachmentRequests.size();
            int i2 = 0;
            while (i2 < size2) {
                ItpDocAttachmentUploadRequest itpDocAttachmentUploadRequest2 = (ItpDocAttachmentUploadRequest) realmGet$docAttachmentRequests.get(i2);
                Long l4 = (Long) hashMap.get(itpDocAttachmentUploadRequest2);
                if (l4 == null) {
                    l4 = Long.valueOf(ItpDocAttachmentUploadRequestProxy.insert(realm, itpDocAttachmentUploadRequest2, hashMap));
                }
                i2 = EmojiHelper.setRowAndAdvance(l4, osList2, i2, i2, 1);
            }
        }
        // This is the key of the row found or created for obj's primary key.
        return nativeFindFirstNull;
    }

    /**
     * Applies the steps of insert to every ItpRequestsTable from it, resolving the table, its
     * native pointer and the column info once for the whole batch. Objects already in hashMap are
     * skipped, so an object that the iterator yields twice is written once. Nothing is returned;
     * callers read the row keys from hashMap.
     */
    public static void insertAll(Realm realm, Iterator it, HashMap hashMap) {
        Table rt = realm.getTable(ItpRequestsTable.class);
        long tablePtr = rt.nativeTableRefPtr;
        ItpRequestsTableColumnInfo itpRequestsTableColumnInfo = (ItpRequestsTableColumnInfo) realm.schema.getColumnInfo(ItpRequestsTable.class);
        long primaryKeyColumn = itpRequestsTableColumnInfo.primaryKeyColIndex;
        while (it.hasNext()) {
            // Each element is cast to ItpRequestsTable, so the iterator must yield only that type.
            ItpRequestsTable itpRequestRealmInterface = (ItpRequestsTable) it.next();
            if (!hashMap.containsKey(itpRequestRealmInterface)) {
                // Unmanaged, frozen or detached objects, and objects from another Realm file, are
                // written. A live proxy of this same file only has its existing key recorded, in
                // the else branch.
                if (!(itpRequestRealmInterface instanceof RealmObjectProxy) || RealmObject.isFrozen(itpRequestRealmInterface) || ((RealmObjectProxy) itpRequestRealmInterface).realmGet$proxyState().realm == null || !((RealmObjectProxy) itpRequestRealmInterface).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    Object realmGet$primaryKey = itpRequestRealmInterface.realmGet$primaryKey();
                    long nativeFindFirstNull = realmGet$primaryKey == null ? Table.nativeFindFirstNull(tablePtr, primaryKeyColumn) : Table.nativeFindFirstString(tablePtr, primaryKeyColumn, (String) realmGet$primaryKey);
                    if (nativeFindFirstNull == -1) {
                        nativeFindFirstNull = OsObject.createRowWithPrimaryKey(rt, primaryKeyColumn, realmGet$primaryKey);
                    }
                    // Stored before the lists, so back references from attachments reuse this key
                    // instead of inserting again.
                    hashMap.put(itpRequestRealmInterface, Long.valueOf(nativeFindFirstNull));
                    String realmGet$itpId = itpRequestRealmInterface.realmGet$itpId();
                    if (realmGet$itpId != null) {
                        Table.nativeSetString(tablePtr, itpRequestsTableColumnInfo.itpIdColIndex, nativeFindFirstNull, realmGet$itpId, false);
                    } else {
                        Table.nativeSetNull(tablePtr, itpRequestsTableColumnInfo.itpIdColIndex, nativeFindFirstNull, false);
                    }
                    OsList osList = new OsList(rt.getUncheckedRow(nativeFindFirstNull), itpRequestsTableColumnInfo.fileAttachmentRequestsColIndex);
                    RealmList<ItpFileAttachmentUploadRequest> realmGet$fileAttachmentRequests = itpRequestRealmInterface.realmGet$fileAttachmentRequests();
                    // Null or size mismatch means clear and append; equal sizes mean overwriting
                    // by position, exactly as in insert.
                    if (realmGet$fileAttachmentRequests == null || realmGet$fileAttachmentRequests.size() != osList.size()) {
                        osList.removeAll();
                        if (realmGet$fileAttachmentRequests != null) {
                            Iterator<ItpFileAttachmentUploadRequest> it2 = realmGet$fileAttachmentRequests.iterator();
                            while (it2.hasNext()) {
                                ItpFileAttachmentUploadRequest next = it2.next();
                                Long l = (Long) hashMap.get(next);
                                if (l == null) {
                                    l = Long.valueOf(ItpFileAttachmentUploadRequestProxy.insert(realm, next, hashMap));
                                }
                                osList.addRow(l.longValue());
                            }
                        }
                    } else {
                        int size = realmGet$fileAttachmentRequests.size();
                        int i = 0;
                        while (i < size) {
                            ItpFileAttachmentUploadRequest itpFileAttachmentUploadRequest = realmGet$fileAttachmentRequests.get(i);
                            Long l2 = (Long) hashMap.get(itpFileAttachmentUploadRequest);
                            if (l2 == null) {
                                l2 = Long.valueOf(ItpFileAttachmentUploadRequestProxy.insert(realm, itpFileAttachmentUploadRequest, hashMap));
                            }
                            // The loop index again comes from setRowAndAdvance's return value.
                            i = EmojiHelper.setRowAndAdvance(l2, osList, i, i, 1);
                        }
                    }
                    // The doc list of each row is reconciled by the same rule as the file list.
                    OsList osList2 = new OsList(rt.getUncheckedRow(nativeFindFirstNull), itpRequestsTableColumnInfo.docAttachmentRequestsColIndex);
                    RealmList<ItpDocAttachmentUploadRequest> realmGet$docAttachmentRequests = itpRequestRealmInterface.realmGet$docAttachmentRequests();
                    if (realmGet$docAttachmentRequests == null || realmGet$docAttachmentRequests.size() != osList2.size()) {
                        osList2.removeAll();
                        if (realmGet$docAttachmentRequests != null) {
                            Iterator<ItpDocAttachmentUploadRequest> it3 = realmGet$docAttachmentRequests.iterator();
                            while (it3.hasNext()) {
                                ItpDocAttachmentUploadRequest next2 = it3.next();
                                Long l3 = (Long) hashMap.get(next2);
                                if (l3 == null) {
                                    l3 = Long.valueOf(ItpDocAttachmentUploadRequestProxy.insert(realm, next2, hashMap));
                                }
                                osList2.addRow(l3.longValue());
                            }
                        }
                    } else {
                        int size2 = realmGet$docAttachmentRequests.size();
                        int i2 = 0;
                        while (i2 < size2) {
                            ItpDocAttachmentUploadRequest itpDocAttachmentUploadRequest = realmGet$docAttachmentRequests.get(i2);
                            Long l4 = (Long) hashMap.get(itpDocAttachmentUploadRequest);
                            if (l4 == null) {
                                l4 = Long.valueOf(ItpDocAttachmentUploadRequestProxy.insert(realm, itpDocAttachmentUploadRequest, hashMap));
                            }
                            i2 = EmojiHelper.setRowAndAdvance(l4, osList2, i2, i2, 1);
                        }
                    }
                } else {
                    // A managed object from the same file is not rewritten; its current row key is
                    // recorded so later references from other objects resolve to it.
                    hashMap.put(itpRequestRealmInterface, Long.valueOf(((RealmObjectProxy) itpRequestRealmInterface).realmGet$proxyState().row.getObjectKey()));
                }
            }
        }
    }

    /**
     * Returns a live list backed by the row's docAttachmentRequests column, built once and cached,
     * so repeated calls give the same instance. checkIfValid runs first, so a closed Realm fails
     * before the row is touched.
     */
    @Override
    public final RealmList<ItpDocAttachmentUploadRequest> realmGet$docAttachmentRequests() {
        this.proxyState.realm.checkIfValid();
        RealmList<ItpDocAttachmentUploadRequest> realmList = this.docAttachmentRequestsList;
        if (realmList != null) {
            return realmList;
        }
        // Wrapping the row's OsList in a RealmList with the element class makes get return managed
        // ItpDocAttachmentUploadRequest objects.
        OsList osList = this.proxyState.row.getModelList(this.columnInfo.docAttachmentRequestsColIndex);
        RealmList<ItpDocAttachmentUploadRequest> realmList2 = new RealmList<>(this.proxyState.realm, osList, ItpDocAttachmentUploadRequest.class);
        this.docAttachmentRequestsList = realmList2;
        return realmList2;
    }

    /**
     * Returns a live list backed by the row's fileAttachmentRequests column, built once and cached
     * in fileAttachmentRequestsList.
     */
    @Override
    public final RealmList<ItpFileAttachmentUploadRequest> realmGet$fileAttachmentRequests() {
        this.proxyState.realm.checkIfValid();
        RealmList<ItpFileAttachmentUploadRequest> realmList = this.fileAttachmentRequestsList;
        if (realmList != null) {
            return realmList;
        }
        OsList osList = this.proxyState.row.getModelList(this.columnInfo.fileAttachmentRequestsColIndex);
        RealmList<ItpFileAttachmentUploadRequest> realmList2 = new RealmList<>(this.proxyState.realm, osList, ItpFileAttachmentUploadRequest.class);
        this.fileAttachmentRequestsList = realmList2;
        return realmList2;
    }

    /**
     * Reads the column from the row on every call, with no caching; the result is null when the
     * column holds null.
     */
    @Override
    public final String realmGet$itpId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.itpIdColIndex);
    }

    /**
     * Reads the key column from the row on every call; the value cannot be changed through the
     * setter once the row exists.
     */
    @Override
    public final String realmGet$primaryKey() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.primaryKeyColIndex);
    }

    /**
     * Replaces the row's doc list with realmList. During construction the value is ignored unless
     * defaults are accepted and the field is not excluded. An unmanaged list first has its
     * non-null unmanaged entries copied into the Realm, so that only managed rows are linked. A
     * null realmList empties the stored list.
     */
    @Override
    public final void realmSet$docAttachmentRequests(RealmList<ItpDocAttachmentUploadRequest> realmList) {
        ProxyState<ItpRequestsTable> proxyState = this.proxyState;
        int i = 0;
        // The under-construction branch only filters and converts the value; the write itself
        // happens in the shared code below.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("docAttachmentRequests")) {
                return;
            }
            // Null and managed entries pass through unchanged; copyToRealm creates rows for the
            // rest, which requires an open write transaction on this Realm.
            if (realmList != null && !realmList.isManaged()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList<ItpDocAttachmentUploadRequest> realmList2 = new RealmList<>();
                Iterator<ItpDocAttachmentUploadRequest> it = realmList.iterator();
                while (it.hasNext()) {
                    ItpDocAttachmentUploadRequest next = it.next();
                    if (next == null || RealmObject.isManaged(next)) {
                        realmList2.add(next);
                    } else {
                        realmList2.add(realm.copyToRealm(next));
                    }
                }
                realmList = realmList2;
            }
        }
        this.proxyState.realm.checkIfValid();
        OsList list = this.proxyState.row.getModelList(this.columnInfo.docAttachmentRequestsColIndex);
        // Different sizes cause removeAll and then appends, for example 2 stored and 3 new gives
        // three appends. Equal sizes cause writes in place, for example 3 and 3 gives three
        // overwrites.
        if (realmList == null || realmList.size() != list.size()) {
            list.removeAll();
            if (realmList == null) {
                return;
            }
            int size = realmList.size();
            while (i < size) {
                ItpDocAttachmentUploadRequest itpDocAttachmentUploadRequest = realmList.get(i);
                // Each entry is checked with checkValidObject just before it is linked, so a bad
                // entry stops the loop with the earlier entries already in the cleared list.
                this.proxyState.checkValidObject(itpDocAttachmentUploadRequest);
                i = MediaDrmProvider.addRowAndAdvance(((RealmObjectProxy) itpDocAttachmentUploadRequest).realmGet$proxyState().row, list, i, 1);
            }
            return;
        }
        int size2 = realmList.size();
        while (i < size2) {
            ItpDocAttachmentUploadRequest itpDocAttachmentUploadRequest2 = realmList.get(i);
            this.proxyState.checkValidObject(itpDocAttachmentUploadRequest2);
            i = MiscUtils.setRowAndAdvance(((RealmObjectProxy) itpDocAttachmentUploadRequest2).realmGet$proxyState().row, list, i, i, 1);
        }
    }

    /**
     * Follows the same construction, conversion and size rules as realmSet$docAttachmentRequests,
     * for the fileAttachmentRequests column.
     */
    @Override
    public final void realmSet$fileAttachmentRequests(RealmList<ItpFileAttachmentUploadRequest> realmList) {
        ProxyState<ItpRequestsTable> proxyState = this.proxyState;
        int i = 0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("fileAttachmentRequests")) {
                return;
            }
            if (realmList != null && !realmList.isManaged()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList<ItpFileAttachmentUploadRequest> realmList2 = new RealmList<>();
                Iterator<ItpFileAttachmentUploadRequest> it = realmList.iterator();
                while (it.hasNext()) {
                    ItpFileAttachmentUploadRequest next = it.next();
                    if (next == null || RealmObject.isManaged(next)) {
                        realmList2.add(next);
                    } else {
                        realmList2.add(realm.copyToRealm(next));
                    }
                }
                realmList = realmList2;
            }
        }
        this.proxyState.realm.checkIfValid();
        OsList list = this.proxyState.row.getModelList(this.columnInfo.fileAttachmentRequestsColIndex);
        if (realmList == null || realmList.size() != list.size()) {
            list.removeAll();
            if (realmList == null) {
                return;
            }
            int size = realmList.size();
            while (i < size) {
                ItpFileAttachmentUploadRequest itpFileAttachmentUploadRequest = realmList.get(i);
                this.proxyState.checkValidObject(itpFileAttachmentUploadRequest);
                i = MediaDrmProvider.addRowAndAdvance(((RealmObjectProxy) itpFileAttachmentUploadRequest).realmGet$proxyState().row, list, i, 1);
            }
            return;
        }
        int size2 = realmList.size();
        while (i < size2) {
            ItpFileAttachmentUploadRequest itpFileAttachmentUploadRequest2 = realmList.get(i);
            this.proxyState.checkValidObject(itpFileAttachmentUploadRequest2);
            i = MiscUtils.setRowAndAdvance(((RealmObjectProxy) itpFileAttachmentUploadRequest2).realmGet$proxyState().row, list, i, i, 1);
        }
    }

    /**
     * Sets itpId, storing null for a null argument. During construction the value is written only
     * when acceptDefaultValue is set, through the table using the row's key; after construction
     * the Realm is checked and the value is written through the row.
     */
    @Override
    public final void realmSet$itpId(String str) {
        ProxyState<ItpRequestsTable> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.itpIdColIndex, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.itpIdColIndex, row.getObjectKey(), str);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.itpIdColIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.itpIdColIndex, str);
            }
        }
    }

    /**
     * The primary key is fixed once the row exists. Outside construction any call throws a
     * RealmException built by ErrorFormatter; during construction the value is ignored, because
     * the key is set when the row is created.
     */
    @Override
    public final void realmSet$primaryKey(String str) {
        if (!this.proxyState.underConstruction) {
            throw ErrorFormatter.createRealmException(this.proxyState.realm, "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    /**
     * Attaches a new proxy to the row described by the thread context that copyOrUpdate sets. It
     * runs once per proxy, since a second call returns at once. The context's Realm, row,
     * acceptDefaultValue and excludeFields go into a new ProxyState, and its column info is cast
     * to ItpRequestsTableColumnInfo, so the context must describe this class.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (ItpRequestsTableColumnInfo) realmThreadState.columnInfo;
        ProxyState<ItpRequestsTable> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.realm = realmThreadState.realm;
        proxyState.row = realmThreadState.row;
        proxyState.acceptDefaultValue = realmThreadState.acceptDefaultValue;
        proxyState.excludeFields = realmThreadState.excludeFields;
    }

    /**
     * For a valid object, shows both strings ("null" when unset) and the sizes of both lists, not
     * their entries; an invalid or deleted object gives "Invalid object".
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("ItpRequestsTable = proxy[");
        sb.append("{itpId:");
        String realmGet$itpId = realmGet$itpId();
        // One "null" placeholder is shared by both string fields; for primaryKey it is replaced
        // only when the key is non-null.
        Object obj = "null";
        sb.append(realmGet$itpId != null ? realmGet$itpId : obj);
        sb.append("},");
        sb.append("{primaryKey:");
        String realmGet$primaryKey = realmGet$primaryKey();
        if (realmGet$primaryKey != null) {
            obj = realmGet$primaryKey;
        }
        sb.append(obj);
        sb.append("},");
        sb.append("{fileAttachmentRequests:");
        sb.append("RealmList<ItpFileAttachmentUploadRequest>[");
        sb.append(realmGet$fileAttachmentRequests().size());
        sb.append("]");
        sb.append("},");
        sb.append("{docAttachmentRequests:");
        sb.append("RealmList<ItpDocAttachmentUploadRequest>[");
        sb.append(realmGet$docAttachmentRequests().size());
        sb.append("]");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Holds the column index of each of the four properties, looked up by name in the
     * "ItpRequestsTable" object schema; the 4 passed to super matches that count.
     */
    public static final class ItpRequestsTableColumnInfo extends ColumnInfo {
        public long docAttachmentRequestsColIndex;
        public long fileAttachmentRequestsColIndex;
        public long itpIdColIndex;
        public long primaryKeyColIndex;

        public ItpRequestsTableColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("ItpRequestsTable");
            this.itpIdColIndex = addColumnDetails("itpId", "itpId", objectSchemaInfo);
            this.primaryKeyColIndex = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.fileAttachmentRequestsColIndex = addColumnDetails("fileAttachmentRequests", "fileAttachmentRequests", objectSchemaInfo);
            this.docAttachmentRequestsColIndex = addColumnDetails("docAttachmentRequests", "docAttachmentRequests", objectSchemaInfo);
        }

        /**
         * Copies all four indices from the first argument into the second; both must be
         * ItpRequestsTableColumnInfo, or the casts throw ClassCastException.
         */
        @Override // io.realm.internal.ColumnInfo
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            ItpRequestsTableColumnInfo itpRequestsTableColumnInfo = (ItpRequestsTableColumnInfo) columnInfo;
            ItpRequestsTableColumnInfo itpRequestsTableColumnInfo2 = (ItpRequestsTableColumnInfo) columnInfo2;
            itpRequestsTableColumnInfo2.itpIdColIndex = itpRequestsTableColumnInfo.itpIdColIndex;
            itpRequestsTableColumnInfo2.primaryKeyColIndex = itpRequestsTableColumnInfo.primaryKeyColIndex;
            itpRequestsTableColumnInfo2.fileAttachmentRequestsColIndex = itpRequestsTableColumnInfo.fileAttachmentRequestsColIndex;
            itpRequestsTableColumnInfo2.docAttachmentRequestsColIndex = itpRequestsTableColumnInfo.docAttachmentRequestsColIndex;
        }
    }
}
