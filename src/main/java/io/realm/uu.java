/*
 * Maps IssueRequest objects onto rows of a Realm table with ten columns whose indexes
 * IssueRequestColumnInfo resolves by name. The instance getters and setters read and write the
 * bound row through proxyState, which L() fills from the thread-local context held in BaseRealm.m.
 * The static insert and insertOrUpdate write plain objects straight into the table, looked up by
 * issueId. copyOrUpdate sends each object to copy or update, which fill an OsObjectBuilder, and
 * createDetachedCopy builds unmanaged copies in the other direction. A HashMap cache passed
 * through every static method records what each source object became, so an object reached twice
 * through photo lists is handled once.
 */
package io.realm;

import com.oracle.aconex.data.utils.queue.IssueRequest;
import com.oracle.aconex.data.utils.queue.PhotoRequest;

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
 * Proxy subclass of IssueRequest whose overridden accessors replace plain field access with reads
 * and writes on a table row. photoList links to PhotoRequest rows, and the wu class handles those
 * in every static path here.
 */
public final class uu extends IssueRequest implements RealmObjectProxy {

    /**
     * Built once at class load by createExpectedObjectSchemaInfo. It lists the ten properties in
     * the same order as the accessors and IssueRequestColumnInfo.
     */
    public static final OsObjectSchemaInfo EXPECTED_SCHEMA_INFO = createExpectedObjectSchemaInfo();
    /**
     * Column indexes for this object's table. L() sets this from the context, and every accessor
     * reads its column index from it.
     */
    public IssueRequestColumnInfo columnInfo;
    /**
     * Holds the bound row (c), the owning realm (e) and the flags b and f plus the collection g
     * that the setters test. It stays null until L() runs.
     */
    public ProxyState<IssueRequest> proxyState;
    /**
     * The first call to realmGet$photoList fills this, and later calls return the same RealmList
     * instance.
     */
    public RealmList<PhotoRequest> photoListCache;

    public uu() {
        // proxyState must already be set here, by L(), or this call throws NullPointerException.
        proxyState.c();
    }

    @Override
    public void L() {
        // The early return keeps a second call from replacing the proxyState and column info set
        // by the first.
        if (proxyState != null) {
            return;
        }
        // Reads the context that copyOrUpdate and copy fill with threadState.b(...) just before
        // they construct a uu. The realm, row, column info and the two trailing values are copied
        // from it into the new proxyState.
        BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        columnInfo = (IssueRequestColumnInfo) threadState.c;
        proxyState = new ProxyState<IssueRequest>(this);
        proxyState.e = threadState.a;
        proxyState.c = threadState.b;
        proxyState.f = threadState.d;
        proxyState.g = threadState.e;
    }

    @Override
    public String realmGet$projectId() {
        // Each getter calls proxyState.e.d() before touching the row. String columns come back as
        // stored, including null.
        proxyState.e.d();
        return proxyState.c.K(columnInfo.projectIdIndex);
    }

    @Override
    public void realmSet$projectId(String value) {
        // When proxyState.b is set, the write goes to the row's table by row index P() instead of
        // through the row. It is skipped entirely when proxyState.f is clear. The other nullable
        // setters below follow the same two-branch pattern.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                // Null clears the column through the table rather than storing an empty string.
                row.c().I(columnInfo.projectIdIndex, row.P());
                return;
            }
            row.c().J(columnInfo.projectIdIndex, row.P(), value);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            // Outside the b branch, a null value is stored as a null cell through the row itself.
            proxyState.c.k(columnInfo.projectIdIndex);
            return;
        }
        proxyState.c.a(columnInfo.projectIdIndex, value);
    }

    @Override
    public String realmGet$issueId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.issueIdIndex);
    }

    @Override
    public void realmSet$issueId(String value) {
        // issueId is the lookup key for insert and copyOrUpdate. When proxyState.b is clear, the
        // setter throws. When it is set, the call does nothing and the value is ignored, so the
        // key stays as created.
        if (!proxyState.b) {
            throw app.error.DocumentHelper.createRealmException(proxyState.e,
                    "Primary key field '" + "issueId" + "' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$oldIssueId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.oldIssueIdIndex);
    }

    @Override
    public void realmSet$oldIssueId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.oldIssueIdIndex, row.P());
                return;
            }
            row.c().J(columnInfo.oldIssueIdIndex, row.P(), value);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.oldIssueIdIndex);
            return;
        }
        proxyState.c.a(columnInfo.oldIssueIdIndex, value);
    }

    @Override
    public Integer realmGet$requestType() {
        proxyState.e.d();
        // The null check must come first, because A() returns a primitive long and cannot express
        // a missing value.
        if (proxyState.c.g(columnInfo.requestTypeIndex)) {
            return null;
        }
        // Narrows the stored long to int. For example, a stored 7 becomes Integer 7.
        return (int) proxyState.c.A(columnInfo.requestTypeIndex);
    }

    @Override
    public void realmSet$requestType(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.requestTypeIndex, row.P());
                return;
            }
            // The table write takes the unboxed int, while the row path below passes the Integer
            // to f().
            row.c().H(columnInfo.requestTypeIndex, row.P(), value.intValue());
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.requestTypeIndex);
            return;
        }
        proxyState.c.f(columnInfo.requestTypeIndex, value);
    }

    @Override
    public RealmList<PhotoRequest> realmGet$photoList() {
        proxyState.e.d();
        // Reusing the cached list means edits made through one returned list are seen through
        // later calls.
        if (photoListCache != null) {
            return photoListCache;
        }
        // Wraps the native link list at the photoList column. Its element class is PhotoRequest,
        // so items read from it are PhotoRequest proxies.
        OsList osList = proxyState.c.B(columnInfo.photoListIndex);
        photoListCache = new RealmList<PhotoRequest>(proxyState.e, osList, PhotoRequest.class);
        return photoListCache;
    }

    @Override
    public void realmSet$photoList(RealmList<PhotoRequest> value) {
        // Only in the b branch are unmanaged items converted. Outside it, each item must already
        // be a managed proxy, because the loops below cast every item to RealmObjectProxy.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // When g contains "photoList", this property is skipped and the row's list is left as
            // it is.
            if (proxyState.g.contains("photoList")) {
                return;
            }
            // unmanaged items are copied into the Realm first
            if (value != null && !value.c()) {
                // The owning realm is cast to Realm so that y() can copy each unmanaged item. For
                // example, a list of [managed A, unmanaged B] becomes [A, y(B)], and null entries
                // are kept as null.
                final Realm realm = (Realm) this.proxyState.e;
                final RealmList<PhotoRequest> original = value;
                value = new RealmList<PhotoRequest>();
                for (PhotoRequest item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = realm.y(item);
                    }
                    value.add(item);
                }
            }
        }
        // Both branches continue from here, so even the converted list goes through the same
        // native write.
        this.proxyState.e.d();
        OsList osList = this.proxyState.c.B(columnInfo.photoListIndex);
        // With equal sizes the list is overwritten slot by slot. For example, 3 new items over 3
        // stored links replace indexes 0, 1 and 2 without resizing.
        if (value != null && value.size() == osList.Z()) {
            int objectCount = value.size();
            // the helper returns the next index
            for (int i = 0; i < objectCount; ) {
                PhotoRequest linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i, i, 1);
            }
        } else {
            // With sizes that differ, or a null value, the native list is emptied first. For
            // example, 2 items over 5 stored links leaves exactly 2, and null leaves the list
            // empty.
            osList.L();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            // the helper returns the next index
            for (int i = 0; i < objectCount; ) {
                PhotoRequest linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                i = lists.OsListRows.appendRow(((RealmObjectProxy) linkedObject).u().c, osList, i, 1);
            }
        }
    }

    @Override
    public Integer realmGet$issueAPIStatus() {
        proxyState.e.d();
        // issueAPIStatus and issueRequestStatus follow the same Integer scheme as requestType: a
        // null cell reads as null, and anything else is narrowed to int.
        if (proxyState.c.g(columnInfo.issueAPIStatusIndex)) {
            return null;
        }
        return (int) proxyState.c.A(columnInfo.issueAPIStatusIndex);
    }

    @Override
    public void realmSet$issueAPIStatus(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.issueAPIStatusIndex, row.P());
                return;
            }
            row.c().H(columnInfo.issueAPIStatusIndex, row.P(), value.intValue());
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.issueAPIStatusIndex);
            return;
        }
        proxyState.c.f(columnInfo.issueAPIStatusIndex, value);
    }

    @Override
    public String realmGet$evsariaId() {
        proxyState.e.d();
        // evsariaId and wmRequestId are nullable strings handled exactly like projectId.
        return proxyState.c.K(columnInfo.evsariaIdIndex);
    }

    @Override
    public void realmSet$evsariaId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.evsariaIdIndex, row.P());
                return;
            }
            row.c().J(columnInfo.evsariaIdIndex, row.P(), value);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.evsariaIdIndex);
            return;
        }
        proxyState.c.a(columnInfo.evsariaIdIndex, value);
    }

    @Override
    public Integer realmGet$issueRequestStatus() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.issueRequestStatusIndex)) {
            return null;
        }
        return (int) proxyState.c.A(columnInfo.issueRequestStatusIndex);
    }

    @Override
    public void realmSet$issueRequestStatus(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.issueRequestStatusIndex, row.P());
                return;
            }
            row.c().H(columnInfo.issueRequestStatusIndex, row.P(), value.intValue());
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.issueRequestStatusIndex);
            return;
        }
        proxyState.c.f(columnInfo.issueRequestStatusIndex, value);
    }

    @Override
    public String realmGet$wmRequestId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.wmRequestIdIndex);
    }

    @Override
    public void realmSet$wmRequestId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.wmRequestIdIndex, row.P());
                return;
            }
            row.c().J(columnInfo.wmRequestIdIndex, row.P(), value);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.wmRequestIdIndex);
            return;
        }
        proxyState.c.a(columnInfo.wmRequestIdIndex, value);
    }

    @Override
    public String realmGet$tagValue() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.tagValueIndex);
    }

    @Override
    public void realmSet$tagValue(String value) {
        // tagValue is the one string whose setters reject null, in both the b branch and the row
        // branch.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                // This throws before any write, so the stored value is left untouched.
                throw new IllegalArgumentException("Trying to set non-nullable field 'tagValue' to null.");
            }
            row.c().J(columnInfo.tagValueIndex, row.P(), value);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'tagValue' to null.");
        }
        proxyState.c.a(columnInfo.tagValueIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 10 passed to the builder matches the ten properties added below and the count passed
        // to IssueRequestColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(10, "IssueRequest");
        builder.b("projectId", RealmFieldType.STRING, false, false, false);
        // The first flag is true only for issueId, the column that insert and copyOrUpdate use to
        // find existing rows.
        builder.b("issueId", RealmFieldType.STRING, true, false, false);
        builder.b("oldIssueId", RealmFieldType.STRING, false, false, false);
        builder.b("requestType", RealmFieldType.INTEGER, false, false, false);
        // photoList is declared through a() with a target class name rather than through b() with
        // flags, so it carries none of the three booleans.
        builder.a("photoList", RealmFieldType.LIST, "PhotoRequest");
        builder.b("issueAPIStatus", RealmFieldType.INTEGER, false, false, false);
        builder.b("evsariaId", RealmFieldType.STRING, false, false, false);
        builder.b("issueRequestStatus", RealmFieldType.INTEGER, false, false, false);
        builder.b("wmRequestId", RealmFieldType.STRING, false, false, false);
        // Only tagValue has the last flag set, which matches the setters that refuse null for it.
        builder.b("tagValue", RealmFieldType.STRING, false, false, true);
        return builder.d();
    }

    /**
     * Writes a plain or foreign object into the table and returns its row index. An existing row
     * with the same issueId is reused, and all its columns are overwritten.
     */
    public static long insert(Realm realm, IssueRequest object, HashMap cache) {
        // A live proxy whose realm has the same c.c as the target is already stored, so its own
        // row index is returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(IssueRequest.class);
        // The table's native pointer, read from a_5, is handed to every static Table.native* call
        // below.
        long tableNativePtr = table.a_5;
        IssueRequestColumnInfo columnInfo = (IssueRequestColumnInfo) realm.n.e(IssueRequest.class);
        long primaryKeyValueRowIndex;
        long primaryKeyColumnIndex = columnInfo.issueIdIndex;
        String issueId = object.realmGet$issueId();
        // A null issueId is looked up with nativeFindFirstNull, so at most one row can be found
        // for it, just as for any string key.
        if (issueId == null) {
            primaryKeyValueRowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            primaryKeyValueRowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, issueId);
        }
        // A result of -1 means no row matched, so a new row is created already holding that key.
        if (primaryKeyValueRowIndex == -1) {
            primaryKeyValueRowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, issueId);
        }
        // The object is recorded before its photo list is written, so a photo item that leads back
        // to this object finds it in the cache instead of inserting it again.
        cache.put(object, primaryKeyValueRowIndex);
        String realmGet$projectId = object.realmGet$projectId();
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, primaryKeyValueRowIndex, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, primaryKeyValueRowIndex, false);
        }
        String realmGet$oldIssueId = object.realmGet$oldIssueId();
        if (realmGet$oldIssueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.oldIssueIdIndex, primaryKeyValueRowIndex, realmGet$oldIssueId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.oldIssueIdIndex, primaryKeyValueRowIndex, false);
        }
        Integer realmGet$requestType = object.realmGet$requestType();
        if (realmGet$requestType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.requestTypeIndex, primaryKeyValueRowIndex, realmGet$requestType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.requestTypeIndex, primaryKeyValueRowIndex, false);
        }
        // Opens the link list on the row just found or created, addressed by its row index.
        OsList osList = new OsList(table.t(primaryKeyValueRowIndex), columnInfo.photoListIndex);
        RealmList<PhotoRequest> photoListList = object.realmGet$photoList();
        if (photoListList != null && photoListList.size() == osList.Z()) {
            int objectCount = photoListList.size();
            // the helper returns the next index
            for (int i = 0; i < objectCount; ) {
                PhotoRequest photoListItem = photoListList.get(i);
                // A cached row index means the item was already written during this call chain.
                // Otherwise wu.insert writes it and records it in the cache.
                Long cacheItemIndexphotoList = (Long) cache.get(photoListItem);
                if (cacheItemIndexphotoList == null) {
                    cacheItemIndexphotoList = wu.insert(realm, photoListItem, cache);
                }
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexphotoList, osList, i, i, 1);
            }
        } else {
            // On a size mismatch, or when the source list is null, the stored links are cleared. A
            // null source therefore leaves an empty list.
            osList.L();
            if (photoListList != null) {
                for (PhotoRequest photoListItem : photoListList) {
                    Long cacheItemIndexphotoList = (Long) cache.get(photoListItem);
                    if (cacheItemIndexphotoList == null) {
                        cacheItemIndexphotoList = wu.insert(realm, photoListItem, cache);
                    }
                    // Appends a link to the item's row, keeping the source list's order.
                    osList.k(cacheItemIndexphotoList);
                }
            }
        }
        Integer realmGet$issueAPIStatus = object.realmGet$issueAPIStatus();
        if (realmGet$issueAPIStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.issueAPIStatusIndex, primaryKeyValueRowIndex, realmGet$issueAPIStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.issueAPIStatusIndex, primaryKeyValueRowIndex, false);
        }
        String realmGet$evsariaId = object.realmGet$evsariaId();
        if (realmGet$evsariaId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.evsariaIdIndex, primaryKeyValueRowIndex, realmGet$evsariaId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.evsariaIdIndex, primaryKeyValueRowIndex, false);
        }
        Integer realmGet$issueRequestStatus = object.realmGet$issueRequestStatus();
        if (realmGet$issueRequestStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.issueRequestStatusIndex, primaryKeyValueRowIndex, realmGet$issueRequestStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.issueRequestStatusIndex, primaryKeyValueRowIndex, false);
        }
        String realmGet$wmRequestId = object.realmGet$wmRequestId();
        if (realmGet$wmRequestId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wmRequestIdIndex, primaryKeyValueRowIndex, realmGet$wmRequestId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wmRequestIdIndex, primaryKeyValueRowIndex, false);
        }
        String realmGet$tagValue = object.realmGet$tagValue();
        // Unlike the setters, this path does not reject a null tagValue; it writes a null cell.
        if (realmGet$tagValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagValueIndex, primaryKeyValueRowIndex, realmGet$tagValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagValueIndex, primaryKeyValueRowIndex, false);
        }
        return primaryKeyValueRowIndex;
    }

    /**
     * Does the same per-object work as insert over an iterator, sharing one table lookup and
     * column info for the whole batch. It returns nothing, and the row index of every object it
     * handles ends up in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(IssueRequest.class);
        long tableNativePtr = table.a_5;
        IssueRequestColumnInfo columnInfo = (IssueRequestColumnInfo) realm.n.e(IssueRequest.class);
        long primaryKeyColumnIndex = columnInfo.issueIdIndex;
        while (objects.hasNext()) {
            IssueRequest object = (IssueRequest) objects.next();
            // Objects already in the cache, from earlier in the iteration or from nested photo
            // inserts, are skipped entirely.
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                        // A same-realm live proxy is only recorded with its existing row index and
                        // is not rewritten.
                        cache.put(object, proxy.u().c.P());
                        continue;
                    }
                }
                long primaryKeyValueRowIndex;
                String issueId = object.realmGet$issueId();
                if (issueId == null) {
                    primaryKeyValueRowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
                } else {
                    primaryKeyValueRowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, issueId);
                }
                if (primaryKeyValueRowIndex == -1) {
                    primaryKeyValueRowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, issueId);
                }
                // Recorded before the list is written, for the same reason as in insert.
                cache.put(object, primaryKeyValueRowIndex);
                String realmGet$projectId = object.realmGet$projectId();
                if (realmGet$projectId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, primaryKeyValueRowIndex, realmGet$projectId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, primaryKeyValueRowIndex, false);
                }
                String realmGet$oldIssueId = object.realmGet$oldIssueId();
                if (realmGet$oldIssueId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.oldIssueIdIndex, primaryKeyValueRowIndex, realmGet$oldIssueId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.oldIssueIdIndex, primaryKeyValueRowIndex, false);
                }
                Integer realmGet$requestType = object.realmGet$requestType();
                if (realmGet$requestType != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.requestTypeIndex, primaryKeyValueRowIndex, realmGet$requestType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.requestTypeIndex, primaryKeyValueRowIndex, false);
                }
                OsList osList = new OsList(table.t(primaryKeyValueRowIndex), columnInfo.photoListIndex);
                RealmList<PhotoRequest> photoListList = object.realmGet$photoList();
                // Photo items go through wu.insert, not an insertOrUpdate, and the same in-place
                // or clear-and-append rule applies as in insert.
                if (photoListList != null && photoListList.size() == osList.Z()) {
                    int objectCount = photoListList.size();
                    // the helper returns the next index
                    for (int i = 0; i < objectCount; ) {
                        PhotoRequest photoListItem = photoListList.get(i);
                        Long cacheItemIndexphotoList = (Long) cache.get(photoListItem);
                        if (cacheItemIndexphotoList == null) {
                            cacheItemIndexphotoList = wu.insert(realm, photoListItem, cache);
                        }
                        i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexphotoList, osList, i, i, 1);
                    }
                } else {
                    osList.L();
                    if (photoListList != null) {
                        for (PhotoRequest photoListItem : photoListList) {
                            Long cacheItemIndexphotoList = (Long) cache.get(photoListItem);
                            if (cacheItemIndexphotoList == null) {
                                cacheItemIndexphotoList = wu.insert(realm, photoListItem, cache);
                            }
                            osList.k(cacheItemIndexphotoList);
                        }
                    }
                }
                Integer realmGet$issueAPIStatus = object.realmGet$issueAPIStatus();
                if (realmGet$issueAPIStatus != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.issueAPIStatusIndex, primaryKeyValueRowIndex, realmGet$issueAPIStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.issueAPIStatusIndex, primaryKeyValueRowIndex, false);
                }
                String realmGet$evsariaId = object.realmGet$evsariaId();
                if (realmGet$evsariaId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.evsariaIdIndex, primaryKeyValueRowIndex, realmGet$evsariaId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.evsariaIdIndex, primaryKeyValueRowIndex, false);
                }
                Integer realmGet$issueRequestStatus = object.realmGet$issueRequestStatus();
                if (realmGet$issueRequestStatus != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.issueRequestStatusIndex, primaryKeyValueRowIndex, realmGet$issueRequestStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.issueRequestStatusIndex, primaryKeyValueRowIndex, false);
                }
                String realmGet$wmRequestId = object.realmGet$wmRequestId();
                if (realmGet$wmRequestId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wmRequestIdIndex, primaryKeyValueRowIndex, realmGet$wmRequestId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.wmRequestIdIndex, primaryKeyValueRowIndex, false);
                }
                String realmGet$tagValue = object.realmGet$tagValue();
                if (realmGet$tagValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagValueIndex, primaryKeyValueRowIndex, realmGet$tagValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tagValueIndex, primaryKeyValueRowIndex, false);
                }
            }
        }
    }

    @Override
    public ProxyState<?> u() {
        return proxyState;
    }

    @Override
    public String toString() {
        // A proxy whose row is no longer valid prints only this marker and reads no columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("IssueRequest = proxy[");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issueId:");
        stringBuilder.append(realmGet$issueId() != null ? realmGet$issueId() : "null");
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
        // The photo list is shown by size only. For example, three links print as
        // RealmList<PhotoRequest>[3].
        stringBuilder.append("RealmList<PhotoRequest>[").append(realmGet$photoList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issueAPIStatus:");
        stringBuilder.append(realmGet$issueAPIStatus() != null ? realmGet$issueAPIStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{evsariaId:");
        stringBuilder.append(realmGet$evsariaId() != null ? realmGet$evsariaId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issueRequestStatus:");
        stringBuilder.append(realmGet$issueRequestStatus() != null ? realmGet$issueRequestStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wmRequestId:");
        stringBuilder.append(realmGet$wmRequestId() != null ? realmGet$wmRequestId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagValue:");
        // This appends directly without a null check, and StringBuilder.append writes the text
        // "null" for a null String anyway.
        stringBuilder.append(realmGet$tagValue());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Builds an unmanaged IssueRequest from a managed one and recurses into photoList.
     * currentDepth is the nesting level of this object, and a null source returns null.
     */
    public static IssueRequest createDetachedCopy(IssueRequest realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > 2147483647 || realmObject == null) {
            return null;
        }

        // The cache maps each managed source to a CacheData pairing the depth at which it was
        // copied (a) with its unmanaged copy (b).
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        IssueRequest unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new IssueRequest();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is returned as it is.
            if (currentDepth >= cachedObject.a) {
                return (IssueRequest) cachedObject.b;
            }
            // Reached at a shallower depth than before, for example depth 1 after depth 3, so the
            // existing copy is refilled and its recorded depth drops to 1. Its list can then be
            // followed further.
            unmanagedObject = (IssueRequest) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
        unmanagedObject.realmSet$issueId(realmObject.realmGet$issueId());
        unmanagedObject.realmSet$oldIssueId(realmObject.realmGet$oldIssueId());
        unmanagedObject.realmSet$requestType(realmObject.realmGet$requestType());
        // At the int depth limit, the list is left null instead of recursing.
        if (currentDepth == 2147483647) {
            unmanagedObject.realmSet$photoList(null);
        } else {
            RealmList<PhotoRequest> managedphotoListList = realmObject.realmGet$photoList();
            RealmList<PhotoRequest> unmanagedphotoListList = new RealmList<PhotoRequest>();
            unmanagedObject.realmSet$photoList(unmanagedphotoListList);
            // Each photo item is copied one level deeper, and wu.createDetachedCopy shares the
            // same cache, so repeated items resolve to one unmanaged instance.
            int nextDepth = currentDepth + 1;
            int size = managedphotoListList.size();
            for (int i = 0; i < size; i++) {
                PhotoRequest item = wu.createDetachedCopy(managedphotoListList.get(i), nextDepth, cache);
                unmanagedphotoListList.add(item);
            }
        }
        unmanagedObject.realmSet$issueAPIStatus(realmObject.realmGet$issueAPIStatus());
        unmanagedObject.realmSet$evsariaId(realmObject.realmGet$evsariaId());
        unmanagedObject.realmSet$issueRequestStatus(realmObject.realmGet$issueRequestStatus());
        unmanagedObject.realmSet$wmRequestId(realmObject.realmGet$wmRequestId());
        unmanagedObject.realmSet$tagValue(realmObject.realmGet$tagValue());
        return unmanagedObject;
    }

    /**
     * Returns a managed IssueRequest for object. A live proxy owned by the same realm comes back
     * unchanged, and an object already in the cache returns its cached proxy. Otherwise, when
     * update is true and a row with the same issueId exists, that row is overwritten; in every
     * other case a new row is created.
     */
    public static IssueRequest copyOrUpdate(Realm realm, IssueRequestColumnInfo columnInfo, IssueRequest object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                // A proxy owned by a realm whose b differs from this realm's b is refused with
                // IllegalArgumentException.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same c.c means the object already lives in this realm, so no copy is needed.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (IssueRequest) cachedRealmObject;
        }

        IssueRequest realmObject = null;
        boolean canUpdate = update;
        // Only with update set is the key looked up. A missing row turns canUpdate off, so that
        // case falls through to copy.
        if (canUpdate) {
            Table table = realm.W(IssueRequest.class);
            long pkColumnIndex = columnInfo.issueIdIndex;
            String value = object.realmGet$issueId();
            long rowIndex;
            // h() handles a null key and i() a string key. Both return -1 when nothing matches.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                try {
                    // Fills the thread-local context with this realm, the found row and the column
                    // info, so the uu built next binds to that row.
                    threadState.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new uu();
                    // The proxy is cached before update() runs, so photo items that lead back to
                    // this object resolve to it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // The finally block clears the context with a() even if the proxy's
                    // construction throws.
                    threadState.a();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // The original update flag is passed on, so nested PhotoRequest copies still update
            // their own existing rows.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject's fields and returns a proxy bound to it. A cache hit
     * returns the earlier proxy, so one source object never yields two rows.
     */
    private static IssueRequest copy(Realm realm, IssueRequestColumnInfo columnInfo, IssueRequest newObject, boolean update, HashMap cache, Set flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (IssueRequest) cachedRealmObject;
        }
        Table table = realm.W(IssueRequest.class);
        // The flags set is handed to OsObjectBuilder, which applies it when the row is written.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.t(columnInfo.projectIdIndex, newObject.realmGet$projectId());
        // The key column is filled along with the other columns, so x() creates the row with this
        // issueId.
        builder.t(columnInfo.issueIdIndex, newObject.realmGet$issueId());
        builder.t(columnInfo.oldIssueIdIndex, newObject.realmGet$oldIssueId());
        builder.j(columnInfo.requestTypeIndex, newObject.realmGet$requestType());
        builder.j(columnInfo.issueAPIStatusIndex, newObject.realmGet$issueAPIStatus());
        builder.t(columnInfo.evsariaIdIndex, newObject.realmGet$evsariaId());
        builder.j(columnInfo.issueRequestStatusIndex, newObject.realmGet$issueRequestStatus());
        builder.t(columnInfo.wmRequestIdIndex, newObject.realmGet$wmRequestId());
        builder.t(columnInfo.tagValueIndex, newObject.realmGet$tagValue());
        // Creates the row from the scalar columns. photoList is filled afterwards, through the
        // proxy.
        UncheckedRow row = builder.x();
        BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        RealmSchema schema = realm.n;
        // Unlike copyOrUpdate, the column info for this context is fetched from the schema, not
        // taken from the parameter.
        threadState.b(realm, row, schema.e(IssueRequest.class), false, Collections.<String> emptyList());
        uu realmObject = new uu();
        // The context is cleared straight after construction, without a finally block.
        threadState.a();
        // The proxy is cached before the photo list is copied, so cycles back to this object end
        // at the cached proxy.
        cache.put(newObject, realmObject);
        RealmList<PhotoRequest> photoListList = newObject.realmGet$photoList();
        if (photoListList != null) {
            RealmList<PhotoRequest> photoListRealmList = realmObject.realmGet$photoList();
            // Clears the new row's list before appending, so it ends with exactly the source items
            // in order.
            photoListRealmList.clear();
            for (int i = 0; i < photoListList.size(); i++) {
                PhotoRequest photoListItem = photoListList.get(i);
                PhotoRequest cachephotoList = (PhotoRequest) cache.get(photoListItem);
                if (cachephotoList != null) {
                    photoListRealmList.add(cachephotoList);
                } else {
                    // Items not yet seen in this call chain are copied or updated by wu with the
                    // same update flag and cache.
                    photoListRealmList.add(wu.copyOrUpdate(realm, (io.realm.PhotoRequestColumnInfo) schema.e(PhotoRequest.class), photoListItem, update, cache, flags));
                }
            }
        }
        return realmObject;
    }

    /**
     * Rewrites every column of the existing row behind realmObject from newObject and returns
     * realmObject. The photo list is rebuilt from managed items before the write.
     */
    private static IssueRequest update(Realm realm, IssueRequestColumnInfo columnInfo, IssueRequest realmObject, IssueRequest newObject, HashMap cache, Set flags) {
        Table table = realm.W(IssueRequest.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.t(columnInfo.projectIdIndex, newObject.realmGet$projectId());
        builder.t(columnInfo.issueIdIndex, newObject.realmGet$issueId());
        builder.t(columnInfo.oldIssueIdIndex, newObject.realmGet$oldIssueId());
        builder.j(columnInfo.requestTypeIndex, newObject.realmGet$requestType());
        // A non-null source list becomes a list of managed items: cached ones are reused, and the
        // rest go through wu.copyOrUpdate with update always true.
        RealmList<PhotoRequest> photoListList = newObject.realmGet$photoList();
        if (photoListList != null) {
            RealmList<PhotoRequest> photoListManagedCopy = new RealmList<PhotoRequest>();
            for (int i = 0; i < photoListList.size(); i++) {
                PhotoRequest photoListItem = photoListList.get(i);
                PhotoRequest cachephotoList = (PhotoRequest) cache.get(photoListItem);
                if (cachephotoList != null) {
                    photoListManagedCopy.add(cachephotoList);
                } else {
                    photoListManagedCopy.add(wu.copyOrUpdate(realm, (io.realm.PhotoRequestColumnInfo) realm.n.e(PhotoRequest.class), photoListItem, true, cache, flags));
                }
            }
            // The builder receives the whole managed list and writes it together with the scalar
            // columns.
            builder.s(columnInfo.photoListIndex, photoListManagedCopy);
        } else {
            // A null source list is passed to handleNullList, not skipped.
            builders.ObjectBuilderLists.handleNullList(builder, columnInfo.photoListIndex);
        }
        builder.j(columnInfo.issueAPIStatusIndex, newObject.realmGet$issueAPIStatus());
        builder.t(columnInfo.evsariaIdIndex, newObject.realmGet$evsariaId());
        builder.j(columnInfo.issueRequestStatusIndex, newObject.realmGet$issueRequestStatus());
        builder.t(columnInfo.wmRequestIdIndex, newObject.realmGet$wmRequestId());
        builder.t(columnInfo.tagValueIndex, newObject.realmGet$tagValue());
        // Writes the collected values onto the existing row. Unlike x() in copy, no new row is
        // returned, and realmObject already wraps this row.
        builder.y();
        return realmObject;
    }

    /**
     * Holds the native column index for each of the ten properties, looked up by name so the code
     * does not depend on column order.
     */
    public static final class IssueRequestColumnInfo extends io.realm.internal.ColumnInfo {
        public long projectIdIndex;
        public long issueIdIndex;
        public long oldIssueIdIndex;
        public long requestTypeIndex;
        public long photoListIndex;
        public long issueAPIStatusIndex;
        public long evsariaIdIndex;
        public long issueRequestStatusIndex;
        public long wmRequestIdIndex;
        public long tagValueIndex;

        public IssueRequestColumnInfo(OsSchemaInfo schemaInfo) {
            // Declares ten columns, and the true flag is passed to the base class as is.
            super(10, true);
            // Looks up the object schema stored under the table name "IssueRequest", the same name
            // createExpectedObjectSchemaInfo uses.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("IssueRequest");
            // Each a() call gets the Java field name and the stored property name, which are
            // identical for every column here.
            this.projectIdIndex = a("projectId", "projectId", objectSchemaInfo);
            this.issueIdIndex = a("issueId", "issueId", objectSchemaInfo);
            this.oldIssueIdIndex = a("oldIssueId", "oldIssueId", objectSchemaInfo);
            this.requestTypeIndex = a("requestType", "requestType", objectSchemaInfo);
            this.photoListIndex = a("photoList", "photoList", objectSchemaInfo);
            this.issueAPIStatusIndex = a("issueAPIStatus", "issueAPIStatus", objectSchemaInfo);
            this.evsariaIdIndex = a("evsariaId", "evsariaId", objectSchemaInfo);
            this.issueRequestStatusIndex = a("issueRequestStatus", "issueRequestStatus", objectSchemaInfo);
            this.wmRequestIdIndex = a("wmRequestId", "wmRequestId", objectSchemaInfo);
            this.tagValueIndex = a("tagValue", "tagValue", objectSchemaInfo);
        }

        @Override
        public final void b(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final IssueRequestColumnInfo src1 = (IssueRequestColumnInfo) src;
            final IssueRequestColumnInfo dst1 = (IssueRequestColumnInfo) dst;
            dst1.projectIdIndex = src1.projectIdIndex;
            dst1.issueIdIndex = src1.issueIdIndex;
            dst1.oldIssueIdIndex = src1.oldIssueIdIndex;
            dst1.requestTypeIndex = src1.requestTypeIndex;
            dst1.photoListIndex = src1.photoListIndex;
            dst1.issueAPIStatusIndex = src1.issueAPIStatusIndex;
            dst1.evsariaIdIndex = src1.evsariaIdIndex;
            dst1.issueRequestStatusIndex = src1.issueRequestStatusIndex;
            dst1.wmRequestIdIndex = src1.wmRequestIdIndex;
            dst1.tagValueIndex = src1.tagValueIndex;
        }
    }
}
