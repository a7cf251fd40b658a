/*
 * Stores EvsaRiaStatusUpdateQueueRequest objects as rows of a table with seven string columns,
 * keyed by primaryKey, and serves a managed proxy whose getters and setters read and write that
 * row directly. Static methods move objects between plain and managed form: copyOrUpdate builds or
 * overwrites a row through OsObjectBuilder and returns a bound proxy, insert and insertList write
 * columns through native table calls and return only row keys, and copy turns a managed object
 * back into a detached plain instance. A proxy gets its realm, row and flags from the thread's
 * RealmObjectContext during realm$injectObjectContext, and gets its column indices from the nested
 * column-info class. Callers pass one HashMap through a batch so that each source object is
 * handled once.
 */
package io.realm;

import com.oracle.aconex.data.dalvefen.model.EvsaRiaStatusUpdateQueueRequest;

import helpers.ExceptionFactory;

import io.realm.internal.ColumnInfo;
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
public final class EvsaRiaStatusUpdateQueueRequestProxy extends EvsaRiaStatusUpdateQueueRequest
  implements RealmObjectProxy {

    /**
     * Schema this class expects to find in the stored file, built once in the static initializer
     * and shared by all instances.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column indices used by every getter and setter to reach the right cell of the row. Taken
     * from the thread's object context at injection, so it matches the realm the proxy is bound
     * to.
     */
    public EvsaRiaStatusUpdateQueueRequestColumnInfo columnInfo;
    /**
     * Binds the proxy to its realm and row and carries the construction flags that the setters
     * check. It stays null until realm$injectObjectContext has run, and every accessor
     * dereferences it.
     */
    public ProxyState<EvsaRiaStatusUpdateQueueRequest> proxyState;

    static {
        // Property order and flags define the expected schema. The third flag marks the primary
        // key, and the last marks the column as required. evsaRiaId is the only required column,
        // which is why its setter rejects null. The count of 7 must match the number of properties
        // added here and the size passed in the column-info constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(7, "EvsaRiaStatusUpdateQueueRequest");
        // All seven properties share the STRING type, so one local serves every
        // addPersistedProperty call.
        RealmFieldType type = RealmFieldType.STRING;
        // primaryKey is the primary key but is not required, so a null key is allowed. That is why
        // copyOrUpdate, insert and insertList search with findFirstNull when the key is null.
        builder.addPersistedProperty("primaryKey", type, true, false, false);
        builder.addPersistedProperty("projectId", type, false, false, false);
        builder.addPersistedProperty("tagVal", type, false, false, false);
        builder.addPersistedProperty("typeVal", type, false, false, false);
        builder.addPersistedProperty("status", type, false, false, false);
        builder.addPersistedProperty("workId", type, false, false, false);
        // The trailing true makes evsaRiaId non-nullable in the schema, matching the null checks
        // in its setter.
        builder.addPersistedProperty("evsaRiaId", type, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Marks construction as finished, so later setter calls take the checked path instead of the
     * construction path. This relies on proxyState already being set from the thread's object
     * context, which the static methods prime with realm, row and column info just before they
     * call this constructor.
     */
    public EvsaRiaStatusUpdateQueueRequestProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed object for the given one. An object that is already live in this same file
     * is returned unchanged. An object already handled in this batch comes back from map.
     * Otherwise, with update true, a row with an equal primary key is overwritten and a proxy
     * bound to that row is returned; with no such row, or with update false, a new row is built.
     * The set is passed unchanged to each OsObjectBuilder.
     */
    public static EvsaRiaStatusUpdateQueueRequest copyOrUpdate(Realm realm, EvsaRiaStatusUpdateQueueRequestColumnInfo evsaRiaStatusUpdateQueueRequestColumnInfo, EvsaRiaStatusUpdateQueueRequest evsaRiaStatusUpdateQueueRequest, boolean update, HashMap map, Set set) {
        // Frozen objects skip this shortcut and are always copied, even when they come from this
        // same file.
        if ((evsaRiaStatusUpdateQueueRequest instanceof RealmObjectProxy) && !RealmObject.isFrozen(evsaRiaStatusUpdateQueueRequest)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) evsaRiaStatusUpdateQueueRequest;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                // A live object from another thread is rejected outright instead of being copied.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return evsaRiaStatusUpdateQueueRequest;
                }
            }
        }
        // The per-thread context is how row and column info reach the proxy constructor, which
        // takes no arguments.
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A hit means this source was already turned into a proxy earlier in the batch, so the
        // same proxy is returned and the row is not written twice.
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) map.get(evsaRiaStatusUpdateQueueRequest);
        if (realmObjectProxy2 != null) {
            return (EvsaRiaStatusUpdateQueueRequest) realmObjectProxy2;
        }
        EvsaRiaStatusUpdateQueueRequest evsaRiaStatusUpdateQueueRequest2 = null;
        if (update) {
            Table table = realm.getTable(EvsaRiaStatusUpdateQueueRequest.class);
            long primaryKeyColumnIndex = evsaRiaStatusUpdateQueueRequestColumnInfo.primaryKeyColumnIndex;
            String realmGet$primaryKey = evsaRiaStatusUpdateQueueRequest.realmGet$primaryKey();
            // -1 means no row has this key. A null key is matched against a row whose key is null,
            // not skipped.
            long rowIndex = realmGet$primaryKey == null ? table.findFirstNull(primaryKeyColumnIndex) : table.findFirstString(primaryKeyColumnIndex, realmGet$primaryKey);
            if (rowIndex != -1) {
                try {
                    // The context must be set before the constructor runs so the new proxy binds
                    // to the found row. acceptDefaultValue is false, so setter calls made while
                    // the proxy is being built do not write into that row.
                    realmObjectContext.set(realm, table.getUncheckedRow(rowIndex), evsaRiaStatusUpdateQueueRequestColumnInfo, false, Collections.emptyList());
                    EvsaRiaStatusUpdateQueueRequestProxy evsaRiaStatusUpdateQueueRequestProxy = new EvsaRiaStatusUpdateQueueRequestProxy();
                    map.put(evsaRiaStatusUpdateQueueRequest, evsaRiaStatusUpdateQueueRequestProxy);
                    evsaRiaStatusUpdateQueueRequest2 = evsaRiaStatusUpdateQueueRequestProxy;
                } finally {
                    // Cleared in finally so that a constructor failure does not leave this row in
                    // the context for the next object built on this thread.
                    realmObjectContext.clear();
                }
            } else {
                // With no matching row, the method drops to the create path below even though an
                // update was asked for.
                update = false;
            }
        }
        if (update) {
            // Overwrite the existing row that has the same primary key
            Table table = realm.getTable(EvsaRiaStatusUpdateQueueRequest.class);
            // The proxy created above already points at this row, so once the builder writes all
            // seven columns, the returned proxy shows the new values.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.addString(evsaRiaStatusUpdateQueueRequestColumnInfo.primaryKeyColumnIndex, evsaRiaStatusUpdateQueueRequest.realmGet$primaryKey());
            osObjectBuilder.addString(evsaRiaStatusUpdateQueueRequestColumnInfo.projectIdColumnIndex, evsaRiaStatusUpdateQueueRequest.realmGet$projectId());
            osObjectBuilder.addString(evsaRiaStatusUpdateQueueRequestColumnInfo.tagValColumnIndex, evsaRiaStatusUpdateQueueRequest.realmGet$tagVal());
            osObjectBuilder.addString(evsaRiaStatusUpdateQueueRequestColumnInfo.typeValColumnIndex, evsaRiaStatusUpdateQueueRequest.realmGet$typeVal());
            osObjectBuilder.addString(evsaRiaStatusUpdateQueueRequestColumnInfo.statusColumnIndex, evsaRiaStatusUpdateQueueRequest.realmGet$status());
            osObjectBuilder.addString(evsaRiaStatusUpdateQueueRequestColumnInfo.workIdColumnIndex, evsaRiaStatusUpdateQueueRequest.realmGet$workId());
            osObjectBuilder.addString(evsaRiaStatusUpdateQueueRequestColumnInfo.evsaRiaIdColumnIndex, evsaRiaStatusUpdateQueueRequest.realmGet$evsaRiaId());
            osObjectBuilder.updateExistingTopLevelObject();
            return evsaRiaStatusUpdateQueueRequest2;
        }
        RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) map.get(evsaRiaStatusUpdateQueueRequest);
        if (realmObjectProxy3 != null) {
            return (EvsaRiaStatusUpdateQueueRequest) realmObjectProxy3;
        }
        Table table2 = realm.getTable(EvsaRiaStatusUpdateQueueRequest.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table2, set);
        osObjectBuilder.addString(evsaRiaStatusUpdateQueueRequestColumnInfo.primaryKeyColumnIndex, evsaRiaStatusUpdateQueueRequest.realmGet$primaryKey());
        osObjectBuilder.addString(evsaRiaStatusUpdateQueueRequestColumnInfo.projectIdColumnIndex, evsaRiaStatusUpdateQueueRequest.realmGet$projectId());
        osObjectBuilder.addString(evsaRiaStatusUpdateQueueRequestColumnInfo.tagValColumnIndex, evsaRiaStatusUpdateQueueRequest.realmGet$tagVal());
        osObjectBuilder.addString(evsaRiaStatusUpdateQueueRequestColumnInfo.typeValColumnIndex, evsaRiaStatusUpdateQueueRequest.realmGet$typeVal());
        osObjectBuilder.addString(evsaRiaStatusUpdateQueueRequestColumnInfo.statusColumnIndex, evsaRiaStatusUpdateQueueRequest.realmGet$status());
        osObjectBuilder.addString(evsaRiaStatusUpdateQueueRequestColumnInfo.workIdColumnIndex, evsaRiaStatusUpdateQueueRequest.realmGet$workId());
        osObjectBuilder.addString(evsaRiaStatusUpdateQueueRequestColumnInfo.evsaRiaIdColumnIndex, evsaRiaStatusUpdateQueueRequest.realmGet$evsaRiaId());
        // The builder now holds all seven values, including the primary key, and they are written
        // when the row is created, so the proxy's setters never need to fill the row.
        UncheckedRow row = osObjectBuilder.createNewObject();
        BaseRealm.RealmObjectContext realmObjectContext2 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Column info here comes from realm.schema rather than the parameter passed in; the update
        // path uses the parameter.
        realmObjectContext2.set(realm, row, realm.schema.getColumnInfo(EvsaRiaStatusUpdateQueueRequest.class), false, Collections.emptyList());
        EvsaRiaStatusUpdateQueueRequestProxy evsaRiaStatusUpdateQueueRequestProxy2 = new EvsaRiaStatusUpdateQueueRequestProxy();
        realmObjectContext2.clear();
        // Recording the pair lets a later reference to the same source in this batch hit the cache
        // at the top instead of creating a second row.
        map.put(evsaRiaStatusUpdateQueueRequest, evsaRiaStatusUpdateQueueRequestProxy2);
        return evsaRiaStatusUpdateQueueRequestProxy2;
    }

    /**
     * Resolves this class's column indices against a given schema. Each call builds a new
     * instance.
     */
    public static EvsaRiaStatusUpdateQueueRequestColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new EvsaRiaStatusUpdateQueueRequestColumnInfo(osSchemaInfo);
    }

    /**
     * Builds a detached plain object holding the same seven values, or returns null for null
     * input. map holds CacheData entries. On a first visit a new instance is stored with minDepth
     * 0 and then filled. On a repeat visit whose minDepth is 0 or less, the cached instance is
     * returned without being filled again. An entry with a larger minDepth has its instance
     * refilled and its depth reset to 0.
     */
    public static EvsaRiaStatusUpdateQueueRequest copy(EvsaRiaStatusUpdateQueueRequest evsaRiaStatusUpdateQueueRequest, HashMap map) {
        EvsaRiaStatusUpdateQueueRequest evsaRiaStatusUpdateQueueRequest2;
        if (evsaRiaStatusUpdateQueueRequest == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(evsaRiaStatusUpdateQueueRequest);
        if (cacheData == null) {
            evsaRiaStatusUpdateQueueRequest2 = new EvsaRiaStatusUpdateQueueRequest();
            map.put(evsaRiaStatusUpdateQueueRequest, new RealmObjectProxy.CacheData<>(0, evsaRiaStatusUpdateQueueRequest2));
        } else {
            int minDepth = cacheData.minDepth;
            RealmModel cachedObject = cacheData.object;
            if (minDepth <= 0) {
                return (EvsaRiaStatusUpdateQueueRequest) cachedObject;
            }
            evsaRiaStatusUpdateQueueRequest2 = (EvsaRiaStatusUpdateQueueRequest) cachedObject;
            cacheData.minDepth = 0;
        }
        // The cast needs the argument to be a RealmObjectProxy; passing a plain unmanaged instance
        // throws ClassCastException here.
        Realm realm = (Realm) ((RealmObjectProxy) evsaRiaStatusUpdateQueueRequest).realmGet$proxyState().realm;
        evsaRiaStatusUpdateQueueRequest2.realmSet$primaryKey(evsaRiaStatusUpdateQueueRequest.realmGet$primaryKey());
        evsaRiaStatusUpdateQueueRequest2.realmSet$projectId(evsaRiaStatusUpdateQueueRequest.realmGet$projectId());
        evsaRiaStatusUpdateQueueRequest2.realmSet$tagVal(evsaRiaStatusUpdateQueueRequest.realmGet$tagVal());
        evsaRiaStatusUpdateQueueRequest2.realmSet$typeVal(evsaRiaStatusUpdateQueueRequest.realmGet$typeVal());
        evsaRiaStatusUpdateQueueRequest2.realmSet$status(evsaRiaStatusUpdateQueueRequest.realmGet$status());
        evsaRiaStatusUpdateQueueRequest2.realmSet$workId(evsaRiaStatusUpdateQueueRequest.realmGet$workId());
        evsaRiaStatusUpdateQueueRequest2.realmSet$evsaRiaId(evsaRiaStatusUpdateQueueRequest.realmGet$evsaRiaId());
        return evsaRiaStatusUpdateQueueRequest2;
    }

    /**
     * Writes one object without building a proxy and returns its row key. It finds the row by
     * primary key, creates the row when none matches, and then overwrites every other column. A
     * null field therefore clears the stored value instead of keeping it. A live object from the
     * same file is not written; its existing key is returned instead.
     */
    public static long insert(Realm realm, EvsaRiaStatusUpdateQueueRequest evsaRiaStatusUpdateQueueRequest, HashMap map) {
        // The empty branch is deliberate: unmanaged or frozen objects go on to the write below,
        // and only live managed objects get the same-file check.
        if (!(evsaRiaStatusUpdateQueueRequest instanceof RealmObjectProxy) || RealmObject.isFrozen(evsaRiaStatusUpdateQueueRequest)) {
        } else {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) evsaRiaStatusUpdateQueueRequest;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(EvsaRiaStatusUpdateQueueRequest.class);
        // The raw native table pointer is used directly by the static nativeFind and nativeSet
        // calls below.
        long tableNativePtr = table.nativeTableRefPtr;
        EvsaRiaStatusUpdateQueueRequestColumnInfo evsaRiaStatusUpdateQueueRequestColumnInfo = (EvsaRiaStatusUpdateQueueRequestColumnInfo) realm.schema.getColumnInfo(EvsaRiaStatusUpdateQueueRequest.class);
        long primaryKeyColumnIndex = evsaRiaStatusUpdateQueueRequestColumnInfo.primaryKeyColumnIndex;
        String realmGet$primaryKey = evsaRiaStatusUpdateQueueRequest.realmGet$primaryKey();
        long nativeFindFirstNull = realmGet$primaryKey == null ? Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex) : Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, realmGet$primaryKey);
        if (nativeFindFirstNull == -1) {
            // Only a missing key creates a row. An existing key reuses its row, which gives insert
            // its overwrite behaviour for duplicate keys.
            nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, realmGet$primaryKey);
        }
        // The key is recorded before the columns are written, so the map entry already holds the
        // row key by the time the columns are set.
        map.put(evsaRiaStatusUpdateQueueRequest, Long.valueOf(nativeFindFirstNull));
        String realmGet$projectId = evsaRiaStatusUpdateQueueRequest.realmGet$projectId();
        // Each optional column follows one pattern: a non-null value is written as a string, and
        // null is written as an explicit null.
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, evsaRiaStatusUpdateQueueRequestColumnInfo.projectIdColumnIndex, nativeFindFirstNull, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, evsaRiaStatusUpdateQueueRequestColumnInfo.projectIdColumnIndex, nativeFindFirstNull, false);
        }
        String realmGet$tagVal = evsaRiaStatusUpdateQueueRequest.realmGet$tagVal();
        if (realmGet$tagVal != null) {
            Table.nativeSetString(tableNativePtr, evsaRiaStatusUpdateQueueRequestColumnInfo.tagValColumnIndex, nativeFindFirstNull, realmGet$tagVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, evsaRiaStatusUpdateQueueRequestColumnInfo.tagValColumnIndex, nativeFindFirstNull, false);
        }
        String realmGet$typeVal = evsaRiaStatusUpdateQueueRequest.realmGet$typeVal();
        if (realmGet$typeVal != null) {
            Table.nativeSetString(tableNativePtr, evsaRiaStatusUpdateQueueRequestColumnInfo.typeValColumnIndex, nativeFindFirstNull, realmGet$typeVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, evsaRiaStatusUpdateQueueRequestColumnInfo.typeValColumnIndex, nativeFindFirstNull, false);
        }
        String realmGet$status = evsaRiaStatusUpdateQueueRequest.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, evsaRiaStatusUpdateQueueRequestColumnInfo.statusColumnIndex, nativeFindFirstNull, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, evsaRiaStatusUpdateQueueRequestColumnInfo.statusColumnIndex, nativeFindFirstNull, false);
        }
        String realmGet$workId = evsaRiaStatusUpdateQueueRequest.realmGet$workId();
        if (realmGet$workId != null) {
            Table.nativeSetString(tableNativePtr, evsaRiaStatusUpdateQueueRequestColumnInfo.workIdColumnIndex, nativeFindFirstNull, realmGet$workId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, evsaRiaStatusUpdateQueueRequestColumnInfo.workIdColumnIndex, nativeFindFirstNull, false);
        }
        String realmGet$evsaRiaId = evsaRiaStatusUpdateQueueRequest.realmGet$evsaRiaId();
        if (realmGet$evsaRiaId != null) {
            Table.nativeSetString(tableNativePtr, evsaRiaStatusUpdateQueueRequestColumnInfo.evsaRiaIdColumnIndex, nativeFindFirstNull, realmGet$evsaRiaId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, evsaRiaStatusUpdateQueueRequestColumnInfo.evsaRiaIdColumnIndex, nativeFindFirstNull, false);
        }
        return nativeFindFirstNull;
    }

    /**
     * Runs the insert logic for each element but looks up the table, pointer and column info once
     * for the whole loop. It returns nothing; the row key of each processed element is left in
     * map.
     */
    public static void insertList(Realm realm, Iterator iterator, HashMap map) {
        RealmObjectProxy realmObjectProxy;
        Table table = realm.getTable(EvsaRiaStatusUpdateQueueRequest.class);
        long tableNativePtr = table.nativeTableRefPtr;
        EvsaRiaStatusUpdateQueueRequestColumnInfo evsaRiaStatusUpdateQueueRequestColumnInfo = (EvsaRiaStatusUpdateQueueRequestColumnInfo) realm.schema.getColumnInfo(EvsaRiaStatusUpdateQueueRequest.class);
        long primaryKeyColumnIndex = evsaRiaStatusUpdateQueueRequestColumnInfo.primaryKeyColumnIndex;
        while (iterator.hasNext()) {
            EvsaRiaStatusUpdateQueueRequest evsaRiaStatusUpdateQueueRequest = (EvsaRiaStatusUpdateQueueRequest) iterator.next();
            // Elements already in map are skipped, so an object that appears twice in the
            // iterator, or was handled by an earlier call sharing the map, is written only once.
            if (!map.containsKey(evsaRiaStatusUpdateQueueRequest)) {
                // Unmanaged or frozen elements, and elements bound to another file or to no realm,
                // are written. The assignment inside the condition makes realmObjectProxy
                // available to the else branch.
                if (!(evsaRiaStatusUpdateQueueRequest instanceof RealmObjectProxy) || RealmObject.isFrozen(evsaRiaStatusUpdateQueueRequest) || (realmObjectProxy = (RealmObjectProxy) evsaRiaStatusUpdateQueueRequest) == null || realmObjectProxy.realmGet$proxyState().realm == null || !realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    String realmGet$primaryKey = evsaRiaStatusUpdateQueueRequest.realmGet$primaryKey();
                    long nativeFindFirstNull = realmGet$primaryKey == null ? Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex) : Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, realmGet$primaryKey);
                    if (nativeFindFirstNull == -1) {
                        nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, realmGet$primaryKey);
                    }
                    map.put(evsaRiaStatusUpdateQueueRequest, Long.valueOf(nativeFindFirstNull));
                    String realmGet$projectId = evsaRiaStatusUpdateQueueRequest.realmGet$projectId();
                    if (realmGet$projectId != null) {
                        Table.nativeSetString(tableNativePtr, evsaRiaStatusUpdateQueueRequestColumnInfo.projectIdColumnIndex, nativeFindFirstNull, realmGet$projectId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, evsaRiaStatusUpdateQueueRequestColumnInfo.projectIdColumnIndex, nativeFindFirstNull, false);
                    }
                    String realmGet$tagVal = evsaRiaStatusUpdateQueueRequest.realmGet$tagVal();
                    if (realmGet$tagVal != null) {
                        Table.nativeSetString(tableNativePtr, evsaRiaStatusUpdateQueueRequestColumnInfo.tagValColumnIndex, nativeFindFirstNull, realmGet$tagVal, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, evsaRiaStatusUpdateQueueRequestColumnInfo.tagValColumnIndex, nativeFindFirstNull, false);
                    }
                    String realmGet$typeVal = evsaRiaStatusUpdateQueueRequest.realmGet$typeVal();
                    if (realmGet$typeVal != null) {
                        Table.nativeSetString(tableNativePtr, evsaRiaStatusUpdateQueueRequestColumnInfo.typeValColumnIndex, nativeFindFirstNull, realmGet$typeVal, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, evsaRiaStatusUpdateQueueRequestColumnInfo.typeValColumnIndex, nativeFindFirstNull, false);
                    }
                    String realmGet$status = evsaRiaStatusUpdateQueueRequest.realmGet$status();
                    if (realmGet$status != null) {
                        Table.nativeSetString(tableNativePtr, evsaRiaStatusUpdateQueueRequestColumnInfo.statusColumnIndex, nativeFindFirstNull, realmGet$status, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, evsaRiaStatusUpdateQueueRequestColumnInfo.statusColumnIndex, nativeFindFirstNull, false);
                    }
                    String realmGet$workId = evsaRiaStatusUpdateQueueRequest.realmGet$workId();
                    if (realmGet$workId != null) {
                        Table.nativeSetString(tableNativePtr, evsaRiaStatusUpdateQueueRequestColumnInfo.workIdColumnIndex, nativeFindFirstNull, realmGet$workId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, evsaRiaStatusUpdateQueueRequestColumnInfo.workIdColumnIndex, nativeFindFirstNull, false);
                    }
                    String realmGet$evsaRiaId = evsaRiaStatusUpdateQueueRequest.realmGet$evsaRiaId();
                    if (realmGet$evsaRiaId != null) {
                        Table.nativeSetString(tableNativePtr, evsaRiaStatusUpdateQueueRequestColumnInfo.evsaRiaIdColumnIndex, nativeFindFirstNull, realmGet$evsaRiaId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, evsaRiaStatusUpdateQueueRequestColumnInfo.evsaRiaIdColumnIndex, nativeFindFirstNull, false);
                    }
                } else {
                    // An element that is live in this same file is not written; only its existing
                    // row key is recorded.
                    map.put(evsaRiaStatusUpdateQueueRequest, Long.valueOf(realmObjectProxy.realmGet$proxyState().row.getObjectKey()));
                }
            }
        }
    }

    /**
     * Fills proxyState from the thread's object context the first time it runs and does nothing
     * after that, so repeated calls cannot rebind a proxy to another row. The context must have
     * been set by the caller beforehand or these fields copy nothing useful.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (EvsaRiaStatusUpdateQueueRequestColumnInfo) realmObjectContext.columnInfo;
        ProxyState<EvsaRiaStatusUpdateQueueRequest> state = new ProxyState<>(this);
        proxyState = state;
        state.realm = realmObjectContext.realm;
        state.row = realmObjectContext.row;
        state.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        state.excludeFields = realmObjectContext.excludeFields;
    }

    /**
     * Two proxies are equal only if both are this exact class and match on canonical path, frozen
     * state, realm version, table name and object key. So the same row seen through a frozen and a
     * live realm, or at two versions, is not equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (EvsaRiaStatusUpdateQueueRequestProxy.class == otherClass) {
                EvsaRiaStatusUpdateQueueRequestProxy other = (EvsaRiaStatusUpdateQueueRequestProxy) o;
                BaseRealm baseRealm = proxyState.realm;
                BaseRealm otherRealm = other.proxyState.realm;
                String path = baseRealm.configuration.canonicalPath;
                String otherPath = otherRealm.configuration.canonicalPath;
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (baseRealm.isFrozen() != otherRealm.isFrozen()) {
                    return false;
                }
                if (!baseRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    return false;
                }
                String tableName = proxyState.row.getTable().getName();
                String otherTableName = other.proxyState.row.getTable().getName();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return proxyState.row.getObjectKey() == other.proxyState.row.getObjectKey();
            }
        }
        return false;
    }

    /**
     * Mixes path, table name and object key in the 17/31 style; 527 is 17 times 31. For example,
     * with path hash P, table hash T and key 5, the result is ((527 + P) * 31 + T) * 31 + 5, since
     * 5 >>> 32 is 0. Frozen state and version are left out, which still agrees with equals because
     * objects that compare equal share them.
     */
    @Override
    public final int hashCode() {
        ProxyState<EvsaRiaStatusUpdateQueueRequest> state = this.proxyState;
        String path = state.realm.configuration.canonicalPath;
        String tableName = state.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    /**
     * Each getter validates the realm before reading and then reads one string cell by its column
     * index. The getters differ only in which index they pass.
     */
    @Override
    public final String realmGet$primaryKey() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.primaryKeyColumnIndex);
    }

    @Override
    public final String realmGet$projectId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.projectIdColumnIndex);
    }

    @Override
    public final String realmGet$evsaRiaId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.evsaRiaIdColumnIndex);
    }

    @Override
    public final String realmGet$status() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.statusColumnIndex);
    }

    @Override
    public final String realmGet$tagVal() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.tagValColumnIndex);
    }

    @Override
    public final String realmGet$typeVal() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.typeValColumnIndex);
    }

    @Override
    public final String realmGet$workId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.workIdColumnIndex);
    }

    /**
     * Outside construction this always throws. During construction it accepts the call and writes
     * nothing, since the builder or createRowWithPrimaryKey has already placed the key in the row.
     */
    @Override
    public final void realmSet$primaryKey(String value) {
        ProxyState<EvsaRiaStatusUpdateQueueRequest> state = this.proxyState;
        // The primary key may only be written while the object is being constructed
        if (!state.underConstruction) {
            throw ExceptionFactory.create(state.realm, "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    /**
     * During construction the value is written through the table by object key, and only when
     * acceptDefaultValue is true; copyOrUpdate passes false, so such writes are dropped there.
     * After construction the realm is validated and the row is written directly. In both modes
     * null becomes an explicit null.
     */
    @Override
    public final void realmSet$projectId(String value) {
        ProxyState<EvsaRiaStatusUpdateQueueRequest> state = this.proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.projectIdColumnIndex, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.projectIdColumnIndex, row.getObjectKey(), value);
            return;
        }
        state.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.projectIdColumnIndex);
            return;
        }
        this.proxyState.row.setString(columnInfo.projectIdColumnIndex, value);
    }

    /**
     * Because the acceptDefaultValue check comes first, a null passed during construction with
     * that flag false returns quietly instead of throwing. Only a null that reaches the write is
     * rejected.
     */
    @Override
    public final void realmSet$evsaRiaId(String value) {
        ProxyState<EvsaRiaStatusUpdateQueueRequest> state = this.proxyState;
        // Same construction rules as the other setters, except that null is refused because
        // evsaRiaId is a required column.
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'evsaRiaId' to null.");
            }
            row.getTable().setString(columnInfo.evsaRiaIdColumnIndex, row.getObjectKey(), value);
            return;
        }
        state.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'evsaRiaId' to null.");
        }
        this.proxyState.row.setString(columnInfo.evsaRiaIdColumnIndex, value);
    }

    /**
     * Same two-mode pattern as the projectId setter, applied to the status column.
     */
    @Override
    public final void realmSet$status(String value) {
        ProxyState<EvsaRiaStatusUpdateQueueRequest> state = this.proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColumnIndex, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.statusColumnIndex, row.getObjectKey(), value);
            return;
        }
        state.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.statusColumnIndex);
            return;
        }
        this.proxyState.row.setString(columnInfo.statusColumnIndex, value);
    }

    /**
     * Same two-mode pattern as the projectId setter, applied to the tagVal column.
     */
    @Override
    public final void realmSet$tagVal(String value) {
        ProxyState<EvsaRiaStatusUpdateQueueRequest> state = this.proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.tagValColumnIndex, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.tagValColumnIndex, row.getObjectKey(), value);
            return;
        }
        state.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.tagValColumnIndex);
            return;
        }
        this.proxyState.row.setString(columnInfo.tagValColumnIndex, value);
    }

    /**
     * Same two-mode pattern as the projectId setter, applied to the typeVal column.
     */
    @Override
    public final void realmSet$typeVal(String value) {
        ProxyState<EvsaRiaStatusUpdateQueueRequest> state = this.proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.typeValColumnIndex, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.typeValColumnIndex, row.getObjectKey(), value);
            return;
        }
        state.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.typeValColumnIndex);
            return;
        }
        this.proxyState.row.setString(columnInfo.typeValColumnIndex, value);
    }

    /**
     * Same two-mode pattern as the projectId setter, applied to the workId column.
     */
    @Override
    public final void realmSet$workId(String value) {
        ProxyState<EvsaRiaStatusUpdateQueueRequest> state = this.proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.workIdColumnIndex, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.workIdColumnIndex, row.getObjectKey(), value);
            return;
        }
        state.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.workIdColumnIndex);
            return;
        }
        this.proxyState.row.setString(columnInfo.workIdColumnIndex, value);
    }

    /**
     * A deleted or closed object prints a fixed marker instead of throwing from the getters.
     * Nullable fields print the word null explicitly. The last value is appended without a check,
     * and StringBuilder writes null for a null String anyway.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return new StringBuilder("EvsaRiaStatusUpdateQueueRequest = proxy[{primaryKey:")
                .append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null").append("},{projectId:")
                .append(realmGet$projectId() != null ? realmGet$projectId() : "null").append("},{tagVal:")
                .append(realmGet$tagVal() != null ? realmGet$tagVal() : "null").append("},{typeVal:")
                .append(realmGet$typeVal() != null ? realmGet$typeVal() : "null").append("},{status:")
                .append(realmGet$status() != null ? realmGet$status() : "null").append("},{workId:")
                .append(realmGet$workId() != null ? realmGet$workId() : "null").append("},{punchListId:")
                .append(realmGet$evsaRiaId()).append("}]").toString();
    }

    /**
     * Exposes the binding state to the static methods above, which use it to read another proxy's
     * realm and row key.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Resolves each property name to its column index in the stored schema for this class. One
     * instance is shared by all proxies of a realm through the object context.
     */
    public static final class EvsaRiaStatusUpdateQueueRequestColumnInfo extends ColumnInfo {
        public long primaryKeyColumnIndex;
        public long projectIdColumnIndex;
        public long evsaRiaIdColumnIndex;
        public long statusColumnIndex;
        public long tagValColumnIndex;
        public long typeValColumnIndex;
        public long workIdColumnIndex;

        /**
         * Looks up the schema by class name and records one index per property. The 7 passed to
         * super matches the seven addColumnDetails calls and the property count in the static
         * schema.
         */
        public EvsaRiaStatusUpdateQueueRequestColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("EvsaRiaStatusUpdateQueueRequest");
            this.primaryKeyColumnIndex = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.projectIdColumnIndex = addColumnDetails("projectId", "projectId", objectSchemaInfo);
            this.tagValColumnIndex = addColumnDetails("tagVal", "tagVal", objectSchemaInfo);
            this.typeValColumnIndex = addColumnDetails("typeVal", "typeVal", objectSchemaInfo);
            this.statusColumnIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.workIdColumnIndex = addColumnDetails("workId", "workId", objectSchemaInfo);
            this.evsaRiaIdColumnIndex = addColumnDetails("evsaRiaId", "evsaRiaId", objectSchemaInfo);
        }

        /**
         * Copies all seven indices from the first argument into the second. Both arguments must be
         * of this class or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            EvsaRiaStatusUpdateQueueRequestColumnInfo evsaRiaStatusUpdateQueueRequestColumnInfo = (EvsaRiaStatusUpdateQueueRequestColumnInfo) columnInfo;
            EvsaRiaStatusUpdateQueueRequestColumnInfo evsaRiaStatusUpdateQueueRequestColumnInfo2 = (EvsaRiaStatusUpdateQueueRequestColumnInfo) columnInfo2;
            evsaRiaStatusUpdateQueueRequestColumnInfo2.primaryKeyColumnIndex = evsaRiaStatusUpdateQueueRequestColumnInfo.primaryKeyColumnIndex;
            evsaRiaStatusUpdateQueueRequestColumnInfo2.projectIdColumnIndex = evsaRiaStatusUpdateQueueRequestColumnInfo.projectIdColumnIndex;
            evsaRiaStatusUpdateQueueRequestColumnInfo2.tagValColumnIndex = evsaRiaStatusUpdateQueueRequestColumnInfo.tagValColumnIndex;
            evsaRiaStatusUpdateQueueRequestColumnInfo2.typeValColumnIndex = evsaRiaStatusUpdateQueueRequestColumnInfo.typeValColumnIndex;
            evsaRiaStatusUpdateQueueRequestColumnInfo2.statusColumnIndex = evsaRiaStatusUpdateQueueRequestColumnInfo.statusColumnIndex;
            evsaRiaStatusUpdateQueueRequestColumnInfo2.workIdColumnIndex = evsaRiaStatusUpdateQueueRequestColumnInfo.workIdColumnIndex;
            evsaRiaStatusUpdateQueueRequestColumnInfo2.evsaRiaIdColumnIndex = evsaRiaStatusUpdateQueueRequestColumnInfo.evsaRiaIdColumnIndex;
        }
    }
}
