/*
 * Maps the MailDeleteDraftRequest model onto a Realm table row whose eight string columns share
 * the field names. Each instance accessor reads or writes one column of the Row held by
 * proxyState, using the column index stored in columnInfo. The static methods copy or upsert plain
 * objects into the table by primaryKeyVal, build unmanaged copies of managed objects, and build
 * the schema and column info that the accessors depend on. L() must run before any accessor,
 * because it fills columnInfo and proxyState from the RealmObjectContext obtained from
 * BaseRealm.m. copyOrUpdate loads that context with b(...) before it constructs a proxy and clears
 * it with a() afterwards.
 */
package io.realm;

import app.error.DocumentHelper;

import com.oracle.aconex.data.mail.models.aconexqueue.requests.MailDeleteDraftRequest;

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

/**
 * Realm proxy for {@link MailDeleteDraftRequest}.
 */
@SuppressWarnings("all")
public final class jp_2 extends MailDeleteDraftRequest
    implements RealmObjectProxy {

    /**
     * Holds one long column index per model field. Each index is resolved by name against the
     * "MailDeleteDraftRequest" entry of the schema. Every getter, setter and static writer in this
     * class addresses columns only through these indexes.
     */
    public static final class MailDeleteDraftRequestColumnInfo extends ColumnInfo {
        public long workRequestIdIndex;
        public long tagValueIndex;
        public long projectIdValIndex;
        public long requestTypeIndex;
        public long uniqueIdIndex;
        public long mailIdToDeleteIndex;
        public long threadIdIndex;
        public long primaryKeyValIndex;

        public MailDeleteDraftRequestColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 passed here equals the number of index fields assigned below, one per column.
            super(8, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MailDeleteDraftRequest");
            this.workRequestIdIndex = a("workRequestId", "workRequestId", objectSchemaInfo);
            this.tagValueIndex = a("tagValue", "tagValue", objectSchemaInfo);
            this.projectIdValIndex = a("projectIdVal", "projectIdVal", objectSchemaInfo);
            this.requestTypeIndex = a("requestType", "requestType", objectSchemaInfo);
            this.uniqueIdIndex = a("uniqueId", "uniqueId", objectSchemaInfo);
            this.mailIdToDeleteIndex = a("mailIdToDelete", "mailIdToDelete", objectSchemaInfo);
            this.threadIdIndex = a("threadId", "threadId", objectSchemaInfo);
            this.primaryKeyValIndex = a("primaryKeyVal", "primaryKeyVal", objectSchemaInfo);
        }

        /**
         * Copies all eight indexes from src into dst. Both arguments must be instances of this
         * class, or the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final MailDeleteDraftRequestColumnInfo srcInfo = (MailDeleteDraftRequestColumnInfo) src;
            final MailDeleteDraftRequestColumnInfo dstInfo = (MailDeleteDraftRequestColumnInfo) dst;
            dstInfo.workRequestIdIndex = srcInfo.workRequestIdIndex;
            dstInfo.tagValueIndex = srcInfo.tagValueIndex;
            dstInfo.projectIdValIndex = srcInfo.projectIdValIndex;
            dstInfo.requestTypeIndex = srcInfo.requestTypeIndex;
            dstInfo.uniqueIdIndex = srcInfo.uniqueIdIndex;
            dstInfo.mailIdToDeleteIndex = srcInfo.mailIdToDeleteIndex;
            dstInfo.threadIdIndex = srcInfo.threadIdIndex;
            dstInfo.primaryKeyValIndex = srcInfo.primaryKeyValIndex;
        }
    }

    /**
     * Built once, when the class is loaded, and describes the eight columns the table is expected
     * to have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until L() runs. Every accessor, hashCode and equals dereferences them,
     * so calling any of these earlier throws NullPointerException.
     */
    public MailDeleteDraftRequestColumnInfo columnInfo;
    public ProxyState<MailDeleteDraftRequest> proxyState;

    public jp_2() {
        proxyState.c();
    }

    /**
     * Runs only once per instance, because a second call returns as soon as proxyState is set and
     * keeps the first context. It reads whatever the RealmObjectContext holds at the moment of the
     * call. The proxy therefore picks up a row and column info only while a context has been
     * loaded by b(...) and not yet cleared by a(), as copyOrUpdate does.
     */
    @Override
    public final void L() {
        if (proxyState != null) {
            return;
        }

        // The cast assumes BaseRealm.m.get() yields a RealmObjectContext. The column info taken
        // from it must be a MailDeleteDraftRequestColumnInfo, or the next cast throws.
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        columnInfo = (MailDeleteDraftRequestColumnInfo) realmThreadState.c;

        // The four assignments below copy the context's values into the new ProxyState. Later
        // changes to the shared context do not affect this proxy.
        proxyState = new ProxyState<MailDeleteDraftRequest>(this);
        proxyState.e = realmThreadState.a;
        proxyState.c = realmThreadState.b;
        proxyState.f = realmThreadState.d;
        proxyState.g = realmThreadState.e;
    }

    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }

    /**
     * Each getter calls d() on the BaseRealm in proxyState.e, then reads the string at its column
     * from the Row in proxyState.c. Getters never check for null themselves, so the result is
     * whatever the row holds.
     */
    @Override
    public final String realmGet$workRequestId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.workRequestIdIndex);
    }

    /**
     * Picks a write path from proxyState.b. When b is true and f is false, the call returns
     * without writing or checking the value, so even null is silently ignored. When b is true and
     * f is true, it writes through the row's table at the row's own index P(). When b is false, it
     * calls d() on the realm and writes on the row itself. A null value throws
     * IllegalArgumentException on both writing paths.
     */
    @Override
    public final void realmSet$workRequestId(String value) {
        final ProxyState<MailDeleteDraftRequest> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'workRequestId' to null.");
            } else {
                row.c().J(columnInfo.workRequestIdIndex, row.P(), value);
                return;
            }
        }
        proxyState.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'workRequestId' to null.");
        } else {
            this.proxyState.c.a(columnInfo.workRequestIdIndex, value);
        }
    }

    @Override
    public final String realmGet$tagValue() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.tagValueIndex);
    }

    /**
     * Same three-way write logic as realmSet$workRequestId; only the column and the message
     * differ.
     */
    @Override
    public final void realmSet$tagValue(String value) {
        final ProxyState<MailDeleteDraftRequest> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tagValue' to null.");
            } else {
                row.c().J(columnInfo.tagValueIndex, row.P(), value);
                return;
            }
        }
        proxyState.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'tagValue' to null.");
        } else {
            this.proxyState.c.a(columnInfo.tagValueIndex, value);
        }
    }

    @Override
    public final String realmGet$projectIdVal() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.projectIdValIndex);
    }

    /**
     * Same write logic as the other required string setters: ignored when b is true and f is
     * false, rejected when null, and otherwise written to the projectIdVal column.
     */
    @Override
    public final void realmSet$projectIdVal(String value) {
        final ProxyState<MailDeleteDraftRequest> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'projectIdVal' to null.");
            } else {
                row.c().J(columnInfo.projectIdValIndex, row.P(), value);
                return;
            }
        }
        proxyState.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'projectIdVal' to null.");
        } else {
            this.proxyState.c.a(columnInfo.projectIdValIndex, value);
        }
    }

    @Override
    public final String realmGet$requestType() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.requestTypeIndex);
    }

    /**
     * Same write logic as the other required string setters, applied to the requestType column.
     */
    @Override
    public final void realmSet$requestType(String value) {
        final ProxyState<MailDeleteDraftRequest> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'requestType' to null.");
            } else {
                row.c().J(columnInfo.requestTypeIndex, row.P(), value);
                return;
            }
        }
        proxyState.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'requestType' to null.");
        } else {
            this.proxyState.c.a(columnInfo.requestTypeIndex, value);
        }
    }

    @Override
    public final String realmGet$uniqueId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.uniqueIdIndex);
    }

    /**
     * Same write logic as the other required string setters, applied to the uniqueId column.
     */
    @Override
    public final void realmSet$uniqueId(String value) {
        final ProxyState<MailDeleteDraftRequest> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uniqueId' to null.");
            } else {
                row.c().J(columnInfo.uniqueIdIndex, row.P(), value);
                return;
            }
        }
        proxyState.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'uniqueId' to null.");
        } else {
            this.proxyState.c.a(columnInfo.uniqueIdIndex, value);
        }
    }

    @Override
    public final String realmGet$mailIdToDelete() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.mailIdToDeleteIndex);
    }

    /**
     * Same write logic as the other required string setters, applied to the mailIdToDelete column.
     */
    @Override
    public final void realmSet$mailIdToDelete(String value) {
        final ProxyState<MailDeleteDraftRequest> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mailIdToDelete' to null.");
            } else {
                row.c().J(columnInfo.mailIdToDeleteIndex, row.P(), value);
                return;
            }
        }
        proxyState.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'mailIdToDelete' to null.");
        } else {
            this.proxyState.c.a(columnInfo.mailIdToDeleteIndex, value);
        }
    }

    @Override
    public final String realmGet$threadId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.threadIdIndex);
    }

    /**
     * Unlike the other setters, null is accepted here and clears the column, through I(...) on the
     * table path or k(...) on the row path. This matches threadId being the only column declared
     * with false as the last flag in createExpectedObjectSchemaInfo.
     */
    @Override
    public final void realmSet$threadId(String value) {
        final ProxyState<MailDeleteDraftRequest> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.threadIdIndex, row.P());
                return;
            } else {
                row.c().J(columnInfo.threadIdIndex, row.P(), value);
                return;
            }
        }
        proxyState.e.d();
        if (value == null) {
            this.proxyState.c.k(columnInfo.threadIdIndex);
        } else {
            this.proxyState.c.a(columnInfo.threadIdIndex, value);
        }
    }

    @Override
    public final String realmGet$primaryKeyVal() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.primaryKeyValIndex);
    }

    /**
     * Never writes a value. When b is false it throws the exception built by DocumentHelper, and
     * when b is true it returns silently. The key is therefore only set at creation, by
     * OsObjectBuilder or by createRowWithPrimaryKey.
     */
    @Override
    public final void realmSet$primaryKeyVal(String value) {
        final ProxyState<MailDeleteDraftRequest> proxyState = this.proxyState;
        if (!proxyState.b) {
            throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'primaryKeyVal' cannot be changed after object was created.");
        }
    }

    /**
     * Declares eight STRING properties, matching the capacity of 8. primaryKeyVal is the only one
     * with true as the third argument, and threadId is the only one with false as the last
     * argument.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(8, "MailDeleteDraftRequest");
        builder.b("workRequestId", RealmFieldType.STRING, false, false, true);
        builder.b("tagValue", RealmFieldType.STRING, false, false, true);
        builder.b("projectIdVal", RealmFieldType.STRING, false, false, true);
        builder.b("requestType", RealmFieldType.STRING, false, false, true);
        builder.b("uniqueId", RealmFieldType.STRING, false, false, true);
        builder.b("mailIdToDelete", RealmFieldType.STRING, false, false, true);
        builder.b("threadId", RealmFieldType.STRING, false, false, false);
        builder.b("primaryKeyVal", RealmFieldType.STRING, true, false, true);
        return builder.d();
    }

    /**
     * Every call builds a new column info object, which looks up all eight columns by name again.
     */
    public static MailDeleteDraftRequestColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MailDeleteDraftRequestColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed MailDeleteDraftRequest for object. It may return the object itself, a
     * proxy already recorded in cache, a proxy over an existing row matched by primaryKeyVal (only
     * when update is true), or a proxy over a newly created row.
     */
    @SuppressWarnings("cast")
    public static MailDeleteDraftRequest copyOrUpdate(Realm realm, MailDeleteDraftRequestColumnInfo columnInfo, MailDeleteDraftRequest object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        // Frozen objects and non-proxies skip this block and are always copied. A live proxy is
        // rejected when its realm's b differs from this realm's b. It is returned unchanged when
        // both realms have equal c.c strings.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.u().e;
            if (otherRealm != null) {
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // A cache hit returns the proxy made earlier in the same copy. An object reached twice
        // therefore maps to a single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MailDeleteDraftRequest) cachedRealmObject;
        }

        MailDeleteDraftRequest realmObject = null;
        boolean canUpdate = update;
        // Searches the primary-key column for the object's key. A result of -1 means no row holds
        // that key, so the call falls back to the insert branch. For example, key "k" absent gives
        // -1, and canUpdate becomes false.
        if (canUpdate) {
            Table table = realm.W(MailDeleteDraftRequest.class);
            long pkColumnIndex = columnInfo.primaryKeyValIndex;
            String value = object.realmGet$primaryKeyVal();
            long rowIndex = table.i(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context is loaded with the found row just before the proxy is constructed.
                // The finally block clears it with a() even if construction throws.
                try {
                    realmThreadState.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new jp_2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmThreadState.a();
                }
            }
        }

        // Overwrites all eight columns, including the key, with the object's current values, then
        // calls y(). The proxy returned is the one created for the found row above.
        if (canUpdate) {
            Table table = realm.W(MailDeleteDraftRequest.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.workRequestIdIndex, object.realmGet$workRequestId());
            builder.t(columnInfo.tagValueIndex, object.realmGet$tagValue());
            builder.t(columnInfo.projectIdValIndex, object.realmGet$projectIdVal());
            builder.t(columnInfo.requestTypeIndex, object.realmGet$requestType());
            builder.t(columnInfo.uniqueIdIndex, object.realmGet$uniqueId());
            builder.t(columnInfo.mailIdToDeleteIndex, object.realmGet$mailIdToDelete());
            builder.t(columnInfo.threadIdIndex, object.realmGet$threadId());
            builder.t(columnInfo.primaryKeyValIndex, object.realmGet$primaryKeyVal());

            builder.y();
        } else {
            // The cache is checked again, but only objects added since the first check can hit
            // here.
            RealmObjectProxy realmModel = cache.get(object);
            if (realmModel != null) {
                realmObject = (MailDeleteDraftRequest) realmModel;
            } else {
                Table table = realm.W(MailDeleteDraftRequest.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.workRequestIdIndex, object.realmGet$workRequestId());
                builder.t(columnInfo.tagValueIndex, object.realmGet$tagValue());
                builder.t(columnInfo.projectIdValIndex, object.realmGet$projectIdVal());
                builder.t(columnInfo.requestTypeIndex, object.realmGet$requestType());
                builder.t(columnInfo.uniqueIdIndex, object.realmGet$uniqueId());
                builder.t(columnInfo.mailIdToDeleteIndex, object.realmGet$mailIdToDelete());
                builder.t(columnInfo.threadIdIndex, object.realmGet$threadId());
                builder.t(columnInfo.primaryKeyValIndex, object.realmGet$primaryKeyVal());

                // x() creates the row. The new proxy is constructed while the context holds that
                // row, and a() clears the context afterwards. Here a() is not inside a finally
                // block, so an exception in the constructor leaves the context loaded.
                UncheckedRow row = builder.x();
                final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
                final ColumnInfo schemaColumnInfo = realm.n.e(MailDeleteDraftRequest.class);
                objectContext.b(realm, row, schemaColumnInfo, false, Collections.<String> emptyList());
                realmObject = new jp_2();
                objectContext.a();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Writes object's values straight into the native table and returns the row index used. A live
     * proxy whose realm has the same c.c string returns its own row index P() without writing
     * anything.
     */
    public static long insertOrUpdate(Realm realm, MailDeleteDraftRequest object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(MailDeleteDraftRequest.class);
        long tableNativePtr = table.a_5;
        MailDeleteDraftRequestColumnInfo columnInfo = (MailDeleteDraftRequestColumnInfo) realm.n.e(MailDeleteDraftRequest.class);
        long pkColumnIndex = columnInfo.primaryKeyValIndex;
        String value = object.realmGet$primaryKeyVal();
        long rowIndex = -1L;
        // A null key skips the search, so rowIndex stays -1 and a row is created with a null key.
        if (value != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        if (rowIndex == -1L) {
            // Reached whenever no row matched. For example, key "k" not found gives a new row, and
            // that row's index is returned at the end.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        // The index is cached before the columns are written. Callers sharing this cache therefore
        // see the row even if a later write throws.
        cache.put(object, rowIndex);
        // Writes the seven non-key columns in schema order. Each null value goes through
        // nativeSetNull, and each other value through nativeSetString. The key column is never
        // rewritten on an existing row.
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
        String realmGet$requestType = object.realmGet$requestType();
        if (realmGet$requestType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requestTypeIndex, rowIndex, realmGet$requestType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.requestTypeIndex, rowIndex, false);
        }
        String realmGet$uniqueId = object.realmGet$uniqueId();
        if (realmGet$uniqueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uniqueIdIndex, rowIndex, realmGet$uniqueId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uniqueIdIndex, rowIndex, false);
        }
        String realmGet$mailIdToDelete = object.realmGet$mailIdToDelete();
        if (realmGet$mailIdToDelete != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailIdToDeleteIndex, rowIndex, realmGet$mailIdToDelete, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mailIdToDeleteIndex, rowIndex, false);
        }
        String realmGet$threadId = object.realmGet$threadId();
        if (realmGet$threadId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.threadIdIndex, rowIndex, realmGet$threadId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.threadIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. The table, native pointer and column info are fetched once for
     * the whole iterator, and no index is returned; callers read row indexes from cache.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.W(MailDeleteDraftRequest.class);
        long tableNativePtr = table.a_5;
        MailDeleteDraftRequestColumnInfo columnInfo = (MailDeleteDraftRequestColumnInfo) realm.n.e(MailDeleteDraftRequest.class);
        long pkColumnIndex = columnInfo.primaryKeyValIndex;
        MailDeleteDraftRequest object = null;
        while (objects.hasNext()) {
            // Each element is cast to MailDeleteDraftRequest, so any other model type in the
            // iterator throws ClassCastException.
            object = (MailDeleteDraftRequest) objects.next();
            // Objects already in cache are skipped, including ones handled earlier in this loop.
            // An object repeated in the iterator is therefore written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A same-realm live proxy is recorded under its existing row index and not
                // rewritten.
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            // From here on each object goes through the same find-or-create and column writes as
            // insertOrUpdate.
            String value = object.realmGet$primaryKeyVal();
            long rowIndex = -1L;
            if (value != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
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
            String realmGet$requestType = object.realmGet$requestType();
            if (realmGet$requestType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.requestTypeIndex, rowIndex, realmGet$requestType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.requestTypeIndex, rowIndex, false);
            }
            String realmGet$uniqueId = object.realmGet$uniqueId();
            if (realmGet$uniqueId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uniqueIdIndex, rowIndex, realmGet$uniqueId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uniqueIdIndex, rowIndex, false);
            }
            String realmGet$mailIdToDelete = object.realmGet$mailIdToDelete();
            if (realmGet$mailIdToDelete != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mailIdToDeleteIndex, rowIndex, realmGet$mailIdToDelete, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mailIdToDeleteIndex, rowIndex, false);
            }
            String realmGet$threadId = object.realmGet$threadId();
            if (realmGet$threadId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.threadIdIndex, rowIndex, realmGet$threadId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.threadIdIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds a plain MailDeleteDraftRequest holding the managed object's values. A null input
     * returns null.
     */
    public static MailDeleteDraftRequest createDetachedCopy(MailDeleteDraftRequest realmObject, HashMap<RealmModel, CacheData<RealmModel>> cache) {
        if (realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MailDeleteDraftRequest unmanagedObject;
        // New entries are stored with 0 as a. A cached entry with a at or below 0 returns its
        // existing copy without refilling it. A positive a reuses that copy, refills it below and
        // resets a to 0.
        if (cachedObject == null) {
            unmanagedObject = new MailDeleteDraftRequest();
            cache.put(realmObject, new CacheData<>(0, unmanagedObject));
        } else {
            if (cachedObject.a <= 0) {
                return (MailDeleteDraftRequest) cachedObject.b;
            } else {
                unmanagedObject = (MailDeleteDraftRequest) cachedObject.b;
                cachedObject.a = 0;
            }
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;

        // unmanagedObject is a plain MailDeleteDraftRequest, not this proxy class, so these calls
        // go to the model's own setters. The restrictions in this class's realmSet$primaryKeyVal
        // do not apply to them.
        unmanagedObject.realmSet$workRequestId(realmObject.realmGet$workRequestId());
        unmanagedObject.realmSet$tagValue(realmObject.realmGet$tagValue());
        unmanagedObject.realmSet$projectIdVal(realmObject.realmGet$projectIdVal());
        unmanagedObject.realmSet$requestType(realmObject.realmGet$requestType());
        unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
        unmanagedObject.realmSet$mailIdToDelete(realmObject.realmGet$mailIdToDelete());
        unmanagedObject.realmSet$threadId(realmObject.realmGet$threadId());
        unmanagedObject.realmSet$primaryKeyVal(realmObject.realmGet$primaryKeyVal());

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" before calling any getter when the object is not valid. Otherwise
     * it lists all eight fields, for example MailDeleteDraftRequest =
     * proxy[{workRequestId:w},...,{threadId:null},{primaryKeyVal:k}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MailDeleteDraftRequest = proxy[");
        stringBuilder.append("{workRequestId:");
        stringBuilder.append(realmGet$workRequestId());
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
        stringBuilder.append("{requestType:");
        stringBuilder.append(realmGet$requestType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uniqueId:");
        stringBuilder.append(realmGet$uniqueId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mailIdToDelete:");
        stringBuilder.append(realmGet$mailIdToDelete());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{threadId:");
        // StringBuilder.append already writes "null" for a null String, so this check gives the
        // same output as a plain append.
        stringBuilder.append(realmGet$threadId() != null ? realmGet$threadId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{primaryKeyVal:");
        stringBuilder.append(realmGet$primaryKeyVal());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines three values: the realm's c.c string, the table name from r(), and the row index,
     * using the usual 17 and 31 multipliers. The long index is folded by XOR of its high and low
     * halves, so row 5 contributes 5. Objects that equals treats as equal share all three values
     * and so hash the same.
     */
    @Override
    public final int hashCode() {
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
     * Two proxies are equal only when all of these match: the class, the realm's c.c string, the
     * result of p(), the version ID from e.getVersionID(), the table name and the row index. The
     * same row read at two different versions therefore compares unequal. Both instances need L()
     * to have run, since proxyState is read on each.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        jp_2 aMailDeleteDraftRequest = (jp_2)o;

        final BaseRealm realm = proxyState.e;
        final BaseRealm otherRealm = aMailDeleteDraftRequest.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.c().r();
        String otherTableName = aMailDeleteDraftRequest.proxyState.c.c().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.c.P() != aMailDeleteDraftRequest.proxyState.c.P()) return false;

        return true;
    }
}
