/*
 * Backs the ItpReviewer model with a Realm row, where assigneeId is the key field, details links
 * to an ItpDetails row, and type and reviewerNameWithOrg are strings. Instances read the proxy
 * state and column keys from the thread-local BaseRealm.m context in L(), so a caller must fill
 * that context before `new hk_2()` and clear it afterwards, as Z does. Each getter and setter then
 * goes through b and a_5. The static methods Z, c0 and d0 write plain objects into a Realm,
 * matched by assigneeId, and b0 copies managed objects back out. All four share a caller-owned
 * cache HashMap so that each source object is handled once and cycles through details end.
 */
package io.realm;

import com.oracle.aconex.data.itp.itpModels.ItpDetails;
import com.oracle.aconex.data.itp.itpModels.ItpReviewer;

import helpers.ProxyHelpers;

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

public final class hk_2 extends ItpReviewer implements RealmObjectProxy {

    /**
     * Built once in the static block with four properties for "ItpReviewer"; the same count is
     * passed to the a_2 constructor.
     */
    public static final OsObjectSchemaInfo c;

    /**
     * Column keys for this object's fields, taken from the context in L(); every accessor indexes
     * the row through it.
     */
    public hk_2.a_2 a_5;
    /**
     * Proxy state filled in L(). Its e holds the Realm, c the row, and f and g the flag and
     * field-name list passed to the context.
     */
    public ProxyState<ItpReviewer> b;

    /**
     * Maps field names to column keys in the "ItpReviewer" schema: e is assigneeId, f is details,
     * g is type, h is reviewerNameWithOrg.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(OsSchemaInfo schemaInfo) {
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ItpReviewer");
            this.e = a("assigneeId", "assigneeId", objectSchemaInfo);
            this.f = a("details", "details", objectSchemaInfo);
            this.g = a("type", "type", objectSchemaInfo);
            this.h = a("reviewerNameWithOrg", "reviewerNameWithOrg", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final hk_2.a_2 src1 = (hk_2.a_2) src;
            final hk_2.a_2 dst1 = (hk_2.a_2) dst;
            dst1.e = src1.e;
            dst1.f = src1.f;
            dst1.g = src1.g;
            dst1.h = src1.h;
        }
    }

    static {
        // Of the four properties, only assigneeId passes true as its first flag, which fits the
        // setter below treating it as the fixed key. details is declared as an OBJECT link to
        // "ItpDetails".
        OsObjectSchemaInfo.a_2 builder =
                new OsObjectSchemaInfo.a_2(4, "ItpReviewer");
        builder.b("assigneeId", RealmFieldType.STRING, true, false, false);
        builder.a("details", RealmFieldType.OBJECT, "ItpDetails");
        builder.b("type", RealmFieldType.STRING, false, false, false);
        builder.b("reviewerNameWithOrg", RealmFieldType.STRING, false, false, false);
        c = builder.d();
    }

    public hk_2() {
        b.c();
    }

    @Override
    public final void L() {
        // Returns early once b is set, so a repeated call does not replace the state already bound
        // to a row.
        if (this.b != null) {
            return;
        }

        // The context must have been filled for this class first: its c field is cast to a_2. Z
        // does this with objectContext.b(realm, row, columnInfo, false, emptyList) just before
        // constructing a proxy.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.a_5 = (hk_2.a_2) context.c;
        this.b = new ProxyState<ItpReviewer>(this);
        // The realm, row, flag and list stored by the context's b(...) call are copied here, so
        // the proxy keeps them after the context is cleared.
        b.e = context.a;
        b.c = context.b;
        b.f = context.d;
        b.g = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$assigneeId() {
        // Each accessor outside the b.b path calls b.e.d() before it touches the row.
        b.e.d();
        // May return null, since the column is nullable; toString guards for this.
        return (java.lang.String) b.c.K(a_5.e);
    }

    @Override
    public final void realmSet$assigneeId(String value) {
        // While b.b is set, the assigned value is dropped. Otherwise every call throws, even one
        // passing the current value.
        if (b.b) {
            // default value of the primary key is always ignored.
            return;
        }

        throw ProxyHelpers.realmException(b.e, "Primary key field 'assigneeId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public final ItpDetails realmGet$details() {
        b.e.d();
        // When J reports the link column as empty, the getter returns null without resolving
        // anything.
        if (b.c.J(a_5.f)) {
            return null;
        }
        // Resolves the linked row key from o() into an ItpDetails object through b.e.i.
        return (ItpDetails) b.e.i(ItpDetails.class, b.c.o(a_5.f), Collections.emptyList());
    }

    @Override
    public final void realmSet$details(ItpDetails value) {
        final Realm realm = (Realm) b.e;
        // In the b.b path nothing is written when b.f is false or when "details" is listed in b.g.
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("details")) {
                return;
            }
            // An unmanaged value is first passed through realm.y so that there is a row to link
            // to; managed values are linked as they are.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }

            final Row row = b.c;
            if (value == null) {
                row.F(a_5.f);
            } else {
                b.a(value);
                // Writes the link through the table, using this row's key and the target proxy's
                // row key.
                row.c().G(a_5.f, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
            return;
        }

        b.e.d();
        if (value == null) {
            // A null value clears the link through F rather than writing a key.
            b.c.F(a_5.f);
        } else {
            b.a(value);
            b.c.e(a_5.f, ((RealmObjectProxy) value).u().c.P());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$type() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.g);
    }

    @Override
    public final void realmSet$type(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.g, row.P());
            } else {
                row.c().J(a_5.g, row.P(), value);
            }
            return;
        }

        b.e.d();
        // Otherwise null goes through k and a value through a on the row itself.
        if (value == null) {
            b.c.k(a_5.g);
        } else {
            b.c.a(a_5.g, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$reviewerNameWithOrg() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.h);
    }

    @Override
    public final void realmSet$reviewerNameWithOrg(String value) {
        // Mirrors realmSet$type, but on column h.
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.h, row.P());
            } else {
                row.c().J(a_5.h, row.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.h);
        } else {
            b.c.a(a_5.h, value);
        }
    }

    /**
     * Builds fresh column info for a schema by looking up the four field names.
     */
    public static hk_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new hk_2.a_2(schemaInfo);
    }

    /**
     * Returns a managed ItpReviewer for object. When update is true, an existing row with the same
     * assigneeId is overwritten; otherwise a new row is built. A value found in the cache is
     * returned as it is.
     */
    public static ItpReviewer Z(Realm realm, hk_2.a_2 columnInfo, ItpReviewer object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                // A live proxy from a Realm whose b differs is rejected. Frozen objects skip this
                // check and are copied.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // A proxy already in a Realm with the same path is returned unchanged, and nothing
                // is copied.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContexts = BaseRealm.m;
        //noinspection TryFinallyCanBeTryWithResources
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ItpReviewer) cachedRealmObject;
        }

        ItpDetails details = null;
        ItpReviewer realmObject = null;
        boolean canUpdate = update;
        // Looks up the row by key, using h for a null assigneeId and i for a string. A result of
        // -1 means no row exists, and the code falls back to insertion.
        if (canUpdate) {
            Table table = realm.W(ItpReviewer.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.realmGet$assigneeId();
            long rowIndex;
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled only while the proxy is constructed, so L() binds it
                    // to the found row. The finally block clears it even if construction throws.
                    objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new hk_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Rewrites all four fields of the existing row through the builder and y(). details comes
        // from the cache, or from zi_2.Z with update true.
        if (canUpdate) {
            Table table = realm.W(ItpReviewer.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, object.realmGet$assigneeId());
            ItpDetails detailsObj = object.realmGet$details();
            if (detailsObj == null) {
                builder.p(columnInfo.f);
            } else {
                ItpDetails cachedetails = (ItpDetails) cache.get(detailsObj);
                if (cachedetails != null) {
                    builder.q(columnInfo.f, cachedetails);
                } else {
                    builder.q(columnInfo.f, zi_2.Z(realm, (zi_2.a_2) realm.n.e(ItpDetails.class), detailsObj, true, cache, flags));
                }
            }
            builder.t(columnInfo.g, object.realmGet$type());
            builder.t(columnInfo.h, object.realmGet$reviewerNameWithOrg());
            builder.y();
            // This is the proxy created at the lookup, now bound to the rewritten row.
            return realmObject;
        }

        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        if (cachedCopy != null) {
            return (ItpReviewer) cachedCopy;
        }

        Table table = realm.W(ItpReviewer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields

        builder.t(columnInfo.e, object.realmGet$assigneeId());
        // Only the three string fields are set before x() creates the row, because the link needs
        // this row to exist.
        builder.t(columnInfo.g, object.realmGet$type());
        builder.t(columnInfo.h, object.realmGet$reviewerNameWithOrg());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.x();
        final BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) objectContexts.get();
        RealmSchema schema = realm.n;
        // The column info here comes from the Realm's schema, not from the columnInfo argument,
        // but it is for the same class.
        copyContext.b(realm, row, schema.e(ItpReviewer.class), false, Collections.emptyList());
        hk_2 proxyObject = new hk_2();
        realmObject = proxyObject;
        copyContext.a();
        cache.put(object, realmObject);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        ItpDetails detailsObj = object.realmGet$details();
        if (detailsObj != null) {
            details = (ItpDetails) cache.get(detailsObj);
            if (details == null) {
                // The caller's update flag is passed on, so the linked ItpDetails is inserted or
                // overwritten in the same way as this object.
                details = zi_2.Z(realm, (zi_2.a_2) schema.e(ItpDetails.class), detailsObj, update, cache, flags);
            }
        }
        // A null details clears the link on the new row.
        proxyObject.realmSet$details(details);
        return realmObject;
    }

    /**
     * Inserts or overwrites one object by assigneeId through native table calls and returns its
     * row key. Here the cache holds Long row keys, not proxies. For example, two objects with
     * assigneeId "A" share one row, and the second one's fields win.
     */
    public static long c0(Realm realm, ItpReviewer object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A live proxy in the same Realm path is not written; its own row key is returned.
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(ItpReviewer.class);
        long tableNativePtr = table.a_5;
        hk_2.a_2 columnInfo = (hk_2.a_2) realm.n.e(ItpReviewer.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$assigneeId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // A row is created with only the key set when no existing row matches; the fields are
            // written below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row key is cached before details is followed, so a details graph that leads back
        // here reuses this row instead of recursing.
        cache.put(object, rowIndex);
        ItpDetails detailsObj = object.realmGet$details();
        if (detailsObj != null) {
            Long cacheItemIndexdetails = (Long) cache.get(detailsObj);
            if (cacheItemIndexdetails == null) {
                cacheItemIndexdetails = zi_2.c0(realm, detailsObj, cache);
            }
            // The link is set, or explicitly nullified when details is null, so a link left on an
            // overwritten row is cleared.
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheItemIndexdetails, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
        }
        String realmGet$type = object.realmGet$type();
        // Null strings are written as null so that old values on a reused row do not survive.
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$reviewerNameWithOrg = object.realmGet$reviewerNameWithOrg();
        if (realmGet$reviewerNameWithOrg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$reviewerNameWithOrg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of c0 that writes each object and returns nothing; the caller reads the row keys
     * from cache.
     */
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(ItpReviewer.class);
        long tableNativePtr = table.a_5;
        hk_2.a_2 columnInfo = (hk_2.a_2) realm.n.e(ItpReviewer.class);
        long pkColumnIndex = columnInfo.e;
        ItpReviewer object = null;
        while (objects.hasNext()) {
            object = (ItpReviewer) objects.next();
            // Objects already in the cache, including ones reached earlier through a link, are
            // skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                        // A same-Realm proxy is recorded with its own row key and not rewritten.
                        cache.put(object, proxy.u().c.P());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$assigneeId();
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
                ItpDetails detailsObj = object.realmGet$details();
                if (detailsObj != null) {
                    Long cacheItemIndexdetails = (Long) cache.get(detailsObj);
                    if (cacheItemIndexdetails == null) {
                        cacheItemIndexdetails = zi_2.c0(realm, detailsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheItemIndexdetails, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
                }
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$reviewerNameWithOrg = object.realmGet$reviewerNameWithOrg();
                if (realmGet$reviewerNameWithOrg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$reviewerNameWithOrg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain ItpReviewer from a managed one, and returns null for null input. The cache
     * maps each source to CacheData(depth, copy).
     */
    public static ItpReviewer b0(ItpReviewer realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        ItpReviewer unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ItpReviewer();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            RealmModel cachedModel = cachedObject.b;
            // A copy made at the same or a lower depth is reused. One first made at depth 3 and
            // met again at depth 1 is refilled, and depth 1 is recorded.
            if (currentDepth >= cachedObject.a) {
                return (ItpReviewer) cachedModel;
            }
            unmanagedObject = (ItpReviewer) cachedModel;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;

        // Deep copy of assigneeId

        unmanagedObject.realmSet$assigneeId(realmObject.realmGet$assigneeId());

        // Deep copy of details
        unmanagedObject.realmSet$details(zi_2.b0(realmObject.realmGet$details(), currentDepth + 1, cache));

        // Deep copy of type

        unmanagedObject.realmSet$type(realmObject.realmGet$type());

        // Deep copy of reviewerNameWithOrg

        unmanagedObject.realmSet$reviewerNameWithOrg(realmObject.realmGet$reviewerNameWithOrg());

        return unmanagedObject;
    }

    @Override
    public final String toString() {
        // An object that is no longer valid prints a fixed text without reading any columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // details prints only "ItpDetails" or "null", so printing never walks into the linked
        // object.
        return ProxyHelpers.concat(new StringBuilder("ItpReviewer = proxy[{assigneeId:")
                .append(realmGet$assigneeId() != null ? realmGet$assigneeId() : "null").append("},{details:")
                .append(realmGet$details() != null ? "ItpDetails" : "null").append("},{type:")
                .append(realmGet$type() != null ? realmGet$type() : "null").append("},{reviewerNameWithOrg:"),
                realmGet$reviewerNameWithOrg() != null ? realmGet$reviewerNameWithOrg() : "null", "}]");
    }

    @Override
    public final ProxyState<?> u() {
        return b;
    }

    @Override
    public final int hashCode() {
        // Combines the realm path, the table name and the row key. equals compares these same
        // values, so equal proxies hash alike.
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int; key 5 gives 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        // Two proxies are equal only with the same class, realm path, p() result, version ID,
        // table name and row key. The same row read at two versions is therefore unequal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        hk_2 aItpReviewer = (hk_2) o;

        BaseRealm realm = b.e;
        BaseRealm otherRealm = aItpReviewer.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = b.c.c().r();
        String otherTableName = aItpReviewer.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.c.P() != aItpReviewer.b.c.P()) return false;

        return true;
    }

}
