/*
 * Maps EvsariaCreatedBy objects onto a table with four columns: a string primary key, id, name,
 * and a link to EvsariaOrganization. The nested a_2 holds the column keys. Instance accessors go
 * through the ProxyState in b, which L() fills from the thread's BaseRealm.m context. Static Z
 * copies or updates an object into a Realm, c0 and d0 write rows straight through native Table
 * calls, and b0 builds an unmanaged copy. Every copy path shares a caller's HashMap cache keyed by
 * source object, so an object already seen is reused, and links are resolved through vs with that
 * same cache. equals and hashCode identify a proxy by realm path, table name and row key.
 */
package io.realm;

import com.oracle.aconex.data.dalvefen.model.EvsariaCreatedBy;
import com.oracle.aconex.data.dalvefen.model.EvsariaOrganization;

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

/**
 * Proxy for a EvsariaCreatedBy: its accessors read and write a table row through b.c, not the
 * fields inherited from the model class.
 */
@SuppressWarnings({"unchecked"})
public final class js extends EvsariaCreatedBy
    implements RealmObjectProxy {

    // Built once in the static block: four properties, with organization referring to
    // EvsariaOrganization.
    public static final OsObjectSchemaInfo c;

    // Column keys used by every accessor; assigned only in L(), from the context's c.
    public a_2 a_5;
    // Holds this proxy's row, realm and flags. It is null until L() runs, and after that L()
    // returns without touching it.
    public ProxyState<EvsariaCreatedBy> b;

    static {
        // The count 4 matches the four properties added below: the three strings through b, and
        // organization through a with its target class name.
        final OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(4, "EvsariaCreatedBy");
        builder.b("primaryKey", RealmFieldType.STRING, true, false, false);
        builder.b("id", RealmFieldType.STRING, false, false, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.a("organization", RealmFieldType.OBJECT, "EvsariaOrganization");

        c = builder.d();
    }

    public js() {
        b.c();
    }

    // Only the first call does work. It reads the BaseRealm.RealmObjectContext held in
    // BaseRealm.m, taking column info from its c and the realm, row and two flags from a, b, d and
    // e. That context must therefore be filled before a proxy is set up, as Z does with
    // objectContext.b around new js().
    @Override
    public void L() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.a_5 = (a_2) context.c;

        b = new ProxyState<EvsariaCreatedBy>(this);
        b.e = context.a;
        b.c = context.b;
        b.f = context.d;
        b.g = context.e;
    }

    // Calls b.e.d() before reading by column key, as every getter here does.
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        b.e.d();
        return b.c.K(a_5.f);
    }

    // When b.b is set, the write is dropped unless b.f is also set; it then goes to the table
    // directly by the row key P(). Otherwise b.e.d() runs first and the row itself is written,
    // with null cleared through k rather than passed to a.
    @Override
    public void realmSet$id(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(this.a_5.f, row.P());
            } else {
                row.c().J(this.a_5.f, row.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.f);
            return;
        }
        b.c.a(a_5.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        b.e.d();
        return b.c.K(a_5.g);
    }

    // Same two paths as realmSet$id, applied to the name column a_5.g.
    @Override
    public void realmSet$name(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(this.a_5.g, row.P());
            } else {
                row.c().J(this.a_5.g, row.P(), value);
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

    // A link cell reported empty by J yields null. Otherwise o reads the target row key, and b.e.i
    // wraps it as an EvsariaOrganization with an empty list of excluded fields.
    @Override
    @SuppressWarnings("cast")
    public EvsariaOrganization realmGet$organization() {
        b.e.d();
        if (b.c.J(a_5.h)) {
            return null;
        }
        return b.e.i(EvsariaOrganization.class, b.c.o(a_5.h), Collections.<String>emptyList());
    }

    // Cast up front because realm.z is needed to make an unmanaged value managed before it can be
    // linked.
    @Override
    public void realmSet$organization(EvsariaOrganization value) {
        final Realm realm = (Realm) b.e;
        if (b.b) {
            if (!b.f) {
                return;
            }
            // Skipped when "organization" is listed in b.g, so in this mode that field is left
            // untouched.
            if (b.g.contains("organization")) {
                return;
            }
            // An unmanaged organization is first turned into a managed one through realm.z,
            // because the link stores the target's row key read from u().c.P().
            if (value != null && !(RealmObject.isManaged(value))) {
                value = realm.z(value);
            }

            final Row row = b.c;
            if (value == null) {
                row.F(a_5.h);
            } else {
                // b.a(value) is called on the target before its row key is written into column h.
                b.a(value);
                row.c().G(a_5.h, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
            return;
        }

        // Outside b.b mode, b.e.d() runs first. A null value then clears the link with F, and any
        // other value is linked by its row key through e.
        b.e.d();
        if (value == null) {
            b.c.F(a_5.h);
        } else {
            b.a(value);
            b.c.e(a_5.h, ((RealmObjectProxy) value).u().c.P());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$primaryKey() {
        b.e.d();
        return b.c.K(a_5.e);
    }

    // The key can't be changed through a proxy. Outside b.b mode any call throws via
    // ProxyHelpers.errorFor; in b.b mode it is ignored, keeping the value set when the row was
    // made.
    @Override
    public void realmSet$primaryKey(String value) {
        if (!b.b) {
            throw ProxyHelpers.errorFor(b.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    // Returns a managed EvsariaCreatedBy for object in realm. An unfrozen proxy already in a realm
    // with the same path c.c is returned unchanged, and a cached source returns its earlier copy.
    // Otherwise update decides between overwriting the row found by primary key and inserting a
    // new row; if update is true but no row matches, it falls back to inserting.
    public static EvsariaCreatedBy Z(Realm realm, a_2 columnInfo, EvsariaCreatedBy object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.u().e != null) {
                BaseRealm otherRealm = cachedRealmObject.u().e;
                // Differing b values on the two realms throw IllegalArgumentException instead of
                // copying across threads.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // A source already copied earlier in this call tree maps to its copy, so shared or cyclic
        // references yield one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (EvsariaCreatedBy) cachedRealmObject;
        } else {
            EvsariaCreatedBy realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.W(EvsariaCreatedBy.class);
                long pkColumnIndex = columnInfo.e;
                long rowIndex;
                String value = object.realmGet$primaryKey();
                // A null primary key is looked up with h and a string key with i. A result of -1
                // means no row, which turns canUpdate off.
                if (value == null) {
                    rowIndex = table.h(pkColumnIndex);
                } else {
                    rowIndex = table.i(pkColumnIndex, value);
                }
                if (rowIndex != -1L) {
                    try {
                        // The context must hold realm, row and column info while new js() is
                        // created. The finally block resets it with a() even if creation fails.
                        objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new js();
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.a();
                    }
                } else {
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                // Update the existing row in place
                Table table = realm.W(EvsariaCreatedBy.class);
                // All three scalar columns, including the key, are written again through the
                // builder, and y() completes the write. flags are handed to OsObjectBuilder as
                // given.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.e, object.realmGet$primaryKey());
                builder.t(columnInfo.f, object.realmGet$id());
                builder.t(columnInfo.g, object.realmGet$name());

                EvsariaOrganization organizationObj = object.realmGet$organization();
                if (organizationObj == null) {
                    builder.p(columnInfo.h);
                } else {
                    EvsariaOrganization cacheorganization = (EvsariaOrganization) cache.get(organizationObj);
                    if (cacheorganization != null) {
                        builder.q(columnInfo.h, cacheorganization);
                    } else {
                        // An uncached organization is copied with update true, so it too
                        // overwrites any row that has its key.
                        builder.q(columnInfo.h, vs.Z(realm, (vs.a_2) realm.n.e(EvsariaOrganization.class), organizationObj, true, cache, flags));
                    }
                }
                builder.y();
                return realmObject;
            } else {
                RealmObjectProxy copiedRealmObject = (RealmObjectProxy) cache.get(object);
                if (copiedRealmObject != null) {
                    return (EvsariaCreatedBy) copiedRealmObject;
                }
                Table table = realm.W(EvsariaCreatedBy.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.e, object.realmGet$primaryKey());
                builder.t(columnInfo.f, object.realmGet$id());
                builder.t(columnInfo.g, object.realmGet$name());
                // x() creates the row with key, id and name only; the link is set once the proxy
                // exists.
                UncheckedRow row = builder.x();

                final BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
                j2_2 schema = realm.n;
                copyContext.b(realm, row, schema.e(EvsariaCreatedBy.class), false, Collections.<String> emptyList());
                js realmObjectCopy = new js();
                copyContext.a();
                // Cached before the organization is copied, so a link path that leads back to this
                // object finds this copy instead of recursing.
                cache.put(object, realmObjectCopy);

                EvsariaOrganization organizationObj = object.realmGet$organization();
                EvsariaOrganization organization = null;
                if (organizationObj != null) {
                    organization = (EvsariaOrganization) cache.get(organizationObj);
                    if (organization == null) {
                        organization = vs.Z(realm, (vs.a_2) schema.e(EvsariaOrganization.class), organizationObj, update, cache, flags);
                    }
                }
                // Set through the new proxy's own setter, so a null organization leaves the link
                // cleared.
                realmObjectCopy.realmSet$organization(organization);
                return realmObjectCopy;
            }
        }
    }

    // Writes object into realm without building proxies and returns its row key. A live proxy of
    // the same realm path returns its own row key and nothing is written. Otherwise the row found
    // by primary key, or one created with that key, has id, name and the link overwritten, with
    // nulls written as nulls.
    public static long c0(Realm realm, EvsariaCreatedBy object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        Table table = realm.W(EvsariaCreatedBy.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(EvsariaCreatedBy.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex;
        String primaryKeyValue = object.realmGet$primaryKey();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, (String) primaryKeyValue);
        }
        // Cached before the link is followed, so a lookup of this object during the organization
        // copy gets this row key.
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }

        EvsariaOrganization organizationObj = object.realmGet$organization();
        if (organizationObj != null) {
            // Here the cache holds Long row keys, unlike the proxies stored by Z. An uncached
            // organization is written through vs.c0.
            Long cacheorganization = (Long) cache.get(organizationObj);
            if (cacheorganization == null) {
                cacheorganization = vs.c0(realm, organizationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cacheorganization, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
        }
        return rowIndex;
    }

    // Batch form of c0 over objects, with one table and column-info lookup for all of them.
    // Objects already in cache are skipped entirely, and a live proxy of this realm only records
    // its row key.
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(EvsariaCreatedBy.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(EvsariaCreatedBy.class);
        long pkColumnIndex = columnInfo.e;
        EvsariaCreatedBy object = null;
        while (objects.hasNext()) {
            object = (EvsariaCreatedBy) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, ((RealmObjectProxy) object).u().c.P());
                    continue;
                }
                long rowIndex;
                String primaryKeyValue = object.realmGet$primaryKey();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, (String) primaryKeyValue);
                }
                cache.put(object, Long.valueOf(rowIndex));
                String realmGet$id = object.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }

                EvsariaOrganization organizationObj = object.realmGet$organization();
                if (organizationObj != null) {
                    Long cacheorganization = (Long) cache.get(organizationObj);
                    if (cacheorganization == null) {
                        cacheorganization = vs.c0(realm, organizationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cacheorganization, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
                }
            }
        }
    }

    // Builds an unmanaged EvsariaCreatedBy from a managed one, following organization one level
    // deeper each time. cache maps each source to a CacheData holding the depth it was copied at
    // and the copy. Example: a source cached at depth 3 and reached again at depth 1 is refilled
    // in place with its depth lowered to 1, while one reached at depth 3 or more is returned as
    // is.
    public static EvsariaCreatedBy b0(EvsariaCreatedBy realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        EvsariaCreatedBy unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (EvsariaCreatedBy) cachedObject.b;
            } else {
                unmanagedObject = (EvsariaCreatedBy) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new EvsariaCreatedBy();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        BaseRealm baseRealm = ((RealmObjectProxy) realmObject).u().e;
        final Realm realm = (Realm) baseRealm;

        // Deep copy of primaryKey
        unmanagedObject.realmSet$primaryKey((realmObject.realmGet$primaryKey()));
        // Deep copy of id
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // Deep copy of name
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        // Deep copy of organization
        unmanagedObject.realmSet$organization(vs.b0(realmObject.realmGet$organization(), currentDepth + 1, cache));

        return unmanagedObject;
    }

    // An invalid object prints only "Invalid object". Otherwise each string column prints its
    // value or "null", and organization prints its type name instead of its fields.
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EvsariaCreatedBy = proxy[");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organization:");
        stringBuilder.append(realmGet$organization() != null ? "EvsariaOrganization" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> u() {
        return b;
    }

    // Two proxies are equal when realm path (null-safe), p(), version ID, table name and row key
    // all match. hashCode uses only path, table name and row key, so equal proxies share a hash.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o != null && this.getClass() == o.getClass()) {
            js other = (js)o;
            BaseRealm realm = b.e;
            BaseRealm otherRealm = other.b.e;
            String realmName = realm.c.c;
            String otherRealmName = otherRealm.c.c;
            if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;
            if (realm.p() != otherRealm.p()) return false;
            if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

            String tableName = b.c.c().r();
            String otherTableName = other.b.c.c().r();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

            if (b.c.P() != other.b.c.P()) return false;

            return true;
        }
        return false;
    }

    // Uses 17/31 mixing, and the long row key is folded by XOR with its high 32 bits. For example,
    // row key 2^32 + 3 contributes (1 ^ 3) = 2.
    @Override
    public int hashCode() {
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    // Builds a fresh a_2 from schemaInfo, resolving all four column keys.
    public static a_2 a0(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }
    // Column keys of "EvsariaCreatedBy": e is primaryKey, f is id, g is name and h is
    // organization.
    public static final class a_2 extends ColumnInfo
        {

        public long e;
        public long f;
        public long g;
        public long h;


        /**
         * super(4, true) sizes it for four columns. Each a(...) call looks up a column key by
         * property name in the "EvsariaCreatedBy" object schema taken from schemaInfo.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EvsariaCreatedBy");
            this.e = a("primaryKey", "primaryKey", objectSchemaInfo);
            this.f = a("id", "id", objectSchemaInfo);
            this.g = a("name", "name", objectSchemaInfo);
            this.h = a("organization", "organization", objectSchemaInfo);

        }

        /**
         * Copies all four keys from src into dst. Both must be a_2, or the casts throw
         * ClassCastException.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;

        }
    }
}
