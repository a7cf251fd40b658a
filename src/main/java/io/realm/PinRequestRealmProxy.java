/*
 * Maps the PinRequest model onto a Realm table row whose eight columns are declared in
 * expectedObjectSchemaInfo and located through PinRequestColumnInfo indexes. Instance accessors
 * read and write the row held in proxyState, and photoList links to PhotoRequest rows through an
 * OsList. L() must fill proxyState and columnInfo before any accessor runs, because every accessor
 * dereferences both. The static copyOrUpdate, insert, insertList and createDetachedCopy thread one
 * HashMap cache through recursive calls into PhotoRequestRealmProxy, so an object reached twice
 * maps to one row or one copy. pinId is the primary key used to find and create rows.
 */
package io.realm;

import com.oracle.aconex.data.utils.queue.PhotoRequest;
import com.oracle.aconex.data.utils.queue.PinRequest;

import app.dailyreports.ui.DailyReportHelpers;
import app.error.DocumentHelper;
import helpers.OsListHelper;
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

@SuppressWarnings("all")
public final class PinRequestRealmProxy extends PinRequest
    implements RealmObjectProxy {

    /**
     * String getters return the column value as stored and pass null through unchanged. They call
     * proxyState.e.d() before reading the row.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$projectId() {
        proxyState.e.d();
        return (String) proxyState.c.K(columnInfo.projectIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$pinId() {
        proxyState.e.d();
        return (String) proxyState.c.K(columnInfo.pinIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$oldPinId() {
        proxyState.e.d();
        return (String) proxyState.c.K(columnInfo.oldPinIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$oldIssueId() {
        proxyState.e.d();
        return (String) proxyState.c.K(columnInfo.oldIssueIdIndex);
    }

    /**
     * An empty column is reported as null rather than 0, so callers must expect null from a stored
     * row. Otherwise the stored long is narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public final Integer realmGet$requestType() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.requestTypeIndex)) {
            return null;
        }
        return (int) proxyState.c.A(columnInfo.requestTypeIndex);
    }

    /**
     * The wrapper is built on first call and kept in photoListCache, so later calls return the
     * same RealmList instance over the stored OsList.
     */
    @Override
    @SuppressWarnings("cast")
    public final RealmList<PhotoRequest> realmGet$photoList() {
        proxyState.e.d();
        if (photoListCache != null) return photoListCache;
        OsList osList = proxyState.c.B(columnInfo.photoListIndex);
        photoListCache = new RealmList<PhotoRequest>(proxyState.e, osList, PhotoRequest.class);
        return photoListCache;
    }

    @Override
    @SuppressWarnings("cast")
    public final Integer realmGet$pinAPIStatus() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.pinAPIStatusIndex)) {
            return null;
        }
        return (int) proxyState.c.A(columnInfo.pinAPIStatusIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public final Integer realmGet$pinRequestStatus() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.pinRequestStatusIndex)) {
            return null;
        }
        return (int) proxyState.c.A(columnInfo.pinRequestStatusIndex);
    }

    /**
     * Two paths exist. When proxyState.b is set, the write goes through the row's table, and only
     * if proxyState.f is also set; otherwise it is dropped. When proxyState.b is clear, the row is
     * written directly, and null clears the column instead of storing a string.
     */
    @Override
    public final void realmSet$projectId(String value) {
        if (proxyState.b) {

            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.projectIdIndex, row.P());
                } else {
                    row.c().J(columnInfo.projectIdIndex, row.P(), value);
                }
            }

            return;

        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.projectIdIndex);
            return;
        }
        proxyState.c.a(columnInfo.projectIdIndex, value);
    }

    /**
     * pinId is the primary key, so on a row that already exists any call throws, even with the
     * current value. When proxyState.b is set, the call returns without writing anything.
     */
    @Override
    public final void realmSet$pinId(String value) {
        if (proxyState.b) {
            return;
        }
        throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'pinId' cannot be changed after object was created.");
    }

    @Override
    public final void realmSet$oldPinId(String value) {
        if (proxyState.b) {

            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.oldPinIdIndex, row.P());
                } else {
                    row.c().J(columnInfo.oldPinIdIndex, row.P(), value);
                }
            }

            return;

        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.oldPinIdIndex);
            return;
        }
        proxyState.c.a(columnInfo.oldPinIdIndex, value);
    }

    @Override
    public final void realmSet$oldIssueId(String value) {
        if (proxyState.b) {

            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.oldIssueIdIndex, row.P());
                } else {
                    row.c().J(columnInfo.oldIssueIdIndex, row.P(), value);
                }
            }

            return;

        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.oldIssueIdIndex);
            return;
        }
        proxyState.c.a(columnInfo.oldIssueIdIndex, value);
    }

    /**
     * Integer setters follow the string setters, but non-null values are stored through
     * intValue(). Null becomes an empty column, not 0.
     */
    @Override
    public final void realmSet$requestType(Integer value) {
        if (proxyState.b) {

            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.requestTypeIndex, row.P());
                } else {
                    row.c().H(columnInfo.requestTypeIndex, row.P(), value.intValue());
                }
            }

            return;

        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.requestTypeIndex);
            return;
        }
        proxyState.c.f(columnInfo.requestTypeIndex, value.intValue());
    }

    /**
     * The photoList setter replaces the stored link list with the given items. Null leaves the
     * stored list empty.
     */
    @Override
    public final void realmSet$photoList(RealmList<PhotoRequest> value) {
        if (proxyState.b) {
            // If proxyState.f is clear, or the field name photoList is listed in proxyState.g, the
            // call returns and nothing is written.
            if (!proxyState.f || proxyState.g.contains("photoList")) {
                return;
            }
            // For a value on which c() is false, a new list is built. Null and managed items are
            // kept as they are, and each other item is passed through realm.y before being added.
            if (value != null && !value.c()) {
                Realm realm = (Realm) this.proxyState.e;
                RealmList<PhotoRequest> original = value;
                value = new RealmList<>();
                for (PhotoRequest item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.y(item));
                    }
                }
            }
        }

        // Each linked item goes through proxyState.a before its row is referenced.
        proxyState.e.d();
        OsList osList = proxyState.c.B(columnInfo.photoListIndex);
        // With equal sizes, for example three given items and three stored links, each slot is
        // overwritten in place. With two given items and three stored links, the stored list is
        // cleared and rebuilt.
        if (value != null && value.size() == osList.Z()) {
            // Lists of equal length are updated element by element
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                PhotoRequest linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i, i, 1);
            }
        } else {
            // The stored links are cleared before the null check. Passing null therefore empties
            // the list and adds nothing.
            osList.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                PhotoRequest linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                i = OsListHelper.addRowKey(((RealmObjectProxy) linkedObject).u().c, osList, i, 1);
            }
        }
    }

    @Override
    public final void realmSet$pinAPIStatus(Integer value) {
        if (proxyState.b) {

            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.pinAPIStatusIndex, row.P());
                } else {
                    row.c().H(columnInfo.pinAPIStatusIndex, row.P(), value.intValue());
                }
            }

            return;

        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.pinAPIStatusIndex);
            return;
        }
        proxyState.c.f(columnInfo.pinAPIStatusIndex, value.intValue());
    }

    @Override
    public final void realmSet$pinRequestStatus(Integer value) {
        if (proxyState.b) {

            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.pinRequestStatusIndex, row.P());
                } else {
                    row.c().H(columnInfo.pinRequestStatusIndex, row.P(), value.intValue());
                }
            }

            return;

        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.pinRequestStatusIndex);
            return;
        }
        proxyState.c.f(columnInfo.pinRequestStatusIndex, value.intValue());
    }

    /**
     * The schema is built once, when the class loads, from createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column indexes read by every accessor. L() assigns it, and it is null before that.
     */
    public PinRequestColumnInfo columnInfo;
    public ProxyState<PinRequest> proxyState;
    /**
     * Holds the photoList wrapper that realmGet$photoList returns on later calls.
     */
    public RealmList<PhotoRequest> photoListCache;

    public PinRequestRealmProxy() {
        proxyState.c();
    }

    /**
     * L() returns at once if proxyState is already set, so repeat calls do not replace the state.
     * Otherwise it copies the realm, row, columnInfo and the d and e values from the object
     * context obtained through BaseRealm.m.get().
     */
    @Override
    public final void L() {
        if (this.proxyState != null) {
            return;
        }

        // The context's c value is cast to PinRequestColumnInfo, so it must hold indexes for this
        // class.
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (PinRequestColumnInfo) realmObjectContext.c;

        this.proxyState = new ProxyState<PinRequest>(this);
        proxyState.e = realmObjectContext.a;
        proxyState.c = realmObjectContext.b;
        proxyState.f = realmObjectContext.d;
        proxyState.g = realmObjectContext.e;
    }

    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }

    /**
     * Declares eight properties in the order of PinRequestColumnInfo. pinId's builder call differs
     * from the others in its third argument. photoList is a LIST column that links to the
     * PhotoRequest class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder =
                new OsObjectSchemaInfo.Builder(8, "PinRequest");
        builder.b("projectId", RealmFieldType.STRING, false, false, false);
        builder.b("pinId", RealmFieldType.STRING, true, false, false);
        builder.b("oldPinId", RealmFieldType.STRING, false, false, false);
        builder.b("oldIssueId", RealmFieldType.STRING, false, false, false);
        builder.b("requestType", RealmFieldType.INTEGER, false, false, false);
        builder.a("photoList", RealmFieldType.LIST, "PhotoRequest");
        builder.b("pinAPIStatus", RealmFieldType.INTEGER, false, false, false);
        builder.b("pinRequestStatus", RealmFieldType.INTEGER, false, false, false);

        return builder.d();
    }

    /**
     * An object that is no longer valid prints "Invalid object" without reading any column.
     * photoList prints only its size, for example RealmList<PhotoRequest>[2], and never its items.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PinRequest = proxy[");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pinId:");
        stringBuilder.append(realmGet$pinId() != null ? realmGet$pinId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oldPinId:");
        stringBuilder.append(realmGet$oldPinId() != null ? realmGet$oldPinId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oldIssueId:");
        stringBuilder.append(realmGet$oldIssueId() != null ? realmGet$oldIssueId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requestType:");
        stringBuilder.append(realmGet$requestType() != null ? realmGet$requestType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoList:");
        stringBuilder.append("RealmList<PhotoRequest>[").append(realmGet$photoList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pinAPIStatus:");
        stringBuilder.append(realmGet$pinAPIStatus() != null ? realmGet$pinAPIStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pinRequestStatus:");
        // The last field and the closing "}]" are appended by DailyReportHelpers.appendAndBuild,
        // which returns the finished text.
        return DailyReportHelpers.appendAndBuild(stringBuilder,
                realmGet$pinRequestStatus() != null ? realmGet$pinRequestStatus() : "null", "}]");
    }

    /**
     * Returns a managed PinRequest for object. It either returns object itself, reuses a cached
     * copy, updates the row that has the same pinId, or creates a new row. cache maps each source
     * object to its managed result, so shared or cyclic references are copied only once.
     */
    public static PinRequest copyOrUpdate(Realm realm, PinRequestColumnInfo columnInfo, PinRequest object, boolean update, HashMap cache, Set flags) {
        // A non-frozen proxy whose realm has a different b than the target causes an exception. If
        // the two realms' c.c values are equal, object is returned untouched.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // A source object already copied during this call tree returns its earlier copy, so the
        // same pin is never written twice.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (PinRequest) cachedRealmObject;
        }

        // Look up an existing row by primary key when updating
        PinRequestRealmProxy realmObject = null;
        boolean canUpdate;
        // A lookup by primary key happens only when update is true. A null pinId is looked up with
        // table.h and a non-null one with table.i.
        if (update) {
            Table table = realm.W(PinRequest.class);
            long primaryKeyColumnIndex = columnInfo.pinIdIndex;
            String primaryKeyValue = object.realmGet$pinId();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = table.h(primaryKeyColumnIndex);
            } else {
                rowIndex = table.i(primaryKeyColumnIndex, primaryKeyValue);
            }
            // A result of -1 means no row has this pinId, so canUpdate stays false and control
            // falls through to creating a new row.
            if (rowIndex == -1L) {
                realmObject = null;
                canUpdate = false;
            } else {
                try {
                    // The proxy constructor takes its state from objectContext. The finally block
                    // resets the context even if construction throws, so later lookups start from
                    // a clear context.
                    objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new PinRequestRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        // The update path rewrites every column of the found row from object, including null
        // values, through one OsObjectBuilder. The same builder then commits with y().
        if (canUpdate) {
            Table table = realm.W(PinRequest.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
            builder.t(columnInfo.pinIdIndex, object.realmGet$pinId());
            builder.t(columnInfo.oldPinIdIndex, object.realmGet$oldPinId());
            builder.t(columnInfo.oldIssueIdIndex, object.realmGet$oldIssueId());
            builder.j(columnInfo.requestTypeIndex, object.realmGet$requestType());

            // Replace all objects in the list instead of comparing them
            RealmList<PhotoRequest> photoListList = object.realmGet$photoList();
            // Each photo is resolved through the cache first. Otherwise it is copied or updated
            // with update passed as true, so existing photo rows with matching keys are
            // overwritten.
            if (photoListList != null) {
                RealmList<PhotoRequest> photoListManagedCopy = new RealmList<PhotoRequest>();
                for (int i = 0; i < photoListList.size(); i++) {
                    PhotoRequest photoListItem = photoListList.get(i);
                    PhotoRequest cachephotoList = (PhotoRequest) cache.get(photoListItem);
                    if (cachephotoList == null) {
                        cachephotoList = PhotoRequestRealmProxy.copyOrUpdate(realm, (PhotoRequestRealmProxy.PhotoRequestColumnInfo) realm.n.e(PhotoRequest.class), photoListItem, true, cache, flags);
                    }
                    photoListManagedCopy.add(cachephotoList);
                }
                builder.s(columnInfo.photoListIndex, photoListManagedCopy);
            } else {
                // A null source list still writes an empty list, so old links on the row are
                // removed.
                ViewModelHelper.addEmptyList(builder, columnInfo.photoListIndex);
            }
            builder.j(columnInfo.pinAPIStatusIndex, object.realmGet$pinAPIStatus());
            builder.j(columnInfo.pinRequestStatusIndex, object.realmGet$pinRequestStatus());

            builder.y();
            return realmObject;
        }

        // The cache is checked again before creation, because building the list copies above may
        // have added object.
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        if (cachedCopy != null) {
            return (PinRequest) cachedCopy;
        }

        // Create a new managed object
        Table table = realm.W(PinRequest.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
        builder.t(columnInfo.pinIdIndex, object.realmGet$pinId());
        builder.t(columnInfo.oldPinIdIndex, object.realmGet$oldPinId());
        builder.t(columnInfo.oldIssueIdIndex, object.realmGet$oldIssueId());
        builder.j(columnInfo.requestTypeIndex, object.realmGet$requestType());
        builder.j(columnInfo.pinAPIStatusIndex, object.realmGet$pinAPIStatus());
        builder.j(columnInfo.pinRequestStatusIndex, object.realmGet$pinRequestStatus());
        // Scalar columns are written first and x() returns the new row. photoList is filled
        // afterwards through the managed proxy, because linked photos need rows of their own.
        UncheckedRow row = builder.x();

        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        RealmSchema schema = realm.n;
        newObjectContext.b(realm, row, schema.e(PinRequest.class), false, Collections.emptyList());
        PinRequestRealmProxy managedCopy = new PinRequestRealmProxy();
        // The context is reset right after the proxy takes its state. The proxy is then cached
        // before photos are copied, so a photo that links back resolves to this copy.
        newObjectContext.a();
        cache.put(object, managedCopy);

        RealmList<PhotoRequest> photoListList = object.realmGet$photoList();
        if (photoListList != null) {
            RealmList<PhotoRequest> photoListManagedList = managedCopy.realmGet$photoList();
            // The list is cleared before items are added, so the new row holds exactly the
            // source's items in the same order.
            photoListManagedList.clear();
            for (int i = 0; i < photoListList.size(); i++) {
                PhotoRequest photoListItem = photoListList.get(i);
                PhotoRequest cachephotoList = (PhotoRequest) cache.get(photoListItem);
                if (cachephotoList == null) {
                    // Unlike the update path, this copy passes the caller's update flag on to each
                    // photo.
                    cachephotoList = PhotoRequestRealmProxy.copyOrUpdate(realm, (PhotoRequestRealmProxy.PhotoRequestColumnInfo) schema.e(PhotoRequest.class), photoListItem, update, cache, flags);
                }
                photoListManagedList.add(cachephotoList);
            }
        }
        return managedCopy;
    }

    /**
     * Writes object's fields to the row with the same pinId, creating that row when none exists,
     * and returns its row index without creating a proxy. cache receives object's row index and,
     * through PhotoRequestRealmProxy.insert, the indexes of its photos.
     */
    public static long insert(Realm realm, PinRequest object, HashMap cache) {
        // A non-frozen managed object whose realm has the same c.c is not written again; its
        // current row index is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen((RealmModel) object)
                && ((RealmObjectProxy) object).u().e != null
                && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        Table table = realm.W(PinRequest.class);
        long tableNativePtr = table.a_5;
        PinRequestColumnInfo columnInfo = (PinRequestColumnInfo) realm.n.e(PinRequest.class);
        long primaryKeyColumnIndex = columnInfo.pinIdIndex;
        String primaryKeyValue = object.realmGet$pinId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // -1 marks a missing key. The row is created with the primary key set, and every other
        // column is then written even when null, overwriting any earlier values.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        // The cache entry is stored before the photos are inserted, so a photo that refers back to
        // this pin finds its row index rather than inserting again.
        cache.put(object, rowIndex);
        String realmGet$projectId = object.realmGet$projectId();
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
        }
        String realmGet$oldPinId = object.realmGet$oldPinId();
        if (realmGet$oldPinId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.oldPinIdIndex, rowIndex, realmGet$oldPinId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.oldPinIdIndex, rowIndex, false);
        }
        String realmGet$oldIssueId = object.realmGet$oldIssueId();
        if (realmGet$oldIssueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.oldIssueIdIndex, rowIndex, realmGet$oldIssueId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.oldIssueIdIndex, rowIndex, false);
        }
        Number realmGet$requestType = object.realmGet$requestType();
        if (realmGet$requestType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.requestTypeIndex, rowIndex, realmGet$requestType.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.requestTypeIndex, rowIndex, false);
        }
        OsList photoListOsList = new OsList(table.t(rowIndex), columnInfo.photoListIndex);
        RealmList<PhotoRequest> photoListList = object.realmGet$photoList();
        // The photoList rules follow realmSet$photoList. Equal sizes rewrite each slot in place;
        // otherwise the list is cleared and the items are appended. A null source list leaves the
        // stored list empty.
        if (photoListList != null && photoListList.size() == photoListOsList.Z()) {
            // Lists of equal length are updated element by element
            int objectsCount = photoListList.size();
            for (int i = 0; i < objectsCount; ) {
                PhotoRequest photoListItem = photoListList.get(i);
                Long cacheItemIndex = (Long) cache.get(photoListItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = PhotoRequestRealmProxy.insert(realm, photoListItem, cache);
                }
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex, photoListOsList, i, i, 1);
            }
        } else {
            photoListOsList.L();
            if (photoListList != null) {
                for (PhotoRequest photoListItem : photoListList) {
                    Long cacheItemIndex = (Long) cache.get(photoListItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = PhotoRequestRealmProxy.insert(realm, photoListItem, cache);
                    }
                    photoListOsList.k(cacheItemIndex);
                }
            }
        }
        Number realmGet$pinAPIStatus = object.realmGet$pinAPIStatus();
        if (realmGet$pinAPIStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pinAPIStatusIndex, rowIndex, realmGet$pinAPIStatus.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pinAPIStatusIndex, rowIndex, false);
        }
        Number realmGet$pinRequestStatus = object.realmGet$pinRequestStatus();
        if (realmGet$pinRequestStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pinRequestStatusIndex, rowIndex, realmGet$pinRequestStatus.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pinRequestStatusIndex, rowIndex, false);
        }
        // The returned value is the row index stored in cache for object.
        return rowIndex;
    }

    /**
     * Applies the insert steps to each PinRequest from the iterator and returns nothing. Row
     * indexes are left only in cache.
     */
    public static void insertList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(PinRequest.class);
        long tableNativePtr = table.a_5;
        PinRequestColumnInfo columnInfo = (PinRequestColumnInfo) realm.n.e(PinRequest.class);
        long primaryKeyColumnIndex = columnInfo.pinIdIndex;
        PinRequest object = null;
        while (objects.hasNext()) {
            object = (PinRequest) objects.next();
            // An object already in cache is skipped, so a duplicate in the iterator, or an object
            // inserted earlier in the same call tree, is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            // A non-frozen managed object of the same realm is recorded with its existing row
            // index and not rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen((RealmModel) object)
                    && ((RealmObjectProxy) object).u().e != null
                    && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                cache.put(object, ((RealmObjectProxy) object).u().c.P());
                continue;
            }
            String primaryKeyValue = object.realmGet$pinId();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$projectId = object.realmGet$projectId();
            if (realmGet$projectId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
            }
            String realmGet$oldPinId = object.realmGet$oldPinId();
            if (realmGet$oldPinId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.oldPinIdIndex, rowIndex, realmGet$oldPinId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.oldPinIdIndex, rowIndex, false);
            }
            String realmGet$oldIssueId = object.realmGet$oldIssueId();
            if (realmGet$oldIssueId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.oldIssueIdIndex, rowIndex, realmGet$oldIssueId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.oldIssueIdIndex, rowIndex, false);
            }
            Number realmGet$requestType = object.realmGet$requestType();
            if (realmGet$requestType != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.requestTypeIndex, rowIndex, realmGet$requestType.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.requestTypeIndex, rowIndex, false);
            }
            OsList photoListOsList = new OsList(table.t(rowIndex), columnInfo.photoListIndex);
            RealmList<PhotoRequest> photoListList = object.realmGet$photoList();
            if (photoListList != null && photoListList.size() == photoListOsList.Z()) {
                // Lists of equal length are updated element by element
                int objectsCount = photoListList.size();
                for (int i = 0; i < objectsCount; ) {
                    PhotoRequest photoListItem = photoListList.get(i);
                    Long cacheItemIndex = (Long) cache.get(photoListItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = PhotoRequestRealmProxy.insert(realm, photoListItem, cache);
                    }
                    i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex, photoListOsList, i, i, 1);
                }
            } else {
                photoListOsList.L();
                if (photoListList != null) {
                    for (PhotoRequest photoListItem : photoListList) {
                        Long cacheItemIndex = (Long) cache.get(photoListItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = PhotoRequestRealmProxy.insert(realm, photoListItem, cache);
                        }
                        photoListOsList.k(cacheItemIndex);
                    }
                }
            }
            Number realmGet$pinAPIStatus = object.realmGet$pinAPIStatus();
            if (realmGet$pinAPIStatus != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.pinAPIStatusIndex, rowIndex, realmGet$pinAPIStatus.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pinAPIStatusIndex, rowIndex, false);
            }
            Number realmGet$pinRequestStatus = object.realmGet$pinRequestStatus();
            if (realmGet$pinRequestStatus != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.pinRequestStatusIndex, rowIndex, realmGet$pinRequestStatus.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pinRequestStatusIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds a plain unmanaged PinRequest with the same field values and recurses into each photo.
     * cache maps each managed object to a CacheData pair of depth and copy.
     */
    public static PinRequest createDetachedCopy(PinRequest realmObject, int currentDepth, HashMap cache) {
        if (realmObject == null || currentDepth > Integer.MAX_VALUE) {
            return null;
        }

        // CacheData holds the depth at which an object was first copied (a) and the copy itself
        // (b).
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        PinRequest unmanagedObject;
        // The new copy is cached before its fields and photos are filled, so a photo that links
        // back to this pin reuses this copy.
        if (cachedObject == null) {
            // Deep copy of PinRequest.
            unmanagedObject = new PinRequest();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object, refilling it when it is reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (PinRequest) cachedObject.b;
            } else {
                unmanagedObject = (PinRequest) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        // Each photo is copied at depth currentDepth + 1.
        int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
        unmanagedObject.realmSet$pinId(realmObject.realmGet$pinId());
        unmanagedObject.realmSet$oldPinId(realmObject.realmGet$oldPinId());
        unmanagedObject.realmSet$oldIssueId(realmObject.realmGet$oldIssueId());
        unmanagedObject.realmSet$requestType(realmObject.realmGet$requestType());

        // Deep copy of photoList
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$photoList(null);
        } else {
            RealmList<PhotoRequest> managedphotoListList = realmObject.realmGet$photoList();
            RealmList<PhotoRequest> unmanagedphotoListList = new RealmList<PhotoRequest>();
            // The empty list is attached before it is filled, and the photos are then added in
            // source order.
            unmanagedObject.realmSet$photoList(unmanagedphotoListList);
            int size = managedphotoListList.size();
            for (int i = 0; i < size; i++) {
                PhotoRequest item = PhotoRequestRealmProxy.createDetachedCopy(managedphotoListList.get(i), nextDepth, cache);
                unmanagedphotoListList.add(item);
            }
        }

        unmanagedObject.realmSet$pinAPIStatus(realmObject.realmGet$pinAPIStatus());
        unmanagedObject.realmSet$pinRequestStatus(realmObject.realmGet$pinRequestStatus());

        return unmanagedObject;
    }

    /**
     * Stores the column index of each PinRequest property in the realm's schema. The accessors and
     * static helpers read columns only through these fields.
     */
    public static final class PinRequestColumnInfo extends ColumnInfo {
        public long projectIdIndex;
        public long pinIdIndex;
        public long oldPinIdIndex;
        public long oldIssueIdIndex;
        public long requestTypeIndex;
        public long photoListIndex;
        public long pinAPIStatusIndex;
        public long pinRequestStatusIndex;

        /**
         * Every index is resolved by property name from the "PinRequest" object schema, so the
         * field order here does not have to match the schema's column order.
         */
        public PinRequestColumnInfo(OsSchemaInfo schemaInfo) {
            super(8, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PinRequest");
            this.projectIdIndex = a("projectId", "projectId", objectSchemaInfo);
            this.pinIdIndex = a("pinId", "pinId", objectSchemaInfo);
            this.oldPinIdIndex = a("oldPinId", "oldPinId", objectSchemaInfo);
            this.oldIssueIdIndex = a("oldIssueId", "oldIssueId", objectSchemaInfo);
            this.requestTypeIndex = a("requestType", "requestType", objectSchemaInfo);
            this.photoListIndex = a("photoList", "photoList", objectSchemaInfo);
            this.pinAPIStatusIndex = a("pinAPIStatus", "pinAPIStatus", objectSchemaInfo);
            this.pinRequestStatusIndex = a("pinRequestStatus", "pinRequestStatus", objectSchemaInfo);
        }

        /**
         * Copies all eight indexes from src into dst. Both must be PinRequestColumnInfo, or the
         * casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PinRequestColumnInfo src = (PinRequestColumnInfo) rawSrc;
            final PinRequestColumnInfo dst = (PinRequestColumnInfo) rawDst;
            dst.projectIdIndex = src.projectIdIndex;
            dst.pinIdIndex = src.pinIdIndex;
            dst.oldPinIdIndex = src.oldPinIdIndex;
            dst.oldIssueIdIndex = src.oldIssueIdIndex;
            dst.requestTypeIndex = src.requestTypeIndex;
            dst.photoListIndex = src.photoListIndex;
            dst.pinAPIStatusIndex = src.pinAPIStatusIndex;
            dst.pinRequestStatusIndex = src.pinRequestStatusIndex;
        }
    }
}
