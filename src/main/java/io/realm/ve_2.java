/*
 * Backs a Response model object with a row of the "Response" table: it declares that table's three
 * columns (two strings and a link to a RespondedBy row) and reads and writes them through the
 * proxy state. L() fills that state and the column keys from the thread-local object context, and
 * no other shown code sets them, so L() has to run before any getter, setter, toString, equals or
 * hashCode. The static helpers Z, c0, d0 and b0 each share an identity cache with the RespondedBy
 * helpers in re_2. Through it, an object reached twice, including through the respondedBy link, is
 * copied or inserted only once. Identity in equals and hashCode comes from the Realm path, the
 * table name and the row's key.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.RespondedBy;
import com.oracle.aconex.data.inspection.model.Response;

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
import java.util.Map;
import java.util.Set;

public final class ve_2 extends Response
    implements RealmObjectProxy {

    /**
     * Built once in the static block below and describes the "Response" table's three properties:
     * two strings and one object link.
     */
    public static final OsObjectSchemaInfo c;

    // Column keys of the "Response" table: e = respondedAt, f = respondedBy, g = value.
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;

        public a_2(OsSchemaInfo schemaInfo) {
            // The count 3 must match the three a(...) lookups below and the builder size in the
            // static block.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Response");
            this.e = a("respondedAt", "respondedAt", objectSchemaInfo);
            this.f = a("respondedBy", "respondedBy", objectSchemaInfo);
            this.g = a("value", "value", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ve_2.a_2 src = (ve_2.a_2) rawSrc;
            final ve_2.a_2 dst = (ve_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    /**
     * Column keys used by every accessor, taken in L() from the thread-local context.
     */
    public ve_2.a_2 a_5;
    /**
     * Null until L() runs, and L() uses that null check so it initialises only once.
     */
    public ProxyState<Response> b;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(3, "Response");
        builder.b("respondedAt", RealmFieldType.STRING, false, false, false);
        // The link target is the "RespondedBy" class, whose rows re_2 copies and inserts.
        builder.a("respondedBy", RealmFieldType.OBJECT, "RespondedBy");
        builder.b("value", RealmFieldType.STRING, false, false, false);
        c = builder.d();
    }

    public ve_2() {
        b.c();
    }

    @Override
    public final void L() {
        if (this.b != null) {
            return;
        }
        // Z fills this same BaseRealm.m context with the new row just before it constructs a ve_2,
        // so a proxy set up here picks up that row.
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.a_5 = (ve_2.a_2) realmThreadState.c;
        this.b = new ProxyState<Response>(this);
        b.e = realmThreadState.a;
        b.c = realmThreadState.b;
        b.f = realmThreadState.d;
        b.g = realmThreadState.e;
    }


    @Override
    public final String realmGet$respondedAt() {
        b.e.d();
        return b.c.K(a_5.e);
    }

    @Override
    public final void realmSet$respondedAt(String value) {
        // When b.b is set, the write goes through the row's table using the row's key from P(). It
        // is silently dropped unless b.f is set. Otherwise b.e.d() runs before the row is written
        // directly.
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            // A null value clears the column rather than storing a string.
            if (value == null) {
                row.c().I(a_5.e, row.P());
            } else {
                row.c().J(a_5.e, row.P(), value);
            }
        } else {
            b.e.d();
            if (value == null) {
                b.c.k(a_5.e);
            } else {
                b.c.a(a_5.e, value);
            }
        }
    }

    @Override
    public final RespondedBy realmGet$respondedBy() {
        b.e.d();
        if (b.c.J(a_5.f)) {
            return null;
        }
        return (RespondedBy) b.e.i(RespondedBy.class, b.c.o(a_5.f), Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$respondedBy(RespondedBy value) {
        Realm realm = (Realm) this.b.e;
        if (b.b) {
            if (!b.f) {
                return;
            }
            // This path also ignores the write when b.g lists "respondedBy".
            if (b.g.contains("respondedBy")) {
                return;
            }
            // An unmanaged value is first passed through realm.z, so the link stores the key P()
            // of a row that belongs to this Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.z(value);
            }

            final Row row = b.c;
            if (value == null) {
                row.F(a_5.f);
            } else {
                b.a(value);
                row.c().G(a_5.f, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
        } else {
            b.e.d();

            // On this path an unmanaged value is not converted. b.a(value) runs before the
            // target's key is read.
            if (value == null) {
                b.c.F(a_5.f);
            } else {
                b.a(value);
                b.c.e(a_5.f, ((RealmObjectProxy) value).u().c.P());
            }
        }
    }

    @Override
    public final String realmGet$value() {
        b.e.d();
        return b.c.K(a_5.g);
    }

    @Override
    public final void realmSet$value(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.g, row.P());
            } else {
                row.c().J(a_5.g, row.P(), value);
            }
        } else {
            b.e.d();
            if (value == null) {
                b.c.k(a_5.g);
            } else {
                b.c.a(a_5.g, value);
            }
        }
    }

    public static ve_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new ve_2.a_2(schemaInfo);
    }

    public static Response Z(Realm realm, ve_2.a_2 columnInfo, Response object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy whose Realm has the same path (c.c) is returned as is. One from a Realm
        // with a different b value throws. Frozen objects and unmanaged objects are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                final BaseRealm otherRealm = proxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.m;
        BaseRealm.RealmObjectContext threadLocalState = (BaseRealm.RealmObjectContext) objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Response) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = cache.get(object);
        if (cachedCopy != null) return (Response) cachedCopy; else {
            // Both string columns are written through one OsObjectBuilder before the row exists,
            // and the link can only be set afterwards.
            final Table table = realm.W(Response.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Add all non-"object reference" fields
            builder.t(columnInfo.e, object.realmGet$respondedAt());
            builder.t(columnInfo.g, object.realmGet$value());
            // Create the underlying object and cache it before setting any object references
            // to make sure we support circular references.
            UncheckedRow row = builder.x();
            BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) objectContext.get();
            RealmSchema schema = realm.n;
            // Filling the context with the new row lets the ve_2 created next read that row. Then
            // copyContext.a() runs right after the constructor.
            copyContext.b(realm, row, schema.e(Response.class), false, Collections.<String>emptyList());
            ve_2 realmObject = new ve_2();
            copyContext.a();

            // Caching the copy before following the link lets a cycle back to this object resolve
            // to this copy instead of recursing forever.
            cache.put(object, realmObject);

            // Finally add the field that references another Realm object
            RespondedBy respondedByObj = object.realmGet$respondedBy();
            RespondedBy respondedByCopy;
            if (respondedByObj == null) {
                respondedByCopy = null;
            } else {
                // A RespondedBy already copied in this run is reused. Otherwise re_2.Z copies it
                // with the same realm, flags and cache.
                respondedByCopy = (RespondedBy) cache.get(respondedByObj);
                if (respondedByCopy == null) {
                    respondedByCopy = re_2.Z(realm, (re_2.a_2) schema.e(RespondedBy.class), respondedByObj, update, cache, flags);
                }
            }
            realmObject.realmSet$respondedBy(respondedByCopy);
            return realmObject;
        }
    }

    public static long c0(Realm realm, Response object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm with this path just yields its existing key and
        // adds nothing to the cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        final Table table = realm.W(Response.class);
        final long tableNativePtr = table.a_5;
        ve_2.a_2 columnInfo = (ve_2.a_2) realm.n.e(Response.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the link is followed, so a cycle through re_2.c0 finds it.
        // Example: a Response with respondedAt "10:00", no respondedBy and value "Yes" gets a new
        // key k, both strings are set, the link is nullified, and k is returned.
        cache.put(object, objKey);
        String realmGet$respondedAt = object.realmGet$respondedAt();
        if (realmGet$respondedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$respondedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        RespondedBy respondedByObj = object.realmGet$respondedBy();
        if (respondedByObj != null) {
            Long cacheRespondedBy = cache.get(respondedByObj);
            if (cacheRespondedBy == null) {
                cacheRespondedBy = re_2.c0(realm, respondedByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, objKey, cacheRespondedBy, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, objKey);
        }
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        return objKey;
    }

    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        final Table table = realm.W(Response.class);
        final long tableNativePtr = table.a_5;
        ve_2.a_2 columnInfo = (ve_2.a_2) realm.n.e(Response.class);
        Response object = null;
        while (objects.hasNext()) {
            object = (Response) objects.next();
            // Objects already in the cache, including duplicates later in the iterator, are
            // skipped, so each is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                    // A managed object from this Realm only has its key recorded, and none of its
                    // columns are rewritten.
                    cache.put(object, ((RealmObjectProxy) object).u().c.P());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$respondedAt = object.realmGet$respondedAt();
                if (realmGet$respondedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$respondedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
                }
                RespondedBy respondedByObj = object.realmGet$respondedBy();
                if (respondedByObj != null) {
                    // The raw HashMap is shared with re_2.c0, so a RespondedBy inserted for an
                    // earlier Response is linked again rather than inserted twice.
                    Long cacheRespondedBy = (Long) cache.get(respondedByObj);
                    if (cacheRespondedBy == null) {
                        cacheRespondedBy = re_2.c0(realm, respondedByObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.f, objKey, cacheRespondedBy, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.f, objKey);
                }
                String realmGet$value = object.realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
                }
            }
        }
    }

    public static Response b0(Response realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // The cache records the shallowest depth at which each object was reached. Example: an
        // object first cached at depth 3 and met again at depth 1 fails 1 >= 3, so its depth
        // becomes 1 and its fields are copied again, reaching the link at depth 2. Met again at
        // depth 4, the cached copy is returned unchanged.
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        Response unmanagedObject;
        if (cachedObject != null) {
            unmanagedObject = (Response) cachedObject.b;
            if (currentDepth >= cachedObject.a) {
                return unmanagedObject;
            }
            cachedObject.a = currentDepth;
        } else {
            unmanagedObject = new Response();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        unmanagedObject.realmSet$respondedAt(realmObject.realmGet$respondedAt());

        // The linked object is copied one level deeper through re_2.b0, which shares this cache.
        unmanagedObject.realmSet$respondedBy(re_2.b0(realmObject.realmGet$respondedBy(), (currentDepth + 1), cache));
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        return unmanagedObject;
    }

    @Override
    public final String toString() {
        // For an object that RealmObject.isValid rejects, no column is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Response = proxy[");
        stringBuilder.append("{respondedAt:");
        stringBuilder.append(realmGet$respondedAt() != null ? realmGet$respondedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{respondedBy:");
        // Only the literal text RespondedBy is printed for a present link, not the linked object's
        // fields.
        stringBuilder.append(realmGet$respondedBy() != null ? "RespondedBy" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }


    @Override
    public final ProxyState<?> u() {
        return b;
    }


    @Override
    public final int hashCode() {
        // Mixes the Realm path, the table name and the row key with the usual 17/31 scheme, so
        // proxies equal under equals get equal hashes.
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves. Example: key 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final ve_2 aResponse = (ve_2) o;

        String path1 = b.e.c.c;
        String path2 = aResponse.b.e.c.c;
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        // Beyond path, table and key, the b.e.p() values and the version IDs of b.e.e must also
        // match. Two proxies of the same row read at different versions are therefore unequal.
        if (b.e.p() != aResponse.b.e.p()) {
            return false;
        }

        if (!b.e.e.getVersionID().equals(aResponse.b.e.e.getVersionID())) {
            return false;
        }

        String tableName1 = b.c.c().r();
        String tableName2 = aResponse.b.c.c().r();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        if (b.c.P() != aResponse.b.c.P()) return false;

        return true;
    }

}
