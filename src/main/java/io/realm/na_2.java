/*
 * Maps the InspectionStatus model onto a Realm table named "DrawingIssuesFilter" with six boolean
 * columns and one string column. The nested a_2 resolves each field's column key from the schema,
 * and the accessor pairs read and write the bound row through proxyState using those keys. The
 * static helpers copy objects into a Realm (copyOrUpdate, insert, insertList) or copy managed ones
 * out (createDetachedCopy), and each keeps an identity map so an object met twice is handled once.
 * Accessors, u() and hashCode dereference proxyState and columnInfo, which L() fills from the
 * per-thread context in BaseRealm.m; copyOrUpdate passes that context the realm, the new row and
 * the column info just before it constructs a proxy.
 */
package io.realm;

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

import app.data.realm.InspectionStatus;

/**
 * Class used to save the drawing issues filter on realm.
 */

@SuppressWarnings("all")
public final class na_2 extends InspectionStatus implements RealmObjectProxy {

    /**
     * Holds one column key per model field, each looked up by field name in the
     * "DrawingIssuesFilter" object schema, so accessors can address columns by key rather than by
     * name.
     */
    public static final class a_2 extends ColumnInfo {
        public long openIndex;
        public long closeIndex;
        public long workDoneIndex;
        public long inDisputeIndex;
        public long readyToInspectIndex;
        public long onlyMeIndex;
        public long onlyMeIdIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 7 passed here matches the seven addColumnDetails calls below; adding a field
            // means raising it and adding a call.
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DrawingIssuesFilter");
            this.openIndex = addColumnDetails("open", "open", objectSchemaInfo);
            this.closeIndex = addColumnDetails("close", "close", objectSchemaInfo);
            this.workDoneIndex = addColumnDetails("workDone", "workDone", objectSchemaInfo);
            this.inDisputeIndex = addColumnDetails("inDispute", "inDispute", objectSchemaInfo);
            this.readyToInspectIndex = addColumnDetails("readyToInspect", "readyToInspect", objectSchemaInfo);
            this.onlyMeIndex = addColumnDetails("onlyMe", "onlyMe", objectSchemaInfo);
            this.onlyMeIdIndex = addColumnDetails("onlyMeId", "onlyMeId", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst. Both arguments must really be a_2 instances, or
         * the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.openIndex = src.openIndex;
            dst.closeIndex = src.closeIndex;
            dst.workDoneIndex = src.workDoneIndex;
            dst.inDisputeIndex = src.inDisputeIndex;
            dst.readyToInspectIndex = src.readyToInspectIndex;
            dst.onlyMeIndex = src.onlyMeIndex;
            dst.onlyMeIdIndex = src.onlyMeIdIndex;
        }
    }

    /**
     * Column keys used by every accessor; stays null until L() runs.
     */
    public a_2 columnInfo;
    /**
     * Binding to the realm and row; accessors read its realm (e), row (c) and flags (b, f).
     */
    public ProxyState<InspectionStatus> proxyState;
    /**
     * Built once when the class loads and describes the columns this proxy expects the table to
     * have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public na_2() {
        proxyState.c();
    }

    /**
     * Binds this proxy once: if proxyState is already set it returns at once, so repeated calls
     * keep the first binding. Otherwise it takes column info from field c of the per-thread
     * context and the realm, row and two flags from fields a, b, d and e.
     */
    @Override
    public final void L() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        columnInfo = (a_2) realmThreadState.c;
        proxyState = new ProxyState<InspectionStatus>(this);
        this.proxyState.e = realmThreadState.a;
        this.proxyState.c = realmThreadState.b;
        this.proxyState.f = realmThreadState.d;
        this.proxyState.g = realmThreadState.e;
    }


    /**
     * Each getter follows this shape: it calls d() on the owning realm, then reads the value from
     * the bound row at the field's column key.
     */
    @Override
    public final boolean realmGet$open() {
        proxyState.e.d();
        return proxyState.c.z(columnInfo.openIndex);
    }

    /**
     * Each setter has two paths. When proxyState.b is set, the write is silently dropped unless f
     * is also set; otherwise it goes through the row's table, keyed by the row key from P(). When
     * b is clear, the realm's d() runs first and the row is written directly.
     */
    @Override
    public final void realmSet$open(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.c().D(columnInfo.openIndex, row.P(), value);
        } else {
            proxyState.e.d();
            proxyState.c.v(columnInfo.openIndex, value);
        }
    }


    /**
     * Same read path as realmGet$open, using closeIndex.
     */
    @Override
    public final boolean realmGet$close() {
        proxyState.e.d();
        return proxyState.c.z(columnInfo.closeIndex);
    }

    /**
     * Same two-path write as realmSet$open, on closeIndex.
     */
    @Override
    public final void realmSet$close(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.c().D(columnInfo.closeIndex, row.P(), value);
        } else {
            proxyState.e.d();
            proxyState.c.v(columnInfo.closeIndex, value);
        }
    }


    /**
     * Same read path, on workDoneIndex.
     */
    @Override
    public final boolean realmGet$workDone() {
        proxyState.e.d();
        return proxyState.c.z(columnInfo.workDoneIndex);
    }

    /**
     * Same two-path write, on workDoneIndex.
     */
    @Override
    public final void realmSet$workDone(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.c().D(columnInfo.workDoneIndex, row.P(), value);
        } else {
            proxyState.e.d();
            proxyState.c.v(columnInfo.workDoneIndex, value);
        }
    }


    /**
     * Same read path, on inDisputeIndex.
     */
    @Override
    public final boolean realmGet$inDispute() {
        proxyState.e.d();
        return proxyState.c.z(columnInfo.inDisputeIndex);
    }

    /**
     * Same two-path write, on inDisputeIndex.
     */
    @Override
    public final void realmSet$inDispute(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.c().D(columnInfo.inDisputeIndex, row.P(), value);
        } else {
            proxyState.e.d();
            proxyState.c.v(columnInfo.inDisputeIndex, value);
        }
    }


    /**
     * Same read path, on readyToInspectIndex.
     */
    @Override
    public final boolean realmGet$readyToInspect() {
        proxyState.e.d();
        return proxyState.c.z(columnInfo.readyToInspectIndex);
    }

    /**
     * Same two-path write, on readyToInspectIndex.
     */
    @Override
    public final void realmSet$readyToInspect(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.c().D(columnInfo.readyToInspectIndex, row.P(), value);
        } else {
            proxyState.e.d();
            proxyState.c.v(columnInfo.readyToInspectIndex, value);
        }
    }


    /**
     * Same read path, on onlyMeIndex.
     */
    @Override
    public final boolean realmGet$onlyMe() {
        proxyState.e.d();
        return proxyState.c.z(columnInfo.onlyMeIndex);
    }

    /**
     * Same two-path write, on onlyMeIndex.
     */
    @Override
    public final void realmSet$onlyMe(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.c().D(columnInfo.onlyMeIndex, row.P(), value);
        } else {
            proxyState.e.d();
            proxyState.c.v(columnInfo.onlyMeIndex, value);
        }
    }


    /**
     * Reads the string column through K() instead of the boolean reader z().
     */
    @Override
    public final String realmGet$onlyMeId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.onlyMeIdIndex);
    }

    /**
     * On both paths a null value throws IllegalArgumentException before anything is written; the
     * dropped-write check on the b path still comes first, so a null passed while f is clear
     * returns quietly.
     */
    @Override
    public final void realmSet$onlyMeId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'onlyMeId' to null.");
            }
            row.c().J(columnInfo.onlyMeIdIndex, row.P(), value);
        } else {
            proxyState.e.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'onlyMeId' to null.");
            }
            proxyState.c.a(columnInfo.onlyMeIdIndex, value);
        }
    }


    /**
     * Declares the seven columns under the same names a_2 looks up. The 7 given to the builder
     * must match the number of b() calls.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(7, "DrawingIssuesFilter");
        builder.b("open", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("close", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("workDone", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("inDispute", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("readyToInspect", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("onlyMe", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("onlyMeId", RealmFieldType.STRING, false, false, true);
        return builder.d();
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * If object is a non-frozen proxy bound to a realm, two checks follow: a realm whose b differs
     * from this realm's throws, and a realm whose c.c equals this realm's returns object as is.
     * Otherwise the cache is checked, and a cached proxy is returned for an object already copied
     * in this pass.
     */
    public static InspectionStatus copyOrUpdate(Realm realm, a_2 columnInfo, InspectionStatus object, HashMap<RealmModel,RealmObjectProxy> cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final ProxyState<?> proxtState = proxy.u();
            if (proxtState.e != null) {
                final BaseRealm baseRealm = proxtState.e;
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InspectionStatus) cachedRealmObject;
        } else {
            InspectionStatus realmObject = null;
            RealmObjectProxy cachedObject = cache.get(object);
            if (cachedObject != null) {
                realmObject = (InspectionStatus) cachedObject;
            } else {
                // New row: all seven current values go into one OsObjectBuilder, and x() creates
                // the row from them.
                final Table table = realm.W(InspectionStatus.class);
                final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.e(columnInfo.openIndex, object.realmGet$open());
                builder.e(columnInfo.closeIndex, object.realmGet$close());
                builder.e(columnInfo.workDoneIndex, object.realmGet$workDone());
                builder.e(columnInfo.inDisputeIndex, object.realmGet$inDispute());
                builder.e(columnInfo.readyToInspectIndex, object.realmGet$readyToInspect());
                builder.e(columnInfo.onlyMeIndex, object.realmGet$onlyMe());
                builder.t(columnInfo.onlyMeIdIndex, object.realmGet$onlyMeId());
                final UncheckedRow row = builder.x();
                // The context receives the realm, new row and column info before the proxy is
                // constructed, and a() is called once the proxy exists.
                realmThreadState.b(realm, row, realm.n.e(InspectionStatus.class), false, Collections.<String>emptyList());
                final na_2 proxy = new na_2();
                realmThreadState.a();
                // Caching the proxy under the source object makes a later occurrence of the same
                // object in this pass return this proxy instead of making a second row.
                cache.put(object, proxy);
                return proxy;
            }
        }
        return realmObject;
    }

    /**
     * Returns null for null input. The cache maps each managed object to CacheData whose a field
     * is checked here. With a of 0 or less the existing copy is returned untouched, so an object
     * reached twice yields one shared copy. With a above 0 the existing copy is reused, a is reset
     * to 0 and the fields are refilled.
     */
    public static InspectionStatus createDetachedCopy(InspectionStatus realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final InspectionStatus unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new InspectionStatus();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            if (cachedObject.a <= 0) {
                return (InspectionStatus) cachedObject.b;
            } else {
                unmanagedObject = (InspectionStatus) cachedObject.b;
                cachedObject.a = 0;
            }
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        // Copies all seven fields through the unmanaged object's setters; a null onlyMeId would
        // make the last setter throw.
        unmanagedObject.realmSet$open(realmObject.realmGet$open());
        unmanagedObject.realmSet$close(realmObject.realmGet$close());
        unmanagedObject.realmSet$workDone(realmObject.realmGet$workDone());
        unmanagedObject.realmSet$inDispute(realmObject.realmGet$inDispute());
        unmanagedObject.realmSet$readyToInspect(realmObject.realmGet$readyToInspect());
        unmanagedObject.realmSet$onlyMe(realmObject.realmGet$onlyMe());
        unmanagedObject.realmSet$onlyMeId(realmObject.realmGet$onlyMeId());
        return unmanagedObject;
    }

    /**
     * Returns the existing row key without writing anything when object is already a non-frozen
     * proxy of a realm with the same c.c. Otherwise it creates one row and returns its key.
     */
    public static long insert(Realm realm, InspectionStatus object, HashMap<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final ProxyState<?> proxtState = proxy.u();
            if (proxtState.e != null && proxtState.e.c.c.equals(realm.c.c)) {
                return proxtState.c.P();
            }
        }
        final Table table = realm.W(InspectionStatus.class);
        long tableNativePtr = table.a_5;
        final a_2 columnInfo = (a_2) realm.n.e(InspectionStatus.class);
        final long key = OsObject.createRow(table);
        // The key is cached before any column is written, so the cache holds it even if a later
        // write throws.
        cache.put(object, key);
        // Writes go straight to the native table through its pointer a_5, one call per column,
        // skipping the per-field checks the setters make.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.openIndex, key, object.realmGet$open(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.closeIndex, key, object.realmGet$close(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.workDoneIndex, key, object.realmGet$workDone(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.inDisputeIndex, key, object.realmGet$inDispute(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.readyToInspectIndex, key, object.realmGet$readyToInspect(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.onlyMeIndex, key, object.realmGet$onlyMe(), false);
        // A null onlyMeId is written as a null cell instead of a string.
        final String realmGet$onlyMeId = object.realmGet$onlyMeId();
        long j = columnInfo.onlyMeIdIndex;
        if (realmGet$onlyMeId != null) {
            Table.nativeSetString(tableNativePtr, j, key, realmGet$onlyMeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, j, key, false);
        }
        return key;
    }

    /**
     * Fetches the table, its pointer and the column info once, then handles each element. Objects
     * already in the cache are skipped, so a repeated element is inserted once. A non-frozen proxy
     * already in this realm gets its existing key recorded with no new row. Every other element
     * gets a fresh row written exactly as insert does.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objectList, HashMap<RealmModel,Long> cache) {
        final Table table = realm.W(InspectionStatus.class);
        long tableNativePtr = table.a_5;
        final a_2 columnInfo = (a_2) realm.n.e(InspectionStatus.class);
        InspectionStatus object = null;
        while (objectList.hasNext()) {
            object = (InspectionStatus) objectList.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy proxy = (RealmObjectProxy) object;
                    final ProxyState<?> proxtState = proxy.u();
                    if (proxtState.e != null && proxtState.e.c.c.equals(realm.c.c)) {
                        cache.put(object, proxtState.c.P());
                        continue;
                    }
                }
                final long key = OsObject.createRow(table);
                cache.put(object, key);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.openIndex, key, object.realmGet$open(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.closeIndex, key, object.realmGet$close(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.workDoneIndex, key, object.realmGet$workDone(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.inDisputeIndex, key, object.realmGet$inDispute(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.readyToInspectIndex, key, object.realmGet$readyToInspect(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.onlyMeIndex, key, object.realmGet$onlyMe(), false);
                final String realmGet$onlyMeId = object.realmGet$onlyMeId();
                final long j;
                if (realmGet$onlyMeId != null) {
                    j = columnInfo.onlyMeIdIndex;
                    Table.nativeSetString(tableNativePtr, j, key, realmGet$onlyMeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.onlyMeIdIndex, key, false);
                }
            }
        }
    }

    /**
     * Exposes the binding; copyOrUpdate, insert and insertList read another object's realm and row
     * through this.
     */
    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails. Otherwise it lists fields in schema
     * order; for example all flags false except open and onlyMeId "x" gives "DrawingIssuesFilter =
     * proxy[{open:true},{close:false},{workDone:false},{inDispute:false},{readyToInspect:false},{onlyMe:false},{onlyMeId:x}]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DrawingIssuesFilter = proxy[");
        stringBuilder.append("{open:");
        stringBuilder.append(realmGet$open());
        stringBuilder.append("},");
        stringBuilder.append("{close:");
        stringBuilder.append(realmGet$close());
        stringBuilder.append("},");
        stringBuilder.append("{workDone:");
        stringBuilder.append(realmGet$workDone());
        stringBuilder.append("},");
        stringBuilder.append("{inDispute:");
        stringBuilder.append(realmGet$inDispute());
        stringBuilder.append("},");
        stringBuilder.append("{readyToInspect:");
        stringBuilder.append(realmGet$readyToInspect());
        stringBuilder.append("},");
        stringBuilder.append("{onlyMe:");
        stringBuilder.append(realmGet$onlyMe());
        stringBuilder.append("},");
        stringBuilder.append("{onlyMeId:");
        stringBuilder.append(realmGet$onlyMeId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes where the object lives (realm c.c, table name and row key), not its field values. Two
     * proxies on the same row get equal hashes, and changing a field does not change the hash.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves. For example, null
        // names and row key 5 give 17, then 527, then 16337, then 31 × 16337 + 5 = 506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
