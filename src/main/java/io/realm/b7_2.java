/*
 * Binds DailyReportCreateQueueRequest objects to rows of a Realm table. The static block describes
 * a seven-column schema, a_2 resolves those column names to indexes, and the instance getters and
 * setters read and write the row held in proxyState. L() takes its realm, row and column info from
 * the thread-local context BaseRealm.m, so copyOrUpdate fills that context before each new b7_2()
 * and calls a() on it afterwards. The static methods move field values between unmanaged objects
 * and rows found or created by primaryKeyVal, and createDetachedCopy copies a managed object back
 * into a new unmanaged instance. equals and hashCode use realm path, table name and row index,
 * never field values.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportCreateQueueRequest;

import app.error.DocumentHelper;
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
 * RealmProxy for managing the transient/persistent {@link
 * com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportCreateQueueRequest}
 */
public final class b7_2 extends DailyReportCreateQueueRequest
        implements RealmObjectProxy {

    /**
     * Built once when the class loads; the table name and column names here must match the ones
     * a_2 looks up by name, or its indexes will not resolve.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO;

    static {
        // The 7 is the column count: six string columns added with b(...) plus the list column
        // added with c(...).
        OsObjectSchemaInfo.Builder builder =
                new OsObjectSchemaInfo.Builder(7, "DailyReportCreateQueueRequest");
        builder.b("primaryKeyVal", RealmFieldType.STRING, true, false, true);
        builder.b("workRequestId", RealmFieldType.STRING, false, false, false);
        builder.b("tagValue", RealmFieldType.STRING, false, false, true);
        builder.b("projectIdVal", RealmFieldType.STRING, false, false, true);
        builder.b("uniqueId", RealmFieldType.STRING, false, false, true);
        builder.b("dailyReportId", RealmFieldType.STRING, false, false, true);
        builder.c("attachmentIdList", RealmFieldType.STRING_LIST);

        SCHEMA_INFO = builder.d();
    }

    /**
     * Assigned only in L() from the thread-local context; every getter and setter reads its
     * indexes, so L() must have run before any field access.
     */
    public a_2 columnInfo;
    /**
     * Carries the realm in e, the row in c, the booleans b and f, and the name collection g, all
     * copied from the context in L(); u() returns this same object to other code.
     */
    public ProxyState<DailyReportCreateQueueRequest> proxyState;
    /**
     * Memoizes the RealmList wrapper built by realmGet$attachmentIdList, so repeated reads return
     * one instance; nothing in this class resets it.
     */
    public RealmList<String> attachmentIdListCache;

    public b7_2() {
        proxyState.c();
    }

    /**
     * Runs its body at most once per proxy, because a non-null proxyState ends it early. It copies
     * four values from the context that the caller placed in BaseRealm.m, which is why
     * copyOrUpdate calls threadState.b(...) right before new b7_2().
     */
    @Override
    public final void L() {
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        columnInfo = (a_2) threadState.c;

        proxyState = new ProxyState<>(this);
        proxyState.e = threadState.a;
        proxyState.c = threadState.b;
        proxyState.f = threadState.d;
        proxyState.g = threadState.e;
    }

    /**
     * Like every getter here, it calls d() on the realm in proxyState.e before reading the column
     * at its index from the row in proxyState.c.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$primaryKeyVal() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.primaryKeyValIndex);
    }

    /**
     * Throws whenever proxyState.b is false; when b is true the call returns without writing
     * anything, so the key is only ever set when the row is created.
     */
    @Override
    public void realmSet$primaryKeyVal(String value) {
        if (!proxyState.b) {
            // Primary Key fields are not writable once the object has been added to the Realm.
            throw DocumentHelper.createRealmException(
                    proxyState.e, "Primary key field 'primaryKeyVal' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$workRequestId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.workRequestIdIndex);
    }

    /**
     * The only string setter that accepts null: instead of throwing, null goes to I(...) or
     * k(...). When proxyState.b is true the write happens only if proxyState.f is also true and
     * goes through row.c() keyed by row.P(); otherwise d() is called on the realm first and the
     * row in proxyState.c is written directly.
     */
    @Override
    public void realmSet$workRequestId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.workRequestIdIndex, row.P());
            }
            else {
                row.c().J(columnInfo.workRequestIdIndex,
                        row.P(), value);
            }
        }
        else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.workRequestIdIndex);
            }
            else {
                proxyState.c.a(columnInfo.workRequestIdIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tagValue() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.tagValueIndex);
    }

    /**
     * Null is rejected with IllegalArgumentException in both branches, and the check comes before
     * any write, so a failed call leaves the row unchanged; the same pattern repeats for
     * projectIdVal, uniqueId and dailyReportId.
     */
    @Override
    public void realmSet$tagValue(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tagValue' to null.");
            }
            row.c().J(columnInfo.tagValueIndex,
                    row.P(), value);
        }
        else {
            proxyState.e.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tagValue' to null.");
            }
            proxyState.c.a(columnInfo.tagValueIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$projectIdVal() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.projectIdValIndex);
    }

    /**
     * Same two-branch shape as realmSet$tagValue: null throws before anything is written, and with
     * proxyState.b set the write is skipped entirely when proxyState.f is false.
     */
    @Override
    public void realmSet$projectIdVal(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'projectIdVal' to null.");
            }
            row.c().J(columnInfo.projectIdValIndex,
                    row.P(), value);
        }
        else {
            proxyState.e.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'projectIdVal' to null.");
            }
            proxyState.c.a(columnInfo.projectIdValIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uniqueId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.uniqueIdIndex);
    }

    /**
     * Same null rule and branch order as the other non-nullable string setters.
     */
    @Override
    public void realmSet$uniqueId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uniqueId' to null.");
            }
            row.c().J(columnInfo.uniqueIdIndex,
                    row.P(), value);
        }
        else {
            proxyState.e.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uniqueId' to null.");
            }
            proxyState.c.a(columnInfo.uniqueIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$dailyReportId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.dailyReportIdIndex);
    }

    /**
     * Same null rule and branch order as the other non-nullable string setters.
     */
    @Override
    public void realmSet$dailyReportId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dailyReportId' to null.");
            }
            row.c().J(columnInfo.dailyReportIdIndex,
                    row.P(), value);
        }
        else {
            proxyState.e.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dailyReportId' to null.");
            }
            proxyState.c.a(columnInfo.dailyReportIdIndex, value);
        }
    }

    /**
     * d() runs on every call, even when the cached list is returned. The first call fetches the
     * STRING_LIST column at attachmentIdListIndex and wraps it in a RealmList bound to the realm
     * in proxyState.e.
     */
    @Override
    public RealmList<String> realmGet$attachmentIdList() {
        proxyState.e.d();
        // use the cached value if available
        if (attachmentIdListCache != null) {
            return attachmentIdListCache;
        }
        OsList osList = proxyState.c.q(columnInfo.attachmentIdListIndex, RealmFieldType.STRING_LIST);
        attachmentIdListCache = new RealmList<>(proxyState.e, osList, String.class);
        return attachmentIdListCache;
    }

    /**
     * When proxyState.b is true the call does nothing if f is false or if g contains
     * "attachmentIdList"; copyOrUpdate passes an empty list for g, so that name check never skips
     * there.
     */
    @Override
    public void realmSet$attachmentIdList(RealmList<String> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("attachmentIdList")) {
                return;
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.q(columnInfo.attachmentIdListIndex, RealmFieldType.STRING_LIST);
        // L() runs before the null check, so a null value still ends with L() having been called
        // on the list and no items passed to it.
        osList.L();
        if (value == null) {
            return;
        }

        // Items are handled in list order: null items call h() and the others call l(); for ["a",
        // null, "b"] the calls are l("a"), h(), l("b").
        for (String stringListItem: value) {
            if (stringListItem == null) {
                osList.h();
            } else {
                osList.l(stringListItem);
            }
        }
    }

    /**
     * An invalid object prints only "Invalid object". Otherwise the output reads like
     * DailyReportCreateQueueRequest =
     * proxy[{primaryKeyVal:k1},{workRequestId:null},...,{attachmentIdList:RealmList<String>[2]}],
     * with the list shown only by its size.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DailyReportCreateQueueRequest = proxy[");
        stringBuilder.append("{primaryKeyVal:");
        stringBuilder.append(realmGet$primaryKeyVal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workRequestId:");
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
        stringBuilder.append("{attachmentIdList:");
        stringBuilder.append("RealmList<String>[").append(realmGet$attachmentIdList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the live state object itself; copyOrUpdate and insertOrUpdate read its e and c
     * fields to compare realm paths and get row indexes.
     */
    @Override
    public ProxyState<?> u() {
        return proxyState;
    }

    /**
     * Mixes realm name, table name and row index with the usual 31 multiplier. With both names
     * null and row index 5: 17, then 527, then 16337, then 506452. The row index is folded to an
     * int by xoring its upper and lower halves, so index 4294967297 gives 4294967296, which casts
     * to 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only when both proxies have the same realm path, the same p() result, equal version
     * IDs, the same table name and the same row index. Field values are never compared, so two
     * rows with identical content in different positions are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || this.getClass() != o.getClass()) return false;

        b7_2 aDailyReportCreateQueueRequest = (b7_2)o;

        BaseRealm otherRealm = aDailyReportCreateQueueRequest.proxyState.e;
        BaseRealm thisRealm = proxyState.e;
        String otherRealmPath = otherRealm.c.c;
        String thisRealmPath = thisRealm.c.c;
        if (thisRealmPath != null ? !thisRealmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        if (thisRealm.p() != otherRealm.p()) return false;
        if (!thisRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.c().r();
        String otherTableName = aDailyReportCreateQueueRequest.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.P() != aDailyReportCreateQueueRequest.proxyState.c.P()) return false;

        return true;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns a proxy for object in realm: either object itself when it already lives in this
     * realm, a proxy cached for it during this call tree, or a proxy for a row that is updated
     * (when update is true and the primary key exists) or newly created. Every new proxy is put
     * into cache, so an object reached twice maps to one row.
     */
    public static DailyReportCreateQueueRequest copyOrUpdate(Realm realm, a_2 columnInfo, DailyReportCreateQueueRequest object, boolean update, HashMap<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.u().e;
            // Rejects a live proxy whose realm's b field differs from the target's; the message
            // reports this as a copy from another thread.
            if (otherRealm != null && otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // A matching realm path means the object is already managed by this realm, so it is
            // returned unchanged with no copy or update.
            if (otherRealm != null && otherRealm.c.c.equals(realm.c.c)) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DailyReportCreateQueueRequest) cachedRealmObject;
        }

        DailyReportCreateQueueRequest realmObject = null;
        boolean canUpdate = update;
        // With update requested, table.i looks up the primary key value; -1 means no such row, and
        // canUpdate turns false so the insert branch runs instead.
        if (canUpdate) {
            Table table = realm.W(DailyReportCreateQueueRequest.class);
            long pkColumnIndex = columnInfo.primaryKeyValIndex;
            long rowIndex = table.i(pkColumnIndex, object.realmGet$primaryKeyVal());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The finally makes sure a() runs on the context even when building the proxy
                // throws, so no row binding is left behind in the thread-local state.
                try {
                    threadState.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new b7_2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    threadState.a();
                }
            }
        }

        // Overwrites every column of the found row, including the primary key and the list, with
        // the source object's values, then calls y() on the builder.
        if (canUpdate) {
            Table table = realm.W(DailyReportCreateQueueRequest.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.t(columnInfo.primaryKeyValIndex, object.realmGet$primaryKeyVal());
            builder.t(columnInfo.workRequestIdIndex, object.realmGet$workRequestId());
            builder.t(columnInfo.tagValueIndex, object.realmGet$tagValue());
            builder.t(columnInfo.projectIdValIndex, object.realmGet$projectIdVal());
            builder.t(columnInfo.uniqueIdIndex, object.realmGet$uniqueId());
            builder.t(columnInfo.dailyReportIdIndex, object.realmGet$dailyReportId());
            builder.w(columnInfo.attachmentIdListIndex, object.realmGet$attachmentIdList());

            builder.y();
        } else {
            // A second cache check; an entry found here is used directly instead of creating
            // another row.
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (DailyReportCreateQueueRequest) cachedCopy;
            } else {
                Table table = realm.W(DailyReportCreateQueueRequest.class);
                final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.t(columnInfo.primaryKeyValIndex, object.realmGet$primaryKeyVal());
                builder.t(columnInfo.workRequestIdIndex, object.realmGet$workRequestId());
                builder.t(columnInfo.tagValueIndex, object.realmGet$tagValue());
                builder.t(columnInfo.projectIdValIndex, object.realmGet$projectIdVal());
                builder.t(columnInfo.uniqueIdIndex, object.realmGet$uniqueId());
                builder.t(columnInfo.dailyReportIdIndex, object.realmGet$dailyReportId());
                builder.w(columnInfo.attachmentIdListIndex, object.realmGet$attachmentIdList());
                // x() hands back the new row, which is then bound into the context together with
                // the column info from realm.n; unlike the update branch, a() is not inside a
                // finally here.
                UncheckedRow row = builder.x();

                final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
                objectContext.b(realm, row, realm.n.e(DailyReportCreateQueueRequest.class), false, Collections.<String> emptyList());
                realmObject = new b7_2();
                objectContext.a();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Copies a managed object into a plain DailyReportCreateQueueRequest; null input returns null.
     * cache maps each source to its copy so an object reached again reuses the same instance.
     */
    public static DailyReportCreateQueueRequest createDetachedCopy(DailyReportCreateQueueRequest realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DailyReportCreateQueueRequest standaloneObject;
        // An entry whose a is 0 or below is returned as is; an entry with a positive a has its
        // object b refilled and a reset to 0.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedObject.a <= 0) {
                return (DailyReportCreateQueueRequest) cachedObject.b;
            }
            standaloneObject = (DailyReportCreateQueueRequest) cachedObject.b;
            cachedObject.a = 0;
        } else {
            standaloneObject = new DailyReportCreateQueueRequest();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, standaloneObject));
        }
        // The source must be a managed proxy
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        DailyReportCreateQueueRequest proxyObject = realmObject;

        standaloneObject.realmSet$primaryKeyVal(proxyObject.realmGet$primaryKeyVal());
        standaloneObject.realmSet$workRequestId(proxyObject.realmGet$workRequestId());
        standaloneObject.realmSet$tagValue(proxyObject.realmGet$tagValue());
        standaloneObject.realmSet$projectIdVal(proxyObject.realmGet$projectIdVal());
        standaloneObject.realmSet$uniqueId(proxyObject.realmGet$uniqueId());
        standaloneObject.realmSet$dailyReportId(proxyObject.realmGet$dailyReportId());
        // A fresh RealmList is set first and then filled with addAll, so the copy gets its own
        // list container holding the same strings, not the managed list.
        standaloneObject.realmSet$attachmentIdList(new RealmList<String>());
        standaloneObject.realmGet$attachmentIdList().addAll(proxyObject.realmGet$attachmentIdList());

        return standaloneObject;
    }

    /**
     * Writes object into the row for its primary key, creating the row when the lookup returns -1,
     * and returns that row index. A live proxy already in this realm only has its own row index
     * returned, with nothing written.
     */
    public static long insertOrUpdate(Realm realm, DailyReportCreateQueueRequest object, HashMap<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(DailyReportCreateQueueRequest.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(DailyReportCreateQueueRequest.class);
        long pkColumnIndex = columnInfo.primaryKeyValIndex;
        String primaryKeyValue = object.realmGet$primaryKeyVal();
        long rowIndex = -1L;
        // A null primary key skips the lookup and leaves rowIndex at -1, so
        // createRowWithPrimaryKey is called with null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached before the fields are written, so callers can map the object to
        // its row even if a later write throws.
        cache.put(object, rowIndex);
        // Each string column gets nativeSetString for a non-null value and nativeSetNull
        // otherwise; this path does not throw IllegalArgumentException on null the way the proxy
        // setters do.
        String realmGet$workRequestId = object.realmGet$workRequestId();
        if (realmGet$workRequestId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.workRequestIdIndex, rowIndex, realmGet$workRequestId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.workRequestIdIndex, rowIndex, false);
        }
        String realmGet$tagValue = object.realmGet$tagValue();
        if (realmGet$tagValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagValueIndex, rowIndex, realmGet$tagValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagValueIndex, rowIndex, false);
        }
        String realmGet$projectIdVal = object.realmGet$projectIdVal();
        if (realmGet$projectIdVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdValIndex, rowIndex, realmGet$projectIdVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectIdValIndex, rowIndex, false);
        }
        String realmGet$uniqueId = object.realmGet$uniqueId();
        if (realmGet$uniqueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uniqueIdIndex, rowIndex, realmGet$uniqueId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uniqueIdIndex, rowIndex, false);
        }
        String realmGet$dailyReportId = object.realmGet$dailyReportId();
        if (realmGet$dailyReportId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dailyReportIdIndex, rowIndex, realmGet$dailyReportId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dailyReportIdIndex, rowIndex, false);
        }

        // The list is rebuilt on every call: L() runs first, then l() for each non-null item and
        // h() for each null item; a null source list leaves it after L() alone.
        OsList attachmentIdListOsList = new OsList(table.t(rowIndex), columnInfo.attachmentIdListIndex);
        attachmentIdListOsList.L();
        RealmList<String> attachmentIdListList = object.realmGet$attachmentIdList();
        if (attachmentIdListList != null) {
            for (String attachmentIdListItem : attachmentIdListList) {
                if (attachmentIdListItem == null) {
                    attachmentIdListOsList.h();
                } else {
                    attachmentIdListOsList.l(attachmentIdListItem);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the table, native pointer and column info are looked up once
     * and reused for every object, and no row indexes are returned, only recorded in cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel,Long> cache) {
        Table table = realm.W(DailyReportCreateQueueRequest.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(DailyReportCreateQueueRequest.class);
        long pkColumnIndex = columnInfo.primaryKeyValIndex;
        DailyReportCreateQueueRequest object = null;
        while (objects.hasNext()) {
            object = (DailyReportCreateQueueRequest) objects.next();
            // Objects already in cache are skipped, so a duplicate in the iterator is written
            // once; a live proxy from this realm is only recorded with its own row index.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                        cache.put(object, proxy.u().c.P());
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
                cache.put(object, rowIndex);
                String realmGet$workRequestId = object.realmGet$workRequestId();
                if (realmGet$workRequestId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.workRequestIdIndex, rowIndex, realmGet$workRequestId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.workRequestIdIndex, rowIndex, false);
                }
                String realmGet$tagValue = object.realmGet$tagValue();
                if (realmGet$tagValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagValueIndex, rowIndex, realmGet$tagValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tagValueIndex, rowIndex, false);
                }
                String realmGet$projectIdVal = object.realmGet$projectIdVal();
                if (realmGet$projectIdVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.projectIdValIndex, rowIndex, realmGet$projectIdVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.projectIdValIndex, rowIndex, false);
                }
                String realmGet$uniqueId = object.realmGet$uniqueId();
                if (realmGet$uniqueId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uniqueIdIndex, rowIndex, realmGet$uniqueId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uniqueIdIndex, rowIndex, false);
                }
                String realmGet$dailyReportId = object.realmGet$dailyReportId();
                if (realmGet$dailyReportId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dailyReportIdIndex, rowIndex, realmGet$dailyReportId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dailyReportIdIndex, rowIndex, false);
                }

                OsList attachmentIdListOsList = new OsList(table.t(rowIndex), columnInfo.attachmentIdListIndex);
                attachmentIdListOsList.L();
                RealmList<String> attachmentIdListList = object.realmGet$attachmentIdList();
                if (attachmentIdListList != null) {
                    for (String attachmentIdListItem : attachmentIdListList) {
                        if (attachmentIdListItem == null) {
                            attachmentIdListOsList.h();
                        } else {
                            attachmentIdListOsList.l(attachmentIdListItem);
                        }
                    }
                }

            }
        }
    }

    /**
     * Holds the resolved column index of each field for one schema; the getters, setters and
     * static writers all go through these indexes instead of column names.
     */
    public static final class a_2 extends ColumnInfo {
        public long primaryKeyValIndex;
        public long workRequestIdIndex;
        public long tagValueIndex;
        public long projectIdValIndex;
        public long uniqueIdIndex;
        public long dailyReportIdIndex;
        public long attachmentIdListIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 7 matches the seven columns registered in the static block; each
            // addColumnDetails call finds one column by name in the
            // "DailyReportCreateQueueRequest" schema.
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DailyReportCreateQueueRequest");
            this.primaryKeyValIndex = addColumnDetails("primaryKeyVal", "primaryKeyVal", objectSchemaInfo);
            this.workRequestIdIndex = addColumnDetails("workRequestId", "workRequestId", objectSchemaInfo);
            this.tagValueIndex = addColumnDetails("tagValue", "tagValue", objectSchemaInfo);
            this.projectIdValIndex = addColumnDetails("projectIdVal", "projectIdVal", objectSchemaInfo);
            this.uniqueIdIndex = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.dailyReportIdIndex = addColumnDetails("dailyReportId", "dailyReportId", objectSchemaInfo);
            this.attachmentIdListIndex = addColumnDetails("attachmentIdList", "attachmentIdList", objectSchemaInfo);
        }

        /**
         * Copies every index from src into dst; both must be a_2 instances, or the casts throw
         * ClassCastException before anything is copied.
         */
        @Override
        @SuppressWarnings({"unchecked", "cast"})
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 src2 = (a_2) src;
            final a_2 dst2 = (a_2) dst;
            dst2.primaryKeyValIndex = src2.primaryKeyValIndex;
            dst2.workRequestIdIndex = src2.workRequestIdIndex;
            dst2.tagValueIndex = src2.tagValueIndex;
            dst2.projectIdValIndex = src2.projectIdValIndex;
            dst2.uniqueIdIndex = src2.uniqueIdIndex;
            dst2.dailyReportIdIndex = src2.dailyReportIdIndex;
            dst2.attachmentIdListIndex = src2.attachmentIdListIndex;
        }
    }
}
