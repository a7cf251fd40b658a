package io.realm;

import com.oracle.aconex.data.itp.itpModels.ItpUpdatedBy;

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

import account.model.Organization;
import util.ProxyHelper;

/**
 * Proxy that backs an ItpUpdatedBy with a row of the "ItpUpdatedBy" table. Every accessor goes
 * through proxyState, which L fills in from the per-thread object context, so a proxy must be
 * bound by L before any getter or setter runs. The static methods copy, insert or detach whole
 * objects and hand the linked organization to db_2 with the same cache.
 */
public final class rk_2 extends ItpUpdatedBy implements RealmObjectProxy {

    /**
     * Column indices of the four properties, resolved by name against the schema so that accessors
     * can address columns by index.
     */
    public static final class a_2 extends ColumnInfo {
        public long idColumnIndex;
        public long firstNameColumnIndex;
        public long lastNameColumnIndex;
        public long organizationColumnIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The count 4 matches the four index fields above.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ItpUpdatedBy");
            this.idColumnIndex = a("id", "id", objectSchemaInfo);
            this.firstNameColumnIndex = a("firstName", "firstName", objectSchemaInfo);
            this.lastNameColumnIndex = a("lastName", "lastName", objectSchemaInfo);
            this.organizationColumnIndex = a("organization", "organization", objectSchemaInfo);
        }

        // Copies the column indices of one column info into another
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be a_2 instances, or these casts throw ClassCastException.
            final rk_2.a_2 src = (rk_2.a_2) rawSrc;
            final rk_2.a_2 dst = (rk_2.a_2) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.firstNameColumnIndex = src.firstNameColumnIndex;
            dst.lastNameColumnIndex = src.lastNameColumnIndex;
            dst.organizationColumnIndex = src.organizationColumnIndex;
        }
    }

    /**
     * Schema built once in the static block, declaring the four properties of "ItpUpdatedBy".
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Null until L binds this proxy; every accessor reads its column indices from here.
     */
    public rk_2.a_2 columnInfo;
    /**
     * Null until L runs. Its realm field e and row field c are what every getter and setter works
     * through.
     */
    public ProxyState<ItpUpdatedBy> proxyState;

    static {
        // Uses the same class name "ItpUpdatedBy" that a_2 passes to schemaInfo.a, with four
        // properties to match the four column indices.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "ItpUpdatedBy");
        RealmFieldType type = RealmFieldType.STRING;
        // id gets different flags from the two name columns. The rest of the class treats it as
        // the primary key, locating rows by its value in copyOrUpdate and insertOrUpdate.
        builder.b("id", type, true, false, false);
        builder.b("firstName", type, false, false, false);
        builder.b("lastName", type, false, false, false);
        // organization is an object link to "Organization", and the setters clear it when given
        // null.
        builder.a("organization", RealmFieldType.OBJECT, "Organization");
        expectedObjectSchemaInfo = builder.d();
    }

    public rk_2() {
        proxyState.c();
    }

    // Binds this proxy to the object context prepared for the current thread
    @Override
    public void L() {
        // This guard makes L idempotent: once bound, a second call keeps the existing state
        // instead of reading whatever context the thread holds now.
        if (this.proxyState != null) {
            return;
        }

        // The context comes from the thread-local BaseRealm.m, so L only sees the right values
        // when it runs between the calls that set and reset that context, as copyOrUpdate
        // arranges.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (rk_2.a_2) context.c;
        ProxyState<ItpUpdatedBy> state = new ProxyState<>(this);
        this.proxyState = state;
        state.e = context.a;
        state.c = context.b;
        state.f = context.d;
        state.g = context.e;
    }

    @Override
    public String realmGet$id() {
        // The call on the owning realm runs before the column is read, the same order that every
        // getter here follows.
        proxyState.e.d();
        return proxyState.c.K(columnInfo.idColumnIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // Apart from this branch, any call throws. A managed object's id is therefore fixed, and
        // it is only written when the row is created.
        if (proxyState.b) {
            // default value of the field is used
            return;
        }
        throw ProxyHelper.createException(
                proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$firstName() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.firstNameColumnIndex);
    }

    @Override
    public void realmSet$firstName(String value) {
        // There are two paths. Under proxyState.b the value is written through the table at row
        // index P() only when proxyState.f is set, and otherwise it is dropped. On the normal path
        // the realm call runs first, and null goes through k while a string goes through a.
        if (proxyState.b) {
            // default value of the field is used
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.firstNameColumnIndex, row.P());
            } else {
                row.c().J(columnInfo.firstNameColumnIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.firstNameColumnIndex);
            return;
        }
        proxyState.c.a(columnInfo.firstNameColumnIndex, value);
    }

    @Override
    public String realmGet$lastName() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.lastNameColumnIndex);
    }

    @Override
    public void realmSet$lastName(String value) {
        // Same shape as realmSet$firstName, using the lastName column index.
        if (proxyState.b) {
            // default value of the field is used
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.lastNameColumnIndex, row.P());
            } else {
                row.c().J(columnInfo.lastNameColumnIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.lastNameColumnIndex);
            return;
        }
        proxyState.c.a(columnInfo.lastNameColumnIndex, value);
    }

    @Override
    public Organization realmGet$organization() {
        proxyState.e.d();
        // Returns null when J reports true for the link column. Otherwise the linked row index
        // from o is handed to the realm, which builds the Organization.
        if (proxyState.c.J(columnInfo.organizationColumnIndex)) {
            return null;
        }
        return (Organization) proxyState.e.i(Organization.class, proxyState.c.o(columnInfo.organizationColumnIndex), Collections.emptyList());
    }

    @Override
    public void realmSet$organization(Organization value) {
        final BaseRealm baseRealm = proxyState.e;
        final Realm realm = (Realm) baseRealm;
        if (proxyState.b) {
            // default value of the field is used
            if (!proxyState.f) {
                return;
            }
            // Properties named in proxyState.g are left untouched in this branch, so organization
            // can be excluded by its name.
            if (proxyState.g.contains("organization")) {
                return;
            }
            // An unmanaged Organization has no proxy state, so it is first passed through realm.y.
            // The cast to RealmObjectProxy and the row-index read below need a managed value.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.F(columnInfo.organizationColumnIndex);
                return;
            }
            proxyState.a(value);
            // The link stores the target's row index P(), so the target must already be a row.
            row.c().G(columnInfo.organizationColumnIndex, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }
        baseRealm.d();
        if (value == null) {
            proxyState.c.F(columnInfo.organizationColumnIndex);
            return;
        }
        // On this path value is cast to RealmObjectProxy as it stands, so it must already be a
        // proxy.
        proxyState.a(value);
        proxyState.c.e(columnInfo.organizationColumnIndex, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Returns the object unchanged when it is already a live proxy of this realm; otherwise
     * returns a managed copy. With update set, a row whose id matches is reused and overwritten;
     * if none matches, a new row is created. cache maps source objects to their copies, so each
     * source is copied once per call.
     */
    public static ItpUpdatedBy copyOrUpdate(Realm realm, rk_2.a_2 columnInfo, ItpUpdatedBy object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                // A proxy whose realm has a different b value is rejected before anything is
                // written.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Matching c.c strings mean the object already lives in this realm, so it is
                // returned as is.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContextLocal = BaseRealm.m;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ItpUpdatedBy) cachedRealmObject;
        }
        Organization organizationObj = null;
        ItpUpdatedBy realmObject;
        if (update) {
            // Look up an existing row with the same primary key
            Table table = realm.W(ItpUpdatedBy.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            String primaryKeyValue = object.realmGet$id();
            long rowIndex;
            // A null id is looked up with h and a non-null id by value; both return -1 when no row
            // matches.
            if (primaryKeyValue == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex != -1L) {
                rk_2 proxy;
                try {
                    // The proxy must be constructed between b(...) and a(), because L takes its
                    // realm, row and column info from this context. The finally block resets the
                    // context even if construction fails.
                    objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.emptyList());
                    proxy = new rk_2();
                    cache.put(object, proxy);
                } finally {
                    objectContext.a();
                }
                realmObject = proxy;
            } else {
                // No row has this id, so the call falls through to the create path. For example,
                // update=true with an absent id "42" ends with a new row.
                update = false;
                realmObject = null;
            }
        } else {
            realmObject = null;
        }
        if (update) {
            Table table = realm.W(ItpUpdatedBy.class);
            // Rewrites every column of the matched row from the source, including id, and y()
            // applies the builder. For organization, a copy already in cache is used before
            // db_2.copy is asked for one.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.idColumnIndex, object.realmGet$id());
            builder.t(columnInfo.firstNameColumnIndex, object.realmGet$firstName());
            builder.t(columnInfo.lastNameColumnIndex, object.realmGet$lastName());
            Organization organization = object.realmGet$organization();
            if (organization == null) {
                builder.p(columnInfo.organizationColumnIndex);
            } else {
                Organization cacheorganization = (Organization) cache.get(organization);
                if (cacheorganization != null) {
                    builder.q(columnInfo.organizationColumnIndex, cacheorganization);
                } else {
                    builder.q(columnInfo.organizationColumnIndex, db_2.copy(realm, (db_2.a_2) realm.n.e(Organization.class), organization, cache, flags));
                }
            }
            builder.y();
        } else {
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            if (cachedCopy != null) {
                realmObject = (ItpUpdatedBy) cachedCopy;
            } else {
                Table table = realm.W(ItpUpdatedBy.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.idColumnIndex, object.realmGet$id());
                builder.t(columnInfo.firstNameColumnIndex, object.realmGet$firstName());
                builder.t(columnInfo.lastNameColumnIndex, object.realmGet$lastName());
                // The row is built from the three string columns only. organization is set
                // afterwards through the new proxy's own setter, once that proxy exists.
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
                RealmSchema schema = realm.n;
                newObjectContext.b(realm, row, schema.e(ItpUpdatedBy.class), false, Collections.emptyList());
                rk_2 proxy = new rk_2();
                realmObject = proxy;
                newObjectContext.a();
                // The new proxy goes into cache before organization is copied. Any later lookup of
                // this source in cache, including one made through the cache passed to db_2.copy,
                // then finds it.
                cache.put(object, realmObject);
                Organization organization = object.realmGet$organization();
                if (organization != null) {
                    organizationObj = (Organization) cache.get(organization);
                    if (organizationObj == null) {
                        organizationObj = db_2.copy(realm, (db_2.a_2) schema.e(Organization.class), organization, cache, flags);
                    }
                }
                // Called with null when the source has no organization, which clears the link.
                proxy.realmSet$organization(organizationObj);
            }
        }
        return realmObject;
    }

    public static rk_2.a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new rk_2.a_2(schemaInfo);
    }

    /**
     * Writes the object straight into the table and returns its row index. An object already
     * managed by this realm just returns its own row index without writing. Here cache maps
     * objects to row indices (Long), not to proxies as in copyOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, ItpUpdatedBy object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(ItpUpdatedBy.class);
        long tableNativePtr = table.a_5;
        rk_2.a_2 columnInfo = (rk_2.a_2) realm.n.e(ItpUpdatedBy.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // No row has this id, so one is created with the key set. A new id "7" gets a fresh
            // row, and a later "7" finds and reuses that row.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached before organization is handled, so a lookup of this object in
        // the same cache during that step finds it.
        cache.put(object, rowIndex);
        String realmGet$firstName = object.realmGet$firstName();
        // A null name writes null rather than keeping the old value, so an update overwrites every
        // column.
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColumnIndex, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColumnIndex, rowIndex, false);
        }
        String realmGet$lastName = object.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColumnIndex, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColumnIndex, rowIndex, false);
        }

        Organization realmGet$organization = object.realmGet$organization();
        if (realmGet$organization != null) {
            // The organization's row index comes from cache when it was already written in this
            // pass; otherwise db_2.insertOrUpdate supplies it.
            Long cacheorganization = (Long) cache.get(realmGet$organization);
            if (cacheorganization == null) {
                cacheorganization = Long.valueOf(db_2.insertOrUpdate(realm, realmGet$organization, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.organizationColumnIndex, rowIndex, cacheorganization, false);
        } else {
            // A null organization removes any existing link from this row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.organizationColumnIndex, rowIndex);
        }

        return rowIndex;
    }

    /**
     * Follows the same per-object steps as insertOrUpdate, but fetches the table, its native
     * pointer and the column info once for the whole iterator. Nothing is returned; the row
     * indices are left in cache.
     */
    public static void insertOrUpdateList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(ItpUpdatedBy.class);
        long tableNativePtr = table.a_5;
        rk_2.a_2 columnInfo = (rk_2.a_2) realm.n.e(ItpUpdatedBy.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        while (objects.hasNext()) {
            ItpUpdatedBy object = (ItpUpdatedBy) objects.next();
            // Objects already in cache are skipped, so a duplicate in the iterator is written only
            // once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    // A proxy of this realm is recorded with its own row index and is not
                    // rewritten.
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
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$firstName = object.realmGet$firstName();
            if (realmGet$firstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstNameColumnIndex, rowIndex, realmGet$firstName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColumnIndex, rowIndex, false);
            }
            String realmGet$lastName = object.realmGet$lastName();
            if (realmGet$lastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastNameColumnIndex, rowIndex, realmGet$lastName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColumnIndex, rowIndex, false);
            }

            Organization realmGet$organization = object.realmGet$organization();
            if (realmGet$organization != null) {
                Long cacheorganization = (Long) cache.get(realmGet$organization);
                if (cacheorganization == null) {
                    cacheorganization = db_2.insertOrUpdate(realm, realmGet$organization, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.organizationColumnIndex, rowIndex, cacheorganization, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.organizationColumnIndex, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged copy, or returns null for a null input. cache maps each managed object
     * to a CacheData holding the depth at which it was copied and the copy itself.
     */
    public static ItpUpdatedBy createDetachedCopy(ItpUpdatedBy realmObject, int currentDepth, HashMap cache) {
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
            ItpUpdatedBy unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new ItpUpdatedBy();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // Reuse cached object or recreate it because it was encountered at a lower depth.
                int minDepth = cachedObject.a;
                RealmModel cachedCopy = cachedObject.b;
                // A copy made at the same or a shallower depth is reused. Example: an object first
                // copied at depth 3 is met again at depth 1. Since 1 < 3, the copy's fields are
                // refilled and its depth is set to 1, so organization is copied again from depth
                // 2.
                if (currentDepth >= minDepth) {
                    return (ItpUpdatedBy) cachedCopy;
                }
                unmanagedObject = (ItpUpdatedBy) cachedCopy;
                cachedObject.a = currentDepth;
            }
            final Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
            // The three strings are copied first. organization follows one level deeper, with
            // Integer.MAX_VALUE passed as the depth limit.
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$firstName(realmObject.realmGet$firstName());
            unmanagedObject.realmSet$lastName(realmObject.realmGet$lastName());

            // Deep copy of organization
            unmanagedObject.realmSet$organization(db_2.createDetachedCopy(realmObject.realmGet$organization(), currentDepth + 1, Integer.MAX_VALUE, cache));
            return unmanagedObject;
        }
        return null;
    }

    @Override
    public String toString() {
        // An invalid object returns a fixed text without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Null fields print as "null". The linked organization appears only as its type name, so
        // its own fields are never read here.
        StringBuilder stringBuilder = new StringBuilder("ItpUpdatedBy = proxy[{id:")
                .append(realmGet$id() != null ? realmGet$id() : "null")
                .append("},{firstName:")
                .append(realmGet$firstName() != null ? realmGet$firstName() : "null")
                .append("},{lastName:")
                .append(realmGet$lastName() != null ? realmGet$lastName() : "null")
                .append("},{organization:");
        return ProxyHelper.appendAndBuild(stringBuilder, realmGet$organization() != null ? "Organization" : "null", "}]");
    }

    @Override
    public ProxyState<?> u() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Built from the same three parts that equals compares (realm string, table name and row
        // index), so equal proxies hash alike.
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits. For index 5 the high half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only an exact rk_2 can match, so a subclass or an unmanaged ItpUpdatedBy is never equal.
        if (o == null || rk_2.class != o.getClass()) return false;

        rk_2 aItpUpdatedBy = (rk_2) o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aItpUpdatedBy.proxyState.e;

        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Besides the realm string, both the p() results and the version IDs of each realm's e
        // must match. Proxies of the same row under different version IDs are therefore unequal.
        if (realm.p() != otherRealm.p()) return false;

        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.c.c().r();
        String otherTableName = aItpUpdatedBy.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once realm and table match, the row index alone decides.
        return proxyState.c.P() == aItpUpdatedBy.proxyState.c.P();
    }

}
