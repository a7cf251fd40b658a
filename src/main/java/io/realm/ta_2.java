/*
 * Maps FieldType objects onto rows of the "CustomType" table, which has a string column "name" and
 * an object link column "customTypeSpecification" pointing at "CustomTypeSpecification". The
 * static helpers copy an object into a Realm (Z), write rows directly through native Table calls
 * (c0 for one object, d0 for many), and build detached unmanaged copies (b0). Each helper records
 * its results in a map keyed by source object, and that same map is handed to va_2's matching
 * method for linked specifications. Instance accessors read and write through the ProxyState in d,
 * whose realm, row and flags are filled in by L from the thread-local BaseRealm.m context.
 */
package io.realm;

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

import account.model.FieldSpecification;
import account.model.FieldType;

/** Realm proxy for {@link FieldType}, backed by the "CustomType" table. */
public final class ta_2 extends FieldType
    implements RealmObjectProxy {

    /**
     * Column keys for this proxy, taken from the thread-local context in L and used by every
     * accessor.
     */
    public ta_2.a_2 c;
    public ProxyState<FieldType> d;
    /**
     * Column keys looked up by column name in the "CustomType" schema: e for "name" and f for
     * "customTypeSpecification".
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 2 matches the two columns looked up below and the two properties registered in
            // the static block.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CustomType");
            this.e = a("name", "name", objectSchemaInfo);
            this.f = a("customTypeSpecification", "customTypeSpecification", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo other, ColumnInfo clone) {
            // Both arguments must be a_2 instances, or these casts throw ClassCastException.
            ta_2.a_2 otherInfo = (ta_2.a_2) other;
            ta_2.a_2 cloneInfo = (ta_2.a_2) clone;
            cloneInfo.e = otherInfo.e;
            cloneInfo.f = otherInfo.f;
        }
    }

    /**
     * Schema for "CustomType", built once in the static block at the end of the class.
     */
    public static final OsObjectSchemaInfo e;

    public ta_2() {
        this.d.c();
    }

    /**
     * An unfrozen proxy that belongs to a Realm with the same path is returned unchanged. If
     * imports already holds a copy, that copy is returned. Otherwise a new row is created with its
     * name, and the specification is linked, being resolved from imports or through va_2.Z.
     */
    public static FieldType Z(Realm realm, ta_2.a_2 columnInfo, FieldType object, boolean update, HashMap imports, Set excludeFields) {
        FieldType realmObjectResult = null;
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.u().e != null) {
                BaseRealm baseRealm = objectProxy.u().e;
                // This check runs before the path comparison, so a proxy whose realm has a
                // different b is refused even when the paths match.
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the object already lives in this Realm, so nothing is
                // copied.
                if (baseRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        BaseRealm.m.get();
        RealmObjectProxy cacheObject = (RealmObjectProxy) imports.get(object);
        if (cacheObject != null) {
            return (FieldType) cacheObject;
        }
        RealmObjectProxy objectWithUpdatedData = (RealmObjectProxy) imports.get(object);
        if (objectWithUpdatedData != null) {
            realmObjectResult = (FieldType) objectWithUpdatedData;
        } else {
            Table rLMClassTable = realm.W(FieldType.class);
            OsObjectBuilder objectBuilder = new OsObjectBuilder(rLMClassTable, excludeFields);
            objectBuilder.t(columnInfo.e, object.realmGet$name());
            UncheckedRow toOmit = objectBuilder.x();
            BaseRealm.RealmObjectContext threadLocal = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
            RealmSchema schemaColumnInfo = realm.n;
            threadLocal.b(realm, toOmit, schemaColumnInfo.e(FieldType.class), false, Collections.emptyList());
            ta_2 realmObject = new ta_2();
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
            objectContext.a();
            // Registered before the specification is resolved, so any lookup of this object in
            // imports during the nested copy finds realmObject.
            imports.put(object, realmObject);
            FieldSpecification fieldSpecification = object.getSpecification();
            FieldSpecification updatedSpecFieldSpecification;
            if (fieldSpecification == null) {
                updatedSpecFieldSpecification = null;
            } else {
                // A specification already copied in this pass is reused. Otherwise va_2.Z copies
                // it with the same update flag, imports and excludeFields.
                FieldSpecification cachedSpecFieldSpecification = (FieldSpecification) imports.get(fieldSpecification);
                if (cachedSpecFieldSpecification == null) {
                    cachedSpecFieldSpecification = va_2.Z(realm, (va_2.a_2) schemaColumnInfo.e(FieldSpecification.class), fieldSpecification, update, imports, excludeFields);
                }
                updatedSpecFieldSpecification = cachedSpecFieldSpecification;
            }
            // When the source has no specification, null is passed, which clears the link column.
            realmObject.setSpecification(updatedSpecFieldSpecification);
            realmObjectResult = realmObject;
        }
        return realmObjectResult;
    }


    public static ta_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new ta_2.a_2(schemaInfo);
    }

    /**
     * Returns the existing row key for an unfrozen proxy in a Realm with the same path. Otherwise
     * it creates a row, writes the name (or null), links the specification, and returns the new
     * row key.
     */
    public static long c0(Realm realm, FieldType object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }

        Table table = realm.W(FieldType.class);
        long nativePtr = table.a_5;
        ta_2.a_2 columnInfo = (ta_2.a_2) realm.n.e(FieldType.class);
        long rowKey = OsObject.createRow(table);
        // Recorded before the link is written, so a nested va_2.c0 call that shares this cache can
        // see this object's row key.
        cache.put(object, rowKey);
        long nativeKey;
        String nameResult = object.realmGet$name();
        if (nameResult != null) {
            nativeKey = columnInfo.e;

            Table.nativeSetString(nativePtr, nativeKey, rowKey, nameResult, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.e, rowKey, false);
        }
        FieldSpecification fieldSpecification = object.getSpecification();
        if (fieldSpecification != null) {
            // Holds the linked row's key. A specification already inserted with this cache is not
            // inserted a second time.
            Long cacheObject = (Long) cache.get(fieldSpecification);
            if (cacheObject == null) {
                cacheObject = va_2.c0(realm, fieldSpecification, cache);
            }
            Table.nativeSetLink(nativePtr, columnInfo.f, rowKey, cacheObject, false);
        } else {
            // A missing specification clears the link column instead of leaving it unset.
            Table.nativeNullifyLink(nativePtr, columnInfo.f, rowKey);
        }
        return rowKey;
    }

    /**
     * Does the same per-object work as c0 for each element, but fetches the table, pointer and
     * column keys only once. Row keys are only recorded in map, and nothing is returned.
     */
    public static void d0(Realm realm, Iterator iterator, HashMap map) {
        Table table = realm.W(FieldType.class);
        long nativePtr = table.a_5;
        ta_2.a_2 columnInfo = (ta_2.a_2) realm.n.e(FieldType.class);

        while (iterator.hasNext()) {
            FieldType object = (FieldType) iterator.next();
            // Skips duplicates, and also objects already inserted earlier, for example as a linked
            // specification.
            if (map.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    // A managed object of this Realm maps to its existing row key, and no new row
                    // is created.
                    map.put(object, proxy.u().c.P());
                    continue;
                }
            }
            long rowKey = OsObject.createRow(table);
            map.put(object, rowKey);
            String nameResult = object.realmGet$name();
            long nativeKey = columnInfo.e;
            if (nameResult != null) {
                Table.nativeSetString(nativePtr, nativeKey, rowKey, nameResult, false);
            } else {
                Table.nativeSetNull(nativePtr, nativeKey, rowKey, false);
            }
            FieldSpecification fieldSpecification = object.getSpecification();
            if (fieldSpecification != null) {
                Long cacheObject = (Long) map.get(fieldSpecification);
                if (cacheObject == null) {
                    cacheObject = va_2.c0(realm, fieldSpecification, map);
                }
                Table.nativeSetLink(nativePtr, columnInfo.f, rowKey, cacheObject, false);
                // Skips the nullify below, which only runs for a null specification.
                continue;
            }
            Table.nativeNullifyLink(nativePtr, columnInfo.f, rowKey);
        }
    }

    /**
     * Returns an unmanaged FieldType copy, or null for a null object. detachCache maps each source
     * to CacheData holding the depth it was copied at (a) and the copy (b).
     */
    public static FieldType b0(FieldType object, int currentDepth, HashMap detachCache) {
        if (currentDepth <= Integer.MAX_VALUE && object != null) {
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) detachCache.get(object);
            FieldType unmanagedObject;
            if (cacheData == null) {
                unmanagedObject = new FieldType();
                detachCache.put(object, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // Example: a copy cached at depth 1 and requested again at depth 2 is returned
                // untouched. Requested at depth 0, its depth drops to 0 and its fields are
                // rewritten on the same copy.
                if (currentDepth >= cacheData.a) {
                    return (FieldType) cacheData.b;
                }

                FieldType rlmObject = (FieldType) cacheData.b;
                cacheData.a = currentDepth;
                unmanagedObject = rlmObject;
            }

            final Realm localRealm = (Realm) ((RealmObjectProxy) object).u().e;
            unmanagedObject.realmSet$name(object.realmGet$name());
            FieldSpecification fieldSpecification = object.getSpecification();
            // The specification is detached one level deeper, sharing detachCache so repeated
            // objects map to one copy.
            unmanagedObject.setSpecification(va_2.b0(fieldSpecification, currentDepth + 1, detachCache));
            return unmanagedObject;
        }
        return null;
    }

    @Override
    public final ProxyState<?> u() {
        return this.d;
    }



    @Override
    public final void L() {
        if (this.d == null) {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
            this.c = (ta_2.a_2) context.c;
            this.d = new ProxyState<>(this);
            this.d.e = context.a;
            this.d.c = context.b;
            this.d.f = context.d;
            this.d.g = context.e;
        }

    }


    @Override
    public final void setSpecification(FieldSpecification specification) {
        Realm realm = (Realm) this.d.e;
        if (this.d.b) {
            if (this.d.f) {
                if (!this.d.g.contains("customTypeSpecification")) {
                    FieldSpecification fieldSpecification = specification;
                    // Only an unmanaged specification is first passed through realm.y. A managed
                    // one is linked as given.
                    if (specification != null && !RealmObject.isManaged(specification)) {
                        fieldSpecification = (FieldSpecification) realm.y(specification);
                    }

                    Row row = this.d.c;
                    if (fieldSpecification == null) {
                        row.F(this.c.f);
                    } else {
                        this.d.a(fieldSpecification);
                        RealmObjectProxy specificationProxy = (RealmObjectProxy) fieldSpecification;
                        // The link is written through the row's table, using column f, this row's
                        // key and the specification's row key.
                        row.c().G(this.c.f, row.P(), specificationProxy.u().c.P());
                    }
                }
            }
        } else {
            this.d.e.d();
            if (specification == null) {
                this.d.c.F(this.c.f);
            } else {
                this.d.a(specification);
                this.d.c.e(this.c.f, ((RealmObjectProxy) specification).u().c.P());
            }
        }

    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && ta_2.class == obj.getClass()) {
            ta_2 that = (ta_2) obj;
            BaseRealm realm = this.d.e;
            BaseRealm otherRealm = that.d.e;
            String value = realm.c.c;
            String otherValue = otherRealm.c.c;
            if (value == null) {
                if (otherValue != null) {
                    return false;
                }
            } else if (!value.equals(otherValue)) {
                return false;
            }

            if (realm.p() != otherRealm.p()) {
                return false;
            } else if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
                return false;
            } else {
                value = this.d.c.c().r();
                otherValue = that.d.c.c().r();
                if (value == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!value.equals(otherValue)) {
                    return false;
                }

                return this.d.c.P() == that.d.c.P();
            }
        } else {
            return false;
        }
    }

    @Override
    public final FieldSpecification getSpecification() {
        this.d.e.d();
        if (this.d.c.J(this.c.f)) {
            return null;
        } else {
            return (FieldSpecification) this.d.e.i(FieldSpecification.class, this.d.c.o(this.c.f), Collections.emptyList());
        }
    }


    @Override
    public final int hashCode() {
        String path = this.d.e.c.c;
        String tableName = this.d.c.c().r();
        long rowIndex = this.d.c.P();
        // A null path contributes 0, so the running result starts at 17 * 31 = 527.
        int result = 17 * 31 + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the long key into an int. For example, key 5 gives 5 ^ 0 = 5, so the result is 31
        // * result + 5.
        result = 31 * result + (int) (rowIndex ^ rowIndex >>> 32);
        return result;
    }


    @Override
    public final String realmGet$name() {
        this.d.e.d();
        return this.d.c.K(this.c.e);
    }


    @Override
    public final void realmSet$name(String value) {
        if (this.d.b) {
            if (this.d.f) {
                Row row = this.d.c;
                if (value == null) {
                    row.c().I(this.c.e, row.P());
                } else {
                    row.c().J(this.c.e, row.P(), value);
                }
            }
        } else {
            this.d.e.d();
            if (value == null) {
                this.d.c.k(this.c.e);
            } else {
                this.d.c.a(this.c.e, value);
            }
        }
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("CustomType = proxy[");
            stringBuilder.append("{name:");
            stringBuilder.append(this.realmGet$name() != null ? this.realmGet$name() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{customTypeSpecification:");
            stringBuilder.append(this.getSpecification() != null ? "CustomTypeSpecification" : "null");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    static {
        // The property names must match those a_2 looks up by name, or its column lookups will not
        // find them.
        OsObjectSchemaInfo.Builder objectSchemaInfo = new OsObjectSchemaInfo.Builder(2, "CustomType");
        objectSchemaInfo.b("name", RealmFieldType.STRING, false, false, false);
        objectSchemaInfo.a("customTypeSpecification", RealmFieldType.OBJECT, "CustomTypeSpecification");
        e = objectSchemaInfo.d();
    }
}
