/*
 * Backs DailyReportResponse objects stored in a Realm, mapping the respondedAt and value strings
 * and the respondedBy link onto three table columns. The static block builds the table schema, a_2
 * resolves the column keys from it, and each accessor reads or writes the row held in the
 * ProxyState b, which L() fills from the thread-local object context. Z copies an unmanaged object
 * in through an OsObjectBuilder, c0 and d0 insert rows through native table calls, and b0 copies a
 * managed object back out to a plain one. Each of these recurses into v4_2 for the respondedBy
 * link and shares an identity cache, so a source object reached twice is handled once.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DRRespondedBy;
import com.oracle.aconex.data.dailyReports.model.DailyReportResponse;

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

public final class r5_2 extends DailyReportResponse
        implements RealmObjectProxy {

    /**
     * Holds the column keys looked up by name in the "DailyReportResponse" schema: e for
     * respondedAt, f for respondedBy and g for value.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;

        public a_2(OsSchemaInfo schemaInfo) {
            // The count 3 matches the three columns resolved below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DailyReportResponse");
            this.e = a("respondedAt", "respondedAt", objectSchemaInfo);
            this.f = a("respondedBy", "respondedBy", objectSchemaInfo);
            this.g = a("value", "value", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    /**
     * Schema for the table, built once at class load and read by nothing else in this class.
     */
    public static final OsObjectSchemaInfo c;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(3, "DailyReportResponse");
        builder.b("respondedAt", RealmFieldType.STRING, false, false, false);
        // The link column is registered through the overload that names its target table,
        // DRRespondedBy, rather than with the nullability flags used for the strings.
        builder.a("respondedBy", RealmFieldType.OBJECT, "DRRespondedBy");
        builder.b("value", RealmFieldType.STRING, false, false, false);
        c = builder.d();
    }

    public a_2 a_5;
    public ProxyState<DailyReportResponse> b;

    public r5_2() {
        b.c();
    }

    @Override
    public final void L() {
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.a_5 = (a_2) objectContext.c;
        this.b = new ProxyState<>(this);
        b.e = objectContext.a;
        b.c = objectContext.b;
        b.f = objectContext.d;
        b.g = objectContext.e;
    }

    @Override
    public final String realmGet$respondedAt() {
        // Each read and write calls b.e.d() on the owning realm before touching the row.
        b.e.d();
        return b.c.K(a_5.e);
    }

    @Override
    public final void realmSet$respondedAt(String value) {
        // b.b marks a proxy still under construction. In that case the write goes through the
        // row's table with the row key P() instead of through the row itself.
        if (b.b) {
            // While under construction, only write when default values are accepted.
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.e, row.P());
            } else {
                row.c().J(a_5.e, row.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            // Once construction is over, null is written with k and a string with a.
            b.c.k(a_5.e);
            return;
        }
        b.c.a(a_5.e, value);
    }

    @Override
    public final DRRespondedBy realmGet$respondedBy() {
        b.e.d();
        // A null link yields null. Otherwise o gives the target row key, and b.e.i builds a
        // DRRespondedBy proxy for it with no excluded fields.
        if (b.c.J(a_5.f)) {
            return null;
        }
        return (DRRespondedBy) b.e.i(DRRespondedBy.class, b.c.o(a_5.f), Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$respondedBy(DRRespondedBy value) {
        final BaseRealm baseRealm = b.e;
        Realm realm = (Realm) baseRealm;
        if (b.b) {
            // While under construction, only write when default values are accepted.
            if (!b.f) {
                return;
            }
            // A field listed in the excluded-field set b.g is left untouched during construction.
            if (b.g.contains("respondedBy")) {
                return;
            }
            // An unmanaged target is first passed to realm.z, so there is a row whose key the link
            // can store.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.z(value);
            }

            final Row row = b.c;
            if (value == null) {
                row.F(a_5.f);
            } else {
                b.a(value);
                // The link stores the target's row key, read from its proxy state via u().c.P().
                row.c().G(a_5.f, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
            return;
        }

        baseRealm.d();
        if (value == null) {
            b.c.F(a_5.f);
            return;
        }
        b.a(value);
        b.c.e(a_5.f, ((RealmObjectProxy) value).u().c.P());
    }

    @Override
    public final String realmGet$value() {
        b.e.d();
        return b.c.K(a_5.g);
    }

    @Override
    public final void realmSet$value(String value) {
        if (b.b) {
            // While under construction, only write when default values are accepted.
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
        if (value == null) {
            b.c.k(a_5.g);
            return;
        }
        b.c.a(a_5.g, value);
    }

    public static a_2 a0(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static DailyReportResponse Z(Realm realm, a_2 columnInfo, DailyReportResponse object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy from a realm on another thread is rejected. One already in a realm with the
        // same path is returned as is, with no copy made.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy row = (RealmObjectProxy) object;
            if (row.u().e != null) {
                final BaseRealm otherRealm = row.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final ThreadLocal objectContextHolder = BaseRealm.m;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // A source object that is already cached returns its earlier copy, which ends cycles
        // through the respondedBy link.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DailyReportResponse) cachedRealmObject;
        }

        DailyReportResponse realmObject = null;
        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (DailyReportResponse) cachedRealmObject;
        } else {
            Table table = realm.W(DailyReportResponse.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Only the two string columns go through the builder; the link is set after the proxy
            // exists.
            builder.t(columnInfo.e, object.realmGet$respondedAt());
            builder.t(columnInfo.g, object.realmGet$value());
            UncheckedRow row = builder.x();

            final BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
            RealmSchema schema = realm.n;
            // The context is filled before the proxy is constructed and reset by a() right after,
            // so the new proxy binds to this row and not to a stale one.
            copyContext.b(realm, row, schema.e(DailyReportResponse.class), false, Collections.<String>emptyList());
            r5_2 realmObjectCopy = new r5_2();
            copyContext.a();
            // The copy is cached before recursing into respondedBy, so a path leading back to this
            // object finds the copy instead of creating a second row.
            cache.put(object, realmObjectCopy);

            DRRespondedBy respondedByObj = object.realmGet$respondedBy();
            DRRespondedBy respondedByCopy;
            if (respondedByObj == null) {
                respondedByCopy = null;
            } else {
                respondedByCopy = (DRRespondedBy) cache.get(respondedByObj);
                if (respondedByCopy == null) {
                    // A respondedBy object not yet copied is copied by v4_2.Z with the same cache
                    // and flags.
                    respondedByCopy = v4_2.Z(realm, (v4_2.a_2) schema.e(DRRespondedBy.class), respondedByObj, update, cache, flags);
                }
            }
            realmObjectCopy.realmSet$respondedBy(respondedByCopy);
            realmObject = realmObjectCopy;
        }
        return realmObject;
    }

    public static long c0(Realm realm, DailyReportResponse object, Map<RealmModel, Long> cache) {
        // A live proxy of a realm with the same path needs no insert; its existing row key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        Table table = realm.W(DailyReportResponse.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(DailyReportResponse.class);
        long rowIndex = OsObject.createRow(table);
        // The new key is cached before the link is followed, for the same cycle reason as in Z.
        cache.put(object, rowIndex);
        String realmGet$respondedAt = object.realmGet$respondedAt();
        if (realmGet$respondedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$respondedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }

        DRRespondedBy respondedByObj = object.realmGet$respondedBy();
        if (respondedByObj != null) {
            Long cachevalue = cache.get(respondedByObj);
            if (cachevalue == null) {
                cachevalue = v4_2.c0(realm, respondedByObj, cache);
            }
            // The link takes either the cached key or the key returned by inserting the target
            // through v4_2.c0.
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachevalue, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
        }

        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Repeats the c0 steps for each object from the iterator. Objects already in the cache are
     * skipped, and managed ones of this realm only record their existing key.
     */
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(DailyReportResponse.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(DailyReportResponse.class);
        DailyReportResponse object = null;
        while (objects.hasNext()) {
            object = (DailyReportResponse) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, ((RealmObjectProxy) object).u().c.P());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$respondedAt = object.realmGet$respondedAt();
                if (realmGet$respondedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$respondedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }

                DRRespondedBy respondedByObj = object.realmGet$respondedBy();
                if (respondedByObj != null) {
                    Long cachevalue = (Long) cache.get(respondedByObj);
                    if (cachevalue == null) {
                        cachevalue = v4_2.c0(realm, respondedByObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachevalue, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
                }

                String realmGet$value = object.realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }

            }
        }
    }

    /**
     * The cache maps a source to its copy and the shallowest depth it was filled at. For example,
     * an object first met at depth 3 and later at depth 1 has 1 < 3, so the same copy is refilled
     * and its depth set to 1. Meeting it again at depth 4 (4 >= 1) returns the cached copy
     * untouched.
     */
    public static DailyReportResponse b0(DailyReportResponse realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        CacheData<DailyReportResponse> cachedObject = (CacheData) cache.get(realmObject);
        DailyReportResponse standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new DailyReportResponse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, standaloneObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (DailyReportResponse) cachedObject.b;
            }
            standaloneObject = (DailyReportResponse) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        DailyReportResponse standaloneObject2 = standaloneObject;
        DailyReportResponse realmSourceObject = realmObject;
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;

        standaloneObject2.realmSet$respondedAt(realmSourceObject.realmGet$respondedAt());
        // The link is copied one level deeper, through v4_2.b0.
        standaloneObject2.realmSet$respondedBy(v4_2.b0(realmSourceObject.realmGet$respondedBy(), currentDepth + 1, cache));
        standaloneObject2.realmSet$value(realmSourceObject.realmGet$value());
        return standaloneObject;
    }

    @Override
    public final String toString() {
        // A proxy that RealmObject.isValid rejects prints "Invalid object" without reading any
        // column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DailyReportResponse = proxy[");
        stringBuilder.append("{respondedAt:");
        stringBuilder.append(realmGet$respondedAt() != null ? realmGet$respondedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{respondedBy:");
        // The link is shown only as its type name, so printing does not recurse into the target.
        stringBuilder.append(realmGet$respondedBy() != null ? "DRRespondedBy" : "null");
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
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Equality needs the exact proxy class, so a plain DailyReportResponse never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        r5_2 aDailyReportResponse = (r5_2)o;

        BaseRealm realm = b.e;
        BaseRealm otherRealm = aDailyReportResponse.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // The realm paths, p() results and version IDs must all match. The same row read at two
        // different versions is therefore unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = b.c.c().r();
        String otherTableName = aDailyReportResponse.b.c.c().r();
        // Last, the table names and row keys must match.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (b.c.P() != aDailyReportResponse.b.c.P()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();

        // Combines path, table name and row key with the usual 31-multiplier. The 64-bit key is
        // folded by XOR of its high and low halves: key 5 gives 5, and key 2^32+1 gives
        // 0x100000001 ^ 0x1 = 0x100000000, which casts to 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
