/*
 * Binds DRRespondedBy to a Realm table with a string primary key id, a nullable name and a link to
 * DROrganization. The nested a_2 resolves the three column keys from the schema, and the static
 * block builds the table schema c. Each proxy takes its column info and row state from the
 * thread-local context in L(), and its getters and setters then work on that row. The static
 * methods c0 and d0 write objects into rows, b0 makes detached copies up to a depth, and Z copies
 * an object into a realm. All four take a caller-supplied cache and call the matching t4_2 method
 * for a linked DROrganization only when it is not already cached.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DROrganization;
import com.oracle.aconex.data.dailyReports.model.DRRespondedBy;

import helpers.RealmHelper;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Realm proxy for {@link DRRespondedBy}.
 */
public final class v4_2 extends DRRespondedBy implements io.realm.internal.n_2 {

    /**
     * Column keys of the DRRespondedBy table.
     */
    public static final class a_2 extends io.realm.internal.c_2 {
        /**
         * Column key of id, looked up by name in the schema's DRRespondedBy object info; f and g
         * hold the keys of name and organization the same way.
         */
        public long e;
        public long f;
        public long g;

        public a_2(OsSchemaInfo schemaInfo) {
            // Three, matching the three columns resolved below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DRRespondedBy");
            this.e = this.a("id", "id", objectSchemaInfo);
            this.f = this.a("name", "name", objectSchemaInfo);
            this.g = this.a("organization", "organization", objectSchemaInfo);
        }

        /**
         * Copies all three column keys from src to dst; both arguments must be a_2 instances or
         * the casts throw ClassCastException.
         */
        @Override
        public final void b(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            final v4_2.a_2 src = (v4_2.a_2) rawSrc;
            final v4_2.a_2 dst = (v4_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    /**
     * Built once at class load by the static block and never reassigned.
     */
    public static final OsObjectSchemaInfo c;
    public v4_2.a_2 a_5;
    public j1_2<DRRespondedBy> b;

    // Schema: primary key "id", "name" and a link to DROrganization.
    static {
        final OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(3, "DRRespondedBy");
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.b("id", stringType, true, false, false);
        builder.b("name", stringType, false, false, false);
        // The link column names its target class as a string, so it must match the DROrganization
        // schema name.
        builder.a("organization", RealmFieldType.OBJECT, "DROrganization");
        c = builder.d();
    }

    public v4_2() {
        b.c();
    }

    /**
     * Runs at most once per proxy: the null check on b makes later calls no-ops. Otherwise it
     * copies the column info and row state from the thread-local context io.realm.a_2.m, which Z
     * fills with context.b(...) just before each new v4_2() and clears with context.a()
     * afterwards.
     */
    @Override
    public final void L() {
        if (this.b != null) {
            return;
        }

        final io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.m.get();
        this.a_5 = (v4_2.a_2) context.c;
        j1_2 state = new j1_2<>(this);
        this.b = state;
        state.e = context.a;
        state.c = context.b;
        state.f = context.d;
        state.g = context.e;
    }

    @Override
    public final String realmGet$id() {
        b.e.d();
        return b.c.K(a_5.e);
    }

    @Override
    public final void realmSet$id(String value) {
        // Throws whenever b.b is false; when b.b is true the value is dropped, so id is only ever
        // written while the row is created in c0, d0 or Z.
        if (!b.b) {
            throw RealmHelper.realmException(b.e, "Primary key field 'id' cannot be changed after object was created.");
        }
        // default value of the primary key is always ignored.
    }

    @Override
    public final String realmGet$name() {
        b.e.d();
        return b.c.K(a_5.f);
    }

    @Override
    public final void realmSet$name(String value) {
        // When b.b is set, the write is skipped unless b.f is also set, and otherwise goes through
        // the row's table using the row key from P(). Null and non-null values take separate calls
        // in both branches.
        if (b.b) {
            if (!b.f) {
                return;
            }
            final io.realm.internal.p_2 row = b.c;
            if (value == null) {
                row.c().I(a_5.f, row.P());
            } else {
                row.c().J(a_5.f, row.P(), value);
            }
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.f);
        } else {
            b.c.a(a_5.f, value);
        }
    }

    @Override
    public final DROrganization realmGet$organization() {
        b.e.d();
        // A null link yields null; otherwise the linked row's key from o(...) is turned into a
        // DROrganization object.
        if (b.c.J(a_5.g)) {
            return null;
        }
        return (DROrganization) b.e.i(DROrganization.class, b.c.o(a_5.g), Collections.emptyList());
    }

    @Override
    public final void realmSet$organization(DROrganization value) {
        k1_2 realm = (k1_2) b.e;
        if (b.b) {
            if (!b.f) {
                return;
            }
            // The link is left untouched when the state's g collection contains "organization".
            if (b.g.contains("organization")) {
                return;
            }
            // An unmanaged organization is first passed to realm.y, and the result is what gets
            // linked.
            if (value != null && !f2_2.isManaged(value)) {
                value = realm.y(value);
            }

            final io.realm.internal.p_2 row = b.c;
            if (value == null) {
                row.F(a_5.g);
            } else {
                b.a(value);
                row.c().G(a_5.g, row.P(), ((io.realm.internal.n_2) value).u().c.P());
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.F(a_5.g);
        } else {
            b.a(value);
            b.c.e(a_5.g, ((io.realm.internal.n_2) value).u().c.P());
        }
    }

    public static v4_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new v4_2.a_2(schemaInfo);
    }

    /**
     * Returns the row key for object. The object's own key is returned when it is a proxy that is
     * not frozen and belongs to a realm with the same path. Otherwise the row is found or created
     * by primary key, its name is set, and its organization link is set or cleared.
     */
    public static long c0(k1_2 realm, DRRespondedBy object, Map<z1_2, Long> cache) {
        if (object instanceof io.realm.internal.n_2
                && !f2_2.isFrozen(object)
                && ((io.realm.internal.n_2) object).u().e != null
                && ((io.realm.internal.n_2) object).u().e.c.c.equals(realm.c.c)) {
            return ((io.realm.internal.n_2) object).u().c.P();
        }
        Table table = realm.W(DRRespondedBy.class);
        long tableNativePtr = table.a_5;
        v4_2.a_2 columnInfo = (v4_2.a_2) realm.n.e(DRRespondedBy.class);
        long objKey;
        String primaryKeyValue = object.realmGet$id();
        long objectKey;
        if (primaryKeyValue == null) {
            objectKey = Table.nativeFindFirstNull(tableNativePtr, columnInfo.e);
        } else {
            objectKey = Table.nativeFindFirstString(tableNativePtr, columnInfo.e, primaryKeyValue);
        }
        // -1 means no row holds this id, so one is created. For example, id "x" with no match
        // creates a new row keyed "x"; a match reuses that row and overwrites its name and link.
        if (objectKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, columnInfo.e, primaryKeyValue);
        } else {
            objKey = objectKey;
        }
        // Cached before following the link, so a chain that leads back to this object finds its
        // key instead of recursing again.
        cache.put(object, objKey);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }

        DROrganization organizationObj = object.realmGet$organization();
        if (organizationObj != null) {
            // An organization already in the cache reuses its key; otherwise t4_2.c0 inserts it
            // and adds it to the same cache.
            Long cacheorganization = cache.get(organizationObj);
            if (cacheorganization == null) {
                cacheorganization = t4_2.c0(realm, organizationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, objKey, cacheorganization, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, objKey);
        }
        return objKey;
    }

    /**
     * Applies the c0 logic to each element of the iterator. Elements already in the cache are
     * skipped entirely, and same-realm proxies only record their existing key.
     */
    public static void d0(k1_2 realm, Iterator object, HashMap cache) {
        Table table = realm.W(DRRespondedBy.class);
        long tableNativePtr = table.a_5;
        v4_2.a_2 columnInfo = (v4_2.a_2) realm.n.e(DRRespondedBy.class);
        long objKey;
        DRRespondedBy object1 = null;
        while (object.hasNext()) {
            object1 = (DRRespondedBy) object.next();
            if (!cache.containsKey(object1)) {
                if (object1 instanceof io.realm.internal.n_2
                        && !f2_2.isFrozen(object1)
                        && ((io.realm.internal.n_2) object1).u().e != null
                        && ((io.realm.internal.n_2) object1).u().e.c.c.equals(realm.c.c)) {
                    cache.put(object1, ((io.realm.internal.n_2) object1).u().c.P());
                    continue;
                }
                String primaryKeyValue = object1.realmGet$id();
                long objectKey;
                if (primaryKeyValue == null) {
                    objectKey = Table.nativeFindFirstNull(tableNativePtr, columnInfo.e);
                } else {
                    objectKey = Table.nativeFindFirstString(tableNativePtr, columnInfo.e, primaryKeyValue);
                }
                if (objectKey == -1L) {
                    objKey = OsObject.createRowWithPrimaryKey(table, columnInfo.e, primaryKeyValue);
                } else {
                    objKey = objectKey;
                }
                cache.put(object1, objKey);
                String realmGet$name = object1.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
                }

                DROrganization organizationObj = object1.realmGet$organization();
                if (organizationObj != null) {
                    Long cacheorganization = (Long) cache.get(organizationObj);
                    if (cacheorganization == null) {
                        cacheorganization = t4_2.c0(realm, organizationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.g, objKey, cacheorganization, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.g, objKey);
                }
            }
        }
    }

    /**
     * Returns a detached DRRespondedBy that copies realmObject, or null for a null input. The
     * cache maps each source to the copy and the depth it was made at, so a shared or cyclic
     * reference yields one copy.
     */
    public static DRRespondedBy b0(DRRespondedBy realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        io.realm.internal.n_2.a_2 cachedObject = (io.realm.internal.n_2.a_2) cache.get(realmObject);
        DRRespondedBy unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DRRespondedBy();
            cache.put(realmObject, new io.realm.internal.n_2.a_2<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // For example, a copy cached at depth 1 is returned as is at depth 3. A copy
                // cached at depth 3 and met again at depth 1 is refilled below with the lower
                // depth recorded.
                return (DRRespondedBy) cachedObject.b;
            } else {
                unmanagedObject = (DRRespondedBy) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // realmObject must be a proxy; this cast throws ClassCastException for a plain
        // DRRespondedBy.
        k1_2 realm = (k1_2) ((io.realm.internal.n_2) realmObject).u().e;
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());

        // Deep copy of organization
        unmanagedObject.realmSet$organization(t4_2.b0(realmObject.realmGet$organization(), currentDepth + 1, cache));

        return unmanagedObject;
    }

    /**
     * Returns a managed copy of object in realm. With update set, a row with the same id is
     * overwritten; otherwise a new row is created. An unfrozen proxy whose realm has the same path
     * is returned unchanged.
     */
    public static DRRespondedBy Z(k1_2 realm, v4_2.a_2 columnInfo, DRRespondedBy object, boolean update,
            Map<z1_2, io.realm.internal.n_2> cache, Set<o0_2> flags) {
        if (object instanceof io.realm.internal.n_2 && !f2_2.isFrozen(object)) {
            io.realm.internal.n_2 managedObject = (io.realm.internal.n_2) object;
            if (managedObject.u().e != null) {
                io.realm.a_2 otherRealm = managedObject.u().e;
                // Throws IllegalArgumentException when the two Realm instances' b fields differ,
                // before any path comparison.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = io.realm.a_2.m;
        io.realm.a_2.b_2 context = (io.realm.a_2.b_2) objectContext.get();
        // An object copied earlier in the same call returns its recorded copy, which also ends
        // cycles through the organization link.
        io.realm.internal.n_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DRRespondedBy) cachedRealmObject;
        }

        DRRespondedBy realmObject;
        if (update) {
            // Look for an existing row with the same primary key.
            Table table = realm.W(DRRespondedBy.class);
            long pkColumnKey = columnInfo.e;
            String primaryKeyValue = object.realmGet$id();
            long objKey;
            if (primaryKeyValue == null) {
                // h looks up a null id and i a string id; both yield -1 when no row matches.
                objKey = table.h(pkColumnKey);
            } else {
                objKey = table.i(pkColumnKey, primaryKeyValue);
            }
            if (objKey != -1L) {
                v4_2 existingProxy;
                try {
                    // The context must be filled before new v4_2() so that L() picks up this row;
                    // the finally block clears it even if construction throws.
                    context.b(realm, table.t(objKey), columnInfo, false, Collections.emptyList());
                    existingProxy = new v4_2();
                    cache.put(object, existingProxy);
                } finally {
                    context.a();
                }
                realmObject = existingProxy;
            } else {
                // With no matching row, update is switched off so the code below creates a new row
                // instead.
                update = false;
                realmObject = null;
            }
        } else {
            realmObject = null;
        }

        if (update) {
            // Overwrite the existing row with the values of the given object.
            Table table = realm.W(DRRespondedBy.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, object.realmGet$id());
            builder.t(columnInfo.f, object.realmGet$name());

            DROrganization organizationObj = object.realmGet$organization();
            if (organizationObj == null) {
                builder.p(columnInfo.g);
            } else {
                // Reuses the organization's cached copy, otherwise copies it with t4_2.Z into the
                // same cache before linking.
                DROrganization cacheorganization = (DROrganization) cache.get(organizationObj);
                if (cacheorganization != null) {
                    builder.q(columnInfo.g, cacheorganization);
                } else {
                    builder.q(columnInfo.g, t4_2.Z(realm, (t4_2.a_2) realm.n.e(DROrganization.class), organizationObj, cache, flags));
                }
            }
            // Only this call writes the collected values to the existing row; without it nothing
            // set on the builder is written.
            builder.y();
        } else {
            io.realm.internal.n_2 cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (DRRespondedBy) cachedCopy;
            } else {
                // Create a new row and copy the values into it.
                Table table = realm.W(DRRespondedBy.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.e, object.realmGet$id());
                builder.t(columnInfo.f, object.realmGet$name());
                // The row is created with id and name only; the link is set afterwards through the
                // proxy.
                UncheckedRow row = builder.x();
                io.realm.a_2.b_2 newContext = (io.realm.a_2.b_2) objectContext.get();
                j2_2 schema = realm.n;
                newContext.b(realm, row, schema.e(DRRespondedBy.class), false, Collections.emptyList());
                v4_2 newProxy = new v4_2();
                realmObject = newProxy;
                newContext.a();
                // Cached before copying the organization, so a chain that leads back to this
                // object reuses newProxy.
                cache.put(object, newProxy);

                DROrganization organizationCopy = null;
                DROrganization organizationObj = object.realmGet$organization();
                if (organizationObj != null) {
                    organizationCopy = (DROrganization) cache.get(organizationObj);
                    if (organizationCopy == null) {
                        organizationCopy = t4_2.Z(realm, (t4_2.a_2) schema.e(DROrganization.class), organizationObj, cache, flags);
                    }
                }
                // A null organizationCopy goes through the setter too and clears the link.
                newProxy.realmSet$organization(organizationCopy);
            }
        }
        return realmObject;
    }

    @Override
    public final String toString() {
        // Checked first because the getters below read the row.
        if (!f2_2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DRRespondedBy = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organization:");
        // Prints only the class name of a linked organization, never its fields, so linked objects
        // add no nesting.
        stringBuilder.append(realmGet$organization() != null ? "DROrganization" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final j1_2<?> u() {
        return b;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || v4_2.class != o.getClass()) return false;

        v4_2 aDRRespondedBy = (v4_2) o;

        io.realm.a_2 realm = b.e;
        io.realm.a_2 otherRealm = aDRRespondedBy.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }
        String tableName = b.c.c().r();
        String otherTableName = aDRRespondedBy.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (b.c.P() != aDRRespondedBy.b.c.P()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines realm path, table name and object key, all of which equals also compares, so
        // equal proxies hash alike.
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long objKey = b.c.P();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }
}
