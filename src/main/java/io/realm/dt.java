/*
 * Maps EvsariaUpdatedBy objects onto rows of a five-column table in which the primaryKey column
 * identifies each row. L binds an instance to one row by copying the thread's object context into
 * the ProxyState b and the column keys into a_5. The getters and setters then read or write that
 * row through those keys. The static methods move whole objects across the boundary: Z copies an
 * object into a Realm and returns a managed proxy, c0 and d0 write objects straight into table
 * rows by primary key, and b0 builds plain copies. All of them use one cache map per call chain,
 * so an object reached twice, for example through links, is handled once.
 */
package io.realm;

import app.error.DocumentHelper;

import com.oracle.aconex.data.dalvefen.model.EvsariaOrganization;
import com.oracle.aconex.data.dalvefen.model.EvsariaUpdatedBy;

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
 * Realm proxy for {@link EvsariaUpdatedBy}.
 */
public final class dt extends EvsariaUpdatedBy implements RealmObjectProxy {

    /**
     * Schema for the EvsariaUpdatedBy table, built once when the class loads. The five
     * properties added here must match, in name and count, the five column keys that a_2 looks up.
     */
    public static final OsObjectSchemaInfo c;

    /**
     * Column keys for the five properties, taken from the object context in L. Each accessor picks
     * its column from here: e is primaryKey, f is firstName, g is id, h is lastName and i is
     * organization.
     */
    public a_2 a_5;
    /**
     * Per-instance binding state. After L runs, e holds the BaseRealm and c holds the Row, while f
     * and g hold the context values that the setters consult.
     */
    public ProxyState<EvsariaUpdatedBy> b;

    static {
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(5, "EvsariaUpdatedBy");
        builder.b("primaryKey", RealmFieldType.STRING, true, false, false);
        builder.b("firstName", RealmFieldType.STRING, false, false, false);
        builder.b("id", RealmFieldType.STRING, false, false, false);
        builder.b("lastName", RealmFieldType.STRING, false, false, false);
        // A link to one EvsariaOrganization row rather than a stored value. The getter and
        // setter go through the target's row key.
        builder.a("organization", RealmFieldType.OBJECT, "EvsariaOrganization");
        c = builder.d();
    }

    public dt() {
        // L is the only method here that assigns b, so it must have run before this body executes,
        // or this line throws NullPointerException.
        b.c();
    }

    // Binds this proxy to the object context prepared for the current thread.
    @Override
    public final void L() {
        // A second call keeps the first binding rather than rebinding to whatever context is
        // current.
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The context's c value must be this class's a_2, or the cast throws ClassCastException.
        this.a_5 = (a_2) realmObjectContext.c;
        ProxyState<EvsariaUpdatedBy> proxyState = new ProxyState<EvsariaUpdatedBy>(this);
        this.b = proxyState;
        proxyState.e = realmObjectContext.a;
        proxyState.c = realmObjectContext.b;
        proxyState.f = realmObjectContext.d;
        proxyState.g = realmObjectContext.e;
    }

    @Override
    public final ProxyState<?> u() {
        // Z, c0, d0 and realmSet$organization reach another proxy's realm and row through this
        // accessor, as u().e and u().c.
        return b;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$primaryKey() {
        // Every getter calls b.e.d() first and then reads the row cell for its own column key from
        // a_5.
        b.e.d();
        return (java.lang.String) b.c.K(a_5.e);
    }

    @Override
    public final void realmSet$primaryKey(String value) {
        ProxyState<EvsariaUpdatedBy> proxyState = this.b;
        // The value is never written. With proxyState.b set the call returns silently, and
        // otherwise it always throws, so the primary key keeps whatever the row was created with.
        if (proxyState.b) {
            return;
        }
        // Primary key cannot be changed after object was created.
        throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$firstName() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.f);
    }

    @Override
    public final void realmSet$firstName(String value) {
        ProxyState<EvsariaUpdatedBy> proxyState = this.b;
        // There are two write paths. When proxyState.b is set, the write goes through the row's
        // table using the row key P(), and only if proxyState.f is true. Otherwise it goes to the
        // row itself after the realm's d() call. In both paths, null takes a separate call from a
        // non-null string.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(a_5.f, row.P());
            } else {
                row.c().J(a_5.f, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(a_5.f);
            return;
        }
        proxyState.c.a(a_5.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$id() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.g);
    }

    @Override
    public final void realmSet$id(String value) {
        // Follows the same two-path pattern as realmSet$firstName, on column g.
        ProxyState<EvsariaUpdatedBy> proxyState = this.b;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(a_5.g, row.P());
            } else {
                row.c().J(a_5.g, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(a_5.g);
            return;
        }
        proxyState.c.a(a_5.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$lastName() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.h);
    }

    @Override
    public final void realmSet$lastName(String value) {
        // Follows the same two-path pattern as realmSet$firstName, on column h.
        ProxyState<EvsariaUpdatedBy> proxyState = this.b;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(a_5.h, row.P());
            } else {
                row.c().J(a_5.h, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(a_5.h);
            return;
        }
        proxyState.c.a(a_5.h, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final EvsariaOrganization realmGet$organization() {
        b.e.d();
        // An empty link yields null. Otherwise the target is fetched as an EvsariaOrganization by
        // the row key stored in column i.
        if (b.c.J(a_5.i)) {
            return null;
        }
        return b.e.i(
                EvsariaOrganization.class,
                b.c.o(a_5.i),
                Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$organization(EvsariaOrganization value) {
        ProxyState<EvsariaUpdatedBy> proxyState = this.b;
        BaseRealm realm = proxyState.e;
        // The cast runs on every call, before any branch, so the proxy's realm must be a Realm
        // even when value is null.
        final Realm realmObj = (Realm) realm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // When proxyState.g lists organization, the link is left as it is.
            if (proxyState.g.contains("organization")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                // An object that is not yet managed is first replaced by the result of realmObj.z,
                // so the later cast to RealmObjectProxy applies to that result rather than to the
                // plain object.
                if (!isManaged) {
                    value = realmObj.z(value);
                }
            }
            Row row = proxyState.c;
            if (value == null) {
                row.F(a_5.i);
                return;
            }
            // In both paths proxyState.a(value) runs before the link is written, and the link
            // stores the target's row key rather than the object.
            proxyState.a(value);
            row.c().G(a_5.i, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }
        proxyState.e.d();
        if (value == null) {
            // A null value takes F on the row, while a non-null value stores the target's row key
            // with e.
            proxyState.c.F(a_5.i);
            return;
        }
        proxyState.a(value);
        proxyState.c.e(a_5.i, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Builds a fresh set of column keys from the given schema on each call.
     */
    public static a_2 a0(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;

        public a_2(OsSchemaInfo schemaInfo) {
            // 5 is the column count, matching the five name lookups below.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EvsariaUpdatedBy");
            this.e = a("primaryKey", "primaryKey", objectSchemaInfo);
            this.f = a("firstName", "firstName", objectSchemaInfo);
            this.g = a("id", "id", objectSchemaInfo);
            this.h = a("lastName", "lastName", objectSchemaInfo);
            this.i = a("organization", "organization", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 src1 = (a_2) src;
            final a_2 dst1 = (a_2) dst;
            dst1.e = src1.e;
            dst1.f = src1.f;
            dst1.g = src1.g;
            dst1.h = src1.h;
            dst1.i = src1.i;
        }
    }

    // Copies the object into the given Realm, updating the existing row with the same primary key when asked to.
    public static EvsariaUpdatedBy Z(Realm realm, a_2 columnInfo, EvsariaUpdatedBy object, boolean update, HashMap cache, Set flags) {
        // A live proxy is not copied again. One whose realm has a different b fails fast, and one
        // whose realm has the same path (c.c) is returned unchanged. Frozen proxies and plain
        // objects skip this check and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy managedObject = (RealmObjectProxy) object;
            if (managedObject.u().e != null) {
                BaseRealm otherRealm = managedObject.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // An object already copied earlier in this call chain comes back as its cached proxy, so
        // shared and cyclic references end up as one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (EvsariaUpdatedBy) cachedRealmObject;
        }
        EvsariaOrganization organization = null;
        boolean canUpdate;
        EvsariaUpdatedBy realmObject;
        // With update set, the row is searched by primary key first: a null key uses h, a string
        // uses i, and -1 means there is no such row. For example, with update true and key "k1"
        // absent, objKey is -1, so canUpdate becomes false and a new row is created below.
        if (update) {
            Table table = realm.W(EvsariaUpdatedBy.class);
            long pkColumnKey = columnInfo.e;
            String primaryKeyValue = object.realmGet$primaryKey();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = table.h(pkColumnKey);
            } else {
                objKey = table.i(pkColumnKey, primaryKeyValue);
            }
            if (objKey != -1L) {
                dt existingProxy;
                try {
                    // The context is filled before new dt() so the new proxy can take its binding
                    // from it. It is reset in finally even if that throws.
                    objectContext.b(realm, table.t(objKey), columnInfo, false, Collections.emptyList());
                    existingProxy = new dt();
                    cache.put(object, existingProxy);
                } finally {
                    objectContext.a();
                }
                realmObject = existingProxy;
                canUpdate = update;
            } else {
                canUpdate = false;
                realmObject = null;
            }
        } else {
            canUpdate = update;
            realmObject = null;
        }
        if (canUpdate) {
            Table table = realm.W(EvsariaUpdatedBy.class);
            // The update path hands every property of the existing row to the builder, nulls
            // included. It links the organization through a nested copy that always passes update
            // as true.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, object.realmGet$primaryKey());
            builder.t(columnInfo.f, object.realmGet$firstName());
            builder.t(columnInfo.g, object.realmGet$id());
            builder.t(columnInfo.h, object.realmGet$lastName());
            EvsariaOrganization organizationObj = object.realmGet$organization();
            if (organizationObj == null) {
                builder.p(columnInfo.i);
            } else {
                EvsariaOrganization cachedOrganization = (EvsariaOrganization) cache.get(organizationObj);
                if (cachedOrganization != null) {
                    builder.q(columnInfo.i, cachedOrganization);
                } else {
                    builder.q(columnInfo.i,
                            vs.Z(realm, (vs.a_2) realm.n.e(EvsariaOrganization.class), organizationObj, true, cache, flags));
                }
            }
            builder.y();
        } else {
            // Reached when update was false or when no row had the key.
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
            if (cachedObject != null) {
                realmObject = (EvsariaUpdatedBy) cachedObject;
            } else {
                Table table = realm.W(EvsariaUpdatedBy.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.e, object.realmGet$primaryKey());
                builder.t(columnInfo.f, object.realmGet$firstName());
                builder.t(columnInfo.g, object.realmGet$id());
                builder.t(columnInfo.h, object.realmGet$lastName());
                // The row is created from the four string columns only, and the link is set
                // afterwards through the new proxy's setter.
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
                newObjectContext.b(realm, row, realm.n.e(EvsariaUpdatedBy.class), false, Collections.emptyList());
                dt newProxy = new dt();
                realmObject = newProxy;
                newObjectContext.a();
                // Caching before the organization is copied means that a nested copy reaching this
                // same object again finds it at the cache lookup instead of creating a second row.
                cache.put(object, realmObject);
                EvsariaOrganization organizationObj = object.realmGet$organization();
                if (organizationObj != null) {
                    organization = (EvsariaOrganization) cache.get(organizationObj);
                    if (organization == null) {
                        // Unlike the update path, this nested copy passes the caller's update flag
                        // through unchanged.
                        organization = vs.Z(realm, (vs.a_2) realm.n.e(EvsariaOrganization.class), organizationObj, update, cache, flags);
                    }
                }
                // A null organization also goes through the setter and takes its null branch.
                newProxy.realmSet$organization(organization);
            }
        }
        return realmObject;
    }

    public static EvsariaUpdatedBy b0(EvsariaUpdatedBy realmObject, int currentDepth, HashMap cache) {
        EvsariaUpdatedBy unmanagedObject;
        // A null object yields null, so a missing link ends the recursion.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // The cache records, for each source object, its copy and the shallowest depth at which it
        // was copied. Reaching it again at the same or a deeper depth returns that copy untouched.
        // Reaching it at a shallower depth reuses the copy, lowers the depth and refills it. For
        // example, if an object is first copied at depth 3 and reached again at depth 1, it is
        // refilled and its organization is copied again with depth 2.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new EvsariaUpdatedBy();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (EvsariaUpdatedBy) cachedObject.b;
            }
            unmanagedObject = (EvsariaUpdatedBy) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realmSource = (Realm) ((RealmObjectProxy) realmObject).u().e;
        unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
        unmanagedObject.realmSet$firstName(realmObject.realmGet$firstName());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$lastName(realmObject.realmGet$lastName());
        // Deep copy of organization
        unmanagedObject.realmSet$organization(vs.b0(realmObject.realmGet$organization(), currentDepth + 1, cache));
        return unmanagedObject;
    }

    // Writes the object to its row, creating the row when none has its primary key, and returns the row key.
    public static long c0(Realm realm, EvsariaUpdatedBy object, HashMap cache) {
        // An object that this realm (same path) already manages needs no write, and its own row
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy managedObject = (RealmObjectProxy) object;
            if (managedObject.u().e != null && managedObject.u().e.c.c.equals(realm.c.c)) {
                return managedObject.u().c.P();
            }
        }
        Table table = realm.W(EvsariaUpdatedBy.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(EvsariaUpdatedBy.class);
        long pkColumnKey = columnInfo.e;
        String primaryKeyValue = object.realmGet$primaryKey();
        long objKey;
        // The primary key decides the row: a null key matches the first row with null in that
        // column, and a string matches the first row holding it. A result of -1 from either search
        // creates a new row with that key. For example, if "k1" is found at row key 7, row 7 is
        // overwritten; if it is not found, a new row is made.
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The cache maps the object to its row key as a Long, which callers check before calling
        // c0, as this method does for the organization.
        cache.put(object, objKey);
        // Every non-key column is written on each call, so a null field replaces a value already
        // in the row rather than keeping it.
        String firstName = object.realmGet$firstName();
        if (firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String id = object.realmGet$id();
        if (id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        String lastName = object.realmGet$lastName();
        if (lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        EvsariaOrganization organizationObj = object.realmGet$organization();
        // The link target's row key comes from the cache, or from writing the target through vs.c0
        // first. A null organization nullifies the link.
        if (organizationObj != null) {
            Long cachedOrganization = (Long) cache.get(organizationObj);
            if (cachedOrganization == null) {
                cachedOrganization = vs.c0(realm, organizationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.i, objKey, cachedOrganization, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.i, objKey);
        }
        return objKey;
    }

    // Same as c0 for every object of the iterator that is not yet in the cache.
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        // The table, column info and key column are fetched once for the whole batch.
        Table table = realm.W(EvsariaUpdatedBy.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(EvsariaUpdatedBy.class);
        long pkColumnKey = columnInfo.e;
        while (objects.hasNext()) {
            EvsariaUpdatedBy object = (EvsariaUpdatedBy) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator is written
            // only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy managedObject = (RealmObjectProxy) object;
                // A proxy already managed by this realm only records its row key, and its columns
                // are not rewritten.
                if (managedObject.u().e != null && managedObject.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, managedObject.u().c.P());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$primaryKey();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            String firstName = object.realmGet$firstName();
            if (firstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, firstName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            String id = object.realmGet$id();
            if (id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }
            String lastName = object.realmGet$lastName();
            if (lastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, lastName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
            }
            EvsariaOrganization organizationObj = object.realmGet$organization();
            if (organizationObj != null) {
                Long cachedOrganization = (Long) cache.get(organizationObj);
                if (cachedOrganization == null) {
                    cachedOrganization = vs.c0(realm, organizationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.i, objKey, cachedOrganization, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.i, objKey);
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // A proxy that RealmObject.isValid rejects prints a fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Nulls print as the word null, and the organization prints only as its type name. For
        // example, key k1 with everything else null gives EvsariaUpdatedBy =
        // proxy[{primaryKey:k1},{firstName:null},{id:null},{lastName:null},{organization:null}].
        return "EvsariaUpdatedBy = proxy[" +
                "{primaryKey:" +
                (realmGet$primaryKey() != null ? realmGet$primaryKey() : "null") +
                "}," +
                "{firstName:" +
                (realmGet$firstName() != null ? realmGet$firstName() : "null") +
                "}," +
                "{id:" +
                (realmGet$id() != null ? realmGet$id() : "null") +
                "}," +
                "{lastName:" +
                (realmGet$lastName() != null ? realmGet$lastName() : "null") +
                "}," +
                "{organization:" +
                (realmGet$organization() != null ? "EvsariaOrganization" : "null") +
                "}]";
    }

    @Override
    public final int hashCode() {
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long objectKey = b.c.P();

        // Combines the realm path, table name and row key, which equals also compares. The 64-bit
        // key is folded by XOR of its halves, so key 5 contributes 5. The extra realm checks in
        // equals only narrow equality, so equal proxies still hash alike.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so only another dt can be equal, never a plain
        // EvsariaUpdatedBy.
        if (o == null || getClass() != o.getClass()) return false;

        dt aEvsariaUpdatedBy = (dt) o;

        BaseRealm realm = b.e;
        BaseRealm otherRealm = aEvsariaUpdatedBy.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // Equality requires the same realm path, the same p() on both realms and equal version IDs
        // from realm.e, then the same table name and row key. Null paths and null table names
        // match only each other.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = b.c.c().r();
        String otherTableName = aEvsariaUpdatedBy.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (b.c.P() != aEvsariaUpdatedBy.b.c.P()) return false;

        return true;
    }
}
