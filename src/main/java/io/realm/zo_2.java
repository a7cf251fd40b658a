/*
 * Maps the BaseMailQueueRequest model onto a Realm table of five string columns, so each field is
 * read and written through a row rather than a Java field. The nested a_2 looks up the column keys
 * by field name in the object schema, and the static c describes the same five columns in the same
 * order. A proxy gets its column info and row state from the thread-local context in BaseRealm.m
 * when L() runs, and every getter and setter then goes through those two fields. The static
 * methods a, d, e and c copy objects into a Realm, insert one or many objects, and build unmanaged
 * copies. Each of them uses a caller-supplied HashMap to record objects it has already handled.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.aconexqueue.requests.BaseMailQueueRequest;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class zo_2 extends BaseMailQueueRequest implements RealmObjectProxy {

    /**
     * Column keys used by every accessor; set only in L(), from the context's c field.
     */
    public a_2 a;
    /**
     * Per-proxy state: the realm in e, the row in c, and the flags b and f tested by the setters.
     * It stays null until L() runs, and L() uses that null to tell whether it has already run.
     */
    public ProxyState<BaseMailQueueRequest> b;

    /**
     * Holds one column key per model field, found by name in the "BaseMailQueueRequest" object
     * schema. The 5 passed to super matches the five lookups in the constructor.
     */
    public static final class a_2 extends ColumnInfo
    {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;

        public a_2(OsSchemaInfo schemaInfo) {
            super(5, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("BaseMailQueueRequest");
            this.e = a("workRequestId", "workRequestId", objectSchemaInfo);
            this.f = a("tagValue", "tagValue", objectSchemaInfo);
            this.g = a("primaryKeyVal", "primaryKeyVal", objectSchemaInfo);
            this.h = a("projectIdVal", "projectIdVal", objectSchemaInfo);
            this.i = a("requestType", "requestType", objectSchemaInfo);
        }

        /**
         * Copies all five keys from one instance into another. Both arguments must be a_2, or the
         * casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
        }
    }

    /**
     * Schema description of the table: five STRING properties listed in the same order as the
     * lookups in a_2, built once when the class loads.
     */
    public static final OsObjectSchemaInfo c;
    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(5, "BaseMailQueueRequest");
        builder.b("workRequestId", RealmFieldType.STRING, false, false, true);
        builder.b("tagValue", RealmFieldType.STRING, false, false, true);
        builder.b("primaryKeyVal", RealmFieldType.STRING, false, false, true);
        builder.b("projectIdVal", RealmFieldType.STRING, false, false, true);
        builder.b("requestType", RealmFieldType.STRING, false, false, true);
        c = builder.d();
    }

    public zo_2() {
        b.c();
    }

    /**
     * Sets up the proxy lazily from the thread-local BaseRealm.m context. The early return means
     * later calls change nothing, so the state taken on the first call is kept.
     */
    @Override
    public final void L() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        a = (a_2) context.c;
        b = new ProxyState<BaseMailQueueRequest>(this);
        b.e = context.a;
        b.c = context.b;
        b.f = context.d;
        b.g = context.e;
    }

    public static a_2 b(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Getters call d on the realm in b.e before reading the string at the field's column key from
     * the row in b.c. The other four getters differ only in the column key.
     */
    @Override
    public final String realmGet$workRequestId() {
        b.e.d();
        return b.c.K(a.e);
    }

    /**
     * When b.b is set, the write happens only if b.f is also set, and is otherwise dropped without
     * error. That write goes through the row's table at the row's own key, P(). Otherwise d is
     * called on the realm and the value goes straight to the row. Both paths throw
     * IllegalArgumentException on null before anything is written.
     */
    @Override
    public final void realmSet$workRequestId(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }

            final Row row = b.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'workRequestId' to null.");
            }
            row.c().J(a.e, row.P(), value);
            return;
        }

        b.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'workRequestId' to null.");
        }
        b.c.a(a.e, value);
    }

    @Override
    public final String realmGet$tagValue() {
        b.e.d();
        return b.c.K(a.f);
    }

    /**
     * Same two write paths as realmSet$workRequestId, using column key a.f.
     */
    @Override
    public final void realmSet$tagValue(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }

            final Row row = b.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tagValue' to null.");
            }
            row.c().J(a.f, row.P(), value);
            return;
        }

        b.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'tagValue' to null.");
        }
        b.c.a(a.f, value);
    }

    @Override
    public final String realmGet$primaryKeyVal() {
        b.e.d();
        return b.c.K(a.g);
    }

    /**
     * Same two write paths as realmSet$workRequestId, using column key a.g.
     */
    @Override
    public final void realmSet$primaryKeyVal(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }

            final Row row = b.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'primaryKeyVal' to null.");
            }
            row.c().J(a.g, row.P(), value);
            return;
        }

        b.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'primaryKeyVal' to null.");
        }
        b.c.a(a.g, value);
    }

    @Override
    public final String realmGet$projectIdVal() {
        b.e.d();
        return b.c.K(a.h);
    }

    /**
     * Same two write paths as realmSet$workRequestId, using column key a.h.
     */
    @Override
    public final void realmSet$projectIdVal(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }

            final Row row = b.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'projectIdVal' to null.");
            }
            row.c().J(a.h, row.P(), value);
            return;
        }

        b.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'projectIdVal' to null.");
        }
        b.c.a(a.h, value);
    }

    @Override
    public final String realmGet$requestType() {
        b.e.d();
        return b.c.K(a.i);
    }

    /**
     * Same two write paths as realmSet$workRequestId, using column key a.i; null is rejected on
     * both paths.
     */
    @Override
    public final void realmSet$requestType(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }

            final Row row = b.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'requestType' to null.");
            }
            row.c().J(a.i, row.P(), value);
            return;
        }

        b.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'requestType' to null.");
        }
        b.c.a(a.i, value);
    }

    /**
     * Returns a managed object for the input. A non-frozen proxy comes back unchanged when its
     * realm's c.c string equals this realm's. A proxy whose realm has a different b throws
     * instead. Any other object reuses its earlier copy from cache, or gets a new row built from
     * its five getters and wrapped in a new zo_2.
     */
    public static BaseMailQueueRequest a(Realm realm, a_2 columnInfo, BaseMailQueueRequest object, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.u().e != null) {
                final BaseRealm otherRealm = cachedRealmObject.u().e;
                // The check on b runs before the c.c comparison, so a proxy from a realm with a
                // different b throws even when the two c.c strings are equal.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal contextHolder = BaseRealm.m;
        BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) contextHolder.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (BaseMailQueueRequest) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        BaseMailQueueRequest realmObject;
        if (cachedCopy != null) {
            realmObject = (BaseMailQueueRequest) cachedCopy;
        } else {
            // The builder only gathers column and value pairs; the row exists once x() is called.
            // A null getter value is passed to t unchanged.
            final Table table = realm.W(BaseMailQueueRequest.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, object.realmGet$workRequestId());
            builder.t(columnInfo.f, object.realmGet$tagValue());
            builder.t(columnInfo.g, object.realmGet$primaryKeyVal());
            builder.t(columnInfo.h, object.realmGet$projectIdVal());
            builder.t(columnInfo.i, object.realmGet$requestType());
            final UncheckedRow row = builder.x();
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
            // Fills the thread-local context with this realm, the new row and the column info
            // before the proxy is built. That is the same context L() copies from.
            // objectContext.a() is called only after the proxy exists.
            objectContext.b(realm, row, realm.n.e(BaseMailQueueRequest.class), false,
                        Collections.emptyList());
            realmObject = new zo_2();
            objectContext.a();
            // The cache is keyed by the source object, so asking again for the same object within
            // one call returns this proxy instead of building a second row.
            cache.put(object, realmObject);
        }
        return realmObject;
    }

    /**
     * Inserts one object and returns its row key. A non-frozen proxy whose realm's c.c string
     * matches this realm's returns its existing key, and nothing is written. Otherwise a new row
     * is created and its key is stored in cache under the object. Each column is then set through
     * the table's native pointer, and a getter that returns null leads to nativeSetNull.
     */
    public static long d(Realm realm, BaseMailQueueRequest object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        final Table table = realm.W(BaseMailQueueRequest.class);
        final long tableNativePtr = table.a_5;
        final a_2 columnInfo = (a_2) realm.n.e(BaseMailQueueRequest.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$workRequestId = object.realmGet$workRequestId();
        if (realmGet$workRequestId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$workRequestId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String realmGet$tagValue = object.realmGet$tagValue();
        if (realmGet$tagValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$tagValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String realmGet$primaryKeyVal = object.realmGet$primaryKeyVal();
        if (realmGet$primaryKeyVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$primaryKeyVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        String realmGet$projectIdVal = object.realmGet$projectIdVal();
        if (realmGet$projectIdVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$projectIdVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        String realmGet$requestType = object.realmGet$requestType();
        if (realmGet$requestType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$requestType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of d over an iterator. The table, its pointer and the column info are fetched
     * once, before the loop. Objects already in cache are skipped, and managed objects in this
     * Realm only record their existing key. Every other object gets a new row. Nothing is
     * returned; the keys are available only through cache.
     */
    public static void e(Realm realm, Iterator objects, HashMap cache) {
        final Table table = realm.W(BaseMailQueueRequest.class);
        final long tableNativePtr = table.a_5;
        final a_2 columnInfo = (a_2) realm.n.e(BaseMailQueueRequest.class);
        BaseMailQueueRequest object = null;
        while (objects.hasNext()) {
            object = (BaseMailQueueRequest) objects.next();
            // This check is what keeps duplicates in the iterator from producing more than one row
            // each.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                cache.put(object, ((RealmObjectProxy) object).u().c.P());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$workRequestId = object.realmGet$workRequestId();
            if (realmGet$workRequestId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$workRequestId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }
            String realmGet$tagValue = object.realmGet$tagValue();
            if (realmGet$tagValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$tagValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            String realmGet$primaryKeyVal = object.realmGet$primaryKeyVal();
            if (realmGet$primaryKeyVal != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$primaryKeyVal, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }
            String realmGet$projectIdVal = object.realmGet$projectIdVal();
            if (realmGet$projectIdVal != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$projectIdVal, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
            }
            String realmGet$requestType = object.realmGet$requestType();
            if (realmGet$requestType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$requestType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged BaseMailQueueRequest from a managed one, returning null for null. The
     * cache maps each source to a CacheData whose a is the depth and whose b is the copy. A new
     * copy is recorded at depth 0 before its fields are filled.
     */
    public static BaseMailQueueRequest c(BaseMailQueueRequest realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        BaseMailQueueRequest unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BaseMailQueueRequest();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a greater depth.
            int minDepth = cachedObject.a;
            RealmModel cachedCopy = cachedObject.b;
            // For example, a copy cached at depth 0 is returned as it stands. A copy cached at
            // depth 2 is reused as the same instance, its depth is lowered to 0, and its fields
            // are filled again below.
            if (minDepth <= 0) {
                return (BaseMailQueueRequest) cachedCopy;
            }
            unmanagedObject = (BaseMailQueueRequest) cachedCopy;
            cachedObject.a = 0;
        }
        // The cast requires realmObject to be a RealmObjectProxy; a plain BaseMailQueueRequest
        // throws ClassCastException here.
        Realm sourceRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        unmanagedObject.realmSet$workRequestId(realmObject.realmGet$workRequestId());
        unmanagedObject.realmSet$tagValue(realmObject.realmGet$tagValue());
        unmanagedObject.realmSet$primaryKeyVal(realmObject.realmGet$primaryKeyVal());
        unmanagedObject.realmSet$projectIdVal(realmObject.realmGet$projectIdVal());
        unmanagedObject.realmSet$requestType(realmObject.realmGet$requestType());
        return unmanagedObject;
    }

    /**
     * Produces, for example, BaseMailQueueRequest =
     * proxy[{workRequestId:w1},{tagValue:t},{primaryKeyVal:k},{projectIdVal:p},{requestType:r}].
     * An object that fails RealmObject.isValid gets "Invalid object" without any column being
     * read.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BaseMailQueueRequest = proxy[");
        {
            stringBuilder.append("{workRequestId:");
            stringBuilder.append(realmGet$workRequestId());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{tagValue:");
            stringBuilder.append(realmGet$tagValue());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{primaryKeyVal:");
            stringBuilder.append(realmGet$primaryKeyVal());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{projectIdVal:");
            stringBuilder.append(realmGet$projectIdVal());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{requestType:");
            stringBuilder.append(realmGet$requestType());
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes b to the static helpers, which reach the realm through u().e and the row through
     * u().c.
     */
    @Override
    public final ProxyState<?> u() {
        return b;
    }

    /**
     * Combines the string at b.e.c.c, the table name from r() and the row key with the 17/31
     * scheme, counting a null string as 0. The key's upper 32 bits are XORed into the lower ones
     * before the int cast. For example, key 5 adds 5, and key 2^32 becomes 2^32+1 and adds 1.
     * Objects that equals accepts therefore get equal hashes.
     */
    @Override
    public final int hashCode() {
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns true only for two zo_2 proxies with equal c.c strings on their realms (two nulls
     * count as equal), the same p() result, equal version IDs, equal table names and the same row
     * key. Field values are never compared, so two rows holding identical strings are still
     * unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        zo_2 aBaseMailQueueRequest = (zo_2)o;

        final BaseRealm realm = b.e;
        final BaseRealm otherRealm = aBaseMailQueueRequest.b.e;
        final String path = realm.c.c;
        final String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) {
            return false;
        }
        // Two proxies on the same row but read at different versions of the realm compare unequal,
        // even if nothing in the row changed.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = b.c.c().r();
        String otherTableName = aBaseMailQueueRequest.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.c.P() != aBaseMailQueueRequest.b.c.P()) return false;

        return true;
    }

}
