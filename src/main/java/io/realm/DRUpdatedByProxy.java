/*
 * Maps the DRUpdatedBy model onto a table with a string column id, a string column name and a link
 * column organization that points at a DROrganization row. copyOrUpdate, insert and insertList
 * write plain objects into a Realm. They find existing rows by id and recurse into
 * DROrganizationProxy to fill the link. createDetachedCopy goes the other way, building plain
 * objects down to a given depth. Each of these methods threads a caller-supplied identity cache,
 * so an object reached twice in one call tree is handled once. A proxy instance reads and writes
 * through the Row in its proxyState, which L fills from the BaseRealm.m context, using the column
 * indexes held in DRUpdatedByColumnInfo.
 */
package io.realm;

import app.error.DocumentHelper;

import com.oracle.aconex.data.dailyReports.model.DROrganization;
import com.oracle.aconex.data.dailyReports.model.DRUpdatedBy;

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
 * Realm proxy for {@link DRUpdatedBy}.
 */
@SuppressWarnings("all")
public final class DRUpdatedByProxy extends DRUpdatedBy
    implements RealmObjectProxy {

    /**
     * Holds the column index for each of the three DRUpdatedBy fields, looked up once by field
     * name in the DRUpdatedBy schema, so the accessors work with numeric indexes only.
     */
    public static final class DRUpdatedByColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long organizationIndex;

        public DRUpdatedByColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 passed here matches the three columns looked up below and must be kept in step
            // if a field is added or removed.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DRUpdatedBy");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.organizationIndex = a("organization", "organization", objectSchemaInfo);
        }

        /**
         * Copies every index from src into dst; both arguments must really be
         * DRUpdatedByColumnInfo instances, or the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DRUpdatedByColumnInfo src = (DRUpdatedByColumnInfo) rawSrc;
            final DRUpdatedByColumnInfo dst = (DRUpdatedByColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.organizationIndex = src.organizationIndex;
        }
    }

    /**
     * Both fields stay null until L runs, and every accessor below dereferences them, so accessors
     * work only on a proxy that L has set up.
     */
    public DRUpdatedByColumnInfo columnInfo;
    public ProxyState<DRUpdatedBy> proxyState;

    public DRUpdatedByProxy() {
        proxyState.c();
    }

    /**
     * The count 3 given to the Builder and the field names declared in it must match the names
     * DRUpdatedByColumnInfo looks up, or its index lookups will not line up with the table.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(3, "DRUpdatedBy");
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // id is the column that copyOrUpdate, insert and insertList search to decide whether a row
        // already exists.
        builder.b("id", realmFieldType, true, false, false);
        builder.b("name", realmFieldType, false, false, false);
        builder.a("organization", RealmFieldType.OBJECT, "DROrganization");
        schemaInfo = builder.d();
    }

    /**
     * Returns a managed DRUpdatedBy for object: the object itself when it already lives in this
     * Realm, a result cached earlier in this call tree, an existing row with the same id updated
     * in place when update is true, or otherwise a newly created row.
     */
    public static DRUpdatedBy copyOrUpdate(Realm realm, DRUpdatedByColumnInfo columnInfo, DRUpdatedBy object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        boolean canUpdate = update;
        // A live proxy whose realm has the same path (c.c) as this Realm is returned unchanged;
        // one whose realm has a different b value throws before any write happens.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.u().e != null) {
                final BaseRealm otherRealm = objectProxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // An object already handled in this call tree returns its earlier result, which breaks
        // cycles and prevents a second row for the same object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DRUpdatedBy) cachedRealmObject;
        }

        DRUpdatedBy realmObject = null;
        if (canUpdate) {
            Table table = realm.W(DRUpdatedBy.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.realmGet$id();
            // A null id is looked up with table.h and a non-null id with table.i; -1 means no row
            // has that id. For example, update=true with an id absent from the table sets
            // canUpdate to false, so a new row is created instead.
            long rowIndex = (value == null) ? table.h(pkColumnIndex) : table.i(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // objectContext is filled before the proxy is constructed and cleared in the
                    // finally block, so an exception during construction does not leave it set.
                    objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.DRUpdatedByProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Every field of object, including id, goes into the builder, and a null organization
        // clears the link, before builder.y() commits the values. The proxy built for the existing
        // row is then returned.
        if (canUpdate) {
            // Write the values of the given object into the existing row
            OsObjectBuilder builder = new OsObjectBuilder(realm.W(DRUpdatedBy.class), flags);

            builder.t(columnInfo.idIndex, object.realmGet$id());
            builder.t(columnInfo.nameIndex, object.realmGet$name());

            DROrganization organizationObj = object.realmGet$organization();
            if (organizationObj == null) {
                builder.p(columnInfo.organizationIndex);
            } else {
                // A DROrganization already handled in this call tree is reused from the cache;
                // otherwise it is copied or updated recursively, passing on the same cache and
                // flags.
                DROrganization cacheoganization = (DROrganization) cache.get(organizationObj);
                if (cacheoganization != null) {
                    builder.q(columnInfo.organizationIndex, cacheoganization);
                } else {
                    builder.q(columnInfo.organizationIndex, DROrganizationProxy.copyOrUpdate(realm, (DROrganizationProxy.DROrganizationColumnInfo) realm.n.e(DROrganization.class), organizationObj, cache, flags));
                }
            }

            builder.y();
            return realmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        if (cachedCopy != null) {
            return (DRUpdatedBy) cachedCopy;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.W(DRUpdatedBy.class), flags);

        // Add all non-"object reference" fields
        builder.t(columnInfo.idIndex, object.realmGet$id());
        builder.t(columnInfo.nameIndex, object.realmGet$name());

        // Create the underlying object and cache it before setting any object references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.x();
        final BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        RealmSchema schema = realm.n;
        // The context must be filled before the proxy is constructed and cleared right after it;
        // schema.e supplies the column info the new proxy will use.
        copyContext.b(realm, row, schema.e(DRUpdatedBy.class), false, Collections.<String> emptyList());
        io.realm.DRUpdatedByProxy realmObjectCopy = new io.realm.DRUpdatedByProxy();
        copyContext.a();
        cache.put(object, realmObjectCopy);

        // Finally add the field that references another Realm object
        DROrganization organizationObj = object.realmGet$organization();
        if (organizationObj == null) {
            // Because the proxy now exists, the link is written through its own
            // realmSet$organization, using the Row that was just created.
            realmObjectCopy.realmSet$organization(null);
        } else {
            DROrganization cacheoganization = (DROrganization) cache.get(organizationObj);
            if (cacheoganization != null) {
                realmObjectCopy.realmSet$organization(cacheoganization);
            } else {
                realmObjectCopy.realmSet$organization(DROrganizationProxy.copyOrUpdate(realm, (DROrganizationProxy.DROrganizationColumnInfo) schema.e(DROrganization.class), organizationObj, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    public static DRUpdatedByColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DRUpdatedByColumnInfo(schemaInfo);
    }

    /**
     * Builds a plain DRUpdatedBy that mirrors realmObject, keeping one copy per source object in
     * the cache. A cached copy made at the same or a smaller depth is returned as it is. One made
     * at a greater depth is refilled at the current depth, so its link is followed further. For
     * example, an object first reached at depth 2 and then at depth 1 is rewritten, and its stored
     * depth in a becomes 1.
     */
    @SuppressWarnings("cast")
    public static DRUpdatedBy createDetachedCopy(DRUpdatedBy realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }

        DRUpdatedBy unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new DRUpdatedBy();
            // The copy is cached before its fields are filled, so a link cycle leading back to
            // this object returns this same copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (DRUpdatedBy) cachedObject.b;
            }
            unmanagedObject = (DRUpdatedBy) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());

        // Deep copy of organization
        unmanagedObject.realmSet$organization(DROrganizationProxy.createDetachedCopy(realmObject.realmGet$organization(), currentDepth + 1, cache));

        return unmanagedObject;
    }

    /**
     * Writes object straight into the table without building proxies and returns its row index. A
     * row with the same id is reused and its other columns are overwritten; otherwise a row is
     * created with that id. A live proxy already in this Realm (same path) returns its own row
     * index and nothing is written.
     */
    public static long insert(Realm realm, DRUpdatedBy object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return ((RealmObjectProxy)object).u().c.P();
            }
        }
        Table table = realm.W(DRUpdatedBy.class);
        // The native calls below work on the table's raw handle together with column indexes taken
        // from the schema's column info.
        long tableNativePtr = table.a_5;
        DRUpdatedByColumnInfo columnInfo = (DRUpdatedByColumnInfo) realm.n.e(DRUpdatedBy.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached before the link is followed, so later lookups in the same cache,
        // including those made during the DROrganization insert, reuse this row.
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        // A null name stores null instead of leaving the column alone, so a reused row loses the
        // name it had before.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }

        DROrganization organizationObj = object.realmGet$organization();
        // A missing organization nullifies the link; otherwise the target row index comes from the
        // cache or from a recursive DROrganizationProxy.insert.
        if (organizationObj != null) {
            Long cacheoganization = cache.get(organizationObj);
            if (cacheoganization == null) {
                cacheoganization = DROrganizationProxy.insert(realm, organizationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.organizationIndex, rowIndex, cacheoganization, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.organizationIndex, rowIndex);
        }

        return rowIndex;
    }

    /**
     * Does the same per-object work as insert for each item of objects, recording each row index
     * only in the cache. Objects already in the cache are skipped, so an object that appears twice
     * in the iterator is written once.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.W(DRUpdatedBy.class);
        long tableNativePtr = table.a_5;
        DRUpdatedByColumnInfo columnInfo = (DRUpdatedByColumnInfo) realm.n.e(DRUpdatedBy.class);
        long pkColumnIndex = columnInfo.idIndex;
        DRUpdatedBy object = null;
        while (objects.hasNext()) {
            object = (DRUpdatedBy) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                        // A live proxy of this Realm only has its row index recorded, and its
                        // columns are not rewritten.
                        cache.put(object, proxy.u().c.P());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }

                DROrganization organizationObj = object.realmGet$organization();
                if (organizationObj != null) {
                    Long cacheoganization = cache.get(organizationObj);
                    if (cacheoganization == null) {
                        cacheoganization = DROrganizationProxy.insert(realm, organizationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.organizationIndex, rowIndex, cacheoganization, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.organizationIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Runs its setup once per proxy; later calls return at once because proxyState is already set.
     * It copies the column info and four values from the BaseRealm.m context, so it must run while
     * a caller such as copyOrUpdate has filled that context.
     */
    @Override
    @SuppressWarnings("cast")
    public final void L() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        columnInfo = (DRUpdatedByColumnInfo) objectContext.c;

        proxyState = new ProxyState<DRUpdatedBy>(this);
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }


    @Override
    public final String realmGet$id() {
        proxyState.e.d();
        // Reads the id column of the row this proxy views, after proxyState.e.d() has run.
        return proxyState.c.K(columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(String value) {
        // When proxyState.b is set the call is ignored; otherwise the id can never be changed
        // after creation, and every call throws.
        if (proxyState.b) {
            return;
        }
        // default value of the primary key is always ignored.
        throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public final String realmGet$name() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.nameIndex);
    }

    @Override
    public final void realmSet$name(String value) {
        // When proxyState.b is set, the write happens only if proxyState.f is true, and it goes
        // through the row's table at this row's index. Otherwise the row is written directly after
        // proxyState.e.d(). A null value writes null in both branches.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.nameIndex, row.P());
            } else {
                row.c().J(columnInfo.nameIndex, row.P(), value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.nameIndex);
                return;
            }
            proxyState.c.a(columnInfo.nameIndex, value);
        }
    }

    @Override
    public final DROrganization realmGet$organization() {
        proxyState.e.d();
        // An unset link returns null; otherwise the DROrganization is fetched from the realm using
        // the index read from the organization column.
        if (proxyState.c.J(columnInfo.organizationIndex)) {
            return null;
        }
        return (DROrganization) proxyState.e.i(DROrganization.class, proxyState.c.o(columnInfo.organizationIndex), Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$organization(DROrganization value) {
        BaseRealm baseRealm = (BaseRealm) proxyState.e;
        final Realm realm = (Realm) baseRealm;

        // When proxyState.b is set, the write is skipped if f is false or if proxyState.g contains
        // organization. An unmanaged value is first replaced by realm.y(value), so that it can be
        // cast to a proxy whose row index is stored as the link.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("organization")) {
                return;
            }
            boolean valueExists = value != null;
            if (valueExists && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }
            Row row = proxyState.c;
            if (value == null) {
                row.F(columnInfo.organizationIndex);
            } else {
                proxyState.a(value);
                row.c().G(columnInfo.organizationIndex, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
        } else {
            baseRealm.d();
            if (value == null) {
                proxyState.c.F(columnInfo.organizationIndex);
                return;
            }

            // In this branch value is cast to RealmObjectProxy without any managed check, so a
            // plain, unmanaged DROrganization here throws ClassCastException.
            proxyState.a(value);
            Row row = proxyState.c;
            row.e(columnInfo.organizationIndex, ((RealmObjectProxy) value).u().c.P());
        }
    }

    /**
     * Two proxies are equal only when they view the same row index of the same-named table, in
     * realms with the same path, the same p() result and equal version IDs. So the same row seen
     * at two different versions compares unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || DRUpdatedByProxy.class != o.getClass()) {
            return false;
        }
        io.realm.DRUpdatedByProxy aDRUpdatedBy = (io.realm.DRUpdatedByProxy)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aDRUpdatedBy.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) {
            return false;
        }
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.c().r();
        String otherTableName = aDRUpdatedBy.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.P() != aDRUpdatedBy.proxyState.c.P()) return false;

        return true;
    }

    /**
     * Combines the realm path, the table name and the row index, all of which equals also
     * compares, so equal proxies hash alike. The long index is folded into an int by XOR of its
     * high and low halves; for example, index 5 adds 5.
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
     * An invalid object prints the fixed text Invalid object. Otherwise each field shows its value
     * or null, and organization shows only the type name, for example DRUpdatedBy =
     * proxy[{id:a},{name:null},{organization:DROrganization}].
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DRUpdatedBy = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organization:");
        stringBuilder.append(realmGet$organization() != null ? "DROrganization" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
