/*
 * Maps DRCreatedBy objects onto rows of a table with five columns: four strings and one link to
 * DROrganization, as the static block declares them. Each instance reads and writes its own row
 * through the column keys in a_5 and the ProxyState in b, which L fills from the thread-local
 * BaseRealm.m. The static methods move whole objects. c0 and d0 write fields straight into native
 * rows and record row keys in a cache. Z builds a row with OsObjectBuilder and wraps it in a new
 * proxy, and b0 builds a detached DRCreatedBy copy using a depth-tracked cache. Organization links
 * are handed to the matching t4_2 method, and the same cache map is passed on to it.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DRCreatedBy;
import com.oracle.aconex.data.dailyReports.model.DROrganization;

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

public final class l4_2 extends DRCreatedBy implements RealmObjectProxy {
    // Expected schema of the DRCreatedBy table
    public static final OsObjectSchemaInfo c;
    // Column keys of this proxy's table
    public l4_2.a_2 a_5;
    /**
     * Assigned only by L, together with a_5, and L does nothing once it is non-null, so later
     * calls to L keep the values from the first call that set them.
     */
    public ProxyState<DRCreatedBy> b;

    public l4_2() {
        this.b.c();
    }

    // Takes the realm, row and column info prepared for this thread
    @Override
    public final void L() {
        // The early return makes L idempotent: a proxy keeps the realm, row and column keys it was
        // first bound to.
        if (this.b != null) {
            return;
        }
        // The b_2 read here must already hold this object's values, as Z arranges by calling
        // objectContext.b before it creates a proxy. Its c becomes the column keys, and a, b, d
        // and e go into the new ProxyState's e, c, f and g.
        final BaseRealm.b_2 realmThreadState = (BaseRealm.b_2) BaseRealm.m.get();
        this.a_5 = (l4_2.a_2) realmThreadState.c;
        this.b = new ProxyState<DRCreatedBy>(this);
        this.b.e = realmThreadState.a;
        this.b.c = realmThreadState.b;
        this.b.f = realmThreadState.d;
        this.b.g = realmThreadState.e;
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$id() {
        // Every getter first calls d() on the BaseRealm in b.e, then casts the value that K
        // returns for the column key to String.
        this.b.e.d();
        return (java.lang.String) this.b.c.K(this.a_5.e);
    }

    @Override
    public final void realmSet$id(String value) {
        // There are two write paths. When ProxyState.b is false, the value goes straight to the
        // row after d() is called on the realm. When it is true, the write happens only if f is
        // set, and it goes through the row's table at the key from P().
        ProxyState<DRCreatedBy> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            // A null string is written with k rather than passed to a, so the column is set
            // through its own null call. The name, firstName and lastName setters follow the same
            // pattern with their own column keys.
            if (value == null) {
                this.b.c.k(this.a_5.e);
            } else {
                this.b.c.a(this.a_5.e, value);
            }
            return;
        }
        // With b set and f clear, the setter returns without writing anything.
        if (!proxyState.f) {
            return;
        }
        final Row row = this.b.c;
        if (value == null) {
            row.c().I(this.a_5.e, row.P());
        } else {
            row.c().J(this.a_5.e, row.P(), value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$name() {
        this.b.e.d();
        return (java.lang.String) this.b.c.K(this.a_5.f);
    }

    @Override
    public final void realmSet$name(String value) {
        ProxyState<DRCreatedBy> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.f);
            } else {
                this.b.c.a(this.a_5.f, value);
            }
            return;
        }
        if (!proxyState.f) {
            return;
        }
        final Row row = this.b.c;
        if (value == null) {
            row.c().I(this.a_5.f, row.P());
        } else {
            row.c().J(this.a_5.f, row.P(), value);
        }
    }

    @Override
    public final DROrganization realmGet$organization() {
        final BaseRealm realm = this.b.e;
        realm.d();
        // J on the link column decides whether a link exists. Only if it does is the target
        // fetched by i, using the key returned by o and an empty list.
        if (this.b.c.J(this.a_5.g)) {
            return null;
        }
        return (DROrganization) realm.i(DROrganization.class, this.b.c.o(this.a_5.g), Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$organization(DROrganization value) {
        ProxyState<DRCreatedBy> proxyState = this.b;
        BaseRealm realm = proxyState.e;
        // This cast runs on every call, so the realm in b.e must be a Realm even when only the
        // first branch is taken.
        final Realm realm$realm = (Realm) realm;
        if (!proxyState.b) {
            realm.d();
            if (value == null) {
                this.b.c.F(this.a_5.g);
                return;
            }
            // b.a(value) is called on the new target before its row key from P() is stored in the
            // link column through e. A null value clears the link with F instead.
            this.b.a(value);
            this.b.c.e(this.a_5.g, ((RealmObjectProxy) value).u().c.P());
            return;
        }
        if (!proxyState.f) {
            return;
        }
        // Returns without a write when the name collection g contains "organization", even if a
        // value is given.
        if (proxyState.g.contains("organization")) {
            return;
        }
        // An unmanaged organization is copied into the realm first
        if (value != null && !f2_2.isManaged(value)) {
            value = realm$realm.y(value);
        }
        final Row row = this.b.c;
        if (value == null) {
            row.F(this.a_5.g);
            return;
        }
        this.b.a(value);
        // The link is written through the table's G using this row's key and the target row's key,
        // after value may have been replaced by the copy from y.
        row.c().G(this.a_5.g, row.P(), ((RealmObjectProxy) value).u().c.P());
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$firstName() {
        this.b.e.d();
        return (java.lang.String) this.b.c.K(this.a_5.h);
    }

    @Override
    public final void realmSet$firstName(String value) {
        ProxyState<DRCreatedBy> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.h);
            } else {
                this.b.c.a(this.a_5.h, value);
            }
            return;
        }
        if (!proxyState.f) {
            return;
        }
        final Row row = this.b.c;
        if (value == null) {
            row.c().I(this.a_5.h, row.P());
        } else {
            row.c().J(this.a_5.h, row.P(), value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$lastName() {
        this.b.e.d();
        return (java.lang.String) this.b.c.K(this.a_5.i);
    }

    @Override
    public final void realmSet$lastName(String value) {
        ProxyState<DRCreatedBy> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.i);
            } else {
                this.b.c.a(this.a_5.i, value);
            }
            return;
        }
        if (!proxyState.f) {
            return;
        }
        final Row row = this.b.c;
        if (value == null) {
            row.c().I(this.a_5.i, row.P());
        } else {
            row.c().J(this.a_5.i, row.P(), value);
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // When isValid returns false, the method returns a fixed text and reads no fields.
        if (!f2_2.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("DRCreatedBy = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append((realmGet$id() != null) ? realmGet$id() : "null");
        stringBuilder.append("},");
        stringBuilder.append("{name:");
        stringBuilder.append((realmGet$name() != null) ? realmGet$name() : "null");
        stringBuilder.append("},");
        stringBuilder.append("{organization:");
        // The organization is shown only as the word DROrganization or null, so its own fields are
        // never read. For example: DRCreatedBy =
        // proxy[{id:7},{name:null},{organization:DROrganization},{firstName:A},{lastName:null}].
        stringBuilder.append((realmGet$organization() != null) ? "DROrganization" : "null");
        stringBuilder.append("},");
        stringBuilder.append("{firstName:");
        stringBuilder.append((realmGet$firstName() != null) ? realmGet$firstName() : "null");
        stringBuilder.append("},");
        stringBuilder.append("{lastName:");
        stringBuilder.append(
                (realmGet$lastName() != null) ? realmGet$lastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> u() {
        return this.b;
    }

    @Override
    public final int hashCode() {
        // The hash is built from the realm's c.c string, the table name from r() and the row's P()
        // value. These are values that equals also requires to match, so equal proxies get equal
        // hashes.
        final String realmName = this.b.e.c.c;
        final String tableName = this.b.c.c().r();
        final long rowIndex = this.b.c.P();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR-ing the high half into the low half folds the 64-bit key into an int. Key 5 gives 5,
        // while key 4294967297 (2^32 + 1) gives 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Requires the exact class l4_2, so a plain DRCreatedBy or any subclass is never equal to
        // a proxy.
        if (l4_2.class != o.getClass()) {
            return false;
        }
        final l4_2 aDRCreatedBy = (l4_2) o;
        final BaseRealm realm = this.b.e;
        final BaseRealm otherRealm = aDRCreatedBy.b.e;
        // Paths are compared null-safely: two null paths match, while a null path against a
        // non-null one does not.
        final String path = realm.c.c;
        final String otherPath = otherRealm.c.c;
        if (path != null) {
            if (!path.equals(otherPath)) {
                return false;
            }
        } else if (otherPath != null) {
            return false;
        }
        // Beyond the path, both realms must return the same p() and have equal version IDs from
        // getVersionID. Two proxies of the same row therefore differ if their realms sit at
        // different versions.
        if (realm.p() != otherRealm.p()) {
            return false;
        }
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }
        final String tableName = this.b.c.c().r();
        final String otherTableName = aDRCreatedBy.b.c.c().r();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        // The last test compares the P() values of the two rows after the table names have
        // matched.
        if (this.b.c.P() != aDRCreatedBy.b.c.P()) {
            return false;
        }
        return true;
    }

    public static l4_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new l4_2.a_2(schemaInfo);
    }

    static {
        // The 5 passed to the builder matches the five properties added below. It also matches the
        // 5 given to ColumnInfo in a_2, so the three must change together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(5, "DRCreatedBy");
        builder.b("id", RealmFieldType.STRING, false, false, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        // Unlike the string properties, organization is added with a, as an OBJECT field that
        // names its target class DROrganization.
        builder.a("organization", RealmFieldType.OBJECT, "DROrganization");
        builder.b("firstName", RealmFieldType.STRING, false, false, false);
        builder.b("lastName", RealmFieldType.STRING, false, false, false);
        c = builder.d();
    }

    /**
     * Inserts one object and returns the key of its row. A non-frozen proxy whose realm has the
     * same c.c path as the target is not written again; the key from its own row is returned
     * instead.
     */
    public static long c0(Realm realm, DRCreatedBy object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !f2_2.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (((RealmObjectProxy) proxy).u().e != null && ((RealmObjectProxy) proxy).u().e.c.c.equals(realm.c.c)) {
                return ((RealmObjectProxy) proxy).u().c.P();
            }
        }
        final Table table = realm.W(DRCreatedBy.class);
        final long tableNativePtr = table.a_5;
        final l4_2.a_2 columnInfo = (l4_2.a_2) realm.n.e(DRCreatedBy.class);
        // The new key is put into the cache before any field is written. A later lookup of this
        // object in the same cache then finds the row even while its link is still being filled.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        final String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        final String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        final DROrganization realmGet$organization = object.realmGet$organization();
        if (realmGet$organization != null) {
            // Each cache value here is the Long row key that c0 or d0 stored. Only an organization
            // missing from the cache is inserted through t4_2.c0 before the link is set.
            Long cacheOrganization = (Long) cache.get(realmGet$organization);
            if (cacheOrganization == null) {
                cacheOrganization = t4_2.c0(realm, realmGet$organization, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheOrganization, false);
        } else {
            // A null organization clears the link with nativeNullifyLink instead of leaving it
            // unset.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
        }
        final String realmGet$firstName = object.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        final String realmGet$lastName = object.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk version of c0: the table and column keys are fetched once, then each element gets the
     * same field writes. An empty iterator writes nothing.
     */
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        final Table table = realm.W(DRCreatedBy.class);
        final long tableNativePtr = table.a_5;
        final l4_2.a_2 columnInfo = (l4_2.a_2) realm.n.e(DRCreatedBy.class);
        DRCreatedBy object = null;
        while (objects.hasNext()) {
            object = (DRCreatedBy) objects.next();
            // Any object already in the cache is skipped, so an element that repeats or was
            // inserted through a link gets only one row.
            if (cache.containsKey(object)) {
                continue;
            }
            // For a same-path managed proxy, its existing row key is recorded and no new row is
            // created.
            if (object instanceof RealmObjectProxy && !f2_2.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (((RealmObjectProxy) proxy).u().e != null && ((RealmObjectProxy) proxy).u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, ((RealmObjectProxy) proxy).u().c.P());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            final String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            final String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            final DROrganization realmGet$organization = object.realmGet$organization();
            if (realmGet$organization != null) {
                Long cacheOrganization = (Long) cache.get(realmGet$organization);
                if (cacheOrganization == null) {
                    cacheOrganization = t4_2.c0(realm, realmGet$organization, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheOrganization, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
            }
            final String realmGet$firstName = object.realmGet$firstName();
            if (realmGet$firstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$firstName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            final String realmGet$lastName = object.realmGet$lastName();
            if (realmGet$lastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$lastName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
        }
    }

    /**
     * Copies an object into the realm and returns a proxy for the copy. A non-frozen proxy from a
     * realm whose b differs from the target's is rejected with IllegalArgumentException. One with
     * the same c.c path is returned unchanged.
     */
    public static DRCreatedBy Z(Realm realm, l4_2.a_2 columnInfo, DRCreatedBy object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !f2_2.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (((RealmObjectProxy) proxy).u().e != null) {
                BaseRealm baseRealm = ((RealmObjectProxy) proxy).u().e;
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal threadLocalState = BaseRealm.m;
        BaseRealm.b_2 threadState = (BaseRealm.b_2) threadLocalState.get();
        // Here the cache maps source objects to proxies already made in this copy, so an object
        // reached twice yields one copy.
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (DRCreatedBy) cached;
        }
        // Copies the object into a new row unless it was already copied
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        DRCreatedBy realmObject;
        if (cachedRealmObject != null) {
            realmObject = (DRCreatedBy) cachedRealmObject;
        } else {
            Table table = realm.W(DRCreatedBy.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Only the four string columns go through the builder, and x() creates the row. The
            // link is set afterwards through the proxy, because the target may need copying first.
            builder.t(columnInfo.e, object.realmGet$id());
            builder.t(columnInfo.f, object.realmGet$name());
            builder.t(columnInfo.h, object.realmGet$firstName());
            builder.t(columnInfo.i, object.realmGet$lastName());
            UncheckedRow row = builder.x();
            BaseRealm.b_2 objectContext = (BaseRealm.b_2) threadLocalState.get();
            j2_2 schema = realm.n;
            // objectContext.b receives the realm, the new row and this class's column info before
            // the proxy is constructed. objectContext.a is called right after construction, so L
            // on this thread reads these values.
            objectContext.b(realm, row, schema.e(DRCreatedBy.class), false, Collections.emptyList());
            l4_2 managedCopy = new l4_2();
            realmObject = managedCopy;
            objectContext.a();
            // The copy is cached before the organization is followed. If that nested copy reaches
            // this object again through Z, the cache check above returns this proxy instead of
            // creating another.
            cache.put(object, realmObject);
            final DROrganization organizationObj = object.realmGet$organization();
            DROrganization cacheOrganization;
            if (organizationObj == null) {
                cacheOrganization = null;
            } else {
                DROrganization cachedOrganization = (DROrganization) cache.get(organizationObj);
                // An organization already copied in this call is reused from the cache. Otherwise
                // it is copied through t4_2.Z with the same cache and flags.
                cacheOrganization = cachedOrganization != null ? cachedOrganization
                        : t4_2.Z(realm, (t4_2.a_2) schema.e(DROrganization.class), organizationObj, cache, flags);
            }
            // The link is written through realmSet$organization, so it takes that setter's path
            // for whatever state the new proxy's ProxyState holds.
            managedCopy.realmSet$organization(cacheOrganization);
        }
        return realmObject;
    }

    /**
     * Builds a detached DRCreatedBy with the field values of a managed one and returns null for
     * null input. The cache maps each source to a CacheData that holds the depth it was copied at
     * in a and the copy in b.
     */
    public static DRCreatedBy b0(DRCreatedBy realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        DRCreatedBy unmanagedObject;
        final RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        if (cachedObject != null) {
            // A copy made at the same or a shallower depth is returned as it is. If the object was
            // first met at depth 3 and is now met at depth 1, the same copy is refilled and its
            // depth set to 1.
            if (currentDepth >= cachedObject.a) {
                return (DRCreatedBy) cachedObject.b;
            } else {
                unmanagedObject = (DRCreatedBy) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new DRCreatedBy();
            // The entry is stored before the fields are copied, so a link leading back to this
            // object finds the copy already made.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        }
        final Realm realmSource = (Realm) ((RealmObjectProxy) realmObject).u().e;
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        // The organization is copied one level deeper through t4_2.b0, and the same cache is
        // passed along.
        unmanagedObject.realmSet$organization(t4_2.b0(realmObject.realmGet$organization(), currentDepth + 1, cache));
        unmanagedObject.realmSet$firstName(realmObject.realmGet$firstName());
        unmanagedObject.realmSet$lastName(realmObject.realmGet$lastName());
        return unmanagedObject;
    }

    /**
     * Holds the column key of each of the five DRCreatedBy properties, looked up by name from the
     * schema.
     */
    public static final class a_2 extends ColumnInfo {
        // id
        public long e;
        // name
        public long f;
        // organization
        public long g;
        // firstName
        public long h;
        // lastName
        public long i;

        public a_2(OsSchemaInfo schemaInfo) {
            // Five is the number of columns a registers below, and it matches the count given to
            // the schema builder.
            super(5, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DRCreatedBy");
            // a is given each property's name twice along with the "DRCreatedBy" schema from
            // schemaInfo, and its result is kept as that column's key.
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("name", "name", objectSchemaInfo);
            this.g = a("organization", "organization", objectSchemaInfo);
            this.h = a("firstName", "firstName", objectSchemaInfo);
            this.i = a("lastName", "lastName", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final l4_2.a_2 src_ = (l4_2.a_2) src;
            final l4_2.a_2 dst_ = (l4_2.a_2) dst;
            dst_.e = src_.e;
            dst_.f = src_.f;
            dst_.g = src_.g;
            dst_.h = src_.h;
            dst_.i = src_.i;
        }
    }
}
