/*
 * Maps the MailAttachmentFilter model onto a table keyed by the nullable projectId string, with a
 * list of links to DocumentFilterValuesResponse objects and three nullable sort columns. The
 * static schema block and the nested column-info class fix the five column names, and every
 * accessor reads or writes the proxy's row through the column indices that column info holds.
 * copyOrUpdate, insert and insertAll turn plain objects into rows, recursing into
 * DocumentFilterValuesResponseRealmProxy for list elements, while createDetachedCopy goes the
 * other way and builds plain objects. Each of these methods takes a cache map keyed by source
 * object, so an object reached twice in one call tree is converted once. Accessors depend on L()
 * having filled proxyState and columnInfo from the thread's object context first.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.DocumentFilterValuesResponse;
import com.oracle.aconex.data.documents.model.MailAttachmentFilter;

import io.realm.exceptions.RealmException;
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
 * Realm proxy that reads and writes the fields of {@link MailAttachmentFilter} from/to the underlying row.
 */
@SuppressWarnings("all")
public final class MailAttachmentFilterRealmProxy extends MailAttachmentFilter
        implements RealmObjectProxy {

    /**
     * Built once in the static block below and shared by every instance; the builder is sized for
     * five properties, matching the five property calls made on it.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Column indices for this object's table, set in L() from the thread's object context, so they
     * stay null until L() has run.
     */
    public MailAttachmentFilterColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded field names for this proxy; L()
     * returns early once this is non-null, so it is filled at most once per proxy.
     */
    public ProxyState<MailAttachmentFilter> proxyState;
    /**
     * Built lazily by realmGet$documentFilterValuesResponse and kept, so later reads return the
     * same RealmList instance rather than a new one each time.
     */
    public RealmList<DocumentFilterValuesResponse> documentFilterValuesResponseRealmList;

    static {
        // Properties are registered in the order projectId, documentFilterValuesResponse,
        // sortType, sortIdentifier, sortDirection; the column-info class looks up these same five
        // names.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(5, "MailAttachmentFilter");
        builder.b("projectId", RealmFieldType.STRING, true, false, false);
        // The list property names DocumentFilterValuesResponse as its target type, which ties this
        // schema to that model's table.
        builder.a("documentFilterValuesResponse", RealmFieldType.LIST, "DocumentFilterValuesResponse");
        builder.b("sortType", RealmFieldType.INTEGER, false, false, false);
        builder.b("sortIdentifier", RealmFieldType.STRING, false, false, false);
        builder.b("sortDirection", RealmFieldType.INTEGER, false, false, false);
        schemaInfo = builder.d();
    }

    /**
     * Both places in this class that construct a proxy set BaseRealm.objectContext first and clear
     * it afterwards, so a new proxy finds its realm, row and column info there.
     */
    public MailAttachmentFilterRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed MailAttachmentFilter for object: the object itself if it already belongs
     * to a Realm at the same path, a cached result if one exists, the matching row overwritten
     * when update is true and a row with the same projectId exists, and otherwise a new row. For
     * example, with update true and projectId "P1" already stored, the P1 row is rewritten and its
     * proxy returned; with update false a new row is built.
     */
    public static MailAttachmentFilter copyOrUpdate(Realm realm, MailAttachmentFilterColumnInfo columnInfo, MailAttachmentFilter object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and fall through to the copy paths like plain objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.u().getRealm$realm();
                // Objects from a Realm on another thread are rejected before anything is written,
                // so no partial copy is left behind.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object already lives in this Realm, so it is
                // returned with no copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made in this call tree, so an object
        // referenced twice resolves to one managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MailAttachmentFilter) cachedRealmObject;
        }

        MailAttachmentFilterRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            // Look up an existing row by primary key
            Table table = realm.getTable(MailAttachmentFilter.class);
            long pkColumnIndex = columnInfo.projectIdIndex;
            String primaryKeyValue = object.realmGet$projectId();
            long objKey;
            // A null projectId is still a key value, so it gets its own lookup instead of skipping
            // the search.
            if (primaryKeyValue == null) {
                objKey = table.h(pkColumnIndex);
            } else {
                objKey = table.i(pkColumnIndex, primaryKeyValue);
            }
            // A key of -1 is treated as no row with this projectId, which sends the object to the
            // create path below.
            if (objKey == -1L) {
                realmObject = null;
                canUpdate = false;
            } else {
                try {
                    // The context must be set before the constructor runs, because the new proxy's
                    // L() reads the realm, row and column info from it; the finally block clears
                    // it even if construction throws.
                    objectContext.set(realm, table.t(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new MailAttachmentFilterRealmProxy();
                    // Cached right away, so any later lookup of object within this call tree
                    // returns this proxy instead of repeating the work.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            // With update false no lookup happens at all, so a projectId already in the table is
            // not matched on this path.
            canUpdate = update;
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            Table table = realm.getTable(MailAttachmentFilter.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // All five columns, the primary key included, are written again; the row was matched
            // by projectId, so that value is unchanged.
            builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
            RealmList<DocumentFilterValuesResponse> documentFilterValuesResponseList = object.realmGet$documentFilterValuesResponse();
            // Each element is made managed before the list is handed to the builder, so the list
            // column only receives managed objects.
            if (documentFilterValuesResponseList != null) {
                RealmList<DocumentFilterValuesResponse> documentFilterValuesResponseManagedCopy = new RealmList<DocumentFilterValuesResponse>();
                for (int i = 0; i < documentFilterValuesResponseList.size(); i++) {
                    DocumentFilterValuesResponse item = documentFilterValuesResponseList.get(i);
                    DocumentFilterValuesResponse cachedItem = (DocumentFilterValuesResponse) cache.get(item);
                    if (cachedItem == null) {
                        // Elements already converted in this call are reused from the cache; this
                        // nested call always passes true for update, whatever the caller passed.
                        cachedItem = DocumentFilterValuesResponseRealmProxy.copyOrUpdate(realm, (DocumentFilterValuesResponseRealmProxy.DocumentFilterValuesResponseColumnInfo) realm.getSchema().e(DocumentFilterValuesResponse.class), item, true, cache, flags);
                    }
                    documentFilterValuesResponseManagedCopy.add(cachedItem);
                }
                builder.s(columnInfo.documentFilterValuesResponseIndex, documentFilterValuesResponseManagedCopy);
            } else {
                // A null list on the source is written as an empty list rather than leaving the
                // stored list as it was.
                builder.s(columnInfo.documentFilterValuesResponseIndex, new RealmList<DocumentFilterValuesResponse>());
            }
            builder.j(columnInfo.sortTypeIndex, object.realmGet$sortType());
            builder.t(columnInfo.sortIdentifierIndex, object.realmGet$sortIdentifier());
            builder.j(columnInfo.sortDirectionIndex, object.realmGet$sortDirection());
            builder.y();
            // Returns the proxy made during the lookup, which points at the row just overwritten.
            return realmObject;
        }

        // Create a new row from the given object
        RealmObjectProxy cachedObject = cache.get(object);
        if (cachedObject != null) {
            return (MailAttachmentFilter) cachedObject;
        }
        Table table = realm.getTable(MailAttachmentFilter.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Scalar columns are written and the row is built before the list is filled, because
        // elements are attached through the new proxy's list, which needs the row to exist.
        builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
        builder.j(columnInfo.sortTypeIndex, object.realmGet$sortType());
        builder.t(columnInfo.sortIdentifierIndex, object.realmGet$sortIdentifier());
        builder.j(columnInfo.sortDirectionIndex, object.realmGet$sortDirection());
        UncheckedRow row = builder.x();
        final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
        RealmSchema schema = realm.getSchema();
        // Column info here comes from the schema rather than from the columnInfo argument used for
        // the field writes above.
        newObjectContext.set(realm, row, schema.e(MailAttachmentFilter.class), false, Collections.<String>emptyList());
        MailAttachmentFilterRealmProxy managedCopy = new MailAttachmentFilterRealmProxy();
        newObjectContext.clear();
        // Cached before elements are copied, so any later lookup of object within the same call
        // resolves to this new row.
        cache.put(object, managedCopy);
        RealmList<DocumentFilterValuesResponse> documentFilterValuesResponseList = object.realmGet$documentFilterValuesResponse();
        if (documentFilterValuesResponseList != null) {
            // Reading through the getter also stores the list in the new proxy's cached list
            // field.
            RealmList<DocumentFilterValuesResponse> documentFilterValuesResponseRealmList = managedCopy.realmGet$documentFilterValuesResponse();
            // Cleared before appending, so the list ends up holding exactly the source elements in
            // source order.
            documentFilterValuesResponseRealmList.clear();
            for (int i = 0; i < documentFilterValuesResponseList.size(); i++) {
                DocumentFilterValuesResponse item = documentFilterValuesResponseList.get(i);
                DocumentFilterValuesResponse cachedItem = (DocumentFilterValuesResponse) cache.get(item);
                if (cachedItem == null) {
                    // Unlike the update path, the caller's update flag is passed through unchanged
                    // to each element copy.
                    cachedItem = DocumentFilterValuesResponseRealmProxy.copyOrUpdate(realm, (DocumentFilterValuesResponseRealmProxy.DocumentFilterValuesResponseColumnInfo) schema.e(DocumentFilterValuesResponse.class), item, update, cache, flags);
                }
                documentFilterValuesResponseRealmList.add(cachedItem);
            }
        }
        return managedCopy;
    }

    /**
     * Column info is rebuilt from the given schema on each call; nothing is cached here.
     */
    public static MailAttachmentFilterColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MailAttachmentFilterColumnInfo(schemaInfo);
    }

    /**
     * Builds a plain MailAttachmentFilter from a managed one, copying every column and detaching
     * each list element at depth 1. The cache records the shallowest depth at which an object was
     * copied: an entry at depth 0 is returned as is, while an entry from a deeper level, say 2, is
     * reused but refilled and lowered to depth 0.
     */
    public static MailAttachmentFilter createDetachedCopy(MailAttachmentFilter realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MailAttachmentFilter unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MailAttachmentFilter();
            // Cached before any field is read, so nested copies that reach this object again get
            // this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedObject.minDepth <= 0) {
                return (MailAttachmentFilter) cachedObject.object;
            }
            unmanagedObject = (MailAttachmentFilter) cachedObject.object;
            cachedObject.minDepth = 0;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().getRealm$realm();
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());

        // Deep copy of documentFilterValuesResponse
        RealmList<DocumentFilterValuesResponse> manageddocumentFilterValuesResponseList = realmObject.realmGet$documentFilterValuesResponse();
        RealmList<DocumentFilterValuesResponse> unmanageddocumentFilterValuesResponseList = new RealmList<DocumentFilterValuesResponse>();
        // The new list is attached to the copy before it is filled, so the copy never holds the
        // managed list itself.
        unmanagedObject.realmSet$documentFilterValuesResponse(unmanageddocumentFilterValuesResponseList);
        int size = manageddocumentFilterValuesResponseList.size();
        for (int i = 0; i < size; i++) {
            // Elements are detached one level below this object and share the same cache, so an
            // element reached twice becomes one plain object.
            unmanageddocumentFilterValuesResponseList.add(DocumentFilterValuesResponseRealmProxy.createDetachedCopy(manageddocumentFilterValuesResponseList.get(i), 1, cache));
        }
        unmanagedObject.realmSet$sortType(realmObject.realmGet$sortType());
        unmanagedObject.realmSet$sortIdentifier(realmObject.realmGet$sortIdentifier());
        unmanagedObject.realmSet$sortDirection(realmObject.realmGet$sortDirection());
        return unmanagedObject;
    }

    /**
     * Writes object into realm without returning a proxy and gives back its row key. The row is
     * found by projectId, or created with that key if none exists, so inserting twice with the
     * same projectId reuses one row and overwrites its other columns.
     */
    public static long insert(Realm realm, MailAttachmentFilter object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Already managed in this same Realm: its row key is returned and nothing is written.
            if (proxy.u().getRealm$realm() != null && proxy.u().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.u().getRow$realm().P();
            }
        }
        Table table = realm.getTable(MailAttachmentFilter.class);
        long tableNativePtr = table.getNativePtr();
        MailAttachmentFilterColumnInfo columnInfo = (MailAttachmentFilterColumnInfo) realm.getSchema().e(MailAttachmentFilter.class);
        String primaryKeyValue = object.realmGet$projectId();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, columnInfo.projectIdIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, columnInfo.projectIdIndex, primaryKeyValue);
        }
        // When no row has this key, createRowWithPrimaryKey makes one with projectId already set,
        // which is why projectId is not written again below.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, columnInfo.projectIdIndex, primaryKeyValue);
        }
        // Recorded before the list is handled, so element inserts that reach this object again get
        // this key instead of inserting it a second time.
        cache.put(object, objKey);
        OsList documentFilterValuesResponseOsList = new OsList(table.t(objKey), columnInfo.documentFilterValuesResponseIndex);
        RealmList<DocumentFilterValuesResponse> documentFilterValuesResponseList = object.realmGet$documentFilterValuesResponse();
        // When the source list and the stored list report the same count, each element's key is
        // written by position; otherwise the stored list goes through L() and keys are added one
        // at a time. A null source list always takes the second branch and adds nothing; for
        // example a stored count of 3 and a source of 3 writes positions 0 to 2.
        if (documentFilterValuesResponseList != null && documentFilterValuesResponseList.size() == documentFilterValuesResponseOsList.Z()) {
            int objectCount = documentFilterValuesResponseList.size();
            for (int i = 0; i < objectCount; i++) {
                DocumentFilterValuesResponse documentFilterValuesResponseItem = documentFilterValuesResponseList.get(i);
                // An element already inserted in this batch reuses its cached row key; otherwise
                // it is inserted now and its key comes back from the element proxy.
                Long cacheIndex = cache.get(documentFilterValuesResponseItem);
                if (cacheIndex == null) {
                    cacheIndex = DocumentFilterValuesResponseRealmProxy.insert(realm, documentFilterValuesResponseItem, cache);
                }
                documentFilterValuesResponseOsList.T(i, cacheIndex);
            }
        } else {
            documentFilterValuesResponseOsList.L();
            if (documentFilterValuesResponseList != null) {
                for (DocumentFilterValuesResponse documentFilterValuesResponseItem : documentFilterValuesResponseList) {
                    Long cacheIndex = cache.get(documentFilterValuesResponseItem);
                    if (cacheIndex == null) {
                        cacheIndex = DocumentFilterValuesResponseRealmProxy.insert(realm, documentFilterValuesResponseItem, cache);
                    }
                    documentFilterValuesResponseOsList.k(cacheIndex);
                }
            }
        }
        Integer sortTypeValue = object.realmGet$sortType();
        // A null Integer becomes a null column value rather than 0, so an unset sort type reads
        // back as null.
        if (sortTypeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sortTypeIndex, objKey, sortTypeValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sortTypeIndex, objKey, false);
        }
        String sortIdentifierValue = object.realmGet$sortIdentifier();
        // Same null rule as sortType: a null identifier is stored as null, not as an empty string.
        if (sortIdentifierValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sortIdentifierIndex, objKey, sortIdentifierValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sortIdentifierIndex, objKey, false);
        }
        Integer sortDirectionValue = object.realmGet$sortDirection();
        if (sortDirectionValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sortDirectionIndex, objKey, sortDirectionValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sortDirectionIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Does the same work as insert for each object from the iterator, but resolves the table,
     * native pointer and column info once for the whole batch and returns no keys.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.getTable(MailAttachmentFilter.class);
        long tableNativePtr = table.getNativePtr();
        MailAttachmentFilterColumnInfo columnInfo = (MailAttachmentFilterColumnInfo) realm.getSchema().e(MailAttachmentFilter.class);
        String primaryKeyValue = null;
        MailAttachmentFilter object = null;
        while (objects.hasNext()) {
            object = (MailAttachmentFilter) objects.next();
            // Objects already in the cache, from earlier in this batch or from nested element
            // inserts, are skipped, so a repeated object is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.u().getRealm$realm() != null && proxy.u().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An object already managed in this Realm only has its row key cached;
                        // continue skips every field write for it.
                        cache.put(object, proxy.u().getRow$realm().P());
                        continue;
                    }
                }
                primaryKeyValue = object.realmGet$projectId();
                long objKey;
                if (primaryKeyValue == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, columnInfo.projectIdIndex);
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, columnInfo.projectIdIndex, primaryKeyValue);
                }
                if (objKey == -1L) {
                    // As in insert, a new row gets projectId at creation, so the key column is
                    // never written separately.
                    objKey = OsObject.createRowWithPrimaryKey(table, columnInfo.projectIdIndex, primaryKeyValue);
                }
                cache.put(object, objKey);
                OsList documentFilterValuesResponseOsList = new OsList(table.t(objKey), columnInfo.documentFilterValuesResponseIndex);
                RealmList<DocumentFilterValuesResponse> documentFilterValuesResponseList = object.realmGet$documentFilterValuesResponse();
                // Same count rule as insert: matching counts write keys by position, anything else
                // goes through L() and adds keys one by one.
                if (documentFilterValuesResponseList != null && documentFilterValuesResponseList.size() == documentFilterValuesResponseOsList.Z()) {
                    int objectCount = documentFilterValuesResponseList.size();
                    for (int i = 0; i < objectCount; i++) {
                        DocumentFilterValuesResponse documentFilterValuesResponseItem = documentFilterValuesResponseList.get(i);
                        Long cacheIndex = cache.get(documentFilterValuesResponseItem);
                        if (cacheIndex == null) {
                            cacheIndex = DocumentFilterValuesResponseRealmProxy.insert(realm, documentFilterValuesResponseItem, cache);
                        }
                        documentFilterValuesResponseOsList.T(i, cacheIndex);
                    }
                } else {
                    documentFilterValuesResponseOsList.L();
                    if (documentFilterValuesResponseList != null) {
                        for (DocumentFilterValuesResponse documentFilterValuesResponseItem : documentFilterValuesResponseList) {
                            Long cacheIndex = cache.get(documentFilterValuesResponseItem);
                            if (cacheIndex == null) {
                                cacheIndex = DocumentFilterValuesResponseRealmProxy.insert(realm, documentFilterValuesResponseItem, cache);
                            }
                            documentFilterValuesResponseOsList.k(cacheIndex);
                        }
                    }
                }
                Integer sortTypeValue = object.realmGet$sortType();
                if (sortTypeValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sortTypeIndex, objKey, sortTypeValue.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sortTypeIndex, objKey, false);
                }
                String sortIdentifierValue = object.realmGet$sortIdentifier();
                if (sortIdentifierValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sortIdentifierIndex, objKey, sortIdentifierValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sortIdentifierIndex, objKey, false);
                }
                Integer sortDirectionValue = object.realmGet$sortDirection();
                if (sortDirectionValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sortDirectionIndex, objKey, sortDirectionValue.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sortDirectionIndex, objKey, false);
                }
            }
        }
    }

    /**
     * Binds this proxy to the Realm, row, column info, default-value flag and excluded fields held
     * in the thread's object context. A second call returns early and keeps the first binding, so
     * the context must hold this proxy's values on the first call.
     */
    @Override
    public void L() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MailAttachmentFilterColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MailAttachmentFilter>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$projectId() {
        // checkIfValid runs before the row is touched, so a call on an unusable Realm stops before
        // any column is read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().K(columnInfo.projectIdIndex);
    }

    /**
     * Values set while the proxy is under construction are dropped, and any later set throws after
     * the validity check, so projectId keeps whatever value the row was created with.
     */
    public void realmSet$projectId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'projectId' cannot be changed after object was created.");
    }

    /**
     * Builds the RealmList over the row's list column on the first call and returns that same
     * instance afterwards; the validity check still runs on every call.
     */
    @SuppressWarnings("cast")
    public RealmList<DocumentFilterValuesResponse> realmGet$documentFilterValuesResponse() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (documentFilterValuesResponseRealmList != null) {
            return documentFilterValuesResponseRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().B(columnInfo.documentFilterValuesResponseIndex);
            documentFilterValuesResponseRealmList = new RealmList<DocumentFilterValuesResponse>(proxyState.getRealm$realm(), osList, DocumentFilterValuesResponse.class);
            return documentFilterValuesResponseRealmList;
        }
    }

    /**
     * During construction the value is applied only if default values are accepted and this field
     * is not excluded; after that, every call writes the list into the row.
     */
    public void realmSet$documentFilterValuesResponse(RealmList<DocumentFilterValuesResponse> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("documentFilterValuesResponse")) {
                return;
            }
            // A list for which c() is false is rebuilt item by item: null and managed items are
            // kept as they are, others are copied into the Realm with copyToRealm.
            if (value != null && !value.c()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<DocumentFilterValuesResponse> original = value;
                value = new RealmList<DocumentFilterValuesResponse>();
                for (DocumentFilterValuesResponse item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm((DocumentFilterValuesResponse) item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().B(columnInfo.documentFilterValuesResponseIndex);
        // Same count means positions are overwritten in place; for example a stored count of 2 and
        // a value of 2 writes positions 0 and 1 only.
        if (value != null && value.size() == modelList.Z()) {
            // Same size: overwrite each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DocumentFilterValuesResponse linkedObject = value.get(i);
                // checkValidObject runs on each element before its row key is read from its proxy
                // state.
                proxyState.checkValidObject(linkedObject);
                modelList.T(i, ((RealmObjectProxy) linkedObject).u().getRow$realm().P());
            }
        } else {
            modelList.L();
            // A null value returns after the list has gone through L(), so no elements are added.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DocumentFilterValuesResponse linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.k(((RealmObjectProxy) linkedObject).u().getRow$realm().P());
            }
        }
    }

    /**
     * The null flag is checked first, so a stored null comes back as null; otherwise the column
     * value is cast to int.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$sortType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().g(columnInfo.sortTypeIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().A(columnInfo.sortTypeIndex);
    }

    /**
     * While under construction, and only if default values are accepted, the value goes straight
     * to the table at this row's key without a validity check; after construction it is written
     * through the row once checkIfValid has run.
     */
    public void realmSet$sortType(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.c().I(this.columnInfo.sortTypeIndex, row.P());
            } else {
                row.c().H(this.columnInfo.sortTypeIndex, row.P(), value);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.sortTypeIndex);
        } else {
            proxyState.getRow$realm().f(columnInfo.sortTypeIndex, value);
        }
    }

    /**
     * Returns the column value directly, so a stored null reads back as null with no separate
     * check.
     */
    @SuppressWarnings("cast")
    public String realmGet$sortIdentifier() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().K(columnInfo.sortIdentifierIndex);
    }

    /**
     * Follows the same construction and null rules as realmSet$sortType, with J and a taking the
     * string value in place of H and f.
     */
    public void realmSet$sortIdentifier(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.c().I(this.columnInfo.sortIdentifierIndex, row.P());
            } else {
                row.c().J(this.columnInfo.sortIdentifierIndex, row.P(), value);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.sortIdentifierIndex);
        } else {
            proxyState.getRow$realm().a(columnInfo.sortIdentifierIndex, value);
        }
    }

    /**
     * Mirrors realmGet$sortType for the sortDirection column, including the null check and the int
     * cast.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$sortDirection() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().g(columnInfo.sortDirectionIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().A(columnInfo.sortDirectionIndex);
    }

    /**
     * Mirrors realmSet$sortType for the sortDirection column, with the same construction and null
     * handling.
     */
    public void realmSet$sortDirection(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.c().I(this.columnInfo.sortDirectionIndex, row.P());
            } else {
                row.c().H(this.columnInfo.sortDirectionIndex, row.P(), value);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.sortDirectionIndex);
        } else {
            proxyState.getRow$realm().f(columnInfo.sortDirectionIndex, value);
        }
    }

    /**
     * An invalid object prints a fixed marker without touching any column; otherwise each field
     * prints as {name:value} in schema order, nulls as null and the list only by its size. For
     * example projectId P1 with two list entries and no sort values gives MailAttachmentFilter =
     * proxy[{projectId:P1},{documentFilterValuesResponse:RealmList<DocumentFilterValuesResponse>[2]},{sortType:null},{sortIdentifier:null},{sortDirection:null}].
     */
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MailAttachmentFilter = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("projectId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("documentFilterValuesResponse");
        stringBuilder.append(":");
        // Reading the list through the getter also caches it on the proxy as a side effect.
        stringBuilder.append("RealmList<DocumentFilterValuesResponse>[").append(realmGet$documentFilterValuesResponse().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sortType");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$sortType() != null ? realmGet$sortType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sortIdentifier");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$sortIdentifier() != null ? realmGet$sortIdentifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sortDirection");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$sortDirection() != null ? realmGet$sortDirection() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's state to other code, as copyOrUpdate and insert use it to reach the
     * Realm and row of an object passed in.
     */
    @Override
    public ProxyState<?> u() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and row key, all three of which equals also compares, so
     * equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().c().r();
        long rowIndex = proxyState.getRow$realm().P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folding the high 32 bits into the low ones lets both halves count; a row key of
        // 0x100000002 folds to 0x100000003 and the int cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share Realm path, p() value, shared Realm version, table
     * name and row key, so the same row seen at two versions is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain MailAttachmentFilter never equals a proxy, even
        // with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        MailAttachmentFilterRealmProxy aMailAttachmentFilter = (MailAttachmentFilterRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aMailAttachmentFilter.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.p() != otherRealm.p()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().c().r();
        String otherTableName = aMailAttachmentFilter.proxyState.getRow$realm().c().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().P() != aMailAttachmentFilter.proxyState.getRow$realm().P()) return false;

        return true;
    }

    /**
     * Holds the column index of each of the five properties, looked up by name in the
     * MailAttachmentFilter schema; every accessor and static copy method reads its indices from
     * here.
     */
    public static final class MailAttachmentFilterColumnInfo extends ColumnInfo {
        public long projectIdIndex;
        public long documentFilterValuesResponseIndex;
        public long sortTypeIndex;
        public long sortIdentifierIndex;
        public long sortDirectionIndex;

        public MailAttachmentFilterColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the five addColumnDetails calls below.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MailAttachmentFilter");
            this.projectIdIndex = addColumnDetails("projectId", "projectId", objectSchemaInfo);
            this.documentFilterValuesResponseIndex = addColumnDetails("documentFilterValuesResponse", "documentFilterValuesResponse", objectSchemaInfo);
            this.sortTypeIndex = addColumnDetails("sortType", "sortType", objectSchemaInfo);
            this.sortIdentifierIndex = addColumnDetails("sortIdentifier", "sortIdentifier", objectSchemaInfo);
            this.sortDirectionIndex = addColumnDetails("sortDirection", "sortDirection", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst; both arguments must be this class, since the casts
         * throw ClassCastException otherwise.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MailAttachmentFilterColumnInfo src = (MailAttachmentFilterColumnInfo) rawSrc;
            final MailAttachmentFilterColumnInfo dst = (MailAttachmentFilterColumnInfo) rawDst;
            dst.projectIdIndex = src.projectIdIndex;
            dst.documentFilterValuesResponseIndex = src.documentFilterValuesResponseIndex;
            dst.sortTypeIndex = src.sortTypeIndex;
            dst.sortIdentifierIndex = src.sortIdentifierIndex;
            dst.sortDirectionIndex = src.sortDirectionIndex;
        }
    }
}
