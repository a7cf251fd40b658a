/*
 * Maps the DocumentFilterResponseList model onto a six-column Realm table, with projectId as the
 * primary key and a list column that links to DocumentFilterValuesResponse rows. The static
 * methods move data between plain objects and the table. copyOrUpdate returns managed proxies,
 * createDetachedCopy builds unmanaged copies, and insert and insertAll write rows directly and
 * return row keys. Each of these recurses into DocumentFilterValuesResponseRealmProxy for list
 * elements and shares one HashMap through the recursion, so a source object reached twice is
 * handled once. A proxy instance binds itself in L() to the thread-local object context, which
 * must be set before construction. After that, its getters and setters read and write the bound
 * row through proxyState and the column keys held in columnInfo.
 */
package io.realm;

import app.error.DocumentHelper;

import com.oracle.aconex.data.documents.model.DocumentFilterResponseList;
import com.oracle.aconex.data.documents.model.DocumentFilterValuesResponse;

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
 * Extends the model, so a managed instance can be used wherever a DocumentFilterResponseList is
 * expected. Its instance fields stay null until L() fills them from the current object context.
 */
public final class DocumentFilterResponseListRealmProxy extends DocumentFilterResponseList implements RealmObjectProxy {
    /**
     * Column keys used by every getter and setter. L() assigns it from the object context with a
     * cast to this class's ColumnInfo, so a context holding another class's column info would fail
     * with ClassCastException.
     */
    public ColumnInfo columnInfo;
    public ProxyState<DocumentFilterResponseList> proxyState;
    /**
     * Built on the first call to realmGet$documentFilterValuesResponse and returned unchanged on
     * later calls, so repeated reads share one RealmList instance.
     */
    public RealmList<DocumentFilterValuesResponse> documentFilterValuesResponseListCache;
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The capacity of 6 matches the six properties added below. The class name must match the
        // name that ColumnInfo looks up, or the schema lookup at construction would not find this
        // class.
        OsObjectSchemaInfo.Builder schemaInfoBuilder = new OsObjectSchemaInfo.Builder(6, "DocumentFilterResponseList");
        RealmFieldType stringType = RealmFieldType.STRING;
        // projectId is declared first. Elsewhere in this class it serves as the primary key:
        // insert creates rows with createRowWithPrimaryKey on this column, and realmSet$projectId
        // refuses changes.
        schemaInfoBuilder.b("projectId", stringType, true, false, false);
        // The list column names its target class by string, so this must match the name under
        // which DocumentFilterValuesResponse is registered.
        schemaInfoBuilder.a("documentFilterValuesResponse", RealmFieldType.LIST, "DocumentFilterValuesResponse");
        RealmFieldType integerType = RealmFieldType.INTEGER;
        schemaInfoBuilder.b("sortType", integerType, false, false, false);
        schemaInfoBuilder.b("sortIdentifier", stringType, false, false, false);
        schemaInfoBuilder.b("sortDirection", integerType, false, false, false);
        // searchFileContent is handled as a primitive boolean everywhere in this class, so, unlike
        // the integer and string columns, it has no null branch in insert, insertAll or its
        // setter.
        schemaInfoBuilder.b("searchFileContent", RealmFieldType.BOOLEAN, false, false, true);
        expectedObjectSchemaInfo = schemaInfoBuilder.d();
    }

    /**
     * Holds the resolved key of each column for one schema. copyOrUpdate receives it as a
     * parameter, while insert, insertAll and the create path of copyOrUpdate fetch it again
     * through realm.n.e(DocumentFilterResponseList.class).
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        public long documentFilterValuesResponseIndex;
        public long projectIdIndex;
        public long searchFileContentIndex;
        public long sortDirectionIndex;
        public long sortIdentifierIndex;
        public long sortTypeIndex;

        public ColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 6 passed to the superclass matches the number of key fields assigned below.
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("DocumentFilterResponseList");
            // The six assignments here must cover every key field of this class. Method b copies
            // the same six fields, so adding a column means updating both places.
            this.projectIdIndex = a("projectId", "projectId", objectSchemaInfo);
            this.documentFilterValuesResponseIndex = a("documentFilterValuesResponse", "documentFilterValuesResponse", objectSchemaInfo);
            this.sortTypeIndex = a("sortType", "sortType", objectSchemaInfo);
            this.sortIdentifierIndex = a("sortIdentifier", "sortIdentifier", objectSchemaInfo);
            this.sortDirectionIndex = a("sortDirection", "sortDirection", objectSchemaInfo);
            this.searchFileContentIndex = a("searchFileContent", "searchFileContent", objectSchemaInfo);
        }

        /**
         * Copies all six column keys from source to target. Both arguments must be this nested
         * ColumnInfo type, or the casts below throw ClassCastException.
         */
        @Override // io.realm.internal.ColumnInfo
        public final void b(io.realm.internal.ColumnInfo source, io.realm.internal.ColumnInfo target) {
            final ColumnInfo columnInfo = (ColumnInfo) source;
            final ColumnInfo columnInfo2 = (ColumnInfo) target;
            columnInfo2.projectIdIndex = columnInfo.projectIdIndex;
            columnInfo2.documentFilterValuesResponseIndex = columnInfo.documentFilterValuesResponseIndex;
            columnInfo2.sortTypeIndex = columnInfo.sortTypeIndex;
            columnInfo2.sortIdentifierIndex = columnInfo.sortIdentifierIndex;
            columnInfo2.sortDirectionIndex = columnInfo.sortDirectionIndex;
            columnInfo2.searchFileContentIndex = columnInfo.searchFileContentIndex;
        }
    }

    /**
     * Instances are constructed only inside copyOrUpdate, after the object context has been filled
     * by b(...) and before a() is called, so that L() can read that context.
     */
    public DocumentFilterResponseListRealmProxy() {
        this.proxyState.c();
    }

    /**
     * Returns a managed counterpart of the given object. It returns the object itself when it is
     * already managed by this Realm, and returns an earlier result when the map already holds this
     * source. In update mode it looks up an existing row by projectId and overwrites all of its
     * columns; otherwise it builds a new row and then copies the child list element by element.
     * The map keys each source object to its managed result and is shared with the child copies.
     */
    public static DocumentFilterResponseList copyOrUpdate(Realm realm, ColumnInfo columnInfo, DocumentFilterResponseList documentFilterResponseList, boolean update, HashMap map, Set set) {
        // Frozen objects skip this shortcut and always fall through to the copy below, even when
        // they come from this Realm.
        if (documentFilterResponseList instanceof RealmObjectProxy && !RealmObject.isFrozen(documentFilterResponseList)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) documentFilterResponseList;
            if (realmObjectProxy.u().e != null) {
                BaseRealm baseRealm = realmObjectProxy.u().e;
                // An object whose Realm differs from this one in b is rejected with the error
                // below rather than being copied.
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Matching c.c strings, the same value that equals compares as the path, mean the
                // object already lives in this Realm, so it is returned with no copy.
                if (baseRealm.c.c.equals(realm.c.c)) {
                    return documentFilterResponseList;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.m;
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
        // A source already copied in this pass maps to its earlier result, so an object reachable
        // from two places ends up as one row.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(documentFilterResponseList);
        if (cachedProxy != null) {
            return (DocumentFilterResponseList) cachedProxy;
        }
        DocumentFilterResponseListRealmProxy documentFilterResponseListRealmProxy = null;
        boolean updateExisting;
        // Only update mode searches for an existing row. With update false, control always reaches
        // the create path below.
        if (update) {
            Table table = realm.W(DocumentFilterResponseList.class);
            long projectIdColumn = columnInfo.projectIdIndex;
            String realmGet$projectId = documentFilterResponseList.realmGet$projectId();
            // A null projectId is looked up with h and a non-null one with i. A result of -1 sends
            // control to the create path.
            long rowKey = realmGet$projectId == null ? table.h(projectIdColumn) : table.i(projectIdColumn, realmGet$projectId);
            if (rowKey == -1) {
                updateExisting = false;
            } else {
                try {
                    // The context is filled before the proxy is constructed so that its L() can
                    // bind to the found row. The finally block pairs this b(...) call with a()
                    // even if construction throws.
                    realmObjectContext.b(realm, table.t(rowKey), columnInfo, false, Collections.emptyList());
                    documentFilterResponseListRealmProxy = new DocumentFilterResponseListRealmProxy();
                    // The proxy is registered before any child is copied, so a child that leads
                    // back to this object finds it in the map instead of copying it again.
                    map.put(documentFilterResponseList, documentFilterResponseListRealmProxy);
                } finally {
                    realmObjectContext.a();
                }
                updateExisting = true;
            }
        } else {
            updateExisting = false;
        }
        if (updateExisting) {
            Table table = realm.W(DocumentFilterResponseList.class);
            // The same set is passed to every OsObjectBuilder in this recursion, including the
            // ones used for children.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.t(columnInfo.projectIdIndex, documentFilterResponseList.realmGet$projectId());
            RealmList<DocumentFilterValuesResponse> realmGet$documentFilterValuesResponse = documentFilterResponseList.realmGet$documentFilterValuesResponse();
            // A null source list is written as an empty RealmList rather than left out of the
            // builder.
            if (realmGet$documentFilterValuesResponse != null) {
                RealmList realmList = new RealmList();
                for (int index = 0; index < realmGet$documentFilterValuesResponse.size(); index++) {
                    DocumentFilterValuesResponse documentFilterValuesResponse = realmGet$documentFilterValuesResponse.get(index);
                    DocumentFilterValuesResponse documentFilterValuesResponse2 = (DocumentFilterValuesResponse) map.get(documentFilterValuesResponse);
                    if (documentFilterValuesResponse2 == null) {
                        // Children on the update path are always copied with update true, whatever
                        // the caller passed. The create path below forwards the caller's flag
                        // instead.
                        documentFilterValuesResponse2 = DocumentFilterValuesResponseRealmProxy.copyOrUpdate(realm, (DocumentFilterValuesResponseRealmProxy.ColumnInfo) realm.n.e(DocumentFilterValuesResponse.class), documentFilterValuesResponse, true, map, set);
                    }
                    realmList.add(documentFilterValuesResponse2);
                }
                osObjectBuilder.s(columnInfo.documentFilterValuesResponseIndex, realmList);
            } else {
                osObjectBuilder.s(columnInfo.documentFilterValuesResponseIndex, new RealmList());
            }
            osObjectBuilder.j(columnInfo.sortTypeIndex, documentFilterResponseList.realmGet$sortType());
            osObjectBuilder.t(columnInfo.sortIdentifierIndex, documentFilterResponseList.realmGet$sortIdentifier());
            osObjectBuilder.j(columnInfo.sortDirectionIndex, documentFilterResponseList.realmGet$sortDirection());
            // The primitive boolean is boxed because e takes a Boolean.
            osObjectBuilder.e(columnInfo.searchFileContentIndex, Boolean.valueOf(documentFilterResponseList.realmGet$searchFileContent()));
            // y() runs only after every column has been given to the builder, and the proxy built
            // before the writes is returned.
            osObjectBuilder.y();
            return documentFilterResponseListRealmProxy;
        }
        // Reached when update is false or no row matched projectId. The map is checked once more
        // before a new row is built.
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) map.get(documentFilterResponseList);
        if (realmObjectProxy != null) {
            return (DocumentFilterResponseList) realmObjectProxy;
        }
        Table table = realm.W(DocumentFilterResponseList.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        // The list column is not given to this builder. Children are attached through the new
        // proxy after the row exists.
        osObjectBuilder.t(columnInfo.projectIdIndex, documentFilterResponseList.realmGet$projectId());
        osObjectBuilder.j(columnInfo.sortTypeIndex, documentFilterResponseList.realmGet$sortType());
        osObjectBuilder.t(columnInfo.sortIdentifierIndex, documentFilterResponseList.realmGet$sortIdentifier());
        osObjectBuilder.j(columnInfo.sortDirectionIndex, documentFilterResponseList.realmGet$sortDirection());
        osObjectBuilder.e(columnInfo.searchFileContentIndex, Boolean.valueOf(documentFilterResponseList.realmGet$searchFileContent()));
        UncheckedRow row = osObjectBuilder.x();
        BaseRealm.RealmObjectContext realmObjectContext2 = (BaseRealm.RealmObjectContext) objectContext.get();
        RealmSchema realmSchema = realm.n;
        // The new proxy is bound using the ColumnInfo taken from realm.n rather than the
        // columnInfo parameter.
        realmObjectContext2.b(realm, row, realmSchema.e(DocumentFilterResponseList.class), false, Collections.emptyList());
        DocumentFilterResponseListRealmProxy newProxy = new DocumentFilterResponseListRealmProxy();
        realmObjectContext2.a();
        // As on the update path, the map entry is made before children are copied, so
        // back-references resolve to this proxy.
        map.put(documentFilterResponseList, newProxy);
        RealmList<DocumentFilterValuesResponse> realmGet$documentFilterValuesResponse = documentFilterResponseList.realmGet$documentFilterValuesResponse();
        if (realmGet$documentFilterValuesResponse != null) {
            RealmList<DocumentFilterValuesResponse> realmGet$documentFilterValuesResponse2 = newProxy.realmGet$documentFilterValuesResponse();
            // The managed list of the new row is cleared before children are added, so it ends up
            // holding exactly the source's elements in order.
            realmGet$documentFilterValuesResponse2.clear();
            for (int index = 0; index < realmGet$documentFilterValuesResponse.size(); index++) {
                DocumentFilterValuesResponse documentFilterValuesResponse = realmGet$documentFilterValuesResponse.get(index);
                DocumentFilterValuesResponse documentFilterValuesResponse2 = (DocumentFilterValuesResponse) map.get(documentFilterValuesResponse);
                if (documentFilterValuesResponse2 == null) {
                    // The caller's update flag is forwarded here, so a create with update false
                    // also creates its children.
                    documentFilterValuesResponse2 = DocumentFilterValuesResponseRealmProxy.copyOrUpdate(realm, (DocumentFilterValuesResponseRealmProxy.ColumnInfo) realmSchema.e(DocumentFilterValuesResponse.class), documentFilterValuesResponse, update, map, set);
                }
                realmGet$documentFilterValuesResponse2.add(documentFilterValuesResponse2);
            }
        }
        return newProxy;
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new ColumnInfo(osSchemaInfo);
    }

    /**
     * Builds an unmanaged copy, recording each result in the map as CacheData holding a depth and
     * the copy. This object is stored at depth 0 and its children at depth 1. If an entry already
     * exists with depth 0 or less, that cached copy is returned as is. If the entry has a higher
     * depth, for example 2 from an earlier deeper visit, the same instance is reused, its depth is
     * lowered to 0, and all of its fields are filled again.
     */
    public static DocumentFilterResponseList createDetachedCopy(DocumentFilterResponseList documentFilterResponseList, HashMap map) {
        // A null source gives a null result, with no map entry.
        if (documentFilterResponseList == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(documentFilterResponseList);
        DocumentFilterResponseList documentFilterResponseList2;
        if (cacheData == null) {
            documentFilterResponseList2 = new DocumentFilterResponseList();
            map.put(documentFilterResponseList, new RealmObjectProxy.CacheData<>(0, documentFilterResponseList2));
        } else {
            int minDepth = cacheData.a;
            RealmModel realmModel = cacheData.b;
            if (minDepth <= 0) {
                return (DocumentFilterResponseList) realmModel;
            }
            documentFilterResponseList2 = (DocumentFilterResponseList) realmModel;
            cacheData.a = 0;
        }
        // The source has to be a managed proxy of a Realm
        Realm realm = (Realm) ((RealmObjectProxy) documentFilterResponseList).u().e;
        documentFilterResponseList2.realmSet$projectId(documentFilterResponseList.realmGet$projectId());
        RealmList<DocumentFilterValuesResponse> realmGet$documentFilterValuesResponse = documentFilterResponseList.realmGet$documentFilterValuesResponse();
        // The new list is attached to the copy before it is filled, so the copy holds a list even
        // when the source list is empty.
        RealmList<DocumentFilterValuesResponse> realmList = new RealmList<>();
        documentFilterResponseList2.realmSet$documentFilterValuesResponse(realmList);
        int size = realmGet$documentFilterValuesResponse.size();
        // Each child is copied at depth 1 with the same map, so a child shared by several lists
        // becomes a single detached instance.
        for (int index = 0; index < size; index++) {
            realmList.add(DocumentFilterValuesResponseRealmProxy.createDetachedCopy(realmGet$documentFilterValuesResponse.get(index), 1, map));
        }
        documentFilterResponseList2.realmSet$sortType(documentFilterResponseList.realmGet$sortType());
        documentFilterResponseList2.realmSet$sortIdentifier(documentFilterResponseList.realmGet$sortIdentifier());
        documentFilterResponseList2.realmSet$sortDirection(documentFilterResponseList.realmGet$sortDirection());
        documentFilterResponseList2.realmSet$searchFileContent(documentFilterResponseList.realmGet$searchFileContent());
        return documentFilterResponseList2;
    }

    /**
     * Writes one object straight into the table through native calls, without creating a proxy,
     * and returns its row key. A managed object from this Realm returns its existing key and
     * nothing is written. Unlike copyOrUpdate, the map values here are Long row keys, so a map
     * filled by one of these method families cannot be reused by the other.
     */
    public static long insert(Realm realm, DocumentFilterResponseList documentFilterResponseList, HashMap map) {
        if (documentFilterResponseList instanceof RealmObjectProxy && !RealmObject.isFrozen(documentFilterResponseList)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) documentFilterResponseList;
            if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                return realmObjectProxy.u().c.P();
            }
        }
        Table table = realm.W(DocumentFilterResponseList.class);
        // a_5 is the value passed as the table argument to the static native setters below.
        long tablePointer = table.a_5;
        ColumnInfo columnInfo = (ColumnInfo) realm.n.e(DocumentFilterResponseList.class);
        long projectIdColumn = columnInfo.projectIdIndex;
        String realmGet$projectId = documentFilterResponseList.realmGet$projectId();
        long foundRowKey = realmGet$projectId == null ? Table.nativeFindFirstNull(tablePointer, projectIdColumn) : Table.nativeFindFirstString(tablePointer, projectIdColumn, realmGet$projectId);
        // A row already holding this projectId is reused and its columns are overwritten, so
        // insert behaves as an upsert on the primary key.
        long rowKey = foundRowKey == -1 ? OsObject.createRowWithPrimaryKey(table, projectIdColumn, realmGet$projectId) : foundRowKey;
        // The row key is recorded before children are written, so a child that refers back to this
        // object reuses the key.
        map.put(documentFilterResponseList, Long.valueOf(rowKey));
        OsList osList = new OsList(table.t(rowKey), columnInfo.documentFilterValuesResponseIndex);
        RealmList<DocumentFilterValuesResponse> realmGet$documentFilterValuesResponse = documentFilterResponseList.realmGet$documentFilterValuesResponse();
        // When the source list is null or its size differs from the stored list's Z(), L() is
        // called and then each child's key is passed to k in source order. When the sizes match,
        // the elements are written position by position instead. For example, three source
        // elements against three stored ones take the positional branch, while two against three
        // take the rebuild branch.
        if (realmGet$documentFilterValuesResponse == null || realmGet$documentFilterValuesResponse.size() != osList.Z()) {
            osList.L();
            if (realmGet$documentFilterValuesResponse != null) {
                Iterator<DocumentFilterValuesResponse> iterator = realmGet$documentFilterValuesResponse.iterator();
                while (iterator.hasNext()) {
                    DocumentFilterValuesResponse next = iterator.next();
                    Long childKey = (Long) map.get(next);
                    // A child already written in this pass supplies its key from the map.
                    // Otherwise it is inserted now, which also records its key.
                    osList.k((childKey == null ? Long.valueOf(DocumentFilterValuesResponseRealmProxy.insert(realm, next, map)) : childKey).longValue());
                }
            }
        } else {
            int size = realmGet$documentFilterValuesResponse.size();
            for (int index = 0; index < size; ) {
                DocumentFilterValuesResponse documentFilterValuesResponse = realmGet$documentFilterValuesResponse.get(index);
                Long childKey = (Long) map.get(documentFilterValuesResponse);
                // The loop has no increment of its own, so index advances only through the value
                // setRowAndSum returns, after being passed the child key, the list, index twice
                // and 1.
                index = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(childKey == null ? Long.valueOf(DocumentFilterValuesResponseRealmProxy.insert(realm, documentFilterValuesResponse, map)) : childKey, osList, index, index, 1);
            }
        }
        // sortType is read as a Number. Null is stored with nativeSetNull; any other value is
        // stored through longValue.
        Number realmGet$sortType = documentFilterResponseList.realmGet$sortType();
        long sortTypeColumn = columnInfo.sortTypeIndex;
        if (realmGet$sortType != null) {
            Table.nativeSetLong(tablePointer, sortTypeColumn, rowKey, realmGet$sortType.longValue(), false);
        } else {
            Table.nativeSetNull(tablePointer, sortTypeColumn, rowKey, false);
        }
        String realmGet$sortIdentifier = documentFilterResponseList.realmGet$sortIdentifier();
        long sortIdentifierColumn = columnInfo.sortIdentifierIndex;
        if (realmGet$sortIdentifier != null) {
            Table.nativeSetString(tablePointer, sortIdentifierColumn, rowKey, realmGet$sortIdentifier, false);
        } else {
            Table.nativeSetNull(tablePointer, sortIdentifierColumn, rowKey, false);
        }
        Number realmGet$sortDirection = documentFilterResponseList.realmGet$sortDirection();
        long sortDirectionColumn = columnInfo.sortDirectionIndex;
        if (realmGet$sortDirection != null) {
            Table.nativeSetLong(tablePointer, sortDirectionColumn, rowKey, realmGet$sortDirection.longValue(), false);
        } else {
            Table.nativeSetNull(tablePointer, sortDirectionColumn, rowKey, false);
        }
        // The boolean column is always written, because the getter yields a primitive that cannot
        // be null.
        Table.nativeSetBoolean(tablePointer, columnInfo.searchFileContentIndex, rowKey, documentFilterResponseList.realmGet$searchFileContent(), false);
        return rowKey;
    }

    /**
     * The batch form of insert. It resolves the table, the table pointer and the column info once,
     * then writes each object the same way insert does. The map carries Long row keys across all
     * objects in the iterator, so shared children and repeated top-level objects are written once.
     */
    public static void insertAll(Realm realm, Iterator iterator, HashMap map) {
        Table table = realm.W(DocumentFilterResponseList.class);
        long tablePointer = table.a_5;
        ColumnInfo columnInfo = (ColumnInfo) realm.n.e(DocumentFilterResponseList.class);
        long projectIdColumn = columnInfo.projectIdIndex;
        while (iterator.hasNext()) {
            DocumentFilterResponseList documentFilterResponseList = (DocumentFilterResponseList) iterator.next();
            // An object already present in the map, such as a duplicate in the iterator or a child
            // written earlier, is skipped entirely.
            if (map.containsKey(documentFilterResponseList)) {
                continue;
            }
            if (documentFilterResponseList instanceof RealmObjectProxy && !RealmObject.isFrozen(documentFilterResponseList)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) documentFilterResponseList;
                if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                    // A managed object from this Realm only has its existing row key recorded, and
                    // none of its columns are written.
                    map.put(documentFilterResponseList, Long.valueOf(realmObjectProxy.u().c.P()));
                    continue;
                }
            }
            String realmGet$projectId = documentFilterResponseList.realmGet$projectId();
            // The same primary-key upsert as insert: an existing row with this projectId is
            // reused, and -1 leads to creating a new one.
            long rowKey = realmGet$projectId == null ? Table.nativeFindFirstNull(tablePointer, projectIdColumn) : Table.nativeFindFirstString(tablePointer, projectIdColumn, realmGet$projectId);
            if (rowKey == -1) {
                rowKey = OsObject.createRowWithPrimaryKey(table, projectIdColumn, realmGet$projectId);
            }
            map.put(documentFilterResponseList, Long.valueOf(rowKey));
            OsList osList = new OsList(table.t(rowKey), columnInfo.documentFilterValuesResponseIndex);
            RealmList<DocumentFilterValuesResponse> realmGet$documentFilterValuesResponse = documentFilterResponseList.realmGet$documentFilterValuesResponse();
            if (realmGet$documentFilterValuesResponse == null || realmGet$documentFilterValuesResponse.size() != osList.Z()) {
                osList.L();
                if (realmGet$documentFilterValuesResponse != null) {
                    Iterator<DocumentFilterValuesResponse> iterator2 = realmGet$documentFilterValuesResponse.iterator();
                    while (iterator2.hasNext()) {
                        DocumentFilterValuesResponse next = iterator2.next();
                        Long childKey = (Long) map.get(next);
                        osList.k((childKey == null ? Long.valueOf(DocumentFilterValuesResponseRealmProxy.insert(realm, next, map)) : childKey).longValue());
                    }
                }
            } else {
                int size = realmGet$documentFilterValuesResponse.size();
                for (int index = 0; index < size; ) {
                    DocumentFilterValuesResponse documentFilterValuesResponse = realmGet$documentFilterValuesResponse.get(index);
                    Long childKey = (Long) map.get(documentFilterValuesResponse);
                    // Written as an explicit if rather than the inline conditional used in insert,
                    // with the same result: the child is inserted only when the map has no key for
                    // it.
                    if (childKey == null) {
                        childKey = DocumentFilterValuesResponseRealmProxy.insert(realm, documentFilterValuesResponse, map);
                    }
                    // index advances only through the return value of setRowAndSum, as in insert.
                    index = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(childKey, osList, index, index, 1);
                }
            }
            Number realmGet$sortType = documentFilterResponseList.realmGet$sortType();
            if (realmGet$sortType != null) {
                Table.nativeSetLong(tablePointer, columnInfo.sortTypeIndex, rowKey, realmGet$sortType.longValue(), false);
            } else {
                Table.nativeSetNull(tablePointer, columnInfo.sortTypeIndex, rowKey, false);
            }
            String realmGet$sortIdentifier = documentFilterResponseList.realmGet$sortIdentifier();
            long sortIdentifierColumn = columnInfo.sortIdentifierIndex;
            if (realmGet$sortIdentifier != null) {
                Table.nativeSetString(tablePointer, sortIdentifierColumn, rowKey, realmGet$sortIdentifier, false);
            } else {
                Table.nativeSetNull(tablePointer, sortIdentifierColumn, rowKey, false);
            }
            Number realmGet$sortDirection = documentFilterResponseList.realmGet$sortDirection();
            long sortDirectionColumn = columnInfo.sortDirectionIndex;
            if (realmGet$sortDirection != null) {
                Table.nativeSetLong(tablePointer, sortDirectionColumn, rowKey, realmGet$sortDirection.longValue(), false);
            } else {
                Table.nativeSetNull(tablePointer, sortDirectionColumn, rowKey, false);
            }
            Table.nativeSetBoolean(tablePointer, columnInfo.searchFileContentIndex, rowKey, documentFilterResponseList.realmGet$searchFileContent(), false);
        }
    }

    /**
     * Binds this proxy to the thread-local object context once. Later calls return immediately
     * because proxyState is no longer null. It must run while copyOrUpdate holds the context
     * between b(...) and a(), or the fields copied below would not belong to the intended row.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public final void L() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (ColumnInfo) realmObjectContext.c;
        ProxyState<DocumentFilterResponseList> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        // The four context fields are copied unchanged. The getters and setters later rely on
        // proxyState.e and proxyState.c, and the setters also use f and g.
        proxyState.e = realmObjectContext.a;
        proxyState.c = realmObjectContext.b;
        proxyState.f = realmObjectContext.d;
        proxyState.g = realmObjectContext.e;
    }

    /**
     * Two proxies are equal only when they have the same exact class, the same path, the same p()
     * result, the same version ID, the same table name and the same object key. A plain, unmanaged
     * model object never equals a proxy.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && DocumentFilterResponseListRealmProxy.class == o.getClass()) {
            DocumentFilterResponseListRealmProxy other = (DocumentFilterResponseListRealmProxy) o;
            BaseRealm baseRealm = this.proxyState.e;
            BaseRealm otherRealm = other.proxyState.e;
            String path = baseRealm.c.c;
            String otherPath = otherRealm.c.c;
            if (path != null ? !path.equals(otherPath) : otherPath != null) {
                return false;
            }
            if (baseRealm.p() != otherRealm.p()) {
                return false;
            }
            // Because the version IDs are compared, the same row viewed at two different versions
            // is not considered equal.
            if (!baseRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
                return false;
            }
            String tableName = this.proxyState.c.c().r();
            String otherTableName = other.proxyState.c.c().r();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                return false;
            }
            return this.proxyState.c.P() == other.proxyState.c.P();
        }
        return false;
    }

    /**
     * Combines the path, the table name and the object key, starting from 527 and multiplying by
     * 31 at each step. All three inputs are also compared in equals, so equal proxies hash alike.
     * The key's upper 32 bits are folded into the lower half: a key of 5 contributes 5 ^ 0 = 5.
     */
    @Override
    public final int hashCode() {
        ProxyState<DocumentFilterResponseList> proxyState = this.proxyState;
        String path = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long objectKey = this.proxyState.c.P();
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    /**
     * Calls e.d() and then returns the cached list if there is one. Otherwise it wraps the row's
     * list column in a RealmList tied to this proxy's Realm and caches that wrapper.
     */
    @Override // com.oracle.aconex.data.documents.model.DocumentFilterResponseList
    public RealmList<DocumentFilterValuesResponse> realmGet$documentFilterValuesResponse() {
        this.proxyState.e.d();
        RealmList<DocumentFilterValuesResponse> realmList = this.documentFilterValuesResponseListCache;
        if (realmList != null) {
            return realmList;
        }
        OsList osList = this.proxyState.c.B(this.columnInfo.documentFilterValuesResponseIndex);
        RealmList<DocumentFilterValuesResponse> realmList2 = new RealmList<>(this.proxyState.e, osList, DocumentFilterValuesResponse.class);
        this.documentFilterValuesResponseListCache = realmList2;
        return realmList2;
    }

    /**
     * Returns whatever string K yields for projectId, after the same e.d() call that every getter
     * makes first.
     */
    @Override // com.oracle.aconex.data.documents.model.DocumentFilterResponseList
    public String realmGet$projectId() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.projectIdIndex);
    }

    @Override // com.oracle.aconex.data.documents.model.DocumentFilterResponseList
    public boolean realmGet$searchFileContent() {
        this.proxyState.e.d();
        return this.proxyState.c.z(this.columnInfo.searchFileContentIndex);
    }

    /**
     * Returns null when g reports the column, and otherwise narrows the stored long with an int
     * cast, which keeps only its low 32 bits.
     */
    @Override // com.oracle.aconex.data.documents.model.DocumentFilterResponseList
    public Integer realmGet$sortDirection() {
        this.proxyState.e.d();
        if (this.proxyState.c.g(this.columnInfo.sortDirectionIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.c.A(this.columnInfo.sortDirectionIndex));
    }

    @Override // com.oracle.aconex.data.documents.model.DocumentFilterResponseList
    public String realmGet$sortIdentifier() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.sortIdentifierIndex);
    }

    /**
     * Same shape as realmGet$sortDirection: a null check through g, then the long narrowed to an
     * Integer.
     */
    @Override // com.oracle.aconex.data.documents.model.DocumentFilterResponseList
    public Integer realmGet$sortType() {
        this.proxyState.e.d();
        if (this.proxyState.c.g(this.columnInfo.sortTypeIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.c.A(this.columnInfo.sortTypeIndex));
    }

    /**
     * When flag b is set, the setter proceeds only if f is true and g does not contain this
     * field's name, and it first replaces unmanaged elements with the result of realm.y. It then
     * calls e.d(). If the list's size equals Z(), it writes element by element in place; otherwise
     * it calls L() and passes each element's row key to k. For example, a two-element list against
     * a stored list of two takes the in-place branch. Every element goes through proxyState.a
     * before it is written.
     */
    @Override // com.oracle.aconex.data.documents.model.DocumentFilterResponseList
    public void realmSet$documentFilterValuesResponse(RealmList<DocumentFilterValuesResponse> realmList) {
        ProxyState<DocumentFilterResponseList> proxyState = this.proxyState;
        int index = 0;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("documentFilterValuesResponse")) {
                return;
            }
            // Lists for which c() is true are used as given, without the copy below.
            if (realmList != null && !realmList.c()) {
                Realm realm = (Realm) this.proxyState.e;
                RealmList<DocumentFilterValuesResponse> realmList2 = new RealmList<>();
                Iterator<DocumentFilterValuesResponse> iterator = realmList.iterator();
                while (iterator.hasNext()) {
                    DocumentFilterValuesResponse next = iterator.next();
                    // Null elements are kept as null in the rebuilt list. Only non-null elements
                    // that are not managed are passed to realm.y.
                    if (next != null && !RealmObject.isManaged(next)) {
                        next = (DocumentFilterValuesResponse) realm.y(next);
                    }
                    realmList2.add(next);
                }
                realmList = realmList2;
            }
        }
        this.proxyState.e.d();
        OsList osList = this.proxyState.c.B(this.columnInfo.documentFilterValuesResponseIndex);
        if (realmList != null && realmList.size() == osList.Z()) {
            int size = realmList.size();
            while (index < size) {
                RealmModel realmModel = (DocumentFilterValuesResponse) realmList.get(index);
                this.proxyState.a(realmModel);
                // After proxyState.a, each element is treated as a RealmObjectProxy, and its row
                // from u().c is written at the current index. setRowAndSum returns the next index.
                index = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) realmModel).u().c, osList, index, index, 1);
            }
            return;
        }
        osList.L();
        if (realmList != null) {
            int size2 = realmList.size();
            while (index < size2) {
                RealmModel realmModel2 = (DocumentFilterValuesResponse) realmList.get(index);
                this.proxyState.a(realmModel2);
                osList.k(((RealmObjectProxy) realmModel2).u().c.P());
                index++;
            }
        }
    }

    /**
     * Never writes the column. It returns silently when flag b is set and throws otherwise,
     * because the primary key cannot change once the object exists. createDetachedCopy sets
     * projectId on a plain model object, not on this proxy, so it does not reach this check.
     */
    @Override // com.oracle.aconex.data.documents.model.DocumentFilterResponseList
    public void realmSet$projectId(String str) {
        ProxyState<DocumentFilterResponseList> proxyState = this.proxyState;
        if (proxyState.b) {
            return;
        }
        throw DocumentHelper.createException(proxyState.e, "Primary key field 'projectId' cannot be changed after object was created.");
    }

    /**
     * When b is false, it calls e.d() and writes through the row's v. When b is true and f is
     * true, it writes through the row's table with the row key. When b is true and f is false,
     * nothing is written.
     */
    @Override // com.oracle.aconex.data.documents.model.DocumentFilterResponseList
    public void realmSet$searchFileContent(boolean value) {
        ProxyState<DocumentFilterResponseList> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            this.proxyState.c.v(this.columnInfo.searchFileContentIndex, value);
        } else if (!proxyState.f) {
        } else {
            Row row = proxyState.c;
            row.c().D(this.columnInfo.searchFileContentIndex, row.P(), value);
        }
    }

    @Override // com.oracle.aconex.data.documents.model.DocumentFilterResponseList
    public void realmSet$sortDirection(Integer num) {
        ProxyState<DocumentFilterResponseList> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (num == null) {
                this.proxyState.c.k(this.columnInfo.sortDirectionIndex);
                return;
            } else {
                this.proxyState.c.f(this.columnInfo.sortDirectionIndex, num.intValue());
                return;
            }
        }
        if (!proxyState.f) {
            return;
        }
        Row row = proxyState.c;
        if (num == null) {
            row.c().I(this.columnInfo.sortDirectionIndex, row.P());
            return;
        }
        row.c().H(this.columnInfo.sortDirectionIndex, row.P(), num.intValue());
    }

    /**
     * Follows the same branch structure as the integer setters, with the string written through a
     * on the row or J on the table, and null through k or I.
     */
    @Override // com.oracle.aconex.data.documents.model.DocumentFilterResponseList
    public void realmSet$sortIdentifier(String str) {
        ProxyState<DocumentFilterResponseList> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.proxyState.c.k(this.columnInfo.sortIdentifierIndex);
                return;
            } else {
                this.proxyState.c.a(this.columnInfo.sortIdentifierIndex, str);
                return;
            }
        }
        if (!proxyState.f) {
            return;
        }
        Row row = proxyState.c;
        if (str == null) {
            row.c().I(this.columnInfo.sortIdentifierIndex, row.P());
            return;
        }
        row.c().J(this.columnInfo.sortIdentifierIndex, row.P(), str);
    }

    /**
     * Has the same shape as realmSet$sortDirection and differs only in the column key it uses.
     */
    @Override // com.oracle.aconex.data.documents.model.DocumentFilterResponseList
    public void realmSet$sortType(Integer num) {
        ProxyState<DocumentFilterResponseList> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (num == null) {
                this.proxyState.c.k(this.columnInfo.sortTypeIndex);
                return;
            } else {
                this.proxyState.c.f(this.columnInfo.sortTypeIndex, num.intValue());
                return;
            }
        }
        if (!proxyState.f) {
            return;
        }
        Row row = proxyState.c;
        if (num == null) {
            row.c().I(this.columnInfo.sortTypeIndex, row.P());
            return;
        }
        row.c().H(this.columnInfo.sortTypeIndex, row.P(), num.intValue());
    }

    /**
     * Returns "Invalid object" for a proxy that is no longer valid. Otherwise it prints each
     * field, writing null values as "null", and shows the list only by its size, for example
     * "RealmList<DocumentFilterValuesResponse>[3]". Each nullable getter is called twice when its
     * value is not null.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return new StringBuilder("DocumentFilterResponseList = proxy[{projectId:")
                .append(realmGet$projectId() != null ? realmGet$projectId() : "null")
                .append("},{documentFilterValuesResponse:RealmList<DocumentFilterValuesResponse>[")
                .append(realmGet$documentFilterValuesResponse().size()).append("]},{sortType:")
                .append(realmGet$sortType() != null ? (Object) realmGet$sortType() : "null")
                .append("},{sortIdentifier:")
                .append(realmGet$sortIdentifier() != null ? realmGet$sortIdentifier() : "null")
                .append("},{sortDirection:")
                .append(realmGet$sortDirection() != null ? (Object) realmGet$sortDirection() : "null")
                .append("},{searchFileContent:").append(realmGet$searchFileContent()).append("}]").toString();
    }

    /**
     * Returns null until L() has run on this instance.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> u() {
        return this.proxyState;
    }
}
