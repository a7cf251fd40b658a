/*
 * Binds the ByUsers model to a Realm table with three columns, userId, count and a link to
 * OrganizationStat, by overriding its accessors to read and write a native row. A proxy's column
 * positions live in the nested a_2, and its realm, row and options live in a ProxyState that L()
 * fills from the per-thread context in BaseRealm.m. The static helpers move plain objects in and
 * out: insert and insertList write raw native cells and return or record row keys, copyOrUpdate
 * builds a row with OsObjectBuilder and returns a live proxy, and createDetachedCopy turns a
 * managed object back into a plain one. Each helper passes a cache map along, also into the bi_2
 * helpers for the link.
 */
package io.realm;

import com.oracle.aconex.data.issues.issuesmodel.stats.ByUsers;
import com.oracle.aconex.data.issues.issuesmodel.stats.OrganizationStat;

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

public final class xh_2 extends ByUsers implements RealmObjectProxy {

    /**
     * Built once when the class loads; its three columns must stay in step with the count 3 passed
     * to a_2 and with the names a_2 looks up.
     */
    public static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();
    /**
     * Column positions for this proxy's table; only L() sets this, so it is null until then.
     */
    public a_2 columnInfo;
    public ProxyState<ByUsers> proxyState;

    /**
     * Holds the native column positions of the ByUsers table, looked up by field name in the live
     * schema rather than taken from a fixed order.
     */
    public static final class a_2 extends ColumnInfo {
        public long userIdIndex;
        public long countIndex;
        public long organizationIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 3 is the number of columns this holder tracks, one for each field below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ByUsers");
            this.userIdIndex = a("userId", "userId", objectSchemaInfo);
            this.countIndex = a("count", "count", objectSchemaInfo);
            this.organizationIndex = a("organization", "organization", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 src1 = (a_2) src;
            final a_2 dst1 = (a_2) dst;
            dst1.userIdIndex = src1.userIdIndex;
            dst1.countIndex = src1.countIndex;
            dst1.organizationIndex = src1.organizationIndex;
        }
    }

    public xh_2() {
        proxyState.c();
    }

    @Override
    public void L() {
        if (proxyState != null) {
            return;
        }
        // Reads the context that copyOrUpdate fills with b(realm, row, columnInfo, false,
        // emptyList) just before it creates a proxy; its slots become the column info, realm, row,
        // and the f and g values the setters check.
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        columnInfo = (a_2) realmThreadState.c;
        proxyState = new ProxyState<>(this);
        proxyState.e = realmThreadState.a;
        proxyState.c = realmThreadState.b;
        proxyState.f = realmThreadState.d;
        proxyState.g = realmThreadState.e;
    }

    @Override
    public ProxyState<?> u() {
        return proxyState;
    }

    @Override
    public Integer realmGet$userId() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.userIdIndex)) {
            return null;
        }
        return (int) proxyState.c.A(columnInfo.userIdIndex);
    }

    @Override
    public void realmSet$userId(Integer value) {
        // When proxyState.b is set, the write goes through the row's table keyed by the row key
        // P(), and it is dropped outright unless f is also set; otherwise d() runs on the realm
        // first and the value is written on the row itself, with null taking the k path instead of
        // f.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.userIdIndex, row.P());
            } else {
                row.c().H(columnInfo.userIdIndex, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.userIdIndex);
            return;
        }
        proxyState.c.f(columnInfo.userIdIndex, value);
    }

    @Override
    public Integer realmGet$count() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.countIndex)) {
            return null;
        }
        return (int) proxyState.c.A(columnInfo.countIndex);
    }

    @Override
    public void realmSet$count(Integer value) {
        // Same two paths as the userId setter but on countIndex; a null count clears the cell
        // instead of writing zero.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.countIndex, row.P());
            } else {
                row.c().H(columnInfo.countIndex, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.countIndex);
            return;
        }
        proxyState.c.f(columnInfo.countIndex, value);
    }

    @Override
    public OrganizationStat realmGet$organization() {
        proxyState.e.d();
        // When J reports true for the link column the result is null; otherwise the target key
        // read by o goes to the realm's i with no excluded fields, which returns the
        // OrganizationStat for that row.
        if (proxyState.c.J(columnInfo.organizationIndex)) {
            return null;
        }
        return (OrganizationStat) proxyState.e.i(OrganizationStat.class, proxyState.c.o(columnInfo.organizationIndex), Collections.emptyList());
    }

    @Override
    public void realmSet$organization(OrganizationStat value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // A link named in the option list g is left untouched on this path.
            if (proxyState.g.contains("organization")) {
                return;
            }
            // An unmanaged link target is copied into the Realm first
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.e).y((OrganizationStat) value);
            }
            Row row = proxyState.c;
            if (value == null) {
                row.F(columnInfo.organizationIndex);
            } else {
                proxyState.a(value);
                // The target's own row key P(), taken from its ProxyState, is stored as the link
                // value in this row.
                row.c().G(columnInfo.organizationIndex, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
            return;
        }

        // Outside the b path the realm's d() runs first, and a null value clears the link through
        // F instead of writing a key.
        proxyState.e.d();
        if (value == null) {
            proxyState.c.F(columnInfo.organizationIndex);
        } else {
            proxyState.a(value);
            proxyState.c.e(columnInfo.organizationIndex, ((RealmObjectProxy) value).u().c.P());
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the columns in the order a_2 reads them: userId and count as INTEGER with all
        // three flags false, and organization as an OBJECT link to OrganizationStat.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(3, "ByUsers");
        builder.b("userId", RealmFieldType.INTEGER, false, false, false);
        builder.b("count", RealmFieldType.INTEGER, false, false, false);
        builder.a("organization", RealmFieldType.OBJECT, "OrganizationStat");
        return builder.d();
    }

    /**
     * Makes a fresh a_2 on each call, so every call repeats the three name lookups.
     */
    public static a_2 getColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Writes one object into the ByUsers table with native setters and returns its row key. An
     * unfrozen proxy already in a realm at the same path gets its existing key back with nothing
     * written. The object goes into the cache before its link is written, so recursion through
     * bi_2.c0 can find it.
     */
    public static long insert(Realm realm, ByUsers object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        final Table table = realm.W(ByUsers.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(ByUsers.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        ByUsers objectSource = object;

        // Null boxed values become native nulls rather than zero, so the column can tell a missing
        // value from 0.
        Integer realmGet$userId = objectSource.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, objKey, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, objKey, false);
        }

        Integer realmGet$count = objectSource.realmGet$count();
        if (realmGet$count != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, objKey, realmGet$count, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countIndex, objKey, false);
        }

        OrganizationStat organizationObj = objectSource.realmGet$organization();
        if (organizationObj != null) {
            // A target inserted earlier with this cache reuses its key; only a target not seen yet
            // goes to bi_2.c0, so a shared OrganizationStat gets one row.
            Long cacheorganization = cache.get(organizationObj);
            if (cacheorganization == null) {
                cacheorganization = bi_2.c0(realm, organizationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.organizationIndex, objKey, cacheorganization, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.organizationIndex, objKey);
        }
        return objKey;
    }

    /**
     * Bulk form of insert that returns nothing and leaves the row keys in the cache. An object
     * already in the cache is skipped, so a duplicate in the iterator yields one row. An object
     * already in this realm is recorded with its existing key instead of being copied. An empty
     * iterator writes nothing.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        final Table table = realm.W(ByUsers.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(ByUsers.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = objects.next();
            if (cache.containsKey(object)) {
                continue;
            }

            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                cache.put(object, ((RealmObjectProxy) object).u().c.P());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            ByUsers objectSource = (ByUsers) object;

            Integer realmGet$userId = objectSource.realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, objKey, realmGet$userId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, objKey, false);
            }

            Integer realmGet$count = objectSource.realmGet$count();
            if (realmGet$count != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, objKey, realmGet$count, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countIndex, objKey, false);
            }

            OrganizationStat organizationObj = objectSource.realmGet$organization();
            if (organizationObj != null) {
                Long cacheorganization = cache.get(organizationObj);
                if (cacheorganization == null) {
                    cacheorganization = bi_2.c0(realm, organizationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.organizationIndex, objKey, cacheorganization, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.organizationIndex, objKey);
            }
        }
    }

    /**
     * Copies a managed ByUsers into a plain one, and a null source returns null. The cache maps
     * each source to its copy and the depth it was made at, so cycles through the organization
     * link end and a shared target maps to one copy.
     */
    public static ByUsers createDetachedCopy(ByUsers realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ByUsers unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ByUsers();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as it is
            if (currentDepth >= cachedObject.a) {
                return (ByUsers) cachedObject.b;
            }
            // Reached again at a lower depth, say 1 where it was made at 2, the same object is
            // refilled and its depth set to 1, so its link is copied again from depth 2 instead of
            // stopping short.
            unmanagedObject = (ByUsers) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The source is cast to a proxy here, so it must be managed; a plain ByUsers throws
        // ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        ByUsers unmanagedSource = realmObject;

        unmanagedObject.realmSet$userId(unmanagedSource.realmGet$userId());
        unmanagedObject.realmSet$count(unmanagedSource.realmGet$count());

        // The link is copied by bi_2.b0 one level deeper, with the same cache.
        unmanagedObject.realmSet$organization(bi_2.b0(unmanagedSource.realmGet$organization(), currentDepth + 1, cache));
        return unmanagedObject;
    }

    /**
     * Returns a managed ByUsers for the given object and makes a new row only when needed. An
     * unfrozen proxy whose realm has a different b throws. One whose realm has this realm's path
     * comes back unchanged. An object already in the cache returns its earlier copy.
     */
    public static ByUsers copyOrUpdate(Realm realm, a_2 columnInfo, ByUsers object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).u().e;
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Objects already in this Realm are returned as they are
            if (otherRealm.c.c.equals(realm.c.c)) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ByUsers) cachedRealmObject;
        }

        ByUsers realmObject;
        RealmObjectProxy cachedCopy = cache.get(object);
        if (cachedCopy != null) {
            realmObject = (ByUsers) cachedCopy;
        } else {
            Table table = realm.W(ByUsers.class);
            // The two scalars are staged in the builder and the row is made by x(); the link is
            // set afterwards through the proxy's setter, which needs that row to exist.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.j(columnInfo.userIdIndex, object.realmGet$userId());

            builder.j(columnInfo.countIndex, object.realmGet$count());

            UncheckedRow row = builder.x();
            final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
            RealmSchema schema = realm.n;
            // Fills the per-thread context that L() reads with this realm, the new row and the
            // ByUsers column info before the proxy is built, and a() runs right after.
            objectContext.b(realm, row, schema.e(ByUsers.class), false, Collections.<String>emptyList());
            xh_2 proxyObject = new xh_2();
            realmObject = proxyObject;
            objectContext.a();
            // Cached before the link is followed, so a cycle that leads back to this object ends
            // at this proxy instead of copying it again.
            cache.put(object, proxyObject);

            OrganizationStat organizationObj = object.realmGet$organization();
            if (organizationObj == null) {
                realmObject.realmSet$organization(null);
            } else {
                // A target already copied in this call is linked directly; a new one is copied by
                // bi_2.Z with the same cache and flags.
                OrganizationStat cacheorganization = (OrganizationStat) cache.get(organizationObj);
                if (cacheorganization != null) {
                    realmObject.realmSet$organization(cacheorganization);
                } else {
                    bi_2.a_2 columnInfooforganization = (bi_2.a_2) schema.e(OrganizationStat.class);
                    realmObject.realmSet$organization(bi_2.Z(realm, columnInfooforganization, organizationObj, cache, flags));
                }
            }
        }

        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed text. The link shows only the class name, not the
        // target's fields, so printing never recurses through links.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "ByUsers = proxy[" +
                "{userId:" + (realmGet$userId() != null ? realmGet$userId() : "null") +
                "},{count:" + (realmGet$count() != null ? realmGet$count() : "null") +
                "},{organization:" + (realmGet$organization() != null ? "OrganizationStat" : "null") +
                "}]";
    }

    @Override
    public int hashCode() {
        // Hashes the realm path, table name and row key, which equals() also compares. With a null
        // path and name and row key 5: 17 becomes 31*17 = 527, then 31*527 = 16337, then 16337 + 5
        // = 16342.
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they share realm path, p() value, version ID, table name
        // and row key; field values are never compared, so two rows holding the same data stay
        // unequal.
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        xh_2 aByUsers = (xh_2) o;

        BaseRealm realm = this.proxyState.e;
        BaseRealm otherRealm = aByUsers.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) {
            return false;
        }
        // Comparing version IDs keeps proxies from different versions of the same realm apart even
        // when they point at the same row key.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.c().r();
        String otherTableName = aByUsers.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.P() != aByUsers.proxyState.c.P()) return false;

        return true;
    }
}
