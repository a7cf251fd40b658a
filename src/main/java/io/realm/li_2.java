/*
 * Maps ItpActivityDetails objects onto rows of a Realm table with four columns: the strings id,
 * firstName and lastName, and organization, a link to an ItpOrganization row. Each proxy instance
 * keeps its realm and row in the ProxyState field b, set up by L from a thread-local context, and
 * reads column indices from the nested a_2. The static helpers move whole objects in and out of a
 * realm: c0 and d0 write unmanaged objects straight into native rows, b0 builds detached copies,
 * and Z copies an object into a realm through OsObjectBuilder. Each helper hands the organization
 * link to the matching tj_2 helper with the same cache map, so an object met twice maps to one row
 * or one copy. equals and hashCode treat two proxies as the same when their realm, table and row
 * key agree.
 */
package io.realm;

import com.oracle.aconex.data.itp.itpModels.ItpActivityDetails;
import com.oracle.aconex.data.itp.itpModels.ItpOrganization;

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
 * Getter and setter overrides work on the row held in b instead of the inherited fields, so a
 * proxy only holds data while b is set.
 */
public final class li_2 extends ItpActivityDetails implements
        RealmObjectProxy {

    /**
     * Object schema for "ItpActivityDetails", built once by the static initializer at the end of
     * the class.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column indices copied from the thread-local context in L; each accessor reads its column as
     * e (id), f (organization), g (firstName) or h (lastName).
     */
    public li_2.a_2 a_5;
    /**
     * Null until L runs; L checks this null to decide whether it still has to set itself up.
     */
    public ProxyState<ItpActivityDetails> b;

    public li_2() {
        b.c();
    }

    @Override
    public final void L() {
        // Repeated calls return here, so the state captured on the first call is kept.
        if (this.b != null) {
            return;
        }
        // BaseRealm.m holds a per-thread context; Z fills it with b(...) just before creating a
        // proxy and calls a() right after, so the values read here belong to that creation.
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.a_5 = (li_2.a_2) realmThreadState.c;
        this.b = new ProxyState<ItpActivityDetails>(this);
        // The accessors below use b.e as the BaseRealm and b.c as the Row; b.f is a flag tested by
        // the setters and b.g a collection of field names checked in realmSet$organization.
        b.e = realmThreadState.a;
        b.c = realmThreadState.b;
        b.f = realmThreadState.d;
        b.g = realmThreadState.e;
    }

    @Override
    public final String realmGet$id() {
        // The realm's d() is called before every row access, in each getter.
        this.b.e.d();
        return this.b.c.K(this.a_5.e);
    }

    @Override
    public final void realmSet$id(String value) {
        // Two write paths: when b.b is set the value is written through the row's table using the
        // row key P(), and only if b.f is also set (otherwise the call does nothing); when b.b is
        // clear the realm's d() runs first and the row itself is written, with k for null and a
        // for a value.
        if (this.b.b) {
            if (this.b.f) {
                final Row row = this.b.c;
                if (value == null) {
                    row.c().I(this.a_5.e, row.P());
                } else {
                    row.c().J(this.a_5.e, row.P(), value);
                }
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.e);
            } else {
                this.b.c.a(this.a_5.e, value);
            }
        }
    }

    @Override
    public final ItpOrganization realmGet$organization() {
        this.b.e.d();
        // A null link in column f yields null; otherwise the linked ItpOrganization is fetched
        // through the realm using the link target o(f).
        if (this.b.c.J(this.a_5.f)) {
            return null;
        }
        return (ItpOrganization) this.b.e.i(ItpOrganization.class, this.b.c.o(this.a_5.f), Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$organization(ItpOrganization value) {
        final BaseRealm baseRealm =  this.b.e;
        final Realm realm = (Realm) baseRealm;
        if (this.b.b) {
            if (this.b.f) {
                // A field name listed in b.g makes the setter return without writing anything.
                if (this.b.g.contains("organization")) {
                    return;
                }
                // An unmanaged value is first passed through realm.y, because the link is written
                // as the row key of value's own row.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.y(value);
                }
                final Row row = this.b.c;
                if (value == null) {
                    row.F(this.a_5.f);
                } else {
                    // b.a(value) is called before the link is written in both branches.
                    this.b.a(value);
                    row.c().G(this.a_5.f, row.P(), ((RealmObjectProxy) value).u().c.P());
                }
            }
        } else {
            // No y conversion on this path, so value must already be a RealmObjectProxy for the
            // cast below.
            this.b.e.d();
            if (value == null) {
                this.b.c.F(this.a_5.f);
                return;
            }
            this.b.a(value);
            this.b.c.e(this.a_5.f, ((RealmObjectProxy) value).u().c.P());
        }
    }

    @Override
    public final String realmGet$firstName() {
        this.b.e.d();
        return this.b.c.K(this.a_5.g);
    }

    @Override
    public final void realmSet$firstName(String value) {
        if (this.b.b) {
            if (this.b.f) {
                final Row row = this.b.c;
                if (value == null) {
                    row.c().I(this.a_5.g, row.P());
                } else {
                    row.c().J(this.a_5.g, row.P(), value);
                }
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.g);
            } else {
                this.b.c.a(this.a_5.g, value);
            }
        }
    }

    @Override
    public final String realmGet$lastName() {
        this.b.e.d();
        return this.b.c.K(this.a_5.h);
    }

    @Override
    public final void realmSet$lastName(String value) {
        if (this.b.b) {
            if (this.b.f) {
                final Row row = this.b.c;
                if (value == null) {
                    row.c().I(this.a_5.h, row.P());
                } else {
                    row.c().J(this.a_5.h, row.P(), value);
                }
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.h);
            } else {
                this.b.c.a(this.a_5.h, value);
            }
        }
    }

    @Override
    public final ProxyState<?> u() {
        // The static helpers call u() on other objects to reach their realm (e) and row (c).
        return b;
    }

    public static li_2.a_2 a0(OsSchemaInfo schemaInfo) {
        // Each index in the result is looked up by property name in the "ItpActivityDetails"
        // schema.
        return new li_2.a_2(schemaInfo);
    }

    /**
     * Returns the row key written for object. An unfrozen proxy whose realm has the same c.c
     * string as this realm is already stored, so its row key is returned and nothing is written.
     * Otherwise the row is created and recorded in cache before any field is written, so lookups
     * of the same object in this cache find that row.
     */
    public static long c0(Realm realm, ItpActivityDetails object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).u().e != null && ((RealmObjectProxy)object).u().e.c.c
                .equals(realm.c.c)) {
            return ((RealmObjectProxy)object).u().c.P();
        }
        Table table = realm.W(ItpActivityDetails.class);
        long tableNativePtr = table.a_5;
        li_2.a_2 columnInfo = (li_2.a_2) realm.n.e(ItpActivityDetails.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        // Null strings are written as explicit nulls rather than skipped, so every column of the
        // new row is set.
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }

        ItpOrganization realmGet$organization = object.realmGet$organization();
        if (realmGet$organization != null) {
            // A linked organization already in the cache reuses its row key; otherwise the key
            // comes from tj_2.c0 with this same cache.
            Long cacheorganization = cache.get(realmGet$organization);
            if (cacheorganization == null) {
                cacheorganization = tj_2.c0(realm, realmGet$organization, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheorganization, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
        }

        String realmGet$firstName = object.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }

        String realmGet$lastName = object.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of c0 with no return value; row keys are left in cache. Objects already in cache
     * are skipped, so an object repeated in the iterator still gets one row.
     */
    public static void d0(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.W(ItpActivityDetails.class);
        long tableNativePtr = table.a_5;
        li_2.a_2 columnInfo = (li_2.a_2) realm.n.e(ItpActivityDetails.class);
        ItpActivityDetails object = null;
        while (objects.hasNext()) {
            object = (ItpActivityDetails) objects.next();
            if(!cache.containsKey(object)) {
                // Proxies already stored in this realm are only recorded with their existing row
                // key, and no row is created for them.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).u().e != null && ((RealmObjectProxy)object).u().e.c.c
                        .equals(realm.c.c)) {
                    cache.put(object, ((RealmObjectProxy)object).u().c.P());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);

                String realmGet$id = object.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }

                ItpOrganization realmGet$organization = object.realmGet$organization();
                if (realmGet$organization != null) {
                    Long cacheorganization = cache.get(realmGet$organization);
                    if (cacheorganization == null) {
                        cacheorganization = tj_2.c0(realm, realmGet$organization, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheorganization, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
                }

                String realmGet$firstName = object.realmGet$firstName();
                if (realmGet$firstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$firstName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }

                String realmGet$lastName = object.realmGet$lastName();
                if (realmGet$lastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$lastName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a detached ItpActivityDetails from a proxy; null input gives null. The cache maps
     * each source to its copy and the depth at which it was filled.
     */
    public static ItpActivityDetails b0(ItpActivityDetails realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // Check the cache
        RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(realmObject);
        ItpActivityDetails unmanagedObject;
        if (cacheData == null) {
            // Create a new object
            unmanagedObject = new ItpActivityDetails();
            // Cached before the organization is copied, so a link chain that leads back to this
            // object reuses this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cacheData.a) {
                return (ItpActivityDetails) cacheData.b;
            } else {
                unmanagedObject = (ItpActivityDetails) cacheData.b;
                cacheData.a = currentDepth;
            }
        }
        // The cast means realmObject must be a RealmObjectProxy.
        Realm baseRealm = (Realm) ((RealmObjectProxy)realmObject).u().e;
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Deep copy of organization
        unmanagedObject.realmSet$organization(tj_2.b0(realmObject.realmGet$organization(), currentDepth + 1, cache));
        unmanagedObject.realmSet$firstName(realmObject.realmGet$firstName());
        unmanagedObject.realmSet$lastName(realmObject.realmGet$lastName());
        return unmanagedObject;
    }

    /**
     * Returns a proxy in realm for object. A proxy from a realm with a different b field throws;
     * one whose realm has the same c.c string is returned unchanged. Frozen proxies skip both
     * checks and are copied.
     */
    public static ItpActivityDetails Z(Realm realm, li_2.a_2 columnInfo, ItpActivityDetails object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.u().e;
            if (otherRealm != null) {
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        // The thread-local context must be filled before the proxy is created and cleared after,
        // which the steps below do in that order.
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ItpActivityDetails) cachedRealmObject;
        }

        ItpActivityDetails realmObject = null;
        RealmObjectProxy cachedRealmObject1 = cache.get(object);
        if (cachedRealmObject1 != null) {
            realmObject = (ItpActivityDetails) cachedRealmObject1;
        } else {
            Table table = realm.W(ItpActivityDetails.class);
            // Only the three string columns go through the builder; the link is set on the
            // finished proxy once a row exists.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, object.realmGet$id());
            builder.t(columnInfo.g, object.realmGet$firstName());
            builder.t(columnInfo.h, object.realmGet$lastName());

            UncheckedRow uncheckedRow = builder.x();
            realmThreadState.b(realm, uncheckedRow, realm.n.e(ItpActivityDetails.class), false, Collections.<String>emptyList());
            li_2 realmObjectProxy = new li_2();
            realmThreadState.a();
            // Cached before the organization is handled, so a link that leads back to object finds
            // this proxy instead of creating a second row.
            cache.put(object, realmObjectProxy);
            realmObject = realmObjectProxy;
            // copying child of some link
            ItpOrganization organizationObj = object.realmGet$organization();
            if(organizationObj == null) {
                realmObjectProxy.realmSet$organization(null);
            } else {
                // The cache holds proxies keyed by source object, so an organization already
                // copied in this pass is reused; otherwise tj_2.Z copies it with the same cache
                // and flags.
                ItpOrganization cacheorganization = (ItpOrganization) cache.get(organizationObj);
                if (cacheorganization == null) {
                    cacheorganization = tj_2.Z(realm, (tj_2.a_2) realm.n.e(ItpOrganization.class), organizationObj, cache, flags);
                }
                realmObjectProxy.realmSet$organization(cacheorganization);
            }
        }
        return realmObject;
    }

    @Override
    public final String toString() {
        // Example: id "A1", no organization, firstName "Ann" and lastName "Lee" give
        // "ItpActivityDetails =
        // proxy[{id:A1},{organization:null},{firstName:Ann},{lastName:Lee}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ItpActivityDetails = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organization:");
        // A linked organization is shown only as its type name; its fields are not read.
        stringBuilder.append(realmGet$organization() != null ? "ItpOrganization" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // Uses the realm's c.c string, the table name and the row key, all of which equals also
        // compares, so equal proxies get equal hashes.
        String realmName = this.b.e.c.c;
        String tableName = this.b.c.c().r();
        long rowIndex = this.b.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row key is folded to an int; for row key 5 the high half is zero and this
        // adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only another li_2 can be equal; a plain ItpActivityDetails never is.
        if (o == null || getClass() != o.getClass()) return false;

        li_2 aItpActivityDetails = (li_2)o;

        final BaseRealm realm = this.b.e;
        final BaseRealm otherRealm = aItpActivityDetails.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // Path strings are compared with null handled on both sides, then p(), then the version
        // IDs of both realms' e.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = this.b.c.c().r();
        String otherTableName = aItpActivityDetails.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm, version and table still require the same row key.
        if (this.b.c.P() != aItpActivityDetails.b.c.P()) return false;

        return true;
    }

    /**
     * Column indices for the four properties, each found by name in the "ItpActivityDetails"
     * object schema.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(OsSchemaInfo schemaInfo) {
            super(4, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ItpActivityDetails");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("organization", "organization", objectSchemaInfo);
            this.g = a("firstName", "firstName", objectSchemaInfo);
            this.h = a("lastName", "lastName", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            li_2.a_2 src = (li_2.a_2) rawSrc;
            li_2.a_2 dst = (li_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }

    static {
        // Declares the four properties; the names must match those that a_2 looks up, and
        // organization is declared as an OBJECT link to "ItpOrganization".
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "ItpActivityDetails");
        builder.b("id", RealmFieldType.STRING, false, false, false);
        builder.a("organization", RealmFieldType.OBJECT, "ItpOrganization");
        builder.b("firstName", RealmFieldType.STRING, false, false, false);
        builder.b("lastName", RealmFieldType.STRING, false, false, false);
        c = builder.d();
    }
}
