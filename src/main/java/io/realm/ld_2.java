/*
 * Proxy for CreatedBy that maps its five fields (id, name, organization, firstName, lastName) to
 * columns of a CreatedBy table, reading and writing through the row held in ProxyState b and the
 * column keys held in a_5. The static block declares the table schema once at class load, and a0
 * reads the matching column keys back from a schema into an a_2. L copies realm, row and column
 * keys from the thread-local object context BaseRealm.m, which Z loads with realmThreadState.b
 * just before it constructs a proxy. c0 and d0 write objects into new native rows, Z copies an
 * object into a Realm through an OsObjectBuilder, and b0 builds a detached copy down to a depth
 * limit. All four keep an identity cache so an object reached twice is handled once, and they pass
 * the organization link on to the matching db_2 method.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.CreatedBy;

import account.model.Organization;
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
import java.util.Map;
import java.util.Set;

public final class ld_2 extends CreatedBy implements RealmObjectProxy {

    // Schema of the CreatedBy class
    public static final OsObjectSchemaInfo c;
    // Column keys of this object's table
    public ld_2.a_2 a_5;
    // Realm, row and construction state of this object
    public ProxyState<CreatedBy> b;

    @Override
    @SuppressWarnings("all")
    public String realmGet$id() {
        // Each accessor here calls b.e.d() on the owning realm before it touches the row; this
        // getter then returns the string at column a_5.e, so a null cell comes back as null.
        b.e.d();
        return b.c.K(a_5.e);
    }

    @Override
    @SuppressWarnings("all")
    public void realmSet$id(String value) {
        // Two write paths: when b.b is true the value goes through the row's table, addressed by
        // column key and the row key P(); otherwise it goes straight to the row after the b.e.d()
        // call. When b.b is true and b.f is false the value is dropped with no error.
        if (b.b) {
            // default value of the field is used
            if (!b.f) {
                return;
            }
            Row row = b.c;
            // Null and non-null values go to different table calls, so a null id is stored as a
            // null cell, not as an empty string.
            if (value == null) {
                row.c().I(a_5.e, row.P());
            } else {
                row.c().J(a_5.e, row.P(), value);
            }
        } else {
            b.e.d();
            if (value == null) {
                b.c.k(a_5.e);
            } else {
                b.c.a(a_5.e, value);
            }
        }
    }

    @Override
    @SuppressWarnings("all")
    public String realmGet$name() {
        // Same read as realmGet$id, but from the name column a_5.f.
        b.e.d();
        return b.c.K(a_5.f);
    }

    @Override
    @SuppressWarnings("all")
    public void realmSet$name(String value) {
        // Same two-path write as realmSet$id, aimed at column a_5.f.
        if (b.b) {
            // default value of the field is used
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.f, row.P());
            } else {
                row.c().J(a_5.f, row.P(), value);
            }
        } else {
            b.e.d();
            if (value == null) {
                b.c.k(a_5.f);
            } else {
                b.c.a(a_5.f, value);
            }
        }
    }

    @Override
    @SuppressWarnings("all")
    public Organization realmGet$organization() {
        b.e.d();
        // If b.c.J is true for the organization column, null is returned and Organization is never
        // looked up; otherwise the row key from b.c.o is resolved into an Organization through
        // b.e.i, with an empty list as the last argument.
        if (b.c.J(a_5.g)) {
            return null;
        }
        return (Organization) b.e.i(Organization.class, b.c.o(a_5.g), Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("all")
    public void realmSet$organization(Organization value) {
        // b.e is cast to Realm up front, so an owner of any other BaseRealm type throws
        // ClassCastException here, even when the value is null.
        Realm realm = (Realm) b.e;
        if (b.b) {
            // default value of the field is used
            if (!b.f) {
                return;
            }
            // When the field list b.g, copied in L from the object context, contains
            // "organization", the call returns and the link keeps its current value.
            if (b.g.contains("organization")) {
                return;
            }
            // An Organization that RealmObject.isManaged reports as unmanaged is replaced by the
            // result of realm.y before linking, because the link is written from the target's own
            // ProxyState row key through u().c.P().
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.y(value);
                }
            }
            Row row = b.c;
            // A null value removes the link with F and stops, so b.a is never called with null.
            if (value == null) {
                row.F(a_5.g);
                return;
            }
            // b.a receives the target before the link is written, on both paths.
            b.a(value);
            row.c().G(a_5.g, row.P(), ((RealmObjectProxy) value).u().c.P());
        } else {
            b.e.d();
            if (value == null) {
                b.c.F(a_5.g);
                return;
            }
            b.a(value);
            // The link stores the target's row key in column a_5.g of this row.
            b.c.e(a_5.g, ((RealmObjectProxy) value).u().c.P());
        }
    }

    @Override
    @SuppressWarnings("all")
    public String realmGet$firstName() {
        b.e.d();
        // Same read as realmGet$id, from the firstName column a_5.h.
        return b.c.K(a_5.h);
    }

    @Override
    @SuppressWarnings("all")
    public void realmSet$firstName(String value) {
        // Same two-path write as realmSet$id, aimed at column a_5.h.
        if (b.b) {
            // default value of the field is used
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.h, row.P());
            } else {
                row.c().J(a_5.h, row.P(), value);
            }
        } else {
            b.e.d();
            if (value == null) {
                b.c.k(a_5.h);
            } else {
                b.c.a(a_5.h, value);
            }
        }
    }

    @Override
    @SuppressWarnings("all")
    public String realmGet$lastName() {
        b.e.d();
        // Same read as realmGet$id, from the lastName column a_5.i.
        return b.c.K(a_5.i);
    }

    @Override
    @SuppressWarnings("all")
    public void realmSet$lastName(String value) {
        // Same two-path write as realmSet$id, aimed at column a_5.i.
        if (b.b) {
            // default value of the field is used
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.i, row.P());
            } else {
                row.c().J(a_5.i, row.P(), value);
            }
        } else {
            b.e.d();
            if (value == null) {
                b.c.k(a_5.i);
            } else {
                b.c.a(a_5.i, value);
            }
        }
    }

    // Column keys of the CreatedBy table
    @SuppressWarnings("unused")
    public static final class a_2 extends ColumnInfo {
        /**
         * e, f, g, h and i hold the column keys of id, name, organization, firstName and lastName
         * in that order, as the constructor fills them.
         */
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 5 passed to super matches the five columns read below and the builder size in
            // the static block.
            super(5, true);
            // The schema is looked up by the name "CreatedBy", the same name the static block
            // registers, and each column is read by its field name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CreatedBy");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("name", "name", objectSchemaInfo);
            this.g = a("organization", "organization", objectSchemaInfo);
            this.h = a("firstName", "firstName", objectSchemaInfo);
            this.i = a("lastName", "lastName", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            // Both arguments are cast to a_2, so passing column info of any other class throws
            // ClassCastException; all five keys are copied from src to dst.
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
        }
    }

    static {
        // Runs once when the class loads; properties are declared in the same order a_2 reads
        // them: four STRING properties plus organization as an OBJECT link to the Organization
        // class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(5, "CreatedBy");
        builder.b("id", RealmFieldType.STRING, false, false, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.a("organization", RealmFieldType.OBJECT, "Organization");
        builder.b("firstName", RealmFieldType.STRING, false, false, false);
        builder.b("lastName", RealmFieldType.STRING, false, false, false);
        c = builder.d();
    }

    public ld_2() {
        b.c();
    }

    // Takes realm, row and column keys from the current thread's object context
    @Override
    public void L() {
        // A ProxyState that already exists means L has run, so a repeat call keeps the first realm
        // and row instead of taking whatever the thread context holds now.
        if (this.b != null) {
            return;
        }
        // BaseRealm.m is thread-local, so the context must be loaded on the same thread before
        // this runs; Z calls realmThreadState.b with realm, row and column info right before new
        // ld_2().
        final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The context's c field is cast to a_2, so it must hold CreatedBy column info.
        a_5 = (ld_2.a_2) threadState.c;
        b = new ProxyState<CreatedBy>(this);
        this.b.e = threadState.a;
        this.b.c = threadState.b;
        this.b.f = threadState.d;
        this.b.g = threadState.e;
    }

    // Writes the object into a new row and returns the row key
    public static long c0(Realm realm, CreatedBy object, Map<RealmModel, Long> cache) {
        // An unfrozen proxy whose realm path (c.c) equals this realm's gets no new row; its own
        // row key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        Table table = realm.W(CreatedBy.class);
        long tableNativePtr = table.a_5;
        ld_2.a_2 columnInfo = (ld_2.a_2) realm.n.e(CreatedBy.class);
        long rowIndex = OsObject.createRow(table);
        // The new row key goes into cache before any field is written, so any later cache lookup
        // for the same object returns this row instead of creating another one.
        cache.put(object, rowIndex);

        // Every string field is written with nativeSetString, or nativeSetNull when the getter
        // gives null.
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }

        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }

        Organization organization = object.realmGet$organization();
        if (organization != null) {
            // A row key already in cache is reused for the link; only a cache miss calls db_2.c0,
            // and its returned key is what nativeSetLink stores. A null organization clears the
            // link with nativeNullifyLink.
            Long cacheorganization = cache.get(organization);
            if (cacheorganization == null) {
                cacheorganization = db_2.c0(realm, organization, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheorganization, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
        }

        String realmGet$firstName = object.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }

        String realmGet$lastName = object.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        return rowIndex;
    }

    // Writes every object that is not yet in the cache into a new row
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        // Table, native pointer and column info are looked up once for the whole iterator rather
        // than once per object as in c0.
        Table table = realm.W(CreatedBy.class);
        long tableNativePtr = table.a_5;
        ld_2.a_2 columnInfo = (ld_2.a_2) realm.n.e(CreatedBy.class);
        CreatedBy object = null;
        while (objects.hasNext()) {
            object = (CreatedBy) objects.next();
            // Objects already in cache are skipped; a proxy that lives in this realm (same checks
            // as c0) only has its existing row key recorded. For example, with three fresh objects
            // where the second is such a proxy, two rows are created and all three end up in
            // cache.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, ((RealmObjectProxy) object).u().c.P());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                // Field writes match c0; since cache is a raw HashMap here, the organization
                // lookup below casts its value to Long.
                String realmGet$id = object.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }

                Organization organization = object.realmGet$organization();
                if (organization != null) {
                    Long cacheorganization = (Long) cache.get(organization);
                    if (cacheorganization == null) {
                        cacheorganization = db_2.c0(realm, organization, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheorganization, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
                }

                String realmGet$firstName = object.realmGet$firstName();
                if (realmGet$firstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$firstName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$lastName = object.realmGet$lastName();
                if (realmGet$lastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$lastName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
            }
        }
    }

    // Copies the object into the given Realm unless it already belongs to it
    public static CreatedBy Z(Realm realm, ld_2.a_2 columnInfo, CreatedBy object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> ignoreFields) {
        // Frozen objects and unmanaged objects go on to be copied. For a proxy with a realm, the
        // two realms' b fields are compared by reference and differing ones throw, per the message
        // objects from other threads; a matching realm path returns the object unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = (((RealmObjectProxy) object).u()).e;
            if (otherRealm != null) {
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // cache maps each source object to the proxy already made for it during this copy, so an
        // object reached twice yields one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CreatedBy) cachedRealmObject;
        } else {
            CreatedBy realmObject = null;
            cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                realmObject = (CreatedBy) cachedRealmObject;
            } else {
                Table table = realm.W(CreatedBy.class);
                // Only the four string columns go through the builder, which also receives
                // ignoreFields; the organization link is set after the row and proxy exist.
                OsObjectBuilder builder = new OsObjectBuilder(table, ignoreFields);
                builder.t(columnInfo.e, object.realmGet$id());
                builder.t(columnInfo.f, object.realmGet$name());
                builder.t(columnInfo.h, object.realmGet$firstName());
                builder.t(columnInfo.i, object.realmGet$lastName());

                // builder.x() gives the new row, and the thread context is then loaded with realm,
                // row and CreatedBy column info, which L reads, before new ld_2();
                // realmThreadState.a() runs only after the proxy is built.
                UncheckedRow row = builder.x();
                final RealmSchema rlmSchema = realm.n;
                realmThreadState.b(realm, row, rlmSchema.e(CreatedBy.class), false, Collections.<String>emptyList());
                realmObject = new ld_2();
                // The proxy is stored in cache before the organization is copied, and the same
                // cache is handed to db_2.Z.
                cache.put(object, (RealmObjectProxy) realmObject);
                realmThreadState.a();

                Organization organizationObj = object.realmGet$organization();
                Organization organizationRealm;
                if (organizationObj == null) {
                    organizationRealm = null;
                } else {
                    // An organization already copied in this call is reused from cache; otherwise
                    // db_2.Z is called with the Organization column info from the schema.
                    organizationRealm = (Organization) cache.get(organizationObj);
                    if (organizationRealm == null) {
                        organizationRealm = db_2.Z(realm, (db_2.a_2) rlmSchema.e(Organization.class), organizationObj, cache, ignoreFields);
                    }
                }
                // The link is written through the new proxy's own setter, not through the builder.
                realmObject.realmSet$organization(organizationRealm);
            }
            return realmObject;
        }
    }

    // Reads the column keys of CreatedBy from the schema
    public static ld_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new ld_2.a_2(schemaInfo);
    }

    // Builds an unmanaged copy of the object down to the given depth
    public static CreatedBy b0(CreatedBy realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null beyond maxDepth or for a null object; for example, a call with currentDepth
        // 2 and maxDepth 1 returns null at once.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(realmObject);
        CreatedBy unmanagedObject;
        if (cacheData == null) {
            unmanagedObject = new CreatedBy();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is returned as is. If this visit is
            // shallower, say cached at depth 2 and now at depth 1, the same object is refilled and
            // its stored depth drops to 1, so its link is copied one level deeper than before.
            if (currentDepth >= cacheData.a) {
                return (CreatedBy) cacheData.b;
            }
            unmanagedObject = (CreatedBy) cacheData.b;
            cacheData.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        // The organization is copied at currentDepth + 1 with the same cache, so the depth limit
        // also applies to the link.
        unmanagedObject.realmSet$organization(db_2.b0(realmObject.realmGet$organization(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$firstName(realmObject.realmGet$firstName());
        unmanagedObject.realmSet$lastName(realmObject.realmGet$lastName());
        return unmanagedObject;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }

        // Two proxies are equal only when realm path, the realms' p() result, the version ID of e,
        // table name and row key all match; field values are never compared.
        ld_2 otherObj = (ld_2) obj;
        final BaseRealm realm = b.e;
        final BaseRealm otherRealm = otherObj.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // Null-aware comparison: two null paths count as equal, and one null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = b.c.c().r();
        String otherTableName = otherObj.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.c.P() != otherObj.b.c.P()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the realm path, table name and row key with the 17/31 scheme; the row key's high
        // 32 bits are XORed into the low 32 before the int cast, so a row key of 5 adds 5.
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // When RealmObject.isValid reports false, "Invalid object" is returned and no getter is
        // called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The organization prints only as the word "Organization" or "null", never its fields;
        // DocumentHelper.appendTwo gets the builder, the last name text and the closing "}]".
        return DocumentHelper.appendTwo(new StringBuilder("CreatedBy = proxy[")
                .append("{id:").append(realmGet$id() != null ? realmGet$id() : "null").append("}")
                .append(",")
                .append("{name:").append(realmGet$name() != null ? realmGet$name() : "null").append("}")
                .append(",")
                .append("{organization:")
                .append(realmGet$organization() != null ? "Organization" : "null")
                .append("}")
                .append(",")
                .append("{firstName:").append(realmGet$firstName() != null ? realmGet$firstName() : "null").append("}")
                .append(",")
                .append("{lastName:"), realmGet$lastName() != null ? realmGet$lastName() : "null", "}]");
    }

    @Override
    public ProxyState<?> u() {
        // Other methods in this class reach another object's realm and row by calling u() on it.
        return this.b;
    }
}
