/*
 * Maps ModelWorkerData onto a Realm table row: the realmGet$/realmSet$ accessors read and write
 * the Row held in proxyState, while the static routines copy plain objects into the table and copy
 * managed ones back out. A proxy takes its BaseRealm, Row and column indices in L from the context
 * object held by BaseRealm.m, so that context has to be filled before L runs; copyOrUpdate fills
 * it just before each new hr() and clears it afterwards. The nested a_2 holds the six column
 * indices, and createExpectedObjectSchemaInfo declares the same six fields. pid is the key column
 * that copyOrUpdate and insertOrUpdate use to find rows. equals and hashCode identify a proxy by
 * realm path, table name and row key, not by field values.
 */
package io.realm;

import com.oracle.aconex.data.models.model.ModelWorkerData;

import support.RealmErrors;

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

public final class hr extends ModelWorkerData implements RealmObjectProxy {

    /**
     * Built once when the class loads; its six properties must stay in step with the six index
     * fields of a_2 and with every copy routine below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by L; every accessor indexes the row through it, so using an accessor before L has
     * run fails with a NullPointerException.
     */
    public hr.a_2 columnInfo;
    /**
     * Stays null until L runs; u() hands this same instance to the static routines, which read its
     * realm (e) and row (c).
     */
    public ProxyState<ModelWorkerData> proxyState;

    /**
     * Holds one column index per persisted field. Code that adds or removes a field must update
     * the count passed to super, the constructor and b together.
     */
    public static final class a_2 extends ColumnInfo {
        public long pidIndex;
        public long modelIDIndex;
        public long uniqueWorkNameIndex;
        public long uuidIndex;
        public long isAutoModelRevisionUpdateIndex;
        public long tagNameIndex;

        /**
         * Each index is resolved by passing the field name twice, along with the ModelWorkerData
         * object schema taken from schemaInfo, so a field that the schema lacks surfaces here,
         * when the column info is built.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ModelWorkerData");
            this.pidIndex = a("pid", "pid", objectSchemaInfo);
            this.modelIDIndex = a("modelID", "modelID", objectSchemaInfo);
            this.uniqueWorkNameIndex = a("uniqueWorkName", "uniqueWorkName", objectSchemaInfo);
            this.uuidIndex = a("uuid", "uuid", objectSchemaInfo);
            this.isAutoModelRevisionUpdateIndex = a("isAutoModelRevisionUpdate", "isAutoModelRevisionUpdate", objectSchemaInfo);
            this.tagNameIndex = a("tagName", "tagName", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final hr.a_2 src = (hr.a_2) rawSrc;
            final hr.a_2 dst = (hr.a_2) rawDst;
            dst.pidIndex = src.pidIndex;
            dst.modelIDIndex = src.modelIDIndex;
            dst.uniqueWorkNameIndex = src.uniqueWorkNameIndex;
            dst.uuidIndex = src.uuidIndex;
            dst.isAutoModelRevisionUpdateIndex = src.isAutoModelRevisionUpdateIndex;
            dst.tagNameIndex = src.tagNameIndex;
        }
    }

    public hr() {
        proxyState.c();
    }

    @Override
    public void L() {
        if (this.proxyState != null) {
            return;
        }
        // The context is read and not cleared here; the caller must have filled it for this very
        // object, since its column info is cast to a_2 and its values are copied straight into
        // proxyState.
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (hr.a_2) realmThreadState.c;

        this.proxyState = new ProxyState<ModelWorkerData>(this);
        proxyState.e = realmThreadState.a;
        proxyState.c = realmThreadState.b;
        proxyState.f = realmThreadState.d;
        proxyState.g = realmThreadState.e;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$pid() {
        // Every getter calls d() on the owning BaseRealm before touching the row, and reads by the
        // column index from columnInfo.
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.pidIndex);
    }

    @Override
    public void realmSet$pid(String value) {
        // Whatever proxyState.b is, value is ignored: when b is true the call simply returns, and
        // when b is false it always throws below, so pid can only come from the row.
        if (proxyState.b) {
            // the primary key is left unchanged while the object is under construction.
            return;
        }

        throw RealmErrors.create(proxyState.e, "Primary key field 'pid' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$modelID() {
        proxyState.e.d();
        return (int) proxyState.c.A(columnInfo.modelIDIndex);
    }

    @Override
    public void realmSet$modelID(int value) {
        // Setters have two paths: when proxyState.b is false they call d() on the realm and write
        // to the row directly; when it is true they write only if proxyState.f is also set, going
        // through the row's table at the row key P().
        if (!proxyState.b) {
            proxyState.e.d();
            proxyState.c.f(columnInfo.modelIDIndex, value);
            return;
        }

        if (proxyState.f) {
            Row row = proxyState.c;
            row.c().H(columnInfo.modelIDIndex, row.P(), value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uniqueWorkName() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.uniqueWorkNameIndex);
    }

    @Override
    public void realmSet$uniqueWorkName(String value) {
        // Null is rejected on both paths before any write, in line with the required flag this
        // field gets in createExpectedObjectSchemaInfo.
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uniqueWorkName' to null.");
            }
            proxyState.c.a(columnInfo.uniqueWorkNameIndex, value);
            return;
        }

        if (proxyState.f) {
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uniqueWorkName' to null.");
            }
            row.c().J(columnInfo.uniqueWorkNameIndex, row.P(), value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uuid' to null.");
            }
            proxyState.c.a(columnInfo.uuidIndex, value);
            return;
        }

        if (proxyState.f) {
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uuid' to null.");
            }
            row.c().J(columnInfo.uuidIndex, row.P(), value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isAutoModelRevisionUpdate() {
        proxyState.e.d();
        return (boolean) proxyState.c.z(columnInfo.isAutoModelRevisionUpdateIndex);
    }

    @Override
    public void realmSet$isAutoModelRevisionUpdate(boolean value) {
        if (!proxyState.b) {
            proxyState.e.d();
            proxyState.c.v(columnInfo.isAutoModelRevisionUpdateIndex, value);
            return;
        }

        if (proxyState.f) {
            Row row = proxyState.c;
            row.c().D(columnInfo.isAutoModelRevisionUpdateIndex, row.P(), value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tagName() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.tagNameIndex);
    }

    @Override
    public void realmSet$tagName(String value) {
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tagName' to null.");
            }
            proxyState.c.a(columnInfo.tagNameIndex, value);
            return;
        }

        if (proxyState.f) {
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tagName' to null.");
            }
            row.c().J(columnInfo.tagNameIndex, row.P(), value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 6 passed here must match both the number of b calls below and the count given to
        // a_2's super call.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(6, "ModelWorkerData");
        // pid is the only property whose first flag is true, and its column serves as the lookup
        // key in copyOrUpdate and both insertOrUpdate methods.
        builder.b("pid", RealmFieldType.STRING, true, false, true);
        builder.b("modelID", RealmFieldType.INTEGER, false, false, true);
        builder.b("uniqueWorkName", RealmFieldType.STRING, false, false, true);
        builder.b("uuid", RealmFieldType.STRING, false, false, true);
        builder.b("isAutoModelRevisionUpdate", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("tagName", RealmFieldType.STRING, false, false, true);
        return builder.d();
    }

    public static hr.a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new hr.a_2(schemaInfo);
    }

    // Returns the managed counterpart of the object: an existing row found by primary key is updated, otherwise a new row is created.
    public static ModelWorkerData copyOrUpdate(Realm realm, hr.a_2 columnInfo, ModelWorkerData object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        // A live proxy that already belongs to a realm at the same path is returned unchanged.
        // Proxies from a realm with a different b value are refused, and frozen objects fall
        // through and are copied like plain ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = realmObjectProxy.u().e;
            if (otherRealm != null) {
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The cache maps each source object to its managed counterpart, so an object met twice
        // during one copy yields a single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ModelWorkerData) cachedRealmObject;
        }

        ModelWorkerData realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.W(ModelWorkerData.class);
            long pkColumnIndex = columnInfo.pidIndex;
            // The table lookup by pid gives -1 when no row matches. For example, with update true
            // and pid "w1" absent, canUpdate turns false and the code falls through to build a new
            // row.
            long rowIndex = table.i(pkColumnIndex, object.realmGet$pid());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled, the proxy is constructed and a() is called in
                    // finally, so the context is reset even if construction throws.
                    objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new hr();
                    // The proxy is cached before its fields are rewritten, so cache entries
                    // already point at the existing row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            Table table = realm.W(ModelWorkerData.class);
            // On the update path all six values, pid included, are written into the found row, and
            // y() applies them; the returned proxy is the one bound to that row above.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.pidIndex, object.realmGet$pid());
            builder.j(columnInfo.modelIDIndex, object.realmGet$modelID());
            builder.t(columnInfo.uniqueWorkNameIndex, object.realmGet$uniqueWorkName());
            builder.t(columnInfo.uuidIndex, object.realmGet$uuid());
            builder.e(columnInfo.isAutoModelRevisionUpdateIndex, object.realmGet$isAutoModelRevisionUpdate());
            builder.t(columnInfo.tagNameIndex, object.realmGet$tagName());

            builder.y();
        } else {
            // Only reached when update is false or no row matched; the earlier cache check already
            // returned on a hit, so this lookup normally misses.
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (ModelWorkerData) cachedCopy;
            } else {
                Table table = realm.W(ModelWorkerData.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.pidIndex, object.realmGet$pid());
                builder.j(columnInfo.modelIDIndex, object.realmGet$modelID());
                builder.t(columnInfo.uniqueWorkNameIndex, object.realmGet$uniqueWorkName());
                builder.t(columnInfo.uuidIndex, object.realmGet$uuid());
                builder.e(columnInfo.isAutoModelRevisionUpdateIndex, object.realmGet$isAutoModelRevisionUpdate());
                builder.t(columnInfo.tagNameIndex, object.realmGet$tagName());

                // x() produces the new row, and the proxy is then bound to it through the context,
                // using column info from realm.n.e(...) rather than the columnInfo argument.
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
                copyContext.b(realm, row, realm.n.e(ModelWorkerData.class), false, Collections.<String> emptyList());
                realmObject = new hr();
                copyContext.a();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    // Writes the object into its row, creating the row by primary key when missing, and returns the row key.
    public static long insertOrUpdate(Realm realm, ModelWorkerData object, HashMap<RealmModel, Long> cache) {
        // A live proxy from a realm at the same path is not rewritten; its existing row key P() is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(ModelWorkerData.class);
        long tableNativePtr = table.a_5;
        hr.a_2 columnInfo = (hr.a_2) realm.n.e(ModelWorkerData.class);
        long pkColumnIndex = columnInfo.pidIndex;
        String primaryKeyValue = object.realmGet$pid();
        long rowIndex = -1L;
        // When pid is null the search is skipped, rowIndex stays -1, and a row is created with a
        // null key value.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The object maps to its row key before any field is written, so later lookups in the same
        // cache find it even if a write below throws.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.modelIDIndex, rowIndex, object.realmGet$modelID(), false);
        String realmGet$uniqueWorkName = object.realmGet$uniqueWorkName();
        // Each string column is set to the value when present and explicitly set to null
        // otherwise, so stale row data is always overwritten.
        if (realmGet$uniqueWorkName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uniqueWorkNameIndex, rowIndex, realmGet$uniqueWorkName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uniqueWorkNameIndex, rowIndex, false);
        }
        String realmGet$uuid = object.realmGet$uuid();
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uuidIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAutoModelRevisionUpdateIndex, rowIndex, object.realmGet$isAutoModelRevisionUpdate(), false);
        String realmGet$tagName = object.realmGet$tagName();
        if (realmGet$tagName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagNameIndex, rowIndex, realmGet$tagName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    // Same as the single-object variant, for every object the iterator yields that is not cached yet.
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        // Table, native pointer and column info are resolved once and reused for every object in
        // the loop.
        Table table = realm.W(ModelWorkerData.class);
        long tableNativePtr = table.a_5;
        hr.a_2 columnInfo = (hr.a_2) realm.n.e(ModelWorkerData.class);
        long pkColumnIndex = columnInfo.pidIndex;
        ModelWorkerData object = null;
        while (objects.hasNext()) {
            object = (ModelWorkerData) objects.next();
            // Objects already in the cache are skipped, so each object is written at most once per
            // cache even if the iterator yields it twice.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    // Same-realm proxies only record their row key and are not rewritten, as in
                    // the single-object method.
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$pid();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.modelIDIndex, rowIndex, object.realmGet$modelID(), false);
            String realmGet$uniqueWorkName = object.realmGet$uniqueWorkName();
            if (realmGet$uniqueWorkName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uniqueWorkNameIndex, rowIndex, realmGet$uniqueWorkName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uniqueWorkNameIndex, rowIndex, false);
            }
            String realmGet$uuid = object.realmGet$uuid();
            if (realmGet$uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$uuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uuidIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAutoModelRevisionUpdateIndex, rowIndex, object.realmGet$isAutoModelRevisionUpdate(), false);
            String realmGet$tagName = object.realmGet$tagName();
            if (realmGet$tagName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagNameIndex, rowIndex, realmGet$tagName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagNameIndex, rowIndex, false);
            }
        }
    }

    // Copies a managed object into a plain, unmanaged ModelWorkerData.
    public static ModelWorkerData createDetachedCopy(ModelWorkerData realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source gives a null copy without touching the cache.
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ModelWorkerData unmanagedObject;
        // A new copy is cached with a counter of 0. A cached entry whose counter is at most 0 is
        // returned as is, and a positive counter causes the same object to be refilled and the
        // counter reset to 0.
        if (cachedObject == null) {
            unmanagedObject = new ModelWorkerData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            if (cachedObject.a <= 0) {
                return (ModelWorkerData) cachedObject.b;
            }
            unmanagedObject = (ModelWorkerData) cachedObject.b;
            cachedObject.a = 0;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        // Each field is read through the managed getters, so d() is called on the source realm for
        // every value; the unmanaged ModelWorkerData receives plain values.
        unmanagedObject.realmSet$pid(realmObject.realmGet$pid());
        unmanagedObject.realmSet$modelID(realmObject.realmGet$modelID());
        unmanagedObject.realmSet$uniqueWorkName(realmObject.realmGet$uniqueWorkName());
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$isAutoModelRevisionUpdate(realmObject.realmGet$isAutoModelRevisionUpdate());
        unmanagedObject.realmSet$tagName(realmObject.realmGet$tagName());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Objects that fail RealmObject.isValid print only "Invalid object", since the getters
        // below would read the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The result looks like ModelWorkerData =
        // proxy[{pid:w1},{modelID:3},{uniqueWorkName:a},{uuid:b},{isAutoModelRevisionUpdate:true},{tagName:t}];
        // each non-null string getter is called twice, once for the null test and once to append.
        StringBuilder stringBuilder = new StringBuilder("ModelWorkerData = proxy[");
        stringBuilder.append("{pid:");
        stringBuilder.append(realmGet$pid() != null ? realmGet$pid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modelID:");
        stringBuilder.append(realmGet$modelID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uniqueWorkName:");
        stringBuilder.append(realmGet$uniqueWorkName() != null ? realmGet$uniqueWorkName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAutoModelRevisionUpdate:");
        stringBuilder.append(realmGet$isAutoModelRevisionUpdate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagName:");
        stringBuilder.append(realmGet$tagName() != null ? realmGet$tagName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> u() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Depends on proxyState being bound, since it reads the realm path, the table name and the
        // row key.
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row key is folded into an int by XOR of its high and low halves; for example
        // 5 stays 5, while 4294967297 (high 1, low 1) folds to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared, so only another hr can be equal; a plain ModelWorkerData with
        // the same values never is.
        if (o == null || getClass() != o.getClass()) return false;

        hr aModelWorkerData = (hr)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aModelWorkerData.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        // Proxies for the same row but seen at different version IDs of their realms are not
        // equal, although hashCode ignores the version.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.c().r();
        String otherTableName = aModelWorkerData.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After path, p(), version and table name all match, the row key P() decides equality.
        if (proxyState.c.P() != aModelWorkerData.proxyState.c.P()) return false;

        return true;
    }
}
