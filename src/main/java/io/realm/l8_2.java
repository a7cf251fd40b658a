/*
 * Binds DrawingsFilter objects to rows of the Realm table "DrawingsFilter", which has six columns:
 * a projectId string used as the lookup key, a list of DocumentFilterValuesResponse links, two
 * nullable integers, a nullable string and a boolean. The static methods move data between plain
 * objects and rows. Z copies an object into a Realm and returns a proxy, b0 builds a detached
 * plain copy from a proxy, and c0 and d0 write one or many objects straight into the table by row
 * index. Each of them takes a cache map that is passed down into the list items, so an object
 * reached twice maps to one copy or row. A proxy instance gets its state in L() from a
 * thread-local context, and its overridden getters and setters then read and write the row through
 * the column keys held in a_2.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.DocumentFilterValuesResponse;
import com.oracle.aconex.data.documents.model.DrawingsFilter;

import app.base.MediaDrmProvider;
import app.error.DocumentHelper;
import app.ui.ViewModelHelper;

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

public final class l8_2 extends DrawingsFilter
        implements RealmObjectProxy {
    /**
     * Schema description built once in the static block below, listing the six columns in the same
     * order that a_2 resolves their keys.
     */
    public static final OsObjectSchemaInfo d;
    /**
     * Column keys for this proxy, taken from the thread-local context in L(); every accessor
     * indexes the row through these fields.
     */
    public l8_2.a_2 a_5;
    /**
     * Proxy state, null until L() runs; u() hands it out, and the accessors use it to reach the
     * owning Realm and the row.
     */
    public ProxyState<DrawingsFilter> b;
    /**
     * Lazily created wrapper around the list column, built on the first call to
     * realmGet$documentFilterValuesResponse and then returned on every later call.
     */
    public RealmList<DocumentFilterValuesResponse> c;

    static {
        // The 6 passed here matches the six column declarations that follow; the list column is
        // declared with a separate call because it also names its target class.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(6, "DrawingsFilter");
        builder.b("projectId", RealmFieldType.STRING, true, false, false);
        builder.a("documentFilterValuesResponse", RealmFieldType.LIST, "DocumentFilterValuesResponse");
        builder.b("sortType", RealmFieldType.INTEGER, false, false, false);
        builder.b("sortIdentifier", RealmFieldType.STRING, false, false, false);
        builder.b("sortDirection", RealmFieldType.INTEGER, false, false, false);
        builder.b("searchFileContent", RealmFieldType.BOOLEAN, false, false, true);
        d = builder.d();
    }


    public l8_2() {
        b.c();
    }

    /**
     * Returns a managed DrawingsFilter for the given object. An object that already belongs to a
     * Realm at the same path is returned unchanged, and one that belongs to a different Realm
     * whose b field differs from this one's is rejected. With update set, the row found by
     * projectId has its columns overwritten; otherwise a new row is built. The cache maps each
     * source object to its copy, so list items that are reached again resolve to the proxy already
     * made.
     */
    public static DrawingsFilter Z(Realm realm, l8_2.a_2 columnInfo, DrawingsFilter object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                final BaseRealm otherRealm = proxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Realms are compared by the path string, so an object from another Realm instance
                // on the same path needs no copy.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (DrawingsFilter) cachedRealmObject;
        }

        l8_2 realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.W(DrawingsFilter.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.realmGet$projectId();
            long rowIndex;
            // A null projectId is looked up with the null search, because the string search needs
            // a value.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            // No row carries this key, so the update request falls through to the insert path
            // further down.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled before the proxy is constructed so that L() can pick
                    // up this row and these column keys; the finally block resets it even if
                    // construction throws.
                    objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new l8_2();
                    // Caching the proxy before the list items are copied lets an item that points
                    // back to this object reuse it instead of recursing without end.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            // An object with this primary key already exists: overwrite its columns.
            Table table = realm.W(DrawingsFilter.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.t(columnInfo.e, object.realmGet$projectId());

            RealmList<DocumentFilterValuesResponse> documentFilterValuesResponseList = object.realmGet$documentFilterValuesResponse();
            if (documentFilterValuesResponseList != null) {
                RealmList<DocumentFilterValuesResponse> documentFilterValuesResponseRealmList = new RealmList<DocumentFilterValuesResponse>();
                // Each item is copied through z7_2.Z with update forced to true, whatever the
                // caller passed, and the managed results are collected in order.
                for (int i = 0; i < documentFilterValuesResponseList.size(); i++) {
                    DocumentFilterValuesResponse documentFilterValuesResponseItem = documentFilterValuesResponseList.get(i);
                    DocumentFilterValuesResponse cacheitem = (DocumentFilterValuesResponse) cache.get(documentFilterValuesResponseItem);
                    if (cacheitem == null) {
                        cacheitem = z7_2.Z(realm, (z7_2.a_2) realm.n.e(DocumentFilterValuesResponse.class), documentFilterValuesResponseItem, true, cache, flags);
                    }
                    documentFilterValuesResponseRealmList.add(cacheitem);
                }
                builder.s(columnInfo.f, documentFilterValuesResponseRealmList);
            } else {
                // A null list on the source still passes through ViewModelHelper.addEmptyList with
                // the list column key, instead of being skipped.
                ViewModelHelper.addEmptyList(builder, columnInfo.f);
            }

            builder.j(columnInfo.g, object.realmGet$sortType());
            builder.t(columnInfo.h, object.realmGet$sortIdentifier());
            builder.j(columnInfo.i, object.realmGet$sortDirection());
            builder.e(columnInfo.j, object.realmGet$searchFileContent());

            // Only the builder's y() call writes the collected values to the existing row; the
            // proxy created above already points at that row.
            builder.y();
            return realmObject;
        }

        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        if (cachedCopy != null) {
            return (DrawingsFilter) cachedCopy;
        }

        // Insert path: the scalar columns are written through the builder first, and the list is
        // filled afterwards through the new proxy.
        Table table = realm.W(DrawingsFilter.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.t(columnInfo.e, object.realmGet$projectId());
        builder.j(columnInfo.g, object.realmGet$sortType());
        builder.t(columnInfo.h, object.realmGet$sortIdentifier());
        builder.j(columnInfo.i, object.realmGet$sortDirection());
        builder.e(columnInfo.j, object.realmGet$searchFileContent());
        UncheckedRow row = builder.x();

        BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // Same context handshake as in the update path: set the context, construct the proxy, then
        // reset it with a().
        copyContext.b(realm, row, realm.n.e(DrawingsFilter.class), false, Collections.emptyList());
        l8_2 managedCopy = new l8_2();
        copyContext.a();
        // The copy is cached before its list is filled, so a cycle that leads back to this object
        // finds the copy instead of making another.
        cache.put(object, managedCopy);

        RealmList<DocumentFilterValuesResponse> documentFilterValuesResponseList = object.realmGet$documentFilterValuesResponse();
        if (documentFilterValuesResponseList != null) {
            RealmList<DocumentFilterValuesResponse> documentFilterValuesResponseRealmList = managedCopy.realmGet$documentFilterValuesResponse();
            // The new row's list is cleared before items are appended, so the result holds exactly
            // the source items in source order.
            documentFilterValuesResponseRealmList.clear();

            for (int i = 0; i < documentFilterValuesResponseList.size(); i++) {
                DocumentFilterValuesResponse documentFilterValuesResponseItem = documentFilterValuesResponseList.get(i);
                DocumentFilterValuesResponse cacheitem = (DocumentFilterValuesResponse) cache.get(documentFilterValuesResponseItem);
                if (cacheitem == null) {
                    // Unlike the update path, items here pass on the caller's update flag.
                    cacheitem = z7_2.Z(realm, (z7_2.a_2) realm.n.e(DocumentFilterValuesResponse.class), documentFilterValuesResponseItem, update, cache, flags);
                }
                documentFilterValuesResponseRealmList.add(cacheitem);
            }
        }
        return managedCopy;
    }

    public static l8_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new l8_2.a_2(schemaInfo);
    }

    /**
     * Builds a plain DrawingsFilter holding the proxy's current values; null input gives null. The
     * cache holds CacheData entries keyed by the proxy. An entry whose stored number is 0 or less
     * is returned as is, and a larger number causes the same plain object to be filled again with
     * the number reset to 0. For example, an object first reached as a list item at 1 and later
     * reached here at 0 is refilled.
     */
    public static DrawingsFilter b0(DrawingsFilter realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        DrawingsFilter standaloneObject;

        if (cachedObject != null) {
            if (cachedObject.a <= 0) {
                return (DrawingsFilter) cachedObject.b;
            }
            standaloneObject = (DrawingsFilter) cachedObject.b;
            cachedObject.a = 0;
        } else {
            standaloneObject = new DrawingsFilter();
            // The entry is stored before the fields are copied, so a list item that points back
            // here receives this same plain object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, standaloneObject));
        }

        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;

        standaloneObject.realmSet$projectId(realmObject.realmGet$projectId());

        RealmList<DocumentFilterValuesResponse> manageddocumentFilterValuesResponseList = realmObject.realmGet$documentFilterValuesResponse();
        RealmList<DocumentFilterValuesResponse> unmanageddocumentFilterValuesResponseList = new RealmList<DocumentFilterValuesResponse>();
        // A fresh list is attached before it is filled, so the plain object never shares the
        // managed list.
        standaloneObject.realmSet$documentFilterValuesResponse(unmanageddocumentFilterValuesResponseList);
        int size = manageddocumentFilterValuesResponseList.size();
        for (int i = 0; i < size; i++) {
            // List items are passed on with 1, one level below this object's 0, sharing the same
            // cache.
            DocumentFilterValuesResponse item = z7_2.b0(manageddocumentFilterValuesResponseList.get(i), 1, cache);
            unmanageddocumentFilterValuesResponseList.add(item);
        }

        standaloneObject.realmSet$sortType(realmObject.realmGet$sortType());
        standaloneObject.realmSet$sortIdentifier(realmObject.realmGet$sortIdentifier());
        standaloneObject.realmSet$sortDirection(realmObject.realmGet$sortDirection());
        standaloneObject.realmSet$searchFileContent(realmObject.realmGet$searchFileContent());
        return standaloneObject;
    }

    /**
     * Writes the object into the table without creating a proxy and returns its row index. A proxy
     * already managed by a Realm at the same path only has its own row index returned. Otherwise
     * the row with the same projectId is reused, or created when missing, and every column is
     * overwritten. The cache maps written objects to their row indices (as Long), which is how
     * list items that are already written get linked without being written again.
     */
    public static long c0(Realm realm, DrawingsFilter object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        Table table = realm.W(DrawingsFilter.class);
        // Raw table pointer used by the static native setters below.
        long tableNativePtr = table.a_5;
        l8_2.a_2 columnInfo = (l8_2.a_2) realm.n.e(DrawingsFilter.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$projectId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // No row has this key, so one is created with the key already set; the remaining
            // columns are filled below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recording the index before the list is written lets an item that refers back to this
        // object link to this row.
        cache.put(object, rowIndex);

        OsList osList = new OsList(table.t(rowIndex), columnInfo.f);
        RealmList<DocumentFilterValuesResponse> documentFilterValuesResponseList = object.realmGet$documentFilterValuesResponse();
        // When the stored list has the same length as the new one, each position is overwritten in
        // place; in any other case the list is cleared and rebuilt by appending.
        if (documentFilterValuesResponseList != null && documentFilterValuesResponseList.size() == osList.Z()) {
            int objectCount = documentFilterValuesResponseList.size();
            for (int i = 0; i < objectCount; ) {
                DocumentFilterValuesResponse documentFilterValuesResponseItem = documentFilterValuesResponseList.get(i);
                Long cacheItemIndexdocumentFilterValuesResponse = (Long) cache.get(documentFilterValuesResponseItem);
                if (cacheItemIndexdocumentFilterValuesResponse == null) {
                    cacheItemIndexdocumentFilterValuesResponse = z7_2.c0(realm, documentFilterValuesResponseItem, cache);
                }
                // The loop header has no increment, so i only moves forward through the value
                // returned by setRowAndSum.
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexdocumentFilterValuesResponse, osList, i, i, 1);
            }
        } else {
            // This also runs when the new list is null, which leaves the stored list empty.
            osList.L();
            if (documentFilterValuesResponseList != null) {
                for (DocumentFilterValuesResponse documentFilterValuesResponseItem : documentFilterValuesResponseList) {
                    Long cacheItemIndexdocumentFilterValuesResponse = (Long) cache.get(documentFilterValuesResponseItem);
                    if (cacheItemIndexdocumentFilterValuesResponse == null) {
                        cacheItemIndexdocumentFilterValuesResponse = z7_2.c0(realm, documentFilterValuesResponseItem, cache);
                    }
                    osList.k(cacheItemIndexdocumentFilterValuesResponse);
                }
            }
        }

        Integer realmGetterResult;
        realmGetterResult = object.realmGet$sortType();
        // A null Integer writes a null cell instead of a number, keeping the column nullable.
        if (realmGetterResult != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, realmGetterResult.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGetterResult0;
        realmGetterResult0 = object.realmGet$sortIdentifier();
        if (realmGetterResult0 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGetterResult0, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Integer realmGetterResult1;
        realmGetterResult1 = object.realmGet$sortDirection();
        if (realmGetterResult1 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, realmGetterResult1.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        boolean realmGetterResult2;
        realmGetterResult2 = object.realmGet$searchFileContent();
        // The boolean column is primitive, so it has no null branch and is always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, realmGetterResult2, false);
        return rowIndex;
    }

    /**
     * Batch form of c0 over an iterator of DrawingsFilter objects, sharing one table lookup and
     * column info for the whole batch. Objects that already have a cache entry are skipped, so
     * duplicates in the batch are written once. Unlike c0, nothing is returned; each row index is
     * only recorded in the cache.
     */
    public static void d0(Realm realm, Iterator iterator, HashMap cache) {
        Table table = realm.W(DrawingsFilter.class);
        long tableNativePtr = table.a_5;
        l8_2.a_2 columnInfo = (l8_2.a_2) realm.n.e(DrawingsFilter.class);
        long pkColumnIndex = columnInfo.e;
        DrawingsFilter object = null;
        while (iterator.hasNext()) {
            object = (DrawingsFilter) iterator.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                    // A proxy already managed by a Realm at the same path just has its row index
                    // recorded; none of its columns are rewritten.
                    cache.put(object, ((RealmObjectProxy) object).u().c.P());
                    continue;
                }
                String primaryKeyValue = object.realmGet$projectId();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);

                OsList osList = new OsList(table.t(rowIndex), columnInfo.f);
                RealmList<DocumentFilterValuesResponse> documentFilterValuesResponseList = object.realmGet$documentFilterValuesResponse();
                // Same length check as in c0: overwrite the positions in place when the sizes
                // match, otherwise clear the list and append.
                if (documentFilterValuesResponseList != null && documentFilterValuesResponseList.size() == osList.Z()) {
                    int objectCount = documentFilterValuesResponseList.size();
                    for (int i = 0; i < objectCount; ) {
                        DocumentFilterValuesResponse documentFilterValuesResponseItem = documentFilterValuesResponseList.get(i);
                        Long cacheItemIndexdocumentFilterValuesResponse = (Long) cache.get(documentFilterValuesResponseItem);
                        if (cacheItemIndexdocumentFilterValuesResponse == null) {
                            cacheItemIndexdocumentFilterValuesResponse = z7_2.c0(realm, documentFilterValuesResponseItem, cache);
                        }

                        // As in c0, i is advanced only by the return value of setRowAndSum.
                        i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexdocumentFilterValuesResponse, osList, i, i, 1);
                    }
                } else {
                    // Runs for a null list as well, leaving the stored list empty.
                    osList.L();
                    if (documentFilterValuesResponseList != null) {
                        for (DocumentFilterValuesResponse documentFilterValuesResponseItem : documentFilterValuesResponseList) {
                            Long cacheItemIndexdocumentFilterValuesResponse = (Long) cache.get(documentFilterValuesResponseItem);
                            if (cacheItemIndexdocumentFilterValuesResponse == null) {
                                cacheItemIndexdocumentFilterValuesResponse = z7_2.c0(realm, documentFilterValuesResponseItem, cache);
                            }

                            osList.k(cacheItemIndexdocumentFilterValuesResponse);
                        }
                    }
                }

                Integer realmGetterResult;
                realmGetterResult = object.realmGet$sortType();
                if (realmGetterResult != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, realmGetterResult.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGetterResult0;
                realmGetterResult0 = object.realmGet$sortIdentifier();
                if (realmGetterResult0 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGetterResult0, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                Integer realmGetterResult1;
                realmGetterResult1 = object.realmGet$sortDirection();
                if (realmGetterResult1 != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, realmGetterResult1.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                boolean realmGetterResult2;
                realmGetterResult2 = object.realmGet$searchFileContent();
                // The primitive boolean is always written, with no null branch.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, realmGetterResult2, false);
            }
        }
    }

    @Override
    public final void L() {
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.a_5 = (l8_2.a_2) objectContext.c;
        this.b = new ProxyState<DrawingsFilter>(this);
        b.e = objectContext.a;
        b.c = objectContext.b;
        b.f = objectContext.d;
        b.g = objectContext.e;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        l8_2 aDrawingsFilter = (l8_2) o;

        BaseRealm realm = this.b.e;
        BaseRealm otherRealm = aDrawingsFilter.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = b.c.c().r();
        String otherTableName = aDrawingsFilter.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.c.P() != aDrawingsFilter.b.c.P()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final RealmList<DocumentFilterValuesResponse> realmGet$documentFilterValuesResponse() {
        b.e.d();
        if (c != null) {
            return c;
        }
        OsList osList = b.c.B(a_5.f);
        c = new RealmList<DocumentFilterValuesResponse>(b.e, osList, DocumentFilterValuesResponse.class);
        return c;
    }

    @Override
    public final void realmSet$documentFilterValuesResponse(RealmList<DocumentFilterValuesResponse> value) {
        if (b.b) {
            if (!b.f || b.g.contains("documentFilterValuesResponse")) {
                return;
            }
            // Unmanaged items are copied into the Realm before they are linked.
            if (value != null && !value.c()) {
                Realm realm = (Realm) this.b.e;
                RealmList<DocumentFilterValuesResponse> list = new RealmList<DocumentFilterValuesResponse>();
                for (DocumentFilterValuesResponse item : value) {
                    if (item == null || RealmObject.isManaged(item)) {
                        list.add(item);
                    } else {
                        list.add(realm.y(item));
                    }
                }
                value = list;
            }
        }

        b.e.d();
        OsList osList = b.c.B(a_5.f);
        if (value != null && value.size() == osList.Z()) {
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                DocumentFilterValuesResponse linkedObject = value.get(i);
                this.b.a(linkedObject);
                // The loop advances only through the index returned by setRowAndSum; each item is
                // passed to this.b.a before its row is used.
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i, i, 1);
            }
        } else {
            osList.L();
            // The list has already been cleared at this point, so a null value leaves it empty.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                DocumentFilterValuesResponse linkedObject = value.get(i);
                this.b.a(linkedObject);
                // Appending in order keeps the stored list in the same order as value.
                i = MediaDrmProvider.appendRow(((RealmObjectProxy) linkedObject).u().c, osList, i, 1);
            }
        }
    }

    @Override
    public final String realmGet$projectId() {
        // Called first by every getter here, before the row is read.
        b.e.d();
        return b.c.K(a_5.e);
    }

    @Override
    public final void realmSet$projectId(String value) {
        if (b.b) {
            return;
        }
        throw DocumentHelper.createRealmException(b.e, "Primary key field 'projectId' cannot be changed after object was created.");
    }

    @Override
    public final Integer realmGet$sortType() {
        b.e.d();
        if (b.c.g(a_5.g)) {
            return null;
        }
        return (int) b.c.A(a_5.g);
    }

    @Override
    public final void realmSet$sortType(Integer value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = this.b.c;
            if (value == null) {
                row.c().I(a_5.g, row.P());
            } else {
                row.c().H(a_5.g, row.P(), value.intValue());
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(a_5.g);
            } else {
                this.b.c.f(a_5.g, value.intValue());
            }
        }
    }

    @Override
    public final String realmGet$sortIdentifier() {
        b.e.d();
        return b.c.K(a_5.h);
    }

    @Override
    public final void realmSet$sortIdentifier(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = this.b.c;
            if (value == null) {
                row.c().I(a_5.h, row.P());
            } else {
                row.c().J(a_5.h, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(a_5.h);
            } else {
                this.b.c.a(a_5.h, value);
            }
        }
    }

    @Override
    public final Integer realmGet$sortDirection() {
        b.e.d();
        if (b.c.g(a_5.i)) {
            return null;
        }
        return (int) b.c.A(a_5.i);
    }

    @Override
    public final void realmSet$sortDirection(Integer value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = this.b.c;
            if (value == null) {
                row.c().I(a_5.i, row.P());
            } else {
                row.c().H(a_5.i, row.P(), value.intValue());
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(a_5.i);
            } else {
                this.b.c.f(a_5.i, value.intValue());
            }
        }
    }

    @Override
    public final boolean realmGet$searchFileContent() {
        b.e.d();
        return b.c.z(a_5.j);
    }

    @Override
    public final void realmSet$searchFileContent(boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = this.b.c;
            row.c().D(a_5.j, row.P(), value);
        } else {
            this.b.e.d();
            this.b.c.v(a_5.j, value);
        }
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DrawingsFilter = proxy[");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentFilterValuesResponse:");
        stringBuilder.append("RealmList<DocumentFilterValuesResponse>[").append(realmGet$documentFilterValuesResponse().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortType:");
        stringBuilder.append(realmGet$sortType() != null ? realmGet$sortType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortIdentifier:");
        stringBuilder.append(realmGet$sortIdentifier() != null ? realmGet$sortIdentifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortDirection:");
        stringBuilder.append(realmGet$sortDirection() != null ? realmGet$sortDirection() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{searchFileContent:");
        stringBuilder.append(realmGet$searchFileContent());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> u() {
        return b;
    }

    /**
     * Holds the six column keys of the DrawingsFilter table, each resolved by column name from the
     * schema.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 6 matches the six keys resolved below.
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DrawingsFilter");
            this.e = a("projectId", "projectId", objectSchemaInfo);
            this.f = a("documentFilterValuesResponse", "documentFilterValuesResponse", objectSchemaInfo);
            this.g = a("sortType", "sortType", objectSchemaInfo);
            this.h = a("sortIdentifier", "sortIdentifier", objectSchemaInfo);
            this.i = a("sortDirection", "sortDirection", objectSchemaInfo);
            this.j = a("searchFileContent", "searchFileContent", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final l8_2.a_2 srcInfo = (l8_2.a_2) src;
            final l8_2.a_2 dstInfo = (l8_2.a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
        }
    }
}
