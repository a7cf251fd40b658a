/*
 * Maps the RespondedBy model onto a Realm table that has a string id looked up as the primary key,
 * a nullable string name and a link to an Organization. A static block builds the table schema,
 * and the nested column-info class resolves the three column keys that each proxy reads through
 * its a_5 field. A proxy takes its realm, row and column info in L from the thread-local context,
 * which the copy code fills just before it constructs the proxy. Getters and setters work on the
 * backing row, while the static methods copy or insert unmanaged objects, build detached copies of
 * managed ones, and recurse into the linked Organization.
 */
package io.realm;

import app.error.DocumentHelper;
import com.oracle.aconex.data.inspection.model.RespondedBy;
import account.model.Organization;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class re_2 extends RespondedBy implements io.realm.internal.RealmObjectProxy {
    /**
     * Schema for the RespondedBy table, built once in the static block below.
     */
    public static final OsObjectSchemaInfo c;

    /**
     * Column keys for this proxy's table; set in L and read by every accessor.
     */
    public a_2 a_5;
    /**
     * Proxy state: null until L runs; its e field holds the realm and its c field the backing row.
     */
    public ProxyState<RespondedBy> b;

    /**
     * Holds the column keys for id, name and organization in e, f and g.
     */
    public static final class a_2 extends ColumnInfo {

        public long e;
        public long f;
        public long g;

        public a_2(OsSchemaInfo schemaInfo) {
            // Three columns, matching the three properties the static block declares.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RespondedBy");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("name", "name", objectSchemaInfo);
            this.g = a("organization", "organization", objectSchemaInfo);
        }

        @Override
        public final void b(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            // Both arguments must be a_2 instances, or the casts throw ClassCastException.
            a_2 src_ColumnInfo = (a_2) src;
            a_2 dst_ColumnInfo = (a_2) dst;
            dst_ColumnInfo.e = src_ColumnInfo.e;
            dst_ColumnInfo.f = src_ColumnInfo.f;
            dst_ColumnInfo.g = src_ColumnInfo.g;
        }
    }

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(3, "RespondedBy");
        // id is the only column declared with the first flag true; Z, c0 and d0 all find rows by
        // this column.
        builder.b("id", RealmFieldType.STRING, true, false, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        // organization is an OBJECT column whose target is the Organization table.
        builder.a("organization", RealmFieldType.OBJECT, "Organization");
        c = builder.d();
    }

    public re_2() {
        b.c();
    }

    // Takes the realm, row and column info prepared for this object before it was constructed.
    @Override
    public final void L() {
        // Returns early when state already exists, so a repeated call keeps the first realm and
        // row.
        if (b != null) {
            return;
        }

        // Reads the context from the thread-local BaseRealm.m, so it must run on the thread that
        // prepared the context.
        final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        a_5 = (a_2) threadState.c;
        b = new ProxyState<>(this);
        b.e = threadState.a;
        b.c = threadState.b;
        b.f = threadState.d;
        b.g = threadState.e;
    }

    @Override
    public final String realmGet$id() {
        b.e.d();
        return b.c.K(a_5.e);
    }

    @Override
    public final void realmSet$id(String value) {
        // When b.b is false any change is rejected with an exception; when it is true the call
        // does nothing, so id keeps the value the row was created with.
        if (!this.b.b) {
            throw DocumentHelper.createRealmException(this.b.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$name() {
        b.e.d();
        return b.c.K(a_5.f);
    }

    @Override
    public final void realmSet$name(String value) {
        // Three cases: b.b false writes straight to the row; b.b and b.f both true writes through
        // the row's table using the row key from P(); b.b true with b.f false writes nothing.
        if (!this.b.b) {
            this.b.e.d();
            // A null name takes a separate row call from a string value.
            if (value == null) {
                this.b.c.k(this.a_5.f);
                return;
            }
            this.b.c.a(this.a_5.f, value);
            return;
        } else if (this.b.f) {
            Row row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.f, row.P());
            } else {
                row.c().J(this.a_5.f, row.P(), value);
            }
        }
    }

    @Override
    public final Organization realmGet$organization() {
        b.e.d();
        // An empty link returns null; otherwise the linked row key from o() is turned into an
        // Organization by the realm.
        if (b.c.J(a_5.g)) {
            return null;
        }
        return b.e.i(Organization.class, b.c.o(a_5.g), Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$organization(Organization value) {
        ProxyState<RespondedBy> proxyState = this.b;
        BaseRealm baseRealm = proxyState.e;
        // The cast runs before any branch, so a realm that is not a Realm throws
        // ClassCastException even on the direct path.
        Realm realm = (Realm) baseRealm;
        if (!this.b.b) {
            baseRealm.d();
            if (value == null) {
                this.b.c.F(this.a_5.g);
                return;
            }
            this.b.a(value);
            // The link stores the row key from the value's own proxy state, so value must be a
            // RealmObjectProxy here.
            this.b.c.e(this.a_5.g, ((io.realm.internal.RealmObjectProxy) value).u().c.P());
            return;
        } else if (this.b.f) {
            ProxyState<RespondedBy> proxyState2 = this.b;
            // Field names listed in b.g, copied from the context in L, are left untouched.
            if (proxyState2.g.contains("organization")) {
                return;
            }
            // An unmanaged Organization is first passed through realm.y, so the link is made to
            // the object that call returns rather than the plain object.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }
            Row row = this.b.c;
            if (value == null) {
                row.F(this.a_5.g);
                return;
            }
            this.b.a(value);
            row.c().G(this.a_5.g, row.P(), ((io.realm.internal.RealmObjectProxy) value).u().c.P());
        }
    }

    /**
     * Copies object into realm, or with update set overwrites the row that has the same id.
     * Example: an object already managed by a realm with the same path comes back unchanged; one
     * whose realm has a different b throws IllegalArgumentException.
     */
    public static RespondedBy Z(Realm realm, a_2 columnInfo, RespondedBy object, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy realmObjectProxy = (io.realm.internal.RealmObjectProxy) object;
            if (realmObjectProxy.u().e != null) {
                BaseRealm baseRealm = realmObjectProxy.u().e;
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.m;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        // The cache maps source objects to their copies, so an object reached twice, including
        // through a cycle, is copied only once.
        io.realm.internal.RealmObjectProxy realmObjectProxy2 = cache.get(object);
        if (realmObjectProxy2 != null) {
            return (RespondedBy) realmObjectProxy2;
        }
        RespondedBy respondedBy = null;
        if (update) {
            Table table = realm.W(RespondedBy.class);
            long idColumn = columnInfo.e;
            String primaryKey = object.realmGet$id();
            // A null id is looked up with h, any other with i; -1 means no row. Example: id "A1"
            // absent gives -1, update becomes false, and the insert path below runs.
            long rowKey = primaryKey == null ? table.h(idColumn) : table.i(idColumn, primaryKey);
            if (rowKey != -1) {
                try {
                    // The context is prepared right before new re_2() so that L picks up this row;
                    // the catch still calls a() on failure before rethrowing.
                    objectContext.b(realm, table.t(rowKey), columnInfo, false, Collections.emptyList());
                    RespondedBy respondedBy2 = new re_2();
                    cache.put(object, (re_2) respondedBy2);
                    objectContext.a();
                    respondedBy = respondedBy2;
                } catch (Throwable th) {
                    objectContext.a();
                    throw th;
                }
            } else {
                update = false;
            }
        }
        // Update path: every column, including the link, is written through the builder, and the
        // proxy created above is returned.
        if (update) {
            Table table2 = realm.W(RespondedBy.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table2, flags);
            osObjectBuilder.t(columnInfo.e, object.realmGet$id());
            osObjectBuilder.t(columnInfo.f, object.realmGet$name());
            Organization organizationObject = object.realmGet$organization();
            if (organizationObject == null) {
                osObjectBuilder.p(columnInfo.g);
            } else {
                Organization organization = (Organization) cache.get(organizationObject);
                if (organization != null) {
                    osObjectBuilder.q(columnInfo.g, organization);
                } else {
                    // An Organization not yet in the cache is copied through db_2.Z, which shares
                    // the same cache and flags.
                    osObjectBuilder.q(columnInfo.g, db_2.Z(realm, (db_2.a_2) realm.n.e(Organization.class), organizationObject, cache, flags));
                }
            }
            osObjectBuilder.y();
            return respondedBy;
        }
        // Checked again because the update branch may have been skipped after its lookup failed.
        io.realm.internal.RealmObjectProxy realmObjectProxy3 = cache.get(object);
        if (realmObjectProxy3 != null) {
            return (RespondedBy) realmObjectProxy3;
        }
        Table table3 = realm.W(RespondedBy.class);
        OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(table3, flags);
        osObjectBuilder2.t(columnInfo.e, object.realmGet$id());
        osObjectBuilder2.t(columnInfo.f, object.realmGet$name());
        // Insert path: the builder writes only id and name, and the link is set later through the
        // proxy's setter.
        UncheckedRow row = osObjectBuilder2.x();
        BaseRealm.RealmObjectContext objectContext2 = (BaseRealm.RealmObjectContext) threadLocal.get();
        RealmSchema realmSchema = realm.n;
        objectContext2.b(realm, row, realmSchema.e(RespondedBy.class), false, Collections.emptyList());
        re_2 respondedByRealmProxy = new re_2();
        objectContext2.a();
        // The new proxy is cached before the Organization is copied, so a path that leads back to
        // this object finds it instead of copying it again.
        cache.put(object, respondedByRealmProxy);
        Organization organizationObject2 = object.realmGet$organization();
        if (organizationObject2 == null) {
            respondedByRealmProxy.realmSet$organization(null);
        } else {
            Organization organization2 = (Organization) cache.get(organizationObject2);
            if (organization2 != null) {
                respondedByRealmProxy.realmSet$organization(organization2);
            } else {
                respondedByRealmProxy.realmSet$organization(db_2.Z(realm, (db_2.a_2) realmSchema.e(Organization.class), organizationObject2, cache, flags));
            }
        }
        return respondedByRealmProxy;
    }

    public static a_2 a0(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Builds an unmanaged copy of a managed object. The map records the depth at which each object
     * was copied: a later visit at the same or greater depth reuses that copy, while a shallower
     * visit lowers the depth and refills it. Example: first copied at depth 2 and met again at
     * depth 1, the entry becomes 1 and the fields are copied again.
     */
    public static RespondedBy b0(RespondedBy realmObject, int currentDepth, HashMap map) {
        RespondedBy respondedBy;
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cacheData = (io.realm.internal.RealmObjectProxy.CacheData<RealmModel>) map.get(realmObject);
        if (cacheData == null) {
            respondedBy = new RespondedBy();
            map.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<>(currentDepth, respondedBy));
        } else if (currentDepth >= cacheData.a) {
            return (RespondedBy) cacheData.b;
        } else {
            cacheData.a = currentDepth;
            respondedBy = (RespondedBy) cacheData.b;
        }
        RespondedBy realmObject2 = realmObject;
        Realm objectRealm = (Realm) ((io.realm.internal.RealmObjectProxy) realmObject2).u().e;
        respondedBy.realmSet$id(realmObject2.realmGet$id());
        respondedBy.realmSet$name(realmObject2.realmGet$name());
        // The linked Organization is copied one level deeper through db_2.b0, with
        // Integer.MAX_VALUE passed as its further argument.
        respondedBy.realmSet$organization(db_2.b0(realmObject2.realmGet$organization(), currentDepth + 1, Integer.MAX_VALUE, map));
        return respondedBy;
    }

    /**
     * Writes object into realm by id and returns its row key: a new row is created when no row has
     * that id, otherwise the existing row is overwritten.
     */
    public static long c0(Realm realm, RespondedBy object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy realmObjectProxy = (io.realm.internal.RealmObjectProxy) object;
            // An object already managed by a realm with the same path is not written again; its
            // existing row key is returned.
            if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                return realmObjectProxy.u().c.P();
            }
        }
        Table table = realm.W(RespondedBy.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(RespondedBy.class);
        long idColumn = columnInfo.e;
        String primaryKey = object.realmGet$id();
        long foundKey;
        if (primaryKey == null) {
            foundKey = Table.nativeFindFirstNull(tableNativePtr, idColumn);
        } else {
            foundKey = Table.nativeFindFirstString(tableNativePtr, idColumn, primaryKey);
        }
        long objectKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, idColumn, primaryKey) : foundKey;
        // The key is cached before the link is written, so a recursive call that reaches this
        // object reuses the key instead of inserting again.
        cache.put(object, objectKey);
        String name = object.realmGet$name();
        long nameColumn = columnInfo.f;
        if (name != null) {
            Table.nativeSetString(tableNativePtr, nameColumn, objectKey, name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, nameColumn, objectKey, false);
        }
        Organization organizationObject = object.realmGet$organization();
        if (organizationObject != null) {
            Long cachedKey = cache.get(organizationObject);
            // An uncached Organization is written through db_2.c0, which shares the same cache,
            // and its returned key becomes the link target.
            Long organizationKey = cachedKey == null ? Long.valueOf(db_2.c0(realm, organizationObject, cache)) : cachedKey;
            Table.nativeSetLink(tableNativePtr, columnInfo.g, objectKey, organizationKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, objectKey);
        }
        return objectKey;
    }

    /**
     * Same per-object logic as c0 for every object the iterator yields, with the table and column
     * keys resolved once before the loop.
     */
    public static void d0(Realm realm, Iterator iterator, HashMap cache) {
        Table table = realm.W(RespondedBy.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(RespondedBy.class);
        long idColumn = columnInfo.e;
        while (iterator.hasNext()) {
            RespondedBy object = (RespondedBy) iterator.next();
            // Objects already in the cache, including duplicates earlier in the iterator or ones
            // written through links, are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
                io.realm.internal.RealmObjectProxy realmObjectProxy = (io.realm.internal.RealmObjectProxy) object;
                if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, realmObjectProxy.u().c.P());
                    continue;
                }
            }
            String primaryKey = object.realmGet$id();
            long objectKey;
            if (primaryKey == null) {
                objectKey = Table.nativeFindFirstNull(tableNativePtr, idColumn);
            } else {
                objectKey = Table.nativeFindFirstString(tableNativePtr, idColumn, primaryKey);
            }
            if (objectKey == -1L) {
                objectKey = OsObject.createRowWithPrimaryKey(table, idColumn, primaryKey);
            }
            cache.put(object, objectKey);
            String name = object.realmGet$name();
            if (name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objectKey, name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objectKey, false);
            }
            Organization organizationObject = object.realmGet$organization();
            if (organizationObject != null) {
                Long organizationKey = (Long) cache.get(organizationObject);
                if (organizationKey == null) {
                    organizationKey = db_2.c0(realm, organizationObject, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.g, objectKey, organizationKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.g, objectKey);
            }
        }
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The organization appears only as the word "Organization" or "null", never with its own
        // fields.
        return DocumentHelper.appendTwo(new StringBuilder("RespondedBy = proxy[{id:")
                .append(realmGet$id() != null ? realmGet$id() : "null").append("},{name:")
                .append(realmGet$name() != null ? realmGet$name() : "null").append("},{organization:"),
                realmGet$organization() != null ? "Organization" : "null", "}]");
    }

    @Override
    public final ProxyState<?> u() {
        return b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact proxy class, so a plain RespondedBy is never equal to a proxy.
        if (obj == null || re_2.class != obj.getClass()) {
            return false;
        }
        re_2 respondedByRealmProxy = (re_2) obj;
        BaseRealm baseRealm = this.b.e;
        BaseRealm baseRealm2 = respondedByRealmProxy.b.e;
        String path = baseRealm.c.c;
        String path2 = baseRealm2.c.c;
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        // Both realms must agree on p() and on the version ID of their e field.
        if (baseRealm.p() != baseRealm2.p() || !baseRealm.e.getVersionID().equals(baseRealm2.e.getVersionID())) {
            return false;
        }
        String r = this.b.c.c().r();
        String r2 = respondedByRealmProxy.b.c.c().r();
        // A null r() string matches only another null; the row keys from P() must also match.
        return (r == null ? r2 == null : r.equals(r2)) && this.b.c.P() == respondedByRealmProxy.b.c.P();
    }

    @Override
    public final int hashCode() {
        ProxyState<RespondedBy> proxyState2 = this.b;
        String path = proxyState2.e.c.c;
        String r = proxyState2.c.c().r();
        long P = proxyState2.c.P();
        // Combines the realm path, the r() string and the row key, folding the 64-bit key into 32
        // bits. Example: P = 0x100000002 gives P ^ (P >>> 32) = 0x100000003, which casts to 3.
        // equals compares all three of these, so equal proxies get equal hashes.
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (r != null ? r.hashCode() : 0)) * 31) + ((int) (P ^ (P >>> 32)));
    }
}
