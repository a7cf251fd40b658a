/*
 * Backs the persisted DailyReportMoveNotStartedToNotRequiredRequest model with a row of a
 * seven-column string table, reading and writing each field straight from that row. The static
 * block describes the table's columns, and the nested a_2 holds the column keys that every
 * accessor and copy path looks up. realm$injectObjectContext must run before any accessor, because
 * it fills the shared fields b (realm, row and construction flags) and a_5 (column keys). Z copies
 * or updates an object through an OsObjectBuilder, c0 and d0 write rows directly by primary key,
 * and b0 builds a plain detached copy. equals and hashCode identify an instance by realm path,
 * table name and object key.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportMoveNotStartedToNotRequiredRequest;

import io.realm.exceptions.RealmException;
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
 * Every accessor goes through the row held in b rather than through the superclass's own storage,
 * so an instance is only usable once b and a_5 are set.
 */
public final class f7_2 extends DailyReportMoveNotStartedToNotRequiredRequest
    implements RealmObjectProxy {

    /**
     * Built once, when the class loads, from the seven column declarations in the static block
     * below.
     */
    public static final OsObjectSchemaInfo c;

    /**
     * Column keys for this table, copied from the object context in realm$injectObjectContext;
     * each getter and setter indexes the row with one of its seven fields.
     */
    public f7_2.a_2 a_5;
    /**
     * Proxy state: holds the realm, the backing row, the accept-default-value flag and the
     * excluded fields, all taken from the object context at injection.
     */
    public ProxyState<DailyReportMoveNotStartedToNotRequiredRequest> b;

    static {
        // The count 7 matches the seven column declarations that follow, and also the super(7,
        // true) call in a_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(7, "DailyReportMoveNotStartedToNotRequiredRequest");
        // The third flag is true only for primaryKeyVal. The last flag is true for the five
        // columns whose setters reject null, and false for workRequestId and status, whose setters
        // accept null.
        builder.b("primaryKeyVal", RealmFieldType.STRING, true, false, true);
        builder.b("workRequestId", RealmFieldType.STRING, false, false, false);
        builder.b("tagValue", RealmFieldType.STRING, false, false, true);
        builder.b("projectIdVal", RealmFieldType.STRING, false, false, true);
        builder.b("uniqueId", RealmFieldType.STRING, false, false, true);
        builder.b("dailyReportId", RealmFieldType.STRING, false, false, true);
        builder.b("status", RealmFieldType.STRING, false, false, false);
        c = builder.d();
    }

    /**
     * Expects b to be set already; Z wraps each new f7_2() between the object context's b(...) and
     * a() calls, so the injected state comes from that context.
     */
    public f7_2() {
        b.setConstructionFinished();
    }

    /**
     * Runs at most once per instance: once b is set, later calls return at once, so an already
     * bound row and realm are never replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (b != null) {
            return;
        }

        // The realm, row, column info, default flag and excluded fields all come from the same
        // context, so they have to be placed there before the instance is built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        a_5 = (f7_2.a_2) context.getColumnInfo();

        b = new ProxyState<DailyReportMoveNotStartedToNotRequiredRequest>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        b.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter checks the realm first and then reads the string at its column key from a_5. The
     * nullable columns can therefore come back as null.
     */
    @Override
    public String realmGet$primaryKeyVal() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a_5.e);
    }

    /**
     * While under construction the value is dropped silently, so constructor-time assignments
     * cannot move the key. Afterwards any call throws, whatever the value, once the validity check
     * has run.
     */
    @Override
    public void realmSet$primaryKeyVal(String value) {
        if (b.isUnderConstruction()) {
            return;
        }

        // Primary key fields are not allowed to be changed
        b.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'primaryKeyVal' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$workRequestId() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a_5.f);
    }

    /**
     * Under construction this writes through the row's table, using the object key, rather than
     * through the row's setters. It writes nothing when the context does not accept default
     * values, so the value already stored in the new row is kept.
     */
    @Override
    public void realmSet$workRequestId(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }

            // by default nullable field will be assigned null value when new object is created
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().I(a_5.f, row.getObjectKey());
                return;
            }
            row.getTable().J(a_5.f, row.getObjectKey(),
                value);
            return;
        }
        // Outside construction, a write needs a valid realm. null clears the column through
        // setNull, and any other string replaces it.
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a_5.f);
            return;
        }
        b.getRow$realm().setString(a_5.f,
            value);
    }

    @Override
    public String realmGet$tagValue() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a_5.g);
    }

    /**
     * tagValue cannot be null. Example: during construction with default values not accepted,
     * passing null returns quietly without throwing; with them accepted, or after construction,
     * null throws IllegalArgumentException and the row is left unchanged.
     */
    @Override
    public void realmSet$tagValue(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field '" + "tagValue" + "' to null.");
            }
            row.getTable().J(a_5.g, row.getObjectKey(),
                value);
            return;
        }

        // The null check comes after the validity check, so on an invalid realm that check is the
        // one that fails first.
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field '" + "tagValue" + "' to null.");
        }
        b.getRow$realm().setString(a_5.g,
            value);
    }

    @Override
    public String realmGet$projectIdVal() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a_5.h);
    }

    /**
     * Follows the same rules as tagValue: null is refused except when a construction-time write is
     * skipped, and non-null values go through J during construction or setString afterwards.
     */
    @Override
    public void realmSet$projectIdVal(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field '" + "projectIdVal" + "' to null.");
            }
            row.getTable().J(a_5.h, row.getObjectKey(),
                value);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field '" + "projectIdVal" + "' to null.");
        }
        b.getRow$realm().setString(a_5.h,
            value);
    }

    @Override
    public String realmGet$uniqueId() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a_5.i);
    }

    /**
     * Same non-null rules as tagValue, applied to the uniqueId column key a_5.i.
     */
    @Override
    public void realmSet$uniqueId(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field '" + "uniqueId" + "' to null.");
            }
            row.getTable().J(a_5.i, row.getObjectKey(),
                value);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field '" + "uniqueId" + "' to null.");
        }
        b.getRow$realm().setString(a_5.i,
            value);
    }

    @Override
    public String realmGet$dailyReportId() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a_5.j);
    }

    /**
     * Same non-null rules as tagValue, applied to the dailyReportId column key a_5.j.
     */
    @Override
    public void realmSet$dailyReportId(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field '" + "dailyReportId" + "' to null.");
            }
            row.getTable().J(a_5.j, row.getObjectKey(),
                value);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field '" + "dailyReportId" + "' to null.");
        }
        b.getRow$realm().setString(a_5.j,
            value);
    }

    @Override
    public String realmGet$status() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a_5.k);
    }

    /**
     * Mirrors workRequestId: a nullable column, so null is stored rather than refused, both during
     * construction and afterwards.
     */
    @Override
    public void realmSet$status(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }

            // by default nullable field will be assigned null value when new object is created
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().I(a_5.k, row.getObjectKey());
                return;
            }
            row.getTable().J(a_5.k, row.getObjectKey(),
                value);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a_5.k);
            return;
        }
        b.getRow$realm().setString(a_5.k,
            value);
    }

    /**
     * Wraps the a_2 constructor, which looks up this table's seven column keys in the given
     * schema.
     */
    public static f7_2.a_2 a0(
        OsSchemaInfo schemaInfo) {
        return new f7_2.a_2(schemaInfo);
    }

    /**
     * Copies object into realm and returns a managed proxy. With update set, an existing row that
     * has the same primary key is overwritten instead of a new row being created. cache maps each
     * source object to its proxy, so a source seen twice yields one copy.
     */
    public static DailyReportMoveNotStartedToNotRequiredRequest Z(Realm realm,
        f7_2.a_2 columnInfo, DailyReportMoveNotStartedToNotRequiredRequest object,
        boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object from another thread is refused. One already in a realm at the same
        // path is returned unchanged, with no write. Frozen objects skip this check and are always
        // copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // If this source was already copied earlier in the same operation, that copy is returned
        // rather than adding a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
             return (DailyReportMoveNotStartedToNotRequiredRequest) cachedRealmObject;
        }

        DailyReportMoveNotStartedToNotRequiredRequest realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.W(DailyReportMoveNotStartedToNotRequiredRequest.class);
            long pkColumnIndex = columnInfo.e;
            // The lookup is by primaryKeyVal in the primary key column; -1 means no row matched,
            // and in that case the update turns into an insert.
            long rowIndex = table.i(pkColumnIndex, object.realmGet$primaryKeyVal());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Binds the matched row to the thread's object context for the duration of the
                    // new f7_2() call. The finally block runs the context's a() call even when
                    // construction throws.
                    objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new f7_2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            // overwrite the existing row with the values of the given object
            Table table = realm.W(DailyReportMoveNotStartedToNotRequiredRequest.class);
            // All seven columns are written, the primary key included, so any field of the
            // existing row not set on the source is replaced by the source's value.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, object.realmGet$primaryKeyVal());
            builder.t(columnInfo.f, object.realmGet$workRequestId());
            builder.t(columnInfo.g, object.realmGet$tagValue());
            builder.t(columnInfo.h, object.realmGet$projectIdVal());
            builder.t(columnInfo.i, object.realmGet$uniqueId());
            builder.t(columnInfo.j, object.realmGet$dailyReportId());
            builder.t(columnInfo.k, object.realmGet$status());
            builder.y();
        } else {
            // Reached when update is false or no row matched. The cache is read again before a row
            // is created.
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (DailyReportMoveNotStartedToNotRequiredRequest) cachedCopy;
            } else {
                // create a new row and wrap it in a proxy
                Table table = realm.W(DailyReportMoveNotStartedToNotRequiredRequest.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.e, object.realmGet$primaryKeyVal());
                builder.t(columnInfo.f, object.realmGet$workRequestId());
                builder.t(columnInfo.g, object.realmGet$tagValue());
                builder.t(columnInfo.h, object.realmGet$projectIdVal());
                builder.t(columnInfo.i, object.realmGet$uniqueId());
                builder.t(columnInfo.j, object.realmGet$dailyReportId());
                builder.t(columnInfo.k, object.realmGet$status());
                // Builds the new row from all seven values and then wraps it, using the column
                // info that realm.n.e returns for this class.
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
                copyContext.b(realm, row, realm.n.e(DailyReportMoveNotStartedToNotRequiredRequest.class), false,
                    Collections.<String> emptyList());
                realmObject = new f7_2();
                copyContext.a();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        // Null only if update was set and the earlier branch did not assign a proxy; on every
        // other path it holds the cached or new proxy.
        return realmObject;
    }

    /**
     * Writes object's fields to the row that matches its primary key, creating that row if needed,
     * and returns the row's key without building a proxy. Unlike the proxy setters, no Java-side
     * null check is made: any null field goes to nativeSetNull.
     */
    public static long c0(Realm realm, DailyReportMoveNotStartedToNotRequiredRequest object, HashMap<RealmModel, Long> cache) {
        // A live object already managed by a realm at this path returns its own key, and nothing
        // is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.W(DailyReportMoveNotStartedToNotRequiredRequest.class);
        long tableNativePtr = table.a_5;
        f7_2.a_2 columnInfo = (f7_2.a_2) realm.n.e(DailyReportMoveNotStartedToNotRequiredRequest.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$primaryKeyVal();
        long rowIndex = -1L;
        // With a null primary key no lookup is made, so rowIndex stays -1 and
        // createRowWithPrimaryKey receives null as the key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The mapping is recorded before the columns are written. The primary key column is not
        // written again, since the row was found or created by that value.
        cache.put(object, rowIndex);
        String realmGet$workRequestId = object.realmGet$workRequestId();
        // Each of the other six columns follows one pattern: a non-null string goes through
        // nativeSetString and a null through nativeSetNull, and every call passes false as the
        // last argument.
        if (realmGet$workRequestId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$workRequestId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$tagValue = object.realmGet$tagValue();
        if (realmGet$tagValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$tagValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$projectIdVal = object.realmGet$projectIdVal();
        if (realmGet$projectIdVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$projectIdVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$uniqueId = object.realmGet$uniqueId();
        if (realmGet$uniqueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$uniqueId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$dailyReportId = object.realmGet$dailyReportId();
        if (realmGet$dailyReportId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$dailyReportId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Runs the c0 logic over an iterator, fetching the table pointer and column info once for the
     * whole loop. Each element is cast to the model type, so an element of another type throws
     * ClassCastException.
     */
    public static void d0(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.W(DailyReportMoveNotStartedToNotRequiredRequest.class);
        long tableNativePtr = table.a_5;
        f7_2.a_2 columnInfo = (f7_2.a_2) realm.n.e(DailyReportMoveNotStartedToNotRequiredRequest.class);
        long pkColumnIndex = columnInfo.e;
        DailyReportMoveNotStartedToNotRequiredRequest object = null;
        while (objects.hasNext()) {
            object = (DailyReportMoveNotStartedToNotRequiredRequest) objects.next();
            // Objects already in cache are skipped, so a duplicate in the iterator, or one handled
            // in an earlier call sharing this cache, is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // Managed objects of this realm path are recorded under their existing key and
                    // left unwritten, just as c0 does for them.
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$primaryKeyVal();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // From here on the steps are the same as in c0: the cache entry is recorded first,
                // and then each of the six non-key columns is set or nulled in turn.
                cache.put(object, rowIndex);
                String realmGet$workRequestId = object.realmGet$workRequestId();
                if (realmGet$workRequestId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$workRequestId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$tagValue = object.realmGet$tagValue();
                if (realmGet$tagValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$tagValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$projectIdVal = object.realmGet$projectIdVal();
                if (realmGet$projectIdVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$projectIdVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$uniqueId = object.realmGet$uniqueId();
                if (realmGet$uniqueId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$uniqueId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$dailyReportId = object.realmGet$dailyReportId();
                if (realmGet$dailyReportId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$dailyReportId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                String realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain, unmanaged copy of a managed object, returning null for null input. cache
     * keeps one copy per managed object together with the smallest depth it was reached at; this
     * table has only string columns, so the copy is always recorded at depth 0.
     */
    public static DailyReportMoveNotStartedToNotRequiredRequest b0(DailyReportMoveNotStartedToNotRequiredRequest realmObject,
        HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DailyReportMoveNotStartedToNotRequiredRequest unmanagedObject;
        // A first visit creates the instance and caches it at depth 0 before any field is copied.
        if (cachedObject == null) {
            unmanagedObject = new DailyReportMoveNotStartedToNotRequiredRequest();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedObject.minDepth <= 0) {
                return (DailyReportMoveNotStartedToNotRequiredRequest) cachedObject.object;
            }
            // Reached only when a cached entry records a depth above 0. Its existing instance is
            // reused, its depth is lowered to 0 and its fields are filled again below.
            unmanagedObject = (DailyReportMoveNotStartedToNotRequiredRequest) cachedObject.object;
            cachedObject.minDepth = 0;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        DailyReportMoveNotStartedToNotRequiredRequest unmanagedCopy = unmanagedObject;
        DailyReportMoveNotStartedToNotRequiredRequest realmSource = realmObject;
        // All seven values are read through the managed getters, which check the realm, and are
        // then passed to the plain instance's setters.
        unmanagedCopy.realmSet$primaryKeyVal(realmSource.realmGet$primaryKeyVal());
        unmanagedCopy.realmSet$workRequestId(realmSource.realmGet$workRequestId());
        unmanagedCopy.realmSet$tagValue(realmSource.realmGet$tagValue());
        unmanagedCopy.realmSet$projectIdVal(realmSource.realmGet$projectIdVal());
        unmanagedCopy.realmSet$uniqueId(realmSource.realmGet$uniqueId());
        unmanagedCopy.realmSet$dailyReportId(realmSource.realmGet$dailyReportId());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" if RealmObject.isValid rejects the instance. Otherwise it lists the
     * seven fields in schema order, e.g. DailyReportMoveNotStartedToNotRequiredRequest =
     * proxy[{primaryKeyVal:A},{workRequestId:null},...].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DailyReportMoveNotStartedToNotRequiredRequest = proxy[");
        stringBuilder.append("{primaryKeyVal:");
        stringBuilder.append(realmGet$primaryKeyVal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workRequestId:");
        // The nullable columns get an explicit "null" text, while the other columns are appended
        // just as the getter returns them.
        stringBuilder.append(realmGet$workRequestId() != null ? realmGet$workRequestId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagValue:");
        stringBuilder.append(realmGet$tagValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectIdVal:");
        stringBuilder.append(realmGet$projectIdVal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uniqueId:");
        stringBuilder.append(realmGet$uniqueId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dailyReportId:");
        stringBuilder.append(realmGet$dailyReportId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return b;
    }

    /**
     * Built from the realm path, table name and object key, all of which equals also compares, so
     * objects that equals treats as equal always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves. Example: key 5
        // gives 5 ^ 0 = 5, so the result is 31 * (31 * (31 * 17 + pathHash) + tableHash) + 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they have the same class, realm path, frozen state,
     * shared-realm version, table name and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null) return false;
        // An exact class match is required, so a plain
        // DailyReportMoveNotStartedToNotRequiredRequest never equals a proxy, even with identical
        // field values.
        if (this.getClass() != o.getClass()) return false;

        f7_2 aDailyReportMoveNotStartedToNotRequiredRequest = (f7_2)o;

        BaseRealm realm = b.getRealm$realm();
        BaseRealm otherRealm = aDailyReportMoveNotStartedToNotRequiredRequest.b.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies for the same row in realms at different versions are not equal, even though
        // their path and key are the same.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = this.b.getRow$realm().getTable().getName();
        String otherTableName = aDailyReportMoveNotStartedToNotRequiredRequest.b.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Rows are compared by object key, which is compared last, after the realm and table
        // checks have passed.
        if (this.b.getRow$realm().getObjectKey() !=
            aDailyReportMoveNotStartedToNotRequiredRequest.b.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Stores the column keys of this table. The field names e to k follow the declaration order in
     * the static block, from primaryKeyVal to status.
     */
    public static final class a_2 extends io.realm.internal.ColumnInfo {

        /**
         * Key of the primaryKeyVal column; Z and c0 use it for lookups by primary key.
         */
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;

        public a_2(OsSchemaInfo schemaInfo) {
            // The count 7 matches the seven key fields assigned below.
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DailyReportMoveNotStartedToNotRequiredRequest");
            // Each key comes from a(...) given the column name twice along with the table's schema
            // info, which schemaInfo.a returns for the table name.
            this.e = a("primaryKeyVal", "primaryKeyVal", objectSchemaInfo);
            this.f = a("workRequestId", "workRequestId", objectSchemaInfo);
            this.g = a("tagValue", "tagValue", objectSchemaInfo);
            this.h = a("projectIdVal", "projectIdVal", objectSchemaInfo);
            this.i = a("uniqueId", "uniqueId", objectSchemaInfo);
            this.j = a("dailyReportId", "dailyReportId", objectSchemaInfo);
            this.k = a("status", "status", objectSchemaInfo);
        }

        /**
         * Copies all seven keys from src into dst. Both arguments must be a_2 instances, or the
         * casts throw ClassCastException.
         */
        @Override
        public final void b(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final f7_2.a_2 src = (f7_2.a_2) rawSrc;
            final f7_2.a_2 dst = (f7_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
        }
    }
}
