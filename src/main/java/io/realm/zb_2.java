/*
 * Backs the ChecklistAssigneeUser model with a Realm table row holding five columns: the string id
 * used as the lookup key, three optional strings, and a link to a ChecklistAssigneeOrganization. Z
 * copies an object into a realm, either overwriting the row whose id matches or building a new
 * row. b0 builds a detached copy. c0 and d0 write rows straight through native Table calls and
 * record row keys. Each of these threads one HashMap from source object to result, so an object is
 * handled once, and hands the organization link to the matching xb_2 method. The instance getters
 * and setters go through the ProxyState b and the column keys a_5, which L fills from the
 * thread-local BaseRealm.m context.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.ChecklistAssigneeOrganization;
import com.oracle.aconex.data.inspection.model.ChecklistAssigneeUser;

import app.error.DocumentHelper;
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
 * Each accessor override below reads or writes the backing row instead of plain Java fields, so a
 * maintainer adding a model field must add a column key, a schema entry, copy/insert steps and a
 * getter/setter pair together.
 */
public final class zb_2 extends ChecklistAssigneeUser implements RealmObjectProxy {
    /**
     * Schema for the "ChecklistAssigneeUser" class, built once in the static block with five
     * properties.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys for this proxy, taken in L from the thread-local context's c field; every getter
     * and setter indexes the row with these.
     */
    public a_2 a_5;
    /**
     * Per-proxy state: the realm it belongs to (e), its row (c) and the flags f and g that the
     * setters consult; stays null until L runs.
     */
    public ProxyState<ChecklistAssigneeUser> b;

    /**
     * Holds one column key per model property, looked up by name in the "ChecklistAssigneeUser"
     * schema: e id, f name, g firstName, h lastName, i organization.
     */
    public static final class a_2 extends ColumnInfo {
        public long g;
        public long e;
        public long h;
        public long f;
        public long i;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 5 matches the five lookups below and the five properties declared in the static
            // block; adding a property means changing all three.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ChecklistAssigneeUser");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("name", "name", objectSchemaInfo);
            this.g = a("firstName", "firstName", objectSchemaInfo);
            this.h = a("lastName", "lastName", objectSchemaInfo);
            this.i = a("organization", "organization", objectSchemaInfo);
        }

        /**
         * Copies all five column keys from the first argument into the second, so the second ends
         * up addressing the same columns as the first.
         */
        @Override
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            a_2 checklistAssigneeUserColumnInfo = (a_2) columnInfo;
            a_2 checklistAssigneeUserColumnInfo2 = (a_2) columnInfo2;
            checklistAssigneeUserColumnInfo2.e = checklistAssigneeUserColumnInfo.e;
            checklistAssigneeUserColumnInfo2.f = checklistAssigneeUserColumnInfo.f;
            checklistAssigneeUserColumnInfo2.g = checklistAssigneeUserColumnInfo.g;
            checklistAssigneeUserColumnInfo2.h = checklistAssigneeUserColumnInfo.h;
            checklistAssigneeUserColumnInfo2.i = checklistAssigneeUserColumnInfo.i;
        }
    }

    static {
        OsObjectSchemaInfo.a_2 schemaInfoBuilder = new OsObjectSchemaInfo.a_2(5, "ChecklistAssigneeUser");
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // id differs from the three other string columns only in its first and third flags being
        // true; the organization property is a link to the ChecklistAssigneeOrganization class.
        schemaInfoBuilder.b("id", realmFieldType, true, false, true);
        schemaInfoBuilder.b("name", realmFieldType, false, false, false);
        schemaInfoBuilder.b("firstName", realmFieldType, false, false, false);
        schemaInfoBuilder.b("lastName", realmFieldType, false, false, false);
        schemaInfoBuilder.a("organization", RealmFieldType.OBJECT, "ChecklistAssigneeOrganization");
        c = schemaInfoBuilder.d();
    }

    public zb_2() {
        b.c();
    }

    /**
     * Returns a realm-backed ChecklistAssigneeUser for the given object. When update is true and a
     * row already has the same id, that row is rewritten from the source. Otherwise a new row is
     * created and its organization link is set afterwards through the proxy setter. The map
     * records source-to-result pairs so that shared or repeated objects resolve to one result.
     */
    public static ChecklistAssigneeUser Z(Realm realm, a_2 checklistAssigneeUserColumnInfo, ChecklistAssigneeUser checklistAssigneeUser, boolean update, HashMap map, Set set) {
        boolean updateExisting;
        // A live proxy needs no copy when it already belongs to this realm. Copying across realms
        // whose b fields differ is refused, as the message says.
        if ((checklistAssigneeUser instanceof RealmObjectProxy) && !RealmObject.isFrozen(checklistAssigneeUser)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) checklistAssigneeUser;
            if (realmObjectProxy.u().e != null) {
                BaseRealm baseRealm = realmObjectProxy.u().e;
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.c.c.equals(realm.c.c)) {
                    return checklistAssigneeUser;
                }
            }
        }
        BaseRealm.b_2 objectContext = (BaseRealm.b_2) BaseRealm.m.get();
        // An object already copied earlier in this same call graph returns the proxy recorded for
        // it.
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) map.get(checklistAssigneeUser);
        if (realmObjectProxy2 != null) {
            return (ChecklistAssigneeUser) realmObjectProxy2;
        }
        zb_2 checklistAssigneeUserProxy = null;
        if (update) {
            Table table = realm.W(ChecklistAssigneeUser.class);
            updateExisting = update;
            // With update on, the source id is searched in the id column. A -1 result means no
            // match, and the code falls through to creating a new row.
            long rowIndex = table.i(checklistAssigneeUserColumnInfo.e, checklistAssigneeUser.realmGet$id());
            if (rowIndex != -1) {
                try {
                    // The proxy is constructed while objectContext holds this realm, row and
                    // column info, and a() runs in finally, so the context is reset even if
                    // construction throws.
                    objectContext.b(realm, table.t(rowIndex), checklistAssigneeUserColumnInfo, false, Collections.emptyList());
                    checklistAssigneeUserProxy = new zb_2();
                    map.put(checklistAssigneeUser, checklistAssigneeUserProxy);
                } finally {
                    objectContext.a();
                }
            } else {
                updateExisting = false;
            }
        } else {
            updateExisting = update;
        }
        // Reached only when update was requested and a row with this id exists. All four strings
        // are written through the builder, and the link is either cleared or pointed at the
        // organization result.
        if (updateExisting) {
            Table table = realm.W(ChecklistAssigneeUser.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.t(checklistAssigneeUserColumnInfo.e, checklistAssigneeUser.realmGet$id());
            osObjectBuilder.t(checklistAssigneeUserColumnInfo.f, checklistAssigneeUser.realmGet$name());
            osObjectBuilder.t(checklistAssigneeUserColumnInfo.g, checklistAssigneeUser.realmGet$firstName());
            osObjectBuilder.t(checklistAssigneeUserColumnInfo.h, checklistAssigneeUser.realmGet$lastName());
            ChecklistAssigneeOrganization organization = checklistAssigneeUser.realmGet$organization();
            if (organization == null) {
                osObjectBuilder.p(checklistAssigneeUserColumnInfo.i);
            } else {
                ChecklistAssigneeOrganization cachedOrganization = (ChecklistAssigneeOrganization) map.get(organization);
                if (cachedOrganization != null) {
                    osObjectBuilder.q(checklistAssigneeUserColumnInfo.i, cachedOrganization);
                } else {
                    // In the overwrite path the organization is always handed on with update true,
                    // whatever the caller asked.
                    osObjectBuilder.q(checklistAssigneeUserColumnInfo.i, xb_2.Z(realm, (xb_2.a_2) realm.n.e(ChecklistAssigneeOrganization.class), organization, true, map, set));
                }
            }
            // The builder is applied before returning the proxy that was registered in the map
            // when the existing row was found.
            osObjectBuilder.y();
            return checklistAssigneeUserProxy;
        }
        realmObjectProxy2 = (RealmObjectProxy) map.get(checklistAssigneeUser);
        if (realmObjectProxy2 != null) {
            return (ChecklistAssigneeUser) realmObjectProxy2;
        }
        Table table = realm.W(ChecklistAssigneeUser.class);
        OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(table, set);
        osObjectBuilder2.t(checklistAssigneeUserColumnInfo.e, checklistAssigneeUser.realmGet$id());
        osObjectBuilder2.t(checklistAssigneeUserColumnInfo.f, checklistAssigneeUser.realmGet$name());
        osObjectBuilder2.t(checklistAssigneeUserColumnInfo.g, checklistAssigneeUser.realmGet$firstName());
        osObjectBuilder2.t(checklistAssigneeUserColumnInfo.h, checklistAssigneeUser.realmGet$lastName());
        // Creation path, taken when update is false or no row matched the id. Only the string
        // columns go through the builder here; the link is set later on the new proxy.
        UncheckedRow row = osObjectBuilder2.x();
        BaseRealm.b_2 objectContext2 = (BaseRealm.b_2) BaseRealm.m.get();
        RealmSchema realmSchema = realm.n;
        objectContext2.b(realm, row, realmSchema.e(ChecklistAssigneeUser.class), false, Collections.emptyList());
        zb_2 newProxy = new zb_2();
        objectContext2.a();
        // The new proxy is put in the map before the organization is resolved, so a chain that
        // leads back to this same user finds this proxy instead of creating a second row.
        map.put(checklistAssigneeUser, newProxy);
        ChecklistAssigneeOrganization organization = checklistAssigneeUser.realmGet$organization();
        ChecklistAssigneeOrganization organizationProxy;
        if (organization == null) {
            organizationProxy = null;
        } else {
            organizationProxy = (ChecklistAssigneeOrganization) map.get(organization);
            if (organizationProxy == null) {
                // Unlike the overwrite path, the caller's update flag is passed on for the
                // organization.
                organizationProxy = xb_2.Z(realm, (xb_2.a_2) realmSchema.e(ChecklistAssigneeOrganization.class), organization, update, map, set);
            }
        }
        // Going through realmSet$organization applies the setter's own rules, including the null
        // case that clears the link.
        newProxy.realmSet$organization(organizationProxy);
        return newProxy;
    }

    public static a_2 a0(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    /**
     * Builds a plain, unmanaged ChecklistAssigneeUser from a proxy and returns null for null
     * input. The map keeps, per source, the copy and the depth at which it was made. A source met
     * again at the same or greater depth returns the cached copy untouched. A source met at a
     * smaller depth reuses that copy object, lowers the recorded depth and refills it. For
     * example, a user first reached at depth 3 and later at depth 1 is refilled, and its
     * organization is then copied at depth 2.
     */
    public static ChecklistAssigneeUser b0(ChecklistAssigneeUser checklistAssigneeUser, int depth, HashMap map) {
        ChecklistAssigneeUser detachedCopy;
        if (depth <= Integer.MAX_VALUE && checklistAssigneeUser != null) {
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(checklistAssigneeUser);
            if (cacheData == null) {
                detachedCopy = new ChecklistAssigneeUser();
                map.put(checklistAssigneeUser, new RealmObjectProxy.CacheData<>(depth, detachedCopy));
            } else {
                int cachedDepth = cacheData.a;
                RealmModel realmModel = cacheData.b;
                if (depth >= cachedDepth) {
                    return (ChecklistAssigneeUser) realmModel;
                }
                detachedCopy = (ChecklistAssigneeUser) realmModel;
                cacheData.a = depth;
            }
            // The cast assumes the source is a proxy; a plain ChecklistAssigneeUser would fail
            // here.
            ProxyState proxyState = ((RealmObjectProxy) checklistAssigneeUser).u();
            Realm realm = (Realm) proxyState.e;
            detachedCopy.realmSet$id(checklistAssigneeUser.realmGet$id());
            detachedCopy.realmSet$name(checklistAssigneeUser.realmGet$name());
            detachedCopy.realmSet$firstName(checklistAssigneeUser.realmGet$firstName());
            detachedCopy.realmSet$lastName(checklistAssigneeUser.realmGet$lastName());
            // The organization copy is made one level deeper, sharing the same map, so repeated
            // organizations map to one copy.
            detachedCopy.realmSet$organization(xb_2.b0(checklistAssigneeUser.realmGet$organization(), depth + 1, map));
            return detachedCopy;
        }
        return null;
    }

    /**
     * Writes one user into the realm's table and returns its row key, also stored in the map under
     * the source object. A live proxy of the same realm is not rewritten; only its existing row
     * key is returned.
     */
    public static long c0(Realm realm, ChecklistAssigneeUser checklistAssigneeUser, HashMap map) {
        Long valueOf;
        if ((checklistAssigneeUser instanceof RealmObjectProxy) && !RealmObject.isFrozen(checklistAssigneeUser)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) checklistAssigneeUser;
            if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                return realmObjectProxy.u().c.P();
            }
        }
        Table table = realm.W(ChecklistAssigneeUser.class);
        long nativePtr = table.a_5;
        a_2 checklistAssigneeUserColumnInfo = (a_2) realm.n.e(ChecklistAssigneeUser.class);
        long idColumn = checklistAssigneeUserColumnInfo.e;
        String value = checklistAssigneeUser.realmGet$id();
        // A null id is never searched; it goes straight to row creation with a null key. For
        // example, id "u1" with no matching row gives -1, and createRowWithPrimaryKey then
        // supplies the new key.
        long rowIndex = value != null ? Table.nativeFindFirstString(nativePtr, idColumn, value) : -1;
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, idColumn, value);
        }
        long objectKey = rowIndex;
        // The key is recorded before the organization is handled, so a recursive insert that
        // reaches this user again reads the key from the map instead of inserting again.
        map.put(checklistAssigneeUser, Long.valueOf(objectKey));
        // Each string column is set to its value, or explicitly to null, so an existing row's old
        // values never survive the write.
        String name = checklistAssigneeUser.realmGet$name();
        if (name != null) {
            Table.nativeSetString(nativePtr, checklistAssigneeUserColumnInfo.f, objectKey, name, false);
        } else {
            Table.nativeSetNull(nativePtr, checklistAssigneeUserColumnInfo.f, objectKey, false);
        }
        value = checklistAssigneeUser.realmGet$firstName();
        if (value != null) {
            Table.nativeSetString(nativePtr, checklistAssigneeUserColumnInfo.g, objectKey, value, false);
        } else {
            Table.nativeSetNull(nativePtr, checklistAssigneeUserColumnInfo.g, objectKey, false);
        }
        value = checklistAssigneeUser.realmGet$lastName();
        if (value != null) {
            Table.nativeSetString(nativePtr, checklistAssigneeUserColumnInfo.h, objectKey, value, false);
        } else {
            Table.nativeSetNull(nativePtr, checklistAssigneeUserColumnInfo.h, objectKey, false);
        }
        // An organization already in the map reuses its recorded key. Otherwise xb_2.c0 is called
        // and its returned key is linked; a null organization clears the link.
        ChecklistAssigneeOrganization organization = checklistAssigneeUser.realmGet$organization();
        if (organization != null) {
            Long l = (Long) map.get(organization);
            if (l == null) {
                valueOf = Long.valueOf(xb_2.c0(realm, organization, map));
            } else {
                valueOf = l;
            }
            Table.nativeSetLink(nativePtr, checklistAssigneeUserColumnInfo.i, objectKey, valueOf.longValue(), false);
        } else {
            Table.nativeNullifyLink(nativePtr, checklistAssigneeUserColumnInfo.i, objectKey);
        }
        return objectKey;
    }

    /**
     * Same per-row work as c0 for every object the iterator yields, sharing one table pointer and
     * one set of column keys, and returning nothing. Results are visible only through the map.
     */
    public static void d0(Realm realm, Iterator it, HashMap map) {
        Table table = realm.W(ChecklistAssigneeUser.class);
        long nativePtr = table.a_5;
        a_2 checklistAssigneeUserColumnInfo = (a_2) realm.n.e(ChecklistAssigneeUser.class);
        long idColumn = checklistAssigneeUserColumnInfo.e;
        ChecklistAssigneeUser realmModel;
        while (it.hasNext()) {
            realmModel = (ChecklistAssigneeUser) it.next();
            // Objects already in the map are skipped, so duplicates in the iterator, or ones
            // handled by an earlier nested call, are written once.
            if (!map.containsKey(realmModel)) {
                // A live proxy of this realm only has its existing row key recorded, then the loop
                // moves on without writing any column.
                if ((realmModel instanceof RealmObjectProxy) && !RealmObject.isFrozen(realmModel)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmModel;
                    if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                        map.put(realmModel, Long.valueOf(realmObjectProxy.u().c.P()));
                        continue;
                    }
                }
                String value = realmModel.realmGet$id();
                long rowIndex = value != null ? Table.nativeFindFirstString(nativePtr, idColumn, value) : -1;
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, idColumn, value);
                }
                map.put(realmModel, Long.valueOf(rowIndex));
                value = realmModel.realmGet$name();
                if (value != null) {
                    Table.nativeSetString(nativePtr, checklistAssigneeUserColumnInfo.f, rowIndex, value, false);
                } else {
                    Table.nativeSetNull(nativePtr, checklistAssigneeUserColumnInfo.f, rowIndex, false);
                }
                value = realmModel.realmGet$firstName();
                if (value != null) {
                    Table.nativeSetString(nativePtr, checklistAssigneeUserColumnInfo.g, rowIndex, value, false);
                } else {
                    Table.nativeSetNull(nativePtr, checklistAssigneeUserColumnInfo.g, rowIndex, false);
                }
                value = realmModel.realmGet$lastName();
                if (value != null) {
                    Table.nativeSetString(nativePtr, checklistAssigneeUserColumnInfo.h, rowIndex, value, false);
                } else {
                    Table.nativeSetNull(nativePtr, checklistAssigneeUserColumnInfo.h, rowIndex, false);
                }
                ChecklistAssigneeOrganization organization = realmModel.realmGet$organization();
                if (organization != null) {
                    Long l = (Long) map.get(organization);
                    if (l == null) {
                        // The key from xb_2.c0 is boxed into l so the same nativeSetLink call
                        // serves both the cached and the freshly inserted organization.
                        l = xb_2.c0(realm, organization, map);
                    }
                    Table.nativeSetLink(nativePtr, checklistAssigneeUserColumnInfo.i, rowIndex, l.longValue(), false);
                } else {
                    Table.nativeNullifyLink(nativePtr, checklistAssigneeUserColumnInfo.i, rowIndex);
                }
            }
        }
    }

    /**
     * Exposes the ProxyState that the static copy and insert methods read from any proxy of this
     * realm.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> u() {
        return this.b;
    }

    /**
     * Combines the realm's c.c string, the row's table name and the row key, starting from 17 × 31
     * = 527. The 64-bit key is folded to an int by XOR-ing its high and low halves. For example,
     * with both strings null and key 5 the result is (527 × 31) × 31 + 5 = 506452.
     */
    @Override
    public final int hashCode() {
        ProxyState<ChecklistAssigneeUser> proxyState = this.b;
        String realmPath = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long objectKey = this.b.c.P();
        return ((((realmPath != null ? realmPath.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31 + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    /**
     * Sets up the state only once. When b is still null, it copies the thread-local context's
     * realm, row, flag d and set e into a fresh ProxyState, and its column info into a_5.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public final void L() {
        if (this.b == null) {
            BaseRealm.b_2 objectContext = (BaseRealm.b_2) BaseRealm.m.get();
            this.a_5 = (a_2) objectContext.c;
            ProxyState<ChecklistAssigneeUser> proxyState = new ProxyState<>(this);
            this.b = proxyState;
            proxyState.e = objectContext.a;
            proxyState.c = objectContext.b;
            proxyState.f = objectContext.d;
            proxyState.g = objectContext.e;
        }
    }

    @Override // com.oracle.aconex.data.inspection.model.ChecklistAssigneeUser
    public final String realmGet$firstName() {
        // Each getter runs the realm's d() before reading the column, the same call the setters
        // make before a direct row write.
        this.b.e.d();
        return this.b.c.K(this.a_5.g);
    }

    @Override // com.oracle.aconex.data.inspection.model.ChecklistAssigneeUser
    public final String realmGet$id() {
        this.b.e.d();
        return this.b.c.K(this.a_5.e);
    }

    @Override // com.oracle.aconex.data.inspection.model.ChecklistAssigneeUser
    public final String realmGet$lastName() {
        this.b.e.d();
        return this.b.c.K(this.a_5.h);
    }

    @Override // com.oracle.aconex.data.inspection.model.ChecklistAssigneeUser
    public final String realmGet$name() {
        this.b.e.d();
        return this.b.c.K(this.a_5.f);
    }

    /**
     * A null link reads as null. Otherwise the linked row key is resolved through the realm into a
     * ChecklistAssigneeOrganization object.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistAssigneeUser
    public final ChecklistAssigneeOrganization realmGet$organization() {
        this.b.e.d();
        if (this.b.c.J(this.a_5.i)) {
            return null;
        }
        ProxyState<ChecklistAssigneeUser> proxyState = this.b;
        return (ChecklistAssigneeOrganization) proxyState.e.i(ChecklistAssigneeOrganization.class, proxyState.c.o(this.a_5.i), Collections.emptyList());
    }

    @Override // com.oracle.aconex.data.inspection.model.ChecklistAssigneeUser
    public final void realmSet$firstName(String str) {
        ProxyState<ChecklistAssigneeUser> proxyState = this.b;
        // When b is false the value is written on the row itself, with null mapped to the k call.
        // When b and f are both true the write goes through the row's table at the row's key. With
        // b true and f false nothing is written.
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.b.c.k(this.a_5.g);
            } else {
                this.b.c.a(this.a_5.g, str);
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.c().I(this.a_5.g, row.P());
            } else {
                row.c().J(this.a_5.g, row.P(), str);
            }
        }
    }

    @Override // com.oracle.aconex.data.inspection.model.ChecklistAssigneeUser
    public final void realmSet$id(String str) {
        ProxyState<ChecklistAssigneeUser> proxyState = this.b;
        // Once b is false, any attempt to change id throws, whatever the value. When b is true the
        // call does nothing and id keeps what the row was created with.
        if (!proxyState.b) {
            throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override // com.oracle.aconex.data.inspection.model.ChecklistAssigneeUser
    public final void realmSet$lastName(String str) {
        ProxyState<ChecklistAssigneeUser> proxyState = this.b;
        // Same write rules as realmSet$firstName, applied to the lastName column h.
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.b.c.k(this.a_5.h);
            } else {
                this.b.c.a(this.a_5.h, str);
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.c().I(this.a_5.h, row.P());
            } else {
                row.c().J(this.a_5.h, row.P(), str);
            }
        }
    }

    @Override // com.oracle.aconex.data.inspection.model.ChecklistAssigneeUser
    public final void realmSet$name(String str) {
        ProxyState<ChecklistAssigneeUser> proxyState = this.b;
        // Same write rules as realmSet$firstName, applied to the name column f.
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.b.c.k(this.a_5.f);
            } else {
                this.b.c.a(this.a_5.f, str);
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.c().I(this.a_5.f, row.P());
            } else {
                row.c().J(this.a_5.f, row.P(), str);
            }
        }
    }

    /**
     * Links the row to an organization or clears the link on null. On the b-false path the
     * organization must already be a proxy, since its row key is read through the cast. On the
     * b-true path a set g naming "organization" skips the write entirely.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistAssigneeUser
    public final void realmSet$organization(ChecklistAssigneeOrganization checklistAssigneeOrganization) {
        Realm realm = (Realm) this.b.e;
        ProxyState<ChecklistAssigneeUser> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (checklistAssigneeOrganization == null) {
                this.b.c.F(this.a_5.i);
            } else {
                this.b.a(checklistAssigneeOrganization);
                this.b.c.e(this.a_5.i, ((RealmObjectProxy) checklistAssigneeOrganization).u().c.P());
            }
        } else if (proxyState.f && !proxyState.g.contains("organization")) {
            // An organization that RealmObject.isManaged reports unmanaged is first passed through
            // realm.z, and the link then uses the row key of the returned object.
            if (checklistAssigneeOrganization != null && !RealmObject.isManaged(checklistAssigneeOrganization)) {
                checklistAssigneeOrganization = realm.z(checklistAssigneeOrganization);
            }
            ProxyState<ChecklistAssigneeUser> proxyState2 = this.b;
            Row row = proxyState2.c;
            if (checklistAssigneeOrganization == null) {
                row.F(this.a_5.i);
                return;
            }
            proxyState2.a(checklistAssigneeOrganization);
            row.c().G(this.a_5.i, row.P(), ((RealmObjectProxy) checklistAssigneeOrganization).u().c.P());
        }
    }

    /**
     * Invalid objects print a fixed marker instead of touching the row. The organization is
     * printed only as its type name, so printing never walks into the linked object.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("ChecklistAssigneeUser = proxy[");
        sb.append("{id:");
        sb.append(realmGet$id());
        sb.append("},");
        sb.append("{name:");
        sb.append(realmGet$name() != null ? realmGet$name() : "null");
        sb.append("},");
        sb.append("{firstName:");
        sb.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
        sb.append("},");
        sb.append("{lastName:");
        sb.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
        sb.append("},");
        sb.append("{organization:");
        sb.append(realmGet$organization() != null ? "ChecklistAssigneeOrganization" : "null");
        sb.append("}]");
        return sb.toString();
    }
}
